/*
 * LitePal model for a per-user record holding a date string, an operation type, a numeric amount
 * and an optional media string. setDateFormat passes its argument to ParamChecks.checkNotNull
 * before storing it, and the field starts as an empty string, so a value written through the
 * setter stays non-null.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class HeartOperatedDB extends LitePalSupport {
    public double operateNum;

    public String dateFormat = "";
    public int operateType;
    public long userId;
    /** The media (post shortcode) the row's hearts went to; null when none is kept. */
    public String heartMedia;

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final double getOperateNum() {
        return this.operateNum;
    }

    public final int getOperateType() {
        return this.operateType;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getHeartMedia() {
        return this.heartMedia;
    }

    public final void setDateFormat(String dateFormat) {
        ParamChecks.checkNotNull(dateFormat, "<set-?>");
        this.dateFormat = dateFormat;
    }

    public final void setOperateNum(double operateNum) {
        this.operateNum = operateNum;
    }

    public final void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Lists only userId, dateFormat, operateType and operateNum. heartMedia has no setter in this
     * class, is written directly, and does not appear in the output.
     */
    @Override
    public String toString() {
        return TextBuilder.create("HeartOperatedDB(userId=").append(this.userId).append(", dateFormat='")
                .append(this.dateFormat).append("', operateType=").append(this.operateType).append(", operateNum=")
                .append(this.operateNum).append(')').toString();
    }
}

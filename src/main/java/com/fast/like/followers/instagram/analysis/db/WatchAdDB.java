/*
 * LitePal model pairing a user id and a date string with an int watchNum. dateFormat starts empty
 * and is null-checked by its setter, while userId and watchNum default to 0.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class WatchAdDB extends LitePalSupport {
    public long userId;

    public String dateFormat = "";

    public int watchNum;

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final int getWatchNum() {
        return this.watchNum;
    }

    public final void setDateFormat(String dateFormat) {
        ParamChecks.checkNotNull(dateFormat, "<set-?>");
        this.dateFormat = dateFormat;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Stores the value as given; this class does no counting, capping or resetting per date.
     */
    public final void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    @Override
    public String toString() {
        return TextBuilder.create("WatchAdDB(userName='").append(this.userId).append("', dateFormat='")
                .append(this.dateFormat).append("', watchNum=").append(this.watchNum).append(')').toString();
    }
}

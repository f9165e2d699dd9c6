/*
 * LitePal model for an order row keyed by userId, holding the order number, nickname, email, an
 * int status and three time strings. Each String field starts as an empty string, and each String
 * setter sends its argument through ParamChecks.checkNotNull before assigning it, so values set
 * through this API stay non-null. status and userId are primitives that default to 0. toString
 * builds a one-line description by mixing direct StringBuilder appends with TextBuilder helpers.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class OrderDB extends LitePalSupport {
    public String createTime = "";

    public String email = "";
    public String nickname = "";
    public String orderNo = "";
    public int status;
    public String time = "";

    public String updateTime = "";
    public long userId;

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setCreateTime(String createTime) {
        ParamChecks.checkNotNull(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setEmail(String email) {
        ParamChecks.checkNotNull(email, "<set-?>");
        this.email = email;
    }

    public final void setNickname(String nickname) {
        ParamChecks.checkNotNull(nickname, "<set-?>");
        this.nickname = nickname;
    }

    public final void setOrderNo(String orderNo) {
        ParamChecks.checkNotNull(orderNo, "<set-?>");
        this.orderNo = orderNo;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTime(String time) {
        ParamChecks.checkNotNull(time, "<set-?>");
        this.time = time;
    }

    public final void setUpdateTime(String updateTime) {
        ParamChecks.checkNotNull(updateTime, "<set-?>");
        this.updateTime = updateTime;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // TextBuilder.create returns a StringBuilder that already holds the class label, so each
        // later step extends that same builder.
        StringBuilder builder = TextBuilder.create("OrderDB(userId=");
        builder.append(this.userId);
        builder.append(", orderNo='");
        builder.append(this.orderNo);
        builder.append("', nickname='");
        builder.append(this.nickname);
        builder.append("', time='");
        // appendParts is handed the time value, the closing quote-comma and the next label, in the
        // order they appear in the output. appendAndBuild below does the same for updateTime and
        // its closing text, then returns the finished String.
        TextBuilder.appendParts(builder, this.time, "', ", "email='");
        return TextBuilder.appendAndBuild(builder.append(this.email).append("', status=").append(this.status)
                .append(", createTime='").append(this.createTime).append("', updateTime='"), this.updateTime, "')");
    }
}

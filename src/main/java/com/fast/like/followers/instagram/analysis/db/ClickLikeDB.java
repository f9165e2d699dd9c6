/*
 * LitePal model for one row pairing a user id with a clikeTime value, with LitePalSupport mapping
 * the two public long fields to columns. Both fields default to 0 until set, and toString renders
 * them through TextBuilder, userId first.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class ClickLikeDB extends LitePalSupport {
    public long clikeTime;
    public long userId;

    public final long getClikeTime() {
        return this.clikeTime;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setClikeTime(long clikeTime) {
        this.clikeTime = clikeTime;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return TextBuilder.create("ClickLikeDB(userId=").append(this.userId).append(", clikeTime=")
                .append(this.clikeTime).append(')').toString();
    }
}

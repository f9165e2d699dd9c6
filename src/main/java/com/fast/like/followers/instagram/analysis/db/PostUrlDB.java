/*
 * LitePal model for one post belonging to a user, holding its id, short code, display url and post
 * url as strings that start empty. The class also implements Serializable, so an instance can go
 * through Java serialization as well as being stored by LitePal. Each String setter checks its
 * argument with ParamChecks.checkNotNull before assigning it.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public final class PostUrlDB extends LitePalSupport implements Serializable {
    public String displayUrl = "";
    public String postId = "";
    public String postUrl = "";
    public String shortCode = "";
    public long userId;

    public final String getDisplayUrl() {
        return this.displayUrl;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getPostUrl() {
        return this.postUrl;
    }

    public final String getShortCode() {
        return this.shortCode;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setDisplayUrl(String displayUrl) {
        ParamChecks.checkNotNull(displayUrl, "<set-?>");
        this.displayUrl = displayUrl;
    }

    public final void setPostId(String postId) {
        ParamChecks.checkNotNull(postId, "<set-?>");
        this.postId = postId;
    }

    public final void setPostUrl(String postUrl) {
        ParamChecks.checkNotNull(postUrl, "<set-?>");
        this.postUrl = postUrl;
    }

    public final void setShortCode(String shortCode) {
        ParamChecks.checkNotNull(shortCode, "<set-?>");
        this.shortCode = shortCode;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The text is built field by field. Each appendParts call gets a field value, the closing
        // quote-comma and the next field's label, and appendAndBuild closes the text after postUrl
        // and returns the String.
        StringBuilder builder = TextBuilder.create("PostUrlDB(userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("postId='");
        TextBuilder.appendParts(builder, this.postId, "', ", "shortCode='");
        TextBuilder.appendParts(builder, this.shortCode, "', ", "displayUrl='");
        TextBuilder.appendParts(builder, this.displayUrl, "', ", "postUrl='");
        return TextBuilder.appendAndBuild(builder, this.postUrl, "')");
    }
}

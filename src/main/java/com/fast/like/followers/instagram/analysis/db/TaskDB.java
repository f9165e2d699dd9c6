/*
 * LitePal model for a task tied to a user and a post. It records task and post ids, the post url
 * and cover, creation and completion time strings, a target count and a reached count, a relation
 * code and two boolean flags. String fields start empty, and their setters run
 * ParamChecks.checkNotNull first; numbers and booleans start at Java defaults, except isRelation.
 * toString writes all twelve fields in a fixed order through one StringBuilder.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class TaskDB extends LitePalSupport {
    public boolean hasSendToUM;
    public boolean isCompleted;
    public long taskId;
    public long userId;
    public String postId = "";
    public String postUrl = "";
    public String createTime = "";
    public String completedTime = "";
    /**
     * totalCount and hasCount are stored independently; nothing in this class limits hasCount to
     * totalCount or ties isCompleted to either value.
     */
    public int totalCount;
    public int hasCount;
    public String cover  = "";
    /**
     * Starts at 2 rather than 0, so a newly constructed task reports 2 from isRelation() until
     * setRelation is called.
     */
    public int isRelation = 2;

    public final String getCompletedTime() {
        return this.completedTime;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final int getHasCount() {
        return this.hasCount;
    }

    public final boolean getHasSendToUM() {
        return this.hasSendToUM;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final String getPostUrl() {
        return this.postUrl;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    /**
     * Returns the int code itself rather than a boolean, and its setter is named setRelation,
     * without the is prefix.
     */
    public final int isRelation() {
        return this.isRelation;
    }

    public final void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public final void setCompletedTime(String completedTime) {
        ParamChecks.checkNotNull(completedTime, "<set-?>");
        this.completedTime = completedTime;
    }

    public final void setCover(String cover) {
        ParamChecks.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setCreateTime(String createTime) {
        ParamChecks.checkNotNull(createTime, "<set-?>");
        this.createTime = createTime;
    }

    public final void setHasCount(int hasCount) {
        this.hasCount = hasCount;
    }

    public final void setHasSendToUM(boolean hasSendToUM) {
        this.hasSendToUM = hasSendToUM;
    }

    public final void setPostId(String postId) {
        ParamChecks.checkNotNull(postId, "<set-?>");
        this.postId = postId;
    }

    public final void setPostUrl(String postUrl) {
        ParamChecks.checkNotNull(postUrl, "<set-?>");
        this.postUrl = postUrl;
    }

    public final void setRelation(int isRelation) {
        this.isRelation = isRelation;
    }

    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.create("TaskDB(postId='");
        TextBuilder.appendParts(builder, this.postId, "', ", "userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("taskId=");
        builder.append(this.taskId);
        builder.append(", ");
        builder.append("postUrl='");
        TextBuilder.appendParts(builder, this.postUrl, "', ", "createTime='");
        TextBuilder.appendParts(builder, this.createTime, "', ", "completedTime='");
        TextBuilder.appendParts(builder, this.completedTime, "', ", "totalCount=");
        builder.append(this.totalCount);
        builder.append(", ");
        builder.append("hasCount=");
        builder.append(this.hasCount);
        builder.append(", ");
        builder.append("cover='");
        // The int isRelation is wrapped in quotes in the output, for example isRelation='2' for a
        // new task, while the booleans that follow are appended without quotes.
        TextBuilder.appendParts(builder, this.cover, "', ", "isRelation='");
        return builder.append(this.isRelation).append("', ").append("hasSendToUM=").append(this.hasSendToUM)
                .append(", ").append("isCompleted=").append(this.isCompleted).append(')').toString();
    }
}

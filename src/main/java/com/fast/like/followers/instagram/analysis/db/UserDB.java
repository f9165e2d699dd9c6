/*
 * LitePal model for a user account. It holds profile fields (user name, full name, privacy flag,
 * two picture urls), the numeric user id, two request-header strings, a cookie string, a salt
 * string and a heart value held as a double. Every String field starts empty, and every String
 * setter passes its argument to ParamChecks.checkNotNull before assigning it, so values written
 * through the setters are non-null. toString emits all eleven fields on one line through a shared
 * StringBuilder.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class UserDB extends LitePalSupport {
    public String userName = "";
    public String fullName = "";
    public boolean isPrivate;
    public String profilePicUrl = "";
    public String profilePicUrlHd = "";
    public long userId;
    /**
     * The getters and setters for this field and the next capitalise the x, as in getXCsrfToken
     * and setXInstagramAjax, while the field names start lowercase.
     */
    public String xCsrfToken = "";
    public String xInstagramAjax = "";
    public String cookie = "";
    public String salt = "";
    /**
     * As a double, heart keeps fractional amounts, and setHeart assigns whatever it is given,
     * including negative values, without a check.
     */
    public double heart;

    public final String getCookie() {
        return this.cookie;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final double getHeart() {
        return this.heart;
    }

    public final String getProfilePicUrl() {
        return this.profilePicUrl;
    }

    public final String getProfilePicUrlHd() {
        return this.profilePicUrlHd;
    }

    public final String getSalt() {
        return this.salt;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getXCsrfToken() {
        return this.xCsrfToken;
    }

    public final String getXInstagramAjax() {
        return this.xInstagramAjax;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    public final void setCookie(String cookie) {
        ParamChecks.checkNotNull(cookie, "<set-?>");
        this.cookie = cookie;
    }

    public final void setFullName(String fullName) {
        ParamChecks.checkNotNull(fullName, "<set-?>");
        this.fullName = fullName;
    }

    public final void setHeart(double heart) {
        this.heart = heart;
    }

    public final void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public final void setProfilePicUrl(String profilePicUrl) {
        ParamChecks.checkNotNull(profilePicUrl, "<set-?>");
        this.profilePicUrl = profilePicUrl;
    }

    public final void setProfilePicUrlHd(String profilePicUrlHd) {
        ParamChecks.checkNotNull(profilePicUrlHd, "<set-?>");
        this.profilePicUrlHd = profilePicUrlHd;
    }

    public final void setSalt(String salt) {
        ParamChecks.checkNotNull(salt, "<set-?>");
        this.salt = salt;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        ParamChecks.checkNotNull(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setXCsrfToken(String xCsrfToken) {
        ParamChecks.checkNotNull(xCsrfToken, "<set-?>");
        this.xCsrfToken = xCsrfToken;
    }

    public final void setXInstagramAjax(String xInstagramAjax) {
        ParamChecks.checkNotNull(xInstagramAjax, "<set-?>");
        this.xInstagramAjax = xInstagramAjax;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.create("UserDB(userId=");
        builder.append(this.userId);
        builder.append(", ");
        builder.append("userName='");
        // Each appendParts call gets the field value, the closing quote-comma and the next label,
        // so the labels chain from userName through to salt.
        TextBuilder.appendParts(builder, this.userName, "', ", "fullName='");
        TextBuilder.appendParts(builder, this.fullName, "', ", "isPrivate=");
        builder.append(this.isPrivate);
        builder.append(", ");
        builder.append("profilePicUrl='");
        TextBuilder.appendParts(builder, this.profilePicUrl, "', ", "profilePicUrlHd='");
        TextBuilder.appendParts(builder, this.profilePicUrlHd, "', ", "xCsrfToken='");
        TextBuilder.appendParts(builder, this.xCsrfToken, "', ", "xInstagramAjax='");
        TextBuilder.appendParts(builder, this.xInstagramAjax, "', ", "cookie='");
        TextBuilder.appendParts(builder, this.cookie, "', ", "salt='");
        // heart is printed inside quotes as double text, so a value of 5 appears as heart='5.0'
        // followed by the closing parenthesis.
        TextBuilder.appendParts(builder, this.salt, "', ", "heart='");
        return builder.append(this.heart).append("')").toString();
    }
}

/*
 * LitePal model for a purchase row tying a userId to a token, a product id and an order number.
 * Each string field starts empty, and each string setter checks its argument with
 * ParamChecks.checkNotNull before assigning it.
 */
package com.fast.like.followers.instagram.analysis.db;

import com.fast.like.followers.instagram.analysis.utils.ui.view.ParamChecks;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder;

import org.litepal.crud.LitePalSupport;

public final class PurchaseDB extends LitePalSupport {
    public String orderNo = "";
    public String productId = "";
    public String token = "";
    public long userId;

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setOrderNo(String orderNo) {
        ParamChecks.checkNotNull(orderNo, "<set-?>");
        this.orderNo = orderNo;
    }

    public final void setProductId(String productId) {
        ParamChecks.checkNotNull(productId, "<set-?>");
        this.productId = productId;
    }

    public final void setToken(String token) {
        ParamChecks.checkNotNull(token, "<set-?>");
        this.token = token;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // appendAndBuild receives the builder just after the orderNo label, finishes it with the
        // orderNo value and the closing text, and returns the complete String in one expression.
        return TextBuilder.appendAndBuild(TextBuilder.create("PurchaseDB(userId=").append(this.userId)
                .append(", token='").append(this.token).append("', productId='").append(this.productId)
                .append("', orderNo='"), this.orderNo, "')");
    }
}

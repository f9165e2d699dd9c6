/*
 * Stand-in for Play Billing: the other names ShopFragment.kt gives to the stand-in's classes
 * (BillingResult, SkuDetails, BillingClientImpl).
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

typealias BillingStatus = BillingResult
typealias SkuInfo = SkuDetails
typealias StoreBillingClientImpl = BillingClientImpl

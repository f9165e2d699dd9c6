/*
 * Holds a reply's status code, success flag and message, with no data.
 */
package com.fast.like.followers.instagram.analysis.bean

data class ResponseMessage(
    val code: Int, // 状态码
    val success: Boolean, // 是否成功
    val message: String // 返回消息
)

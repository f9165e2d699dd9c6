package com.fast.like.followers.instagram.analysis.bean

// 最外层类
data class DispenseTaskJson(
    val code: Int, // 状态码
    val success: Boolean, // 是否成功
    val message: String, // 消息内容
    val data: DispenseTaskDataBean, // 数据内容
    val time: String // 时间
)

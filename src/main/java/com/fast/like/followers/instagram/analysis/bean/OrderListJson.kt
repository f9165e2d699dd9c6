package com.fast.like.followers.instagram.analysis.bean

// 定义最外层数据类
data class OrderListJson(
    val code: Int, // 状态码
    val success: Boolean, // 是否成功
    val message: String, // 消息
    val data: OrderDataBean, // 数据对象
    val time: String // 时间
)

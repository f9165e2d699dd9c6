package com.fast.like.followers.instagram.analysis.bean

// 数据类
data class OrderDataBean(
    val records: List<OrderRecordsBean>?, // 记录列表
    val total: Int, // 总记录数
    val size: Int, // 每页大小
    val current: Int, // 当前页码
    val pages: Int // 总页数
)

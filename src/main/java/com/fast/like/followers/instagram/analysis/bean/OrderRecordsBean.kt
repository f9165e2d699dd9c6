package com.fast.like.followers.instagram.analysis.bean

// 记录详细信息类
data class OrderRecordsBean(
    val id: Int, // 订单ID
    val userId: Long, // 用户ID
    val nickname: String, // 用户昵称
    val time: String, // 时间
    val orderNo: String, // 订单编号
    val email: String, // 用户邮箱
    val status: Int, // 订单状态
    val createTime: String, // 创建时间
    val updateTime: String // 更新时间
)

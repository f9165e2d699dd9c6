package com.fast.like.followers.instagram.analysis.bean

// 任务数据类
data class DispenseTaskDataBean(
    val id: Long,
    val userId: Long, // 用户ID
    val taskId: Long, // 任务ID
    val postUrl: String, // 帖子URL
    val postId: String, // 帖子ID
    var faceUrl: String, // 头像URL
    val isTrus: Int
)

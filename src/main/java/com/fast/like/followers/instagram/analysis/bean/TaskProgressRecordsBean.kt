/*
 * Immutable record holding a post link and id, two counts, user and task ids, time strings and
 * integer flags, with data-class equality and copy.
 */
package com.fast.like.followers.instagram.analysis.bean

data class TaskProgressRecordsBean(
    val id: Int,
    val postUrl: String,
    val createTime: String,
    val totalCount: Int,
    val hasCount: Int,
    val postId: String,
    val userId: Long,
    val isRelation: Int,
    val isSuccess: Int,
    val updateTime: String,
    val taskId: Long,
    val faceUrl: String,
    val isDispence: Int
)

/*
 * Immutable shape for a task progress response: status fields plus one data bean.
 */
package com.fast.like.followers.instagram.analysis.bean

data class TaskProgressJson(
    val code: Int,
    val success: Boolean,
    val message: String,
    val data: TaskProgressDataBean,
    val time: String
)

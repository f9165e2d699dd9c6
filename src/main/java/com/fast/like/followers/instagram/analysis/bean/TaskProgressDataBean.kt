/*
 * Holds one page of task progress records with paging fields; records may be null, so check before
 * use.
 */
package com.fast.like.followers.instagram.analysis.bean

data class TaskProgressDataBean(
    val records: List<TaskProgressRecordsBean>?,
    val total: Int,
    val size: Int,
    val current: Int,
    val hitCount: Boolean,
    val searchCount: Boolean,
    val pages: Int
)

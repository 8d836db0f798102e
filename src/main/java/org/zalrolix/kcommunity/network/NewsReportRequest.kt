/*
 * Reports an article by id with required details; reason defaults to "other".
 */
package org.zalrolix.kcommunity.network

data class NewsReportRequest(
    val article_id: Long,
    val reason: String = "other",
    val details: String,
)

/*
 * Reports that an article was read, by id; read_seconds defaults to zero.
 */
package org.zalrolix.kcommunity.network

data class NewsReadRequest(
    val article_id: Long,
    val read_seconds: Int = 0,
)

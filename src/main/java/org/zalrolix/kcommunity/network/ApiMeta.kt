/*
 * Optional response metadata whose fields all default to null when absent.
 */
package org.zalrolix.kcommunity.network

data class ApiMeta(
    val cursor: String? = null,
    val server_time: String? = null,
    val version: Long? = null
)

/*
 * Names an action on a page by id; the other fields default to empty, except category, which
 * defaults to "Community".
 */
package org.zalrolix.kcommunity.network

data class PageActionRequest(
    val page_id: Long,
    val action: String,
    val name: String = "",
    val description: String = "",
    val category: String = "Community",
    val rules: String = "",
    val settings: Map<String, Any> = emptyMap(),
)

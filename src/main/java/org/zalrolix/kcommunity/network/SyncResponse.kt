/*
 * Every field has a default, a null cursor and empty lists; records and messages stay untyped
 * string-keyed maps.
 */
package org.zalrolix.kcommunity.network

data class SyncResponse(
    val cursor: String? = null,
    val records: List<Map<String, Any>> = emptyList(),
    val messages: List<Map<String, Any>> = emptyList(),
    val mutations: List<MutationResult> = emptyList()
)

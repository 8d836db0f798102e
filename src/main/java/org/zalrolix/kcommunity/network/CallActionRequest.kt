/*
 * Call action payload; answer and candidate default to empty maps when omitted.
 */
package org.zalrolix.kcommunity.network

data class CallActionRequest(
    val call_id: String,
    val action: String,
    val answer: Map<String, Any> = emptyMap(),
    val candidate: Map<String, Any> = emptyMap()
)

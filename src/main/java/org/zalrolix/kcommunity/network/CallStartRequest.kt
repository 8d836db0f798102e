/*
 * Call start payload; kind defaults to audio and offer to an empty map.
 */
package org.zalrolix.kcommunity.network

data class CallStartRequest(
    val callee_id: Long,
    val kind: String = "audio",
    val offer: Map<String, Any> = emptyMap()
)

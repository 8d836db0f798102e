/*
 * Holds one call's ids, kind and status, plus optional offer, answer and ice maps with untyped
 * values.
 */
package org.zalrolix.kcommunity.network

/**
 * Every field has a default, so CallState() is valid; kind starts as audio.
 */
data class CallState(
    val call_id: String = "",
    val caller_id: Long = 0,
    val callee_id: Long = 0,
    val kind: String = "audio",
    val status: String = "",
    val offer: Map<String, Any?>? = null,
    val answer: Map<String, Any?>? = null,
    val ice: Map<String, Any?>? = null,
)

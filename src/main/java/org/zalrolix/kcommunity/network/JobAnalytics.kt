package org.zalrolix.kcommunity.network

/**
 * Pairs two untyped string-keyed maps, job and funnel, both empty by default.
 */
data class JobAnalytics(
    val job: Map<String, Any> = emptyMap(),
    val funnel: Map<String, Any> = emptyMap()
)

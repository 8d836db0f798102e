/*
 * Names a news source by label, with an optional url and notes.
 */
package org.zalrolix.kcommunity.network

data class NewsSource(
    val label: String = "",
    val url: String? = null,
    val notes: String? = null,
)

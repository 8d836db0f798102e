/*
 * Describes one attachment; its text fields default to null and size defaults to zero.
 */
package org.zalrolix.kcommunity.network

data class ConversationAttachment(
    val url: String? = null,
    val name: String? = null,
    val mime: String? = null,
    val type: String? = null,
    val size: Long = 0,
)

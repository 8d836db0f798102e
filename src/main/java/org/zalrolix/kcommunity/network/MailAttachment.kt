/*
 * Holds one attachment's details; text fields may be null, and size defaults to 0.
 */
package org.zalrolix.kcommunity.network

data class MailAttachment(
    val id: String? = null,
    val name: String? = null,
    val mime_type: String? = null,
    val mime: String? = null,
    val size: Long = 0L,
)

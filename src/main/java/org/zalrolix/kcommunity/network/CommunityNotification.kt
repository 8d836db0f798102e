/*
 * Holds one notification's id, type, text, creation time and read flag.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Only id is required; read carries the a_2 annotation with MailBooleanAdapter and defaults to
 * false.
 */
data class CommunityNotification(
    val id: Long,
    val type: String? = null,
    val body: String? = null,
    val created_at: String? = null,
    @field:a_2(MailBooleanAdapter::class) val read: Boolean = false,
)

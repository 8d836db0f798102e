/*
 * Carries one notification id, which is zero when not given.
 */
package org.zalrolix.kcommunity.network

data class NotificationActionRequest(
    val id: Long = 0L,
)

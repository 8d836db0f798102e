/*
 * Holds a user's theme, language, privacy choices and six notification flags; every field has a
 * default, so Preferences() gives a light theme, English and every notification turned on.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Defaults differ by field: profiles and posts start public, messages start at friends only and
 * requests at anyone.
 */
data class Preferences(
    val theme: String = "light",
    val language: String = "English",
    @field:a_2(MailBooleanAdapter::class)  val notify_in_app: Boolean = true,
    @field:a_2(MailBooleanAdapter::class)  val notify_email: Boolean = true,
    val profile_visibility: String = "public",
    val post_audience: String = "public",
    val message_privacy: String = "friends",
    val request_privacy: String = "anyone",
    @field:a_2(MailBooleanAdapter::class)  val notify_friend_requests: Boolean = true,
    @field:a_2(MailBooleanAdapter::class)  val notify_follows: Boolean = true,
    @field:a_2(MailBooleanAdapter::class)  val notify_comments: Boolean = true,
    @field:a_2(MailBooleanAdapter::class)  val notify_approvals: Boolean = true
)

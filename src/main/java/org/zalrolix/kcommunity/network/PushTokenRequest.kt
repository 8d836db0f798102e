/*
 * Pairs a device id with a push token; platform defaults to "android".
 */
package org.zalrolix.kcommunity.network

data class PushTokenRequest(
    val device_id: String,
    val token: String,
    val platform: String = "android"
)

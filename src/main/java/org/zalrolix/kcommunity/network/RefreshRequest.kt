/*
 * Holds the refresh token and device id sent together in one request.
 */
package org.zalrolix.kcommunity.network

data class RefreshRequest(val refresh_token: String, val device_id: String)

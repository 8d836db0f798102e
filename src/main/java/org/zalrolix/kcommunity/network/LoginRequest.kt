/*
 * Carries login credentials and a device_id; remember defaults to true.
 */
package org.zalrolix.kcommunity.network

data class LoginRequest(
    val identifier: String,
    val password: String,
    val device_id: String,
    val remember: Boolean = true,
)

/*
 * Carries the single identifier sent with a forgot-password request.
 */
package org.zalrolix.kcommunity.network

data class ForgotPasswordRequest(val identifier: String)

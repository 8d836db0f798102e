/*
 * Groups an identifier, a code and a password as the values for a password reset.
 */
package org.zalrolix.kcommunity.network

data class ResetPasswordRequest(val identifier: String, val code: String, val password: String)

/*
 * Holds nine non-null String fields for signup; none has a default, so every value must be passed.
 */
package org.zalrolix.kcommunity.network

data class SignupRequest(
    val display_name: String,
    val recovery_email: String,
    val country: String,
    val phone_country_code: String,
    val mobile_number: String,
    val city: String,
    val state: String,
    val email: String,
    val password: String
)

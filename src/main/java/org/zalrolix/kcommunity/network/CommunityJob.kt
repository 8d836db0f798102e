/*
 * Models one community job posting as a data class with nineteen properties, so equals, hashCode
 * and copy cover all of them.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * Only id and title are required; skills defaults to an empty list, owner_id and applicant_count
 * to 0, has_applied and is_saved to false, and every other string to null.
 */
data class CommunityJob(
    val id: Long,
    val title: String,
    val company: String? = null,
    val location: String? = null,
    val employment_type: String? = null,
    val work_mode: String? = null,
    val experience_level: String? = null,
    val salary_label: String? = null,
    val skills: List<String> = emptyList(),
    val description: String? = null,
    val apply_url: String? = null,
    val application_email: String? = null,
    val closing_at: String? = null,
    val status: String? = null,
    val owner_id: Long = 0,
    val applicant_count: Long = 0,
    @field:a_2(MailBooleanAdapter::class)
    val has_applied: Boolean = false,
    @field:a_2(MailBooleanAdapter::class)
    val is_saved: Boolean = false,
    val application_status: String? = null
)

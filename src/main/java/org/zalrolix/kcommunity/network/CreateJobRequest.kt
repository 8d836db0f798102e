/*
 * Holds the data for creating a job posting, where only the title must be given.
 */
package org.zalrolix.kcommunity.network

/**
 * Unset fields default to empty strings or an empty skills list, never null.
 */
data class CreateJobRequest(
    val title: String,
    val company: String = "",
    val location: String = "",
    val employment_type: String = "",
    val work_mode: String = "",
    val experience_level: String = "",
    val salary_label: String = "",
    val skills: List<String> = emptyList(),
    val description: String = "",
    val apply_url: String = "",
    val application_email: String = "",
    val closing_at: String = "",
)

/*
 * Records one job application with ids, resume metadata, cover letter, status and timestamps;
 * status defaults to "submitted" and the numeric fields to 0.
 */
package org.zalrolix.kcommunity.network

data class JobApplication(
    val id: Long = 0,
    val job_id: Long = 0,
    val applicant_id: Long = 0,
    val resume_name: String? = null,
    val resume_mime: String? = null,
    val resume_size: Long = 0,
    val cover_letter: String? = null,
    val status: String = "submitted",
    val created_at: String? = null,
    val updated_at: String? = null
)

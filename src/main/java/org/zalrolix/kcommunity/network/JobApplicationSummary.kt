/*
 * Immutable record of one job application; every property has a default, so it can be built with
 * no arguments.
 */
package org.zalrolix.kcommunity.network

data class JobApplicationSummary(
  val id: Long = 0L,
  val job_id: Long = 0L,
  val title: String? = null,
  val company: String? = null,
  val location: String? = null,
  val status: String = "submitted",
  val candidate_stage: String = "new",
  val employer_note: String? = null,
  val created_at: String? = null,
  val updated_at: String? = null
)

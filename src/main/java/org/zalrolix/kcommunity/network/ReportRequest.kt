/*
 * Describes a report on a subject; only subject_id must be given, and the other three fields have
 * defaults.
 */
package org.zalrolix.kcommunity.network

data class ReportRequest(
    val subject_type: String = "post",
    val subject_id: Long,
    val reason: String = "Member report",
    val details: String = "",
)

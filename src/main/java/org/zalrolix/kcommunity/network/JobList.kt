/*
 * Holds one page of CommunityJob items with paging counters; every field has a default.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

data class JobList(
  val items: List<CommunityJob> = emptyList(),
  val page: Int = 1,
  val per: Int = 20,
  val total: Int = 0,
  @a_2(MailBooleanAdapter::class)
  val has_more: Boolean = false
)

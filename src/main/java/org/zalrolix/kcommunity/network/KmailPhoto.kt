/*
 * Immutable record of one media item with its metadata, flags and URLs; every property has a
 * default, so an instance can be built with no arguments.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * media_type defaults to "photo" and original_name to "Photo"; id and original_size start at 0,
 * while dimensions, duration, text and URLs stay null unless given.
 */
data class KmailPhoto(
  val id: Long = 0L,
  val public_id: String? = null,
  val media_type: String = "photo",
  val original_name: String = "Photo",
  val mime_type: String? = null,
  val original_size: Long = 0L,
  val width: Int? = null,
  val height: Int? = null,
  val duration_seconds: Long? = null,
  val title: String? = null,
  val caption: String? = null,
  val display_capture_at: String? = null,
  val uploaded_at: String? = null,
  @a_2(MailBooleanAdapter::class)
  val is_favourite: Boolean = false,
  @a_2(MailBooleanAdapter::class)
  val is_archived: Boolean = false,
  @a_2(MailBooleanAdapter::class)
  val is_shared: Boolean = false,
  val processing_status: String? = null,
  val stream_url: String? = null,
  val thumbnail_url: String? = null,
  val download_url: String? = null
)

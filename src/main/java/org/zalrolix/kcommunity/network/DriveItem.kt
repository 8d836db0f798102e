/*
 * Holds one drive file or folder entry, keeping timestamps as strings and optional download,
 * preview and thumbnail URLs.
 */
package org.zalrolix.kcommunity.network

import oa.a_2

/**
 * All fields default, so absent values give empty id and name, zero size, false flags and nulls.
 */
data class DriveItem(
    val id: String = "",
    val parent_id: String? = null,
    val name: String = "",
    val mime_type: String? = null,
    val size: Long = 0,
    @a_2(MailBooleanAdapter::class) val is_folder: Boolean = false,
    val owner_email: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val deleted_at: String? = null,
    @a_2(MailBooleanAdapter::class) val shared: Boolean = false,
    @a_2(MailBooleanAdapter::class) val can_edit: Boolean = false,
    val download_path: String? = null,
    val download_url: String? = null,
    val preview_url: String? = null,
    val thumbnail_url: String? = null,
)

/*
 * Names a folder for one account, and callers may leave out the parent folder name.
 */
package org.zalrolix.kcommunity.network

data class MailFolderRequest(
    val account_id: Long,
    val name: String,
    val parent: String = "",
)

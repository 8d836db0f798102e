/*
 * Groups accounts, folders and the current selection; with no arguments it selects account 0 and
 * folder INBOX.
 */
package org.zalrolix.kcommunity.network

data class MailBootstrap(
    val accounts: List<MailAccount> = emptyList(),
    val folders: List<MailFolder> = emptyList(),
    val selected_account_id: Long = 0L,
    val selected_folder: String = "INBOX",
    val mailbox_provisioning: Map<String, Any?>? = null,
)

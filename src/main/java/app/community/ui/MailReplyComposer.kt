/*
 * Builds the initial compose fields for a reply or forward by asking the server to prepare them,
 * falling back to locally derived values. The subject and the fallback seed are worked out first.
 * A missing mailbox or blank query then short-circuits; otherwise the API result fills the seed.
 */
package app.community.ui

import org.zalrolix.kcommunity.network.MailComposeFromMessageRequest
import org.zalrolix.kcommunity.network.MailMessageDetail
import kotlin.coroutines.cancellation.CancellationException

suspend fun prepareReply(
    accountId: String,
    mailboxId: Long,
    previewQuery: String,
    mode: String,
    repository: AppContainer,
    loadedMessage: MailMessageDetail,
    originalSubject: String,
    onMessage: (String) -> Unit,
    onSeed: (ComposeSeed) -> Unit,
) {
    // A forward always gets "Fwd: ". A reply keeps a subject that already starts with "re:" in any
    // case, so "RE: Hi" stays as it is while "Hi" becomes "Re: Hi".
    val normalizedSubject = when {
        mode == "forward" -> "Fwd: $originalSubject"
        originalSubject.startsWith("Re:", ignoreCase = true) -> originalSubject
        else -> "Re: $originalSubject"
    }
    // Only replies address the original sender, and a null sender becomes an empty string.
    val fallback = ComposeSeed(
        if (mode == "forward") "" else loadedMessage.from.orEmpty(),
        "",
        normalizedSubject,
        "",
    )
    if (mailboxId <= 0L || previewQuery.isBlank()) {
        onMessage("This K-Mail message cannot be replied to because the mailbox or message ID is missing.")
        onSeed(fallback)
        return
    }
    // Every path except cancellation ends in exactly one onSeed call, so a compose window opens.
    runCatching {
        repository.api.mailComposeFromMessage(
            MailComposeFromMessageRequest(mailboxId, accountId, previewQuery, mode),
        )
    }.onSuccess { result ->
        val data = result.body()?.data
        if (result.isSuccessful && result.body()?.success == true && data != null) {
            // Missing keys and values whose text is "null" both become empty strings, and a blank
            // server subject falls back to the local one.
            fun value(key: String) = data[key]?.toString()?.takeUnless { it == "null" }.orEmpty()
            onSeed(
                ComposeSeed(
                    value("to"),
                    value("cc"),
                    value("subject").ifBlank { fallback.subject },
                    value("body_html"),
                ),
            )
        } else {
            onMessage(result.body()?.message ?: "K-Mail could not prepare this message. A blank compose window is available.")
            onSeed(fallback)
        }
    }.onFailure {
        // Cancellation is rethrown, so the coroutine stops without a message or a seed.
        if (it is CancellationException) throw it
        onMessage("K-Mail reply preparation failed: " + (it.message ?: "try again"))
        onSeed(fallback)
    }
}

package data

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.CommunityActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MailMessageList

/*
 * Own helpers that app/community/ui/CommunityActionCoroutine.kt names (package data): a text with its fallback,
 * and the server load of a mail list launched after its cached copy is shown.
 */

/** The text, or the fallback when there is none. */
fun textOrFallback(value: String?, fallback: String): String = value ?: fallback

/** Launches CommunityActionCoroutine.loadMailMessages in the scope, with the same states and callback. */
fun launchMailMessagesLoad(
    scope: CoroutineScope,
    mailAccountId: MutableState<Long>,
    repository: AppContainer,
    callback: (String?) -> Unit,
    context: Context,
    mailFolder: MutableState<String>,
    mailPage: MutableState<Int>,
    mailSearchQuery: MutableState<String>,
    mailMessages: MutableState<MailMessageList?>,
): Job = scope.launch {
    CommunityActionCoroutine(repository, context, callback)
        .loadMailMessages(mailAccountId, mailFolder, mailPage, mailSearchQuery, mailMessages)
}

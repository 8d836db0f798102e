// Own class written from its caller (PageActionHandler kind 1, a news poll's vote): the coroutine that sends the vote.
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.NewsArticle

/**
 * Votes [option] in poll [pollId] through MailComposeCoroutine's voteOnPoll (R8 merged it there), which reports its
 * outcome through [onVoteComplete] and reloads the article into [article] with the [loading] and [offline] flags.
 */
@Suppress("UNCHECKED_CAST")
class VoteJob(
    private val onVoteComplete: jb.c_2<Any?, Any?>,
    private val host: AppContainer,
    private val pollId: Long,
    private val option: String,
    private val article: o0.y0_2<Any?>,
    private val context: Context,
    private val loading: o0.y0_2<Any?>,
    private val offline: o0.y0_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MailComposeCoroutine(pollId, { onVoteComplete.b(it) }, context, host).voteOnPoll(
            option, article as MutableState<NewsArticle?>, loading as MutableState<Boolean>, offline as MutableState<Boolean>,
        )
    }
}

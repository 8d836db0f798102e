/*
 * Wraps K-Mail, friend and news-poll API calls in suspend functions. Results go into Compose
 * MutableState holders, and user-facing text goes to the sink. Every call runs inside runCatching,
 * so thrown errors become failed results instead of propagating. A response counts as a success
 * only when the HTTP status succeeded and the envelope's success flag is true.
 * NetworkUtils.isOffline picks between offline wording and, for mail actions, queueing the
 * request.
 */
package app.community.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.CommunityProfileDetail
import org.zalrolix.kcommunity.network.FriendActionRequest
import org.zalrolix.kcommunity.network.MailActionRequest
import org.zalrolix.kcommunity.network.NewsArticle
import org.zalrolix.kcommunity.network.NewsPollVoteRequest
import retrofit2.Response
import util.NetworkUtils
import java.lang.reflect.Type
import java.util.UUID

/**
 * accountId is sent with every request, and sink receives each status or error message these
 * methods produce.
 */
internal class MailComposeCoroutine(
    private val accountId: Long,
    private val sink: (String) -> Unit,
    private val context: Context,
    private val services: AppContainer
) {
    suspend fun loadComposeOptions(
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        signaturesState: MutableState<List<String>>,
        templatesState: MutableState<List<String>>
    ): Unit {
        // A non-positive id returns before loadingState is set, so the loading flag is never
        // raised for an unlinked account.
        if (accountId <= 0L) {
            sink.invoke("No K-Mail mailbox is linked to this KCP account yet.")
            return
        }
        loadingState.value = true
        errorState.value = null
        val result = runCatching {
            services.api.mailComposeBootstrap()
        }
        handleBootstrap(result, errorState, signaturesState, templatesState)
        // Loading is cleared after handleBootstrap returns, which covers both the success path and
        // the error path.
        loadingState.value = false
    }

    private fun handleBootstrap(
        result: Result<Response<ApiEnvelope<Map<String, Any?>>>>,
        errorState: MutableState<String?>,
        signaturesState: MutableState<List<String>>,
        templatesState: MutableState<List<String>>
    ): Unit {
        val response = result.getOrNull()
        val data = response?.body()?.data
        // All four checks must pass, so a 200 response whose envelope reports success=false still
        // falls through to the error message.
        if (response != null && data != null && response.isSuccessful && response.body()?.success == true) {
            // The bootstrap payload is untyped; round-trip each entry through Gson to get typed lists.
            val signaturesType: Type = object : TypeToken<List<String>>() {}.type
            val templatesType: Type = object : TypeToken<List<String>>() {}.type
            // A missing key serializes to "null", which Gson parses back to null, so the list
            // becomes empty instead of failing. A wrongly shaped entry is caught by runCatching
            // and also gives an empty list.
            signaturesState.value = runCatching {
                services.gson.fromJson<List<String>>(services.gson.toJson(data["signatures"]), signaturesType)
            }.getOrNull() ?: emptyList()
            templatesState.value = runCatching {
                services.gson.fromJson<List<String>>(services.gson.toJson(data["templates"]), templatesType)
            }.getOrNull() ?: emptyList()
            return
        }
        // Offline wording is used only when the caught exception looks like a lost connection.
        // Otherwise the server's message wins over the generic fallback.
        errorState.value =
            if (NetworkUtils.isOffline(context, result.exceptionOrNull())) {
                "Offline Mode · compose options will load when K-Mail reconnects."
            } else {
                response?.body()?.message
                    ?: "Compose options are temporarily unavailable; you can still write and save a message."
            }
    }

    suspend fun sendMailAction(action: String, subject: String, body: String, onDone: () -> Unit): Unit {
        // New ids are generated on every call, so calling this method again creates a separate
        // operation rather than retrying the earlier one.
        val operationId = UUID.randomUUID().toString()
        val clientId = UUID.randomUUID().toString()
        val payload = MailActionRequest(
            account_id = accountId,
            action = action,
            folder = subject,
            uid = body,
            operation_id = operationId,
            idempotency_key = clientId
        )
        val result = runCatching {
            services.api.mailAction(payload)
        }
        val response = result.getOrNull()
        if (response != null && response.isSuccessful && response.body()?.success == true) {
            sink.invoke(response.body()?.message ?: "K-Mail updated")
            onDone()
            return
        }
        // Queueing happens only when no response arrived and the failure is offline. A rejected
        // response or any other exception is just reported.
        if (response != null || !NetworkUtils.isOffline(context, result.exceptionOrNull())) {
            sink.invoke(response?.body()?.message ?: "K-Mail action could not be completed.")
            return
        }
        // No connection: keep the request so it can be retried later.
        OfflineSyncQueue(services).enqueue("mail.action", services.gson.toJson(payload))
        sink.invoke("Offline Mode · K-Mail action queued for retry")
        // onDone runs on success and after queueing, but not when the action is reported as
        // failed.
        onDone()
    }

    suspend fun toggleFriend(
        friendId: String?,
        scope: CoroutineScope,
        friendsState: MutableState<List<String>>,
        requestsState: MutableState<List<String>>,
        suggestionsState: MutableState<List<String>>,
        profileState: MutableState<CommunityProfileDetail?>
    ): Unit {
        // This return inside the inline onFailure lambda exits toggleFriend, which skips both the
        // list refresh and the profile reload.
        runCatching {
            services.api.friendAction(
                FriendActionRequest(
                    user_id = accountId,
                    action = friendId ?: "send"
                )
            )
        }.onFailure {
            sink.invoke("Friend action could not be completed.")
            return
        }
        // The refresh runs in the caller's scope at the same time as the profile fetch below and
        // is not awaited.
        scope.launch {
            refreshFriendLists(friendsState, requestsState, suggestionsState, services)
        }
        val result = runCatching {
            services.api.communityProfile(userId = accountId)
        }.getOrNull() ?: return
        val profile = result.body()?.data
        profileState.value = profile
    }

    suspend fun voteOnPoll(
        pollId: String?,
        articleState: MutableState<NewsArticle?>,
        categoriesState: MutableState<Boolean>,
        selectedCategoryState: MutableState<Boolean>
    ): Unit {
        val result = runCatching {
            services.api.newsPoll(
                NewsPollVoteRequest(
                    poll_id = accountId,
                    option = pollId.orEmpty()
                )
            )
        }
        val response = result.getOrNull()
        // The message is shown before the success checks, so a rejection still shows the server's
        // text.
        sink.invoke(response?.body()?.message ?: "Poll vote could not be recorded.")
        if (response == null || !response.isSuccessful) {
            return
        }
        if (response.body()?.success != true) {
            return
        }
        // The article is reloaded only after both the HTTP check and the envelope check pass.
        val articleId = articleState.value!!.id
        loadArticle(
            services,
            context,
            articleState,
            categoriesState,
            sink,
            selectedCategoryState,
            articleId,
            articleState.value
        )
    }
}

// Own function written from its caller (MailComposeCoroutine.toggleFriend, people area): reloads the friend lists.
package app.community.ui

import androidx.compose.runtime.MutableState

/**
 * Reloads the social lists and shows their names: friends and incoming requests. The social lists carry no
 * suggestions, so that list stays as it is. A failed call leaves every list as it was.
 */
suspend fun refreshFriendLists(
    friends: MutableState<List<String>>,
    requests: MutableState<List<String>>,
    @Suppress("UNUSED_PARAMETER") suggestions: MutableState<List<String>>,
    services: AppContainer,
) {
    val lists = runCatching { services.api.socialLists() }.getOrNull()?.body()?.data ?: return
    friends.value = lists.friends.map { it.display_name ?: it.handle.orEmpty() }
    requests.value = lists.incoming_requests.map { it.display_name ?: it.handle.orEmpty() }
}

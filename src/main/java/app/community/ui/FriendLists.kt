// Own function written from its caller (MailComposeCoroutine.toggleFriend, people area): reloads the people list and the social lists.
package app.community.ui

import androidx.compose.runtime.MutableState

/**
 * The people screen's reload after a connection action (the work ScreenActionCoroutine's case 12 does for the people
 * list's Search): the members matching the query held in [query] go to [people] (an empty list when the call gives
 * none), then the social lists (friends, incoming and outgoing requests, followers, following) to [lists]. The states
 * are the ones the connection actions pass (ChatListBuilder's query, people and social lists; toggleFriend's declared
 * types name them otherwise). A failed call leaves its state as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun refreshFriendLists(
    query: MutableState<*>,
    people: MutableState<*>,
    lists: MutableState<*>,
    services: AppContainer,
) {
    runCatching { services.api.communityPeople(query.value as String) }.getOrNull()?.let {
        (people as MutableState<Any?>).value = it.body()?.data ?: emptyList<Any?>()
    }
    runCatching { services.api.socialLists() }.getOrNull()?.let {
        it.body()?.data?.let { data -> (lists as MutableState<Any?>).value = data }
    }
}

// Own class (pieces): the merged suspend block WorkspaceScreen keys its loading effect on (kind 6, the workspace reload) and a listing card's Bid launches (kind 4).
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadMarketplace
import org.zalrolix.kcommunity.network.MarketplaceActionRequest
import org.zalrolix.kcommunity.network.MarketplaceListing
import app.community.ui.loadScreenData
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.UpdateProfileRequest
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import kotlin.coroutines.Continuation

/**
 * Kind 6: reloads the workspace into [state] (loadScreenData), its failure text going to [message]. Kind 4 (the
 * listing's constructor): bids on the listing, shows the server's message in [message] and reloads the listings
 * into [state].
 */
class SuspendActions(
    private val container: AppContainer,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val context: Context,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var listing: MarketplaceListing? = null

    /** Kind 4: MarketplaceListingAction kind 1, a listing card's Bid, with the card's message and listings states. */
    constructor(
        container: AppContainer,
        listing: MarketplaceListing,
        message: o0.y0_2<Any?>,
        scope: zb.c_2,
        listings: o0.y0_2<Any?>,
        completion: Continuation<*>?,
        kind: Int,
    ) : this(container, (listings as Any) as MutableState<Any?>, scope, container.context, (message as Any) as MutableState<Any?>, completion, kind) {
        this.listing = listing
    }

    // The bid is the next one the listing takes: its highest bid plus the increment (1 without one), else its minimum
    // bid, else its price. Like the follow (ScreenActionCoroutine case 10), the reload runs whatever the answer.
    @Suppress("UNCHECKED_CAST")
    private suspend fun bid(item: MarketplaceListing) {
        val amount = item.highest_bid?.let { it + (item.bid_increment ?: 1.0) } ?: item.bid_minimum ?: item.price_amount
        val result = runCatching { container.api.bidMarketplace(item.id, MarketplaceActionRequest(amount = amount)) }.getOrNull()
        message.value = result?.body()?.message
        runCatching { loadMarketplace(container, state as MutableState<List<Any?>>) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) return bid(listing!!)
        profileSections?.let { saveProfile(it); return }
        loadScreenData(container, context, state as MutableState<WorkspaceBootstrap?>, message as MutableState<String?>)
    }

    // The profile editor's save: LoadCommunityAction kind 1 (AlbumsListContent
    // kind 1's Save profile) passes the editor's sections, its field values ("<section>.<key>" to value), the display
    // and cover photo URLs, and its status line.
    private var profileSections: List<*>? = null
    private var profileValues: MutableState<Any?>? = null
    private var photoUrl: MutableState<Any?>? = null
    private var coverUrl: MutableState<Any?>? = null

    constructor(
        sections: List<*>,
        container: AppContainer,
        status: MutableState<Any?>,
        values: MutableState<Any?>,
        photo: MutableState<Any?>,
        cover: MutableState<Any?>,
        completion: Continuation<*>?,
    ) : this(container, status, null, container.context, status, completion, 0) {
        profileSections = sections
        profileValues = values
        photoUrl = photo
        coverUrl = cover
    }

    /** Saves every section's fields (each section's (key, label) pairs) with the profile's own handle, bio and interests. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun saveProfile(sections: List<*>) {
        val values = profileValues!!.value as Map<String, String>
        val data = (sections as List<Pair<String, List<Pair<String, String>>>>).associate { (section, fields) ->
            section to fields.associate { (key, _) -> key to values["$section.$key"].orEmpty() }
        }
        val profile = runCatching { container.api.myProfile().body()?.data?.profile }.getOrNull()
        if (profile == null) { message.value = "Could not save profile changes."; return }
        val request = UpdateProfileRequest(
            handle = profile?.handle.orEmpty(),
            bio = profile?.bio.orEmpty(),
            interests = profile?.interests.orEmpty().joinToString(","),
            profile_data = data,
            profile_photo_url = (photoUrl!!.value as String?).orEmpty(),
            cover_photo_url = (coverUrl!!.value as String?).orEmpty(),
        )
        val response = runCatching { container.api.updateProfile(request) }.getOrNull()
        val envelope = response?.body()
        message.value = envelope?.message
            ?: if (response?.isSuccessful == true && envelope?.success == true) "Profile saved." else "Could not save profile changes."
    }
}

// Own class (pieces): the merged suspend block WorkspaceScreen keys its loading effect on; only kind 6 (the workspace reload) is called.
package app.coroutines

import android.content.Context
import androidx.compose.runtime.MutableState
import app.community.ui.AppContainer
import app.community.ui.loadScreenData
import kotlinx.coroutines.CoroutineScope
import org.zalrolix.kcommunity.network.UpdateProfileRequest
import org.zalrolix.kcommunity.network.WorkspaceBootstrap
import kotlin.coroutines.Continuation

/** Kind 6: reloads the workspace into [state] (loadScreenData), its failure text going to [message]. */
class SuspendActions(
    private val container: AppContainer,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    private val context: Context,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        profileSections?.let { saveProfile(it); return }
        loadScreenData(container, context, state as MutableState<WorkspaceBootstrap?>, message as MutableState<String?>)
    }

    // Jobs board's neighbour, the profile editor's save (s5 jobs): LoadCommunityAction kind 1 (AlbumsListContent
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

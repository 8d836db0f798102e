/*
 * createStory uploads each picked URI in list order, collects the returned media ids, then asks
 * the server for one story over them. Any thrown error, whether from reading, uploading or the
 * final call, ends up as a failed Result carrying its message. An empty list uploads nothing and
 * still sends the story request with no ids.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.CreateStoryRequest

/**
 * The story form's repository (WorkspaceScreenContent's index 1 hands it to StoryFormContent): publishes the picked
 * images as one story, each uploaded first as CommunityActionCoroutine.publishMedia uploads a post's media.
 */
class StoryRepository(private val container: AppContainer) {

    suspend fun createStory(context: Context, uris: List<Uri>): Result<Unit> = runCatching {
        // The first failed upload stops the map, so later URIs are not sent and no story is
        // created, while earlier uploads have already gone through.
        val ids = uris.map { uri ->
            val bytes = context.contentResolver.openInputStream(uri).use { input ->
                checkNotNull(input) { "The selected media could not be read." }
                input.readBytes()
            }
            val type = context.contentResolver.getType(uri) ?: "image/jpeg"
            val part = MultipartBody.Part.createFormData("media", uri.lastPathSegment ?: "media", bytes.toRequestBody(type.toMediaType()))
            val upload = container.api.uploadMedia(part)
            val envelope = upload.body()
            if (!upload.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Media upload failed.")
            (envelope.data?.get("id") as? Number)?.toLong() ?: error("The server did not return media details.")
        }
        val response = container.api.createStory(CreateStoryRequest(media_ids = ids))
        if (!response.isSuccessful || response.body()?.success != true) error(response.body()?.message ?: "The story could not be shared.")
    }
}

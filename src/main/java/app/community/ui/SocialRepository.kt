package app.community.ui

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.zalrolix.kcommunity.network.EditableProfile
import org.zalrolix.kcommunity.network.UpdateProfileRequest

/**
 * The signed-in member's own profile, as My Profile (ProfileEditScreen) reads and writes it: the profile as one
 * flat map of field key to value, saving some of those fields, and a new profile photo. Each call gives a Result.
 */
class SocialRepository(private val container: AppContainer) {

    /** The profile flat: its own fields, then the fields of each profile_data section over them. */
    suspend fun myProfileDetail(): Result<MyProfileDetail> = runCatching {
        val profile = loadMyProfile()
        val flat = linkedMapOf<String, String?>(
            "display_name" to profile.display_name,
            "email" to profile.email,
            "first_name" to profile.first_name,
            "last_name" to profile.last_name,
            "handle" to profile.handle,
            "bio" to profile.bio,
            "city" to profile.city,
            "profile_photo_url" to profile.profile_photo_url,
            "cover_photo_url" to profile.cover_photo_url,
        )
        profile.profile_data.values.forEach { flat.putAll(it) }
        MyProfileDetail(flat)
    }

    /** Saves [values] into the profile's "personal" section, keeping everything else as it is. */
    suspend fun changeMyProfile(values: Map<String, String>): Result<Unit> = runCatching {
        val profile = loadMyProfile()
        val personal = profile.profile_data["personal"].orEmpty() + values
        updateMyProfile(profile, profile.profile_photo_url.orEmpty(), profile.profile_data + ("personal" to personal))
    }

    /** Uploads the picked image as community media and makes its URL the profile photo. */
    suspend fun uploadProfilePhoto(context: Context, uri: Uri): Result<Unit> = runCatching {
        val bytes = context.contentResolver.openInputStream(uri).use { input ->
            checkNotNull(input) { "The selected photo could not be read." }
            input.readBytes()
        }
        val type = context.contentResolver.getType(uri) ?: "image/jpeg"
        val part = MultipartBody.Part.createFormData("media", uri.lastPathSegment ?: "photo", bytes.toRequestBody(type.toMediaType()))
        val upload = container.api.uploadMedia(part)
        val envelope = upload.body()
        if (!upload.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not upload photo.")
        val url = envelope.data?.get("url")?.toString()?.takeIf { it.isNotBlank() } ?: error("The server did not return the photo.")
        val profile = loadMyProfile()
        updateMyProfile(profile, url, profile.profile_data)
    }

    private suspend fun loadMyProfile(): EditableProfile {
        val response = container.api.myProfile()
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Profile unavailable.")
        return envelope.data?.profile ?: error("Profile unavailable.")
    }

    private suspend fun updateMyProfile(profile: EditableProfile, photoUrl: String, data: Map<String, Map<String, String>>) {
        val request = UpdateProfileRequest(
            handle = profile.handle.orEmpty(),
            bio = profile.bio.orEmpty(),
            interests = profile.interests.joinToString(","),
            profile_data = data,
            profile_photo_url = photoUrl,
            cover_photo_url = profile.cover_photo_url.orEmpty(),
        )
        val response = container.api.updateProfile(request)
        val envelope = response.body()
        if (!response.isSuccessful || envelope?.success != true) error(envelope?.message ?: "Could not save profile changes.")
    }
}

/** The signed-in member's profile as one map of field key to value (SocialRepository.myProfileDetail). */
data class MyProfileDetail(val profile: Map<String, String?>)

/** The failure's own message, or [fallback] when it has none. */
fun Throwable.errorMessage(fallback: String): String = message?.takeIf { it.isNotBlank() } ?: fallback

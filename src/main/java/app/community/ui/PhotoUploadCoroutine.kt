/*
 * Crops a picked image through a call passed to ub.x_2.z with bc.d_2.m, reads the cropped file
 * into bytes, uploads it as a part named media with file name profile.jpg, and puts the returned
 * url into either the avatar or the cover state, chosen by photoUrlState. Progress and error text
 * go to savedState. Any throwable raised in the try block, including the explicit
 * IllegalStateExceptions, ends as a message there rather than propagating. The spill fields keep
 * locals across the two suspension points, and what each slot holds depends on the label. q stores
 * the scope in coroutineScope, which later serves as one more spill slot.
 */
package app.community.ui

import android.content.Context
import android.net.Uri
import org.zalrolix.kcommunity.network.ApiEnvelope

/** Crops the chosen photo, uploads it and stores the returned URL in the selected state. */
class PhotoUploadCoroutine(
    val savedState: o0.y0_2<String?>,
    val androidContext: Context,
    val sourceUri: Uri,
    val repository: AppContainer,
    val photoUrlState: o0.y0_2<Boolean>,
    val avatarUrlState: o0.y0_2<String?>,
    val coverUrlState: o0.y0_2<String?>,
    completion: bb.d_2<*>?,
) : db.i_2(2, completion), jb.e_2<Any?, Any?, Any?> {
    var firstSpill: Any? = null
    var secondSpill: o0.y0_2<*>? = null
    var thirdSpill: o0.y0_2<*>? = null
    var fourthSpill: o0.y0_2<*>? = null
    var fifthSpill: o0.y0_2<*>? = null
    var resumeLabel: Int = 0
    var coroutineScope: Any? = null

    override fun f(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as ub.v_2
        return (q(completion as bb.d_2<*>, coroutineScope) as PhotoUploadCoroutine).t(xa.n_2.a)
    }

    override fun q(completion: bb.d_2<*>, scope: Any?): bb.d_2<*> =
        PhotoUploadCoroutine(
            savedState,
            androidContext,
            sourceUri,
            repository,
            photoUrlState,
            avatarUrlState,
            coverUrlState,
            completion,
        ).also { it.coroutineScope = scope }

    @Suppress("UNCHECKED_CAST")
    override fun t(result: Any?): Any? {
        val label = this.resumeLabel
        val unit = xa.n_2.a
        val status = this.savedState
        val suspended = cb.a_2.COROUTINE_SUSPENDED
        // Labels outside 0 to 2 are rejected before the try, so this error is thrown rather than
        // shown as a status message.
        if (label != 0 && label != 1 && label != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (label == 0) {
            w8.a_2.J(result)
            // Only the first entry sets the progress text; resumptions skip it.
            status.value = "Cropping and uploading photo…"
        }
        try {
            val statusTarget: o0.y0_2<String?>
            val coverTarget: o0.y0_2<String?>
            val avatarTarget: o0.y0_2<String?>
            val flagState: o0.y0_2<Boolean>
            val response: Any?
            if (label == 2) {
                // At label 2 the layout saved before the upload is read back: the scope slot holds
                // the flag, first the avatar state, second the cover state and third the status.
                statusTarget = this.thirdSpill as o0.y0_2<String?>
                coverTarget = this.secondSpill as o0.y0_2<String?>
                avatarTarget = this.firstSpill as o0.y0_2<String?>
                flagState = this.coroutineScope as o0.y0_2<Boolean>
                w8.a_2.J(result)
                response = result
            } else {
                val container: AppContainer
                val appContext: Context
                val cropped: Any?
                if (label == 1) {
                    // At label 1 the layout saved before the crop is read back: five spill slots,
                    // plus the scope slot holding the context.
                    statusTarget = this.fifthSpill as o0.y0_2<String?>
                    coverTarget = this.fourthSpill as o0.y0_2<String?>
                    avatarTarget = this.thirdSpill as o0.y0_2<String?>
                    flagState = this.secondSpill as o0.y0_2<Boolean>
                    container = this.firstSpill as AppContainer
                    appContext = this.coroutineScope as Context
                    w8.a_2.J(result)
                    cropped = result
                } else {
                    appContext = androidContext
                    container = repository
                    flagState = photoUrlState
                    avatarTarget = avatarUrlState
                    coverTarget = coverUrlState
                    this.coroutineScope = appContext
                    this.firstSpill = container
                    this.secondSpill = flagState
                    this.thirdSpill = avatarTarget
                    this.fourthSpill = coverTarget
                    this.fifthSpill = status
                    // Set before the crop starts, so the crop result resumes into the label-1
                    // branch.
                    this.resumeLabel = 1
                    // Crops the picked image on a background dispatcher.
                    cropped = ub.x_2.z(bc.d_2.m, androidx.lifecycle.p_2(appContext, sourceUri, null, 7), this)
                    if (cropped === suspended) {
                        return suspended
                    }
                    statusTarget = status
                }
                // A null crop result or a null input stream becomes an IllegalStateException,
                // which the catch turns into the status text.
                val croppedUri = cropped as Uri?
                    ?: throw IllegalStateException("The image could not be cropped.")
                val bytes = appContext.contentResolver.openInputStream(croppedUri)?.use { w8.a_2.F(it) }
                    ?: throw IllegalStateException("The cropped image could not be read.")
                val mediaType = o9.b_2.Z("image/jpeg")
                val length = bytes.size
                ec.b_2.c(bytes.size, 0, length)
                val part = u6.a_2.q(
                    "media",
                    "profile.jpg",
                    dc.z_2(mediaType, length, bytes),
                )
                val api = container.api
                // The slots are packed again for the upload, and the two slots that are no longer
                // needed are cleared.
                this.coroutineScope = flagState
                this.firstSpill = avatarTarget
                this.secondSpill = coverTarget
                this.thirdSpill = statusTarget
                this.fourthSpill = null
                this.fifthSpill = null
                this.resumeLabel = 2
                response = api.uploadMedia(part, this)
                if (response === suspended) {
                    return suspended
                }
            }
            val upload = response as yc.n0_2<*>
            val envelope = upload.b as ApiEnvelope<*>?
            if (upload.a.d() && envelope != null && envelope.success) {
                // The url is read from the body's data as the map key url; a missing map, key or
                // value throws.
                val uploadedUrl = ((upload.b as ApiEnvelope<*>?)?.data as Map<*, *>?)?.get("url")?.toString()
                    ?: throw IllegalStateException("The server did not return a photo URL.")
                // True sends the url to the avatar state and false to the cover state.
                if (flagState.value) {
                    avatarTarget.value = uploadedUrl
                } else {
                    coverTarget.value = uploadedUrl
                }
                statusTarget.value = "Photo ready. Tap Save profile."
            } else {
                throw IllegalStateException(envelope?.message ?: "Photo upload failed.")
            }
        } catch (cause: Throwable) {
            // A throwable without a message shows the default text instead.
            status.value = cause.message ?: "Photo upload failed."
        }
        return unit
    }
}

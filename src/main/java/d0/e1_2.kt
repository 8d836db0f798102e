/*
 * Packs five coroutine bodies into one class, where the variant number o decides both the field
 * types and the work done in t. Each call to invoke first builds a fresh instance through q, which
 * copies the captured fields and, for variants 0 and 4, stores the launching scope in p; it then
 * starts that instance by calling t with Unit. Variant 0 launches two n0_2 blocks. Variant 1
 * copies a content URI into a file. Variant 2 hands a track with a local path to a handler.
 * Variant 3 launches a MarketplaceLoadCoroutine. Variant 4 parses text and passes the result to
 * TalreZoCache.cacheBodyImages.
 */
package d0

import android.content.Context
import android.net.Uri
import app.community.ui.AppContainer
import app.community.ui.MarketplaceLoadCoroutine
import app.community.ui.TrackDownloadHandler
import app.talrezo.TalreZoCache
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.zalrolix.kcommunity.network.MusicTrack

/**
 * Several coroutine lambdas sharing one class; [o] selects the variant.
 * Variants 0 and 4 receive the coroutine scope in [p], the others capture [p] when created.
 */
class e1_2 : db.i_2, (Any?, Any?) -> Any? {

    @JvmField
    val o: Int

    @JvmField
    val q: Any?

    @JvmField
    val r: Any?

    @JvmField
    var p: Any? = null

    /**
     * Used for variants 0 and 4, where p stays null until q stores the launching scope in it.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        o = variant
        q = first
        r = second
    }

    /**
     * q uses this constructor for variants 1 to 3, whose third value is captured in p up front.
     */
    constructor(
        captured: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        o = variant
        p = captured
        q = first
        r = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val scope = receiver as CoroutineScope
        val completion = continuation as Continuation<Any?>?
        return when (o) {
            // Variants 0 and 1 return whatever t returns; the others discard it and return Unit.
            0, 1 -> (q(completion, scope) as e1_2).t(Unit)
            else -> {
                (q(completion, scope) as e1_2).t(Unit)
                Unit
            }
        }
    }

    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (o) {
            0 -> {
                // The new instance gets the scope passed as value, because variant 0's t launches
                // into it.
                val created = e1_2(q as r1.d0_2, r as k1_2, completion, 0)
                created.p = value
                created
            }
            1 -> e1_2(p as Context, q as Uri, r as File, completion, 1)
            2 -> e1_2(p as TrackDownloadHandler, q as MusicTrack, r as File, completion, 2)
            3 -> e1_2(p as zb.c_2, q as AppContainer, r as o0.y0_2, completion, 3)
            else -> {
                val created = e1_2(q as Context, r as String, completion, 4)
                created.p = value
                created
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(result: Any?): Any? {
        val first = q
        val second = r
        return when (o) {
            0 -> {
                TalreZoCache.throwIfFailure(result)
                val scope = p as CoroutineScope
                val pointerScope = first as r1.d0_2
                val observer = second as k1_2
                val firstBlock = n0_2(pointerScope, observer, null, 1)
                // UNDISPATCHED runs each launched block on the current thread up to its first
                // suspension, so the variant 1 block starts before the variant 2 block.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = firstBlock as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = n0_2(pointerScope, observer, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                TalreZoCache.throwIfFailure(result)
                // A null stream from the resolver is turned into an IllegalStateException with a
                // user-facing message.
                val input = (p as Context).contentResolver.openInputStream(first as Uri)
                    ?: throw IllegalStateException("The selected file could not be read.")
                val file = second as File
                // Both streams are closed by use even when the copy throws. Bytes move in 64 KiB
                // chunks, and an existing file is overwritten.
                input.use { source ->
                    FileOutputStream(file).use { target -> source.copyTo(target, 65536) }
                }
            }
            2 -> {
                TalreZoCache.throwIfFailure(result)
                (p as TrackDownloadHandler).invoke(
                    (first as MusicTrack).copy(localPath = (second as File).absolutePath)
                )
                Unit
            }
            3 -> {
                TalreZoCache.throwIfFailure(result)
                val scope = p as zb.c_2
                val container = first as AppContainer
                val errorMessage = second as o0.y0_2
                scope.launch(
                    block = MarketplaceLoadCoroutine(null, errorMessage, container) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> {
                TalreZoCache.throwIfFailure(result)
                val text = second as String
                // runCatching swallows a parse failure and leaves parsed null, so cacheBodyImages
                // is skipped.
                val parsed = runCatching { e7.f_2.parse(text) }.getOrNull()
                if (parsed != null) {
                    TalreZoCache.cacheBodyImages(first as Context, parsed, null)
                }
                Unit
            }
        }
    }
}

@file:JvmName("LifecycleLambdas")

package androidx.lifecycle

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// The suspend blocks that the code builds as androidx.lifecycle.p_2(captured..., continuation, kind), written from
// their callers; each runs the p_2 helper its kind names.

/** Kind 5: the update check (TypingSender runs it on the IO dispatcher). */
fun p_2(context: Context, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Any? =
    { p_2.checkForUpdate(context) }

/** Kind 7: the profile photo crop (PhotoUploadCoroutine runs it on the IO dispatcher through withContext). */
fun p_2(context: Context, source: Uri, continuation: Any?, kind: Int): Function2<Any?, Any?, Any?> =
    { _, _ -> p_2.cropProfileImage(context, source) }

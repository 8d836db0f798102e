package app.support

import a4.q0_2
import a7.l_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Path
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import data.OutboxEntry
import dc.s_2
import f6.r0_2
import h0.z_2
import h1.h0_2
import h1.o0_2
import h1.r_2
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern
import l0.d4_2
import l0.f4_2
import l0.m4_2
import m1.a0_2
import m1.e0_2
import o0.q_2
import o0.s0_2
import o0.y0_2
import o0.y_2
import app.support.f_2
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.MailBootstrap
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailMessageDetail
import org.zalrolix.kcommunity.network.MailMessageSummary
import p0.d0_2
import state.StateInitializer
import ub.v_2
import ub.x_2
import app.community.ui.AppContainer
import ui.AttachmentPickedHandler
import ui.CallbackSlot
import app.community.ui.ComposableSingletons
import ui.ComposeScreenBody
import ui.ComposeScreenRestart
import app.community.ui.ComposeSeed
import ui.DetailScreenRestart
import ui.DetailTopBar
import ui.DialogConfirmContent
import ui.DialogSlot
import app.community.ui.FolderLoadEffect
import app.community.ui.ItemCardContent
import ui.MailCoroutine
import app.community.ui.MailDetailLambda
import ui.MailScreenBody
import ui.MailScreenRestart
import ui.MailTopBar
import ui.MessageListLoader
import ui.MessageOpenEffect
import ui.OpenComposeHandler
import ui.SeedFieldInitializer
import app.community.ui.StartupCoroutine
import ui.StateCloser
import ui.SummaryRowRestart
import ui.TextSlot
import ui.TextSlotRestart
import w2.w_2
import y1.c1_2
import y1.n0_2

abstract class MiscUtils {

    companion object {
        @JvmField
        var primaryIconCache: m1.e_2? = null

        @JvmField
        var secondaryIconCache: m1.e_2? = null

        @JvmField
        var tertiaryIconCache: m1.e_2? = null

        @JvmField
        var settingsIcon: m1.e_2? = null

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indices run from 0 to size - 1. For size 3 that is 0..2.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may also equal size, which is the slot after the last element. For size 3
            // that is 0..3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Only radixes 2 to 36 are accepted.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    StringBuilder("radix ").append(radix).append(" was not in valid range ")
                        .append(pb.d_2(2, 36, 1)).toString()
                )
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so (-1, 3, 5) reports an index error. A reversed
            // but in-range pair such as (2, 1, 5) reports an argument error instead.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    StringBuilder("fromIndex: ").append(fromIndex).append(", toIndex: ").append(toIndex)
                        .append(", size: ").append(size).toString()
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
            }
        }

        // Recursively copies the paths and clip groups of the source into the target group.
        @JvmStatic
        fun copyVectorGroup(target: m1.b_2, source: a0_2) {
            val children = source.l
            val size = children.size
            for (index in 0 until size) {
                val child = children.get(index)
                // Only e0_2 and a0_2 children are copied. Any other child type is passed over.
                if (child is e0_2) {
                    val path = m1.g_2()
                    path.c = child.k
                    path.e = true
                    path.c()
                    path.h.a.setFillType(Path.FillType.WINDING)
                    path.c()
                    path.c()
                    path.b = child.l
                    path.c()
                    path.c()
                    path.c()
                    path.c()
                    path.c()
                    path.c()
                    path.c()
                    path.c()
                    path.f = true
                    path.c()
                    path.d = 1.0f
                    path.f = true
                    path.c()
                    path.f = true
                    path.c()
                    target.e(index, path)
                } else if (child is a0_2) {
                    val group = m1.b_2()
                    group.k = ""
                    group.c()
                    group.n = true
                    group.c()
                    group.l = 1.0f
                    group.n = true
                    group.c()
                    group.m = 1.0f
                    group.n = true
                    group.c()
                    group.n = true
                    group.c()
                    group.n = true
                    group.c()
                    group.n = true
                    group.c()
                    group.n = true
                    group.c()
                    group.f = child.k
                    group.g = true
                    group.c()
                    copyVectorGroup(group, child)
                    // Each copy is inserted at the source child's index, so the order of the
                    // source group is kept. Nested groups are copied depth-first before insertion.
                    target.e(index, group)
                }
            }
        }

        // Draws a corner mask into a shared bitmap, reusing the cached one when it is large enough.
        @JvmStatic
        fun createCornerMask(scope: e1.c_2, radius: Float): h1.f_2 {
            // The mask is square with side 2 * ceil(radius). For example, radius 7.3 gives 8 * 2 =
            // 16.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = p1.c_2.a_3
            var canvas = p1.c_2.b
            var drawScope = p1.c_2.c
            var reusable = false
            if (bitmap != null) {
                val image = bitmap.a
                // The cached bitmap is reused only when a canvas exists and both sides are at
                // least the needed size. A reused bitmap can therefore be larger than size.
                if (canvas != null && size <= image.width && size <= image.height) {
                    reusable = true
                }
            }
            if (!reusable) {
                bitmap = h0_2.f(size, size, 1)
                p1.c_2.a_3 = bitmap
                canvas = h0_2.a(bitmap)
                p1.c_2.b = canvas
            }
            val image = bitmap.a
            if (drawScope == null) {
                drawScope = j1.b_2()
                p1.c_2.c = drawScope
            }
            val drawParams = drawScope.k
            val layoutDirection = scope.k.layoutDirection
            val packedSize = p1.c_2.c(image.width, image.height)
            // The draw scope is shared through p1.c_2, so its four fields are saved here and
            // restored after drawing. That leaves it as the next caller expects.
            val previousDensity = drawParams.a
            val previousDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = scope
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = packedSize
            canvas.n()
            j1.d_2.L(drawScope, r_2.b, 0L, drawScope.c(), 0.0f, 58)
            j1.d_2.L(drawScope, h0_2.d(4278190080L), 0L, p1.c_2.c(radius, radius), 0.0f, 120)
            j1.d_2.o(drawScope, h0_2.d(4278190080L), radius, lc.k_2.i(radius, radius), 120)
            canvas.l()
            drawParams.a = previousDensity
            drawParams.b = previousDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            // The returned bitmap is the shared one, so a later call redraws into it.
            return bitmap
        }

        // Accepts a default value that only differs by one pair of surrounding parentheses.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Equality is tested first, so two empty strings match. With other null, every later
            // path returns false.
            if (current == other) {
                return true
            }
            if (current.length != 0) {
                var depth = 0
                for (index in 0 until current.length) {
                    val c = current[index]
                    // The value must open with '(' and its first group must close only at the last
                    // character. For example, "(a)(b)" is rejected because depth returns to 0 at
                    // index 2.
                    if (index == 0 && c != '(') {
                        return false
                    }
                    if (c == '(') {
                        depth++
                    } else if (c == ')') {
                        depth--
                        if (depth == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                }
                if (depth == 0) {
                    // Exactly one outer pair is removed and the inside is trimmed. For example, "(
                    // abc )" matches "abc" and "((x))" matches "(x)". Unbalanced input such as
                    // "(a" leaves depth at 1 and returns false.
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun shouldExportDeliveryMetrics(): Boolean {
            // This first call is only a probe. It throws IllegalStateException before the default
            // app exists, which is handled here instead of later.
            try {
                f_2.b()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val app = f_2.b()
            app.a()
            val context = app.a
            val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
            // A stored preference overrides the manifest meta-data. With neither present, export
            // is off.
            if (preferences.contains("export_to_big_query")) {
                return preferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA. Without it metaData would be null and
                    // the manifest flag never read.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // Falls back to disabled.
            }
            return false
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // The identity test covers two nulls. A null first value is never equal to a non-null
            // second.
            return first === second || first != null && first.equals(second)
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Some characters match only after the second lowering step, so both upper-case and
            // lower-case forms are compared.
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        fun getElement(element: bb.g_2, key: bb.h_2): bb.g_2? {
            // Returns the element only when its own key is the one asked for.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun parseMediaType(text: String): s_2 {
            // A text with no leading type/subtype match throws. The type is lowercased with
            // Locale.US so locale case rules, such as the Turkish dotless i, cannot alter it.
            val typeSubtype = s_2.d.matcher(text)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"" + text + "\"")
            }
            val type = typeSubtype.group(1).lowercase(Locale.US)
            // The subtype is not stored.
            typeSubtype.group(2).lowercase(Locale.US)
            // Parameters are stored flat as name, value, name, value and so on.
            val parameters = ArrayList<String?>()
            val parameter = s_2.e.matcher(text)
            var end = typeSubtype.end()
            while (end < text.length) {
                parameter.region(end, text.length)
                if (parameter.lookingAt()) {
                    val name = parameter.group(1)
                    // A match with no name consumes its text but adds nothing.
                    if (name == null) {
                        end = parameter.end()
                        continue
                    }
                    var value = parameter.group(2)
                    if (value == null) {
                        value = parameter.group(3)
                    } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                        value = value.substring(1, value.length - 1)
                    }
                    parameters.add(name)
                    parameters.add(value)
                    end = parameter.end()
                    continue
                }
                // Any remainder that is not a well-formed parameter rejects the whole text.
                throw IllegalArgumentException(
                    "Parameter is not formatted correctly: \"" + text.substring(end) + "\" for: \"" + text + '"'
                )
            }
            return s_2(text, type, parameters.toTypedArray())
        }

        @JvmStatic
        fun getSettingsIcon(): m1.e_2 {
            // The icon is built on the first call and cached in settingsIcon. Later calls return
            // that same instance.
            val cached = settingsIcon
            if (cached != null) {
                return cached
            }
            val iconBuilder = m1.d_2("Outlined.Settings", false)
            val fill = o0_2(r_2.b)
            val path = l_2(2)
            path.t(19.43f, 12.98f)
            path.m(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f)
            path.m(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f)
            path.s(2.11f, -1.65f)
            path.m(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f)
            path.s(-2.0f, -3.46f)
            path.m(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f)
            path.m(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f)
            path.s(-2.49f, 1.0f)
            path.m(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f)
            path.s(-0.38f, -2.65f)
            path.l(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f)
            path.q(-4.0f)
            path.m(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f)
            path.s(-0.38f, 2.65f)
            path.m(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f)
            path.s(-2.49f, -1.0f)
            path.m(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f)
            path.m(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f)
            path.s(-2.0f, 3.46f)
            path.m(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f)
            path.s(2.11f, 1.65f)
            path.m(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f)
            path.m(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f)
            path.s(-2.11f, 1.65f)
            path.m(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f)
            path.s(2.0f, 3.46f)
            path.m(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f)
            path.m(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f)
            path.s(2.49f, -1.0f)
            path.m(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f)
            path.s(0.38f, 2.65f)
            path.m(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f)
            path.q(4.0f)
            path.m(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f)
            path.s(0.38f, -2.65f)
            path.m(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f)
            path.s(2.49f, 1.0f)
            path.m(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f)
            path.m(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f)
            path.s(2.0f, -3.46f)
            path.m(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f)
            path.s(-2.11f, -1.65f)
            path.k()
            path.t(17.45f, 11.27f)
            path.m(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f)
            path.m(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f)
            path.s(-0.14f, 1.13f)
            path.s(0.89f, 0.7f)
            path.s(1.08f, 0.84f)
            path.s(-0.7f, 1.21f)
            path.s(-1.27f, -0.51f)
            path.s(-1.04f, -0.42f)
            path.s(-0.9f, 0.68f)
            path.m(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f)
            path.s(-1.06f, 0.43f)
            path.s(-0.16f, 1.13f)
            path.s(-0.2f, 1.35f)
            path.q(-1.4f)
            path.s(-0.19f, -1.35f)
            path.s(-0.16f, -1.13f)
            path.s(-1.06f, -0.43f)
            path.m(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f)
            path.s(-0.91f, -0.7f)
            path.s(-1.06f, 0.43f)
            path.s(-1.27f, 0.51f)
            path.s(-0.7f, -1.21f)
            path.s(1.08f, -0.84f)
            path.s(0.89f, -0.7f)
            path.s(-0.14f, -1.13f)
            path.m(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f)
            path.v(0.02f, -0.43f, 0.05f, -0.73f)
            path.s(0.14f, -1.13f)
            path.s(-0.89f, -0.7f)
            path.s(-1.08f, -0.84f)
            path.s(0.7f, -1.21f)
            path.s(1.27f, 0.51f)
            path.s(1.04f, 0.42f)
            path.s(0.9f, -0.68f)
            path.m(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f)
            path.s(1.06f, -0.43f)
            path.s(0.16f, -1.13f)
            path.s(0.2f, -1.35f)
            path.q(1.39f)
            path.s(0.19f, 1.35f)
            path.s(0.16f, 1.13f)
            path.s(1.06f, 0.43f)
            path.m(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f)
            path.s(0.91f, 0.7f)
            path.s(1.06f, -0.43f)
            path.s(1.27f, -0.51f)
            path.s(0.7f, 1.21f)
            path.s(-1.07f, 0.85f)
            path.s(-0.89f, 0.7f)
            path.s(0.14f, 1.13f)
            path.k()
            path.t(12.0f, 8.0f)
            path.m(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.v(1.79f, 4.0f, 4.0f, 4.0f)
            path.v(4.0f, -1.79f, 4.0f, -4.0f)
            path.v(-1.79f, -4.0f, -4.0f, -4.0f)
            path.k()
            path.t(12.0f, 14.0f)
            path.m(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.v(0.9f, -2.0f, 2.0f, -2.0f)
            path.v(2.0f, 0.9f, 2.0f, 2.0f)
            path.v(-0.9f, 2.0f, -2.0f, 2.0f)
            path.k()
            m1.d_2.a(iconBuilder, path.k, fill)
            val icon = iconBuilder.b()
            settingsIcon = icon
            return icon
        }

        @JvmStatic
        fun hasUniformCorners(rect: g1.e_2): Boolean {
            val topLeft = rect.e
            val bottomLeft = rect.h
            val bottomRight = rect.g
            val topRight = rect.f
            val radius = g1.a_2.b(topLeft)
            val first = rect.e
            // All eight corner values must equal the first value of the top-left corner.
            return radius == g1.a_2.c(first) && g1.a_2.b(first) == g1.a_2.b(topRight)
                    && g1.a_2.b(first) == g1.a_2.c(topRight) && g1.a_2.b(first) == g1.a_2.b(bottomRight)
                    && g1.a_2.b(first) == g1.a_2.c(bottomRight) && g1.a_2.b(first) == g1.a_2.b(bottomLeft)
                    && g1.a_2.b(first) == g1.a_2.c(bottomLeft)
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // isSpaceChar also accepts no-break spaces, which isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> {
            // The list is fixed: add or remove throws UnsupportedOperationException.
            return Collections.singletonList(item)
        }

        @JvmStatic
        fun logNotificationReceived(intent: Intent?) {
            if (isAnalyticsEnabled(intent)) {
                logToScion("_nr", intent!!.extras)
            }
            var priority = 0
            // Direct-boot receive intents are not exported. For all other intents the stored or
            // manifest setting decides.
            if (if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) shouldExportDeliveryMetrics() else false) {
                val transportFactory = FirebaseMessaging.l.get() as y7.e_2?
                if (transportFactory == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                    )
                    // With no transport factory the method returns before building any event.
                    return
                }
                var eventData: ka.d_2? = null
                if (intent != null) {
                    val extras = intent.extras ?: Bundle.EMPTY
                    val ttlValue = extras.get("google.ttl")
                    val ttl: Int
                    // The TTL may arrive as an Int or a String. An unparsable string is logged and
                    // treated as 0, as is any other type.
                    if (ttlValue is Int) {
                        ttl = ttlValue
                    } else if (ttlValue is String) {
                        ttl = try {
                            Integer.parseInt(ttlValue)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "Invalid TTL: " + ttlValue)
                            0
                        }
                    } else {
                        ttl = 0
                    }
                    var instanceId = extras.getString("google.to")
                    // An empty "google.to" falls back to an id fetched from the app's components.
                    if (TextUtils.isEmpty(instanceId)) {
                        try {
                            val app = f_2.b()
                            app.a()
                            instanceId = lc.c_2.g((app.d.c(da.e_2::class.java) as da.d_2).c()) as String?
                        } catch (e: ExecutionException) {
                            // Execution and interrupt failures are rethrown unchecked. This
                            // happens outside the send try below, so they are not caught by its
                            // RuntimeException handler.
                            throw RuntimeException(e)
                        } catch (e: InterruptedException) {
                            throw RuntimeException(e)
                        }
                    }
                    val app = f_2.b()
                    app.a()
                    val packageName = app.a.packageName
                    val messageType = if (f6.m_2.k(extras)) ka.b_2.DISPLAY_NOTIFICATION else ka.b_2.DATA_MESSAGE
                    var priorityValue = extras.getString("google.delivered_priority")
                    val priorityLevel: Int
                    // Priority comes from "google.delivered_priority", else "google.priority". A
                    // reduced priority with no delivered value counts as normal.
                    if (priorityValue == null && "1" == extras.getString("google.priority_reduced")) {
                        priorityLevel = 2
                    } else {
                        if (priorityValue == null) {
                            priorityValue = extras.getString("google.priority")
                        }
                        if ("high" == priorityValue) {
                            priorityLevel = 1
                        } else if ("normal" != priorityValue) {
                            priorityLevel = 0
                        } else {
                            priorityLevel = 2
                        }
                    }
                    // "high" maps to 10 and "normal" to 5. Any other value, including none, leaves
                    // priority at 0.
                    if (priorityLevel == 2) {
                        priority = 5
                    } else if (priorityLevel == 1) {
                        priority = 10
                    }
                    var messageId = extras.getString("google.message_id")
                    if (messageId == null) {
                        messageId = extras.getString("message_id")
                    }
                    val messageIdValue = messageId ?: ""
                    val from = extras.getString("from")
                    var topic: String? = null
                    // Only senders starting with "/topics/" are recorded as a topic. Any other
                    // sender gives "".
                    if (from != null && from.startsWith("/topics/")) {
                        topic = from
                    }
                    val topicValue = topic ?: ""
                    val collapseKey = extras.getString("collapse_key") ?: ""
                    val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                    val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                    // The project number is tried from the "google.c.sender.id" extra first, then
                    // the sender id in the app options, then the app id. Each unparsable value is
                    // logged and the next source is tried.
                    val projectNumber: Long = run {
                        if (extras.containsKey("google.c.sender.id")) {
                            try {
                                return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing project number", e)
                            }
                        }
                        val defaultApp = f_2.b()
                        val options = defaultApp.c
                        defaultApp.a()
                        val senderId = options.e
                        if (senderId != null) {
                            try {
                                return@run java.lang.Long.parseLong(senderId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", e)
                            }
                        }
                        defaultApp.a()
                        val appId = options.b
                        if (!appId.startsWith("1:")) {
                            try {
                                java.lang.Long.parseLong(appId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            // An app id such as "1:123:android:x" yields 123 from its second
                            // field. An empty second field gives 0.
                            val parts = appId.split(":")
                            if (parts.size >= 2) {
                                val number = parts[1]
                                if (!number.isEmpty()) {
                                    try {
                                        java.lang.Long.parseLong(number)
                                    } catch (e: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }
                    // Negative results are clamped to 0.
                    val projectNumberValue = if (projectNumber > 0L) projectNumber else 0L
                    eventData = ka.d_2(
                        projectNumberValue, messageIdValue, instanceId, messageType, packageName, collapseKey,
                        priority, ttl, topicValue, analyticsLabel, composerLabel
                    )
                }
                if (eventData != null) {
                    try {
                        // The product id extra is optional. When it is absent, the fixed default
                        // is used.
                        val productId: Int = intent!!.getIntExtra("google.product_id", 111881503)
                        val productData = y7.b_2(productId)
                        val encoding = y7.c_2("proto")
                        val transformer = i4.d_2(16)
                        val factory = transportFactory as b8.r_2
                        val supported = factory.a
                        // Only the "proto" encoding is accepted. An unsupported one throws here
                        // and is logged by the catch below, so no event is sent.
                        if (!supported.contains(encoding)) {
                            throw IllegalArgumentException(
                                String.format(
                                    "%s is not supported byt this factory. Supported encodings are: %s.",
                                    encoding, supported
                                )
                            )
                        }
                        val transport = r0_2(factory.b, encoding, transformer, factory.c)
                        val event = ka.e_2(eventData)
                        transport.x(y7.a_2(event, productData))
                    } catch (e: RuntimeException) {
                        Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                    }
                }
            }
        }

        @JvmStatic
        fun logToScion(event: String, extras: Bundle?) {
            try {
                f_2.b()
            } catch (e: IllegalStateException) {
                Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }
            val source = extras ?: Bundle()
            val payload = Bundle()
            val campaignId = source.getString("google.c.a.c_id")
            if (campaignId != null) {
                payload.putString("_nmid", campaignId)
            }
            val composerLabel = source.getString("google.c.a.c_l")
            if (composerLabel != null) {
                payload.putString("_nmn", composerLabel)
            }
            val label = source.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                payload.putString("label", label)
            }
            val channel = source.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(channel)) {
                payload.putString("message_channel", channel)
            }
            var topic = source.getString("from")
            var deviceTime: String? = null
            // As in delivery metrics, a sender is kept only when it is a "/topics/" path.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                payload.putString("_nt", topic)
            }
            val timestamp = source.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    payload.putInt("_nmt", Integer.parseInt(timestamp))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }
            if (source.containsKey("google.c.a.udt")) {
                deviceTime = source.getString("google.c.a.udt")
            }
            if (deviceTime != null) {
                try {
                    payload.putInt("_ndt", Integer.parseInt(deviceTime))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
            val messageType = if (f6.m_2.k(source)) "display" else "data"
            // The message type is added only for the "_nr" and "_nf" events.
            if ("_nr" == event || "_nf" == event) {
                payload.putString("_nmc", messageType)
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + payload)
            }
            val app = f_2.b()
            app.a()
            // The final warning is reached only when the component lookup returns null.
            if (app.d.c(p9.a_2::class.java) != null) {
                throw ClassCastException()
            }
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
        }

        @JvmStatic
        fun htmlToPlainText(html: String?): String {
            val text = html ?: ""
            // Line breaks and closing paragraph tags become newlines before all tags are stripped;
            // otherwise they would be lost. For example, "a<br/>b<p>c</p>" becomes "a\nbc". (?is)
            // makes the matches case-insensitive and lets "." span lines.
            val withBreaks = Pattern.compile("(?is)<br\\s*/?>").matcher(text).replaceAll("\n")
            val withParagraphs = Pattern.compile("(?is)</p>").matcher(withBreaks).replaceAll("\n")
            val stripped = Pattern.compile("(?is)<[^>]*>").matcher(withParagraphs).replaceAll("")
            // Only &nbsp; is decoded. Other entities such as &amp; stay as written.
            return stripped.replace("&nbsp;", " ").trim()
        }

        @JvmStatic
        fun orIfBlank(value: String?, fallback: String): String {
            // Null, "" and whitespace-only values all give the fallback.
            return value?.takeUnless { it.isBlank() } ?: fallback
        }

        @JvmStatic
        fun minusKey(element: bb.g_2, key: bb.h_2): bb.i_2 {
            // A matching key leaves the empty context. Any other key returns the element
            // unchanged.
            return if (element.key == key) bb.j.k else element
        }

        @JvmStatic
        fun parseMediaTypeOrNull(text: String): s_2? {
            // Only IllegalArgumentException is mapped to null.
            return try {
                parseMediaType(text)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        @JvmStatic
        fun handlePopup(offsetProvider: h0.m_2, alignment: a1.d_2, content: w0.b_2, composer: q_2, changed: Int) {
            composer.V(476043083)
            // Each parameter owns a 3-bit group in changed: 0x6, 0x30, 0x180 and so on. When the
            // caller left a group at zero it is filled here, with 4/32/256 in one case and
            // 2/16/128 in the other.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(offsetProvider) else composer.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(alignment)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(content)) 256 else 128
            }
            // 146 is 0x92 = 2|16|128. The body is skipped only when all three parameter groups
            // hold that value and bit 0 is clear.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.O()
            } else {
                val alignmentChanged = if ((dirty and 0x70) == 32) 1 else 0
                val invalid = (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composer.f(offsetProvider))) 0 else 1) or alignmentChanged
                var positionProvider = composer.J()
                // The position provider is rebuilt when offsetProvider or alignment is reported as
                // differing, or when nothing has been remembered yet.
                if (invalid != 0 || positionProvider === o0.l_2.a) {
                    positionProvider = h0.l_2(alignment, offsetProvider)
                    composer.d0(positionProvider)
                }
                w2.j.a(
                    positionProvider as h0.l_2, null, w_2(1, false, false), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            composer.t()?.d = h0.a_2(offsetProvider, alignment, content, changed, 0)
        }

        @JvmStatic
        fun plusContext(element: bb.g_2, context: bb.i_2): bb.i_2 {
            // Adding to the empty context bb.j.k yields the element alone.
            if (context === bb.j.k) {
                return element
            }
            return context.i(element, bb.b_2.n) as bb.i_2
        }

        @JvmStatic
        fun mailComposeScreen(
            graph: AppContainer,
            accountId: Long,
            seed: ComposeSeed,
            onClose: jb.a_2,
            onStatus: jb.c_2,
            composer: q_2,
            changed: Int
        ) {
            val neverEqual = s0_2.p
            composer.V(434907885)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(graph) else composer.h(graph)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.e(accountId)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(seed)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.h(onClose)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(onStatus)) 16384 else 8192
            }
            // 9362 is 0x2492 = 2|16|128|1024|8192, the low value in each of the five parameter
            // groups with bit 0 clear. Only then is composition skipped.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.O()
            } else {
                val context = composer.k(n0_2.b) as Context
                val rememberedScope = composer.J()
                val empty = o0.l_2.a
                val scope = ((if (rememberedScope === empty) s.g_2.d(o0.d_2.y(composer), composer) else rememberedScope) as y_2).k
                // The seed fields are the key of the saveable states, so a new seed resets them.
                val seedKey = listOf(seed.to, seed.cc, seed.subject, seed.html).joinToString("\u0000").hashCode()
                val seedBits = dirty and 0x380

                composer.T(537983927)
                var toInit = composer.J()
                // seedBits == 256 means the seed's group in dirty carries the 256 value, so the
                // initializer is rebuilt with the new seed. Otherwise the remembered one is kept.
                if (seedBits == 256 || toInit === empty) {
                    toInit = SeedFieldInitializer(seed, 0)
                    composer.d0(toInit)
                }
                composer.p(false)
                val toState = mb.a_2.M(arrayOf<Any?>(seedKey), null, toInit as jb.a_2, composer, 0, 6) as y0_2

                composer.T(537986231)
                var ccInit = composer.J()
                if (seedBits == 256 || ccInit === empty) {
                    ccInit = SeedFieldInitializer(seed, 1)
                    composer.d0(ccInit)
                }
                composer.p(false)
                val ccState = mb.a_2.M(arrayOf<Any?>(seedKey), null, ccInit as jb.a_2, composer, 0, 6) as y0_2

                composer.T(537988050)
                var bccInit = composer.J()
                if (bccInit === empty) {
                    bccInit = StateInitializer(8)
                    composer.d0(bccInit)
                }
                composer.p(false)
                // Bcc, draft id and revision take no seed key, so they keep their values when the
                // seed changes.
                val bccState = mb.a_2.M(arrayOf<Any?>(), null, bccInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(537990364)
                var subjectInit = composer.J()
                if (seedBits == 256 || subjectInit === empty) {
                    subjectInit = SeedFieldInitializer(seed, 2)
                    composer.d0(subjectInit)
                }
                composer.p(false)
                val subjectState = mb.a_2.M(arrayOf<Any?>(seedKey), null, subjectInit as jb.a_2, composer, 0, 6) as y0_2

                composer.T(537992904)
                var bodyInit = composer.J()
                if (seedBits == 256 || bodyInit === empty) {
                    bodyInit = SeedFieldInitializer(seed, 3)
                    composer.d0(bodyInit)
                }
                composer.p(false)
                val bodyState = mb.a_2.M(arrayOf<Any?>(seedKey), null, bodyInit as jb.a_2, composer, 0, 6) as y0_2

                composer.T(537995378)
                var draftIdInit = composer.J()
                if (draftIdInit === empty) {
                    draftIdInit = StateInitializer(9)
                    composer.d0(draftIdInit)
                }
                composer.p(false)
                val draftIdState = mb.a_2.M(arrayOf<Any?>(), null, draftIdInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(537997201)
                var revisionInit = composer.J()
                if (revisionInit === empty) {
                    revisionInit = StateInitializer(10)
                    composer.d0(revisionInit)
                }
                composer.p(false)
                val revisionState = mb.a_2.M(arrayOf<Any?>(), null, revisionInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(537998430)
                var sending = composer.J()
                if (sending === empty) {
                    sending = o0.d_2.K(false, neverEqual)
                    composer.d0(sending)
                }
                val sendingState = sending as y0_2
                composer.p(false)
                composer.T(538000294)
                var uploadResult = composer.J()
                if (uploadResult === empty) {
                    uploadResult = o0.d_2.K(null, neverEqual)
                    composer.d0(uploadResult)
                }
                val uploadResultState = uploadResult as y0_2
                composer.p(false)
                composer.T(538002235)
                var quotedHtml = composer.J()
                if (quotedHtml === empty) {
                    quotedHtml = o0.d_2.K("", neverEqual)
                    composer.d0(quotedHtml)
                }
                val quotedHtmlState = quotedHtml as y0_2
                composer.p(false)
                composer.T(538003931)
                var message = composer.J()
                if (message === empty) {
                    message = o0.d_2.K("", neverEqual)
                    composer.d0(message)
                }
                val messageState = message as y0_2
                composer.p(false)
                composer.T(538005683)
                var fromOptions = composer.J()
                if (fromOptions === empty) {
                    fromOptions = o0.d_2.K(emptyList<Any?>(), neverEqual)
                    composer.d0(fromOptions)
                }
                val fromOptionsState = fromOptions as y0_2
                composer.p(false)
                composer.T(538008050)
                var attachments = composer.J()
                if (attachments === empty) {
                    attachments = o0.d_2.K(emptyList<Any?>(), neverEqual)
                    composer.d0(attachments)
                }
                val attachmentsState = attachments as y0_2
                composer.p(false)
                composer.T(538010526)
                var optionsLoading = composer.J()
                if (optionsLoading === empty) {
                    optionsLoading = o0.d_2.K(false, neverEqual)
                    composer.d0(optionsLoading)
                }
                val optionsLoadingState = optionsLoading as y0_2
                composer.p(false)
                composer.T(538012326)
                var optionsError = composer.J()
                if (optionsError === empty) {
                    optionsError = o0.d_2.K(null, neverEqual)
                    composer.d0(optionsError)
                }
                val optionsErrorState = optionsError as y0_2
                composer.p(false)

                composer.T(538015810)
                val accountBits = dirty and 0x70
                val statusBits = dirty and 0xe000
                val graphBits = dirty and 0xe
                // The options loader is rebuilt when onStatus, accountId, graph or context differ.
                // The effect below is keyed on accountId, so a new account restarts the load.
                val optionsInvalid = (statusBits == 16384) or (accountBits == 32) or
                        (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or composer.h(context)
                var optionsLoader = composer.J()
                if (optionsInvalid || optionsLoader === empty) {
                    optionsLoader = MailCoroutine(
                        accountId, onStatus, context, optionsLoadingState, optionsErrorState, graph,
                        fromOptionsState, attachmentsState, null
                    )
                    composer.d0(optionsLoader)
                }
                composer.p(false)
                o0.d_2.e(accountId, optionsLoader as jb.e_2, composer)

                val contract = h.a_2(0)
                composer.T(538119935)
                // The picker callback captures every field state as well as the scope, graph and
                // context. Rebuilding it when any of them differs keeps an upload tied to the
                // current draft fields.
                val pickerInvalid = composer.h(scope) or composer.f(draftIdState) or (accountBits == 32) or
                        (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or composer.f(toState) or
                        composer.f(ccState) or composer.f(bccState) or composer.f(subjectState) or
                        composer.f(bodyState) or composer.f(revisionState) or composer.h(context) or
                        (statusBits == 16384)
                var onPicked = composer.J()
                if (pickerInvalid || onPicked === empty) {
                    onPicked = AttachmentPickedHandler(
                        scope, context, graph, onStatus, draftIdState, accountId, toState, ccState, bccState,
                        subjectState, bodyState, quotedHtmlState, revisionState, uploadResultState
                    )
                    composer.d0(onPicked)
                }
                composer.p(false)
                val launcher = a.a_2.D(contract, onPicked as jb.c_2, composer, 0)
                m4_2.a(
                    null, w0.g_2.c(-998472271, CallbackSlot(onClose, 2), composer), null, null, null, 0, 0L, 0L, null,
                    w0.g_2.c(
                        -1549861636,
                        ComposeScreenBody(
                            toState, ccState, bccState, subjectState, bodyState, optionsLoadingState,
                            optionsErrorState, onStatus, fromOptionsState, quotedHtmlState, attachmentsState,
                            messageState, launcher, sendingState, uploadResultState, scope, accountId, graph,
                            draftIdState, revisionState, onClose, context
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            composer.t()?.d = ComposeScreenRestart(graph, accountId, seed, onClose, onStatus, changed)
        }

        // Escapes the plain body, applies **bold** and _italic_ markup and appends the quoted HTML.
        @JvmStatic
        fun buildHtmlBody(bodyState: y0_2, quotedState: y0_2): String {
            // & is escaped first so the entities added next are not escaped twice. Escaping
            // happens before markup, so typed tags show as text. For example, "**a** <b>" becomes
            // "<strong>a</strong> &lt;b&gt;".
            val escaped = (bodyState.value as String).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\n", "<br>")
            val bold = Pattern.compile("\\*\\*(.+?)\\*\\*").matcher(escaped).replaceAll("<strong>\$1</strong>")
            // Any text between two underscores is italicised. For example, "snake_case_name"
            // becomes "snake<em>case</em>name".
            val italic = Pattern.compile("_(.+?)_").matcher(bold).replaceAll("<em>\$1</em>")
            // The quoted HTML is appended as-is, after the escaped body.
            return "<div>" + italic + "</div>" + (quotedState.value as String?)
        }

        @JvmStatic
        fun draftIdOf(state: y0_2): Long {
            return (state.value as Number).toLong()
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // toIndex is exclusive. When fromIndex ≥ toIndex nothing is cleared.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun statusCard(text: String, composer: q_2, changed: Int) {
            composer.V(411319051)
            // Skipped only when the text group holds 2 and bit 0 is clear.
            if ((((if (composer.f(text)) 4 else 2) or changed) and 3) == 2 && composer.A()) {
                composer.O()
            } else {
                f4_2.c(
                    androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), null, null, null,
                    w0.g_2.c(2107748989, TextSlot(text, 1), composer), composer, 196614, 30
                )
            }
            composer.t()?.d = TextSlotRestart(text, changed, 1)
        }

        @JvmStatic
        fun pushIntArgument(operations: d0_2, parameter: Int, value: Int) {
            // One bit per parameter records what has already been pushed. For parameter ≥ 32 the
            // shift wraps, for example 1 shl 32 == 1, so it would share parameter 0's bit.
            val mask = 1 shl parameter
            val pushed = operations.m
            if ((pushed and mask) != 0) {
                o0.d_2.U("Already pushed argument " + operations.N().b(parameter))
                throw NullPointerException()
            }
            operations.m = mask or pushed
            // The slot is counted back from j by N().a, then forward by parameter.
            operations.i[operations.j - operations.N().a + parameter] = value
        }

        @JvmStatic
        fun mailSummaryRow(summary: MailMessageSummary, onClick: jb.a_2, composer: q_2, changed: Int) {
            composer.V(-850512774)
            val dirty = (if (composer.f(summary)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
            // 18 is 0x12 = 2|16. The row is skipped only when both parameters hold the low value
            // and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.O()
            } else {
                f4_2.d(
                    onClick, androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), false, null, null, null,
                    w0.g_2.c(960647397, ItemCardContent(0, summary), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x6000030
                )
            }
            composer.t()?.d = SummaryRowRestart(summary, onClick, changed, 0)
        }

        @JvmStatic
        fun pushObjectArgument(operations: d0_2, parameter: Int, value: Any?) {
            // The same one-bit-per-parameter rule as pushIntArgument, tracked separately in n.
            val mask = 1 shl parameter
            val pushed = operations.n
            if ((pushed and mask) != 0) {
                o0.d_2.U("Already pushed argument " + operations.N().c(parameter))
                throw NullPointerException()
            }
            operations.n = mask or pushed
            operations.k[operations.l - operations.N().b + parameter] = value
        }

        @JvmStatic
        fun mailDetailScreen(
            graph: AppContainer,
            accountId: Long,
            folder: String?,
            detail: MailMessageDetail,
            onBack: jb.a_2,
            onCompose: jb.c_2,
            onStatus: jb.c_2,
            composer: q_2,
            changed: Int
        ) {
            composer.V(-757888072)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(graph) else composer.h(graph)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.e(accountId)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(folder)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (if ((changed and 0x1000) == 0) composer.f(detail) else composer.h(detail)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.h(onBack)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.h(onCompose)) 131072 else 65536
            }
            if (((if ((0x180000 and changed) == 0) dirty or (if (composer.h(onStatus)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && composer.A()) {
                composer.O()
            } else {
                val context = composer.k(n0_2.b) as Context
                val rememberedScope = composer.J()
                val scope = ((if (rememberedScope === o0.l_2.a) s.g_2.d(o0.d_2.y(composer), composer) else rememberedScope) as y_2).k
                // A blank subject is shown as "(No subject)", and a blank uid becomes "".
                val subject = orIfBlank(detail.subject, "(No subject)")
                val uid = orIfBlank(detail.uid, "")
                m4_2.a(
                    null, w0.g_2.c(-1011919756, DetailTopBar(0, subject, onBack), composer), null, null, null, 0, 0L, 0L,
                    null,
                    w0.g_2.c(
                        -1943283511,
                        MailDetailLambda(detail, scope, subject, accountId, uid, onStatus, onCompose, graph, folder, onBack, context),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            composer.t()?.d = DetailScreenRestart(graph, accountId, folder, detail, onBack, onCompose, onStatus, changed)
        }

        @JvmStatic
        fun isAnalyticsEnabled(intent: Intent?): Boolean {
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras ?: return false
                // Analytics logging requires the extra to be exactly "1". A missing extra, missing
                // extras or a direct-boot intent gives false.
                return "1" == extras.getString("google.c.a.e")
            }
            return false
        }

        @JvmStatic
        fun mailScreen(
            graph: AppContainer,
            onStatus: jb.c_2,
            folder: String?,
            openCompose: Boolean,
            targetMessageId: Long,
            composer: q_2,
            changed: Int,
            defaults: Int
        ) {
            val neverEqual = s0_2.p
            composer.V(1072956831)
            var dirty: Int
            // Bits of defaults mark parameters the caller omitted: 1 graph, 2 onStatus, 4 folder,
            // 8 openCompose, 0x10 targetMessageId. Their groups are forced so they never trigger
            // recomposition.
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.f(graph) else composer.h(graph)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.h(onStatus)) 32 else 16
            }
            val folderDefault = defaults and 4
            var currentFolder = folder
            if (folderDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(folder)) 256 else 128
            }
            val openDefault = defaults and 8
            var shouldOpenCompose = openCompose
            if (openDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.g(openCompose)) 2048 else 1024
            }
            val targetDefault = defaults and 0x10
            var target = targetMessageId
            if (targetDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.e(targetMessageId)) 16384 else 8192
            }
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.O()
            } else {
                // Defaults are applied only after the skip check, so a skipped call keeps the
                // values passed in. The folder defaults to "INBOX", openCompose to false and the
                // target to 0.
                if (folderDefault != 0) {
                    currentFolder = "INBOX"
                }
                if (openDefault != 0) {
                    shouldOpenCompose = false
                }
                if (targetDefault != 0) {
                    target = 0L
                }
                val context = composer.k(n0_2.b) as Context
                val rememberedScope = composer.J()
                val empty = o0.l_2.a
                val scope = ((if (rememberedScope === empty) s.g_2.d(o0.d_2.y(composer), composer) else rememberedScope) as y_2).k

                composer.T(-794311035)
                var bootstrap = composer.J()
                if (bootstrap === empty) {
                    bootstrap = o0.d_2.K(null, neverEqual)
                    composer.d0(bootstrap)
                }
                val bootstrapState = bootstrap as y0_2
                composer.p(false)

                composer.T(-794308246)
                var accountIdInit = composer.J()
                if (accountIdInit === empty) {
                    accountIdInit = StateInitializer(7)
                    composer.d0(accountIdInit)
                }
                composer.p(false)
                val accountIdState = mb.a_2.M(arrayOf<Any?>(), null, accountIdInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794306385)
                var folderInit = composer.J()
                if (folderInit === empty) {
                    folderInit = StateInitializer(11)
                    composer.d0(folderInit)
                }
                composer.p(false)
                val folderState = mb.a_2.M(arrayOf<Any?>(), null, folderInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794304439)
                var pageInit = composer.J()
                if (pageInit === empty) {
                    pageInit = StateInitializer(12)
                    composer.d0(pageInit)
                }
                composer.p(false)
                val pageState = mb.a_2.M(arrayOf<Any?>(), null, pageInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794303065)
                var messages = composer.J()
                if (messages === empty) {
                    messages = o0.d_2.K(null, neverEqual)
                    composer.d0(messages)
                }
                val messagesState = messages as y0_2
                composer.p(false)
                composer.T(-794300759)
                var detail = composer.J()
                if (detail === empty) {
                    detail = o0.d_2.K(null, neverEqual)
                    composer.d0(detail)
                }
                val detailState = detail as y0_2
                composer.p(false)

                composer.T(-794297942)
                var searchInit = composer.J()
                if (searchInit === empty) {
                    searchInit = StateInitializer(13)
                    composer.d0(searchInit)
                }
                composer.p(false)
                val searchState = mb.a_2.M(arrayOf<Any?>(), null, searchInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794296587)
                var loading = composer.J()
                if (loading === empty) {
                    loading = o0.d_2.K(true, neverEqual)
                    composer.d0(loading)
                }
                val loadingState = loading as y0_2
                composer.p(false)
                composer.T(-794294890)
                var expanded = composer.J()
                if (expanded === empty) {
                    expanded = o0.d_2.K(false, neverEqual)
                    composer.d0(expanded)
                }
                val expandedState = expanded as y0_2
                composer.p(false)
                composer.T(-794293098)
                var composeOpen = composer.J()
                if (composeOpen === empty) {
                    composeOpen = o0.d_2.K(false, neverEqual)
                    composer.d0(composeOpen)
                }
                val composeOpenState = composeOpen as y0_2
                composer.p(false)
                composer.T(-794291458)
                var composeSeed = composer.J()
                if (composeSeed === empty) {
                    composeSeed = o0.d_2.K(ComposeSeed(), neverEqual)
                    composer.d0(composeSeed)
                }
                val composeSeedState = composeSeed as y0_2
                composer.p(false)

                composer.T(-794288534)
                var handledInit = composer.J()
                if (handledInit === empty) {
                    handledInit = StateInitializer(14)
                    composer.d0(handledInit)
                }
                composer.p(false)
                val targetHandledState = mb.a_2.M(arrayOf<Any?>(), null, handledInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794286986)
                var dialogVisible = composer.J()
                if (dialogVisible === empty) {
                    dialogVisible = o0.d_2.K(false, neverEqual)
                    composer.d0(dialogVisible)
                }
                val dialogVisibleState = dialogVisible as y0_2
                composer.p(false)

                composer.T(-794284534)
                var dialogInputInit = composer.J()
                if (dialogInputInit === empty) {
                    dialogInputInit = StateInitializer(15)
                    composer.d0(dialogInputInit)
                }
                composer.p(false)
                val dialogInputState = mb.a_2.M(arrayOf<Any?>(), null, dialogInputInit as jb.a_2, composer, 3072, 6) as y0_2

                composer.T(-794188057)
                val scopeChanged = composer.h(scope)
                val graphBits = dirty and 0xe
                val startupChanged = scopeChanged or (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or
                        composer.h(context) or composer.f(accountIdState)
                val statusBits = dirty and 0x70
                val startupInvalid = startupChanged or (statusBits == 32)
                var startup = composer.J()
                if (startupInvalid || startup === empty) {
                    // The startup effect is keyed on Unit, so it runs once per entry into
                    // composition. It is relaunched only when its remembered lambda is rebuilt.
                    startup = StartupCoroutine(
                        scope, graph, onStatus, context, bootstrapState, accountIdState, messagesState, loadingState, null
                    )
                    composer.d0(startup)
                }
                composer.p(false)
                o0.d_2.e(Unit, startup as jb.e_2, composer)

                composer.T(-794185779)
                val targetBits = dirty and 0xe000
                val folderLoadInvalid = (targetBits == 16384) or composer.f(folderState) or
                        ((dirty and 0x380) == 256) or composer.f(pageState)
                var folderLoad = composer.J()
                if (folderLoadInvalid || folderLoad === empty) {
                    folderLoad = FolderLoadEffect(
                        target, currentFolder, detailState, composeOpenState, composeSeedState, folderState, pageState, null
                    )
                    composer.d0(folderLoad)
                }
                composer.p(false)
                // Keyed on target, so opening a different message id reruns the folder load.
                o0.d_2.e(target, folderLoad as jb.e_2, composer)

                // The loading flag is part of the keys, so the open effect runs again once loading
                // finishes and the bootstrap may be available.
                val openKeys = arrayOf<Any?>(target, accountIdOf(accountIdState), shouldOpenCompose, loadingState.value as Boolean)
                composer.T(-794164356)
                val openInvalid = (targetBits == 16384) or ((dirty and 0x1c00) == 2048) or composer.f(accountIdState) or
                        composer.f(targetHandledState) or (statusBits == 32)
                var openEffect = composer.J()
                if (openInvalid || openEffect === empty) {
                    openEffect = MessageOpenEffect(
                        target, shouldOpenCompose, onStatus, accountIdState, targetHandledState, composeOpenState,
                        loadingState, bootstrapState, null
                    )
                    composer.d0(openEffect)
                }
                composer.p(false)
                o0.d_2.f(openKeys, openEffect as jb.e_2, composer)

                // The list reloads whenever account id, folder, page or search text changes.
                val listKeys = arrayOf<Any?>(
                    (accountIdState.value as Number).toLong(), folderState.value as String?, pageOf(pageState),
                    searchState.value as String?
                )
                composer.T(-794146980)
                val listInvalid = composer.f(accountIdState) or (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or
                        composer.f(folderState) or composer.f(pageState) or composer.f(searchState) or
                        composer.h(context) or composer.h(scope) or (statusBits == 32)
                var listLoader = composer.J()
                if (listInvalid || listLoader === empty) {
                    listLoader = MessageListLoader(
                        graph, accountIdState, folderState, pageState, searchState, context, messagesState, scope,
                        onStatus, null
                    )
                    composer.d0(listLoader)
                }
                composer.p(false)
                o0.d_2.f(listKeys, listLoader as jb.e_2, composer)

                composer.T(-794129569)
                // The spinner is shown only while loading with no bootstrap yet. Once a bootstrap
                // exists the screen renders even if loading is still true.
                if (loadingState.value as Boolean && (bootstrapState.value as MailBootstrap?) == null) {
                    d4_2.a(androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 24), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    composer.p(false)
                    // Every early return sets its own restart lambda, with last argument 0, 1 or
                    // 2, because the one at the end of the method is not reached.
                    composer.t()?.d = MailScreenRestart(
                        graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 0
                    )
                    return
                }
                composer.p(false)
                val accounts = (bootstrapState.value as MailBootstrap?)?.accounts
                val accountList = accounts ?: emptyList()

                composer.T(-794124305)
                // An open detail takes precedence over compose, and compose over the list. Only
                // one of the three is shown per composition.
                if ((detailState.value as MailMessageDetail?) != null) {
                    val accountId = (accountIdState.value as Number).toLong()
                    val folderValue = folderState.value as String?
                    val openedDetail = detailState.value as MailMessageDetail
                    composer.T(-794121465)
                    var closeDetail = composer.J()
                    if (closeDetail === empty) {
                        closeDetail = StateCloser(detailState, 9)
                        composer.d0(closeDetail)
                    }
                    composer.p(false)
                    composer.T(-794120380)
                    var openComposeHandler = composer.J()
                    if (openComposeHandler === empty) {
                        openComposeHandler = OpenComposeHandler(composeSeedState, detailState, composeOpenState, 0)
                        composer.d0(openComposeHandler)
                    }
                    composer.p(false)
                    mailDetailScreen(
                        graph, accountId, folderValue, openedDetail, closeDetail as jb.a_2,
                        openComposeHandler as jb.c_2, onStatus, composer,
                        0x36008 or graphBits or (MailMessageDetail.`$stable` shl 9) or ((dirty shl 15) and 0x380000)
                    )
                    composer.p(false)
                    composer.t()?.d = MailScreenRestart(
                        graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 1
                    )
                    return
                }
                composer.p(false)

                composer.T(-794117236)
                if (composeOpenState.value as Boolean) {
                    val accountId = (accountIdState.value as Number).toLong()
                    val seed = composeSeedState.value as ComposeSeed
                    composer.T(-794115191)
                    var closeCompose = composer.J()
                    if (closeCompose === empty) {
                        closeCompose = StateCloser(composeOpenState, 10)
                        composer.d0(closeCompose)
                    }
                    composer.p(false)
                    mailComposeScreen(
                        graph, accountId, seed, closeCompose as jb.a_2, onStatus, composer,
                        0xc08 or graphBits or ((dirty shl 9) and 0xe000)
                    )
                    composer.p(false)
                    composer.t()?.d = MailScreenRestart(
                        graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 2
                    )
                    return
                }
                composer.p(false)

                val provisioningMessage = (bootstrapState.value as MailBootstrap?)?.mailbox_provisioning?.get("message")?.toString()
                // A blank or missing provisioning message falls back to the fixed notice.
                val notice = provisioningMessage?.takeUnless { it.isBlank() }
                    ?: "No K-Mail mailbox is configured yet. KCP will provision and link one automatically when the Webuzo K-Mail domain is active."
                m4_2.a(
                    null,
                    w0.g_2.c(
                        -1519597725,
                        MailTopBar(
                            accountIdState, scope, graph, folderState, pageState, searchState, onStatus, context,
                            notice, messagesState, composeSeedState, composeOpenState
                        ),
                        composer
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    w0.g_2.c(
                        719261166,
                        MailScreenBody(
                            context, notice, accountList, onStatus, accountIdState, folderState, pageState,
                            searchState, bootstrapState, dialogVisibleState, expandedState, messagesState,
                            composeSeedState, composeOpenState, detailState, graph, scope
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
                if (dialogVisibleState.value as Boolean) {
                    composer.T(-793962131)
                    var closeDialog = composer.J()
                    if (closeDialog === empty) {
                        closeDialog = StateCloser(dialogVisibleState, 11)
                        composer.d0(closeDialog)
                    }
                    composer.p(false)
                    f4_2.a(
                        closeDialog as jb.a_2,
                        w0.g_2.c(
                            -1973690453,
                            DialogConfirmContent(
                                scope, onStatus, context, accountIdState, graph, dialogInputState, dialogVisibleState,
                                bootstrapState, messagesState, loadingState
                            ),
                            composer
                        ),
                        null,
                        w0.g_2.c(703836393, DialogSlot(dialogVisibleState, 2), composer),
                        ComposableSingletons.dialogIcon,
                        w0.g_2.c(425159366, DialogSlot(dialogInputState, 3), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                    )
                }
            }
            composer.t()?.d = MailScreenRestart(graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 3)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun pageOf(state: y0_2): Int {
            // The stored number is narrowed with toInt, so a Long beyond the Int range is
            // truncated.
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            // A null value writes no header at all, so the field is absent from the parcel rather
            // than written as null.
            if (bundle == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun setBooleanState(state: y0_2, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            // As with writeBundle, null writes nothing, not even a header.
            if (parcelable == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun accountIdOf(state: y0_2): Long {
            return (state.value as Number).toLong()
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            // Null writes nothing, so a reader sees the field as missing.
            if (value == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun selectionHandle(
            offsetProvider: h0.m_2,
            isStartHandle: Boolean,
            direction: r2.h_2,
            handlesCrossed: Boolean,
            size: Long,
            modifier: a1.r_2,
            composer: q_2,
            changed: Int
        ) {
            var handleSize = size
            composer.V(-843755800)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(offsetProvider) else composer.h(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(isStartHandle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(direction)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.g(handlesCrossed)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                // The size parameter's group is always marked 0x2000 without comparing the value.
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.f(modifier)) 131072 else 65536
            }
            // 74898 is 0x12492, the low value in each of the six groups. The 0xe000 group is
            // cleared below before use.
            if ((0x12493 and dirty) == 74898 && composer.A()) {
                composer.O()
            } else {
                composer.Q()
                val adjusted: Int
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.O()
                    adjusted = dirty and 0xe000.inv()
                } else {
                    adjusted = dirty and 0xe000.inv()
                    handleSize = 9205357640488583168L
                }
                composer.q()
                val rtl = r2.h_2.Rtl
                val ltr = r2.h_2.Ltr
                val isLeft: Boolean
                if (isStartHandle) {
                    // The start handle sits on the left when the layout is Ltr and the handles are
                    // not crossed, or Rtl and crossed. The end handle always takes the opposite
                    // side.
                    isLeft = !((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed))
                } else {
                    isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                val alignment = if (isLeft) a1.a_2.b else a1.a_2.a
                val handleBits = adjusted and 0xe
                val invalid = ((adjusted and 0x70) == 32) or
                        (handleBits == 4 || (adjusted and 8) != 0 && composer.h(offsetProvider)) or composer.g(isLeft)
                var semantics = composer.J()
                if (invalid || semantics === o0.l_2.a) {
                    semantics = h0.f_2(offsetProvider, isStartHandle, isLeft)
                    composer.d0(semantics)
                }
                val handleModifier = e2.k_2.a(modifier, false, semantics as jb.c_2)
                val viewConfiguration = composer.k(c1_2.q) as y1.d2_2
                handlePopup(
                    offsetProvider, alignment,
                    w0.g_2.c(280174801, h0.d_2(viewConfiguration, handleSize, isLeft, handleModifier, offsetProvider), composer),
                    composer, handleBits or 0x180
                )
            }
            composer.t()?.d = h0.e_2(offsetProvider, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) {
                return
            }
            val start = beginHeader(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    // A null element is written as a single 0 with no payload, so a reader can
                    // tell it apart from a present element.
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, written back after the element itself.
                    val sizePosition = parcel.dataPosition()
                    // The 1 is only a placeholder. It is overwritten below with the element's byte
                    // length, so a present element never leaves a 1 here unless it wrote exactly
                    // one byte.
                    parcel.writeInt(1)
                    val elementStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val elementEnd = parcel.dataPosition()
                    // Jumps back to the placeholder, writes the length, then resumes at the
                    // element's end. Skipping the last step would make the next element overwrite
                    // this one.
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(elementEnd - elementStart)
                    parcel.setDataPosition(elementEnd)
                }
            }
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun selectionHandleIcon(modifier: a1.r_2, shouldDraw: jb.a_2, isStartHandle: Boolean, composer: q_2, changed: Int) {
            composer.V(2111672474)
            if ((((if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
                        (if (composer.h(shouldDraw)) 32 else 16) or (if (composer.g(isStartHandle)) 256 else 128)) and 0x93) == 146 &&
                composer.A()
            ) {
                composer.O()
            } else {
                x.c_2.a(
                    a1.a_2.a(
                        androidx.compose.foundation.layout.c_2.l(modifier, z_2.a, z_2.b),
                        h0.j(shouldDraw, isStartHandle)
                    ),
                    composer
                )
            }
            composer.t()?.d = h0.g_2(modifier, shouldDraw, isStartHandle, changed)
        }

        // Writes a header with a placeholder size and returns the position where the payload starts.
        @JvmStatic
        fun beginHeader(parcel: Parcel, id: Int): Int {
            // The high half 0xffff marks this header as one whose size is stored in the next int
            // rather than packed into the header itself. The id keeps the low 16 bits.
            parcel.writeInt(id or 0xffff0000.toInt())
            // Placeholder size, overwritten by finishHeader once the payload length is known.
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun updateBooleanState(state: y0_2, value: Boolean) {
            state.value = value
        }

        // Fills in the payload size reserved by beginHeader.
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            // Rewinds to the int that beginHeader reserved just before the payload and writes the
            // payload length there. For example, with start 20 and end 32 it writes 12 at position
            // 16, then returns to 32 so later writes continue after the payload.
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        suspend fun saveDraft(
            accountId: Long,
            graph: AppContainer,
            draftIdState: y0_2,
            toState: y0_2,
            ccState: y0_2,
            bccState: y0_2,
            subjectState: y0_2,
            bodyState: y0_2,
            quotedHtmlState: y0_2,
            revisionState: y0_2
        ): Pair<Long, Int> {
            // No request is sent without a positive account id.
            if (accountId <= 0L) {
                throw IllegalArgumentException("No K-Mail mailbox is linked to this account yet.")
            }
            val api = graph.api
            val draftId = draftIdOf(draftIdState)
            val to = toState.value as String
            val cc = ccState.value as String
            val bcc = bccState.value as String
            val subject = subjectState.value as String
            val body = bodyState.value as String
            val htmlBody = buildHtmlBody(bodyState, quotedHtmlState)
            val revision = (revisionState.value as Number).toInt()
            val request = MailDraftRequest(draftId, accountId, to, cc, bcc, subject, body, htmlBody, "html", revision)
            val response = api.mailDraft(request)
            val raw = response.a
            val responseBody = response.b
            if (raw.d()) {
                val envelope = responseBody as ApiEnvelope<*>?
                if (envelope != null && envelope.success) {
                    val data = (envelope.data as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                    // When the response omits an id, the current draft id is kept. When it omits a
                    // revision, the current revision plus one is assumed.
                    val savedId = (data["id"] as? Number)?.toLong() ?: draftIdOf(draftIdState)
                    val savedRevision = (data["revision"] as? Number)?.toInt()
                        ?: ((revisionState.value as Number).toInt() + 1)
                    return Pair(savedId, savedRevision)
                }
            }
            // Any failed or unsuccessful response throws, using the server message when there is
            // one.
            val message = (responseBody as ApiEnvelope<*>?)?.message ?: "Draft could not be saved"
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs the id into the low 16 bits and the size into the high 16. For example, id 2
            // with size 4 gives 0x00040002. A size of 0xffff would give the same high half that
            // beginHeader uses as its marker.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun launchMessageAction(
            scope: v_2,
            accountId: Long,
            folder: String,
            uid: String,
            onStatus: jb.c_2,
            onDone: jb.a_2,
            context: Context,
            graph: AppContainer,
            action: String
        ) {
            // The action is launched in scope and this method returns without waiting for it.
            x_2.q(scope, null, null, MailCoroutine(accountId, folder, uid, action, onStatus, onDone, context, graph, null), 3)
        }

        // Failures are ignored; the entry is simply not queued.
        @JvmStatic
        suspend fun queueOutboxEntry(graph: AppContainer, type: String, key: String, payload: Any?) {
            // The entry is timestamped with the wall-clock time of queueing.
            runCatching {
                val dao = graph.database.outboxDao()
                val json = graph.json.l(payload)
                val now = System.currentTimeMillis()
                dao.insertAll(singletonListOf(OutboxEntry(type, key, json, now)))
            }
        }

        @JvmStatic
        fun reloadMessages(
            scope: zb.c_2,
            accountIdState: y0_2,
            graph: AppContainer,
            onStatus: jb.c_2,
            context: Context,
            folderState: y0_2,
            pageState: y0_2,
            searchState: y0_2,
            messagesState: y0_2
        ) {
            // Nothing is loaded until an account id greater than 0 is set.
            if ((accountIdState.value as Number).toLong() <= 0L) {
                return
            }
            x_2.q(
                scope, null, null,
                MessageListLoader(graph, onStatus, context, accountIdState, folderState, pageState, searchState, messagesState, null),
                3
            )
        }

        // Waits for a main-pass press event in which every change is pressed and unconsumed.
        @JvmStatic
        suspend fun awaitAllPressed(scope: r1.c0_2): Any? {
            while (true) {
                // The loop only returns. It keeps reading main-pass events until one has every
                // change pressed and unconsumed, then returns that event's first change.
                val event = scope.a(r1.j.Main) as r1.i_2
                val type = event.c
                val changes = event.a
                if ((type and 0x42) != 0) {
                    val list = changes as List<*>
                    var allPressed = true
                    for (index in 0 until list.size) {
                        val change = list[index] as r1.s_2
                        if (change.b() || change.h || !change.d) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        return list[0]
                    }
                }
            }
        }

        // Returns a shortened SHA-256 of the stored session value, or "anonymous" when there is none.
        @JvmStatic
        suspend fun userKey(graph: AppContainer): String {
            // A missing or blank session value gives "anonymous". Otherwise the key is the first
            // 24 hex characters, which is 12 of the 32 digest bytes.
            val token = (graph.sessionStore.a() as String?) ?: ""
            if (token.isBlank()) {
                return "anonymous"
            }
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(token.toByteArray(Charsets.UTF_8))
            // %02x formats a Byte as unsigned, so each byte gives exactly two characters.
            return hash.joinToString("") { "%02x".format(it) }.take(24)
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, owner: ya.f_2): String {
            // The capacity is only a starting estimate. The builder grows as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (index in 0 until length) {
                if (index > 0) {
                    builder.append(", ")
                }
                val item = array[offset + index]
                // An element that is the collection itself is printed as a marker. Appending it
                // would call back into this collection's own string form. For example, [1, (this
                // Collection)].
                if (item === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(item)
                }
            }
            return builder.append("]").toString()
        }

        @JvmStatic
        fun markReadOnly(builder: za.b_2): za.b_2 {
            builder.l()
            builder.m = true
            // When l is not positive, the shared za.b_2.n is returned in place of builder.
            if (builder.l > 0) {
                return builder
            }
            return za.b_2.n
        }

        @JvmStatic
        fun cancelWork(workManagerImpl: w6.p_2, id: String) {
            val workDatabase = workManagerImpl.g
            val workSpecDao = workDatabase.w()
            val dependencyDao = workDatabase.r()
            val pending = mutableListOf(id)
            while (!pending.isEmpty()) {
                // Uses a stack, so dependents are handled depth-first. An id reachable along two
                // paths is visited twice.
                val current = pending.removeAt(pending.lastIndex)
                val state = workSpecDao.g(current)
                // Ids already in state 3 or 4 are not updated, but their dependents are still
                // queued below.
                if (state != 3 && state != 4) {
                    val database = workSpecDao.a
                    database.b()
                    val statement = workSpecDao.f
                    val query = statement.a()
                    query.C(current, 1)
                    try {
                        database.c()
                        try {
                            query.d()
                            database.p()
                        } finally {
                            database.j()
                        }
                    } finally {
                        statement.g(query)
                    }
                }
                pending.addAll(dependencyDao.k(current) as List<String>)
            }
            val processor = workManagerImpl.j
            // The id is recorded in processor.i and processed under processor.k, so other users of
            // that lock see both steps together.
            val removed = synchronized(processor.k) {
                v6.r_2.d().a(w6.d_2.l, "Processor cancelling " + id)
                processor.i.add(id)
                processor.b(id)
            }
            w6.d_2.d(id, removed, 1)
            // Every scheduler is told to cancel after the database and processor have been
            // updated.
            for (scheduler in workManagerImpl.i as List<w6.f_2>) {
                scheduler.a(id)
            }
        }
    }

    open fun decode(buffer: e5.a_2): q0_2 {
        val data = buffer.o
        // The buffer must start at position 0 and be backed by an array at offset 0 before
        // decodeBuffer runs, so array indices equal buffer positions.
        d4.b_2.c(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeBuffer(buffer, data)
    }

    abstract fun matches(node: w1.h_2): Boolean

    abstract fun decodeBuffer(buffer: e5.a_2, data: ByteBuffer): q0_2

    abstract fun extract(node: w1.h_2): Any?

    abstract fun setNextWaiter(waiter: x2.f_2, next: x2.f_2?)

    abstract fun setWaiterThread(waiter: x2.f_2, thread: Thread?)

    abstract fun compareAndSetListeners(future: x2.g_2, expect: x2.c_2?, update: x2.c_2?): Boolean

    abstract fun compareAndSetValue(future: x2.g_2, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: x2.g_2, expect: x2.f_2?, update: x2.f_2?): Boolean
}

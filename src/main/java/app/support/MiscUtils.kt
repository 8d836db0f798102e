/*
 * Gathers static helpers: index checks, small string and character utilities, an HTML stripper,
 * and a markup-to-HTML builder for draft bodies. The Parcel writers share one header scheme.
 * beginHeader reserves a size int and finishHeader fills it in, so each writer wraps its payload
 * between those two calls. The three screen functions each build a dirty mask from changed, one
 * three-bit slot per parameter, and use it to decide whether to skip their body and whether to
 * rebuild captured handlers. MailboxScreen creates the mailbox's state holders and effect objects,
 * then shows one of four things: only d4_2.a, mailDetailScreen, mailComposeScreen, or the list
 * with an optional dialog; it remaps each parameter's bits in changed into the callee's layout.
 * The suspend helpers save a draft from state holders, queue outbox entries and derive a
 * per-session key.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import data.OutboxEntry
import java.security.MessageDigest
import java.util.Collections
import java.util.regex.Pattern
import l0.d4_2
import l0.f4_2
import l0.m4_2
import o0.q_2
import o0.s0_2
import o0.y0_2
import o0.y_2
import org.zalrolix.kcommunity.network.ApiEnvelope
import org.zalrolix.kcommunity.network.MailBootstrap
import org.zalrolix.kcommunity.network.MailDraftRequest
import org.zalrolix.kcommunity.network.MailMessageDetail
import org.zalrolix.kcommunity.network.MailMessageSummary
import state.StateInitializer
import ub.v_2
import ub.x_2
import app.community.ui.AppContainer
import app.community.ui.UriUploadHandler
import app.community.ui.ComposableContent
import app.community.ui.ComposableSingletons
import app.community.ui.ComposeOptionsScreen
import app.community.ui.BoundComposeAction
import app.community.ui.ComposeSeed
import app.community.ui.MailMessageAction
import app.community.ui.MediaBackupContent
import app.community.ui.CalendarFormLambda
import ui.DialogSlot
import app.community.ui.FolderLoadEffect
import app.community.ui.ItemCardContent
import ui.MailCoroutine
import app.community.ui.MailDetailLambda
import ui.MailScreenBody
import app.community.ui.ScreenContentLambda
import app.community.ui.FeedScreenContent
import ui.MessageListLoader
import app.community.ui.MailboxLinkCheck
import app.community.ui.CommunityScreenContent
import ui.SeedFieldInitializer
import app.community.ui.StartupCoroutine
import ui.StateCloser
import ui.SummaryRowRestart
import app.community.ui.ContentSlotLambda
import app.community.ui.ComposableDispatch
import app.community.ui.a
import app.community.ui.b
import app.community.ui.d
import y1.n0_2

abstract class MiscUtils {

    companion object {
        /**
         * The four m1.e_2 holders below start as null and are public mutable static fields with no
         * synchronization. Nothing in MiscUtils reads or writes them.
         */
        @JvmField
        var primaryIconCache: m1.e_2? = null

        @JvmField
        var secondaryIconCache: m1.e_2? = null

        @JvmField
        var tertiaryIconCache: m1.e_2? = null

        @JvmField
        var settingsIcon: m1.e_2? = null

        // The Outlined.Bookmark icon, built on first use by the news bookmark action (ScreenContentLambda4) and
        // cached here.
        @JvmField
        var bookmarkIcon: m1.VectorIcon? = null

        /**
         * Accepts 0 through size - 1, so for size 3, index 2 passes and index 3 throws. When size
         * is 0 or negative every index throws, since no value is both >= 0 and < size.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        /**
         * Unlike checkElementIndex, index == size is accepted, the position just past the last
         * element. For size 3, indexes 0 to 3 pass and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
            }
        }

        /**
         * Bounds are checked before order, so the exception type depends on that order. With size
         * 2, (5, 3) throws IndexOutOfBoundsException because 3 > 2, while (2, 1) passes the bounds
         * and throws IllegalArgumentException. fromIndex == toIndex, an empty range, is accepted.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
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

        // Accepts a default value that only differs by one pair of surrounding parentheses.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Exact equality wins first, including two identical strings. An empty current that
            // differs from other falls through to the final false.
            if (current == other) {
                return true
            }
            // A non-empty current must start with '(' and its first '(' must close only at the
            // last character. "(abc)" against "abc" strips to "abc" and matches. "( abc )" also
            // matches because the inner text is trimmed, though other is not. "(a)(b)" fails when
            // depth reaches 0 at index 2. "((x))" strips one layer and compares "(x)". An unclosed
            // "(a" ends with depth 1 and fails.
            if (current.length != 0) {
                var depth = 0
                for (index in 0 until current.length) {
                    val c = current[index]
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
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim() == other
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            // === catches identical references and two nulls. Otherwise a null first gives false
            // without calling equals, and a non-null first defers to its own equals, so the
            // argument order matters if that equals is not symmetric.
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
            // Comparing upper cases alone misses letters whose case forms do not map back one to
            // one, so the lower case of each upper form is compared too. With ignoreCase false
            // only exact equality counts, so 'a' and 'A' differ.
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        fun getElement(element: bb.g_2, key: bb.h_2<*>): bb.g_2? {
            // Compares with ==, so the key type's equals decides. Only this one element is
            // examined; nothing else is searched.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // Character.isWhitespace excludes no-break spaces such as U+00A0, while
            // Character.isSpaceChar includes them, so either test passing counts. Tab and line
            // feed pass through isWhitespace.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> {
            // Collections.singletonList gives a fixed one-element list, on which set, add and
            // remove throw UnsupportedOperationException. queueOutboxEntry uses it to wrap a
            // single OutboxEntry.
            return Collections.singletonList(item)
        }

        @JvmStatic
        fun stripHtml(html: String?): String {
            val text = html ?: ""
            // (?is) makes the tag patterns case-insensitive and lets them span line breaks. Breaks
            // are inserted before tags are removed, otherwise <br> and </p> would vanish with the
            // rest. Trace: "<P>Hi<BR/>there</p>" becomes Hi, a line break, there and a trailing
            // line break, then trim drops the trailing one. A null input yields an empty string.
            val withBreaks = Pattern.compile("(?is)<br\\s*/?>").matcher(text).replaceAll("\n")
            val withParagraphs = Pattern.compile("(?is)</p>").matcher(withBreaks).replaceAll("\n")
            val stripped = Pattern.compile("(?is)<[^>]*>").matcher(withParagraphs).replaceAll("")
            // Only &nbsp; is decoded. Other entities such as &amp; stay as written.
            return stripped.replace("&nbsp;", " ").trim()
        }

        @JvmStatic
        fun nonBlankOr(value: String?, fallback: String): String {
            // A null, empty or whitespace-only value yields fallback. Any other value is returned
            // as is, not trimmed, so "  x " stays "  x ".
            return value?.takeUnless { it.isBlank() } ?: fallback
        }

        @JvmStatic
        fun minusKey(element: bb.g_2, key: bb.h_2<*>): bb.i_2 {
            // Returns bb.j.k when element's key equals key, otherwise element unchanged. Like
            // getElement it compares with == and looks at this one element only.
            return if (element.key == key) bb.j.k else element
        }

        @JvmStatic
        fun mailComposeScreen(
            graph: AppContainer,
            accountId: Long,
            seed: ComposeSeed,
            onClose: jb.a_2<Any?>,
            onStatus: jb.c_2<Any?, Any?>,
            composer: q_2,
            changed: Int
        ) {
            val neverEqual = s0_2.p
            composer.V(434907885)
            // Builds dirty in three-bit slots, one per parameter: graph in bits 1-3, accountId
            // 4-6, seed 7-9, onClose 10-12, onStatus 13-15. A slot already non-zero in changed is
            // kept. Otherwise the composer check picks the higher value (4, 32, 256, 2048, 16384)
            // or the lower one (2, 16, 128, 1024, 8192). For graph, bit 3 of changed selects
            // composer.h over composer.f.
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
            // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13, and 9362 is 0x2492. The test
            // therefore holds only when all five slots took their lower value and bit 0 of changed
            // is clear. If composer.A() is also true, only composer.O() runs and none of the state
            // below is touched. Example: changed 0 with all five checks false gives exactly 9362.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.O()
            } else {
                val context = composer.k(n0_2.b) as Context
                val rememberedScope = composer.J()
                val empty = o0.l_2.a
                // scope is taken from composer.J(), and s.g_2.d builds it only when that returns
                // empty. Its k field is what UriUploadHandler and ComposeOptionsScreen receive.
                val scope = ((if (rememberedScope === empty) s.g_2.d(o0.d_2.y(composer), composer) else rememberedScope) as y_2).k
                // The seed fields are the key of the saveable states, so a new seed resets them.
                val seedKey = listOf(seed.to, seed.cc, seed.subject, seed.html).joinToString("\u0000").hashCode()
                // seedBits == 256 means the seed slot took its higher value. In that case the four
                // seed-based initializers below are rebuilt from the current seed even when a slot
                // already holds one.
                val seedBits = dirty and 0x380

                composer.T(537983927)
                var toInit = composer.J()
                // Each seed-based initializer is SeedFieldInitializer(seed, n), with n = 0, 1, 2,
                // 3 for the To, Cc, subject and body holders in turn. Each of those holders is
                // keyed by seedKey.
                if (seedBits == 256 || toInit === empty) {
                    toInit = SeedFieldInitializer(seed, 0)
                    composer.d0(toInit)
                }
                composer.p(false)
                val toState = mb.a_2.M(arrayOf<Any?>(seedKey), null, toInit as jb.a_2<Any?>, composer, 0, 6) as y0_2<Any?>

                composer.T(537986231)
                var ccInit = composer.J()
                if (seedBits == 256 || ccInit === empty) {
                    ccInit = SeedFieldInitializer(seed, 1)
                    composer.d0(ccInit)
                }
                composer.p(false)
                val ccState = mb.a_2.M(arrayOf<Any?>(seedKey), null, ccInit as jb.a_2<Any?>, composer, 0, 6) as y0_2<Any?>

                composer.T(537988050)
                var bccInit = composer.J()
                // Bcc, draftId and revision use StateInitializer and an empty key array instead of
                // seedKey. Switching to another seed therefore leaves Bcc text, draft id and
                // revision as they were, while To, Cc, subject and body start over.
                if (bccInit === empty) {
                    bccInit = StateInitializer(8)
                    composer.d0(bccInit)
                }
                composer.p(false)
                val bccState = mb.a_2.M(arrayOf<Any?>(), null, bccInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(537990364)
                var subjectInit = composer.J()
                if (seedBits == 256 || subjectInit === empty) {
                    subjectInit = SeedFieldInitializer(seed, 2)
                    composer.d0(subjectInit)
                }
                composer.p(false)
                val subjectState = mb.a_2.M(arrayOf<Any?>(seedKey), null, subjectInit as jb.a_2<Any?>, composer, 0, 6) as y0_2<Any?>

                composer.T(537992904)
                var bodyInit = composer.J()
                if (seedBits == 256 || bodyInit === empty) {
                    bodyInit = SeedFieldInitializer(seed, 3)
                    composer.d0(bodyInit)
                }
                composer.p(false)
                val bodyState = mb.a_2.M(arrayOf<Any?>(seedKey), null, bodyInit as jb.a_2<Any?>, composer, 0, 6) as y0_2<Any?>

                composer.T(537995378)
                var draftIdInit = composer.J()
                if (draftIdInit === empty) {
                    draftIdInit = StateInitializer(9)
                    composer.d0(draftIdInit)
                }
                composer.p(false)
                val draftIdState = mb.a_2.M(arrayOf<Any?>(), null, draftIdInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(537997201)
                var revisionInit = composer.J()
                if (revisionInit === empty) {
                    revisionInit = StateInitializer(10)
                    composer.d0(revisionInit)
                }
                composer.p(false)
                val revisionState = mb.a_2.M(arrayOf<Any?>(), null, revisionInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(537998430)
                var sending = composer.J()
                // The next eight holders come straight from o0.d_2.K with fixed starting values.
                // Those are: sending false, uploadResult null, quotedHtml and message empty
                // strings, fromOptions and attachments empty lists, optionsLoading false,
                // optionsError null. Each is made only when composer.J() returns empty, so later
                // passes reuse the same holder.
                if (sending === empty) {
                    sending = o0.d_2.K(false, neverEqual)
                    composer.d0(sending)
                }
                val sendingState = sending as y0_2<Any?>
                composer.p(false)
                composer.T(538000294)
                var uploadResult = composer.J()
                if (uploadResult === empty) {
                    uploadResult = o0.d_2.K(null, neverEqual)
                    composer.d0(uploadResult)
                }
                val uploadResultState = uploadResult as y0_2<Any?>
                composer.p(false)
                composer.T(538002235)
                var quotedHtml = composer.J()
                if (quotedHtml === empty) {
                    quotedHtml = o0.d_2.K("", neverEqual)
                    composer.d0(quotedHtml)
                }
                val quotedHtmlState = quotedHtml as y0_2<Any?>
                composer.p(false)
                composer.T(538003931)
                var message = composer.J()
                if (message === empty) {
                    message = o0.d_2.K("", neverEqual)
                    composer.d0(message)
                }
                val messageState = message as y0_2<Any?>
                composer.p(false)
                composer.T(538005683)
                var fromOptions = composer.J()
                if (fromOptions === empty) {
                    fromOptions = o0.d_2.K(emptyList<Any?>(), neverEqual)
                    composer.d0(fromOptions)
                }
                val fromOptionsState = fromOptions as y0_2<Any?>
                composer.p(false)
                composer.T(538008050)
                var attachments = composer.J()
                if (attachments === empty) {
                    attachments = o0.d_2.K(emptyList<Any?>(), neverEqual)
                    composer.d0(attachments)
                }
                val attachmentsState = attachments as y0_2<Any?>
                composer.p(false)
                composer.T(538010526)
                var optionsLoading = composer.J()
                if (optionsLoading === empty) {
                    optionsLoading = o0.d_2.K(false, neverEqual)
                    composer.d0(optionsLoading)
                }
                val optionsLoadingState = optionsLoading as y0_2<Any?>
                composer.p(false)
                composer.T(538012326)
                var optionsError = composer.J()
                if (optionsError === empty) {
                    optionsError = o0.d_2.K(null, neverEqual)
                    composer.d0(optionsError)
                }
                val optionsErrorState = optionsError as y0_2<Any?>
                composer.p(false)

                composer.T(538015810)
                // Each extracted slot is compared with its higher value: accountBits == 32,
                // statusBits == 16384, graphBits == 4. For graph, a slot with bit 3 set also
                // triggers composer.h(graph).
                val accountBits = dirty and 0x70
                val statusBits = dirty and 0xe000
                val graphBits = dirty and 0xe
                // Boolean or does not short-circuit, so composer.h(context) runs on every pass
                // whatever the other terms give. When any term is true, a new MailCoroutine
                // replaces the stored one.
                val optionsInvalid = (statusBits == 16384) or (accountBits == 32) or
                        (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or composer.h(context)
                var optionsLoader = composer.J()
                if (optionsInvalid || optionsLoader === empty) {
                    // The loader receives the same loading, error, fromOptions and attachments
                    // holders that are later passed to ComposeOptionsScreen. The two share state
                    // only through these holders.
                    optionsLoader = MailCoroutine(
                        accountId, onStatus, context, optionsLoadingState, optionsErrorState, graph,
                        fromOptionsState, attachmentsState, null
                    )
                    composer.d0(optionsLoader)
                }
                composer.p(false)
                o0.d_2.e(accountId, optionsLoader as jb.e_2<Any?, Any?, Any?>, composer)

                val contract = h.a_2(0)
                composer.T(538119935)
                // Every captured value is checked except quotedHtmlState and uploadResultState,
                // which are single holders from the slots above. A change to the other holders,
                // accountId, graph, context, scope or onStatus rebuilds UriUploadHandler.
                val pickerInvalid = composer.h(scope) or composer.f(draftIdState) or (accountBits == 32) or
                        (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or composer.f(toState) or
                        composer.f(ccState) or composer.f(bccState) or composer.f(subjectState) or
                        composer.f(bodyState) or composer.f(revisionState) or composer.h(context) or
                        (statusBits == 16384)
                var onPicked = composer.J()
                if (pickerInvalid || onPicked === empty) {
                    onPicked = UriUploadHandler(
                        scope, context, graph, onStatus, draftIdState, accountId, toState, ccState, bccState,
                        subjectState, bodyState, quotedHtmlState, revisionState, uploadResultState
                    )
                    composer.d0(onPicked)
                }
                composer.p(false)
                // a.a_2.D combines contract with the handler. The resulting launcher goes to
                // ComposeOptionsScreen together with uploadResultState, which UriUploadHandler
                // also receives.
                val launcher = a.a_2.D(contract, onPicked as jb.c_2<Any?, Any?>, composer, 0)
                // The screen is assembled from two slots: ComposableContent(onClose, 2) and
                // ComposeOptionsScreen. ComposeOptionsScreen receives every holder above plus
                // scope, accountId, graph, context and the callbacks. onStatus, onClose and scope
                // are cast to jb.Callback, jb.ActionCallback and zb.TaskScope, and those casts
                // throw if the objects do not implement those types.
                m4_2.a(
                    null, w0.g_2.c(-998472271, ComposableContent(onClose, 2), composer), null, null, null, 0, 0L, 0L, null,
                    w0.g_2.c(
                        -1549861636,
                        ComposeOptionsScreen(
                            toState, ccState, bccState, subjectState, bodyState, optionsLoadingState,
                            optionsErrorState, onStatus as jb.Callback<Any?, Any?>, fromOptionsState, quotedHtmlState, attachmentsState,
                            messageState, launcher, sendingState, uploadResultState, scope as zb.TaskScope, accountId, graph,
                            draftIdState, revisionState, onClose as jb.ActionCallback<Any?>, context
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            // When composer.t() is non-null, its d receives a BoundComposeAction holding every
            // argument and the original changed, not dirty.
            composer.t()?.d = BoundComposeAction(graph, accountId, seed, onClose, onStatus, changed)
        }

        // Escapes the plain body, applies **bold** and _italic_ markup and appends the quoted HTML.
        @JvmStatic
        fun buildHtmlBody(bodyState: y0_2<Any?>, quotedState: y0_2<Any?>): String {
            // & is escaped first so the entities added next are not escaped twice. Escaping
            // happens before markup, so typed tags show as text. For example, "**a** <b>" becomes
            // "<strong>a</strong> &lt;b&gt;".
            val escaped = (bodyState.value as String).replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\n", "<br>")
            // Bold runs before italic, so "**_x_**" becomes "<strong><em>x</em></strong>". Line
            // breaks are already <br> here, so a ** pair on different lines still matches across
            // the break. Underscores inside words match too: "a_b_c" becomes "a<em>b</em>c".
            val bold = Pattern.compile("\\*\\*(.+?)\\*\\*").matcher(escaped).replaceAll("<strong>\$1</strong>")
            val italic = Pattern.compile("_(.+?)_").matcher(bold).replaceAll("<em>\$1</em>")
            // The formatted body sits in one div, and quotedState's text follows it outside the
            // div without escaping.
            return "<div>" + italic + "</div>" + (quotedState.value as String?)
        }

        @JvmStatic
        fun draftIdOf(state: y0_2<Any?>): Long {
            // Throws if the holder's value is null or not a Number. Long and Int both work through
            // toLong.
            return (state.value as Number).toLong()
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive. from >= to clears nothing, and indexes
            // outside the array throw ArrayIndexOutOfBoundsException.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun FullWidthText(text: String, composer: q_2, changed: Int) {
            composer.V(411319051)
            // Only bits 0 and 1 decide, and a true composer.f(text) contributes 4, outside those
            // bits. With changed 0, a false check gives 2, so the skip test holds if composer.A()
            // is true. A true check gives 4, so f4_2.c runs with ContentSlotLambda(text, 1).
            if ((((if (composer.f(text)) 4 else 2) or changed) and 3) == 2 && composer.A()) {
                composer.O()
            } else {
                f4_2.c(
                    androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), null, null, null,
                    w0.g_2.c(2107748989, ContentSlotLambda(text, 1), composer), composer, 196614, 30
                )
            }
            composer.t()?.d = ComposableDispatch(text, changed, 1)
        }

        @JvmStatic
        fun mailSummaryRow(summary: MailMessageSummary, onClick: jb.a_2<Any?>, composer: q_2, changed: Int) {
            composer.V(-850512774)
            // Both checks always run, since no bit of changed is tested first. summary adds 4 or 2
            // and onClick adds 32 or 16.
            val dirty = (if (composer.f(summary)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
            // 0x13 covers bit 0 and bits 1 and 4, and 18 means both lower values with bit 0 clear.
            // changed 0 with both checks false gives 18. Either check true gives 4 or 32 and
            // breaks the match.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.O()
            } else {
                // (dirty shr 3) and 0xe moves onClick's bits 4-6 down to bits 1-3 before the
                // constant is added, so 32 becomes 4 and 16 becomes 2.
                f4_2.d(
                    onClick, androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0f), false, null, null, null,
                    w0.g_2.c(960647397, ItemCardContent(0, summary), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x6000030
                )
            }
            composer.t()?.d = SummaryRowRestart(summary, onClick, changed, 0)
        }

        @JvmStatic
        fun mailDetailScreen(
            graph: AppContainer,
            accountId: Long,
            folder: String?,
            detail: MailMessageDetail,
            onBack: jb.a_2<Any?>,
            onCompose: jb.c_2<Any?, Any?>,
            onStatus: jb.c_2<Any?, Any?>,
            composer: q_2,
            changed: Int
        ) {
            composer.V(-757888072)
            // Seven slots here, in this order: graph, accountId, folder, detail, onBack,
            // onCompose, onStatus. Folder sits in bits 7-9 and detail in 10-12. As with graph via
            // bit 3, detail is checked with composer.h instead of composer.f when bit 12 (0x1000)
            // of changed is set, which MailboxScreen does.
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
            // The onStatus bits only enter this comparison and are not kept in dirty. 0x92492 is
            // 599186, so the test holds when all seven slots took lower values (2, 16, 128, 1024,
            // 8192, 65536, 524288) and bit 0 is clear.
            if (((if ((0x180000 and changed) == 0) dirty or (if (composer.h(onStatus)) 1048576 else 524288) else dirty) and 0x92493) == 599186 && composer.A()) {
                composer.O()
            } else {
                val context = composer.k(n0_2.b) as Context
                val rememberedScope = composer.J()
                val scope = ((if (rememberedScope === o0.l_2.a) s.g_2.d(o0.d_2.y(composer), composer) else rememberedScope) as y_2).k
                // subject falls back to "(No subject)" when blank and goes to both the top slot
                // and MailDetailLambda. A blank uid becomes an empty string.
                val subject = nonBlankOr(detail.subject, "(No subject)")
                val uid = nonBlankOr(detail.uid, "")
                // MediaBackupContent receives subject and onBack. MailDetailLambda receives
                // detail, scope, the resolved subject and uid, and every other argument.
                m4_2.a(
                    null, w0.g_2.c(-1011919756, MediaBackupContent(0, subject, onBack), composer), null, null, null, 0, 0L, 0L,
                    null,
                    w0.g_2.c(
                        -1943283511,
                        MailDetailLambda(detail, scope, subject, accountId, uid, onStatus, onCompose, graph, folder, onBack, context),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            // MailMessageAction keeps all seven arguments and the original changed.
            composer.t()?.d = MailMessageAction(graph, accountId, folder, detail, onBack, onCompose, onStatus, changed)
        }

        @JvmStatic
        fun isAnalyticsEnabled(intent: Intent?): Boolean {
            // Returns true only for a non-null intent whose action is not the direct-boot receive
            // action and whose extras hold exactly the string "1" under the key checked below. A
            // null action passes the action test, so only the extras decide then. Missing extras
            // or any other value give false.
            if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
                val extras = intent.extras ?: return false
                return "1" == extras.getString("google.c.a.e")
            }
            return false
        }

        @JvmStatic
        fun MailboxScreen(
            graph: AppContainer,
            onStatus: jb.c_2<Any?, Any?>,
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
            // defaults carries one bit per parameter that may fall back: 1 graph, 2 onStatus, 4
            // folder, 8 openCompose, 16 target. A set bit fills that parameter's slot with both
            // low bits (6, 0x30, 0x180, 0xc00, 0x6000) and skips its composer check.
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
            // Same five-slot test as in mailComposeScreen. A defaulted slot still matches the
            // mask's bits 1, 4, 7, 10 and 13, so defaults never block the skip path by themselves.
            if ((dirty and 0x2493) == 9362 && composer.A()) {
                composer.O()
            } else {
                // Defaults apply only on this path: folder becomes "INBOX", openCompose false and
                // target 0. For example, defaults 0x1C with changed 0 gives those three values.
                // graph and onStatus keep what was passed even when their bits are set.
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

                // The plain holders start as follows: bootstrap, messages and detail null; loading
                // true; expanded, composeOpen and dialogVisible false; composeSeed a
                // default-constructed ComposeSeed. Because loading starts true and bootstrap null,
                // the first pass takes the d4_2.a branch below.
                composer.T(-794311035)
                var bootstrap = composer.J()
                if (bootstrap === empty) {
                    bootstrap = o0.d_2.K(null, neverEqual)
                    composer.d0(bootstrap)
                }
                val bootstrapState = bootstrap as y0_2<Any?>
                composer.p(false)

                composer.T(-794308246)
                var accountIdInit = composer.J()
                if (accountIdInit === empty) {
                    accountIdInit = StateInitializer(7)
                    composer.d0(accountIdInit)
                }
                composer.p(false)
                val accountIdState = mb.a_2.M(arrayOf<Any?>(), null, accountIdInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794306385)
                var folderInit = composer.J()
                if (folderInit === empty) {
                    folderInit = StateInitializer(11)
                    composer.d0(folderInit)
                }
                composer.p(false)
                val folderState = mb.a_2.M(arrayOf<Any?>(), null, folderInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794304439)
                var pageInit = composer.J()
                if (pageInit === empty) {
                    pageInit = StateInitializer(12)
                    composer.d0(pageInit)
                }
                composer.p(false)
                val pageState = mb.a_2.M(arrayOf<Any?>(), null, pageInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794303065)
                var messages = composer.J()
                if (messages === empty) {
                    messages = o0.d_2.K(null, neverEqual)
                    composer.d0(messages)
                }
                val messagesState = messages as y0_2<Any?>
                composer.p(false)
                composer.T(-794300759)
                var detail = composer.J()
                if (detail === empty) {
                    detail = o0.d_2.K(null, neverEqual)
                    composer.d0(detail)
                }
                val detailState = detail as y0_2<Any?>
                composer.p(false)

                composer.T(-794297942)
                var searchInit = composer.J()
                if (searchInit === empty) {
                    searchInit = StateInitializer(13)
                    composer.d0(searchInit)
                }
                composer.p(false)
                val searchState = mb.a_2.M(arrayOf<Any?>(), null, searchInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794296587)
                var loading = composer.J()
                if (loading === empty) {
                    loading = o0.d_2.K(true, neverEqual)
                    composer.d0(loading)
                }
                val loadingState = loading as y0_2<Any?>
                composer.p(false)
                composer.T(-794294890)
                var expanded = composer.J()
                if (expanded === empty) {
                    expanded = o0.d_2.K(false, neverEqual)
                    composer.d0(expanded)
                }
                val expandedState = expanded as y0_2<Any?>
                composer.p(false)
                composer.T(-794293098)
                var composeOpen = composer.J()
                if (composeOpen === empty) {
                    composeOpen = o0.d_2.K(false, neverEqual)
                    composer.d0(composeOpen)
                }
                val composeOpenState = composeOpen as y0_2<Any?>
                composer.p(false)
                composer.T(-794291458)
                var composeSeed = composer.J()
                if (composeSeed === empty) {
                    composeSeed = o0.d_2.K(ComposeSeed(), neverEqual)
                    composer.d0(composeSeed)
                }
                val composeSeedState = composeSeed as y0_2<Any?>
                composer.p(false)

                composer.T(-794288534)
                var handledInit = composer.J()
                if (handledInit === empty) {
                    handledInit = StateInitializer(14)
                    composer.d0(handledInit)
                }
                composer.p(false)
                val targetHandledState = mb.a_2.M(arrayOf<Any?>(), null, handledInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794286986)
                var dialogVisible = composer.J()
                if (dialogVisible === empty) {
                    dialogVisible = o0.d_2.K(false, neverEqual)
                    composer.d0(dialogVisible)
                }
                val dialogVisibleState = dialogVisible as y0_2<Any?>
                composer.p(false)

                composer.T(-794284534)
                var dialogInputInit = composer.J()
                if (dialogInputInit === empty) {
                    dialogInputInit = StateInitializer(15)
                    composer.d0(dialogInputInit)
                }
                composer.p(false)
                val dialogInputState = mb.a_2.M(arrayOf<Any?>(), null, dialogInputInit as jb.a_2<Any?>, composer, 3072, 6) as y0_2<Any?>

                composer.T(-794188057)
                val scopeChanged = composer.h(scope)
                val graphBits = dirty and 0xe
                // The startup object captures scope, graph, onStatus, context and several holders.
                // A change to scope, graph, context, accountIdState or onStatus replaces it. It is
                // passed to o0.d_2.e with Unit, a value that is the same on every pass.
                val startupChanged = scopeChanged or (graphBits == 4 || (dirty and 8) != 0 && composer.h(graph)) or
                        composer.h(context) or composer.f(accountIdState)
                val statusBits = dirty and 0x70
                val startupInvalid = startupChanged or (statusBits == 32)
                var startup = composer.J()
                if (startupInvalid || startup === empty) {
                    startup = StartupCoroutine(
                        scope, graph, onStatus, context, bootstrapState, accountIdState, messagesState, loadingState, null
                    )
                    composer.d0(startup)
                }
                composer.p(false)
                o0.d_2.e(Unit, startup as jb.e_2<Any?, Any?, Any?>, composer)

                composer.T(-794185779)
                val targetBits = dirty and 0xe000
                // targetBits == 16384 and (dirty and 0x380) == 256 test the higher values of the
                // target and folder slots. FolderLoadEffect receives target and currentFolder
                // after defaults, plus the detail, compose, folder and page holders.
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
                o0.d_2.e(target, folderLoad as jb.e_2<Any?, Any?, Any?>, composer)

                // openKeys reads loadingState and accountIdState now, so their current values are
                // handed to o0.d_2.f along with target and shouldOpenCompose.
                val openKeys = arrayOf<Any?>(target, unboxLongState(accountIdState), shouldOpenCompose, loadingState.value as Boolean)
                composer.T(-794164356)
                // (dirty and 0x1c00) == 2048 is the openCompose slot's higher value, and
                // statusBits == 32 is the onStatus slot's.
                val openInvalid = (targetBits == 16384) or ((dirty and 0x1c00) == 2048) or composer.f(accountIdState) or
                        composer.f(targetHandledState) or (statusBits == 32)
                var openEffect = composer.J()
                if (openInvalid || openEffect === empty) {
                    openEffect = MailboxLinkCheck(
                        target, shouldOpenCompose, onStatus, accountIdState, targetHandledState, composeOpenState,
                        loadingState, bootstrapState, null
                    )
                    composer.d0(openEffect)
                }
                composer.p(false)
                o0.d_2.f(openKeys, openEffect as jb.e_2<Any?, Any?, Any?>, composer)

                // listKeys holds account id, folder, page and search text; pageOf truncates the
                // page to Int. A null or non-Number account id throws here.
                val listKeys = arrayOf<Any?>(
                    (accountIdState.value as Number).toLong(), folderState.value as String?, pageOf(pageState),
                    searchState.value as String?
                )
                composer.T(-794146980)
                // A change to any captured holder, graph, context, scope or onStatus replaces
                // MessageListLoader before o0.d_2.f receives it.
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
                o0.d_2.f(listKeys, listLoader as jb.e_2<Any?, Any?, Any?>, composer)

                composer.T(-794129569)
                // The three branches below are tried in order, and each stores its own
                // ScreenContentLambda (last argument 0, 1, 2) and returns early. They are: only
                // d4_2.a while loading with no bootstrap, then an open detail, then an open
                // compose screen. An open detail therefore hides an open compose screen. Every
                // path calls composer.p(false) after each composer.T it opened before returning.
                if (loadingState.value as Boolean && (bootstrapState.value as MailBootstrap?) == null) {
                    d4_2.a(androidx.compose.foundation.layout.b_2.g(a1.o_2.a, 24f), 0L, 0.0f, 0L, 0, composer, 6, 30)
                    composer.p(false)
                    composer.t()?.d = ScreenContentLambda(
                        graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 0
                    )
                    return
                }
                composer.p(false)
                // A missing bootstrap or missing accounts list becomes an empty list for
                // MailScreenBody.
                val accounts = (bootstrapState.value as MailBootstrap?)?.accounts
                val accountList = accounts ?: emptyList()

                composer.T(-794124305)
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
                        // Built once from composeSeedState, detailState and composeOpenState, and
                        // passed to mailDetailScreen as onCompose.
                        openComposeHandler = CommunityScreenContent(composeSeedState, detailState as Any, composeOpenState as Any, 0)
                        composer.d0(openComposeHandler)
                    }
                    composer.p(false)
                    // The mask is built for mailDetailScreen's layout. graphBits keep their
                    // position, and 8 and 0x1000 make the callee check graph and detail with
                    // composer.h. 0x6000 and 0x30000 fill the onBack and onCompose slots so they
                    // are not checked. (dirty shl 15) and 0x380000 moves onStatus from bits 4-6 to
                    // 19-21, so 32 becomes 1048576, the callee's higher value. The accountId and
                    // folder slots stay 0, so the callee checks them.
                    mailDetailScreen(
                        graph, accountId, folderValue, openedDetail, closeDetail as jb.a_2<Any?>,
                        openComposeHandler as jb.c_2<Any?, Any?>, onStatus, composer,
                        0x36008 or graphBits or (8 shl 9) or ((dirty shl 15) and 0x380000)
                    )
                    composer.p(false)
                    composer.t()?.d = ScreenContentLambda(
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
                    // Same remapping for mailComposeScreen. 8 makes it check graph with
                    // composer.h, and 0xc00 fills the onClose slot. (dirty shl 9) and 0xe000 moves
                    // onStatus from bits 4-6 to 13-15, so 32 becomes 16384. The accountId and seed
                    // slots stay 0 and are checked by the callee.
                    mailComposeScreen(
                        graph, accountId, seed, closeCompose as jb.a_2<Any?>, onStatus, composer,
                        0xc08 or graphBits or ((dirty shl 9) and 0xe000)
                    )
                    composer.p(false)
                    composer.t()?.d = ScreenContentLambda(
                        graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 2
                    )
                    return
                }
                composer.p(false)

                // The text comes from the bootstrap's mailbox_provisioning map under "message" via
                // toString. A null or blank result uses the fixed notice, and the notice goes to
                // both FeedScreenContent and MailScreenBody.
                val provisioningMessage = (bootstrapState.value as MailBootstrap?)?.mailbox_provisioning?.get("message")?.toString()
                val notice = provisioningMessage?.takeUnless { it.isBlank() }
                    ?: "No K-Mail mailbox is configured yet. KCP will provision and link one automatically when the Webuzo K-Mail domain is active."
                // FeedScreenContent and MailScreenBody receive overlapping holders: account id,
                // folder, page, search, messages, compose seed and compose open. They share state
                // only through these holders. MailScreenBody also gets dialogVisibleState,
                // expandedState, detailState and bootstrapState.
                m4_2.a(
                    null,
                    w0.g_2.c(
                        -1519597725,
                        FeedScreenContent(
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
                // The dialog is drawn after the main screen and only while dialogVisibleState is
                // true. closeDialog is a StateCloser on that holder, and CalendarFormLambda gets
                // the dialog input and visibility holders together with bootstrap, messages and
                // loading.
                if (dialogVisibleState.value as Boolean) {
                    composer.T(-793962131)
                    var closeDialog = composer.J()
                    if (closeDialog === empty) {
                        closeDialog = StateCloser(dialogVisibleState, 11)
                        composer.d0(closeDialog)
                    }
                    composer.p(false)
                    f4_2.a(
                        closeDialog as jb.a_2<Any?>,
                        w0.g_2.c(
                            -1973690453,
                            CalendarFormLambda(
                                scope, onStatus, context, accountIdState, graph, dialogInputState, dialogVisibleState,
                                bootstrapState, messagesState, loadingState
                            ),
                            composer
                        ),
                        null,
                        w0.g_2.c(703836393, DialogSlot(dialogVisibleState, 2), composer),
                        ComposableSingletons.singletonLambda14,
                        w0.g_2.c(425159366, DialogSlot(dialogInputState, 3), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276
                    )
                }
            }
            // Reached only when no early return ran. currentFolder, shouldOpenCompose and target
            // are stored as they stand, which hold the default values only if the else branch ran,
            // together with the original changed and defaults.
            composer.t()?.d = ScreenContentLambda(graph, onStatus, currentFolder, shouldOpenCompose, target, changed, defaults, 3)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            // Always throws, so a call never returns normally even though the declared return type
            // is Unit.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun pageOf(state: y0_2<Any?>): Int {
            // toInt keeps only the low 32 bits of a Long value. A null or non-Number value throws.
            return (state.value as Number).toInt()
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            // A null bundle writes nothing at all, not even the header.
            if (bundle == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun setBooleanFlag(state: y0_2<Any?>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) {
                return
            }
            // flags go straight to the Parcelable's writeToParcel, and the size recorded by
            // finishHeader covers exactly the bytes it writes.
            val start = beginHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun unboxLongState(state: y0_2<Any?>): Long {
            return (state.value as Number).toLong()
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            // As with writeBundle, null is skipped entirely, while an empty string still gets a
            // header.
            if (value == null) {
                return
            }
            val start = beginHeader(parcel, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            // Layout after the header: the element count, then for each element either 0 for null
            // or a size int followed by the element's bytes. A null array writes nothing, while an
            // empty array writes a header and a count of 0.
            if (parcelables == null) {
                return
            }
            val start = beginHeader(parcel, id)
            val length = parcelables.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    // Each element is prefixed with its size, written back after the element itself.
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val elementStart = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val elementEnd = parcel.dataPosition()
                    // The 1 written at sizePosition is only a placeholder. After the element, the
                    // position moves back, the byte count replaces the 1, and the position returns
                    // to elementEnd for the next element. Example: a 12-byte element starting at
                    // 40 leaves 12 at 36 and continues at 52.
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(elementEnd - elementStart)
                    parcel.setDataPosition(elementEnd)
                }
            }
            finishHeader(parcel, start)
        }

        // Writes a header with a placeholder size and returns the position where the payload starts.
        @JvmStatic
        fun beginHeader(parcel: Parcel, id: Int): Int {
            // The first int combines id with all upper 16 bits set. Everything written between
            // this call and finishHeader counts as payload.
            parcel.writeInt(id or 0xffff0000.toInt())
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun setBooleanValue(state: y0_2<Any?>, value: Boolean) {
            state.value = value
        }

        // Fills in the payload size reserved by beginHeader.
        @JvmStatic
        fun finishHeader(parcel: Parcel, start: Int) {
            val end = parcel.dataPosition()
            // start - 4 is the zero int written by beginHeader, since writeInt takes 4 bytes.
            // Example: a payload from 8 to 20 writes 12 at position 4 and restores position 20.
            // Passing a start not returned by beginHeader overwrites whatever int precedes it.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        suspend fun saveMailDraft(
            accountId: Long,
            graph: AppContainer,
            draftIdState: y0_2<Any?>,
            toState: y0_2<Any?>,
            ccState: y0_2<Any?>,
            bccState: y0_2<Any?>,
            subjectState: y0_2<Any?>,
            bodyState: y0_2<Any?>,
            quotedHtmlState: y0_2<Any?>,
            revisionState: y0_2<Any?>
        ): Pair<Long, Int> {
            // Rejects a non-positive account before any network call. Every value is read from the
            // holders at call time, so later edits are not part of this save.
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
            // body is sent as typed, while htmlBody adds the bold and italic markup and appends
            // the quoted HTML. "html" is sent as the format, next to the revision read now.
            val htmlBody = buildHtmlBody(bodyState, quotedHtmlState)
            val revision = (revisionState.value as Number).toInt()
            val request = MailDraftRequest(draftId, accountId, to, cc, bcc, subject, body, htmlBody, "html", revision)
            val response = api.mailDraft(request)
            val raw = response.a
            val responseBody = response.b
            // Success needs raw.d() true and a non-null envelope with success set. Any other case,
            // including raw.d() true with success false, falls through to the exception.
            if (raw.d()) {
                val envelope = responseBody as ApiEnvelope<*>?
                if (envelope != null && envelope.success) {
                    val data = (envelope.data as Map<*, *>?) ?: emptyMap<Any?, Any?>()
                    // A missing or non-numeric id falls back to the current draft id, and a
                    // missing revision to the current one plus 1. Example: with revision 3 and a
                    // data map lacking "revision", the result is (draftId, 4). A null data map is
                    // treated as empty.
                    val savedId = (data["id"] as? Number)?.toLong() ?: draftIdOf(draftIdState)
                    val savedRevision = (data["revision"] as? Number)?.toInt()
                        ?: ((revisionState.value as Number).toInt() + 1)
                    return Pair(savedId, savedRevision)
                }
            }
            // The envelope's message, if present, becomes the exception text, otherwise "Draft
            // could not be saved". A body that is not an ApiEnvelope throws ClassCastException
            // here instead.
            val message = (responseBody as ApiEnvelope<*>?)?.message ?: "Draft could not be saved"
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun writeHeader(parcel: Parcel, id: Int, size: Int) {
            // Packs size into the upper 16 bits and id into the lower ones, so id 3 with size 4
            // gives 0x00040003. Ids of 65536 or more share bits with size.
            parcel.writeInt(id or (size shl 16))
        }

        @JvmStatic
        fun launchMailSend(
            scope: v_2,
            accountId: Long,
            folder: String,
            uid: String,
            onStatus: jb.c_2<Any?, Any?>,
            onDone: jb.a_2<Any?>,
            context: Context,
            graph: AppContainer,
            action: String
        ) {
            // The MailCoroutine gets accountId, folder, uid, action, onStatus, onDone, context and
            // graph, and is passed to x_2.q with scope and 3. This method returns right after that
            // call.
            x_2.q(scope, null, null, MailCoroutine(accountId, folder, uid, action, onStatus, onDone, context, graph, null), 3)
        }

        // Failures are ignored; the entry is simply not queued.
        @JvmStatic
        suspend fun queueOutboxEntry(graph: AppContainer, type: String, key: String, payload: Any?) {
            // Getting the dao, serializing payload with graph.json.l and inserting all run inside
            // runCatching, and its result is dropped. The entry carries type, key, the serialized
            // text and the current time in milliseconds, wrapped in a one-element list.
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
            accountIdState: y0_2<Any?>,
            graph: AppContainer,
            onStatus: jb.c_2<Any?, Any?>,
            context: Context,
            folderState: y0_2<Any?>,
            pageState: y0_2<Any?>,
            searchState: y0_2<Any?>,
            messagesState: y0_2<Any?>
        ) {
            // A non-positive account id starts nothing. Otherwise MessageListLoader gets all the
            // holders and is passed to x_2.q with scope and 3.
            if ((accountIdState.value as Number).toLong() <= 0L) {
                return
            }
            x_2.q(
                scope, null, null,
                MessageListLoader(graph, onStatus, context, accountIdState, folderState, pageState, searchState, messagesState, null),
                3
            )
        }

        // Returns a shortened SHA-256 of the stored session value, or "anonymous" when there is none.
        @JvmStatic
        suspend fun userKey(graph: AppContainer): String {
            // A null value counts as empty, and empty or whitespace-only values return "anonymous"
            // without hashing.
            val token = (graph.sessionStore.a() as String?) ?: ""
            if (token.isBlank()) {
                return "anonymous"
            }
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(token.toByteArray(Charsets.UTF_8))
            // Each of the 32 digest bytes becomes two lowercase hex digits, 64 in all, and
            // take(24) keeps the hex of the first 12 bytes. The same session value always gives
            // the same key.
            return hash.joinToString("") { "%02x".format(it) }.take(24)
        }
    }
}

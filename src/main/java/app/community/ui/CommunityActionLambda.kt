package app.community.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * Written from its constructor calls: R8's merged one-argument callbacks, kind picks the callback.
 * Kind 0: the mail search field (PageItemsContent kind 0) stores the typed query and goes back to page 1.
 * Kind 3: the post editor's emoji row (NoteEditorScreen): MemberListItems, one button per emoji that appends it to the body.
 * Kind 5: a gallery folder's checkbox in the backup folder list (MediaBackupContent), the same toggle as its row.
 * Kind 7: the photo backup mode (DriveContentScreen's backup panel), stored in the backup preferences and the state.
 */
class CommunityActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : jb.c_2<Any?, Any?> {

    constructor(query: o0.y0_2<*>, page: o0.y0_2<*>) : this(0, query, page)

    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?): Any? {
        when (kind) {
            0 -> {
                (first as MutableState<Any?>).value = p1 as String
                (second as MutableState<Any?>).value = 1
            }
            3 -> {
                val emojiRow = MemberListItems(first as List<*>, second as o0.y0_2<*>)
                (p1 as LazyListScope).items(first.size) { index -> emojiRow.n(this, index, currentComposer, 0) }
            }
            5 -> {
                val folder = first as String
                val selected = second as MutableState<Set<String>>
                selected.value = if (p1 as Boolean) selected.value + folder else selected.value - folder
            }
            else -> {
                val mode = p1 as String
                (first as Context).getSharedPreferences("kmail-photo-backup", Context.MODE_PRIVATE).edit()
                    .putString("mode", mode).apply()
                (second as MutableState<Any?>).value = mode
            }
        }
        return Unit
    }
}

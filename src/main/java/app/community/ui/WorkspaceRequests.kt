@file:JvmName("ScreensKt")
@file:JvmMultifileClass

package app.community.ui

import java.time.Instant

// The workspace item requests under the names TaskToggleAction calls (ScreensKt): they are submitTaskAction and
// deleteTask of CommunityScreens.3.kt, which start the save through launchWorkspaceEffect.

/** Sends payload for the item kind ("calendar", "task", "note"); the six states are the workspace screen's. */
fun requestWithPayload(
    scope: ub.v_2, context: android.content.Context, container: AppContainer,
    editor: o0.y0_2<Any?>, calendar: o0.y0_2<Any?>, task: o0.y0_2<Any?>, note: o0.y0_2<Any?>,
    bootstrap: o0.y0_2<Any?>, message: o0.y0_2<Any?>, kind: String, payload: Map<*, *>,
) = CommunityScreens.launchWorkspaceEffect(scope, context, container, editor, calendar, task, note, bootstrap, message, kind, payload)

/** Deletes the item with this id; the client timestamp is Instant.now().toString(), as in deleteTask. */
fun requestById(
    scope: ub.v_2, context: android.content.Context, container: AppContainer,
    editor: o0.y0_2<Any?>, calendar: o0.y0_2<Any?>, task: o0.y0_2<Any?>, note: o0.y0_2<Any?>,
    bootstrap: o0.y0_2<Any?>, message: o0.y0_2<Any?>, kind: String, id: Long,
) = requestWithPayload(scope, context, container, editor, calendar, task, note, bootstrap, message, kind,
    mapOf("action" to "delete", "id" to id, "client_updated_at" to Instant.now().toString()))

package app.community.ui

import android.content.Context
import app.coroutines.SuspendActions
import org.zalrolix.kcommunity.network.CalendarItem
import org.zalrolix.kcommunity.network.CommunityBootstrap
import org.zalrolix.kcommunity.network.Preferences
import org.zalrolix.kcommunity.network.WorkspaceNote
import org.zalrolix.kcommunity.network.WorkspaceTask

/**
 * Screen composables for the community area. Each takes a composer and a flags word that carries a
 * three-bit slot per parameter, read and filled the same way in every method below.
 */
object CommunityScreens {
    /**
     * Draws a card with 16 corner size and padding 12 whose content is an UpdateCard built from
     * all five inputs.
     */
    @JvmStatic
    fun LabeledRow(
        icon: AppUpdateInfo,
        progress: Long,
        onDismiss: UpdateDownloadState?,
        onConfirm: jb.c_2<Any?, Any?>?,
        onAction: jb.c_2<Any?, Any?>?,
        composer: o0.q_2,
        flags: Int,
    ) {
        composer.V(-557217175)
        // Unlike the other methods, every slot is ORed in without first testing the caller's bits.
        // A caller that passes a nonzero slot ends up with both its own bits and the ones added
        // here.
        val flags2 = flags or
            (if (composer.f(icon)) 4 else 2) or
            (if (composer.e(progress)) 32 else 16) or
            (if (composer.f(onDismiss)) 256 else 128) or
            (if (composer.h(onConfirm)) 2048 else 1024) or
            (if (composer.h(onAction)) 16384 else 8192)
        // 0x2493 covers bit 0 and five slots, so the only match is 2|16|128|1024|8192 = 0x2492.
        // progress is checked with composer.e because it is a Long.
        if (flags2 and 0x2493 == 0x2492 && composer.A()) {
            composer.O()
        } else {
            l0.f4_2.c(
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1f),
                    12f,
                ),
                c0.e_2.a(16f),
                l0.f4_2.i(h1.h0_2.d(4294045439L), composer, 6),
                null,
                w0.g_2.c(
                    -1348452553,
                    UpdateCard(onDismiss, progress, onAction, onConfirm, icon),
                    composer,
                ),
                composer,
                196614,
                24,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            updateScope.d =
                ScreenContentLambda3(
                    icon,
                    progress,
                    onDismiss,
                    onConfirm,
                    onAction,
                    flags,
                )
        }
    }

    /**
     * Editor for one calendar item. A null item shows empty fields, with "0" as the reminder text.
     */
    @JvmStatic
    fun CalendarItemCard(
        item: CalendarItem?,
        onAction: jb.a_2,
        onChange: jb.c_2,
        composer: o0.q_2,
        flags: Int,
    ) {
        val policy = o0.s0_2.p
        composer.V(984220583)
        // No slot is filled for onAction (0x30), so bit 4 of the 0x93 test comes only from the
        // caller. WorkspaceScreen passes 48, which leaves 0x10 set. With item at 2 and onChange at
        // 128 the total is 0x92, so the skip branch can be taken.
        val flags2 = flags or
            (if (composer.f(item)) 4 else 2) or
            (if (composer.h(onChange)) 256 else 128)
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            // Every field below opens with composer.T and closes with composer.p(false) before the
            // next one opens. The two calls must stay paired.
            val marker = o0.l_2.a
            composer.T(-1563890321)
            // Each field state is keyed on item?.id, not on the item itself. Edits to the same
            // item are kept until a different id, or a null one, arrives.
            val rememberedValue = composer.f(
                if (item != null) item.id else null,
            )
            var text = composer.J()
            if (rememberedValue || text === marker) {
                text = o0.d_2.K(
                    (if (item != null) item.title else null)
                        ?: "",
                    policy,
                )
                composer.d0(text)
            }
            val mutableState = text as o0.y0_2
            composer.p(false)
            composer.T(-1563887531)
            val rememberedValue2 = composer.f(
                if (item != null) item.id else null,
            )
            var text2 = composer.J()
            if (rememberedValue2 || text2 === marker) {
                text2 = o0.d_2.K(
                    (if (item != null) item.description else null)
                        ?: "",
                    policy,
                )
                composer.d0(text2)
            }
            val mutableState2 = text2 as o0.y0_2
            composer.p(false)
            composer.T(-1563884717)
            val rememberedValue3 = composer.f(
                if (item != null) item.id else null,
            )
            var text3 = composer.J()
            if (rememberedValue3 || text3 === marker) {
                text3 = o0.d_2.K(
                    (if (item != null) item.starts_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text3)
            }
            val mutableState3 = text3 as o0.y0_2
            composer.p(false)
            composer.T(-1563882031)
            val rememberedValue4 = composer.f(
                if (item != null) item.id else null,
            )
            var text4 = composer.J()
            if (rememberedValue4 || text4 === marker) {
                text4 = o0.d_2.K(
                    (if (item != null) item.ends_at else null)
                        ?: "",
                    policy,
                )
                composer.d0(text4)
            }
            val mutableState4 = text4 as o0.y0_2
            composer.p(false)
            composer.T(-1563879278)
            val rememberedValue5 = composer.f(
                if (item != null) item.id else null,
            )
            var text5 = composer.J()
            if (rememberedValue5 || text5 === marker) {
                text5 = o0.d_2.K(
                    (if (item != null) item.location else null)
                        ?: "",
                    policy,
                )
                composer.d0(text5)
            }
            val mutableState5 = text5 as o0.y0_2
            composer.p(false)
            composer.T(-1563876477)
            val rememberedValue6 = composer.f(
                if (item != null) item.id else null,
            )
            var text6 = composer.J()
            if (rememberedValue6 || text6 === marker) {
                text6 = o0.d_2.K(
                    if (item == null) "0" else item.reminder_minutes.toString(),
                    policy,
                )
                composer.d0(text6)
            }
            val mutableState6 = text6 as o0.y0_2
            composer.p(false)
            composer.T(-1563873095)
            val rememberedValue7 = composer.f(
                if (item != null) item.id else null,
            )
            var text7 = composer.J()
            if (rememberedValue7 || text7 === marker) {
                text7 = o0.d_2.K(
                    (if (item != null) item.recurrence_rule else null)
                        ?: "",
                    policy,
                )
                composer.d0(text7)
            }
            val mutableState7 = text7 as o0.y0_2
            composer.p(false)
            composer.T(-1563870094)
            val rememberedValue8 = composer.f(
                if (item != null) item.id else null,
            )
            var text8 = composer.J()
            if (rememberedValue8 || text8 === marker) {
                text8 = o0.d_2.K(
                    (if (item != null) item.category else null)
                        ?: "",
                    policy,
                )
                composer.d0(text8)
            }
            val mutableState8 = text8 as o0.y0_2
            composer.p(false)
            // CalendarFormLambda takes the category state (mutableState8) before reminder (6) and
            // recurrence (7), and FormContentLambda takes them in that same order. Any reordering
            // must change both calls together.
            l0.f4_2.a(
                onAction,
                w0.g_2.c(
                    -706543009,
                    CalendarFormLambda(
                        onChange,
                        item,
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState8,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                w0.g_2.c(
                    1970983837,
                    ComposableContent(
                        onAction,
                        9,
                    ),
                    composer,
                ),
                w0.g_2.c(
                    353543387,
                    ScreenContentLambda4(4, item),
                    composer,
                ),
                w0.g_2.c(
                    1692306810,
                    FormContentLambda(
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState8,
                        mutableState6,
                        mutableState7,
                    ),
                    composer,
                ),
                null,
                0L,
                0L,
                0L,
                0L,
                0f,
                null,
                composer,
                1772598,
                16276,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            // The trailing 1 tells this use of PhotoCardHolder apart from NoteCard's, which passes
            // 3.
            updateScope.d =
                PhotoCardHolder(
                    item,
                    onAction,
                    onChange,
                    flags,
                    1,
                )
        }
    }

    /**
     * Editor for one workspace note. A null note gives empty text, the "#fef3c7" colour string,
     * and unpinned, unstarred flags.
     */
    @JvmStatic
    fun NoteCard(
        note: WorkspaceNote?,
        onAction: jb.a_2,
        onChange: jb.c_2,
        composer: o0.q_2,
        flags: Int,
    ) {
        val policy = o0.s0_2.p
        composer.V(809245267)
        val flags2 = flags or
            (if (composer.f(note)) 4 else 2) or
            (if (composer.h(onChange)) 256 else 128)
        if (flags2 and 0x93 == 0x92 && composer.A()) {
            composer.O()
        } else {
            val marker = o0.l_2.a
            composer.T(-2064963069)
            // As in CalendarItemCard, every field state is keyed on note?.id. Switching to another
            // note resets all six fields, but edits to the same note survive.
            val rememberedValue = composer.f(
                if (note != null) note.id else null,
            )
            var text = composer.J()
            if (rememberedValue || text === marker) {
                text = o0.d_2.K(
                    (if (note != null) note.title else null)
                        ?: "",
                    policy,
                )
                composer.d0(text)
            }
            val mutableState = text as o0.y0_2
            composer.p(false)
            composer.T(-2064960411)
            val rememberedValue2 = composer.f(
                if (note != null) note.id else null,
            )
            var text2 = composer.J()
            if (rememberedValue2 || text2 === marker) {
                text2 = o0.d_2.K(
                    (if (note != null) note.content else null)
                        ?: "",
                    policy,
                )
                composer.d0(text2)
            }
            val mutableState2 = text2 as o0.y0_2
            composer.p(false)
            composer.T(-2064957658)
            val rememberedValue3 = composer.f(
                if (note != null) note.id else null,
            )
            var text3 = composer.J()
            if (rememberedValue3 || text3 === marker) {
                text3 = o0.d_2.K(
                    (if (note != null) note.category else null)
                        ?: "",
                    policy,
                )
                composer.d0(text3)
            }
            val mutableState3 = text3 as o0.y0_2
            composer.p(false)
            composer.T(-2064954970)
            val rememberedValue4 = composer.f(
                if (note != null) note.id else null,
            )
            var text4 = composer.J()
            if (rememberedValue4 || text4 === marker) {
                text4 = o0.d_2.K(
                    (if (note != null) note.color else null)
                        ?: "#fef3c7",
                    policy,
                )
                composer.d0(text4)
            }
            val mutableState4 = text4 as o0.y0_2
            composer.p(false)
            composer.T(-2064952250)
            val rememberedValue5 = composer.f(
                if (note != null) note.id else null,
            )
            var text5 = composer.J()
            if (rememberedValue5 || text5 === marker) {
                // Pinned and starred are booleans, not text, and stay false when note is null.
                text5 = o0.d_2.K(
                    note != null && note.is_pinned,
                    policy,
                )
                composer.d0(text5)
            }
            val mutableState5 = text5 as o0.y0_2
            composer.p(false)
            composer.T(-2064949497)
            val rememberedValue6 = composer.f(
                if (note != null) note.id else null,
            )
            var text6 = composer.J()
            if (rememberedValue6 || text6 === marker) {
                text6 = o0.d_2.K(
                    note != null && note.is_starred,
                    policy,
                )
                composer.d0(text6)
            }
            val mutableState6 = text6 as o0.y0_2
            composer.p(false)
            l0.f4_2.a(
                onAction,
                w0.g_2.c(
                    296375963,
                    FormContentLambda(
                        onChange,
                        note,
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                    ),
                    composer,
                ),
                null,
                w0.g_2.c(
                    -248496611,
                    ComposableContent(
                        onAction,
                        10,
                    ),
                    composer,
                ),
                w0.g_2.c(
                    -793369185,
                    ScreenContentLambda4(5, note),
                    composer,
                ),
                w0.g_2.c(
                    -1065805472,
                    NoteEditorScreen(
                        mutableState,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                    ),
                    composer,
                ),
                null,
                0L,
                0L,
                0L,
                0L,
                0f,
                null,
                composer,
                1772598,
                16276,
            )
        }
        val updateScope = composer.t()
        if (updateScope != null) {
            updateScope.d =
                PhotoCardHolder(
                    note,
                    onAction,
                    onChange,
                    flags,
                    3,
                )
        }
    }

    /**
     * Top-level workspace screen. It keeps the shared selection states, starts the loading effect,
     * and opens the editor named by mutableState3.
     */
    @JvmStatic
    fun WorkspaceScreen(
        screenKey: String?,
        composer: o0.q_2,
        flags: Int,
    ) {
        val policy = o0.s0_2.p
        composer.V(-1929582999)
        // Only the two low bits are tested here. The skip branch needs them to equal exactly 2 and
        // composer.A() to be true.
        if (flags and 3 == 2 && composer.A()) {
            composer.O()
        } else {
            val context = composer.k(y1.n0_2.b) as Context
            val instance = AppContainer.get(context)
            val marker = o0.l_2.a
            val rememberedValue = composer.J()
            val holder = (
                if (rememberedValue === marker) {
                    s.g_2.d(
                        o0.d_2.y(composer),
                        composer,
                    )
                } else {
                    rememberedValue
                }
                ) as o0.y_2
            val scope = holder.k
            composer.T(600598603)
            var value = composer.J()
            // The six states below start as null and are created only when the marker is found.
            // They are not keyed on any input, so they last for as long as this composer keeps
            // them.
            if (value === marker) {
                value = o0.d_2.K(null, policy)
                composer.d0(value)
            }
            val mutableState = value as o0.y0_2
            val rememberedValue2 = a3.b_2.e(composer, false, 600601856)
            var value2 = rememberedValue2
            if (rememberedValue2 === marker) {
                value2 = o0.d_2.K(null, policy)
                composer.d0(value2)
            }
            val mutableState2 = value2 as o0.y0_2
            val rememberedValue3 = a3.b_2.e(composer, false, 600603936)
            var value3 = rememberedValue3
            if (rememberedValue3 === marker) {
                value3 = o0.d_2.K(null, policy)
                composer.d0(value3)
            }
            val mutableState3 = value3 as o0.y0_2
            val rememberedValue4 = a3.b_2.e(composer, false, 600606245)
            var value4 = rememberedValue4
            if (rememberedValue4 === marker) {
                value4 = o0.d_2.K(null, policy)
                composer.d0(value4)
            }
            val mutableState4 = value4 as o0.y0_2
            val rememberedValue5 = a3.b_2.e(composer, false, 600609574)
            var value5 = rememberedValue5
            if (rememberedValue5 === marker) {
                value5 = o0.d_2.K(null, policy)
                composer.d0(value5)
            }
            val mutableState5 = value5 as o0.y0_2
            val rememberedValue6 = a3.b_2.e(composer, false, 600612934)
            var value6 = rememberedValue6
            if (rememberedValue6 === marker) {
                value6 = o0.d_2.K(null, policy)
                composer.d0(value6)
            }
            composer.p(false)
            val mutableState6 = value6 as o0.y0_2
            composer.T(600676241)
            // SuspendActions is rebuilt whenever instance, scope or context changes, so the block
            // handed to o0.d_2.e always captures the current ones.
            val changed = composer.h(instance) or
                composer.h(scope) or
                composer.h(context)
            var rememberedValue7 = composer.J()
            if (changed || rememberedValue7 === marker) {
                val effect = SuspendActions(
                    instance,
                    mutableState,
                    scope,
                    context,
                    mutableState2,
                    null,
                    6,
                )

                composer.d0(effect)
                rememberedValue7 = effect
            }
            val block = rememberedValue7 as jb.e_2
            composer.p(false)
            o0.d_2.e(
                xa.n_2.a,
                block,
                composer,
            )
            val paddingValues = x.h0_2(
                18f,
                18f,
                18f,
                18f,
            )
            val vertical = x.j.a
            val spacing = o0.m_2.q(12, composer, 600689932)
            // WorkspaceListBuilder captures screenKey but is rebuilt only when scope, instance or
            // context changes. A new screenKey on its own does not replace the stored builder.
            val rememberedValue8 = composer.h(scope) or
                composer.h(instance) or
                composer.h(context)
            val rememberedValue9 = composer.J()
            val orCreate = if (rememberedValue8 || rememberedValue9 === marker) {
                val invoke =
                    WorkspaceListBuilder(
                        screenKey,
                        mutableState2,
                        mutableState3,
                        mutableState4,
                        mutableState5,
                        mutableState6,
                        mutableState,
                        scope,
                        instance,
                        context,
                    )

                composer.d0(invoke)
                invoke
            } else {
                rememberedValue9
            }
            val content = orCreate as jb.c_2
            composer.p(false)
            android.support.v4.media.session.b_2.a(
                null,
                null,
                paddingValues,
                spacing,
                null,
                null,
                false,
                content,
                composer,
                24960,
                235,
            )
            // mutableState3 picks the open editor by name. Any value other than "calendar",
            // "notes" or "tasks", including null, opens nothing.
            when (mutableState3.value as String?) {
                "calendar" -> {
                    // Each branch opens two T groups. The inner one closes before the card is
                    // drawn and the outer one after it, so both p(false) calls are needed.
                    composer.T(600800362)
                    val selected = mutableState4.value as CalendarItem?
                    composer.T(600801636)
                    val rememberedValue10 = composer.J()
                    // The close handler is created once and never rebuilt. It only captures the
                    // states it clears, which do not change.
                    val orCreate2 = if (rememberedValue10 === marker) {
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState4,
                                2,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue10
                    }
                    val onAction = orCreate2 as jb.a_2
                    val rememberedValue11 = o0.m_2.y(composer, false, 600803152, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue12 = composer.J()
                    val orCreate3 = if (rememberedValue11 || rememberedValue12 === marker) {
                        // The trailing number picks the item kind: 0 here for calendar, 2 in the
                        // notes branch, 1 in the tasks branch. It follows the kind, not the order
                        // of the branches.
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                0,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue12
                    }
                    val onChange = orCreate3 as jb.c_2
                    composer.p(false)
                    // Passing 48 marks onAction's slot, since these handlers come from stored
                    // values. The other slots are left for the card to fill.
                    CalendarItemCard(
                        selected,
                        onAction,
                        onChange,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                "notes" -> {
                    composer.T(600808538)
                    val selected2 = mutableState6.value as WorkspaceNote?
                    composer.T(600809568)
                    val rememberedValue13 = composer.J()
                    val orCreate4 = if (rememberedValue13 === marker) {
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState6,
                                4,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue13
                    }
                    val onAction2 = orCreate4 as jb.a_2
                    val rememberedValue14 = o0.m_2.y(composer, false, 600810956, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue15 = composer.J()
                    val orCreate5 = if (rememberedValue14 || rememberedValue15 === marker) {
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                2,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue15
                    }
                    val onChange2 = orCreate5 as jb.c_2
                    composer.p(false)
                    NoteCard(
                        selected2,
                        onAction2,
                        onChange2,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                "tasks" -> {
                    composer.T(600804698)
                    val taskState = mutableState5.value as WorkspaceTask?
                    composer.T(600805728)
                    val rememberedValue16 = composer.J()
                    val orCreate6 = if (rememberedValue16 === marker) {
                        val invoke =
                            StateResetTask(
                                mutableState3,
                                mutableState5,
                                3,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue16
                    }
                    val onAction3 = orCreate6 as jb.a_2
                    val rememberedValue17 = o0.m_2.y(composer, false, 600807116, scope) or
                        composer.h(instance) or
                        composer.h(context)
                    val rememberedValue18 = composer.J()
                    val orCreate7 = if (rememberedValue17 || rememberedValue18 === marker) {
                        val invoke =
                            CreateItemHandler(
                                scope,
                                context,
                                instance,
                                mutableState3,
                                mutableState4,
                                mutableState5,
                                mutableState6,
                                mutableState,
                                mutableState2,
                                1,
                            )

                        composer.d0(invoke)
                        invoke
                    } else {
                        rememberedValue18
                    }
                    val onChange3 = orCreate7 as jb.c_2
                    composer.p(false)
                    TaskCard(
                        taskState,
                        onAction3,
                        onChange3,
                        composer,
                        48,
                    )
                    composer.p(false)
                }

                else -> {
                    composer.T(1445297548)
                    composer.p(false)
                }
            }
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            endRestartGroup.d =
                ComposableDispatch(
                    screenKey,
                    flags,
                    3,
                )
        }
    }

}

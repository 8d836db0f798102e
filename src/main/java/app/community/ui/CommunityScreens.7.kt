/*
 * Draws one of twenty-two community panels, chosen by the ordinal of the AppSection filter, and
 * hands each panel only the state and callbacks it uses. Before choosing, MailPane builds three
 * packed Int words: each checked argument adds one of two values, depending on whether composer.h,
 * composer.f or composer.g returned true for it. When the masked words match fixed patterns and
 * composer.A() is true, composer.O() runs instead of any panel. Each branch sits between
 * composer.T with its own key and composer.p(false), and passes the child shifted and masked
 * slices of the packed words. Afterwards, a non-null composer.t() result gets a lambda that calls
 * MailPane again with the same arguments.
 */
package app.community.ui

import drive.DriveScreen
import app.support.MiscUtils
import org.zalrolix.kcommunity.network.Preferences

internal object CommunityScreens {
    // MailPane draws the community section that the filter selects.
    @Suppress("LongMethod")
    @JvmStatic
    fun MailPane(
        appContainer: AppContainer,
        filter: AppSection,
        state: CommunityUiState,
        status: String,
        onSync: jb.c_2<Any?, Any?>,
        onPrimary: jb.c_2<Any?, Any?>,
        onAction: jb.c_2<Any?, Any?>,
        onSettings: jb.e_2<Any?, Any?, Any?>,
        onRefresh: jb.c_2<Any?, Any?>,
        onRetry: jb.c_2<Any?, Any?>,
        onCancel: jb.e_2<Any?, Any?, Any?>,
        onSignIn: jb.c_2<Any?, Any?>,
        onSend: jb.e_2<Any?, Any?, Any?>,
        onDismiss: jb.c_2<Any?, Any?>,
        onFilter: jb.c_2<Any?, Any?>,
        preferences: Preferences,
        onDrawer: jb.a_2<Any?>,
        onClose: jb.c_2<Any?, Any?>,
        onCompose: jb.a_2<Any?>,
        request: MailNavigationRequest?,
        searchText: String?,
        isRefreshing: Boolean,
        composer: o0.q_2,
        changedFlags: Int
    ) {
        // value is read only in branch 21, where a null searchText is replaced.
        val value = searchText

        composer.V(722495932)
        // changedFlags is folded in only here, so its bits reach changedB2 but never changedB3 or
        // changedB5. appContainer adds 4 when composer.h(appContainer) is true and 2 otherwise,
        // and filter adds 32 or 16 in the same way.
        val changedB = changedFlags or (composer.h(appContainer).let { changed -> if (changed) 4 else 2 }) or
                (composer.f(filter).let { changed -> if (changed) 32 else 16 })
        // onSync and onPrimary are never checked, so no bit in any of the three words reflects
        // them.
        val changedB2 =
            changedB or (composer.h(state).let { changed -> if (changed) 256 else 128 }) or
                    (composer.f(status).let { changed -> if (changed) 2048 else 1024 }) or
                    (composer.h(onAction).let { changed -> if (changed) 1048576 else 524288 }) or
                    (composer.h(onSettings).let { changed ->
                        if (changed) 8388608 else 4194304
                    }) or
                    (composer.h(onRefresh).let { changed ->
                        if (changed) 67108864 else 33554432
                    }) or
                    (composer.h(onRetry).let { changed ->
                        if (changed) 536870912 else 268435456
                    })
        // Unlike changedB2, changedB3 starts from zero, with one bit pair per callback plus
        // preferences and request.
        val changedB3 =
            (composer.h(onCancel).let { changed -> if (changed) 4 else 2 }) or
                    (composer.h(onSignIn).let { changed -> if (changed) 32 else 16 }) or
                    (composer.h(onSend).let { changed -> if (changed) 256 else 128 }) or
                    (composer.h(onDismiss).let { changed -> if (changed) 2048 else 1024 }) or
                    (composer.f(preferences).let { changed -> if (changed) 16384 else 8192 }) or
                    (composer.h(onFilter).let { changed -> if (changed) 131072 else 65536 }) or
                    (composer.h(onDrawer).let { changed -> if (changed) 1048576 else 524288 }) or
                    (composer.h(onClose).let { changed -> if (changed) 8388608 else 4194304 }) or
                    (composer.h(onCompose).let { changed -> if (changed) 67108864 else 33554432 }) or
                    (composer.f(request).let { changed ->
                        if (changed) 536870912 else 268435456
                    })
        // Worked trace: with both checks false, changedB5 is 2 or 16 = 18, and 18 and 19 = 18, so
        // this word allows the skip; if searchText's check is true, it is 4 or 16 = 20, and 20 and
        // 19 = 16, so every panel branch runs again.
        val changedB5 = (composer.f(searchText).let { changed ->
            if (changed) 4 else 2
        }) or (composer.g(isRefreshing).let { changed -> if (changed) 32 else 16 })
        // Nothing changed: skip the whole group.
        if ((changedB2 and 306783379) == 306783378 && (changedB3 and 306783379) == 306783378 &&
            (changedB5 and 19) == 18 && composer.A()
        ) {
            // On this path no panel is drawn, but the restart step after the when block still
            // runs.
            composer.O()
        } else {
            // flagSet is read only in branch 8, as the 1 that sendChanged takes when onSend's slot
            // reads 256.
            val flagSet = 1
            // Every ordinal from 0 to 21 has a branch with a distinct T key, and each of those
            // branches closes with composer.p(false).
            when (filter.ordinal) {
                0 -> {
                    composer.T(519988847)
                    // Shifting by three moves onAction's and the following slots into the child's
                    // positions, for example onAction's 1048576 becomes 131072, which the 458752
                    // mask keeps.
                    val shifted = changedB2 shr 3
                    // The flag mixes both words: onDismiss's 2048 shifted left by 3 is 16384,
                    // inside 57344, and onCancel's 4 shifted left by 27 lands inside 1879048192;
                    // the last argument keeps onSignIn, since 32 shr 3 = 4 and 4 and 14 = 4.
                    SyncStatusPanel(
                        appContainer,
                        state.bootstrap,
                        status,
                        onPrimary,
                        onDismiss,
                        onAction,
                        onSettings,
                        onRefresh,
                        onRetry,
                        onCancel,
                        onSignIn,
                        composer,
                        (changedB2 and 14) or (shifted and 896) or 3072 or ((changedB3 shl 3) and 57344) or (shifted and 458752) or (shifted and 3670016) or (shifted and 29360128) or (shifted and 234881024) or ((changedB3 shl 27) and 1879048192),
                        (changedB3 shr 3) and 14
                    )
                    composer.p(false)
                }

                1 -> {
                    composer.T(519995832)
                    // Branches 1, 5, 6 and 7 pass state.bootstrap, onPrimary and a fixed 48, with
                    // no bits from the packed words.
                    GroupDetailPane(state.bootstrap, onPrimary, composer, 48)
                    composer.p(false)
                }

                2 -> {
                    composer.T(520012614)
                    // No argument of MailPane reaches this branch; only the fixed message and flag
                    // 6 are passed.
                    EmptyStateMessage(
                        "Open Messenger to view conversations.",
                        composer,
                        6
                    )
                    composer.p(false)
                }

                3 -> {
                    composer.T(520015489)
                    // Shifting by 18 and masking with 1008 keeps onClose and onCompose: 8388608
                    // shr 18 = 32 and 67108864 shr 18 = 256 both survive, while onDrawer's 1048576
                    // becomes 4 and is dropped.
                    BootstrapPanel(state.bootstrap, onClose, onCompose, composer, (changedB3 shr 18) and 1008)
                    composer.p(false)
                }

                4 -> {
                    composer.T(519993656)
                    // isRefreshing's 32 shifted left by 3 is 256, inside 896, while searchText's 4
                    // becomes 32 and is masked out.
                    NewsScreen(appContainer, onSync, isRefreshing, composer, (changedB2 and 14) or 48 or ((changedB5 shl 3) and 896))
                    composer.p(false)
                }

                5 -> {
                    composer.T(520018936)
                    BootstrapActions(state.bootstrap, onPrimary, composer, 48)
                    composer.p(false)
                }

                6 -> {
                    composer.T(520021046)
                    JobPanel(state.bootstrap, onPrimary, composer, 48)
                    composer.p(false)
                }

                7 -> {
                    composer.T(520023325)
                    MarketplaceBar(state.bootstrap, onPrimary, composer, 48)
                    composer.p(false)
                }

                8 -> {
                    composer.T(520025681)
                    // This branch opens a second, inner group around the dispatcher lookup and
                    // closes it before ProfileContent runs.
                    composer.T(520026362)
                    // The dispatcher is rebuilt only when onSend's slot reads 256, its changed
                    // value, or when composer.J() returns o0.l_2.a. Otherwise the earlier instance
                    // is reused, so ProfileContent gets the same object across passes.
                    val sendChanged = if ((changedB3 and 896) != 256) 0 else flagSet
                    // composer.J() is read even when the dispatcher will be rebuilt; in that case
                    // the new ActionDispatcher is passed to composer.d0 and replaces obj.
                    var obj = composer.J()
                    if (sendChanged != 0 || obj === o0.l_2.a) {
                        val dispatcher = ActionDispatcher(onSend)
                        composer.d0(dispatcher)
                        obj = dispatcher
                    }
                    composer.p(false)
                    // ProfileContent receives only the dispatcher and flag 0, none of MailPane's
                    // other arguments.
                    ProfileContent(obj as jb.e_2<Any?, Any?, Any?>, composer, 0)
                    composer.p(false)
                }

                9 -> {
                    composer.T(520028672)
                    // Branches 9 and 10 pass appContainer's pair, changedB2 and 14, with 384
                    // added; branch 11 uses a fixed 432.
                    renderBootstrapButton(appContainer, state.bootstrap, onPrimary, composer, (changedB2 and 14) or 384)
                    composer.p(false)
                }

                10 -> {
                    composer.T(520031070)
                    BootstrapScreen(
                        appContainer,
                        state.bootstrap,
                        onPrimary,
                        composer,
                        (changedB2 and 14) or 384
                    )
                    composer.p(false)
                }

                11 -> {
                    composer.T(519997985)
                    bootstrapContent(
                        state.bootstrap,
                        onPrimary,
                        onSync,
                        composer,
                        432
                    )
                    composer.p(false)
                }

                12 -> {
                    composer.T(520010638)
                    CommunityScreen(appContainer, onSync, composer, (changedB2 and 14) or 48)
                    composer.p(false)
                }

                13 -> {
                    composer.T(520000455)
                    ProfileEditScreen(0, composer)
                    composer.p(false)
                }

                14 -> {
                    composer.T(520002126)
                    // With no request, the mailbox opens INBOX with compose false and token 0L;
                    // with a request, all three values come from it.
                    val folder = request?.folder ?: "INBOX"
                    MiscUtils.MailboxScreen(
                        appContainer,
                        onSync,
                        folder,
                        request != null && request.compose,
                        if (request != null) request.token else 0L,
                        composer,
                        (changedB2 and 14) or 48,
                        0
                    )
                    composer.p(false)
                }

                15 -> {
                    composer.T(520006926)
                    // Branches 12, 15 and 16 share one shape: appContainer, onSync, and
                    // appContainer's pair plus 48.
                    DriveScreen(appContainer, onSync, composer, (changedB2 and 14) or 48)
                    composer.p(false)
                }

                16 -> {
                    composer.T(520008783)
                    showBackupScreen(appContainer, onSync, composer, (changedB2 and 14) or 48)
                    composer.p(false)
                }

                17 -> {
                    composer.T(520033485)
                    // Branches 17, 18 and 19 differ only in the string passed to WorkspaceScreen
                    // and in their T keys.
                    WorkspaceScreen(
                        "calendar",
                        composer,
                        6
                    )

                    composer.p(false)
                }

                18 -> {
                    composer.T(520035274)
                    WorkspaceScreen(
                        "tasks",
                        composer,
                        6
                    )
                    composer.p(false)
                }

                19 -> {
                    composer.T(520036970)
                    WorkspaceScreen(
                        "notes",
                        composer,
                        6
                    )
                    composer.p(false)
                }

                20 -> {
                    composer.T(520038679)
                    // Only state.bootstrap and onSync reach BootstrapButton, with a fixed 48.
                    BootstrapButton(state.bootstrap, onSync, composer, 48)
                    composer.p(false)
                }

                21 -> {
                    composer.T(520040928)
                    val text = if (value == null) "all" else value
                    // Shifting by 12 and masking with 1022 keeps preferences, onFilter and
                    // onDrawer: 16384 becomes 4, 131072 becomes 32 and 1048576 becomes 256.
                    PreferenceFilter(
                        preferences,
                        onFilter,
                        onDrawer,
                        text,
                        composer,
                        (changedB3 shr 12) and 1022
                    )
                    composer.p(false)
                }

                else -> {
                    // Any ordinal above 21 opens and closes an empty group, then throws b9.b_2
                    // instead of drawing.
                    composer.T(519989040)
                    composer.p(false)
                    throw b9.b_2()
                }
            }
        }

        // The restart step runs after both the skip path and every drawing branch that returns
        // normally.
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // The lambda ignores its second argument and passes changedFlags or 1, so on a rerun
            // bit 1 is set in changedB and therefore in changedB2.
            endRestartGroup.d = jb.e_2<Any?, Any?, Any?> { restartComposer, _ ->
                MailPane(
                    appContainer,
                    filter,
                    state,
                    status,
                    onSync,
                    onPrimary,
                    onAction,
                    onSettings,
                    onRefresh,
                    onRetry,
                    onCancel,
                    onSignIn,
                    onSend,
                    onDismiss,
                    onFilter,
                    preferences,
                    onDrawer,
                    onClose,
                    onCompose,
                    request,
                    searchText,
                    isRefreshing,
                    restartComposer as o0.q_2,
                    changedFlags or 1
                )
                Unit

            }
        }
    }
}

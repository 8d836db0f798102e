/*
 * Draws the body of an update card: a full-width padded column holding a row with a
 * title-and-summary text column plus one action slot, followed by an optional status line and
 * progress bar. The action slot depends on updateState: an InstallAction button when the state has
 * status 8 and updateSize is positive, a "Downloading…" label for status 1 or 2, and otherwise a
 * button from ClickAction built on onInstallClick and updateLabels. Click objects are kept through
 * composer.J() and composer.d0() and rebuilt only when their inputs change. All inputs are fixed
 * at construction.
 */
package app.community.ui;

public final class UpdateCard implements jb.f_2 {
    /**
     * May be null; null selects the install-from-labels button and hides the status text and
     * progress bar.
     */
    public final UpdateDownloadState updateState;
    /**
     * Only its sign matters to the branch test: 0 or less sends a status-8 state to the last
     * branch instead of the InstallAction one.
     */
    public final long updateSize;
    /**
     * Used only in the status-8 branch, where it is wrapped in InstallAction together with
     * updateSize.
     */
    public final jb.c_2 onCancelClick;
    public final jb.c_2 onInstallClick;
    /**
     * Its summary is concatenated unconditionally, so a null summary throws NullPointerException.
     */
    public final AppUpdateInfo updateLabels;

    public UpdateCard(UpdateDownloadState updateState, long updateSize, jb.c_2 onCancelClick, jb.c_2 onInstallClick, AppUpdateInfo updateLabels) {
        this.updateState = updateState;
        this.updateSize = updateSize;
        this.onCancelClick = onCancelClick;
        this.onInstallClick = onInstallClick;
        this.updateLabels = updateLabels;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        x.s_2 cardScope = (x.s_2) scopeArg;
        o0.q_2 composer = (o0.q_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        kb.k_2.e(cardScope, "$this$Card");
        // Bits 0 and 4 are tested: 16 or 48 give 16 and composer.A() decides; 17 or 0 give
        // something else and the card is emitted without calling composer.A().
        if ((intValue & 17) != 16 || !composer.A()) {
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12);
            x.b_2 arrangement = x.j.a;
            x.g_2 spacing = new x.g_2(6);
            a1.g_2 horizontalAlignment = a1.b_2.w;
            x.r_2 columnPolicy = x.q_2.a(spacing, horizontalAlignment, composer, 6);
            // Each of the three nested nodes repeats one sequence: read composer.P and
            // composer.m(), pass the modifier through a1.a_2.c, call composer.X(), then
            // composer.l(nodeFactory) or composer.g0(), then apply policy, locals, hash and
            // modifier with the x1.i_2 setters.
            int hash = composer.P;
            o0.j1_2 locals = composer.m();
            a1.r_2 materialized = a1.a_2.c(paddedModifier, composer);
            x1.j.j.getClass();
            x1.n_2 nodeFactory = x1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            x1.h_2 setMeasurePolicy = x1.i_2.e;
            o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
            x1.h_2 setLocals = x1.i_2.d;
            o0.d_2.R(locals, setLocals, composer);
            x1.h_2 setHash = x1.i_2.f;
            // o0.m_2.s runs only when composer.O is true or the value from composer.J() differs
            // from the boxed hash.
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(hash))) {
                o0.m_2.s(hash, composer, hash, setHash);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(materialized, setModifier, composer);
            a1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            a1.h_2 verticalAlignment = a1.b_2.u;
            x.n0_2 rowPolicy = x.m0_2.a(x.j.a, verticalAlignment, composer, 48);
            int rowHash = composer.P;
            o0.j1_2 rowLocals = composer.m();
            a1.r_2 rowMaterialized = a1.a_2.c(rowModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(rowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(rowHash))) {
                o0.m_2.s(rowHash, composer, rowHash, setHash);
            }
            o0.d_2.R(rowMaterialized, setModifier, composer);
            // Weight 1.0f on the text column, which is the only child given a weight in the row.
            a1.r_2 weightModifier = x.o0_2.a(x.o0_2.a, modifier, 1.0f);
            x.r_2 textColumnPolicy = x.q_2.a(x.j.c, horizontalAlignment, composer, 0);
            int textHash = composer.P;
            o0.j1_2 textLocals = composer.m();
            a1.r_2 textMaterialized = a1.a_2.c(weightModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(textColumnPolicy, setMeasurePolicy, composer);
            o0.d_2.R(textLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), Integer.valueOf(textHash))) {
                o0.m_2.s(textHash, composer, textHash, setHash);
            }
            o0.d_2.R(textMaterialized, setModifier, composer);
            l2.j fontWeight = l2.j.p;
            l0.j6_2.b("K-Community update available", null, AppColors.titleColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
            AppUpdateInfo appUpdateInfo = this.updateLabels;
            // Appends a fixed note after a middle dot; a summary "v2 ready" becomes "v2 ready ·
            // Android will confirm the install".
            String strConcat = appUpdateInfo.summary.concat(" · Android will confirm the install");
            long mutedColor = AppColors.mutedColor;
            l0.j6_2.b(strConcat, null, mutedColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // Closes the text column; the later composer.p(true) calls close the row and then the
            // outer column, in reverse order of opening.
            composer.p(true);
            o0.s0_2 emptyStateMarker = o0.l_2.a;
            UpdateDownloadState downloadProgressState = this.updateState;
            long size;
            // Status 8 means the download finished; 1 and 2 mean it is still running.
            if (downloadProgressState != null && downloadProgressState.status == 8 && (size = this.updateSize) > 0L) {
                composer.T(-1600905859);
                composer.T(-1600905353);
                jb.c_2 cancelCallback = this.onCancelClick;
                // Uses | rather than || so both composer.f and composer.e run on every pass.
                boolean inputsChanged = composer.f(cancelCallback) | composer.e(size);
                Object remembered = composer.J();
                // A new InstallAction replaces the stored one when either input changed or nothing
                // was stored yet.
                if (inputsChanged || remembered == emptyStateMarker) {
                    remembered = new InstallAction(size, cancelCallback);
                    composer.d0(remembered);
                }
                jb.a_2 actionCallback = (jb.a_2) remembered;
                composer.p(false);
                l0.f4_2.b(actionCallback, null, false, null, null, null, null, null, TokenKeys.InstallButton, composer, 805306368, 510);
                composer.p(false);
            } else if ((downloadProgressState != null && downloadProgressState.status == 2) || (downloadProgressState != null && downloadProgressState.status == 1)) {
                composer.T(-1600899015);
                l0.j6_2.b("Downloading…", null, AppColors.accentColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                composer.p(false);
            } else {
                composer.T(-1600896183);
                composer.T(-1600895758);
                jb.c_2 installCallback = this.onInstallClick;
                // Both calls run because of |, as in the first branch.
                boolean inputsChanged = composer.f(installCallback) | composer.f(appUpdateInfo);
                Object remembered = composer.J();
                if (inputsChanged || remembered == emptyStateMarker) {
                    remembered = new ClickAction(17, installCallback, appUpdateInfo);
                    composer.d0(remembered);
                }
                jb.a_2 actionCallback = (jb.a_2) remembered;
                composer.p(false);
                // This branch also covers a null state, so ItemCardContent may receive null.
                w0.b_2 buttonContent = w0.g_2.c(-1410132020, new ItemCardContent(11, downloadProgressState), composer);
                l0.f4_2.b(actionCallback, null, false, null, null, null, null, null, buttonContent, composer, 805306368, 510);
                composer.p(false);
            }
            composer.p(true);
            composer.T(336856163);
            if (downloadProgressState != null) {
                // Status 8 shows a fixed sentence; any other status shows the state's own message.
                String description = downloadProgressState.status == 8 ? "Download complete. Tap Install to continue." : downloadProgressState.message;
                l0.j6_2.b(description, null, mutedColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.T(336863000);
                long totalBytes = downloadProgressState.totalBytes;
                // Guards the division below; with totalBytes 0 the float division would give
                // infinity or NaN, so no bar or percentage is drawn.
                if (totalBytes > 0L) {
                    // The cast to float before dividing keeps the fraction: 512 of 2048 bytes
                    // gives 0.25, where long division would give 0.
                    float progress = a.a_2.i((float) downloadProgressState.downloadedBytes / totalBytes, 0.0f, 1.0f);
                    composer.T(-1600877140);
                    // The provider lambda is rebuilt only when composer.c reports a changed
                    // progress value.
                    boolean progressChanged = composer.c(progress);
                    Object rememberedProgress = composer.J();
                    if (progressChanged || rememberedProgress == emptyStateMarker) {
                        rememberedProgress = (jb.a_2) () -> Float.valueOf(progress);
                        composer.d0(rememberedProgress);
                    }
                    jb.a_2 progressProvider = (jb.a_2) rememberedProgress;
                    composer.p(false);
                    l0.d4_2.b(progressProvider, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                    // The cast truncates: progress 0.256 shows "25%" and 0.999 shows "99%".
                    l0.j6_2.b(((int) (progress * 100)) + "%", null, mutedColor, rb.i_2.u(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                // Closes the composer.T opened before the totalBytes check, whether or not the bar
                // was drawn.
                composer.p(false);
            }
            // Pairs with the composer.T opened before the null check on the state.
            composer.p(false);
            composer.p(true);
        } else {
            composer.O();
        }
        return xa.n_2.a;
    }
}

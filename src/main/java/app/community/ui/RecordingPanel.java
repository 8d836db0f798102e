/*
 * Emits the recording panel each time f is called with a composer and change flags. The panel is a
 * padded, full-width column holding two rows. The first row has five 40-unit buttons, followed by
 * a "Recording…" label shown only while recording. The second row has a name text field and a
 * 72-unit save button. Click handlers are stored in the composer's slots and rebuilt only when a
 * slot is empty or the captured callback has changed. The recording flag hides or shows the label,
 * disables the text field, and blocks the save button.
 */
package app.community.ui;

/** Composable body of the recording panel: action buttons, recording hint, name field and save button. */
public final class RecordingPanel implements jb.e_2 {
    /**
     * onPlay, onPause and onStop are each wrapped in a FilePickerLaunch, tagged 5, 6 and 7
     * respectively, before being bound to the second, third and fourth buttons.
     */
    public final e.e_2 onPlay;
    public final e.e_2 onPause;
    public final e.e_2 onStop;
    public final jb.a_2 onRecord;
    public final boolean recording;
    /**
     * pathState is wrapped, with tag 5, in the ResetStateAction for the first button. That action
     * is created only once per slot and is never compared against a later pathState.
     */
    public final o0.y0_2 pathState;
    public final jb.c_2 onNameChange;
    public final jb.c_2 onSave;
    /**
     * nameState is read both for the text field's value and for the save check. It is also
     * captured by the name-change handler and by the save action.
     */
    public final o0.y0_2 nameState;

    public RecordingPanel(e.e_2 onPlay, e.e_2 onPause, e.e_2 onStop, jb.a_2 onRecord, boolean recording,
            o0.y0_2 pathState, jb.c_2 onNameChange, jb.c_2 onSave, o0.y0_2 nameState) {
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onRecord = onRecord;
        this.recording = recording;
        this.pathState = pathState;
        this.onNameChange = onNameChange;
        this.onSave = onSave;
        this.nameState = nameState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        // When the low two bits of the flags equal 2 and composer.A() returns true, composer.O()
        // skips the body and nothing is emitted. For example, flags 6 have low bits 2 and can
        // skip, while flags 5 have low bits 1 and always compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
        } else {
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // The value 8 is reused three times: as the column's padding argument, as the name
            // row's gap, and as the save button's padding.
            float rowSpacing = 8;
            a1.r_2 padded = androidx.compose.foundation.layout.b_2.h(fillWidth, rowSpacing, 6);
            // The value 4 sets the gap between children in both the outer column and the button
            // row.
            float itemSpacing = 4;

            // Outer column
            x.r_2 columnPolicy = x.q_2.a(new x.g_2(itemSpacing), a1.b_2.w, composer, 6);
            // Each of the three layout nodes follows the same sequence. First, read the key and
            // locals and resolve the modifier. Then start the node, creating it with nodeFactory
            // only when composer.O is true. Finally, apply the policy, the locals, the key hash
            // and the modifier through the shared setters.
            int columnKey = composer.P;
            o0.j1_2 columnLocals = composer.m();
            a1.r_2 columnModifier = a1.a_2.c(padded, composer);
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
            o0.d_2.R(columnLocals, setLocals, composer);
            x1.h_2 setKeyHash = x1.i_2.f;
            // The key hash is written only when the node is being created or when the stored value
            // differs from columnKey. This avoids rewriting it on every recomposition.
            if (composer.O || !kb.k_2.a(composer.J(), columnKey)) {
                o0.m_2.s(columnKey, composer, columnKey, setKeyHash);
            }
            x1.h_2 setModifier = x1.i_2.c;
            o0.d_2.R(columnModifier, setModifier, composer);

            // Row of action buttons
            a1.r_2 buttonRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            x.n0_2 buttonRowPolicy = x.m0_2.a(new x.g_2(itemSpacing), a1.b_2.u, composer, 54);
            int buttonRowKey = composer.P;
            o0.j1_2 buttonRowLocals = composer.m();
            a1.r_2 buttonRowModifier = a1.a_2.c(buttonRowWidth, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(buttonRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(buttonRowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), buttonRowKey)) {
                o0.m_2.s(buttonRowKey, composer, buttonRowKey, setKeyHash);
            }
            o0.d_2.R(buttonRowModifier, setModifier, composer);

            float buttonSize = 40;
            a1.r_2 pathButtonSize = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            // Each T(key) call opens a group with a fixed key, which is closed by the matching
            // p(false). This keeps each cached handler in a stable slot.
            composer.T(1711004426);
            Object pathCached = composer.J();
            o0.s0_2 empty = o0.l_2.a;
            // There is no change check here, so this handler is built only when the slot holds the
            // empty sentinel. It is then reused on later passes.
            if (pathCached == empty) {
                pathCached = new ResetStateAction(pathState, 5);
                composer.d0(pathCached);
            }
            jb.a_2 pathClick = (jb.a_2) pathCached;
            composer.p(false);
            l0.f4_2.f(pathClick, pathButtonSize, false, null, TokenKeys.chatScreenText, composer, 196662, 28);

            a1.r_2 playButtonSize = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            composer.T(1711008881);
            e.e_2 onPlay = this.onPlay;
            // The handler is rebuilt when composer.h reports that onPlay differs from the value
            // stored on the last pass, or when the slot is still empty. The pause and stop buttons
            // below follow the same pattern.
            boolean playChanged = composer.h(onPlay);
            Object playCached = composer.J();
            if (playChanged || playCached == empty) {
                playCached = new FilePickerLaunch(onPlay, 5);
                composer.d0(playCached);
            }
            jb.a_2 playClick = (jb.a_2) playCached;
            composer.p(false);
            l0.f4_2.f(playClick, playButtonSize, false, null, TokenKeys.photoIcon, composer, 196656, 28);

            a1.r_2 pauseButtonSize = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            composer.T(1711013553);
            e.e_2 onPause = this.onPause;
            boolean pauseChanged = composer.h(onPause);
            Object pauseCached = composer.J();
            if (pauseChanged || pauseCached == empty) {
                pauseCached = new FilePickerLaunch(onPause, 6);
                composer.d0(pauseCached);
            }
            jb.a_2 pauseClick = (jb.a_2) pauseCached;
            composer.p(false);
            l0.f4_2.f(pauseClick, pauseButtonSize, false, null, TokenKeys.videoCameraIcon, composer, 196656, 28);

            a1.r_2 stopButtonSize = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            composer.T(1711018220);
            e.e_2 onStop = this.onStop;
            boolean stopChanged = composer.h(onStop);
            Object stopCached = composer.J();
            if (stopChanged || stopCached == empty) {
                stopCached = new FilePickerLaunch(onStop, 7);
                composer.d0(stopCached);
            }
            jb.a_2 stopClick = (jb.a_2) stopCached;
            composer.p(false);
            l0.f4_2.f(stopClick, stopButtonSize, false, null, TokenKeys.attachmentIcon, composer, 196656, 28);

            a1.r_2 recordButtonSize = androidx.compose.foundation.layout.c_2.k(modifier, buttonSize);
            boolean recording = this.recording;
            // The record button receives onRecord directly, with no cached wrapper. Its content is
            // a RecordingIconLambda in mode 0, built with the current recording flag.
            w0.b_2 recordContent = w0.g_2.c(382187280, new RecordingIconLambda(0, recording), composer);
            l0.f4_2.f(onRecord, recordButtonSize, false, null, recordContent, composer, 196656, 28);

            x.o0_2 rowScope = x.o0_2.a;
            // Emits an element between the buttons and the label, using a modifier derived from
            // the row scope with 1.0F.
            x.c_2.a(x.o0_2.a(rowScope, modifier, 1.0F), composer);
            composer.T(1711027510);
            // The conditional label sits inside its own fixed-key group, so the slot structure
            // stays aligned whether the label is present or absent.
            if (recording) {
                l0.j6_2.b("Recording\u2026", null, AppColors.accent, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 3462, 0, 131058);
            }
            composer.p(false);
            // Closes the button-row node; the outer column stays open until the end.
            composer.p(true);

            // Row with the name field and the save button
            a1.r_2 nameRowWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            x.n0_2 nameRowPolicy = x.m0_2.a(new x.g_2(rowSpacing), a1.b_2.v, composer, 54);
            int nameRowKey = composer.P;
            o0.j1_2 nameRowLocals = composer.m();
            a1.r_2 nameRowModifier = a1.a_2.c(nameRowWidth, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            o0.d_2.R(nameRowPolicy, setMeasurePolicy, composer);
            o0.d_2.R(nameRowLocals, setLocals, composer);
            if (composer.O || !kb.k_2.a(composer.J(), nameRowKey)) {
                o0.m_2.s(nameRowKey, composer, nameRowKey, setKeyHash);
            }
            o0.d_2.R(nameRowModifier, setModifier, composer);

            o0.y0_2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            a1.r_2 fieldModifier = x.o0_2.a(rowScope, modifier, 1.0F);
            // The field is disabled while recording. If recording is true, fieldEnabled is false.
            boolean fieldEnabled = !recording;
            c0.d_2 fieldShape = c0.e_2.a(18);
            long fieldColor = h1.r_2.f;
            l0.g6_2 fieldColors = l0.k3_2.c(0L, 0L, 0L, 0L, 0L, AppColors.accent, fieldColor, 0L, 0L, composer, 2147477503);
            composer.T(1711038712);
            jb.c_2 onNameChange = this.onNameChange;
            // Only onNameChange is checked for changes, using composer.f. nameState is captured
            // when the handler is built but is not compared afterwards.
            boolean nameChangeChanged = composer.f(onNameChange);
            Object nameChangeCached = composer.J();
            if (nameChangeChanged || nameChangeCached == empty) {
                nameChangeCached = new ValueUpdateHandler(onNameChange, nameState, 0);
                composer.d0(nameChangeCached);
            }
            jb.c_2 nameChange = (jb.c_2) nameChangeCached;
            composer.p(false);
            l0.r3_2.a(name, nameChange, fieldModifier, fieldEnabled, null,
                    w0.g_2.c(-1128879146, new RecordingIconLambda(1, recording), composer), null, null, null, null,
                    null, null, false, 5, 1, fieldShape, fieldColors, composer, 1572864, 905969664, 1310640);

            // Saving is allowed only when the name, after sb.h_2.u0, has a length above zero and
            // recording is off. For example, an empty name gives false, and so does recording set
            // to true, whatever the name.
            boolean canSave = sb.h_2.u0((String) nameState.getValue()).toString().length() > 0 && !recording;
            a1.r_2 saveButtonWidth = androidx.compose.foundation.layout.c_2.o(modifier, 72);
            x.h0_2 savePadding = androidx.compose.foundation.layout.b_2.a(rowSpacing, 0.0F, 2);
            composer.T(1711062896);
            jb.c_2 onSave = this.onSave;
            boolean saveChanged = composer.f(onSave);
            Object saveCached = composer.J();
            // The save action is rebuilt when onSave changes or the slot is empty. It captures
            // both onSave and nameState.
            if (saveChanged || saveCached == empty) {
                saveCached = new TextSubmitAction((functions.Callback) onSave, (runtime.MutableState) nameState, 0);
                composer.d0(saveCached);
            }
            jb.a_2 saveClick = (jb.a_2) saveCached;
            composer.p(false);
            // The canSave result is passed as the button's enabled argument.
            l0.f4_2.b(saveClick, saveButtonWidth, canSave, null, null, null, null, savePadding,
                    TokenKeys.SendButton, composer, 817889328, 376);
            // These two closes end the name row first and the outer column second, which is the
            // reverse of the order in which the nodes were opened.
            composer.p(true);
            composer.p(true);
        }
        // Both branches, skipped or composed, return the same xa.n_2.a value.
        return xa.n_2.a;
    }
}

/*
 * Draws one of two text pieces of a voice-note control. kind chooses which piece is drawn, and
 * recording chooses its string.
 */
package app.community.ui;

import base.Unit;
import functions.SuspendFunction2;
import material.ButtonComponents;
import runtime.Composer;
import units.Dimens;

public final class RecordingIconLambda implements SuspendFunction2 {
    public final int kind;
    public final boolean recording;

    public RecordingIconLambda(int kind, boolean recording) {
        this.kind = kind;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the two low flag bits read exactly 2 and
                // composer.A() returns true. Flags 2 give 2 & 3 = 2, so A() decides, while flags 3
                // and 0 draw directly. The default branch uses the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    // Kind 0 shows one of two escaped symbol strings at Dimens.sp(20). Every other
                    // kind shows a text prompt and passes 0L for the size.
                    ButtonComponents.Text(this.recording ? "\u23f9" : "\ud83c\udf99", null, 0L, Dimens.sp(20), null, 0, 0, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.O();
                } else {
                    ButtonComponents.Text(this.recording ? "Recording voice note…" : "Message", null, 0L, 0L, null, 0, 0, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}

/*
 * Supplies the content of buttons and lazy-list items as one class with one shared instance for
 * each kind from 0 to 29. invoke switches on kind and casts its three arguments to a scope, a
 * Composer and a Number of flags. It then either draws that kind's label, icon, title or
 * indicator, or, when the flags and composer.A() permit, calls composer.O() and draws nothing.
 * Every path returns Unit.INSTANCE. Kind 19 builds its vector icon only once and keeps it in
 * DriveFilesKt.fallbackIcon, so later calls reuse it.
 */
package app.community.ui;

import androidx.compose.foundation.layout.c_2;
import app.drive.DriveFilesKt;
import base.Unit;
import functions.CardContent;
import graphics.Color;
import graphics.SolidColor;
import icons.AppIcons;
import intrinsics.Intrinsics;
import layout.ButtonScope;
import layout.Spacers;
import lazy.LazyItemScope;
import material.ButtonComponents;
import material.IconComponents;
import material.ProgressIndicatorComponents;
import path.PathBuilder;
import runtime.Composer;
import text.ColorSpec;
import ui.EmptyModifier;
import units.Dimens;
import vector.FillTypes;
import vector.IconBuilder;
import vector.ImageVector;

/**
 * Go by the kind and not the constant name: albumListItem (26) draws a loading indicator,
 * noAlbumsText (25) draws a section title, and dividerItem (29) reaches the default branch, which
 * draws a progress indicator.
 */
public final class ButtonLabelLambda implements CardContent {
    public static final ButtonLabelLambda albumListItem = new ButtonLabelLambda(26);
    public static final ButtonLabelLambda archiveButton = new ButtonLabelLambda(11);
    public static final ButtonLabelLambda attachButton = new ButtonLabelLambda(19);
    public static final ButtonLabelLambda boldButton = new ButtonLabelLambda(14);
    public static final ButtonLabelLambda cancelActionButton = new ButtonLabelLambda(7);
    /**
     * cancelButton, cancelDialogButton and cancelActionButton (kinds 1, 3 and 7) draw the same
     * "Cancel" text from three separate branches, so a wording change must be made in each branch
     * to keep them alike.
     */
    public static final ButtonLabelLambda cancelButton = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda cancelDialogButton = new ButtonLabelLambda(3);
    public static final ButtonLabelLambda composeButton = new ButtonLabelLambda(24);
    /**
     * createButton (0) and createFormButton (6) draw identical "Create" labels from separate
     * branches. Editing one leaves the other unchanged.
     */
    public static final ButtonLabelLambda createButton = new ButtonLabelLambda(0);
    public static final ButtonLabelLambda createFormButton = new ButtonLabelLambda(6);
    public static final ButtonLabelLambda deleteButton = new ButtonLabelLambda(12);
    public static final ButtonLabelLambda dividerItem = new ButtonLabelLambda(29);
    public static final ButtonLabelLambda foldersHeader = new ButtonLabelLambda(21);
    public static final ButtonLabelLambda forwardButton = new ButtonLabelLambda(10);
    public static final ButtonLabelLambda italicButton = new ButtonLabelLambda(15);
    public static final ButtonLabelLambda listButton = new ButtonLabelLambda(16);
    public static final ButtonLabelLambda newFolderButton = new ButtonLabelLambda(22);
    public static final ButtonLabelLambda noAlbumsText = new ButtonLabelLambda(25);
    public static final ButtonLabelLambda nextButton = new ButtonLabelLambda(5);
    public static final ButtonLabelLambda previousButton = new ButtonLabelLambda(4);
    public static final ButtonLabelLambda replyAllButton = new ButtonLabelLambda(9);
    public static final ButtonLabelLambda replyButton = new ButtonLabelLambda(8);
    public static final ButtonLabelLambda saveDraftButton = new ButtonLabelLambda(20);
    public static final ButtonLabelLambda shareButton = new ButtonLabelLambda(2);
    public static final ButtonLabelLambda signatureButton = new ButtonLabelLambda(17);
    public static final ButtonLabelLambda spamButton = new ButtonLabelLambda(13);
    public static final ButtonLabelLambda syncNowButton = new ButtonLabelLambda(23);
    public static final ButtonLabelLambda templateButton = new ButtonLabelLambda(18);
    public static final ButtonLabelLambda tracksHeader = new ButtonLabelLambda(28);
    public static final ButtonLabelLambda viewAllButton = new ButtonLabelLambda(27);
    // Selects which content this instance renders.
    public final int kind;

    /**
     * Any int is accepted. Every value other than 0 to 28, including negatives and values above
     * 29, falls to the default branch and draws the same progress indicator as dividerItem.
     */
    public ButtonLabelLambda(int i) {
        this.kind = i;
    }

    /**
     * obj must be the scope type that matches the kind. That is LazyItemScope for kinds 21, 25,
     * 26, 28 and the default branch, and ButtonScope for all other kinds. obj2 must be a Composer
     * and obj3 a Number. A scope of the wrong type throws ClassCastException before anything is
     * drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case follows the same order: cast the arguments, copy them into final locals, pass
        // the receiver through Intrinsics.checkNotNullParameter, then run the flag test that
        // decides between drawing and calling composer.O().
        switch (this.kind) {
            case 0:
                // The cast comes before the null check. A scope of the wrong type therefore fails
                // at the cast, while a null scope passes the cast and reaches
                // checkNotNullParameter.
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                // Only the int value of obj3 is kept, and it feeds nothing but the flag test. A
                // null third argument passes the cast but throws when intValue() is called.
                int intValue = ((Number) obj3).intValue();
                final ButtonScope Button = buttonScope;
                final Composer composer2 = composer;
                final int i = intValue;
                // The string only names the receiver for the check. It is "$this$Button" for kinds
                // 0, 2, 6 and 27, "$this$OutlinedButton" for kinds 13, 19, 20 and 22, and
                // "$this$TextButton" for the other ButtonScope kinds, although all of these cast
                // to the same ButtonScope.
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // The content is drawn unless bits 1 and 16 of the flags together read exactly 16
                // and composer.A() returns true. Flags 16 give 16 & 17 = 16, so A() decides. Flags
                // 17 give 17 and flags 0 give 0, and both draw without A() being called, because
                // || stops early. Every branch below uses this same test.
                if ((i & 17) != 16 || !composer2.A()) {
                    // Only the label string is set here. The null and zero arguments and the
                    // trailing integers 6, 0 and 131070 are the same for every plain text label in
                    // this switch. Kinds 21 and 28 supply extra optional arguments, and their
                    // trailing integers differ.
                    ButtonComponents.Text("Create", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    // When the test chooses to skip, composer.O() is the only call made for this
                    // invocation and no label is drawn.
                    composer2.O();
                    break;
                }
            // Kind 1 draws the plain "Cancel" label under the TextButton receiver name. Kinds 3
            // and 7 repeat it exactly.
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                final ButtonScope TextButton = buttonScope2;
                final Composer composer4 = composer3;
                final int i2 = intValue2;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((i2 & 17) != 16 || !composer4.A()) {
                    ButtonComponents.Text("Cancel", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                    break;
                } else {
                    composer4.O();
                    break;
                }
            // Kind 2 is the only ButtonScope branch that draws three elements: an icon, a spacer
            // and text.
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                final ButtonScope Button2 = buttonScope3;
                final Composer composer6 = composer5;
                final int i3 = intValue3;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((i3 & 17) != 16 || !composer6.A()) {
                    // AppIcons.share() is fetched again on every drawing call and is passed with a
                    // null second argument. Kind 19 passes "Attach" in that position.
                    IconComponents.Icon(AppIcons.share(), null, null, 0, composer6, 48, 12);
                    // The spacer's modifier is the result of c_2.o applied to
                    // EmptyModifier.INSTANCE and 6. Moving this call after the text changes the
                    // order in which the three elements are emitted.
                    Spacers.Spacer(c_2.o(EmptyModifier.INSTANCE, 6), composer6);
                    ButtonComponents.Text("Share", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.O();
                    break;
                }
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                final ButtonScope TextButton2 = buttonScope4;
                final Composer composer8 = composer7;
                final int i4 = intValue4;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((i4 & 17) != 16 || !composer8.A()) {
                    ButtonComponents.Text("Cancel", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.O();
                    break;
                }
            // Kinds 4 and 5 draw the "Previous" and "Next" labels, mapped from previousButton and
            // nextButton respectively.
            case 4:
                ButtonScope buttonScope5 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                final ButtonScope TextButton3 = buttonScope5;
                final Composer composer10 = composer9;
                final int i5 = intValue5;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((i5 & 17) != 16 || !composer10.A()) {
                    ButtonComponents.Text("Previous", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.O();
                    break;
                }
            case 5:
                ButtonScope buttonScope6 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                final ButtonScope TextButton4 = buttonScope6;
                final Composer composer12 = composer11;
                final int i6 = intValue6;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((i6 & 17) != 16 || !composer12.A()) {
                    ButtonComponents.Text("Next", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.O();
                    break;
                }
            case 6:
                ButtonScope buttonScope7 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                final ButtonScope Button3 = buttonScope7;
                final Composer composer14 = composer13;
                final int i7 = intValue7;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((i7 & 17) != 16 || !composer14.A()) {
                    ButtonComponents.Text("Create", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.O();
                    break;
                }
            case 7:
                ButtonScope buttonScope8 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                final ButtonScope TextButton5 = buttonScope8;
                final Composer composer16 = composer15;
                final int i8 = intValue8;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((i8 & 17) != 16 || !composer16.A()) {
                    ButtonComponents.Text("Cancel", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.O();
                    break;
                }
            // Kinds 8 to 12 are plain TextButton labels for reply, reply all, forward, archive and
            // delete. Each branch differs from the others only in its string.
            case 8:
                ButtonScope buttonScope9 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                final ButtonScope TextButton6 = buttonScope9;
                final Composer composer18 = composer17;
                final int i9 = intValue9;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((i9 & 17) != 16 || !composer18.A()) {
                    ButtonComponents.Text("Reply", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                    break;
                } else {
                    composer18.O();
                    break;
                }
            case 9:
                ButtonScope buttonScope10 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                final ButtonScope TextButton7 = buttonScope10;
                final Composer composer20 = composer19;
                final int i10 = intValue10;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((i10 & 17) != 16 || !composer20.A()) {
                    ButtonComponents.Text("Reply all", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                    break;
                } else {
                    composer20.O();
                    break;
                }
            case 10:
                ButtonScope buttonScope11 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                final ButtonScope TextButton8 = buttonScope11;
                final Composer composer22 = composer21;
                final int i11 = intValue11;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((i11 & 17) != 16 || !composer22.A()) {
                    ButtonComponents.Text("Forward", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                    break;
                } else {
                    composer22.O();
                    break;
                }
            case 11:
                ButtonScope buttonScope12 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                final ButtonScope TextButton9 = buttonScope12;
                final Composer composer24 = composer23;
                final int i12 = intValue12;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((i12 & 17) != 16 || !composer24.A()) {
                    ButtonComponents.Text("Archive", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                    break;
                } else {
                    composer24.O();
                    break;
                }
            case 12:
                ButtonScope buttonScope13 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                final ButtonScope TextButton10 = buttonScope13;
                final Composer composer26 = composer25;
                final int i13 = intValue13;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ((i13 & 17) != 16 || !composer26.A()) {
                    ButtonComponents.Text("Delete", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                    break;
                } else {
                    composer26.O();
                    break;
                }
            // Kind 13 checks its receiver as "$this$OutlinedButton" but otherwise draws a plain
            // label, like the TextButton kinds.
            case 13:
                ButtonScope buttonScope14 = (ButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                final ButtonScope OutlinedButton = buttonScope14;
                final Composer composer28 = composer27;
                final int i14 = intValue14;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((i14 & 17) != 16 || !composer28.A()) {
                    ButtonComponents.Text("Spam", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                    break;
                } else {
                    composer28.O();
                    break;
                }
            // Kinds 14 to 18 are plain TextButton labels for bold, italic, list, signature and
            // template. They differ only in their strings.
            case 14:
                ButtonScope buttonScope15 = (ButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                final ButtonScope TextButton11 = buttonScope15;
                final Composer composer30 = composer29;
                final int i15 = intValue15;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ((i15 & 17) != 16 || !composer30.A()) {
                    ButtonComponents.Text("Bold", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                    break;
                } else {
                    composer30.O();
                    break;
                }
            case 15:
                ButtonScope buttonScope16 = (ButtonScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                final ButtonScope TextButton12 = buttonScope16;
                final Composer composer32 = composer31;
                final int i16 = intValue16;
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ((i16 & 17) != 16 || !composer32.A()) {
                    ButtonComponents.Text("Italic", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer32, 6, 0, 131070);
                    break;
                } else {
                    composer32.O();
                    break;
                }
            case 16:
                ButtonScope buttonScope17 = (ButtonScope) obj;
                Composer composer33 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                final ButtonScope TextButton13 = buttonScope17;
                final Composer composer34 = composer33;
                final int i17 = intValue17;
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ((i17 & 17) != 16 || !composer34.A()) {
                    ButtonComponents.Text("List", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer34, 6, 0, 131070);
                    break;
                } else {
                    composer34.O();
                    break;
                }
            case 17:
                ButtonScope buttonScope18 = (ButtonScope) obj;
                Composer composer35 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                final ButtonScope TextButton14 = buttonScope18;
                final Composer composer36 = composer35;
                final int i18 = intValue18;
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ((i18 & 17) != 16 || !composer36.A()) {
                    ButtonComponents.Text("Signature", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer36, 6, 0, 131070);
                    break;
                } else {
                    composer36.O();
                    break;
                }
            case 18:
                ButtonScope buttonScope19 = (ButtonScope) obj;
                Composer composer37 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                final ButtonScope TextButton15 = buttonScope19;
                final Composer composer38 = composer37;
                final int i19 = intValue19;
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ((i19 & 17) != 16 || !composer38.A()) {
                    ButtonComponents.Text("Template", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer38, 6, 0, 131070);
                    break;
                } else {
                    composer38.O();
                    break;
                }
            // Kind 19 is the only branch here that builds an image instead of reading one from
            // AppIcons.
            case 19:
                ButtonScope buttonScope20 = (ButtonScope) obj;
                Composer composer39 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                final ButtonScope OutlinedButton2 = buttonScope20;
                final Composer composer40 = composer39;
                final int i20 = intValue20;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((i20 & 17) != 16 || !composer40.A()) {
                    // DriveFilesKt.fallbackIcon acts as a lazily filled cache. The first drawing
                    // call finds it null, builds the vector and stores it. Later calls skip the
                    // builder and reuse the stored object.
                    ImageVector imageVector = DriveFilesKt.fallbackIcon;
                    if (imageVector == null) {
                        // The builder is named "Outlined.AttachFile" and created with false. The
                        // path below is filled with a SolidColor made from Color.b.
                        IconBuilder onCreate = new IconBuilder("Outlined.AttachFile", false);
                        int fillType = FillTypes.DEFAULT;
                        SolidColor fill = new SolidColor(Color.b);
                        // The path commands that follow use fixed coordinates. Because the built
                        // vector is cached, an edit here takes effect only when fallbackIcon is
                        // still null.
                        PathBuilder onColumn = new PathBuilder(2);
                        onColumn.t(16.5f, 6.0f);
                        onColumn.z(11.5f);
                        onColumn.m(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                        onColumn.v(-4.0f, -1.79f, -4.0f, -4.0f);
                        onColumn.y(5.0f);
                        onColumn.m(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                        onColumn.v(2.5f, 1.12f, 2.5f, 2.5f);
                        onColumn.z(10.5f);
                        onColumn.m(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        onColumn.v(-1.0f, -0.45f, -1.0f, -1.0f);
                        onColumn.y(6.0f);
                        onColumn.p(10.0f);
                        onColumn.z(9.5f);
                        onColumn.m(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                        onColumn.v(2.5f, -1.12f, 2.5f, -2.5f);
                        onColumn.y(5.0f);
                        onColumn.m(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        onColumn.u(7.0f, 2.79f, 7.0f, 5.0f);
                        onColumn.z(12.5f);
                        onColumn.m(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                        onColumn.v(5.5f, -2.46f, 5.5f, -5.5f);
                        onColumn.y(6.0f);
                        onColumn.q(-1.5f);
                        onColumn.k();
                        // onColumn.k is handed to addPath together with the fill, after every
                        // command call has run. build() then produces the ImageVector that is both
                        // cached and drawn.
                        IconBuilder.addPath(onCreate, onColumn.k, fill);
                        imageVector = onCreate.build();
                        // The vector is stored before Icon is called, so a later call skips the
                        // build even if drawing this one fails.
                        DriveFilesKt.fallbackIcon = imageVector;
                    }
                    // No spacer separates this icon from its text, unlike kind 2, and both the
                    // icon and the text carry the word "Attach".
                    IconComponents.Icon(imageVector, "Attach", null, 0, composer40, 48, 12);
                    ButtonComponents.Text("Attach", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer40, 6, 0, 131070);
                    break;
                } else {
                    composer40.O();
                    break;
                }
            // Kind 20 draws a plain "Save draft" label on the OutlinedButton receiver.
            case 20:
                ButtonScope buttonScope21 = (ButtonScope) obj;
                Composer composer41 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                final ButtonScope OutlinedButton3 = buttonScope21;
                final Composer composer42 = composer41;
                final int i22 = intValue21;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((i22 & 17) != 16 || !composer42.A()) {
                    ButtonComponents.Text("Save draft", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer42, 6, 0, 131070);
                    break;
                } else {
                    composer42.O();
                    break;
                }
            case 21:
                // Kinds 21, 25, 26, 28 and the default branch cast obj to LazyItemScope and check
                // it as "$this$item". Passing a ButtonScope to these kinds fails at the cast.
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer43 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                final LazyItemScope item = lazyItemScope;
                final Composer composer44 = composer43;
                final int i23 = intValue22;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((i23 & 17) != 16 || !composer44.A()) {
                    // The fifth argument is ColorSpec.HEADING instead of null. The trailing
                    // integers change with it to 196614 and 131038, instead of 6 and 131070.
                    ButtonComponents.Text("Folders", null, 0, 0, ColorSpec.HEADING, 0, 0, 0, false, 0, 0, null, composer44, 196614, 0, 131038);
                    break;
                } else {
                    composer44.O();
                    break;
                }
            // Kinds 22, 23 and 24 draw the plain "+ Folder", "Sync now" and "Compose" labels. Only
            // kind 22 uses the OutlinedButton receiver name.
            case 22:
                ButtonScope buttonScope22 = (ButtonScope) obj;
                Composer composer45 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                final ButtonScope OutlinedButton4 = buttonScope22;
                final Composer composer46 = composer45;
                final int i24 = intValue23;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((i24 & 17) != 16 || !composer46.A()) {
                    ButtonComponents.Text("+ Folder", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer46, 6, 0, 131070);
                    break;
                } else {
                    composer46.O();
                    break;
                }
            case 23:
                ButtonScope buttonScope23 = (ButtonScope) obj;
                Composer composer47 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                final ButtonScope TextButton16 = buttonScope23;
                final Composer composer48 = composer47;
                final int i25 = intValue24;
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ((i25 & 17) != 16 || !composer48.A()) {
                    ButtonComponents.Text("Sync now", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer48, 6, 0, 131070);
                    break;
                } else {
                    composer48.O();
                    break;
                }
            case 24:
                ButtonScope buttonScope24 = (ButtonScope) obj;
                Composer composer49 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                final ButtonScope TextButton17 = buttonScope24;
                final Composer composer50 = composer49;
                final int i26 = intValue25;
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ((i26 & 17) != 16 || !composer50.A()) {
                    ButtonComponents.Text("Compose", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer50, 6, 0, 131070);
                    break;
                } else {
                    composer50.O();
                    break;
                }
            case 25:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer51 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                final LazyItemScope item2 = lazyItemScope2;
                final Composer composer52 = composer51;
                final int i27 = intValue26;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((i27 & 17) != 16 || !composer52.A()) {
                    // The message is fixed, so this instance shows the same sentence wherever it
                    // is placed. 6 is passed as the final int argument.
                    CommunityComposables.SectionTitle("No cached albums are available yet.", composer52, 6);
                    break;
                } else {
                    composer52.O();
                    break;
                }
            case 26:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer53 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                final LazyItemScope item3 = lazyItemScope3;
                final Composer composer54 = composer53;
                final int i28 = intValue27;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((i28 & 17) != 16 || !composer54.A()) {
                    // Despite the constant name albumListItem, this kind draws
                    // CommunityComposables.LoadingIndicator. Its modifier comes from
                    // c_2.c(EmptyModifier.INSTANCE, 1.0f), the same expression the default branch
                    // uses.
                    CommunityComposables.LoadingIndicator(c_2.c(EmptyModifier.INSTANCE, 1.0f), composer54, 6);
                    break;
                } else {
                    composer54.O();
                    break;
                }
            // Kind 27 is the fourth kind to use the "$this$Button" receiver name, and it draws a
            // plain "View all" label.
            case 27:
                ButtonScope buttonScope25 = (ButtonScope) obj;
                Composer composer55 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                final ButtonScope Button4 = buttonScope25;
                final Composer composer56 = composer55;
                final int i29 = intValue28;
                Intrinsics.checkNotNullParameter(Button4, "$this$Button");
                if ((i29 & 17) != 16 || !composer56.A()) {
                    ButtonComponents.Text("View all", null, 0, 0, null, 0, 0, 0, false, 0, 0, null, composer56, 6, 0, 131070);
                    break;
                } else {
                    composer56.O();
                    break;
                }
            case 28:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer57 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                final LazyItemScope item4 = lazyItemScope4;
                final Composer composer58 = composer57;
                final int i30 = intValue29;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((i30 & 17) != 16 || !composer58.A()) {
                    // This is the only label in the switch that sets colour and size. It passes
                    // CommunityComposables.colorDark in the third slot, Dimens.sp(20) in the
                    // fourth and ColorSpec.HEADING in the fifth, with trailing integers 200070 and
                    // 131026.
                    long u = Dimens.sp(20);
                    l2.j colorSpec = ColorSpec.HEADING;
                    ButtonComponents.Text("Tracks", null, CommunityComposables.colorDark, u, colorSpec, 0, 0, 0, false, 0, 0, null, composer58, 200070, 0, 131026);
                    break;
                } else {
                    composer58.O();
                    break;
                }
            default:
                LazyItemScope lazyItemScope5 = (LazyItemScope) obj;
                Composer composer59 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                final LazyItemScope item5 = lazyItemScope5;
                final Composer composer60 = composer59;
                final int i31 = intValue30;
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((i31 & 17) != 16 || !composer60.A()) {
                    // Reached by kind 29 and by any kind outside 0 to 28. It draws
                    // ProgressIndicatorComponents.ProgressIndicator with
                    // CommunityComposables.colorLight, the modifier c_2.c(EmptyModifier.INSTANCE,
                    // 1.0f) and a final int argument of 54.
                    long j = CommunityComposables.colorLight;
                    ProgressIndicatorComponents.ProgressIndicator(c_2.c(EmptyModifier.INSTANCE, 1.0f), j, 0, 0, 0.0f, composer60, 54);
                    break;
                } else {
                    composer60.O();
                    break;
                }
        }
        // Every branch breaks out of the switch. The result is therefore Unit.INSTANCE whether
        // content was drawn or composer.O() was called.
        return Unit.INSTANCE;
    }
}

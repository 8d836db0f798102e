/*
 * Draws an editor form in a column and binds each input to a state holder, in one of two layouts
 * picked by the constructor. With kind 0 the layout depends on the type string: entries other than
 * "post" get a title field, every entry gets a body field, and a "post" adds an emoji picker fed
 * with the tag list and the body state. A third field bound to pinnedState appears in both cases,
 * labelled from label for posts and from type otherwise. With kind 1 four text fields are followed
 * by a row of two switches. Each input's change handler is built only when the composer returns no
 * stored value or, in kind 1, when the bound state is reported as changed.
 */
package app.community.ui;

import java.util.List;

/**
 * Editor content. Kind 0 shows the text fields of a post or other entry, kind 1 shows the note
 * fields followed by the "Pin note" and "Star" switches.
 */
public final class NoteEditorScreen implements jb.Function2 {
    /**
     * Either 0 or 1, fixed by the constructor; it decides how type, label and tags are cast in
     * invoke, so those casts only match values stored by the same constructor.
     */
    public final int kind;
    /**
     * A String in kind 0, compared against "post" and used for labels; in kind 1 an o0.y0_2
     * holding the text of the TokenKeys.COLOUR field.
     */
    public final Object type;
    public final o0.y0_2 titleState;
    public final o0.y0_2 bodyState;
    /**
     * A List in kind 0, handed only to the emoji handler; in kind 1 the state behind the Star
     * switch, read as a Boolean.
     */
    public final Object tags;
    /**
     * Bound to the third text field in both kinds: the field after the emoji picker or the body in
     * kind 0, and the TokenKeys.NOTE_CATEGORY field in kind 1.
     */
    public final o0.y0_2 pinnedState;
    /**
     * A String in kind 0, used only as the label of a post's third field; in kind 1 the Boolean
     * state behind the Pin note switch.
     */
    public final Object label;

    public NoteEditorScreen(String str, o0.y0_2 mutableState, o0.y0_2 mutableState2, List list, o0.y0_2 mutableState3, String str2) {
        this.kind = 0;
        this.type = str;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.tags = list;
        this.pinnedState = mutableState3;
        this.label = str2;
    }

    /**
     * The last three states go into type, label and tags, not into fields of their own, so their
     * order matters: the fourth is the colour text, the fifth the pin flag and the sixth the star
     * flag.
     */
    public NoteEditorScreen(o0.y0_2 mutableState, o0.y0_2 mutableState2, o0.y0_2 mutableState3, o0.y0_2 mutableState4, o0.y0_2 mutableState5, o0.y0_2 mutableState6) {
        this.kind = 1;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.pinnedState = mutableState3;
        this.type = mutableState4;
        this.label = mutableState5;
        this.tags = mutableState6;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xa.Unit unit = xa.Unit.INSTANCE;
        Object tagsValue = this.tags;
        Object labelValue = this.label;
        Object typeValue = this.type;
        o0.y0_2 pinned = this.pinnedState;
        o0.y0_2 body = this.bodyState;
        o0.y0_2 title = this.titleState;
        int i = this.kind;
        a1.o_2 filler = a1.o_2.a;
        switch (i) {
            case 0: {
                o0.q_2 composer = (o0.q_2) composerArg;
                // The body is skipped, with composer.O() called instead, only when changedArg
                // masked with 3 equals 2 and composer.A() returns true; for example 6 & 3 = 2 can
                // skip, while 1 or 3 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    x.b_2 alignment = x.j.a;
                    x.g_2 filling = new x.g_2(8);
                    x.r_2 spacing = x.q_2.a(filling, a1.b_2.w, composer, 6);
                    int group = composer.P;
                    o0.j1_2 compositionLocals = composer.m();
                    a1.r_2 modifier = a1.a_2.c(filler, composer);
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    // composer.O selects between composer.l with the node factory and composer.g0.
                    // The measure policy, composition locals and modifier are then applied in that
                    // order through o0.d_2.R, and the group key is written only when composer.O
                    // holds or the stored value differs from it.
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(spacing, x1.i_2.e, composer);
                    o0.d_2.R(compositionLocals, x1.i_2.d, composer);
                    x1.h_2 composeNodeUpdater = x1.i_2.f;
                    if (composer.O || !kb.Intrinsics.areEqual(composer.J(), group)) {
                        o0.m_2.s(group, composer, group, composeNodeUpdater);
                    }
                    o0.d_2.R(modifier, x1.i_2.c, composer);
                    // Every composer.T in this block is matched by a later composer.p(false) that
                    // runs whether or not its branch does; this one pairs with the p(false) after
                    // the title block, so keep the pairing when adding or moving branches.
                    composer.T(633147775);
                    // The test is exact and case-sensitive, so any type other than "post",
                    // including "Post" or an entry such as "event", gets the title field.
                    if (!((String) typeValue).equals("post")) {
                        String titleText = (String) title.getValue();
                        composer.T(633149086);
                        Object titleCallback = composer.J();
                        o0.s0_2 empty = o0.l_2.a;
                        // Only the o0.l_2.a marker triggers construction here; unlike kind 1, no
                        // changed-state check on title is made.
                        if (titleCallback == empty) {
                            // Each field's StateValueSetter is built with its own state and a
                            // distinct number, 16 to 19 across title, body and the two
                            // pinned-field variants.
                            titleCallback = new StateValueSetter(title, 16);
                            composer.d0(titleCallback);
                        }
                        jb.Function1 onTitleChange = (jb.Function1) titleCallback;
                        composer.p(false);
                        // The label is a TitleComposable over the type text with variant 2,
                        // wrapped by w0.g_2.c under a fixed key; the body and the two third-field
                        // variants use variants 3, 4 and 5, each with its own key.
                        l0.r3_2.a(titleText, onTitleChange, null, false, null, w0.g_2.c(1861797347, new TitleComposable((String) typeValue, 2), composer), null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    }
                    composer.p(false);
                    String bodyText = (String) body.getValue();
                    composer.T(633153277);
                    Object bodyCallback = composer.J();
                    if (bodyCallback == o0.l_2.a) {
                        bodyCallback = new StateValueSetter(body, 17);
                        composer.d0(bodyCallback);
                    }
                    jb.Function1 onBodyChange = (jb.Function1) bodyCallback;
                    composer.p(false);
                    // The body field differs from the single-line inputs in two arguments, passing
                    // false instead of true and 3 instead of 0; kind 1 passes 5 in that second
                    // position.
                    l0.r3_2.a(bodyText, onBodyChange, null, false, null, w0.g_2.c(-1804964130, new TitleComposable((String) typeValue, 3), composer), null, null, null, null, null, null, false, 0, 3, null, null, composer, 1572912, 805306368, 7864252);
                    composer.T(633157458);
                    // Only posts get the "Add emoji" text, the emoji picker and the third field
                    // labelled from label.
                    if (((String) typeValue).equals("post")) {
                        l0.j6_2.b("Add emoji", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                        // The spacing returned by o0.m_2.q is passed as the picker's fourth
                        // argument.
                        x.g_2 spacing2 = o0.m_2.q(2, composer, 633161005);
                        Object emojiCallback = composer.J();
                        if (emojiCallback == o0.l_2.a) {
                            // The emoji handler receives both the tag list and the body state, and
                            // like the field handlers it is created only on the marker value.
                            emojiCallback = new CommunityActionLambda(3, (List) tagsValue, body);
                            composer.d0(emojiCallback);
                        }
                        jb.Function1 onEmojiSelected = (jb.Function1) emojiCallback;
                        composer.p(false);
                        android.support.v4.media.session.b_2.c(null, null, null, spacing2, null, null, false, onEmojiSelected, composer, 100687872, 239);
                        String pinnedText = (String) pinned.getValue();
                        composer.T(633165791);
                        Object pinnedCallback = composer.J();
                        if (pinnedCallback == o0.l_2.a) {
                            pinnedCallback = new StateValueSetter(pinned, 18);
                            composer.d0(pinnedCallback);
                        }
                        jb.Function1 onPinnedChange = (jb.Function1) pinnedCallback;
                        composer.p(false);
                        // For posts the third field's label comes from label with TitleComposable
                        // variant 4, not from type.
                        l0.r3_2.a(pinnedText, onPinnedChange, null, false, null, w0.g_2.c(-1803301044, new TitleComposable((String) labelValue, 4), composer), null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    }
                    composer.p(false);
                    composer.T(633169945);
                    // This test is the exact opposite of the post test above, so exactly one of
                    // the two third-field variants is drawn for any type, never both and never
                    // neither.
                    if (!((String) typeValue).equals("post")) {
                        String otherPinnedText = (String) pinned.getValue();
                        composer.T(633171199);
                        Object otherPinnedCallback = composer.J();
                        if (otherPinnedCallback == o0.l_2.a) {
                            otherPinnedCallback = new StateValueSetter(pinned, 19);
                            composer.d0(otherPinnedCallback);
                        }
                        jb.Function1 onOtherPinnedChange = (jb.Function1) otherPinnedCallback;
                        composer.p(false);
                        l0.r3_2.a(otherPinnedText, onOtherPinnedChange, null, false, null, w0.g_2.c(2057702571, new TitleComposable((String) typeValue, 5), composer), null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
                    }
                    composer.p(false);
                    // Each composer.X() in this file is later followed by one composer.p(true);
                    // this one ends the column begun above.
                    composer.p(true);
                }
                return unit;
            }
            default: {
                o0.q_2 composer = (o0.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    // Unlike kind 0, the column modifier is first wrapped through a.a_2.N with
                    // a.a_2.E(composer) rather than using the plain filler modifier.
                    a1.r_2 columnModifier = a.a_2.N(filler, a.a_2.E(composer));
                    x.b_2 alignment = x.j.a;
                    x.g_2 filling = new x.g_2(8);
                    // These casts rely on the six-state constructor; a kind 0 instance holds a
                    // String and a List in these fields and would fail here.
                    o0.y0_2 typeState = (o0.y0_2) typeValue;
                    o0.y0_2 labelState = (o0.y0_2) labelValue;
                    o0.y0_2 tagsState = (o0.y0_2) tagsValue;
                    x.r_2 spacing = x.q_2.a(filling, a1.b_2.w, composer, 6);
                    int group = composer.P;
                    o0.j1_2 compositionLocals = composer.m();
                    a1.r_2 modifier = a1.a_2.c(columnModifier, composer);
                    x1.n_2 composeNodeFactory = x1.i_2.b;
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(spacing, x1.i_2.e, composer);
                    o0.d_2.R(compositionLocals, x1.i_2.d, composer);
                    x1.h_2 composeNodeUpdater = x1.i_2.f;
                    if (composer.O || !kb.Intrinsics.areEqual(composer.J(), group)) {
                        o0.m_2.s(group, composer, group, composeNodeUpdater);
                    }
                    o0.d_2.R(modifier, x1.i_2.c, composer);
                    String titleText = (String) title.getValue();
                    composer.T(108007853);
                    // Besides the marker case, composer.f(title) returning true also forces a
                    // fresh FieldUpdateHandler; the four fields and two switches use numbers 19 to
                    // 24 alongside their own states.
                    boolean titleChanged = composer.f(title);
                    Object titleCallback = composer.J();
                    if (titleChanged || titleCallback == o0.l_2.a) {
                        titleCallback = new FieldUpdateHandler(title, 19);
                        composer.d0(titleCallback);
                    }
                    jb.Function1 onTitleChange = (jb.Function1) titleCallback;
                    composer.p(false);
                    // Labels here are TokenKeys constants passed directly instead of
                    // TitleComposable wrappers, and the flags argument is 1572864 rather than kind
                    // 0's 1572912.
                    l0.r3_2.a(titleText, onTitleChange, null, false, null, TokenKeys.TASK_TITLE, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    String bodyText = (String) body.getValue();
                    composer.T(108010735);
                    boolean bodyChanged = composer.f(body);
                    Object bodyCallback = composer.J();
                    if (bodyChanged || bodyCallback == o0.l_2.a) {
                        bodyCallback = new FieldUpdateHandler(body, 20);
                        composer.d0(bodyCallback);
                    }
                    jb.Function1 onBodyChange = (jb.Function1) bodyCallback;
                    composer.p(false);
                    // The body field again takes false where the single-line fields take true, and
                    // 5 where kind 0's body takes 3.
                    l0.r3_2.a(bodyText, onBodyChange, null, false, null, TokenKeys.NOTE, null, null, null, null, null, null, false, 0, 5, null, null, composer, 1572864, 805306368, 7864252);
                    String pinnedText = (String) pinned.getValue();
                    composer.T(108013520);
                    boolean pinnedChanged = composer.f(pinned);
                    Object pinnedCallback = composer.J();
                    if (pinnedChanged || pinnedCallback == o0.l_2.a) {
                        pinnedCallback = new FieldUpdateHandler(pinned, 21);
                        composer.d0(pinnedCallback);
                    }
                    jb.Function1 onPinnedChange = (jb.Function1) pinnedCallback;
                    composer.p(false);
                    l0.r3_2.a(pinnedText, onPinnedChange, null, false, null, TokenKeys.NOTE_CATEGORY, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    // The fourth field edits the state held in type, labelled TokenKeys.COLOUR.
                    String typeText = (String) typeState.getValue();
                    composer.T(108016525);
                    boolean typeChanged = composer.f(typeState);
                    Object typeCallback = composer.J();
                    if (typeChanged || typeCallback == o0.l_2.a) {
                        typeCallback = new FieldUpdateHandler(typeState, 22);
                        composer.d0(typeCallback);
                    }
                    jb.Function1 onTypeChange = (jb.Function1) typeCallback;
                    composer.p(false);
                    l0.r3_2.a(typeText, onTypeChange, null, false, null, TokenKeys.COLOUR, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
                    // Row holding the two switches
                    a1.h_2 arrangementSpec = a1.b_2.u;
                    x.b_2 column = x.j.a;
                    // The switch row is built with a1.b_2.u and 48, where the column used a1.b_2.w
                    // and 6.
                    x.n0_2 columnMeasurePolicy = x.m0_2.a(column, arrangementSpec, composer, 48);
                    int rowGroup = composer.P;
                    o0.j1_2 rowLocals = composer.m();
                    a1.r_2 rowModifier = a1.a_2.c(filler, composer);
                    composer.X();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnMeasurePolicy, x1.i_2.e, composer);
                    o0.d_2.R(rowLocals, x1.i_2.d, composer);
                    // The row reuses the column's composeNodeUpdater and node factory, with its
                    // own group key and composition locals.
                    if (composer.O || !kb.Intrinsics.areEqual(composer.J(), rowGroup)) {
                        o0.m_2.s(rowGroup, composer, rowGroup, composeNodeUpdater);
                    }
                    o0.d_2.R(rowModifier, x1.i_2.c, composer);
                    // The pin switch reads the state held in label as a Boolean; a null value
                    // would throw on booleanValue() and a non-Boolean value on the cast.
                    boolean pinChecked = ((Boolean) labelState.getValue()).booleanValue();
                    composer.T(-785473555);
                    boolean pinChanged = composer.f(labelState);
                    Object pinCallback = composer.J();
                    if (pinChanged || pinCallback == o0.l_2.a) {
                        pinCallback = new FieldUpdateHandler(labelState, 23);
                        composer.d0(pinCallback);
                    }
                    jb.Function1 onPinChange = (jb.Function1) pinCallback;
                    composer.p(false);
                    l0.s0_2.a(pinChecked, onPinChange, null, false, null, composer, 0);
                    l0.j6_2.b("Pin note", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);

                    // A 12-unit spacer separates the "Pin note" switch from the "Star" switch.
                    a1.r_2 spacingModifier = androidx.compose.foundation.layout.c_2.o(filler, 12);
                    x.c_2.a(spacingModifier, composer);

                    // The star switch reads the state held in tags, with the same Boolean
                    // requirement as the pin switch.
                    boolean starChecked = ((Boolean) tagsState.getValue()).booleanValue();
                    composer.T(-785470834);
                    boolean starChanged = composer.f(tagsState);
                    Object starCallback = composer.J();
                    if (starChanged || starCallback == o0.l_2.a) {
                        starCallback = new FieldUpdateHandler(tagsState, 24);
                        composer.d0(starCallback);
                    }
                    jb.Function1 onStarChange = (jb.Function1) starCallback;
                    composer.p(false);
                    l0.s0_2.a(starChecked, onStarChange, null, false, null, composer, 0);
                    l0.j6_2.b("Star", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    // The first p(true) ends the switch row and the second the outer column,
                    // matching the two composer.X() calls above.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}

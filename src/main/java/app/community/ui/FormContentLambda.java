/*
 * Supplies three Compose content lambdas for a note-style form, one per constructor, and kind
 * picks the branch in invoke. Kind 1 lays out eight text fields in a scrollable container. Each
 * field shows one state holder's value and writes edits back through a remembered
 * FieldUpdateHandler. Kinds 0 and 2 draw a save button that is enabled only while the title and
 * body holders are non-blank. Its click action is a remembered NoteSaveAction built from the same
 * holders plus a save handler or callback. Every branch reads the holders' current values at each
 * recomposition rather than values copied at construction.
 */
package app.community.ui;

import app.community.coroutines.FillModifierBuilder;
import app.community.coroutines.Modifier2;
import app.community.coroutines.ModifierFactory;
import app.community.coroutines.VerticalArrangement;
import a.ScrollSupport;
import jb.ActionCallback;
import jb.Callback;
import jb.SaveHandler;
import jb.SuspendFunction2;
import l0.ButtonItem;
import l0.TextFieldBasic;
import o0.Composer;
import o0.ComposerEmpty;
import o0.ComposerUpdater;
import o0.CompositionLocalMap;
import o0.GroupRestorer;
import o0.MutableState;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import sb.StringUtils;
import x.ArrangementSpec;
import x.LayoutPolicy;
import x.RowDefaults;
import x.RowLayoutFactory;
import x.SpacingDp;
import x1.ComposeNodeConstants;
import x1.ComposeNodeFactory;
import x1.ComposeNodeHelpers;
import x1.ComposeNodeUpdater;
import xa.Unit;
import kb.Intrinsics;

public final class FormContentLambda implements SuspendFunction2 {
    /**
     * Set by the constructor: 0 for the SaveHandler form, 1 for the field list, 2 for the
     * WorkspaceNote form. invoke treats any value other than 0 and 1 as the kind 2 branch.
     */
    public final int kind;
    /**
     * Typed Object because its content differs by kind. It is a SaveHandler for kind 0, the state
     * holder of the eighth text field for kind 1, and the save callback for kind 2. invoke casts
     * it back per branch, so a value of the wrong type fails with ClassCastException during
     * composition.
     */
    public final Object handler;
    /**
     * Also varies by kind: a state holder passed last to NoteSaveAction for kind 0, the holder of
     * the seventh text field for kind 1, and the WorkspaceNote for kind 2.
     */
    public final Object item;
    /**
     * The title and body holders decide the save button's enabled flag in kinds 0 and 2. All six
     * holders are cast to String when read, so they must hold strings or invoke fails.
     */
    public final MutableState titleState;
    public final MutableState bodyState;
    public final MutableState dueState;
    public final MutableState tagState;
    public final MutableState ownerState;
    public final MutableState statusState;

    /**
     * Field-list constructor. The first six holders feed the first six fields in order; the
     * seventh is stored in item and the eighth in handler, and these two become the last two
     * fields.
     */
    public FormContentLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 1;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.dueState = mutableState3;
        this.tagState = mutableState4;
        this.ownerState = mutableState5;
        this.statusState = mutableState6;
        this.item = mutableState7;
        this.handler = mutableState8;
    }

    /**
     * Note-editing constructor. The callback, the note and all six holders end up in one
     * NoteSaveAction in the default branch of invoke.
     */
    public FormContentLambda(jb.c_2 callback, WorkspaceNote note, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 2;
        this.handler = callback;
        this.item = note;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.dueState = mutableState3;
        this.tagState = mutableState4;
        this.ownerState = mutableState5;
        this.statusState = mutableState6;
    }

    /**
     * SaveHandler constructor. The seventh holder is kept in item and is handed to NoteSaveAction
     * as its final argument.
     */
    public FormContentLambda(SaveHandler saveHandler, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.kind = 0;
        this.handler = saveHandler;
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.dueState = mutableState3;
        this.tagState = mutableState4;
        this.ownerState = mutableState5;
        this.statusState = mutableState6;
        this.item = mutableState7;
    }

    @Override // jb.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch takes the Composer as obj and the change flags as obj2, and returns Unit.
        // The default label serves kind 2.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer says it may skip,
                // skipToGroupEnd keeps the previous output. Otherwise the button is emitted again.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Save is enabled only when both title and body contain a non-whitespace
                    // character. For example, title "Trip" with body " " gives false.
                    boolean z = (StringUtils.isBlank((String) this.titleState.getValue()) || StringUtils.isBlank((String) this.bodyState.getValue())) ? false : true;
                    composer.startReplaceableGroup(1059086494);
                    // The action is remembered and rebuilt only when the handler instance changes
                    // or nothing is stored yet, so recompositions that only change the text keep
                    // the same action object.
                    boolean changedInstance = composer.changedInstance(this.handler);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new NoteSaveAction((SaveHandler) this.handler, this.titleState, this.dueState, this.bodyState, this.tagState, this.ownerState, this.statusState, (MutableState) this.item);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endGroup(false);
                    // The enabled flag is recomputed on every pass. The click target is the
                    // remembered action and the content is the shared singletonLambda12.
                    ButtonItem.Button((ActionCallback) rememberedValue, null, z, null, null, null, null, null, ComposableSingletons.singletonLambda12, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // The container scrolls vertically, using a scroll state remembered across
                    // recompositions and applied on top of FillModifierBuilder.INSTANCE.
                    Modifier2 verticalScroll = ScrollSupport.verticalScroll(FillModifierBuilder.INSTANCE, ScrollSupport.rememberScrollState(composer2));
                    ArrangementSpec defaultArrangement = RowDefaults.CenterVertically;
                    SpacingDp arrangement = new SpacingDp(8);
                    MutableState noteState = (MutableState) this.item;
                    MutableState callbackState = (MutableState) this.handler;
                    // The measure policy is built from a spacing of 8 and VerticalArrangement.Top.
                    LayoutPolicy rowPolicy = RowLayoutFactory.create(arrangement, VerticalArrangement.Top, composer2, 6);
                    int currentCompositeKeyHash = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier2 materialize = ModifierFactory.materialize(verticalScroll, composer2);
                    ComposeNodeHelpers.INSTANCE.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeConstants.Constructor;
                    // Opens the layout node: a new node is created while the composer is
                    // inserting, and the existing one is reused otherwise. The endGroup(true) at
                    // the end of the branch closes it, so the two calls must stay paired around
                    // the fields.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals and modifier are written to the node on
                    // every pass. The compound key hash is written only when inserting or when the
                    // remembered hash differs from the current one.
                    ComposerUpdater.set(rowPolicy, ComposeNodeConstants.SetMeasurePolicy, composer2);
                    ComposerUpdater.set(currentCompositionLocalMap, ComposeNodeConstants.SetCompositionLocalMap, composer2);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeConstants.SetCompoundKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                        GroupRestorer.updateCompoundKey(currentCompositeKeyHash, composer2, currentCompositeKeyHash, composeNodeUpdater);
                    }
                    ComposerUpdater.set(materialize, ComposeNodeConstants.SetModifier, composer2);
                    // Each of the eight fields follows the same pattern. It reads the current
                    // string from its holder, remembers a FieldUpdateHandler keyed on that
                    // holder's instance, then draws a TextField labelled by a TokenKeys value. The
                    // handlers receive the numbers 11 to 18 in field order.
                    String str = (String) this.titleState.getValue();
                    composer2.startReplaceableGroup(2049068505);
                    boolean changedInstance2 = composer2.changedInstance(this.titleState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // A new handler is made only when the holder instance changes or the slot is
                    // empty, so typing does not allocate a new callback on each recomposition.
                    if (changedInstance2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        rememberedValue2 = new FieldUpdateHandler(this.titleState, 11);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Callback callback = (Callback) rememberedValue2;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str, callback, null, false, null, TokenKeys.EVENT_TITLE, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    String str2 = (String) this.bodyState.getValue();
                    composer2.startReplaceableGroup(2049071519);
                    boolean changedInstance3 = composer2.changedInstance(this.bodyState);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        rememberedValue3 = new FieldUpdateHandler(this.bodyState, 12);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Callback callback2 = (Callback) rememberedValue3;
                    composer2.endGroup(false);
                    // This field passes false and 2 where the other seven pass true and 0, so it
                    // is configured differently from the rest.
                    TextFieldBasic.TextField(str2, callback2, null, false, null, TokenKeys.DESCRIPTION, null, null, null, null, null, null, false, 0, 2, null, null, composer2, 1572864, 805306368, 7864252);
                    String str3 = (String) this.dueState.getValue();
                    composer2.startReplaceableGroup(2049074586);
                    boolean changedInstance4 = composer2.changedInstance(this.dueState);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == ComposerEmpty.INSTANCE) {
                        rememberedValue4 = new FieldUpdateHandler(this.dueState, 13);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Callback callback3 = (Callback) rememberedValue4;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str3, callback3, null, false, null, TokenKeys.START_TIME, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    String str4 = (String) this.tagState.getValue();
                    composer2.startReplaceableGroup(2049078040);
                    boolean changedInstance5 = composer2.changedInstance(this.tagState);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                        rememberedValue5 = new FieldUpdateHandler(this.tagState, 14);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Callback callback4 = (Callback) rememberedValue5;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str4, callback4, null, false, null, TokenKeys.END_TIME, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    String str5 = (String) this.ownerState.getValue();
                    composer2.startReplaceableGroup(2049081244);
                    boolean changedInstance6 = composer2.changedInstance(this.ownerState);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == ComposerEmpty.INSTANCE) {
                        rememberedValue6 = new FieldUpdateHandler(this.ownerState, 15);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Callback callback5 = (Callback) rememberedValue6;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str5, callback5, null, false, null, TokenKeys.LOCATION, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    String str6 = (String) this.statusState.getValue();
                    composer2.startReplaceableGroup(2049084604);
                    boolean changedInstance7 = composer2.changedInstance(this.statusState);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                        rememberedValue7 = new FieldUpdateHandler(this.statusState, 16);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    Callback callback6 = (Callback) rememberedValue7;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str6, callback6, null, false, null, TokenKeys.CATEGORY, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    // The last two fields take their holders from item and handler, which are the
                    // seventh and eighth constructor arguments.
                    String str7 = (String) noteState.getValue();
                    composer2.startReplaceableGroup(2049087730);
                    boolean changedInstance8 = composer2.changedInstance(noteState);
                    Object rememberedValue8 = composer2.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == ComposerEmpty.INSTANCE) {
                        rememberedValue8 = new FieldUpdateHandler(noteState, 17);
                        composer2.updateRememberedValue(rememberedValue8);
                    }
                    Callback callback7 = (Callback) rememberedValue8;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str7, callback7, null, false, null, TokenKeys.REMINDER_MINUTES, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    String str8 = (String) callbackState.getValue();
                    composer2.startReplaceableGroup(2049092062);
                    boolean changedInstance9 = composer2.changedInstance(callbackState);
                    Object rememberedValue9 = composer2.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == ComposerEmpty.INSTANCE) {
                        rememberedValue9 = new FieldUpdateHandler(callbackState, 18);
                        composer2.updateRememberedValue(rememberedValue9);
                    }
                    Callback callback8 = (Callback) rememberedValue9;
                    composer2.endGroup(false);
                    TextFieldBasic.TextField(str8, callback8, null, false, null, TokenKeys.WEEKLY_RECURRENCE, null, null, null, null, null, null, true, 0, 0, null, null, composer2, 1572864, 12582912, 8257468);
                    // Closes the node opened by startNode.
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // Same enabled rule as kind 0: both title and body must be non-blank.
                    boolean z2 = (StringUtils.isBlank((String) this.titleState.getValue()) || StringUtils.isBlank((String) this.bodyState.getValue())) ? false : true;
                    composer3.startReplaceableGroup(1873542757);
                    // The checks are joined with | rather than || so that every changedInstance
                    // call runs and records its argument, even after an earlier check has reported
                    // a change. The action is rebuilt if the callback, the note or any of the six
                    // holders is a different instance.
                    boolean changedInstance10 = composer3.changedInstance(this.handler) | composer3.changedInstance(this.item) | composer3.changedInstance(this.titleState) | composer3.changedInstance(this.bodyState);
                    boolean changedInstance11 = composer3.changedInstance(this.dueState) | changedInstance10;
                    boolean changedInstance12 = composer3.changedInstance(this.tagState) | changedInstance11;
                    boolean changedInstance13 = composer3.changedInstance(this.ownerState) | changedInstance12;
                    boolean changedInstance14 = composer3.changedInstance(this.statusState) | changedInstance13;
                    Callback saveCallback = (Callback) this.handler;
                    WorkspaceNote note = (WorkspaceNote) this.item;
                    Object rememberedValue10 = composer3.rememberedValue();
                    if (changedInstance14 || rememberedValue10 == ComposerEmpty.INSTANCE) {
                        // Here the action receives the callback and the note first, then the
                        // holders in title, body, due, tag, owner and status order.
                        rememberedValue10 = new NoteSaveAction(saveCallback, note, this.titleState, this.bodyState, this.dueState, this.tagState, this.ownerState, this.statusState);
                        composer3.updateRememberedValue(rememberedValue10);
                    }
                    composer3.endGroup(false);
                    // The button content here is TokenKeys.saveButton rather than a shared
                    // singleton lambda.
                    ButtonItem.Button((ActionCallback) rememberedValue10, null, z2, null, null, null, null, null, TokenKeys.saveButton, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

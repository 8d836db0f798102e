/*
 * Composes the body of a form screen inside padding handed in by the caller. It lays out a
 * vertically scrolling column holding four text fields, an optional loading row and an optional
 * error text. Below those come a scrollable row of action buttons, a tall draft field, a picker
 * row with status texts and a two-button submit row. Every field and button reads from, or is
 * built on, the MutableState objects passed to the constructor, and their values are read during
 * composition. Each callback is cached in the composer with the remember pattern and rebuilt only
 * when its listed inputs change, and each layout node opened with startNode is closed by a
 * matching endGroup(true) in strict nesting order.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import a.ScrollModifiers;
import app.community.coroutines.AlignmentDefaults;
import app.community.coroutines.FillModifierBuilder;
import app.community.coroutines.Modifier2;
import app.community.coroutines.ModifierFactory;
import app.community.coroutines.VerticalAlignment;
import e.MediaPicker;
import jb.ActionCallback;
import jb.Callback;
import jb.CardContent;
import kb.Intrinsics;
import l0.ButtonComponents;
import l0.ButtonItem;
import l0.LocalTypography;
import l0.ProgressIndicator;
import l0.TextFieldBasic;
import l0.TextStyleHolder;
import o0.ComposeNodeUpdater;
import o0.Composer;
import o0.ComposerEmpty;
import o0.CompositionLocalMap;
import o0.EmptyStateMarker;
import o0.GroupRestorer;
import o0.MutableState;
import sb.StringUtils;
import w0.ComposableLambdas;
import x.Arrangements;
import x.ColumnLayout;
import x.ColumnLayoutPolicy;
import x.PaddingValues;
import x.RowLayoutFactory;
import x.RowLayoutPolicy;
import x.SpacingDp;
import app.community.coroutines.VerticalArrangement;
import x.WeightedRowScope;
import x1.ComposeNodeConstants;
import x1.ComposeNodeFactory;
import x1.ComposeNodeHelpers;
import x1.NodeSetter;
import xa.Unit;
import zb.TaskScope;

/**
 * Holds only references handed to the constructor and never reassigns them, so each composition
 * reads current values through the same state objects.
 */
public final class ComposeOptionsScreen implements CardContent {
    public final Context appContext;
    /**
     * Part of the change key of both submit callbacks and passed into each LaunchJobLambda.
     */
    public final long accountId;
    /**
     * Backs the tall draft field, the three StateUpdateAction buttons, the second-list action and
     * the send-enable check.
     */
    public final MutableState actionState;
    /**
     * When true, disables the picker and both submit buttons; it is also handed to the send
     * button's content lambda.
     */
    public final MutableState busyFlag;
    public final MutableState detailText;
    public final MutableState draftState;
    public final MutableState errorMessage;
    public final MutableState flagState;
    public final MutableState footerText;
    public final MutableState headerText;
    public final MutableState isLoading;
    public final MutableState itemList;
    public final MutableState secondaryList;
    public final MutableState secondaryText;
    public final MutableState selectionState;
    public final MutableState titleText;
    public final Callback onItemSelected;
    public final TaskScope repository;
    public final AppContainer scope;
    public final ActionCallback onDismiss;
    public final MediaPicker onRefresh;
    public final MutableState bodyText;

    /**
     * Parameter order differs from field order; every argument is stored by reference with no
     * checks, so nulls are kept as given.
     */
    public ComposeOptionsScreen(MutableState titleText, MutableState bodyText, MutableState footerText, MutableState detailText, MutableState actionState, MutableState isLoading, MutableState errorMessage, Callback onItemSelected, MutableState itemList, MutableState selectionState, MutableState secondaryList, MutableState secondaryText, MediaPicker onRefresh, MutableState busyFlag, MutableState headerText, TaskScope repository, long accountId, AppContainer scope, MutableState flagState, MutableState draftState, ActionCallback onDismiss, Context appContext) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.detailText = detailText;
        this.actionState = actionState;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.onItemSelected = onItemSelected;
        this.itemList = itemList;
        this.selectionState = selectionState;
        this.secondaryList = secondaryList;
        this.secondaryText = secondaryText;
        this.onRefresh = onRefresh;
        this.busyFlag = busyFlag;
        this.headerText = headerText;
        this.repository = repository;
        this.accountId = accountId;
        this.scope = scope;
        this.flagState = flagState;
        this.draftState = draftState;
        this.onDismiss = onDismiss;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Read once and shared by the loading, button, picker and submit row nodes.
        VerticalAlignment rowAlignment = AlignmentDefaults.rowAlignment;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        int dirty;
        // When bits 1 and 2 of changed are both clear the padding's status is unknown, so the
        // composer is asked: 4 marks it changed, 2 unchanged. Example: changed 0 with the same
        // padding as last time gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(paddingValues) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 19 tests bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear. With
        // changed 16 and unchanged padding, dirty is 18, so the whole body is skipped if the
        // composer is skipping; with changed 0, dirty is 2 and the body always runs.
        if ((dirty & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column's modifier starts from the padding values, passes them and 16
            // through helper calls, and scrolls with a scroll state remembered in this
            // composition.
            Modifier2 columnModifier = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, paddingValues), 16), ScrollModifiers.rememberScroll(composer));
            VerticalArrangement verticalArrangement = Arrangements.INSTANCE;
            // Children of the outer column are spaced by SpacingDp(10).
            RowLayoutPolicy columnPolicy = RowLayoutFactory.measurePolicy(new SpacingDp(10), AlignmentDefaults.defaultAlignment, composer, 6);
            // The compound key, local map and composed modifier are taken before startNode and
            // written onto the node just below.
            int columnKey = composer.compoundKey;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnComposed = ModifierFactory.composed(columnModifier, composer);
            ComposeNodeHelpers.INSTANCE.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeConstants.constructor;
            // Emit the layout node, then apply its measure policy, locals, compound key and modifier.
            composer.startNode();
            // inserting is true the first time this position is composed, when the node must be
            // created; on later passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
            ComposeNodeUpdater.set(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = ComposeNodeConstants.setLocalMap;
            ComposeNodeUpdater.set(columnLocals, setLocalMap, composer);
            NodeSetter setCompoundKey = ComposeNodeConstants.setCompoundKey;
            // The compound key is written only for a new node or when the remembered value differs
            // from the current key, so it is not rewritten on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                GroupRestorer.reconcileKey(columnKey, composer, columnKey, setCompoundKey);
            }
            NodeSetter setModifier = ComposeNodeConstants.setModifier;
            ComposeNodeUpdater.set(columnComposed, setModifier, composer);
            MutableState titleText = this.titleText;
            String title = (String) titleText.getValue();
            FillModifierBuilder modifierBase = FillModifierBuilder.INSTANCE;
            Modifier2 titleModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            // Each cached callback sits in its own replaceable group with a constant key; the keys
            // must stay distinct and in this order so the composer matches each cached value to
            // the same call site.
            composer.startReplaceableGroup(1582550981);
            boolean titleChanged = composer.changed(titleText);
            Object titleSetter = composer.rememberedValue();
            EmptyStateMarker emptyMarker = ComposerEmpty.INSTANCE;
            // The setter is rebuilt when the titleText object changes or nothing is cached yet
            // (the ComposerEmpty marker); otherwise the instance from the last composition is
            // reused, so TextField keeps receiving the same callback.
            if (titleChanged || titleSetter == emptyMarker) {
                titleSetter = new StateValueSetter((o0.y0_2) titleText, 3);
                composer.updateRememberedValue(titleSetter);
            }
            Callback onTitleChange = (Callback) titleSetter;
            composer.endGroup(false);
            // The field shows the current title and hands edits to the cached onTitleChange; the
            // three fields below repeat this pattern with their own state, setter variant and
            // group key.
            TextFieldBasic.TextField(title, onTitleChange, titleModifier, false, null, ComposableSingletons.singletonLambda25, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            MutableState bodyText = this.bodyText;
            String body = (String) bodyText.getValue();
            Modifier2 bodyModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            composer.startReplaceableGroup(1582554053);
            boolean bodyChanged = composer.changed(bodyText);
            Object bodySetter = composer.rememberedValue();
            if (bodyChanged || bodySetter == emptyMarker) {
                // Setter variant 5 for the body field; the title, footer, detail and draft fields
                // use 3, 6, 7 and 4.
                bodySetter = new StateValueSetter((o0.y0_2) bodyText, 5);
                composer.updateRememberedValue(bodySetter);
            }
            Callback onBodyChange = (Callback) bodySetter;
            composer.endGroup(false);
            TextFieldBasic.TextField(body, onBodyChange, bodyModifier, false, null, ComposableSingletons.singletonLambda26, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            MutableState footerText = this.footerText;
            String footer = (String) footerText.getValue();
            Modifier2 footerModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            composer.startReplaceableGroup(1582557158);
            boolean footerChanged = composer.changed(footerText);
            Object footerSetter = composer.rememberedValue();
            if (footerChanged || footerSetter == emptyMarker) {
                footerSetter = new StateValueSetter((o0.y0_2) footerText, 6);
                composer.updateRememberedValue(footerSetter);
            }
            Callback onFooterChange = (Callback) footerSetter;
            composer.endGroup(false);
            TextFieldBasic.TextField(footer, onFooterChange, footerModifier, false, null, ComposableSingletons.singletonLambda27, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            MutableState detailText = this.detailText;
            String detail = (String) detailText.getValue();
            Modifier2 detailModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            composer.startReplaceableGroup(1582560458);
            boolean detailChanged = composer.changed(detailText);
            Object detailSetter = composer.rememberedValue();
            if (detailChanged || detailSetter == emptyMarker) {
                detailSetter = new StateValueSetter((o0.y0_2) detailText, 7);
                composer.updateRememberedValue(detailSetter);
            }
            Callback onDetailChange = (Callback) detailSetter;
            composer.endGroup(false);
            TextFieldBasic.TextField(detail, onDetailChange, detailModifier, false, null, ComposableSingletons.singletonLambda28, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
            // The replaceable group wraps the conditional content so the loading row can come and
            // go without misaligning the slots that follow; the group is ended whether or not
            // isLoading is true.
            composer.startReplaceableGroup(1582563548);
            if ((Boolean) this.isLoading.getValue()) {
                // Built with the shared node factory and setters, SpacingDp(8) and rowAlignment.
                ColumnLayoutPolicy loadingPolicy = ColumnLayout.measurePolicy(new SpacingDp(8), rowAlignment, composer, 6);
                int loadingKey = composer.compoundKey;
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier2 loadingComposed = ModifierFactory.composed(modifierBase, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(loadingPolicy, setMeasurePolicy, composer);
                ComposeNodeUpdater.set(loadingLocals, setLocalMap, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(loadingKey))) {
                    GroupRestorer.reconcileKey(loadingKey, composer, loadingKey, setCompoundKey);
                }
                ComposeNodeUpdater.set(loadingComposed, setModifier, composer);
                // The same 18 is passed to both size helpers on the indicator's modifier.
                float indicatorSize = 18;
                ProgressIndicator.CircularProgress(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(modifierBase, indicatorSize), indicatorSize), 0L, 0.0f, 0L, 0, composer, 6, 30);
                ButtonComponents.Text("Loading K-Mail compose options…", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                // Closes the loading node opened above; the wrapping group is ended right after,
                // outside the if.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // A null error shows nothing; any non-null string, even an empty one, is shown in the
            // body style from LocalTypography.
            String error = (String) this.errorMessage.getValue();
            composer.startReplaceableGroup(1582570366);
            if (error != null) {
                ButtonComponents.Text(error, null, ((TextStyleHolder) composer.consume(LocalTypography.INSTANCE)).body, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            }
            composer.endGroup(false);
            // The button row gets its own remembered scroll state, separate from the outer
            // column's, and children spaced by SpacingDp(6).
            Modifier2 buttonRowModifier = ScrollModifiers.scrollContainer(modifierBase, ScrollModifiers.rememberScroll(composer));
            ColumnLayoutPolicy buttonRowPolicy = ColumnLayout.measurePolicy(new SpacingDp(6), rowAlignment, composer, 6);
            int buttonRowKey = composer.compoundKey;
            CompositionLocalMap buttonRowLocals = composer.currentCompositionLocalMap();
            Modifier2 buttonRowComposed = ModifierFactory.composed(buttonRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(buttonRowPolicy, setMeasurePolicy, composer);
            ComposeNodeUpdater.set(buttonRowLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonRowKey))) {
                GroupRestorer.reconcileKey(buttonRowKey, composer, buttonRowKey, setCompoundKey);
            }
            ComposeNodeUpdater.set(buttonRowComposed, setModifier, composer);
            composer.startReplaceableGroup(401829905);
            MutableState actionState = this.actionState;
            boolean firstActionChanged = composer.changed(actionState);
            Object firstAction = composer.rememberedValue();
            if (firstActionChanged || firstAction == emptyMarker) {
                // The three buttons are all built on actionState and differ only in the variant
                // 14, 15 or 16 and their content lambda.
                firstAction = new StateUpdateAction((o0.y0_2) actionState, 14);
                composer.updateRememberedValue(firstAction);
            }
            ActionCallback onFirstAction = (ActionCallback) firstAction;
            composer.endGroup(false);
            ButtonItem.Button(onFirstAction, null, false, null, null, null, ComposableSingletons.singletonLambda29, composer, 805306368, 510);
            composer.startReplaceableGroup(401831983);
            boolean secondActionChanged = composer.changed(actionState);
            Object secondAction = composer.rememberedValue();
            if (secondActionChanged || secondAction == emptyMarker) {
                secondAction = new StateUpdateAction((o0.y0_2) actionState, 15);
                composer.updateRememberedValue(secondAction);
            }
            ActionCallback onSecondAction = (ActionCallback) secondAction;
            composer.endGroup(false);
            ButtonItem.Button(onSecondAction, null, false, null, null, null, ComposableSingletons.singletonLambda30, composer, 805306368, 510);
            composer.startReplaceableGroup(401834059);
            boolean thirdActionChanged = composer.changed(actionState);
            Object thirdAction = composer.rememberedValue();
            if (thirdActionChanged || thirdAction == emptyMarker) {
                thirdAction = new StateUpdateAction((o0.y0_2) actionState, 16);
                composer.updateRememberedValue(thirdAction);
            }
            ActionCallback onThirdAction = (ActionCallback) thirdAction;
            composer.endGroup(false);
            ButtonItem.Button(onThirdAction, null, false, null, null, null, ComposableSingletons.singletonLambda31, composer, 805306368, 510);
            // This group is ended whether the list is empty or not, keeping later groups aligned.
            composer.startReplaceableGroup(401835403);
            MutableState itemList = this.itemList;
            // An empty itemList hides the button entirely; any item makes it appear.
            boolean noItems = ((List) itemList.getValue()).isEmpty();
            Callback onItemSelected = this.onItemSelected;
            MutableState selectionState = this.selectionState;
            if (!noItems) {
                composer.startReplaceableGroup(401836930);
                boolean itemCallbackChanged = composer.changed(onItemSelected);
                Object itemAction = composer.rememberedValue();
                if (itemCallbackChanged || itemAction == emptyMarker) {
                    // Captures onItemSelected, itemList and selectionState, but is rebuilt only
                    // when onItemSelected changes or nothing is cached.
                    itemAction = new StateUpdateAction(onItemSelected, (o0.y0_2) itemList, (o0.y0_2) selectionState);
                    composer.updateRememberedValue(itemAction);
                }
                ActionCallback onItemAction = (ActionCallback) itemAction;
                composer.endGroup(false);
                ButtonItem.Button(onItemAction, null, false, null, null, null, ComposableSingletons.singletonLambda32, composer, 805306368, 510);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(401840220);
            MutableState secondaryList = this.secondaryList;
            boolean noSecondaryItems = ((List) secondaryList.getValue()).isEmpty();
            MutableState secondaryText = this.secondaryText;
            if (!noSecondaryItems) {
                composer.startReplaceableGroup(401841717);
                // The non-short-circuit | makes every changed() call run on each pass, since each
                // call reads and updates its own cached slot in order; with || a true first result
                // would skip the rest.
                boolean secondaryChanged = composer.changed(detailText) | composer.changed(actionState) | composer.changed(onItemSelected);
                Object secondaryAction = composer.rememberedValue();
                if (secondaryChanged || secondaryAction == emptyMarker) {
                    secondaryAction = new StateUpdateAction(onItemSelected, (o0.y0_2) secondaryList, (o0.y0_2) secondaryText, (o0.y0_2) detailText, (o0.y0_2) actionState);
                    composer.updateRememberedValue(secondaryAction);
                }
                ActionCallback onSecondaryAction = (ActionCallback) secondaryAction;
                composer.endGroup(false);
                ButtonItem.Button(onSecondaryAction, null, false, null, null, null, ComposableSingletons.singletonLambda33, composer, 805306368, 510);
            }
            composer.endGroup(false);
            // Closes the button row node; the groups of the two conditional buttons are already
            // balanced at this point.
            composer.endGroup(true);
            // The tall draft field is also bound to actionState, with setter variant 4, so it
            // shows the same text the three action buttons are built on.
            String draft = (String) actionState.getValue();
            Modifier2 draftModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), 260);
            composer.startReplaceableGroup(1582595399);
            boolean draftChanged = composer.changed(actionState);
            Object draftSetter = composer.rememberedValue();
            if (draftChanged || draftSetter == emptyMarker) {
                draftSetter = new StateValueSetter((o0.y0_2) actionState, 4);
                composer.updateRememberedValue(draftSetter);
            }
            Callback onDraftChange = (Callback) draftSetter;
            composer.endGroup(false);
            // Unlike the four fields above, this call passes 8 in the slot where they pass 0 and
            // uses different trailing masks.
            TextFieldBasic.TextField(draft, onDraftChange, draftModifier, false, null, ComposableSingletons.singletonLambda34, null, null, null, null, null, null, false, 0, 8, null, null, composer, 1573248, 805306368, 7864248);
            // Shared spacing for the picker row and the submit row.
            float rowSpacing = 8;
            ColumnLayoutPolicy pickerRowPolicy = ColumnLayout.measurePolicy(new SpacingDp(rowSpacing), rowAlignment, composer, 6);
            int pickerRowKey = composer.compoundKey;
            CompositionLocalMap pickerRowLocals = composer.currentCompositionLocalMap();
            Modifier2 pickerRowComposed = ModifierFactory.composed(modifierBase, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(pickerRowPolicy, setMeasurePolicy, composer);
            ComposeNodeUpdater.set(pickerRowLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(pickerRowKey))) {
                GroupRestorer.reconcileKey(pickerRowKey, composer, pickerRowKey, setCompoundKey);
            }
            ComposeNodeUpdater.set(pickerRowComposed, setModifier, composer);
            MutableState busyFlag = this.busyFlag;
            // The picker button is enabled only while busyFlag is false.
            boolean pickerEnabled = !(Boolean) busyFlag.getValue();
            composer.startReplaceableGroup(401855601);
            MediaPicker onRefresh = this.onRefresh;
            // changedInstance is used because onRefresh is a plain object, not a state; a new
            // picker instance rebuilds the FilePickerLaunch.
            boolean pickerChanged = composer.changedInstance(onRefresh);
            Object pickerAction = composer.rememberedValue();
            if (pickerChanged || pickerAction == emptyMarker) {
                pickerAction = new FilePickerLaunch((e.e_2) (Object) onRefresh, 1);
                composer.updateRememberedValue(pickerAction);
            }
            ActionCallback onPick = (ActionCallback) pickerAction;
            composer.endGroup(false);
            ButtonItem.SecondaryButton(onPick, null, pickerEnabled, null, null, null, null, ComposableSingletons.singletonLambda35, composer, 805306368, 506);
            String header = (String) this.headerText.getValue();
            composer.startReplaceableGroup(401858995);
            // A null header shows nothing; a present one gets the same modifier as the status line
            // below.
            if (header != null) {
                ButtonComponents.Text(header, androidx.compose.foundation.layout.b_2.k(modifierBase, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(401860948);
            // Blank text such as "" or "   " is hidden; the value is read twice, once to test and
            // once to show.
            if (!StringUtils.isBlank((String) secondaryText.getValue())) {
                ButtonComponents.Text((String) secondaryText.getValue(), androidx.compose.foundation.layout.b_2.k(modifierBase, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            }
            composer.endGroup(false);
            // Closes the picker row node.
            composer.endGroup(true);
            Modifier2 actionRowModifier = androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f);
            ColumnLayoutPolicy actionRowPolicy = ColumnLayout.measurePolicy(new SpacingDp(rowSpacing), rowAlignment, composer, 6);
            int actionRowKey = composer.compoundKey;
            CompositionLocalMap actionRowLocals = composer.currentCompositionLocalMap();
            Modifier2 actionRowComposed = ModifierFactory.composed(actionRowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(actionRowPolicy, setMeasurePolicy, composer);
            ComposeNodeUpdater.set(actionRowLocals, setLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionRowKey))) {
                GroupRestorer.reconcileKey(actionRowKey, composer, actionRowKey, setCompoundKey);
            }
            ComposeNodeUpdater.set(actionRowComposed, setModifier, composer);
            boolean firstButtonEnabled = !(Boolean) busyFlag.getValue();
            WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
            // Both submit buttons get weight 1.0 from WeightedRowScope, so they receive the same
            // treatment in this row.
            Modifier2 firstButtonModifier = WeightedRowScope.weight(rowScope, modifierBase, 1.0f);
            composer.startReplaceableGroup(401868237);
            TaskScope repository = this.repository;
            long accountId = this.accountId;
            AppContainer scope = this.scope;
            MutableState flagState = this.flagState;
            MutableState draftState = this.draftState;
            ActionCallback onDismiss = this.onDismiss;
            Context appContext = this.appContext;
            // The change key covers thirteen inputs, using changedInstance for the repository,
            // scope and context and changed for the id, states and callbacks, again joined with |
            // so every check runs.
            boolean firstButtonChanged = composer.changedInstance(repository) | composer.changed(accountId) | composer.changedInstance(scope) | composer.changed(flagState) | composer.changed(titleText) | composer.changed(bodyText) | composer.changed(footerText) | composer.changed(detailText) | composer.changed(actionState) | composer.changed(draftState) | composer.changed(onItemSelected) | composer.changed(onDismiss) | composer.changedInstance(appContext);
            Object firstSubmit = composer.rememberedValue();
            if (firstButtonChanged || firstSubmit == emptyMarker) {
                // Variant 0 of LaunchJobLambda; the send button below builds the same lambda with
                // variant 1 and identical inputs.
                firstSubmit = new LaunchJobLambda((zb.c_2) (Object) repository, scope, onItemSelected, onDismiss, appContext, accountId, (o0.y0_2) busyFlag, (o0.y0_2) flagState, (o0.y0_2) titleText, (o0.y0_2) bodyText, (o0.y0_2) footerText, (o0.y0_2) detailText, (o0.y0_2) actionState, (o0.y0_2) selectionState, (o0.y0_2) draftState, 0);
                composer.updateRememberedValue(firstSubmit);
            }
            ActionCallback onFirstSubmit = (ActionCallback) firstSubmit;
            composer.endGroup(false);
            ButtonItem.SecondaryButton(onFirstSubmit, firstButtonModifier, firstButtonEnabled, null, null, null, null, ComposableSingletons.singletonLambda36, composer, 805306368, 504);
            // Send needs busyFlag false and both titleText and actionState non-blank. Example: not
            // busy, title "Hi", draft "   " gives false; draft "ok" gives true.
            boolean sendEnabled = !(Boolean) busyFlag.getValue() && !StringUtils.isBlank((String) titleText.getValue()) && !StringUtils.isBlank((String) actionState.getValue());
            Modifier2 sendButtonModifier = WeightedRowScope.weight(rowScope, modifierBase, 1.0f);
            composer.startReplaceableGroup(401873196);
            boolean sendChanged = composer.changedInstance(repository) | composer.changed(accountId) | composer.changedInstance(scope) | composer.changed(flagState) | composer.changed(titleText) | composer.changed(bodyText) | composer.changed(footerText) | composer.changed(detailText) | composer.changed(actionState) | composer.changed(draftState) | composer.changed(onItemSelected) | composer.changed(onDismiss) | composer.changedInstance(appContext);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == emptyMarker) {
                sendAction = new LaunchJobLambda((zb.c_2) (Object) repository, scope, onItemSelected, onDismiss, appContext, accountId, (o0.y0_2) busyFlag, (o0.y0_2) flagState, (o0.y0_2) titleText, (o0.y0_2) bodyText, (o0.y0_2) footerText, (o0.y0_2) detailText, (o0.y0_2) actionState, (o0.y0_2) selectionState, (o0.y0_2) draftState, 1);
                composer.updateRememberedValue(sendAction);
            }
            ActionCallback onSend = (ActionCallback) sendAction;
            composer.endGroup(false);
            // The send button's content wraps ButtonContentLambda over busyFlag in a composable
            // lambda under a constant key.
            ButtonItem.ButtonWithContent(onSend, sendButtonModifier, sendEnabled, null, null, null, null, null, ComposableLambdas.composableLambda(1036866938, new ButtonContentLambda((o0.y0_2) busyFlag, 2), composer), composer, 805306368, 504);
            // Closes the submit row node, and the next call closes the outer column opened at the
            // top; swapping or dropping either would break the node nesting.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds three composable bodies for the community and article screens, chosen by an integer fixed
 * in the constructor. Each constructor stores its arguments in the shared fields and sets the
 * variant that tells invoke how to cast them. Variant 0 takes a coroutine scope, a view model and
 * a state and renders a top bar. Variant 1 takes three states and renders a scrollable column of
 * three text fields, and variant 2 takes a news article and two states and renders the article
 * title above two text fields. invoke receives the composer and change flags, may skip the whole
 * body, and otherwise emits a column node, fills it with children and closes it.
 */
package app.community.ui;

import app.community.components.ButtonComponents;
import app.community.components.CommunityViewModel;
import app.community.components.Scaffold;
import app.community.components.TextFieldBasic;
import app.community.coroutines.FillModifierBuilder;
import app.community.coroutines.Modifier2;
import app.community.coroutines.ModifierFactory;
import app.community.coroutines.VerticalArrangement;
import app.community.functions.Callback;
import app.community.functions.SuspendFunction2;
import app.community.internal.Intrinsics;
import app.community.io.CloseableKt;
import app.community.lambdas.ComposableLambdas;
import app.community.layout.Arrangement;
import app.community.layout.Arrangements;
import app.community.layout.LazyListState;
import app.community.layout.RowLayoutFactory;
import app.community.layout.SpacingDp;
import app.community.node.ComposeNodeConstants;
import app.community.node.ComposeNodeFactory;
import app.community.node.ComposeNodeUpdater;
import app.community.runtime.Composer;
import app.community.runtime.ComposerEmpty;
import app.community.runtime.ComposerUpdater;
import app.community.runtime.CompositionLocalMap;
import app.community.runtime.EmptyStateMarker;
import app.community.runtime.GroupRestorer;
import app.community.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.zalrolix.kcommunity.network.NewsArticle;

public final class ArticleScreenContent implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; the constructors only ever set 0, 1 or 2, and any value other
     * than 0 or 1 falls to the article branch.
     */
    public final int variant;
    /**
     * The first editable state in variants 1 and 2, and the state handed to the top bar's second
     * slot in variant 0.
     */
    public final MutableState nameState;
    /**
     * Holds the coroutine scope for variant 0, the second text-field state for variant 1 and the
     * article for variant 2, so its cast in invoke is only valid for the matching variant.
     */
    public final Object payload;
    /**
     * Holds the view model for variant 0 and the last text-field state for variants 1 and 2; typed
     * as Object because its contents differ by variant.
     */
    public final Object textState;

    /**
     * Article variant: the first state backs the upper text field and the second backs the lower
     * one.
     */
    public ArticleScreenContent(NewsArticle newsArticle, MutableState mutableState, MutableState mutableState2) {
        this.variant = 2;
        this.payload = newsArticle;
        this.nameState = mutableState;
        this.textState = mutableState2;
    }

    /**
     * Top-bar variant; the scope and view model are passed on together to the first slot's
     * content.
     */
    public ArticleScreenContent(CoroutineScope coroutineScope, CommunityViewModel communityViewModel, MutableState mutableState) {
        this.variant = 0;
        this.payload = coroutineScope;
        this.textState = communityViewModel;
        this.nameState = mutableState;
    }

    /**
     * Form variant: the three states back, in order, the fields labelled by pageNameLambda,
     * descriptionLambda and categoryLambda.
     */
    public ArticleScreenContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.nameState = mutableState;
        this.payload = mutableState2;
        this.textState = mutableState3;
    }

    @Override // app.community.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns when nothing is stored yet; each branch compares
        // against it to decide whether a callback must be created.
        EmptyStateMarker emptyStateMarker = ComposerEmpty.EMPTY;
        switch (this.variant) {
            case 0: {
                Composer composer6 = (Composer) obj;
                // Skips the body only when the flags' low two bits equal 2 and the composer allows
                // skipping; for example flags 2 give 2 & 3 = 2 and may skip, while flags 3 give 3
                // and always compose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // The first slot receives the scope and view model through a
                    // MediaBackupContent built with selector 2, and the second receives nameState
                    // through a ButtonContentLambda with selector 10.
                    Scaffold.TopBar(TokenKeys.communityTitle, null,
                            ComposableLambdas.composable(-2056314085, new MediaBackupContent(2, (CoroutineScope) this.payload, (CommunityViewModel) this.textState), composer6),
                            ComposableLambdas.composable(-388888956, new ButtonContentLambda(this.nameState, 10), composer6),
                            0.0f, null, null, composer6, 3462, 242);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The column's modifier gets a vertical scroll bound to a scroll state
                    // obtained from this composer, so the three fields can scroll together.
                    Modifier2 modifierScroll = CloseableKt.verticalScroll(FillModifierBuilder.INSTANCE, CloseableKt.rememberScrollState(composer7));
                    Arrangement topArrangement = Arrangements.top;
                    SpacingDp g10 = new SpacingDp(8);
                    MutableState mutableState5 = (MutableState) this.payload;
                    MutableState mutableState6 = (MutableState) this.textState;
                    // Measure policy for the column, built from the 8-unit spacing and the start
                    // alignment.
                    LazyListState lazyListStateA2 = RowLayoutFactory.measurePolicy(g10, VerticalArrangement.start, composer7, 6);
                    int keyHash = composer7.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapJ = composer7.currentCompositionLocalMap();
                    Modifier2 modifier2C3 = ModifierFactory.materialize(modifierScroll, composer7);
                    ComposeNodeFactory composeNodeFactory = ComposeNodeConstants.constructor;
                    // Emit the column layout node
                    composer7.startReusableNode();
                    // A node is created only while inserting; on later compositions the existing
                    // node is reused and the setters below update it in place.
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUpdater.set(lazyListStateA2, ComposeNodeConstants.setMeasurePolicy, composer7);
                    ComposerUpdater.set(compositionLocalMapJ, ComposeNodeConstants.setCompositionLocalMap, composer7);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeConstants.setCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged recomposition skips this
                    // update.
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), keyHash)) {
                        GroupRestorer.applyKeyHash(keyHash, composer7, keyHash, composeNodeUpdater);
                    }
                    // All four property setters must run after the node is started and before the
                    // matching endReplaceableGroup(true) that closes it.
                    ComposerUpdater.set(modifier2C3, ComposeNodeConstants.setModifier, composer7);

                    String str2 = (String) this.nameState.getValue();
                    // Each field's change callback is remembered inside its own replaceable group,
                    // so the slot it reads belongs to that field alone.
                    composer7.startReplaceableGroup(-1566099339);
                    boolean zChanged = composer7.changed(this.nameState);
                    Object objRememberedValue = composer7.rememberedValue();
                    // A new FieldUpdateHandler is built only when the state object itself changed
                    // or nothing was remembered yet; otherwise the same instance is reused, so
                    // TextField receives a stable callback.
                    if (zChanged || objRememberedValue == emptyStateMarker) {
                        objRememberedValue = new FieldUpdateHandler(this.nameState, 3);
                        composer7.updateRememberedValue(objRememberedValue);
                    }
                    Callback callback = (Callback) objRememberedValue;
                    composer7.endReplaceableGroup(false);
                    TextFieldBasic.TextField(str2, callback, null, false, null, TokenKeys.pageNameLambda, null, null, null, null, null, null, true, 0, 0,
                            null, null, composer7, 1572864, 12582912, 8257468);

                    // Same remember pattern for the second field with handler selector 4; unlike
                    // the other two fields it passes false, 0 and 3 where they pass true, 0 and 0.
                    String str3 = (String) mutableState5.getValue();
                    composer7.startReplaceableGroup(-1566096228);
                    boolean zChanged2 = composer7.changed(mutableState5);
                    Object objRememberedValue2 = composer7.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyStateMarker) {
                        objRememberedValue2 = new FieldUpdateHandler(mutableState5, 4);
                        composer7.updateRememberedValue(objRememberedValue2);
                    }
                    Callback callback2 = (Callback) objRememberedValue2;
                    composer7.endReplaceableGroup(false);
                    TextFieldBasic.TextField(str3, callback2, null, false, null, TokenKeys.descriptionLambda, null, null, null, null, null, null, false,
                            0, 3, null, null, composer7, 1572864, 805306368, 7864252);

                    String str4 = (String) mutableState6.getValue();
                    composer7.startReplaceableGroup(-1566093095);
                    boolean zChanged3 = composer7.changed(mutableState6);
                    Object objRememberedValue3 = composer7.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == emptyStateMarker) {
                        objRememberedValue3 = new FieldUpdateHandler(mutableState6, 5);
                        composer7.updateRememberedValue(objRememberedValue3);
                    }
                    Callback callback3 = (Callback) objRememberedValue3;
                    composer7.endReplaceableGroup(false);
                    TextFieldBasic.TextField(str4, callback3, null, false, null, TokenKeys.categoryLambda, null, null, null, null, null, null, true, 0,
                            0, null, null, composer7, 1572864, 12582912, 8257468);
                    // Closes the column node opened by startReusableNode; without it the
                    // composer's group stack would be left unbalanced.
                    composer7.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer8 = (Composer) obj;
                // Same skip test as the other branches, with the operands of the mask swapped.
                if ((3 & ((Number) obj2).intValue()) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    Arrangement topArrangement = Arrangements.top;
                    SpacingDp g11 = new SpacingDp(8);
                    NewsArticle newsArticle = (NewsArticle) this.payload;
                    MutableState mutableState = (MutableState) this.textState;
                    LazyListState lazyListStateA3 = RowLayoutFactory.measurePolicy(g11, VerticalArrangement.start, composer8, 6);
                    int keyHash = composer8.compoundKeyHash;
                    CompositionLocalMap compositionLocalMapJ2 = composer8.currentCompositionLocalMap();
                    // Unlike the form variant, this column's modifier carries no scroll.
                    Modifier2 modifier2C4 = ModifierFactory.materialize(FillModifierBuilder.INSTANCE, composer8);
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeConstants.constructor;
                    // Emit the column layout node
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(composeNodeFactory2);
                    } else {
                        composer8.useNode();
                    }
                    ComposerUpdater.set(lazyListStateA3, ComposeNodeConstants.setMeasurePolicy, composer8);
                    ComposerUpdater.set(compositionLocalMapJ2, ComposeNodeConstants.setCompositionLocalMap, composer8);
                    ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeConstants.setCompositeKeyHash;
                    if (composer8.inserting || !Intrinsics.areEqual(composer8.rememberedValue(), keyHash)) {
                        GroupRestorer.applyKeyHash(keyHash, composer8, keyHash, composeNodeUpdater2);
                    }
                    ComposerUpdater.set(modifier2C4, ComposeNodeConstants.setModifier, composer8);

                    // The title is read straight from the NewsArticle on every composition and
                    // drawn in titleColor.
                    ButtonComponents.Text(newsArticle.getTitle(), null, NewsScreensKt.titleColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 384, 0,
                            131066);

                    String str5 = (String) this.nameState.getValue();
                    Modifier2 modifier2C5 = androidx.compose.foundation.layout.c_2.c(FillModifierBuilder.INSTANCE, 1.0f);
                    composer8.startReplaceableGroup(-205357046);
                    boolean zChanged4 = composer8.changed(this.nameState);
                    Object objRememberedValue4 = composer8.rememberedValue();
                    // Here the callbacks are StateSetterLambda instances, with selectors 5 and 6,
                    // each rebuilt only when its state changes or nothing is remembered.
                    if (zChanged4 || objRememberedValue4 == emptyStateMarker) {
                        objRememberedValue4 = new StateSetterLambda(this.nameState, 5);
                        composer8.updateRememberedValue(objRememberedValue4);
                    }
                    Callback callback4 = (Callback) objRememberedValue4;
                    composer8.endReplaceableGroup(false);
                    TextFieldBasic.TextField(str5, callback4, modifier2C5, false, null, ComposableSingletons3.reasonContent, null, null, null, null, null, null, true, 0, 0,
                            null, null, composer8, 1573248, 12582912, 8257464);

                    // The lower field, labelled by whatIsWrongContent, is bound to the state
                    // stored in textState.
                    String str6 = (String) mutableState.getValue();
                    Modifier2 modifier2C6 = androidx.compose.foundation.layout.c_2.c(FillModifierBuilder.INSTANCE, 1.0f);
                    composer8.startReplaceableGroup(-205351829);
                    boolean zChanged5 = composer8.changed(mutableState);
                    Object objRememberedValue5 = composer8.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == emptyStateMarker) {
                        objRememberedValue5 = new StateSetterLambda(mutableState, 6);
                        composer8.updateRememberedValue(objRememberedValue5);
                    }
                    Callback callback5 = (Callback) objRememberedValue5;
                    composer8.endReplaceableGroup(false);
                    TextFieldBasic.TextField(str6, callback5, modifier2C6, false, null, ComposableSingletons3.whatIsWrongContent, null, null, null, null, null, null, false, 0, 3,
                            null, null, composer8, 1573248, 805306368, 7864248);
                    // Closes the article column node opened at startReusableNode above.
                    composer8.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

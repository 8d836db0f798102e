/*
 * Renders small pieces of Compose UI chosen by kind. Each piece works on the single object
 * captured at construction, which invoke casts to the type its branch expects. Kind 0 wires a
 * NativeActivity's loading, remember and error state, its login, signup and forgot-password
 * actions, and two settings actions into CommunityScreens.InfoDialog. Kind 1 hosts an ExoPlayer
 * through two remembered PlayerBinding callbacks, and kind 7 draws a bookmark icon. Kinds 2 to 6,
 * kind 8 and the default print a label built from a job, page, calendar item, note, task, category
 * or photo. Every branch skips redrawing when the change flags and the composer allow it.
 */
package app.community.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.community.coroutines.FillModifierBuilder;
import app.community.coroutines.Modifier2;
import app.support.MiscUtils;
import a3.HashUtil;
import a7.IconPathBuilder;
import h1.ColorConstants;
import h1.SolidBrush;
import jb.ActionCallback;
import jb.Callback;
import jb.CardContent;
import jb.NineArgFunction;
import jb.SuspendFunction2;
import kb.FunctionReferenceBase;
import l0.ButtonComponents;
import l0.Icon;
import m1.VectorDefaults;
import m1.VectorIcon;
import m1.VectorIconBuilder;
import mb.PushNotifier;
import o0.Composer;
import o0.ComposerEmpty;
import o0.GroupRestorer;
import org.zalrolix.kcommunity.NativeActivity;
import org.zalrolix.kcommunity.network.CalendarItem;
import org.zalrolix.kcommunity.network.CommunityJob;
import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.KmailPhoto;
import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsCategory;
import org.zalrolix.kcommunity.network.WorkspaceNote;
import org.zalrolix.kcommunity.network.WorkspaceTask;
import sb.StringUtils;
import xa.Unit;

/**
 * Composable content lambdas; {@link #kind} selects which one runs on {@link #captured}.
 */
public final class ScreenContentLambda4 implements SuspendFunction2 {
    /**
     * Values 0 to 8 each pick their own branch; any other value falls through to the photo-title
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch for kind, because invoke casts it without checking.
     * Kinds 4 to 6 accept null and show their "create" or "new" wording for it.
     */
    public final Object captured;

    /**
     * Nothing is validated here; a mismatched kind and object only fails later, when invoke casts
     * captured.
     */
    public ScreenContentLambda4(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // jb.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // As in every branch, low flag bits equal to 2 together with a skipping composer
                // lead to skipToGroupEnd and no new output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The three state values are read on each run, so the dialog always receives
                    // the activity's current loading, remember and error values.
                    boolean z = ((Boolean) ((NativeActivity) this.captured).loadingState.getValue()).booleanValue();
                    boolean z2 = ((Boolean) ((NativeActivity) this.captured).rememberState.getValue()).booleanValue();
                    String str = (String) ((NativeActivity) this.captured).errorMessage.getValue();
                    composer.startReplaceableGroup(-1037981829);
                    // Each of the five callbacks is remembered in its own group and rebuilt only
                    // when composer.changed reports a different activity, so the dialog receives
                    // stable objects across recompositions.
                    boolean changed = composer.changed((NativeActivity) this.captured);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        // The first number given to each reference matches the parameter count in
                        // its descriptor: 2 Strings for login, 9 for signup and 3 for
                        // forgotPassword.
                        ActivityActionWrapper functionReferenceBase = new ActivityActionWrapper(2, (NativeActivity) this.captured, NativeActivity.class, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 0);
                        composer.updateRememberedValue(functionReferenceBase);
                        rememberedValue = functionReferenceBase;
                    }
                    composer.endGroup(false);
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) ((FunctionReferenceBase) rememberedValue);
                    composer.startReplaceableGroup(-1037980676);
                    boolean changed2 = composer.changed((NativeActivity) this.captured);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        NativeActivityLauncher functionReferenceBase2 = new NativeActivityLauncher(9, (NativeActivity) this.captured, NativeActivity.class, "signup", "signup(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(functionReferenceBase2);
                        rememberedValue2 = functionReferenceBase2;
                    }
                    composer.endGroup(false);
                    NineArgFunction nineArgFunction = (NineArgFunction) ((FunctionReferenceBase) rememberedValue2);
                    composer.startReplaceableGroup(-1037979228);
                    boolean changed3 = composer.changed((NativeActivity) this.captured);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                        NativeBridgeHandler functionReferenceBase3 = new NativeBridgeHandler(3, (NativeActivity) this.captured, NativeActivity.class, "forgotPassword", "forgotPassword(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(functionReferenceBase3);
                        rememberedValue3 = functionReferenceBase3;
                    }
                    composer.endGroup(false);
                    CardContent cardContent = (CardContent) ((FunctionReferenceBase) rememberedValue3);
                    composer.startReplaceableGroup(-1037977694);
                    boolean changed4 = composer.changed((NativeActivity) this.captured);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == ComposerEmpty.INSTANCE) {
                        // The two SettingsLambda instances differ only by the selectors 1 and 2,
                        // and they are passed to the dialog in that order.
                        rememberedValue4 = new SettingsLambda((NativeActivity) this.captured, 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ActionCallback actionCallback = (ActionCallback) rememberedValue4;
                    composer.endGroup(false);
                    composer.startReplaceableGroup(-1037973202);
                    boolean changed5 = composer.changed((NativeActivity) this.captured);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                        rememberedValue5 = new SettingsLambda((NativeActivity) this.captured, 2);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) rememberedValue5;
                    composer.endGroup(false);
                    CommunityScreens.InfoDialog(z, z2, str, suspendFunction2, nineArgFunction, cardContent, actionCallback, actionCallback2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    // Builds the host modifier from FillModifierBuilder.INSTANCE, first with 1.0f
                    // and then with 420.
                    Modifier2 heightModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(FillModifierBuilder.INSTANCE, 1.0f), 420);
                    composer2.startReplaceableGroup(-881325642);
                    // Both PlayerBinding callbacks, with selectors 3 and 4, are remembered against
                    // the player and rebuilt only when a different player is captured.
                    boolean changed6 = composer2.changed((ExoPlayer) this.captured);
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed6 || rememberedValue6 == ComposerEmpty.INSTANCE) {
                        rememberedValue6 = new PlayerBinding((ExoPlayer) this.captured, 3);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Callback callback = (Callback) rememberedValue6;
                    composer2.endGroup(false);
                    composer2.startReplaceableGroup(-881323067);
                    boolean changed7 = composer2.changed((ExoPlayer) this.captured);
                    Object rememberedValue7 = composer2.rememberedValue();
                    if (changed7 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                        rememberedValue7 = new PlayerBinding((ExoPlayer) this.captured, 4);
                        composer2.updateRememberedValue(rememberedValue7);
                    }
                    composer2.endGroup(false);
                    // The first binding, the modifier and the second binding are passed to a_2.b
                    // in that order.
                    androidx.compose.ui.viewinterop.a_2.b(callback, heightModifier, (Callback) rememberedValue7, composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // For a job titled Painter the text reads "Apply for Painter".
                    ButtonComponents.Text(HashUtil.concat("Apply for ", ((CommunityJob) this.captured).getTitle()), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.isSkipping()) {
                    // Wraps the page name, so a page named Garden gives "Delete Garden?".
                    ButtonComponents.Text(GroupRestorer.concat("Delete ", ((CommunityPage) this.captured).getName(), "?"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.isSkipping()) {
                    // A null item means creation and anything else means editing. Kinds 5 and 6
                    // apply the same null test to notes and tasks.
                    ButtonComponents.Text(((CalendarItem) this.captured) == null ? "Create calendar event" : "Edit calendar event", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.isSkipping()) {
                    ButtonComponents.Text(((WorkspaceNote) this.captured) == null ? "New note" : "Edit note", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.isSkipping()) {
                    ButtonComponents.Text(((WorkspaceTask) this.captured) == null ? "Add task" : "Edit task", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.isSkipping()) {
                    VectorIcon bookmarkBorder;
                    // A bookmarked article shows the cached icon built from the path below; any
                    // other article gets PushNotifier.bookmarkBorder(), so the two states are
                    // drawn with different icons.
                    if (((NewsArticle) this.captured).is_bookmarked()) {
                        bookmarkBorder = MiscUtils.bookmarkIcon;
                        // Build the outlined bookmark icon on first use and cache it
                        if (bookmarkBorder == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Bookmark", false);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidBrush brush = new SolidBrush(ColorConstants.defaultColor);
                            IconPathBuilder pathBuilder = new IconPathBuilder(2);
                            // The path starts at (17,3), runs left to (7,3), curves to (5,5),
                            // drops 16 to (5,21), runs to (12,18) and then (19,21), rises to y 5
                            // and curves back to (17,3) before closing.
                            pathBuilder.moveTo(17.0f, 3.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.verticalLineToRelative(16.0f);
                            pathBuilder.lineToRelative(7.0f, -3.0f);
                            pathBuilder.lineToRelative(7.0f, 3.0f);
                            pathBuilder.verticalLineTo(5.0f);
                            pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.close();
                            VectorIconBuilder.addPath(builder, pathBuilder.nodes, brush);
                            bookmarkBorder = builder.build();
                            // Stored in a static field, so later compositions reuse this icon
                            // instead of rebuilding the path.
                            MiscUtils.bookmarkIcon = bookmarkBorder;
                        }
                    } else {
                        bookmarkBorder = PushNotifier.bookmarkBorder();
                    }
                    // The same "Save story" description and successColor tint are used for both
                    // bookmark states.
                    Icon.draw(bookmarkBorder, "Save story", null, NewsScreensKt.successColor, composer8, 3120, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.isSkipping()) {
                    // Shows the category name as plain text with default styling.
                    ButtonComponents.Text(((NewsCategory) this.captured).getName(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.isSkipping()) {
                    // The photo title is used only when it is non-null and not blank. Otherwise
                    // original_name is shown, so a title of three spaces falls back to
                    // original_name.
                    String title = ((KmailPhoto) this.captured).getTitle();
                    if (title == null) {
                        title = null;
                    } else if (StringUtils.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = ((KmailPhoto) this.captured).getOriginal_name();
                    }
                    ButtonComponents.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

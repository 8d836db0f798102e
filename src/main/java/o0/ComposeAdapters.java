package o0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Adapters for the Compose members that R8 changed beyond their names (remap/mapping.txt): inlined private
 * members, companion getters turned into static fields, parameters removed.
 */
public final class ComposeAdapters {
    private ComposeAdapters() {
    }

    /** ComposerImpl.end(isNode), private and inlined by R8: end(false) closes a group, end(true) a node. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Composer.Empty, read as a static field. */
    public static Object empty() {
        return Composer.Companion.getEmpty();
    }

    /** The Modifier companion, read as a static field. */
    public static Modifier.Companion modifier() {
        return Modifier.Companion;
    }

    public static FontWeight bold() {
        return FontWeight.Companion.getBold();
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight normal() {
        return FontWeight.Companion.getNormal();
    }

    /**
     * material3 Text without the five parameters R8 removed as always null (fontStyle, fontFamily, textDecoration,
     * textAlign, onTextLayout). The $changed/$default ints keep their original bit positions.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        l0.TextKt.Text_4IGK_g(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1, defaults);
    }

    /** rememberComposableLambda without the tracked flag and the $changed int that R8 removed as constants. */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** LazyListScope.item(content) with the key and content type left at their defaults. */
    public static void item(LazyListScope scope, kotlin.jvm.functions.Function3 content) {
        scope.item(null, null, content);
    }

    /** Spacer(modifier) without the $changed int that R8 removed. */
    public static void spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** new ComposableLambdaImpl(key, block, tracked): R8 moved the block before the tracked flag. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, boolean tracked) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    /** composableLambdaInstance without the tracked flag. */
    public static ComposableLambdaImpl lambdaInstance(int key, Object block) {
        return (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, true, block);
    }

    /** R8 outline of the layout node's compound key hash update. */
    public static void setCompositeKeyHash(int hash, Composer composer, int key, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(key, block);
    }

    public static kotlin.jvm.functions.Function0<ComposeUiNode> nodeConstructor() {
        return ComposeUiNode.Companion.getConstructor();
    }

    public static kotlin.jvm.functions.Function2<ComposeUiNode, Modifier, kotlin.Unit> setModifier() {
        return ComposeUiNode.Companion.getSetModifier();
    }

    public static kotlin.jvm.functions.Function2<ComposeUiNode, CompositionLocalMap, kotlin.Unit> setLocals() {
        return ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }

    public static kotlin.jvm.functions.Function2<ComposeUiNode, MeasurePolicy, kotlin.Unit> setMeasurePolicy() {
        return ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static kotlin.jvm.functions.Function2<ComposeUiNode, Integer, kotlin.Unit> setKeyHash() {
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }

    /** new PathBuilder(); R8 merged it with other classes behind a kind int, which PathBuilder does not need. */
    public static androidx.compose.ui.graphics.vector.PathBuilder pathBuilder(int kind) {
        return new androidx.compose.ui.graphics.vector.PathBuilder();
    }

    // material3 buttons and cards: R8 removed parameters that every call left at their defaults (their $default
    // bits stay set, so null stands for them); the $changed/$default ints keep their original bit positions.

    public static void button(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null,
                content, composer, changed, defaults);
    }

    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, Object border, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, null, null, null, null, null,
                null, content, composer, changed, defaults);
    }

    public static void textButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object shape, Object colors, Object elevation, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null,
                content, composer, changed, defaults);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object colors, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, null, null, content, composer,
                changed, defaults);
    }

    public static void card(Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, Object elevation, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, null, null, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor): the other three colors at their defaults. */
    public static androidx.compose.material3.CardColors cardColors(long containerColor, Composer composer, int changed) {
        return l0.CardDefaultsDecl.INSTANCE.cardColors_ro_MJ88(containerColor, 0L, 0L, 0L, composer, changed, 14);
    }

    /** material3 Switch without the thumb content and one further parameter that R8 removed. */
    public static void switchButton(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, null, null,
                composer, changed, defaults);
    }

    /** material3 TopAppBar without the scroll behavior that R8 removed. */
    public static void topAppBar(kotlin.jvm.functions.Function2 title, Modifier modifier,
            kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        l0.AppBarDecl.TopAppBar_GHTll3U(title, modifier, navigationIcon, actions, expandedHeight, null, null, null,
                composer, changed, defaults);
    }

    /**
     * ModalNavigationDrawer: R8 removed the $default mask, a constant at the only call; the call leaves modifier,
     * gesturesEnabled and scrimColor at their defaults (bits 1, 3 and 4).
     */
    public static void modalNavigationDrawer(kotlin.jvm.functions.Function2 drawerContent, Modifier modifier,
            androidx.compose.material3.DrawerState drawerState, boolean gesturesEnabled, long scrimColor,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        l0.NavigationDrawerDecl.ModalNavigationDrawer_FHprtrg(drawerContent, modifier, drawerState, gesturesEnabled,
                scrimColor, content, composer, changed, 2 | 8 | 16);
    }

    /**
     * ModalDrawerSheet with the parameters in the order R8 gave them and without the $default mask: every
     * parameter but the content is left at its default.
     */
    public static void modalDrawerSheet(float tonalElevation, int changed, long containerColor, long contentColor,
            Object modifier, Object shape, Composer composer, kotlin.jvm.functions.Function3 content, Object windowInsets) {
        l0.NavigationDrawerDecl.ModalDrawerSheet_afqeVBk(null, null, containerColor, contentColor, tonalElevation, null,
                content, composer, changed, 63);
    }
}

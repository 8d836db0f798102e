/*
 * Renders one fixed piece of UI content, either a text label or an icon, chosen by the integer
 * index each instance carries. The shared constants give one reusable instance per index from 0 to
 * 28. invoke receives a composer and a change-flags number, switches on the index and emits one
 * label or icon into that composer. Every branch first checks whether the composer may skip this
 * group and, if so, emits nothing. Four branches build a vector icon from path commands the first
 * time they run and store it in a static field of another class, so later calls reuse the built
 * icon.
 */
package app.community.ui;

import android.support.v4.media.session.EmailIconHolder;
import base.Unit;
import cache.CloseableKt;
import drive.NetworkUtils;
import font.ColorSpec;
import functions.SuspendFunction2;
import graphics.Colors;
import graphics.SolidBrush;
import icons.SearchIcon;
import material.ButtonComponents;
import material.Icon;
import navigation.NavigationIcons;
import paths.VectorPathBuilder;
import runtime.Composer;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

/**
 * Implements the two-argument function interface so an instance can be passed wherever content
 * taking (composer, flags) is expected; the result is always Unit.INSTANCE.
 */
public final class IconAndLabelContent implements SuspendFunction2 {
    /**
     * Each constant wraps one index, and since the index alone decides what invoke draws, two
     * instances with the same index behave identically; callers share these constants instead of
     * allocating. The declaration order is not numeric, but only the index value matters.
     */
    public static final IconAndLabelContent ITEM_12 = new IconAndLabelContent(12);
    public static final IconAndLabelContent ITEM_21 = new IconAndLabelContent(21);
    public static final IconAndLabelContent ITEM_3 = new IconAndLabelContent(3);
    public static final IconAndLabelContent ITEM_9 = new IconAndLabelContent(9);
    public static final IconAndLabelContent ITEM_15 = new IconAndLabelContent(15);
    public static final IconAndLabelContent ITEM_27 = new IconAndLabelContent(27);
    public static final IconAndLabelContent ITEM_8 = new IconAndLabelContent(8);
    public static final IconAndLabelContent ITEM_2 = new IconAndLabelContent(2);
    public static final IconAndLabelContent ITEM_20 = new IconAndLabelContent(20);
    public static final IconAndLabelContent ITEM_14 = new IconAndLabelContent(14);
    public static final IconAndLabelContent ITEM_26 = new IconAndLabelContent(26);
    public static final IconAndLabelContent ITEM_1 = new IconAndLabelContent(1);
    public static final IconAndLabelContent ITEM_7 = new IconAndLabelContent(7);
    public static final IconAndLabelContent ITEM_13 = new IconAndLabelContent(13);
    public static final IconAndLabelContent ITEM_19 = new IconAndLabelContent(19);
    public static final IconAndLabelContent ITEM_25 = new IconAndLabelContent(25);
    public static final IconAndLabelContent ITEM_28 = new IconAndLabelContent(28);
    public static final IconAndLabelContent ITEM_6 = new IconAndLabelContent(6);
    public static final IconAndLabelContent ITEM_18 = new IconAndLabelContent(18);
    public static final IconAndLabelContent ITEM_24 = new IconAndLabelContent(24);
    public static final IconAndLabelContent ITEM_5 = new IconAndLabelContent(5);
    public static final IconAndLabelContent ITEM_11 = new IconAndLabelContent(11);
    public static final IconAndLabelContent ITEM_17 = new IconAndLabelContent(17);
    public static final IconAndLabelContent ITEM_23 = new IconAndLabelContent(23);
    public static final IconAndLabelContent ITEM_4 = new IconAndLabelContent(4);
    public static final IconAndLabelContent ITEM_10 = new IconAndLabelContent(10);
    public static final IconAndLabelContent ITEM_16 = new IconAndLabelContent(16);
    public static final IconAndLabelContent ITEM_22 = new IconAndLabelContent(22);
    /**
     * Index 0 maps to the bold title label; index 28 has no case of its own and falls to the
     * default branch.
     */
    public static final IconAndLabelContent ITEM_0 = new IconAndLabelContent(0);
    /**
     * Selects the switch branch in invoke; it is set once at construction and never changed, so an
     * instance always draws the same thing.
     */
    public final int index;

    /**
     * Any int is accepted; values outside 0 to 27 all reach the default branch and draw the same
     * label as index 28.
     */
    public IconAndLabelContent(int n) {
        this.index = n;
    }

    /**
     * Casts the first argument to Composer and the second to Number, so any other types throw
     * ClassCastException before anything is drawn. Only the low two bits of the flags number are
     * read. The Unit singleton is returned on every path, including the skip path, so callers
     * cannot tell from the result whether anything was emitted.
     */
    @Override
    public final Object invoke(Object object, Object changed) {
        // Read once; the switch below has one case per index from 0 to 27 and a default for
        // everything else.
        int n = this.index;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                Composer composer = (Composer) object;
                // Skip test repeated in every branch: when the low two bits of the flags equal 2
                // (for example flags 6, since 6 & 3 = 2) and the composer reports it is skipping,
                // the branch emits nothing. Flags 4 (4 & 3 = 0) or a non-skipping composer always
                // lead to drawing. The bit test runs first, so isSkipping is queried only when the
                // bits match.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    // Jumping to the group end leaves whatever was emitted on the previous pass in
                    // place rather than clearing it.
                    composer.skipToGroupEnd();
                } else {
                    // Title variant: unlike the plain labels it passes ColorSpec.titleWeight as
                    // the fifth argument and different trailing values (196614 and 131038 instead
                    // of 6 and 131070); index 16 uses the same argument pattern.
                    ButtonComponents.text("K-Mail Drive", null, 0L, 0L, ColorSpec.titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The second string is passed alongside the icon as its description;
                    // SearchIcon.create() is called on every pass that is not skipped.
                    Icon.icon(SearchIcon.create(), "Search", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label form: only the text and the composer vary between these calls,
                    // with the same trailing values 6, 0 and 131070; the other plain-label
                    // branches repeat this pattern.
                    ButtonComponents.text("New Drive folder", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text as index 18; the two indices stay separate, each with its own
                    // instance.
                    ButtonComponents.text("Folder name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the cached icon from a static field on NetworkUtils; null means it has
                    // not been built yet in this process.
                    VectorIcon moreVert = NetworkUtils.moreVert;
                    // Lazy build: runs only while the field is null, so the path commands below
                    // execute once and later passes go straight to drawing.
                    if (moreVert == null) {
                        // The first constructor argument is the icon's name string; the false flag
                        // is passed through as is.
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.MoreVert", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        // Collects path nodes; the commands below are appended in order, and each
                        // close() ends one shape.
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(2);
                        // First of three closed shapes: starting at (12, 8), the relative curves
                        // reach (14, 6), (12, 4), (10, 6) and back to (12, 8), tracing a round
                        // shape of radius 2 around (12, 6).
                        pathBuilder.moveTo(12.0f, 8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.close();
                        // Second shape starts at (12, 10) and passes (10, 12), (12, 14), (14, 12),
                        // circling (12, 12), exactly 6 units below the first centre.
                        pathBuilder.moveTo(12.0f, 10.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Third shape starts at (12, 16) and circles (12, 18), keeping the same
                        // 6-unit spacing, so the three shapes form a vertical column.
                        pathBuilder.moveTo(12.0f, 16.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // All three shapes go into one path filled with the single black brush
                        // built above.
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, brush);
                        moreVert = iconBuilder.build();
                        // Stored back into the static field so the next call finds a non-null icon
                        // and skips the build.
                        NetworkUtils.moreVert = moreVert;
                    }
                    // Draws the cached icon with description "Drive actions"; the same instance is
                    // returned to every later reader of NetworkUtils.moreVert.
                    Icon.icon(moreVert, "Drive actions", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Save offline", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Share", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("People", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.icon(NavigationIcons.refresh(), "Refresh", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same lazy-build pattern as index 4, but cached on CloseableKt.uploadFile.
                    VectorIcon uploadFile = CloseableKt.uploadFile;
                    // Build runs only on the first pass that finds the field null.
                    if (uploadFile == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.UploadFile", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(2);
                        // Outer outline: from (14, 2) across the top to (6, 2), round to (4.01,
                        // 4), down to (4, 20), round to (5.99, 22), along the bottom to (18, 22),
                        // round to (20, 20), up to (20, 8) and back to (14, 2) on a diagonal, so
                        // the top-right corner is cut off.
                        pathBuilder.moveTo(14.0f, 2.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveTo(4.9f, 2.0f, 4.01f, 2.9f, 4.01f, 4.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.horizontalLineTo(18.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(8.0f);
                        pathBuilder.lineTo(14.0f, 2.0f);
                        pathBuilder.close();
                        // Inner outline inside the outer one: from (18, 20) to (6, 20), up to (6,
                        // 4), then 7 right to (13, 4), 5 down to (13, 9), 5 right to (18, 9) and
                        // back down to (18, 20), leaving a notch that follows the cut corner.
                        pathBuilder.moveTo(18.0f, 20.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineTo(4.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        // Arrow shape: from (8, 15.01) to (9.41, 16.42), (11, 14.84), down to (11,
                        // 19), 2 right to (13, 19), up 4.16 to (13, 14.84), then (14.59, 16.43),
                        // (16, 15.01) and up to the tip at (12.01, 11), giving an upward arrow
                        // with a 2-unit-wide shaft from y 14.84 to 19.
                        pathBuilder.moveTo(8.0f, 15.01f);
                        pathBuilder.lineToRelative(1.41f, 1.41f);
                        pathBuilder.lineTo(11.0f, 14.84f);
                        pathBuilder.verticalLineTo(19.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-4.16f);
                        pathBuilder.lineToRelative(1.59f, 1.59f);
                        pathBuilder.lineTo(16.0f, 15.01f);
                        pathBuilder.lineTo(12.01f, 11.0f);
                        pathBuilder.lineTo(8.0f, 15.01f);
                        pathBuilder.close();
                        // Outline, inner outline and arrow become one path with one brush.
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, brush);
                        uploadFile = iconBuilder.build();
                        // Cached so later passes reuse this icon.
                        CloseableKt.uploadFile = uploadFile;
                    }
                    // "Upload" is the description passed with the icon.
                    Icon.icon(uploadFile, "Upload", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same lazy-build pattern, cached on CloseableKt.createNewFolder.
                    VectorIcon createNewFolder = CloseableKt.createNewFolder;
                    if (createNewFolder == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.CreateNewFolder", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(2);
                        // Outer outline: from (20, 6), 8 left to (12, 6), diagonally to (10, 4),
                        // on to (4, 4), round to (2.01, 6), down to (2, 18), round to (4, 20), 16
                        // right to (20, 20), round to (22, 18), up to (22, 8) and round back to
                        // (20, 6); the step from (12, 6) to (10, 4) forms the raised tab.
                        pathBuilder.moveTo(20.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(-8.0f);
                        pathBuilder.lineToRelative(-2.0f, -2.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 8.0f);
                        pathBuilder.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Inner outline: (20, 18), (4, 18), (4, 6), 5.17 right to (9.17, 6),
                        // diagonally to (11.17, 8), then (20, 8) and 10 down back to (20, 18).
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.horizontalLineToRelative(5.17f);
                        pathBuilder.lineToRelative(2.0f, 2.0f);
                        pathBuilder.lineTo(20.0f, 8.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        // Plus sign drawn as twelve straight segments: from (12, 14) it steps to
                        // (14, 14), (14, 16), (16, 16), (16, 14), (18, 14), (18, 12), (16, 12),
                        // (16, 10), (14, 10), (14, 12), (12, 12) and closes, so both arms are 2
                        // units thick, span 6 units and cross at (15, 13).
                        pathBuilder.moveTo(12.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // Outline and plus go into one path with the single black brush.
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, brush);
                        createNewFolder = iconBuilder.build();
                        CloseableKt.createNewFolder = createNewFolder;
                    }
                    // "New folder" is the description passed with the icon.
                    Icon.icon(createNewFolder, "New folder", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label; like every text branch here the string is a literal, so
                    // changing the wording means editing this switch.
                    ButtonComponents.text("My Drive", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Shared", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label with the shared argument pattern.
                    ButtonComponents.text("Trash", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Search Drive", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Second title label, with the same argument pattern as index 0.
                    ButtonComponents.text("K-Mail", null, 0L, 0L, ColorSpec.titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label; its wording differs from index 2 only in the word before
                    // "folder".
                    ButtonComponents.text("New K-Mail folder", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text as index 3; kept as its own index so either instance can be
                    // passed.
                    ButtonComponents.text("Folder name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 7, 19 and 22 all draw the same back icon with the same description;
                    // they differ only in index.
                    Icon.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same icon and description as index 9.
                    Icon.icon(NavigationIcons.refresh(), "Refresh", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain label; index 27 draws an icon described as "Compose" rather than this
                    // text.
                    ButtonComponents.text("Compose email", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.icon(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Indices 23 to 26 each draw one short field label with the plain-label
                    // pattern.
                    ButtonComponents.text("To", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Cc", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Bcc", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("Subject", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same lazy-build pattern, cached on EmailIconHolder.email.
                    VectorIcon email = EmailIconHolder.email;
                    if (email == null) {
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Outlined.Email", false);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(Colors.black);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(2);
                        // Outer outline: from (22, 6) round to (20, 4), across to (4, 4), round to
                        // (2, 6), 12 down to (2, 18), round to (4, 20), 16 right to (20, 20),
                        // round to (22, 18) and back up to (22, 6).
                        pathBuilder.moveTo(22.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 6.0f);
                        pathBuilder.close();
                        // Triangle: (20, 6) down to (12, 11), up to (4, 6) and 16 right back to
                        // (20, 6).
                        pathBuilder.moveTo(20.0f, 6.0f);
                        pathBuilder.lineToRelative(-8.0f, 5.0f);
                        pathBuilder.lineToRelative(-8.0f, -5.0f);
                        pathBuilder.horizontalLineToRelative(16.0f);
                        pathBuilder.close();
                        // Lower shape: (20, 18), (4, 18), (4, 8), down to the point (12, 13), up
                        // to (20, 8) and 10 down to (20, 18); its V sits 2 units below the
                        // triangle's point at (12, 11).
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 8.0f);
                        pathBuilder.lineToRelative(8.0f, 5.0f);
                        pathBuilder.lineToRelative(8.0f, -5.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, brush);
                        email = iconBuilder.build();
                        // Cached so later passes skip the build.
                        EmailIconHolder.email = email;
                    }
                    // "Compose" is the description passed with the icon.
                    Icon.icon(email, "Compose", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Reached by index 28 and by any index without a case above, including negative
            // values.
            default: {
                Composer composer = (Composer) object;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonComponents.text("HTML message", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                // Unit is returned whether the label was drawn or skipped.
                return unit;
            }
        }
    }
}

/*
 * Twelve integer attribute ids in a fixed order, exposed as a public static array for lookup by
 * position.
 */
package app.theme;

/**
 * Styleable attribute ids.
 */
public abstract class ThemeAttributes {

    public static final int[] styleableIds = {
            16842948, 16842987, 16842993, 2130968717, 2130968718, 2130968719, 2130968720,
            2130968721, 2130968763, 2130968825, 2130968857, 2130968863
    };

}

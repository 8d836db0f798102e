/*
 * Writes an incoming value into one state holder, with mode choosing how. Most modes check a
 * string and store it unchanged. Modes 10 and 11 store a Uri, mode 13 keeps at most six digits,
 * mode 15 keeps all digits, and any mode from 29 upward toggles a title within a stored set.
 */
package app.community.ui;

import android.net.Uri;

import java.util.List;
import java.util.Set;

public final class StateValueSetter implements jb.c_2 {
    // Selects how the incoming value is written to the state
    public final int mode;
    public final o0.y0_2 state;

    /**
     * The value passed to b must match the mode: a String for modes 0 to 9, 12 to 28 and the
     * default, and a Uri for 10 and 11. Any other type throws ClassCastException.
     */
    public StateValueSetter(o0.y0_2 mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object o) {
        xa.n_2 unit = xa.n_2.a;
        o0.y0_2 state = this.state;
        switch (this.mode) {
            // Modes 0 to 8 behave identically: they check the string and store it as is, so empty
            // text is stored too.
            case 0:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 1:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 2:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 3:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 4:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 5:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 6:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 7:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 8:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    state.setValue(string);
                    return unit;
                }
            case 9:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 10:
                // Unlike the string modes, there is no check here, so a null value is stored
                // unchanged. Mode 11 does exactly the same.
                state.setValue((Uri) o);
                return unit;
            case 11:
                state.setValue((Uri) o);
                return unit;
            case 12:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 13:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    // Keep only the digits, at most six of them
                    StringBuilder builder = new StringBuilder();
                    // Character.isDigit also accepts non-ASCII digits, so those characters are
                    // kept as well.
                    int length = string.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = string.charAt(index);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    kb.k_2.d(digits, "toString(...)");
                    // For example, "12-34 56" becomes "123456", and "1 2 3" becomes "123".
                    String code = sb.h_2.t0(digits, 6);
                    List entries = CommunityScreens.sections;
                    state.setValue(code);
                    return unit;
                }
            case 14:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 15:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    // Keep only the digits
                    StringBuilder builder = new StringBuilder();
                    // Nothing limits the length here. For example, "+1 (555) 010-9999" becomes
                    // "15550109999".
                    int length = string.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = string.charAt(index);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    kb.k_2.d(digits, "toString(...)");
                    List entries = CommunityScreens.sections;
                    state.setValue(digits);
                    return unit;
                }
            case 16:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 17:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 18:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 19:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 20:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 21:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 22:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 23:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 24:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 25:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 26:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 27:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            case 28:
                {
                    String string = (String) o;
                    kb.k_2.e(string, "it");
                    List entries = CommunityScreens.sections;
                    state.setValue(string);
                    return unit;
                }
            // Every mode above 28 reaches this branch. The state must already hold a Set, or the
            // casts fail.
            default:
                {
                    String title = (String) o;
                    kb.k_2.e(title, "title");
                    List entries = CommunityScreens.sections;
                    // Toggle the title in the selected set
                    state.setValue(((Set) state.getValue()).contains(title) ? ya.y_2.W((Set) state.getValue(), title)
                            : ya.y_2.X((Set) state.getValue(), title));
                    // For example, with {News, Events} the title Events leaves {News}, and Jobs
                    // gives {News, Events, Jobs}.
                    return unit;
                }
        }
    }
}

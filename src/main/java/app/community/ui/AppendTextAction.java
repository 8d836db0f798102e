/*
 * Each call to a() appends the list entry at the fixed index to the string held in the state
 * object, then returns xa.n_2.a.
 */
package app.community.ui;

import java.util.List;

public final class AppendTextAction implements jb.a_2 {
    public final List texts;
    public final int index;
    public final o0.y0_2 buffer;

    public AppendTextAction(List texts, int i, o0.y0_2 mutableState) {
        this.texts = texts;
        this.index = i;
        this.buffer = mutableState;
    }

    @Override
    public final Object a() {
        List list = CommunityScreens.sections;
        o0.y0_2 mutableState = this.buffer;
        // List.get throws IndexOutOfBoundsException when index is outside the list. In that case
        // the state keeps its old text.
        mutableState.setValue((String) mutableState.getValue() + this.texts.get(this.index));
        return xa.n_2.a;
    }
}

package app.community.ui;

import java.util.List;

/**
 * Written from ItemsListBuilder's call: a click on the emoji at index appends it to the text and closes the emoji row
 * (as the chat's emoji row does in CommunityScreens).
 */
public final class FilterOptionClickAction implements jb.a_2 {
    public final List items;
    public final int index;
    public final o0.y0_2 textState;
    public final o0.y0_2 openState;

    public FilterOptionClickAction(List items, int index, o0.y0_2 textState, o0.y0_2 openState) {
        this.items = items;
        this.index = index;
        this.textState = textState;
        this.openState = openState;
    }

    @Override
    public final Object a() {
        this.textState.setValue((String) this.textState.getValue() + this.items.get(this.index));
        this.openState.setValue(Boolean.FALSE);
        return xa.n_2.a;
    }
}

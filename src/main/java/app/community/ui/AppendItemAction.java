/*
 * Appends a chosen list entry to a text state, then writes false into a second state.
 */
package app.community.ui;

import java.util.List;

public final class AppendItemAction implements jb.a_2 {
    public final List items;
    public final int index;
    public final o0.y0_2 input;
    public final o0.y0_2 busyMessage;

    public AppendItemAction(List items, int index, o0.y0_2 input, o0.y0_2 busyMessage) {
        this.items = items;
        this.index = index;
        this.input = input;
        this.busyMessage = busyMessage;
    }

    /**
     * An out-of-range index throws before either state changes, and a null entry or null text is
     * concatenated as the word null.
     */
    @Override
    public final Object a() {
        List sections = CommunityScreens.sections;
        o0.y0_2 input = this.input;
        input.setValue((String) input.getValue() + items.get(index));
        Boolean hidden = Boolean.FALSE;
        busyMessage.setValue(hidden);
        return xa.n_2.a;
    }
}

/*
 * A stateless singleton state that offers no painter.
 */
package app.media.ui;

public final class EmptyImageState extends ImageState {
    public static final EmptyImageState Instance = new EmptyImageState();

    @Override
    public final l1.b_2 getPainter() {
        // Callers of getPainter must handle null for this state.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every EmptyImageState equals every other, which matches the fixed hash code below, so
        // any extra instance still compares equal to Instance.
        if (!(obj instanceof EmptyImageState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1515560141;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}

/*
 * An immutable error state that pairs an optional painter with the result it came from and
 * compares by value.
 */
package app.media.ui;

public final class ErrorImageState extends ImageState {
    public final l1.b_2 painter;
    public final s7.e_2 result;

    /**
     * painter may be null, because hashCode allows for it. hashCode dereferences result, so a null
     * result makes hashing throw.
     */
    public ErrorImageState(l1.b_2 painter, s7.e_2 result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final l1.b_2 getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorImageState)) {
            return false;
        }
        ErrorImageState errorImageState = (ErrorImageState) obj;
        // Compares painter with painter and result with result through kb.Intrinsics.a, and both
        // checks must pass.
        return kb.Intrinsics.a(this.painter, errorImageState.painter) && kb.Intrinsics.a(this.result, errorImageState.result);
    }

    @Override
    public final int hashCode() {
        l1.b_2 painter = this.painter;
        // The hash is the painter hash times 31 plus the result hash, with a null painter counted
        // as 0. For example, painter hash 2 and result hash 5 give 67.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}

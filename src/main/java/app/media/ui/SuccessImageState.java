/*
 * An immutable success state that pairs the painter to draw with the result it came from and
 * compares by value.
 */
package app.media.ui;

public final class SuccessImageState extends ImageState {
    public final l1.b_2 painter;
    public final s7.o_2 result;

    /**
     * Unlike ErrorImageState, hashCode here calls painter.hashCode() without a null check, so both
     * painter and result must be non-null for hashing.
     */
    public SuccessImageState(l1.b_2 painter, s7.o_2 result) {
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
        if (!(obj instanceof SuccessImageState)) {
            return false;
        }
        SuccessImageState successImageState = (SuccessImageState) obj;
        return kb.Intrinsics.a(this.painter, successImageState.painter) && kb.Intrinsics.a(this.result, successImageState.result);
    }

    @Override
    public final int hashCode() {
        // For example, a painter hash of 3 and a result hash of 4 give 3 * 31 + 4 = 97.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}

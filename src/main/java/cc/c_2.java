package cc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.zalrolix.kcommunity.network.CommunityMediaListAdapter;

/**
 * Lambdas that R8 merged into one class, picked by kind. Kind 3 reads the trimmed string value of a key of the
 * captured media object (CommunityMediaListAdapter), the only one the code builds.
 */
public final class c_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object captured;

    public c_2(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object key) {
        return CommunityMediaListAdapter.trimmedStringValue((na.k_2) captured, (String) key);
    }
}

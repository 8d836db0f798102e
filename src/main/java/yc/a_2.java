package yc;

import java.util.Collections;
import java.util.List;

/** Retrofit's platform defaults as R8 left them in the app; the real Retrofit adds its own (yc.o0_2). */
public final class a_2 {
    public List<Object> a(f3.l_2 platform) {
        return Collections.emptyList();
    }

    public List<Object> b() {
        return Collections.emptyList();
    }
}

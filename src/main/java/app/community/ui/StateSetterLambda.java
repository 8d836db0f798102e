/*
 * Writes the value it receives into the single o0.y0_2 given at construction and returns xa.n_2.a,
 * with caseIndex choosing only the cast. Cases 0, 1 and 3 to 6 expect a String, case 2 expects a
 * NewsArticle, and every other index expects an Integer.
 */
package app.community.ui;

import java.util.List;

import org.zalrolix.kcommunity.network.NewsArticle;

/**
 * Merged: String setter, NewsArticle setter, Int setter.
 */
public final class StateSetterLambda implements jb.c_2 {
    /**
     * Values 0 to 6 select a named case, and any other value, such as 7, falls to the Integer
     * setter.
     */
    public final int caseIndex;
    /**
     * This is the one state the instance writes, and it is never replaced after construction.
     */
    public final o0.y0_2 state;

    public StateSetterLambda(o0.y0_2 state, int i) {
        this.caseIndex = i;
        this.state = state;
    }

    @Override
    public final Object b(Object newValue) {
        // A value of the wrong class for the chosen case throws ClassCastException before the
        // state changes.
        switch (caseIndex) {
            case 0:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        List entries = CommunityScreens.sections;
                        // The String is stored exactly as given, with no trimming and no
                        // comparison against the current value.
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            case 1:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        List entries = CommunityScreens.sections;
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            case 2:
                {
                        NewsArticle it = (NewsArticle) newValue;
                        kb.k_2.e(it, "it");
                        state.setValue(it);
                        return xa.n_2.a;
                    }
            case 3:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            case 4:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        int marker = NewsScreensKt.marker;
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            case 5:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        int marker = NewsScreensKt.marker;
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            case 6:
                {
                        String value = (String) newValue;
                        kb.k_2.e(value, "it");
                        int marker = NewsScreensKt.marker;
                        state.setValue(value);
                        return xa.n_2.a;
                    }
            default:
                {
                        Integer value = (Integer) newValue;
                        // Unboxing here throws NullPointerException for a null value, so in this
                        // case a null never reaches setValue.
                        value.intValue();
                        state.setValue(value);
                        return xa.n_2.a;
                    }
        }
    }
}

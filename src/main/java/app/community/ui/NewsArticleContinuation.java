/*
 * Holds the resume result, a label word and saved locals such as the article, previous article and
 * timestamp for NewsScreensKt.loadArticle.
 */
package app.community.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.zalrolix.kcommunity.network.NewsArticle;

public final class NewsArticleContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public long articleTimestamp;
    public NewsArticle previousArticle;
    public o0.y0_2 stateHolder;
    public Object pendingValue;
    public Object lastValue;
    public Object sourceKey;
    public NewsArticle article;
    public Object articleKey;
    public Object cachedValue;
    public Object targetKey;

    public NewsArticleContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of labelBits before calling back into loadArticle. This object is
        // passed last, and every other argument is null or 0L, so the saved fields and result
        // carry all other input.
        this.labelBits |= Integer.MIN_VALUE;
        return NewsScreensKt.loadArticle(null, null, null, null, null, null, 0L, null, this);
    }
}

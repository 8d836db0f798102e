/*
 * Lays out a bar of controls, then an optional offline banner and an optional loading element from
 * l0.d4_2.c. In order, the bar holds a button calling onOpen, the K-News title and a button
 * calling onShare. After them come a button whose handler is a NewsArticleClickAction built from
 * onSave and the article, and a button backed by a ShareArticleAction built from the context and
 * the article. The offline and loading flags are fixed when the object is constructed, so showing
 * a new value takes a new instance.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.NewsArticle;

public final class NewsArticleItem implements jb.f_2 {
    public final Context context;
    public final boolean loading;
    public final boolean offline;
    public final jb.a_2 onOpen;
    public final jb.c_2 onSave;
    public final jb.a_2 onShare;
    public final NewsArticle article;

    public NewsArticleItem(boolean offline, boolean loading, jb.a_2 onOpen, jb.a_2 onShare, jb.c_2 onSave, NewsArticle article, Context context) {
        super();
        this.offline = offline;
        this.loading = loading;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onSave = onSave;
        this.article = article;
        this.context = context;
    }

    @Override
    public final Object e(Object receiverObj, Object composerObj, Object changedObj) {
        y.b_2 item = (y.b_2) receiverObj;
        o0.q_2 composer = (o0.q_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Only composer.O() runs when bit 0 of changed is clear, bit 4 is set and composer.A() is
        // true; changed = 16 qualifies, while 17 does not.
        if ((changed & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 8, 4);
            a1.h_2 alignment = a1.b_2.u;
            x.n0_2 measurePolicy = x.m0_2.a(x.j.a, alignment, composer, 48);
            int compositeKeyHash = composer.P;
            o0.j1_2 map = composer.m();
            a1.r_2 materializedModifier = a1.a_2.c(rowModifier, composer);
            x1.n_2 factory = x1.i_2.b;
            // Begins the group ended by composer.p(true) below. The buttons and the title fall
            // between the two calls, and the banner and loading element come after them.
            composer.X();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            // The o0.d_2.R calls and the call through setCompositeKeyHash run in this order:
            // measure policy, the map from composer.m(), compositeKeyHash, then the materialized
            // modifier.
            o0.d_2.R(measurePolicy, x1.i_2.e, composer);
            o0.d_2.R(map, x1.i_2.d, composer);
            x1.h_2 setCompositeKeyHash = x1.i_2.f;
            // compositeKeyHash goes through o0.m_2.s when composer.O is true, or when kb.k_2.a
            // returns false for the value from composer.J() and compositeKeyHash.
            if (composer.O || !kb.k_2.a(composer.J(), compositeKeyHash)) {
                o0.m_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.d_2.R(materializedModifier, x1.i_2.c, composer);
            w0.b_2 content = ComposableSingletons3.backContent;
            // The first two buttons use onOpen and onShare as given, with no composer lookup. Only
            // the save and share handlers below are built and kept through composer.J() and
            // composer.d0.
            l0.f4_2.f(this.onOpen, null, false, null, content, composer, 196608, 30);
            l2.j fontWeight = l2.j.p;
            long titleColor = AppColors.titleColor;
            l0.j6_2.b("K-News", x.o0_2.a(x.o0_2.a, modifier, 1.0F), titleColor, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131032);
            w0.b_2 shareContent = ComposableSingletons3.refreshStoryContent;
            l0.f4_2.f(this.onShare, null, false, null, shareContent, composer, 196608, 30);
            composer.T(-1307750121);
            jb.c_2 onSave = this.onSave;
            boolean changedSave = composer.f(onSave);
            NewsArticle article = this.article;
            // Uses | rather than || so both composer.f and composer.h run on each pass. A new
            // NewsArticleClickAction replaces the kept one when either returns true or the kept
            // value is o0.l_2.a.
            boolean invalid = changedSave | composer.h(article);
            Object saveAction = composer.J();
            o0.s0_2 empty = o0.l_2.a;
            if (invalid || saveAction == empty) {
                saveAction = new NewsArticleClickAction(onSave, article, 1);
                composer.d0(saveAction);
            }
            jb.a_2 onSaveClick = (jb.a_2) saveAction;
            composer.p(false);
            l0.f4_2.f(onSaveClick, null, false, null, w0.g_2.c(-924472967, new ScreenContentLambda4(7, article), composer), composer, 196608, 30);
            composer.T(-1307743821);
            Context context = this.context;
            boolean invalidShare = composer.h(context) | composer.h(article);
            Object shareAction = composer.J();
            if (invalidShare || shareAction == empty) {
                shareAction = new ShareArticleAction(context, article, 0);
                composer.d0(shareAction);
            }
            jb.a_2 onShareClick = (jb.a_2) shareAction;
            composer.p(false);
            l0.f4_2.f(onShareClick, null, false, null, ComposableSingletons3.shareStoryContent, composer, 196608, 30);
            composer.p(true);
            composer.T(-399849744);
            // banner shown while the story comes from the cache
            if (this.offline) {
                long accentColor = AppColors.accentColor;
                l0.j6_2.b("Offline Mode \u00b7 cached story",
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier,
                        1.0F), AppColors.bannerColor, h1.h0_2.a), 12), accentColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 438, 0, 131064);
            }
            composer.p(false);
            // The loading element is drawn whatever the offline flag is, so it and the banner can
            // appear together.
            if (this.loading) {
                long accentColor = AppColors.accentColor;
                l0.d4_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), accentColor, 0L, 0, 0.0F, composer, 54);
            }
        }
        return xa.n_2.a;
    }
}

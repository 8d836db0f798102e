/*
 * Draws one section of a news article screen with androidx.compose layout calls. The section is
 * chosen by the index given at construction and drawn from a shared NewsArticle. Indices 0 to 3
 * and 6 fill list items: the sources, a header block (category, breaking label, title, dek,
 * byline, image), the video, the body and the tags. Index 5 builds a card whose content is a
 * second instance with index 4, which lists the live updates, and every other index draws a
 * compact card body. Each layout node is built by the same fixed sequence of composer calls and
 * closed with p(true).
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsLiveUpdate;
import org.zalrolix.kcommunity.network.NewsSource;

/**
 * Holds no state beyond the two final fields, so one article can back several instances, as index
 * 5 does when it creates the index 4 content.
 */
public final class ArticleItems implements jb.f_2 {

    /**
     * Any value outside 0 to 6, negatives included, falls to the default branch, so 7 and -1 both
     * draw the compact card body.
     */
    public final int index;

    /**
     * Every branch calls the getters on each pass rather than caching their values, so a pass sees
     * whatever they return at that moment.
     */
    public final NewsArticle article;

    public ArticleItems(NewsArticle newsArticle, int index) {
        this.index = index;
        this.article = newsArticle;
    }

    // Composes the article section selected by index; every branch returns Unit.
    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        int section = this.index;
        // Every padding, size and spacing in the branches is derived from this base modifier.
        a1.o_2 fillModifierBuilder = a1.o_2.a;
        xa.n_2 unit = xa.n_2.a;
        NewsArticle article = this.article;
        switch (section) {
            case 0:
                y.b_2 lazyItemScope = (y.b_2) scope;
                o0.q_2 composer = (o0.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The scope is passed here under the name "$this$item" and is not used again in
                // this branch.
                kb.k_2.e(lazyItemScope, "$this$item");
                // Skip only when nothing changed and the composer allows skipping.
                if ((changed & 17) != 16 || !composer.A()) {
                    // Padding 18 on the base modifier, the same value the other item sections use.
                    a1.r_2 padding = androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2);
                    x.b_2 rowArrangement = x.j.a;
                    // The column policy is built from x.g_2(6) and a1.b_2.w, while the header
                    // section passes x.j.c in place of x.g_2(6).
                    x.r_2 columnPolicy = x.q_2.a(new x.g_2(6), a1.b_2.w, composer, 6);
                    // The compound key and the local map are read before X() opens the node, and
                    // the key is compared afterwards to decide whether the hash step runs.
                    int compoundKey = composer.P;
                    o0.j1_2 localMap = composer.m();
                    a1.r_2 materialized = a1.a_2.c(padding, composer);
                    x1.j.j.getClass();
                    x1.n_2 constructor = x1.i_2.b;
                    composer.X();
                    // composer.O picks between l(constructor) and g0(), and this same switch is
                    // repeated in every node block of this class.
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    o0.d_2.R(columnPolicy, x1.i_2.e, composer);
                    o0.d_2.R(localMap, x1.i_2.d, composer);
                    x1.h_2 setHash = x1.i_2.f;
                    // The hash step runs when composer.O is set or when J() no longer equals the
                    // compound key read before the node opened. Otherwise it is skipped.
                    if (composer.O || !kb.k_2.a(composer.J(), compoundKey)) {
                        o0.m_2.s(compoundKey, composer, compoundKey, setHash);
                    }
                    // The modifier is set last, after the policy, the locals and the hash.
                    o0.d_2.R(materialized, x1.i_2.c, composer);
                    // Opens a keyed block that the p(false) after the loop closes. Each T call in
                    // this class is matched by exactly one p(false).
                    composer.T(-1307591740);
                    // Each source gives its label, then its URL and notes only when they are
                    // non-null, so a source with neither yields just the label. An empty source
                    // list leaves the column empty.
                    for (NewsSource source : article.getSources()) {
                        l0.j6_2.b(source.getLabel(), null, NewsScreensKt.warningColor, 0L, l2.j.o, 0L, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                        String url = source.getUrl();
                        composer.T(-1307588618);
                        // The T and p(false) pair around this check runs for every source, whether
                        // the URL is null or not.
                        if (url != null) {
                            l0.j6_2.b(url, null, NewsScreensKt.successColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        }
                        composer.p(false);
                        String notes = source.getNotes();
                        composer.T(-1307586379);
                        if (notes != null) {
                            l0.j6_2.b(notes, null, NewsScreensKt.infoColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                        }
                        composer.p(false);
                    }
                    // Closes the keyed block opened before the loop, and the p(true) after it
                    // closes the column node.
                    composer.p(false);
                    composer.p(true);
                } else {
                    // The skip path calls only O() and still returns the same unit value.
                    composer.O();
                }
                return unit;
            case 1:
                y.b_2 lazyItemScope2 = (y.b_2) scope;
                o0.q_2 composer2 = (o0.q_2) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                kb.k_2.e(lazyItemScope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.A()) {
                    a1.r_2 padding2 = androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2);
                    // The column policy here is built from x.j.c with a final 0, not from x.g_2(6)
                    // as in the sources section.
                    x.r_2 columnPolicy2 = x.q_2.a(x.j.c, a1.b_2.w, composer2, 0);
                    int compoundKey2 = composer2.P;
                    o0.j1_2 localMap2 = composer2.m();
                    a1.r_2 materialized2 = a1.a_2.c(padding2, composer2);
                    x1.j.j.getClass();
                    x1.n_2 constructor2 = x1.i_2.b;
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(constructor2);
                    } else {
                        composer2.g0();
                    }
                    o0.d_2.R(columnPolicy2, x1.i_2.e, composer2);
                    o0.d_2.R(localMap2, x1.i_2.d, composer2);
                    x1.h_2 setHash2 = x1.i_2.f;
                    if (composer2.O || !kb.k_2.a(composer2.J(), compoundKey2)) {
                        o0.m_2.s(compoundKey2, composer2, compoundKey2, setHash2);
                    }
                    o0.d_2.R(materialized2, x1.i_2.c, composer2);
                    // Only a null category falls back to "K-News", and an empty category string is
                    // passed as it is.
                    l0.j6_2.b(article.getCategory_name() == null ? "K-News" : article.getCategory_name(), null, NewsScreensKt.successColor, 0L, l2.j.o, 0L, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
                    composer2.T(-1307719472);
                    // The breaking label is added only when is_breaking() is true. The label sits
                    // inside its own keyed block, which is opened and closed either way.
                    if (article.is_breaking()) {
                        l0.j6_2.b("BREAKING NEWS", androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 5, 0.0f, 0.0f, 13), h1.h0_2.d(4289930782L), 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer2, 197046, 0, 131032);
                    }
                    composer2.p(false);
                    String title = article.getTitle();
                    // The values 29 and 35 go through rb.i_2.u before being passed together with
                    // the title.
                    long u2 = rb.i_2.u(29);
                    long u3 = rb.i_2.u(35);
                    l2.j colorSpec = l2.j.p;
                    long j = NewsScreensKt.warningColor;
                    l0.j6_2.b(title, androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 6, 0.0f, 0.0f, 13), j, u2, colorSpec, 0L, u3, 0, false, 0, 0, null, composer2, 200112, 6, 130000);
                    String dek = article.getDek();
                    // A null dek, or one for which sb.h_2.b0 returns true, becomes null, so the
                    // block below draws nothing for it.
                    if (dek == null || sb.h_2.b0(dek)) {
                        dek = null;
                    }
                    composer2.T(-1307707874);
                    if (dek != null) {
                        l0.j6_2.b(dek, androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 8, 0.0f, 0.0f, 13), NewsScreensKt.infoColor, rb.i_2.u(17), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 131056);
                    }
                    composer2.p(false);
                    // The author, the publish time and the location go through ya.k_2.l0, and the
                    // result goes to ya.l_2.K0 with " · " as its separator argument.
                    l0.j6_2.b(ya.l_2.K0(ya.k_2.l0(new String[]{article.getAuthor_name(), article.getPublished_at(), article.getLocation()}), " · ", null, null, null, 62), androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 10, 0.0f, 0.0f, 13), NewsScreensKt.infoColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 131056);
                    String featured_image = article.getFeatured_image();
                    // The featured image follows the same rule as the dek: null, or true from
                    // sb.h_2.b0, means no image.
                    if (featured_image == null || sb.h_2.b0(featured_image)) {
                        featured_image = null;
                    }
                    composer2.T(-1307696275);
                    if (featured_image != null) {
                        String image_alt = article.getImage_alt();
                        // Only a null alt text falls back to the title, and an empty alt string is
                        // passed through unchanged.
                        if (image_alt == null) {
                            image_alt = article.getTitle();
                        }
                        // The image modifier is derived from the base with 1.0f and 230, then
                        // given 12 through b_2.k.
                        j7.y_2.b(featured_image, image_alt, androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), 230), 0.0f, 12, 0.0f, 0.0f, 13), v1.i_2.a, composer2, 1573248);
                    }
                    composer2.p(false);
                    // Closes the column node, and no keyed block is still open at this point.
                    composer2.p(true);
                } else {
                    composer2.O();
                }
                return unit;
            case 2:
                y.b_2 lazyItemScope3 = (y.b_2) scope;
                o0.q_2 composer3 = (o0.q_2) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                kb.k_2.e(lazyItemScope3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.A()) {
                    // The video URL goes through kb.k_2.b before use and has no fallback or b0
                    // check, unlike the image and body fields.
                    String video_url = article.getVideo_url();
                    kb.k_2.b(video_url);
                    // VideoEmbed gets the same 1.0f and 230 sizing as the header image, plus the
                    // shared padding of 18.
                    NewsScreensKt.VideoEmbed(video_url, (androidx.compose.ui.Modifier) (Object) androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), 230), 18, 0.0f, 2), composer3, 48);
                } else {
                    composer3.O();
                }
                return unit;
            case 3:
                y.b_2 lazyItemScope4 = (y.b_2) scope;
                o0.q_2 composer4 = (o0.q_2) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                kb.k_2.e(lazyItemScope4, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.A()) {
                    String body_html = article.getBody_html();
                    // The HTML body is used when it is non-null and sb.h_2.b0 returns false for
                    // it, and the plain text is used otherwise. The two paths open blocks under
                    // different T keys.
                    if (body_html != null && !sb.h_2.b0(body_html)) {
                        composer4.T(-399777747);
                        // The getter is called a second time here, and its result goes through
                        // kb.k_2.b before being passed on.
                        String htmlBody = article.getBody_html();
                        kb.k_2.b(htmlBody);
                        NewsScreensKt.TextLabelContent(htmlBody, (androidx.compose.ui.Modifier) (Object) androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2), composer4, 48);
                        composer4.p(false);
                    } else {
                        composer4.T(491888112);
                        String body_text = article.getBody_text();
                        // Plain text for which b0 returns true is replaced by a fixed placeholder
                        // sentence.
                        if (sb.h_2.b0(body_text)) {
                            body_text = "This story has no article text yet.";
                        }
                        // The values 17 and 26 go through rb.i_2.u, and the 17 matches the value
                        // used for the dek in the header section.
                        l0.j6_2.b(body_text, androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2), NewsScreensKt.warningColor, rb.i_2.u(17), null, 0L, rb.i_2.u(26), 0, false, 0, 0, null, composer4, 3504, 6, 130032);
                        composer4.p(false);
                    }
                } else {
                    composer4.O();
                }
                return unit;
            case 4:
                x.s_2 columnScope = (x.s_2) scope;
                o0.q_2 composer5 = (o0.q_2) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                // This branch expects a column scope named "$this$Card", because index 5 passes an
                // index 4 instance as its card content.
                kb.k_2.e(columnScope, "$this$Card");
                if ((changed5 & 17) != 16 || !composer5.A()) {
                    // Padding here is 16 through b_2.g, unlike the 18 through b_2.i used by the
                    // item sections.
                    a1.r_2 padding5 = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 16);
                    x.b_2 rowArrangement5 = x.j.a;
                    // x.g_2(8) is passed where the sources section uses x.g_2(6).
                    x.r_2 columnPolicy5 = x.q_2.a(new x.g_2(8), a1.b_2.w, composer5, 6);
                    int compoundKey5 = composer5.P;
                    o0.j1_2 localMap5 = composer5.m();
                    a1.r_2 materialized5 = a1.a_2.c(padding5, composer5);
                    x1.j.j.getClass();
                    x1.n_2 constructor3 = x1.i_2.b;
                    composer5.X();
                    if (composer5.O) {
                        composer5.l(constructor3);
                    } else {
                        composer5.g0();
                    }
                    o0.d_2.R(columnPolicy5, x1.i_2.e, composer5);
                    o0.d_2.R(localMap5, x1.i_2.d, composer5);
                    x1.h_2 setHash5 = x1.i_2.f;
                    if (composer5.O || !kb.k_2.a(composer5.J(), compoundKey5)) {
                        o0.m_2.s(compoundKey5, composer5, compoundKey5, setHash5);
                    }
                    o0.d_2.R(materialized5, x1.i_2.c, composer5);
                    // The heading is fixed, so an article with no live updates still shows it with
                    // nothing below.
                    l0.j6_2.b("Live updates", null, NewsScreensKt.warningColor, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer5, 196998, 0, 131034);
                    composer5.T(1762002718);
                    for (NewsLiveUpdate update : article.getLive_updates()) {
                        l0.j6_2.b(update.getText(), null, NewsScreensKt.warningColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 384, 0, 131066);
                        // A null creation time becomes an empty string, so each update always
                        // contributes two entries.
                        l0.j6_2.b(update.getCreated_at() == null ? "" : update.getCreated_at(), null, NewsScreensKt.infoColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer5, 3456, 0, 131058);
                    }
                    composer5.p(false);
                    composer5.p(true);
                } else {
                    composer5.O();
                }
                return unit;
            case 5:
                y.b_2 lazyItemScope5 = (y.b_2) scope;
                o0.q_2 composer6 = (o0.q_2) composerObject;
                int changed6 = ((Number) changedObject).intValue();
                kb.k_2.e(lazyItemScope5, "$this$item");
                if ((changed6 & 17) != 16 || !composer6.A()) {
                    // The single value 18 sets both the card's padding and the argument to
                    // c0.e_2.a.
                    float cardPadding = 18;
                    a1.r_2 cardModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), cardPadding, 0.0f, 2);
                    long j2 = NewsScreensKt.lightBackgroundColor;
                    l0.j0 cardColors = l0.f4_2.i(j2, composer6, 6);
                    // The card content is a new ArticleItems with index 4 over the same article,
                    // wrapped by w0.g_2.c under a fixed key. Changes to the live updates content
                    // belong in case 4, not here.
                    l0.f4_2.c(cardModifier, c0.e_2.a(cardPadding), cardColors, null, w0.g_2.c(-66724051, new ArticleItems(article, 4), composer6), composer6, 196614, 24);
                } else {
                    composer6.O();
                }
                return unit;
            case 6:
                y.b_2 lazyItemScope6 = (y.b_2) scope;
                o0.q_2 composer7 = (o0.q_2) composerObject;
                int changed7 = ((Number) changedObject).intValue();
                kb.k_2.e(lazyItemScope6, "$this$item");
                if ((changed7 & 17) != 16 || !composer7.A()) {
                    // The tag list goes to ya.l_2.K0 with "  #" and "#", and the result is drawn
                    // in successColor with the shared padding of 18. There is no check for an
                    // empty list.
                    l0.j6_2.b(ya.l_2.K0(article.getTags(), "  #", "#", null, null, 60), androidx.compose.foundation.layout.b_2.i(fillModifierBuilder, 18, 0.0f, 2), NewsScreensKt.successColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 432, 0, 131064);
                } else {
                    composer7.O();
                }
                return unit;
            default:
                x.s_2 columnScope2 = (x.s_2) scope;
                o0.q_2 composer8 = (o0.q_2) composerObject;
                int changed8 = ((Number) changedObject).intValue();
                kb.k_2.e(columnScope2, "$this$Card");
                if ((changed8 & 17) != 16 || !composer8.A()) {
                    // The arrangement and the alignment are stored once and reused for both the
                    // outer and the inner column policies.
                    x.d_2 columnArrangement = x.j.c;
                    a1.g_2 startAlignment = a1.b_2.w;
                    x.r_2 outerPolicy = x.q_2.a(columnArrangement, startAlignment, composer8, 0);
                    int outerKey = composer8.P;
                    o0.j1_2 outerLocals = composer8.m();
                    // The outer column takes the base modifier without padding, and padding 16 is
                    // applied only to the inner column below.
                    a1.r_2 outerModifier = a1.a_2.c(fillModifierBuilder, composer8);
                    x1.j.j.getClass();
                    x1.n_2 constructor4 = x1.i_2.b;
                    composer8.X();
                    if (composer8.O) {
                        composer8.l(constructor4);
                    } else {
                        composer8.g0();
                    }
                    // The setter references are kept in locals because the inner column and the
                    // row reuse them, together with constructor4.
                    x1.h_2 setMeasurePolicy = x1.i_2.e;
                    o0.d_2.R(outerPolicy, setMeasurePolicy, composer8);
                    x1.h_2 setLocals = x1.i_2.d;
                    o0.d_2.R(outerLocals, setLocals, composer8);
                    x1.h_2 setHash8 = x1.i_2.f;
                    if (composer8.O || !kb.k_2.a(composer8.J(), outerKey)) {
                        o0.m_2.s(outerKey, composer8, outerKey, setHash8);
                    }
                    x1.h_2 setModifier = x1.i_2.c;
                    o0.d_2.R(outerModifier, setModifier, composer8);
                    // The same null-or-b0 rule as in the header section decides whether the image
                    // is drawn.
                    String featured_image2 = article.getFeatured_image();
                    if (featured_image2 == null || sb.h_2.b0(featured_image2)) {
                        featured_image2 = null;
                    }
                    composer8.T(-1926075462);
                    if (featured_image2 != null) {
                        String image_alt2 = article.getImage_alt();
                        if (image_alt2 == null) {
                            image_alt2 = article.getTitle();
                        }
                        // The image here is 185 instead of the 230 used in the header section, and
                        // no b_2.k spacing is added.
                        j7.y_2.b(featured_image2, image_alt2, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f), 185), v1.i_2.a, composer8, 1573248);
                    }
                    composer8.p(false);
                    // The inner column, padded by 16, holds the category row, the title, the dek
                    // and the byline.
                    a1.r_2 innerPadding = androidx.compose.foundation.layout.b_2.g(fillModifierBuilder, 16);
                    x.r_2 innerPolicy = x.q_2.a(columnArrangement, startAlignment, composer8, 0);
                    int innerKey = composer8.P;
                    o0.j1_2 innerLocals = composer8.m();
                    a1.r_2 innerModifier = a1.a_2.c(innerPadding, composer8);
                    composer8.X();
                    if (composer8.O) {
                        composer8.l(constructor4);
                    } else {
                        composer8.g0();
                    }
                    o0.d_2.R(innerPolicy, setMeasurePolicy, composer8);
                    o0.d_2.R(innerLocals, setLocals, composer8);
                    if (composer8.O || !kb.k_2.a(composer8.J(), innerKey)) {
                        o0.m_2.s(innerKey, composer8, innerKey, setHash8);
                    }
                    o0.d_2.R(innerModifier, setModifier, composer8);
                    // The row spans 1.0f of the base modifier, and its policy is built from x.j.a
                    // and a1.b_2.u.
                    a1.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(fillModifierBuilder, 1.0f);
                    a1.h_2 centerVertically = a1.b_2.u;
                    x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer8, 48);
                    int rowKey = composer8.P;
                    o0.j1_2 rowLocals = composer8.m();
                    a1.r_2 rowModifier = a1.a_2.c(rowFill, composer8);
                    composer8.X();
                    if (composer8.O) {
                        composer8.l(constructor4);
                    } else {
                        composer8.g0();
                    }
                    o0.d_2.R(rowPolicy, setMeasurePolicy, composer8);
                    o0.d_2.R(rowLocals, setLocals, composer8);
                    if (composer8.O || !kb.k_2.a(composer8.J(), rowKey)) {
                        o0.m_2.s(rowKey, composer8, rowKey, setHash8);
                    }
                    o0.d_2.R(rowModifier, setModifier, composer8);
                    String category_name = article.getCategory_name();
                    // The category gets x.o0_2.a with 1.0f inside the row, so the breaking label,
                    // when present, comes after it. A null category falls back to "K-News".
                    l0.j6_2.b(category_name == null ? "K-News" : category_name, x.o0_2.a(x.o0_2.a, fillModifierBuilder, 1.0f), NewsScreensKt.successColor, rb.i_2.u(12), l2.j.o, 0L, 0L, 0, false, 0, 0, null, composer8, 200064, 0, 131024);
                    composer8.T(586908340);
                    // The label here is the shorter "BREAKING", using the same color value as
                    // "BREAKING NEWS" in the header section.
                    if (article.is_breaking()) {
                        l0.j6_2.b("BREAKING", null, h1.h0_2.d(4289930782L), rb.i_2.u(11), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer8, 200070, 0, 131026);
                    }
                    composer8.p(false);
                    // Closes the row node, and the two p(true) calls at the end then close the
                    // inner and the outer column, in reverse of the order they were opened.
                    composer8.p(true);
                    l0.j6_2.b(article.getTitle(), androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 5, 0.0f, 0.0f, 13), NewsScreensKt.warningColor, rb.i_2.u(19), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer8, 200112, 0, 131024);
                    String dek2 = article.getDek();
                    if (dek2 == null || sb.h_2.b0(dek2)) {
                        dek2 = null;
                    }
                    composer8.T(-1375730739);
                    if (dek2 != null) {
                        l0.j6_2.b(dek2, androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 5, 0.0f, 0.0f, 13), NewsScreensKt.infoColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 432, 0, 131064);
                    }
                    composer8.p(false);
                    // This byline joins only the author and the publish time, without the location
                    // used in the header section.
                    l0.j6_2.b(ya.l_2.K0(ya.k_2.l0(new String[]{article.getAuthor_name(), article.getPublished_at()}), " · ", null, null, null, 62), androidx.compose.foundation.layout.b_2.k(fillModifierBuilder, 0.0f, 10, 0.0f, 0.0f, 13), NewsScreensKt.infoColor, rb.i_2.u(12), null, 0L, 0L, 0, false, 0, 0, null, composer8, 3504, 0, 131056);
                    composer8.p(true);
                    composer8.p(true);
                } else {
                    composer8.O();
                }
                return unit;
        }
    }
}

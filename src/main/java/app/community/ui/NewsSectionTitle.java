/*
 * Three-argument item function that emits one news list heading. savedOnly takes precedence and
 * gives Saved stories whatever categorySlug holds. A slug that sb.h_2.b0 does not flag gives a
 * heading built from the category name. Otherwise the heading is Latest stories.
 */
package app.community.ui;

import java.util.Iterator;

import org.zalrolix.kcommunity.network.NewsCatalog;
import org.zalrolix.kcommunity.network.NewsCategory;

public final class NewsSectionTitle implements jb.f_2 {
    public final boolean savedOnly;
    public final String categorySlug;
    public final NewsCatalog catalog;

    public NewsSectionTitle(boolean savedOnly, String categorySlug, NewsCatalog catalog) {
        this.savedOnly = savedOnly;
        this.categorySlug = categorySlug;
        this.catalog = catalog;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        y.b_2 item = (y.b_2) obj;
        o0.q_2 composer = (o0.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kb.k_2.e(item, "$this$item");
        // When masking the third argument with 17 leaves 16 and composer.A() is true, composer.O()
        // runs and no heading is emitted.
        if ((intValue & 17) == 16 && composer.A()) {
            composer.O();
        } else {
            String slug = this.categorySlug;
            String name;
            if (this.savedOnly) {
                name = "Saved stories";
            } else if (!sb.h_2.b0(slug)) {
                // Use the catalog's name for the selected category, falling back to a generic label
                String sectionName = "Section";
                NewsCatalog catalog = this.catalog;
                if (catalog != null) {
                    Iterable categories = catalog.getCategories();
                    if (categories != null) {
                        Iterator iterator = categories.iterator();
                        NewsCategory match = null;
                        // The first category whose slug equals the selected slug wins; later
                        // duplicates are never examined.
                        while (iterator.hasNext()) {
                            NewsCategory candidate = (NewsCategory) iterator.next();
                            if (kb.k_2.a(candidate.getSlug(), slug)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            String matchName = match.getName();
                            if (matchName != null) {
                                sectionName = matchName;
                            }
                        }
                    }
                }
                // Example: slug tech with a category {slug tech, name Technology} gives Technology
                // stories. A missing catalog, a null category list, no match or a null name gives
                // Section stories.
                name = sectionName.concat(" stories");
            } else {
                name = "Latest stories";
            }
            l0.j6_2.b(name, null, NewsScreensKt.warningColor, rb.i_2.u(20), l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
        }
        return xa.n_2.a;
    }
}

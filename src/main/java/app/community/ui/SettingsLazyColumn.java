/*
 * Fills a lazy column with settings rows: a title item always comes first, then each section is
 * added only when showAll is true or category equals that section's key, and a sign-out row is
 * added only when showAll is true. Rows are added in the order of the blocks below, so reordering
 * the blocks reorders the list.
 */
package app.community.ui;

import base.Unit;
import checks.NullChecks;
import composables.ComposableLambda;
import functions.ActionCallback;
import functions.Callback;
import lazylist.LazyListScope;
import org.zalrolix.kcommunity.network.Preferences;

public final class SettingsLazyColumn implements Callback {
    public final String category;
    public final boolean showAll;
    public final Preferences preferences;
    public final Callback onNavigate;
    public final ActionCallback onSignOut;

    public SettingsLazyColumn(boolean showAll, String category, Preferences preferences, Callback callback, ActionCallback actionCallback) {
        this.showAll = showAll;
        this.category = category;
        this.preferences = preferences;
        this.onNavigate = callback;
        this.onSignOut = actionCallback;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope lazyListScope = (LazyListScope) object;
        // Throws if the receiver is null, before any item is added.
        NullChecks.checkParameter(lazyListScope, "$this$LazyColumn");
        boolean showAll;
        String category2;
        // Copies both fields into locals while building the title item; those locals drive every
        // check below.
        SettingsTitleItem item = new SettingsTitleItem(showAll = this.showAll, category2 = this.category);
        LazyListScope.addItem(lazyListScope, new ComposableLambda(-883291580, item, true));
        Preferences preferences = this.preferences;
        Callback callback = onNavigate;
        // With showAll false, category2 must be non-null or equals throws; with showAll true the
        // short-circuit means category is never read. An unknown key such as "account" leaves only
        // the title row.
        if (showAll || category2.equals("appearance")) {
            SettingsSectionContent item1 = new SettingsSectionContent(1, callback, preferences);
            LazyListScope.addItem(lazyListScope, new ComposableLambda(-194611383, item1, true));
        }
        if (showAll || category2.equals("notifications")) {
            SettingsSectionContent item2 = new SettingsSectionContent(3, callback, preferences);
            LazyListScope.addItem(lazyListScope, new ComposableLambda(1618208946, item2, true));
        }
        if (showAll || category2.equals("privacy")) {
            SettingsSectionContent item3 = new SettingsSectionContent(5, callback, preferences);
            LazyListScope.addItem(lazyListScope, new ComposableLambda(866659793, item3, true));
        }
        if (showAll || category2.equals("offline")) {
            // The offline and updates rows add shared items held in TokenKeys instead of building
            // new lambdas.
            LazyListScope.addItem(lazyListScope, TokenKeys.EmptyMessagesItem);
        }
        if (showAll || category2.equals("updates")) {
            LazyListScope.addItem(lazyListScope, TokenKeys.SettingsDivider);
        }
        // Only the full list gets the sign-out row; a single-category view never shows it.
        if (showAll) {
            LazyItemContent item4 = new LazyItemContent(this.onSignOut, 0);
            LazyListScope.addItem(lazyListScope, new ComposableLambda(-1387987666, item4, true));
        }
        return Unit.INSTANCE;
    }
}

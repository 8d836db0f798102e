/*
 * Acts as a one-argument function whose behavior is fixed by branch when it is built. b switches
 * on branch and casts the three stored arguments to the types that case expects. Cases 2, 3, 4, 5,
 * 7 and the default case fill a LazyListScope with items for plain lists, pages, notifications,
 * games, news categories and a state-held list. Cases 0, 1, 6 and 8 react to the value by writing
 * MutableState holders, preferences or a message callback. Constructor arguments must match the
 * casts of the chosen case, or b throws ClassCastException.
 */
package app.community.ui;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityNotification;
import org.zalrolix.kcommunity.network.CommunityPage;
import org.zalrolix.kcommunity.network.GameSummary;
import org.zalrolix.kcommunity.network.NewsCatalog;

import a3.a_2;
import app.media.ui.ItemFieldMapper;
import app.support.MiscUtils;
import backup.PhotoBackupScheduler;
import jb.Function0;
import jb.Function1;
import kb.Intrinsics;
import o0.MutableState;
import w0.b_2;
import xa.Unit;
import ya.EmptyList;
import y.LazyListScope;

/**
 * Implements Function1 through b, so one class serves many call sites; branch cannot change after
 * construction.
 */
public final class CommunityScreenContent implements Function1 {
    /**
     * Selects the case in b: values 0 to 8 have their own cases, and every other value, including
     * the 9 set by the AppContainer constructor, falls to the default case.
     */
    public final int branch;
    /**
     * The three argument fields are plain Object and are cast inside b; in case 3, for example,
     * firstArg is a MutableState, secondArg a CommunityBootstrap and thirdArg a Function1.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The first three constructors differ only in parameter order and declared types, and each
     * stores its parameters by name, so the same field can arrive in a different position
     * depending on the call site.
     */
    public CommunityScreenContent(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The leading parameter goes to thirdArg, not firstArg, and the two MutableState parameters
     * fill firstArg and secondArg.
     */
    public CommunityScreenContent(Object third, MutableState first, MutableState second, int branch) {
        this.branch = branch;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * The MutableState parameter comes last but is stored in firstArg.
     */
    public CommunityScreenContent(Object second, Object third, MutableState first, int branch) {
        this.branch = branch;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = first;
    }

    /**
     * Fixes branch to 9, which b handles in its default case, where thirdArg is the AppContainer
     * handed to ContentItemComposable.
     */
    public CommunityScreenContent(MutableState first, AppContainer third, MutableState second) {
        this.branch = 9;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.branch) {
            case 0:
                // Stores the seed in the first state, then clears the second state to null, then
                // sets the third holder to true through MiscUtils.
                ComposeSeed seed = (ComposeSeed) obj;
                Intrinsics.e(seed, "it");
                ((MutableState) this.firstArg).setValue(seed);
                ((MutableState) this.secondArg).setValue(null);
                MiscUtils.setBooleanValue((o0.y0_2) this.thirdArg, true);
                break;
            case 1:
                Map<String, Boolean> map = (Map) obj;
                Intrinsics.e(map, "result");
                Boolean granted = Boolean.TRUE;
                // A permission counts as granted when the result map holds TRUE for it or when
                // a_2.a returns 0 for it with the stored Context, so a permission missing from the
                // map can still count.
                boolean contactsGranted = Intrinsics.a(map.get("android.permission.READ_CONTACTS"), granted) || a_2.a((Context) this.thirdArg, "android.permission.READ_CONTACTS") == 0;
                boolean calendarGranted = Intrinsics.a(map.get("android.permission.READ_CALENDAR"), granted) || a_2.a((Context) this.thirdArg, "android.permission.READ_CALENDAR") == 0;
                // firstArg holds the requested kind, "contacts" or "calendar". The success message
                // is set only when the requested kind is granted. Otherwise the settings message
                // is set only when neither kind is granted, so a "contacts" request with only
                // calendar granted leaves the message unchanged. The request is cleared to null in
                // every outcome.
                if ((!Intrinsics.a((String) ((MutableState) this.firstArg).getValue(), "contacts") || !contactsGranted) && (!Intrinsics.a((String) ((MutableState) this.firstArg).getValue(), "calendar") || !calendarGranted)) {
                    if (!contactsGranted && !calendarGranted) {
                        ((MutableState) this.secondArg).setValue("Allow Contacts and Calendar access in Android settings to synchronize device data.");
                    }
                } else {
                    ((MutableState) this.secondArg).setValue("Permission granted. Tap sync again to start.");
                }
                ((MutableState) this.firstArg).setValue(null);
                break;
            case 2:
                LazyListScope rowScope = (LazyListScope) obj;
                Intrinsics.e(rowScope, "$this$LazyRow");
                // thirdArg supplies both the item count and the list given to ItemsListBuilder, so
                // the count passed to LazyListScope.c matches the list as it stands when b runs.
                List items = (List) this.thirdArg;
                int size = items.size();
                ItemsListBuilder itemsListBuilder = new ItemsListBuilder(items, (o0.y0_2) this.firstArg, (o0.y0_2) this.secondArg);
                LazyListScope.c(rowScope, size, new b_2(-2060435946, itemsListBuilder, true));
                break;
            case 3:
                Intrinsics.e((LazyListScope) obj, "$this$LazyColumn");
                SectionHeaderItem sectionHeaderItem = new SectionHeaderItem((Function1) this.thirdArg, 1);
                LazyListScope.a((LazyListScope) obj, new b_2(398499294, sectionHeaderItem, true));
                CommunityBootstrap communityBootstrap = (CommunityBootstrap) this.secondArg;
                Collection<CommunityPage> pages = communityBootstrap != null ? communityBootstrap.getPages() : null;
                // A null bootstrap and an empty page list both yield the single TokenKeys.noPagesItem item.
                // The header is always added first.
                if (pages == null || pages.isEmpty()) {
                    LazyListScope.a((LazyListScope) obj, TokenKeys.noPagesItem);
                } else {
                    Intrinsics.b(communityBootstrap);
                    // Each page becomes one item, built by CommunityItemContent variant 8 with the
                    // shared first state, in the order the collection yields them.
                    for (CommunityPage communityPage : ((CommunityBootstrap) this.secondArg).getPages()) {
                        CommunityItemContent communityItemContent = new CommunityItemContent(8, communityPage, (MutableState) this.firstArg);
                        LazyListScope.a((LazyListScope) obj, new b_2(320777987, communityItemContent, true));
                    }
                }
                return Unit.a;
            case 4:
                LazyListScope notificationsScope = (LazyListScope) obj;
                Intrinsics.e(notificationsScope, "$this$LazyColumn");
                // The notifications header is added before the empty check, so it appears even
                // with no notifications; it receives the bootstrap, which may be null, and the
                // Function0 from secondArg.
                LazyListScope.a(notificationsScope, new b_2(-273481437, new CommunityItemContent(7, (CommunityBootstrap) this.firstArg, (Function0) this.secondArg), true));
                CommunityBootstrap notificationsBootstrap = (CommunityBootstrap) this.firstArg;
                Collection<CommunityNotification> notifications = notificationsBootstrap != null ? notificationsBootstrap.getNotifications() : null;
                // Null or empty notifications yield one TokenKeys.noNotificationsItem item instead of cards.
                if (notifications == null || notifications.isEmpty()) {
                    LazyListScope.a(notificationsScope, TokenKeys.noNotificationsItem);
                } else {
                    Intrinsics.b(notificationsBootstrap);
                    for (CommunityNotification communityNotification : ((CommunityBootstrap) this.firstArg).getNotifications()) {
                        // Each card captures the thirdArg callback and its own notification.
                        NotificationCardLambda notificationCardLambda = new NotificationCardLambda((Function1) this.thirdArg, communityNotification, 1);
                        LazyListScope.a(notificationsScope, new b_2(-931490908, notificationCardLambda, true));
                    }
                }
                return Unit.a;
            case 5:
                LazyListScope gamesScope = (LazyListScope) obj;
                Intrinsics.e(gamesScope, "$this$LazyColumn");
                // TokenKeys.gamesItem always comes first. TokenKeys.noPublishedGamesText replaces the game list when the
                // bootstrap is null or has no games.
                LazyListScope.a(gamesScope, TokenKeys.gamesItem);
                CommunityBootstrap gamesBootstrap = (CommunityBootstrap) this.firstArg;
                Collection<GameSummary> games = gamesBootstrap != null ? gamesBootstrap.getGames() : null;
                if (games == null || games.isEmpty()) {
                    LazyListScope.a(gamesScope, TokenKeys.noPublishedGamesText);
                } else {
                    Intrinsics.b(gamesBootstrap);
                    for (GameSummary gameSummary : ((CommunityBootstrap) this.firstArg).getGames()) {
                        // Every game card shares the Context from secondArg and the callback from
                        // thirdArg.
                        GameCardContent gameCardContent = new GameCardContent(gameSummary, (Context) this.secondArg, (Function1) this.thirdArg, 1);
                        LazyListScope.a(gamesScope, new b_2(1406275561, gameCardContent, true));
                    }
                }
                return Unit.a;
            case 6:
                String text = (String) obj;
                Intrinsics.e(text, "it");
                // The key joins secondArg and thirdArg with a dot: with "profile" and "name", the
                // text is stored under "profile.name".
                CollectionsHolder.putEntry((MutableState) this.firstArg, ((String) this.secondArg) + "." + ((String) this.thirdArg), text);
                break;
            case 7:
                LazyListScope categoriesScope = (LazyListScope) obj;
                Intrinsics.e(categoriesScope, "$this$LazyRow");
                NewsCatalog newsCatalog = (NewsCatalog) this.firstArg;
                // A null catalog or a null category list becomes EmptyList.k, so size() is 0 and
                // the row gets no items instead of failing.
                List categories = newsCatalog != null ? newsCatalog.getCategories() : null;
                if (categories == null) {
                    categories = EmptyList.k;
                }
                DispatchLambda dispatchLambda = new DispatchLambda(6, new ItemFieldMapper(17), categories);
                ForEachInvoker forEachInvoker = new ForEachInvoker(8, categories);
                ContentItemComposable contentItemComposable = new ContentItemComposable(categories, (String) this.secondArg, (Function1) this.thirdArg, 1);
                // The count and all three lambdas work from the same categories list, which keeps
                // their indexes aligned. The content lambda also gets the secondArg String and the
                // thirdArg callback.
                categoriesScope.b(categories.size(), dispatchLambda, forEachInvoker, new b_2(-632812321, contentItemComposable, true));
                break;
            case 8:
                // obj is a Boolean. False only reports the settings hint and changes no state.
                if (((Boolean) obj).booleanValue()) {
                    ((MutableState) this.firstArg).setValue(Boolean.TRUE);
                    Context context = (Context) this.secondArg;
                    Intrinsics.e(context, "context");
                    // The enabled flag is written with apply, which saves asynchronously, before
                    // PhotoBackupScheduler.schedule runs; the confirmation callback runs last.
                    context.getSharedPreferences("kmail-photo-backup", 0).edit().putBoolean("enabled", true).apply();
                    PhotoBackupScheduler.schedule((Context) this.secondArg);
                    ((Function1) this.thirdArg).b("Automatic Photos backup enabled.");
                } else {
                    ((Function1) this.thirdArg).b("Allow Photos access in Android settings to enable automatic backup.");
                }
                return Unit.a;
            default:
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.e(listScope, "$this$LazyColumn");
                // The list is read from the state at the moment b runs and must not be null,
                // because size() is called on it directly.
                List list = (List) ((MutableState) this.firstArg).getValue();
                DispatchLambda listDispatchLambda = new DispatchLambda(9, new ItemFieldMapper(25), list);
                ForEachInvoker listForEachInvoker = new ForEachInvoker(10, list);
                ContentItemComposable listItemComposable = new ContentItemComposable(list, (AppContainer) this.thirdArg, (runtime.MutableState) this.secondArg);
                listScope.b(list.size(), listDispatchLambda, listForEachInvoker, new b_2(-632812321, listItemComposable, true));
                break;
        }
        return Unit.a;
    }
}

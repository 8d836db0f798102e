/*
 * Builds the main screen by handing two composable lambdas to l0.g3_2.c. DiscoverContent is the
 * first argument and SettingsScaffold the content argument, with the view model also passed
 * directly as the third. The constructor only stores collaborators: the view model, scope,
 * callbacks, container, context and many o0.y0_2 state holders. f() forwards them. query and
 * isLoading reach only DiscoverContent, while feedCallback, listState, onSelect, onOpen,
 * container, context, keyboardState and the remaining states reach only SettingsScaffold.
 */
package app.community.ui;

import android.content.Context;

public final class MainScreenContent implements jb.e_2 {
   public final l0.u1 viewModel;
   public final zb.c_2 scope;
   public final jb.a_2 onRefresh;
   public final o0.y0_2 selectedTab;
   public final o0.y0_2 query;
   public final o0.y0_2 isLoading;
   public final o0.y0_2 results;
   public final o0.y0_2 hasError;
   public final o0.y0_2 filter;
   public final o0.y0_2 sortOrder;
   public final o0.y0_2 pageIndex;
   /**
    * An AppUpdateInfo that goes only to SettingsScaffold, right after selectedTab.
    */
   public final AppUpdateInfo feedCallback;
   public final o0.y0_2 listState;
   public final jb.c_2 onSelect;
   public final jb.c_2 onOpen;
   public final AppContainer container;
   public final Context context;
   public final o0.y0_2 textState;
   public final o0.y0_2 focusState;
   public final o0.y0_2 sortState;
   public final o0.y0_2 dateState;
   public final o0.y0_2 tagState;
   public final o0.y0_2 colorState;
   public final o0.y0_2 priorityState;
   public final o0.y0_2 statusState;
   public final o0.y0_2 ownerState;
   public final o0.y0_2 countState;
   public final o0.y0_2 flagState;
   public final o0.y0_2 pinState;
   public final o0.y0_2 archiveState;
   public final o0.y0_2 scrollState;
   public final o0.y0_2 sizeState;
   public final o0.y0_2 labelState;
   /**
    * The one holder typed o0.h2_2 rather than o0.y0_2; it is the last argument to
    * SettingsScaffold.
    */
   public final o0.h2_2 keyboardState;

   public MainScreenContent(l0.u1 viewModel, zb.c_2 scope, jb.a_2 onRefresh, o0.y0_2 selectedTab, o0.y0_2 query, o0.y0_2 isLoading, o0.y0_2 results, o0.y0_2 hasError, o0.y0_2 filter, o0.y0_2 sortOrder, o0.y0_2 pageIndex, AppUpdateInfo feedCallback, o0.y0_2 listState, jb.c_2 onSelect, jb.c_2 onOpen, AppContainer container, Context context, o0.y0_2 textState, o0.y0_2 focusState, o0.y0_2 sortState, o0.y0_2 dateState, o0.y0_2 tagState, o0.y0_2 colorState, o0.y0_2 priorityState, o0.y0_2 statusState, o0.y0_2 ownerState, o0.y0_2 countState, o0.y0_2 flagState, o0.y0_2 pinState, o0.y0_2 archiveState, o0.y0_2 scrollState, o0.y0_2 sizeState, o0.y0_2 labelState, o0.h2_2 keyboardState) {
      this.viewModel = viewModel;
      this.scope = scope;
      this.onRefresh = onRefresh;
      this.selectedTab = selectedTab;
      this.query = query;
      this.isLoading = isLoading;
      this.results = results;
      this.hasError = hasError;
      this.filter = filter;
      this.sortOrder = sortOrder;
      this.pageIndex = pageIndex;
      this.feedCallback = feedCallback;
      this.listState = listState;
      this.onSelect = onSelect;
      this.onOpen = onOpen;
      this.container = container;
      this.context = context;
      this.textState = textState;
      this.focusState = focusState;
      this.sortState = sortState;
      this.dateState = dateState;
      this.tagState = tagState;
      this.colorState = colorState;
      this.priorityState = priorityState;
      this.statusState = statusState;
      this.ownerState = ownerState;
      this.countState = countState;
      this.flagState = flagState;
      this.pinState = pinState;
      this.archiveState = archiveState;
      this.scrollState = scrollState;
      this.sizeState = sizeState;
      this.labelState = labelState;
      this.keyboardState = keyboardState;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      o0.q_2 composer = (o0.q_2)composerArg;
      // When changedArg & 3 equals 2 and composer.A() is true, composer.O() runs instead of
      // rebuilding. For example, 6 & 3 = 2 allows that, while 1 & 3 = 1 always rebuilds.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
         composer.O();
      } else {
         // The menu content and the screen body are passed as two composable lambdas.
         w0.b_2 menuContent = w0.g_2.c(-91098114, new DiscoverContent(this.scope, this.viewModel, this.onRefresh, this.selectedTab, this.query, this.isLoading, this.results, this.hasError, this.filter, this.sortOrder, this.pageIndex), composer);
         // Arguments follow the SettingsScaffold parameter order, not the field order: results comes
         // after sizeState, and pageIndex, hasError, filter and sortOrder come last. Most share
         // the type o0.y0_2, so a swap still compiles. The menu and the body receive the same
         // holder objects for scope, viewModel, onRefresh, selectedTab, results, hasError, filter,
         // sortOrder and pageIndex.
         l0.g3_2.c(menuContent, null, this.viewModel, false, 0L, w0.g_2.c(-1274187239, new SettingsScaffold(this.scope, this.viewModel, this.selectedTab, this.feedCallback, this.listState, this.onSelect, this.onOpen, this.container, this.context, this.onRefresh, this.textState, this.focusState, this.sortState, this.dateState, this.tagState, this.colorState, this.priorityState, this.statusState, this.ownerState, this.countState, this.flagState, this.pinState, this.archiveState, this.scrollState, this.sizeState, this.results, this.labelState, this.pageIndex, this.hasError, this.filter, this.sortOrder, this.keyboardState), composer), composer, 196614);
      }

      // The same value is returned whether or not the screen was rebuilt.
      return xa.n_2.a;
   }
}

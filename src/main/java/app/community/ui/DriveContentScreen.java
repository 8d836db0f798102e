/*
 * Draws one of two screens inside a column that applies the given padding, and switchIndex picks
 * which one; each constructor sets it once. The first branch shows a file list: a tab row keyed by
 * the trash and shared flags, a query field, a status block while work runs, and then a loading
 * element, an empty message or the item list. The default branch shows a settings section from
 * PhotoBackupUiKt, three media tabs, an upload status block and the same loading, empty or list
 * choice. Both branches read the state holders through getValue each time e runs. Click actions
 * are cached through the composer and rebuilt only when the inputs checked for them report a
 * change.
 */
package app.community.ui;

import android.content.Context;

import app.drive.DriveFilesKt;

import java.util.List;
import java.util.Set;

/**
 * Implements jb.f_2 through its three-argument method e; the instance stores only final
 * references, and values are read from the holders, not kept here.
 */
public final class DriveContentScreen implements jb.f_2 {
   /**
    * 0 selects the first branch of e and any other value the default branch; only the constructors
    * set it, to 0 or 1.
    */
   public final int switchIndex;
   public final Context context;
   public final jb.c_2 callback;
   /**
    * Typed Object because it holds a zb.c_2 from the second constructor or an e.e_2 from the
    * first; e casts it back according to switchIndex, and each constructor pairs the two, so the
    * cast always matches.
    */
   public final Object scope;
   public final AppContainer appContainer;
   /**
    * In the default branch these holders carry other types than their names suggest: searchQuery a
    * Boolean, filter a String, isTrash a Set, isShared a List, isWorking a tab key String and
    * uploadName a Boolean.
    */
   public final o0.y0_2 searchQuery;
   public final o0.y0_2 filter;
   public final o0.y0_2 isTrash;
   public final o0.y0_2 isShared;
   public final o0.y0_2 sortState;
   public final o0.y0_2 isWorking;
   public final o0.y0_2 uploadName;
   public final o0.y0_2 uploadProgress;
   public final o0.y0_2 isLoading;
   public final o0.y0_2 items;
   public final o0.y0_2 selectedItem;

   /**
    * Builds the default-branch variant with switchIndex 1 and an e.e_2 scope, which that branch
    * casts back before creating LauncherAction.
    */
   public DriveContentScreen(Context context, jb.c_2 callback, e.e_2 scope, AppContainer appContainer, o0.y0_2 searchQuery, o0.y0_2 filter, o0.y0_2 isTrash, o0.y0_2 isShared, o0.y0_2 sortState, o0.y0_2 isWorking, o0.y0_2 uploadName, o0.y0_2 uploadProgress, o0.y0_2 isLoading, o0.y0_2 items, o0.y0_2 selectedItem) {
      this.switchIndex = 1;
      this.context = context;
      this.callback = callback;
      this.scope = scope;
      this.appContainer = appContainer;
      this.searchQuery = searchQuery;
      this.filter = filter;
      this.isTrash = isTrash;
      this.isShared = isShared;
      this.sortState = sortState;
      this.isWorking = isWorking;
      this.uploadName = uploadName;
      this.uploadProgress = uploadProgress;
      this.isLoading = isLoading;
      this.items = items;
      this.selectedItem = selectedItem;
   }

   /**
    * Builds the variant for case 0 with a zb.c_2 scope; the parameter order differs from the other
    * constructor, so mixing up same-typed holders here still compiles.
    */
   public DriveContentScreen(
      o0.y0_2 searchQuery,
      AppContainer appContainer,
      o0.y0_2 filter,
      zb.c_2 scope,
      Context context,
      jb.c_2 callback,
      o0.y0_2 isTrash,
      o0.y0_2 isShared,
      o0.y0_2 sortState,
      o0.y0_2 isWorking,
      o0.y0_2 uploadName,
      o0.y0_2 uploadProgress,
      o0.y0_2 isLoading,
      o0.y0_2 items,
      o0.y0_2 selectedItem
   ) {
      this.switchIndex = 0;
      this.searchQuery = searchQuery;
      this.appContainer = appContainer;
      this.filter = filter;
      this.scope = scope;
      this.context = context;
      this.callback = callback;
      this.isTrash = isTrash;
      this.isShared = isShared;
      this.sortState = sortState;
      this.isWorking = isWorking;
      this.uploadName = uploadName;
      this.uploadProgress = uploadProgress;
      this.isLoading = isLoading;
      this.items = items;
      this.selectedItem = selectedItem;
   }

   /**
    * Padding, composer and flags arrive as Objects and are cast, so callers must pass an x.h0_2,
    * an o0.q_2 and a Number in that order, or a ClassCastException is thrown.
    */
   @Override
   public final Object e(Object paddingArg, Object composerArg, Object changedArg) {
      switch (this.switchIndex) {
         case 0:
            {
               x.h0_2 padding = (x.h0_2) paddingArg;
               o0.q_2 composer = (o0.q_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               kb.k_2.e(padding, "padding");
               // The body is skipped only when the adjusted flags masked with 0x13 equal 18 and
               // composer.A() is true; if neither the 2 nor the 4 bit is set, 4 or 2 is first
               // added depending on composer.f(padding). Example: changed 0 with f false becomes
               // 2, and 2 & 0x13 = 2, so the body runs; changed 18 stays 18 because 18 & 6 = 2,
               // and 18 & 0x13 = 18, so A() decides.
               if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.A()) {
                  composer.O();
               } else {
                  // fillMaxSize is kept unpadded because the item list below reuses it; the
                  // padding goes only on the outer column.
                  a1.r_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                  a1.r_2 modifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
                  // This cast succeeds because case 0 runs only for instances from the second
                  // constructor, which stores a zb.c_2.
                  zb.c_2 scope = (zb.c_2) this.scope;
                  x.d_2 arrangement = x.j.c;
                  a1.g_2 horizontalAlignment = a1.b_2.w;
                  x.r_2 columnPolicy = x.q_2.a(arrangement, horizontalAlignment, composer, 0);
                  // keyHash, localMap and materialized are all taken before X is called; the
                  // setters after the l or g0 choice then apply them.
                  int keyHash = composer.P;
                  o0.j1_2 localMap = composer.m();
                  a1.r_2 materialized = a1.a_2.c(modifier, composer);
                  x1.j.j.getClass();
                  x1.n_2 nodeFactory = x1.i_2.b;
                  composer.X();
                  // composer.O chooses between l(nodeFactory) and g0(); the same O flag later
                  // forces the key hash write even when the stored value matches.
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.g0();
                  }

                  // The measure policy, local map, key hash and modifier are applied in this
                  // order; the nested status column and row repeat the exact sequence with their
                  // own values.
                  x1.h_2 setMeasurePolicy = x1.i_2.e;
                  o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
                  x1.h_2 setLocalMap = x1.i_2.d;
                  o0.d_2.R(localMap, setLocalMap, composer);
                  x1.h_2 setKeyHash = x1.i_2.f;
                  // The key hash is written when O is set or when kb.k_2.a finds the value from
                  // composer.J() different from keyHash.
                  if (composer.O || !kb.k_2.a(composer.J(), keyHash)) {
                     o0.m_2.s(keyHash, composer, keyHash, setKeyHash);
                  }

                  x1.h_2 setModifier = x1.i_2.c;
                  o0.d_2.R(materialized, setModifier, composer);
                  // Trash is checked first, so with isTrash and isShared both true the index is 2;
                  // shared alone gives 1 and neither gives 0.
                  o0.y0_2 isTrash = this.isTrash;
                  boolean trash = (Boolean) isTrash.getValue();
                  o0.y0_2 isShared = this.isShared;
                  int selectedTab;
                  if (trash) {
                     selectedTab = 2;
                  } else if ((Boolean) isShared.getValue()) {
                     selectedTab = 1;
                  } else {
                     selectedTab = 0;
                  }

                  o0.y0_2 sortState;
                  o0.y0_2 filter;
                  // filter and sortState are assigned inside this argument list and used again by
                  // the list lambda further down.
                  l0.e6_2.a(selectedTab, null, 0L, 0L, null, null,
                        w0.g_2.c(708170969, new DriveTabsContent(isShared, isTrash, filter = this.filter, sortState = this.sortState), composer), composer, 1572864);
                  // query aliases the searchQuery field; both the change handler and the list
                  // lambda depend on it.
                  o0.y0_2 query = searchQuery;
                  String queryText = (String) query.getValue();
                  a1.o_2 emptyModifier = a1.o_2.a;
                  a1.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
                  // The same 16 is used for the query field margin, the status column padding and
                  // all four sides of the list content padding.
                  float spacing = 16;
                  a1.r_2 fieldModifier = androidx.compose.foundation.layout.b_2.g(fullWidth, spacing);
                  // The StringHolder over query is rebuilt only when composer.f(query) is true or
                  // composer.J() returns the o0.l_2.a marker, and is reused otherwise; T and
                  // p(false) bracket this lookup.
                  composer.T(1706756504);
                  boolean queryChanged = composer.f(query);
                  Object onQueryChange = composer.J();
                  o0.s0_2 empty = o0.l_2.a;
                  if (queryChanged || onQueryChange == empty) {
                     onQueryChange = new StringHolder(query, 0);
                     composer.d0(onQueryChange);
                  }

                  jb.c_2 onValueChange = (jb.c_2) onQueryChange;
                  composer.p(false);
                  l0.r3_2.a(queryText, onValueChange, fieldModifier, false, null, DriveSingletons.searchLabel, DriveSingletons.searchPlaceholder, null, null, null, null, null, true, 0, 0,
                        null, null, composer, 102236544, 12582912, 8257208);
                  composer.T(1706763245);
                  o0.y0_2 isWorking = this.isWorking;
                  // The status block is built only while isWorking is true; it nests a column and
                  // a row, each opened and closed like the outer column, so their p(true) calls
                  // must stay paired.
                  if ((Boolean) isWorking.getValue()) {
                     a1.r_2 statusPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(emptyModifier,
                           1.0F), spacing, 0.0F, 2);
                     x.r_2 statusPolicy = x.q_2.a(new x.g_2(6), horizontalAlignment, composer, 6);
                     int statusKeyHash = composer.P;
                     o0.j1_2 statusLocalMap = composer.m();
                     a1.r_2 statusModifier = a1.a_2.c(statusPadding, composer);
                     composer.X();
                     if (composer.O) {
                        composer.l(nodeFactory);
                     } else {
                        composer.g0();
                     }

                     o0.d_2.R(statusPolicy, setMeasurePolicy, composer);
                     o0.d_2.R(statusLocalMap, setLocalMap, composer);
                     if (composer.O || !kb.k_2.a(composer.J(), statusKeyHash)) {
                        o0.m_2.s(statusKeyHash, composer, statusKeyHash, setKeyHash);
                     }

                     o0.d_2.R(statusModifier, setModifier, composer);
                     a1.r_2 rowWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
                     a1.h_2 centerVertically = a1.b_2.u;
                     x.n0_2 rowPolicy = x.m0_2.a(x.j.a, centerVertically, composer, 48);
                     int rowKeyHash = composer.P;
                     o0.j1_2 rowLocalMap = composer.m();
                     a1.r_2 rowModifier = a1.a_2.c(rowWidth, composer);
                     composer.X();
                     if (composer.O) {
                        composer.l(nodeFactory);
                     } else {
                        composer.g0();
                     }

                     o0.d_2.R(rowPolicy, setMeasurePolicy, composer);
                     o0.d_2.R(rowLocalMap, setLocalMap, composer);
                     if (composer.O || !kb.k_2.a(composer.J(), rowKeyHash)) {
                        o0.m_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                     }

                     o0.d_2.R(rowModifier, setModifier, composer);
                     l0.d4_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 18), 0L, 0.0F, 0L, 0, composer, 6, 30);
                     x.c_2.a(androidx.compose.foundation.layout.c_2.o(emptyModifier, 8), composer);
                     o0.h2_2 uploadName = this.uploadName;
                     String name = (String) uploadName.getValue();
                     o0.y0_2 uploadProgress = this.uploadProgress;
                     // With an upload name, for example "a.pdf" at progress 42, the text reads
                     // "Uploading a.pdf · 42%"; with no name a fixed working message is used and
                     // progress is not read.
                     l0.j6_2.b(name != null
                           ? "Uploading " + (String) uploadName.getValue() + " \u00b7 "
                           + ((Number) uploadProgress.getValue()).intValue() + "%" : "Working with Zephyr Drive\u2026",
                           null, ((l0.b1_2) composer.k(l0.d1_2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                           0, 131066);
                     composer.p(true);
                     composer.T(1294119393);
                     // The progress element appears only when a name is set; its StateFunction
                     // over uploadProgress is built only when composer.J() returns the marker,
                     // with no input check, so it keeps the holder it was first built with.
                     if ((String) uploadName.getValue() != null) {
                        composer.T(1294121185);
                        Object progressLambda = composer.J();
                        if (progressLambda == empty) {
                           progressLambda = new StateFunction(uploadProgress, 5);
                           composer.d0(progressLambda);
                        }

                        jb.a_2 progress = (jb.a_2) progressLambda;
                        composer.p(false);
                        l0.d4_2.b(progress, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                              composer, 54, 124);
                     }

                     // Closes the group opened by T(1294119393), and p(true) then closes the
                     // status column; the row was already closed right after the message text.
                     composer.p(false);
                     composer.p(true);
                  }

                  // Matches T(1706763245) whether or not the status block ran.
                  composer.p(false);
                  o0.y0_2 isLoading = this.isLoading;
                  boolean loading = (Boolean) isLoading.getValue();
                  o0.y0_2 items = this.items;
                  // A non-empty list is drawn even while isLoading is true; the l0.d4_2.a element
                  // with padding 24 appears only when loading and the list is empty.
                  if (loading && ((List) items.getValue()).isEmpty()) {
                     composer.T(1706785691);
                     l0.d4_2.a(androidx.compose.foundation.layout.b_2.g(emptyModifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                     composer.p(false);
                  } else if (((List) items.getValue()).isEmpty()) {
                     composer.T(1706788658);
                     // Trash takes priority over shared here, in the same order as the tab index
                     // above.
                     DriveFilesKt.DriveMessage(((Boolean) isTrash.getValue()).booleanValue() ? "Trash is empty."
                           : ((Boolean) isShared.getValue()).booleanValue() ? "No files have been shared with you."
                           : "Your Zephyr Drive is empty. Upload a file or create a folder.", composer, 0);
                     composer.p(false);
                  } else {
                     composer.T(1371052826);
                     float listPadding;
                     // Content padding is 16 on every side and item spacing is 8.
                     x.h0_2 contentPadding = new x.h0_2(listPadding = spacing, listPadding, listPadding, listPadding);
                     x.g_2 itemSpacing = o0.m_2.q(8, composer, 1706799681);
                     AppContainer container = appContainer;
                     // The checks use | rather than ||, so every composer.h and composer.f call
                     // runs each time; the lambda is rebuilt when any of container, filter, scope,
                     // context, callback, isTrash, query or isShared reports a change, while
                     // items, sortState, isWorking, selectedItem and isLoading are captured
                     // unchecked.
                     boolean containerChanged = composer.h(container) | composer.f(filter) | composer.h(scope);
                     Context context = this.context;
                     boolean contextChanged = containerChanged | composer.h(context);
                     jb.c_2 callback = this.callback;
                     boolean listChanged = contextChanged | composer.f(callback) | composer.f(isTrash) | composer.f(query) | composer.f(isShared);
                     Object listContent = composer.J();
                     if (listChanged || listContent == empty) {
                        listContent = new ChatListLambda(items, container, filter, scope, context, callback, isTrash, query, isShared, sortState, isWorking, selectedItem, isLoading);
                        composer.d0(listContent);
                     }

                     jb.c_2 content = (jb.c_2) listContent;
                     composer.p(false);
                     android.support.v4.media.session.b_2.a(fillMaxSize, null, contentPadding, itemSpacing, null, null, false, content, composer,
                           24966, 234);
                     composer.p(false);
                  }

                  // Closes the outer column node that was opened before the tab row.
                  composer.p(true);
               }

               // Both branches return xa.n_2.a whether the body ran or was skipped.
               return xa.n_2.a;
            }
         // Any switchIndex other than 0 ends up here; the steps up to the modifier setter match
         // case 0, except that the scope is cast to e.e_2.
         default:
            {
               x.h0_2 padding = (x.h0_2) paddingArg;
               o0.q_2 composer = (o0.q_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               kb.k_2.e(padding, "padding");
               if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.A()) {
                  composer.O();
               } else {
                  a1.r_2 fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                  a1.r_2 modifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding);
                  e.e_2 launcher = (e.e_2) this.scope;
                  x.d_2 arrangement = x.j.c;
                  a1.g_2 horizontalAlignment = a1.b_2.w;
                  x.r_2 columnPolicy = x.q_2.a(arrangement, horizontalAlignment, composer, 0);
                  int keyHash = composer.P;
                  o0.j1_2 localMap = composer.m();
                  a1.r_2 materialized = a1.a_2.c(modifier, composer);
                  x1.j.j.getClass();
                  x1.n_2 nodeFactory = x1.i_2.b;
                  composer.X();
                  if (composer.O) {
                     composer.l(nodeFactory);
                  } else {
                     composer.g0();
                  }

                  x1.h_2 setMeasurePolicy = x1.i_2.e;
                  o0.d_2.R(columnPolicy, setMeasurePolicy, composer);
                  x1.h_2 setLocalMap = x1.i_2.d;
                  o0.d_2.R(localMap, setLocalMap, composer);
                  x1.h_2 setKeyHash = x1.i_2.f;
                  if (composer.O || !kb.k_2.a(composer.J(), keyHash)) {
                     o0.m_2.s(keyHash, composer, keyHash, setKeyHash);
                  }

                  x1.h_2 setModifier = x1.i_2.c;
                  o0.d_2.R(materialized, setModifier, composer);
                  // Read once per render and passed straight to showSettingsSection; enabledState
                  // is also captured by two of the actions below.
                  o0.y0_2 enabledState = searchQuery;
                  boolean enabled = (Boolean) enabledState.getValue();
                  o0.h2_2 statusText = this.filter;
                  String status = (String) statusText.getValue();
                  Set selection = (Set) this.isTrash.getValue();
                  List entries = (List) this.isShared.getValue();
                  composer.T(180799696);
                  Context context = this.context;
                  boolean contextChanged = composer.h(context);
                  jb.c_2 callback = this.callback;
                  // Rebuilt when context, callback or launcher reports a change, and the
                  // READ_MEDIA_IMAGES permission string is checked as well even though it is a
                  // constant; LauncherAction also captures enabledState, with kind 4.
                  boolean requestChanged = contextChanged | composer.f(callback) | composer.h(launcher) | composer.f("android.permission.READ_MEDIA_IMAGES");
                  Object requestAction = composer.J();
                  o0.s0_2 empty = o0.l_2.a;
                  if (requestChanged || requestAction == empty) {
                     requestAction = new LauncherAction(context, callback, launcher, enabledState, 4);
                     composer.d0(requestAction);
                  }

                  jb.a_2 onRequest = (jb.a_2) requestAction;
                  composer.p(false);
                  composer.T(180807784);
                  boolean openChanged = composer.h(context);
                  Object openAction = composer.J();
                  if (openChanged || openAction == empty) {
                     // Rebuilt only on a context change; ContextStateAction kind 1 over
                     // enabledState.
                     openAction = new ContextStateAction(context, enabledState, 1);
                     composer.d0(openAction);
                  }

                  jb.a_2 onOpen = (jb.a_2) openAction;
                  composer.p(false);
                  composer.T(180810556);
                  boolean statusChanged = composer.h(context);
                  Object statusAction = composer.J();
                  if (statusChanged || statusAction == empty) {
                     // CommunityActionLambda kind 7 captures the statusText holder, not the status
                     // string read above; only context is checked.
                     statusAction = new CommunityActionLambda(7, context, statusText);
                     composer.d0(statusAction);
                  }

                  jb.c_2 onStatus = (jb.c_2) statusAction;
                  // a3.b_2.e gets false and the next group key, and its result is tested against
                  // the o0.l_2.a marker like a J() value; StateCallback kind 23 over sortState is
                  // then built only once.
                  Object stateAction = a3.b_2.e(composer, false, 180813011);
                  if (stateAction == empty) {
                     stateAction = new StateCallback(this.sortState, 23);
                     composer.d0(stateAction);
                  }

                  jb.a_2 onState = (jb.a_2) stateAction;
                  composer.p(false);
                  PhotoBackupUiKt.showSettingsSection(enabled, status, selection, entries, onRequest, onOpen, onStatus, onState, composer, 12582912);
                  // Maps the tab key to an index, for example "videos" to 1; an unknown or null
                  // key gives -1, which becomes 0.
                  List tabs = ya.m_2.s0(new String[]{"photos", "videos", "recent"});
                  o0.y0_2 tab = this.isWorking;
                  int indexOf = tabs.indexOf((String) tab.getValue());
                  int selectedTab = indexOf < 0 ? 0 : indexOf;
                  l0.e6_2.a(selectedTab, null, 0L, 0L, null, null, w0.g_2.c(2249243, new PhotoTabsContent(tab, 11), composer), composer, 1572864);
                  composer.T(180827310);
                  // Here uploadName is a Boolean flag, not a name; only when it is true is the
                  // status column with the progress text and bar built.
                  boolean uploading = (Boolean) this.uploadName.getValue();
                  a1.o_2 emptyModifier = a1.o_2.a;
                  if (uploading) {
                     a1.r_2 statusPadding = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(emptyModifier,
                           1.0F), 16);
                     // Unlike case 0, this status column has no inner row: the text and bar are
                     // direct children, and p(true) closes it.
                     x.r_2 statusPolicy = x.q_2.a(new x.g_2(6), horizontalAlignment, composer, 6);
                     int statusKeyHash = composer.P;
                     o0.j1_2 statusLocalMap = composer.m();
                     a1.r_2 statusModifier = a1.a_2.c(statusPadding, composer);
                     composer.X();
                     if (composer.O) {
                        composer.l(nodeFactory);
                     } else {
                        composer.g0();
                     }

                     o0.d_2.R(statusPolicy, setMeasurePolicy, composer);
                     o0.d_2.R(statusLocalMap, setLocalMap, composer);
                     if (composer.O || !kb.k_2.a(composer.J(), statusKeyHash)) {
                        o0.m_2.s(statusKeyHash, composer, statusKeyHash, setKeyHash);
                     }

                     o0.d_2.R(statusModifier, setModifier, composer);
                     o0.y0_2 uploadProgress = this.uploadProgress;
                     // o0.m_2.e receives the progress as an int together with a fixed prefix and a
                     // "%" suffix.
                     l0.j6_2.b(o0.m_2.e(((Number) uploadProgress.getValue()).intValue(), "Uploading to Zephyr Photos\u2026 ",
                           "%"), null, ((l0.b1_2) composer.k(l0.d1_2.a)).a, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                           composer, 0, 0, 131066);
                     composer.T(1914558478);
                     Object progressLambda = composer.J();
                     if (progressLambda == empty) {
                        // Built once, like the case 0 progress function, but as StateCallback kind
                        // 24.
                        progressLambda = new StateCallback(uploadProgress, 24);
                        composer.d0(progressLambda);
                     }

                     jb.a_2 progress = (jb.a_2) progressLambda;
                     composer.p(false);
                     l0.d4_2.b(progress, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                           composer, 54, 124);
                     composer.p(true);
                  }

                  composer.p(false);
                  boolean loading = (Boolean) this.isLoading.getValue();
                  o0.y0_2 items = this.items;
                  // Same loading, empty or list choice as case 0, with showHeaderLabel used for
                  // the empty case.
                  if (loading && ((List) items.getValue()).isEmpty()) {
                     composer.T(180837294);
                     l0.d4_2.a(androidx.compose.foundation.layout.b_2.g(emptyModifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                     composer.p(false);
                  } else if (((List) items.getValue()).isEmpty()) {
                     composer.T(180840109);
                     PhotoBackupUiKt.showHeaderLabel(composer, 0);
                     composer.p(false);
                  } else {
                     composer.T(1311117315);
                     float spacing = 16;
                     x.h0_2 contentPadding = new x.h0_2(spacing, spacing, spacing, spacing);
                     // Items are spaced 10 here instead of 8, with the same 16 content padding.
                     x.g_2 itemSpacing = o0.m_2.q(10, composer, 180845655);
                     AppContainer container = appContainer;
                     // Only container is checked, so items and selectedItem stay the holder
                     // objects captured by the first CommunityScreenContent built.
                     boolean containerChanged = composer.h(container);
                     Object listContent = composer.J();
                     if (containerChanged || listContent == empty) {
                        listContent = new CommunityScreenContent(items, container, selectedItem);
                        composer.d0(listContent);
                     }

                     jb.c_2 content = (jb.c_2) listContent;
                     composer.p(false);
                     android.support.v4.media.session.b_2.a(fillMaxSize, null, contentPadding, itemSpacing, null, null, false, content, composer,
                           24966, 234);
                     composer.p(false);
                  }

                  composer.p(true);
               }

               return xa.n_2.a;
            }
      }
   }
}

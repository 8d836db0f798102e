/*
 * Hands a worker object to ub.x_2.q on the stored scope when invoked, and the constructor used
 * decides which worker. Kind 0 builds a StartupWorker, while kinds 1 and 2 build MailFolderSetup
 * objects with different argument orders. Kind 1 also sets the flag state to true first. Every
 * variant forwards the result callback, container, context and the same group of states, then
 * returns xa.n_2.a.
 */
package app.community.ui;

import android.content.Context;

public final class LaunchTask implements jb.a_2 {
   public final int kind;
   public final zb.c_2 scope;
   public final jb.c_2 onResult;
   public final Context context;
   public final o0.y0_2 flag;
   public final AppContainer repository;
   public final o0.y0_2 loading;
   public final o0.y0_2 query;
   public final o0.y0_2 selection;
   public final o0.y0_2 filter;
   public final o0.y0_2 items;

   @Override
   public final Object a() {
      int kind = this.kind;
      // The branches are nested: kind 0 takes the outer else, kind 1 the inner else, and kind 2,
      // set only by the third constructor, the inner if.
      if (kind != 0) {
         if (kind != 1) {
            zb.c_2 scope = this.scope;
            jb.c_2 onResult = this.onResult;
            AppContainer repository = this.repository;
            o0.y0_2 flag = this.flag;
            o0.y0_2 loading = this.loading;
            o0.y0_2 query = this.query;
            Context context = this.context;
            o0.y0_2 selection = this.selection;
            o0.y0_2 filter = this.filter;
            o0.y0_2 items = this.items;
            // Kind 2 passes flag before loading and also passes scope itself, placed after query
            // and before context.
            ub.x_2.q(scope, null, null, new MailFolderSetup(onResult, repository, flag, loading, query, scope, context, selection, filter, items, null), 3);
         } else {
            // The flag is set to TRUE before ub.x_2.q is called, so anything that reads flag
            // afterwards already sees true.
            Boolean value = Boolean.TRUE;
            o0.y0_2 flag = this.flag;
            flag.setValue(value);
            jb.c_2 onResult = this.onResult;
            AppContainer repository = this.repository;
            o0.y0_2 loading = this.loading;
            zb.c_2 scope = this.scope;
            Context context = this.context;
            o0.y0_2 query = this.query;
            o0.y0_2 selection = this.selection;
            o0.y0_2 filter = this.filter;
            o0.y0_2 items = this.items;
            // Here loading comes before flag, the reverse of kind 2. Both are o0.y0_2, as is
            // query, so swapping them would still compile but would fill each slot of
            // MailFolderSetup with a different state.
            ub.x_2.q(scope, null, null, new MailFolderSetup(onResult, repository, loading, flag, scope, context, query, selection, filter, items, null), 3);
         }
      } else {
         jb.c_2 onResult = this.onResult;
         Context context = this.context;
         o0.y0_2 flag = this.flag;
         AppContainer repository = this.repository;
         o0.y0_2 loading = this.loading;
         o0.y0_2 query = this.query;
         o0.y0_2 selection = this.selection;
         o0.y0_2 filter = this.filter;
         o0.y0_2 items = this.items;
         ub.x_2.q(this.scope, null, null, new StartupWorker(onResult, context, flag, repository, loading, query, selection, filter, items, null, 1), 3);
      }

      return xa.n_2.a;
   }

   /**
    * The three constructors differ only in parameter order, so overload resolution picks the kind
    * from the argument types at each call site. For example, a call with a state as the second
    * argument reaches kind 1.
    */
   public LaunchTask(zb.c_2 scope, jb.c_2 onResult, Context context, o0.y0_2 flag, AppContainer repository, o0.y0_2 loading, o0.y0_2 query, o0.y0_2 selection, o0.y0_2 filter, o0.y0_2 items) {
      this.kind = 0;
      this.scope = scope;
      this.onResult = onResult;
      this.context = context;
      this.flag = flag;
      this.repository = repository;
      this.loading = loading;
      this.query = query;
      this.selection = selection;
      this.filter = filter;
      this.items = items;
   }

   public LaunchTask(zb.c_2 scope, o0.y0_2 flag, jb.c_2 onResult, AppContainer repository, o0.y0_2 loading, Context context, o0.y0_2 query, o0.y0_2 selection, o0.y0_2 filter, o0.y0_2 items) {
      this.kind = 1;
      this.scope = scope;
      this.flag = flag;
      this.onResult = onResult;
      this.repository = repository;
      this.loading = loading;
      this.context = context;
      this.query = query;
      this.selection = selection;
      this.filter = filter;
      this.items = items;
   }

   public LaunchTask(zb.c_2 scope, jb.c_2 onResult, AppContainer repository, o0.y0_2 flag, o0.y0_2 loading, o0.y0_2 query, Context context, o0.y0_2 selection, o0.y0_2 filter, o0.y0_2 items) {
      this.kind = 2;
      this.scope = scope;
      this.onResult = onResult;
      this.repository = repository;
      this.flag = flag;
      this.loading = loading;
      this.query = query;
      this.context = context;
      this.selection = selection;
      this.filter = filter;
      this.items = items;
   }
}

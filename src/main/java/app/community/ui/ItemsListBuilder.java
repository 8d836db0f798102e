/*
 * Provides each item of a lazy list of text buttons. The label comes from TextButtonContent over
 * the same list, and the click action is kept in the composer and rebuilt only when the index
 * changes.
 */
package app.community.ui;

import java.util.List;

/**
 * Renders one text button per index. A click goes through AppendItemAction with the shared
 * selected and filter states.
 */
public final class ItemsListBuilder implements jb.g_2 {
   public final List items;
   public final o0.y0_2 selectedState;
   public final o0.y0_2 filterState;

   public ItemsListBuilder(List items, o0.y0_2 selectedState, o0.y0_2 filterState) {
      this.items = items;
      this.selectedState = selectedState;
      this.filterState = filterState;
   }

   @Override
   public final Object n(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
      y.b_2 $this$items = (y.b_2)itemScope;
      int index = ((Number)indexArg).intValue();
      o0.q_2 composer = (o0.q_2)composerArg;
      int dirty = ((Number)changedArg).intValue();
      kb.k_2.e($this$items, "$this$items");
      // Only the index is checked here; unlike ItemRowContent, itemScope takes no part in the skip
      // decision.
      if ((dirty & 48) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      if ((dirty & 145) == 144 && composer.A()) {
         composer.O();
      } else {
         composer.T(1710980476);
         // True when the index bits report a change, so dirty 32 gives true and 16 gives false.
         // Items, selectedState and filterState are not compared, so a kept action goes on using
         // the holders it was built with.
         boolean indexChanged = (dirty & 112) == 32;
         Object cached = composer.J();
         List items = this.items;
         if (indexChanged || cached == o0.l_2.a) {
            cached = new AppendItemAction(items, index, this.selectedState, this.filterState);
            composer.d0(cached);
         }

         jb.a_2 onClick = (jb.a_2)cached;
         composer.p(false);
         // TextButtonContent gets the index, the constant 1 and the list; the action above is the
         // button's click handler.
         l0.f4_2.h(onClick, null, false, null, null, null, w0.g_2.c(600947129, new TextButtonContent(index, 1, items), composer), composer, 805306368, 510);
      }

      return xa.n_2.a;
   }
}

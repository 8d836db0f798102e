/*
 * Supplies the body of one lazy-list item from the item scope, index, composer and change flags.
 * Modes 0 and 1 take a MusicAlbum from items, keep an AlbumItemAction in the composer, and draw
 * CommunityComposables.AlbumItem with it. Those two modes differ only in group keys and in the
 * mode number given to the action. Mode 2 is set only by the second constructor and wraps a
 * GroupMember in a card whose content is WorkspaceContent. The untyped fields source, handler and
 * context change meaning depending on which constructor built the object.
 */
package app.community.ui;

import android.content.Context;

import java.util.List;

import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.GroupDetail;
import org.zalrolix.kcommunity.network.GroupMember;
import org.zalrolix.kcommunity.network.MusicAlbum;

public final class ItemRowContent extends kb.l_2 implements jb.g_2 {
   public final int mode;
   public final List items;
   /**
    * Album modes hold a List passed on to AlbumItemAction here; member mode holds the GroupDetail.
    */
   public final Object source;
   /**
    * Album modes hold a jb.c_2 callback here; member mode holds the CommunityGroup.
    */
   public final Object handler;
   public final zb.c_2 scope;
   /**
    * Album modes hold an Android Context here; member mode holds an o0.y0_2 state holder, which is
    * why the field is typed Object.
    */
   public final Object context;
   public final AppContainer navController;

   public ItemRowContent(List items, List source, jb.c_2 handler, zb.c_2 scope, Context context, AppContainer navController, int mode) {
      super(4);
      this.mode = mode;
      this.items = items;
      this.source = source;
      this.handler = handler;
      this.scope = scope;
      this.context = context;
      this.navController = navController;
   }

   // Modes 0 and 1 render album rows, any other mode renders group member cards.
   @Override
   public final Object n(Object itemScopeUncapitalized, Object indexUncapitalized, Object composerUncapitalized, Object changedUncapitalized) {
      xa.n_2 unit2 = xa.n_2.a;
      switch (this.mode) {
         case 0: {
            List source = (List)this.source;
            y.b_2 itemScope = (y.b_2)itemScopeUncapitalized;
            int index = ((Number)indexUncapitalized).intValue();
            o0.q_2 composer = (o0.q_2)composerUncapitalized;
            int dirty = ((Number)changedUncapitalized).intValue();
            // When the caller left the itemScope bits (value 6) unset, they are filled with 4 if
            // composer.f reports a change and 2 if not; the index bits (value 48) work the same
            // way with 32 and 16.
            if ((dirty & 6) == 0) {
               dirty |= composer.f(itemScope) ? 4 : 2;
            }

            if ((dirty & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // Rendering is skipped only when the masked bits equal 146 and composer.A() is true.
            // For example, dirty 146 can skip, but dirty 148 (itemScope bit 4) masks to 144 and
            // renders.
            if ((dirty & 147) == 146 && composer.A()) {
               composer.O();
            } else {
               MusicAlbum album = (MusicAlbum)this.items.get(index);
               composer.T(676942720);
               composer.T(1268763378);
               // Using | rather than || makes all six calls run on every pass. If any returns
               // true, or the slot read next holds o0.l_2.a, a new AlbumItemAction is built and
               // passed to composer.d0.
               boolean invalid = composer.h(source) | composer.f(album) | composer.f((jb.c_2)this.handler) | composer.h(this.scope) | composer.h((Context)this.context) | composer.h(this.navController);
               Object it = composer.J();
               if (invalid || it == o0.l_2.a) {
                  // The final 0 tells the action it came from mode 0; mode 1 passes 1.
                  it = new AlbumItemAction(source, (jb.c_2)this.handler, this.scope, album, (Context)this.context, this.navController, 0);
                  composer.d0(it);
               }

               jb.a_2 onClick = (jb.a_2)it;
               composer.p(false);
               CommunityComposables.AlbumItem(album, onClick, composer, 0);
               composer.p(false);
            }

            return unit2;
         }
         case 1: {
            List source = (List)this.source;
            y.b_2 itemScope = (y.b_2)itemScopeUncapitalized;
            int index = ((Number)indexUncapitalized).intValue();
            o0.q_2 composer = (o0.q_2)composerUncapitalized;
            int dirty = ((Number)changedUncapitalized).intValue();
            if ((dirty & 6) == 0) {
               dirty |= composer.f(itemScope) ? 4 : 2;
            }

            if ((dirty & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.A()) {
               composer.O();
            } else {
               MusicAlbum album = (MusicAlbum)this.items.get(index);
               composer.T(679020960);
               composer.T(1268830418);
               boolean invalid = composer.h(source) | composer.f(album) | composer.f((jb.c_2)this.handler) | composer.h(this.scope) | composer.h((Context)this.context) | composer.h(this.navController);
               Object it = composer.J();
               if (invalid || it == o0.l_2.a) {
                  it = new AlbumItemAction(source, (jb.c_2)this.handler, this.scope, album, (Context)this.context, this.navController, 1);
                  composer.d0(it);
               }

               jb.a_2 onClick = (jb.a_2)it;
               composer.p(false);
               CommunityComposables.AlbumItem(album, onClick, composer, 0);
               composer.p(false);
            }

            return unit2;
         }
         default: {
            y.b_2 itemScope = (y.b_2)itemScopeUncapitalized;
            int index = ((Number)indexUncapitalized).intValue();
            o0.q_2 composer = (o0.q_2)composerUncapitalized;
            int dirty = ((Number)changedUncapitalized).intValue();
            if ((dirty & 6) == 0) {
               dirty |= composer.f(itemScope) ? 4 : 2;
            }

            if ((dirty & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.A()) {
               composer.O();
            } else {
               GroupMember member = (GroupMember)this.items.get(index);
               composer.T(1880477257);
               a1.r_2 modifier = androidx.compose.foundation.layout.c_2.c(a1.o_2.a, 1.0F);
               c0.d_2 shape = c0.e_2.a(14);
               // The card content is a WorkspaceContent built on every pass from the detail,
               // current member, scope, container, group and state. Unlike the album modes,
               // nothing here goes through composer.J.
               l0.f4_2.c(modifier, shape, null, null, w0.g_2.c(-174495116, new WorkspaceContent((GroupDetail)this.source, member, this.scope, this.navController, (CommunityGroup)this.handler, (o0.y0_2)this.context), composer), composer, 196614, 28);
               composer.p(false);
            }

            return unit2;
         }
      }
   }

   /**
    * Builds the member-card variant: mode is fixed at 2, and the GroupDetail, CommunityGroup and
    * state go into source, handler and context; items must hold GroupMember objects.
    */
   public ItemRowContent(List items, GroupDetail detail, zb.c_2 scope, AppContainer navController, CommunityGroup group, o0.y0_2 state) {
      super(4);
      this.mode = 2;
      this.items = items;
      this.source = detail;
      this.scope = scope;
      this.navController = navController;
      this.handler = group;
      this.context = state;
   }
}

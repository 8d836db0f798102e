/*
 * Hands one of two worker objects to ub.x_2.q on the stored scope when invoked, and the choice
 * depends on which constructor built the instance. Both constructors store the same three states
 * and container and differ only in parameter order and the kind they set.
 */
package app.community.ui;

import java.util.List;

import app.community.sync.ScreenActionCoroutine;

public final class DualLaunchAction implements jb.a_2 {
   public final int kind;

   public final zb.c_2 scope;

   public final o0.y0_2 firstState;
   public final o0.y0_2 secondState;

   public final AppContainer repository;

   public final o0.y0_2 thirdState;

   @Override
   public final Object a() {

      // Kind 0 comes from the first constructor and builds LoadChatMembersCoroutine; kind 1
      // reaches the default branch and builds ScreenActionCoroutine. Both receive the states in
      // first, second, third order followed by the container.
      switch (this.kind) {
         case 0:
            ub.x_2.q(this.scope, null, null, new LoadChatMembersCoroutine(null, this.firstState, this.secondState, this.thirdState, this.repository), 3);
            break;
         default:
            List defaults = CommunityScreens.sections;
            ub.x_2.q(this.scope, null, null, new ScreenActionCoroutine(null, this.firstState, this.secondState, this.thirdState, this.repository), 3);
            break;
      }

      return xa.n_2.a;
   }

   public DualLaunchAction(zb.c_2 scope, o0.y0_2 firstState, o0.y0_2 secondState, AppContainer repository, o0.y0_2 thirdState) {
      this.kind = 0;
      this.scope = scope;
      this.firstState = firstState;
      this.secondState = secondState;
      this.repository = repository;
      this.thirdState = thirdState;
   }

   public DualLaunchAction(zb.c_2 scope, AppContainer repository, o0.y0_2 firstState, o0.y0_2 secondState, o0.y0_2 thirdState) {
      this.kind = 1;
      this.scope = scope;
      this.repository = repository;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }
}

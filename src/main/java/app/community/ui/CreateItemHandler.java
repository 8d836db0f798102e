/*
 * Takes a result map and starts the workspace effect for the item type that kind selects. Kind 0
 * gives "calendar", 1 gives "task", and any other value gives "note". Every branch passes the same
 * scope, context, container and six state holders, in constructor order, to
 * CommunityScreens.launchWorkspaceEffect, and only the type string differs.
 */
package app.community.ui;

import android.content.Context;

import java.util.Map;

public final class CreateItemHandler implements jb.c_2 {
   /**
    * Only 0 and 1 are distinct; any other value, negatives included, produces a note.
    */
   public final int kind;
   public final zb.c_2 scope;
   public final Context context;
   public final AppContainer navController;
   public final o0.y0_2 titleState;
   public final o0.y0_2 bodyState;
   public final o0.y0_2 dueState;
   public final o0.y0_2 remindersState;
   public final o0.y0_2 colorState;
   public final o0.y0_2 tagsState;

   public CreateItemHandler(zb.c_2 scope, Context context, AppContainer navController, o0.y0_2 titleState, o0.y0_2 bodyState, o0.y0_2 dueState, o0.y0_2 remindersState, o0.y0_2 colorState, o0.y0_2 tagsState, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.context = context;
      this.navController = navController;
      this.titleState = titleState;
      this.bodyState = bodyState;
      this.dueState = dueState;
      this.remindersState = remindersState;
      this.colorState = colorState;
      this.tagsState = tagsState;
   }

   @Override
   public final Object b(Object it) {
      switch (this.kind) {
         case 0: {
            Map result = (Map)it;
            // The map must be a Map, or the cast above throws before launchWorkspaceEffect is
            // reached.
            kb.k_2.e(result, "it");
            CommunityScreens.launchWorkspaceEffect(this.scope, this.context, this.navController, this.titleState, this.bodyState, this.dueState, this.remindersState, this.colorState, this.tagsState, "calendar", result);
            break;
         }
         case 1: {
            Map result = (Map)it;
            kb.k_2.e(result, "it");
            CommunityScreens.launchWorkspaceEffect(this.scope, this.context, this.navController, this.titleState, this.bodyState, this.dueState, this.remindersState, this.colorState, this.tagsState, "task", result);
            break;
         }
         default: {
            Map result = (Map)it;
            kb.k_2.e(result, "it");
            CommunityScreens.launchWorkspaceEffect(this.scope, this.context, this.navController, this.titleState, this.bodyState, this.dueState, this.remindersState, this.colorState, this.tagsState, "note", result);
            break;
         }
      }
      // The same value comes back for every kind, so the caller learns nothing about which type
      // was launched.
      return xa.n_2.a;
   }
}

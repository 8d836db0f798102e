/*
 * Draws a section title for the stored string through CommunityComposables.SectionTitle.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
   public final int $changed;
   public final String title;

   public TitledContent(String title, int changed) {
      this.title = title;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o0.q_2 composer = (o0.q_2)composerArg;
      // The flags come from the stored $changed with bit 0 set, while changedArg is ignored. For
      // example, $changed 4 becomes V(5), and 5 stays V(5).
      int updatedFlags = o0.d_2.V(this.$changed | 1);
      CommunityComposables.SectionTitle(this.title, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

/*
 * A no-argument action that sets three shared state holders to null, first to third, and returns
 * xa.n_2.a.
 */
package app.community.ui;

public final class ResetStatesAction implements jb.a_2 {
   public final int variant;
   public final o0.y0_2 firstState;
   public final o0.y0_2 secondState;
   public final o0.y0_2 thirdState;

   public ResetStatesAction(o0.y0_2 firstState, o0.y0_2 secondState, o0.y0_2 thirdState, int variant) {
      this.variant = variant;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
   }

   @Override
   public final Object a() {
      // Both branches do the same thing, so the variant does not change the result.
      switch(this.variant) {
      case 0:
         this.firstState.setValue(null);
         this.secondState.setValue(null);
         this.thirdState.setValue(null);
         break;
      default:
         this.firstState.setValue(null);
         this.secondState.setValue(null);
         this.thirdState.setValue(null);
      }

      return xa.n_2.a;
   }
}

/*
 * Applies one of eight updates to two o0.y0_2 holders when a() runs, chosen by the variant, and
 * returns xa.n_2.a; the holders' value types must match the variant.
 */
package app.community.ui;

import java.util.List;

public final class StateResetTask implements jb.a_2 {
   public final int variant;
   public final o0.y0_2 primaryState;
   public final o0.y0_2 selectedState;

   public StateResetTask(o0.y0_2 primaryState, o0.y0_2 selectedState, int variant) {
      this.variant = variant;
      this.primaryState = primaryState;
      this.selectedState = selectedState;
   }

   @Override
   public final Object a() {
      int variant = this.variant;
      xa.n_2 unit = xa.n_2.a;
      o0.y0_2 selected = this.selectedState;
      o0.y0_2 primary = this.primaryState;
      Object selectedId;
      switch (variant) {
         case 0:
            // Here primary must hold a List of DriveBreadcrumb: it is replaced by ya.l_2.D0 of
            // itself, then re-read so the selected id comes from the updated list.
            primary.setValue(ya.l_2.D0((List)primary.getValue()));
            DriveBreadcrumb last = (DriveBreadcrumb)ya.l_2.M0((List)primary.getValue());
            // If ya.l_2.M0 yields null, selected is cleared to null rather than keeping its old
            // id.
            if (last != null) {
               String id = last.id;
               selectedId = id;
            } else {
               selectedId = null;
            }

            selected.setValue(selectedId);
            return unit;
         case 1:
            // primary must hold a non-null Boolean here, or unboxing throws; true leaves selected
            // unchanged, false clears it.
            if (!(Boolean)primary.getValue()) {
               selected.setValue(null);
            }

            return unit;
         case 2:
            primary.setValue(null);
            selected.setValue(null);
            return unit;
         case 3:
            primary.setValue(null);
            selected.setValue(null);
            return unit;
         case 4:
            primary.setValue(null);
            selected.setValue(null);
            return unit;
         case 5: {
            List sections = CommunityScreens.sections;
            primary.setValue(null);
            selected.setValue(null);
            return unit;
         }
         case 6: {
            List sections = CommunityScreens.sections;
            primary.setValue(null);
            selected.setValue(null);
            return unit;
         }
         default:
            // The only branch that sets values instead of clearing: primary becomes TRUE and
            // selected the Integer 1.
            primary.setValue(Boolean.TRUE);
            selected.setValue(1);
            return unit;
      }
   }
}

package app.community.ui;

import app.community.coroutines.CommunityActionCoroutine;
import org.zalrolix.kcommunity.NativeActivity;

/**
 * Variant 0 starts an action on the activity receiver with two strings. Any other variant
 * delegates drawing to the receiver, which must then be of the second type.
 */
public final class ActivityActionWrapper extends kb.i_2 implements jb.e_2 {
   public final int variant;

   public ActivityActionWrapper(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int variant) {
      super(arity, receiver, owner, name, signature, flags, extra);
      this.variant = variant;
   }

   @Override
   public final Object f(Object p0, Object p1) {
      int variant = this.variant;
      Object receiver = this.l;
      switch (variant) {
         case 0:
            String first = (String)p0;
            String second = (String)p1;
            // A null in either argument throws here, before the action is built or started.
            kb.k_2.e(first, "p0");
            kb.k_2.e(second, "p1");
            NativeActivity activity = (NativeActivity)receiver;
            int initFlag = NativeActivity.initFlag;
            activity.getClass();
            CommunityActionCoroutine action = new CommunityActionCoroutine(activity, first, second, null, 8);
            ub.x_2.q(androidx.lifecycle.p0_2.g(activity), null, null, action, 3);
            return xa.n_2.a;
         default:
            f1.b_2 position = (f1.b_2)p0;
            g1.d_2 drawScope = (g1.d_2)p1;
            // Here p0 and p1 must be the position and draw-scope types. Any other value fails the
            // cast with ClassCastException.
            return y1.s_2.h((y1.s_2)receiver, position, drawScope);
      }
   }
}

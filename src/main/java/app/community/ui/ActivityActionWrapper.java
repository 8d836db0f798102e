package app.community.ui;

import app.community.coroutines.CommunityActionCoroutine;
import org.zalrolix.kcommunity.NativeActivity;

/**
 * Variant 0 starts an action on the activity receiver with two strings. (R8 also merged a library
 * draw callback into this class as another variant; it is left out.)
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
         default:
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
      }
   }
}

/*
 * Maps a nine-string call onto a NativeActivity receiver. g casts each argument to String and
 * passes it with its name to kb.k_2.e. It then starts a CommunityActionCoroutine through ub.x_2.q
 * in the scope taken from the activity, and returns xa.n_2.a.
 */
package app.community.ui;

import app.community.coroutines.CommunityActionCoroutine;
import org.zalrolix.kcommunity.NativeActivity;

public final class NativeActivityLauncher extends kb.i_2 implements jb.j {
   /**
    * Every argument goes unchanged to kb.i_2; the receiver is read back later through the field l.
    */
   public NativeActivityLauncher(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
      super(arity, receiver, owner, name, signature, flags, mode);
   }

   @Override
   public final Object g(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
      String value0 = (String)p0;
      String value1 = (String)p1;
      String value2 = (String)p2;
      String value3 = (String)p3;
      String value4 = (String)p4;
      String value5 = (String)p5;
      String value6 = (String)p6;
      String value7 = (String)p7;
      String value8 = (String)p8;
      kb.k_2.e(value0, "p0");
      kb.k_2.e(value1, "p1");
      kb.k_2.e(value2, "p2");
      kb.k_2.e(value3, "p3");
      kb.k_2.e(value4, "p4");
      kb.k_2.e(value5, "p5");
      kb.k_2.e(value6, "p6");
      kb.k_2.e(value7, "p7");
      kb.k_2.e(value8, "p8");
      // The receiver given at construction must be a NativeActivity, or this cast throws
      // ClassCastException.
      NativeActivity activity = (NativeActivity)this.l;
      int count = NativeActivity.instanceCount;
      activity.getClass();
      // Launches the action in the activity's lifecycle scope.
      ub.x_2.q(androidx.lifecycle.p0_2.g(activity), null, null, new CommunityActionCoroutine(value7, activity, value0, value1, value2, value3, value4, value5, value6, value8, null), 3);
      return xa.n_2.a;
   }
}

package app.community.ui;

public abstract class AppScopes {
   public static final zb.c_2 appScope;
   public static final xb.s0_2 emptyState;
   public static final xb.s0_2 fallbackState;

   static {
      ub.j1_2 job = ub.x_2.c();
      bc.e_2 dispatchers = ub.e0_2.a;
      appScope = ub.x_2.a(o9.b_2.a0(job, bc.d_2.m));
      // Both fields share one flow that starts with an empty list
      xb.s0_2 initialState = xb.j0.c(ya.u_2.k);
      // Both fields hold the same object, so a change made through either one is seen through the
      // other.
      emptyState = initialState;
      fallbackState = initialState;
   }
}

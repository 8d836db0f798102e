/*
 * Runs as a no-argument action that hands a presence status to callback.b: either the stored
 * status unchanged or the one after it in a fixed cycle, as kind selects.
 */
package app.community.ui;

public final class PresenceStatusAction implements jb.a_2 {
   // 0 sends the status as is, any other kind sends the next status in the cycle
   public final int kind;
   public final jb.c_2 callback;
   public final String status;

   public PresenceStatusAction(int kind, String status, jb.c_2 callback) {
      this.kind = kind;
      this.callback = callback;
      this.status = status;
   }

   @Override
   public final Object a() {
      if (kind == 0) {
         callback.b(this.status);
      } else {
         String status = this.status;

         // available goes to busy, busy to away and away to invisible; invisible or any other
         // value restarts at available, and a null status throws in the switch.
         String next = "available";
         switch (status) {
            case "available":
               next = "busy";
               break;
            case "busy":
               next = "away";
               break;
            case "away":
               next = "invisible";
               break;
         }

         callback.b(next);
      }
      return xa.n_2.a;
   }
}

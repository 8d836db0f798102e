/*
 * Renders one of three UI pieces into the composer passed to f, picked by variant, from two shared
 * state holders. Variant 0 reads a String from the first state, and its icon action captures both
 * states. Variant 1 shows a hint, an editor on the first state and two buttons acting on the
 * second. Any other variant turns a Boolean-or-null first state and a username in the second into
 * one status line. Callbacks come from composer.J() and are rebuilt, then given to composer.d0,
 * only when that returns o0.l_2.a or a tracked input changed.
 */
package app.community.ui;

// Variant 0 shows a reset button, variant 1 the address form, any other variant the address availability text.
public final class EmailSetupContent implements jb.e_2 {
   public final int variant;
   /**
    * In variants 0 and 1 this holds a String that may be null; in the other variant it is compared
    * with Boolean.TRUE and Boolean.FALSE.
    */
   public final o0.y0_2 firstState;
   /**
    * Captured by the callbacks in variants 0 and 1; read as the username String in the other
    * variant.
    */
   public final o0.y0_2 secondState;

   public EmailSetupContent(o0.y0_2 firstState, o0.y0_2 secondState, int variant) {
      this.variant = variant;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      int variant = this.variant;
      o0.s0_2 empty = o0.l_2.a;
      xa.n_2 unit = xa.n_2.a;
      o0.y0_2 first = this.firstState;
      o0.y0_2 second = this.secondState;
      // Every branch leaves xa.n_2.a here, so f always returns that value.
      xa.n_2 result = unit;
      switch(variant) {
      case 0: {
         o0.q_2 composer = (o0.q_2)composerArg;
         // Skips the body when nothing changed and recomposition may be skipped.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
            result = unit;
         } else if((String)first.getValue() != null) {
            composer.T(1706722427);
            boolean changed = composer.f(first);
            Object cached = composer.J();
            jb.a_2 onClick;
            // Reuse is keyed only on composer.f(first); the second state is captured by the task
            // but not checked.
            if(changed || cached == empty) {
               cached = new StateResetTask(second, first, 0);
               composer.d0(cached);
            }

            onClick = (jb.a_2)cached;
            composer.p(false);
            l0.f4_2.f(onClick, null, false, null, TokenKeys.driveBackIcon, composer, 196608, 30);
            result = unit;
         } else {
            result = unit;
         }
         break;
      }
      case 1: {
         o0.q_2 composer = (o0.q_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
            result = unit;
         } else {
            x.b_2 arrangement = x.j.a;
            float spacing = 8;
            x.r_2 columnPolicy = x.q_2.a(new x.g_2(spacing), a1.b_2.w, composer, 6);
            int compositeKey = composer.P;
            o0.j1_2 locals = composer.m();
            a1.o_2 modifier = a1.o_2.a;
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            x1.j.j.getClass();
            x1.n_2 factory = x1.i_2.b;
            // When composer.O is true, the factory from x1.i_2.b goes to composer.l; otherwise
            // composer.g0 runs. After that, the policy, locals and modifier are written through
            // o0.d_2.R.
            composer.X();
            if(composer.O) {
               composer.l(factory);
            } else {
               composer.g0();
            }

            o0.d_2.R(columnPolicy, x1.i_2.e, composer);
            o0.d_2.R(locals, x1.i_2.d, composer);
            x1.h_2 setKey = x1.i_2.f;
            // The compositeKey is written only when composer.O is true or the value from
            // composer.J() differs from it.
            if(composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
               o0.m_2.s(compositeKey, composer, compositeKey, setKey);
            }

            o0.d_2.R(materialized, x1.i_2.c, composer);
            l0.j6_2.b("Enter K-Mail addresses separated by commas.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            String addresses = (String)first.getValue();
            a1.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            composer.T(1036553806);
            Object cached = composer.J();
            jb.c_2 onValueChange;
            // No input check here: the setter for the first state is built once and reused on
            // every later pass.
            if(cached == empty) {
               cached = new StateValueSetter(first, 2);
               composer.d0(cached);
            }

            onValueChange = (jb.c_2)cached;
            composer.p(false);
            l0.r3_2.a(addresses, onValueChange, fillWidth, false, null, TokenKeys.drivePeopleLabel, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
            // A row with the same 8 spacing, nested inside the column, holds the two buttons.
            x.n0_2 rowPolicy = x.m0_2.a(new x.g_2(spacing), a1.b_2.t, composer, 6);
            int rowKey = composer.P;
            o0.j1_2 rowLocals = composer.m();
            a1.r_2 rowModifier = a1.a_2.c(modifier, composer);
            composer.X();
            if(composer.O) {
               composer.l(factory);
            } else {
               composer.g0();
            }

            o0.d_2.R(rowPolicy, x1.i_2.e, composer);
            o0.d_2.R(rowLocals, x1.i_2.d, composer);
            if(composer.O || !kb.k_2.a(composer.J(), rowKey)) {
               o0.m_2.s(rowKey, composer, rowKey, setKey);
            }

            o0.d_2.R(rowModifier, x1.i_2.c, composer);
            composer.T(869830257);
            Object cachedAction = composer.J();
            jb.a_2 onClick;
            if(cachedAction == empty) {
               // The two buttons differ only in the action variant (7 or 8) and the
               // ButtonContentLambda variant (0 or 1), all bound to the second state; each action
               // is built once.
               cachedAction = new StateUpdateAction(second, 7);
               composer.d0(cachedAction);
            }

            onClick = (jb.a_2)cachedAction;
            composer.p(false);
            l0.f4_2.g(onClick, null, false, null, null, null, null, w0.g_2.c(1590073676, new ButtonContentLambda(second, 0), composer), composer, 805306374, 510);
            composer.T(869833457);
            cachedAction = composer.J();
            if(cachedAction == empty) {
               cachedAction = new StateUpdateAction(second, 8);
               composer.d0(cachedAction);
            }

            onClick = (jb.a_2)cachedAction;
            composer.p(false);
            l0.f4_2.g(onClick, null, false, null, null, null, null, w0.g_2.c(909917891, new ButtonContentLambda(second, 1), composer), composer, 805306374, 510);
            // These two calls close the row and then the column, matching the two composer.X()
            // calls in reverse order.
            composer.p(true);
            composer.p(true);
            result = unit;
         }
         break;
      }
      default: {
         o0.q_2 composer = (o0.q_2)composerArg;
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
            result = unit;
         } else {
            String message;
            if(kb.k_2.a(first.getValue(), Boolean.TRUE)) {
               message = x.k0_2.a((String)second.getValue(), "@mail.example is available");
            } else if(!kb.k_2.a(first.getValue(), Boolean.FALSE)) {
               String username = (String)second.getValue();
               String shownName;
               // When sb.h_2.b0 holds for the username, the literal "username" is shown in its
               // place.
               if(sb.h_2.b0(username)) {
                  shownName = "username";
               } else {
                  shownName = username;
               }

               message = "Your KCP email will be " + shownName + "@mail.example";
            } else {
               message = x.k0_2.a((String)second.getValue(), "@mail.example is already in use");
            }

            // Only the FALSE case gets the fixed colour value; every other case uses
            // CommunityScreens.SecondaryTextColor.
            l0.j6_2.b(message, null, kb.k_2.a(first.getValue(), Boolean.FALSE)?h1.h0_2.d(4289930782L):CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            result = unit;
         }
      }
      }

      return result;
   }
}

/*
 * Renders one of eight UI pieces into the composer passed to f, picked by variant, from two
 * untyped values that each branch casts to what it needs. Variants 0 to 5 produce a title bar, a
 * post image, a menu icon button, a cancel-and-delete button row, an article image and a save
 * button. Variant 6 builds the gallery folder picker, and any other value previews a KmailPhoto.
 * Each branch first applies the same skip check on changedArg and composer.A(), then returns
 * xa.n_2.a. Callbacks from composer.J() are reused unless it returns o0.l_2.a or an input checked
 * with composer.f or composer.h changed.
 */
package app.community.ui;

import java.util.List;
import java.util.Set;

import org.zalrolix.kcommunity.network.KmailPhoto;
import org.zalrolix.kcommunity.network.NewsArticle;

public final class MediaBackupContent implements jb.e_2 {
   public final int variant;
   public final Object firstValue;
   public final Object secondValue;

   /**
    * The boolean is not stored; it only selects this overload, which takes the second value before
    * the first.
    */
   public MediaBackupContent(int variant, Object secondValue, Object firstValue, boolean swapped) {
      this.variant = variant;
      this.secondValue = secondValue;
      this.firstValue = firstValue;
   }

   public MediaBackupContent(int variant, Object firstValue, Object secondValue) {
      this.variant = variant;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      int variant = this.variant;
      o0.s0_2 empty = o0.l_2.a;
      a1.o_2 modifier = a1.o_2.a;
      xa.n_2 unit = xa.n_2.a;
      Object second = this.secondValue;
      Object first = this.firstValue;
      o0.q_2 composer = (o0.q_2)composerArg;
      switch(variant) {
      case 0: {
         // When the low two bits of changedArg equal 2 and composer.A() is true, only composer.O()
         // runs and nothing is emitted.
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            // Variant 0: the first value is the title String, and the second is a callback wrapped
            // by ClickableContent with variant 3.
            l0.x_2.b(w0.g_2.c(465107256, new TitleTextContent((String)first, 0), composer), null, w0.g_2.c(749092794, new ClickableContent((jb.a_2)second, 3), composer), null, 0.0F, null, null, composer, 390, 250);
         }
         return unit;
      }
      case 1: {
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            // Variant 1: the second value is the AppContainer and the first the image URL. The
            // modifier goes through c_2.c with 1.0 and then c_2.e with 480.
            a1.r_2 imageModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 480);
            image.RemoteImage.Image((AppContainer)second, (String)first, imageModifier, v1.i_2.b, "Full-size post media", 0L, composer, 28032, 32);
         }
         return unit;
      }
      case 2: {
         int changed = ((Number)changedArg).intValue();
         l0.u1 state = (l0.u1)second;
         zb.c_2 scope = (zb.c_2)first;
         if((changed & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            composer.T(13912169);
            // The bitwise OR evaluates both checks on every pass, and a change in either the scope
            // or the state rebuilds the ClickAction.
            boolean inputsChanged = composer.h(scope) | composer.f(state);
            Object cached = composer.J();
            if(inputsChanged || cached == empty) {
               cached = new ClickAction(11, scope, state);
               composer.d0(cached);
            }

            jb.a_2 onClick = (jb.a_2)cached;
            composer.p(false);
            l0.f4_2.f(onClick, null, false, null, TokenKeys.menuIcon, composer, 196608, 30);
         }
         return unit;
      }
      case 3: {
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            x.b_2 arrangement = x.j.a;
            x.g_2 spacing = new x.g_2(8);
            // The second value is the confirm callback, used directly; the first is the state that
            // the cancel action resets.
            jb.a_2 onConfirm = (jb.a_2)second;
            o0.y0_2 shownState = (o0.y0_2)first;
            x.n0_2 rowPolicy = x.m0_2.a(spacing, a1.b_2.t, composer, 6);
            int compositeKey = composer.P;
            o0.j1_2 locals = composer.m();
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            x1.j.j.getClass();
            x1.n_2 factory = x1.i_2.b;
            composer.X();
            if(composer.O) {
               composer.l(factory);
            } else {
               composer.g0();
            }

            o0.d_2.R(rowPolicy, x1.i_2.e, composer);
            o0.d_2.R(locals, x1.i_2.d, composer);
            x1.h_2 setKey = x1.i_2.f;
            if(composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
               o0.m_2.s(compositeKey, composer, compositeKey, setKey);
            }

            o0.d_2.R(materialized, x1.i_2.c, composer);
            composer.T(-1566081952);
            Object cached = composer.J();
            // The ResetStateAction is built once, with no input check, and reused on later passes.
            if(cached == empty) {
               cached = new ResetStateAction(shownState, 12);
               composer.d0(cached);
            }

            jb.a_2 onDismiss = (jb.a_2)cached;
            composer.p(false);
            l0.f4_2.h(onDismiss, null, false, null, null, null, TokenKeys.cancelDialogButton, composer, 805306374, 510);
            l0.f4_2.h(onConfirm, null, false, null, null, null, TokenKeys.deleteTextButton, composer, 805306368, 510);
            composer.p(true);
         }
         return unit;
      }
      case 4: {
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            // Variant 4: the NewsArticle title goes with the first value, a String, to j7.y_2.b,
            // using 420 where variant 1 uses 480.
            String title = ((NewsArticle)second).getTitle();
            a1.r_2 mediaModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 420);
            j7.y_2.b((String)first, title, mediaModifier, v1.i_2.b, composer, 1573248);
         }
         return unit;
      }
      case 5: {
         int changed = ((Number)changedArg).intValue();
         o0.y0_2 state = (o0.y0_2)second;
         jb.c_2 onChange = (jb.c_2)first;
         if((changed & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            composer.T(-2014178670);
            boolean inputsChanged = composer.f(onChange) | composer.f(state);
            Object cached = composer.J();
            if(inputsChanged || cached == empty) {
               // The action is rebuilt when either the callback or the state changes, so it never
               // keeps an outdated pair.
               cached = new TextSubmitAction((functions.Callback) onChange, (runtime.MutableState) state, 2);
               composer.d0(cached);
            }

            jb.a_2 onClick = (jb.a_2)cached;
            composer.p(false);
            l0.f4_2.b(onClick, null, false, null, null, null, null, null, TokenKeys.saveButton, composer, 805306368, 510);
         }
         return unit;
      }
      case 6: {
         if((((Number)changedArg).intValue() & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            // Variant 6: the first value is the folder list, and the second is a state holding a
            // Set of selected folder names.
            List folders = (List)first;
            o0.h2_2 selectedFolders = (o0.y0_2)second;
            x.r_2 columnPolicy = x.q_2.a(x.j.c, a1.b_2.w, composer, 0);
            int compositeKey = composer.P;
            o0.j1_2 locals = composer.m();
            a1.r_2 materialized = a1.a_2.c(modifier, composer);
            x1.j.j.getClass();
            x1.n_2 factory = x1.i_2.b;
            composer.X();
            if(composer.O) {
               composer.l(factory);
            } else {
               composer.g0();
            }

            o0.d_2.R(columnPolicy, x1.i_2.e, composer);
            o0.d_2.R(locals, x1.i_2.d, composer);
            x1.h_2 setKey = x1.i_2.f;
            if(composer.O || !kb.k_2.a(composer.J(), compositeKey)) {
               o0.m_2.s(compositeKey, composer, compositeKey, setKey);
            }

            o0.d_2.R(materialized, x1.i_2.c, composer);
            l0.j6_2.b("Leave every folder unselected to back up all gallery photos.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((l0.o6_2)composer.k(l0.p6_2.a)).l, composer, 6, 0, 65534);
            composer.T(-438106826);
            // One clickable row per gallery folder, with a checkbox bound to the selected set.
            for(String folder : (List<String>)folders) {
               a1.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
               composer.T(929820776);
               // Both the row action and the checkbox callback are keyed on the selection state
               // and this folder, so each iteration keeps its own pair.
               boolean clickChanged = composer.f(selectedFolders) | composer.f(folder);
               Object cachedClick = composer.J();
               if(clickChanged || cachedClick == empty) {
                  cachedClick = new ClickAction(18, folder, selectedFolders);
                  composer.d0(cachedClick);
               }

               jb.a_2 onClick = (jb.a_2)cachedClick;
               composer.p(false);
               a1.r_2 clickableRow = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(rowModifier, false, null, onClick, 7), 0.0F, 8, 1);
               a1.h_2 verticalAlignment = a1.b_2.u;
               x.n0_2 rowPolicy = x.m0_2.a(x.j.a, verticalAlignment, composer, 48);
               int rowKey = composer.P;
               o0.j1_2 rowLocals = composer.m();
               a1.r_2 rowMaterialized = a1.a_2.c(clickableRow, composer);
               x1.j.j.getClass();
               x1.n_2 rowFactory = x1.i_2.b;
               composer.X();
               if(composer.O) {
                  composer.l(rowFactory);
               } else {
                  composer.g0();
               }

               o0.d_2.R(rowPolicy, x1.i_2.e, composer);
               o0.d_2.R(rowLocals, x1.i_2.d, composer);
               x1.h_2 rowSetKey = x1.i_2.f;
               if(composer.O || !kb.k_2.a(composer.J(), rowKey)) {
                  o0.m_2.s(rowKey, composer, rowKey, rowSetKey);
               }

               o0.d_2.R(rowMaterialized, x1.i_2.c, composer);
               // The checked flag comes from the Set read on this pass, so it follows the latest
               // selection.
               boolean contains = ((Set)selectedFolders.getValue()).contains(folder);
               composer.T(-1019057992);
               boolean checkChanged = composer.f(selectedFolders) | composer.f(folder);
               Object cachedCheck = composer.J();
               if(checkChanged || cachedCheck == empty) {
                  cachedCheck = new CommunityActionLambda(5, folder, selectedFolders);
                  composer.d0(cachedCheck);
               }

               jb.c_2 onCheckedChange = (jb.c_2)cachedCheck;
               composer.p(false);
               l0.s0_2.a(contains, onCheckedChange, null, false, null, composer, 0);
               l0.j6_2.b(folder, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               composer.p(true);
            }

            // Closes the group opened before the loop. An empty list emits no rows, and the
            // message below is then shown instead.
            composer.p(false);
            composer.T(-438096020);
            if(folders.isEmpty()) {
               l0.j6_2.b("No gallery folders were found on this device.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            composer.p(false);
            // Closes the column opened by composer.X() above.
            composer.p(true);
         }
         return unit;
      }
      default: {
         int changed = ((Number)changedArg).intValue();
         KmailPhoto photo = (KmailPhoto)first;
         if((changed & 3) == 2 && composer.A()) {
            composer.O();
         } else {
            // Only a media type equal to "photo" shows the image; any other type shows the
            // processing text.
            if(kb.k_2.a(photo.getMedia_type(), "photo")) {
               composer.T(180867478);
               AppContainer container = (AppContainer)second;
               String streamUrl = photo.getStream_url();
               a1.r_2 imageModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 420);
               String originalName = photo.getOriginal_name();
               image.RemoteImage.Image(container, streamUrl, imageModifier, v1.i_2.b, originalName, 0L, composer, 3456, 32);
            } else {
               composer.T(180871565);
               l0.j6_2.b("Video preview is available after processing. Use the file menu in K-Mail Photos to download the original.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            // Each branch opens its own group with a different key, and this single call closes
            // whichever one ran.
            composer.p(false);
         }
         return unit;
      }
      }
   }
}

/*
 * Runs as a no-argument action that reads two state holders, turns their values into two arguments
 * and calls onSubmit once, or skips the call when the required Uri is null. The variant decides
 * the argument shapes: 0 sends an address list and a string, 1 a Uri and text, 2 text and a Uri,
 * any other value a category and text. Each path returns xa.n_2.a.
 */
package app.community.ui;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ya.n_2;

public final class EmailSubmitAction implements jb.a_2 {
   public final int variant;
   public final jb.e_2 onSubmit;
   public final o0.y0_2 firstState;
   public final o0.y0_2 secondState;

   public EmailSubmitAction(jb.e_2 onSubmit, o0.y0_2 firstState, o0.y0_2 secondState, int variant) {
      this.variant = variant;
      this.onSubmit = onSubmit;
      this.firstState = firstState;
      this.secondState = secondState;
   }

   /**
    * This overload always sets variant 1; only its argument order differs from the main
    * constructor.
    */
   public EmailSubmitAction(o0.y0_2 firstState, jb.e_2 onSubmit, o0.y0_2 secondState) {
      this.variant = 1;
      this.firstState = firstState;
      this.onSubmit = onSubmit;
      this.secondState = secondState;
   }

   @Override
   public final Object a() {
      int variant = this.variant;
      xa.n_2 unit = xa.n_2.a;
      o0.h2_2 second = this.secondState;
      o0.h2_2 first = this.firstState;
      jb.e_2 onSubmit = this.onSubmit;
      switch(variant) {
      case 0: {
         // Splits the input on separators, trims each part and drops blank ones.
         Iterable parts = sb.h_2.m0((String)first.getValue(), new char[]{',', ';', ' ', '\n'});
         ArrayList trimmed = new ArrayList(n_2.w0(parts));
         Iterator partIterator = parts.iterator();

         while(partIterator.hasNext()) {
            trimmed.add(sb.h_2.u0((String)partIterator.next()).toString());
         }

         // Input order is kept and repeated addresses are not removed.
         ArrayList addresses = new ArrayList();
         Iterator trimmedIterator = trimmed.iterator();

         while(trimmedIterator.hasNext()) {
            Object address = trimmedIterator.next();
            if(!sb.h_2.b0((String)address)) {
               addresses.add(address);
            }
         }

         onSubmit.f(addresses, (String)second.getValue());
         break;
      }
      case 1: {
         List sections = CommunityScreens.sections;
         Uri uri = (Uri)first.getValue();
         // With a null Uri, onSubmit is not called at all.
         if(uri != null) {
            onSubmit.f(uri, sb.h_2.u0((String)second.getValue()).toString());
         }
         break;
      }
      case 2: {
         List sections = CommunityScreens.sections;
         onSubmit.f(sb.h_2.u0((String)first.getValue()).toString(), (Uri)second.getValue());
         break;
      }
      default: {
         String category = sb.h_2.u0((String)first.getValue()).toString();
         // When sb.h_2.b0 holds for the text, the category sent is "other".
         if(sb.h_2.b0(category)) {
            category = "other";
         }

         onSubmit.f(category, sb.h_2.u0((String)second.getValue()).toString());
      }
      }

      return unit;
   }
}

/*
 * Draws one label through l0.j6_2.b per call, picking the text from the variant and the stored
 * label string. Variants 0, 1 and 6 show the label unchanged, 4 wraps it in a fixed prompt, and
 * the rest map known label values to fixed wording. Both fields are set once in the constructor.
 */
package app.community.ui;

public final class TitleComposable implements jb.e_2 {
   public final String label;
   public final int variant;

   public TitleComposable(String label, int variant) {
      this.variant = variant;
      this.label = label;
   }

   // Picks the placeholder text for the given item kind, skipping when inputs are unchanged
   @Override
   public final Object f(Object p0, Object p1) {
      int variant = this.variant;
      o0.q_2 composer = (o0.q_2)p0;
      String label;
      String text;
      switch (variant) {
         case 0:
            // Same bit test as elsewhere: for p1 = 2, 2 & 3 = 2, so composer.A() decides whether
            // only composer.O() runs.
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 1:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 2:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Exact, case-sensitive match: "page" gives "Page name", while "Page" or "post"
               // gives "Title"; a null label throws here, as in variants 3, 5 and the default.
               if (this.label.equals("page")) {
                  text = "Page name";
               } else {
                  text = "Title";
               }

               l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 3:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               // The test is negated, so only "post" gets the prompt and every other label, for
               // example "page", shows "Description".
               if (!label.equals("post")) {
                  text = "Description";
               } else {
                  text = "What is on your mind?";
               }

               l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 4:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Hands the literal prefix, this.label and ")" to o0.m_2.h and shows the string it
               // returns.
               text = o0.m_2.h("Type|audience|poll options (e.g. text|", this.label, ")");
               l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 5:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               // Checked in order job, group, page; any other value, such as "post" or "reel",
               // falls through to "Price".
               if (label.equals("job")) {
                  text = "Company";
               } else if (label.equals("group")) {
                  text = "Privacy: public or private";
               } else if (label.equals("page")) {
                  text = "Category";
               } else {
                  text = "Price";
               }

               l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         case 6:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               l0.j6_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            break;
         // Covers variant 7 and any other value; only an exact "reel" yields the Reel title.
         default:
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               label = this.label;
               if (label.equals("reel")) {
                  text = "Create a Reel";
               } else {
                  text = "Create a Story";
               }

               l0.j6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
      }

      // Every branch, including the skipped ones, returns the same xa.n_2.a object.
      return xa.n_2.a;
   }
}

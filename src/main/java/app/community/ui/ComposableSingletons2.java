/*
 * Supplies thirty shared instances, each fixed to one variant index, whose f method draws one
 * fixed label or icon into the composer passed as p0. Text variants call l0.j6_2.b with a literal
 * string. Icon variants hand l0.b2_2.b an icon with a description string; the icon comes from a
 * factory call or from a lazily built, statically cached instance. Every branch first checks the
 * low two bits of the integer p1 and may call only composer.O() instead of drawing. All state
 * lives in the final variant field and the two static icon caches.
 */
package app.community.ui;

import java.util.ArrayList;
import p1.c_2;

/**
 * Instances carry no per-call state, so the static constants below can be shared by every caller;
 * f reads only this.variant and its two arguments.
 */
public final class ComposableSingletons2 implements jb.e_2 {
   /**
    * Indexes 0 to 29 map one-to-one onto the switch in f; index 29 has no case of its own and
    * reaches the default branch, which shows "Videos".
    */
   public static final ComposableSingletons2 stateLambda = new ComposableSingletons2(0);
   public static final ComposableSingletons2 manageLambda = new ComposableSingletons2(1);
   public static final ComposableSingletons2 pageNameLambda = new ComposableSingletons2(2);
   public static final ComposableSingletons2 descriptionLambda = new ComposableSingletons2(3);
   public static final ComposableSingletons2 categoryLambda = new ComposableSingletons2(4);
   public static final ComposableSingletons2 kcpUsernameLambda = new ComposableSingletons2(5);
   public static final ComposableSingletons2 coverLetterLambda = new ComposableSingletons2(6);
   public static final ComposableSingletons2 atSignLambda = new ComposableSingletons2(7);
   public static final ComposableSingletons2 searchProfilesLambda = new ComposableSingletons2(8);
   public static final ComposableSingletons2 refreshKNewsLambda = new ComposableSingletons2(9);
   public static final ComposableSingletons2 backLambda = new ComposableSingletons2(10);
   public static final ComposableSingletons2 refreshStoryLambda = new ComposableSingletons2(11);
   public static final ComposableSingletons2 shareStoryLambda = new ComposableSingletons2(12);
   public static final ComposableSingletons2 addCommentLambda = new ComposableSingletons2(13);
   public static final ComposableSingletons2 submitCommentLambda = new ComposableSingletons2(14);
   public static final ComposableSingletons2 searchKNewsLambda = new ComposableSingletons2(15);
   public static final ComposableSingletons2 kNewsGalleryLambda = new ComposableSingletons2(16);
   public static final ComposableSingletons2 reportKNewsStoryLambda = new ComposableSingletons2(17);
   public static final ComposableSingletons2 reasonLambda = new ComposableSingletons2(18);
   public static final ComposableSingletons2 whatIsWrongLambda = new ComposableSingletons2(19);
   public static final ComposableSingletons2 searchLambda = new ComposableSingletons2(20);
   public static final ComposableSingletons2 latestLambda = new ComposableSingletons2(21);
   public static final ComposableSingletons2 savedLambda = new ComposableSingletons2(22);
   public static final ComposableSingletons2 searchLayoutLambda = new ComposableSingletons2(23);
   public static final ComposableSingletons2 kMailPhotosLambda = new ComposableSingletons2(24);
   public static final ComposableSingletons2 autoBackupFoldersLambda = new ComposableSingletons2(25);
   public static final ComposableSingletons2 refreshLambda = new ComposableSingletons2(26);
   public static final ComposableSingletons2 uploadPhotoLambda = new ComposableSingletons2(27);
   public static final ComposableSingletons2 photosLambda = new ComposableSingletons2(28);
   public static final ComposableSingletons2 videosLambda = new ComposableSingletons2(29);
   /**
    * Selects the branch in f; any value outside 0 to 28, including negative ones passed to the
    * public constructor, falls to the default "Videos" branch.
    */
   public final int variant;

   /**
    * Stores the index unchecked, so a new instance with an unlisted index behaves like
    * videosLambda.
    */
   public ComposableSingletons2(int variant) {
      this.variant = variant;
   }

   // Each variant skips when the composer reports unchanged inputs, otherwise emits its text or icon
   @Override
   public final Object f(Object p0, Object p1) {
      // The same object is returned from every branch, so callers get nothing back from f beyond
      // its effects on the composer.
      xa.n_2 unit = xa.n_2.a;
      // Declared once and reassigned in each case; p0 is cast to o0.q_2 separately in every
      // branch, so a p0 of another type throws ClassCastException on any variant.
      o0.q_2 composer;
      // Holds the icon for branches 9 to 12, 14, 20, 23, 26 and 27; text branches leave it
      // unassigned.
      m1.e_2 icon;
      switch (this.variant) {
         case 0:
            composer = (o0.q_2)p0;
            // p1 is read as a Number and masked with 3. For p1 = 6, 6 & 3 = 2, so composer.A() is
            // asked and, if it returns true, only composer.O() runs; for p1 = 3 or 7 the mask
            // gives 3 and the text is emitted without asking. A null p1 throws
            // NullPointerException here.
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Plain text branches differ only in the literal; the trailing arguments 6, 0 and
               // 131070 are the same for all of them, and the color slot stays 0L.
               l0.j6_2.b("State", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 1:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Manage Page", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 2:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Page name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 3:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Description", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 4:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Category", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 5:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("KCP username", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 6:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Cover letter", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 7:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Unlike the other text branches, this one passes
               // CommunityScreens.SecondaryTextColor in the third argument, and the two integer
               // arguments differ (390 and 131066) alongside that extra value.
               l0.j6_2.b("@", null, CommunityScreens.SecondaryTextColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
            }
            break;
         case 8:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Search profiles and friends", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 9:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // The same lc.c_2.G() icon is reused by branches 11 and 26 with different
               // descriptions; here it is tinted with AppColors.iconTint.
               icon = lc.c_2.G();
               // Icon calls pass 3120 and 4 when a tint is supplied and 48 and 12 when the tint
               // slot is 0L, as branches 10, 26 and 27 show.
               l0.b2_2.b(icon, "Refresh K-News", null, AppColors.iconTint, composer, 3120, 4);
            }
            break;
         case 10:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               icon = lc.c_2.C();
               // No tint is passed here, unlike the refresh and share icons around it.
               l0.b2_2.b(icon, "Back", null, 0L, composer, 48, 12);
            }
            break;
         case 11:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               icon = lc.c_2.G();
               l0.b2_2.b(icon, "Refresh story", null, AppColors.iconTint, composer, 3120, 4);
            }
            break;
         case 12:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Uses the imported p1.c_2 class rather than lc.c_2 as the icon source.
               icon = c_2.w();
               l0.b2_2.b(icon, "Share story", null, AppColors.iconTint, composer, 3120, 4);
            }
            break;
         case 13:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Add a comment", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 14:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // o9.b_2.a_3 is a static field; once it is non-null, the building code below is
               // skipped on every later call.
               icon = o9.b_2.a_3;
               // Build the send icon once and cache it
               if (icon == null) {
                  // Named "AutoMirrored.Outlined.Send" and created with true, whereas the upload
                  // icon in branch 27 passes false.
                  m1.d_2 builder = new m1.d_2("AutoMirrored.Outlined.Send", true);
                  int defaultFillType = m1.b0_2.a;
                  h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                  // Coordinates are floats fed in order to one a7.l_2 object; the constructor
                  // argument 2 is the same as in branch 27.
                  a7.l_2 path = new a7.l_2(2);
                  path.t(4.01F, 6.03F);
                  path.s(7.51F, 3.22F);
                  path.s(-7.52F, -1.0F);
                  path.s(0.01F, -2.22F);
                  m1.r_2 node = new m1.r_2(7.5F, 8.72F);
                  // The m1.r_2 node is appended directly to the list held in path.k at this point;
                  // that same list object, named nodes, is the one handed to m1.d_2.a below.
                  ArrayList nodes = path.k;
                  nodes.add(node);
                  path.r(4.0F, 17.97F);
                  path.z(-2.22F);
                  path.s(7.51F, -1.0F);
                  path.t(2.01F, 3.0F);
                  path.r(2.0F, 10.0F);
                  path.s(15.0F, 2.0F);
                  path.s(-15.0F, 2.0F);
                  path.s(0.01F, 7.0F);
                  path.r(23.0F, 12.0F);
                  path.r(2.01F, 3.0F);
                  path.k();
                  // The node list and fill are handed to the builder here, and only then does
                  // builder.b() produce the icon.
                  m1.d_2.a(builder, nodes, fill);
                  icon = builder.b();
                  // Writing the result back makes later calls reuse this instance instead of
                  // rebuilding it.
                  o9.b_2.a_3 = icon;
               }

               // Draws the cached or freshly built icon with the same tint and flags as the other
               // tinted icons.
               l0.b2_2.b(icon, "Submit comment", null, AppColors.iconTint, composer, 3120, 4);
            }
            break;
         case 15:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Search K-News", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 16:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("K-News gallery", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 17:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Report K-News story", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 18:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Reason", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 19:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("What is wrong?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 20:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // mb.a_2.A() supplies the icon described as "Search"; branch 23 uses mb.a_2.w()
               // from the same class.
               icon = mb.a_2.A();
               l0.b2_2.b(icon, "Search", null, AppColors.iconTint, composer, 3120, 4);
            }
            break;
         case 21:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Latest", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 22:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Saved", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 23:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               icon = mb.a_2.w();
               // The only icon with a null description and a modifier argument: a1.o_2.a is passed
               // through androidx.compose.foundation.layout.c_2.k with 16, and the flags become
               // 432 and 8.
               l0.b2_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(a1.o_2.a, 16), 0L, composer, 432, 8);
            }
            break;
         case 24:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Passes l2.j.p in the fifth argument, unlike the other labels, with 196614 and
               // 131038 in place of 6 and 131070.
               l0.j6_2.b("K-Mail Photos", null, 0L, 0L, l2.j.p, 0L, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
            }
            break;
         case 25:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Automatic backup folders", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         case 26:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               icon = lc.c_2.G();
               l0.b2_2.b(icon, "Refresh", null, 0L, composer, 48, 12);
            }
            break;
         case 27:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               // Same lazy caching as branch 14 but through the static field rb.i_2.a_3, so the
               // two icons are cached independently.
               icon = rb.i_2.a_3;
               // Build the cloud upload icon once and cache it
               if (icon == null) {
                  m1.d_2 builder = new m1.d_2("Outlined.CloudUpload", false);
                  int defaultFillType = m1.b0_2.a;
                  h1.o0_2 fill = new h1.o0_2(h1.r_2.b);
                  a7.l_2 path = new a7.l_2(2);
                  path.t(19.35F, 10.04F);
                  path.l(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                  path.l(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                  path.l(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                  path.m(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                  path.q(13.0F);
                  path.m(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                  path.m(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                  path.k();
                  path.t(19.0F, 18.0F);
                  path.p(6.0F);
                  path.m(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                  path.m(0.0F, -2.05F, 1.53F, -3.76F, 3.56F, -3.97F);
                  path.s(1.07F, -0.11F);
                  path.s(0.5F, -0.95F);
                  path.l(8.08F, 7.14F, 9.94F, 6.0F, 12.0F, 6.0F);
                  path.m(2.62F, 0.0F, 4.88F, 1.86F, 5.39F, 4.43F);
                  path.s(0.3F, 1.5F);
                  path.s(1.53F, 0.11F);
                  path.m(1.56F, 0.1F, 2.78F, 1.41F, 2.78F, 2.96F);
                  path.m(0.0F, 1.65F, -1.35F, 3.0F, -3.0F, 3.0F);
                  path.k();
                  path.t(8.0F, 13.0F);
                  path.q(2.55F);
                  path.z(3.0F);
                  path.q(2.9F);
                  path.z(-3.0F);
                  path.p(16.0F);
                  path.s(-4.0F, -4.0F);
                  path.k();
                  // Unlike branch 14, the list is read from path.k only here, after all three
                  // path.k() calls.
                  m1.d_2.a(builder, path.k, fill);
                  icon = builder.b();
                  rb.i_2.a_3 = icon;
               }

               // Untinted, with 48 and 12 like the back and refresh icons.
               l0.b2_2.b(icon, "Upload photo or video", null, 0L, composer, 48, 12);
            }
            break;
         case 28:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Photos", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            break;
         // Handles variant 29 and every other value not listed above.
         default:
            composer = (o0.q_2)p0;
            if ((((Number)p1).intValue() & 3) == 2 && composer.A()) {
               composer.O();
            } else {
               l0.j6_2.b("Videos", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
      }

      // Reached by every branch through break; the default case falls out of the switch with no
      // break.
      return unit;
   }
}

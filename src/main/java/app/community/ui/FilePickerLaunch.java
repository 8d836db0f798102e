/*
 * When invoked, hands a set of MIME types chosen by variant to the stored e.e_2 launcher through
 * its O method, then returns Unit.INSTANCE.
 */
package app.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the picker with the MIME types chosen by variant.
public final class FilePickerLaunch implements Function0 {
   public final int variant;
   public final e.e_2 launcher;

   public FilePickerLaunch(e.e_2 mediaPicker, int variant) {
      this.variant = variant;
      this.launcher = mediaPicker;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
         case 0:
            // Variants 0 and 4 pass a String array, while every other case passes a single String.
            String[] anyMimeTypes = new String[]{"*/*"};
            this.launcher.O(anyMimeTypes);
            break;
         case 1:
            this.launcher.O("*/*");
            break;
         case 2:
            this.launcher.O("image/*");
            break;
         case 3:
            this.launcher.O("video/*");
            break;
         case 4:
            // Variant 4 lists PDF and the two Word document types in one array.
            String[] mimeTypes = new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
            this.launcher.O(mimeTypes);
            break;
         case 5:
            this.launcher.O("image/*");
            break;
         case 6:
            this.launcher.O("video/*");
            break;
         case 7:
            this.launcher.O("*/*");
            break;
         // Case 8 shares the default's wildcard, as do 1 and 7, while 2 and 5 repeat image and 3
         // and 6 repeat video.
         case 8:
         default:
            this.launcher.O("*/*");
      }

      return Unit.INSTANCE;
   }
}

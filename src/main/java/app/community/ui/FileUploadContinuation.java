/*
 * Re-enters DriveFilesKt.uploadDriveFile with this object: t stores the incoming result, sets the
 * top bit of label, and passes null for every other argument.
 */
package app.community.ui;

import app.drive.DriveFilesKt;
import java.io.File;

public final class FileUploadContinuation extends db.c_2 {
   public File file;
   public Object result;
   public int label;

   public FileUploadContinuation(bb.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DriveFilesKt.uploadDriveFile(null, null, null, null, null, null, this);
   }
}

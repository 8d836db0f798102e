/*
 * Receives a picked Uri through b and, when it is not null, passes a new AttachmentUploader with
 * the scope to ub.x_2.q. The uploader gets the context, container, callback, target id and all the
 * state holders. A null result does nothing and still returns xa.n_2.a.
 */
package app.community.ui;

import android.content.Context;
import android.net.Uri;

public final class UriUploadHandler implements jb.c_2 {
   public final zb.c_2 scope;
   public final Context context;
   public final AppContainer container;
   public final jb.c_2 callback;
   public final o0.y0_2 targetState;
   /**
    * Plain id handed as is to each AttachmentUploader, next to the targetState holder.
    */
   public final long targetId;
   public final o0.y0_2 uploadingState;
   public final o0.y0_2 nameState;
   public final o0.y0_2 progressState;
   public final o0.y0_2 statusState;
   public final o0.y0_2 errorState;
   public final o0.y0_2 resultState;
   public final o0.y0_2 listState;
   public final o0.y0_2 refreshState;

   public UriUploadHandler(zb.c_2 scope, Context context, AppContainer container, jb.c_2 callback, o0.y0_2 targetState, long targetId, o0.y0_2 uploadingState, o0.y0_2 nameState, o0.y0_2 progressState, o0.y0_2 statusState, o0.y0_2 errorState, o0.y0_2 resultState, o0.y0_2 listState, o0.y0_2 refreshState) {
      this.scope = scope;
      this.context = context;
      this.container = container;
      this.callback = callback;
      this.targetState = targetState;
      this.targetId = targetId;
      this.uploadingState = uploadingState;
      this.nameState = nameState;
      this.progressState = progressState;
      this.statusState = statusState;
      this.errorState = errorState;
      this.resultState = resultState;
      this.listState = listState;
      this.refreshState = refreshState;
   }

   @Override
   public final Object b(Object result) {
      Uri uri = (Uri) result;
      if (uri != null) {
         AttachmentUploader uploader;
         uploader = new AttachmentUploader(
            context, uri, container, callback, targetState, targetId, uploadingState, nameState, progressState, statusState, errorState, resultState, listState, refreshState, null
         );
         ub.x_2.q(scope, null, null, uploader, 3);
      }

      return xa.n_2.a;
   }
}

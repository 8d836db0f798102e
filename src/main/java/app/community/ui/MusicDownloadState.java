/*
 * Holds one download's status text, integer progress and optional error, with value equality,
 * hashing and a readable form over all three fields.
 */
package app.community.ui;

public final class MusicDownloadState {
   public final String status;
   public final int progress;
   public final String error;

   /**
    * The constructor takes progress first, then status and error, unlike the field order.
    */
   public MusicDownloadState(int progress, String status, String error) {
      this.status = status;
      this.progress = progress;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof MusicDownloadState)) {
            return false;
         }

         MusicDownloadState state = (MusicDownloadState)other;
         // Strings are compared with kb.k_2.a and progress with !=, and the first difference
         // returns false.
         if(!kb.k_2.a(this.status, state.status)) {
            return false;
         }

         if(this.progress != state.progress) {
            return false;
         }

         if(!kb.k_2.a(this.error, state.error)) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The status must be non-null because its hashCode is called directly; a null error adds 0.
      return s.g_2.b(this.progress, this.status.hashCode() * 31, 31) + (this.error == null ? 0 : this.error.hashCode());
   }

   @Override
   public final String toString() {
      // Fields print in status, progress, error order.
      StringBuilder builder = new StringBuilder("MusicDownloadState(status=");
      builder.append(this.status);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", error=");
      return a3.b_2.j(builder, this.error, ")");
   }
}

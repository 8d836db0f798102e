/*
 * Value type made of a folder name, a compose flag and a numeric token, with equality and hashing
 * over all three fields. The two-argument constructor derives folder and compose from a bit mask
 * and always sets token to 0.
 */
package app.community.ui;

public final class FolderSelection {
    public final String folder;

    public final boolean compose;

    public final long token;

    public FolderSelection(long l, String str, boolean bl) {
        kb.k_2.e(str, "folder");
        this.folder = str;
        this.compose = bl;
        this.token = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof FolderSelection)) {
                return false;
            }
            FolderSelection other = (FolderSelection) obj;
            if (!kb.k_2.a(this.folder, other.folder)) {
                return false;
            }
            if (this.compose != other.compose) {
                return false;
            }
            // Two selections with the same folder and flag but different tokens are not equal.
            return this.token == other.token;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.token) + o0.m_2.c(this.folder.hashCode() * 31, 31, this.compose);
    }

    @Override
    public final String toString() {
         // The printed type name is MailNavigationRequest, which differs from the class name.
         StringBuilder builder = new StringBuilder("MailNavigationRequest(folder=");
         builder.append(this.folder);
         builder.append(", compose=");
         builder.append(this.compose);
         builder.append(", token=");
         return a3.b_2.g(this.token, ")", builder);
    }

    // Bit 0 of the mask selects the inbox; compose stays on unless bit 1 is set
    public FolderSelection(String str, int mask) {
        // Worked cases: mask 3 gives folder "INBOX" with compose false, mask 1 gives "INBOX" with
        // compose true, and mask 0 keeps str with compose true.
        this(0L, (mask & 1) != 0 ? "INBOX" : str, (mask & 2) == 0);
    }
}

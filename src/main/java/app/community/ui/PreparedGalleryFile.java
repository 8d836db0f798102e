/*
 * Bundles a File with a name and a MIME type as a value object; equals, hashCode and toString all
 * use these three fields.
 */
package app.community.ui;

import java.io.File;

import a3.b_2;
import kb.Intrinsics;

public final class PreparedGalleryFile {
    public final File file;
    public final String name;
    public final String mime;

    public PreparedGalleryFile(File file, String name, String mime) {
        this.file = file;
        this.name = name;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreparedGalleryFile)) {
            return false;
        }
        PreparedGalleryFile prepared = (PreparedGalleryFile) obj;
        // Compares file, then name, then mime, and returns false at the first mismatch.
        if (!Intrinsics.a(this.file, prepared.file)) {
            return false;
        }
        if (!Intrinsics.a(this.name, prepared.name)) {
            return false;
        }
        if (!Intrinsics.a(this.mime, prepared.mime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // file and mime must be non-null, because hashCode is called on them directly; the file
        // hash times 31 goes to b_2.d with name, and the mime hash is added to the result.
        int hash = this.file.hashCode() * 31;
        return b_2.d(this.name, hash, 31) + this.mime.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PreparedGalleryFile(file=").append(this.file).append(", name=")
                .append(this.name).append(", mime=");
        // The builder already ends with "mime="; b_2.j is given the mime value and the closing
        // parenthesis.
        return b_2.j(builder, this.mime, ")");
    }
}

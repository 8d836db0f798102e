/*
 * Immutable value naming one folder by id and display name. Both constructor arguments pass
 * through kb.k_2.e first, and equality, hashing and toString all use both fields.
 */
package app.community.ui;

public final class DriveBreadcrumb {
    public final String id;
    public final String name;

    public DriveBreadcrumb(String folderId, String folderName) {
        kb.k_2.e(folderId, "id");
        kb.k_2.e(folderName, "name");
        this.id = folderId;
        this.name = folderName;
    }

    @Override
    public final boolean equals(Object drive) {
        if (this == drive) {
            return true;
        }
        if (!(drive instanceof DriveBreadcrumb)) {
            return false;
        }
        DriveBreadcrumb driveBreadcrumb = (DriveBreadcrumb) drive;
        return kb.k_2.a(this.id, driveBreadcrumb.id) && kb.k_2.a(this.name, driveBreadcrumb.name);
    }

    @Override
    public final int hashCode() {
        // Computes id hash times 31 plus name hash, consistent with equals comparing both fields.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DriveBreadcrumb(id=" + this.id + ", name=" + this.name + ")";
    }
}

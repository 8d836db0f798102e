/*
 * Holds a titled group of destinations as a value; equality, hashing and text all come from the
 * title and the list.
 */
package app.community.ui;

import java.util.List;

import kb.Intrinsics;

public final class DrawerSection {
    public final String title;
    public final List destinations;

    public DrawerSection(String title, List destinations) {
        this.title = title;
        this.destinations = destinations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerSection)) {
            return false;
        }
        DrawerSection group = (DrawerSection) obj;
        // Title is compared first, then destinations, and the first mismatch returns false.
        if (!Intrinsics.a(this.title, group.title)) {
            return false;
        }
        if (!Intrinsics.a(this.destinations, group.destinations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since hashCode is called on each.
        return this.destinations.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DrawerSection(title=" + this.title + ", destinations=" + this.destinations + ")";
    }
}

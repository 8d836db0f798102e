/*
 * A subclass of ua.a_2 that adds no fields or behaviour, with a no-argument constructor and one
 * taking an int.
 */
package app.community.ui;

public final class FeedPlaceholder extends ua.a_2 {
    public FeedPlaceholder() {}

    public FeedPlaceholder(int i) {}
}

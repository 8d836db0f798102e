/*
 * Common parent of the image states; getPainter may return null.
 */
package app.media.ui;

public abstract class ImageState {
    public abstract l1.b_2 getPainter();
}

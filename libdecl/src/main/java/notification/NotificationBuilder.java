package notification;

/** Declaration: androidx.core.app.NotificationCompat.Builder. Hand-written because limitLength is called statically
 *  and redirects to an adapter (the generator makes such a redirect an instance method). */
public class NotificationBuilder {
    public android.app.Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public NotificationBuilder(android.content.Context context, String channelId) { }
    public static CharSequence limitLength(CharSequence text) { return null; }
    public void setFlag(int mask, boolean value) { }
    public android.app.Notification build() { return null; }
}

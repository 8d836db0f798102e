/*
 * Performs one of four view actions on obj with a string value, chosen by a kind fixed at
 * construction. The actions are: applying the value to a receiver, creating a WebView that loads
 * it, updating a WebView's URL, or setting a TextView's HTML text. Any kind other than 0 to 2
 * takes the TextView branch.
 */
package app.media.ui;

import android.content.Context;
import android.text.Html;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public final class ViewAction implements jb.c_2 {
    public final int kind;
    public final String value;

    public ViewAction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                e2.i_2 receiver = (e2.i_2) obj;
                // Passes value, and then the number 5, to two e2.s_2 helpers on the receiver.
                e2.s_2.d(receiver, this.value);
                e2.s_2.e(receiver, 5);
                return xa.Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                kb.Intrinsics.e(context, "context");
                WebView webView = new WebView(context);
                // -16777216 is opaque black (0xFF000000), and cache mode -1 is
                // WebSettings.LOAD_DEFAULT. JavaScript and DOM storage are turned on, and media
                // playback waits for a user gesture.
                webView.setBackgroundColor(-16777216);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
                webView.getSettings().setCacheMode(-1);
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient());
                // Each call creates a new WebView and starts loading value immediately.
                webView.loadUrl(this.value);
                return webView;
            case 2:
                WebView webView2 = (WebView) obj;
                kb.Intrinsics.e(webView2, "view");
                String url = webView2.getUrl();
                String str = this.value;
                // Reloads only when the view's current URL differs from value, so repeated calls
                // with the same URL leave the loaded page alone.
                if (!kb.Intrinsics.a(url, str)) {
                    webView2.loadUrl(str);
                }
                return xa.Unit.INSTANCE;
            default:
                TextView textView = (TextView) obj;
                kb.Intrinsics.e(textView, "view");
                // Flag 63 is Html.FROM_HTML_MODE_COMPACT, and each call replaces the whole text.
                textView.setText(Html.fromHtml(this.value, 63));
                return xa.Unit.INSTANCE;
        }
    }
}

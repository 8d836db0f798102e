/*
 * Packs two different two-argument callbacks into one class, and the index set by the constructor
 * picks between them. With index 0, f casts the stored title and four content/handler objects back
 * to their types and passes them, with the first argument, to CommunityScreens.showSignInForm.
 * With index 1, f reads a reason and a details string from its arguments, builds a CoroutineAction
 * from them and the stored objects, and hands it to ub.x_2.q with the stored scope. The fields are
 * typed Object so both variants share one layout.
 */
package app.community.ui;

import app.actions.CoroutineAction;
import org.zalrolix.kcommunity.network.NewsArticle;

public final class ActionInvoker implements jb.e_2 {

    public final int index;
    public final Object firstCapture;
    public final xa.c_2 callback;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * The trailing int parameter is never stored; this constructor always sets index 0.
     */
    public ActionInvoker(String title, jb.e_2 content, jb.j middleContent, jb.f_2 bodyContent, jb.a_2 onClick, int i) {
        this.index = 0;
        this.firstCapture = title;
        this.callback = content;
        this.secondCapture = middleContent;
        this.thirdCapture = bodyContent;
        this.fourthCapture = onClick;
    }

    public ActionInvoker(zb.c_2 scope, jb.c_2 bridge, AppContainer container, NewsArticle article, o0.y0_2 showDialog) {
        this.index = 1;
        this.firstCapture = scope;
        this.callback = bridge;
        this.secondCapture = container;
        this.thirdCapture = article;
        this.fourthCapture = showDialog;
    }

    @Override
    public final Object f(Object obj0, Object obj1) {
        switch (this.index) {
            case 0: {
                String str = (String) this.firstCapture;
                jb.e_2 content = (jb.e_2) this.callback;
                jb.j middleContent = (jb.j) this.secondCapture;
                jb.f_2 bodyContent = (jb.f_2) this.thirdCapture;
                jb.a_2 onClick = (jb.a_2) this.fourthCapture;
                o0.q_2 composer = (o0.q_2) obj0;
                ((Integer) obj1).getClass();
                CommunityScreens.showSignInForm(str, content, middleContent, bodyContent, onClick, composer, o0.d_2.V(1));
                break;
            }
            default: {
                zb.c_2 scope = (zb.c_2) this.firstCapture;
                jb.c_2 bridge = (jb.c_2) this.callback;
                AppContainer container = (AppContainer) this.secondCapture;
                NewsArticle article = (NewsArticle) this.thirdCapture;
                o0.y0_2 showDialog = (o0.y0_2) this.fourthCapture;
                String reason = (String) obj0;
                String details = (String) obj1;
                kb.k_2.e(reason, "reason");
                kb.k_2.e(details, "details");
                // The two strings are captured along with the bridge, container, article and
                // dialog state; the trailing null and 12 go to the CoroutineAction constructor
                // unchanged.
                ub.x_2.q(scope, null, null, new CoroutineAction(bridge, container, article, reason, details, showDialog, null, 12), 3);
                break;
            }
        }
        // Both branches return the same xa.n_2.a value, so the result carries no data.
        return xa.n_2.a;
    }

}

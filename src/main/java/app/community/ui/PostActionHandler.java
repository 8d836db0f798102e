/*
 * Runs one action on a post when invoked, chosen by caseId. Each case hands the post's id to
 * callback, except case 1, which passes the post body, or "K-Community post" when the body is
 * null.
 */
package app.community.ui;

import org.zalrolix.kcommunity.network.CommunityPost;

public final class PostActionHandler implements jb.a_2 {

    public final int caseId;

    public final jb.c_2 callback;

    public final CommunityPost post;

    /**
     * index becomes caseId; any value other than 0, 1 or 2 takes the default branch, which also
     * sends the id.
     */
    public PostActionHandler(jb.c_2 callback, CommunityPost post, int index) {
        this.caseId = index;
        this.callback = callback;
        this.post = post;
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 0:
                this.callback.b(this.post.getId());
                break;
            case 1:
                jb.c_2 callback = this.callback;
                String body = this.post.getBody();
                if (body == null) {
                    body = "K-Community post";
                }
                callback.b(body);
                break;
            case 2:
                this.callback.b(this.post.getId());
                break;
            default:
                this.callback.b(this.post.getId());
                break;
        }
        return xa.n_2.a;
    }

}

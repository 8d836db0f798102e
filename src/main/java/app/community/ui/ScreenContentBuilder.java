/*
 * One callback class serves four unrelated screen pieces, chosen by mode, using four untyped
 * slots. Mode 0 fills a profile detail column, mode 1 registers a default-network callback inside
 * a disposable effect, mode 2 fills a group list column, and any other mode saves the chosen
 * photo-backup folders. Each branch casts the slots to its own types. A builder created with
 * arguments in the wrong order for its mode therefore throws ClassCastException on its first call.
 */
package app.community.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Set;

import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityGroup;
import org.zalrolix.kcommunity.network.CommunityPerson;
import org.zalrolix.kcommunity.network.CommunityProfileDetail;
import org.zalrolix.kcommunity.network.ProfilePost;

public final class ScreenContentBuilder implements jb.c_2 {
    // Selects which screen content this callback builds
    private final int mode;
    /**
     * The slot names fit only some modes. For example, state holds the profile in mode 0 and a
     * Context in every mode except 0 and 2.
     */
    final Object state;
    final Object scope;
    final Object onAction;
    final Object container;

    /**
     * Arguments fill the slots in the order given, so the caller must match the casts in b for the
     * chosen mode.
     */
    public ScreenContentBuilder(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.state = first;
        this.scope = second;
        this.onAction = third;
        this.container = fourth;
    }

    @Override
    public final Object b(Object p1) {
        switch(this.mode) {
            case 0: {
                CommunityProfileDetail profile = (CommunityProfileDetail)this.state;
                jb.a_2 callback = (jb.a_2)this.scope;
                CommunityPerson community = (CommunityPerson)this.onAction;
                jb.e_2 postAction = (jb.e_2)this.container;
                y.f_2 lazyListScope = (y.f_2)p1;
                kb.k_2.e(lazyListScope, "$this$LazyColumn");

                CommunityItemContent headerContent = new CommunityItemContent(4, callback, community);
                y.f_2.a(lazyListScope, new w0.b_2(-1756691747, headerContent, true));
                ProfileDetailContent detailContent = new ProfileDetailContent(profile, postAction, community, 1);
                y.f_2.a(lazyListScope, new w0.b_2(-1801203116, detailContent, true));
                // Items are added in display order: the header, the profile detail, the posts
                // heading, then either the empty text or the post cards.
                y.f_2.a(lazyListScope, TokenKeys.postsItem);
                if (profile.getPosts().isEmpty()) {
                    y.f_2.a(lazyListScope, TokenKeys.noPublishedPostsText);
                } else {
                    // Each post gets its own item. Three posts give six items in the column, and
                    // no posts gives four.
                    for (ProfilePost profilePost : profile.getPosts()) {
                        SharedPostCard postCard = new SharedPostCard(profilePost, 1);
                        y.f_2.a(lazyListScope, new w0.b_2(-1163488365, postCard, true));
                    }
                }

                return xa.n_2.a;
            }
            case 1: {
                Context context = (Context)this.state;
                o0.h0_2 disposableEffectScope = (o0.h0_2)p1;
                kb.k_2.e(disposableEffectScope, "$this$DisposableEffect");
                // The service can be null or of another type, and in either case manager stays
                // null. Nothing is then registered, but a disposable object is still returned.
                Object systemService = context.getSystemService("connectivity");
                ConnectivityManager manager;
                if (systemService instanceof ConnectivityManager) {
                    manager = (ConnectivityManager)systemService;
                } else {
                    manager = null;
                }
                // The callback receives a main-looper Handler together with the three states held
                // in the other slots.
                Handler handler = new Handler(Looper.getMainLooper());
                NetworkStateCallback networkStateCallback = new NetworkStateCallback(handler, context, (o0.y0_2)this.scope, (o0.y0_2)this.onAction, (o0.y0_2)this.container);
                if (manager != null) {
                    // Any failure during registration is passed to w8.a_2.l instead of
                    // propagating, so the effect still returns its disposable object.
                    try {
                        manager.registerDefaultNetworkCallback(networkStateCallback);
                    } catch (Throwable throwable) {
                        w8.a_2.l(throwable);
                    }
                }

                // The returned object keeps the same manager, possibly null, and the same callback
                // instance that was registered.
                return new d0.u1(disposableEffectScope, manager, networkStateCallback);
            }
            case 2: {
                CommunityBootstrap bootstrap = (CommunityBootstrap)this.state;
                jb.c_2 callback = (jb.c_2)this.scope;
                o0.y0_2 mutableState = (o0.y0_2)this.onAction;
                o0.y0_2 groupState = (o0.y0_2)this.container;
                y.f_2 lazyListScope = (y.f_2)p1;
                kb.k_2.e(lazyListScope, "$this$LazyColumn");

                FeatureItemContent headerContent = new FeatureItemContent(callback, mutableState, 0);
                y.f_2.a(lazyListScope, new w0.b_2(1085200719, headerContent, true));
                // groups is null when bootstrap is null, so both a missing bootstrap and an empty
                // group list lead to the no-groups item.
                Collection groups = bootstrap != null ? bootstrap.getGroups() : null;
                if (groups != null && !groups.isEmpty()) {
                    kb.k_2.b(bootstrap);
                    for (CommunityGroup communityGroup : bootstrap.getGroups()) {
                        CommunityItemContent groupContent = new CommunityItemContent(3, communityGroup, groupState);
                        y.f_2.a(lazyListScope, new w0.b_2(1985746200, groupContent, true));
                    }
                } else {
                    y.f_2.a(lazyListScope, TokenKeys.noGroupsItem);
                }
                return xa.n_2.a;
            }
            default: {
                Context context = (Context)this.state;
                jb.c_2 showMessage = (jb.c_2)this.scope;
                o0.y0_2 selectionState = (o0.y0_2)this.onAction;
                o0.y0_2 dialogState = (o0.y0_2)this.container;
                Set selectedBuckets = (Set)p1;
                kb.k_2.e(selectedBuckets, "selectedBuckets");
                // The selection state is updated before the folders are persisted, and the dialog
                // is closed afterwards.
                selectionState.setValue(selectedBuckets);
                kb.k_2.e(context, "context");
                String prefsName = "kmail-photo-backup";
                // 0 is Context.MODE_PRIVATE. The file name is fixed, so every caller reads and
                // writes the same preferences.
                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                // Bucket names are stored joined by the unit separator character
                String joined = ya.l_2.K0((Iterable)selectedBuckets, "\u001f", null, null, null, 62);
                // For example, the set {Camera, Screenshots} is stored as Camera and Screenshots
                // separated by that character, in the set's iteration order. apply() writes
                // asynchronously.
                editor.putString("buckets", joined).apply();
                dialogState.setValue(Boolean.FALSE);
                // An empty selection gets the "all gallery folders" message; any other selection
                // gets the update message.
                showMessage.b(selectedBuckets.isEmpty() ? "Automatic backup will include all gallery folders." : "Automatic backup folders updated.");
                return xa.n_2.a;
            }
        }
    }
}

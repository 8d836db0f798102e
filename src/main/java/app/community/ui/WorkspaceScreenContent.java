/*
 * Builds either a workspace screen's submit button or a story form, choosing by index. The index 0
 * branch reads the query text and enables the button when sb.h_2.b0 returns false for it. It keeps
 * one ComposeActionImpl handler across calls, replacing it only when composer.f flags a change in
 * any stored input. The index 1 branch wraps a StoryFormContent built from the same fields in
 * w0.g_2.c and hands it to l0.x_2.b.
 */
package app.community.ui;

import android.content.Context;

import org.zalrolix.kcommunity.network.WorkspaceTask;

/**
 * Two lambdas share this class. Index 0, set by the first constructor, builds a click handler for
 * ComposableSingletons3.submitButtonContent. Index 1, set by the second, builds StoryFormContent. Each
 * branch casts the fields to the types its own constructor stored, so the field names do not
 * describe the contents in both shapes.
 */
public final class WorkspaceScreenContent implements jb.e_2 {
    /**
     * Fixed by whichever constructor ran. The switch in f treats 0 as the button, and the default
     * branch serves 1.
     */
    public final int index;
   public final Object task;
   public final jb.c_2 navigator;
   public final o0.y0_2 queryState;
   public final Object contextHolder;
   public final o0.y0_2 filterState;
   public final Object sessionHolder;
   public final o0.y0_2 selectionState;
   public final Object dialogHost;
   public final o0.y0_2 errorState;

    /**
     * Field names do not follow parameter names here. isEnabled goes to filterState,
     * selectedImageUris to selectionState, isPosting to errorState, and repeatReel, isCreatingReel
     * and isCreatingStory go to contextHolder, sessionHolder and dialogHost.
     */
    public WorkspaceScreenContent(jb.c_2 onDismiss, WorkspaceTask task, o0.y0_2 query, o0.y0_2 isEnabled, o0.y0_2 selectedImageUris, o0.y0_2 isPosting, o0.y0_2 repeatReel, o0.y0_2 isCreatingReel, o0.y0_2 isCreatingStory) {
        this.index = 0;
        this.navigator = onDismiss;
        this.task = task;
        this.queryState = query;
        this.filterState = isEnabled;
        this.selectionState = selectedImageUris;
        this.errorState = isPosting;
        this.contextHolder = repeatReel;
        this.sessionHolder = isCreatingReel;
        this.dialogHost = isCreatingStory;
    }

    @Override
    public final Object f(Object first, Object second) {
        int mask = ((Number) second).intValue();
        switch (index) {
            case 0: {
                o0.q_2 composer = (o0.q_2) first;
                // Drawing is bypassed only when mask & 3 equals 2 and composer.A() is true. A mask
                // of 2 can qualify; 3 or 0 never does.
                if ((mask & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    String text = (String) queryState.getValue();
                    boolean enabled = !sb.h_2.b0(text);
                    composer.T(235796987);
                    // The non-short-circuit | keeps every composer.f call running even after one
                    // returns true, so each input is checked on every pass.
                    boolean result = composer.f(navigator) | composer.f((WorkspaceTask) task);
                    boolean changed = composer.f(queryState)
                            | result
                            | composer.f(filterState)
                            | composer.f(selectionState)
                            | composer.f(errorState)
                            | composer.f((o0.y0_2) contextHolder)
                            | composer.f((o0.y0_2) sessionHolder)
                            | composer.f((o0.y0_2) dialogHost);
                    Object path = task;
                    // These locals take different names from the constructor parameters stored in
                    // the fields they read. ComposeActionImpl takes its arguments by position, so
                    // keep this order when changing either side.
                    o0.y0_2 selectedImageUris = (o0.y0_2) contextHolder;
                    o0.y0_2 isPosting = (o0.y0_2) sessionHolder;
                    o0.y0_2 isCreatingReel = (o0.y0_2) dialogHost;
                    // Reuse the remembered click handler unless one of its inputs changed
                    Object existing = composer.J();
                    // A new handler is built when any input changed or the stored value is the
                    // o0.l_2.a marker. It is passed to composer.d0 before use.
                    if (changed || existing == o0.l_2.a) {
                        Object newHandler = new ComposeActionImpl(navigator, (WorkspaceTask) path, queryState, filterState, selectionState, errorState, selectedImageUris, isPosting, isCreatingReel);
                        composer.d0(newHandler);
                        existing = newHandler;
                    }
                    jb.a_2 handler = (jb.a_2) existing;
                    composer.p(false);
                    l0.f4_2.b(handler, null, enabled, null, null, null, null, null, ComposableSingletons3.submitButtonContent, composer, 805306368, 506);
                }
                return xa.n_2.a;
            }
            default: {
                o0.q_2 composer = (o0.q_2) first;
                if ((mask & 3) == 2 && composer.A()) {
                    composer.O();
                } else {
                    w0.b_2 header = ComposableSingletons.singletonLambda1;
                    zb.c_2 scope = (zb.c_2) task;
                    Context context = (Context) contextHolder;
                    StoryRepository storyRepository = (StoryRepository) sessionHolder;
                    jb.c_2 onClose = navigator;
                    e.e_2 mediaPicker = (e.e_2) dialogHost;
                    // StoryFormContent receives the nine fields in its own parameter order, which
                    // differs from the order of this class's field declarations.
                    l0.x_2.b(header, null, null, w0.g_2.c(291248207, new StoryFormContent(scope, context, storyRepository, onClose, mediaPicker, queryState, filterState, selectionState, errorState), composer), 0.0f, null, null, composer, 3078, 246);
                }
                return xa.n_2.a;
            }
        }
    }

    public WorkspaceScreenContent(zb.c_2 scope, Context context, StoryRepository storyRepository, jb.c_2 onClose, e.e_2 mediaPicker, o0.y0_2 isPickingMedia, o0.y0_2 storyImageUris, o0.y0_2 isCreatingStory, o0.y0_2 createStoryError) {
        this.index = 1;
        this.task = scope;
        this.contextHolder = context;
        this.sessionHolder = storyRepository;
        this.navigator = onClose;
        this.dialogHost = mediaPicker;
        this.queryState = isPickingMedia;
        this.filterState = storyImageUris;
        this.selectionState = isCreatingStory;
        this.errorState = createStoryError;
    }
}

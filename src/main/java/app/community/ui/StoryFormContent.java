/*
 * Holds the coroutine scope, context, story repository, close callback, media picker and four form
 * states given at construction. Each time e runs with a composer, it either skips or passes all
 * nine, in that order, to CommunityScreens.StoryFormActions. The rowScope argument is never read.
 * The same state objects are handed over on every call, so StoryFormActions works on the states
 * the form owns.
 */
package app.community.ui;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The story form's top bar actions (WorkspaceScreenContent index 1): CommunityScreens.StoryFormActions with the
 * form's states.
 */
public final class StoryFormContent implements jb.f_2 {
    /**
     * Set once in the constructor and only read by e; none is ever reassigned.
     */
    public final zb.c_2 scope;
    public final Context context;
    public final StoryRepository storyRepository;
    public final jb.c_2 onClose;
    public final e.e_2 mediaPicker;
    public final o0.y0_2 isPickingMedia;
    public final o0.y0_2 storyImageUris;
    public final o0.y0_2 isCreatingStory;
    public final o0.y0_2 createStoryError;

    public StoryFormContent(zb.c_2 scope, Context context, StoryRepository storyRepository, jb.c_2 onClose, e.e_2 mediaPicker,
            o0.y0_2 isPickingMedia, o0.y0_2 storyImageUris, o0.y0_2 isCreatingStory, o0.y0_2 createStoryError) {
        this.scope = scope;
        this.context = context;
        this.storyRepository = storyRepository;
        this.onClose = onClose;
        this.mediaPicker = mediaPicker;
        this.isPickingMedia = isPickingMedia;
        this.storyImageUris = storyImageUris;
        this.isCreatingStory = isCreatingStory;
        this.createStoryError = createStoryError;
    }

    @Override
    public final Object e(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the changed value masked with 17 equals 16 and the composer reports
        // skipping: 16 & 17 = 16 qualifies, while 0 or 17 always compose the actions.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CommunityScreens.StoryFormActions((CoroutineScope) (Object) scope, context, storyRepository, onClose,
                    (ActivityResultLauncher) (Object) mediaPicker, (MutableState) isPickingMedia, (MutableState) storyImageUris,
                    (MutableState) isCreatingStory, (MutableState) createStoryError, composer, 0);
        }
        return xa.n_2.a;
    }
}

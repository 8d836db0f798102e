/*
 * Renders one row of a lazy list, chosen by kind: a gallery image (kind 0), a category chip (kind
 * 1), or a photo card (kind 2). Each call reads items at the given index. It skips its body when
 * the composer allows skipping and neither the item scope nor the index changed. Otherwise it
 * remembers a click ActionLambda keyed on the values it captures. The state and extra fields take
 * different types per kind, matching the casts inside invoke.
 */
package app.community.ui;

import java.util.List;

import functions.ActionCallback;
import functions.Callback;
import functions.ComposeFunction4;
import app.media.ui.CoverImage;
import internal.Intrinsics;
import lambdas.ActionLambda;
import lang.Unit;
import lazy.LazyItemScope;
import material.CategoryChip;
import org.zalrolix.kcommunity.network.KmailPhoto;
import org.zalrolix.kcommunity.network.NewsArticle;
import org.zalrolix.kcommunity.network.NewsCategory;
import org.zalrolix.kcommunity.network.NewsGalleryItem;
import runtime.Composer;
import runtime.MutableState;
import text.StringUtils;

public final class ContentItemComposable extends kb.l_2 implements ComposeFunction4 {
    public final int kind;
    public final List items;
    public final Object state;
    public final Object extra;

    /**
     * General constructor: kind 0 expects state as a MutableState and extra as a NewsArticle; kind
     * 1 expects state as the selected slug String and extra as the Callback.
     */
    public ContentItemComposable(List list, Object state, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Photo constructor: fixes kind 2, with the AppContainer in extra and the MutableState handed
     * to each card's click action.
     */
    public ContentItemComposable(List list, AppContainer appContainer, MutableState mutableState) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.extra = appContainer;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    MutableState selectedState = (MutableState) this.state;
                    int dirty;
                    // When bits 1 and 2 of changed are both clear, the scope is checked here,
                    // giving 4 if it changed and 2 if not, ORed into changed.
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 4 and 5 get 32 or 16 for the index the same way, then mask 0x93 keeps
                    // bits 0, 1, 4 and 7. The result equals 146 only when bit 0 is clear and bits
                    // 1, 4 and 7 are set. For example, changed 128 with an unchanged scope and
                    // index gives 128|2|16 = 146, so the row is skipped if the composer is
                    // skipping.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The index must lie inside items, or get throws
                        // IndexOutOfBoundsException.
                        NewsGalleryItem item = (NewsGalleryItem) this.items.get(index);
                        composer.startReplaceGroup(600426977);
                        String url = item.getUrl();
                        String alt = item.getAlt();
                        // Fall back to the article title when the image has no alt text
                        if (StringUtils.isBlank(alt)) {
                            alt = ((NewsArticle) this.extra).getTitle();
                        }
                        float size = 230;
                        a1.r_2 modifier = androidx.compose.foundation.layout.c_2.k(a1.o_2.a, size);
                        composer.startReplaceGroup(2097583708);
                        // The click lambda is rebuilt only when the selected state or the gallery
                        // item changed, or when the remembered value is o0.l_2.a; otherwise the
                        // cached instance is reused across recompositions.
                        boolean invalid = composer.changed(selectedState) | composer.changed(item);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == o0.l_2.a) {
                            cached = new ActionLambda(2, item, selectedState);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        // Closes the inner group around the remembered click before rendering,
                        // while the outer group closes after CoverImage.render, so starts and ends
                        // stay paired.
                        composer.end(false);
                        CoverImage.render(url, alt, androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7), v1.i_2.a, composer,
                                1572864);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Callback onSelect = (Callback) this.extra;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NewsCategory category = (NewsCategory) this.items.get(index);
                        composer.startReplaceGroup(1034551412);
                        // Intrinsics.areEqual accepts null, so a null selected slug marks any
                        // category with a null slug as selected.
                        boolean selected = Intrinsics.areEqual((String) this.state, category.getSlug());
                        composer.startReplaceGroup(1003205626);
                        // The click is rebuilt when onSelect or the category changes, so the chip
                        // does not keep an earlier callback.
                        boolean invalid = composer.changed(onSelect) | composer.changed(category);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == o0.l_2.a) {
                            cached = new ActionLambda(3, onSelect, category);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.end(false);
                        // The chip label comes from a ScreenContentLambda4 of kind 8 built over
                        // this category.
                        CategoryChip.render(selected, onClick, w0.g_2.c(165395209, new ScreenContentLambda4(8, category), composer), null, false, null, null, null,
                                null, null, composer, 384, 4088);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        KmailPhoto photo = (KmailPhoto) this.items.get(index);
                        composer.startReplaceGroup(1325726366);
                        AppContainer container = (AppContainer) this.extra;
                        composer.startReplaceGroup(-1619801875);
                        // Only the photo is a key, so the state captured in the lambda is the one
                        // present when it was first built for that photo.
                        boolean invalid = composer.changed(photo);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == o0.l_2.a) {
                            cached = new ActionLambda(4, photo, (MutableState) this.state);
                            composer.updateRememberedValue(cached);
                        }
                        ActionCallback onClick = (ActionCallback) cached;
                        composer.end(false);
                        // The card receives the container and the remembered click, with 0 as its
                        // changed flags.
                        PhotoBackupUiKt.showPhotoCard(container, photo, onClick, composer, 0);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

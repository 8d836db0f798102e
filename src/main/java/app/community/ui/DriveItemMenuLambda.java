package app.community.ui;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.zalrolix.kcommunity.network.DriveItem;

/**
 * Written from its call (WorkspaceContent kind 0, the drive card's menu): the menu's three entries, in the order of
 * the labels the app keeps for them (IconAndLabelContent's "Save offline" and "Share" after "Drive actions", then
 * DriveItemActionLabel's "Move to trash" / "Restore"); each closes the menu and runs the card's action.
 */
public final class DriveItemMenuLambda implements jb.f_2 {
    public final DriveItem item;
    public final jb.a_2 onSaveOffline;
    public final jb.a_2 onShare;
    public final jb.a_2 onTrash;
    public final o0.y0_2 menuState;

    // People: ChatListBuilder's header item (index 0, the people list), merged into this class: the search over the
    // query and the people and social lists it reloads.
    public final zb.c_2 scope;
    public final AppContainer container;
    public final o0.y0_2 query;
    public final o0.y0_2 people;
    public final o0.y0_2 lists;

    public DriveItemMenuLambda(DriveItem item, jb.a_2 onSaveOffline, jb.a_2 onShare, jb.a_2 onTrash, o0.y0_2 menuState) {
        this.item = item;
        this.onSaveOffline = onSaveOffline;
        this.onShare = onShare;
        this.onTrash = onTrash;
        this.menuState = menuState;
        this.scope = null;
        this.container = null;
        this.query = null;
        this.people = null;
        this.lists = null;
    }

    public DriveItemMenuLambda(zb.c_2 scope, AppContainer container, o0.y0_2 query, o0.y0_2 people, o0.y0_2 lists) {
        this.item = null;
        this.onSaveOffline = null;
        this.onShare = null;
        this.onTrash = null;
        this.menuState = null;
        this.scope = scope;
        this.container = container;
        this.query = query;
        this.people = people;
        this.lists = lists;
    }

    @Override
    public final Object e(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.container != null) {
            CommunityScreens.PeopleSearchHeader(this.scope, this.container, (MutableState) (Object) this.query,
                    (MutableState) (Object) this.people, (MutableState) (Object) this.lists, composer, 0);
        } else {
            entry(IconAndLabelContent.ITEM_5, this.onSaveOffline, composer);
            entry(IconAndLabelContent.ITEM_6, this.onShare, composer);
            entry(new DriveItemActionLabel(this.item, 0), this.onTrash, composer);
        }
        return Unit.INSTANCE;
    }

    private void entry(jb.e_2 label, jb.a_2 action, Composer composer) {
        MutableState menu = (MutableState) (Object) this.menuState;
        Function0<Unit> onClick = () -> {
            menu.setValue(Boolean.FALSE);
            action.a();
            return Unit.INSTANCE;
        };
        // The $default mask 508 leaves modifier, icons, enabled, colours, padding and interaction source at their defaults.
        AndroidMenu_androidKt.DropdownMenuItem(label, onClick, null, null, null, false, null, null, null, composer, 0, 508);
    }
}

package app.community.ui;

/**
 * The shell's screen body, inside the scaffold: it opens the screen of the selected section (an AppSection in
 * selectedSection) with the states the shell keeps for it. A section's route comes in with its screen.
 */
public final class SettingsScaffoldContent implements jb.f_2 {
    public final AppUpdateInfo availableUpdate;
    public final o0.y0_2 pendingInstallId;
    public final jb.c_2 onDownloadUpdate;
    public final jb.c_2 onInstallUpdate;
    public final zb.c_2 scope;
    public final AppContainer container;
    public final android.content.Context context;
    public final jb.a_2 onSignOut;
    public final o0.y0_2 isOffline;
    public final o0.y0_2 installStatus;
    public final o0.y0_2 communityState;
    public final o0.y0_2 selectedSection;
    public final o0.y0_2 messages;
    public final o0.y0_2 activeConversationId;
    public final o0.y0_2 conversations;
    public final o0.y0_2 messengerError;
    public final o0.y0_2 activeThread;
    public final o0.y0_2 sending;
    public final o0.y0_2 refreshing;
    public final o0.y0_2 detailsOpen;
    public final o0.y0_2 noticeMessage;
    public final o0.y0_2 failureMessage;
    public final o0.y0_2 bootstrapError;
    public final o0.y0_2 presenceStatus;
    public final o0.y0_2 createKind;
    public final o0.y0_2 preferences;
    public final o0.y0_2 isDarkMode;
    public final o0.y0_2 mailRequest;
    public final o0.y0_2 settingsSection;
    public final o0.y0_2 newsSaved;
    public final o0.h2_2 sessionState;

    public SettingsScaffoldContent(AppUpdateInfo availableUpdate, o0.y0_2 pendingInstallId, jb.c_2 onDownloadUpdate, jb.c_2 onInstallUpdate, zb.c_2 scope, AppContainer container, android.content.Context context, jb.a_2 onSignOut, o0.y0_2 isOffline, o0.y0_2 installStatus, o0.y0_2 communityState, o0.y0_2 selectedSection, o0.y0_2 messages, o0.y0_2 activeConversationId, o0.y0_2 conversations, o0.y0_2 messengerError, o0.y0_2 activeThread, o0.y0_2 sending, o0.y0_2 refreshing, o0.y0_2 detailsOpen, o0.y0_2 noticeMessage, o0.y0_2 failureMessage, o0.y0_2 bootstrapError, o0.y0_2 presenceStatus, o0.y0_2 createKind, o0.y0_2 preferences, o0.y0_2 isDarkMode, o0.y0_2 mailRequest, o0.y0_2 settingsSection, o0.y0_2 newsSaved, o0.h2_2 sessionState) {
        this.availableUpdate = availableUpdate;
        this.pendingInstallId = pendingInstallId;
        this.onDownloadUpdate = onDownloadUpdate;
        this.onInstallUpdate = onInstallUpdate;
        this.scope = scope;
        this.container = container;
        this.context = context;
        this.onSignOut = onSignOut;
        this.isOffline = isOffline;
        this.installStatus = installStatus;
        this.communityState = communityState;
        this.selectedSection = selectedSection;
        this.messages = messages;
        this.activeConversationId = activeConversationId;
        this.conversations = conversations;
        this.messengerError = messengerError;
        this.activeThread = activeThread;
        this.sending = sending;
        this.refreshing = refreshing;
        this.detailsOpen = detailsOpen;
        this.noticeMessage = noticeMessage;
        this.failureMessage = failureMessage;
        this.bootstrapError = bootstrapError;
        this.presenceStatus = presenceStatus;
        this.createKind = createKind;
        this.preferences = preferences;
        this.isDarkMode = isDarkMode;
        this.mailRequest = mailRequest;
        this.settingsSection = settingsSection;
        this.newsSaved = newsSaved;
        this.sessionState = sessionState;
    }

    @Override
    public final Object e(Object padding, Object composerArg, Object changedArg) {
        o0.q_2 composer = (o0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 0x10 && composer.A()) {
            composer.O();
            return xa.n_2.a;
        }
        // The open section's screen, inside the scaffold's padding (below the top bar); the drawer's App updates entry
        // (SETTINGS on its "updates" section) shows the offered update's card above it.
        boolean updates = selectedSection.getValue() == AppSection.SETTINGS && "updates".equals(settingsSection.getValue());
        CommunityScreens.UpdateSectionArea((androidx.compose.foundation.layout.PaddingValues) padding, updates ? availableUpdate : null,
                (androidx.compose.runtime.MutableState) pendingInstallId, (androidx.compose.runtime.MutableState) installStatus,
                onDownloadUpdate, onInstallUpdate,
                (kotlin.jvm.functions.Function2) (Object) w0.g_2.c(-1190537265, new jb.e_2() {
                    @Override
                    public Object f(Object sectionComposer, Object sectionChanged) {
                        route((o0.q_2) sectionComposer);
                        return xa.n_2.a;
                    }
                }, composer), (androidx.compose.runtime.Composer) (Object) composer, 0);
        return xa.n_2.a;
    }

    /** Opens the selected section's screen, in the group MailPane opens for it. */
    private void route(o0.q_2 composer) {
        AppSection section = (AppSection) selectedSection.getValue();
        // MailPane's onPrimary for the sections with a Create button (the shell's create kind), and its onSync for
        // those that report a message (the shell's notice).
        jb.c_2 toCreateKind = new jb.c_2() {
            @Override
            public Object b(Object kind) {
                createKind.setValue(kind);
                return xa.n_2.a;
            }
        };
        jb.c_2 toNotice = new jb.c_2() {
            @Override
            public Object b(Object message) {
                noticeMessage.setValue(message);
                return xa.n_2.a;
            }
        };
        switch (section) {
            case HOME:
                // Each route opens its own group (MailPane's key for HOME), so switching sections replaces the
                // screen's slots.
                composer.T(519988847);
                CommunityScreens.HomeFeed((kotlinx.coroutines.CoroutineScope) (Object) scope, container, context,
                        (androidx.compose.runtime.MutableState) communityState, (androidx.compose.runtime.MutableState) refreshing,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.MutableState) bootstrapError,
                        (androidx.compose.runtime.MutableState) createKind, (androidx.compose.runtime.MutableState) preferences,
                        (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case SETTINGS: {
                // MailPane's group for SETTINGS: PreferenceFilter over the shell's preferences, on the drawer entry's
                // settings section ("all" for the whole list); a change is shown and saved, the list's last item signs out.
                composer.T(520040928);
                Object category = settingsSection.getValue();
                CommunityScreens.PreferenceFilter((org.zalrolix.kcommunity.network.Preferences) preferences.getValue(),
                        new functions.Callback() {
                            @Override
                            public Object invoke(Object updated) {
                                ShellEffectsKt.savePreferences((kotlinx.coroutines.CoroutineScope) (Object) scope, container,
                                        (androidx.compose.runtime.MutableState) preferences, (androidx.compose.runtime.MutableState) isDarkMode,
                                        (org.zalrolix.kcommunity.network.Preferences) updated);
                                return xa.n_2.a;
                            }
                        },
                        new functions.ActionCallback() {
                            @Override
                            public Object invoke() {
                                return onSignOut.a();
                            }
                        },
                        category == null ? "all" : (String) category, composer, 0);
                composer.p(false);
                break;
            }
            case EVENTS:
                // MailPane's key for EVENTS (BootstrapActions).
                composer.T(520018936);
                CommunityScreens.EventsSection((kotlinx.coroutines.CoroutineScope) (Object) scope, container, context,
                        (androidx.compose.runtime.MutableState) communityState, (androidx.compose.runtime.MutableState) refreshing,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.MutableState) bootstrapError,
                        (androidx.compose.runtime.MutableState) createKind, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case NOTIFICATIONS:
                composer.T(520015489);
                CommunityScreens.NotificationsPanel((kotlinx.coroutines.CoroutineScope) (Object) scope, container, context,
                        (androidx.compose.runtime.MutableState) communityState, (androidx.compose.runtime.MutableState) refreshing,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.MutableState) bootstrapError,
                        (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case PROFILE:
                composer.T(520000455);
                CommunityScreens.ProfileEditScreen((androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case GROUPS:
                // MailPane's key for GROUPS (GroupDetailPane); its Create group hands the kind ("group") to the shell's
                // create kind, like Create a story.
                composer.T(519995832);
                CommunityScreens.GroupDetailPane(((NativeData) communityState.getValue()).bootstrap,
                        toCreateKind, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case PEOPLE: {
                // MailPane's groups for PEOPLE: the people search and profile detail (ProfileContent, MailPane's
                // profileContent), given MailPane's onSend behind an ActionDispatcher kept in the inner group. ProfileContent
                // never calls it, and nothing in the first commit makes onSend (ScreenRouteLambda is never constructed):
                // it does nothing here.
                composer.T(520025681);
                composer.T(520026362);
                Object dispatcher = composer.J();
                if (dispatcher == o0.l_2.a) {
                    dispatcher = new ActionDispatcher(new jb.e_2() {
                        @Override
                        public Object f(Object userId, Object action) {
                            return xa.n_2.a;
                        }
                    });
                    composer.d0(dispatcher);
                }
                composer.p(false);
                CommunityScreens.ProfileContent((kotlin.jvm.functions.Function2) dispatcher,
                        (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            }
            case PAGES:
                composer.T(519997985);
                CommunityScreens.PagesPanel((kotlinx.coroutines.CoroutineScope) (Object) scope, container, context,
                        (androidx.compose.runtime.MutableState) communityState, (androidx.compose.runtime.MutableState) refreshing,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.MutableState) bootstrapError,
                        (androidx.compose.runtime.MutableState) noticeMessage, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case MESSENGER:
                // MailPane's key for MESSENGER; the conversations UI is ConversationPresenceBar over the messenger's
                // states.
                composer.T(520012614);
                CommunityScreens.Messenger((kotlinx.coroutines.CoroutineScope) (Object) scope, container, context,
                        (androidx.compose.runtime.MutableState) communityState, (androidx.compose.runtime.MutableState) activeConversationId,
                        (androidx.compose.runtime.MutableState) conversations, (androidx.compose.runtime.MutableState) messengerError,
                        (androidx.compose.runtime.MutableState) activeThread, (androidx.compose.runtime.MutableState) sending,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.MutableState) presenceStatus,
                        (androidx.compose.runtime.Composer) (Object) composer, 0, 0);
                composer.p(false);
                break;
            case MUSIC:
                composer.T(520010638);
                CommunityScreens.MusicHome(container, (androidx.compose.runtime.MutableState) noticeMessage,
                        (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case NEWS:
                composer.T(519993656);
                CommunityScreens.NewsFeed(container,
                        (androidx.compose.runtime.MutableState) noticeMessage,
                        (androidx.compose.runtime.MutableState) isOffline, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case STORIES:
                // MailPane's key for STORIES: the stories list (renderBootstrapButton); its Create a story hands the
                // kind ("story") to the shell's create kind.
                composer.T(520028672);
                CommunityScreens.renderBootstrapButton(container, ((NativeData) communityState.getValue()).bootstrap,
                        toCreateKind, composer, 0);
                composer.p(false);
                break;
            case REELS:
                // MailPane's key for REELS: the reels list (BootstrapScreen), its Create a reel like Create a story.
                composer.T(520031070);
                CommunityScreens.BootstrapScreen(container, ((NativeData) communityState.getValue()).bootstrap,
                        toCreateKind, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case MAIL: {
                // MailPane's key for MAIL: MiscUtils.MailboxScreen, "INBOX" with compose off and token 0 without a request.
                composer.T(520002126);
                MailNavigationRequest request = (MailNavigationRequest) mailRequest.getValue();
                app.support.MiscUtils.MailboxScreen(container, toNotice, request != null ? request.folder : "INBOX", request != null && request.compose,
                        request != null ? request.token : 0L, composer, 48, 0);
                composer.p(false);
                break;
            }
            case PHOTOS:
                // MailPane's key for PHOTOS (showBackupScreen).
                composer.T(520008783);
                CommunityScreens.PhotosHome(container, (androidx.compose.runtime.MutableState) noticeMessage,
                        (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case DRIVE:
                // MailPane's key for DRIVE: the drive's screen (DriveScreen); what it tells goes to MailPane's onSync, the
                // shell's notice.
                composer.T(520006926);
                drive.DriveScreenKt.DriveScreen(container, toNotice, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case CALENDAR:
                // MailPane's keys for CALENDAR, TASKS and NOTES: the workspace screen with its module.
                composer.T(520033485);
                CommunityScreens.WorkspaceScreen("calendar", composer, 6);
                composer.p(false);
                break;
            case TASKS:
                composer.T(520035274);
                CommunityScreens.WorkspaceScreen("tasks", composer, 6);
                composer.p(false);
                break;
            case NOTES:
                composer.T(520036970);
                CommunityScreens.WorkspaceScreen("notes", composer, 6);
                composer.p(false);
                break;
            case MARKETPLACE:
                // MailPane's key for MARKETPLACE: the marketplace (MarketplaceBar); its Create listing hands the kind
                // ("marketplace") to the shell's create kind, like Create a story.
                composer.T(520023325);
                CommunityScreens.MarketplaceBar(((NativeData) communityState.getValue()).bootstrap,
                        toCreateKind, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case GAMES:
                // MailPane's key for GAMES: the games list (BootstrapButton); a game's Play reports through MailPane's
                // onSync, the shell's notice.
                composer.T(520038679);
                CommunityScreens.BootstrapButton(((NativeData) communityState.getValue()).bootstrap,
                        toNotice, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            case JOBS:
                // MailPane's key for JOBS: the jobs board (JobPanel); its Post a job hands the kind ("job") to the
                // shell's create kind, like Create a story.
                composer.T(520021046);
                CommunityScreens.JobPanel(((NativeData) communityState.getValue()).bootstrap,
                        toCreateKind, (androidx.compose.runtime.Composer) (Object) composer, 0);
                composer.p(false);
                break;
            default:
                break;
        }
        // A create kind (a drawer entry's, or a section's Create post, Create listing, Post a job ...) opens the create
        // sheet (ActionLambda's variant 2, CreateContentSheet): Create runs SaveNoteHandler (CoroutineAction's create,
        // then the community state's refresh, which lists the new item), Close clears the kind. A story or a reel is not
        // made there (CoroutineAction's branches for them send nothing): its kind waits for HOME's Attach (HomeFeed). An event's
        // kind opens EVENTS' event form (EventsSection), the drawer's Create an event too.
        composer.T(520023326);
        Object kind = createKind.getValue();
        if (kind != null && !"story".equals(kind) && !"reel".equals(kind) && !"event".equals(kind)) {
            new ActionLambda(kind, "", new jb.a_2() {
                @Override
                public Object a() {
                    createKind.setValue(null);
                    return xa.n_2.a;
                }
            }, new SaveNoteHandler(scope, container, createKind, preferences, communityState), 0, 2).f(composer, 0);
        }
        composer.p(false);
    }
}

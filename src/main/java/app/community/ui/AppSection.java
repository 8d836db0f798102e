/*
 * Lists twenty-two app sections in a fixed declaration order. Each is bound to a text label that
 * can differ from the constant name, as MUSIC with K-Music or PROFILE with My Profile.
 */
package app.community.ui;

public enum AppSection {
    HOME("Home"),
    GROUPS("Groups"),
    MESSENGER("Messenger"),
    NOTIFICATIONS("Notifications"),
    NEWS("K-News"),
    EVENTS("Events"),
    JOBS("Jobs"),
    MARKETPLACE("Marketplace"),
    PEOPLE("People"),
    STORIES("Stories"),
    REELS("Reels"),
    PAGES("Pages"),
    MUSIC("K-Music"),
    PROFILE("My Profile"),
    MAIL("K-Mail"),
    DRIVE("Drive"),
    PHOTOS("Photos"),
    CALENDAR("Calendar"),
    TASKS("Tasks"),
    NOTES("Notes"),
    GAMES("Games"),
    SETTINGS("Settings");

    /**
     * Set once by the constructor from the string written beside each constant.
     */
    public final String label;

    AppSection(String str) {
        this.label = str;
    }
}

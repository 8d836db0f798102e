/*
 * Immutable value describing a drawer entry, with value equality over all seven fields, so two
 * separately built entries with the same contents compare and hash equal.
 */
package app.community.ui;

public final class DrawerDestination {
    public final String label;
    public final AppSection screen;
    public final String createKind;
    public final MailNavigationRequest mailRequest;
    public final String settingsSection;
    public final boolean newsSaved;
    public final String subsection;

    // Each set bit in defaultsMask replaces the matching argument by its default; newsSaved is true unless bit 0x20 is set
    public DrawerDestination(String label, AppSection screen, String createKind, MailNavigationRequest mailRequest,
            String settingsSection, String subsection, int defaultsMask) {
        // Example: mask 0x24 clears createKind (bit 4) and makes newsSaved false (bit 0x20),
        // keeping mailRequest, settingsSection and subsection as passed; label and screen are
        // never affected by the mask.
        String createKindValue = (defaultsMask & 4) != 0 ? null : createKind;
        MailNavigationRequest mailRequestValue = (defaultsMask & 8) != 0 ? null : mailRequest;
        String settingsSectionValue = (defaultsMask & 0x10) != 0 ? null : settingsSection;
        boolean newsSavedValue = (defaultsMask & 0x20) == 0;
        String subsectionValue = (defaultsMask & 0x40) != 0 ? null : subsection;
        this.label = label;
        this.screen = screen;
        this.createKind = createKindValue;
        this.mailRequest = mailRequestValue;
        this.settingsSection = settingsSectionValue;
        this.newsSaved = newsSavedValue;
        this.subsection = subsectionValue;
    }

    /**
     * Compares screen by identity and the other reference fields through kb.k_2.a, returning false
     * at the first field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerDestination)) {
            return false;
        }
        DrawerDestination destination = (DrawerDestination) other;
        if (!kb.k_2.a(label, destination.label)) {
            return false;
        }
        if (screen != destination.screen) {
            return false;
        }
        if (!kb.k_2.a(createKind, destination.createKind)) {
            return false;
        }
        if (!kb.k_2.a(mailRequest, destination.mailRequest)) {
            return false;
        }
        if (!kb.k_2.a(settingsSection, destination.settingsSection)) {
            return false;
        }
        if (newsSaved != destination.newsSaved) {
            return false;
        }
        if (!kb.k_2.a(subsection, destination.subsection)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with factor 31, counting a null optional field as 0;
     * label and screen are dereferenced directly, so both must be non-null. Equals and hashCode
     * must keep the same seven fields so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        int result = label.hashCode() * 31;
        int withScreen = (screen.hashCode() + result) * 31;
        String createKind = this.createKind;
        int withCreateKind = (withScreen + (createKind == null ? 0 : createKind.hashCode())) * 31;
        MailNavigationRequest mailRequest = this.mailRequest;
        int withMailRequest = (withCreateKind + (mailRequest == null ? 0 : mailRequest.hashCode())) * 31;
        String settingsSection = this.settingsSection;
        // newsSaved is folded in through o0.m_2.c, which receives the running value and 31.
        int withNewsSaved = o0.m_2.c(
                (withMailRequest + (settingsSection == null ? 0 : settingsSection.hashCode())) * 31, 31, newsSaved);
        String subsection = this.subsection;
        return withNewsSaved + (subsection != null ? subsection.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, with subsection and the closing parenthesis
     * appended through a3.b_2.j.
     */
    @Override
    public final String toString() {
        return a3.b_2.j(new StringBuilder("DrawerDestination(label=").append(label).append(", screen=").append(screen)
                .append(", createKind=").append(createKind).append(", mailRequest=").append(mailRequest)
                .append(", settingsSection=").append(settingsSection).append(", newsSaved=").append(newsSaved)
                .append(", subsection="), subsection, ")");
    }
}

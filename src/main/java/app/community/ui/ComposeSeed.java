/*
 * Holds four message fields, to, cc, subject and html, with field-by-field equality, a matching
 * hash and a labelled string form. The no-argument constructor sets all four to empty strings.
 */
package app.community.ui;

public final class ComposeSeed {
    public final String to;
    public final String cc;
    public final String subject;
    public final String html;

    public ComposeSeed() {
        this("", "", "", "");
    }

    public ComposeSeed(String to, String cc, String subject, String html) {
        // Only subject is passed to kb.k_2.e. hashCode calls to.hashCode() and html.hashCode()
        // directly, so both must be non-null there.
        kb.k_2.e(subject, "subject");
        this.to = to;
        this.cc = cc;
        this.subject = subject;
        this.html = html;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ComposeSeed)) return false;
        ComposeSeed other = (ComposeSeed) obj;
        if (kb.k_2.a(this.to, other.to)) {
            if (kb.k_2.a(this.cc, other.cc)) {
                if (kb.k_2.a(this.subject, other.subject)) {
                    if (kb.k_2.a(this.html, other.html)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, to, cc, subject, html, with 31
        // as the multiplier.
        int hash = this.to.hashCode() * 31;
        int withCc = a3.b_2.d(this.cc, hash, 31);
        int withSubject = a3.b_2.d(this.subject, withCc, 31);
        return this.html.hashCode() + withSubject;
    }

    @Override
    public final String toString() {
        String to = this.to;
        String cc = this.cc;
        String sub = this.subject;
        String html = this.html;
        StringBuilder s = a3.b_2.m("ComposeSeed(to=", to, ", cc=", cc, ", subject=");
        s.append(sub);
        s.append(", html=");
        s.append(html);
        s.append(")");
        return s.toString();
    }
}

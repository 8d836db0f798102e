/*
 * Value object tying a stored event to its numeric id and transport context; it is compared,
 * hashed and printed over all three fields.
 */
package app.store;

import transport.TransportContext;
import transport.TransportEvent;

public final class PersistedEvent {

    public final TransportEvent event;
    public final long eventId;
    public final TransportContext transportContext;

    /**
     * transportContext and event must be non-null, because equals and hashCode call methods on
     * them directly.
     */
    public PersistedEvent(long eventId, TransportContext transportContext, TransportEvent event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean can;
        if (obj == this) {
            can = true;
        }
        else {
            if (obj instanceof PersistedEvent) {
                PersistedEvent other = (PersistedEvent) obj;
                // The cheap id comparison runs first, so the delegated equals calls happen only
                // when the ids match.
                can = this.eventId == other.eventId &&
                        this.transportContext.equals(other.transportContext) &&
                        this.event.equals(other.event);

                if (can) {
                    return true;
                }
            }
            can = false;
        }

        return can;
    }

    @Override
    public final int hashCode() {
        long l = this.eventId;
        // The id's high and low halves are XORed into an int, then combined with the context and
        // event hashes using the multiplier 1000003, over the same fields that equals compares.
        int hash = (int) (l ^ l >>> 32) ^ 1000003;
        return this.event.hashCode() ^ (this.transportContext.hashCode() ^ hash * 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("PersistedEvent");
        str.append("{");
        str.append("id=");
        str.append(this.eventId);
        str.append(", ");
        str.append("transportContext=");
        str.append(this.transportContext);
        str.append(", ");
        str.append("event=");
        str.append(this.event);
        str.append("}");
        return str.toString();
    }

}

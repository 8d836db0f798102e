/*
 * Value class holding an event type, optional data and the raw text. equals, hashCode and toString
 * all cover all three fields.
 */
package app.community.ui;

public final class RealtimeEvent {
    public final String type;
    /**
     * Data may be null, and hashCode counts null as 0. Type and raw have hashCode called on them
     * directly, so they must be non-null.
     */
    public final na.k_2 data;
    public final String raw;

    public RealtimeEvent(String type, na.k_2 data, String raw) {
        this.type = type;
        this.data = data;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealtimeEvent)) {
            return false;
        }
        RealtimeEvent realtimeEvent = (RealtimeEvent) obj;
        return kb.k_2.a(this.type, realtimeEvent.type) && kb.k_2.a(this.data, realtimeEvent.data) && kb.k_2.a(this.raw, realtimeEvent.raw);
    }

    @Override
    public final int hashCode() {
        int typeHash = this.type.hashCode() * 31;
        na.k_2 data = this.data;
        // The result is (type.hashCode()*31 + dataHash)*31 + raw.hashCode(). dataHash comes from
        // data's k field rather than from data itself, so equal data values must have equal k
        // hashes for the equals/hashCode contract to hold.
        return this.raw.hashCode() + ((typeHash + (data == null ? 0 : data.k.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return a3.b_2.j(new StringBuilder("RealtimeEvent(type=").append(this.type).append(", data=").append(this.data).append(", raw="), this.raw, ")");
    }
}

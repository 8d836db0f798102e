/*
 * Holds one chat message as an immutable value keyed by a client id, with an optional server id,
 * its conversation, sender, body text and creation time. The constructor always sets state to
 * CONFIRMED. equals, hashCode and toString all read the same seven fields.
 */
package app.sync;

public final class Message {
    public final String clientId;
    public final String serverId;
    public final String conversationId;
    public final String senderId;
    public final String body;
    public final long createdAt;
    public final String state;

    /**
     * Only clientId is passed to kb.k_2.e. serverId may be null, and hashCode gives a null
     * serverId 0.
     */
    public Message(String clientId, String serverId, String conversationId, String senderId, String body, long createdAt, int mask) {
        kb.k_2.e(clientId, "clientId");
        this.clientId = clientId;
        this.serverId = serverId;
        this.conversationId = conversationId;
        this.senderId = senderId;
        this.body = body;
        this.createdAt = createdAt;
        // Every Message built here starts as CONFIRMED whatever the arguments, so two messages
        // from this constructor never differ by state.
        this.state = "CONFIRMED";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // conversationId, senderId, body and state are compared by calling equals on this
        // message's values, so they must be non-null once the earlier fields match.
        return kb.k_2.a(this.clientId, message.clientId) && kb.k_2.a(this.serverId, message.serverId) && this.conversationId.equals(message.conversationId) && this.senderId.equals(message.senderId) && this.body.equals(message.body) && this.createdAt == message.createdAt && this.state.equals(message.state);
    }

    @Override
    public final int hashCode() {
        int hash = this.clientId.hashCode() * 31;
        String server = this.serverId;
        int withSender = a3.b_2.d(this.senderId, a3.b_2.d(this.conversationId, (hash + (server == null ? 0 : server.hashCode())) * 31, 31), 31);
        // The step that adds state passes 961, which is 31 squared, where the other steps pass 31.
        return a3.b_2.d(this.state, o0.m_2.d(this.createdAt, a3.b_2.d(this.body, withSender, 31), 31), 961);
    }

    @Override
    public final String toString() {
        StringBuilder builder = a3.b_2.m("Message(clientId=", this.clientId, ", serverId=", this.serverId, ", conversationId=");
        o0.m_2.w(builder, this.conversationId, ", senderId=", this.senderId, ", body=");
        // replyTo and attachmentJson are printed as literal null, not read from fields.
        return o0.m_2.l(builder.append(this.body).append(", createdAt=").append(this.createdAt), ", state=", this.state, ", replyTo=null, attachmentJson=null)");
    }
}

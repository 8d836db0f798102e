// Own class written from its caller (MiscUtils.queueOutboxEntry): an entry of the outbox, which is pending_operations.
package data

/** An operation queued for sending: its kind, its idempotency key, its JSON payload and when it was queued. */
class OutboxEntry(val type: String, val key: String, val payload: String, val createdAt: Long)

package org.zalrolix.kcommunity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.zalrolix.kcommunity.network.CreateCalendarRequest
import org.zalrolix.kcommunity.network.DeviceCalendarSyncRequest
import util.exportDeviceCalendar
import util.importCalendarItems
import java.util.TimeZone
import util.syncDeviceContacts

/**
 * Contacts (sync with the device contacts) and the device-calendar sync, from the app's start against the
 * stand-in server, driving what the device sync card's buttons run (the card itself: OfflineSyncScreenTest):
 * util.syncDeviceContacts, and the steps of CoroutineAction.syncCalendar over util.exportDeviceCalendar /
 * importCalendarItems (AppUtils' device side).
 * The device's contacts and calendar are a small SQLite-backed provider under the real authorities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ContactsTest : AppScreenTest() {
    private fun device(authority: String): DeviceProvider =
        Robolectric.buildContentProvider(DeviceProvider::class.java).create(authority).get()

    @Test
    fun contactsGoBothWays() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "cora")
        val phone = device("com.android.contacts")
        // On the device: Ada with an email and a phone, Grace with an email; Bob has only a phone, so there is nothing
        // to sync him by.
        val ada = phone.contact("Ada Lovelace", "ada@example.com", "555-0101")
        val grace = phone.contact("Grace Hopper", "grace@example.com", null)
        phone.contact("Bob Nomail", null, "555-0102")
        // On the server: Carol, and Dan without an email, which the device import skips.
        runBlocking {
            container.api.contactAction(mapOf("action" to "create", "display_name" to "Carol Shannon", "email" to "carol@example.com", "phone" to "555-0199"))
            container.api.contactAction(mapOf("action" to "create", "display_name" to "Dan Nomail", "phone" to "555-0198"))
        }

        val status = mutableStateOf<String?>(null)
        runBlocking { syncDeviceContacts(compose.activity, container, status) }

        // Carol's raw contact, name, email and phone went in as one batch of four operations.
        assertEquals("2 Android contacts exported; 4 contact changes imported from K-Mail.", status.value)
        val server = runBlocking { container.api.workspaceContacts().body()!!.data!!["contacts"] as List<Map<String, Any?>> }
        val adaOnServer = server.single { it["email"] == "ada@example.com" }
        assertEquals("Ada Lovelace", adaOnServer["display_name"])
        assertEquals("555-0101", adaOnServer["phone"])
        // Each device contact reaches the server as its own contact, under its own id.
        assertEquals(listOf(ada.toString(), grace.toString()), listOf("ada@example.com", "grace@example.com")
            .map { email -> server.single { it["email"] == email }["external_id"] })
        assertFalse(server.any { it["display_name"] == "Bob Nomail" })
        assertEquals(listOf("Carol Shannon"), phone.data("vnd.android.cursor.item/name", "carol@example.com"))
        assertEquals(listOf("555-0199"), phone.data("vnd.android.cursor.item/phone_v2", "carol@example.com"))
        assertFalse(phone.names().contains("Dan Nomail"))
    }

    @Test
    fun calendarGoesBothWays() {
        waitFor("Sign in")
        val container = TestBackend.signUpAndIn(compose.activity, "cal")
        val calendar = device("com.android.calendar")
        calendar.calendar(1, 700)
        val start = 1_900_000_000_000L
        // Dentist came from K-Mail earlier (its sync_data1 holds the K-Mail id); an event with no start is not exported.
        calendar.event(1, "Dentist", start, start + 1_800_000L, "kmail-7")
        calendar.event(1, "No start", 0L, 0L, null)
        runBlocking {
            // From K-Mail: one item with an id the device can match, one without, which the device import skips.
            container.api.createCalendarItem(CreateCalendarRequest(title = "Team review", starts_at = "2030-03-04 10:00:00", external_id = "kmail-42"))
            container.api.createCalendarItem(CreateCalendarRequest(title = "Lunch", starts_at = "2030-03-05 12:00:00"))
        }

        // CoroutineAction.syncCalendar's steps: export, then import the server's calendar.
        val exported = exportDeviceCalendar(compose.activity)
        assertEquals(listOf("Dentist"), exported.map { it.title })
        val response = runBlocking { container.api.syncDeviceCalendar(DeviceCalendarSyncRequest(exported)) }
        assertTrue(response.body()!!.success)
        val items = runBlocking { container.api.workspaceBootstrap().body()!!.data!!.calendar }
        val dentist = items.single { it.title == "Dentist" }
        assertEquals("kmail-7", dentist.external_id)
        assertFalse(items.any { it.title == "No start" })
        val events = items.map { item ->
            mapOf("id" to item.id, "external_id" to (item.external_id ?: ""), "title" to item.title,
                "description" to (item.description ?: ""), "starts_at" to (item.starts_at ?: ""),
                "ends_at" to (item.ends_at ?: ""), "location" to (item.location ?: ""),
                "recurrence_rule" to (item.recurrence_rule ?: ""), "category" to (item.category ?: ""))
        }
        // Dentist comes back onto its own row (matched by sync_data1), Team review is new, Lunch has no id.
        // On a device away from UTC: the server's "...Z" times keep their instant (Dentist at its own start).
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        val imported = runCatching { importCalendarItems(compose.activity, events) }
        TimeZone.setDefault(zone)
        assertEquals(2, imported.getOrThrow())
        assertEquals(listOf("Team review", "Dentist"), calendar.titles())
        assertEquals(listOf(start.toString()), calendar.starts("Dentist"))
    }
}

/** The device's contacts and calendar providers: the tables and columns AppUtils reads and writes, in SQLite. */
class DeviceProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT, account_name TEXT)")
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, contact_id INTEGER, mimetype TEXT, data1 TEXT, data4 TEXT)")
        db.execSQL("CREATE VIEW phones AS SELECT * FROM data WHERE mimetype = 'vnd.android.cursor.item/phone_v2'")
        db.execSQL("CREATE VIEW emails AS SELECT * FROM data WHERE mimetype = 'vnd.android.cursor.item/email_v2'")
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_access_level INTEGER)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, sync_data1 TEXT, title TEXT, " +
            "description TEXT, dtstart INTEGER, dtend INTEGER, eventLocation TEXT, rrule TEXT, eventTimezone TEXT)")
        return true
    }

    private fun table(uri: Uri): String = when (uri.pathSegments.take(2).joinToString("/")) {
        "data/phones" -> "phones"
        "data/emails" -> "emails"
        else -> uri.pathSegments.first()
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, selection, args, null, null, sortOrder)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = table(uri)
        val row = ContentValues(values)
        if (table == "data") row.put("contact_id", row.getAsLong("raw_contact_id"))
        val id = db.insertOrThrow(table, null, row)
        if (table == "raw_contacts") db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", arrayOf(id))
        return Uri.withAppendedPath(uri, id.toString())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        if (uri.pathSegments.size > 1 && table(uri) == "events") db.update("events", values, "_id = ?", arrayOf(uri.lastPathSegment))
        else db.update(table(uri), values, selection, args)

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int = db.delete(table(uri), selection, args)

    override fun getType(uri: Uri): String? = null

    /** A device contact with a name, and an email and a phone where given; returns its contact id. */
    fun contact(name: String, email: String?, phone: String?): Long {
        val id = db.insert("raw_contacts", "account_type", ContentValues())
        db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", arrayOf(id))
        fun row(mimetype: String, value: String) = db.insert("data", null, ContentValues().apply {
            put("raw_contact_id", id); put("contact_id", id); put("mimetype", mimetype); put("data1", value)
            if (mimetype.endsWith("email_v2")) put("data4", name)
        })
        row("vnd.android.cursor.item/name", name)
        if (email != null) row("vnd.android.cursor.item/email_v2", email)
        if (phone != null) row("vnd.android.cursor.item/phone_v2", phone)
        return id
    }

    /** The values of one kind of data row of the contact that has this email. */
    fun data(mimetype: String, email: String): List<String> = strings(
        "SELECT data1 FROM data WHERE mimetype = ? AND contact_id IN (SELECT contact_id FROM emails WHERE data1 = ?)", mimetype, email)

    fun names(): List<String> = strings("SELECT data1 FROM data WHERE mimetype = ?", "vnd.android.cursor.item/name")

    fun calendar(id: Long, accessLevel: Int) {
        db.insert("calendars", null, ContentValues().apply { put("_id", id); put("calendar_access_level", accessLevel) })
    }

    fun event(calendarId: Long, title: String, start: Long, end: Long, syncId: String?) {
        db.insert("events", null, ContentValues().apply {
            put("calendar_id", calendarId); put("title", title); put("sync_data1", syncId)
            if (start > 0) { put("dtstart", start); put("dtend", end) }
        })
    }

    fun titles(): List<String> = strings("SELECT title FROM events WHERE dtstart > ? ORDER BY dtstart", "0")

    fun starts(title: String): List<String> = strings("SELECT dtstart FROM events WHERE title = ?", title)

    private fun strings(sql: String, vararg args: String): List<String> = db.rawQuery(sql, args).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }
}

/*
 * Checks the group table end to end. It covers order and counts after creation, empty reads for
 * unsaved or unknown groups, an update that touches one group only, and a delete that keeps the
 * rest.
 */
package com.wa.contacts.export.extract

import com.wa.contacts.export.extract.Utils.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase(app)

    @Test
    fun groupsKeepTheirOrderAndTheirOwnContacts() {
        db.saveLibrary("First", "1")
        db.saveLibrary("Second", "2")
        // The quotes pass through ContentValues unchanged.
        db.saveLibrary("It's \"third\"", "3")
        assertEquals(listOf("First", "Second", "It's \"third\""), db.getLibrary().map { it.title })
        assertEquals(listOf(0, 0, 0), db.getLibrary().map { it.count })
        assertEquals("", db.getSavedContacts("1"))
        assertEquals("", db.getSavedContacts("no such group"))

        db.saveContactsDetail("[\"+1 2\"]", "2", "1")
        assertEquals("", db.getSavedContacts("1"))
        assertEquals("[\"+1 2\"]", db.getSavedContacts("2"))
        // Only the updated group's count changes, to the "1" passed in.
        assertEquals(listOf(0, 1, 0), db.getLibrary().map { it.count })

        db.deleteFullList("2")
        assertEquals(listOf("1", "3"), db.getLibrary().map { it.unique_id })
        assertEquals("", db.getSavedContacts("2"))
    }
}

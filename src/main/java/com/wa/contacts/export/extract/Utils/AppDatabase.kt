/*
 * Keeps the saved groups in one SQLite table. saveLibrary adds a group with no numbers.
 * saveContactsDetail later stores the group's numbers as JSON text, together with their count.
 * getSavedContacts and getLibrary read the groups back. Every lookup, update and delete keys on
 * unique_id rather than the row id, so callers carry that string from getLibrary to the other
 * methods.
 */
package com.wa.contacts.export.extract.Utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.wa.contacts.export.extract.models.ListModel

/**
 * One table of groups. contacts holds the JSON array text of a group's numbers, and stays null
 * until numbers are first saved into the group.
 */
class AppDatabase(context: Context) : SQLiteOpenHelper(context, "contacts.db", null, 1) {

    /**
     * Runs only when contacts.db does not yet exist. AUTOINCREMENT gives new rows rising ids,
     * which getLibrary's ORDER BY turns into creation order.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE groups (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, color INTEGER, " +
                "count INTEGER, unique_id TEXT, contacts TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun saveLibrary(title: String, uniqueId: String) {
        val values = ContentValues()
        values.put("title", title)
        values.put("color", 0)
        values.put("count", 0)
        values.put("unique_id", uniqueId)
        writableDatabase.insert("groups", null, values)
    }

    fun getLibrary(): List<ListModel> {
        val list = ArrayList<ListModel>()
        readableDatabase.rawQuery(
            "SELECT id, title, color, count, unique_id FROM groups ORDER BY id", null
        ).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    ListModel(
                        cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getString(4)
                    )
                )
            }
        }
        return list
    }

    /**
     * Returns the stored text as it is, or an empty string when no row has this unique_id or its
     * contacts are still null, so callers test for emptiness rather than null.
     */
    fun getSavedContacts(uniqueId: String): String {
        readableDatabase.rawQuery(
            "SELECT contacts FROM groups WHERE unique_id = ?", arrayOf(uniqueId)
        ).use { cursor ->
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else ""
        }
    }

    /**
     * Replaces the stored numbers rather than appending to them. count must be decimal digits,
     * such as "3", or toInt throws before anything is written.
     */
    fun saveContactsDetail(contactsJson: String, uniqueId: String, count: String) {
        val values = ContentValues()
        values.put("contacts", contactsJson)
        values.put("count", count.toInt())
        writableDatabase.update("groups", values, "unique_id = ?", arrayOf(uniqueId))
    }

    fun deleteFullList(uniqueId: String) {
        writableDatabase.delete("groups", "unique_id = ?", arrayOf(uniqueId))
    }
}

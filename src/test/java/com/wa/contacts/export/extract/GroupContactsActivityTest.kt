/*
 * Opens a group's screen with the extras that a grid tile passes, and works its popup menu through
 * choose. One test follows a group of two numbers from listing to deletion. The other shows that
 * an empty group refuses every export and share and writes no file.
 */
package com.wa.contacts.export.extract

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.activities.GroupContactsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class GroupContactsActivityTest {
    private val db = AppDatabase(app)

    /** The group's screen, opened as a tile of the groups grid opens it. */
    private fun open(uniqueId: String, title: String): GroupContactsActivity {
        val intent = Intent(app, GroupContactsActivity::class.java)
            .putExtra("unique_id", uniqueId).putExtra("title", title)
        return Robolectric.buildActivity(GroupContactsActivity::class.java, intent).setup().get()
    }

    /**
     * Clicks the options button, then fires the listener of the popup it opened with the given
     * item, as a tap on that item would.
     */
    private fun choose(screen: GroupContactsActivity, item: Int) {
        screen.binding.ivOptionMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun listsTheNumbersExportsSharesAndDeletes() {
        db.saveLibrary("Buyers", "7")
        db.saveContactsDetail("[\"+1 202 555 0143\",\"+91 98765 43210\"]", "7", "2")
        val screen = open("7", "Buyers")
        assertEquals("Buyers", screen.binding.tvTitle.text.toString())
        assertEquals(View.GONE, screen.binding.relNoData.visibility)
        idleUntil { true }
        val rows = screen.binding.rvContacts
        // The rows keep the saved order, with spaces and plus signs untouched.
        assertEquals(listOf("+1 202 555 0143", "+91 98765 43210"),
            (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() })

        val folder = screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        choose(screen, R.id.action_export_csv)
        choose(screen, R.id.action_export_excel)
        // One file of each kind, and nothing else in the folder.
        assertEquals(setOf("csv", "xls"), folder.listFiles()!!.map { it.extension }.toSet())
        startedActivities()
        choose(screen, R.id.action_share_via)
        @Suppress("DEPRECATION")
        val shared = startedActivities().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Cleaned as on the export screen: spaces removed, plus signs kept, numbers comma-joined.
        assertEquals("+12025550143,+919876543210", shared.getStringExtra(Intent.EXTRA_TEXT))

        choose(screen, R.id.action_delete)
        // Delete both removes the group and closes its screen.
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<Any>(), db.getLibrary())
    }

    @Test
    fun anEmptyGroupHasNothingToExportOrShare() {
        db.saveLibrary("Empty", "8")
        val screen = open("8", "Empty")
        // Contacts that were never saved count as empty, so the notice shows.
        assertEquals(View.VISIBLE, screen.binding.relNoData.visibility)
        for (item in listOf(R.id.action_export_csv, R.id.action_export_excel)) {
            choose(screen, item)
            assertEquals("No contacts to export", latestToast())
        }
        choose(screen, R.id.action_share_via)
        assertEquals("No contacts to share", latestToast())
        // The folder stays empty after the refused exports.
        assertEquals(null, screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.listFiles()!!.firstOrNull())
    }
}

/*
 * Robolectric tests for GroupsActivity. An empty list shows the no-data panel. A group written
 * through AppDatabase appears as a tile once the screen pauses and resumes, and clicking the tile
 * starts GroupContactsActivity with the group's id and title. The floating button creates a group
 * through the input sheet. Back finishes the screen and logs that the interstitial ad was not
 * ready.
 */
package com.wa.contacts.export.extract

import android.view.View
import android.widget.TextView
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.activities.GroupContactsActivity
import com.wa.contacts.export.extract.activities.GroupsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GroupsActivityTest {
    private val controller = Robolectric.buildActivity(GroupsActivity::class.java)

    /**
     * Idles the main looper once, so that adapter updates posted by the last step are laid out. It
     * then returns only the tiles the grid has attached as children.
     */
    private fun tiles(screen: GroupsActivity): List<View> {
        idleUntil { true }
        val grid = screen.binding.rvGroups
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    @Test
    fun showsTheEmptyStateThenTheGroupsAndOpensOne() {
        val screen = controller.setup().get()
        assertEquals(View.VISIBLE, screen.binding.relNoData.visibility)
        val db = AppDatabase(app)
        db.saveLibrary("Buyers", "111")
        db.saveContactsDetail("[\"+1 202 555 0143\"]", "111", "1")
        // Saving alone is not expected to refresh the screen; the pause and resume are what make
        // it show the new group.
        controller.pause().resume()
        assertEquals(View.GONE, screen.binding.relNoData.visibility)
        val tile = tiles(screen).single()
        assertEquals("Buyers", tile.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("1", tile.findViewById<TextView>(R.id.tvCount).text.toString())
        // Drains the activities started so far, so that single() below sees only the one started
        // by the click.
        startedActivities()
        tile.performClick()
        val open = startedActivities().single()
        assertEquals(GroupContactsActivity::class.java.name, open.component!!.className)
        assertEquals("111", open.getStringExtra("unique_id"))
        assertEquals("Buyers", open.getStringExtra("title"))
    }

    @Test
    fun createsAGroupFromTheButton() {
        val screen = controller.setup().get()
        screen.binding.fab.performClick()
        fillGroupSheet(screen, "Sellers")
        assertEquals(View.GONE, screen.binding.relNoData.visibility)
        assertEquals("Sellers", tiles(screen).single().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun backAsksForTheInterstitial() {
        val screen = controller.setup().get()
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "The interstitial ad wasn't ready yet." })
    }
}

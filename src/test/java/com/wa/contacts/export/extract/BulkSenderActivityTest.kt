/*
 * Walks the bulk sender through each refusal and then a full run. The screen is launched from the
 * home screen, with one group of two numbers and one empty group. Each chat link is checked after
 * a pause and resume, which act as the return from WhatsApp.
 */
package com.wa.contacts.export.extract

import android.content.Intent
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.activities.BulkSenderActivity
import com.wa.contacts.export.extract.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BulkSenderActivityTest {
    @Test
    fun checksThenOpensOneChatANumber() {
        val db = AppDatabase(app)
        db.saveLibrary("Buyers", "1")
        db.saveContactsDetail("[\"+91 98765 43210\",\"+1 (202) 555-0143\"]", "1", "2")
        db.saveLibrary("Empty", "2")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The result is dropped, so the next single() sees only the start made by the click.
        startedActivities()
        home.binding.relBulk.performClick()
        val controller = Robolectric.buildActivity(BulkSenderActivity::class.java, startedActivities().single()).setup()
        val screen = controller.get().binding

        screen.etMessage.setText("Hi & welcome")
        screen.btnSend.performClick()
        assertEquals("Please select a group", latestToast())
        // Position 2 is Empty, because the placeholder is 0 and the groups follow in creation
        // order.
        screen.spGroup.setSelection(2)
        idleUntil { controller.get().listModel?.title == "Empty" }
        screen.btnSend.performClick()
        assertEquals("No contacts to send", latestToast())
        screen.spGroup.setSelection(1)
        idleUntil { controller.get().listModel?.title == "Buyers" }
        screen.etMessage.setText("")
        screen.btnSend.performClick()
        assertEquals("Please enter a message", latestToast())
        assertEquals(emptyList<Intent>(), startedActivities())

        screen.etMessage.setText("Hi & welcome")
        screen.btnSend.performClick()
        // +91 98765 43210 is cut down to its digits, and Hi & welcome is percent-encoded.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=Hi%20%26%20welcome",
            startedActivities().single().dataString)
        controller.pause().resume()
        assertEquals("https://api.whatsapp.com/send?phone=12025550143&text=Hi%20%26%20welcome",
            startedActivities().single().dataString)
        // This resume finds the list empty, so it starts nothing and reports the two chats.
        controller.pause().resume()
        assertEquals(emptyList<Intent>(), startedActivities())
        assertEquals("2 chats opened", latestToast())

        screen.ivBack.performClick()
        assertTrue(controller.get().isFinishing)
    }
}

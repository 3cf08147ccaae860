/*
 * Robolectric tests for OverlayService. A started service posts a foreground notification and adds
 * a card overlay to the window manager, and the tests read the card's buttons by position. Capture
 * needs a grant, which the service requests through ScreenCapturePermissionActivity; the tests
 * answer by feeding a result to that activity. A grant is kept in Utils.data, and a refusal stops
 * the service. Further tests cover capture failures, display release between captures,
 * phone-number extraction, and the stop button, which exports the numbers found or goes home.
 */
package com.wa.contacts.export.extract

import android.app.Activity
import android.compat.Compatibility
import android.content.Intent
import android.hardware.display.DisplayManager
import android.media.projection.IMediaProjection
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.wa.contacts.export.extract.Utils.OverlayService
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.activities.ExportActivity
import com.wa.contacts.export.extract.activities.HomeActivity
import com.wa.contacts.export.extract.activities.ScreenCapturePermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    /**
     * Built once per test instance, so each test gets a fresh service whose start command (flags
     * 0, start id 1) has already run.
     */
    private val service = Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1).get()
    /**
     * The overlay must be the only CardView the service added to its window manager; single()
     * fails on none or several.
     */
    private val card: CardView
        get() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java))
            .views.filterIsInstance<CardView>().single()
    /**
     * Views are found by index in the card's first child: index 0 is stop and index 2 is capture.
     * The card's second child is the view checked after each capture.
     */
    private val column get() = card.getChildAt(0) as LinearLayout
    private val stopButton get() = column.getChildAt(0)
    private val captureButton get() = column.getChildAt(2)

    /** The permission screen that the service opened, answered with the given result. */
    private fun answerPermission(resultCode: Int, data: Intent?): Activity {
        val ask = startedActivities().single()
        assertEquals(ScreenCapturePermissionActivity::class.java.name, ask.component!!.className)
        val screen = Robolectric.buildActivity(ScreenCapturePermissionActivity::class.java, ask).setup().get()
        // The permission screen requests a result as soon as it is set up. Feeding that request's
        // intent back with the given result acts as the user's answer, and idling then delivers
        // whatever follows from it.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, resultCode, data)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun startPostsTheNotificationShowsTheOverlayAndTakesTheGrant() {
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(View.VISIBLE, captureButton.visibility)
        assertEquals(View.GONE, stopButton.visibility)
        val grant = Intent("grant")
        val screen = answerPermission(Activity.RESULT_OK, grant)
        assertSame(grant, Utils.data)
        assertTrue(screen.isFinishing)
        // This log line shows that the grant reached the service as a broadcast.
        assertTrue(ShadowLog.getLogsForTag("OverlayService").any { it.msg == "broadcast received." })
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun refusedGrantStopsTheService() {
        answerPermission(Activity.RESULT_CANCELED, null)
        assertNull(Utils.data)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** A screen capture grant, as the permission screen returns it, for a projection of this test's own. */
    private fun projectionGrant(): Intent {
        // The proxy answers only asBinder and returns null for every other method. Attaching it to
        // the binder makes queryLocalInterface return it, so the binder in the extra resolves back
        // to this projection.
        val binder = Binder()
        val projection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
            if (method.name == "asBinder") binder else null
        } as IMediaProjection
        binder.attachInterface(projection, IMediaProjection::class.java.name)
        return Intent("grant").putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder) })
    }

    @Test
    fun captureThatCannotStartGivesTheButtonsBack() {
        // With no grant yet, the first capture cannot create its display. The test expects the
        // column back, the card's second child hidden and the failure logged.
        captureButton.performClick()
        assertEquals(View.VISIBLE, column.visibility)
        assertEquals(View.GONE, card.getChildAt(1).visibility)
        assertEquals(View.VISIBLE, stopButton.visibility)
        assertTrue(ShadowLog.getLogsForTag("OverlayService").any { it.msg == "Failed to create VirtualDisplay." })

        // Without a projection callback, the platform refuses the display and throws.
        answerPermission(Activity.RESULT_OK, projectionGrant())
        captureButton.performClick()
        assertEquals(View.VISIBLE, column.visibility)
        assertEquals(View.GONE, card.getChildAt(1).visibility)
        assertTrue(ShadowLog.getLogsForTag("OverlayService").any { it.msg == "Failed to take screenshot" })
    }

    @Test
    fun eachCaptureReleasesTheDisplayOfTheOneBefore() {
        // Below a target of 34 the platform asks for no projection callback.
        Compatibility.setOverrides(Compatibility.ChangeConfig(emptySet(), setOf(269849258L)))
        // The override is process-wide, so finally clears it even when an assertion fails.
        try {
            answerPermission(Activity.RESULT_OK, projectionGrant())
            val displays = service.getSystemService(DisplayManager::class.java)
            captureButton.performClick()
            // Two displays means the default display plus the capture's virtual display. The count
            // staying at two after more captures shows that each capture releases the previous
            // display.
            assertEquals(2, displays.displays.size)
            captureButton.performClick()
            captureButton.performClick()
            assertEquals(2, displays.displays.size)
            assertEquals(View.VISIBLE, card.getChildAt(1).visibility)
        } finally {
            Compatibility.clearOverrides()
        }
    }

    @Test
    fun extractsEveryNumberThatStartsWithPlus() {
        // Only sequences that start with + are taken, so Dee's number is skipped. Spaces, hyphens
        // and parentheses inside a number are kept in the result.
        val text = "Ann +91 98765 43210\nBob +1-202-555-0143, Cy +44 (20) 7946 0958\nDee 98765 43210"
        assertEquals(
            listOf("+91 98765 43210", "+1-202-555-0143", "+44 (20) 7946 0958"),
            service.extractPhoneNumbers(text)
        )
        assertEquals(emptyList<String>(), service.extractPhoneNumbers("call 98765 43210 or 555-0143"))
    }

    @Test
    fun stopWithNumbersOpensTheExportScreenAndKeepsRunning() {
        startedActivities()
        // Fills the service's list directly instead of running a capture.
        service.mPhoneNumbersList.addAll(listOf("+91 98765 43210", "+1 202 555 0143"))
        stopButton.performClick()
        val export = startedActivities().single()
        assertEquals(ExportActivity::class.java.name, export.component!!.className)
        // The numbers travel joined by commas with no spaces, and the count travels as a string.
        assertEquals("+91 98765 43210,+1 202 555 0143", export.getStringExtra("phoneNumbers"))
        assertEquals("2", export.getStringExtra("count"))
        assertFalse(shadowOf(service).isStoppedBySelf)
        val screen = Robolectric.buildActivity(ExportActivity::class.java, export).setup().get()
        assertEquals("Export (2) Contacts", screen.binding.tvTitle.text.toString())
    }

    @Test
    fun stopWithoutNumbersGoesHomeAndStops() {
        startedActivities()
        // With an empty list, stop shows a toast, starts HomeActivity and stops the service
        // itself.
        stopButton.performClick()
        assertEquals("No contacts found on this screen", latestToast())
        assertEquals(HomeActivity::class.java.name, startedActivities().single().component!!.className)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}

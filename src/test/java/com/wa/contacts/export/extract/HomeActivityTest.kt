/*
 * Robolectric tests for HomeActivity's buttons and lifecycle. Share, rate, privacy, more, feedback
 * and the three screen links must each start exactly one intent. Rate falls back to the web store
 * page when no market app resolves. The Start button asks for the overlay permission, then starts
 * or stops OverlayService. Resume sets the label from the list of running services, and the
 * notification permission is requested through Dexter. Every test clears the started-activity
 * queue after launch, so assertions using single() see only what the step under test started.
 */
package com.wa.contacts.export.extract

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import com.wa.contacts.export.extract.Utils.OverlayService
import com.wa.contacts.export.extract.activities.BulkSenderActivity
import com.wa.contacts.export.extract.activities.GroupsActivity
import com.wa.contacts.export.extract.activities.HomeActivity
import com.wa.contacts.export.extract.activities.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val controller = Robolectric.buildActivity(HomeActivity::class.java)
    private val pkg = "com.wa.contacts.export.extract"

    /**
     * Sets up the activity and throws away the intents it started while launching, such as
     * Dexter's permission prompt.
     */
    private fun launch(): HomeActivity {
        val activity = controller.setup().get()
        startedActivities()
        return activity
    }

    @Test
    fun opensWithButtonsAndRequestsTheBanner() {
        val activity = launch()
        assertEquals("Start", activity.binding.tvStart.text.toString())
        // The banner request completes off the main thread, so the looper is idled until the ad
        // view records it, or for at most five seconds.
        idleUntil { activity.binding.adView.request != null }
        assertNotNull(activity.binding.adView.request)
    }

    @Test
    fun linksSendTheirIntents() {
        val home = launch().binding
        home.iShare.performClick()
        val share = startedActivities().single()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        @Suppress("DEPRECATION")
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=$pkg"))
        val expected = mapOf(
            home.iRate to "market://details?id=$pkg",
            home.iPrivacy to "https://vendor.example/policy/privacy-policy/42",
            home.iMore to "https://play.google.com/store/apps/dev?id=0000000000000000000",
            home.iFeedback to "https://vendor.example/contact",
        )
        // Each click is drained by startedActivities, so the next button starts from an empty
        // queue.
        for ((button, url) in expected) {
            button.performClick()
            val intent = startedActivities().single()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
        val screens = mapOf(
            home.relHowTo to IntroActivity::class.java,
            home.relGroups to GroupsActivity::class.java,
            home.relBulk to BulkSenderActivity::class.java,
        )
        for ((button, screen) in screens) {
            button.performClick()
            assertEquals(screen.name, startedActivities().single().component!!.className)
        }
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStore() {
        val home = launch().binding
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
        // With checkActivities(true), startActivity throws for any intent that nothing resolves.
        // Only the web URL is registered, so the market link fails and the rate button is expected
        // to retry with the web page.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo())
        shadowOf(app).checkActivities(true)
        home.iRate.performClick()
        assertEquals(web.dataString, startedActivities().single().dataString)
    }

    @Test
    fun startWithoutOverlayPermissionOpensTheSettingsThenStartsOnReturn() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = launch()
        activity.binding.relStart.performClick()
        val settings = startedActivities().single()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:$pkg", settings.dataString)
        // Until the permission is granted nothing starts: the label stays Start and no service is
        // queued.
        assertEquals("Start", activity.binding.tvStart.text.toString())
        assertNull(shadowOf(app).nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        // Returning the settings intent as a result, with the permission now granted, is expected
        // to start the service without a second click.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun startAndStopTheService() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = launch()
        activity.binding.relStart.performClick()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("Stop", activity.binding.tvStart.text.toString())
        // The second click toggles the state: it stops the service and resets the label.
        activity.binding.relStart.performClick()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals("Start", activity.binding.tvStart.text.toString())
    }

    @Test
    fun resumeShowsWhetherTheServiceRuns() {
        val activity = launch()
        val manager = shadowOf(app.getSystemService(ActivityManager::class.java))
        val running = ActivityManager.RunningServiceInfo()
        running.service = ComponentName(app, OverlayService::class.java)
        // Whether the service runs is read from the ActivityManager's running-service list on
        // resume. The empty list set below flips the label back to Start.
        manager.setServices(listOf(running))
        controller.pause().resume()
        assertEquals("Stop", activity.binding.tvStart.text.toString())
        manager.setServices(emptyList())
        controller.pause().resume()
        assertEquals("Start", activity.binding.tvStart.text.toString())
    }

    @Test
    fun asksForNotificationsThroughDexter() {
        // Dexter keeps one request at a time in a static instance, which outlives earlier tests.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        controller.setup()
        // Dexter asks through its own DexterActivity. Building that activity from the captured
        // intent lets its permission request run.
        val prompt = startedActivities().first { it.component?.className == DexterActivity::class.java.name }
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, prompt).setup().get()
        // The request is made asynchronously, so the looper is idled until the shadow records it.
        idleUntil { shadowOf(dexter).lastRequestedPermission != null }
        assertTrue(shadowOf(dexter).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}

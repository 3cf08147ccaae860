/*
 * Tests the screen that receives plain text shared to the app, which the manifest resolves to
 * MainActivity. A valid status link fills the URL field, and Continue opens TweetActivity with
 * that URL. An invalid link, or a valid one with no network, shows a toast and starts nothing. The
 * Twitter button opens the site.
 */
package com.wa.contacts.export.extract

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.ViewGroup
import com.wa.contacts.export.extract.otherActivities.MainActivity
import com.wa.contacts.export.extract.otherActivities.TweetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkScreenTest {
    /** The screen that Android picks for text shared to this app. */
    private fun share(text: String): MainActivity {
        // Limiting the send to this package and letting the package manager pick the handler
        // exercises the manifest's intent filter. single() fails if no activity or several match.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            .setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        // queryIntentActivities only resolves the handler. The component is set here so the built
        // activity gets the intent as the system would deliver it.
        intent.component = ComponentName(target.packageName, target.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(target.name) as Class<out Activity>
        // This cast fails if a class other than MainActivity handles the share.
        return Robolectric.buildActivity(screen, intent).setup().get() as MainActivity
    }

    @Test
    fun aValidLinkOpensTheTweetScreen() {
        val url = "https://twitter.com/someone/status/1"
        val screen = share(url)
        assertEquals(url, screen.binding.etUrl.text.toString())
        startedActivities()
        screen.binding.tvContinue.performClick()
        val tweet = startedActivities().single()
        assertEquals(TweetActivity::class.java.name, tweet.component!!.className)
        assertEquals(url, tweet.getStringExtra("tweetUrl"))
        val opened = Robolectric.buildActivity(TweetActivity::class.java, tweet).setup().get()
        // Checks that TweetActivity set its binding's root as the content view, the first child of
        // the content frame.
        assertSame(opened.binding.root, opened.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun offlineOrInvalidStartsNothing() {
        val screen = share("not a link")
        startedActivities()
        screen.binding.tvContinue.performClick()
        assertEquals("Invalid URL", latestToast())
        // With no active network, even a valid link is expected to be refused with the offline
        // toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        screen.binding.etUrl.setText("https://twitter.com/someone/status/1")
        screen.binding.tvContinue.performClick()
        assertEquals("No internet connection", latestToast())
        // Neither the invalid attempt nor the offline one may have started an activity.
        assertEquals(emptyList<Intent>(), startedActivities())
    }

    @Test
    fun theTwitterButtonOpensTwitter() {
        val screen = share("x")
        startedActivities()
        screen.binding.tvTwitter.performClick()
        val intent = startedActivities().single()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://www.twitter.com/", intent.dataString)
    }
}

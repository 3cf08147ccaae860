/*
 * Tests the intro that HomeActivity's How to button opens. The three slide titles must appear in
 * order as Next is pressed, and both Done on the last slide and Skip must finish the activity.
 */
package com.wa.contacts.export.extract

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.wa.contacts.export.extract.activities.HomeActivity
import com.wa.contacts.export.extract.activities.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    /** The intro, started as the home screen's "How to" starts it. */
    private fun open(): IntroActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Drains the home screen's own launch intents, so single() gets only the How to intent.
        startedActivities()
        home.binding.relHowTo.performClick()
        val intent: Intent = startedActivities().single()
        return Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
    }

    private fun currentTitle(intro: IntroActivity): String {
        // Idles once, so that a page change from the last click is applied before the title is
        // read.
        idleUntil { true }
        val pager = intro.window.decorView.first(ViewPager::class.java)!!
        // The pager keeps neighbouring slides attached as well. Because only the current slide is
        // resumed, isResumed together with the pager as parent picks the one on screen.
        val slide = intro.supportFragmentManager.fragments
            .single { it.isResumed && it.view?.parent === pager }
        return slide.requireView().first(TextView::class.java)!!.text.toString()
    }

    @Test
    fun pagesThroughTheThreeSlidesToDone() {
        val intro = open()
        val root = intro.window.decorView
        assertEquals("Click start button", currentTitle(intro))
        root.withText("Next").performClick()
        assertEquals("Click the green button on top left", currentTitle(intro))
        root.withText("Next").performClick()
        assertEquals("Select more or stop", currentTitle(intro))
        root.withText("Done").performClick()
        assertTrue(intro.isFinishing)
    }

    @Test
    fun skipFinishes() {
        val intro = open()
        intro.window.decorView.withText("Skip").performClick()
        assertTrue(intro.isFinishing)
    }
}

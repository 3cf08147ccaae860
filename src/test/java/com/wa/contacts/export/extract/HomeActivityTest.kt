package com.wa.contacts.export.extract

import android.os.Looper
import com.wa.contacts.export.extract.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun opensWithButtonsAndRequestsTheBanner() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("Start", activity.binding.tvStart.text.toString())
        val deadline = System.currentTimeMillis() + 5000
        while (activity.binding.adView.request == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assert(activity.binding.adView.request != null)
    }
}

package com.wa.contacts.export.extract

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.maxkeppeler.sheets.input.InputSheet
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

val app get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until the condition holds, for work that comes back from other threads. */
fun idleUntil(condition: () -> Boolean) {
    // On timeout this returns rather than fails, so callers must assert afterwards.
    val deadline = System.currentTimeMillis() + 5000
    while (true) {
        // The looper idles at least once, even if the condition already holds.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition() || System.currentTimeMillis() > deadline) return
        Thread.sleep(10)
    }
}

/** The activities started so far, oldest first; each is returned once. */
fun startedActivities(): List<Intent> {
    shadowOf(Looper.getMainLooper()).idle()
    // nextStartedActivity removes what it returns; null ends the sequence.
    return generateSequence { shadowOf(app).nextStartedActivity }.toList()
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** The visible view below root whose text is the given one. */
fun View.withText(text: String): View {
    val found = ArrayList<View>()
    // This searches the whole tree of rootView, not just this view. It matches any text that
    // contains the given one, ignoring case.
    rootView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // Keeps only exact matches, ignoring case. first throws NoSuchElementException when there are
    // none.
    return found.first { (it as? android.widget.TextView)?.text.toString().equals(text, true) }
}

/** The first view of that class at or below this one. */
fun <T : View> View.first(type: Class<T>): T? {
    // Depth-first, so a parent is checked before its children, and earlier children before later
    // ones.
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
    }
    return null
}

/** Types the name into the "Create a group" sheet that the screen shows, and presses OK. */
fun fillGroupSheet(screen: AppCompatActivity, name: String) {
    // The sheet is added later, so this waits up to 5 s for it.
    idleUntil { screen.supportFragmentManager.fragments.any { it is InputSheet } }
    val sheet = screen.supportFragmentManager.fragments.filterIsInstance<InputSheet>().single()
    // The sheet's views live in its dialog's window, not in the activity's.
    val root = sheet.requireDialog().window!!.decorView
    root.first(EditText::class.java)!!.setText(name)
    root.withText("OK").performClick()
}

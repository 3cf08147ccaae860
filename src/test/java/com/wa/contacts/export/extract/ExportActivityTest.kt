/*
 * Drives the export screen with two numbers, passed in the comma-joined form that OverlayService
 * uses. One test reads back each output: the CSV lines, the workbook's first column, the clipboard
 * text and the shared text. The other tests create a group through its sheet and append the
 * numbers to a group that already holds three.
 */
package com.wa.contacts.export.extract

import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import com.google.gson.Gson
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.activities.ExportActivity
import com.wa.contacts.export.extract.models.ListModel
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportActivityTest {
    /**
     * Both numbers hold spaces and a plus sign, so the shared text shows how they are cleaned.
     */
    private val numbers = listOf("+91 98765 43210", "+1 202 555 0143")

    /** The export screen, opened as OverlayService opens it. */
    private fun open(): ExportActivity {
        val intent = Intent(app, ExportActivity::class.java)
            .putExtra("phoneNumbers", numbers.joinToString(","))
            .putExtra("count", numbers.size.toString())
        return Robolectric.buildActivity(ExportActivity::class.java, intent).setup().get()
    }

    @Test
    fun exportsCsvAndExcelCopiesSharesAndGoesBack() {
        val screen = open()
        val folder = screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        screen.binding.llCsv.performClick()
        // Each of the two lines must match a number exactly, spaces included.
        assertEquals(numbers, folder.listFiles { f -> f.extension == "csv" }!!.single().readLines())
        screen.binding.llExcel.performClick()
        HSSFWorkbook(folder.listFiles { f -> f.extension == "xls" }!!.single().inputStream()).use {
            val sheet = it.getSheetAt(0)
            // Rows 0 to lastRowNum, here 0 and 1, each hold a number in cell 0.
            assertEquals(numbers, (0..sheet.lastRowNum).map { row -> sheet.getRow(row).getCell(0).stringCellValue })
        }
        screen.binding.llCopy.performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(numbers.joinToString("\n"), clip.getItemAt(0).text.toString())
        // The result is dropped, so single() below sees only the share chooser.
        startedActivities()
        screen.binding.llShare.performClick()
        // The chooser carries the real send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val shared = startedActivities().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The spaces are gone but the plus signs stay, unlike the digits-only numbers of the bulk
        // sender.
        assertEquals("+919876543210,+12025550143", shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.binding.ivBack.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun createsAGroupFromTheSheet() {
        val screen = open()
        screen.binding.btnCreate.performClick()
        fillGroupSheet(screen, "Buyers")
        assertEquals(listOf("Select group", "Buyers"),
            (0 until screen.binding.spGroup.count).map { (screen.binding.spGroup.getItemAtPosition(it) as ListModel).title })
        assertEquals("Buyers", AppDatabase(app).getLibrary().single().title)
    }

    @Test
    fun savesTheNumbersIntoTheChosenGroupAfterThoseSaved() {
        val db = AppDatabase(app)
        db.saveLibrary("Buyers", "42")
        db.saveContactsDetail(Gson().toJson(listOf("+1 1", "+1 2", "+1 3")), "42", "3")
        val screen = open()
        screen.binding.btnSave.performClick()
        assertEquals("Please select a group", latestToast())
        // A refused save leaves the group's count at 3.
        assertEquals(3, db.getLibrary().single().count)

        screen.binding.spGroup.setSelection(1)
        idleUntil { screen.listModel?.id != 0 }
        screen.binding.btnSave.performClick()
        assertEquals("Contacts saved successfully", latestToast())
        // The two new numbers follow the three saved ones, in their own order.
        assertEquals(listOf("+1 1", "+1 2", "+1 3") + numbers,
            Gson().fromJson(db.getSavedContacts("42"), Array<String>::class.java).toList())
        // The count becomes 3 + 2 = 5.
        assertEquals(5, db.getLibrary().single().count)
    }
}

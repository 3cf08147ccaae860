/*
 * Turns a list of numbers into a file, a clipboard entry or a share sheet. Both file exports take
 * a fresh name from newFile, write the whole list and only then toast the path, so a write that
 * throws shows no toast.
 */
package com.wa.contacts.export.extract.Utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.io.File

object ExportHelper {

    /** Writes the numbers, one a line, to a new .csv file in the app's Downloads folder. */
    fun exportToCSV(context: Context, phoneNumbers: List<String>) {
        val file = newFile(context, "csv")
        // Lines are joined with a newline and none follows the last, so ["+1 2", "+3 4"] becomes
        // two lines. An empty list leaves an empty file.
        file.writeText(phoneNumbers.joinToString("\n"))
        Utils.showToast(context, "Saved to ${file.absolutePath}")
    }

    /** Writes the numbers to a new .xls workbook, one number a row in the first column. */
    fun exportToExcel(context: Context, phoneNumbers: List<String>) {
        val file = newFile(context, "xls")
        // The outer use closes the workbook after the inner use has written and closed the file
        // stream.
        HSSFWorkbook().use { workbook ->
            val sheet = workbook.createSheet("Contacts")
            phoneNumbers.forEachIndexed { index, number ->
                sheet.createRow(index).createCell(0).setCellValue(number)
            }
            file.outputStream().use { workbook.write(it) }
        }
        Utils.showToast(context, "Saved to ${file.absolutePath}")
    }

    /**
     * The clip holds one number a line, the same text that exportToCSV writes.
     */
    fun copyPhoneNumbersToClipboard(context: Context, phoneNumbers: List<String>) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Phone numbers", phoneNumbers.joinToString("\n")))
        Utils.showToast(context, "Copied to clipboard")
    }

    fun shareVia(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    private fun newFile(context: Context, extension: String): File {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Each name joins the clock's milliseconds and the given extension; the caller passes the
        // extension without a dot, which this adds.
        return File(folder, "contacts_${System.currentTimeMillis()}.$extension")
    }
}

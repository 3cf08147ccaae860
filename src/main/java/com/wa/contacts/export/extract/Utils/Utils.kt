/*
 * Gathers small helpers that the screens share: toasts, share and store intents, service and
 * network checks, and the comma-list parser. data is the only state, held in memory for as long as
 * the process lives.
 */
package com.wa.contacts.export.extract.Utils

import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast

object Utils {
    /**
     * The screen-capture grant. ScreenCapturePermissionActivity writes it, null when refused, and
     * OverlayService reads it when the permission broadcast arrives.
     */
    var data: Intent? = null

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun shareApp(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Export the phone numbers of a chat group: " +
                "https://play.google.com/store/apps/details?id=" + context.packageName
        )
        context.startActivity(Intent.createChooser(intent, "Share via"))
    }

    fun rateApp(context: Context) {
        // The market: link needs a store app to handle it. Without one, startActivity throws
        // ActivityNotFoundException and the same listing opens as a web page instead.
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            )
        } catch (e: ActivityNotFoundException) {
            privacyWeb(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
        }
    }

    fun privacyWeb(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every entry the platform returns. The match is on the full class
        // name, so a service with the same simple name in another package does not count.
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and the == true comparison
        // turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** The inverse of OverlayService's joinToString(","). */
    fun convertCommaSeparatedToList(text: String): List<String> {
        // For example, "+1 2,+3 4" gives ["+1 2", "+3 4"], and an empty string gives a list of one
        // empty string, not an empty list.
        return text.split(",")
    }
}

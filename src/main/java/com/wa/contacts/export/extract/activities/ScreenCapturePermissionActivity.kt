/*
 * Lives only as long as the system's screen-capture dialog: onCreate opens the dialog at once, and
 * the result handler records the outcome and finishes.
 */
package com.wa.contacts.export.extract.activities

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.databinding.ActivityScreenCapturePermissionBinding

/**
 * Asks for screen capture on behalf of OverlayService. The grant is left in Utils.data and the
 * outcome is broadcast to the service's receiver, which only this app's broadcasts reach.
 */
class ScreenCapturePermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityScreenCapturePermissionBinding
    /**
     * Only tags the request, so that onActivityResult can tell its answer apart.
     */
    private val REQUEST_CODE = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityScreenCapturePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // Set before the broadcast goes out, so the receiver already finds the grant, or null,
            // when it reads Utils.data.
            Utils.data = if (resultCode == RESULT_OK) data else null
            val intent = Intent("com.wa.contacts.export.extract.SCREEN_CAPTURE_RESULT")
            intent.setPackage(packageName)
            // The receiver gets the raw result code, RESULT_OK or another, alongside the stored
            // grant.
            intent.putExtra("resultCode", resultCode)
            sendBroadcast(intent)
            finish()
        }
    }
}

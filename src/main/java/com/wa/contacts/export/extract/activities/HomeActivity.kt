/*
 * Serves as the app's home menu. It forces light mode, loads a banner ad, requests notification
 * and media-projection permissions, opens other screens and share, rate and web links, and toggles
 * OverlayService from one start/stop button. The toggle state lives in isServiceRunning: the click
 * handler flips it, and onResume overwrites it with the real running state from
 * Utils.isMyServiceRunning, so the label and icon follow the service. Starting needs the
 * draw-over-other-apps permission. Without it the user is sent to system settings, and
 * onActivityResult starts the service if they come back with it granted.
 */
package com.wa.contacts.export.extract.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.wa.contacts.export.extract.R
import com.wa.contacts.export.extract.Utils.OverlayService
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.databinding.ActivityLongShotBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivity : AppCompatActivity() {
    lateinit var binding: ActivityLongShotBinding
    private val TAG = "Overlay"
    /**
     * Request code that links the overlay-settings launch to its result in onActivityResult.
     */
    private val REQUEST_CODE = 1
    /**
     * A local mirror of whether OverlayService runs; it only holds between resumes, since onResume
     * replaces it.
     */
    var isServiceRunning: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied before the layout is inflated, so this screen always uses the day theme whatever
        // the system setting is.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        supportActionBar?.hide()
        binding = ActivityLongShotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MobileAds.initialize is called from an IO-dispatcher coroutine, and the banner request
        // is made in its completion callback, so the ad loads only after initialization reports
        // back.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@HomeActivity) {
                val adRequest = AdRequest.Builder().build()
                binding.adView.loadAd(adRequest)
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
        val projectionPermissions = arrayOf(
            "android.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION",
            "android.permission.CAPTURE_VIDEO_OUTPUT",
            "android.permission.PROJECT_MEDIA",
        )
        // Requested on every creation, with the permissions given by raw string name; this class
        // does not read the outcome.
        ActivityCompat.requestPermissions(this, projectionPermissions, 232313)
        binding.relBulk.setOnClickListener {
            startActivity(Intent(this, BulkSenderActivity::class.java))
        }
        binding.relHowTo.setOnClickListener {
            startActivity(Intent(this, IntroActivity::class.java))
        }
        binding.iShare.setOnClickListener {
            Utils.shareApp(this)
        }
        binding.iRate.setOnClickListener {
            Utils.rateApp(this)
        }
        binding.iPrivacy.setOnClickListener {
            Utils.privacyWeb(this, "https://vendor.example/policy/privacy-policy/42")
        }
        binding.iMore.setOnClickListener {
            Utils.privacyWeb(this, "https://play.google.com/store/apps/dev?id=0000000000000000000")
        }
        binding.iFeedback.setOnClickListener {
            Utils.privacyWeb(this, "https://vendor.example/contact")
        }
        binding.relGroups.setOnClickListener {
            startActivity(Intent(this, GroupsActivity::class.java))
        }
        binding.relStart.setOnClickListener {
            // Stopping takes effect at once. Starting first needs the overlay permission, and when
            // that is missing the button stays at Start while the settings page opens.
            if (isServiceRunning) {
                stopService(Intent(this, OverlayService::class.java))
                isServiceRunning = false
                binding.icon1.setImageResource(R.drawable.ic_start)
                binding.tvStart.text = "Start"
            } else {
                if (checkDrawOverlayPermission()) {
                    startOverlayService()
                    isServiceRunning = true
                    binding.icon1.setImageResource(R.drawable.is_stop)
                    binding.tvStart.text = "Stop"
                } else {
                    binding.icon1.setImageResource(R.drawable.ic_start)
                    binding.tvStart.text = "Start"
                    isServiceRunning = false
                }
            }
        }
    }
    private fun checkNotificationPermission() {
        // All three listener callbacks are empty, so the user's grant or denial is not acted on
        // here; check() only brings up the system prompt.
        Dexter.withContext(this).withPermission(Manifest.permission.POST_NOTIFICATIONS)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?, token: PermissionToken?
                ) {
                }
            }).check()
    }

    /**
     * Returns true only when the permission is already held. Otherwise it opens the system
     * overlay-settings page for this package and returns false, leaving the follow-up to
     * onActivityResult.
     */
    private fun checkDrawOverlayPermission(): Boolean {
        /** check if we already  have permission to draw over other apps  */
        if (!Settings.canDrawOverlays(this)) {
            Log.d(TAG, "canDrawOverlays NOK")
            /** if not construct intent to request permission  */
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")
            )
            /** request permission via start activity for result  */
            startActivityForResult(intent, REQUEST_CODE)
            return false
        } else {
            Log.d(TAG, "canDrawOverlays OK")
            return true
        }

    }

    /**
     * Starts the service when the user returns from the overlay settings page with the permission
     * now granted; the button and isServiceRunning are left to onResume, which Android calls after
     * this result.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (Settings.canDrawOverlays(this)) startOverlayService()
        }
    }

    /**
     * The service is launched as a foreground service, which under Android's rules must promote
     * itself with startForeground shortly after it starts.
     */
    private fun startOverlayService() {
        val intent = Intent(this@HomeActivity, OverlayService::class.java)
        startForegroundService(intent)

    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the button shows the service's actual state even when it
        // was started or stopped outside this screen's click handler.
        isServiceRunning = Utils.isMyServiceRunning(OverlayService::class.java, this)
        if (isServiceRunning) {
            binding.icon1.setImageResource(R.drawable.is_stop)
            binding.tvStart.text = "Stop"
        } else {
            binding.icon1.setImageResource(R.drawable.ic_start)
            binding.tvStart.text = "Start"
        }
    }
}

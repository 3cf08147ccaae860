/*
 * Runs a foreground service that floats a small card over other apps, captures the screen when the
 * user asks and extracts phone numbers from it with text recognition. onStartCommand posts the
 * notification, builds the card, adds it to the window manager, opens
 * ScreenCapturePermissionActivity and registers a receiver. That receiver turns Utils.data into
 * the MediaProjection that takeScreenshot needs. Each scan click mirrors the display into an
 * ImageReader, turns one frame into a bitmap, runs OCR and appends regex matches to
 * mPhoneNumbersList, which keeps growing across scans. A stop click passes the joined list to
 * ExportActivity, or returns home and stops the service when the list is empty.
 */
package com.wa.contacts.export.extract.Utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.wa.contacts.export.extract.R
import com.wa.contacts.export.extract.activities.ExportActivity
import com.wa.contacts.export.extract.activities.HomeActivity
import com.wa.contacts.export.extract.activities.ScreenCapturePermissionActivity

import io.github.hyuwah.draggableviewlib.OverlayDraggableListener

/**
 * Serves as the click listener for both overlay buttons; the drag callback it implements does
 * nothing.
 */
class OverlayService : Service(), View.OnClickListener,
    OverlayDraggableListener {
    private val TAG = "OverlayService"
    private var wm: WindowManager? = null
    /**
     * Assigned only in onCreate; the card is added and removed through wm, which onStartCommand
     * assigns.
     */
    private var windowManager: WindowManager? = null
    private lateinit var cardView: CardView
    private var takeScreenshot: ImageView? = null
    private var spaceView: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var stopScreenshot: ImageView? = null
    private var isOverlayOn = false
    private var imageReader: ImageReader? = null
    private var params: WindowManager.LayoutParams? = null
    /**
     * Each scan adds to this list and no method here clears it, so a number seen on two screens is
     * stored twice; its size is what the toast and the count extra report.
     */
    val mPhoneNumbersList: MutableList<String> = ArrayList()
    /**
     * Holds the stop, spacer and scan images, so hiding it hides all three at once, while the
     * progress bar sits outside it directly in the card.
     */
    lateinit var linearLayout: LinearLayout
    private var mediaProjectionManager: MediaProjectionManager? = null
    private var luxValue: Float = 0f
    /**
     * Binding is not supported; the service only works through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onParamsChanged(updatedParams: WindowManager.LayoutParams) {
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        initOverlayView()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onCreate()

        val channelId = "channel1"
        val channelName = "Overlay notification"
        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Ready to capture contacts")
            .setContentText("Go to WA group and click on the green capture button")
            .setSmallIcon(android.R.drawable.ic_notification_clear_all)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // The three-argument startForeground exists from Q onward and declares the media
        // projection type that screen capture under this service relies on; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Repeated start commands reuse notification id 1, so they replace the one
            // notification rather than adding more.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(1, notification)
        }

        this.wm = getSystemService(WINDOW_SERVICE) as WindowManager
        cardView = CardView(this)
        val cardViewParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        cardView.layoutParams = cardViewParams
        cardView.radius = 22f
        cardView.cardElevation = 8f
        cardView.setContentPadding(16, 16, 16, 16)
        cardView.setCardBackgroundColor(Color.WHITE)
        linearLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        cardView.addView(linearLayout)


        takeScreenshot = ImageView(this).apply {
            id = View.generateViewId()

            setImageResource(R.drawable.scan)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        spaceView = ImageView(this).apply {
            setImageResource(R.drawable.ic_space)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        stopScreenshot = ImageView(this).apply {
            id = View.generateViewId()
            setImageResource(R.drawable.stop_button)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        progressBar = ProgressBar(this).apply {
            id = View.generateViewId()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        takeScreenshot?.setOnClickListener(this)
        stopScreenshot?.setOnClickListener(this)
        linearLayout.addView(stopScreenshot)
        linearLayout.addView(spaceView)
        // Both start hidden, so at first only the scan image shows in the card.
        stopScreenshot?.visibility = View.GONE
        spaceView?.visibility = View.GONE

        progressBar?.visibility = View.GONE
        // Added to the card rather than to linearLayout, so it stays visible while onClick hides
        // linearLayout during a scan.
        cardView.addView(progressBar)
        linearLayout.addView(takeScreenshot)
        // FLAG_NOT_TOUCH_MODAL lets touches outside the card reach the windows behind it, and
        // FLAG_NOT_FOCUSABLE keeps key input with the app underneath.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.TYPE_APPLICATION_OVERLAY,
            LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        params.y = 0
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it this call
        // throws.
        wm?.addView(cardView, params)
        mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val permissionIntent = Intent(this, ScreenCapturePermissionActivity::class.java)
        permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context, not from an activity.
        startActivity(permissionIntent)

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; only this app's
        // SCREEN_CAPTURE_RESULT broadcast reaches the receiver.
        ContextCompat.registerReceiver(
            this,
            screenCaptureResultReceiver,
            IntentFilter("com.wa.contacts.export.extract.SCREEN_CAPTURE_RESULT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // If the process is killed, the service is not recreated, so the overlay and projection
        // have to be set up again by a fresh start.
        return START_NOT_STICKY
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == takeScreenshot?.id) {
            linearLayout.visibility = View.GONE
            stopScreenshot?.visibility = View.VISIBLE
            progressBar?.visibility = View.VISIBLE
            spaceView?.visibility = View.VISIBLE
            Log.d(TAG, "Take Screenshot clicked")
            // Clearing the flag lets the image listener handle exactly the next frame that
            // arrives.
            ssSaved = false
            takeScreenshot()
        } else if (id == stopScreenshot?.id) {
            Log.d(TAG, "Stop Screenshot clicked")
            if (mPhoneNumbersList.size > 0) {
                val i = Intent(this, ExportActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Two collected entries A and B become the extra "A,B" with count "2".
                val phoneNumbersString = mPhoneNumbersList.joinToString(",")
                i.putExtra("phoneNumbers", phoneNumbersString)
                i.putExtra("count", mPhoneNumbersList.size.toString())
                startActivity(i)
            } else {
                val i = Intent(this, HomeActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                Utils.showToast(this, "No contacts found on this screen")
                startActivity(i)
                // Only the empty case stops the service; after an export the overlay stays up.
                stopSelf()
            }
        }
    }

    private fun initOverlayView() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addView from onStartCommand, then frees the capture objects and the receiver
        // registered there.
        wm!!.removeView(cardView)
        virtualDisplay?.release()
        imageReader?.close()
        mediaProjection?.stop()
        unregisterReceiver(screenCaptureResultReceiver)
    }

    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Set by the image listener on the first frame it handles; later frames are skipped until the
     * next scan click clears it.
     */
    var ssSaved = false

    private fun takeScreenshot() {
        try {
            // The display and reader of the previous capture are released before new ones are made.
            virtualDisplay?.release()
            imageReader?.close()
            val displayMetrics = resources.displayMetrics
            // Sized to the full screen in pixels with room for two buffered images; RGBA_8888 has
            // the byte order that an ARGB_8888 bitmap copies from directly.
            imageReader = ImageReader.newInstance(
                displayMetrics.widthPixels, displayMetrics.heightPixels, PixelFormat.RGBA_8888, 2
            )
            // mediaProjection stays null until the permission broadcast arrives. In that case this
            // yields null and the method gives the buttons back and returns below.
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "ScreenCapture",
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                imageReader?.surface,
                null,
                null
            )
            if (virtualDisplay == null) {
                Log.e(TAG, "Failed to create VirtualDisplay.")
                linearLayout.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                return
            }
            // The handler on the main looper lets the callback update views and show toasts; the
            // OCR inside it runs on that thread as well.
            imageReader?.setOnImageAvailableListener({ reader ->
                if (!ssSaved) {
                    ssSaved = true
                    val image = reader.acquireLatestImage()
                    if (image != null) {
                        // Convert the image data to a bitmap
                        val planes = image.planes
                        val buffer = planes[0].buffer
                        val pixelStride = planes[0].pixelStride
                        val rowStride = planes[0].rowStride
                        // Rows can be wider than the image: with width 1080, pixelStride 4 and
                        // rowStride 4352, rowPadding is 4352 − 4320 = 32 bytes.
                        val rowPadding = rowStride - pixelStride * imageReader!!.width
                        // The bitmap is widened by rowPadding / pixelStride pixels, 1080 + 32 / 4
                        // = 1088 in the example, so copyPixelsFromBuffer can take the buffer row
                        // for row.
                        val bitmap = Bitmap.createBitmap(
                            imageReader!!.width + rowPadding / pixelStride,
                            imageReader!!.height,
                            Bitmap.Config.ARGB_8888
                        )
                        buffer.rewind()
                        bitmap.copyPixelsFromBuffer(buffer)

                        // A recognizer is built and released for each frame, so no recognizer
                        // outlives one scan.
                        val textRecognizer = TextRecognizer.Builder(applicationContext).build()


                        val frame = Frame.Builder().setBitmap(bitmap).build()


                        // Perform OCR analysis
                        val textBlocks = textRecognizer.detect(frame)
                        textRecognizer.release()
                        val recognizedText = StringBuilder()

                        // Join the recognized text blocks line by line
                        for (i in 0 until textBlocks.size()) {
                            // detect returns a SparseArray, so blocks are read by key order
                            // through keyAt rather than by index.
                            val item = textBlocks[textBlocks.keyAt(i)]
                            recognizedText.append(item.value).append("\n")
                        }


                        // Extract phone numbers from the recognized text
                        val phoneNumbers = extractPhoneNumbers(recognizedText.toString())
                        if (phoneNumbers.isNotEmpty()) {
                            mPhoneNumbersList.addAll(phoneNumbers)
                            Toast.makeText(
                                this, "${mPhoneNumbersList.size} contacts collected",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Utils.showToast(this, "No contacts found")
                        }
                        // The buttons come back whether or not numbers were found, ending the scan
                        // on either path.
                        linearLayout.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE

                        // Closing the image returns its buffer to the reader, which holds at most
                        // two.
                        image.close()
                    } else {
                        Log.e(TAG, "No image available.")
                    }
                }
            }, Handler(Looper.getMainLooper())) // Use a main-thread handler
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.e(TAG, "Failed to take screenshot", e)
            linearLayout.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * The pattern needs a leading plus with 1–3 digits, then an optionally bracketed group of 1–4
     * digits and three more groups of 1–4 digits, each optionally preceded by a dash or
     * whitespace. For "+1 (555) 123-4567", greedy matching gives 123 and 4567, then backtracks to
     * split 4567 into 456 and 7, so the whole string matches; numbers without a plus never match.
     */
    fun extractPhoneNumbers(text: String): List<String> {
        val phoneNumbers = mutableListOf<String>()
        val regex = Regex(
            "\\+\\d{1,3}([-\\s]?)\\(?\\d{1,4}\\)?([-\\s]?)\\d{1,4}([-\\s]?)\\d{1,4}([-\\s]?)\\d{1,4}")
        val matches = regex.findAll(text)
        for (match in matches) {
            phoneNumbers.add(match.value)
        }
        return phoneNumbers
    }

    private val screenCaptureResultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.e(TAG, "broadcast received.")
            val resultCode = intent?.getIntExtra("resultCode", Activity.RESULT_CANCELED)
            // When Utils.data is set, it is passed with RESULT_OK to build the projection that
            // takeScreenshot mirrors from; otherwise the service stops itself and its overlay goes
            // away.
            if (Utils.data != null) {
                mediaProjection = mediaProjectionManager?.getMediaProjection(
                    Activity.RESULT_OK, Utils.data!!
                )
                Log.d(TAG, "MediaProjection initialized.")
            } else {
                stopSelf()
                Log.e(TAG, "Failed to get MediaProjection.")
            }
        }
    }
}

// Stand-in for the AppIntro library (not served here): an activity that pages through the slides
// added with addSlide, with Skip, Next and Done, and the paging options IntroActivity sets.
package com.github.appintro

import android.animation.ArgbEvaluator
import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

abstract class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: ViewPager
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button
    private var colorTransitionsEnabled = false
    private var vibrate = false
    private var vibrateDuration = 20L

    private val adapter by lazy {
        object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = slides.size
            override fun getItem(position: Int) = slides[position]
        }
    }

    private val currentFragment: Fragment?
        get() = slides.getOrNull(pager.currentItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        pager = ViewPager(this)
        pager.id = View.generateViewId()
        skipButton = button("Skip") { onSkipPressed(currentFragment) }
        nextButton = button("Next") { pager.currentItem = pager.currentItem + 1 }
        doneButton = button("Done") { onDonePressed(currentFragment) }
        val bar = LinearLayout(this)
        bar.addView(skipButton)
        bar.addView(nextButton)
        bar.addView(doneButton)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(bar)
        setContentView(root)
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                if (colorTransitionsEnabled && offset > 0f && position + 1 < slides.size) {
                    val from = slides[position] as? AppIntroFragment ?: return
                    val to = slides[position + 1] as? AppIntroFragment ?: return
                    val color = ArgbEvaluator().evaluate(
                        offset, from.defaultBackgroundColor, to.defaultBackgroundColor
                    ) as Int
                    from.view?.setBackgroundColor(color)
                    to.view?.setBackgroundColor(color)
                }
            }

            override fun onPageSelected(position: Int) {
                updateButtons()
                if (vibrate) {
                    @Suppress("DEPRECATION")
                    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(vibrateDuration, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                }
            }
        })
        updateButtons()
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        adapter.notifyDataSetChanged()
        updateButtons()
    }

    fun setTransformer(type: AppIntroPageTransformerType) {
        when (type) {
            AppIntroPageTransformerType.Depth -> pager.setPageTransformer(true) { page, position ->
                // The page leaving to the left slides out normally; the one coming from the
                // right fades in and grows from 75 %, as if from below.
                if (position <= 0f || position > 1f) {
                    page.alpha = if (position < -1f || position > 1f) 0f else 1f
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                } else {
                    val scale = 0.75f + 0.25f * (1 - abs(position))
                    page.alpha = 1 - position
                    page.translationX = page.width * -position
                    page.scaleX = scale
                    page.scaleY = scale
                }
            }
        }
    }

    fun setColorTransitionsEnabled(enabled: Boolean) {
        colorTransitionsEnabled = enabled
    }

    fun setVibrate(enabled: Boolean) {
        vibrate = enabled
    }

    fun setVibrateDuration(duration: Long) {
        vibrateDuration = duration
    }

    fun setImmersiveMode() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {
    }

    protected open fun onDonePressed(currentFragment: Fragment?) {
    }

    private fun button(label: String, onClick: () -> Unit): Button {
        val button = Button(this)
        button.text = label
        button.setOnClickListener { onClick() }
        return button
    }

    private fun updateButtons() {
        val last = pager.currentItem >= slides.size - 1
        skipButton.visibility = if (last) View.GONE else View.VISIBLE
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
    }
}

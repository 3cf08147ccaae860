/*
 * Runs a three-page intro walkthrough built on the AppIntro library, explaining in order how to
 * start, how to select all group contacts with the green button, and how to select more or stop.
 * onCreate sets paging, colour, vibration and full-screen behaviour, then adds the slides, and the
 * order of the addSlide calls is the order users page through them. All slides share the
 * image-plus-text layout, fonts, white text and teal background colour. Skip and Done both let the
 * base class react first and then close the screen, so the walkthrough ends whichever button is
 * used.
 */
package com.wa.contacts.export.extract.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.AppIntroPageTransformerType
import com.wa.contacts.export.extract.R

class IntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pages slide with a depth effect as the user swipes between slides.
        setTransformer(AppIntroPageTransformerType.Depth)
        // Lets the background colour blend between slides during a swipe; as every slide uses
        // teal_700, the visible change comes from the gradient drawables.
        setColorTransitionsEnabled(true)

        setVibrate(true)
        // Taps give a short 50 millisecond vibration.
        setVibrateDuration(50)
        // Hides the system bars so the slides fill the screen.
        setImmersiveMode()

        // Only this first slide has no backgroundDrawable, so it shows the plain teal colour while
        // the next two show the gradient.
        addSlide(AppIntroFragment.createInstance(
            title = "Click start button",
            description = "Allow the permission, go to WA group contacts",
            imageDrawable = R.drawable.image1111,
            backgroundColorRes = R.color.teal_700,
            titleTypefaceFontRes = R.font.open_sans_bold,
            descriptionTypefaceFontRes = R.font.open_sans,
            titleColorRes = R.color.white,
            descriptionColorRes = R.color.white,
        ))
        addSlide(AppIntroFragment.createInstance(
            title = "Click the green button on top left",
            description = "When contacts are visible on the screen, click the green button on top left. It will select all contacts",
            imageDrawable = R.drawable.imag2,
            backgroundColorRes = R.color.teal_700,
            backgroundDrawable = R.drawable.background_gradient,
            titleTypefaceFontRes = R.font.open_sans_bold,
            descriptionTypefaceFontRes = R.font.open_sans,
            titleColorRes = R.color.white,
            descriptionColorRes = R.color.white,
        ))

        addSlide(AppIntroFragment.createInstance(
            title = "Select more or stop",
            description = "Scroll down the contacts page and click green button to select more contacts or click the stop red button to stop selecting contacts",
            imageDrawable = R.drawable.image3,
            backgroundColorRes = R.color.teal_700,
            backgroundDrawable = R.drawable.background_gradient,
            titleTypefaceFontRes = R.font.open_sans_bold,
            descriptionTypefaceFontRes = R.font.open_sans,
            titleColorRes = R.color.white,
            descriptionColorRes = R.color.white,
        ))


    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)

        // Closing the activity returns the user to whatever screen launched it.
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)

        finish()
    }
}

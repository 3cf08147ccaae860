// Stand-in for the AppIntro library (not served here): one slide, its title, image and
// description on its background colour or drawable, in the given text colours and fonts.
package com.github.appintro

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Builds one slide from its arguments: createInstance stores each value under a string key, and
 * onCreateView reads the values back into a centred vertical layout holding the title, image and
 * description. A resource id of 0 is skipped, so that part keeps the platform default, and a
 * background colour of 0 gives transparent. The library inflates its slide from a layout resource
 * rather than building the views in code.
 */
class AppIntroFragment : Fragment() {

    /** The slide's background colour, which AppIntro blends while swiping. */
    val defaultBackgroundColor: Int
        get() {
            val colorRes = requireArguments().getInt("backgroundColorRes")
            return if (colorRes != 0) ContextCompat.getColor(requireContext(), colorRes) else Color.TRANSPARENT
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val args = requireArguments()
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(48, 48, 48, 48)
        val backgroundDrawable = args.getInt("backgroundDrawable")
        if (backgroundDrawable != 0) {
            layout.setBackgroundResource(backgroundDrawable)
        } else {
            layout.setBackgroundColor(defaultBackgroundColor)
        }
        layout.addView(text(args.getCharSequence("title"), 24f, args.getInt("titleColorRes"),
            args.getInt("titleTypefaceFontRes")))
        val image = ImageView(requireContext())
        if (args.getInt("imageDrawable") != 0) {
            image.setImageResource(args.getInt("imageDrawable"))
        }
        layout.addView(image)
        layout.addView(text(args.getCharSequence("description"), 16f,
            args.getInt("descriptionColorRes"), args.getInt("descriptionTypefaceFontRes")))
        return layout
    }

    private fun text(value: CharSequence?, size: Float, colorRes: Int, fontRes: Int): TextView {
        val view = TextView(requireContext())
        view.text = value
        view.textSize = size
        view.gravity = Gravity.CENTER
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        }
        if (fontRes != 0) {
            view.typeface = ResourcesCompat.getFont(requireContext(), fontRes)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun createInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            backgroundColorRes: Int = 0,
            titleColorRes: Int = 0,
            descriptionColorRes: Int = 0,
            titleTypefaceFontRes: Int = 0,
            descriptionTypefaceFontRes: Int = 0,
            backgroundDrawable: Int = 0,
        ): AppIntroFragment {
            val fragment = AppIntroFragment()
            fragment.arguments = bundleOf(
                "title" to title,
                "description" to description,
                "imageDrawable" to imageDrawable,
                "backgroundColorRes" to backgroundColorRes,
                "titleColorRes" to titleColorRes,
                "descriptionColorRes" to descriptionColorRes,
                "titleTypefaceFontRes" to titleTypefaceFontRes,
                "descriptionTypefaceFontRes" to descriptionTypefaceFontRes,
                "backgroundDrawable" to backgroundDrawable,
            )
            return fragment
        }
    }
}

/*
 * Takes a pasted or shared web address, checks that the device is online and that the text is a
 * web URL, and then opens TweetActivity with it under the "tweetUrl" extra. A second button opens
 * the Twitter website in a browser.
 */
package com.wa.contacts.export.extract.otherActivities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvContinue.setOnClickListener {
            // The network check runs first, so when offline the user sees only this message, even
            // for a bad URL.
            if (!Utils.isNetworkAvailable(this@MainActivity)) {
                Utils.showToast(this@MainActivity, "No internet connection")
                return@setOnClickListener
            }
            val url = binding.etUrl.text.toString()
            // matches() needs the whole text to be a URL, so text with extra words or spaces
            // around an address is rejected.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                // launch new activity with tweet url
                val intent = Intent(this@MainActivity,TweetActivity::class.java)
                intent.putExtra("tweetUrl",url)
                startActivity(intent)

            }else{
                Utils.showToast(this@MainActivity, "Invalid URL")
            }

        }

        binding.tvTwitter.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://www.twitter.com/")
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Fills the field with text shared into this activity; since this runs on every resume, it
        // overwrites anything the user typed meanwhile.
        intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.let {
            binding.etUrl.setText(it)
        }
    }
}

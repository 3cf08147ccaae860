/*
 * Shows the activity_tweet layout through view binding; onCreate only inflates that layout and
 * sets it as the content, reading no extras.
 */
package com.wa.contacts.export.extract.otherActivities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.wa.contacts.export.extract.databinding.ActivityTweetBinding

class TweetActivity : AppCompatActivity() {

    lateinit var binding: ActivityTweetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTweetBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }
}

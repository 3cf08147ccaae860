/*
 * Shows the saved groups in a two-column grid backed by AppDatabase. It lets the user add a group
 * through an input sheet, and it loads an interstitial ad that is shown when the user backs out.
 * initComponents must run before onResume or the sheet's positive callback, because both read the
 * whole list from db.getLibrary, toggle the relNoData placeholder and hand the list to the
 * adapter. Each reload reads the full list again instead of patching it, so the grid matches the
 * database after a save and on every return to the screen.
 */
package com.wa.contacts.export.extract.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputEditText
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.adapters.GroupsAdapter
import com.wa.contacts.export.extract.databinding.ActivityGroupsBinding
import com.wa.contacts.export.extract.models.ListModel

class GroupsActivity : AppCompatActivity() {
    lateinit var binding: ActivityGroupsBinding
    /**
     * Built when the activity object is constructed, with the activity as its argument; every read
     * and write on this screen goes through it.
     */
    val db = AppDatabase(this)
    lateinit var adapter: GroupsAdapter
    /**
     * Replaced in full on every reload; as lateinit it must not be read before onResume or a
     * positive sheet result has assigned it.
     */
    lateinit var libraryList: List<ListModel>
    /**
     * Null until the load callback delivers an ad, and set back to null on failure; onBackPressed
     * checks it before showing.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityGroupsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        binding.ivBack.setOnClickListener {
            finish()
        }
        loadInterstitialAd()
        binding.fab.setOnClickListener {
            InputSheet().show(this) {
                title("Create a group")
                with(
                    InputEditText {
                        required()
                        label("Enter group name")
                        hint("Buyers ...")
                        changeListener { }
                        resultListener { }
                    }
                )

                onNegative {
                    Utils.showToast(this@GroupsActivity, "No result")
                }

                onPositive { result: Bundle ->
                    val groupName = result.getString("0")
                    // The second argument is the current time in milliseconds since the epoch,
                    // stored as a decimal string.
                    db.saveLibrary(
                        groupName.toString(),
                        System.currentTimeMillis().toString()
                    )
                    libraryList = db.getLibrary()
                    /**NO DATA FOUND**/
                    if (libraryList.isEmpty()) {
                        binding.relNoData.visibility = View.VISIBLE
                    } else {
                        binding.relNoData.visibility = View.GONE
                    }
                    // toMutableList passes a separate copy, so later reassignment of libraryList
                    // does not change the list the adapter holds.
                    adapter.submitList(libraryList.toMutableList())
                }
            }
        }
    }
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("TAG", adError.toString())
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d("TAG", "Ad was loaded")
                mInterstitialAd = interstitialAd
            }
        })
    }

    private fun initComponents() {
        adapter = GroupsAdapter(this)
        binding.rvGroups.adapter = adapter
        binding.rvGroups.setHasFixedSize(true)
        // Two columns per row; setHasFixedSize tells the RecyclerView that content changes do not
        // resize the view itself.
        binding.rvGroups.layoutManager = GridLayoutManager(this, 2)

    }
    override fun onResume() {
        super.onResume()
        // Runs on first start and on each return to the foreground, so changes made while another
        // screen was on top show up here.
        libraryList = db.getLibrary()
        /**NO DATA FOUND**/
        if (libraryList.isEmpty()) {
            binding.relNoData.visibility = View.VISIBLE
        } else {
            binding.relNoData.visibility = View.GONE
        }
        adapter.submitList(libraryList.toMutableList())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already started finishing the activity when the ad is shown; if
        // loading failed or is still pending, only a log line is written.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
}

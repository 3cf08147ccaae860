/*
 * Shows the contacts saved in one group, identified by the "unique_id" and "title" intent extras,
 * and offers deleting the group or exporting and sharing its numbers from a popup menu.
 * initComponents reads the stored JSON array once into phoneNumbersList for the menu actions and
 * once more into the list submitted to the adapter. When nothing is stored, the no-data view stays
 * visible and phoneNumbersList stays null, so each export or share choice shows a toast instead.
 */
package com.wa.contacts.export.extract.activities

import android.os.Bundle
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.gson.Gson
import com.wa.contacts.export.extract.R
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.Utils.ExportHelper
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.adapters.ContactsAdapter
import com.wa.contacts.export.extract.databinding.ActivityGroupContactsBinding

class GroupContactsActivity : AppCompatActivity() {
    lateinit var binding: ActivityGroupContactsBinding
    lateinit var adapter: ContactsAdapter
    val db = AppDatabase(this)
    /**
     * Key of the group in the database; it is used both to load the group's contacts and to delete
     * the group.
     */
    var uniqueID: String = ""
    var title: String = ""
    /**
     * Null until a non-empty saved list is parsed; the menu actions test it with isNullOrEmpty
     * before exporting.
     */
    var phoneNumbersList: MutableList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityGroupContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        binding.ivOptionMenu.setOnClickListener {
            showPopupMenu(it)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initComponents() {
        uniqueID = intent.getStringExtra("unique_id").toString()
        title = intent.getStringExtra("title").toString()
        adapter = ContactsAdapter(this)
        binding.rvContacts.adapter = adapter
        binding.rvContacts.layoutManager = LinearLayoutManager(this)
        binding.tvTitle.text = title
        val oldContacts = db.getSavedContacts(uniqueID)
        // This uses the same rule as ExportActivity's save handler: the stored text "null" or an
        // empty string means no contacts, which leaves relNoData shown.
        if (oldContacts != "null" && oldContacts.isNotEmpty()) {
            binding.relNoData.visibility = View.GONE
            phoneNumbersList = Gson().fromJson(
                oldContacts,
                Array<String>::class.java
            ).toMutableList()
            // The JSON is parsed a second time, so the adapter gets its own list object, separate
            // from phoneNumbersList.
            val list = Gson().fromJson(
                oldContacts,
                Array<String>::class.java
            ).toMutableList()
            adapter.submitList(list)

        }
    }
    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        val inflater: MenuInflater = popupMenu.menuInflater
        inflater.inflate(R.menu.group_menu, popupMenu.menu)

        // Returning true marks an item as handled; any other id returns false, so the click is
        // left unhandled here.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete -> {
                    // Delete the whole group and close the screen
                    db.deleteFullList(uniqueID)
                    finish()
                    true
                }
                R.id.action_export_csv -> {
                    if (phoneNumbersList.isNullOrEmpty()){
                        Utils.showToast(this,"No contacts to export")
                    }else{
                        ExportHelper.exportToCSV(this, phoneNumbersList!!)
                    }
                    true
                }
                R.id.action_export_excel -> {
                    if (phoneNumbersList.isNullOrEmpty()){
                        Utils.showToast(this,"No contacts to export")
                    }else {
                        ExportHelper.exportToExcel(this, phoneNumbersList!!)
                    }
                    true
                }
                R.id.action_share_via -> {
                    if (phoneNumbersList.isNullOrEmpty()){
                        Utils.showToast(this,"No contacts to share")
                    }else {
                        // Numbers are joined with commas and spaces are stripped, the same format
                        // that ExportActivity shares.
                        ExportHelper.shareVia(
                            this,
                            phoneNumbersList!!.joinToString(",").replace(" ", "")
                        )
                    }
                    true
                }

                else -> false
            }
        }

        popupMenu.show()
    }
}

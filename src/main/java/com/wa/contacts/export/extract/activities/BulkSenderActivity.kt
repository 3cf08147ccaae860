/*
 * Runs the bulk send as a small state machine. Send checks the chosen group, the message and the
 * saved numbers, loads the numbers into pendingNumbers and sets sending. Each later onResume,
 * which runs when the user comes back from a chat, opens the next number until the list is empty
 * and a count is shown. The spinner listener keeps listModel in step with the chosen group.
 */
package com.wa.contacts.export.extract.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.adapters.SpinnerAdapter
import com.wa.contacts.export.extract.databinding.ActivityBulkSenderBinding
import com.wa.contacts.export.extract.models.ListModel

/**
 * Sends one message to the numbers of a saved group: Send opens WhatsApp's chat for the first
 * number with the message filled in, and each return to this screen opens the next one.
 */
class BulkSenderActivity : AppCompatActivity() {
    lateinit var binding: ActivityBulkSenderBinding
    val db = AppDatabase(this)
    var listModel: ListModel? = null
    /**
     * Numbers still to open, in stored order; openNextChat removes them from the front.
     */
    private var pendingNumbers: MutableList<String> = mutableListOf()
    private var message = ""
    /**
     * Chats opened in the current run; each Send resets it to 0.
     */
    private var openedChats = 0
    /**
     * True from a valid Send until the list runs out. onResume opens a chat only while it is set.
     */
    private var sending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityBulkSenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnSend.setOnClickListener {
            val group = listModel
            message = binding.etMessage.text.toString()
            // Position 0 is the placeholder with id 0, so this check also stops a send while the
            // placeholder is selected.
            if (group == null || group.id == 0) {
                Utils.showToast(this, "Please select a group")
                return@setOnClickListener
            }
            if (message.isBlank()) {
                Utils.showToast(this, "Please enter a message")
                return@setOnClickListener
            }
            val savedContacts = db.getSavedContacts(group.unique_id)
            // The empty string comes from a group whose contacts were never saved.
            if (savedContacts == "null" || savedContacts.isEmpty()) {
                Utils.showToast(this, "No contacts to send")
                return@setOnClickListener
            }
            pendingNumbers =
                Gson().fromJson(savedContacts, Array<String>::class.java).toMutableList()
            openedChats = 0
            sending = true
            openNextChat()
        }
    }

    override fun onResume() {
        super.onResume()
        if (sending) {
            openNextChat()
        }
    }

    private fun openNextChat() {
        // The completion toast comes on the return after the last chat, with openedChats as the
        // number of chats opened.
        if (pendingNumbers.isEmpty()) {
            sending = false
            Utils.showToast(this, "$openedChats chats opened")
            return
        }
        // Keeps only the digits, so "+91 98765 43210" becomes "919876543210".
        val phone = pendingNumbers.removeAt(0).filter { it.isDigit() }
        // Uri.encode escapes the message for the query, so "Hi & welcome" is sent as
        // Hi%20%26%20welcome and its & cannot end the text parameter.
        val url = "https://api.whatsapp.com/send?phone=$phone&text=${Uri.encode(message)}"
        openedChats++
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun initComponents() {
        val list = db.getLibrary().toMutableList()
        // As on the export screen, the placeholder with id 0 stays first.
        list.add(0, ListModel(0, "Select group", 0, 0, ""))
        val adapter = SpinnerAdapter(this, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGroup.adapter = adapter
        binding.spGroup.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?, view: android.view.View?,
                    position: Int, id: Long
                ) {
                    // Spinners report their first selection on layout, so listModel is set to the
                    // placeholder before the user makes any choice.
                    listModel = parent?.getItemAtPosition(position) as ListModel
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                }
            }
    }
}

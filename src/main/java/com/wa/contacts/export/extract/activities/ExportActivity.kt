/*
 * Shows the phone numbers passed in the starting intent and lets the user export them as CSV or
 * Excel, copy them, share them, or append them to a stored group. initComponents parses the
 * numbers into phoneNumbersList and fills the group spinner, whose selection listener keeps
 * listModel current. The click handlers in onCreate read both fields. Creating a group through the
 * input sheet saves it and replaces the spinner adapter, and both code paths put a placeholder
 * entry first.
 */
package com.wa.contacts.export.extract.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputEditText
import com.wa.contacts.export.extract.Utils.AppDatabase
import com.wa.contacts.export.extract.Utils.ExportHelper
import com.wa.contacts.export.extract.Utils.Utils
import com.wa.contacts.export.extract.adapters.SpinnerAdapter
import com.wa.contacts.export.extract.databinding.ActivityExportBinding
import com.wa.contacts.export.extract.models.ListModel

class ExportActivity : AppCompatActivity() {
    lateinit var binding: ActivityExportBinding
    /**
     * Holds the numbers parsed from the "phoneNumbers" extra; it is set in initComponents during
     * onCreate, before the click listeners are attached.
     */
    var phoneNumbersList: MutableList<String>? = null
    val db = AppDatabase(this)
    /**
     * Group picked in the spinner; it is null until the listener reports a selection, and it holds
     * the placeholder with id 0 while "Select group" is chosen.
     */
    var listModel: ListModel?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = ActivityExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initComponents()

        binding.llCsv.setOnClickListener {
            ExportHelper.exportToCSV(this, phoneNumbersList!!)
        }
        binding.llExcel.setOnClickListener {
            ExportHelper.exportToExcel(this, phoneNumbersList!!)
        }
        binding.llCopy.setOnClickListener {
            ExportHelper.copyPhoneNumbersToClipboard(this, phoneNumbersList!!)
        }
        binding.llShare.setOnClickListener {
            // Numbers are joined with commas and every space is stripped, so ["+1 555", "777"]
            // becomes "+1555,777".
            ExportHelper.shareVia(
                this,
                phoneNumbersList!!.joinToString(",").replace(" ", "")
            )
        }
        binding.btnSave.setOnClickListener {
            listModel?.let {
                // The placeholder at index 0 has id 0, so this branch rejects the case where no
                // real group is chosen.
                if (it.id!=0){
                    // The stored value is a JSON array of strings; the text "null" or an empty
                    // string means the group has no contacts yet.
                    val oldContacts = db.getSavedContacts(it.unique_id.toString())
                    val listToSave = if (oldContacts != "null" && oldContacts.isNotEmpty()) {
                        Gson().fromJson(
                            oldContacts,
                            Array<String>::class.java
                        ).toMutableList()
                    } else {
                        mutableListOf<String>()
                    }
                    // New numbers are appended after the stored ones without removing duplicates,
                    // so 3 stored plus 2 new gives 5 entries and a saved count of "5".
                    phoneNumbersList?.let { numbers -> listToSave.addAll(numbers) }
                    val jsonListToSave = Gson().toJson(listToSave)
                    db.saveContactsDetail(
                        jsonListToSave,
                        it.unique_id.toString(),
                        listToSave.size.toString()
                    )
                    Utils.showToast(this,"Contacts saved successfully")
                }else{
                    Utils.showToast(this,"Please select a group")
                }
            }?:run{
                Utils.showToast(this,"Please select a group")
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        val count = intent.getStringExtra("count")
        binding.tvTitle.text = "Export ($count) Contacts"
        binding.btnCreate.setOnClickListener {
            InputSheet().show(this) {
                title("Create a group")
                with(InputEditText {
                    required() // Marks the input as required for completion
                    label("Enter group name")
                    hint("Buyers ...")
                    changeListener { }
                    resultListener { }
                })
                onNegative {
                    // Button negative has been pressed
                    Utils.showToast(this@ExportActivity, "No result")
                }
                onPositive { result ->
                    val data = result.getString("0")
                    // The group name is stored together with the current time in milliseconds,
                    // passed as a string.
                    db.saveLibrary(data.toString(), System.currentTimeMillis().toString())
                    // The spinner is reloaded from the database and the placeholder is put back at
                    // index 0, so index 0 still means no group.
                    val list = db.getLibrary().toMutableList()
                    list.add(0, ListModel(0, "Select group", 0, 0, ""))
                    val customAdapter = SpinnerAdapter(this@ExportActivity, list)

                    // Set the adapter to the spinner
                    binding.spGroup.adapter = customAdapter

                    Utils.showToast(this@ExportActivity, "Group created successfully")
                }
            }
        }
    }

    private fun initComponents() {
        // A missing extra becomes the text "null" through toString before the comma-separated
        // value is split.
        phoneNumbersList =
            Utils.convertCommaSeparatedToList(intent.getStringExtra("phoneNumbers").toString())
                .toMutableList()
        val list = db.getLibrary().toMutableList()
        // The placeholder's id of 0 is what the save handler checks to tell "no group chosen" from
        // a real group.
        list.add(0, ListModel(0, "Select group", 0, 0, ""))
        val adapter = SpinnerAdapter(this, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spGroup.adapter = adapter
        binding.spGroup.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                listModel = parent?.getItemAtPosition(position) as ListModel
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                // Do nothing
            }
        }
    }
}

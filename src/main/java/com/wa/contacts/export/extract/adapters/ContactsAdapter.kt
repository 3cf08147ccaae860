/*
 * Shows a list of phone numbers in a RecyclerView, one string per item_contact row. The list
 * begins empty, and submitList swaps in a whole new list and redraws every row.
 */
package com.wa.contacts.export.extract.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wa.contacts.export.extract.R

class ContactsAdapter(val context: Context): RecyclerView.Adapter<ContactsAdapter.MyViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and nothing is drawn until submitList is called.
     */
    private  var mModelList: List<String> =  ArrayList()

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvNumber: TextView = itemView.findViewById(R.id.tvNumber)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact,parent,false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvNumber.text = mModelList[position]
    }

    override fun getItemCount(): Int {
        return mModelList.size
    }

    fun submitList(phoneNumbers: List<String>){
        // Keeps the caller's list object itself rather than copying its items.
        mModelList = phoneNumbers
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}

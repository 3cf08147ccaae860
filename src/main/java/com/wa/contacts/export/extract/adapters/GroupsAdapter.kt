/*
 * Shows groups as rows with a title and a member count, taken from ListModel entries. Tapping a
 * row opens GroupContactsActivity and passes that group's unique_id and title as intent extras.
 * submitList replaces the whole list and redraws it.
 */
package com.wa.contacts.export.extract.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wa.contacts.export.extract.R
import com.wa.contacts.export.extract.activities.GroupContactsActivity
import com.wa.contacts.export.extract.models.ListModel

class GroupsAdapter(val context: Context): RecyclerView.Adapter<GroupsAdapter.MyViewHolder>() {

    private  var listModelList: List<ListModel> =  ArrayList()

    inner class MyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvCount: TextView = itemView.findViewById(R.id.tvCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_library,parent,false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = listModelList[position]
        // count is an Int, so it is turned into text first, because setText with an Int would be
        // read as a string resource id.
        holder.tvCount.text = model.count.toString()
        holder.tvTitle.text = model.title

        // The listener is set again on every bind, so a recycled row always opens the group it now
        // shows.
        holder.itemView.setOnClickListener {
            val intent =
                Intent(
                    context,
                        GroupContactsActivity::class.java
                )
            // The receiving activity has to read these same key names to get the group's id and
            // title.
            intent.putExtra("unique_id",model.unique_id)
            intent.putExtra("title",model.title)
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return listModelList.size
    }

    fun submitList(listModelList: List<ListModel>){
        this.listModelList = listModelList
        notifyDataSetChanged()
    }
}

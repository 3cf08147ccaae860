/*
 * ArrayAdapter would otherwise fill each TextView with toString. Both overrides reuse the view
 * that ArrayAdapter builds and set only its text.
 */
package com.wa.contacts.export.extract.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.wa.contacts.export.extract.models.ListModel

/**
 * Shows each group's title, in the spinner and in its drop-down.
 */
class SpinnerAdapter(context: Context, list: List<ListModel>) :
    ArrayAdapter<ListModel>(context, android.R.layout.simple_spinner_item, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds only while the row layouts are TextViews: simple_spinner_item here, and
        // the drop-down resource that the caller sets. A null item leaves the row blank.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.title
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getItem(position)?.title
        return view
    }
}

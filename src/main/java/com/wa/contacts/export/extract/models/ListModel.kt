/*
 * Holds one group's id, title, colour, member count and unique id. The companion helpers return
 * altered copies and leave the original as it was.
 */
package com.wa.contacts.export.extract.models

data class ListModel(val id: Int, val title: String, val color: Int, var count: Int, val unique_id: String)
{
    companion object{
        fun setId(listModel: ListModel, newId: Int) = listModel.copy(id = newId)
        fun setUniqueId(listModel: ListModel, newUniqueID: String) = listModel.copy(unique_id = newUniqueID)
        fun setCount(listModel: ListModel, newCount: Int) = listModel.copy(count = newCount)
    }
}

/*
 * Base RecyclerView adapter that keeps items in a nullable mutable list and leaves two steps to
 * subclasses: the item layout id, used in onCreateViewHolder, and convert, which fills a holder
 * from one item in onBindViewHolder. The add, set, replace and remove methods edit that list and
 * then, when isRefresh allows it, notify the adapter so the rows redraw. The first non-null list
 * passed in is copied into a new ArrayList. Click and long-click listeners are set again on each
 * bind and get the bound position together with the item.
 */
package com.tv.drama.play.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseRvHolder>() {
    /**
     * Stays null until the first add, set or replace call; getItemCount counts null as 0, and
     * getData returns this same list.
     */
    var items: MutableList<T>? = null
    var mOnItemClickListener: OnItemClickListener<T>? = null
    var mOnItemLongClickListener: OnItemLongClickListener<T>? = null

    abstract fun getItemLayoutId(): Int
    abstract fun convert(holder: BaseRvHolder, data: T)

    /**
     * Wraps the lambda in a listener object, so lambda and interface callers share
     * mOnItemClickListener; a later call replaces the earlier listener.
     */
    fun setOnItemClickAction(action: (position: Int, T) -> Unit) {
        mOnItemClickListener = ItemClickFunctionWrapper<T>(action)
    }

    fun setOnItemLongClickAction(action: (position: Int, T) -> Unit) {
        mOnItemLongClickListener = ItemLongClickFunctionWrapper<T>(action)
    }

    private class ItemClickFunctionWrapper<T>(private val action: (Int, T) -> Unit) :
        OnItemClickListener<T> {
        override fun onItemClick(position: Int, data: T) {
            action.invoke(position, data)
        }
    }

    private class ItemLongClickFunctionWrapper<T>(private val action: (Int, T) -> Unit) :
        OnItemLongClickListener<T> {
        override fun onItemLongClick(position: Int, data: T) {
            action.invoke(position, data)
        }
    }

    /**
     * A null list does nothing; when items is null the list is copied and index is ignored,
     * otherwise addAll throws if index is outside 0..size.
     */
    fun addData(
        list: List<T>?,
        index: Int = (items?.size ?: 1) - 1,
        isRefresh: Boolean = true
    ) {
        if (list == null) return
        if (items == null) {
            items = ArrayList(list)
            if (isRefresh) notifyDataSetChanged()
            return
        } else {
            items!!.addAll(index, list)
            if (isRefresh) notifyDataSetChanged()
        }
    }

    fun addData(list: List<T>?, isRefresh: Boolean = true) {
        if (list == null) return
        if (items == null) {
            items = ArrayList(list)
            if (isRefresh) notifyDataSetChanged()
            return
        } else {
            items!!.addAll(list)
            // With 3 items and 2 appended, size becomes 5, so rows 3 and 4 are reported as
            // inserted.
            if (isRefresh) notifyItemRangeInserted(items!!.size - list.size, list.size)
        }
    }

    fun addNewData(
        list: List<T>?,
        index: Int = 0,
        isRefresh: Boolean = true
    ) {
        if (list == null) return
        if (items == null) {
            items = ArrayList(list)
            if (isRefresh) notifyDataSetChanged()
            return
        } else {
            // The list is empty after clearing, so index must be 0 here.
            items!!.clear()
            items!!.addAll(index, list)
            if (isRefresh) notifyDataSetChanged()
        }
    }

    fun replaceData(list: List<T>?) {
        // clear returns Unit, which is non-null, so a new list is only created when items is null;
        // a null argument leaves the adapter empty.
        items?.clear() ?: ArrayList<T>().also { items = it }
        list?.let { items!!.addAll(it) }
        notifyDataSetChanged()
    }

    fun clearData() {
        items?.clear()
        notifyDataSetChanged()
    }

    fun getData(): List<T>? {
        return items
    }

    /**
     * The row is read through holder.adapterPosition, and the listeners are set again on each
     * bind, so a recycled view reports its current item.
     */
    override fun onBindViewHolder(holder: BaseRvHolder, position: Int) {
        items?.let { list ->
            list[holder.adapterPosition]?.let { data ->
                convert(holder, data)
                holder.itemView.setOnClickListener {
                    mOnItemClickListener?.onItemClick(position, data)
                }
                holder.itemView.setOnLongClickListener {
                    mOnItemLongClickListener?.onItemLongClick(position, data)
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    true
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        return BaseRvHolder(
            LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun removeData(data: T?, isRefresh: Boolean = true) {
        if (items.isNullOrEmpty()) return
        // indexOf compares with equals, so only the first equal item is removed.
        val index = items!!.indexOf(data)
        if (index == -1) return
        items!!.removeAt(index)
        if (isRefresh) notifyDataSetChanged()
    }

    fun removePosition(index: Int, isRefresh: Boolean = true) {
        val list = items ?: return
        // An index at or past the end is ignored.
        if (list.size <= index) return
        items!!.removeAt(index)
        if (isRefresh) notifyDataSetChanged()
    }

    fun setData(position: Int, data: T, isRefresh: Boolean = true) {
        val list = items ?: return
        if (list.size <= position) return
        items!![position] = data
        if (isRefresh) notifyDataSetChanged()
    }

    fun setData(list: List<T>?, isRefresh: Boolean = true) {
        if (list == null) return
        // A null list returns early and keeps the current items, unlike replaceData.
        items?.clear() ?: ArrayList<T>().also { items = it }
        items!!.addAll(list)
        if (isRefresh) notifyDataSetChanged()
    }

    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(position: Int, data: T)
    }
}

/*
 * Item view holder for the adapter that can also lazily create a ViewBinding for its item view.
 */
package com.tv.drama.play.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseRvHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * VB的实现是通过反射拿到bind方法的，所以用到VB的类文件不能进行混淆，否则会找不到bind方法
     */
    inline fun <reified T : ViewBinding> viewHolderBinding(): Lazy<T> {
        // bind is looked up when the delegate is made, but only called on first access, with no
        // locking.
        val method = T::class.java.getMethod("bind", View::class.java)
        return lazy(LazyThreadSafetyMode.NONE) {
            method.invoke(null, this.itemView) as T?
                ?: throw IllegalArgumentException("cannot find the layout file")
        }
    }
}

/*
 * Base FrameLayout for custom views that act as their own LifecycleOwner and carry a ViewBinding.
 * Construction creates the registry, sets match-parent width with wrap-content height, and
 * inflates the binding through getViewBinding. Attaching moves the lifecycle through STARTED to
 * RESUMED and calls onFirstAttach, and detaching sends ON_DESTROY. Subclasses render their data in
 * bindData, which is reached through setData.
 */
package com.tv.drama.play.weigets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding

abstract class BaseCustomView<VB : ViewBinding,T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context,attrs), LifecycleOwner {
    private lateinit var mLifecycleRegistry: LifecycleRegistry

    lateinit var mBinding: VB
    private var attached = false

    init {
        initLifecycle()
    }

    fun initLifecycle(){
        mLifecycleRegistry = LifecycleRegistry(this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // getViewBinding runs from this superclass init, before subclass property initializers
        // run, so a subclass must not read its own fields inside it.
        mBinding = getViewBinding()
    }

    abstract  fun getViewBinding(): VB

    open fun onFirstAttach() {}

    fun getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!attached) {
            attached = true
            onFirstAttach()
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag means each new attach after a detach calls onFirstAttach again.
        attached = false
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun setData(data: T) {
        bindData(data)
    }

    abstract fun bindData(data: T)
}

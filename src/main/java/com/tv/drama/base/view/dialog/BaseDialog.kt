/*
 * Provides a bottom-sheet style base for AlertDialog subclasses that inflate their content through
 * a ViewBinding and expose their own Lifecycle. onCreate builds the lifecycle registry, calls
 * onPrepare, inflates the binding and applies window settings taken from the overridable getters.
 * onStart then reapplies the size, passes arguments and runs the content hooks, while onStop and
 * detaching from the window drive ON_STOP and ON_DESTROY. show and dismiss register and unregister
 * the dialog with DialogManager, and the showDia family shows or dismisses only when isShowing
 * differs from the request.
 */
package com.tv.drama.base.view.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import support.ContextUtils
import support.DialogLifecycle
import com.tv.drama.base.R

/**
 * Subclasses must supply createBinding, and every other hook has a default; the lifecycle registry
 * exists only from onCreate on, so reading lifecycle before the dialog is first created throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseDialog<VB : ViewBinding> @JvmOverloads constructor(context: Context) :
    AlertDialog(context), DialogLifecycle, LifecycleOwner {

    private lateinit var mLifecycleRegistry: LifecycleRegistry
    /**
     * Assigned in onCreate after onPrepare, so onPrepare must not touch it, while the hooks run
     * from onStart can.
     */
    lateinit var binding: VB

    /**
     * Set by the showDia and showInActivity helpers and cleared by dismissDialog; nothing in this
     * class reads it.
     */
    var showRequested = false
    /**
     * Handed to onArgumentsReady on every start while non-null, before any of the content hooks
     * run.
     */
    var arguments: Bundle? = null

    override fun getLifecycle(): Lifecycle = mLifecycleRegistry

    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    open fun getAnimationStyle(): Int {
        return R.style.ActionSheetDialogAnimation
    }

    open fun shouldCancel(): Boolean {
        return true
    }

    open fun shouldCancelOnTouchOutside(): Boolean {
        return true
    }

    open fun onArgumentsReady(bundle: Bundle) {}

    abstract fun createBinding(inflater: LayoutInflater, root: ViewGroup?): VB

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        mLifecycleRegistry = LifecycleRegistry(this)
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // Runs before inflation, so nothing bound exists yet at this point.
        onPrepare()
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = createBinding(inflater, null)
        setContentView(binding.getRoot())
        // The getters are read here once per creation, so overriding them changes gravity, size,
        // animation and cancel behaviour.
        setupWindow()
    }

    open fun setupWindow() {
        val window = getWindow()
        val params = window?.getAttributes()
        params?.gravity = getGravity()
        params?.width = getDialogWidth()
        params?.height = getDialogHeight()
        params?.windowAnimations = getAnimationStyle()
        window?.setAttributes(params)
        window?.setBackgroundDrawableResource(R.color.transparent)
        this.setTitle(null)
        this.setCancelable(shouldCancel())
        this.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // ON_DESTROY is sent when the view leaves the window rather than in onStop, so the
        // lifecycle ends only once the dialog is detached.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDestroyed()
    }

    override fun onStart() {
        super.onStart()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val window = getWindow()
        // Width and height are set again on every start, on top of what setupWindow wrote into the
        // window attributes.
        window?.setLayout(getDialogWidth(), getDialogHeight())
        val args = arguments
        if (args != null) onArgumentsReady(args)
        // Per start the order is onArgumentsReady, resetState, initView, initViews, bindListeners,
        // then onShown; since this repeats on each show, listeners are bound again every time.
        onStarted()
        onReady()
        onShown()
    }

    override fun onStop() {
        super.onStop()
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onStopped()
    }

    @CallSuper
    open fun onDestroyed() {
    }

    @CallSuper
    open fun onStopped() {
    }

    override fun onStarted() {
        resetState()
    }

    override fun onShown() {
    }

    override fun onReady() {
        initView()
        initViews()
        bindListeners()
    }

    /** The content's hooks, run in this order on every start, once the binding exists. */
    open fun resetState() {
    }

    open fun initView() {
    }

    open fun initViews() {
    }

    open fun bindListeners() {
    }

    /** Runs after every dismiss. */
    open fun onDismissed() {
    }

    override fun onPrepare() {
    }

    override fun show() {
        super.show()
        // Registration happens only after super.show returns, so a show that throws is not
        // recorded.
        DialogManager.getInstance().addDialog(this)
    }

    fun getHostActivity(): FragmentActivity {
        // The !! throws NullPointerException when ContextUtils finds no activity for this context.
        return ContextUtils.getActivity(getContext())!!
    }

    @CallSuper
    open fun showDia(manager: FragmentManager, cancelable: Boolean = true) {
        this.showRequested = true
        // The isShowing check means a dialog that is already visible is not shown again.
        if (!this.isShowing) this.show()
    }

    @CallSuper
    open fun showDia(cancelable: Boolean = true) {
        this.showRequested = true
        if (!this.isShowing) this.show()
    }

    @CallSuper
    open fun showInActivity(activity: Activity) {
        this.showRequested = true
        if (!this.isShowing) this.show()
    }

    @CallSuper
    open fun dismissDialog(cancelable: Boolean = true) {
        this.showRequested = false
        if (this.isShowing) this.dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // Removal and onDismissed follow super.dismiss and run even when the dialog was not
        // showing.
        DialogManager.getInstance().removeDialog(this)
        onDismissed()
    }
}

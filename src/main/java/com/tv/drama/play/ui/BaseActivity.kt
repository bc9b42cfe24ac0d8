/*
 * Base screen that inflates a view binding, applies screen adaptation and a font scale, and then
 * runs the setup hooks in a fixed order: preInit, onExtrasReady, initData, then observeViewModel,
 * initListener, initView, initViews and bindContent. When isDeferred returns true, the last five
 * hooks are moved to a one-shot idle handler on the current looper instead of running inside
 * onCreate. It also hides the soft keyboard when a touch starts away from a focused EditText, and
 * can send the user to ScreenActivity while the stored screen mode is -1.
 */
package com.tv.drama.play.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.tv.drama.base.state.BaseViewModel
import app.pay.FontScaleUtils
import app.pay.IBaseView
import app.pay.KeyboardUtils
import app.pay.Logger
import app.pay.ScreenAdapter
import app.pay.ScreenSettings

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), IBaseView {

    /**
     * Read by attachBaseContext, which the framework calls before onCreate, so only a value set in
     * a subclass initializer reaches the wrapped context; getResources reads it again on every
     * call.
     */
    var fontScale = 1.0f

    /**
     * 为 true 时 observeViewModel 与 initView 在主线程空闲时才执行
     */
    open fun isDeferred(): Boolean = false

    /**
     * 读取 Intent 中的 Bundle 参数
     */
    open fun onExtrasReady(extras: Bundle?) {
    }

    /**
     * Assigned in onCreate from createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Reached only from the idle handler, and runs the same five hooks in the same order as the
     * non-deferred branch in onCreate.
     */
    private fun loadIfReady() {
        if (isDeferred()) {
            observeViewModel()
            initListener()
            initView()
            initViews()
            bindContent()
        }
    }

    open fun getAdaptMode(): Int = 1

    protected fun observeViewModels(vararg viewModels: BaseViewModel) {
        for (viewModel in viewModels) {
            viewModel.loadingState.observe(this) { }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(FontScaleUtils.wrap(newBase, fontScale))
    }

    override fun getResources(): Resources {
        return FontScaleUtils.getResources(this, super.getResources(), fontScale)
    }

    fun onBackPressedSuper() {
        super.onBackPressed()
    }

    fun redirectToScreen() {
        if (ScreenSettings.getInstance().getScreenMode() == -1) {
            // The type check keeps ScreenActivity itself from being restarted and finished in a
            // loop.
            if (this !is ScreenActivity) {
                startActivity(Intent(this, ScreenActivity::class.java))
                finish()
            }
        }
    }

    abstract fun createBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 开始进行界面适配
        ScreenAdapter.getInstance().adapt(this, getAdaptMode())
        binding = createBinding()
        setContentView(binding.root)
        onContentViewCreated()
        preInit()
        // Runs before initData and the view hooks, so arguments read here are already in place
        // when those hooks use them.
        onExtrasReady(intent?.extras)
        initData()

        if (!isDeferred()) {
            observeViewModel()
            initListener()
            initView()
            initViews()
            bindContent()
        } else {
            // 闲时加载
            registerIdleLoad()
        }
    }

    private fun registerIdleLoad() {
        Looper.myLooper()?.let {
            // Returning false removes the handler after its first run, so the deferred hooks
            // execute once. If the thread has no looper, nothing is registered.
            it.queue.addIdleHandler {
                Logger.instance.log("闲时加载：：：" + javaClass.canonicalName)
                loadIfReady()
                false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first event of a gesture is checked for hiding the keyboard, and it is then
        // dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText && KeyboardUtils.shouldHideKeyboard(v, ev)) {
                val imm: InputMethodManager =
                    application.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        // Later events go straight to the window's view tree and fall back to onTouchEvent when no
        // view consumes them.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }

        return onTouchEvent(ev)
    }
}

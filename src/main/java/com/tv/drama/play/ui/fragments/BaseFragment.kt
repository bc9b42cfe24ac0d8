/*
 * Base for view-bound fragments that builds the binding, runs the PageInitializer hooks in a fixed
 * order and puts off the first data load until the main thread is idle. initParams runs in
 * onCreate, the view hooks run in onViewCreated, and lazyLoad runs through onIdleLoad.
 * isLoadOnResume decides whether the deferred load is queued when the view is created or on the
 * first resume. idleLoaded limits the resume path to once per view.
 */
package com.tv.drama.play.ui.fragments

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tv.drama.base.state.BaseViewModel
import app.pay.Logger
import com.tv.drama.play.weigets.LoadingDialog
import core.PageInitializer

abstract class BaseFragment<T : ViewBinding> : Fragment(), PageInitializer {
    private var idleLoaded = false
    lateinit var binding: T
    open fun isLoadOnResume(): Boolean = true
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    // 主线程空闲时触发 onIdleLoad
    fun scheduleIdleLoad() {
        val looper = Looper.myLooper() ?: return
        // Returning false removes the handler after its first run, so each call loads once. On a
        // thread without a looper nothing is scheduled.
        looper.queue.addIdleHandler {
            Logger.instance.log("闲时加载：：：" + javaClass.canonicalName)
            onIdleLoad()
            false
        }
    }

    // 页面首次进入获取焦点时加载
    open fun onIdleLoad() {
        lazyLoad()
    }

    // 监听 viewModel 的加载状态，显示或隐藏加载框
    fun observeLoading(vararg viewModels: BaseViewModel) {
        viewModels.forEach {
            // The fragment is the lifecycle owner. With several view models, a false from any one
            // of them hides the shared dialog, even while another still reports true.
            it.loadingState.observe(this) { show ->
                if (show) {
                    LoadingDialog.show(requireActivity(), requireActivity().supportFragmentManager)
                } else {
                    LoadingDialog.dismissLoading()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("BaseFragment2","preInit")
        initViews()
        initView()
        initClick()
        setupListeners()
        initData()
        // When isLoadOnResume is false, the load is queued here on every view creation; otherwise
        // onResume queues it.
        if (!isLoadOnResume()){
            scheduleIdleLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果已经加载过 就主动获取焦点的时候不在加载
        if (isLoadOnResume() && !idleLoaded) {
            scheduleIdleLoad()
            idleLoaded = true
        }
    }

    abstract fun getPageTag(): String

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view created for this instance queue its load again on resume.
        idleLoaded = false // 视图销毁后重置标志
    }
}

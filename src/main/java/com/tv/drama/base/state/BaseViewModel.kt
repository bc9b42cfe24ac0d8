/*
 * Lets ViewModels collect repository flows in viewModelScope and report the outcome to a
 * FlowCallback. Each launch calls start and may raise loadingState; on completion it calls
 * onComplete and lowers the flag. Thrown errors pass through ApiErrorConverter to onError via a
 * coroutine exception handler. launchFlowBase also unwraps each BaseResponse with extractData
 * before calling onSuccess.
 */
package com.tv.drama.base.state

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pay.ApiErrorConverter
import app.pay.Logger
import app.pay.extractData
import com.tv.drama.base.data.BaseResponse
import com.tv.drama.base.http.exceptiion.ApiErrorModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * Set true before a loading-aware launch and false when its flow completes; overlapping
     * launches share this one flag, so the first to finish clears it.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    fun <T> Flow<T>.launchFlow(callback: FlowCallback<T>? = null) {
        callback?.start()
        if (callback?.shouldShowLoading() == true) {
            loadingState.value = true
        }
        viewModelScope.launch(LaunchExceptionHandler(callback)) {
            // onCompletion runs on a normal end, an error or a cancellation, so onComplete and the
            // loading reset happen before the exception handler receives any error.
            this@launchFlow.onCompletion {
                callback?.onComplete()
                if (callback?.shouldShowLoading() == true) {
                    loadingState.value = false
                }
            }.collectLatest {
                callback?.onSuccess(it, "")
            }
        }
    }

    fun <T> Flow<BaseResponse<T>>.launchFlowBase(
        callback: FlowCallback<T>? = null,
        enableNull: Boolean = true
    ) {
        callback?.start()
        if (callback?.shouldShowLoading() == true) {
            loadingState.value = true
        }
        viewModelScope.launch(LaunchBaseExceptionHandler(callback)) {
            this@launchFlowBase.onCompletion {
                callback?.onComplete()
                if (callback?.shouldShowLoading() == true) {
                    loadingState.value = false
                }
            }.collectLatest { response ->
                Log.e("ApiErrorModel", "collectLatest---" + enableNull)
                // enableNull is handed to extractData, which decides how a response with null data
                // is treated; anything thrown there ends in onError like a network error.
                val data = extractData(response, enableNull)
                callback?.onSuccess(data, "")
            }
        }
    }

    /** Runs one repository call: its result or error goes to the callback. */
    fun <T> request(flow: Flow<BaseResponse<T>>, callback: FlowCallback<T>) = flow.launchFlowBase(callback)

    internal class LaunchExceptionHandler(private val callback: FlowCallback<*>?) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Converts any uncaught throwable, including one thrown by a callback, into an
        // ApiErrorModel; with no callback the error is dropped.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorModel = ApiErrorConverter(exception).convert()
            callback?.onError(errorModel)
        }
    }

    private class LaunchBaseExceptionHandler(private val callback: FlowCallback<*>?) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val errorModel = ApiErrorConverter(exception).convert()
            callback?.onError(errorModel)
            Log.e("ApiErrorModel", "errorModel---" + errorModel.message)
        }
    }

    /**
     * Only onSuccess must be implemented; the other hooks default to doing nothing, showing no
     * loading, and logging the error message.
     */
    interface FlowCallback<T> {
        fun start() {}

        fun onComplete() {}

        fun shouldShowLoading(): Boolean = false

        fun onSuccess(data: T?, msg: String?)

        fun onError(errorModel: ApiErrorModel) {
            Logger.d(errorModel.message)
        }
    }

    /**
     * Mix this in to turn the shared loading flag on for a call; HideLoading only restates the
     * default of false.
     */
    interface ShowLoading<T> : FlowCallback<T> {
        override fun shouldShowLoading(): Boolean {
            return true
        }
    }

    interface HideLoading<T> : FlowCallback<T> {
        override fun shouldShowLoading(): Boolean {
            return false
        }
    }
}

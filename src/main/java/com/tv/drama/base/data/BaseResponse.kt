package com.tv.drama.base.data

/**
 * The server's envelope: code 200 means success and data holds the result; any other code is a
 * failure that msg explains.
 */
class BaseResponse<out T>(val code: Int, val msg: String?, val data: T?) {
    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}

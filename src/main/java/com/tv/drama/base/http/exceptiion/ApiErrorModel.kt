package com.tv.drama.base.http.exceptiion

/**
 * An error ready to show: the server's code (or a local one for network and parse failures) and
 * its message.
 */
data class ApiErrorModel(val code: Int, val message: String?)

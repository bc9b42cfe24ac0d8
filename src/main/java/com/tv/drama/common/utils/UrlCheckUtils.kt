/*
 * Probes whether a URL answers over HTTP by connecting and reading the status code, counting 100
 * to 399 as reachable. Any failure to parse, connect or read is logged and gives false rather than
 * an exception.
 */
package com.tv.drama.common.utils

import android.util.Log

import java.net.HttpURLConnection
import java.net.URL

class UrlCheckUtils {
    companion object {
        /**
         * waitTimes is in milliseconds and is applied separately to connect and read, so a check
         * can take about twice as long.
         */
        fun checkUrl(address: String, waitTimes: Int): Boolean {
            try {
                /** 建立http connection */
                val url: URL = URL(address)
                // A non-http scheme fails this cast, and the outer catch turns that into false.
                val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                conn.useCaches = false
                conn.instanceFollowRedirects = true
                conn.connectTimeout = waitTimes

                conn.readTimeout = waitTimes
                try {
                    conn.connect()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(">>>>>>>>>>", "checkUrl2: $e")
                    return false
                }

                /** 判斷HttpStatus */
                // The connection is closed once the status is read.
                val responseCode: Int = try { conn.responseCode } finally { conn.disconnect() }
                // With redirects followed, a 404 or 500 gives false.
                return (100 <= responseCode && responseCode < 400)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(">>>>>>>>>>", "checkUrl1: $e")
                return false
            }
        }
    }
}

package app.pay

import com.google.gson.JsonParseException
import com.tv.drama.base.data.BaseResponse
import com.tv.drama.base.http.exceptiion.ApiErrorModel
import java.io.IOException
import retrofit2.HttpException

/** A failure the server reported in its envelope. */
class ApiException(val code: Int, message: String?) : RuntimeException(message)

/**
 * Unwraps the envelope: a failure code, or null data when null is not allowed, throws an
 * ApiException.
 */
fun <T> extractData(response: BaseResponse<T>, enableNull: Boolean): T? {
    if (!response.isSuccess()) throw ApiException(response.code, response.msg)
    if (response.data == null && !enableNull) throw ApiException(response.code, "数据为空")
    return response.data
}

/**
 * Turns whatever a request threw into an ApiErrorModel: the server's own code and message, the
 * HTTP status, or a local code for network (-1), parse (-2) and other (-3) failures.
 */
class ApiErrorConverter(private val exception: Throwable) {
    fun convert(): ApiErrorModel = when (exception) {
        is ApiException -> ApiErrorModel(exception.code, exception.message)
        is HttpException -> ApiErrorModel(exception.code(), "服务器错误(${exception.code()})")
        is IOException -> ApiErrorModel(NETWORK_ERROR, "网络连接失败，请稍后重试")
        is JsonParseException -> ApiErrorModel(PARSE_ERROR, "数据解析失败")
        else -> ApiErrorModel(UNKNOWN_ERROR, exception.message)
    }

    companion object {
        const val NETWORK_ERROR = -1
        const val PARSE_ERROR = -2
        const val UNKNOWN_ERROR = -3
    }
}

/*
 * Gson deserializer that reads a JSON value as a BigDecimal, giving null rather than failing for
 * an absent, empty or unparsable value.
 */
package com.tv.drama.base.http.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal

class BigDecimalAdapter : JsonDeserializer<BigDecimal> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): BigDecimal? {
        if (json == null) return null
        return try {
            if (json.asString.isNullOrEmpty()) {
                null
            } else {
                // asString accepts numbers and strings alike, so 12.50 and "12.50" both give 12.50
                // with its scale kept.
                BigDecimal(json.asString)
            }
        } catch (e: NumberFormatException) {
            null
        }
    }
}

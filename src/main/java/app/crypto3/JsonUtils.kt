/*
 * Wraps Gson so that any Exception is printed and returned as null instead of thrown. Each call
 * builds a new Gson.
 */
package app.crypto3

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {

    fun toJson2(any: Any): String? {
        return try {
            Gson().toJson(any)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Takes a reflective Type so generic targets keep their type arguments, which a plain Class
     * cannot express.
     */
    fun <T> fromJson3(json: String, type: Type): T? {
        return try {
            Gson().fromJson<T>(json, type)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJson2(json: String, clazz: Class<T>): T? {
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}

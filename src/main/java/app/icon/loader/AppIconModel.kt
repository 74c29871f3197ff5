/*
 * Describes an icon request by one of three sources: a name, an ApplicationInfo or a path. Each
 * companion factory sets exactly one of these and leaves the other two at their defaults. Equality
 * and hashing combine all three fields, so two models match only when every field matches.
 */
package app.icon.loader

import app.crypto.oo00O0o0
import app.util.text.builder.StringBuilderUtil
import android.content.pm.ApplicationInfo

/**
 * An icon representation for the app entity decoupled from the app datas
 */
class AppIconModel private constructor() {

    /**
     * Kotlin marks each backing field transient, so Java serialization skips all three.
     */
    @Transient
    var name: String = ""

    @Transient
    var info: ApplicationInfo? = null

    @Transient
    var path: String = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val that = other as AppIconModel

        if (name != that.name) return false
        // A null info matches only another null info; otherwise ApplicationInfo's own equals
        // decides.
        if (info != that.info) return false
        if (path != that.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null info adds 0. For example, fromName("a") gives 97, then 31*97+0 = 3007, then
        // 31*3007 plus the empty path's hash 0 = 93217.
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo00O0o0.oo00O0o0(byteArrayOf(), 137)).append(name)
            .append(oo00O0o0.oo00O0o0(byteArrayOf(), 184))
            .append(info?.packageName)
            .append(oo00O0o0.oo00O0o0(byteArrayOf(), 255))
            .append(path)
        return StringBuilderUtil.decoded(byteArrayOf(), 20, builder)
    }


    companion object {

        /**
         * The private constructor means models come only from these factories, and each factory
         * fills a single field.
         */
        @JvmStatic
        fun fromName(name: String): AppIconModel {
            val model = AppIconModel()
            model.name = name
            return model
        }

        @JvmStatic
        fun fromApplicationInfo(info: ApplicationInfo): AppIconModel {
            val model = AppIconModel()
            model.info = info
            return model
        }

        @JvmStatic
        fun fromPath(path: String): AppIconModel {
            val model = AppIconModel()
            model.path = path
            return model
        }

    }

}

/*
 * Schedules and cancels WorkManager one-time jobs for ThrottledWorker subclasses and keeps a
 * stored record of each class's last run. The worker class's full name serves as the unique work
 * name, the input data string and the preference key, so schedule, cancelWork, saveRecord and
 * loadRecord all address the same job through its class. Records are saved as a BackoffPolicy2
 * holding the current time and a success flag, and read back from JSON, with any read failure
 * giving null.
 */
package app.lazy.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.log.base.PrefixedLogger
import app.prefs.store2.PreferenceStore
import app.crypto.decodeBase64
import app.crypto3.AppContextHolder
import app.crypto3.JsonUtils
import app.util.text.builder.StringBuilderUtil
import com.google.gson.Gson
import com.oo.nativeutil.NativeStringLoader
import java.util.concurrent.TimeUnit

object WorkScheduler {
    private val gson: Gson by lazy { Gson() }
    private val key: String = decodeBase64(byteArrayOf(), 101)
    @JvmField
    val tagName: String = NativeStringLoader.decodeString(byteArrayOf(), 80)
    fun schedule(
        clazz: Class<out ThrottledWorker>,
        delayMs: Long = 0L,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE,
        constraints: (Constraints.Builder.() -> Unit)? = null
    ) {
        val constraintsBuilder = Constraints.Builder()
        // The optional lambda configures the builder before build; when it is null the request
        // gets default constraints.
        constraints?.invoke(constraintsBuilder)
        val constraints = constraintsBuilder.build()
        val name = clazz.name
        val logger = PrefixedLogger.instance
            .getRef(
                decodeBase64(
                    byteArrayOf(),
                    138
                )
            )
        val message = NativeStringLoader.decodeString(byteArrayOf(), 136)
        val logBuilder = StringBuilder()
        StringBuilderUtil.appendDecodedValue(byteArrayOf(), 144, logBuilder, name)
        logger.debug(
            message,
            logBuilder.append(NativeStringLoader.decodeString(byteArrayOf(), 49)).append(delayMs).toString()
        )
        val data =
            Data.Builder().putString(
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    115
                ), name
            ).build()
        val request = OneTimeWorkRequest
            .Builder(clazz)
            .setConstraints(constraints)
            .setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            .setInputData(data)
            .build() as OneTimeWorkRequest
        // Because the unique name is the class name, a second schedule for the same class follows
        // policy; with the default REPLACE the pending request is swapped out and its delay starts
        // over.
        WorkManager.getInstance(AppContextHolder.getContext()).enqueueUniqueWork(
            name, policy, request
        )
    }

    fun cancelWork(clazz: Class<out ThrottledWorker>) {
        val name = clazz.name
        PrefixedLogger.instance
            .getRef(
                NativeStringLoader.decodeString(
                    byteArrayOf(),
                    129
                )
            ).debug(
                decodeBase64(byteArrayOf(), 243),
                StringBuilderUtil.appendDecodedValueAndBuild(byteArrayOf(), 180, StringBuilder(), name)
            )
        // Uses the same unique name as schedule, so only work enqueued for this class is
        // cancelled.
        WorkManager.getInstance(AppContextHolder.getContext()).cancelUniqueWork(name)
    }

    fun saveRecord(clazz: Class<out ThrottledWorker>, success: Boolean) {
        // lastTime is the wall-clock time at which the record is saved, in milliseconds.
        val record = BackoffPolicy2(
            lastTime = System.currentTimeMillis(),
            success = success
        )
        PreferenceStore.instance().putSerializable(clazz.name, record)
    }

    fun loadRecord(clazz: Class<out ThrottledWorker>): BackoffPolicy2? {
        // A missing key is read as an empty string, and any exception from reading or parsing
        // turns into a null record.
        return try {
            val json =
                PreferenceStore.instance().getString(clazz.name, "")
            JsonUtils.fromJson2(json, BackoffPolicy2::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as loadRecord but keyed by a plain string, for callers that hold only the class
     * name.
     */
    fun loadRecordByName(name: String): BackoffPolicy2? {
        return try {
            val json =
                PreferenceStore.instance().getString(name, "")
            JsonUtils.fromJson2(json, BackoffPolicy2::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

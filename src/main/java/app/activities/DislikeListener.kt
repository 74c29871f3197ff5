/*
 * Keeps a process-wide record of live activities and of whether the app is in the foreground, and
 * offers helpers built on that record for routing, adding fragments, finishing activities and
 * querying the process. init must run first: it stores the Application, seeds the foreground
 * LiveData from the running-process list, and registers ActivityTracker and ForegroundObserver.
 * ActivityTracker pushes each activity when it is created and removes it when it is destroyed, and
 * the top-activity and finish helpers read that stack. ForegroundObserver overwrites the LiveData
 * on process start and stop, and isAppBackground combines that value with ActivityManager
 * importance.
 */
package app.activities

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.crypto.decodeBase64
import app.base.common.core.util.log.Logger
import app.router.Router
import com.oo.nativeutil.NativeStringLoader
import com.yyy.zngjlxc.R
import java.security.NoSuchAlgorithmException
import java.util.Stack

class DislikeListener {
    companion object {
        /**
         * Set only by init; lateinit means reading it before init throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
            private set
        private var debug = false
        /**
         * Ordered by creation, not by resume, and filled by lifecycle callbacks that run on the
         * main thread.
         */
        private val activityStack = Stack<Activity>()
        private val foregroundState = MutableLiveData<Boolean>()
        /**
         * Read-only view handed out by getForegroundLiveData, so only this class can write the
         * value.
         */
        private val foreground: LiveData<Boolean> = foregroundState
        private val LOG_TAG = decodeBase64(byteArrayOf(), 127)

        /**
         * The application must be stored before isAppForeground runs, because that method reads
         * it. Setting LiveData.value requires the main thread. Each call registers another
         * tracker, so each activity would be pushed once per call.
         */
        fun init(debug: Boolean, application: Application) {
            Companion.application = application
            Companion.debug = debug
            EnvironmentCheck.setForced(debug)
            foregroundState.value = isAppForeground()
            application.registerActivityLifecycleCallbacks(ActivityTracker())
            ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
        }

        /**
         * The last element is the most recently created activity that has not yet been destroyed,
         * or null when none is tracked.
         */
        fun getTopActivity(): Activity?  = if (activityStack.isEmpty()) null else activityStack.lastElement()

        fun isTopActivity(activity: Activity): Boolean {
            val topActivity = getTopActivity()
            // Compares class names, so any instance of the top activity's class counts, not only
            // the same object.
            return topActivity != null && activity.javaClass.name == topActivity.javaClass.name
        }

        /**
         * True when the top activity's fully qualified class name contains at least one keyword as
         * a substring. For example, "Main" matches app.activities.MainActivity. False when no
         * activity is tracked or no keywords are given.
         */
        fun isTopActivityMatching(vararg keywords: String) = getTopActivity()?.let { activity ->
            keywords.filter { activity.javaClass.name.contains(it) }.any()
        } ?: false

        fun navigateToPath(path: String, bundle: Bundle? = null) {
            Router.routerInitialized().build(path)
                .with(bundle)
                .navigation()
        }

        fun addFragment(activity: FragmentActivity, fragment: Fragment, bundle: Bundle? = null, addToBackStack: Boolean = false) {
            val fragmentManager = activity.supportFragmentManager
            // The tag is the fragment's simple class name. While a fragment with that tag is
            // found, the call does nothing and the bundle is not applied.
            val existingFragment = fragmentManager.findFragmentByTag(fragment.javaClass.simpleName)
            if (existingFragment == null) {
                val transaction = fragmentManager.beginTransaction()
                // Sets only the enter and pop-exit animations; exit and pop-enter get none.
                transaction.setCustomAnimations(R.anim.mgq, 0, 0, R.anim.gzd)
                if (bundle != null) fragment.arguments = bundle
                // Adds the fragment over the activity's content root on top of what is already
                // shown, instead of replacing it.
                transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                if (addToBackStack) transaction.addToBackStack(null)
                // commit runs asynchronously and throws IllegalStateException if called after the
                // activity has saved its state.
                transaction.commit()
            }
        }

        fun startTopActivity(targetActivity: Class<*>) {
            // Clears the current task and starts the target as the root of a new task. Nothing
            // happens when no activity is tracked.
            getTopActivity()?.let { activity ->
                activity.startActivity(Intent(activity, targetActivity).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }

        fun hideSoftInput(activity: Activity?) {
            if (activity != null) {
                val currentFocus = activity.currentFocus
                // Skips when no view has focus or when the whole softInputMode equals
                // SOFT_INPUT_STATE_HIDDEN. Adjust flags combined into the mode make it unequal, so
                // the keyboard is still hidden in that case.
                if (currentFocus != null && activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                    val inputMethodManager = activity.getSystemService(decodeBase64(byteArrayOf(), 146)) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }

        fun finishActivities(activityClasses: List<Class<*>>) {
            // Iterates a snapshot, so removals made by onActivityDestroyed cannot disturb the
            // loop.
            @Suppress("UNCHECKED_CAST")
            (activityStack.clone() as Stack<Activity>).forEach { activity ->
                Logger.log(decodeBase64(byteArrayOf(), 43), StringBuilder().append(NativeStringLoader.decode(byteArrayOf(), 47)).append(activity.javaClass.name).append("]").toString())
                // isInstance also matches subclasses of the listed classes.
                if (activityClasses.any { it.isInstance(activity) }) {
                    Logger.log(decodeBase64(byteArrayOf(), 251), NativeStringLoader.decode(byteArrayOf(), 48))
                    activity.finish()
                }
            }
        }

        fun finishAll() {
            @Suppress("UNCHECKED_CAST")
            (activityStack.clone() as Stack<Activity>).forEach { activity ->
                Logger.log(NativeStringLoader.decode(byteArrayOf(), 169), StringBuilder().append(NativeStringLoader.decode(byteArrayOf(), 35)).append(activity.javaClass.name).append("]").toString())
                // The stack empties only as each activity reaches onActivityDestroyed, not when
                // finish is called.
                activity.finish()
            }
        }

        fun finishOtherActivities(currentActivity: Activity) {
            @Suppress("UNCHECKED_CAST")
            (activityStack.clone() as Stack<Activity>).filter { it != currentActivity }.forEach { activity ->
                Logger.log(decodeBase64(byteArrayOf(), 166), StringBuilder().append(decodeBase64(byteArrayOf(), 109)).append(activity.javaClass.name).append("]").toString())
                // Excludes only that exact instance; other instances of the same class are
                // finished too.
                activity.finish()
            }
        }

        fun killApp() {
            Runtime.getRuntime().gc()
            // Requests a GC and then terminates this process.
            Process.killProcess(Process.myPid())
        }

        private fun isMainProcess(application: Application): Boolean {
            val pid = Process.myPid()
            // Finds this process by pid among the running processes; the name is null if the
            // process is not listed.
            val processName = (application.getSystemService(decodeBase64(byteArrayOf(), 241)) as ActivityManager).run {
                runningAppProcesses.firstOrNull { it.pid == pid }?.processName
            }
            // Only the process named exactly after the package counts; a secondary process such as
            // "pkg:remote" does not.
            return processName?.equals(application.packageName) == true
        }

        fun isAppForeground(): Boolean {
            val activityManager = application.getSystemService(decodeBase64(byteArrayOf(), 234)) as ActivityManager
            val packageName = application.packageName
            val runningAppProcesses = activityManager.runningAppProcesses
            var isForeground = false
            // runningAppProcesses may be null or empty, and then the result stays false.
            if (!runningAppProcesses.isNullOrEmpty())
                for (appProcess in runningAppProcesses)
                    // Accepts only IMPORTANCE_FOREGROUND, not VISIBLE, unlike isAppBackground. Any
                    // matching entry sets the result to true.
                    if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) isForeground = true
            return isForeground
        }

        // Looks up the R inner class whose name after '$' equals typeName and reads its static int field.
        fun getResourceInt(context: Context, typeName: String, fieldName: String): Int {
            val packageName = context.packageName
            var resourceId = 0
            try {
                // A failed class lookup goes to the catch block, and the method returns 0.
                val rClass = Class.forName(packageName + NativeStringLoader.decode(byteArrayOf(), 151))!!
                var typeClass: Class<*>? = null
                for (innerClass in rClass.classes) {
                    // If a split yields a single part, parts[1] throws, and the exception ends the
                    // whole search with 0 instead of moving on to the next class.
                    val parts: Array<String> = Regex(decodeBase64(byteArrayOf(), 46)).split(innerClass.name, 0)
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (parts[1] == typeName) {
                        typeClass = innerClass
                        break
                    }
                }
                if (typeClass != null) {
                    // The field is static, so the argument passed to getInt is ignored. A missing
                    // field throws NoSuchFieldException, which is caught, and the method returns
                    // 0.
                    resourceId = typeClass.getField(fieldName).getInt(typeClass)
                }
                return resourceId
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 0 means no matching type was found or an exception occurred.
            return resourceId
        }

        fun navigateFragment(activity: FragmentActivity, keywords: String, param: Bundle? = null, isStack: Boolean = true) {
            try {
                // The route must resolve to a Fragment instance. A null or non-Fragment result
                // throws on the cast, is caught and logged, and nothing is added.
                addFragment(activity, Router.routerInitialized().build(keywords).navigation() as Fragment, param, isStack)
            } catch (e: Exception) {
                Logger.logError(decodeBase64(byteArrayOf(), 104), e.message.toString())
            }
        }

        fun getForegroundLiveData(): LiveData<Boolean> {
            return foreground
        }

        // The last process entry of this package decides; a visible state still counts as background once the observer reported false.
        fun isAppBackground(): Boolean {
            val activityManager = application.getSystemService(decodeBase64(byteArrayOf(), 104)) as ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            val packageName = application.packageName
            var isBackground = true
            for (appProcess in runningAppProcesses) {
                if (appProcess.processName == packageName) {
                    isBackground = !(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                        appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                }
            }
            // A null LiveData value, before any start or stop event, does not force background.
            // For example, a VISIBLE process with a null value gives false, and a CACHED process
            // with a true value gives true.
            return if (!isBackground && foregroundState.value != false) false else true
        }

        val isInitialized: Boolean
            @Throws(ClassNotFoundException::class, NoSuchAlgorithmException::class)
            get() = EnvironmentCheck.isTampered()
    }

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Added on creation, which is why the stack is in creation order.
            activityStack.add(activity)
            Logger.log(
                NativeStringLoader.decode(byteArrayOf(), 249),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(NativeStringLoader.decode(byteArrayOf(), 68)).toString()
            )
        }

        /**
         * This callback and the resumed, paused, stopped and save-state callbacks only log. Stack
         * membership changes only on create and destroy.
         */
        override fun onActivityStarted(activity: Activity) {
            Logger.log(
                decodeBase64(byteArrayOf(), 37),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(NativeStringLoader.decode(byteArrayOf(), 41)).toString()
            )
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.log(
                decodeBase64(byteArrayOf(), 66),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(decodeBase64(byteArrayOf(), 139)).toString()
            )
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.log(
                NativeStringLoader.decode(byteArrayOf(), 19),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(decodeBase64(byteArrayOf(), 63)).toString()
            )
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.log(
                decodeBase64(byteArrayOf(), 115),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(decodeBase64(byteArrayOf(), 159)).toString()
            )
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.log(
                decodeBase64(byteArrayOf(), 86),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(NativeStringLoader.decode(byteArrayOf(), 143)).toString()
            )
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removes that instance; removing an instance that is absent has no effect.
            activityStack.remove(activity)
            Logger.log(
                decodeBase64(byteArrayOf(), 63),
                StringBuilder().append('[').append(activity.javaClass.simpleName).append(decodeBase64(byteArrayOf(), 109)).toString()
            )
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP after the
     * last one stops, with a short delay. Both events arrive on the main thread, where setting
     * LiveData.value is allowed.
     */
    class ForegroundObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            foregroundState.value = true
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            foregroundState.value = false
        }
    }
}

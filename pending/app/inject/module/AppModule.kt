/*
 * Supplies app-wide dependencies from two providers passed in at construction, plus a few objects
 * built on request. The paired getters return the same stored provider objects, while the Gson and
 * main-thread handler methods build a fresh instance on each call.
 */
package app.inject.module

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.appicon.glide.CacheFactory
import app.appicon.glide.CacheProvider
import app.util.common.AppContext
import app.ui.GsonHolder
import app.network.util.BackgroundThreadHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AppModule(
    private val appProvider: AppContext.AppInitializer,
    private val dataProvider: AppContext.ForegroundChecker
) {

    fun getContext(): Context = appProvider.getContext()

    fun createCacheProvider(application: Application): CacheProvider {
        return CacheFactory.createCacheProvider(application)
    }

    fun getAppProviderRef(): AppContext.AppInitializer = appProvider

    fun getDataProvider(): AppContext.ForegroundChecker = dataProvider

    /**
     * Each call builds a new Gson and stores it in the shared holder, so the holder tracks
     * whichever instance was provided last.
     */
    fun provideGson(): Gson {
        val gson = GsonBuilder().create()
        // Keep the shared holder pointing at the most recently created instance
        if (GsonHolder.BannerAgent !== gson) {
            GsonHolder.BannerAgent = gson
        }
        return gson
    }

    /**
     * The initializer's context is returned here as an Application, so that provider yields the
     * Application object itself.
     */
    fun getApplication(): Application = appProvider.getContext()

    fun provideHandlerThread(): HandlerThread =
        BackgroundThreadHolder.instance.getHandlerThread()

    fun getDataSource(): AppContext.ForegroundChecker = dataProvider

    /**
     * Each call returns a separate Handler whose posted work runs on the main thread.
     */
    fun provideMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun getAppProvider(): AppContext.AppInitializer = appProvider
}

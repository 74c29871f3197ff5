package app.inject.module

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.bumptech.glide.Glide as CacheFactory
import com.bumptech.glide.RequestManager as CacheProvider
import app.base.common.AppInitializer
import app.base.common.ForegroundChecker
import app.ui.GsonHolder
import app.network.util.AdSource as BackgroundThreadHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class AppModule(
    private val appProvider: AppInitializer,
    private val dataProvider: ForegroundChecker
) {

    fun getContext(): Context = appProvider.getContext()

    fun createCacheProvider(application: Application): CacheProvider {
        return CacheFactory.with(application)
    }

    fun getAppProviderRef(): AppInitializer = appProvider

    fun getDataProvider(): ForegroundChecker = dataProvider

    fun provideGson(): Gson {
        val gson = GsonBuilder().create()
        // Keep the shared holder pointing at the most recently created instance
        if (GsonHolder.latest !== gson) {
            GsonHolder.latest = gson
        }
        return gson
    }

    fun getApplication(): Application = appProvider.getContext()

    fun provideHandlerThread(): HandlerThread =
        BackgroundThreadHolder.backgroundThread

    fun getDataSource(): ForegroundChecker = dataProvider

    fun provideMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    fun getAppProvider(): AppInitializer = appProvider
}

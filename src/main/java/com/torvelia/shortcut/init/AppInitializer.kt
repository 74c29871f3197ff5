package com.torvelia.shortcut.init

import android.app.Application
import android.content.Context
import app.databinding.marker.DependencyMarker
import app.remote.config.SettingsStore
import app.databinding6.createShortcut
import app.startup2.AppInitializerContract
import app.crypto.decodeBase64
import app.session.live.LiveStateManager
import com.oo.nativeutil.NativeStringLoader

/**
 * Initializer that works on the main process only.
 *
 * It creates the shortcut at most once, when the observed live state reports `false`
 * and the stored value differs from the expected one.
 */
class AppInitializer : AppInitializerContract, DependencyMarker {
	private var initialized = false
	
	override val priority: Int
		get() = 0
	
	fun onCreate(application: Application) {
		// Nothing to do, the main process logic happens in onMainProcess.
	}
	
	override fun onTerminate(application: Application) {
		// Nothing to do at termination.
	}
	
	override fun onTrimMemory(application: Application, level: Int) {
		// No resources to release from this initializer.
	}
	
	override fun onAttach(
		application: Application, context: Context, isMainProcess: Boolean
	) {
	}
	
	override fun onCreate(application: Application, isPrimaryProcess: Boolean) {
		if (!isPrimaryProcess) return // do nothing in any non-main process
		// Every change of the live state is checked; the shortcut is created only once.
		LiveStateManager.getLiveState().observeForever { live ->
			initIfReady(application, live)
		}
	
	}
	
	private fun initIfReady(application: Application, live: Boolean) {
		// Only proceed while the live state is false.
		if (live) return
		// Don't proceed if the stored value already matches the expected one.
		if (SettingsStore.getInstance().getString(NativeStringLoader.decodeString(byteArrayOf(), 187)) == decodeBase64(byteArrayOf(), 99)) return
		if (!initialized) {
			createShortcut(application)
			// Mark initialization complete to prevent re-initializing.
			initialized = true
		}
	}
	
}

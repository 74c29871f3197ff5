package app.launcher2

import app.flags.NavigationInterceptor

/** The app's navigation interceptor: intercepts nothing and hands intents on unchanged. */
class ForegroundLauncher : NavigationInterceptor.DefaultNavigationInterceptor()

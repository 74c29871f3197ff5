package com.vellafen.annotations

// Marks a tab card that the app's router registers.
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IAARouter

/*
 * Coroutine helpers for StateFlow: launchIn starts work in a fresh scope, emitAsync sets values
 * through it, and the collect helpers pass each value, current one first, to a predicate until it
 * returns true.
 */
package app.livedata.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Each call builds a new scope that nothing else holds, so the returned Job is the only handle for
 * cancelling the work.
 */
fun launchIn(context: CoroutineContext = Dispatchers.Default, start: CoroutineStart = CoroutineStart.DEFAULT, function: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(context).launch(block = function, start = start, context = context)

public fun <T> MutableStateFlow<T>.emitAsync(value: T) {
    // Separate calls run in separate coroutines on the default dispatcher, so two quick emitAsync
    // calls may land in either order.
    launchIn { emit(value) }
}

public fun <T> MutableStateFlow<T>.collectUntil(scope: CoroutineScope = CoroutineScope(Dispatchers.Default), function: (T) -> Boolean) {
    scope.launch {
        collect {
            // stops the collecting coroutine once function returns true
            if (function(it)) {
                // A StateFlow collect never finishes by itself, so this cancel is the only way the
                // coroutine ends.
                this@launch.cancel()
            }
        }
    }
}

public fun <T> MutableStateFlow<T>.collectLatestUntil(scope: CoroutineScope = CoroutineScope(Dispatchers.Default), function: (T) -> Boolean) {
    scope.launch {
        collectLatest {
            // stops the collecting coroutine once function returns true
            if (function(it)) {
                this@launch.cancel()
            }
        }
    }
}

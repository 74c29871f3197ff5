package app.log.base

import app.crypto3.ProcessNameHolder

/** Logs the process's exit on the process log. */
fun ProcessNameHolder.logExit(tag: String, message: String) = processName.info(tag, message)

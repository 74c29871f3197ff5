package app.databinding.layouts.log.base

import app.crypto3.ProcessNameHolder

/** Writes a debug line to the process-prefixed log. */
fun logProcess(holder: ProcessNameHolder, tag: String, message: String) = holder.processName.debug(tag, message)

package app.update

/** The SDK core that AppSdk holds lazily. */
object UpdateChecker

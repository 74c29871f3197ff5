package app.sdk.ads.manager.model.view

/** The placement's view settings that a tracking call carries to its delegate. */
interface AdView

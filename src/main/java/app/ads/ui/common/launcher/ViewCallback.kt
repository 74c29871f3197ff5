package app.ads.ui.common.launcher

import app.filter.items.ViewSession

/** A callback AdInfo2's builder registers for one result kind (written from its callers). */
internal typealias ViewCallback = (ViewSession) -> Unit

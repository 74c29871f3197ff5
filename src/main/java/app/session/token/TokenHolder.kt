package app.session.token

import app.log.base.Logger2

// The feed delegate's logger.
object TokenHolder : Logger2()

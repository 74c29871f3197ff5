package app.data.integrity

// Nothing in the code says when a device is exempt from the integrity checks: none is, so the checks stay in force.
object IntegrityBypass {
    fun checkIntegrity(): Boolean = false
}

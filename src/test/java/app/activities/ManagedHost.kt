package app.activities

import android.app.Application

/** Test host: the app manager asks for the activity service under a hidden name, which reads "" here. */
class ManagedHost : Application() {
    override fun getSystemService(name: String): Any? = super.getSystemService(name.ifEmpty { ACTIVITY_SERVICE })
}

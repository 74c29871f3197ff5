package app.base.core.service

// A page service registered with @Service(function = [FeatureProvider::class]): its key and the route it opens.
interface FeatureProvider {
    val id: Any

    fun url(): String
}

package app.client.feature.channel.flavor

// The app's channel flavours: each is known by its channel name, which AppActions.currentFlavorId() reads.
object AlphaFlavor { fun flavorId(): String = "alpha" }
object BetaFlavor { fun flavorId(): String = "beta" }
object GammaFlavor { fun flavorId(): String = "gamma" }
object DeltaFlavor { fun flavorId(): String = "delta" }
object EpsilonFlavor { fun flavorId(): String = "epsilon" }
object ZetaFlavor { fun flavorId(): String = "zeta" }
object EtaFlavor { fun flavorId(): String = "eta" }
object ThetaFlavor { fun flavorId(): String = "theta" }
object IotaFlavor { fun flavorId(): String = "iota" }
object KappaFlavor { fun flavorId(): String = "kappa" }

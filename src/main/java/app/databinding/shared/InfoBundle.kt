/*
 * Immutable holder for four text values, each optional in the constructor.
 */
package app.databinding.shared

data class InfoBundle(
    val firstText: String = "",
    val secondText: String = "",
    val thirdText: String = "",
    val fourthText: String = "",
)

/*
 * Holds one numbered entry with a label, a target and a description.
 */
package app.agreement.dialog

data class AdProvider(
    val sequence: Int,
    val label: String,
    val target: String,
    val description: String
)

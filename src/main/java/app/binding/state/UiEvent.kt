/*
 * Serves as the base type for session events that BindingFragment maps to loading and errors.
 */
package app.binding.state

abstract class UiEvent(@Suppress("UNUSED_PARAMETER") marker: Any?)

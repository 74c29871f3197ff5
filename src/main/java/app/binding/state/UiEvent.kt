package app.binding.state

sealed class UiEvent

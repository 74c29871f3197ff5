package app.filter.items

/** The outcome a session result is tagged with. */
enum class AdSize {
    DEFAULT,
    ERROR,
    CLOSED,
    CLOSE
}

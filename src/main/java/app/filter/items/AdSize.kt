package app.filter.items

/** The result kind an ad request reports; callers switch on the ordinal (3 shown, 4 clicked, 6 and 7 end it). */
enum class AdSize {
    DEFAULT,
    REJECTED,
    LOADED,
    SHOWN,
    CLICKED,
    SKIPPED,
    CLOSED,
    ERROR
}

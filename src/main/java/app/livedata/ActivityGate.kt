package app.livedata

/** Marks the screen whose first resume lets the report uploads start (ForegroundTracker). */
interface ActivityGate

package app.base.common.lib.ui

/** Marks an activity whose lifetime counts as a user session. */
interface SessionActivity

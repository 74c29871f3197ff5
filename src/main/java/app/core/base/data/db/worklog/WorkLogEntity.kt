/*
 * Room row of table work_log holding only an id, generated on insert when 0.
 */
package app.core.base.data.db.worklog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "work_log")
data class WorkLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)

/*
 * A Room DAO interface that declares no queries or operations.
 */
package app.core.base.data.db.worklog

import androidx.room.Dao

@Dao
interface WorkLogDao

/*
 * Room's implementation of WorkLogDao. The interface declares no operations, so it only keeps the
 * database passed in and reports that it needs no type converters.
 */
package app.core.base.data.db.worklog;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.lang.Class;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkLogDao_Impl implements WorkLogDao {
  private final RoomDatabase __db;

  public WorkLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

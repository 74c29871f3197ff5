package app.base.common;

public interface ForegroundChecker {

    /**
     * 检查是否位于前台
     *
     * @return 是否位于前台
     */
    boolean isForeground();

    /**
     * 检查是否位于后台
     *
     * @return 是否位于后台
     */
    boolean hasStartedActivities();
}

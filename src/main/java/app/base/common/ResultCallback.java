package app.base.common;

/**
 * 结果回调接口
 */
public interface ResultCallback {

    /**
     * 成功时的回调方法
     */
    void onSuccess(Object result);

    /**
     * 失败时的回调方法
     */
    void onFailure(Object sessionId);
}

/*
 * Drags a floating view that lives in a WindowManager window by rewriting its LayoutParams x and y
 * as the finger moves. A press resets the drag flag in the shared FloatAdState, records the raw
 * finger position and recomputes the allowed bounds from the screen size, the status bar and that
 * state's limits. Each move past the touch slop shifts the window by the finger's delta, clamps it
 * and reports to the state's listener; a release after a drag reports a click. Events must arrive
 * as down, then moves, then up, because moves rely on the bounds and position set on down.
 */
package app.ui.device;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.oo.nativeutil.NativeStringLoader;
import app.ui.display.DisplayUtils;

import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import app.util.text.builder.StringBuilderUtil;
import app.tip.FloatAdState;

public class DragTouchHandler {

    private Context context;
    private int touchSlop;

    // 屏幕可用尺寸
    private int screenHeight=0,screenWidth=0;
    // 窗口允许移动的最小坐标值X/Y
    private int minX=0,minY=0;
    // 窗口允许移动的最大坐标值X/Y
    private int maxX=0,maxY=0;
    // 上一次处理时手指的屏幕坐标值
    private float downRawX=0,downRawY=0;
    // 维持位置用的数组，源自view.getLocationOnScreen(vector)
    private int [] location = new int[2];
    // 屏幕状态栏的高度
    private int statusBarHeight = 0;
    // 窗口底部允许抵达的最大边界值，限制的是view.y
    private int viewBottomBound = 0;
    private FloatAdState adState;

    public DragTouchHandler(Context context, FloatAdState adState){
        this.adState = adState;
        this.context = context;
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Platform distance a finger may travel before a gesture counts as a drag rather than a
        // tap, scaled for screen density.
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Runs on every press, so a rotation or a screen change is picked up. Example: screen width
     * 1080, adState.maxX 2000 and view width 200 give maxX = 1080 - 200 = 880, the largest left
     * edge that keeps the whole view on screen.
     */
    private void updateBounds(View view, WindowManager.LayoutParams params) {
        screenWidth = DisplayUtils.getScreenWidth(context);
        screenHeight = DisplayUtils.getScreenHeight(context);

        // 每次对大屏小屏进行自适应同步校准允许拖动最小最大距离边界
        view.getLocationOnScreen(location);
        // 视图在屏幕上的实际位置低于LayoutParams中的坐标时，说明存在状态栏偏移
        if (location[1] > params.y)
            statusBarHeight = DisplayUtils.getStatusBarHeight(view.getContext());

        // statusBarHeight is only rewritten when the offset above is seen; otherwise it keeps its
        // earlier value, which starts at 0. Example: screen height 2000, view height 200 and
        // status bar 60 give viewBottomBound 1860.
        viewBottomBound = screenHeight - view.getHeight() + statusBarHeight;

        // 设置边界值：根据窗口大小调整最大最小移动范围
        minX = Math.max(0, adState.offsetX);
        maxX = Math.min(screenWidth, adState.maxX) - view.getWidth();

        minY = adState.minY;
        maxY = Math.min(viewBottomBound, adState.maxY - view.getHeight());
    }

    public void handleTouch(View view, MotionEvent event, WindowManager wm, WindowManager.LayoutParams params) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时重置拖动判定
                adState.expanded = false;
                // 初始化Raw坐标（原始坐标）
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                // 每次对大屏小屏进行自适应同步校准允许拖动最小最大距离边界
                updateBounds(view, params);
                break;

            case MotionEvent.ACTION_MOVE:
                // The finger test below widens maxX and maxY by the view size, because those
                // bounds limit the view's top-left corner, not the finger.
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                // 手指超出允许的拖动范围则不处理
                if (rawX < minX || rawX > maxX + view.getWidth()
                        || rawY < minY || rawY > maxY + view.getHeight())
                    return;
                // 计算移动距离
                float deltaX = rawX - downRawX;
                float deltaY = rawY - downRawY;
                // 若移动大于最小阈值则视为滑动交互，而非单击点击交互
                float distance = deltaX * deltaX + deltaY * deltaY;
                if (adState.expanded || distance >= touchSlop) {
                    // 标记为拖动状态
                    adState.expanded = true;
                    //新值=原值+移动值
                    int newX = params.x + (int) deltaX;
                    // Example: params.x 100 and deltaX 30 give newX 130; if maxX is 120, the view
                    // stops at 120.
                    int newY = params.y + (int) deltaY;
                    // 如果超出了预先计算的边界值，取值边界值
                    if (newX < minX) newX = minX;
                    else if (newX > maxX) newX = maxX;
                    // Y is checked against minY first. The status-bar branch runs only when newY
                    // is at or above minY, so it matters only when minY lies further up than minus
                    // the status bar height. Example: minY -100, status bar 60 and newY -80 pull
                    // the view to -60.
                    if (newY < minY) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtil.appendDecoded(new byte[]{}, 125, builder, newY);
                        String message = builder.append(NativeStringLoader.decodeString(new byte[]{}, 147)).append(minY).toString();
                        LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{}, 216), message);
                        newY = minY;
                    } else if (newY < 0 && newY < -statusBarHeight) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtil.appendDecoded(new byte[]{}, 77, builder, newY);
                        String message = builder.append(StringDecoder.decode(new byte[]{}, 73)).append(statusBarHeight).toString();
                        LogUtil.logDebugWithStack(StringDecoder.decode(new byte[]{}, 159), message);
                        newY = -statusBarHeight;
                    } else if (newY > maxY) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtil.appendDecoded(new byte[]{}, 7, builder, newY);
                        String message = builder.append(NativeStringLoader.decodeString(new byte[]{}, 88)).append(maxY).toString();
                        LogUtil.logDebugWithStack(StringDecoder.decode(new byte[]{}, 14), message);
                        newY = maxY;
                    }
                    // 更新坐标
                    params.x = newX;
                    params.y = newY;
                    wm.updateViewLayout(view, params);
                    if (adState.listener != null) {
                        adState.listener.onTouchItem(view, event);
                    }
                    //每次处理完成后，更新手指的坐标
                    downRawX = event.getRawX();
                    // Both reference coordinates are reset here, so each move's delta is measured
                    // from the previous handled move, not from the press; ignored moves leave them
                    // unchanged.
                    downRawY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // 未发生拖动则不通知监听器
                if (!adState.expanded) break;
                if (adState.listener != null) {
                    adState.listener.onClickItem(view);
                }
                break;
            default:
                break;
        }

    }
}

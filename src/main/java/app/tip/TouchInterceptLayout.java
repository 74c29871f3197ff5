package app.tip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.LayoutListener;
import app.ui.listener.TouchListener;
import app.ui.logview.FloatAdPanel;
import app.ui.logview.RecyclerDataHost;
import app.ui.device.UiUtils;

public class TouchInterceptLayout extends FrameLayout {
    private boolean laidOut;
    public LayoutListener layoutListener;
    public TouchListener touchListener;
    private FloatAdState config;
    private float downX;
    private float downY;
    private int touchSlop;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, FloatAdState config) {
        super(context);
        this.config = config;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View[] getClickViews() {
        return new View[]{((FloatAdPanel) config.view).getCloseView(),
                ((FloatAdPanel) config.view).getCopyAllView(),
                ((FloatAdPanel) config.view).getAutoScrollView(),
                ((FloatAdPanel) config.view).getClearView(),
                ((FloatAdPanel) config.view).getToTopView()};
    }

    private boolean isTouchInViews(View[] views, MotionEvent event) {
        if (views == null || views.length == 0) return false;
        for (View view : views) {
            if (view != null && UiUtils.isPointInView(view, (int) event.getX(), (int) event.getY())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (config.listener != null) {
            config.listener.dismiss();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev != null && touchListener != null) {
            touchListener.onTouch(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                if (config.view instanceof FloatAdPanel && isTouchInViews(getClickViews(), ev)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX();
                float moveY = ev.getRawY();
                int deltaX = (int) (moveX - downX);
                int deltaY = (int) (moveY - downY);
                int absDeltaX = Math.abs(deltaX);
                int absDeltaY = Math.abs(deltaY);
                if (config.view instanceof RecyclerDataHost) {
                    RecyclerView recycleView = ((RecyclerDataHost) config.view).getRecycleView();
                    if (recycleView == null || !UiUtils.isPointInView(recycleView, (int) ev.getX(), (int) ev.getY())) {
                        return true;
                    }
                    if (absDeltaY > absDeltaX) {
                        if (deltaY > 0) {
                            return !recycleView.canScrollVertically(-1);
                        } else {
                            return recycleView.getLayoutManager() instanceof LinearLayoutManager &&
                                    ((LinearLayoutManager) recycleView.getLayoutManager()).findLastVisibleItemPosition() ==
                                            ((RecyclerDataHost) config.view).getDataSize() - 1;
                        }
                    } else {
                        if (absDeltaX > touchSlop && absDeltaY > touchSlop) {
                            return true;
                        }
                    }
                }
                break;
        }
        return config.expanded || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            if (null != layoutListener) {
                layoutListener.onLayout();
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null && touchListener != null) touchListener.onTouch(event);
        return config.expanded || super.onTouchEvent(event);
    }
}

/*
 * Shows ItemData entries in a RecyclerView inside a panel sized as a fraction of the screen, with
 * count labels, an empty view, and touch controls for copying, clearing, toggling auto-scroll and
 * jumping between the list's ends. Entries arrive through addItemData, which adds them to the
 * ItemAdapter and scrolls to the newest one while auto-scroll is on and the list is not moving. An
 * adapter observer and two scroll listeners share atLastItem, lastItemCount, scrolledUp and
 * scrollReady to keep the hint labels and auto-scroll in step. Sizing runs through sizeView, from
 * onLayout and on each configuration change, and only then makes the view visible.
 */
package app.ui.logview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.List;

import app.crypto.StringDecoder;
import app.text.TextBuilder;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;
import app.tip.TipHelper;
import app.tip.TipManager;
import app.ui.adapter.ItemAdapter;
import app.ui.display.DisplayUtils;
import app.ui.device.UiUtils;
import app.model2.ItemData;

/**
 * 代表一个日志展示视图
 */
public class LogView extends FrameLayout implements RecyclerDataHost<ItemData>, Layoutable, View.OnTouchListener {
    private RecyclerView recyclerView;
    private TextView bottomHint, pageHintText;
    private View emptyView;
    private TextView clearButton;
    private TextView autoScrollButton;
    private TextView itemCountText;
    private TextView sizeText;
    private TextView countText;
    private TextView copyAllButton;
    private TextView toTopButton;
    private ImageView closeButton;
    private ItemAdapter adapter;
    /**
     * Item count seen on the observer's previous run, compared with the new count to detect
     * growth.
     */
    private int lastItemCount;
    /**
     * True when the scroll listener last found the final item fully visible; the observer resets
     * it once the list grows.
     */
    private boolean atLastItem;
    /**
     * Starts false so the first scroll-change callback is swallowed; every later callback updates
     * the hints.
     */
    private boolean scrollReady;
    /**
     * True whenever the scroll state is not idle (dragging or settling); addItemData skips
     * auto-scroll while it is set.
     */
    private boolean scrolledUp;
    private boolean autoScrollEnabled = true; // 是否启用自动滚动
    /**
     * Direction of the next to-top press: true scrolls to position 0, false to the last item;
     * flipped after each press.
     */
    private boolean showingTop = true;

    public LogView(@NonNull Context context) {
        super(context);
        // Each constructor ends in initViews, so the children and adapter exist however the view
        // is created.
        initViews(context);
    }

    public LogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Layoutable callback with no arguments, separate from View.onLayout; it resizes this panel
     * through sizeView.
     */
    @Override
    public void onLayout() {
        sizeView(this);
    }

    private void sizeView(View view) {
        if (view == null) {
            return;
        }
        // 按屏幕尺寸与横竖屏调整视图宽高，完成后显示视图
        view.post(new Runnable() {
            @Override
            public void run() {
                int usableScreenWidth = DisplayUtils.getScreenWidth(getContext());
                int realScreenHeight = DisplayUtils.getRealScreenHeight(getContext());
                int width = (int) (usableScreenWidth / 5.0 * 2.5);
                // Portrait uses 2.5/5 of the usable width and 2/5 of the real height, dividing
                // before multiplying, so 1080 by 2340 gives 540 by (2340/5)*2 = 936.
                int height = (realScreenHeight / 5) * 2;
                if (UiUtils.isLandscape(getContext())) {
                    width = (int) ((DisplayUtils.getScreenWidth(getContext()))
                            / 4.0);
                    // Landscape uses a quarter of the width and two thirds of the height, so 2340
                    // by 1080 gives 585 by 720.
                    height = (DisplayUtils.getRealScreenHeight(getContext()) / 3) * 2;
                }
                StringBuilder builder = new StringBuilder();
                TextBuilder.appendDecoded(new byte[]{}, 51, builder, width);
                String tip = TextBuilder.decodeToString(new byte[]{}, 147, builder, height);
                // The computed size is logged with a stack trace through LogUtil, in a message
                // built from decoded pieces and the two numbers.
                LogUtil.logDebugWithStack(NativeStringLoader.decrypt(new byte[]{}, 148), tip);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
                // The view is made visible only after its new size has been applied.
                setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Inflation must come first, because setupList uses recyclerView and the text views that
     * inflateViews looks up.
     */
    private void initViews(Context context) {
        inflateViews(context);
        setupList();
    }

    private void setupList() {
        // 初始化 RecyclerView 和 Adapter
        adapter = new ItemAdapter();
        // This observer reacts only to onChanged, a whole-data change; it refreshes the three
        // count labels and swaps between the empty view and the list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                int itemCount = adapter.getItemCount();
                // If the list grows while the last item was in view, the bottom hint is blanked
                // and atLastItem reset; for example lastItemCount 5, atLastItem true and a new
                // count of 6 clears the hint.
                if (itemCount > lastItemCount && atLastItem) {
                    bottomHint.setText("");
                    atLastItem = false;
                }
                lastItemCount = itemCount;
                itemCountText.setText(StringDecoder.decode(new byte[]{}, 15) + itemCount);
                // The size and count labels show adapter.countByCode for two different codes,
                // beside the total in itemCountText.
                sizeText.setText(NativeStringLoader.decrypt(new byte[]{}, 116)
                        + adapter.countByCode(StringDecoder.decode(new byte[]{}, 217)));
                countText.setText(StringDecoder.decode(new byte[]{}, 121)
                        + adapter.countByCode(NativeStringLoader.decrypt(new byte[]{}, 178)));
                // A count of zero shows the empty view and hides the list; any positive count does
                // the opposite.
                if (itemCount > 0) {
                    emptyView.setVisibility(GONE);
                    recyclerView.setVisibility(VISIBLE);
                } else {
                    emptyView.setVisibility(VISIBLE);
                    recyclerView.setVisibility(GONE);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getDrawable(R.drawable.log_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Recomputes whether the first and last items are fully visible and sets the top and
        // bottom hints from that.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 忽略首次滚动回调
                if (!scrollReady) {
                    scrollReady = true;
                    return;
                }
                // The cast relies on the LinearLayoutManager set above.
                int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                atLastItem = lastCompletelyVisibleItemPosition == adapter.getItemCount() - 1;
                int firstCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                boolean firstItem = firstCompletelyVisibleItemPosition == 0;
                // When both ends are fully visible, meaning every item fits, the hints keep their
                // text. With 10 items, first 3 and last 9 shows the bottom hint and clears the top
                // one; first 0 and last 6 does the reverse.
                if (!firstItem || !atLastItem) {
                    bottomHint.setText(atLastItem ? StringDecoder.decode(new byte[]{}, 103) : "");
                    pageHintText.setText(firstItem ? StringDecoder.decode(new byte[]{}, 54) : "");
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, whether dragging or settling, marks the list as
                // moving.
                scrolledUp = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    private void inflateViews(Context context) {
        // 初始化视图
        View view = LayoutInflater.from(context).inflate(R.layout.view_log, this);
        closeButton = view.findViewById(R.id.iv_close);    // 关闭按钮
        recyclerView = view.findViewById(R.id.rv_log);  // RecyclerView 显示日志
        bottomHint = view.findViewById(R.id.tv_bottom_hint);  // 底部到达提醒
        pageHintText = view.findViewById(R.id.tv_page_hint);  // 已翻到顶部提醒
        copyAllButton = view.findViewById(R.id.tv_copy_all);
        itemCountText = view.findViewById(R.id.tv_item_count);
        sizeText = view.findViewById(R.id.tv_size);
        countText = view.findViewById(R.id.tv_count);
        autoScrollButton = view.findViewById(R.id.tv_auto_scroll);  // 自动滚动按钮
        emptyView = view.findViewById(R.id.empty_view); // 无数据时显示的空视图
        clearButton = view.findViewById(R.id.tv_clear);  // 清空按钮
        toTopButton = view.findViewById(R.id.tv_to_top);

        // 设置关闭按钮的点击事件
        closeButton.setOnTouchListener(this);
        // 设置按钮的点击事件
        copyAllButton.setOnTouchListener(this); // 点击“复制全部”按钮
        // All five controls, the close button included, share this view's onTouch, which
        // dispatches on the view id.
        autoScrollButton.setOnTouchListener(this); // 点击滚动按钮
        clearButton.setOnTouchListener(this); // 点击“清空全部”按钮
        toTopButton.setOnTouchListener(this); // 跳转顶部按钮
    }

    /**
     * Builds a text report: a header with the total item count and the two per-code counts, then
     * one block per item with its remark, name, title, code and formatted timestamp. A null or
     * empty list leaves the builder empty, so nothing is copied and no toast appears. Any
     * non-empty list adds at least the count digits.
     */
    private void copyLogs(Context context) {
        StringBuilder builder = new StringBuilder();
        List<ItemData> items = adapter.getItems();
        if (items != null && !items.isEmpty()) {
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 75));
            builder.append(items.size());
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 208));
            builder.append(StringDecoder.decode(new byte[]{}, 117));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 199));
            builder.append(adapter.countByCode(StringDecoder.decode(new byte[]{}, 127)));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 10));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 71));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 79));
            builder.append(adapter.countByCode(StringDecoder.decode(new byte[]{}, 119)));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 131));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 129));
            builder.append(StringDecoder.decode(new byte[]{}, 124));
            builder.append(NativeStringLoader.decrypt(new byte[]{}, 9));
            for (ItemData item : items) {
                builder.append(StringDecoder.decode(new byte[]{}, 250) + item.remark + StringDecoder.decode(new byte[]{}, 15)
                        + StringDecoder.decode(new byte[]{}, 227) + StringDecoder.decode(new byte[]{}, 101) + item.name + NativeStringLoader.decrypt(new byte[]{}, 171) + NativeStringLoader.decrypt(new byte[]{}, 214)
                        + StringDecoder.decode(new byte[]{}, 252) + item.title + StringDecoder.decode(new byte[]{}, 165) + NativeStringLoader.decrypt(new byte[]{}, 186) + NativeStringLoader.decrypt(new byte[]{}, 104) + item.code + StringDecoder.decode(new byte[]{}, 86) + UiUtils.formatDate(item.timestamp) + StringDecoder.decode(new byte[]{}, 101));
                // Each item block ends with a separator string.
                builder.append(StringDecoder.decode(new byte[]{}, 118));
            }
        }
        if (!TextUtils.isEmpty(builder.toString())) {
            // The whole report goes to the clipboard, then a toast confirms it.
            UiUtils.copyToClipboard(getContext(), builder.toString());
            UiUtils.showToast(context, StringDecoder.decode(new byte[]{}, 157));
        }
    }

    @Override
    public void addItemData(ItemData data) {
        // Null data is ignored before the adapter is touched.
        if (data == null) {
            return;
        }
        // The item is added on the calling thread; only the scroll below depends on which thread
        // that is.
        adapter.addItem(data);
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (isMainThread) {
            // Scrolls to the newest item only when auto-scroll is on, no scroll is in progress and
            // the list is non-empty, which keeps the position from being -1.
            if (autoScrollEnabled && !scrolledUp && adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            // Off the main thread the same check runs later, inside a task handed to
            // TaskScheduler.post, so it reads the flags as they are when it runs.
            TaskScheduler.post(new Runnable() {
                @Override
                public void run() {
                    if (autoScrollEnabled && !scrolledUp && adapter.getItemCount() > 0) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    @Override
    public View getAutoScrollView() {
        return this.autoScrollButton;
    }

    @Override
    public View getClearView() {
        return this.clearButton;
    }

    /**
     * @return 关闭按钮
     */
    @Override
    public View getCloseView() {
        return this.closeButton;
    }

    @Override
    public View getCopyAllView() {
        return this.copyAllButton;
    }

    @Override
    public int getDataSize() {
        // The same count the observer shows in itemCountText.
        return adapter.getItemCount();
    }

    @Override
    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    @Override
    public View getToTopView() {
        return this.toTopButton;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or other configuration change re-runs sizeView so the portrait or landscape
        // proportions are applied again.
        sizeView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach, the tip stored under a decoded key is removed from TipManager.instance.
        TipManager.instance.removeTip(StringDecoder.decode(new byte[]{}, 187));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN acts, so each control fires at the start of a touch; later actions of
        // the same gesture get false.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            // The close control only calls TipHelper.resetTip with a decoded key; nothing here
            // hides or detaches this view.
            TipHelper.resetTip(NativeStringLoader.decrypt(new byte[]{}, 139));
            return true;
        }
        if (id == R.id.tv_copy_all) {
            copyLogs(getContext());
            return true;
        }
        if (id == R.id.tv_auto_scroll) {
            // Toggles auto-scroll and shows the new state through the button background and a
            // toast.
            autoScrollEnabled = !autoScrollEnabled;
            if (autoScrollEnabled) {
                autoScrollButton.setBackgroundResource(R.drawable.bg_auto_scroll_on);
                UiUtils.showToast(v.getContext(), StringDecoder.decode(new byte[]{}, 49));
            } else {
                autoScrollButton.setBackgroundResource(R.drawable.bg_auto_scroll_off);
                UiUtils.showToast(v.getContext(), StringDecoder.decode(new byte[]{}, 144));
            }
            return true;
        }
        if (id == R.id.tv_clear) {
            // Clears the adapter and shows a toast; the labels change only through the adapter
            // observer.
            adapter.clear();
            UiUtils.showToast(v.getContext(), StringDecoder.decode(new byte[]{}, 178));
            return true;
        }
        if (id == R.id.tv_to_top) {
            // Jumping to either end turns auto-scroll off first, so newly added items don't pull
            // the list back to the bottom.
            autoScrollEnabled = false;
            autoScrollButton.setBackgroundResource(R.drawable.bg_auto_scroll_off);
            // Alternates ends: the first press relabels the button and goes to position 0, the
            // next goes to the last item, and so on.
            if (showingTop) {
                toTopButton.setText(StringDecoder.decode(new byte[]{}, 50));
                recyclerView.scrollToPosition(0);
                UiUtils.showToast(v.getContext(), NativeStringLoader.decrypt(new byte[]{}, 54));
            } else {
                toTopButton.setText(NativeStringLoader.decrypt(new byte[]{}, 87));
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                UiUtils.showToast(v.getContext(), StringDecoder.decode(new byte[]{}, 30));
            }
            showingTop = !showingTop;
            return true;
        }
        // Touches on any other view id are not consumed.
        return false;
    }

}

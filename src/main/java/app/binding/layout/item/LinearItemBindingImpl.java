/*
 * Concrete binding for the co5 item. The public constructor asks mapBindings for four slots keyed
 * by VIEW_IDS, passes them to LinearItemBinding, and then marks itself dirty. With no variables or
 * observables, executeBindings only resets dirtyFlags, so the only state it tracks is whether a
 * bind is pending.
 */
package app.binding.layout.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public class LinearItemBindingImpl extends LinearItemBinding {

    /**
     * Ids fill slots 1 to 3; slot 0 holds the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    // 动态数据变更标记，每次视图脏了使用本标记，以便重新绘图
    public long dirtyFlags = -1L;

    /**
     * The 4 is the root slot plus the three ids.
     */
    public LinearItemBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings 按 id 取出布局中的视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LinearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 becomes imageView, slot 3 titleView and slot 1 subtitleView; the cast order must
        // match VIEW_IDS, or the wrong view lands in a field.
        super(bindingComponent, root, 0
                ,(LinearLayout)bindings[0],(ImageView) bindings[2],(TextView) bindings[3],(TextView) bindings[1]
        );

        // The root tag was needed to select this class; it is cleared once the views are mapped.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);

        // Placed after the field setup, because it schedules a rebind.
        invalidateAll();
    }

    /**
     * Changes no views; clearing the flag ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // 重置 dirtyFlags
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock that writes the flag, so a concurrent invalidateAll is seen
     * consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 是否还有待处理数据
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object value) {
        // 始终返回 true
        return true;
    }

    /**
     * No observable fields are tracked, so a change never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // 标记为需要重新绑定
        synchronized (this) {
            // Any non-zero value counts as pending; 1 is used as the single dirty bit.
            dirtyFlags = 1L;
        }
        // Called after the flag is set, so the scheduled rebind finds work pending.
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.niu, 1);
        VIEW_IDS.put(R.id.lbf, 2);
        VIEW_IDS.put(R.id.uv0, 3);
    }

}

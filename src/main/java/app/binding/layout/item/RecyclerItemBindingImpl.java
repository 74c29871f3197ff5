/*
 * Concrete binding for the dij item. mapBindings fills five slots; four go to RecyclerItemBinding,
 * and slot 0, the root ConstraintLayout, is kept in this class's own field. Construction ends by
 * marking the binding dirty. executeBindings just clears dirtyFlags, because no variables or
 * observed fields exist.
 */
package app.binding.layout.item;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public class RecyclerItemBindingImpl extends RecyclerItemBinding {

    /**
     * Ids fill slots 1 to 4; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    /**
     * Assigned only after super returns, since the superclass constructor has to run first.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // 动态数据变更标记，每次视图脏了使用本标记，以便重新绘图
    public long dirtyFlags = -1L;

    /**
     * The 5 is the root slot plus the four ids.
     */
    public RecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings 按 id 取出布局中的视图
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private RecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 becomes imageView, slot 3 textView, slot 4 recyclerView and slot 1 iconView.
        super(bindingComponent, root, 0
                ,(ImageView)bindings[2],(TextView) bindings[3],(RecyclerView) bindings[4],(ImageView) bindings[1]
        );

        this.rootLayout =  (ConstraintLayout) bindings[0];
        // The root tag was needed to select this class; it is cleared once the views are mapped.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // invalidate 视图
        invalidateAll();
    }

    /**
     * Changes no views; resetting to 0 is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // 重置 dirtyFlags
            dirtyFlags = 0L;
        }
    }

    /**
     * Uses the same lock as invalidateAll, so the flag is read consistently.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // 是否还有待处理数据
            return dirtyFlags != 0L;
        }
    }

    /**
     * The id and value are discarded; no field changes.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object value) {
        // 始终返回 true
        return true;
    }

    /**
     * With no observed fields there is never a reason to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // 标记为需要重新绑定
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true.
            dirtyFlags = 1L;
        }
        // Requested after the flag is set, outside the lock.
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.itg, 1);
        VIEW_IDS.put(R.id.c2v, 2);
        VIEW_IDS.put(R.id.i57, 3);
        VIEW_IDS.put(R.id.cuo, 4);
    }

}

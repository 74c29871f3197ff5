/*
 * Backs a RecyclerView with an in-memory list of ItemData. Rows are inflated from one layout and
 * bound through ItemViewHolder. Each text view gets a decoded label prefix plus one field, and the
 * timestamp is formatted by UiUtils.formatDate. Tapping a row joins the five shown texts with
 * decoded separators, copies the result to the clipboard and shows a toast. Adding and clearing
 * both redraw the whole list through notifyDataSetChanged.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import java.util.ArrayList;
import java.util.List;

import app.crypto.StringDecoder;
import app.model2.ItemData;
import app.ui.device.UiUtils;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<ItemData> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.fy, parent,
                false);
        return new ItemViewHolder(itemView);
    }

    // 清空列表并通知更新
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemData item = items.get(position);
        // Field-to-view pairing: contentView shows remark, timeView shows title, and remarkView
        // shows the formatted timestamp.
        holder.contentView.setText(StringDecoder.decode(new byte[]{}, 65) + item.remark);
        holder.nameView.setText(NativeStringLoader.decodeString(new byte[]{}, 108) + item.name);
        holder.timeView.setText(StringDecoder.decode(new byte[]{}, 12) + item.title);
        holder.codeView.setText(NativeStringLoader.decodeString(new byte[]{}, 4) + item.code);
        holder.remarkView.setText(UiUtils.formatDate(item.timestamp));
        holder.itemView.setOnClickListener(v -> {
            // Texts are read back from the views at click time, so the copied string carries the
            // label prefixes set above.
            String copyStr = holder.contentView.getText() + NativeStringLoader.decodeString(new byte[]{}, 133) +
                    holder.nameView.getText() + NativeStringLoader.decodeString(new byte[]{}, 244) +
                    holder.timeView.getText() + StringDecoder.decode(new byte[]{}, 3) +
                    holder.codeView.getText() + NativeStringLoader.decodeString(new byte[]{}, 9) +
                    holder.remarkView.getText();
            UiUtils.copyToClipboard(v.getContext(), copyStr);
            UiUtils.showToast(v.getContext(), NativeStringLoader.decodeString(new byte[]{}, 113));
        });
    }

    /**
     * Returns the backing list itself, so adding or removing through it does not notify the
     * RecyclerView.
     */
    public List<ItemData> getItems() {
        return items;
    }

    // 添加一条记录
    public void addItem(ItemData item) {
        if (item == null) return;
        items.add(item);
        notifyDataSetChanged();
    }

    // 统计有效的某个CODE的次数
    public int countByCode(String type) {
        if (items.isEmpty()) return 0;
        int count = 0;
        for (ItemData data : items) {
            if (data == null) continue;
            // A null type counts nothing, and since equals is called on type, entries with a null
            // code never match.
            if (type != null && type.equals(data.code))
                count++;
        }
        return count;
    }
}

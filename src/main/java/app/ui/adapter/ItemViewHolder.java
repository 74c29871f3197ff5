/*
 * Caches the five TextViews of one row, looking each up once by id when the holder is created, so
 * ItemAdapter's binding can set their text without searching the view tree again.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yyy.zngjlxc.R;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView, timeView, codeView, remarkView, contentView;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.c6v);
        timeView = itemView.findViewById(R.id.y67);
        codeView = itemView.findViewById(R.id.l5);
        remarkView = itemView.findViewById(R.id.hvr);
        contentView = itemView.findViewById(R.id.e5s);
    }
}

/*
 * View binding for the uro layout, a FrameLayout root with icon, logo, mark, title, description,
 * action button, close and media container views. inflate creates the tree and hands its root to
 * bind. bind looks each view up by id once and keeps the references in final fields.
 */
package app.card.promo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yyy.zngjlxc.R;

public final class CardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final View mark;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView desc;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final View close;
    @NonNull
    public final FrameLayout mediaContainer;

    private CardBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull ImageView logo,
            @NonNull View mark, @NonNull TextView title, @NonNull TextView desc, @NonNull TextView actionButton,
            @NonNull View close, @NonNull FrameLayout mediaContainer) {
        this.rootView = rootView;
        this.icon = icon;
        this.logo = logo;
        this.mark = mark;
        this.title = title;
        this.desc = desc;
        this.actionButton = actionButton;
        this.close = close;
        this.mediaContainer = mediaContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout params, and the view is
        // added by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.uro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardBinding bind(@NonNull View rootView) {
        // rootView must be that layout's FrameLayout root or the cast throws; any id not found in
        // it leaves the matching field null.
        return new CardBinding((FrameLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.logo),
                rootView.findViewById(R.id.mark), rootView.findViewById(R.id.title), rootView.findViewById(R.id.desc),
                rootView.findViewById(R.id.action_button), rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.media_container));
    }
}

/*
 * Declares typed view fields for bindings of layout R.layout.c2b and offers a static way to
 * inflate that layout. A concrete subclass resolves the views from its bindings array and hands
 * them to the constructor, which stores them in final fields. The inflate method goes through the
 * data binding runtime, which chooses the subclass for the layout id.
 */
package app.databinding.layout4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView extraText;

    /**
     * Arguments arrive in a fixed order from the subclass, which casts each one from its bindings
     * slot, so the declared types here must match those casts. _localFieldCount tells the runtime
     * how many observable fields to track; ConstraintLayoutBindingImpl passes 0.
     */
    public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerView
        , AppCompatTextView titleText
        , ImageView startIcon
        , ImageView endIcon
        , TextView subtitleText
        , AppCompatTextView actionText
        , TextView detailText
        , ImageView badgeIcon
        , TextView captionText
        , AppCompatTextView priceText
        , AppCompatTextView footerText
        , TextView labelText
        , TextView badgeText2
        , ImageView endIcon2
        , TextView counterText
        , AppCompatTextView hintText
        , AppCompatTextView extraText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.detailText = detailText;
        this.badgeIcon = badgeIcon;
        this.captionText = captionText;
        this.priceText = priceText;
        this.footerText = footerText;
        this.counterText = counterText;
        this.hintText = hintText;
        this.extraText = extraText;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the mapper that handles this layout id returning a
        // ContentLayoutBinding subclass; the default component is passed so any app-wide binding
        // component applies.
        return (ContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c2b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

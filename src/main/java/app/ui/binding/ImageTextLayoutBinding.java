/*
 * Binding base class for the image_text_layout layout, holding its image view and text view as
 * final fields set by the constructor. The static factories inflate the layout or bind an existing
 * view, each through ViewDataBinding with R.layout.image_text_layout. The overloads that take no
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * variants.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyy.zngjlxc.R;

public abstract class ImageTextLayoutBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped for the image_view id.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Assigned once in the constructor from the view mapped for the text_view id.
     */
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The int is forwarded to ViewDataBinding as its count of locally observed fields;
     * ImageTextDetailBinding passes 0.
     */
    public ImageTextLayoutBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    @NonNull
    public static ImageTextLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent: when true the inflated root is added to viewGroup, otherwise
        // viewGroup only supplies layout parameters.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageTextLayoutBinding bindView(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view belongs to image_text_layout; a binding from another layout
        // would fail the cast.
        return (ImageTextLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.image_text_layout);
    }

    public static ImageTextLayoutBinding bindViewDefault(@NonNull View view) {
        // Same as bindView with the default component filled in.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflateWithoutParent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null root with attach false inflates the layout detached, so its root gets no
        // parent-derived LayoutParams.
        return (ImageTextLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_layout, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ImageTextLayoutBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates image_text_layout and returns the binding created for it, cast
        // to this base type.
        return (ImageTextLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.image_text_layout, viewGroup, z, obj);
    }

    @NonNull
    public static ImageTextLayoutBinding inflateDefault(@NonNull LayoutInflater layoutInflater) {
        // Same as inflateWithoutParent, with the default component filled in.
        return inflateWithoutParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

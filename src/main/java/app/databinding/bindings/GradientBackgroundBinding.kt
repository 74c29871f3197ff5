/*
 * Builds a rounded, left-to-right gradient background for the action button of a data-bound
 * layout. The constructor maps six views, stores the root layout and calls invalidateAll, which
 * sets the single dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, when bit 1 is set, builds the drawable. The Application needed for display
 * density comes from ContextHolder, or by reflection on first use, and is then stored back there.
 * No variables or observable fields are handled, so the background is rebuilt only after
 * invalidateAll.
 */
package app.databinding.bindings

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.log.base.Logger2
import app.drawable.builder.dsl.shape.ShapeDrawableBuilder
import app.crypto.TextDecoder
import app.shapes.core.gradient.ContextHolder
import o00o0oO0.o0OO0ooo.oo00O0o0.gradient.GradientShape
import app.crypto.StringDecoder
import com.solvonix.InsetAwareView
import com.yyy.zngjlxc.R

class GradientBackgroundBinding : ContentBinding {
    /**
     * Bit 1 means the background must be rebuilt; the starting value -1 has every bit set, so
     * hasPendingBindings reports true before the first pass.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includedLayouts, sViewsWithIds))

    /**
     * The array slots are 0 root layout, 1 button, 2 inset-aware view, 3 image, 4 and 5 text
     * views; slots 2 to 5 match the ids registered in sViewsWithIds.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as InsetAwareView, bindings[4] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[3] as AppCompatImageView, bindings[1] as AppCompatButton) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        actionButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirtyFlagsSnapshot: Long
        // Taking a snapshot and clearing under the same lock means an invalidateAll that lands
        // during the build sets the bit again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlagsSnapshot = dirtyFlags
            dirtyFlags = 0L
        }
        if ((dirtyFlagsSnapshot and 1) != 0L) {
            val view = actionButton
            val shapeBuilder = ShapeDrawableBuilder(GradientShape.RECTANGLE)
            val attrs = shapeBuilder.attrs
            // 未预先设置 Application 时通过反射获取
            var application: Application? = ContextHolder.application
            // Lookup order is ActivityThread.currentApplication, then
            // AppGlobals.getInitialApplication; if both throw, the build fails with
            // IllegalStateException.
            if (application == null) {
                Logger2.log("DrawableBuilder", "reflectContext called")
                application = try {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                    }
                }
                // Storing the result means the reflective lookup runs only until one lookup
                // succeeds.
                ContextHolder.application = application
            }
            val resources = application.resources
            // Converts 24 dp to pixels, e.g. density 2.0 gives 48 px.
            attrs.cornerRadius = 24.0f * resources.displayMetrics.density
            val startColor = TextDecoder.decode(byteArrayOf(), 97)
            val endColor = StringDecoder.decode(byteArrayOf(), 207)
            val centerColor = StringDecoder.decode(byteArrayOf(), 62)
            // 角度 0 对应从左到右的渐变
            if (centerColor != "null" && centerColor.isNotEmpty()) {
                shapeBuilder.attrs.setGradient(0, startColor, endColor, centerColor)
            } else {
                // Reached when the decoded centre colour is empty or the literal text "null",
                // giving a two-stop gradient.
                shapeBuilder.attrs.setGradient(0, startColor, endColor, null)
            }
            val shapeAttrs = shapeBuilder.attrs
            val drawable: GradientDrawable
            val colors = shapeAttrs.gradientColors
            if (colors != null) {
                // Only multiples of 45 map to a specific orientation; any other remainder, such as
                // 30, or -90 (Kotlin % keeps the sign), falls back to LEFT_RIGHT.
                val orientation = when (shapeAttrs.gradientAngle % 360) {
                    0 -> GradientDrawable.Orientation.LEFT_RIGHT
                    45 -> GradientDrawable.Orientation.BL_TR
                    90 -> GradientDrawable.Orientation.BOTTOM_TOP
                    135 -> GradientDrawable.Orientation.BR_TL
                    180 -> GradientDrawable.Orientation.RIGHT_LEFT
                    225 -> GradientDrawable.Orientation.TR_BL
                    270 -> GradientDrawable.Orientation.TOP_BOTTOM
                    315 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                }
                drawable = GradientDrawable(orientation, colors)
            } else {
                // Without gradient colours the drawable is filled with colour 0, which is fully
                // transparent.
                drawable = GradientDrawable()
                drawable.setColor(0)
            }
            val cornerRadius = shapeAttrs.cornerRadius
            // A zero radius skips the call and leaves the drawable's default square corners.
            if (cornerRadius != 0.0f) {
                drawable.setCornerRadius(cornerRadius)
            }
            drawable.setShape(shapeAttrs.shape)
            view.setBackground(drawable)
        }
    }

    /**
     * True whenever any bit is set, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L
        }
        requestRebind()
    }

    /**
     * The binding observes no fields, so a change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true for every variable id but stores nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps each view id to its slot in the bindings array used by the constructor.
         */
        init {
            sViewsWithIds.put(R.id.amt, 2)
            sViewsWithIds.put(R.id.mme, 3)
            sViewsWithIds.put(R.id.bcj, 4)
            sViewsWithIds.put(R.id.m1e, 5)
        }
    }
}

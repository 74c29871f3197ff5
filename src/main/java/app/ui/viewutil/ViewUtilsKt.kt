/*
 * Extension helpers for views and view holders: reading an adapter position, hiding or showing the
 * soft keyboard, detaching a view, toggling visibility, replacing layout params, and scrolling a
 * root view so a chosen child stays above the keyboard. The keyboard helper reruns its height
 * check on every global layout pass, so its callbacks can fire many times in a row, not only when
 * the keyboard appears or disappears.
 */
package app.ui.viewutil

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.oo.nativeutil.NativeStringLoader

/**
 * adapter position invoker
 */
inline fun RecyclerView.ViewHolder.invokeWithAdapterPosition(
    onPosition: (Int) -> Unit
): Int {
    // The callback runs only for a real position, but NO_POSITION is still returned so callers can
    // test for it.
    val position = adapterPosition
    if (position != RecyclerView.NO_POSITION) {
        onPosition(position)
    }
    return position
}

/**
 * hide keyboard
 * @receiver View
 */
fun View.hideKeyboard() {
    (context.getSystemService(NativeStringLoader.decode(byteArrayOf(), 219)) as InputMethodManager).run {
        // The view's window token picks the window the request applies to, and the flags are 0.
        hideSoftInputFromWindow(this@hideKeyboard.windowToken, 0)
    }
}


/**
 * show keyboard
 */
fun View.showKeyboard() {
    // Show the keyboard
    (context.getSystemService(NativeStringLoader.decode(byteArrayOf(), 230)) as InputMethodManager).run {
        showSoftInput(this@showKeyboard, 0)
    }
}

/**
 * remove from parent
 */
fun View.removeFromParent(): Boolean {
    val parent = parent
    // Only a ViewGroup parent can remove the child, so a missing or non-ViewGroup parent gives
    // false.
    parent?.apply {
        if (this is ViewGroup) {
            this.removeView(this@removeFromParent)
            return true
        }
    }
    return false
}

/**
 * set View visible
 */
fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * set View gone
 */
fun View.setGone() {
    this.visibility = View.GONE
}


/**
 * 快速更新 LayoutParams
 */
inline fun View.updateLayoutParams(transform: ViewGroup.LayoutParams.() -> ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
    (layoutParams)?.apply {
        // The transform runs with the current params as receiver and may return them or new ones.
        // A view with no params skips it and returns null.
        val newParams = transform()
        layoutParams = newParams
        requestLayout()
        return newParams
    }
    return null;
}

/**
 * 添加键盘监听
 * @receiver View 要监听的View
 * @param onKeyboardShown Function0<Unit> 键盘显示回调
 * @param onKeyboardHidden Function0<Unit> 键盘隐藏回调
 */
fun View.addKeyboardListener(
    //目标孩子 真正跟随键盘网上浮的
    childView: View,
    onKeyboardShown: (() -> Unit)? = null,
    onKeyboardHidden: (() -> Unit)? = null
) {
    // Each call adds another listener, and none is removed here, so two calls run the adjustment
    // twice per layout pass.
    viewTreeObserver.addOnGlobalLayoutListener {
        adjustScrollForKeyboard(this, childView, onKeyboardShown, onKeyboardHidden)
    }
}

private fun adjustScrollForKeyboard(
    rootView: View, childView: View,
    onKeyboardShown: (() -> Unit)?,
    onKeyboardHidden: (() -> Unit)?
) {
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)

    // 计算屏幕高度与可显示区域高度的差
    val screenHeight = rootView.rootView.height
    // This is the height hidden below the visible frame. For example, a 2000 px root with visible
    // bottom 1200 gives 800.
    val keypadHeight = screenHeight - r.bottom

    // More than a quarter of the root height counts as a keyboard, so 800 > 500 takes the shown
    // branch.
    if (keypadHeight > screenHeight / 4) { // 键盘可能弹出
        val location = IntArray(2)
        childView.getLocationInWindow(location)
        val childTop = location[1]
        // The root scrolls by how far the child's bottom sits below the visible bottom. For
        // example, child top 1100 and height 200 against bottom 1200 scrolls by 100.
        rootView.scrollTo(0, childTop + childView.height - r.bottom)
        onKeyboardShown?.invoke()
    } else {
        // 键盘可能隐藏
        onKeyboardHidden?.invoke()
        rootView.scrollTo(0, 0)
    }
}

/*
 * Shows short toasts, either a centered one built from the pnp layout or one in the platform's
 * default style.
 */
package o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.yyy.zngjlxc.R;

public class ToastUtil {

    /**
     * 显示自定义布局的toast（居中）
     */
    public static Toast showView(Activity conext, String msg) {
        Toast toast = new Toast(conext);
        toast.setDuration(Toast.LENGTH_SHORT);
        LayoutInflater inflater = conext.getLayoutInflater();
        // 布局的根视图本身就是 TextView
        TextView toast_text = (TextView) inflater.inflate(R.layout.pnp, null);
        toast_text.setText(msg);
        toast.setView(toast_text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The shown toast is returned so callers can cancel it early.
        return toast;
    }

    /**
     * 显示系统默认样式的toast
     */
    public static void show2(Context conext, String msg){
        Toast.makeText(conext,msg,Toast.LENGTH_SHORT).show();
    }
}

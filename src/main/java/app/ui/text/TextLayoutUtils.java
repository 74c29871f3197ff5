package app.ui.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.oo.nativeutil.NativeStringLoader;
import com.evvetra.widget.JustifiedTextView;

import app.crypto.Base64DecryptorKt;
import app.assetloader.LogUtil;

public class TextLayoutUtils {
    private static float lastLineSpacing = -1;//上一次的行间距
    /**
     * dp转为px
     */
    public static int dpToPx(Context context,float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }
    private static TextView createTextView(Context context){
        TextView textView = new TextView(context);
        int lineSpacing = dpToPx(context,10);
        textView.setLineSpacing(lineSpacing,1f);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,-2);
        layoutParams.setMargins(0,4,0,0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
    private static void addPlainLine(String text,View view){
        if (view instanceof LinearLayout) {
            TextView textView = createTextView(view.getContext());
            LinearLayout linearLayout = (LinearLayout) view;
            textView.setText(text);
            linearLayout.addView(textView);
        }
    }
    private static JustifiedTextView createLineView(Context context, float lastLineSpacing){
        JustifiedTextView newLine = new JustifiedTextView(context);
        int lineSpacing = dpToPx(context,10);
        newLine.setLineSpacing(lineSpacing,1f);
        newLine.setTextColor(Color.BLACK);
        newLine.setTextSize(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,-2);
        if (lastLineSpacing > 0){
            layoutParams.setMargins(0,0,0,(int)lastLineSpacing);
        }
        newLine.setLayoutParams(layoutParams);
        return newLine;
    }
    private static void appendText(String text,View view){
        appendStyledText(text, view, 0);
    }
    private static JustifiedTextView appendStyledText(String text, View view, float lastLineSpacing){
        if (view instanceof LinearLayout){
            LinearLayout linearLayout = (LinearLayout) view;
            JustifiedTextView justifiedTextView = createLineView(linearLayout.getContext(),lastLineSpacing);
            justifiedTextView.setText(text);
            linearLayout.addView(justifiedTextView);
            return justifiedTextView;
        }
        return null;
    }
    public static void setMultilineText(String text,View view){
        if (view == null){return;}
        if (!TextUtils.isEmpty(text) && text.contains(NativeStringLoader.decodeString(new byte[0], 113))){
            text = text.replace(Base64DecryptorKt.decodeBase64(new byte[0], 93), Base64DecryptorKt.decodeBase64(new byte[0], 111));
        }
        if (text.contains(NativeStringLoader.decodeString(new byte[0], 85))){
            String[] textList = text.split(NativeStringLoader.decodeString(new byte[0], 185));
            if (textList.length > 0){
                JustifiedTextView lastText = null;
                for (String textItem : textList){
                    JustifiedTextView temp = appendStyledText(textItem,view,lastLineSpacing);
                    if (lastText == null){
                        lastText = temp;
                    }
                    if (temp != null){
                        lastLineSpacing = temp.getLineSpacingExtra();
                    }
                }
                //改变上一句的底部margin
                if (lastText != null && lastLineSpacing > 0){
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1,-2);
                    layoutParams.setMargins(0,0,0,(int)lastLineSpacing);
                    lastText.setLayoutParams(layoutParams);
                }
                return;
            } else {
                LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[0], 100), NativeStringLoader.decodeString(new byte[0], 59));
            }
        } else {
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[0], 96), NativeStringLoader.decodeString(new byte[0], 25));
        }
        //如果出现了意外，保证能正常显示出文本
        appendText(text,view);
    }
    public static void setText(String text, View view){
        if (view == null){return;}
        if (!TextUtils.isEmpty(text) && text.contains(Base64DecryptorKt.decodeBase64(new byte[0], 153))){
            text = text.replace(Base64DecryptorKt.decodeBase64(new byte[0], 176), NativeStringLoader.decodeString(new byte[0], 180));//替换文本里面的文字
        }
        if (!text.contains(NativeStringLoader.decodeString(new byte[0], 88))){
            addPlainLine(text,view);
        } else {
            setMultilineText(text,view);
        }
    }
    /**
     * 获取屏幕的尺寸
     * 根据sdk等级选择不同的实现
     */
    public static Pair<Integer,Integer> getScreenSize(Context context){
        int width;
        int height;
        Size screenSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            screenSize = getWindowBoundsSize(context);
        } else {
            screenSize = getRealScreenSize(context);
        }
        width = screenSize.getWidth();
        height = screenSize.getHeight();
        //异常处理
        if (width == -1 || height == -1){
            width = 0;
            height = 0;
        }
        return Pair.create(width,height);
    }
    /**
     * 获取屏幕的物理大小
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static Size getRealScreenSize(Context context){
        WindowManager windowManager = (WindowManager)context.getSystemService(NativeStringLoader.decodeString(new byte[0], 70));
        if (windowManager != null){
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);

            return new Size(point.x, point.y);
        }
        return new Size(0,0);
    }
    /**
     * 获取窗口的尺寸
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static Size getWindowBoundsSize(Context context){
        WindowManager windowManager =(WindowManager)context.getSystemService(Base64DecryptorKt.decodeBase64(new byte[0], 50));
        if (windowManager != null){
            Rect rect = windowManager.getCurrentWindowMetrics().getBounds();
            return new Size(rect.width(),rect.height());
        }
        return new Size(0,0);
    }
}

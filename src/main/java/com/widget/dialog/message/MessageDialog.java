package com.widget.dialog.message;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.focus.FocusClickListener;
import com.main.dialog.listener.ClickForwarder;
import com.oo.nativeutil.NativeStringLoader;
import com.listener.click.conditional.ConditionalClickListener;
import com.app.delegate.DelegateClickListener;
import com.widget.dialog.click.DismissClickListener;
import com.app.bgswitch.BackgroundSwitchListener;
import com.app.selector.SelectorClickListener;
import com.app.toggle.ToggleClickListener;
import com.yyy.zngjlxc.R;

import java.text.DecimalFormat;

import app.assetloader.LogUtil;
import sdk.core.base.common.utils.PreferenceStore;
import o00o0oO0.o00oOo00.oO00OO0o.oo00O0o0.toast.DensityUtil;
import app.crypto.Base64DecryptorKt;
import app.util.text.builder.StringBuilderUtil;

public class MessageDialog extends Dialog {

  private TextView titleTxt;
  private TextView contentTxt;
  private TextView progressTxt;

  private ImageView closeIocn;
  private ImageView iconIocn;
  private ImageView icon_title;
  private View yesBtn;
  private View noBtn;

  private View.OnClickListener yesBtnListener = null;
  private View.OnClickListener noBtnListener = null;

  private TextView percentTxt;
  private LinearLayout contentLay;
  private ImageView progressIocn;

  private LinearLayout titleLay;
  private LinearLayout vBar;

  private int style;

  private int vBar_id;
  private int titleLay_id;
  private boolean leftFirst = true;

  public MessageDialog(Context paramContext, int percent, String content) {
    super(paramContext);
    setup(paramContext, percent, content);
  }

  private void buildDefaultLayout(Context paramContext, int percent, String content) {
    String packageName = paramContext.getPackageName();
    Window localWindow = getWindow();
    WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
    localWindow.setGravity(17);
    localLayoutParams.width = -2;
    localLayoutParams.height = -2;
    localWindow.setAttributes(localLayoutParams);
    Resources localResources1 = paramContext.getResources();
    String res1Pkg = paramContext.getPackageName();
    int identifier1 = localResources1.getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 131),
        NativeStringLoader.decodeString(new byte[]{}, 131), res1Pkg);
    ViewGroup localView1 = (ViewGroup) LayoutInflater.from(paramContext).inflate(identifier1, null);
    ((TextView) localView1.findViewById(R.id.yvp))
        .setText(NativeStringLoader.decodeString(new byte[]{}, 219));
    setContentView(localView1);
    int identifier2 = paramContext.getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 246),
        NativeStringLoader.decodeString(new byte[]{}, 122), packageName);
    getWindow().setBackgroundDrawableResource(identifier2);
    if (percent > 0) {
      DecimalFormat formatter = new DecimalFormat(NativeStringLoader.decodeString(new byte[]{}, 84));
      Resources localResources2 = paramContext.getResources();
      String str5 = paramContext.getPackageName();
      TextView localPercentTxt = (TextView) findViewById(localResources2.getIdentifier(
          Base64DecryptorKt.decodeBase64(new byte[]{}, 39), NativeStringLoader.decodeString(new byte[]{}, 202), str5));
      if (localPercentTxt != null) {
        localPercentTxt.setText(formatter.format(percent / 100.0D) + Base64DecryptorKt.decodeBase64(new byte[]{}, 169));
      }
    }
    if (content.length() > 0) {
      Resources localResources3 = paramContext.getResources();
      String str5 = paramContext.getPackageName();
      TextView localContentTxt = (TextView) findViewById(localResources3.getIdentifier(
          NativeStringLoader.decodeString(new byte[]{}, 13), Base64DecryptorKt.decodeBase64(new byte[]{}, 155), str5));
      if (localContentTxt != null) {
        localContentTxt.setHorizontallyScrolling(true);
        localContentTxt.setMarqueeRepeatLimit(-1);
        localContentTxt.setClickable(true);
        localContentTxt.setFocusableInTouchMode(true);
        localContentTxt.requestFocus();
        localContentTxt.setText(content);
      }
    }
    this.progressTxt = (TextView) findViewById(paramContext.getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 102), Base64DecryptorKt.decodeBase64(new byte[]{}, 57),
        paramContext.getPackageName()));
    this.progressIocn = (ImageView) findViewById(paramContext.getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 241), NativeStringLoader.decodeString(new byte[]{}, 27),
        paramContext.getPackageName()));
    ImageView closeView = (ImageView) findViewById(paramContext.getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 254), Base64DecryptorKt.decodeBase64(new byte[]{}, 201),
        paramContext.getPackageName()));
    if (closeView != null) {
      closeView.setOnClickListener(new DismissClickListener(this));
    }
    View localYesBtn = findViewById(paramContext.getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 24), Base64DecryptorKt.decodeBase64(new byte[]{}, 71),
        paramContext.getPackageName()));
    this.yesBtn = localYesBtn;
    if (localYesBtn != null) {
      localYesBtn.setOnClickListener(new ToggleClickListener(this));
    }
    this.yesBtn.setVisibility(8);
    View localNoBtn = findViewById(paramContext.getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 226), NativeStringLoader.decodeString(new byte[]{}, 58),
        paramContext.getPackageName()));
    this.noBtn = localNoBtn;
    if (localNoBtn != null) {
      localNoBtn.setOnClickListener(new ClickForwarder(this));
    }
    this.noBtn.setVisibility(8);
    this.titleTxt = (TextView) findViewById(paramContext.getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 128), NativeStringLoader.decodeString(new byte[]{}, 145),
        paramContext.getPackageName()));
  }

  private void buildCustomLayout(Context paramContext, int percent, String content, int layout_id) {
    RelativeLayout localRelativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layout_id, null);
    this.contentLay = (LinearLayout) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 211), Base64DecryptorKt.decodeBase64(new byte[]{}, 209),
        getContext().getPackageName()));
    this.contentTxt = (TextView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 158), Base64DecryptorKt.decodeBase64(new byte[]{}, 68),
        getContext().getPackageName()));
    this.percentTxt = (TextView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 154), NativeStringLoader.decodeString(new byte[]{}, 178),
        getContext().getPackageName()));
    this.yesBtn = localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 246), NativeStringLoader.decodeString(new byte[]{}, 36),
        getContext().getPackageName()));
    this.noBtn = localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 203), NativeStringLoader.decodeString(new byte[]{}, 189),
        getContext().getPackageName()));
    this.closeIocn = (ImageView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 21), Base64DecryptorKt.decodeBase64(new byte[]{}, 37),
        getContext().getPackageName()));
    this.icon_title = (ImageView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 19), NativeStringLoader.decodeString(new byte[]{}, 28),
        getContext().getPackageName()));
    int leftBtn_on = getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 137),
        NativeStringLoader.decodeString(new byte[]{}, 237), getContext().getPackageName());
    int leftBtn_off = getContext().getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 92),
        NativeStringLoader.decodeString(new byte[]{}, 207), getContext().getPackageName());
    int leftBtn_id = getContext().getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 69),
        NativeStringLoader.decodeString(new byte[]{}, 212), getContext().getPackageName());
    int rightBtn_id = getContext().getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 105),
        Base64DecryptorKt.decodeBase64(new byte[]{}, 154), getContext().getPackageName());
    LinearLayout localLinearLayout1 = (LinearLayout) localRelativeLayout.findViewById(leftBtn_id);
    LinearLayout localLinearLayout2 = (LinearLayout) localRelativeLayout.findViewById(rightBtn_id);
    // The stored style decides which of the two buttons is highlighted first.
    if (this.style == 0) {
      this.leftFirst = true;
      localLinearLayout1.setBackgroundResource(leftBtn_on);
      localLinearLayout2.setBackgroundResource(leftBtn_off);
    } else if (this.style == 1) {
      this.leftFirst = false;
      localLinearLayout2.setBackgroundResource(leftBtn_on);
      localLinearLayout1.setBackgroundResource(leftBtn_off);
    }
    if (percent > 0) {
      DecimalFormat localDecimalFormat = new DecimalFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 20));
      if (this.percentTxt != null) {
        String str = localDecimalFormat.format(percent / 100.0D);
        this.percentTxt.setText(Base64DecryptorKt.decodeBase64(new byte[]{}, 129) + str);
      }
    }
    if (!TextUtils.isEmpty(content)) {
      TextView localContentTxt = this.contentTxt;
      if (localContentTxt != null) {
        localContentTxt.setText(content);
        this.contentTxt.setHorizontallyScrolling(true);
        this.contentTxt.setMarqueeRepeatLimit(-1);
        this.contentTxt.setClickable(true);
        this.contentTxt.setFocusableInTouchMode(true);
        this.contentTxt.requestFocus();
        this.contentTxt.setOnClickListener(new FocusClickListener(this));
      }
    }
    this.closeIocn.setOnClickListener(new DismissClickListener(this));
    this.yesBtn.setOnClickListener(
        new BackgroundSwitchListener(this, localLinearLayout1, leftBtn_on, localLinearLayout2, leftBtn_off));
    this.noBtn.setOnClickListener(
        new SelectorClickListener(this, localLinearLayout2, leftBtn_on, localLinearLayout1, leftBtn_off));
    this.icon_title.setOnClickListener(new ConditionalClickListener(this));
    DisplayMetrics localDisplayMetrics2 = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics2);
    int screenWidth = localDisplayMetrics2.widthPixels;
    int screenHeight = localDisplayMetrics2.heightPixels;
    int barHeight = DensityUtil.dpToPx(getContext(), 60.0F);
    int maxDim = DensityUtil.dpToPx(getContext(), 350.0F);
    StringBuilder builder = new StringBuilder();
    StringBuilderUtil.appendPair(new byte[]{}, 193, builder, maxDim);
    StringBuilderUtil.appendEntry(new byte[]{}, 36, builder, screenHeight);
    StringBuilderUtil.appendEntry(new byte[]{}, 101, builder, screenWidth);
    String metricsLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 231, builder, barHeight);
    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 159), metricsLog);
    if (screenWidth > screenHeight) {
      TextView localTextView1 = (TextView) localRelativeLayout.findViewById(
          getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 224),
              NativeStringLoader.decodeString(new byte[]{}, 104), getContext().getPackageName()));
      TextView localTextView2 = (TextView) localRelativeLayout.findViewById(
          getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 124),
              Base64DecryptorKt.decodeBase64(new byte[]{}, 245), getContext().getPackageName()));
      if ((localTextView1 != null) && (localTextView2 != null)) {
        localTextView1.setTextSize(12.0F);
        localTextView2.setTextSize(12.0F);
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 49),
            NativeStringLoader.decodeString(new byte[]{}, 110));
      }
      int i = (int) (screenHeight * 0.7D);
      int j = DensityUtil.dpToPx(getContext(), 280.0F);
      int contentHeight = i < j ? j : i;
      int contentWidth = DensityUtil.dpToPx(getContext(), 320.0F);
      StringBuilder builder1 = new StringBuilder();
      StringBuilderUtil.appendEntry(new byte[]{}, 39, builder1, contentWidth);
      String sizeLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 49, builder1, contentHeight);
      LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 74), sizeLog);
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(contentWidth, -2);
      localLayoutParams1.addRule(13);
      this.contentLay.setLayoutParams(localLayoutParams1);
    }
    requestWindowFeature(1);
    setContentView(localRelativeLayout, new FrameLayout.LayoutParams(-1, -1));
    applyWindowStyle();
  }

  private void applyWindowStyle() {
    Window localWindow = getWindow();
    if (localWindow != null) {
      localWindow.addFlags(1026);
      localWindow.getDecorView().setPadding(0, 0, 0, 0);
      localWindow.setBackgroundDrawable(new ColorDrawable(0));
      localWindow.setLayout(-1, -1);
      localWindow.setDimAmount(0.5F);
    }
  }

  public static boolean setLeftFirst(MessageDialog paramAlterDialog, boolean paramBoolean) {
    paramAlterDialog.leftFirst = paramBoolean;
    return paramBoolean;
  }

  public static boolean isLeftFirst(MessageDialog paramAlterDialog) {
    return paramAlterDialog.leftFirst;
  }

  public static View.OnClickListener getNegativeListener(MessageDialog paramAlterDialog) {
    return paramAlterDialog.noBtnListener;
  }

  public static TextView getMessageText(MessageDialog paramAlterDialog) {
    return paramAlterDialog.contentTxt;
  }

  public static View.OnClickListener getPositiveListener(MessageDialog paramAlterDialog) {
    return paramAlterDialog.yesBtnListener;
  }

  private void buildFooterLayout(Context paramContext, int percent, String content, int layout_id) {
    RelativeLayout localRelativeLayout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(layout_id, null);
    int contentLayId = getContext().getResources().getIdentifier(Base64DecryptorKt.decodeBase64(new byte[]{}, 102),
        NativeStringLoader.decodeString(new byte[]{}, 201), getContext().getPackageName());
    int iconLayId = getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 38),
        NativeStringLoader.decodeString(new byte[]{}, 24), getContext().getPackageName());
    this.contentLay = (LinearLayout) localRelativeLayout.findViewById(contentLayId);
    this.iconIocn = (ImageView) localRelativeLayout.findViewById(iconLayId);
    this.contentTxt = (TextView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 252), NativeStringLoader.decodeString(new byte[]{}, 33),
        getContext().getPackageName()));
    this.percentTxt = (TextView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 74), NativeStringLoader.decodeString(new byte[]{}, 253),
        getContext().getPackageName()));
    this.yesBtn = localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 231), NativeStringLoader.decodeString(new byte[]{}, 56),
        getContext().getPackageName()));
    this.noBtn = localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 155), Base64DecryptorKt.decodeBase64(new byte[]{}, 85),
        getContext().getPackageName()));
    this.closeIocn = (ImageView) localRelativeLayout.findViewById(getContext().getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 229), Base64DecryptorKt.decodeBase64(new byte[]{}, 49),
        getContext().getPackageName()));
    titleLay_id = getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 13),
        Base64DecryptorKt.decodeBase64(new byte[]{}, 218), getContext().getPackageName());
    vBar_id = getContext().getResources().getIdentifier(NativeStringLoader.decodeString(new byte[]{}, 122),
        Base64DecryptorKt.decodeBase64(new byte[]{}, 2), getContext().getPackageName());
    this.titleLay = (LinearLayout) localRelativeLayout.findViewById(titleLay_id);
    this.vBar = (LinearLayout) localRelativeLayout.findViewById(vBar_id);
    // The stored style decides which of the two blocks is placed below the other.
    if (this.style == 0) {
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(-1, -2);
      localLayoutParams1.addRule(3, titleLay_id);
      localLayoutParams1.topMargin = DensityUtil.dpToPx(paramContext, 10.0F);
      this.vBar.setLayoutParams(localLayoutParams1);
    } else if (this.style == 1) {
      RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
      localLayoutParams2.addRule(3, vBar_id);
      localLayoutParams2.topMargin = DensityUtil.dpToPx(paramContext, 10.0F);
      this.titleLay.setLayoutParams(localLayoutParams2);
    }
    if (percent > 0) {
      DecimalFormat localDecimalFormat = new DecimalFormat(Base64DecryptorKt.decodeBase64(new byte[]{}, 4));
      if (this.percentTxt != null) {
        StringBuilder percentBuilder = new StringBuilder().append(localDecimalFormat.format(percent / 100.0D));
        String str1 = StringBuilderUtil.appendTextAndBuild(new byte[]{}, 16, percentBuilder);
        this.percentTxt.setText(str1);
      }
    }
    if (content.length() > 0) {
      TextView localContentTxt = this.contentTxt;
      if (localContentTxt != null) {
        localContentTxt.setText(content);
        this.contentTxt.setHorizontallyScrolling(true);
        this.contentTxt.setMarqueeRepeatLimit(-1);
        this.contentTxt.setClickable(true);
        this.contentTxt.setFocusableInTouchMode(true);
        this.contentTxt.requestFocus();
        this.contentTxt.setOnClickListener(new FocusClickListener(this));
      }
    }
    this.closeIocn.setOnClickListener(new DismissClickListener(this));
    this.yesBtn.setOnClickListener(new ToggleClickListener(this));
    this.noBtn.setOnClickListener(new DelegateClickListener(this));
    DisplayMetrics localDisplayMetrics2 = new DisplayMetrics();
    getWindow().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics2);
    int screenWidth = localDisplayMetrics2.widthPixels;
    int screenHeight = localDisplayMetrics2.heightPixels;
    int barHeight = DensityUtil.dpToPx(getContext(), 60.0F);
    int maxDim = DensityUtil.dpToPx(getContext(), 350.0F);
    StringBuilder builder = new StringBuilder();
    StringBuilderUtil.appendEntry(new byte[]{}, 8, builder, maxDim);
    StringBuilderUtil.appendPair(new byte[]{}, 218, builder, screenWidth);
    String metricsLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 25, builder, screenHeight);
    LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 228), metricsLog);
    RelativeLayout.LayoutParams localLayoutParams3;
    ImageView target;
    if (screenWidth > screenHeight) {
      if (maxDim <= screenHeight) {
        screenHeight = maxDim;
      }
      int contentWidth = screenHeight - barHeight;
      RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(contentWidth,
          contentWidth - DensityUtil.dpToPx(getContext(), 10.0F));
      localLayoutParams1.bottomMargin = (barHeight * -1);
      localLayoutParams1.addRule(13);
      this.contentLay.setLayoutParams(localLayoutParams1);
      StringBuilder builder1 = new StringBuilder();
      String heightLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 47, builder1, screenHeight);
      LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 99), heightLog);
      StringBuilder builder2 = new StringBuilder();
      String barLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 141, builder2, barHeight);
      LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 85), barLog);
      int i = DensityUtil.dpToPx(getContext(), 70.0F);
      RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(screenHeight - i * 2, barHeight);
      localLayoutParams2.bottomMargin = DensityUtil.dpToPx(getContext(), -34.0F);
      localLayoutParams2.topMargin = DensityUtil.dpToPx(getContext(), 10.0F);
      localLayoutParams2.addRule(2, contentLayId);
      localLayoutParams2.addRule(14);
      this.iconIocn.setLayoutParams(localLayoutParams2);
      i = DensityUtil.dpToPx(getContext(), 40.0F);
      localLayoutParams3 = StringBuilderUtil.layoutParamsWithRule(i, i, 1, iconLayId);
      localLayoutParams3.leftMargin = DensityUtil.dpToPx(getContext(), 10.0F);
      localLayoutParams3.topMargin = DensityUtil.dpToPx(getContext(), 18.0F);
      target = this.closeIocn;
    } else {
      int sideMargin = DensityUtil.dpToPx(getContext(), 30.0F);
      RelativeLayout.LayoutParams localLayoutParams4 = new RelativeLayout.LayoutParams(-1, maxDim);
      localLayoutParams4.rightMargin = sideMargin;
      localLayoutParams4.leftMargin = sideMargin;
      localLayoutParams4.addRule(13);
      this.contentLay.setLayoutParams(localLayoutParams4);
      int iconMargin = DensityUtil.dpToPx(getContext(), 70.0F);
      localLayoutParams3 = new RelativeLayout.LayoutParams(-1, barHeight);
      localLayoutParams3.rightMargin = iconMargin;
      localLayoutParams3.leftMargin = iconMargin;
      localLayoutParams3.bottomMargin = DensityUtil.dpToPx(getContext(), -22.0F);
      localLayoutParams3.addRule(2, contentLayId);
      localLayoutParams3.addRule(14);
      target = this.iconIocn;
    }
    target.setLayoutParams(localLayoutParams3);
    requestWindowFeature(1);
    setContentView(localRelativeLayout, new FrameLayout.LayoutParams(-1, -1));
    applyWindowStyle();
  }

  public void setPositiveListener(View.OnClickListener paramOnClickListener) {
    int i = paramOnClickListener == null ? 8 : 0;
    this.yesBtn.setVisibility(i);
    this.yesBtnListener = paramOnClickListener;
  }

  public void setup(Context paramContext, int progress, String content) {
    int localResources2_id = getContext().getResources().getIdentifier(
        NativeStringLoader.decodeString(new byte[]{}, 202),
        NativeStringLoader.decodeString(new byte[]{}, 67), getContext().getPackageName());
    int localResources_id = getContext().getResources().getIdentifier(
        Base64DecryptorKt.decodeBase64(new byte[]{}, 167),
        Base64DecryptorKt.decodeBase64(new byte[]{}, 130), getContext().getPackageName());
    this.style = PreferenceStore.getInt(NativeStringLoader.decodeString(new byte[]{}, 121),
        NativeStringLoader.decodeString(new byte[]{}, 146), 0);
    StringBuilder builder = new StringBuilder();
    builder.append(NativeStringLoader.decodeString(new byte[]{}, 96));
    builder.append(this.style);
    StringBuilderUtil.appendEntry(new byte[]{}, 141, builder, progress);
    StringBuilderUtil.appendPair(new byte[]{}, 48, builder, localResources2_id);
    String setupLog = StringBuilderUtil.appendAndBuild(new byte[]{}, 251, builder, localResources_id);
    LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 246), setupLog);
    // Prefer the custom layout, then the footer layout, else the built-in one.
    if (localResources_id > 0) {
      buildCustomLayout(paramContext, progress, content, localResources_id);
    } else if (localResources2_id > 0) {
      buildFooterLayout(paramContext, progress, content, localResources2_id);
    } else {
      buildDefaultLayout(paramContext, progress, content);
    }
  }

  public void setNegativeListener(View.OnClickListener paramOnClickListener) {
    int i = paramOnClickListener == null ? 8 : 0;
    this.noBtn.setVisibility(i);
    this.noBtnListener = paramOnClickListener;
  }

  public void setProgress(float paramFloat) {
    if (paramFloat > 0.0F && this.progressTxt != null && this.progressIocn != null) {
      TextView localProgressTxt = this.progressTxt;
      StringBuilder builder = new StringBuilder();
      StringBuilderUtil.appendPair(new byte[]{}, 58, builder, (int) (paramFloat * 100.0F));
      localProgressTxt.setText(builder.append(NativeStringLoader.decodeString(new byte[]{}, 87)).toString());
      this.progressTxt.setVisibility(0);
      this.progressIocn.setVisibility(0);
    }
  }

  @Override
  public void setTitle(CharSequence paramCharSequence) {
    if (paramCharSequence.length() > 0) {
      TextView localTitleTxt = this.titleTxt;
      if (localTitleTxt != null) {
        localTitleTxt.setText(paramCharSequence);
      }
    }
  }
}

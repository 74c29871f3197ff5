/*
 * Renders a native ad as a card inside a banner container. initViews inflates one of two layouts
 * chosen by the ad's layout type, binds the title, description and action text, and registers the
 * download, resize and close listeners. The host then supplies the creative through
 * setImageViewParams or setMediaViewParams; both fill the media frame via populateMedia and put a
 * logo strip on top. reportEvent reveals the close button, which starts hidden, and starts a
 * looping pulse animation. closeAd recycles whichever bitmap the bitmap field holds last.
 */
package ad.nativetemplate.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ad.core.overlay.AdRequest;
import ad.core.overlay.ViewActionListener;
import ad.view.banner.BaseBannerAdView;
import app.image.loader.AdConfig;
import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import com.app.nativead.NativeAdData;
import com.ads.model.info.AdInfo2;
import com.yyy.zngjlxc.R;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.game.layout.RatioFrameLayout;

public class NativeAdView extends BaseBannerAdView {
   private static final String LOG_TAG = NativeStringLoader.decodeString(new byte[]{}, 246);
   private TextView titleView;
   private TextView actionButton;
   private RatioFrameLayout mediaView;
   private TextView descView;
   private LinearLayout logoLayout;
   private View contentView;
   private ImageView closeView;
   /**
    * Holds the bitmap that closeAd recycles: either the RGB_565 copy made in setImageViewParams or
    * the image delivered by the loader callback.
    */
   private Bitmap bitmap;
   /**
    * Only ever 16 or 17 after initLayout, so formatCode's check treats unknown types like 16.
    */
   private int layoutType;
   private int layoutResId;

   public NativeAdView(@NonNull Context context, @NonNull NativeAdData adData) {
      super(context, adData);
   }

   /**
    * Must run before any findViewById call in initViews, because the views it looks up exist only
    * after this inflation.
    */
   private void initLayout() {
      this.layoutType = this.adInfo.getLayoutType();
      switch (this.layoutType) {
         case 16:
            this.layoutResId = R.layout.ar7;
            break;
         case 17:
            this.layoutResId = R.layout.jbd;
            break;
         // An unsupported layout type falls back to the type 16 layout and reports a warning
         // through the ad info.
         default:
            this.layoutType = 16;
            this.adInfo.reportWarning(NativeStringLoader.decodeString(new byte[]{}, 158), NativeStringLoader.decodeString(new byte[]{}, 180));
            this.layoutResId = R.layout.ar7;
      }

      // MATCH_PARENT width and WRAP_CONTENT height, centred. The layout is inflated with a null
      // parent so that these params are the ones applied.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
      layoutParams.gravity = 17;
      this.addView(LayoutInflater.from(this.getContext()).inflate(this.layoutResId, null), layoutParams);
      this.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 250)));
      this.contentView = this.findViewById(R.id.en4);
   }

   /**
    * The static accessors below let the anonymous listener classes reach private and inherited
    * state. getAdData, getAdInfo, getAdMeta and getExtra all return the same adData, while
    * getAdLoader and getAdTracker both return adInfo.
    */
   public static String formatText(NativeAdView adView, String text) {
      return adView.formatCode(text);
   }

   public static NativeAdData getAdData(NativeAdView adView) {
      return adView.adData;
   }

   public static Bitmap setBitmap(NativeAdView adView, Bitmap bitmap) {
      adView.bitmap = bitmap;
      return bitmap;
   }

   public static AdRequest getAdLoader(NativeAdView adView) {
      return adView.adInfo;
   }

   public static NativeAdData getAdInfo(NativeAdView adView) {
      return adView.adData;
   }

   public static ImageView getCloseView(NativeAdView adView) {
      return adView.closeView;
   }

   public static NativeAdData getAdMeta(NativeAdView adView) {
      return adView.adData;
   }

   public static AdRequest getAdTracker(NativeAdView adView) {
      return adView.adInfo;
   }

   public static View getContentView(NativeAdView adView) {
      return adView.contentView;
   }

   public static NativeAdData getExtra(NativeAdView adView) {
      return adView.adData;
   }

   // For the default layout, four-character text is split in the middle by a separator.
   private String formatCode(String text) {
      // For example, "ABCD" in layout 16 becomes "AB", the separator and then "CD". "ABC", an
      // empty or null text, or any text in layout 17 comes back unchanged.
      return !TextUtils.isEmpty(text) && text.length() == 4 && this.layoutType == 16 ? text.substring(0, 2) + NativeStringLoader.decodeString(new byte[]{}, 176) + text.substring(2) : text;
   }

   private void setViewListener(final TextView actionButton) {
      // Taps on the ad frame itself are consumed with no action.
      this.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
         }
      });
      // While a download runs, the action button shows decoded status text on start and on finish.
      // On error it goes back to the ad's own action text. Each change happens only when the ad
      // has action text and the button exists, and the text passes through formatCode.
      this.adData.setProgressListener(new AdInfo2.DownloadListener() {
         @Override
         public void onStart() {
            if (!TextUtils.isEmpty(getAdData(NativeAdView.this).getActionText()) && actionButton != null) {
               actionButton.setText(NativeAdView.formatText(NativeAdView.this, Base64DecryptorKt.decodeBase64(new byte[]{}, 66)));
            }
         }

         @Override
         public void onError(int count, String clickUrl) {
            if (!TextUtils.isEmpty(getAdInfo(NativeAdView.this).getActionText()) && actionButton != null) {
               actionButton.setText(NativeAdView.formatText(NativeAdView.this, getExtra(NativeAdView.this).getActionText()));
            }
         }

         @Override
         public void onProgress(int rate) {
         }

         @Override
         public void onFinished() {
            if (!TextUtils.isEmpty(getAdMeta(NativeAdView.this).getActionText()) && actionButton != null) {
               actionButton.setText(NativeAdView.formatText(NativeAdView.this, Base64DecryptorKt.decodeBase64(new byte[]{}, 254)));
            }
         }
      });
      // While the card view is narrower or shorter than the content view, it gets the content
      // view's LayoutParams instance resized to the content's width and height, and the listener
      // stays registered for the next layout pass. Once the card is at least as large in both
      // dimensions, the listener removes itself.
      this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            FrameLayout.LayoutParams mediaViewLayoutParams = (FrameLayout.LayoutParams) getContentView(NativeAdView.this).getLayoutParams();
            int contentWidth = getContentView(NativeAdView.this).getWidth();
            int contentHeight = getContentView(NativeAdView.this).getHeight();
            View cardView = getContentView(NativeAdView.this).findViewById(R.id.nwn);
            int cardWidth = cardView.getWidth();
            int cardHeight = cardView.getHeight();
            if (cardWidth < contentWidth || cardHeight < contentHeight) {
               mediaViewLayoutParams.width = contentWidth;
               mediaViewLayoutParams.height = contentHeight;
               cardView.setLayoutParams(mediaViewLayoutParams);
               return;
            }

            getContentView(NativeAdView.this).getViewTreeObserver().removeOnGlobalLayoutListener(this);
         }
      });
      // closeView must already be looked up before this point, which initViews ensures by
      // assigning it before calling setViewListener.
      this.closeView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            NativeAdView.this.closeAd();
         }
      });
   }

   @Override
   public void closeAd() {
      // The base close runs first. After that the held bitmap is recycled once and cleared, so a
      // second call finds null and skips the recycle.
      super.closeAd();
      if (this.bitmap != null && !this.bitmap.isRecycled()) {
         this.bitmap.recycle();
         this.bitmap = null;
      }
   }

   @Override
   public String getAdType() {
      return NativeStringLoader.decodeString(new byte[]{}, 217);
   }

   @Override
   public void initViews() {
      this.initLayout();
      // The builder gets the same ids that are looked up below. Among them is jcr, which is
      // assigned to the logo layout that is created in code rather than inflated.
      this.resourceConfig = (new LayoutConfig.Builder(this.contentView)).setButtonId(R.id.oz_).setTextId(R.id.xnl).setCheckboxId(R.id.jcr).setTitleId(R.id.adz).setIconId(R.id.sgt);
      this.closeView = (ImageView)this.findViewById(R.id.axt);
      this.logoLayout = new LinearLayout(this.getContext());
      this.descView = (TextView)this.findViewById(R.id.adz);
      this.mediaView = (RatioFrameLayout)this.findViewById(R.id.xnl);
      this.titleView = (TextView)this.findViewById(R.id.sgt);
      this.actionButton = (TextView)this.findViewById(R.id.oz_);
      // 0 is LinearLayout.HORIZONTAL, so logo pieces line up in a row.
      this.logoLayout.setOrientation(0);
      this.logoLayout.setId(R.id.jcr);
      // The collected views are the content root, the media frame, the action button and, when
      // present, the description.
      this.childViews.add(this.contentView);
      this.childViews.add(this.mediaView);
      this.childViews.add(this.actionButton);
      String title;
      if (!TextUtils.isEmpty(this.adData.getTitle())) {
         title = this.adData.getTitle();
      } else {
         title = "";
      }

      if (!TextUtils.isEmpty(title)) {
         this.titleView.setText(title);
      } else {
         // INVISIBLE rather than GONE keeps the title's space, so the layout does not shift when
         // there is no title.
         this.titleView.setVisibility(INVISIBLE);
      }

      String actionText = this.adData.getActionText();
      if (!TextUtils.isEmpty(actionText)) {
         actionText = this.formatCode(actionText);
      } else {
         // A missing action text is replaced by a decoded default, which is also subject to the
         // four-character split.
         actionText = this.formatCode(NativeStringLoader.decodeString(new byte[]{}, 109));
      }

      this.actionButton.setText(actionText);
      // The description view is the only view here that is null-checked, so a layout without adz
      // still works.
      if (this.descView != null) {
         String description;
         if (!TextUtils.isEmpty(this.adData.getDescription())) {
            description = this.adData.getDescription();
         } else {
            description = NativeStringLoader.decodeString(new byte[]{}, 181);
         }

         this.descView.setText(description);
         this.childViews.add(this.descView);
      }

      this.setViewListener(this.actionButton);
      // The close button starts hidden, and reportEvent is what makes it visible again.
      this.closeView.setVisibility(INVISIBLE);
   }

   @Override
   public boolean isAdReady() {
      // Sets this view to MATCH_PARENT in both directions and centred, then reports ready
      // unconditionally.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      layoutParams.gravity = 17;
      this.setLayoutParams(layoutParams);
      return true;
   }

   @Override
   public void reportEvent(ViewActionListener scope, String task) {
      super.reportEvent(scope, task);
      // A positive interval from the ad info delays showing the close button by that many
      // milliseconds on a Handler. Zero or a negative value shows it at once.
      int delay = getRefreshInterval(this.adInfo);
      if (delay > 0) {
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
               getCloseView(NativeAdView.this).setVisibility(VISIBLE);
            }
         }, delay);
      } else {
         this.closeView.setVisibility(VISIBLE);
      }

      // This looks up g0d, which is separate from the oz_ button bound in initViews, and pulses it
      // from 1.0 down to 0.8 and back on two properties together. Each animator repeats forever
      // (-1 is INFINITE), and the set's 1000 ms duration applies to both. The set is kept in the
      // inherited animator field.
      View actionButton = this.contentView.findViewById(R.id.g0d);
      AnimatorSet animator = new AnimatorSet();
      ObjectAnimator animator1 = ObjectAnimator.ofFloat(actionButton, Base64DecryptorKt.decodeBase64(new byte[]{}, 67), 1.0F, 0.8F, 1.0F);
      ObjectAnimator animator2 = ObjectAnimator.ofFloat(actionButton, Base64DecryptorKt.decodeBase64(new byte[]{}, 196), 1.0F, 0.8F, 1.0F);
      animator1.setRepeatCount(-1);
      animator2.setRepeatCount(-1);
      animator.setDuration(1000L);
      animator.play(animator1).with(animator2);
      this.animator = animator;
      animator.start();
   }

   @Override
   public void setImageViewParams(Bitmap bitmap) {
      // The original bitmap is shown directly, while a mutable RGB_565 copy is stored in the
      // bitmap field and passed to populateMedia. closeAd therefore recycles the copy, not the
      // caller's bitmap.
      ImageView bannerImg = new ImageView(this.getContext());
      bannerImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
      bannerImg.setImageBitmap(bitmap);
      bannerImg.setId(R.id.xs8);
      FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, -1);
      bannerParams.gravity = 17;
      Bitmap newBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
      this.bitmap = newBitmap;
      // Children draw in the order they are added. The populateMedia image and overlay end up
      // below bannerImg, and the logo strip goes on top at the bottom-right (gravity 85).
      this.populateMedia(this.mediaView, newBitmap);
      this.mediaView.addView(bannerImg, bannerParams);
      FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
      logoParams.gravity = 85;
      this.mediaView.addView(this.logoLayout, logoParams);
      this.setGGLogo(this.logoLayout);
   }

   private void populateMedia(final RatioFrameLayout mediaView, Bitmap bitmap) {
      // There are three cases. A given bitmap is shown with the odc overlay on top. With no bitmap
      // but a URL, an empty placeholder plus the overlay is added and filled asynchronously. With
      // neither, only a background colour is set. The closing log line runs in every case.
      if (bitmap != null) {
         ImageView bannerImg = this.createImageView(this.getContext(), bitmap);
         mediaView.addView(bannerImg, new FrameLayout.LayoutParams(-1, -1));
         ImageView overlayImg = new ImageView(this.getContext());
         overlayImg.setScaleType(ImageView.ScaleType.FIT_XY);
         overlayImg.setImageResource(R.drawable.odc);
         mediaView.addView(overlayImg, new FrameLayout.LayoutParams(-1, -1));
      } else {
         final String imageUrl = this.getImageUrl();
         if (!TextUtils.isEmpty(imageUrl)) {
            final ImageView bannerImg = this.createImageView(this.getContext(), null);
            mediaView.addView(bannerImg, new FrameLayout.LayoutParams(-1, -1));
            ImageView overlayImg = new ImageView(this.getContext());
            overlayImg.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayImg.setImageResource(R.drawable.odc);
            mediaView.addView(overlayImg, new FrameLayout.LayoutParams(-1, -1));
            this.loadImage(imageUrl, new AdConfig.LoadCallback() {
               @Override
               public void onLoadFail(String url, String error) {
                  // A null adInfo makes the load failure only logged, with no fallback colour
                  // applied.
                  if (NativeAdView.getAdLoader(NativeAdView.this) == null) {
                     LogUtil.logDebug(Base64DecryptorKt.decodeBase64(new byte[]{}, 57), NativeStringLoader.decodeString(new byte[]{}, 20));
                     return;
                  }

                  LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 164), NativeStringLoader.decodeString(new byte[]{}, 210) + error);
                  mediaView.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 207)));
               }

               @Override
               public void onLoadSuccess(String url, Bitmap bitmap) {
                  if (NativeAdView.getAdTracker(NativeAdView.this) == null) {
                     LogUtil.logDebug(NativeStringLoader.decodeString(new byte[]{}, 217), Base64DecryptorKt.decodeBase64(new byte[]{}, 252));
                  } else if (bitmap == null) {
                     LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 237), NativeStringLoader.decodeString(new byte[]{}, 123));
                     mediaView.setBackgroundColor(Color.parseColor(Base64DecryptorKt.decodeBase64(new byte[]{}, 26)));
                  } else {
                     LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{}, 9), NativeStringLoader.decodeString(new byte[]{}, 176));
                     // The loaded bitmap replaces whatever the bitmap field held, so closeAd
                     // recycles this one.
                     NativeAdView.setBitmap(NativeAdView.this, bitmap);
                     bannerImg.setImageBitmap(bitmap);
                  }
               }
            });
         } else {
            mediaView.setBackgroundColor(Color.parseColor(NativeStringLoader.decodeString(new byte[]{}, 125)));
         }
      }

      LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 142), Base64DecryptorKt.decodeBase64(new byte[]{}, 188));
   }

   @Override
   public void setMediaViewParams(View mediaView) {
      FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(-1, -1);
      bannerParams.gravity = 17;
      // The media frame is given an aspect ratio of 1.6 before its content is added.
      this.mediaView.setRatio(1.6F);
      LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{}, 134), NativeStringLoader.decodeString(new byte[]{}, 97) + 1.6F);
      // The ad's own image bitmap may be null, in which case populateMedia takes the URL or
      // background-colour path.
      this.populateMedia(this.mediaView, this.adData.getImageBitmap());
      // A ConstraintLayout media view is added without explicit params. Any other view gets the
      // centred MATCH_PARENT params, which places it above the populated image and overlay.
      if (mediaView instanceof ConstraintLayout) {
         this.mediaView.addView(mediaView);
      } else {
         this.mediaView.addView(mediaView, bannerParams);
      }

      FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(-2, -2);
      logoParams.gravity = 85;
      this.mediaView.addView(this.logoLayout, logoParams);
      this.setGGLogo(this.logoLayout);
   }
}

/*
 * Lays out a banner ad from JSON geometry carried in the ad data's extra field. initViews builds a
 * root FrameLayout holding a media container, a background view and a title view, gives each a
 * resource id and starts a LayoutConfig builder over the root. isAdReady then parses the JSON,
 * computes a bounding box around three rectangles, sizes this view to that box and positions each
 * child relative to the box's top-left corner. It dereferences the views created in initViews, so
 * those must already exist. setImageViewParams and setMediaViewParams fill the media container
 * with the ad's image or media view.
 */
package ad.nativetemplate.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.assetloader.LogUtil;
import app.crypto.StringDecoder;
import ad.view.banner.BaseBannerAdView;
import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;
import com.oo.o.layout.LayoutConfig;
import com.yyy.zngjlxc.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdLayoutView extends BaseBannerAdView {

	private static final String TAG = NativeStringLoader.decodeString(new byte[]{}, 60);
	private FrameLayout mediaContainer;
	private TextView titleView;
	private View backgroundView;
	private FrameLayout rootLayout;
	private LinearLayout logoContainer;

	public AdLayoutView( @NonNull Context context, NativeAdData nativeAd ) {
		super( context, nativeAd);
		LogUtil.logDebug(StringDecoder.decodeBase64(new byte[]{}, 224), NativeStringLoader.decodeString(new byte[]{}, 104) + nativeAd);
	}

	@Override
	public boolean isAdReady() {
		try {
			// Malformed JSON throws JSONException, which the catch below handles; in that case
			// every layout step is skipped, but the logo and child registration after the try
			// still run.
			String info = adInfo.getExtra(NativeStringLoader.decodeString(new byte[]{}, 252));
			// This local shadows the adInfo field, so from here on adInfo means the parsed JSON
			// object.
			JSONObject adInfo = new JSONObject(info);
			LogUtil.logDebug(StringDecoder.decodeBase64(new byte[]{}, 242),  StringDecoder.decodeBase64(new byte[]{}, 68) + info);

			JSONObject adLay = adInfo.optJSONObject(NativeStringLoader.decodeString(new byte[]{}, 119));
			JSONArray jsonArray = adInfo.optJSONArray(StringDecoder.decodeBase64(new byte[]{}, 198));
			// Layout is applied only when the array has at least one element and the object is
			// present; otherwise every view keeps its earlier layout params.
			if( jsonArray != null && jsonArray.length() > 0 && adLay != null ) {
				JSONObject jb0 = jsonArray.optJSONObject(0);
				JSONObject jb1 = null;
				// A second array element is optional, and optJSONObject yields null when it is not
				// a JSON object, so jb1 may stay null.
				if(jsonArray.length() > 1) {
					jb1 = jsonArray.optJSONObject(1);
					if(jb1!= null) {
						String textBGColor = jb1.optString(StringDecoder.decodeBase64(new byte[]{}, 83));
						// The color is applied only if the string is non-empty and contains the
						// decoded marker; Color.parseColor throws IllegalArgumentException on a
						// bad format, and the JSONException handler does not catch that.
						if( !TextUtils.isEmpty( textBGColor ) && textBGColor.contains(NativeStringLoader.decodeString(new byte[]{}, 27)) ) {
							titleView.setBackgroundColor( Color.parseColor( textBGColor ) );
						}
					}
				}

				String customButtonBGColor = jb0.optString(StringDecoder.decodeBase64(new byte[]{}, 26));
				if( !TextUtils.isEmpty( customButtonBGColor ) && customButtonBGColor.contains(NativeStringLoader.decodeString(new byte[]{}, 119)) ) {
					backgroundView.setBackgroundColor( Color.parseColor( customButtonBGColor ) );
				}

				// optInt returns 0 for missing keys. The right and bottom values act as width and
				// height: they are added to left and top to get edges, and passed as sizes further
				// down.
				int safeLeft = jb0.optInt( NativeStringLoader.decodeString(new byte[]{}, 48) );
				int safeTop = jb0.optInt( NativeStringLoader.decodeString(new byte[]{}, 164) );
				int safeRight = jb0.optInt( NativeStringLoader.decodeString(new byte[]{}, 127) );
				int safeBottom = jb0.optInt( StringDecoder.decodeBase64(new byte[]{}, 51) );

				int backgroundRight = safeRight + safeLeft;
				int backgroundBottom = safeBottom + safeTop;
				int titleViewRightEdge, titleViewBottomEdge, titleViewLeft, titleViewTop, titleViewRight, titleViewBottom;
				// Without a second element the title takes exactly the background rectangle.
				if(jb1 != null) {
					titleViewLeft = jb1.optInt( NativeStringLoader.decodeString(new byte[]{}, 211) );
					titleViewTop = jb1.optInt( StringDecoder.decodeBase64(new byte[]{}, 235) );
					titleViewRight = jb1.optInt( StringDecoder.decodeBase64(new byte[]{}, 105) );
					titleViewBottom = jb1.optInt( NativeStringLoader.decodeString(new byte[]{}, 144) );
					titleViewRightEdge = titleViewLeft + titleViewRight;
					titleViewBottomEdge = titleViewTop + titleViewBottom;
				}else {
					titleViewLeft = safeLeft;
					titleViewTop = safeTop;
					titleViewRight = safeRight;
					titleViewBottom = safeBottom;

					titleViewRightEdge = backgroundRight;
					titleViewBottomEdge = backgroundBottom;
				}

				int mediaLayoutLeft = adLay.optInt( StringDecoder.decodeBase64(new byte[]{}, 58) );
				int mediaLayoutTop = adLay.optInt( NativeStringLoader.decodeString(new byte[]{}, 177) );
				int mediaWidth = adLay.optInt( StringDecoder.decodeBase64(new byte[]{}, 18) );
				int mediaHeight = adLay.optInt( StringDecoder.decodeBase64(new byte[]{}, 148) );
				// The box spans the smallest left and top and the largest right and bottom edge.
				// Example: background (10,20) 100x50, title (0,30) 80x20, media (5,0) 120x60 give
				// boundLeft 0, boundTop 0, width max(110,80,125)-0=125, height max(70,50,60)-0=70.
				int boundLeft = Math.min( Math.min(safeLeft, titleViewLeft), mediaLayoutLeft );
				int boundTop = Math.min( Math.min(safeTop, titleViewTop), mediaLayoutTop );
				int boundRight = Math.max( Math.max(backgroundRight, titleViewRightEdge), mediaWidth + mediaLayoutLeft ) - boundLeft;
				int boundBottom = Math.max( Math.max(backgroundBottom, titleViewBottomEdge), mediaHeight + mediaLayoutTop ) - boundTop;

				// This view is placed in its parent at the box origin through margins, with the
				// box size.
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( boundRight, boundBottom );
				params.topMargin = boundTop;
				params.leftMargin = boundLeft;
				this.setLayoutParams( params );

				// Subtracting the box origin makes each child's position relative to this view; in
				// the example the background gets leftMargin 10 and topMargin 20.
				params = new FrameLayout.LayoutParams( safeRight, safeBottom );
				params.topMargin = safeTop - boundTop;
				params.leftMargin = safeLeft - boundLeft;
				backgroundView.setLayoutParams( params );

				params = new FrameLayout.LayoutParams( titleViewRight, titleViewBottom );
				params.topMargin = titleViewTop - boundTop;
				params.leftMargin = titleViewLeft - boundLeft;
				titleView.setLayoutParams( params );

				params = new FrameLayout.LayoutParams( mediaWidth, mediaHeight );
				params.topMargin = mediaLayoutTop - boundTop;
				params.leftMargin = mediaLayoutLeft - boundLeft;
				mediaContainer.setLayoutParams( params );
			}
		}catch ( JSONException e ) {
			e.printStackTrace();
		}

		// add logo
		FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );
		// The logo sits in the media container's bottom-right corner; this runs whether or not the
		// JSON branch ran.
		logoParams.gravity =  Gravity.BOTTOM | Gravity.RIGHT;
		mediaContainer.addView(logoContainer, logoParams);
		setGGLogo(logoContainer);

		// Registered into the base class list in the order background, media, title.
		childViews.add( backgroundView );
		childViews.add( mediaContainer );
		childViews.add( titleView );
		// Returns true in every case, even after a JSONException.
		return true;
	}

	@Override
	public String getAdType() {
		return StringDecoder.decodeBase64(new byte[]{}, 93);
	}

	@Override
	public void initViews() {
		mediaContainer = new FrameLayout( getContext() );
		backgroundView = new View( getContext() );
		titleView = new TextView( getContext() );

		rootLayout = new FrameLayout( getContext() );

		logoContainer = new LinearLayout(getContext());
		logoContainer.setOrientation(LinearLayout.HORIZONTAL);

		// Later children draw on top, so the title covers the background, which covers the media.
		rootLayout.addView( mediaContainer );
		rootLayout.addView( backgroundView );
		rootLayout.addView( titleView );
		addView( rootLayout , new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// The ids let LayoutConfig find views: its button id maps to the title view, its text id
		// to the media container and its checkbox id to the logo container.
		int genById = R.id.xnl;
		mediaContainer.setId( genById );

		genById = R.id.en4;
		backgroundView.setId( genById );

		genById = R.id.oz_;
		titleView.setId( genById );

		// Both stay transparent until isAdReady applies colors from the JSON.
		backgroundView.setBackgroundColor( Color.TRANSPARENT );
		titleView.setBackgroundColor( Color.TRANSPARENT );

		genById = R.id.jcr;
		logoContainer.setId(genById);

		resourceConfig = new LayoutConfig.Builder( rootLayout )
				.setButtonId( R.id.oz_ )
				.setTextId( R.id.xnl )
				.setCheckboxId( R.id.jcr );
	}

	@Override
	public void setImageViewParams( Bitmap displayedImage ) {
		// Each call adds a new ImageView; FIT_CENTER keeps the bitmap's aspect ratio inside the
		// container.
		ImageView imageView = new ImageView( getContext() );
		imageView.setScaleType( ImageView.ScaleType.FIT_CENTER );
		imageView.setId( R.id.xs8 );
		imageView.setImageBitmap( displayedImage );
		FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		mediaParams.gravity = Gravity.CENTER;
		mediaContainer.addView( imageView, mediaParams );
	}

	@Override
	public void setMediaViewParams( View mediaView ) {
		// The media view fills the whole container and is centered in it.
		FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
		mediaParams.gravity = Gravity.CENTER;
		mediaContainer.addView( mediaView, mediaParams );
	}

}

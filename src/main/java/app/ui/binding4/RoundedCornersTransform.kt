/*
 * Clips a bitmap to a rounded rectangle for Glide, with a radius for each corner given in dp and
 * converted to pixels once at construction. transform paints the source through a BitmapShader
 * onto a pooled ARGB_8888 bitmap of the source's size, filling only the rounded path so the
 * corners stay transparent. equals compares the pixel radii, while the disk cache key is built
 * from the dp values.
 */
package app.ui.binding4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.oo.nativeutil.NativeStringLoader
import java.security.MessageDigest

class RoundedCornersTransform(
		context: Context,
		topLeftDp: Float = 0f,
		bottomRightDp: Float = 0f,
		topRightDp: Float = 0f,
		bottomLeftDp: Float = 0f
                             ) : BitmapTransformation() {
	
	/**
	 * Cache identity string: a loaded prefix followed by the four dp values, so different radii
	 * give different disk cache keys.
	 */
	private val key = NativeStringLoader.load(byteArrayOf(), 193) + topLeftDp + topRightDp + bottomRightDp + bottomLeftDp
	private val topLeft = context.dpToPx(topLeftDp).toFloat()
	private val topRight = context.dpToPx(topRightDp).toFloat()
	private val bottomRight = context.dpToPx(bottomRightDp).toFloat()
	private val bottomLeft = context.dpToPx(bottomLeftDp).toFloat()
	/**
	 * Must stay below key, since property initializers run in declaration order.
	 */
	private val keyBytes = key.toByteArray(Key.CHARSET)
	
	fun Context.dpToPx(dpValue: Float): Int {
		
		// Rounds to the nearest pixel: 3dp at density 2.75 is 8.25, plus 0.5 gives 8.75, truncated
		// to 8.
		return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
	}
	
	public override fun transform(
			pool: BitmapPool,
			toTransform: Bitmap,
			outWidth: Int,
			outHeight: Int
	): Bitmap {
		
		val width = toTransform.width
		val height = toTransform.height
		
		val bitmap: Bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
		bitmap.setHasAlpha(true)
		
		val canvas = Canvas(bitmap)
		val paint = Paint().apply {
			isAntiAlias = true
			shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
		}
		
		val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
		// Eight values, an x and a y radius for each corner, set equal so each corner is a
		// circular arc.
		val radii = FloatArray(8)
		radii[0] = topLeft
		radii[1] = topLeft
		radii[2] = topRight
		radii[3] = topRight
		radii[4] = bottomLeft
		radii[5] = bottomLeft
		radii[6] = bottomRight
		radii[7] = bottomRight
		
		val path = Path().apply {
			addRoundRect(rect, radii, Path.Direction.CW)
		}
		
		canvas.drawPath(path, paint)
		
		return bitmap
	}
	
	override fun equals(other: Any?): Boolean {
		if (other is RoundedCornersTransform) {
			return (topLeft == other.topLeft && topRight == other.topRight
					&& bottomRight == other.bottomRight && bottomLeft == other.bottomLeft)
		}
		
		return false
	}
	
	override fun hashCode() = key.hashCode() + topLeft.hashCode() + topRight.hashCode() + bottomRight.hashCode() + bottomLeft.hashCode()
	
	override fun updateDiskCacheKey(messageDigest: MessageDigest) =
			messageDigest.update(keyBytes)
}

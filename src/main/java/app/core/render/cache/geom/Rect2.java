/*
 * Represents an immutable axis-aligned rectangle by its four edges, with size, point containment,
 * overlap and equality checks computed directly from those edges. Nothing enforces left ≤ right or
 * top ≤ bottom, so an inverted rectangle gives a negative width or height.
 */
package app.core.render.cache.geom;

import com.oo.nativeutil.NativeStringLoader;

/**
 * 二维矩形区域
 * 表示一个二维矩形区域，由左、上、右、下坐标定义
 */
public class Rect2 {
    // 类变量
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    // 构造函数
    public Rect2() {
        // The all-zero default has zero width and height, so hasArea returns false for it.
        this(0, 0, 0, 0);
    }

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rect2)) return false;
        Rect2 rect = (Rect2) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(rect.left, left) == 0 &&
               Float.compare(rect.top, top) == 0 &&
               Float.compare(rect.right, right) == 0 &&
               Float.compare(rect.bottom, bottom) == 0;
    }

    public float getHeight() {
        return bottom - top;
    }

    /**
     * 检查此矩形是否与另一个矩形相交
     *
     * @param other 另一个矩形区域
     * @return 如果矩形相交则返回true，否则返回false
     */
    public boolean intersects(Rect2 other) {
        if(null == other) return false;
        // Strict comparisons mean rectangles that only share an edge do not overlap: (0,0,10,10)
        // and (10,0,20,10) fail because right 10 is not greater than 10.
        return left < other.right &&
               right > other.left &&
               top < other.bottom &&
               bottom > other.top;
    }

    public float getWidth() {
        return right - left;
    }

    /**
     * 检查点是否在此矩形内
     *
     * @param x 点的x坐标
     * @param y 点的y坐标
     * @return 如果点在矩形内则返回true，否则返回false
     */
    public boolean contains(float x, float y) {
        // Bounds are inclusive, so the corner point (10,10) lies inside (0,0,10,10).
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    // 检查矩形是否有面积（宽度和高度都大于0）
    public boolean hasArea() {
        // An inverted rectangle such as (5,0,2,3) has width -3 and fails here.
        return (getWidth() > 0 && getHeight() > 0);
    }

    @Override
    public String toString() {
        return NativeStringLoader.decodeString(new byte[]{}, 104) + left
                + NativeStringLoader.decodeString(new byte[]{}, 189) + top
                + NativeStringLoader.decodeString(new byte[]{}, 166) + right
                + NativeStringLoader.decodeString(new byte[]{}, 91) + bottom
                + NativeStringLoader.decodeString(new byte[]{}, 138) + getWidth()
                + NativeStringLoader.decodeString(new byte[]{}, 29) + getHeight() + "}";
    }
}

/*
 * Picks one entry from a JSON object that holds an item array and a parallel integer weight array,
 * with a chance proportional to each weight, and returns two integer fields of the chosen item.
 * Each step logs its input and intermediate values. Every failure, including bad JSON or a missing
 * array, ends in the (-1, -1) pair.
 */
package app.weighted.config;

import android.util.Pair;

import com.oo.nativeutil.NativeStringLoader;

import java.util.Random;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 并行权重选择器
 - 输入：JSON 字符串，包含一个对象数组和一个等长的整数权重数组
 - 输出：按权重比例随机选中一个对象，返回其中两个整数字段
 */
public class WeightedSelector {

    /**
     根据权重数组随机选择一项。

     返回 Pair<first, second>，若解析失败、数组长度不一致或为空数组，返回 (-1, -1)；
     选中项缺少的字段返回 -1。
     */
    public static Pair<Integer, Integer> selectWeighted(String jsonContent) {
        try {
            String TAG = NativeStringLoader.decodeString(new byte[]{},121);
            LogUtil.logDebugWithStack(TAG, NativeStringLoader.decodeString(new byte[]{},141) + jsonContent);
            JSONObject json = new JSONObject(jsonContent);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},147), NativeStringLoader.decodeString(new byte[]{},59) + json);
            JSONArray itemArray = json.optJSONArray(NativeStringLoader.decodeString(new byte[]{},131));
            JSONArray weightArray = json.optJSONArray(Base64DecryptorKt.decodeBase64(new byte[]{},21));
            // A missing array makes optJSONArray return null, so length() throws here. The catch
            // below then yields (-1, -1), as it also does for a length mismatch.
            if(weightArray.length() != itemArray.length()){
                throw new Exception(NativeStringLoader.decodeString(new byte[]{85, -56, 90, -79, 25, -96, 86, 69, -21, 97, -11, -18, 65, -123, 96, 30, 11, 44, 107, -76, -38, 40, 98, 44, -23, -31, 10, -110, -97, -80},102));
            }
            if (itemArray.length() == 0) {
                // 空数组，返回默认 -1
                return new Pair<>(-1, -1);
            }
            // The weight of a single item is never read, so it is chosen even when its weight is
            // zero.
            if (itemArray.length() == 1) {
                // 只有一项，无需随机
                JSONObject item = itemArray.getJSONObject(0);
                return new Pair<>(item.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},249), -1), item.optInt(NativeStringLoader.decodeString(new byte[]{},236), -1));
            }
            // 计算权重和
            int sumWeights = 0;
            // getInt throws for a weight that is not numeric, which also ends in the default pair.
            for (int i = 0; i < weightArray.length(); i++) {
                sumWeights += weightArray.getInt(i);
            }
            // 在 [0, sumWeights) 范围内生成一个随机数，按权重选择一项
            int randomPick = new Random().nextInt(sumWeights);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{},18), Base64DecryptorKt.decodeBase64(new byte[]{66, 73, 81, 57, 49, 110, 106, 69, 77, 82, 83, 122, 47, 47, 100, 79, 10},209) + sumWeights);
            LogUtil.logDebugWithStack(NativeStringLoader.decodeString(new byte[]{78, 43, 94, 29, 116, 62, 69, -104, -35, -4, -67, 67, 93, 126, 121, -103},96), Base64DecryptorKt.decodeBase64(new byte[]{112, 120, 113, 76, 89, 43, 74, 82, 113, 112, 115, 48, 118, 104, 65, 122, 110, 85, 75, 81, 74, 53, 48, 108, 10},225) + randomPick);
            // Keeps a running total of the weights. With weights [1, 3] the sum is 4: a pick of 0
            // is below cumulative 1 and selects index 0, while picks 1 to 3 are below cumulative 4
            // and select index 1, giving a 1 in 4 versus 3 in 4 chance. If no index matches,
            // control falls through to the default return.
            int cumulative = 0;
            for (int i = 0; i < weightArray.length(); i++) {
                cumulative += weightArray.getInt(i);
                if (randomPick < cumulative) {
                    JSONObject selectedItem = itemArray.getJSONObject(i);
                    // Each field falls back to -1 on its own when it is absent from the chosen
                    // item.
                    int first = selectedItem.optInt(NativeStringLoader.decodeString(new byte[]{},43), -1);
                    int second = selectedItem.optInt(Base64DecryptorKt.decodeBase64(new byte[]{},45), -1);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{80, 70, 107, 115, 98, 119, 90, 77, 78, 43, 113, 118, 106, 115, 56, 120, 76, 119, 119, 76, 54, 119, 61, 61, 10},169), NativeStringLoader.decodeString(new byte[]{},207) + first);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{53, 73, 72, 48, 116, 57, 54, 85, 55, 122, 74, 51, 86, 104, 102, 112, 57, 57, 84, 84, 77, 119, 61, 61, 10},77), Base64DecryptorKt.decodeBase64(new byte[]{},116) + second);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{118, 78, 109, 115, 55, 52, 98, 77, 116, 50, 111, 118, 68, 107, 43, 120, 114, 52, 121, 76, 97, 119, 61, 61, 10},105), Base64DecryptorKt.decodeBase64(new byte[]{},122) + i);
                    LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{82, 67, 70, 85, 70, 51, 52, 48, 84, 53, 76, 88, 57, 114, 100, 74, 86, 51, 82, 122, 107, 119, 61, 61, 10},221), NativeStringLoader.decodeString(new byte[]{},123) + weightArray.getInt(i));
                    return new Pair<>(first, second);
                }
            }
        } catch (Exception e) {
            // Logs the message together with the throwable, and control then reaches the default
            // return below.
            LogUtil.logDebugThrowable(NativeStringLoader.decodeString(new byte[]{},159), Base64DecryptorKt.decodeBase64(new byte[]{},108) + e.getMessage(), e);
        }
        // 解析失败或意外情况，返回默认 -1
        return new Pair<>(-1, -1);
    }
}

package com.velraria.info.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.core.ad.params.AdParams;
import app.model.Record;
import app.ads.bridge.AdSdkBridge;
import app.config.xml.PromoConfig;
import app.assetloader.LogUtil;
import app.crypto3.HashUtil;
import app.crypto.Base64DecryptorKt;
import app.text.builder.format.DecodedMessageBuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DeviceInfo {

    /**
     * 从assets文件中读取整数值，内容为空或读取、解析失败时返回0
     */
    public static int readVersionFromAssets(Context context) {
        StringBuilder pathBuilder = new StringBuilder().append(Base64DecryptorKt.decodeBase64(new byte[]{}, 3))
                .append(File.separator);
        String fileName = DecodedMessageBuilder.buildWithDecoded(new byte[]{}, 75, pathBuilder);
        int result = 0;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            String fileContent = new String(buffer, Base64DecryptorKt.decodeBase64(new byte[]{}, 247));
            LogUtil.logDebugWithStack(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 238),
                    Base64DecryptorKt.decodeBase64(new byte[]{82, 105, 78, 84, 76, 85, 119, 100, 89, 90, 110, 78, 48, 56, 70, 108, 68, 81, 61, 61, 10}, 182) + fileContent);
            if (TextUtils.isEmpty(fileContent)) {
                return 0;
            }
            result = Integer.valueOf(fileContent.replace(Base64DecryptorKt.decodeBase64(new byte[]{}, 84), "").trim());
        } catch (IOException e) {
            // 记录文件读取异常
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 128),
                    Base64DecryptorKt.decodeBase64(new byte[]{}, 52) + e);
        } catch (NumberFormatException e) {
            // 记录无法解析为整数的异常
            LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 119),
                    com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 159) + e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        StringBuilder logMessageBuilder = new StringBuilder();
        String logMessage = DecodedMessageBuilder.buildWithDecodedAndInt(new byte[]{}, 174, logMessageBuilder, result);
        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 129), logMessage);
        return result;
    }
    /**
     * 将Record模型转换为AdParams实例
     *
     * @param src 源记录对象，为空时返回null
     * @return 转换后的AdParams，部分字段缺失以默认值填充
     */

    public static AdParams convertToReport(Record src) {
        if (src == null) return null;

        AdParams report = new AdParams();
        String codeStr = src.getKey();
        String pidStr = src.getRegion();
        String typeStr = src.getValue();

        report.setLabel(src.getName());
        report.setColumns(TextUtils.isEmpty(codeStr) ? 0 : Integer.valueOf(codeStr));
        report.setHeadline(TextUtils.isEmpty(pidStr) ? "" : pidStr);
        report.setDescription(src.getOwner());
        report.setCaption(src.getMessage());
        report.setPayType(TextUtils.isEmpty(typeStr) ? -1 : Integer.valueOf(typeStr));
        report.setTip(Base64DecryptorKt.decodeBase64(new byte[]{}, 185));
        report.setErrorCode(0);

        return report;
    }

    /**
     * 参数签名：按键排序拼接非空参数，追加设备标识后计算哈希并转为大写
     */
    public static String signParams(HashMap<String, String> params) {
        StringBuffer stringBuffer = new StringBuffer();
        Map<String, String> map = new TreeMap<String, String>(params);
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                if (!Base64DecryptorKt.decodeBase64(new byte[]{}, 132).equals(entry.getKey())) {
                    stringBuffer.append(entry.getKey())
                            .append(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 64))
                            .append(entry.getValue())
                            .append(Base64DecryptorKt.decodeBase64(new byte[]{}, 60));
                }
            }
        }
        stringBuffer.append(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 169));
        stringBuffer.append(com.welbetra.DeviceInfo.getUniqueId());
        return HashUtil.INSTANCE.hashString(stringBuffer.toString()).toUpperCase();
    }

    /**
     * 当前线程是否为主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }


    public static String getDeviceId() {
        // 按顺序尝试各个标识来源，返回第一个非空值，都为空时返回空串
        if (AdSdkBridge.getInstance().isChinaRegion()) {
            String uuid = com.welbetra.DeviceInfo.getStoredValue(AdSdkBridge.getInstance().getContext());
            if (!TextUtils.isEmpty(uuid) && !TextUtils.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 210), uuid))
                return uuid;

            String systemId = com.welbetra.DeviceInfo.getDeviceIdentifier();
            if (!TextUtils.isEmpty(systemId))
                return systemId;

            String uniqueUUID = com.welbetra.DeviceInfo.getOrCreateUuid();
            if (!TextUtils.isEmpty(uniqueUUID))
                return uniqueUUID;

            return "";
        } else {
            String oaid = com.welbetra.DeviceInfo.getCachedDeviceId();
            if (!TextUtils.isEmpty(oaid))
                return oaid;

            String imei = com.welbetra.DeviceInfo.getSecondaryId();
            if (!TextUtils.isEmpty(imei))
                return imei;

            String systemId = com.welbetra.DeviceInfo.getDeviceIdentifier();
            if (!TextUtils.isEmpty(systemId))
                return systemId;

            String uniqueUUID = com.welbetra.DeviceInfo.getOrCreateUuid();
            if (!TextUtils.isEmpty(uniqueUUID))
                return uniqueUUID;

            return "";
        }
    }


    /**
     * 配置值为空或与指定值相同（忽略大小写）时返回true
     */
    public static boolean isBrandUnknown() {
        String configBrand = PromoConfig.getInstance().getConfigString(Base64DecryptorKt.decodeBase64(new byte[]{}, 112));

        StringBuilder logMessageBuilder = new StringBuilder();
        String logMessage = DecodedMessageBuilder.buildWithDecodedAndString(new byte[]{}, 227, logMessageBuilder, configBrand);

        LogUtil.logDebugWithStack(Base64DecryptorKt.decodeBase64(new byte[]{}, 129), logMessage);
        if (TextUtils.isEmpty(configBrand)) {
            return true;
        }
        String brand = configBrand.toLowerCase();
        return TextUtils.equals(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 65), brand);
    }
}

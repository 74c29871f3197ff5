package com.app.notice;

import com.yyy.zngjlxc.R;

import app.databinding.item.ActivityPendingIntent;
import app.crypto.Base64DecryptorKt;

/**
 * 通知栏图标配置类
 */
public final class NotifyIconConfig extends ActivityPendingIntent {

    @Override
    public String getLabel() {
        // 返回解码后的标题文本
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 157);
    }

    @Override
    public int getImageResource() {
        // 返回图标资源ID（R.drawable.ksf）
        return R.drawable.ksf;
    }
}

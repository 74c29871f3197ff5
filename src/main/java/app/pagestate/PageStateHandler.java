package app.pagestate;

import android.util.SparseArray;

import com.app.nativead.NativeAdData;
import com.oo.nativeutil.NativeStringLoader;

import app.assetloader.LogUtil;
import ad.core.overlay.AccountInfo;
import ad.core.overlay.AdRequest;
import app.crypto.StringDecoder;
import app.text.TextBuilder;

public class PageStateHandler {
    private String tag = PageStateHandler.class.getSimpleName();
    private boolean locked = false;
    private String currentType = "";
    private SparseArray<Object> items = new SparseArray<>();

    public void removeItem(int requestId) {
        String tag;
        StringBuilder builder;
        // logs the remaining count after a removal, otherwise the requested id
        int value = requestId;
        if (items != null && items.get(requestId) != null) {
            items.remove(requestId);
            tag = this.tag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            TextBuilder.appendDecoded(new byte[]{}, 149, builder, requestId);
            builder.append(NativeStringLoader.load(new byte[]{}, 7));
            value = items.size();
        } else {
            tag = this.tag;
            builder = new StringBuilder();
            builder.append(getClass().getSimpleName());
            builder.append(NativeStringLoader.load(new byte[]{}, 204));
        }
        TextBuilder.appendAndLog(builder, value, tag);
    }

    public void onAttachWithData(AdRequest adRequest, Object data) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 161));
        if (data != null) {
            putItem(adRequest.getRequestId(), data);
        }
        adRequest.notifyAttached();
    }

    public void dispatchEvent(NativeAdData nativeAd) {
        AdRequest request = nativeAd.getAdParam();
        if (request == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 178));
        request.handleNativeAd(nativeAd);
    }

    public void onStart(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 114));
        adRequest.notifyStart();
    }

    public void onItemChanged(AdRequest adRequest, AccountInfo accountInfo) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName()
                + StringDecoder.decode(new byte[]{}, 172) + accountInfo.getTitle() + StringDecoder.decode(new byte[]{}, 216) + accountInfo.getUrl());
        adRequest.setAccountInfo(accountInfo);
        adRequest.updateImage(accountInfo.getImageUrl(), accountInfo.label);
    }

    public void onRefresh(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        currentType = adRequest.getType();
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + NativeStringLoader.load(new byte[]{}, 24));
        adRequest.notifyRefresh();
    }

    public void onLoad(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + NativeStringLoader.load(new byte[]{}, 163));
        String type = adRequest.getType();
        if (!NativeStringLoader.load(new byte[]{}, 35).equals(type)) {
            adRequest.notifyStop();
        } else if (!locked) {
            adRequest.reportEvent(StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 42));
        }
        adRequest.notifyLoaded();
        removeItem(adRequest.getRequestId());
    }

    public void onStop(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, 172));
        adRequest.notifyStop();
        locked = true;
    }

    public Object getItem(int requestId) {
        if (currentType.equals(NativeStringLoader.load(new byte[]{}, 100))) {
            locked = false;
        }
        if (items != null) {
            return items.get(requestId);
        }
        return null;
    }

    public void onRestore(AdRequest adRequest, AccountInfo accountInfo) {
        if (adRequest == null) {
            return;
        }
        removeItem(adRequest.getRequestId());
        adRequest.setAccountInfo(accountInfo);
    }

    public void onFinish(AdRequest adRequest) {
        if (adRequest == null) {
            return;
        }
        LogUtil.logDebugWithStack(tag, getClass().getSimpleName() + NativeStringLoader.load(new byte[]{}, 169));
        adRequest.notifyFinish();
    }

    public void putItem(int requestId, Object item) {
        items.put(requestId, item);
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        TextBuilder.appendDecoded(new byte[]{}, 155, builder, requestId);
        LogUtil.logDebugWithStack(tag,
                builder.append(StringDecoder.decode(new byte[]{}, 192)).append(items.size()).toString());
    }
}

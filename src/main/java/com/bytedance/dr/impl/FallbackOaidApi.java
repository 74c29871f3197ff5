/*
 * Chooses between a service-based identifier lookup and an optional fallback OaidApi. The cached
 * supportChecker decides whether a particular package is installed with a version code of at least
 * 1. support, getName and getOaid hand off to the fallback only when one exists and that check
 * fails. The primary getOaid binds a service, builds a hex digest of this app's first signing
 * certificate with getSignatureDigest, and sends the package name, digest and an extra string in a
 * raw binder transaction that returns a string.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.CachedValue;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.bdtracker.PackageInfoUtils;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.ChangeListener;

import java.security.MessageDigest;

import app.crypto.oo00O0o0;

public final class FallbackOaidApi implements OaidApi {

    /**
     * May be null; in that case the primary path is always taken, whatever the checker says.
     */
    public final OaidApi fallbackApi;

    public FallbackOaidApi(OaidApi fallbackApi) {
        this.fallbackApi = fallbackApi;
    }

    /**
     * Supported when the target package is installed with a version code of at least 1;
     * otherwise the fallback api is used.
     */
    public CachedValue<Boolean> supportChecker = new CachedValue<Boolean>() {
        // objects[0] must be a Context. Example: version code 0 gives false and 1 gives true; a
        // missing package or any failure also gives false.
        @Override
        public Boolean compute(Object[] objects) {
            final String targetPackage = oo00O0o0.oo00O0o0(new byte[]{}, 252);
            try {
                PackageInfo packageInfo = PackageInfoUtils.getPackageInfo((Context) objects[0], targetPackage, 0);
                if (packageInfo != null) {
                    long version;
                    // getLongVersionCode only exists from API 28; older releases read the int
                    // versionCode field instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        version = packageInfo.getLongVersionCode();
                    } else {
                        version = packageInfo.versionCode;
                    }
                    LoggerImpl.global().debug(oo00O0o0.oo00O0o0(new byte[]{}, 194) + version);
                    return version >= 1;
                } else {
                    LoggerImpl.global().warn(oo00O0o0.oo00O0o0(new byte[]{}, 36));
                }
            } catch (Throwable e) {
                // The cast of objects[0] and the package lookup are both inside this try, so a
                // wrong or missing argument is logged and ends in false.
                LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 91), e, new Object[]{targetPackage});
            }
            return false;
        }
    };

    @Override
    public boolean support(Context context) {
        // Package lookup needs a Context, so with none this reports unsupported without asking
        // either api.
        if (context == null) {
            return false;
        }
        Boolean resolverOk = supportChecker.get(context);
        LoggerImpl.global().debug(oo00O0o0.oo00O0o0(new byte[]{}, 82) + resolverOk);

        // The fallback's answer replaces the checker's only when the checker says unsupported;
        // with no fallback, the checker result is returned as is.
        if (fallbackApi != null && !resolverOk) {
            LoggerImpl.global().debug(MessageBuilder.builder(oo00O0o0.oo00O0o0(new byte[]{}, 163)).append(fallbackApi.support(context)).toString());
            return fallbackApi.support(context);
        }
        return resolverOk;
    }

    /**
     * Returns lowercase hex of a digest of the first signing certificate, or null when signatures
     * can't be read, the list is empty or hashing fails.
     */
    public final String getSignatureDigest(Context context) {
        Signature[] signs = null;
        try {
            // GET_SIGNATURES asks the package manager to fill packageInfo.signatures, which stays
            // null otherwise.
            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                signs = packageInfo.signatures;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 228), e, new Object[0]);
        }

        if (signs != null && signs.length > 0) {
            byte[] signature = signs[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(oo00O0o0.oo00O0o0(new byte[]{}, 10));
                if (messageDigest != null) {
                    byte[] digest = messageDigest.digest(signature);
                    StringBuilder hexStringBuilder = new StringBuilder();
                    for (byte digestByte : digest) {
                        // OR with 0x100 forces three hex digits so small bytes keep their leading
                        // zero: 0x0A becomes 0x10A, "10a", then "0a"; -1 masks to 0xFF, "1ff",
                        // then "ff".
                        hexStringBuilder.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                    }
                    return hexStringBuilder.toString();
                }
            } catch (Throwable throwable) {
                LoggerImpl.global().error(1, oo00O0o0.oo00O0o0(new byte[]{}, 80), throwable, new Object[0]);
            }
        }
        return null;
    }

    @Override
    public String getName() {
        // Same routing as getOaid: the primary name unless a fallback exists and the checker
        // reports false; here the checker is called without a Context.
        if (fallbackApi == null || supportChecker.get()) {
            return oo00O0o0.oo00O0o0(new byte[]{}, 116);
        } else {
            return fallbackApi.getName();
        }
    }

    @Override
    public OaidApi.Result getOaid(@NonNull final Context context) {
        if (fallbackApi == null || supportChecker.get()) {
            // An explicit component plus an action points the bind at one specific service.
            Intent oaidIntent = new Intent();
            oaidIntent.setComponent(new ComponentName(
                    oo00O0o0.oo00O0o0(new byte[]{}, 173),
                    oo00O0o0.oo00O0o0(new byte[]{}, 80)
            ));
            oaidIntent.setAction(oo00O0o0.oo00O0o0(new byte[]{}, 191));

            // start is used only to log the elapsed time before the transaction is sent.
            final long start = System.currentTimeMillis();
            LoggerImpl.global().debug(oo00O0o0.oo00O0o0(new byte[]{}, 47), new Object[0]);
            // The value from getResult is cast to String; when call returns null, the Result below
            // carries a null oaid.
            String oaid = (String) new ServiceBinder<>(context, oaidIntent, new ServiceBinder.Callback<ChangeListener, String>() {

                @Override
                public ChangeListener asInterface(IBinder service) {
                    return ChangeListener.ChangeListenerStub.asInterface(service);
                }

                @Override
                public String call(ChangeListener changeListener) throws RemoteException {
                    // A null interface means the binder could not be converted, so no request is
                    // made.
                    if (changeListener == null) {
                        return null;
                    }
                    String signatureDigest = getSignatureDigest(context);
                    LoggerImpl.global().debug(MessageBuilder.concat(oo00O0o0.oo00O0o0(new byte[]{}, 211), signatureDigest));
                    // Without a signature digest the request is not sent and null is returned.
                    if (!TextUtils.isEmpty(signatureDigest)) {
                        LoggerImpl.global().debug(MessageBuilder.builder(oo00O0o0.oo00O0o0(new byte[]{}, 53)).append(System.currentTimeMillis() - start).toString());
                        String packageName = context.getPackageName();
                        String extra = oo00O0o0.oo00O0o0(new byte[]{}, 128);
                        // The cast exposes the proxy's mRemote binder; any other ChangeListener
                        // implementation would throw ClassCastException here.
                        ChangeListener.ChangeListenerStub.ChangeListenerProxy proxy = (ChangeListener.ChangeListenerStub.ChangeListenerProxy) changeListener;
                        // Call the remote service directly through its binder
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The write order (interface token, package name, digest, extra) must
                            // match the order the remote side reads; code 1 with flags 0 is a
                            // two-way call that waits for the reply.
                            data.writeInterfaceToken(oo00O0o0.oo00O0o0(new byte[]{}, 51));
                            data.writeString(packageName);
                            data.writeString(signatureDigest);
                            data.writeString(extra);
                            proxy.mRemote.transact(1, data, reply, 0);
                            // readException rethrows an exception reported by the remote side
                            // before the reply string is read.
                            reply.readException();
                            return reply.readString();
                        } finally {
                            // Both parcels are recycled even when transact or readException
                            // throws.
                            reply.recycle();
                            data.recycle();
                        }
                    }
                    return null;
                }
            }).getResult();
            // Only oaid is set on this Result.
            OaidApi.Result result = new OaidApi.Result();
            result.oaid = oaid;
            return result;
        } else {
            return fallbackApi.getOaid(context);
        }
    }
}

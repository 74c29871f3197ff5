/*
 * Runs one install request through its stages and reports each outcome to the listener returned by
 * Ea(). k marks the request started, checks for cancellation, calls DU, then follows one of two
 * paths. When Es() is true it gets a file for Et() and fills it with y.a, ending in state 3.
 * Otherwise it gets a file for the download URL, succeeds at once if that file's MD5 equals Eu(),
 * and else hands the file to the registered callback, ending in state 4. Failures set state 1 and
 * store the error; cancellations set state 0.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.a.e;
import com.kwad.library.solder.lib.a.f;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.an;
import com.kwad.sdk.utils.y;
import app.crypto.StringDecoder;

import java.io.File;

import app.log.LogWriter;
import app.crypto.StringCipher;

public final class PluginInstaller implements f {
    private final Context mContext;
    /**
     * Set through a; installPlugin fails with code 2008 while it is null, so a must be called
     * before a request on the download path reaches installation.
     */
    private f.a callback;

    public PluginInstaller(Context context) {
        this.mContext = context.getApplicationContext();
    }

    @Override
    public final f a(f.a callback) {
        this.callback = callback;
        // Returns this so registration can be chained.
        return this;
    }

    @Override
    public final boolean k(@NonNull e request) {
        new StringBuilder(StringCipher.decrypt(new byte[]{}, 232)).append(request.En());
        request.cC(StringCipher.decrypt(new byte[]{}, 189));
        notifyStarted(request);
        // When Eo() is true the request's name is passed to cu before the first cancellation
        // check.
        if (request.Eo()) {
            request.Ej().DZ().cu(request.En());
        }
        if (request.isCanceled()) {
            notifyCanceled(request);
            return false;
        }

        try {
            // Any failure in DU ends the request with code 2005, before either path runs.
            request.Ej().DZ().DU();
        } catch (Throwable error) {
            Logger2.e(StringDecoder.decode(new byte[]{}, 133), error);
            notifyFailed(request, new PluginError.UpdateError(error, 2005));
            return false;
        }

        if (request.Es()) {
            File file;
            try {
                // Failing to get the target file is reported with code 2003, the same code the
                // download path uses.
                file = request.Ej().DZ().e(request.Et(), false);
            } catch (Throwable error) {
                new StringBuilder(StringCipher.decrypt(new byte[]{}, 134)).append(error.getLocalizedMessage());
                notifyFailed(request, new PluginError.UpdateError(error, 2003));
                return false;
            }
            if (request.isCanceled()) {
                notifyCanceled(request);
                return false;
            }
            try {
                // A failure while filling the file is reported as 2004; on success the path is
                // stored and state becomes 3.
                y.a(this.mContext, request.Et(), file);
                request.cD(file.getAbsolutePath());
                request.cW(3);
                notifySuccess(request);
            } catch (Throwable error) {
                Logger2.e(StringDecoder.decode(new byte[]{}, 176), error);
                notifyFailed(request, new PluginError.UpdateError(error, 2004));
                return false;
            }
        } else {
            new StringBuilder(StringCipher.decrypt(new byte[]{}, 243)).append(request.En())
                    .append(StringDecoder.decode(new byte[]{}, 240)).append(request.getDownloadUrl());
            File file;
            try {
                file = request.Ej().DZ().e(request.getDownloadUrl(), request.Ej().DW().EF());
            } catch (Throwable error) {
                Logger2.e(StringCipher.decrypt(new byte[]{}, 133), StringCipher.decrypt(new byte[]{}, 207) + error.getLocalizedMessage());
                notifyFailed(request, new PluginError.UpdateError(error, 2003));
                return false;
            }
            // This shortcut needs a non-null Eu(). If the file exists and its digest equals Eu(),
            // the request succeeds with state 4 and the callback is not called. A null Eu() always
            // goes on to installation.
            if (request.Eu() != null && file.exists() && TextUtils.equals(an.getFileMD5Digest(file), request.Eu())) {
                request.cD(file.getAbsolutePath());
                request.cW(4);
                notifySuccess(request);
                return true;
            }

            try {
                // keeps the CancelError handler below valid for the compiler
                if (false) {
                    throw (PluginError.CancelError) null;
                }
                installPlugin(request, file);
                request.cD(file.getAbsolutePath());
                request.cW(4);
                notifySuccess(request);
            } catch (PluginError.UpdateError error) {
                Logger2.e(StringDecoder.decode(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 62) + error.getLocalizedMessage());
                request.q(error);
                notifyFailed(request, error);
                return false;
            } catch (PluginError.CancelError error) {
                notifyCanceled(request);
                return false;
            }
        }
        return true;
    }

    /**
     * Logs the request name, runs the callback and logs the elapsed time. The timing covers the
     * first log write and the callback. With no callback it throws UpdateError 2008, which k
     * reports as a failure.
     */
    private void installPlugin(e request, File file) throws PluginError.UpdateError {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, 36);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, 79));
        stringBuilder.append(request.En());
        LogWriter.write(tag, stringBuilder.toString());
        f.a callback = this.callback;
        if (callback != null) {
            callback.a(request, file);
            currentTimeMillis = System.currentTimeMillis() - currentTimeMillis;
            String resultTag = StringDecoder.decode(new byte[]{}, 94);
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(StringCipher.decrypt(new byte[]{}, 175));
            stringBuilder2.append(request.En());
            stringBuilder2.append(StringDecoder.decode(new byte[]{}, 161));
            stringBuilder2.append(currentTimeMillis);
            LogWriter.writeResult(resultTag, stringBuilder2.toString());
            return;
        }
        throw new PluginError.UpdateError(StringCipher.decrypt(new byte[]{}, 93), 2008);
    }

    /**
     * Only the request is passed to the listener; the message built here is not passed on.
     */
    private static void notifyStarted(e request) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringCipher.decrypt(new byte[]{}, 75));
        stringBuilder.append(request.getState());
        request.Ej().Ea().o(request);
    }

    private static void notifyCanceled(e request) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringCipher.decrypt(new byte[]{}, 172));
        stringBuilder.append(request.getState());
        // State 0 is set before the listener runs, so the listener sees the cancelled state.
        request.cW(0);
        request.Ej().Ea().n(request);
    }

    private static void notifySuccess(e request) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringCipher.decrypt(new byte[]{}, 158));
        stringBuilder.append(request.getState());
        request.Ej().Ea().p(request);
    }

    private static void notifyFailed(e request, PluginError.UpdateError updateError) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringCipher.decrypt(new byte[]{}, 137));
        stringBuilder.append(request.getState());
        // State 1 and the error are stored before the listener's c is called, so the listener can
        // read both from the request.
        request.cW(1);
        request.q(updateError);
        request.Ej().Ea().c(request, updateError);
    }
}

package com.kwad.components.core.r;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.webview.tachikoma.d.e;
import com.oo.nativeutil.NativeStringLoader;

import app.crypto.StringDecoder;

public final class b extends e {

	public com.kwad.components.core.webview.tachikoma.f.c akN;

	public static com.kwad.components.core.r.b a(e.b templateArgs) {
		com.kwad.components.core.r.b tachikomaDialog = new com.kwad.components.core.r.b();
		tachikomaDialog.mAdResultData = templateArgs.iF();
		tachikomaDialog.BV = templateArgs.getTemplateId();
		Bundle bundle = new Bundle();
		bundle.putString(NativeStringLoader.decode(new byte[]{}, 135), templateArgs.getTemplateId());
		tachikomaDialog.setArguments(bundle);
		return tachikomaDialog;
	}

	@Override
	public final com.kwad.components.core.webview.tachikoma.d.b kO() {
		return super.kO();
	}

	@Override
	public final com.kwad.components.core.webview.tachikoma.d.c kP() {
		return new c();
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		super.onDismiss(dialogInterface);
		com.kwad.components.core.webview.tachikoma.f.c templateLifecycleListener = this.akN;
		if (templateLifecycleListener != null) {
			templateLifecycleListener.hs();
		}
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
		super.onViewCreated(view, bundle);
		com.kwad.components.core.webview.tachikoma.f.c templateLifecycleListener = this.akN;
		if (templateLifecycleListener != null) {
			templateLifecycleListener.hk();
		}
	}

	// Shows the dialog only while the activity is still alive; returns null otherwise.
	@Nullable
	public static com.kwad.components.core.r.b a(
			com.kwad.components.core.r.b tachikomaDialog,
			Activity activity,
			com.kwad.components.core.webview.tachikoma.f.c templateLifecycleListener
	) {
		if (activity != null && !activity.isFinishing()) {
			tachikomaDialog.akN = templateLifecycleListener;
			tachikomaDialog.show(activity.getFragmentManager(), StringDecoder.decode(new byte[]{}, 89));
			return tachikomaDialog;
		}
		return null;
	}

}

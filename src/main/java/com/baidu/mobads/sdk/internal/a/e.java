/*
 * Forwards callbacks that take Bundle, Context and LayoutInflater arguments, each as a named
 * action through a c wrapper. a(IAdInterListener) must run first with a non-null listener; until
 * then the field stays null and every other method would throw. The accessors delegate to c, which
 * answers with its listener or with fixed defaults, and handleEvent does nothing.
 */
package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IAdInterListener;

import java.util.Map;

public class e implements a {
    /**
     * Set only by a(IAdInterListener); passing this object to c.a makes it the delegate whose
     * handleEvent receives routed events.
     */
    private c a;

    public void a(IAdInterListener delegator) {
        // A null delegator is ignored and leaves any earlier wrapper in place.
        if (delegator != null) {
            this.a = c.a(delegator, this);
        }
    }

    public void b(@Nullable Bundle savedInstanceState) {
        // The bundle is sent as the single element of the argument array; a null bundle is still
        // sent as a one-element array.
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 30), savedInstanceState);
    }

    public void c() {
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 44));
    }

    public void d() {
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 216));
    }

    public void e() {
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 153));
    }

    public void f() {
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 89));
    }

    public void g() {
        this.a.a(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 243));
    }

    @Override
    public int getCode() {
        // Through c, getCode answers 0, while getData, getMessage and getType answer null.
        return a.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        return a.getData();
    }

    @Override
    @NonNull
    public IAdInterListener getDelegator() {
        return a.getDelegator();
    }

    @Override
    public String getMessage() {
        return a.getMessage();
    }

    @Override
    public Object getTarget() {
        return a.getTarget();
    }

    @Override
    public String getType() {
        return a.getType();
    }

    @Override
    public void setTarget(Object target) {
        // c.setTarget does nothing, so this call has no effect.
        this.a.setTarget(target);
    }

    @Override
    public Object handleEvent(String type, String adTaskType, Object[] args) {
        // 不处理
        return null;
    }

    public void a(Context context) {
        this.a.a(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 76), context);
    }

    public void b() {
        this.a.a(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 177));
    }

    public void a(@Nullable Bundle outState) {
        this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 204), outState);
    }

    @Nullable
    public View a(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The result comes back through the map that c.a reads; anything that is not a View,
        // including null, yields null.
        Object result = this.a.a(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 109), inflater, container, savedInstanceState);
        if (result instanceof View) {
            return (View) result;
        }
        return null;
    }

    public void a() {
        this.a.a(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 166));
    }
}

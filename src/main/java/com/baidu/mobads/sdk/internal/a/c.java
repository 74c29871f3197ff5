/*
 * Bridges a listener object to a local delegate. c sends named actions through the listener's
 * onAdTaskProcess, and its constructor registers a d listener that routes incoming events back to
 * the delegate's handleEvent. The nested class a is a separate stateless event listener. For one
 * event kind it picks a delegate class from a name in the event data, builds it and writes it back
 * into that data; for another it fills a supplied map with class objects. The static a(Object[],
 * Class...) check guards the casts made when building delegates.
 */
package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.baidu.mobads.sdk.internal.bu;
import com.baidu.mobads.sdk.internal.concrete.FragmentDelegate;
import com.baidu.mobads.sdk.internal.concrete.FragmentV4Delegate;
import com.baidu.mobads.sdk.internal.concrete.RLRecyclerViewDelegate;
import com.baidu.mobads.sdk.internal.concrete.RVAdapterDelegate;
import com.baidu.mobads.sdk.internal.concrete.RVViewHolderDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewCompatDelegate;
import com.baidu.mobads.sdk.internal.concrete.ViewPager2Delegate;
import com.baidu.mobads.sdk.internal.widget.ViewPager2;

import java.util.HashMap;
import java.util.Map;

public class c implements com.baidu.mobads.sdk.internal.a.a {
    /**
     * These public and private decoded string constants are not read anywhere in this file.
     */
    public static final String a = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 233);
    public static final String b = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 117);
    public static final String c_3 = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 170);
    public static final String d = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 43);
    public static final String e = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 160);
    public static final String f = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 43);
    public static final String g = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 252);
    public static final String h = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 158);
    private static final String i = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 39);
    private static final String j = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 162);
    private static final String k = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 230);
    private static final String l = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 255);
    private static final String m = com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 135);
    private static final String n = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 26);
    private static final String o_3 = app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 29);
    /**
     * The listener that every action is sent to; getDelegator and getTarget both return it.
     */
    private final IAdInterListener p;

    /**
     * Registering the d listener here means each instance receives events from the moment it is
     * built; the static factory a(...) is the only way to create one.
     */
    private c(@NonNull IAdInterListener delegator, @NonNull com.baidu.mobads.sdk.internal.a.a delegate) {
        this.p = delegator;
        delegator.addEventListener(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 130), new d(this, delegate));
    }

    public static c a(@NonNull IAdInterListener target, @NonNull com.baidu.mobads.sdk.internal.a.a delegate) {
        return new c(target, delegate);
    }

    @NonNull
    @Override
    public IAdInterListener getDelegator() {
        return p;
    }

    @Override
    public Object getTarget() {
        return p;
    }

    /**
     * Sends an action with no arguments and expects no result.
     */
    public final void a(String action) {
        getDelegator().onAdTaskProcess(action);
    }

    /**
     * Packs the varargs array under one key of a fresh map, lets the listener process it, then
     * reads the result from another key of the same map, giving null when the listener put nothing
     * there. For example, a(action, inflater, container, state) sends a three-element array.
     */
    public final Object a(String action, Object... args) {
        Map<String, Object> data = new HashMap<>();
        data.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 241), args);
        getDelegator().onAdTaskProcess(action, data);
        return data.get(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 242));
    }

    // True when both arrays are empty, or when every argument is an instance of the class at the same position
    public static boolean a(Object[] args, Class<?>... cls) {
        final boolean argsEmpty = args == null || args.length == 0;
        final boolean clsEmpty = cls == null || cls.length == 0;
        if (argsEmpty && clsEmpty) {
            return true;
        }
        if (argsEmpty || clsEmpty) {
            return false;
        }
        // Examples: args {context} with {Context.class} gives true, two args against one class
        // gives false, and a null element fails isInstance and gives false.
        if (cls == null || args == null || cls.length != args.length) {
            return false;
        }
        for (int i = 0; i < cls.length; i++) {
            if (!cls[i].isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * This class handles no events itself; the registered d listener calls handleEvent on the
     * delegate given at construction, not on this object.
     */
    @Override
    public final Object handleEvent(String type, String adTaskType, Object[] args) {
        return null;
    }

    /**
     * setTarget does nothing and the accessors below return fixed defaults, so this object's data
     * lives only in the listener.
     */
    @Override
    public void setTarget(Object target) {
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public Map<String, Object> getData() {
        return null;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public String getType() {
        return null;
    }

    public static class a implements IOAdEventListener {
        /**
         * Maps a target name to a new delegate bound to the listener, or returns null for an
         * unknown name. Branches whose constructor casts an argument first require args to hold
         * exactly one instance of the expected type, so the cast cannot fail. For example, the
         * first branch with args {view} falls through and returns null.
         */
        private com.baidu.mobads.sdk.internal.a.a a(String target, @NonNull IAdInterListener listener, Object[] args) {
            if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 245).equals(target) && c.a(args, Context.class)) {
                return new ViewPager2Delegate(listener, (Context) args[0]);
            } else if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 200).equals(target)) {
                return new RVAdapterDelegate(listener);
            } else if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 38).equals(target) && c.a(args, View.class)) {
                return new RVViewHolderDelegate(listener, (View) args[0]);
            } else if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 188).equals(target)) {
                return new ViewCompatDelegate(listener);
            } else if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 50).equals(target)) {
                return new FragmentDelegate().setDispatcher(listener);
            } else if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 25).equals(target)) {
                return new FragmentV4Delegate().setDispatcher(listener);
            } else if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 161).equals(target)) {
                // Here args is passed on unchecked and may be null.
                return new RLRecyclerViewDelegate(listener, args);
            }
            return null;
        }

        @Override
        public void run(IOAdEvent event) {
            // Any exception is caught and only its message is passed on, so a failure leaves the
            // event data without a delegate entry instead of propagating.
            try {
                if (event != null) {
                    if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 253).equals(event.getType())) {
                        Map<String, Object> data = event.getData();
                        if (data == null || data.isEmpty()) {
                            // No data means nothing to read, so the event is ignored.
                            return;
                        }
                        final Object delegateClassName = data.get(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 97));
                        final Object eventType = data.get(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 64));
                        final Object checkArgs = data.get(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 196));
                        final Object[] args;
                        // An args value that is not an Object[] becomes null, which the checks in
                        // a(...) treat as empty.
                        if (checkArgs instanceof Object[]) {
                            args = (Object[]) checkArgs;
                        } else {
                            args = null;
                        }
                        if (eventType instanceof String && delegateClassName instanceof String) {
                            // A creation request writes the built delegate back into the same data
                            // map, where the sender reads it after the event returns. No entry is
                            // added when the listener has another type or the name is unknown.
                            if (com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 251).equals(eventType)) {
                                final Object listener = data.get(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 255));
                                if (listener instanceof IAdInterListener) {
                                    com.baidu.mobads.sdk.internal.a.a delegate = a((String) delegateClassName, (IAdInterListener) listener, args);
                                    if (delegate != null) {
                                        data.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 108), delegate);
                                    }
                                }
                            } else if (app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 205).equals(eventType)) {
                                // In this branch the args entry is expected to be a map, not an
                                // array, and it is filled with class objects for the sender to
                                // use.
                                if (checkArgs instanceof Map) {
                                    Map<String, Object> map= (Map<String, Object>) checkArgs;
                                    map.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 152), ViewPager2.class);
                                    map.put(com.oo.nativeutil.NativeStringLoader.decodeString(new byte[]{}, 185), RecyclerView.Adapter.class);
                                    map.put(app.crypto.Base64DecryptorKt.decodeBase64(new byte[]{}, 57), RecyclerView.ViewHolder.class);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                bu.a().b(e.getMessage());
            }
        }
    }
}

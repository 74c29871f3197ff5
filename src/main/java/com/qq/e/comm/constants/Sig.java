/*
 * Exposes a signature string decoded once when the class loads.
 */
package com.qq.e.comm.constants;

import com.oo.nativeutil.NativeStringLoader;

public class Sig {
    public static String ASSET_PLUGIN_SIG = NativeStringLoader.decode(new byte[]{}, 124);
}

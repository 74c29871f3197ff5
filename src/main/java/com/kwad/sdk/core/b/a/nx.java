/*
 * Moves the player type and behavior of a VideoPlayerStatus between the object and a JSONObject: a
 * reads them and b writes them. The public overrides cast their b_2 argument, so other model types
 * throw ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

import org.json.JSONObject;

public final class nx implements d_2 {
  @Override
  public final void a(b_2 model, JSONObject object) {
    this.a((VideoPlayerStatus)model, object);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject object) {
    return this.b((VideoPlayerStatus)model, object);
  }

  private static void a(VideoPlayerStatus status, JSONObject object) {
    if (object != null) {
      status.mVideoPlayerType = object.optInt(NativeStringLoader.decodeString(new byte[]{}, 229));
      // When the key is absent, behavior takes a fallback int parsed from a decoded string. That
      // parse runs on every call, even when the key is present, and throws NumberFormatException
      // if the string is not numeric.
      status.mVideoPlayerBehavior = object.optInt(Base64DecryptorKt.decodeBase64(new byte[]{}, 89), new Integer(Base64DecryptorKt.decodeBase64(new byte[]{}, 213)));
    }
  }

  private static JSONObject b(VideoPlayerStatus status, JSONObject object) {
    if (object == null) {
      object = new JSONObject();
    }

    if (status.mVideoPlayerType != 0) {
      JsonUtils.putValue(object, NativeStringLoader.decodeString(new byte[]{}, 210), status.mVideoPlayerType);
    }

    // Written even when zero, unlike the type above, because on reading an absent key yields the
    // fallback rather than 0.
    JsonUtils.putValue(object, Base64DecryptorKt.decodeBase64(new byte[]{}, 224), status.mVideoPlayerBehavior);
    return object;
  }
}

/*
 * Declares callbacks that receive string parameter and extras maps, and one that receives a
 * CompleteNotifier for the account.
 */
package app.ads.callback;

import app.callback.CompleteNotifier;

import java.util.HashMap;

public interface ParamsCallback {
    void onParams(HashMap<String, String> params);
    void onExtras(HashMap<String, String> extras);
    void onAccount(CompleteNotifier accountCallback);
}

/*
 * Declares a messenger that shows a message in a given Context. Its static getInstance goes
 * through the singleton MessengerFactory. The factory builds a new FileOpener on each create call,
 * so getInstance returns a fresh object every time rather than a shared one.
 */
package app.databinding9;

import android.content.Context;

import kotlin.jvm.JvmStatic;

import app.crypto.Base64DecryptorKt;

public interface Messenger {

    MessengerFactory factory =
            MessengerFactory.INSTANCE;
    String text = Base64DecryptorKt.decodeBase64(new byte[]{}, 105);

    @JvmStatic
    static Messenger getInstance() {
        return factory.create();
    }

    public static final class MessengerFactory {

        public static final MessengerFactory INSTANCE =
                new MessengerFactory();
        public static final String factoryText = Base64DecryptorKt.decodeBase64(new byte[]{}, 58);

        private MessengerFactory() {
        } // private to prevent outside calls to constructor

        @JvmStatic
        public final Messenger create() {
            return new FileOpener();
        }
    }

    void show(Context someContext, String someMessage);
}

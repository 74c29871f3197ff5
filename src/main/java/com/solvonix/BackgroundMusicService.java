package com.solvonix;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.oo.nativeutil.NativeStringLoader;
import com.yyy.zngjlxc.R;

import app.ui.fragment4.Log2;
import app.crypto.Base64DecryptorKt;
import app.media.player.PlayerPreparedListener;

public final class BackgroundMusicService extends Service {

    public MediaPlayer player;

    static {
        Base64DecryptorKt.decodeBase64(new byte[]{}, 67);
        Base64DecryptorKt.decodeBase64(new byte[]{}, 184);
        Base64DecryptorKt.decodeBase64(new byte[]{}, 40);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log2 INSTANCE = Log2.INSTANCE;
        Log2.logInfo(NativeStringLoader.decodeString(new byte[]{}, 5));

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        this.player = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log2 INSTANCE = Log2.INSTANCE;
        Log2.logInfo(Base64DecryptorKt.decodeBase64(new byte[]{}, 237) + (intent != null ? intent.getAction() : null));
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                if (hashCode != 1583626141) {
                    if (hashCode != 1583723627) {
                        if (hashCode == 1847461549 && action.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 76))) {
                            MediaPlayer mediaPlayer = this.player;
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                            }
                        }
                    } else if (action.equals(Base64DecryptorKt.decodeBase64(new byte[]{}, 6))) {
                        MediaPlayer mediaPlayer2 = this.player;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.stop();
                        }
                        this.player = null;
                    }
                } else if (action.equals(NativeStringLoader.decodeString(new byte[]{}, 226))) {
                    try {
                        if (this.player == null) {
                            MediaPlayer create = MediaPlayer.create(this, R.raw.tk0);
                            this.player = create;
                            if (create != null) {
                                create.setLooping(true);
                            }
                        }
                        MediaPlayer mediaPlayer3 = this.player;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.setOnPreparedListener(new PlayerPreparedListener(this));
                        }
                        MediaPlayer mediaPlayer4 = this.player;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.start();
                        }
                    } catch (Exception e) {
                        String message = e.getMessage();
                        System.out.print((Object) message);
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}

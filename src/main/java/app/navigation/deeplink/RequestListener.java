package app.navigation.deeplink;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RequestListener {
    @Deprecated
    abstract class RequestListenerAdapter implements RequestListener {
        @Override
        public void onResult(@NonNull BaseCheck resource) {
        }

        public abstract void onActivityResult(int resultCode, @Nullable Intent data);
    }

    void onResult(@NonNull BaseCheck result);
}

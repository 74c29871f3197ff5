package app.navigation.deeplink;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onRequestReady(@NonNull ImageRequest request, @NonNull BaseCheck resource);
}

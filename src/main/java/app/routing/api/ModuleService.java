package app.routing.api;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.intent.request.ActionItem;
import app.intent.request.ActionRequest;

/**
 * Base module service interface
 * <p>
 * Provides module state, module information and requests of a business module.
 */
public interface ModuleService extends IProvider {

    /**
     * Check if the feature may be used.
     *
     * @return Whether the feature may be used
     */
    boolean checkPermission(
            Context context
    );

    /**
     * Get whether the module is initialized.
     *
     * @return Whether the module is initialized
     */
    boolean isInitialized();

    /**
     * Get the app name.
     *
     * @return the app name
     */
    String getAppName();

    /**
     * Get the channel.
     *
     * @return the channel
     */
    String getChannel();

    /**
     * Get the version name.
     *
     * @return the version name
     */
    String getVersionName();

    /**
     * Get whether the app is logged in.
     *
     * @return whether the app is logged in
     */
    boolean isLoggedIn();

    /**
     * Get whether the app is in debug mode.
     *
     * @return whether the app is in debug mode
     */
    boolean isDebugMode();

    /**
     * Get list of actions.
     *
     * @return the list of actions
     */
    List<ActionRequest> getTabs(Context context);

    /**
     * Get list of featured items.
     *
     * @return the list of featured items
     */
    List<ActionItem> getItems();

    /**
     * Get list of actions.
     *
     * @return the list of actions
     */
    List<ActionRequest> getChapters(Context context);

    /**
     * Check if the feature is enabled.
     *
     * @return whether the feature is enabled
     */
    boolean isFeatureEnabled();

    /**
     * Set app user ID.
     *
     * @param userId the user ID
     */
    void setUserId(String userId);

    /**
     * Get the target class.
     *
     * @return the target class
     */
    Class<?> getTargetClass();

    /**
     * Attach current Activity.
     *
     * @param activity Current Activity object
     */
    void attachActivity(Activity activity);

    /**
     * Execute a module business request.
     *
     * @param action   API action name
     * @param rpid     Request ID
     * @param from     Request source identifier
     * @param args     Extended parameters
     * @param callback Continuation of the suspending call
     * @return the result of the request
     */
    Object fetchData(
            String action,
            String rpid,
            String from,
            Map<String, String> args,
            Continuation<? super Unit> callback
    );

    /**
     * Observe module state changes.
     *
     * @return Flow that emits module state changes as Boolean values
     */
    Flow<Boolean> observeState();
}

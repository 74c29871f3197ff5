package app.cache.sync;

import org.json.JSONArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loader of one kind of remote config, found by the kind's code: it takes the config list that
 * the server (or the copy kept from its last answer) hands back for that code.
 */
public abstract class ConfigLoader {

    private static final Map<String, ConfigLoader> loaders = new ConcurrentHashMap<>();

    /** Registers this loader as the one for code. */
    protected ConfigLoader(String code) {
        loaders.put(code, this);
    }

    /** The loader registered for code, or null. */
    public static ConfigLoader lookup(String code) {
        return loaders.get(code);
    }

    /** Takes the configs for code; source tells where they came from. */
    public abstract void loadConfig(String code, JSONArray configs, int source);
}

package app.model;

/** An order query's answer, written from its callers: enabled once the order is paid; priority is its code (4021 while it waits). */
public class Config {
    private final boolean enabled;
    private final int priority;

    public Config(boolean enabled, int priority) {
        this.enabled = enabled;
        this.priority = priority;
    }

    public boolean isEnabled() { return enabled; }
    public int getPriority() { return priority; }
}

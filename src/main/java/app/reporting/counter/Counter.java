package app.reporting.counter;

// Holds the time of the last report flush.
public class Counter {
    private static Counter instance;
    public long count;

    public static synchronized Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}

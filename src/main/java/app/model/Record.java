package app.model;

/** A purchase record as the report is built from it. */
public class Record {
    private final String key;
    private final String region;
    private final String value;
    private String name;
    private final String owner;
    private final String message;

    public Record() {
        this(null, null, null, null, null, null);
    }

    public Record(String key, String region, String value, String name, String owner, String message) {
        this.key = key;
        this.region = region;
        this.value = value;
        this.name = name;
        this.owner = owner;
        this.message = message;
    }

    public String getKey() { return key; }
    public String getRegion() { return region; }
    public String getValue() { return value; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getOwner() { return owner; }
    public String getMessage() { return message; }
}

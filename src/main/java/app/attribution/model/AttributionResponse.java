package app.attribution.model;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class AttributionResponse {

    public static class AttributionNode {
        private String key;
        private String value;
        private int depth;
        private int size;
        private String label;
        private String tag;
        private String type;
        private String path;
        private int index;
        private String origin;
        private int score;
        private int weight;
        private int level;
        private int order;
        private int rank;
        private int count;
        private ConcurrentHashMap<String, AttributionNode> properties;
        private HashMap<String, String> attributes;
        private ConcurrentHashMap<String, AttributionNode> aliases;
        private ConcurrentHashMap<String, AttributionNode> lookup;
        private CopyOnWriteArrayList<AttributionNode> items;
        private ConcurrentHashMap<String, AttributionNode> entries;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ConcurrentHashMap<String, AttributionNode> getProperties() {
            return properties;
        }

        public void setProperties(ConcurrentHashMap<String, AttributionNode> properties) {
            this.properties = properties;
        }

        public HashMap<String, String> getAttributes() {
            return attributes;
        }

        public void setAttributes(HashMap<String, String> attributes) {
            this.attributes = attributes;
        }

        public ConcurrentHashMap<String, AttributionNode> getAliases() {
            return aliases;
        }

        public void setAliases(ConcurrentHashMap<String, AttributionNode> aliases) {
            this.aliases = aliases;
        }

        public ConcurrentHashMap<String, AttributionNode> getLookup() {
            return lookup;
        }

        public void setLookup(ConcurrentHashMap<String, AttributionNode> lookup) {
            this.lookup = lookup;
        }

        public CopyOnWriteArrayList<AttributionNode> getItems() {
            return items;
        }

        public void setItems(CopyOnWriteArrayList<AttributionNode> items) {
            this.items = items;
        }

        public ConcurrentHashMap<String, AttributionNode> getEntries() {
            return entries;
        }

        public void setEntries(ConcurrentHashMap<String, AttributionNode> entries) {
            this.entries = entries;
        }

        public void putAlias(String key2, AttributionNode node) {
            if (aliases == null) aliases = new ConcurrentHashMap<>();
            aliases.put(key2, node);
        }

        public void removeAlias(String key2) {
            if (aliases != null) {
                aliases.remove(key2);
            }
        }

        public void putLookup(String key2, AttributionNode node) {
            if (lookup == null) lookup = new ConcurrentHashMap<>();
            lookup.put(key2, node);
        }

        public void removeLookup(String key2) {
            if (lookup != null) {
                lookup.remove(key2);
            }
        }
    }

    private int statusCode;
    private String message;
    private JSONObject raw;

    private int code;

    private List<AttributionNode> nodes;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JSONObject getRaw() {
        return raw;
    }

    public void setRaw(JSONObject raw) {
        this.raw = raw;
    }

    public List<AttributionNode> getNodes() {
        return nodes;
    }

    public void setNodes(List<AttributionNode> nodes) {
        this.nodes = nodes;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}

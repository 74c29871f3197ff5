/*
 * Immutable value holding a message's sequence number, type code, priority, count, deadline,
 * delay, name and label. Each public constructor fills the fields it takes and routes to one
 * private constructor that sets every field once, leaving the rest at 0 or null. The type code is
 * compared against the TYPE_ constants by isBatch, isStream and isSingle. typeName turns it into
 * display text, which toString uses when it joins all fields into one string.
 */
package app.cache.work;

import app.crypto.Base64DecryptorKt;
import com.oo.nativeutil.NativeStringLoader;

/**
 * 不可变的数据模型
 *
 * 包含类型、序列、优先级、数量、截止时间、延迟、名称和标签等字段
 */
public final class Message2 {

    // ========== 类型常量 ==========
    /** 无 */
    public static final int TYPE_NONE = 0;
    /** 单个 */
    public static final int TYPE_SINGLE = 1;
    /** 批量 */
    public static final int TYPE_BATCH = 2;
    /** 流式处理 */
    public static final int TYPE_STREAM = 3;

    // ========== 数据字段 ==========
    /** 类型 */
    private final int type;
    /** 标签 */
    private final String label;
    /** 序列 */
    private final long sequence;
    /** 优先级 */
    private final int priority;
    /** 截止时间 */
    private final long deadline;
    /** 延迟 */
    private final int delay;
    /** 数量 */
    private final int count;
    /** 名称 */
    private final String name;

    /**
     * 构造实例
     *
     * @param sequence 序列号
     * @param type     类型
     */
    public Message2(long sequence, int type) {
        // Priority, count, delay and deadline start at 0, and name and label start at null.
        this(sequence, type, 0, 0, 0L, null, 0, null);
    }

    /**
     * 构造实例
     *
     * @param sequence 序列号
     * @param type     类型
     * @param priority 优先级
     * @param count    数量
     */
    public Message2(long sequence, int type, int priority, int count) {
        this(sequence, type, priority, count, 0L, null, 0, null);
    }

    /**
     * 构造实例
     *
     * @param sequence 序列号
     * @param type     类型
     * @param priority 优先级
     * @param count    数量
     * @param deadline 截止时间
     * @param name     名称
     * @param delay    延迟
     * @param label    标签
     */
    private Message2(long sequence, int type, int priority, int count, long deadline, String name, int delay, String label) {
        // No value is checked here, so a negative count or a type outside 0 to 3 is stored as
        // given.
        this.sequence = sequence;
        this.type = type;
        this.priority = priority;
        this.count = count;
        this.deadline = deadline;
        this.name = name;
        this.delay = delay;
        this.label = label;
    }

    /**
     * A call with an int fourth argument, such as new Message2(1L, 2, 3, 4), picks the (long, int,
     * int, int) overload instead, because int is more specific than long. Pass the deadline as a
     * long, such as 5000L, to reach this one.
     */
    public Message2(long orderId, int priority, int cost, long deadlineMs) {
        this(orderId, priority, cost, 0, deadlineMs, null, 0, null);
    }

    public Message2(long orderId, int cost, int delayMs, String destination) {
        this(orderId, cost, 0, 0, 0L, null, delayMs, destination);
    }

    public Message2(long orderId, int deadline, String payload) {
        this(orderId, deadline, 100, 0, 0L, payload, 0, null);
    }

    /**
     * Each known type code picks its own decodeBase64 argument. Any other code, such as 7 or -1,
     * falls to the default branch.
     */
    private String typeName(int typeValue) {
        switch (typeValue) {
            case TYPE_NONE:
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 153);
            case TYPE_SINGLE:
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 207);
            case TYPE_BATCH:
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 30);
            case TYPE_STREAM:
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 164);
            default:
                return Base64DecryptorKt.decodeBase64(new byte[]{}, 151);
        }
    }

    /**
     *
     * @return 是否为批量类型
     */
    public boolean isBatch() {
        return type == TYPE_BATCH;
    }

    /**
     *
     * @return 截止时间戳
     */
    public long getDeadline() {
        // Returns 0 for instances built by every constructor except the one taking deadlineMs,
        // since the others pass 0L.
        return deadline;
    }

    /**
     *
     * @return 类型
     */
    public int getType() {
        return type;
    }

    /**
     *
     * @return 标签
     */
    public String getLabel() {
        // Null unless the constructor taking a destination was used.
        return label;
    }

    /**
     * 获取优先级
     * @return 优先级数值
     */
    public int getPriority() {
        return priority;
    }

    public long getSequence() {
        return sequence;
    }

    public boolean isStream() {
        return type == TYPE_STREAM;
    }

    public int getDelay() {
        return delay;
    }

    public int getCount() {
        return count;
    }

    /**
     * Null unless the constructor taking a payload was used.
     */
    public String getName() {
        return name;
    }

    public boolean isSingle() {
        return type == TYPE_SINGLE;
    }

    @Override
    public String toString() {
        // Each field follows its own decoded separator. String concatenation writes a null name or
        // label as null inside the quotes, and the text ends with a closing brace.
        return Base64DecryptorKt.decodeBase64(new byte[]{}, 161) + sequence
                + Base64DecryptorKt.decodeBase64(new byte[]{}, 94) + typeName(type)
                + NativeStringLoader.decodeBase64(new byte[]{}, 126) + priority
                + Base64DecryptorKt.decodeBase64(new byte[]{}, 176) + count
                + Base64DecryptorKt.decodeBase64(new byte[]{}, 79) + deadline
                + NativeStringLoader.decodeBase64(new byte[]{}, 242) + name + '\''
                + Base64DecryptorKt.decodeBase64(new byte[]{}, 230) + delay
                + NativeStringLoader.decodeBase64(new byte[]{}, 102) + label + '\''
                + '}';
    }
}

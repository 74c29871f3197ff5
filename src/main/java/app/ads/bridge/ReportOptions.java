/*
 * Holds six on/off flags for a report, set through the nested Builder and fixed once built. The
 * builder starts with verbose off and the other five flags on, and each setter returns the same
 * builder so calls can be chained. build() copies the current values into a new ReportOptions
 * through the builder's static getters, so later changes to the builder don't reach options
 * already built.
 */
package app.ads.bridge;

public final class ReportOptions {

    private final boolean verbose;
    private final boolean battery;
    private final boolean network;
    private final boolean memory;
    private final boolean storage;
    private final boolean cpu;

    /**
     * Each field is read from the builder once, here, so the builder may be reused or changed
     * afterwards without affecting this instance.
     */
    private ReportOptions(Builder builder) {
        verbose = Builder.getVerbose(builder);
        network = Builder.getNetwork(builder);
        cpu = Builder.getCpu(builder);
        memory = Builder.getMemory(builder);
        storage = Builder.getStorage(builder);
        battery = Builder.getBattery(builder);
    }

    public boolean getVerbose() {
        return verbose;
    }

    public boolean getBattery() {
        return battery;
    }

    public boolean getNetwork() {
        return network;
    }

    public boolean getMemory() {
        return memory;
    }

    public boolean getStorage() {
        return storage;
    }

    public boolean getCpu() {
        return cpu;
    }

    public static final class Builder {

        /**
         * Verbose is the only flag that starts false and the only one settable either way; the
         * other five can only be switched off, since no method turns them back on.
         */
        private boolean verbose = false;
        private boolean battery = true;
        private boolean network = true;
        private boolean cpu = true;
        private boolean memory = true;
        private boolean storage = true;

        public Builder() {
        }

        public static boolean getVerbose(Builder b) {
            return b.verbose;
        }

        public Builder disableStorage() {
            storage = false;
            return this;
        }

        public Builder disableBattery() {
            battery = false;
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder disableNetwork() {
            this.network = false;
            return this;
        }

        public ReportOptions build() {
            return new ReportOptions(this);
        }

        /**
         * Returns this same instance rather than a copy, so changes made through the result also
         * change the original builder.
         */
        public Builder asBuilder() {
            return this;
        }

        public static boolean getBattery(Builder b) {
            return b.battery;
        }

        public static boolean getNetwork(Builder b) {
            return b.network;
        }

        public static boolean getMemory(Builder b) {
            return b.memory;
        }

        public static boolean getStorage(Builder b) {
            return b.storage;
        }

        public Builder disableCpu() {
            this.cpu = false;
            return this;
        }

        public static boolean getCpu(Builder b) {
            return b.cpu;
        }

        public Builder disableMemory() {
            this.memory = false;
            return this;
        }
    }
}

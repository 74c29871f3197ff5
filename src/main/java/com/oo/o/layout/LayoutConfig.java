package com.oo.o.layout;

import android.view.View;

public class LayoutConfig {
    private final View rootView;

    public LayoutConfig(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    /** Collects the ids of a template's title, text, icon, image, checkbox and button views. */
    public static class Builder {
        private final View rootView;
        private int titleId;
        private int textId;
        private int iconId;
        private int imageId;
        private int checkboxId;
        private int buttonId;
        private int dividerId;
        private int subtitleId;
        private int footerId;

        public Builder(View rootView) {
            this.rootView = rootView;
        }

        public Builder setTitleId(int id) {
            this.titleId = id;
            return this;
        }

        public Builder setTextId(int id) {
            this.textId = id;
            return this;
        }

        public Builder setIconId(int id) {
            this.iconId = id;
            return this;
        }

        public Builder setImageId(int id) {
            this.imageId = id;
            return this;
        }

        public Builder setCheckboxId(int id) {
            this.checkboxId = id;
            return this;
        }

        public Builder setButtonId(int id) {
            this.buttonId = id;
            return this;
        }

        public Builder setDividerId(int id) {
            this.dividerId = id;
            return this;
        }

        public Builder setSubtitleId(int id) {
            this.subtitleId = id;
            return this;
        }

        public Builder setFooterId(int id) {
            this.footerId = id;
            return this;
        }

        public LayoutConfig build() {
            return new LayoutConfig(rootView);
        }
    }
}

package com.android.whatissdk.info;

import android.app.Activity;

import com.android.whatissdk.WhatIsSdk;

/**
 * What the application tells the SDK: its analytics key, the notification it shows, its main
 * activity and the shortcut to it. Built through Builder, whose build registers it with the SDK.
 */
public class WhatIsConfig {

    String flurryKey;
    String notifyContent;
    String notifyTitle;
    int notifyIcon;
    Class<? extends Activity> mainActivity;
    String shortCutName;
    int shortCutIcon;

    public static class Builder {
        private final WhatIsConfig config = new WhatIsConfig();

        public Builder setFlurryKey(String flurryKey) {
            config.flurryKey = flurryKey;
            return this;
        }

        public Builder setNotifyContent(String notifyContent) {
            config.notifyContent = notifyContent;
            return this;
        }

        public Builder setNotifyTitle(String notifyTitle) {
            config.notifyTitle = notifyTitle;
            return this;
        }

        public Builder setNotifyIcon(int notifyIcon) {
            config.notifyIcon = notifyIcon;
            return this;
        }

        public Builder setMainActivity(Class<? extends Activity> mainActivity) {
            config.mainActivity = mainActivity;
            return this;
        }

        public Builder setShortCutName(String shortCutName) {
            config.shortCutName = shortCutName;
            return this;
        }

        public Builder setShortCutIcon(int shortCutIcon) {
            config.shortCutIcon = shortCutIcon;
            return this;
        }

        public WhatIsConfig build() {
            WhatIsSdk.getInstance().setConfig(config);
            return config;
        }
    }
}

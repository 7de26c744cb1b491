package com.android.whatissdk;

import android.content.Context;

import com.android.whatissdk.info.WhatIsConfig;
import com.android.whatissdk.info.WhatIsConfigManager;

/**
 * Entry point of the SDK. The application registers its config (WhatIsConfig.Builder.build) and
 * starts the daemon from attachBaseContext, then calls init from onCreate.
 */
public class WhatIsSdk {

    private static WhatIsSdk instance;

    WhatIsConfig config;
    Context context;

    private WhatIsSdk() {
    }

    public static synchronized WhatIsSdk getInstance() {
        if (instance == null) {
            instance = new WhatIsSdk();
        }
        return instance;
    }

    /**
     * Called by WhatIsConfig.Builder.build with the config it built.
     */
    public void setConfig(WhatIsConfig config) {
        this.config = config;
    }

    /**
     * Checks that build() has registered a config, then keeps the context.
     */
    public void initDaemon(Context context) {
        if (config == null) {
            throw new IllegalStateException("WhatIsConfig is not built before initDaemon");
        }
        this.context = context;
    }

    /**
     * Loads the SDK's config into its config manager.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        WhatIsConfigManager.getInstance().init(this.context);
    }
}

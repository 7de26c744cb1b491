package com.android.whatissdk.info;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the SDK's config: the ad slots with their flows and the function switches. The config is
 * read from the asset CONFIG_ASSET when WhatIsSdk.init runs.
 */
public class WhatIsConfigManager {

    static final String CONFIG_ASSET = "whatis_config.json";

    private static WhatIsConfigManager instance;

    private WhatIsConfigInfo configInfo = new WhatIsConfigInfo();

    private WhatIsConfigManager() {
    }

    public static synchronized WhatIsConfigManager getInstance() {
        if (instance == null) {
            instance = new WhatIsConfigManager();
        }
        return instance;
    }

    public void init(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_ASSET), StandardCharsets.UTF_8)) {
            WhatIsConfigInfo info = new Gson().fromJson(reader, WhatIsConfigInfo.class);
            if (info != null) {
                configInfo = info;
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CONFIG_ASSET, e);
        }
    }

    /**
     * The function switches and intervals; never null.
     */
    public WhatIsConfigInfo.FunctionConfigInfo getFunctionInfo() {
        WhatIsConfigInfo.FunctionConfigInfo info = configInfo.getFunctionConfigInfo();
        return info != null ? info : new WhatIsConfigInfo.FunctionConfigInfo();
    }
}

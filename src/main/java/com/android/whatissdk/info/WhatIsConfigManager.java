package com.android.whatissdk.info;

import android.content.Context;

import com.android.whatissdk.ads.listener.BaseListener;
import com.android.whatissdk.ads.normal.BannerAdLoader;
import com.android.whatissdk.ads.normal.InterstitialLoader;
import com.android.whatissdk.ads.normal.NativeAdLoader;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the SDK's config: the ad slots with their flows and the function switches. The config is
 * read from the asset CONFIG_ASSET when WhatIsSdk.init runs.
 */
public class WhatIsConfigManager {

    static final String CONFIG_ASSET = "whatis_config.json";

    private static WhatIsConfigManager instance;

    private WhatIsConfigInfo configInfo = new WhatIsConfigInfo();
    /**
     * Requests made to each network since the config was read, by the network's banner dsp name
     * (see network), so the banner, interstitial and native names of one network share one count.
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();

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
            requestCounts.clear();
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

    /**
     * The flows of the slot in config order, or null, after telling the listener, when the config
     * has no valid slot of that id.
     */
    public ArrayList<WhatIsConfigInfo.SequenceFlow> getSequenceFlowList(String slotId, BaseListener listener, String tag) {
        WhatIsConfigInfo.AdConfigInfo adConfigInfo = configInfo.getAdConfigInfo();
        if (adConfigInfo != null && adConfigInfo.slotList != null) {
            for (WhatIsConfigInfo.SlotInfo slot : adConfigInfo.slotList) {
                if (slot != null && slot.sequenceFlow != null && slot.isValid() && slot.slotId.equals(slotId)) {
                    return slot.sequenceFlow;
                }
            }
        }
        listener.onError("no ad flow for slot " + slotId);
        return null;
    }

    /**
     * Whether the flow at cursor exists and names a network of the SDK. When it does not, the
     * listener is told and the walk ends.
     */
    public boolean currentFlowCanUse(int cursor, String slotId, BaseListener listener,
                                     ArrayList<WhatIsConfigInfo.SequenceFlow> flows, String tag) {
        if (cursor >= 0 && cursor < flows.size() && flows.get(cursor) != null && flows.get(cursor).isValid()
                && requestLimit(flows.get(cursor).dspName) >= 0) {
            return true;
        }
        listener.onError("no usable ad flow " + cursor + " for slot " + slotId);
        return false;
    }

    /**
     * Whether the network may get one more request: each network gets at most its count of the
     * function config (sdk_ab_count, sdk_fbk_count, sdk_mp_count) since the config was read. A
     * request allowed here is counted.
     */
    public boolean canLoadCurrentFlow(String dspName, String slotId, String tag) {
        String network = network(dspName);
        Integer count = requestCounts.get(network);
        int made = count == null ? 0 : count;
        if (made >= requestLimit(dspName)) {
            return false;
        }
        requestCounts.put(network, made + 1);
        return true;
    }

    /**
     * The request count of the network that the loaders know under dspName, or -1 when none does.
     */
    private int requestLimit(String dspName) {
        WhatIsConfigInfo.FunctionConfigInfo info = getFunctionInfo();
        String network = network(dspName);
        if (BannerAdLoader.admobDspName().equals(network)) {
            return info.admobCount;
        }
        if (BannerAdLoader.facebookDspName().equals(network)) {
            return info.fbCount;
        }
        if (BannerAdLoader.mopubDspName().equals(network)) {
            return info.mopubCount;
        }
        return -1;
    }

    /**
     * The banner dsp name of the network that the loaders know under dspName (any of its banner,
     * interstitial and native names), or null when none does.
     */
    private static String network(String dspName) {
        if (dspName.equals(BannerAdLoader.admobDspName()) || dspName.equals(InterstitialLoader.getAdmobFlowName())
                || dspName.equals(NativeAdLoader.admobDspName())) {
            return BannerAdLoader.admobDspName();
        }
        if (dspName.equals(BannerAdLoader.facebookDspName()) || dspName.equals(InterstitialLoader.getFacebookFlowName())
                || dspName.equals(NativeAdLoader.facebookDspName())) {
            return BannerAdLoader.facebookDspName();
        }
        if (dspName.equals(BannerAdLoader.mopubDspName()) || dspName.equals(InterstitialLoader.getMopubFlowName())
                || dspName.equals(NativeAdLoader.mopubDspName())) {
            return BannerAdLoader.mopubDspName();
        }
        return null;
    }
}

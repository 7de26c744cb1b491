/*
 * Loads one native ad for a slot by walking an ordered list of sequence flows from
 * WhatIsConfigManager and trying AdMob, MoPub or Facebook for each entry, then places the loaded
 * ad in a caller's container. loadAd resets the skip counter, builds the view-id holder and starts
 * loadRelativeNative at cursor 0. Each network's failure callback calls loadRelativeNative again
 * with the next cursor, while a success stores the ad and its show type in fields and reports to
 * the NativeListener. showAd relies on that stored ad, since it picks the rendering path from the
 * ad's runtime type. The static String methods each rebuild one fixed text for the o, q, config
 * and listener calls.
 */
package com.android.whatissdk.ads.normal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.whatissdk.R;
import com.android.whatissdk.ads.listener.BaseListener;
import com.android.whatissdk.ads.listener.FbNativeListener;
import com.android.whatissdk.info.WhatIsConfigInfo;
import com.android.whatissdk.info.WhatIsConfigManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.mopub.mobileads.analytics.o;
import com.mopub.mobileads.analytics.q;
import com.mopub.mobileads.analytics.r;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeErrorCode;

import java.util.ArrayList;

/**
 * Holds the state of one load-and-show cycle for a single slot: the stored ad, its show type and
 * the view-id holder all live on the instance and are overwritten by each successful network
 * callback.
 */
public class NativeAdLoader {
    public static final String SYMBOL_ADMOB_NATIVE = "AdmobNative";
    public static final String SYMBOL_MOPUB_NATIVE = "MopubNative";
    public static final String SYMBOL_FACEBOOK_NATIVE = "FacebookNative";

    /**
     * Slot identifier passed to the config manager, joined into every message and sent as the
     * second argument of each o.a call.
     */
    private String slotId;
    /**
     * Context handed to each network's loader constructor and to the view helpers when rendering.
     */
    private Context context;
    /**
     * Receiver of onAdLoaded, onAdClicked and onError; loadAd does nothing beyond its first o.a
     * call while this is null, so setListener must come first.
     */
    private NativeListener listener;
    /**
     * Declared as Object because it holds whichever of the three ad types loaded last: a
     * NativeContentAd, a Facebook NativeAd or a MoPub NativeAd; showAd tells them apart with
     * instanceof.
     */
    private Object nativeAd;
    /**
     * Built in loadAd before the walk starts, so loadMopubNative and the show methods always see a
     * holder for the current layout.
     */
    private NativeAdViewBuilder viewBuilder;
    /**
     * Text set by the success callback of whichever network loaded; showAd passes it to o.a and
     * joins it into its messages, where a null value becomes the text "null" by Java string
     * concatenation.
     */
    private String showType;
    /**
     * Layout resource given at construction and copied into the NativeAdViewBuilder by
     * buildAdView.
     */
    private int layoutId;
    /**
     * Counts flows skipped because the config check refused them during the current loadAd walk on
     * this instance.
     */
    private int not_enough_count = 0;

    /**
     * Callback contract for callers; onError comes from BaseListener and is the only way a failed
     * walk is reported.
     */
    public interface NativeListener extends BaseListener{
        /**
         * Receives this loader itself, so the caller can call showAd on it once the ad is ready.
         */
        void onAdLoaded(NativeAdLoader loader);
        /**
         * Called from AdMob's onAdOpened and from MoPub's onClick; the Facebook path in this class
         * never calls it directly.
         */
        void onAdClicked();
    }

    /**
     * Must be called before loadAd, since loadAd returns early when no listener is set and the
     * flow lookup also receives it.
     */
    public void setListener(NativeListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores its arguments; no network work happens until loadAd.
     */
    public NativeAdLoader(Context context, String slotId, int layoutId) {
        this.context = context;
        this.slotId = slotId;
        this.layoutId = layoutId;
    }

    /**
     * Starts one waterfall walk. It calls o.a first, gets the flow list for the slot, builds the
     * view holder, resets the skip counter and tries the flow at index 0; the result arrives later
     * through the listener.
     */
    public void loadAd() {
        // This call runs before the listener check, so it happens even when loadAd then returns
        // without loading anything.
        o.a(loadAdEventKey(), slotId, loadAdEventLabel());
        // Without a listener nothing could be reported, so the walk is never started.
        if (listener == null) {
            return;
        }

        //获取广告流程列表
        ArrayList<WhatIsConfigInfo.SequenceFlow> flows = WhatIsConfigManager.getInstance().getSequenceFlowList(slotId,
                listener, sequenceFlowListTag());

        // A null list ends loadAd quietly here; any report to the listener for that case is left
        // to getSequenceFlowList, which received the listener.
        if (null == flows) {
            return;
        }

        //构建view
        viewBuilder = buildAdView(layoutId);

        //依次拉取广告
        not_enough_count = 0;
        // The counter must be zero before the first step, since loadRelativeNative compares it
        // with the list size to choose between the two error reports.
        loadRelativeNative(0, flows);
    }

    // Encoded strings, rebuilt from character arithmetic at runtime

    public static String admobShowErrorMessageLabel() {
        // Rebuilds the label placed between the slot id and the exception message in
        // showAdmobNative's q.b call. Each seed char becomes an int, is changed by subtraction
        // from a constant, integer division or XOR, and is cast back to char.
        char[] cs = {(char) 154, (char) 144, (char) 153, (char) 164, (char) 255, (char) 179, (char) 174, (char) 146};
        return String.valueOf(new char[]{(char) (-cs[0] + 198), (char) (cs[1] ^ 0xf6), (char) (cs[2] ^ 0xf8),
                (char) (-cs[3] + 269), (char) (cs[4] ^ 0x93), (char) (-cs[5] + 211), (char) (10092 / cs[6]),
                (char) (cs[7] ^ 0xb2)});
    }

    /**
     * Rebuilds the first argument of the q.a call made after a Facebook ad view is added; the
     * fourteen results are joined in array order by String.valueOf.
     */
    public static String facebookShowLogTag() {
        char[] cs = {(char) 131, (char) 136, (char) 248, (char) 158, (char) 197, (char) 201, (char) 231, (char) 129,
                (char) 234, (char) 222, (char) 182, (char) 203, (char) 211, (char) 239};
        return String.valueOf(new char[]{(char) (10218 / cs[0]), (char) (cs[1] ^ 0xe9), (char) (cs[2] ^ 0x8c),
                (char) (-cs[3] + 263), (char) (cs[4] ^ 0xb3), (char) (cs[5] ^ 0xac), (char) (-cs[6] + 296),
                (char) (cs[7] ^ 0xe5), (char) (-cs[8] + 310), (char) (24642 / cs[9]), (char) (17654 / cs[10]),
                (char) (cs[11] ^ 0xaf), (char) (-cs[12] + 312), (char) (-cs[13] + 353)});
    }

    /**
     * Rebuilds the second argument of showFacebookNative's q.a call. The locals repeat6 and
     * repeat7 copy a seed into a later slot, so cs[16] equals cs[6] and cs[11] equals cs[7].
     */
    public static String facebookShowLogName() {
        char[] cs = new char[18];
        cs[0] = (char) 183;
        cs[1] = (char) 131;
        cs[2] = (char) 128;
        cs[3] = (char) 204;
        cs[4] = (char) 243;
        cs[5] = (char) 172;
        char repeat6 = cs[6] = (char) 242;
        char repeat7 = cs[7] = (char) 184;
        cs[8] = (char) 140;
        cs[9] = (char) 143;
        cs[10] = (char) 180;
        cs[11] = repeat7;
        cs[12] = (char) 219;
        cs[13] = (char) 141;
        cs[14] = (char) 161;
        cs[15] = (char) 164;
        cs[16] = repeat6;
        cs[17] = (char) 218;
        return String.valueOf(new char[]{(char) (-cs[0] + 298), (char) (-cs[1] + 235), (char) (14208 / cs[2]),
                (char) (-cs[3] + 323), (char) (-cs[4] + 313), (char) (cs[5] ^ 0xcd), (char) (23958 / cs[6]),
                (char) (-cs[7] + 285), (char) (-cs[8] + 238), (char) (15873 / cs[9]), (char) (cs[10] ^ 0xdb),
                (char) (-cs[11] + 291), (char) (-cs[12] + 297), (char) (-cs[13] + 238), (char) (-cs[14] + 277),
                (char) (17220 / cs[15]), (char) (28556 / cs[16]), (char) (-cs[17] + 319)});
    }

    /**
     * Rebuilds the text that showFacebookNative puts before the slot id in its q.a call; cs[6] and
     * cs[12] reuse the seeds of cs[2] and cs[8] through the repeat locals.
     */
    public static String facebookShowLogPrefix() {
        char[] cs = new char[17];
        cs[0] = (char) 222;
        cs[1] = (char) 151;
        char repeat2 = cs[2] = (char) 138;
        cs[3] = (char) 145;
        cs[4] = (char) 247;
        cs[5] = (char) 153;
        cs[6] = repeat2;
        cs[7] = (char) 130;
        char repeat8 = cs[8] = (char) 226;
        cs[9] = (char) 221;
        cs[10] = (char) 216;
        cs[11] = (char) 191;
        cs[12] = repeat8;
        cs[13] = (char) 201;
        cs[14] = (char) 203;
        cs[15] = (char) 205;
        cs[16] = (char) 225;
        return String.valueOf(new char[]{(char) (25530 / cs[0]), (char) (cs[1] ^ 0xe2), (char) (-cs[2] + 237),
                (char) (14355 / cs[3]), (char) (cs[4] ^ 0x92), (char) (17595 / cs[5]), (char) (15870 / cs[6]),
                (char) (-cs[7] + 162), (char) (cs[8] ^ 0x91), (char) (cs[9] ^ 0xb1), (char) (23976 / cs[10]),
                (char) (-cs[11] + 307), (char) (16498 / cs[12]), (char) (cs[13] ^ 0xad), (char) (cs[14] ^ 0xeb),
                (char) (12505 / cs[15]), (char) (-cs[16] + 257)});
    }

    /**
     * Rebuilds the first argument of the q.b call in showFacebookNative's catch block. The chained
     * assignment gives cs[4] and cs[5] the same seed, though each goes through a different XOR.
     */
    public static String facebookShowErrorTag() {
        char[] cs = new char[12];
        cs[0] = (char) 224;
        cs[1] = (char) 233;
        cs[2] = (char) 188;
        cs[3] = (char) 185;
        cs[5] = cs[4] = (char) 144;
        cs[6] = (char) 146;
        cs[7] = (char) 206;
        cs[8] = (char) 181;
        cs[9] = (char) 231;
        cs[10] = (char) 130;
        cs[11] = (char) 128;
        return String.valueOf(new char[]{(char) (17472 / cs[0]), (char) (-cs[1] + 330), (char) (cs[2] ^ 0xc8),
                (char) (19425 / cs[3]), (char) (cs[4] ^ 0xe6), (char) (cs[5] ^ 0xf5), (char) (11096 / cs[6]),
                (char) (22866 / cs[7]), (char) (17557 / cs[8]), (char) (cs[9] ^ 0x83), (char) (13130 / cs[10]),
                (char) (-cs[11] + 242)});
    }

    /**
     * Rebuilds the second argument of showFacebookNative's q.b call; cs[10] reuses the seed of
     * cs[8], yet the two slots are transformed differently, one by subtraction and one by
     * division.
     */
    public static String facebookShowErrorName() {
        char[] cs = new char[18];
        cs[0] = (char) 230;
        cs[1] = (char) 195;
        cs[2] = (char) 219;
        cs[3] = (char) 208;
        cs[4] = (char) 193;
        cs[5] = (char) 221;
        cs[6] = (char) 165;
        cs[7] = (char) 170;
        char repeat8 = cs[8] = (char) 197;
        cs[9] = (char) 173;
        cs[10] = repeat8;
        cs[11] = (char) 213;
        cs[12] = (char) 245;
        cs[13] = (char) 174;
        cs[14] = (char) 150;
        cs[15] = (char) 182;
        cs[16] = (char) 243;
        cs[17] = (char) 226;
        return String.valueOf(new char[]{(char) (26450 / cs[0]), (char) (20280 / cs[1]), (char) (-cs[2] + 330),
                (char) (cs[3] ^ 0xa7), (char) (-cs[4] + 263), (char) (cs[5] ^ 0xbc), (char) (16335 / cs[6]),
                (char) (cs[7] ^ 0xcf), (char) (-cs[8] + 295), (char) (-cs[9] + 284), (char) (21867 / cs[10]),
                (char) (-cs[11] + 320), (char) (cs[12] ^ 0xbb), (char) (-cs[13] + 271), (char) (cs[14] ^ 0xe2),
                (char) (-cs[15] + 287), (char) (-cs[16] + 361), (char) (22826 / cs[17])});
    }

    /**
     * Rebuilds the text placed before the slot id in showFacebookNative's q.b call; cs[3] and
     * cs[4] share a seed through one chained assignment.
     */
    public static String facebookShowErrorPrefix() {
        char[] cs = new char[9];
        cs[0] = (char) 208;
        cs[1] = (char) 205;
        cs[2] = (char) 174;
        cs[4] = cs[3] = (char) 239;
        cs[5] = (char) 198;
        cs[6] = (char) 194;
        cs[7] = (char) 231;
        cs[8] = (char) 163;
        return String.valueOf(new char[]{(char) (-cs[0] + 323), (char) (22140 / cs[1]), (char) (-cs[2] + 285),
                (char) (-cs[3] + 355), (char) (17447 / cs[4]), (char) (19800 / cs[5]), (char) (-cs[6] + 226),
                (char) (-cs[7] + 292), (char) (5216 / cs[8])});
    }

    /**
     * Rebuilds the label joined between the slot id and the exception message in
     * showFacebookNative's catch block.
     */
    public static String facebookShowErrorMessageLabel() {
        char[] cs = {(char) 186, (char) 168, (char) 174, (char) 240, (char) 229, (char) 164, (char) 232};
        return String.valueOf(new char[]{(char) (8184 / cs[0]), (char) (cs[1] ^ 0xce), (char) (cs[2] ^ 0xcf),
                (char) (cs[3] ^ 0x99), (char) (cs[4] ^ 0x89), (char) (5248 / cs[5]), (char) (-cs[6] + 290)});
    }

    /**
     * Rebuilds the first argument of the q.a call made after a MoPub ad view is added; like the
     * others it allocates two arrays on every call, so the text is never cached.
     */
    public static String mopubShowLogTag() {
        char[] cs = {(char) 141, (char) 246, (char) 183, (char) 143, (char) 173, (char) 172, (char) 169, (char) 243,
                (char) 232, (char) 176, (char) 211, (char) 170, (char) 250, (char) 230};
        return String.valueOf(new char[]{(char) (-cs[0] + 219), (char) (-cs[1] + 343), (char) (21228 / cs[2]),
                (char) (cs[3] ^ 0xe6), (char) (20414 / cs[4]), (char) (cs[5] ^ 0xc9), (char) (-cs[6] + 234),
                (char) (cs[7] ^ 0x97), (char) (cs[8] ^ 0xa4), (char) (19536 / cs[9]), (char) (20467 / cs[10]),
                (char) (-cs[11] + 270), (char) (cs[12] ^ 0x9f), (char) (-cs[13] + 344)});
    }

    /**
     * Rebuilds the second argument of showMopubNative's q.a call; cs[7] and cs[10] reuse the seeds
     * of cs[5] and cs[8].
     */
    public static String mopubShowLogName() {
        char[] cs = new char[15];
        cs[0] = (char) 146;
        cs[1] = (char) 143;
        cs[2] = (char) 241;
        cs[3] = (char) 193;
        cs[4] = (char) 170;
        char repeat5 = cs[5] = (char) 253;
        cs[6] = (char) 189;
        cs[7] = repeat5;
        char repeat8 = cs[8] = (char) 184;
        cs[9] = (char) 134;
        cs[10] = repeat8;
        cs[11] = (char) 237;
        cs[12] = (char) 215;
        cs[13] = (char) 231;
        cs[14] = (char) 206;
        return String.valueOf(new char[]{(char) (16790 / cs[0]), (char) (-cs[1] + 247), (char) (26751 / cs[2]),
                (char) (22967 / cs[3]), (char) (13090 / cs[4]), (char) (28083 / cs[5]), (char) (-cs[6] + 301),
                (char) (29601 / cs[7]), (char) (18032 / cs[8]), (char) (10452 / cs[9]), (char) (17848 / cs[10]),
                (char) (27492 / cs[11]), (char) (22575 / cs[12]), (char) (-cs[13] + 349), (char) (cs[14] ^ 0xab)});
    }

    /**
     * Rebuilds the text that showMopubNative puts before the slot id in its q.a call, from a
     * seventeen-char seed array.
     */
    public static String mopubShowLogPrefix() {
        char[] cs = {(char) 251, (char) 133, (char) 191, (char) 241, (char) 150, (char) 246, (char) 171, (char) 163,
                (char) 238, (char) 228, (char) 135, (char) 200, (char) 156, (char) 149, (char) 231, (char) 129,
                (char) 131};
        return String.valueOf(new char[]{(char) (28865 / cs[0]), (char) (-cs[1] + 250), (char) (cs[2] ^ 0xdc),
                (char) (-cs[3] + 340), (char) (15150 / cs[4]), (char) (-cs[5] + 361), (char) (cs[6] ^ 0xd8),
                (char) (cs[7] ^ 0x83), (char) (cs[8] ^ 0x9d), (char) (cs[9] ^ 0x88), (char) (-cs[10] + 246),
                (char) (cs[11] ^ 0xbc), (char) (cs[12] ^ 0xd5), (char) (cs[13] ^ 0xf1), (char) (-cs[14] + 263),
                (char) (cs[15] ^ 0xbc), (char) (4192 / cs[16])});
    }

    /**
     * Rebuilds the first argument of the q.b call in showMopubNative's catch block.
     */
    public static String mopubShowErrorTag() {
        char[] cs = {(char) 148, (char) 212, (char) 230, (char) 132, (char) 199, (char) 248, (char) 201, (char) 240,
                (char) 233, (char) 214, (char) 250, (char) 142, (char) 153, (char) 184};
        return String.valueOf(new char[]{(char) (11544 / cs[0]), (char) (20564 / cs[1]), (char) (26680 / cs[2]),
                (char) (cs[3] ^ 0xed), (char) (23482 / cs[4]), (char) (-cs[5] + 349), (char) (13065 / cs[6]),
                (char) (cs[7] ^ 0x94), (char) (cs[8] ^ 0xa5), (char) (cs[9] ^ 0xb9), (char) (cs[10] ^ 0x9b),
                (char) (14200 / cs[11]), (char) (-cs[12] + 254), (char) (20976 / cs[13])});
    }

    /**
     * Rebuilds the second argument of showMopubNative's q.b call; cs[5] reuses the seed of cs[0]
     * through repeat0.
     */
    public static String mopubShowErrorName() {
        char[] cs = new char[15];
        char repeat0 = cs[0] = (char) 240;
        cs[1] = (char) 177;
        cs[2] = (char) 156;
        cs[3] = (char) 237;
        cs[4] = (char) 236;
        cs[5] = repeat0;
        cs[6] = (char) 197;
        cs[7] = (char) 153;
        cs[8] = (char) 138;
        cs[9] = (char) 224;
        cs[10] = (char) 252;
        cs[11] = (char) 174;
        cs[12] = (char) 202;
        cs[13] = (char) 213;
        cs[14] = (char) 154;
        return String.valueOf(new char[]{(char) (-cs[0] + 355), (char) (cs[1] ^ 0xd9), (char) (-cs[2] + 267),
                (char) (28203 / cs[3]), (char) (cs[4] ^ 0xa1), (char) (-cs[5] + 351), (char) (cs[6] ^ 0xb5),
                (char) (-cs[7] + 270), (char) (-cs[8] + 236), (char) (cs[9] ^ 0xae), (char) (cs[10] ^ 0x9d),
                (char) (-cs[11] + 290), (char) (cs[12] ^ 0xa3), (char) (-cs[13] + 331), (char) (15554 / cs[14])});
    }

    /**
     * Rebuilds the text placed before the slot id in showMopubNative's q.b call; cs[8] reuses the
     * seed of cs[5].
     */
    public static String mopubShowErrorPrefix() {
        char[] cs = new char[9];
        cs[0] = (char) 156;
        cs[1] = (char) 214;
        cs[2] = (char) 145;
        cs[3] = (char) 192;
        cs[4] = (char) 164;
        char repeat5 = cs[5] = (char) 232;
        cs[6] = (char) 227;
        cs[7] = (char) 188;
        cs[8] = repeat5;
        return String.valueOf(new char[]{(char) (17940 / cs[0]), (char) (cs[1] ^ 0xba), (char) (16095 / cs[2]),
                (char) (cs[3] ^ 0xb4), (char) (cs[4] ^ 0xed), (char) (cs[5] ^ 0x8c), (char) (-cs[6] + 259),
                (char) (cs[7] ^ 0x81), (char) (7424 / cs[8])});
    }

    /**
     * Rebuilds the label joined between the slot id and the exception message in showMopubNative's
     * catch block.
     */
    public static String mopubShowErrorMessageLabel() {
        char[] cs = {(char) 135, (char) 216, (char) 140, (char) 245, (char) 179, (char) 207, (char) 254, (char) 206};
        return String.valueOf(new char[]{(char) (-cs[0] + 179), (char) (22032 / cs[1]), (char) (cs[2] ^ 0xed),
                (char) (25725 / cs[3]), (char) (19332 / cs[4]), (char) (-cs[5] + 239), (char) (cs[6] ^ 0xc4),
                (char) (-cs[7] + 238)});
    }

    /**
     * Rebuilds the first argument of the o.a call at the top of loadAd, which runs once per loadAd
     * call whether or not a listener is set.
     */
    public static String loadAdEventKey() {
        char[] cs = {(char) 156, (char) 133, (char) 227, (char) 160, (char) 179, (char) 136, (char) 208, (char) 244,
                (char) 165, (char) 177, (char) 210, (char) 176, (char) 182, (char) 255};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xd2), (char) (-cs[1] + 230), (char) (cs[2] ^ 0x97),
                (char) (16800 / cs[3]), (char) (21122 / cs[4]), (char) (-cs[5] + 237), (char) (-cs[6] + 273),
                (char) (cs[7] ^ 0x90), (char) (12540 / cs[8]), (char) (19647 / cs[9]), (char) (cs[10] ^ 0xb3),
                (char) (-cs[11] + 276), (char) (cs[12] ^ 0xd3), (char) (29070 / cs[13])});
    }

    /**
     * Rebuilds the third argument of that same o.a call in loadAd; cs[6] reuses the seed of cs[0].
     */
    public static String loadAdEventLabel() {
        char[] cs = new char[13];
        char repeat0 = cs[0] = (char) 233;
        cs[1] = (char) 232;
        cs[2] = (char) 255;
        cs[3] = (char) 234;
        cs[4] = (char) 151;
        cs[5] = (char) 229;
        cs[6] = repeat0;
        cs[7] = (char) 199;
        cs[8] = (char) 155;
        cs[9] = (char) 226;
        cs[10] = (char) 204;
        cs[11] = (char) 223;
        cs[12] = (char) 192;
        return String.valueOf(new char[]{(char) (25863 / cs[0]), (char) (cs[1] ^ 0x86), (char) (cs[2] ^ 0xbe),
                (char) (cs[3] ^ 0x8e), (char) (cs[4] ^ 0xdb), (char) (-cs[5] + 340), (char) (22601 / cs[6]),
                (char) (-cs[7] + 299), (char) (-cs[8] + 238), (char) (cs[9] ^ 0x96), (char) (19788 / cs[10]),
                (char) (cs[11] ^ 0xad), (char) (cs[12] ^ 0xb4)});
    }

    /**
     * Rebuilds the last argument passed to WhatIsConfigManager.getSequenceFlowList in loadAd.
     */
    public static String sequenceFlowListTag() {
        char[] cs = new char[14];
        cs[0] = (char) 192;
        cs[1] = (char) 168;
        cs[2] = (char) 255;
        char repeat3 = cs[3] = (char) 157;
        cs[4] = (char) 201;
        cs[5] = (char) 127;
        cs[6] = (char) 236;
        cs[7] = (char) 214;
        cs[8] = (char) 211;
        cs[9] = repeat3;
        cs[10] = (char) 140;
        cs[11] = (char) 215;
        cs[12] = (char) 244;
        cs[13] = (char) 246;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x8e), (char) (-cs[1] + 265), (char) (29580 / cs[2]),
                (char) (cs[3] ^ 0xf4), (char) (23718 / cs[4]), (char) (-cs[5] + 228), (char) (cs[6] ^ 0xad),
                (char) (21400 / cs[7]), (char) (-cs[8] + 287), (char) (cs[9] ^ 0xf2), (char) (cs[10] ^ 0xed),
                (char) (cs[11] ^ 0xb3), (char) (cs[12] ^ 0x91), (char) (cs[13] ^ 0x84)});
    }

    /**
     * Rebuilds the first argument of the q.b call that showAd makes when given a null container;
     * cs[13] reuses the seed of cs[4].
     */
    public static String nullContainerLogTag() {
        char[] cs = new char[14];
        cs[0] = (char) 247;
        cs[1] = (char) 129;
        cs[2] = (char) 238;
        cs[3] = (char) 148;
        char repeat4 = cs[4] = (char) 205;
        cs[5] = (char) 217;
        cs[6] = (char) 236;
        cs[7] = (char) 208;
        cs[8] = (char) 234;
        cs[9] = (char) 199;
        cs[10] = (char) 211;
        cs[11] = (char) 185;
        cs[12] = (char) 250;
        cs[13] = repeat4;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xb9), (char) (cs[1] ^ 0xe0), (char) (cs[2] ^ 0x9a),
                (char) (15540 / cs[3]), (char) (24190 / cs[4]), (char) (cs[5] ^ 0xbc), (char) (cs[6] ^ 0xad),
                (char) (20800 / cs[7]), (char) (cs[8] ^ 0xa6), (char) (22089 / cs[9]), (char) (20467 / cs[10]),
                (char) (18500 / cs[11]), (char) (25250 / cs[12]), (char) (23370 / cs[13])});
    }

    /**
     * Rebuilds the second argument of showAd's null-container q.b call from six seed chars.
     */
    public static String nullContainerLogName() {
        char[] cs = {(char) 129, (char) 145, (char) 200, (char) 206, (char) 220, (char) 184};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xf2), (char) (-cs[1] + 249), (char) (-cs[2] + 311),
                (char) (24514 / cs[3]), (char) (cs[4] ^ 0x9d), (char) (18400 / cs[5])});
    }

    /**
     * Rebuilds the whole third argument of showAd's null-container q.b call; unlike the other
     * messages it has no slot id appended. Four repeat locals copy seeds into later slots.
     */
    public static String nullContainerLogMessage() {
        char[] cs = new char[24];
        char repeat0 = cs[0] = (char) 167;
        cs[1] = (char) 210;
        cs[2] = repeat0;
        cs[3] = (char) 206;
        cs[4] = (char) 245;
        char repeat5 = cs[5] = (char) 183;
        cs[6] = (char) 160;
        cs[7] = (char) 190;
        cs[8] = (char) 237;
        cs[9] = (char) 127;
        char repeat10 = cs[10] = (char) 247;
        cs[11] = repeat5;
        cs[12] = (char) 172;
        char repeat13 = cs[13] = (char) 148;
        cs[14] = (char) 182;
        cs[15] = (char) 203;
        cs[16] = (char) 164;
        cs[17] = (char) 207;
        cs[18] = (char) 157;
        cs[19] = (char) 176;
        cs[20] = (char) 140;
        cs[21] = (char) 152;
        cs[22] = repeat13;
        cs[23] = repeat10;
        return String.valueOf(new char[]{(char) (-cs[0] + 269), (char) (cs[1] ^ 0xb3), (char) (cs[2] ^ 0xce),
                (char) (-cs[3] + 314), (char) (7840 / cs[4]), (char) (10614 / cs[5]), (char) (5120 / cs[6]),
                (char) (22420 / cs[7]), (char) (24885 / cs[8]), (char) (-cs[9] + 228), (char) (-cs[10] + 366),
                (char) (-cs[11] + 254), (char) (-cs[12] + 286), (char) (-cs[13] + 259), (char) (21294 / cs[14]),
                (char) (22736 / cs[15]), (char) (-cs[16] + 196), (char) (cs[17] ^ 0xa6), (char) (-cs[18] + 272),
                (char) (cs[19] ^ 0x90), (char) (-cs[20] + 250), (char) (-cs[21] + 269), (char) (15984 / cs[22]),
                (char) (cs[23] ^ 0x9b)});
    }

    /**
     * Rebuilds the first argument of the o.a call made in showAd once the container is known to be
     * non-null.
     */
    public static String showAdEventKey() {
        char[] cs = {(char) 147, (char) 241, (char) 127, (char) 191, (char) 182, (char) 136, (char) 194, (char) 150,
                (char) 137, (char) 138, (char) 217, (char) 226, (char) 128, (char) 231};
        return String.valueOf(new char[]{(char) (11466 / cs[0]), (char) (cs[1] ^ 0x90), (char) (cs[2] ^ 0xb),
                (char) (-cs[3] + 296), (char) (cs[4] ^ 0xc0), (char) (cs[5] ^ 0xed), (char) (-cs[6] + 259),
                (char) (15000 / cs[7]), (char) (-cs[8] + 213), (char) (-cs[9] + 249), (char) (cs[10] ^ 0xb8),
                (char) (cs[11] ^ 0x86), (char) (-cs[12] + 229), (char) (26334 / cs[13])});
    }

    /**
     * Rebuilds the last argument of showAd's o.a call, which follows the slot id and the stored
     * show type; cs[6] reuses the seed of cs[4].
     */
    public static String showAdEventValue() {
        char[] cs = new char[8];
        cs[0] = (char) 136;
        cs[1] = (char) 250;
        cs[2] = (char) 133;
        cs[3] = (char) 223;
        char repeat4 = cs[4] = (char) 217;
        cs[5] = (char) 171;
        cs[6] = repeat4;
        cs[7] = (char) 215;
        return String.valueOf(new char[]{(char) (-cs[0] + 247), (char) (27500 / cs[1]), (char) (cs[2] ^ 0xc4),
                (char) (cs[3] ^ 0xbb), (char) (-cs[4] + 300), (char) (cs[5] ^ 0xc3), (char) (cs[6] ^ 0xb6),
                (char) (25585 / cs[7])});
    }

    /**
     * Rebuilds the first argument of the q.a call at the end of showAd's try block; cs[5] reuses
     * the seed of cs[3].
     */
    public static String showAdLogTag() {
        char[] cs = new char[14];
        cs[0] = (char) 129;
        cs[1] = (char) 190;
        cs[2] = (char) 218;
        char repeat3 = cs[3] = (char) 251;
        cs[4] = (char) 178;
        cs[5] = repeat3;
        cs[6] = (char) 219;
        cs[7] = (char) 137;
        cs[8] = (char) 138;
        cs[9] = (char) 210;
        cs[10] = (char) 161;
        cs[11] = (char) 233;
        cs[12] = (char) 252;
        cs[13] = (char) 172;
        return String.valueOf(new char[]{(char) (-cs[0] + 207), (char) (cs[1] ^ 0xdf), (char) (cs[2] ^ 0xae),
                (char) (cs[3] ^ 0x92), (char) (cs[4] ^ 0xc4), (char) (cs[5] ^ 0x9e), (char) (14235 / cs[6]),
                (char) (cs[7] ^ 0xed), (char) (10488 / cs[8]), (char) (23310 / cs[9]), (char) (cs[10] ^ 0xc0),
                (char) (cs[11] ^ 0x8d), (char) (25452 / cs[12]), (char) (19608 / cs[13])});
    }

    /**
     * Rebuilds the second argument of showAd's closing q.a call; cs[9] and cs[10] share one seed
     * through a chained assignment.
     */
    public static String showAdLogName() {
        char[] cs = new char[11];
        cs[0] = (char) 145;
        cs[1] = (char) 191;
        cs[2] = (char) 211;
        cs[3] = (char) 255;
        cs[4] = (char) 175;
        cs[5] = (char) 173;
        cs[6] = (char) 192;
        cs[7] = (char) 235;
        cs[8] = (char) 239;
        cs[10] = cs[9] = (char) 134;
        return String.valueOf(new char[]{(char) (-cs[0] + 260), (char) (-cs[1] + 295), (char) (-cs[2] + 322),
                (char) (-cs[3] + 374), (char) (14525 / cs[4]), (char) (-cs[5] + 290), (char) (cs[6] ^ 0xa3),
                (char) (cs[7] ^ 0x88), (char) (cs[8] ^ 0x8a), (char) (-cs[9] + 249), (char) (15410 / cs[10])});
    }

    /**
     * Rebuilds the text placed before the slot id in showAd's closing q.a call.
     */
    public static String showAdLogPrefix() {
        char[] cs = {(char) 191, (char) 150, (char) 221, (char) 173, (char) 186, (char) 254, (char) 209, (char) 140};
        return String.valueOf(new char[]{(char) (-cs[0] + 306), (char) (16200 / cs[1]), (char) (24531 / cs[2]),
                (char) (-cs[3] + 289), (char) (-cs[4] + 259), (char) (-cs[5] + 354), (char) (-cs[6] + 267),
                (char) (-cs[7] + 172)});
    }

    /**
     * Rebuilds the first argument of the q.a call at the start of every loadRelativeNative step,
     * so it is rebuilt once per flow tried.
     */
    public static String relativeLoadLogTag() {
        char[] cs = {(char) 254, (char) 196, (char) 218, (char) 156, (char) 165, (char) 168, (char) 137, (char) 242,
                (char) 139, (char) 166, (char) 200, (char) 206, (char) 172, (char) 179};
        return String.valueOf(new char[]{(char) (19812 / cs[0]), (char) (-cs[1] + 293), (char) (cs[2] ^ 0xae),
                (char) (-cs[3] + 261), (char) (cs[4] ^ 0xd3), (char) (cs[5] ^ 0xcd), (char) (8905 / cs[6]),
                (char) (cs[7] ^ 0x96), (char) (10564 / cs[8]), (char) (18426 / cs[9]), (char) (-cs[10] + 297),
                (char) (-cs[11] + 306), (char) (cs[12] ^ 0xc9), (char) (-cs[13] + 293)});
    }

    /**
     * Rebuilds the label placed between the slot id and the show type in showAd's closing q.a
     * call.
     */
    public static String showAdLogTypeLabel() {
        char[] cs = {(char) 149, (char) 192, (char) 232, (char) 228, (char) 193, (char) 208, (char) 217, (char) 202,
                (char) 201, (char) 204, (char) 213};
        return String.valueOf(new char[]{(char) (6556 / cs[0]), (char) (22080 / cs[1]), (char) (cs[2] ^ 0x80),
                (char) (cs[3] ^ 0x8b), (char) (-cs[4] + 312), (char) (-cs[5] + 292), (char) (cs[6] ^ 0xa0),
                (char) (cs[7] ^ 0xba), (char) (cs[8] ^ 0xac), (char) (cs[9] ^ 0xf6), (char) (cs[10] ^ 0xf5)});
    }

    /**
     * Rebuilds the first argument of the q.b call in showAd's outer catch block.
     */
    public static String showAdErrorTag() {
        char[] cs = {(char) 190, (char) 157, (char) 161, (char) 236, (char) 191, (char) 243, (char) 160, (char) 249,
                (char) 188, (char) 173, (char) 222, (char) 201, (char) 192, (char) 199};
        return String.valueOf(new char[]{(char) (-cs[0] + 268), (char) (cs[1] ^ 0xfc), (char) (-cs[2] + 277),
                (char) (cs[3] ^ 0x85), (char) (22538 / cs[4]), (char) (24543 / cs[5]), (char) (-cs[6] + 225),
                (char) (-cs[7] + 349), (char) (14288 / cs[8]), (char) (19203 / cs[9]), (char) (21534 / cs[10]),
                (char) (cs[11] ^ 0xad), (char) (-cs[12] + 293), (char) (22686 / cs[13])});
    }

    /**
     * Rebuilds the second argument of showAd's catch-block q.b call; cs[3] reuses the seed of
     * cs[1].
     */
    public static String showAdErrorName() {
        char[] cs = new char[8];
        cs[0] = (char) 235;
        char repeat1 = cs[1] = (char) 150;
        cs[2] = (char) 172;
        cs[3] = repeat1;
        cs[4] = (char) 160;
        cs[5] = (char) 131;
        cs[6] = (char) 132;
        cs[7] = (char) 240;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x98), (char) (-cs[1] + 254), (char) (-cs[2] + 283),
                (char) (-cs[3] + 269), (char) (cs[4] ^ 0xe6), (char) (cs[5] ^ 0xe2), (char) (-cs[6] + 237),
                (char) (25920 / cs[7])});
    }

    /**
     * Rebuilds the text placed before the slot id in showAd's catch-block q.b call.
     */
    public static String showAdErrorPrefix() {
        char[] cs = {(char) 207, (char) 146, (char) 178, (char) 228, (char) 148, (char) 194, (char) 133, (char) 167};
        return String.valueOf(new char[]{(char) (-cs[0] + 322), (char) (15768 / cs[1]), (char) (-cs[2] + 289),
                (char) (cs[3] ^ 0x90), (char) (cs[4] ^ 0xdd), (char) (-cs[5] + 294), (char) (7714 / cs[6]),
                (char) (-cs[7] + 199)});
    }

    /**
     * Rebuilds the label placed between the slot id and the show type in showAd's catch-block
     * message.
     */
    public static String showAdErrorTypeLabel() {
        char[] cs = {(char) 233, (char) 222, (char) 238, (char) 165, (char) 253, (char) 205, (char) 196, (char) 212,
                (char) 247, (char) 132, (char) 177};
        return String.valueOf(new char[]{(char) (-cs[0] + 277), (char) (cs[1] ^ 0xad), (char) (-cs[2] + 342),
                (char) (18315 / cs[3]), (char) (30107 / cs[4]), (char) (cs[5] ^ 0x99), (char) (cs[6] ^ 0xbd),
                (char) (cs[7] ^ 0xa4), (char) (cs[8] ^ 0x92), (char) (7656 / cs[9]), (char) (5664 / cs[10])});
    }

    /**
     * Rebuilds the label placed between the show type and the exception message in showAd's
     * catch-block q.b call.
     */
    public static String showAdErrorMessageLabel() {
        char[] cs = {(char) 133, (char) 249, (char) 245, (char) 237, (char) 127, (char) 145, (char) 251, (char) 229,
                (char) 218};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xa9), (char) (cs[1] ^ 0x8b), (char) (24745 / cs[2]),
                (char) (cs[3] ^ 0x8c), (char) (14605 / cs[4]), (char) (-cs[5] + 256), (char) (27610 / cs[6]),
                (char) (13282 / cs[7]), (char) (cs[8] ^ 0xfa)});
    }

    /**
     * Rebuilds the second argument of the per-step q.a call in loadRelativeNative from four seed
     * chars.
     */
    public static String relativeLoadLogName() {
        char[] cs = {(char) 217, (char) 185, (char) 155, (char) 181};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xbf), (char) (-cs[1] + 293), (char) (17205 / cs[2]),
                (char) (-cs[3] + 300)});
    }

    /**
     * Rebuilds the text placed before the slot id in the per-step q.a call of loadRelativeNative.
     */
    public static String relativeLoadLogPrefix() {
        char[] cs = {(char) 165, (char) 147, (char) 228, (char) 194, (char) 247, (char) 219, (char) 200};
        return String.valueOf(new char[]{(char) (-cs[0] + 280), (char) (15876 / cs[1]), (char) (25308 / cs[2]),
                (char) (22504 / cs[3]), (char) (cs[4] ^ 0xbe), (char) (cs[5] ^ 0xbf), (char) (cs[6] ^ 0xf5)});
    }

    /**
     * Rebuilds the label placed between the slot id and the cursor number in loadRelativeNative's
     * per-step message; the cursor int is turned into decimal text by string concatenation.
     */
    public static String relativeLoadLogCursorLabel() {
        char[] cs = {(char) 231, (char) 200, (char) 193, (char) 204, (char) 189, (char) 128, (char) 253, (char) 161};
        return String.valueOf(new char[]{(char) (-cs[0] + 263), (char) (19800 / cs[1]), (char) (cs[2] ^ 0xb4),
                (char) (cs[3] ^ 0xbe), (char) (-cs[4] + 304), (char) (-cs[5] + 239), (char) (-cs[6] + 367),
                (char) (cs[7] ^ 0x9c)});
    }

    /**
     * Rebuilds the tag passed to currentFlowCanUse, the first check of each loadRelativeNative
     * step; cs[12] reuses the seed of cs[6].
     */
    public static String flowCheckTag() {
        char[] cs = new char[14];
        cs[0] = (char) 205;
        cs[1] = (char) 218;
        cs[2] = (char) 233;
        cs[3] = (char) 226;
        cs[4] = (char) 190;
        cs[5] = (char) 140;
        char repeat6 = cs[6] = (char) 144;
        cs[7] = (char) 208;
        cs[8] = (char) 170;
        cs[9] = (char) 195;
        cs[10] = (char) 179;
        cs[11] = (char) 176;
        cs[12] = repeat6;
        cs[13] = (char) 223;
        return String.valueOf(new char[]{(char) (-cs[0] + 283), (char) (cs[1] ^ 0xbb), (char) (-cs[2] + 349),
                (char) (cs[3] ^ 0x8b), (char) (22420 / cs[4]), (char) (14140 / cs[5]), (char) (-cs[6] + 209),
                (char) (20800 / cs[7]), (char) (12920 / cs[8]), (char) (-cs[9] + 306), (char) (-cs[10] + 276),
                (char) (-cs[11] + 276), (char) (cs[12] ^ 0xf5), (char) (25422 / cs[13])});
    }

    /**
     * Rebuilds the tag passed to canLoadCurrentFlow, the second check of each step; cs[9] reuses
     * the seed of cs[0].
     */
    public static String flowLoadCheckTag() {
        char[] cs = new char[14];
        char repeat0 = cs[0] = (char) 221;
        cs[1] = (char) 164;
        cs[2] = (char) 254;
        cs[3] = (char) 189;
        cs[4] = (char) 252;
        cs[5] = (char) 184;
        cs[6] = (char) 246;
        cs[7] = (char) 227;
        cs[8] = (char) 210;
        cs[9] = repeat0;
        cs[10] = (char) 231;
        cs[11] = (char) 133;
        cs[12] = (char) 188;
        cs[13] = (char) 174;
        return String.valueOf(new char[]{(char) (-cs[0] + 299), (char) (15908 / cs[1]), (char) (cs[2] ^ 0x8a),
                (char) (-cs[3] + 294), (char) (29736 / cs[4]), (char) (cs[5] ^ 0xdd), (char) (-cs[6] + 311),
                (char) (cs[7] ^ 0x87), (char) (15960 / cs[8]), (char) (-cs[9] + 332), (char) (-cs[10] + 328),
                (char) (cs[11] ^ 0xe1), (char) (cs[12] ^ 0xd9), (char) (cs[13] ^ 0xdc)});
    }

    /**
     * Rebuilds the first argument of the o.a call made when every flow in one walk has been
     * refused by canLoadCurrentFlow. Three repeat locals copy seeds into later slots.
     */
    public static String allFlowsNotEnoughEventKey() {
        char[] cs = new char[18];
        cs[0] = (char) 142;
        cs[1] = (char) 242;
        char repeat2 = cs[2] = (char) 156;
        cs[3] = (char) 179;
        char repeat4 = cs[4] = (char) 147;
        cs[5] = (char) 205;
        cs[6] = (char) 157;
        cs[7] = (char) 240;
        cs[8] = (char) 134;
        cs[9] = (char) 202;
        cs[10] = (char) 167;
        cs[11] = repeat4;
        cs[12] = (char) 218;
        cs[13] = (char) 252;
        cs[14] = repeat2;
        cs[15] = (char) 253;
        cs[16] = (char) 144;
        cs[17] = (char) 159;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xc7), (char) (26620 / cs[1]), (char) (-cs[2] + 272),
                (char) (18079 / cs[3]), (char) (16758 / cs[4]), (char) (23575 / cs[5]), (char) (-cs[6] + 273),
                (char) (25200 / cs[7]), (char) (15544 / cs[8]), (char) (-cs[9] + 307), (char) (cs[10] ^ 0xc6),
                (char) (cs[11] ^ 0xff), (char) (cs[12] ^ 0x96), (char) (cs[13] ^ 0x93), (char) (-cs[14] + 253),
                (char) (25300 / cs[15]), (char) (cs[16] ^ 0xf5), (char) (cs[17] ^ 0xed)});
    }

    /**
     * Rebuilds the third argument of that all-refused o.a call from nineteen seed chars.
     */
    public static String allFlowsNotEnoughEventLabel() {
        char[] cs = {(char) 134, (char) 208, (char) 209, (char) 227, (char) 211, (char) 230, (char) 196, (char) 236,
                (char) 127, (char) 220, (char) 142, (char) 166, (char) 158, (char) 164, (char) 226, (char) 131,
                (char) 248, (char) 203, (char) 175};
        return String.valueOf(new char[]{(char) (-cs[0] + 231), (char) (cs[1] ^ 0xb4), (char) (cs[2] ^ 0x8e),
                (char) (-cs[3] + 326), (char) (-cs[4] + 322), (char) (cs[5] ^ 0x93), (char) (21560 / cs[6]),
                (char) (cs[7] ^ 0x98), (char) (-cs[8] + 222), (char) (cs[9] ^ 0xb2), (char) (cs[10] ^ 0xe1),
                (char) (-cs[11] + 282), (char) (-cs[12] + 253), (char) (-cs[13] + 265), (char) (24860 / cs[14]),
                (char) (-cs[15] + 242), (char) (-cs[16] + 365), (char) (cs[17] ^ 0xac), (char) (-cs[18] + 279)});
    }

    /**
     * Rebuilds the text that precedes the slot id in the onError message sent when every flow was
     * refused. It fills a fifty-six-slot seed array, where ten repeat locals let later slots reuse
     * earlier seeds.
     */
    public static String allFlowsNotEnoughErrorPrefix() {
        char[] cs = new char[56];
        char repeat0 = cs[0] = (char) 222;
        cs[1] = (char) 184;
        char repeat2 = cs[2] = (char) 154;
        cs[3] = (char) 227;
        cs[4] = (char) 230;
        cs[5] = (char) 252;
        char repeat6 = cs[6] = (char) 179;
        cs[7] = (char) 243;
        cs[8] = (char) 185;
        cs[9] = (char) 213;
        cs[10] = (char) 164;
        char repeat11 = cs[11] = (char) 208;
        cs[12] = (char) 168;
        cs[13] = (char) 181;
        char repeat14 = cs[14] = (char) 165;
        cs[15] = (char) 236;
        cs[16] = (char) 166;
        cs[17] = (char) 190;
        char repeat18 = cs[18] = (char) 133;
        cs[19] = (char) 176;
        cs[20] = repeat6;
        cs[21] = (char) 217;
        cs[22] = (char) 212;
        char repeat23 = cs[23] = (char) 215;
        cs[24] = (char) 195;
        cs[25] = repeat23;
        cs[26] = (char) 178;
        cs[27] = (char) 189;
        cs[28] = repeat11;
        cs[29] = (char) 202;
        cs[30] = (char) 228;
        cs[31] = (char) 248;
        cs[32] = repeat2;
        cs[33] = (char) 172;
        char repeat34 = cs[34] = (char) 199;
        cs[35] = repeat18;
        cs[36] = (char) 218;
        cs[37] = (char) 137;
        cs[38] = (char) 187;
        cs[39] = (char) 127;
        cs[40] = (char) 162;
        cs[41] = (char) 128;
        cs[42] = (char) 192;
        cs[43] = repeat34;
        cs[44] = (char) 150;
        cs[45] = (char) 146;
        cs[46] = (char) 156;
        cs[47] = (char) 148;
        cs[48] = (char) 157;
        cs[49] = (char) 203;
        cs[50] = repeat14;
        cs[51] = (char) 239;
        cs[52] = repeat0;
        cs[53] = (char) 153;
        cs[54] = (char) 147;
        cs[55] = (char) 180;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xbd), (char) (-cs[1] + 301), (char) (17556 / cs[2]),
                (char) (cs[3] ^ 0x91), (char) (cs[4] ^ 0x83), (char) (-cs[5] + 362), (char) (20764 / cs[6]),
                (char) (7776 / cs[7]), (char) (cs[8] ^ 0xca), (char) (23004 / cs[9]), (char) (-cs[10] + 275),
                (char) (24128 / cs[11]), (char) (12264 / cs[12]), (char) (cs[13] ^ 0xd1), (char) (-cs[14] + 197),
                (char) (-cs[15] + 333), (char) (cs[16] ^ 0xca), (char) (21660 / cs[17]), (char) (cs[18] ^ 0xe0),
                (char) (-cs[19] + 273), (char) (17900 / cs[20]), (char) (26257 / cs[21]), (char) (cs[22] ^ 0xf4),
                (char) (cs[23] ^ 0xb3), (char) (-cs[24] + 306), (char) (-cs[25] + 247), (char) (-cs[26] + 294),
                (char) (cs[27] ^ 0xd2), (char) (cs[28] ^ 0xbf), (char) (cs[29] ^ 0xea), (char) (-cs[30] + 337),
                (char) (29016 / cs[31]), (char) (-cs[32] + 253), (char) (17888 / cs[33]), (char) (cs[34] ^ 0xe7),
                (char) (-cs[35] + 230), (char) (cs[36] ^ 0xbe), (char) (-cs[37] + 169), (char) (cs[38] ^ 0xc9),
                (char) (-cs[39] + 228), (char) (18306 / cs[40]), (char) (cs[41] ^ 0xf5), (char) (-cs[42] + 293),
                (char) (22885 / cs[43]), (char) (-cs[44] + 266), (char) (-cs[45] + 190), (char) (cs[46] ^ 0xbc),
                (char) (-cs[47] + 263), (char) (-cs[48] + 265), (char) (cs[49] ^ 0xa4), (char) (cs[50] ^ 0xd1),
                (char) (cs[51] ^ 0xa6), (char) (-cs[52] + 322), (char) (4896 / cs[53]), (char) (cs[54] ^ 0xa9),
                (char) (-cs[55] + 212)});
    }

    /**
     * Rebuilds the first argument of the o.a call made when the last flow is refused or names an
     * unmatched source; both branches of loadRelativeNative share it.
     */
    public static String lastFlowNotEnoughEventKey() {
        char[] cs = {(char) 162, (char) 127, (char) 133, (char) 243, (char) 173, (char) 196, (char) 186, (char) 253,
                (char) 138, (char) 154, (char) 182, (char) 231, (char) 170, (char) 228};
        return String.valueOf(new char[]{(char) (-cs[0] + 240), (char) (cs[1] ^ 0x1e), (char) (-cs[2] + 249),
                (char) (25515 / cs[3]), (char) (20414 / cs[4]), (char) (cs[5] ^ 0xa1), (char) (cs[6] ^ 0xfb),
                (char) (-cs[7] + 353), (char) (10488 / cs[8]), (char) (cs[9] ^ 0xf5), (char) (17654 / cs[10]),
                (char) (-cs[11] + 331), (char) (17170 / cs[12]), (char) (25992 / cs[13])});
    }

    /**
     * Rebuilds the third argument of that last-flow o.a call; cs[13] reuses the seed of cs[11].
     */
    public static String lastFlowNotEnoughEventLabel() {
        char[] cs = new char[15];
        cs[0] = (char) 223;
        cs[1] = (char) 229;
        cs[2] = (char) 130;
        cs[3] = (char) 253;
        cs[4] = (char) 158;
        cs[5] = (char) 141;
        cs[6] = (char) 171;
        cs[7] = (char) 197;
        cs[8] = (char) 208;
        cs[9] = (char) 159;
        cs[10] = (char) 168;
        char repeat11 = cs[11] = (char) 182;
        cs[12] = (char) 189;
        cs[13] = repeat11;
        cs[14] = (char) 175;
        return String.valueOf(new char[]{(char) (-cs[0] + 320), (char) (22900 / cs[1]), (char) (12350 / cs[2]),
                (char) (-cs[3] + 367), (char) (cs[4] ^ 0xfb), (char) (15933 / cs[5]), (char) (-cs[6] + 288),
                (char) (19897 / cs[7]), (char) (-cs[8] + 323), (char) (18444 / cs[9]), (char) (cs[10] ^ 0xf7),
                (char) (-cs[11] + 284), (char) (-cs[12] + 286), (char) (-cs[13] + 287), (char) (18900 / cs[14])});
    }

    /**
     * Tries the flow at cursor and, by recursion or by a network callback, each later one.
     * currentFlowCanUse can end the walk outright; canLoadCurrentFlow can skip a flow. Otherwise
     * the source name selects a loader whose callbacks either finish the walk or call back here
     * with cursor+1. Only the refusal and unmatched-name branches recurse directly, so those steps
     * add stack frames while network failures restart from a callback.
     */
    private void loadRelativeNative(final int cursor, final ArrayList<WhatIsConfigInfo.SequenceFlow> flows) {
        q.a(relativeLoadLogTag(), relativeLoadLogName(), relativeLoadLogPrefix() + slotId + relativeLoadLogCursorLabel() + cursor);

        // This check receives the listener and the full list, so any report for an unusable cursor
        // is made inside the config manager; here a false result simply ends the walk.
        boolean flowUsable = WhatIsConfigManager.getInstance().currentFlowCanUse(cursor, slotId, listener, flows, flowCheckTag());
        if (!flowUsable) {
            return;
        }

        //control down，if current has not enough piece，do not load it
        String curDspName = flows.get(cursor).dspName;
        // The source name is read before this check because canLoadCurrentFlow takes the name
        // rather than the flow itself.
        boolean canLoad = WhatIsConfigManager.getInstance().canLoadCurrentFlow(curDspName,slotId, flowLoadCheckTag());

        // Trace with three flows: flow 0 is refused (count 1), flow 1 loads but its network fails
        // and calls back with cursor 2, flow 2 is refused (count 2). The count is not 3, but
        // cursor 2 is the last index, so the last-flow error below is reported instead of the
        // all-refused one.
        if (!canLoad) {//not enough
            // This counter lives on the instance and is reset by loadAd before each walk, so it
            // counts only the skips of the current walk. For example, with 3 flows all skipped in
            // one pass, the count reaches 3 on the third skip.
            not_enough_count += 1;

            // This fires only when the skip count equals the list size exactly, and ends the walk
            // with one onError.
            if (not_enough_count == flows.size()) { //once all not enough，notice developer
                // Sent as the all-refused branch's o.a call just before the listener error, using
                // the slot as the second argument.
                o.a(allFlowsNotEnoughEventKey(),slotId, allFlowsNotEnoughEventLabel());
                listener.onError(allFlowsNotEnoughErrorPrefix() + slotId);
                return;
            }

            // Reached when at least one flow in this walk was not a refusal, such as a network
            // failure or an unmatched name, and the refused flow is the last; it gives a different
            // error from the all-refused case.
            if (cursor+1>=flows.size()) {
                o.a(lastFlowNotEnoughEventKey(),slotId, lastFlowNotEnoughEventLabel());
                listener.onError(lastFlowNotEnoughErrorPrefix()+slotId);
                return;
            }
            // The return after this call keeps the current step from also falling into the
            // dispatch below.
            loadRelativeNative(cursor+1,flows);
            return;
        }
        // Dispatch compares the configured source name against fixed names. A name that matches
        // none of them is logged and skipped: the next flow is tried, or the listener gets an
        // error when none is left.
        if (admobDspName().equals(curDspName)) {
            // AdMob success and failure both arrive later through the listeners that
            // loadAdmobNative attaches, not as a return value.
            loadAdmobNative(cursor,flows);
        } else if (mopubDspName().equals(curDspName)) {
            // r.a receives the flow's ad unit id before the MoPub loader is created; this is the
            // only branch that makes that call.
            r.a(flows.get(cursor).adUnitId);
            // The MoPub path reuses the viewBuilder field built in loadAd, so it depends on loadAd
            // having run first.
            loadMopubNative(cursor,flows);
        } else if (facebookDspName().equals(curDspName)) {
            // The Facebook loader's FbNativeListener is also given the NativeListener and slot id,
            // so some Facebook callbacks may be handled by that listener class rather than here.
            loadFbNative(cursor,flows);
        } else {
            // A null source name lands here too, because each fixed name is on the left of equals
            // and equals returns false for null; the concatenation then shows it as the text
            // "null".
            q.b(unsupportedDspLogTag(),unsupportedDspLogName(),unsupportedDspLogPrefix() + curDspName + unsupportedDspLogSlotLabel() + slotId);
            // The unmatched-name branch ends the same way as the refusal branch, with the
            // last-flow event and error, but it does not raise the refusal count.
            if (cursor+1>=flows.size()) {
                o.a(lastFlowNotEnoughEventKey(),slotId, lastFlowNotEnoughEventLabel());
                listener.onError(lastFlowNotEnoughErrorPrefix()+slotId);
                return;
            }
            // Recursion here has no return after it, which is harmless because it is the last
            // statement of the method.
            loadRelativeNative(cursor+1,flows);
        }
    }

    /**
     * Rebuilds the text that precedes the slot id in the onError message used when the last flow
     * is refused or unmatched. Some repeat locals such as repeat2, repeat3 and repeat5 are
     * declared first and stored into several slots afterwards, so those slots share seeds.
     */
    public static String lastFlowNotEnoughErrorPrefix() {
        char[] cs = new char[55];
        char repeat0 = cs[0] = (char) 220;
        cs[1] = (char) 130;
        char repeat2 = (char) 158;
        cs[2] = repeat2;
        char repeat3 = (char) 222;
        cs[3] = repeat3;
        cs[4] = repeat2;
        char repeat5 = (char) 221;
        cs[5] = repeat5;
        char repeat6 = cs[6] = (char) 152;
        cs[7] = (char) 185;
        cs[8] = (char) 246;
        char repeat9 = cs[9] = (char) 154;
        cs[10] = (char) 176;
        cs[11] = (char) 254;
        cs[12] = (char) 206;
        cs[13] = (char) 217;
        cs[14] = (char) 168;
        cs[15] = (char) 182;
        cs[16] = (char) 194;
        cs[17] = (char) 173;
        cs[18] = (char) 134;
        cs[19] = (char) 234;
        cs[20] = repeat0;
        cs[21] = (char) 213;
        cs[22] = (char) 150;
        cs[23] = (char) 245;
        char repeat24 = cs[24] = (char) 151;
        cs[25] = (char) 249;
        cs[26] = (char) 219;
        cs[27] = repeat24;
        cs[28] = (char) 146;
        cs[29] = (char) 136;
        char repeat30 = cs[30] = (char) 236;
        cs[31] = (char) 240;
        cs[32] = (char) 128;
        cs[33] = repeat6;
        cs[34] = repeat9;
        cs[35] = (char) 139;
        cs[36] = repeat3;
        cs[37] = repeat5;
        cs[39] = cs[38] = (char) 197;
        cs[40] = repeat3;
        cs[41] = repeat30;
        char repeat42 = cs[42] = (char) 175;
        cs[43] = repeat5;
        cs[44] = (char) 138;
        cs[45] = (char) 132;
        cs[46] = (char) 181;
        cs[47] = (char) 224;
        cs[48] = (char) 149;
        cs[49] = (char) 252;
        cs[50] = repeat2;
        cs[51] = (char) 167;
        cs[52] = (char) 190;
        cs[53] = (char) 156;
        cs[54] = repeat42;
        return String.valueOf(new char[]{(char) (21780 / cs[0]), (char) (cs[1] ^ 0xf7), (char) (cs[2] ^ 0xec),
                (char) (cs[3] ^ 0xac), (char) (-cs[4] + 259), (char) (24310 / cs[5]), (char) (cs[6] ^ 0xec),
                (char) (cs[7] ^ 0x99), (char) (cs[8] ^ 0x85), (char) (cs[9] ^ 0xf6), (char) (19536 / cs[10]),
                (char) (29464 / cs[11]), (char) (cs[12] ^ 0x87), (char) (cs[13] ^ 0xbd), (char) (-cs[14] + 200),
                (char) (cs[15] ^ 0xd7), (char) (20952 / cs[16]), (char) (-cs[17] + 287), (char) (cs[18] ^ 0xe3),
                (char) (-cs[19] + 331), (char) (-cs[20] + 320), (char) (cs[21] ^ 0xac), (char) (4800 / cs[22]),
                (char) (-cs[23] + 345), (char) (cs[24] ^ 0xf8), (char) (-cs[25] + 281), (char) (cs[26] ^ 0xaf),
                (char) (-cs[27] + 262), (char) (16206 / cs[28]), (char) (cs[29] ^ 0xa8), (char) (cs[30] ^ 0x81),
                (char) (cs[31] ^ 0x85), (char) (cs[32] ^ 0xe3), (char) (15808 / cs[33]), (char) (4928 / cs[34]),
                (char) (-cs[35] + 236), (char) (22200 / cs[36]), (char) (-cs[37] + 253), (char) (-cs[38] + 311),
                (char) (cs[39] ^ 0xa0), (char) (25086 / cs[40]), (char) (cs[41] ^ 0x99), (char) (17675 / cs[42]),
                (char) (-cs[43] + 336), (char) (-cs[44] + 254), (char) (cs[45] ^ 0xa4), (char) (cs[46] ^ 0xc6),
                (char) (24192 / cs[47]), (char) (-cs[48] + 260), (char) (29232 / cs[49]), (char) (-cs[50] + 231),
                (char) (cs[51] ^ 0xc3), (char) (cs[52] ^ 0x9e), (char) (-cs[53] + 214), (char) (-cs[54] + 207)});
    }

    /**
     * Rebuilds the fixed name that loadRelativeNative compares with a flow's source name to choose
     * the AdMob loader; the comparison is exact and case-sensitive.
     */
    public static String admobDspName() {
        char[] cs = {(char) 133, (char) 158, (char) 189, (char) 232, (char) 148, (char) 213, (char) 182, (char) 246,
                (char) 135, (char) 176, (char) 237};
        return String.valueOf(new char[]{(char) (8645 / cs[0]), (char) (15800 / cs[1]), (char) (cs[2] ^ 0xd0),
                (char) (cs[3] ^ 0x87), (char) (0xf6 ^ cs[4]), (char) (16614 / cs[5]), (char) (cs[6] ^ 0xd7),
                (char) (cs[7] ^ 0x82), (char) (-cs[8] + 240), (char) (-cs[9] + 294), (char) (23937 / cs[10])});
    }

    /**
     * Rebuilds the fixed name that selects the MoPub branch; cs[9] reuses the seed of cs[7].
     */
    public static String mopubDspName() {
        char[] cs = new char[11];
        cs[0] = (char) 200;
        cs[1] = (char) 211;
        cs[2] = (char) 142;
        cs[3] = (char) 150;
        cs[4] = (char) 139;
        cs[5] = (char) 192;
        cs[6] = (char) 222;
        char repeat7 = cs[7] = (char) 196;
        cs[8] = (char) 216;
        cs[9] = repeat7;
        cs[10] = (char) 213;
        return String.valueOf(new char[]{(char) (15400 / cs[0]), (char) (cs[1] ^ 0xbc), (char) (cs[2] ^ 0xfe),
                (char) (cs[3] ^ 0xe3), (char) (cs[4] ^ 0xe9), (char) (-cs[5] + 270), (char) (cs[6] ^ 0xbf),
                (char) (cs[7] ^ 0xb0), (char) (-cs[8] + 321), (char) (23128 / cs[9]), (char) (-cs[10] + 314)});
    }

    /**
     * Rebuilds the fixed name that selects the Facebook loader; a flow whose name matches none of
     * the three goes to the unmatched branch.
     */
    public static String facebookDspName() {
        char[] cs = {(char) 143, (char) 153, (char) 234, (char) 137, (char) 197, (char) 162, (char) 155, (char) 127,
                (char) 134, (char) 156, (char) 246, (char) 168, (char) 146, (char) 181};
        return String.valueOf(new char[]{(char) (-cs[0] + 213), (char) (cs[1] ^ 0xf8), (char) (-cs[2] + 333),
                (char) (cs[3] ^ 0xec), (char) (19306 / cs[4]), (char) (cs[5] ^ 0xcd), (char) (cs[6] ^ 0xf4),
                (char) (cs[7] ^ 0x14), (char) (10452 / cs[8]), (char) (cs[9] ^ 0xfd), (char) (cs[10] ^ 0x82),
                (char) (17640 / cs[11]), (char) (cs[12] ^ 0xe4), (char) (-cs[13] + 282)});
    }

    /**
     * Rebuilds the first argument of the q.b call made for a flow whose source name matched none
     * of the three fixed names.
     */
    public static String unsupportedDspLogTag() {
        char[] cs = {(char) 247, (char) 246, (char) 194, (char) 192, (char) 214, (char) 146, (char) 222, (char) 170,
                (char) 132, (char) 239, (char) 236, (char) 255, (char) 248, (char) 187};
        return String.valueOf(new char[]{(char) (-cs[0] + 325), (char) (-cs[1] + 343), (char) (-cs[2] + 310),
                (char) (20160 / cs[3]), (char) (25252 / cs[4]), (char) (14746 / cs[5]), (char) (cs[6] ^ 0x9f),
                (char) (cs[7] ^ 0xce), (char) (-cs[8] + 208), (char) (-cs[9] + 350), (char) (-cs[10] + 333),
                (char) (25500 / cs[11]), (char) (25048 / cs[12]), (char) (21318 / cs[13])});
    }

    /**
     * Rebuilds the second argument of the unmatched-name q.b call from six seed chars, each found
     * by integer division or XOR.
     */
    public static String unsupportedDspLogName() {
        char[] cs = {(char) 211, (char) 135, (char) 210, (char) 201, (char) 157, (char) 242};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xbf), (char) (14985 / cs[1]), (char) (20370 / cs[2]),
                (char) (20100 / cs[3]), (char) (10205 / cs[4]), (char) (24200 / cs[5])});
    }

    /**
     * Rebuilds the text placed before the source name in the unmatched-name message; cs[15] and
     * cs[16] reuse the seeds of cs[7] and cs[14].
     */
    public static String unsupportedDspLogPrefix() {
        char[] cs = new char[19];
        cs[0] = (char) 230;
        cs[1] = (char) 175;
        cs[2] = (char) 159;
        cs[3] = (char) 183;
        cs[4] = (char) 255;
        cs[5] = (char) 160;
        cs[6] = (char) 212;
        char repeat7 = cs[7] = (char) 235;
        cs[8] = (char) 152;
        cs[9] = (char) 171;
        cs[10] = (char) 162;
        cs[11] = (char) 167;
        cs[12] = (char) 169;
        cs[13] = (char) 241;
        char repeat14 = cs[14] = (char) 234;
        cs[15] = repeat7;
        cs[16] = repeat14;
        cs[17] = (char) 146;
        cs[18] = (char) 147;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x93), (char) (cs[1] ^ 0xc1), (char) (17013 / cs[2]),
                (char) (-cs[3] + 293), (char) (28305 / cs[4]), (char) (cs[5] ^ 0xd7), (char) (-cs[6] + 322),
                (char) (-cs[7] + 267), (char) (cs[8] ^ 0xfc), (char) (-cs[9] + 286), (char) (-cs[10] + 274),
                (char) (-cs[11] + 199), (char) (18590 / cs[12]), (char) (23377 / cs[13]), (char) (cs[14] ^ 0x87),
                (char) (cs[15] ^ 0x8e), (char) (-cs[16] + 266), (char) (cs[17] ^ 0xaf), (char) (-cs[18] + 179)});
    }

    /**
     * Rebuilds the label placed between the source name and the slot id in the unmatched-name
     * message.
     */
    public static String unsupportedDspLogSlotLabel() {
        char[] cs = {(char) 187, (char) 162, (char) 204, (char) 219, (char) 232, (char) 181, (char) 222, (char) 236,
                (char) 184, (char) 132, (char) 202};
        return String.valueOf(new char[]{(char) (-cs[0] + 231), (char) (cs[1] ^ 0x82), (char) (cs[2] ^ 0xbf),
                (char) (23652 / cs[3]), (char) (-cs[4] + 343), (char) (20996 / cs[5]), (char) (-cs[6] + 295),
                (char) (-cs[7] + 336), (char) (cs[8] ^ 0x98), (char) (8052 / cs[9]), (char) (cs[10] ^ 0xea)});
    }

    /**
     * Rebuilds the first argument of the q.a call in showAdmobNative, which runs whether or not
     * the helper returned a view; cs[8] reuses the seed of cs[5].
     */
    public static String admobShowLogTag() {
        char[] cs = new char[14];
        cs[0] = (char) 219;
        cs[1] = (char) 205;
        cs[2] = (char) 134;
        cs[3] = (char) 202;
        cs[4] = (char) 177;
        char repeat5 = cs[5] = (char) 144;
        cs[6] = (char) 225;
        cs[7] = (char) 237;
        cs[8] = repeat5;
        cs[9] = (char) 171;
        cs[10] = (char) 188;
        cs[11] = (char) 204;
        cs[12] = (char) 223;
        cs[13] = (char) 218;
        return String.valueOf(new char[]{(char) (-cs[0] + 297), (char) (-cs[1] + 302), (char) (-cs[2] + 250),
                (char) (cs[3] ^ 0xa3), (char) (-cs[4] + 295), (char) (14544 / cs[5]), (char) (cs[6] ^ 0xa0),
                (char) (cs[7] ^ 0x89), (char) (-cs[8] + 220), (char) (cs[9] ^ 0xc4), (char) (18236 / cs[10]),
                (char) (cs[11] ^ 0xa8), (char) (cs[12] ^ 0xba), (char) (-cs[13] + 332)});
    }

    /**
     * Rebuilds the second argument of showAdmobNative's q.a call.
     */
    public static String admobShowLogName() {
        char[] cs = {(char) 142, (char) 148, (char) 161, (char) 239, (char) 212, (char) 139, (char) 218, (char) 214,
                (char) 249, (char) 251, (char) 192, (char) 220, (char) 164, (char) 165, (char) 153};
        return String.valueOf(new char[]{(char) (16330 / cs[0]), (char) (-cs[1] + 252), (char) (cs[2] ^ 0xce),
                (char) (-cs[3] + 358), (char) (13780 / cs[4]), (char) (13900 / cs[5]), (char) (-cs[6] + 327),
                (char) (-cs[7] + 325), (char) (24402 / cs[8]), (char) (19578 / cs[9]), (char) (-cs[10] + 289),
                (char) (cs[11] ^ 0xa8), (char) (17220 / cs[12]), (char) (cs[13] ^ 0xd3), (char) (-cs[14] + 254)});
    }

    /**
     * Rebuilds the text placed before the slot id in showAdmobNative's q.a call; cs[11] reuses the
     * seed of cs[6].
     */
    public static String admobShowLogPrefix() {
        char[] cs = new char[17];
        cs[0] = (char) 146;
        cs[1] = (char) 142;
        cs[2] = (char) 139;
        cs[3] = (char) 221;
        cs[4] = (char) 170;
        cs[5] = (char) 149;
        char repeat6 = cs[6] = (char) 220;
        cs[7] = (char) 244;
        cs[8] = (char) 214;
        cs[9] = (char) 182;
        cs[10] = (char) 188;
        cs[11] = repeat6;
        cs[12] = (char) 136;
        cs[13] = (char) 153;
        cs[14] = (char) 205;
        cs[15] = (char) 138;
        cs[16] = (char) 148;
        return String.valueOf(new char[]{(char) (-cs[0] + 261), (char) (-cs[1] + 259), (char) (cs[2] ^ 0xe8),
                (char) (-cs[3] + 320), (char) (17170 / cs[4]), (char) (cs[5] ^ 0xe6), (char) (25300 / cs[6]),
                (char) (cs[7] ^ 0xd4), (char) (24610 / cs[8]), (char) (-cs[9] + 290), (char) (20868 / cs[10]),
                (char) (-cs[11] + 336), (char) (-cs[12] + 209), (char) (-cs[13] + 253), (char) (cs[14] ^ 0xed),
                (char) (cs[15] ^ 0xb7), (char) (cs[16] ^ 0xb4)});
    }

    /**
     * Rebuilds the first argument of the q.b call in showAdmobNative's catch block.
     */
    public static String admobShowErrorTag() {
        char[] cs = {(char) 137, (char) 178, (char) 191, (char) 174, (char) 235, (char) 171, (char) 206, (char) 217,
                (char) 240, (char) 233, (char) 213, (char) 175, (char) 169, (char) 225};
        return String.valueOf(new char[]{(char) (-cs[0] + 215), (char) (-cs[1] + 275), (char) (22156 / cs[2]),
                (char) (cs[3] ^ 0xc7), (char) (27730 / cs[4]), (char) (cs[5] ^ 0xce), (char) (13390 / cs[6]),
                (char) (-cs[7] + 317), (char) (18240 / cs[8]), (char) (25863 / cs[9]), (char) (-cs[10] + 310),
                (char) (17500 / cs[11]), (char) (-cs[12] + 270), (char) (cs[13] ^ 0x93)});
    }

    /**
     * Rebuilds the second argument of showAdmobNative's q.b call; cs[6] reuses the seed of cs[0].
     */
    public static String admobShowErrorName() {
        char[] cs = new char[15];
        char repeat0 = cs[0] = (char) 173;
        cs[1] = (char) 137;
        cs[2] = (char) 239;
        cs[3] = (char) 149;
        cs[4] = (char) 230;
        cs[5] = (char) 216;
        cs[6] = repeat0;
        cs[7] = (char) 139;
        cs[8] = (char) 224;
        cs[9] = (char) 211;
        cs[10] = (char) 155;
        cs[11] = (char) 160;
        cs[12] = (char) 220;
        cs[13] = (char) 249;
        cs[14] = (char) 166;
        return String.valueOf(new char[]{(char) (-cs[0] + 288), (char) (-cs[1] + 241), (char) (-cs[2] + 350),
                (char) (17731 / cs[3]), (char) (-cs[4] + 295), (char) (cs[5] ^ 0xbc), (char) (cs[6] ^ 0xc0),
                (char) (-cs[7] + 250), (char) (21952 / cs[8]), (char) (-cs[9] + 289), (char) (-cs[10] + 252),
                (char) (cs[11] ^ 0xd4), (char) (23100 / cs[12]), (char) (cs[13] ^ 0x8f), (char) (cs[14] ^ 0xc3)});
    }

    /**
     * Rebuilds the text placed before the slot id in showAdmobNative's catch-block message.
     */
    public static String admobShowErrorPrefix() {
        char[] cs = {(char) 178, (char) 225, (char) 236, (char) 189, (char) 206, (char) 158, (char) 192, (char) 147,
                (char) 145};
        return String.valueOf(new char[]{(char) (20470 / cs[0]), (char) (-cs[1] + 333), (char) (-cs[2] + 347),
                (char) (cs[3] ^ 0xc9), (char) (cs[4] ^ 0x87), (char) (15800 / cs[5]), (char) (-cs[6] + 224),
                (char) (8967 / cs[7]), (char) (-cs[8] + 177)});
    }

    /**
     * Requests one AdMob content-format ad for the flow's ad unit. The content listener stores a
     * loaded ad, while the general AdListener handles failure, by moving to the next flow or
     * reporting, and the opened event, which reports a click. The request goes out only at the
     * final loadAd call, after both listeners are attached.
     */
    private void loadAdmobNative(final int cursor, final ArrayList<WhatIsConfigInfo.SequenceFlow> flows) {
        AdLoader.Builder builder = new AdLoader.Builder(context, flows.get(cursor).adUnitId);

        // Only content-format ads are requested here, which matches the NativeContentAd check in
        // showAd that routes the stored ad to showAdmobNative.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            // Rebuilds the first argument of the o.a call made when an AdMob content ad arrives;
            // cs[11] reuses the seed of cs[9].
            public static String admobLoadedEventKey() {
                char[] cs = new char[14];
                cs[0] = (char) 235;
                cs[1] = (char) 240;
                cs[2] = (char) 233;
                cs[3] = (char) 195;
                cs[4] = (char) 252;
                cs[5] = (char) 248;
                cs[6] = (char) 189;
                cs[7] = (char) 173;
                cs[8] = (char) 181;
                char repeat9 = cs[9] = (char) 140;
                cs[10] = (char) 190;
                cs[11] = repeat9;
                cs[12] = (char) 180;
                cs[13] = (char) 213;
                return String.valueOf(new char[]{(char) (18330 / cs[0]), (char) (cs[1] ^ 0x91), (char) (cs[2] ^ 0x9d),
                        (char) (20475 / cs[3]), (char) (cs[4] ^ 0x8a), (char) (-cs[5] + 349), (char) (12285 / cs[6]),
                        (char) (cs[7] ^ 0xc9), (char) (13756 / cs[8]), (char) (-cs[9] + 251), (char) (cs[10] ^ 0xdf),
                        (char) (14000 / cs[11]), (char) (18180 / cs[12]), (char) (24282 / cs[13])});
            }

            // Rebuilds the third argument of the AdMob loaded o.a call.
            public static String admobLoadedEventLabel() {
                char[] cs = {(char) 252, (char) 160, (char) 201, (char) 221, (char) 166, (char) 171, (char) 182,
                        (char) 178, (char) 173, (char) 132, (char) 142};
                return String.valueOf(new char[]{(char) (16380 / cs[0]), (char) (-cs[1] + 260), (char) (21909 / cs[2]),
                        (char) (24531 / cs[3]), (char) (16268 / cs[4]), (char) (cs[5] ^ 0xe5), (char) (-cs[6] + 279),
                        (char) (20648 / cs[7]), (char) (18165 / cs[8]), (char) (-cs[9] + 250), (char) (-cs[10] + 243)});
            }

            // Rebuilds the fourth argument of the AdMob loaded o.a call, which follows the label.
            public static String admobLoadedEventValue() {
                char[] cs = {(char) 236, (char) 140, (char) 160, (char) 142, (char) 192, (char) 169, (char) 238,
                        (char) 129, (char) 181, (char) 137};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x83), (char) (15400 / cs[1]), (char) (10400 / cs[2]),
                        (char) (14200 / cs[3]), (char) (0x8c ^ cs[4]), (char) (cs[5] ^ 0xc6), (char) (23086 / cs[6]),
                        (char) (12900 / cs[7]), (char) (-cs[8] + 282), (char) (13700 / cs[9])});
            }

            // Rebuilds the show-type text stored on a successful AdMob load, later passed by
            // showAd to o.a and joined into its messages.
            public static String admobShowType() {
                char[] cs = {(char) 160, (char) 214, (char) 224, (char) 150, (char) 141, (char) 166, (char) 161,
                        (char) 190, (char) 237, (char) 134, (char) 137};
                return String.valueOf(new char[]{(char) (-cs[0] + 225), (char) (21400 / cs[1]), (char) (24416 / cs[2]),
                        (char) (-cs[3] + 261), (char) (-cs[4] + 239), (char) (cs[5] ^ 0xe8), (char) (cs[6] ^ 0xc0),
                        (char) (-cs[7] + 306), (char) (24885 / cs[8]), (char) (15812 / cs[9]), (char) (cs[10] ^ 0xec)});
            }

            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {

                // Runs before the fields are set, so the o.a call sees the slot even if a listener
                // callback later throws.
                o.a(admobLoadedEventKey(),slotId, admobLoadedEventLabel(), admobLoadedEventValue());

                // The ad and show type are stored before onAdLoaded fires, so a caller that calls
                // showAd from inside onAdLoaded finds them already set.
                NativeAdLoader.this.nativeAd = nativeContentAd;
                NativeAdLoader.this.showType = admobShowType();
                listener.onAdLoaded(NativeAdLoader.this);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error text starts as the default and is replaced only for the four AdRequest
                // codes below; for example, any code other than internal error, invalid request,
                // network error or no fill keeps the default message.
                super.onAdFailedToLoad(errorCode);

                String errorMessage = AdmobNativeStrings.defaultErrorMessage();
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        errorMessage = AdmobNativeStrings.internalErrorMessage();
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        errorMessage = AdmobNativeStrings.invalidRequestMessage();
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        errorMessage = AdmobNativeStrings.networkErrorMessage();
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        errorMessage = AdmobNativeStrings.noFillMessage();
                        break;
                }

                // The chosen message is sent as the fourth o.a argument whether or not more flows
                // remain.
                o.a(AdmobNativeStrings.failEventKey(),slotId, AdmobNativeStrings.failEventLabel(), errorMessage);

                // With flows of size 2 and cursor 1, cursor+1 is 2, so this failure ends the walk
                // with the mapped message; at cursor 0 the next flow is tried instead.
                if (cursor + 1 >= flows.size()) {
                    listener.onError(errorMessage);
                    return;
                }
                // The next step starts from this callback, so the walk continues even though
                // loadRelativeNative returned long ago.
                loadRelativeNative(cursor + 1, flows);
            }

            @Override
            public void onAdOpened() {
                // Opening the ad is the event this loader treats as a click for AdMob and forwards
                // as onAdClicked.
                super.onAdOpened();

                o.a(AdmobNativeStrings.openedEventKey(),slotId, AdmobNativeStrings.openedEventLabel(), AdmobNativeStrings.openedEventValue());

                listener.onAdClicked();
            }
        });

        AdLoader adLoader = builder.build();

        // A plain request with no extra options; results come back only through the two listeners
        // above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests one Facebook native ad for the flow's ad unit through an FbNativeListener subclass.
     * Its error handler lets only the first error advance the walk, and its load handler stores
     * the ad and reports it. The ad object is a final local so the anonymous listener can store
     * that same object on success.
     */
    private void loadFbNative(final int cursor, final ArrayList<WhatIsConfigInfo.SequenceFlow> flows) {
        final NativeAd nativeAd = new NativeAd(context , flows.get(cursor).adUnitId);

        FbNativeListener adListener = new FbNativeListener(listener, slotId) {
            @Override
            public void onError(Ad ad, AdError adError) {
                // isAlreadyOnError is inherited from FbNativeListener; because it is set before
                // anything else, a second error on this ad returns at once and cannot advance the
                // waterfall twice.
                if (isAlreadyOnError) {
                    return;
                }

                isAlreadyOnError = true;

                // The Facebook SDK's error message text is passed as the fourth argument and, on
                // the last flow, becomes the listener's error text.
                o.a(FacebookNativeStrings.failEventKey(),NativeAdLoader.this.slotId, FacebookNativeStrings.failEventLabel(), adError.getErrorMessage());

                // The outer fields are named through NativeAdLoader.this because FbNativeListener
                // was also given a listener and slot id of its own.
                if (cursor + 1 >= flows.size()) {
                    NativeAdLoader.this.listener.onError(adError.getErrorMessage());
                    return;
                }
                loadRelativeNative(cursor + 1, flows);
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Sent before the fields are set, matching the order used by the AdMob and MoPub
                // success paths.
                o.a(FacebookNativeStrings.loadedEventKey(),NativeAdLoader.this.slotId, FacebookNativeStrings.loadedEventLabel(), FacebookNativeStrings.loadedEventValue());

                // Stores the local captured NativeAd rather than the Ad parameter, so showAd later
                // sees a com.facebook.ads.NativeAd and picks showFacebookNative.
                NativeAdLoader.this.nativeAd = nativeAd;
                NativeAdLoader.this.showType = FacebookNativeStrings.showTypeName();
                NativeAdLoader.this.listener.onAdLoaded(NativeAdLoader.this);
            }
        };

        // The listener is attached before loadAd so no callback of this request can be missed.
        nativeAd.setAdListener(adListener);
        nativeAd.loadAd();
    }

    /**
     * Creates a MoPub native loader whose network listener handles both outcomes, then passes it
     * with the view-id holder to AdShowerHelper.registerMopubNative. On load it first attaches an
     * event listener that forwards clicks, then stores the ad and reports it; on failure it moves
     * to the next flow or reports the error code's text.
     */
    private void loadMopubNative(final int cursor, final ArrayList<WhatIsConfigInfo.SequenceFlow> flows) {
        MoPubNative moPubNative = new MoPubNative(context, flows.get(cursor).adUnitId, new MoPubNative.MoPubNativeNetworkListener() {
            // Rebuilds the first argument of the o.a call made when the MoPub request fails.
            public static String mopubFailEventKey() {
                char[] cs = {(char) 179, (char) 192, (char) 212, (char) 237, (char) 166, (char) 156, (char) 143,
                        (char) 178, (char) 175, (char) 203, (char) 187, (char) 144, (char) 168, (char) 191};
                return String.valueOf(new char[]{(char) (13962 / cs[0]), (char) (cs[1] ^ 0xa1), (char) (-cs[2] + 328),
                        (char) (24885 / cs[3]), (char) (19588 / cs[4]), (char) (-cs[5] + 257), (char) (9295 / cs[6]),
                        (char) (cs[7] ^ 0xd6), (char) (cs[8] ^ 0xe3), (char) (cs[9] ^ 0xa4), (char) (cs[10] ^ 0xda),
                        (char) (cs[11] ^ 0xf4), (char) (cs[12] ^ 0xcd), (char) (21774 / cs[13])});
            }

            // Rebuilds the third argument of the MoPub failure o.a call, which is followed by the
            // error code's text.
            public static String mopubFailEventLabel() {
                char[] cs = {(char) 144, (char) 130, (char) 253, (char) 201, (char) 165, (char) 192, (char) 140,
                        (char) 228, (char) 162, (char) 128, (char) 191};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xdd), (char) (cs[1] ^ 0xed), (char) (28336 / cs[2]),
                        (char) (23517 / cs[3]), (char) (cs[4] ^ 0xc7), (char) (cs[5] ^ 0x8e), (char) (13580 / cs[6]),
                        (char) (-cs[7] + 344), (char) (17010 / cs[8]), (char) (-cs[9] + 246), (char) (19291 / cs[10])});
            }

            // Rebuilds the first argument of the o.a call made when a MoPub ad arrives; cs[10]
            // reuses the seed of cs[5].
            public static String mopubLoadedEventKey() {
                char[] cs = new char[14];
                cs[0] = (char) 132;
                cs[1] = (char) 217;
                cs[2] = (char) 178;
                cs[3] = (char) 254;
                cs[4] = (char) 197;
                char repeat5 = cs[5] = (char) 220;
                cs[6] = (char) 218;
                cs[7] = (char) 168;
                cs[8] = (char) 207;
                cs[9] = (char) 191;
                cs[10] = repeat5;
                cs[11] = (char) 166;
                cs[12] = (char) 159;
                cs[13] = (char) 190;
                return String.valueOf(new char[]{(char) (-cs[0] + 210), (char) (21049 / cs[1]), (char) (20648 / cs[2]),
                        (char) (cs[3] ^ 0x97), (char) (cs[4] ^ 0xb3), (char) (-cs[5] + 321), (char) (-cs[6] + 283),
                        (char) (cs[7] ^ 0xcc), (char) (15732 / cs[8]), (char) (21201 / cs[9]), (char) (cs[10] ^ 0xbd),
                        (char) (-cs[11] + 266), (char) (16059 / cs[12]), (char) (-cs[13] + 304)});
            }

            // Rebuilds the third argument of the MoPub loaded o.a call.
            public static String mopubLoadedEventLabel() {
                char[] cs = {(char) 200, (char) 171, (char) 166, (char) 137, (char) 186, (char) 189, (char) 218,
                        (char) 249, (char) 188, (char) 174, (char) 225};
                return String.valueOf(new char[]{(char) (15400 / cs[0]), (char) (18981 / cs[1]), (char) (cs[2] ^ 0xd6),
                        (char) (cs[3] ^ 0xfc), (char) (cs[4] ^ 0xd8), (char) (cs[5] ^ 0xf3), (char) (cs[6] ^ 0xbb),
                        (char) (28884 / cs[7]), (char) (cs[8] ^ 0xd5), (char) (20532 / cs[9]), (char) (22725 / cs[10])});
            }

            // Rebuilds the fourth argument of the MoPub loaded o.a call; cs[9] reuses the seed of
            // cs[1].
            public static String mopubLoadedEventValue() {
                char[] cs = new char[10];
                cs[0] = (char) 245;
                char repeat1 = cs[1] = (char) 236;
                cs[2] = (char) 252;
                cs[3] = (char) 144;
                cs[4] = (char) 246;
                cs[5] = (char) 172;
                cs[6] = (char) 186;
                cs[7] = (char) 170;
                cs[8] = (char) 253;
                cs[9] = repeat1;
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x9a), (char) (cs[1] ^ 0x82), (char) (16380 / cs[2]),
                        (char) (cs[3] ^ 0xf4), (char) (-cs[4] + 322), (char) (-cs[5] + 283), (char) (18042 / cs[6]),
                        (char) (cs[7] ^ 0xce), (char) (-cs[8] + 354), (char) (cs[9] ^ 0x88)});
            }

            // Rebuilds the show-type text stored on a successful MoPub load; cs[10] reuses the
            // seed of cs[8].
            public static String mopubShowType() {
                char[] cs = new char[11];
                cs[0] = (char) 141;
                cs[1] = (char) 159;
                cs[2] = (char) 152;
                cs[3] = (char) 241;
                cs[4] = (char) 156;
                cs[5] = (char) 191;
                cs[6] = (char) 207;
                cs[7] = (char) 238;
                char repeat8 = cs[8] = (char) 186;
                cs[9] = (char) 217;
                cs[10] = repeat8;
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xc0), (char) (cs[1] ^ 0xf0), (char) (17024 / cs[2]),
                        (char) (cs[3] ^ 0x84), (char) (cs[4] ^ 0xfe), (char) (0xf1 ^ cs[5]), (char) (cs[6] ^ 0xae),
                        (char) (cs[7] ^ 0x9a), (char) (19530 / cs[8]), (char) (25606 / cs[9]), (char) (-cs[10] + 287)});
            }

            @Override
            public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {

                // The click listener is attached before onAdLoaded fires, so clicks on a view
                // shown from within onAdLoaded are still forwarded.
                nativeAd.setMoPubNativeEventListener(new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                    // Rebuilds the first argument of the o.a call made on each MoPub click.
                    public static String mopubClickEventKey() {
                        char[] cs = {(char) 189, (char) 151, (char) 243, (char) 221, (char) 137, (char) 183, (char) 129,
                                (char) 150, (char) 177, (char) 250, (char) 182, (char) 208, (char) 154, (char) 200};
                        return String.valueOf(new char[]{(char) (-cs[0] + 267), (char) (cs[1] ^ 0xf6),
                                (char) (28188 / cs[2]), (char) (-cs[3] + 326), (char) (cs[4] ^ 0xff),
                                (char) (-cs[5] + 284), (char) (cs[6] ^ 0xc0), (char) (cs[7] ^ 0xf2),
                                (char) (13452 / cs[8]), (char) (-cs[9] + 361), (char) (-cs[10] + 279),
                                (char) (20800 / cs[11]), (char) (-cs[12] + 255), (char) (22800 / cs[13])});
                    }

                    // Rebuilds the third argument of the MoPub click o.a call; cs[10] reuses the
                    // seed of cs[7].
                    public static String mopubClickEventLabel() {
                        char[] cs = new char[11];
                        cs[0] = (char) 170;
                        cs[1] = (char) 219;
                        cs[2] = (char) 241;
                        cs[3] = (char) 128;
                        cs[4] = (char) 171;
                        cs[5] = (char) 193;
                        cs[6] = (char) 130;
                        char repeat7 = cs[7] = (char) 145;
                        cs[8] = (char) 132;
                        cs[9] = (char) 157;
                        cs[10] = repeat7;
                        return String.valueOf(new char[]{(char) (cs[0] ^ 0xe7), (char) (-cs[1] + 330),
                                (char) (26992 / cs[2]), (char) (14976 / cs[3]), (char) (cs[4] ^ 0xc9),
                                (char) (cs[5] ^ 0x8f), (char) (cs[6] ^ 0xe3), (char) (cs[7] ^ 0xe5),
                                (char) (13860 / cs[8]), (char) (18526 / cs[9]), (char) (-cs[10] + 246)});
                    }

                    // Rebuilds the fourth argument of the MoPub click o.a call.
                    public static String mopubClickEventValue() {
                        char[] cs = {(char) 214, (char) 206, (char) 253, (char) 221, (char) 175, (char) 163, (char) 243,
                                (char) 238, (char) 208};
                        return String.valueOf(new char[]{(char) (-cs[0] + 325), (char) (22660 / cs[1]),
                                (char) (16951 / cs[2]), (char) (cs[3] ^ 0xb1), (char) (cs[4] ^ 0xc6),
                                (char) (-cs[5] + 262), (char) (-cs[6] + 350), (char) (-cs[7] + 303),
                                (char) (cs[8] ^ 0xb4)});
                    }

                    // Impressions cause no call in this class; only clicks are forwarded.
                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void onClick(View view) {

                        // Runs on every click, so repeated clicks produce repeated o.a calls and
                        // repeated onAdClicked calls.
                        o.a(mopubClickEventKey(),slotId, mopubClickEventLabel(), mopubClickEventValue());

                        listener.onAdClicked();
                    }
                });

                o.a(mopubLoadedEventKey(),slotId, mopubLoadedEventLabel(), mopubLoadedEventValue());

                // Stores the MoPub NativeAd from the callback, which is the type showAd checks to
                // choose showMopubNative.
                NativeAdLoader.this.nativeAd = nativeAd;
                NativeAdLoader.this.showType = mopubShowType();
                listener.onAdLoaded(NativeAdLoader.this);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {

                // The error code's toString text is both the fourth o.a argument and, on the last
                // flow, the listener's error message.
                o.a(mopubFailEventKey(),slotId, mopubFailEventLabel(), errorCode.toString());

                // As in the other networks, a failure on the last index ends the walk with this
                // network's own error text, not the last-flow error prefix.
                if (cursor + 1 >= flows.size()) {
                    listener.onError(errorCode.toString());
                    return;
                }
                loadRelativeNative(cursor + 1, flows);
            }
        });

        // The listener given to the constructor above is where this request's outcome arrives.
        AdShowerHelper.registerMopubNative(viewBuilder, moPubNative);
    }

    /**
     * Renders the stored ad into the given container by choosing a path from the ad's runtime
     * type. A null container stops with a q.b call before any other work. If no ad is stored, no
     * instanceof check matches, yet the o.a and closing q.a calls still run. Any exception is
     * caught and passed to q.b with the slot, show type and message.
     */
    public void showAd(ViewGroup container) {
        try {
            if (container == null) {
                q.b(nullContainerLogTag(),nullContainerLogName(),nullContainerLogMessage());
                return;
            }

            // The stored show type is the third argument, so it is null if showAd runs before any
            // successful load.
            o.a(showAdEventKey(),slotId, showType, showAdEventValue());

            //admob
            if (nativeAd instanceof NativeContentAd) {
                showAdmobNative(container, (NativeContentAd) nativeAd);
            }

            //facebook
            if (nativeAd instanceof com.facebook.ads.NativeAd) {
                showFacebookNative(container, (com.facebook.ads.NativeAd) nativeAd);
            }

            //mopub
            if (nativeAd instanceof com.mopub.nativeads.NativeAd) {
                showMopubNative(container, (com.mopub.nativeads.NativeAd) nativeAd);
            }

            // Runs after whichever rendering path ran, and also when none ran; each rendering
            // method catches its own exceptions, so those do not reach the outer catch.
            q.a(showAdLogTag(),showAdLogName(),showAdLogPrefix() + slotId + showAdLogTypeLabel() + showType);

        } catch (Exception e) {
            q.b(showAdErrorTag(),showAdErrorName(),showAdErrorPrefix() + slotId + showAdErrorTypeLabel()+ showType + showAdErrorMessageLabel()+e.getMessage());
        }
    }

    /**
     * Gathers the resource ids the renderers look up inside the caller's layout. The action text
     * id is passed twice, as the action text and as the interactive view, so one view serves both
     * roles.
     */
    private NativeAdViewBuilder buildAdView(int layoutId) {
        return new NativeAdViewBuilder(layoutId,
                R.id.what_native_ad_title_text,
                R.id.what_native_ad_subtitle_text,
                R.id.what_native_ad_action_text,
                R.id.what_native_ad_media,
                R.id.what_native_ad_icon_image,
                R.id.what_native_ad_choices_image,
                R.id.what_native_ad_action_text);
    }

    /**
     * Asks AdShowerHelper for a filled AdMob content view built from the view holder and adds it
     * to the container only when one is returned. The q.a call after it runs even when nothing was
     * added, and any exception is passed to q.b with the slot and message.
     */
    private void showAdmobNative(ViewGroup container, NativeContentAd nativeContentAd) {
        try {
            // Uses the viewBuilder built in loadAd, so showAd called on an instance that never ran
            // loadAd passes a null holder to the helper.
            NativeContentAdView adView = AdShowerHelper.getAdmobAdContentView(context, nativeContentAd, viewBuilder);
            if (null != adView) {
                container.addView(adView);
            }

            q.a(admobShowLogTag(),admobShowLogName(),admobShowLogPrefix() + slotId);
        } catch (Exception e) {
            q.b(admobShowErrorTag(),admobShowErrorName(),admobShowErrorPrefix() + slotId + admobShowErrorMessageLabel()+e.getMessage());
        }
    }

    /**
     * Gets a Facebook ad view from AdShowerHelper, which also receives the container, and adds it.
     * There is no null check on the returned view here, unlike the AdMob path; failures are caught
     * and sent to q.b.
     */
    private void showFacebookNative(ViewGroup container, com.facebook.ads.NativeAd facebookNativeAd) {
        try {
            View nativeAdView = AdShowerHelper.getFacebookAdView(context,facebookNativeAd,viewBuilder,container);
            container.addView(nativeAdView);

            q.a(facebookShowLogTag(),facebookShowLogName(),facebookShowLogPrefix() + slotId);
        } catch (Exception e) {
            q.b(facebookShowErrorTag(),facebookShowErrorName(),facebookShowErrorPrefix() + slotId+ facebookShowErrorMessageLabel()+e.getMessage());
        }
    }

    /**
     * Renders a MoPub ad in three steps on one view: createAdView builds it against the container,
     * renderAdView fills it and prepare registers it with the ad. The media image is then made
     * visible when the layout has one, and only after that is the view added to the container.
     */
    private void showMopubNative(ViewGroup container,  com.mopub.nativeads.NativeAd mopubNativeAd) {
        try {
            View nativeAdView = mopubNativeAd.createAdView(context, container);
            mopubNativeAd.renderAdView(nativeAdView);
            mopubNativeAd.prepare(nativeAdView);
            // A layout without this id returns null here, which the check below handles by leaving
            // visibility alone.
            ImageView mediaImage = nativeAdView.findViewById(R.id.native_ad_media_image);
            if (mediaImage != null) {
                mediaImage.setVisibility(View.VISIBLE);
            }
            container.addView(nativeAdView);

            q.a(mopubShowLogTag(),mopubShowLogName(),mopubShowLogPrefix() + slotId);
        } catch (Exception e) {
            q.b(mopubShowErrorTag(),mopubShowErrorName(),mopubShowErrorPrefix() + slotId + mopubShowErrorMessageLabel()+e.getMessage());
        }
    }

    /**
     * Inner holder of the layout id and the child view ids the renderers look up. It is
     * non-static, so each instance belongs to a NativeAdLoader, and its fields are public so
     * helpers can read them directly.
     */
    public class NativeAdViewBuilder {
        public int layoutId;
        public int titleTextId;
        public int subtitleTextId;
        public int actionTextId;
        public int mediaId;
        public int iconImageId;
        public int adChoicesImageId;
        public int interactiveViewId;

        /**
         * Package-private, so only code in this package such as buildAdView can create one; the
         * constructor only copies its eight ints into the fields.
         */
        NativeAdViewBuilder(int layoutId,
                            int titleTextId,
                            int subtitleTextId,
                            int actionTextId,
                            int mediaId,
                            int iconImageId,
                            int adChoicesImageId,
                            int interactiveViewId) {

            this.layoutId = layoutId;
            this.titleTextId = titleTextId;
            this.subtitleTextId = subtitleTextId;
            this.actionTextId = actionTextId;
            this.mediaId = mediaId;
            this.iconImageId = iconImageId;
            this.adChoicesImageId = adChoicesImageId;
            this.interactiveViewId = interactiveViewId;
        }
    }
}

package com.android.whatissdk.ads.normal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.whatissdk.ads.listener.BaseListener;
import com.android.whatissdk.ads.listener.MopubBannerListener;
import com.android.whatissdk.info.WhatIsConfigInfo;
import com.android.whatissdk.info.WhatIsConfigManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.analytics.o;
import com.mopub.mobileads.analytics.q;
import com.mopub.mobileads.analytics.r;

import java.util.ArrayList;

/**
 * Loads a banner by walking a slot's ordered list of sequence flows: each flow names a network and
 * an ad unit, and a failure at index cursor moves on to cursor + 1 until a load succeeds or the
 * list runs out. One instance serves one slot, and its listener must be set before loadAd.
 */
public class BannerAdLoader {
    public static final String SYMBOL_ADMOB_BANNER = "AdmobBanner";
    public static final String SYMBOL_FACEBOOK_BANNER = "FacebookBanner";
    public static final String SYMBOL_MOPUB_BANNER = "MoPubBanner";
    private View bannerView;
    private BannerListener listener;
    private String showType;
    /**
     * Counts flows skipped because canLoadCurrentFlow refused them. loadAd resets it before each
     * walk, so it counts refusals within one load only.
     */
    private int not_enough_count = 0;
    private Context context;
    private String slotId;

    public BannerAdLoader(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    // The static String methods below decode obfuscated string constants at runtime.

    public static String showAdLogKey() {
        char[] cs = new char[12];
        cs[0] = (char) 222;
        cs[1] = (char) 190;
        cs[2] = (char) 131;
        cs[3] = (char) 227;
        cs[4] = (char) 207;
        cs[5] = (char) 238;
        cs[6] = (char) 162;
        char at7 = cs[7] = (char) 186;
        cs[8] = (char) 194;
        cs[9] = (char) 176;
        cs[10] = at7;
        cs[11] = (char) 127;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xad), (char) (cs[1] ^ 0xd6), (char) (cs[2] ^ 0xec),
                (char) (-cs[3] + 346), (char) (cs[4] ^ 0x8d), (char) (cs[5] ^ 0x8f), (char) (-cs[6] + 272),
                (char) (cs[7] ^ 0xd4), (char) (-cs[8] + 295), (char) (-cs[9] + 290), (char) (12090 / cs[10]),
                (char) (cs[11] ^ 0x1b)});
    }

    public static String showAdLogSlotPrefix() {
        char[] cs = {(char) 214, (char) 232, (char) 146, (char) 195, (char) 240, (char) 127, (char) 192, (char) 190,
                (char) 208, (char) 194, (char) 132, (char) 178, (char) 145, (char) 165, (char) 135, (char) 254,
                (char) 180};
        return String.valueOf(new char[]{(char) (-cs[0] + 329), (char) (-cs[1] + 349), (char) (-cs[2] + 245),
                (char) (19305 / cs[3]), (char) (cs[4] ^ 0x95), (char) (14605 / cs[5]), (char) (cs[6] ^ 0xb3),
                (char) (cs[7] ^ 0x9e), (char) (23920 / cs[8]), (char) (-cs[9] + 302), (char) (cs[10] ^ 0xeb),
                (char) (cs[11] ^ 0xc6), (char) (-cs[12] + 218), (char) (cs[13] ^ 0xc1), (char) (cs[14] ^ 0xa7),
                (char) (15494 / cs[15]), (char) (-cs[16] + 212)});
    }

    public static String showAdLogTypeLabel() {
        char[] cs = new char[12];
        cs[0] = (char) 210;
        cs[1] = (char) 185;
        cs[2] = (char) 182;
        char at3 = cs[3] = (char) 235;
        cs[4] = (char) 169;
        cs[5] = (char) 222;
        cs[6] = at3;
        cs[7] = (char) 249;
        cs[8] = (char) 171;
        cs[9] = (char) 247;
        cs[10] = (char) 134;
        cs[11] = (char) 252;
        return String.valueOf(new char[]{(char) (9240 / cs[0]), (char) (21275 / cs[1]), (char) (cs[2] ^ 0xde),
                (char) (-cs[3] + 346), (char) (cs[4] ^ 0xde), (char) (-cs[5] + 306), (char) (cs[6] ^ 0x92),
                (char) (27888 / cs[7]), (char) (17271 / cs[8]), (char) (7904 / cs[9]), (char) (8174 / cs[10]),
                (char) (-cs[11] + 284)});
    }

    public static String showAdErrorLogTag() {
        char[] cs = {(char) 225, (char) 218, (char) 139, (char) 184, (char) 157, (char) 241, (char) 250, (char) 215,
                (char) 240, (char) 207, (char) 249, (char) 138};
        return String.valueOf(new char[]{(char) (-cs[0] + 291), (char) (cs[1] ^ 0xbb), (char) (-cs[2] + 249),
                (char) (cs[3] ^ 0xd6), (char) (-cs[4] + 258), (char) (27474 / cs[5]), (char) (-cs[6] + 326),
                (char) (0xb8 ^ cs[7]), (char) (cs[8] ^ 0x91), (char) (-cs[9] + 307), (char) (25149 / cs[10]),
                (char) (cs[11] ^ 0xf8)});
    }

    public static String showAdErrorLogKey() {
        char[] cs = new char[12];
        cs[0] = (char) 224;
        cs[1] = (char) 215;
        cs[2] = (char) 152;
        cs[3] = (char) 162;
        char at4 = cs[4] = (char) 253;
        cs[5] = (char) 232;
        cs[6] = (char) 159;
        cs[7] = (char) 192;
        cs[8] = (char) 255;
        cs[9] = (char) 180;
        cs[10] = (char) 175;
        cs[11] = at4;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0x93), (char) (-cs[1] + 319), (char) (16872 / cs[2]),
                (char) (cs[3] ^ 0xd5), (char) (cs[4] ^ 0xbf), (char) (22504 / cs[5]), (char) (17490 / cs[6]),
                (char) (-cs[7] + 302), (char) (-cs[8] + 356), (char) (-cs[9] + 294), (char) (11375 / cs[10]),
                (char) (cs[11] ^ 0x99)});
    }

    public static String showAdErrorSlotPrefix() {
        char[] cs = new char[9];
        char at0 = cs[0] = (char) 172;
        cs[1] = (char) 157;
        cs[2] = at0;
        cs[3] = (char) 144;
        cs[4] = (char) 250;
        cs[5] = (char) 147;
        cs[6] = (char) 193;
        cs[7] = (char) 224;
        cs[8] = (char) 170;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xdf), (char) (-cs[1] + 265), (char) (19092 / cs[2]),
                (char) (16704 / cs[3]), (char) (cs[4] ^ 0xb3), (char) (-cs[5] + 247), (char) (cs[6] ^ 0xe1),
                (char) (cs[7] ^ 0xdd), (char) (cs[8] ^ 0x8a)});
    }

    public static String showAdErrorTypeLabel() {
        char[] cs = {(char) 185, (char) 148, (char) 195, (char) 245, (char) 163, (char) 207, (char) 221, (char) 180,
                (char) 249, (char) 166, (char) 161, (char) 211};
        return String.valueOf(new char[]{(char) (8140 / cs[0]), (char) (cs[1] ^ 0xe7), (char) (-cs[2] + 299),
                (char) (-cs[3] + 356), (char) (cs[4] ^ 0xd4), (char) (-cs[5] + 291), (char) (26741 / cs[6]),
                (char) (-cs[7] + 292), (char) (-cs[8] + 350), (char) (-cs[9] + 198), (char) (9821 / cs[10]),
                (char) (6752 / cs[11])});
    }

    public static String showAdErrorMessageLabel() {
        char[] cs = {(char) 157, (char) 194, (char) 254, (char) 161, (char) 173, (char) 218, (char) 184, (char) 210};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xb1), (char) (19788 / cs[1]), (char) (24638 / cs[2]),
                (char) (16905 / cs[3]), (char) (cs[4] ^ 0xc1), (char) (cs[5] ^ 0xfa), (char) (10672 / cs[6]),
                (char) (-cs[7] + 242)});
    }

    public static String relativeLoadLogTag() {
        char[] cs = new char[14];
        char at0 = (char) 190;
        cs[0] = at0;
        cs[1] = (char) 210;
        cs[2] = (char) 248;
        char at3 = cs[3] = (char) 199;
        cs[4] = (char) 239;
        cs[5] = (char) 150;
        cs[6] = (char) 209;
        cs[7] = (char) 235;
        cs[8] = at0;
        cs[9] = (char) 136;
        cs[10] = at0;
        cs[11] = at3;
        cs[12] = (char) 156;
        cs[13] = (char) 216;
        return String.valueOf(new char[]{(char) (12540 / cs[0]), (char) (-cs[1] + 307), (char) (-cs[2] + 358),
                (char) (-cs[3] + 309), (char) (-cs[4] + 340), (char) (-cs[5] + 264), (char) (13585 / cs[6]),
                (char) (-cs[7] + 335), (char) (cs[8] ^ 0xf2), (char) (-cs[9] + 247), (char) (-cs[10] + 287),
                (char) (19900 / cs[11]), (char) (cs[12] ^ 0xf9), (char) (cs[13] ^ 0xaa)});
    }

    public static String relativeLoadLogKey() {
        char[] cs = {(char) 145, (char) 200, (char) 153, (char) 224};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xf7), (char) (cs[1] ^ 0xa4), (char) (16983 / cs[2]),
                (char) (cs[3] ^ 0x97)});
    }

    public static String relativeLoadSlotPrefix() {
        char[] cs = {(char) 196, (char) 142, (char) 206, (char) 186, (char) 149, (char) 172, (char) 165};
        return String.valueOf(new char[]{(char) (22540 / cs[0]), (char) (15336 / cs[1]), (char) (cs[2] ^ 0xa1),
                (char) (-cs[3] + 302), (char) (-cs[4] + 222), (char) (-cs[5] + 272), (char) (-cs[6] + 226)});
    }

    public static String relativeLoadCursorLabel() {
        char[] cs = {(char) 218, (char) 237, (char) 190, (char) 157, (char) 251, (char) 131, (char) 219, (char) 198};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xfa), (char) (cs[1] ^ 0x8e), (char) (cs[2] ^ 0xcb),
                (char) (-cs[3] + 271), (char) (cs[4] ^ 0x88), (char) (14541 / cs[5]), (char) (24966 / cs[6]),
                (char) (12078 / cs[7])});
    }

    public static String flowUsableCheckName() {
        char[] cs = new char[14];
        cs[0] = (char) 152;
        cs[1] = (char) 249;
        cs[2] = (char) 146;
        cs[3] = (char) 154;
        cs[4] = (char) 190;
        char at5 = cs[5] = (char) 226;
        cs[6] = (char) 196;
        cs[7] = (char) 242;
        char at8 = cs[8] = (char) 209;
        cs[9] = (char) 229;
        cs[10] = (char) 205;
        cs[11] = (char) 180;
        cs[12] = at5;
        cs[13] = at8;
        return String.valueOf(new char[]{(char) (-cs[0] + 218), (char) (24153 / cs[1]), (char) (cs[2] ^ 0xfc),
                (char) (16940 / cs[3]), (char) (cs[4] ^ 0xdb), (char) (cs[5] ^ 0x90), (char) (12740 / cs[6]),
                (char) (cs[7] ^ 0x96), (char) (cs[8] ^ 0x9d), (char) (-cs[9] + 340), (char) (cs[10] ^ 0xac),
                (char) (-cs[11] + 280), (char) (cs[12] ^ 0x87), (char) (23826 / cs[13])});
    }

    public static String flowLoadableCheckName() {
        char[] cs = new char[14];
        cs[0] = (char) 158;
        cs[1] = (char) 146;
        cs[2] = (char) 154;
        cs[3] = (char) 128;
        cs[4] = (char) 229;
        cs[5] = (char) 221;
        cs[6] = (char) 234;
        cs[7] = (char) 127;
        cs[8] = (char) 232;
        cs[9] = (char) 149;
        cs[10] = (char) 187;
        cs[12] = cs[11] = (char) 185;
        cs[13] = (char) 190;
        return String.valueOf(new char[]{(char) (10428 / cs[0]), (char) (14162 / cs[1]), (char) (16940 / cs[2]),
                (char) (14080 / cs[3]), (char) (-cs[4] + 330), (char) (-cs[5] + 335), (char) (15210 / cs[6]),
                (char) (-cs[7] + 227), (char) (cs[8] ^ 0xa4), (char) (-cs[9] + 260), (char) (-cs[10] + 284),
                (char) (-cs[11] + 285), (char) (cs[12] ^ 0xdc), (char) (cs[13] ^ 0xcc)});
    }

    public static String notEnoughEventName() {
        char[] cs = {(char) 179, (char) 223, (char) 215, (char) 224, (char) 211, (char) 229, (char) 166, (char) 127,
                (char) 190, (char) 134, (char) 236, (char) 180, (char) 149, (char) 148};
        return String.valueOf(new char[]{(char) (11814 / cs[0]), (char) (-cs[1] + 320), (char) (cs[2] ^ 0xb9),
                (char) (24640 / cs[3]), (char) (cs[4] ^ 0xb6), (char) (26106 / cs[5]), (char) (-cs[6] + 231),
                (char) (12700 / cs[7]), (char) (14440 / cs[8]), (char) (-cs[9] + 245), (char) (-cs[10] + 333),
                (char) (18000 / cs[11]), (char) (-cs[12] + 250), (char) (cs[13] ^ 0xe6)});
    }

    public static String notEnoughEventValue() {
        char[] cs = {(char) 158, (char) 152, (char) 199, (char) 213, (char) 244, (char) 148, (char) 218, (char) 144,
                (char) 234, (char) 247, (char) 184, (char) 142, (char) 171, (char) 230, (char) 150, (char) 127,
                (char) 246, (char) 132, (char) 253};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xff), (char) (cs[1] ^ 0xfc), (char) (18905 / cs[2]),
                (char) (21087 / cs[3]), (char) (27084 / cs[4]), (char) (-cs[5] + 265), (char) (23980 / cs[6]),
                (char) (16704 / cs[7]), (char) (-cs[8] + 329), (char) (27170 / cs[9]), (char) (20424 / cs[10]),
                (char) (16472 / cs[11]), (char) (16245 / cs[12]), (char) (cs[13] ^ 0x83), (char) (16500 / cs[14]),
                (char) (14097 / cs[15]), (char) (28782 / cs[16]), (char) (13596 / cs[17]), (char) (26312 / cs[18])});
    }

    public static String notEnoughErrorPrefix() {
        char[] cs = new char[56];
        char at0 = cs[0] = (char) 197;
        char at1 = cs[1] = (char) 198;
        cs[2] = (char) 238;
        char at3 = cs[3] = (char) 169;
        cs[4] = (char) 152;
        cs[5] = (char) 249;
        cs[6] = (char) 154;
        char at7 = (char) 209;
        cs[7] = at7;
        cs[8] = at0;
        cs[9] = at7;
        cs[10] = (char) 162;
        cs[11] = (char) 214;
        cs[12] = (char) 207;
        char at13 = cs[13] = (char) 136;
        cs[14] = (char) 188;
        cs[15] = (char) 233;
        cs[16] = (char) 221;
        cs[17] = (char) 239;
        cs[18] = (char) 141;
        cs[19] = (char) 146;
        char at20 = cs[20] = (char) 168;
        char at21 = cs[21] = (char) 186;
        char at22 = cs[22] = (char) 151;
        cs[23] = (char) 255;
        cs[24] = at20;
        cs[25] = (char) 138;
        cs[26] = at7;
        cs[27] = (char) 204;
        cs[28] = (char) 175;
        cs[29] = (char) 202;
        cs[30] = (char) 226;
        cs[31] = (char) 194;
        cs[32] = (char) 232;
        char at33 = cs[33] = (char) 163;
        cs[34] = at13;
        cs[35] = at1;
        cs[36] = (char) 190;
        cs[37] = at21;
        cs[38] = at3;
        cs[39] = (char) 218;
        cs[40] = (char) 142;
        cs[41] = (char) 254;
        char at42 = cs[42] = (char) 165;
        cs[43] = (char) 191;
        char at44 = cs[44] = (char) 155;
        cs[45] = (char) 235;
        cs[46] = (char) 129;
        cs[47] = (char) 180;
        cs[48] = at44;
        cs[49] = at22;
        cs[50] = (char) 241;
        cs[51] = (char) 170;
        cs[52] = (char) 143;
        cs[53] = at42;
        cs[54] = (char) 185;
        cs[55] = at33;
        return String.valueOf(new char[]{(char) (-cs[0] + 296), (char) (23166 / cs[1]), (char) (27132 / cs[2]),
                (char) (19266 / cs[3]), (char) (15352 / cs[4]), (char) (27390 / cs[5]), (char) (cs[6] ^ 0xee),
                (char) (cs[7] ^ 0xf1), (char) (22655 / cs[8]), (char) (22572 / cs[9]), (char) (17982 / cs[10]),
                (char) (24824 / cs[11]), (char) (15111 / cs[12]), (char) (-cs[13] + 236), (char) (cs[14] ^ 0x9c),
                (char) (cs[15] ^ 0x88), (char) (23868 / cs[16]), (char) (27246 / cs[17]), (char) (cs[18] ^ 0xe8),
                (char) (cs[19] ^ 0xf3), (char) (16800 / cs[20]), (char) (cs[21] ^ 0xc3), (char) (-cs[22] + 183),
                (char) (25500 / cs[23]), (char) (-cs[24] + 279), (char) (-cs[25] + 170), (char) (24244 / cs[26]),
                (char) (22644 / cs[27]), (char) (19425 / cs[28]), (char) (cs[29] ^ 0xea), (char) (-cs[30] + 335),
                (char) (22698 / cs[31]), (char) (22968 / cs[32]), (char) (16952 / cs[33]), (char) (cs[34] ^ 0xa8),
                (char) (-cs[35] + 295), (char) (cs[36] ^ 0xda), (char) (-cs[37] + 218), (char) (cs[38] ^ 0xdb),
                (char) (-cs[39] + 319), (char) (-cs[40] + 255), (char) (cs[41] ^ 0x8b), (char) (-cs[42] + 266),
                (char) (cs[43] ^ 0xcc), (char) (-cs[44] + 271), (char) (10340 / cs[45]), (char) (cs[46] ^ 0xa1),
                (char) (cs[47] ^ 0xc7), (char) (16740 / cs[48]), (char) (-cs[49] + 262), (char) (cs[50] ^ 0x85),
                (char) (-cs[51] + 243), (char) (-cs[52] + 243), (char) (-cs[53] + 197), (char) (-cs[54] + 243),
                (char) (5216 / cs[55])});
    }

    public static String flowsExhaustedEventName() {
        char[] cs = {(char) 200, (char) 221, (char) 176, (char) 150, (char) 165, (char) 230, (char) 193, (char) 247,
                (char) 235, (char) 248, (char) 213, (char) 162, (char) 184, (char) 128};
        return String.valueOf(new char[]{(char) (13200 / cs[0]), (char) (21437 / cs[1]), (char) (19360 / cs[2]),
                (char) (-cs[3] + 260), (char) (cs[4] ^ 0xc0), (char) (26220 / cs[5]), (char) (cs[6] ^ 0x80),
                (char) (24700 / cs[7]), (char) (-cs[8] + 311), (char) (27528 / cs[9]), (char) (cs[10] ^ 0xb4),
                (char) (-cs[11] + 262), (char) (18584 / cs[12]), (char) (14592 / cs[13])});
    }

    public static String flowsExhaustedEventValue() {
        char[] cs = new char[15];
        char at0 = cs[0] = (char) 186;
        cs[1] = (char) 180;
        cs[2] = (char) 229;
        cs[3] = (char) 185;
        cs[4] = (char) 142;
        cs[5] = (char) 214;
        cs[6] = (char) 224;
        cs[7] = (char) 226;
        cs[8] = (char) 130;
        cs[9] = at0;
        cs[10] = (char) 204;
        char at11 = cs[11] = (char) 246;
        cs[12] = (char) 145;
        cs[13] = at11;
        cs[14] = (char) 149;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xdb), (char) (18000 / cs[1]), (char) (cs[2] ^ 0xba),
                (char) (21090 / cs[3]), (char) (14342 / cs[4]), (char) (-cs[5] + 327), (char) (-cs[6] + 341),
                (char) (22826 / cs[7]), (char) (cs[8] ^ 0xf1), (char) (cs[9] ^ 0xce), (char) (cs[10] ^ 0x93),
                (char) (cs[11] ^ 0x90), (char) (cs[12] ^ 0xf0), (char) (-cs[13] + 351), (char) (cs[14] ^ 0xf9)});
    }

    /**
     * Tries the AdMob flow at cursor. The caller must pass a cursor that is a valid index into
     * sequenceFlows.
     */
    private void loadAdmobBanner(int cursor, ArrayList<WhatIsConfigInfo.SequenceFlow> sequenceFlows) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(sequenceFlows.get(cursor).adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                o.a(AdmobBannerStrings.clickedEventName(), BannerAdLoader.this.slotId,
                        AdmobBannerStrings.clickedEventLabel(), AdmobBannerStrings.clickedEventValue());
                BannerAdLoader.this.listener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                o.a(AdmobBannerStrings.loadedEventName(), BannerAdLoader.this.slotId,
                        AdmobBannerStrings.loadedEventLabel(), AdmobBannerStrings.loadedEventValue());
                // bannerView and showType are set before the listener is told, so a listener that
                // calls showAd from onAdLoaded finds this banner ready.
                BannerAdLoader.this.bannerView = adView;
                BannerAdLoader.this.showType = AdmobBannerStrings.showType();
                BannerAdLoader.this.listener.onAdLoaded(BannerAdLoader.this);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The four AdRequest error codes get a fixed text. Any other code keeps the prefix
                // plus the number, for example prefix + "7".
                String errorMessage = AdmobBannerStrings.errorCodePrefix() + errorCode;
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        errorMessage = AdmobBannerStrings.internalErrorText();
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        errorMessage = AdmobBannerStrings.invalidRequestText();
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        errorMessage = AdmobBannerStrings.networkErrorText();
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        errorMessage = AdmobBannerStrings.noFillText();
                        break;
                    default:
                        break;
                }
                o.a(AdmobBannerStrings.failedEventName(), BannerAdLoader.this.slotId,
                        AdmobBannerStrings.failedEventLabel(), errorMessage);
                // On the last flow the failure is reported to the listener. Otherwise the next
                // flow is tried, and the listener hears nothing yet.
                if (cursor + 1 >= sequenceFlows.size()) {
                    o.a(AdmobBannerStrings.noMoreFlowEventName(), BannerAdLoader.this.slotId,
                            AdmobBannerStrings.noMoreFlowEventLabel(), AdmobBannerStrings.noMoreFlowEventValue());
                    BannerAdLoader.this.listener.onError(errorMessage);
                    return;
                }
                BannerAdLoader.this.loadRelativeBanner(cursor + 1, sequenceFlows);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Tries the Facebook Audience Network flow at cursor. It uses a 50 dp high banner.
     */
    private void loadFbBanner(int cursor, ArrayList<WhatIsConfigInfo.SequenceFlow> sequenceFlows) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, sequenceFlows.get(cursor).adUnitId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            // onError may be delivered more than once for one request. Only the first call
            // advances the waterfall, so the next flow is never started twice.
            private boolean isAlreadyOnError = false;

            public static String clickedEventName() {
                char[] cs = {(char) 211, (char) 173, (char) 198, (char) 161, (char) 237, (char) 243, (char) 238,
                        (char) 252, (char) 183, (char) 221, (char) 169, (char) 246, (char) 148, (char) 150};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x91), (char) (16781 / cs[1]), (char) (cs[2] ^ 0xa8),
                        (char) (cs[3] ^ 0xcf), (char) (23937 / cs[4]), (char) (27702 / cs[5]), (char) (cs[6] ^ 0xaf),
                        (char) (cs[7] ^ 0x98), (char) (-cs[8] + 259), (char) (cs[9] ^ 0xb2), (char) (-cs[10] + 266),
                        (char) (cs[11] ^ 0x92), (char) (cs[12] ^ 0xf1), (char) (-cs[13] + 264)});
            }

            public static String clickedEventLabel() {
                char[] cs = {(char) 197, (char) 193, (char) 251, (char) 252, (char) 135, (char) 203, (char) 130,
                        (char) 154, (char) 187, (char) 143, (char) 140, (char) 192, (char) 216, (char) 238};
                return String.valueOf(new char[]{(char) (-cs[0] + 267), (char) (cs[1] ^ 0xa0), (char) (24849 / cs[2]),
                        (char) (-cs[3] + 353), (char) (-cs[4] + 233), (char) (cs[5] ^ 0xa4), (char) (-cs[6] + 241),
                        (char) (16478 / cs[7]), (char) (cs[8] ^ 0xf9), (char) (-cs[9] + 240), (char) (cs[10] ^ 0xe2),
                        (char) (-cs[11] + 302), (char) (-cs[12] + 317), (char) (27132 / cs[13])});
            }

            public static String clickedEventValue() {
                char[] cs = {(char) 231, (char) 219, (char) 233, (char) 155, (char) 226, (char) 173, (char) 130,
                        (char) 150, (char) 252};
                return String.valueOf(new char[]{(char) (-cs[0] + 342), (char) (cs[1] ^ 0xb5), (char) (15611 / cs[2]),
                        (char) (16740 / cs[3]), (char) (cs[4] ^ 0x8b), (char) (17127 / cs[5]), (char) (-cs[6] + 237),
                        (char) (-cs[7] + 215), (char) (25200 / cs[8])});
            }

            public static String loadedEventName() {
                char[] cs = new char[14];
                cs[0] = (char) 223;
                char at1 = cs[1] = (char) 147;
                cs[2] = (char) 132;
                cs[3] = (char) 144;
                cs[4] = (char) 209;
                cs[5] = (char) 246;
                cs[6] = (char) 216;
                cs[7] = at1;
                cs[8] = (char) 245;
                cs[9] = (char) 237;
                char at10 = cs[10] = (char) 236;
                cs[11] = (char) 184;
                cs[12] = at10;
                cs[13] = (char) 249;
                return String.valueOf(new char[]{(char) (-cs[0] + 289), (char) (14259 / cs[1]), (char) (14520 / cs[2]),
                        (char) (15840 / cs[3]), (char) (cs[4] ^ 0xb4), (char) (28044 / cs[5]), (char) (14040 / cs[6]),
                        (char) (-cs[7] + 247), (char) (18620 / cs[8]), (char) (cs[9] ^ 0x82), (char) (cs[10] ^ 0x8d),
                        (char) (-cs[11] + 284), (char) (-cs[12] + 337), (char) (cs[13] ^ 0x8b)});
            }

            public static String loadedEventLabel() {
                char[] cs = new char[14];
                char at0 = cs[0] = (char) 209;
                cs[1] = (char) 187;
                cs[2] = (char) 200;
                cs[3] = (char) 205;
                cs[4] = (char) 246;
                cs[5] = (char) 140;
                cs[6] = (char) 254;
                char at7 = cs[7] = (char) 181;
                cs[8] = (char) 208;
                cs[9] = (char) 230;
                cs[10] = (char) 242;
                cs[11] = at0;
                cs[12] = at7;
                cs[13] = (char) 131;
                return String.valueOf(new char[]{(char) (cs[0] ^ 0x97), (char) (-cs[1] + 284), (char) (19800 / cs[2]),
                        (char) (20705 / cs[3]), (char) (-cs[4] + 344), (char) (cs[5] ^ 0xe3), (char) (-cs[6] + 365),
                        (char) (19367 / cs[7]), (char) (13728 / cs[8]), (char) (-cs[9] + 327), (char) (cs[10] ^ 0x9c),
                        (char) (-cs[11] + 319), (char) (cs[12] ^ 0xd0), (char) (cs[13] ^ 0xf1)});
            }

            public static String loadedEventValue() {
                char[] cs = {(char) 207, (char) 163, (char) 217, (char) 227, (char) 174, (char) 171, (char) 216,
                        (char) 204, (char) 191, (char) 168};
                return String.valueOf(new char[]{(char) (22977 / cs[0]), (char) (-cs[1] + 273), (char) (cs[2] ^ 0x98),
                        (char) (-cs[3] + 327), (char) (13224 / cs[4]), (char) (-cs[5] + 282), (char) (cs[6] ^ 0xb9),
                        (char) (-cs[7] + 304), (char) (-cs[8] + 292), (char) (16800 / cs[9])});
            }

            public static String facebookShowType() {
                char[] cs = {(char) 248, (char) 221, (char) 192, (char) 184, (char) 238, (char) 178, (char) 188,
                        (char) 241};
                return String.valueOf(new char[]{(char) (-cs[0] + 318), (char) (-cs[1] + 319), (char) (-cs[2] + 258),
                        (char) (-cs[3] + 281), (char) (cs[4] ^ 0x80), (char) (cs[5] ^ 0xdc), (char) (-cs[6] + 289),
                        (char) (-cs[7] + 355)});
            }

            public static String errorEventName() {
                char[] cs = new char[14];
                char at0 = cs[0] = (char) 146;
                cs[1] = (char) 156;
                cs[2] = (char) 252;
                cs[3] = (char) 159;
                char at4 = cs[4] = (char) 166;
                cs[5] = at0;
                cs[6] = (char) 230;
                cs[7] = at4;
                cs[8] = (char) 187;
                char at9 = cs[9] = (char) 140;
                cs[10] = (char) 178;
                cs[11] = (char) 198;
                cs[12] = at9;
                cs[13] = (char) 200;
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xd0), (char) (15132 / cs[1]), (char) (cs[2] ^ 0x92),
                        (char) (-cs[3] + 269), (char) (16766 / cs[4]), (char) (-cs[5] + 260), (char) (14950 / cs[6]),
                        (char) (-cs[7] + 266), (char) (-cs[8] + 263), (char) (-cs[9] + 251), (char) (-cs[10] + 275),
                        (char) (19800 / cs[11]), (char) (cs[12] ^ 0xe9), (char) (cs[13] ^ 0xba)});
            }

            public static String errorEventLabel() {
                char[] cs = {(char) 186, (char) 203, (char) 173, (char) 227, (char) 129, (char) 204, (char) 160,
                        (char) 216, (char) 136, (char) 207, (char) 161, (char) 234, (char) 254, (char) 168};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xfc), (char) (cs[1] ^ 0xaa), (char) (-cs[2] + 272),
                        (char) (22927 / cs[3]), (char) (cs[4] ^ 0xe3), (char) (cs[5] ^ 0xa3), (char) (cs[6] ^ 0xcf),
                        (char) (23112 / cs[7]), (char) (cs[8] ^ 0xca), (char) (cs[9] ^ 0xae), (char) (17710 / cs[10]),
                        (char) (cs[11] ^ 0x84), (char) (cs[12] ^ 0x9b), (char) (cs[13] ^ 0xda)});
            }

            public static String noMoreFlowEventName() {
                char[] cs = {(char) 164, (char) 249, (char) 130, (char) 240, (char) 236, (char) 157, (char) 185,
                        (char) 215, (char) 244, (char) 186, (char) 183, (char) 225, (char) 198, (char) 232};
                return String.valueOf(new char[]{(char) (cs[0] ^ 0xe6), (char) (24153 / cs[1]), (char) (-cs[2] + 240),
                        (char) (26400 / cs[3]), (char) (-cs[4] + 337), (char) (-cs[5] + 271), (char) (cs[6] ^ 0xf8),
                        (char) (cs[7] ^ 0xb3), (char) (cs[8] ^ 0xb8), (char) (20646 / cs[9]), (char) (cs[10] ^ 0xd6),
                        (char) (cs[11] ^ 0x85), (char) (19998 / cs[12]), (char) (26448 / cs[13])});
            }

            public static String noMoreFlowEventLabel() {
                char[] cs = {(char) 134, (char) 153, (char) 222, (char) 142, (char) 155, (char) 239, (char) 203,
                        (char) 172, (char) 159, (char) 197, (char) 208, (char) 185, (char) 202, (char) 157};
                return String.valueOf(new char[]{(char) (9380 / cs[0]), (char) (14841 / cs[1]), (char) (cs[2] ^ 0xbd),
                        (char) (-cs[3] + 243), (char) (-cs[4] + 253), (char) (cs[5] ^ 0x80), (char) (-cs[6] + 314),
                        (char) (-cs[7] + 279), (char) (cs[8] ^ 0xdd), (char) (cs[9] ^ 0xa4), (char) (cs[10] ^ 0xbe),
                        (char) (-cs[11] + 295), (char) (20402 / cs[12]), (char) (17898 / cs[13])});
            }

            public static String noMoreFlowEventValue() {
                char[] cs = new char[7];
                cs[0] = (char) 207;
                cs[1] = (char) 239;
                cs[2] = (char) 164;
                char at3 = cs[3] = (char) 229;
                cs[4] = (char) 219;
                cs[5] = at3;
                cs[6] = (char) 135;
                return String.valueOf(new char[]{(char) (22977 / cs[0]), (char) (-cs[1] + 349), (char) (11316 / cs[2]),
                        (char) (-cs[3] + 343), (char) (24966 / cs[4]), (char) (25419 / cs[5]), (char) (-cs[6] + 249)});
            }

            @Override
            public void onAdClicked(Ad ad) {
                o.a(clickedEventName(), BannerAdLoader.this.slotId, clickedEventLabel(), clickedEventValue());
                BannerAdLoader.this.listener.onAdClicked();
            }

            @Override
            public void onError(Ad ad, AdError e) {
                if (isAlreadyOnError) {
                    return;
                }
                isAlreadyOnError = true;
                o.a(errorEventName(), BannerAdLoader.this.slotId, errorEventLabel(), e.getErrorMessage());
                if (cursor + 1 >= sequenceFlows.size()) {
                    o.a(noMoreFlowEventName(), BannerAdLoader.this.slotId, noMoreFlowEventLabel(),
                            noMoreFlowEventValue());
                    BannerAdLoader.this.listener.onError(e.getErrorMessage());
                    return;
                }
                BannerAdLoader.this.loadRelativeBanner(cursor + 1, sequenceFlows);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                o.a(loadedEventName(), BannerAdLoader.this.slotId, loadedEventLabel(), loadedEventValue());
                BannerAdLoader.this.bannerView = adView;
                BannerAdLoader.this.showType = facebookShowType();
                BannerAdLoader.this.listener.onAdLoaded(BannerAdLoader.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {}
        });
        adView.loadAd();
    }

    /**
     * Tries the MoPub flow at cursor.
     */
    private void loadMopubBanner(int cursor, ArrayList<WhatIsConfigInfo.SequenceFlow> sequenceFlows) {
        MoPubView moPubView = new MoPubView(context);
        moPubView.setAdUnitId(sequenceFlows.get(cursor).adUnitId);
        moPubView.setBannerAdListener(new MopubBannerListener() {
            @Override
            public void onBannerClicked(MoPubView view) {
                o.a(MopubBannerStrings.clickedEventName(), BannerAdLoader.this.slotId,
                        MopubBannerStrings.clickedEventLabel(), MopubBannerStrings.clickedEventValue());
                BannerAdLoader.this.listener.onAdClicked();
            }

            @Override
            public void onBannerLoaded(MoPubView view) {
                o.a(MopubBannerStrings.loadedEventName(), BannerAdLoader.this.slotId,
                        MopubBannerStrings.loadedEventLabel(), MopubBannerStrings.loadedEventValue());
                BannerAdLoader.this.bannerView = moPubView;
                BannerAdLoader.this.showType = MopubBannerStrings.showType();
                BannerAdLoader.this.listener.onAdLoaded(BannerAdLoader.this);
            }

            @Override
            public void onBannerFailed(MoPubView view, MoPubErrorCode code) {
                o.a(MopubBannerStrings.failedEventName(), BannerAdLoader.this.slotId,
                        MopubBannerStrings.failedEventLabel(), code.toString());
                // Unlike the other two networks, this branch reports the final failure to the
                // listener without logging a no-more-flow event.
                if (cursor + 1 >= sequenceFlows.size()) {
                    BannerAdLoader.this.listener.onError(code.toString());
                    return;
                }
                BannerAdLoader.this.loadRelativeBanner(cursor + 1, sequenceFlows);
            }
        });
        // Auto-refresh is turned off before the load, so the view fetches exactly one ad and does
        // not fire further loaded or failed callbacks later.
        moPubView.setAutorefreshEnabled(false);
        moPubView.loadAd();
    }

    /**
     * Tries the flow at cursor, and through the network callbacks the ones after it. It is called
     * with cursor 0 from loadAd and with cursor + 1 after each failure or skip.
     */
    private void loadRelativeBanner(int cursor, ArrayList<WhatIsConfigInfo.SequenceFlow> sequenceFlows) {
        q.a(relativeLoadLogTag(), relativeLoadLogKey(),
                relativeLoadSlotPrefix() + slotId + relativeLoadCursorLabel() + cursor);
        // When the config manager rejects this flow, the walk stops here with no further callback
        // from this method. Any error reporting is left to currentFlowCanUse, which receives the
        // listener.
        if (!WhatIsConfigManager.getInstance().currentFlowCanUse(cursor, slotId, listener, sequenceFlows,
                flowUsableCheckName())) {
            return;
        }
        String dspName = sequenceFlows.get(cursor).dspName;
        boolean canLoadCurrentFlow = WhatIsConfigManager.getInstance().canLoadCurrentFlow(dspName, slotId,
                flowLoadableCheckName());
        int loaderIndex = 1;
        // A refused flow is skipped without a network request. If every flow in the list has been
        // refused in this load, the listener gets an error and the walk ends there.
        if (!canLoadCurrentFlow) {
            not_enough_count++;
            if (not_enough_count == sequenceFlows.size()) {
                o.a(notEnoughEventName(), slotId, notEnoughEventValue());
                listener.onError(notEnoughErrorPrefix() + slotId);
                return;
            }
            int nextCursor = cursor + 1;
            if (nextCursor >= sequenceFlows.size()) {
                o.a(flowsExhaustedEventName(), slotId, flowsExhaustedEventValue());
                listener.onError(flowsExhaustedErrorPrefix() + slotId);
                return;
            }
            loadRelativeBanner(nextCursor, sequenceFlows);
            return;
        }
        // Map the flow's DSP name to the network loader to use.
        int hashCode = dspName.hashCode();
        if (hashCode != 483681641) {
            if (hashCode != 976952551) {
                if (hashCode != 1158227378 || !dspName.equals(facebookDspName())) {
                    loaderIndex = -1;
                }
            } else if (dspName.equals(mopubDspName())) {
                loaderIndex = 2;
            } else {
                loaderIndex = -1;
            }
        } else if (dspName.equals(admobDspName())) {
            loaderIndex = 0;
        } else {
            loaderIndex = -1;
        }
        switch (loaderIndex) {
            case 0:
                loadAdmobBanner(cursor, sequenceFlows);
                return;
            case 1:
                loadFbBanner(cursor, sequenceFlows);
                return;
            case 2:
                // The MoPub ad unit is passed to r.a before the view is created.
                r.a(sequenceFlows.get(cursor).adUnitId);
                loadMopubBanner(cursor, sequenceFlows);
                return;
            // An unrecognised DSP name is logged and skipped. The next flow is tried, or the
            // listener gets an error when none is left.
            default:
                q.b(unsupportedDspLogTag(), unsupportedDspLogKey(),
                        unsupportedDspMessagePrefix() + dspName + unsupportedDspSlotLabel() + slotId);
                if (cursor + 1 >= sequenceFlows.size()) {
                    o.a(flowsExhaustedEventName(), slotId, flowsExhaustedEventValue());
                    listener.onError(flowsExhaustedErrorPrefix() + slotId);
                    return;
                }
                loadRelativeBanner(cursor + 1, sequenceFlows);
                return;
        }
    }

    public static String flowsExhaustedErrorPrefix() {
        char[] cs = new char[55];
        cs[0] = (char) 244;
        char at1 = cs[1] = (char) 232;
        char at2 = cs[2] = (char) 196;
        cs[3] = (char) 131;
        char at4 = (char) 230;
        cs[4] = at4;
        cs[5] = (char) 198;
        cs[6] = (char) 174;
        cs[7] = (char) 246;
        cs[8] = (char) 143;
        char at9 = cs[9] = (char) 227;
        cs[10] = (char) 247;
        cs[11] = (char) 217;
        cs[12] = (char) 220;
        cs[13] = (char) 136;
        char at14 = cs[14] = (char) 205;
        cs[15] = at4;
        cs[16] = (char) 237;
        char at17 = cs[17] = (char) 132;
        cs[18] = (char) 139;
        cs[19] = (char) 194;
        cs[20] = (char) 208;
        cs[21] = (char) 145;
        cs[22] = at9;
        cs[23] = (char) 154;
        cs[25] = cs[24] = (char) 253;
        cs[26] = (char) 203;
        cs[27] = (char) 219;
        cs[28] = (char) 181;
        cs[29] = (char) 223;
        cs[30] = (char) 182;
        char at31 = cs[31] = (char) 234;
        char at32 = cs[32] = (char) 211;
        cs[33] = (char) 171;
        cs[34] = (char) 248;
        cs[35] = (char) 149;
        cs[36] = (char) 215;
        cs[37] = (char) 127;
        cs[38] = (char) 169;
        cs[39] = at1;
        cs[40] = at2;
        cs[41] = (char) 187;
        cs[42] = (char) 178;
        cs[43] = at14;
        cs[44] = at31;
        cs[45] = (char) 231;
        cs[46] = (char) 170;
        cs[47] = at4;
        cs[48] = (char) 233;
        cs[49] = at32;
        cs[50] = (char) 240;
        cs[51] = at17;
        cs[52] = (char) 147;
        cs[53] = (char) 225;
        cs[54] = (char) 173;
        return String.valueOf(new char[]{(char) (-cs[0] + 343), (char) (27144 / cs[1]), (char) (-cs[2] + 310),
                (char) (-cs[3] + 245), (char) (-cs[4] + 331), (char) (21780 / cs[5]), (char) (20184 / cs[6]),
                (char) (cs[7] ^ 0xd6), (char) (-cs[8] + 258), (char) (-cs[9] + 335), (char) (cs[10] ^ 0x98),
                (char) (25172 / cs[11]), (char) (-cs[12] + 293), (char) (13600 / cs[13]), (char) (cs[14] ^ 0xed),
                (char) (22310 / cs[15]), (char) (-cs[16] + 345), (char) (cs[17] ^ 0xf6), (char) (cs[18] ^ 0xee),
                (char) (cs[19] ^ 0xa3), (char) (cs[20] ^ 0xb4), (char) (17545 / cs[21]), (char) (7264 / cs[22]),
                (char) (cs[23] ^ 0xfe), (char) (cs[24] ^ 0x92), (char) (8096 / cs[25]), (char) (cs[26] ^ 0xbf),
                (char) (cs[27] ^ 0xb4), (char) (-cs[28] + 292), (char) (cs[29] ^ 0xff), (char) (cs[30] ^ 0xdb),
                (char) (cs[31] ^ 0x9f), (char) (-cs[32] + 310), (char) (-cs[33] + 275), (char) (-cs[34] + 280),
                (char) (-cs[35] + 246), (char) (cs[36] ^ 0xb3), (char) (4064 / cs[37]), (char) (cs[38] ^ 0xdb),
                (char) (-cs[39] + 333), (char) (22148 / cs[40]), (char) (21879 / cs[41]), (char) (-cs[42] + 279),
                (char) (23575 / cs[43]), (char) (27144 / cs[44]), (char) (cs[45] ^ 0xc7), (char) (cs[46] ^ 0xd9),
                (char) (cs[47] ^ 0x8a), (char) (-cs[48] + 344), (char) (24476 / cs[49]), (char) (cs[50] ^ 0xb9),
                (char) (cs[51] ^ 0xe0), (char) (cs[52] ^ 0xb3), (char) (13050 / cs[53]), (char) (cs[54] ^ 0x8d)});
    }

    public static String unsupportedDspLogTag() {
        char[] cs = new char[14];
        cs[0] = (char) 162;
        cs[1] = (char) 194;
        cs[2] = (char) 222;
        cs[3] = (char) 218;
        cs[4] = (char) 144;
        cs[5] = (char) 243;
        cs[6] = (char) 172;
        char at7 = cs[7] = (char) 153;
        cs[8] = (char) 214;
        cs[9] = (char) 235;
        cs[10] = at7;
        cs[11] = (char) 151;
        cs[12] = (char) 180;
        cs[13] = (char) 242;
        return String.valueOf(new char[]{(char) (-cs[0] + 228), (char) (-cs[1] + 291), (char) (cs[2] ^ 0xb0),
                (char) (cs[3] ^ 0xb4), (char) (-cs[4] + 245), (char) (cs[5] ^ 0x81), (char) (-cs[6] + 237),
                (char) (15300 / cs[7]), (char) (-cs[8] + 290), (char) (26085 / cs[9]), (char) (cs[10] ^ 0xf8),
                (char) (cs[11] ^ 0xf3), (char) (-cs[12] + 281), (char) (27588 / cs[13])});
    }

    public static String unsupportedDspLogKey() {
        char[] cs = {(char) 192, (char) 152, (char) 225, (char) 144, (char) 194, (char) 130};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xac), (char) (-cs[1] + 263), (char) (21825 / cs[2]),
                (char) (-cs[3] + 244), (char) (12610 / cs[4]), (char) (-cs[5] + 230)});
    }

    public static String unsupportedDspMessagePrefix() {
        char[] cs = {(char) 247, (char) 199, (char) 176, (char) 220, (char) 136, (char) 230, (char) 190, (char) 208,
                (char) 150, (char) 158, (char) 192, (char) 128, (char) 151, (char) 163, (char) 214, (char) 235,
                (char) 161, (char) 135, (char) 231};
        return String.valueOf(new char[]{(char) (28899 / cs[0]), (char) (-cs[1] + 309), (char) (18832 / cs[2]),
                (char) (24200 / cs[3]), (char) (-cs[4] + 247), (char) (cs[5] ^ 0x91), (char) (cs[6] ^ 0xd0),
                (char) (cs[7] ^ 0xf0), (char) (-cs[8] + 250), (char) (cs[9] ^ 0xed), (char) (-cs[10] + 304),
                (char) (cs[11] ^ 0xa0), (char) (cs[12] ^ 0xf9), (char) (-cs[13] + 260), (char) (cs[14] ^ 0xbb),
                (char) (-cs[15] + 336), (char) (5152 / cs[16]), (char) (cs[17] ^ 0xba), (char) (cs[18] ^ 0xc7)});
    }

    public static String unsupportedDspSlotLabel() {
        char[] cs = new char[11];
        cs[0] = (char) 216;
        cs[1] = (char) 141;
        cs[2] = (char) 156;
        char at3 = cs[3] = (char) 241;
        cs[4] = (char) 245;
        cs[5] = at3;
        cs[6] = (char) 195;
        cs[7] = (char) 180;
        cs[8] = (char) 189;
        cs[9] = (char) 175;
        cs[10] = (char) 233;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xf4), (char) (4512 / cs[1]), (char) (cs[2] ^ 0xef),
                (char) (cs[3] ^ 0x9d), (char) (cs[4] ^ 0x9a), (char) (27956 / cs[5]), (char) (14235 / cs[6]),
                (char) (cs[7] ^ 0xd0), (char) (cs[8] ^ 0x9d), (char) (10675 / cs[9]), (char) (-cs[10] + 265)});
    }

    public static String admobDspName() {
        char[] cs = {(char) 141, (char) 197, (char) 146, (char) 238, (char) 226, (char) 243, (char) 211, (char) 227,
                (char) 132, (char) 254, (char) 186};
        return String.valueOf(new char[]{(char) (-cs[0] + 206), (char) (cs[1] ^ 0xa1), (char) (-cs[2] + 255),
                (char) (-cs[3] + 349), (char) (22148 / cs[4]), (char) (cs[5] ^ 0xb1), (char) (cs[6] ^ 0xb2),
                (char) (-cs[7] + 337), (char) (cs[8] ^ 0xea), (char) (cs[9] ^ 0x9b), (char) (cs[10] ^ 0xc8)});
    }

    public static String facebookDspName() {
        char[] cs = {(char) 190, (char) 151, (char) 187, (char) 134, (char) 171, (char) 145, (char) 127, (char) 239,
                (char) 211, (char) 170, (char) 219, (char) 193, (char) 197, (char) 169};
        return String.valueOf(new char[]{(char) (-cs[0] + 260), (char) (14647 / cs[1]), (char) (-cs[2] + 286),
                (char) (13534 / cs[3]), (char) (16758 / cs[4]), (char) (-cs[5] + 256), (char) (14097 / cs[6]),
                (char) (cs[7] ^ 0x84), (char) (13926 / cs[8]), (char) (-cs[9] + 267), (char) (cs[10] ^ 0xb5),
                (char) (-cs[11] + 303), (char) (cs[12] ^ 0xa0), (char) (cs[13] ^ 0xdb)});
    }

    public static String mopubDspName() {
        char[] cs = {(char) 147, (char) 226, (char) 134, (char) 245, (char) 139, (char) 250, (char) 182, (char) 232,
                (char) 193, (char) 167, (char) 191};
        return String.valueOf(new char[]{(char) (-cs[0] + 224), (char) (cs[1] ^ 0x8d), (char) (cs[2] ^ 0xd6),
                (char) (cs[3] ^ 0x80), (char) (cs[4] ^ 0xe9), (char) (-cs[5] + 316), (char) (cs[6] ^ 0xd7),
                (char) (0x86 ^ cs[7]), (char) (21230 / cs[8]), (char) (-cs[9] + 268), (char) (-cs[10] + 305)});
    }

    public static String loadAdEventName() {
        char[] cs = new char[14];
        cs[0] = (char) 245;
        cs[1] = (char) 135;
        char at2 = cs[2] = (char) 191;
        cs[3] = (char) 150;
        cs[4] = (char) 147;
        cs[5] = (char) 184;
        char at6 = cs[6] = (char) 144;
        cs[7] = (char) 195;
        cs[8] = at2;
        cs[9] = (char) 213;
        cs[10] = (char) 165;
        cs[11] = (char) 136;
        cs[12] = at6;
        cs[13] = (char) 149;
        return String.valueOf(new char[]{(char) (-cs[0] + 311), (char) (cs[1] ^ 0xe6), (char) (21010 / cs[2]),
                (char) (16500 / cs[3]), (char) (-cs[4] + 248), (char) (20976 / cs[5]), (char) (-cs[6] + 209),
                (char) (cs[7] ^ 0xa7), (char) (14516 / cs[8]), (char) (23643 / cs[9]), (char) (-cs[10] + 262),
                (char) (13600 / cs[11]), (char) (14544 / cs[12]), (char) (16986 / cs[13])});
    }

    public static String loadAdEventValue() {
        char[] cs = new char[13];
        char at0 = cs[0] = (char) 165;
        cs[1] = (char) 219;
        cs[2] = (char) 151;
        cs[3] = (char) 133;
        cs[4] = (char) 255;
        cs[5] = (char) 167;
        cs[6] = (char) 222;
        cs[7] = (char) 164;
        cs[8] = (char) 196;
        cs[9] = at0;
        cs[10] = (char) 238;
        cs[11] = (char) 146;
        cs[12] = (char) 181;
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xca), (char) (24090 / cs[1]), (char) (cs[2] ^ 0xd6),
                (char) (13300 / cs[3]), (char) (cs[4] ^ 0xb3), (char) (-cs[5] + 278), (char) (cs[6] ^ 0xbf),
                (char) (16400 / cs[7]), (char) (cs[8] ^ 0x97), (char) (cs[9] ^ 0xd1), (char) (23086 / cs[10]),
                (char) (-cs[11] + 260), (char) (20996 / cs[12])});
    }

    public static String sequenceFlowListName() {
        char[] cs = {(char) 175, (char) 226, (char) 186, (char) 244, (char) 151, (char) 211, (char) 246, (char) 150,
                (char) 247, (char) 184, (char) 133, (char) 215, (char) 156, (char) 218};
        return String.valueOf(new char[]{(char) (-cs[0] + 241), (char) (21922 / cs[1]), (char) (-cs[2] + 296),
                (char) (-cs[3] + 354), (char) (-cs[4] + 252), (char) (cs[5] ^ 0xa1), (char) (-cs[6] + 311),
                (char) (-cs[7] + 250), (char) (-cs[8] + 323), (char) (20424 / cs[9]), (char) (12901 / cs[10]),
                (char) (cs[11] ^ 0xb3), (char) (15756 / cs[12]), (char) (cs[13] ^ 0xa8)});
    }

    public static String showAdEventName() {
        char[] cs = {(char) 183, (char) 239, (char) 187, (char) 205, (char) 178, (char) 144, (char) 135, (char) 202,
                (char) 127, (char) 146, (char) 212, (char) 152};
        return String.valueOf(new char[]{(char) (12078 / cs[0]), (char) (23183 / cs[1]), (char) (-cs[2] + 297),
                (char) (-cs[3] + 315), (char) (-cs[4] + 279), (char) (-cs[5] + 258), (char) (10260 / cs[6]),
                (char) (cs[7] ^ 0xa5), (char) (12319 / cs[8]), (char) (cs[9] ^ 0xf6), (char) (-cs[10] + 313),
                (char) (cs[11] ^ 0xea)});
    }

    public static String showAdEventValue() {
        char[] cs = {(char) 181, (char) 254, (char) 209, (char) 239, (char) 171, (char) 158, (char) 130, (char) 208};
        return String.valueOf(new char[]{(char) (cs[0] ^ 0xda), (char) (cs[1] ^ 0x90), (char) (13585 / cs[2]),
                (char) (cs[3] ^ 0x8b), (char) (14193 / cs[4]), (char) (-cs[5] + 262), (char) (14430 / cs[6]),
                (char) (cs[7] ^ 0xa7)});
    }

    public static String showAdLogTag() {
        char[] cs = {(char) 188, (char) 203, (char) 171, (char) 146, (char) 151, (char) 127, (char) 167, (char) 231,
                (char) 159, (char) 186, (char) 184, (char) 180};
        return String.valueOf(new char[]{(char) (-cs[0] + 254), (char) (19691 / cs[1]), (char) (-cs[2] + 281),
                (char) (-cs[3] + 256), (char) (cs[4] ^ 0xf2), (char) (cs[5] ^ 0xd), (char) (cs[6] ^ 0xeb),
                (char) (cs[7] ^ 0x88), (char) (15423 / cs[8]), (char) (cs[9] ^ 0xde), (char) (-cs[10] + 285),
                (char) (-cs[11] + 294)});
    }

    /**
     * Starts a load for this slot. It logs the request first, even when it then returns early.
     * Without a listener nothing is loaded. A null flow list also ends here, leaving any reporting
     * to getSequenceFlowList.
     */
    public void loadAd() {
        o.a(loadAdEventName(), slotId, loadAdEventValue());
        if (listener == null) {
            return;
        }
        ArrayList<WhatIsConfigInfo.SequenceFlow> sequenceFlowList = WhatIsConfigManager.getInstance()
                .getSequenceFlowList(slotId, listener, sequenceFlowListName());
        if (sequenceFlowList != null) {
            not_enough_count = 0;
            loadRelativeBanner(0, sequenceFlowList);
        }
    }

    public void setListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the loaded banner into group. The group is cleared even when no banner has loaded, so
     * calling this early empties it. Any exception is caught and logged with the slot and show
     * type instead of being thrown to the caller.
     */
    public void showAd(ViewGroup group) {
        try {
            o.a(showAdEventName(), slotId, showType, showAdEventValue());
            group.removeAllViews();
            if (bannerView != null) {
                group.addView(bannerView);
            }
            q.a(showAdLogTag(), showAdLogKey(), showAdLogSlotPrefix() + slotId + showAdLogTypeLabel() + showType);
        } catch (Exception e) {
            q.b(showAdErrorLogTag(), showAdErrorLogKey(), showAdErrorSlotPrefix() + slotId + showAdErrorTypeLabel()
                    + showType + showAdErrorMessageLabel() + e.getMessage());
        }
    }

    /**
     * Callbacks for a banner load. onAdLoaded passes this loader so the receiver can call showAd
     * on it. Failures arrive through onError from BaseListener.
     */
    public interface BannerListener extends BaseListener {
        void onAdClicked();

        void onAdLoaded(BannerAdLoader loader);
    }
}

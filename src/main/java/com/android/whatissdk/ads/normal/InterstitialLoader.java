/*
 * Loads one interstitial ad for a slot by walking an ordered list of network entries from
 * WhatIsConfigManager, trying each until one loads, and shows that ad on request. loadAd fetches
 * the list and starts loadRelativeInterstitial at index 0. That method checks whether the entry
 * may be used and dispatches on its dspName to the AdMob, MoPub or Facebook loader. Each of those
 * loaders' failure paths calls loadRelativeInterstitial with the next index, so the walk continues
 * inside network callbacks. A successful load stores the network's ad object and a showType label
 * for showAd, which casts the object back by its runtime type. The many static string helpers
 * build the labels and messages passed to the o and q calls.
 */
package com.android.whatissdk.ads.normal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.whatissdk.ads.listener.BaseListener;
import com.android.whatissdk.ads.listener.FbInterstitialListener;
import com.android.whatissdk.info.WhatIsConfigInfo;
import com.android.whatissdk.info.WhatIsConfigManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.analytics.o;
import com.mopub.mobileads.analytics.q;
import com.mopub.mobileads.analytics.r;

import java.util.ArrayList;

/**
 * Holds the state of one load-and-show cycle: the listener, the slot id, the loaded ad object and
 * its showType label. All of it is shared by the recursive walk and the network callbacks.
 */
public class InterstitialLoader {

  public static final String SYMBOL_ADMOB_INTERS = "AdmobInters";
  public static final String SYMBOL_MOPUB_INTERS = "MoPubInters";
  public static final String SYMBOL_FACEBOOK_INTERS = "FacebookInters";

  private Context context;
  /**
   * Read at call time by loadAd, by every network callback and by every error path. loadAd stops
   * at once while this is null, so setListener has to come first.
   */
  private InterstitialListener listener;
  private String slotId;
  /**
   * Label chosen by whichever network callback reported a load. It stays null until a load
   * succeeds, and showAd passes it to its calls either way.
   */
  private String showType;
  /**
   * Holds an AdMob InterstitialAd, a MoPubInterstitial, or the Facebook Ad handed to that
   * network's load callback. showAd tells these apart with instanceof, so the field is typed
   * Object.
   */
  private Object interstitialAd;
  /**
   * Counts entries skipped because canLoadCurrentFlow refused them. loadAd resets it before each
   * walk of the sequence flow.
   */
  private int not_enough_count = 0;

  /**
   * The context is handed to the AdMob and Facebook ad constructors and to LocalBroadcastManager.
   * The slot id keys the sequence-flow lookup and goes into every o and q call.
   */
  public InterstitialLoader(Context context, String slotId) {
    this.context = context;
    this.slotId = slotId;
  }

  /**
   * Builds the tag passed first to q.a after a successful show. An 18-entry table of code points
   * is filled, with some entries copied from earlier ones. Each output character then comes from
   * one entry by subtracting it from a constant, XOR-ing it with a constant, or dividing a
   * constant by it. The table is rebuilt on every call, so no result is cached.
   */
  public static String getShowSuccessTag() {
    char[] cs = new char[18];
    cs[0] = (char) 217;
    cs[1] = (char) 142;
    cs[2] = (char) 185;
    cs[3] = (char) 155;
    cs[4] = (char) 199;
    cs[5] = (char) 176;
    cs[6] = (char) 224;
    cs[7] = (char) 171;
    cs[8] = cs[1];
    cs[9] = (char) 158;
    cs[10] = (char) 233;
    cs[11] = (char) 221;
    cs[12] = (char) 240;
    cs[13] = (char) 243;
    cs[14] = (char) 216;
    cs[15] = (char) 154;
    cs[16] = (char) 237;
    cs[17] = (char) 135;
    // Integer division truncates, so each divisor has to yield its code point exactly. Changing a
    // table entry changes the character it feeds, and also any entry copied from it, as cs[8] is
    // from cs[1].
    return String.valueOf(new char[]{(char) (-cs[0] + 290), (char) (-cs[1] + 252), (char) (cs[2] ^ 0xcd),
        (char) (15655 / cs[3]), (char) (cs[4] ^ 0xb5), (char) (20240 / cs[5]), (char) (25984 / cs[6]),
        (char) (-cs[7] + 276), (char) (-cs[8] + 258), (char) (16590 / cs[9]), (char) (cs[10] ^ 0x88),
        (char) (-cs[11] + 329), (char) (cs[12] ^ 0xbc), (char) (-cs[13] + 354), (char) (cs[14] ^ 0xb9),
        (char) (-cs[15] + 254), (char) (23937 / cs[16]), (char) (15390 / cs[17])});
  }

  /**
   * Event argument of the success q.a call in showAd. It is built the same way from an 11-entry
   * literal table.
   */
  public static String getShowSuccessEvent() {
    char[] cs = {(char) 228, (char) 194, (char) 156, (char) 176, (char) 245, (char) 217, (char) 184, (char) 205,
        (char) 241, (char) 207, (char) 191};
    return String.valueOf(new char[]{(char) (26220 / cs[0]), (char) (cs[1] ^ 0xaa), (char) (cs[2] ^ 0xf3),
        (char) (20944 / cs[3]), (char) (-cs[4] + 328), (char) (-cs[5] + 334), (char) (18216 / cs[6]),
        (char) (20295 / cs[7]), (char) (-cs[8] + 342), (char) (cs[9] ^ 0xbc), (char) (-cs[10] + 306)});
  }

  /**
   * Tag argument of the q.b call that showAd makes when showing throws.
   */
  public static String getShowErrorTag() {
    char[] cs = new char[18];
    cs[0] = (char) 128;
    cs[1] = (char) 136;
    cs[2] = (char) 150;
    cs[3] = (char) 179;
    cs[4] = (char) 212;
    cs[5] = (char) 227;
    cs[6] = (char) 180;
    cs[7] = (char) 238;
    cs[8] = (char) 185;
    cs[9] = (char) 199;
    cs[10] = (char) 154;
    cs[11] = (char) 155;
    cs[12] = (char) 195;
    cs[13] = cs[1];
    cs[14] = (char) 146;
    cs[15] = (char) 197;
    cs[16] = (char) 173;
    cs[17] = (char) 193;
    return String.valueOf(new char[]{(char) (9344 / cs[0]), (char) (-cs[1] + 246), (char) (cs[2] ^ 0xe2),
        (char) (cs[3] ^ 0xd6), (char) (cs[4] ^ 0xa6), (char) (26105 / cs[5]), (char) (20880 / cs[6]),
        (char) (-cs[7] + 343), (char) (-cs[8] + 301), (char) (-cs[9] + 304), (char) (-cs[10] + 251),
        (char) (cs[11] ^ 0xf7), (char) (cs[12] ^ 0x8f), (char) (-cs[13] + 247), (char) (14162 / cs[14]),
        (char) (19700 / cs[15]), (char) (cs[16] ^ 0xc8), (char) (cs[17] ^ 0xb3)});
  }

  /**
   * Event argument of that same q.b call in showAd's catch block.
   */
  public static String getShowErrorEvent() {
    char[] cs = {(char) 150, (char) 220, (char) 199, (char) 191, (char) 213, (char) 217, (char) 167, (char) 184};
    return String.valueOf(new char[]{(char) (17250 / cs[0]), (char) (22880 / cs[1]), (char) (cs[2] ^ 0xa8),
        (char) (cs[3] ^ 0xc8), (char) (14910 / cs[4]), (char) (21049 / cs[5]), (char) (-cs[6] + 272),
        (char) (-cs[7] + 292)});
  }

  /**
   * The error message in showAd is put together as this prefix, the slot id, the middle part,
   * showType, the suffix and the exception message, in that order.
   */
  public static String getShowErrorPrefix() {
    char[] cs = {(char) 144, (char) 162, (char) 192, (char) 133, (char) 217, (char) 238, (char) 139, (char) 158,
        (char) 252};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xe3), (char) (-cs[1] + 270), (char) (21312 / cs[2]),
        (char) (-cs[3] + 249), (char) (-cs[4] + 290), (char) (23800 / cs[5]), (char) (cs[6] ^ 0xab),
        (char) (cs[7] ^ 0xa3), (char) (-cs[8] + 284)});
  }

  /**
   * Piece placed between the slot id and showType in showAd's error message.
   */
  public static String getShowErrorMiddle() {
    char[] cs = {(char) 151, (char) 142, (char) 155, (char) 159, (char) 193, (char) 154, (char) 219, (char) 190,
        (char) 191, (char) 173, (char) 176, (char) 172};
    return String.valueOf(new char[]{(char) (-cs[0] + 195), (char) (cs[1] ^ 0xfd), (char) (cs[2] ^ 0xf3),
        (char) (cs[3] ^ 0xf0), (char) (22967 / cs[4]), (char) (cs[5] ^ 0xce), (char) (cs[6] ^ 0xa2),
        (char) (-cs[7] + 302), (char) (cs[8] ^ 0xda), (char) (5536 / cs[9]), (char) (10736 / cs[10]),
        (char) (cs[11] ^ 0x8c)});
  }

  /**
   * Piece placed between showType and the exception message in showAd's error message.
   */
  public static String getShowErrorSuffix() {
    char[] cs = {(char) 184, (char) 188, (char) 244, (char) 135, (char) 240, (char) 132, (char) 189, (char) 233};
    return String.valueOf(new char[]{(char) (-cs[0] + 228), (char) (cs[1] ^ 0xce), (char) (-cs[2] + 345),
        (char) (cs[3] ^ 0xe6), (char) (cs[4] ^ 0x83), (char) (cs[5] ^ 0xeb), (char) (-cs[6] + 299),
        (char) (-cs[7] + 294)});
  }

  /**
   * First argument of the o.a call that opens showAd. That call runs before any show is attempted.
   */
  public static String getShowAdEventName() {
    char[] cs = new char[18];
    cs[0] = (char) 145;
    cs[1] = (char) 127;
    cs[2] = (char) 165;
    cs[3] = (char) 198;
    cs[4] = (char) 228;
    cs[5] = (char) 156;
    cs[6] = (char) 246;
    cs[7] = (char) 150;
    cs[8] = (char) 207;
    cs[9] = (char) 144;
    cs[10] = (char) 141;
    cs[11] = cs[4];
    cs[12] = (char) 204;
    cs[13] = (char) 244;
    cs[14] = (char) 167;
    cs[15] = (char) 134;
    cs[16] = (char) 172;
    cs[17] = (char) 174;
    return String.valueOf(new char[]{(char) (-cs[0] + 218), (char) (cs[1] ^ 0x11), (char) (cs[2] ^ 0xd1),
        (char) (-cs[3] + 299), (char) (cs[4] ^ 0x96), (char) (cs[5] ^ 0xef), (char) (cs[6] ^ 0x82),
        (char) (-cs[7] + 255), (char) (-cs[8] + 323), (char) (cs[9] ^ 0xf9), (char) (13677 / cs[10]),
        (char) (-cs[11] + 336), (char) (-cs[12] + 280), (char) (27084 / cs[13]), (char) (16199 / cs[14]),
        (char) (-cs[15] + 234), (char) (cs[16] ^ 0xc9), (char) (19836 / cs[17])});
  }

  /**
   * Last argument of the o.a call that opens showAd, after the slot id and showType.
   */
  public static String getShowAdResultDetail() {
    char[] cs = {(char) 173, (char) 180, (char) 223, (char) 134, (char) 240, (char) 248, (char) 142, (char) 157};
    return String.valueOf(new char[]{(char) (-cs[0] + 284), (char) (cs[1] ^ 0xda), (char) (-cs[2] + 288),
        (char) (13400 / cs[3]), (char) (-cs[4] + 323), (char) (cs[5] ^ 0x90), (char) (15762 / cs[6]),
        (char) (-cs[7] + 276)});
  }

  /**
   * Tag for the o.a call at the top of loadAd. That call runs even when no listener is set.
   */
  public static String getLoadAdTag() {
    char[] cs = new char[18];
    cs[0] = (char) 243;
    cs[1] = (char) 133;
    cs[2] = (char) 198;
    cs[3] = (char) 247;
    cs[4] = (char) 222;
    cs[5] = (char) 218;
    cs[6] = (char) 225;
    cs[7] = (char) 189;
    cs[8] = (char) 204;
    cs[9] = (char) 137;
    cs[10] = (char) 161;
    cs[11] = (char) 233;
    cs[12] = (char) 239;
    cs[13] = (char) 195;
    cs[14] = cs[4];
    cs[15] = (char) 159;
    cs[16] = (char) 149;
    cs[17] = cs[1];
    return String.valueOf(new char[]{(char) (-cs[0] + 316), (char) (14630 / cs[1]), (char) (cs[2] ^ 0xb2),
        (char) (24947 / cs[3]), (char) (25308 / cs[4]), (char) (cs[5] ^ 0xa9), (char) (-cs[6] + 341),
        (char) (cs[7] ^ 0xd4), (char) (-cs[8] + 320), (char) (14385 / cs[9]), (char) (-cs[10] + 258),
        (char) (-cs[11] + 341), (char) (18164 / cs[12]), (char) (21645 / cs[13]), (char) (-cs[14] + 319),
        (char) (-cs[15] + 259), (char) (15049 / cs[16]), (char) (cs[17] ^ 0xf7)});
  }

  /**
   * Detail argument of the o.a call at the top of loadAd. It is built from a 13-entry literal
   * table.
   */
  public static String getLoadAdDetail() {
    char[] cs = {(char) 144, (char) 179, (char) 165, (char) 145, (char) 183, (char) 158, (char) 228, (char) 180,
        (char) 209, (char) 213, (char) 150, (char) 172, (char) 132};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xff), (char) (19690 / cs[1]), (char) (10725 / cs[2]),
        (char) (cs[3] ^ 0xf5), (char) (cs[4] ^ 0xfb), (char) (-cs[5] + 269), (char) (22116 / cs[6]),
        (char) (18000 / cs[7]), (char) (17347 / cs[8]), (char) (24708 / cs[9]), (char) (cs[10] ^ 0xf7),
        (char) (-cs[11] + 286), (char) (15312 / cs[12])});
  }

  /**
   * Tag for the o.a call made when every entry of a walk has been refused by canLoadCurrentFlow.
   */
  public static String getNotEnoughTag() {
    char[] cs = new char[18];
    cs[0] = (char) 157;
    cs[1] = (char) 253;
    cs[2] = (char) 175;
    cs[3] = (char) 184;
    cs[4] = (char) 128;
    cs[5] = (char) 186;
    cs[6] = (char) 225;
    cs[7] = (char) 249;
    cs[8] = (char) 152;
    cs[9] = (char) 141;
    cs[10] = cs[4];
    cs[11] = (char) 241;
    cs[12] = (char) 220;
    cs[13] = (char) 193;
    cs[14] = (char) 236;
    cs[15] = (char) 190;
    cs[16] = (char) 162;
    cs[17] = (char) 192;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xd4), (char) (27830 / cs[1]), (char) (20300 / cs[2]),
        (char) (18584 / cs[3]), (char) (cs[4] ^ 0xf2), (char) (cs[5] ^ 0xc9), (char) (26100 / cs[6]),
        (char) (cs[7] ^ 0x90), (char) (-cs[8] + 268), (char) (cs[9] ^ 0xe4), (char) (cs[10] ^ 0xe1),
        (char) (cs[11] ^ 0x9d), (char) (-cs[12] + 296), (char) (cs[13] ^ 0xae), (char) (-cs[14] + 333),
        (char) (cs[15] ^ 0xda), (char) (16362 / cs[16]), (char) (21888 / cs[17])});
  }

  /**
   * Event argument of that refused-everything o.a call, built from a 19-entry table.
   */
  public static String getNotEnoughEvent() {
    char[] cs = {(char) 255, (char) 164, (char) 237, (char) 133, (char) 131, (char) 201, (char) 195, (char) 149,
        (char) 178, (char) 225, (char) 150, (char) 193, (char) 208, (char) 245, (char) 135, (char) 192,
        (char) 202, (char) 179, (char) 204};
    return String.valueOf(new char[]{(char) (-cs[0] + 352), (char) (16400 / cs[1]), (char) (-cs[2] + 332),
        (char) (-cs[3] + 232), (char) (cs[4] ^ 0xec), (char) (23517 / cs[5]), (char) (cs[6] ^ 0xad),
        (char) (-cs[7] + 265), (char) (-cs[8] + 273), (char) (-cs[9] + 335), (char) (16650 / cs[10]),
        (char) (22388 / cs[11]), (char) (cs[12] ^ 0x8f), (char) (24745 / cs[13]), (char) (cs[14] ^ 0xe9),
        (char) (21312 / cs[15]), (char) (cs[16] ^ 0xbf), (char) (cs[17] ^ 0xd4), (char) (-cs[18] + 308)});
  }

  /**
   * Prefix of the onError message sent when every entry was refused; the slot id is appended to
   * it. The 56-entry table reuses several entries by copying.
   */
  public static String getNotEnoughErrorPrefix() {
    char[] cs = new char[56];
    cs[0] = (char) 134;
    cs[1] = (char) 141;
    cs[2] = (char) 142;
    cs[3] = (char) 207;
    cs[4] = (char) 243;
    cs[5] = (char) 252;
    cs[6] = (char) 199;
    cs[7] = (char) 249;
    cs[8] = (char) 129;
    cs[9] = (char) 187;
    cs[10] = (char) 195;
    cs[11] = cs[4];
    cs[12] = (char) 143;
    cs[13] = (char) 135;
    cs[14] = (char) 235;
    cs[15] = (char) 217;
    cs[16] = (char) 183;
    cs[17] = (char) 132;
    cs[18] = (char) 236;
    cs[19] = cs[1];
    cs[20] = (char) 181;
    cs[21] = cs[2];
    cs[22] = (char) 152;
    cs[23] = (char) 246;
    cs[24] = (char) 194;
    cs[25] = cs[23];
    cs[26] = (char) 223;
    cs[27] = (char) 151;
    cs[28] = (char) 224;
    cs[29] = (char) 191;
    cs[30] = (char) 188;
    cs[31] = (char) 231;
    cs[32] = (char) 137;
    cs[33] = cs[7];
    cs[34] = (char) 164;
    cs[35] = (char) 161;
    cs[36] = (char) 200;
    cs[37] = (char) 232;
    cs[38] = (char) 193;
    cs[39] = cs[6];
    cs[40] = (char) 222;
    cs[41] = (char) 170;
    cs[42] = cs[2];
    cs[43] = (char) 230;
    cs[44] = (char) 176;
    cs[45] = cs[26];
    cs[46] = cs[8];
    cs[47] = (char) 213;
    cs[48] = (char) 227;
    cs[49] = (char) 171;
    cs[50] = (char) 192;
    cs[51] = cs[43];
    cs[52] = cs[23];
    cs[53] = (char) 215;
    cs[54] = (char) 144;
    cs[55] = (char) 159;
    return String.valueOf(new char[]{(char) (-cs[0] + 233), (char) (cs[1] ^ 0xf8), (char) (16188 / cs[2]),
        (char) (23598 / cs[3]), (char) (24543 / cs[4]), (char) (27720 / cs[5]), (char) (-cs[6] + 315),
        (char) (cs[7] ^ 0xd9), (char) (14835 / cs[8]), (char) (-cs[9] + 295), (char) (cs[10] ^ 0xac),
        (char) (-cs[11] + 359), (char) (10439 / cs[12]), (char) (13500 / cs[13]), (char) (cs[14] ^ 0xcb),
        (char) (cs[15] ^ 0xb8), (char) (19764 / cs[16]), (char) (-cs[17] + 246), (char) (cs[18] ^ 0x89),
        (char) (cs[19] ^ 0xec), (char) (-cs[20] + 281), (char) (17182 / cs[21]), (char) (-cs[22] + 184),
        (char) (-cs[23] + 346), (char) (21534 / cs[24]), (char) (cs[25] ^ 0xd6), (char) (25868 / cs[26]),
        (char) (cs[27] ^ 0xf8), (char) (cs[28] ^ 0x8f), (char) (cs[29] ^ 0x9f), (char) (cs[30] ^ 0xd1),
        (char) (27027 / cs[31]), (char) (13563 / cs[32]), (char) (25896 / cs[33]), (char) (5248 / cs[34]),
        (char) (15617 / cs[35]), (char) (-cs[36] + 300), (char) (cs[37] ^ 0xc8), (char) (-cs[38] + 307),
        (char) (20099 / cs[39]), (char) (-cs[40] + 335), (char) (-cs[41] + 287), (char) (-cs[42] + 243),
        (char) (26450 / cs[43]), (char) (cs[44] ^ 0xc4), (char) (9812 / cs[45]), (char) (cs[46] ^ 0xa1),
        (char) (24495 / cs[47]), (char) (-cs[48] + 335), (char) (18981 / cs[49]), (char) (-cs[50] + 308),
        (char) (-cs[51] + 303), (char) (cs[52] ^ 0x92), (char) (6880 / cs[53]), (char) (cs[54] ^ 0xaa),
        (char) (-cs[55] + 191)});
  }

  /**
   * Tag for the o.a call made when the walk runs past the last entry. Both the refused-entry
   * branch and the unknown-network branch use it.
   */
  public static String getExhaustedTag() {
    char[] cs = new char[18];
    cs[0] = (char) 216;
    cs[1] = (char) 198;
    cs[2] = (char) 179;
    cs[3] = (char) 143;
    cs[4] = cs[1];
    cs[5] = cs[2];
    cs[6] = (char) 231;
    cs[7] = (char) 212;
    cs[8] = (char) 201;
    cs[9] = (char) 194;
    cs[10] = (char) 172;
    cs[11] = (char) 214;
    cs[12] = (char) 243;
    cs[13] = (char) 128;
    cs[14] = (char) 171;
    cs[15] = (char) 233;
    cs[16] = (char) 168;
    cs[17] = (char) 195;
    return String.valueOf(new char[]{(char) (-cs[0] + 289), (char) (21780 / cs[1]), (char) (-cs[2] + 295),
        (char) (14443 / cs[3]), (char) (22572 / cs[4]), (char) (-cs[5] + 294), (char) (26796 / cs[6]),
        (char) (cs[7] ^ 0xbd), (char) (-cs[8] + 317), (char) (-cs[9] + 299), (char) (16684 / cs[10]),
        (char) (cs[11] ^ 0xba), (char) (18468 / cs[12]), (char) (14208 / cs[13]), (char) (16587 / cs[14]),
        (char) (23300 / cs[15]), (char) (cs[16] ^ 0xcd), (char) (22230 / cs[17])});
  }

  /**
   * Event argument of the walk-ran-out o.a call, shared by both branches that reach the end of the
   * list.
   */
  public static String getExhaustedEvent() {
    char[] cs = new char[15];
    cs[0] = (char) 128;
    cs[1] = (char) 152;
    cs[2] = (char) 195;
    cs[3] = (char) 187;
    cs[4] = (char) 148;
    cs[5] = (char) 241;
    cs[6] = (char) 156;
    cs[7] = (char) 180;
    cs[8] = (char) 227;
    cs[9] = (char) 251;
    cs[10] = cs[6];
    cs[11] = (char) 177;
    cs[12] = (char) 182;
    cs[13] = (char) 132;
    cs[14] = (char) 158;
    return String.valueOf(new char[]{(char) (12416 / cs[0]), (char) (cs[1] ^ 0xfc), (char) (-cs[2] + 290),
        (char) (cs[3] ^ 0xc9), (char) (cs[4] ^ 0xf1), (char) (cs[5] ^ 0x80), (char) (cs[6] ^ 0xe9),
        (char) (18180 / cs[7]), (char) (-cs[8] + 342), (char) (cs[9] ^ 0x8f), (char) (-cs[10] + 251),
        (char) (cs[11] ^ 0xd7), (char) (-cs[12] + 279), (char) (cs[13] ^ 0xed), (char) (-cs[14] + 266)});
  }

  /**
   * Prefix of the onError message for a walk that reached the end of the list; the slot id is
   * appended.
   */
  public static String getExhaustedErrorPrefix() {
    char[] cs = new char[38];
    cs[0] = (char) 218;
    cs[1] = (char) 157;
    cs[2] = (char) 197;
    cs[3] = (char) 172;
    cs[4] = (char) 141;
    cs[5] = (char) 146;
    cs[6] = (char) 162;
    cs[7] = (char) 244;
    cs[8] = (char) 219;
    cs[9] = (char) 216;
    cs[10] = (char) 215;
    cs[11] = (char) 254;
    cs[12] = (char) 226;
    cs[13] = (char) 208;
    cs[14] = (char) 190;
    cs[15] = (char) 170;
    cs[16] = cs[12];
    cs[17] = (char) 193;
    cs[18] = (char) 156;
    cs[19] = (char) 183;
    cs[20] = cs[12];
    cs[21] = (char) 220;
    cs[22] = (char) 194;
    cs[23] = (char) 243;
    cs[24] = (char) 132;
    cs[25] = cs[17];
    cs[26] = (char) 250;
    cs[27] = (char) 200;
    cs[28] = cs[1];
    cs[29] = (char) 232;
    cs[30] = (char) 234;
    cs[31] = (char) 169;
    cs[32] = cs[21];
    cs[33] = (char) 142;
    cs[34] = (char) 227;
    cs[35] = (char) 229;
    cs[36] = (char) 147;
    cs[37] = (char) 196;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xb9), (char) (18369 / cs[1]), (char) (22458 / cs[2]),
        (char) (cs[3] ^ 0xde), (char) (cs[4] ^ 0xe8), (char) (-cs[5] + 256), (char) (18792 / cs[6]),
        (char) (-cs[7] + 276), (char) (cs[8] ^ 0xa8), (char) (cs[9] ^ 0xb4), (char) (cs[10] ^ 0xb8),
        (char) (29464 / cs[11]), (char) (-cs[12] + 299), (char) (cs[13] ^ 0xb4), (char) (-cs[14] + 222),
        (char) (cs[15] ^ 0xd8), (char) (22826 / cs[16]), (char) (-cs[17] + 306), (char) (-cs[18] + 273),
        (char) (18483 / cs[19]), (char) (25990 / cs[20]), (char) (-cs[21] + 336), (char) (cs[22] ^ 0xe2),
        (char) (cs[23] ^ 0x95), (char) (12804 / cs[24]), (char) (-cs[25] + 298), (char) (-cs[26] + 358),
        (char) (cs[27] ^ 0xe4), (char) (5024 / cs[28]), (char) (cs[29] ^ 0x9b), (char) (cs[30] ^ 0x86),
        (char) (-cs[31] + 280), (char) (-cs[32] + 336), (char) (cs[33] ^ 0xc7), (char) (22700 / cs[34]),
        (char) (-cs[35] + 261), (char) (8526 / cs[36]), (char) (6272 / cs[37])});
  }

  /**
   * Tag for the q.b call made when an entry's dspName matches none of the three network names.
   */
  public static String getUnknownFlowTag() {
    char[] cs = new char[18];
    cs[0] = (char) 239;
    cs[1] = (char) 210;
    cs[2] = (char) 246;
    cs[3] = (char) 234;
    cs[4] = (char) 178;
    cs[5] = (char) 136;
    cs[6] = (char) 225;
    cs[7] = (char) 170;
    cs[8] = (char) 249;
    cs[9] = (char) 206;
    cs[10] = (char) 185;
    cs[11] = (char) 195;
    cs[12] = (char) 202;
    cs[13] = (char) 173;
    cs[14] = (char) 193;
    cs[15] = (char) 184;
    cs[16] = cs[3];
    cs[17] = (char) 248;
    return String.valueOf(new char[]{(char) (-cs[0] + 312), (char) (-cs[1] + 320), (char) (-cs[2] + 362),
        (char) (cs[3] ^ 0x8f), (char) (20292 / cs[4]), (char) (15640 / cs[5]), (char) (26100 / cs[6]),
        (char) (cs[7] ^ 0xc3), (char) (cs[8] ^ 0x8d), (char) (21630 / cs[9]), (char) (cs[10] ^ 0xd8),
        (char) (-cs[11] + 303), (char) (15352 / cs[12]), (char) (-cs[13] + 284), (char) (cs[14] ^ 0xa0),
        (char) (18400 / cs[15]), (char) (23634 / cs[16]), (char) (28272 / cs[17])});
  }

  /**
   * Event argument of the unknown-network q.b call, built from a 6-entry table.
   */
  public static String getUnknownFlowEvent() {
    char[] cs = {(char) 181, (char) 184, (char) 173, (char) 188, (char) 161, (char) 199};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xd9), (char) (cs[1] ^ 0xd7), (char) (16781 / cs[2]),
        (char) (cs[3] ^ 0xd8), (char) (cs[4] ^ 0xe0), (char) (-cs[5] + 299)});
  }

  /**
   * The unknown-network message is this prefix, the dspName, the suffix and the slot id, in that
   * order.
   */
  public static String getUnknownFlowPrefix() {
    char[] cs = new char[19];
    cs[0] = (char) 238;
    cs[1] = (char) 219;
    cs[2] = (char) 167;
    cs[3] = (char) 152;
    cs[4] = (char) 234;
    cs[5] = (char) 213;
    cs[6] = (char) 137;
    cs[7] = (char) 228;
    cs[8] = (char) 192;
    cs[9] = (char) 251;
    cs[10] = (char) 218;
    cs[11] = (char) 196;
    cs[12] = (char) 225;
    cs[13] = (char) 230;
    cs[14] = (char) 161;
    cs[15] = cs[9];
    cs[16] = (char) 243;
    cs[17] = (char) 212;
    cs[18] = (char) 166;
    return String.valueOf(new char[]{(char) (-cs[0] + 355), (char) (-cs[1] + 329), (char) (17869 / cs[2]),
        (char) (16720 / cs[3]), (char) (25974 / cs[4]), (char) (25347 / cs[5]), (char) (cs[6] ^ 0xe7),
        (char) (-cs[7] + 260), (char) (cs[8] ^ 0xa4), (char) (28865 / cs[9]), (char) (-cs[10] + 330),
        (char) (6272 / cs[11]), (char) (cs[12] ^ 0x8f), (char) (cs[13] ^ 0x87), (char) (-cs[14] + 270),
        (char) (cs[15] ^ 0x9e), (char) (cs[16] ^ 0xd3), (char) (cs[17] ^ 0xe9), (char) (cs[18] ^ 0x86)});
  }

  /**
   * Piece placed between the dspName and the slot id in the unknown-network message.
   */
  public static String getUnknownFlowSuffix() {
    char[] cs = {(char) 174, (char) 128, (char) 231, (char) 243, (char) 211, (char) 159, (char) 200, (char) 134,
        (char) 182, (char) 232, (char) 185};
    return String.valueOf(new char[]{(char) (7656 / cs[0]), (char) (cs[1] ^ 0xa0), (char) (-cs[2] + 346),
        (char) (0x9f ^ cs[3]), (char) (-cs[4] + 322), (char) (18444 / cs[5]), (char) (-cs[6] + 273),
        (char) (cs[7] ^ 0xe2), (char) (cs[8] ^ 0x96), (char) (-cs[9] + 293), (char) (5920 / cs[10])});
  }

  /**
   * Tag for the q.a call that starts every loadRelativeInterstitial step, so one such call happens
   * per entry visited.
   */
  public static String getFlowTag() {
    char[] cs = new char[18];
    cs[0] = (char) 189;
    cs[1] = (char) 130;
    cs[2] = (char) 247;
    cs[3] = cs[0];
    cs[4] = (char) 187;
    cs[5] = (char) 182;
    cs[6] = (char) 230;
    cs[7] = (char) 138;
    cs[8] = (char) 204;
    cs[9] = (char) 186;
    cs[10] = (char) 216;
    cs[11] = (char) 241;
    cs[12] = (char) 225;
    cs[14] = cs[13] = (char) 173;
    cs[15] = (char) 164;
    cs[16] = (char) 176;
    cs[17] = (char) 141;
    return String.valueOf(new char[]{(char) (-cs[0] + 262), (char) (14300 / cs[1]), (char) (-cs[2] + 363),
        (char) (cs[3] ^ 0xd8), (char) (-cs[4] + 301), (char) (-cs[5] + 297), (char) (cs[6] ^ 0x92),
        (char) (-cs[7] + 243), (char) (cs[8] ^ 0xb8), (char) (19530 / cs[9]), (char) (-cs[10] + 313),
        (char) (-cs[11] + 349), (char) (cs[12] ^ 0xad), (char) (cs[13] ^ 0xc2), (char) (16781 / cs[14]),
        (char) (16400 / cs[15]), (char) (-cs[16] + 277), (char) (16074 / cs[17])});
  }

  /**
   * Event argument of the per-step q.a call, built from a 4-entry table.
   */
  public static String getFlowEvent() {
    char[] cs = {(char) 204, (char) 188, (char) 155, (char) 219};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xaa), (char) (cs[1] ^ 0xd0), (char) (cs[2] ^ 0xf4),
        (char) (26061 / cs[3])});
  }

  /**
   * The per-step message is this prefix, the slot id, the suffix and the entry index.
   */
  public static String getFlowPrefix() {
    char[] cs = {(char) 147, (char) 176, (char) 132, (char) 187, (char) 134, (char) 214, (char) 193};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xe0), (char) (19008 / cs[1]), (char) (14652 / cs[2]),
        (char) (cs[3] ^ 0xcf), (char) (9782 / cs[4]), (char) (21400 / cs[5]), (char) (-cs[6] + 254)});
  }

  /**
   * Piece placed between the slot id and the index in the per-step message.
   */
  public static String getFlowSuffix() {
    char[] cs = {(char) 163, (char) 221, (char) 233, (char) 204, (char) 250, (char) 207, (char) 213, (char) 130};
    return String.valueOf(new char[]{(char) (-cs[0] + 195), (char) (cs[1] ^ 0xbe), (char) (-cs[2] + 350),
        (char) (-cs[3] + 318), (char) (28750 / cs[4]), (char) (-cs[5] + 318), (char) (24282 / cs[6]),
        (char) (cs[7] ^ 0xbf)});
  }

  /**
   * 当前流是否可以使用统计
   */
  public static String getCurrentFlowCheckLabel() {
    // Passed as the last argument to currentFlowCanUse at the start of every step.
    char[] cs = new char[18];
    cs[0] = (char) 224;
    cs[1] = (char) 255;
    cs[2] = (char) 245;
    cs[3] = (char) 226;
    cs[4] = (char) 145;
    cs[5] = cs[2];
    cs[6] = (char) 127;
    cs[7] = (char) 233;
    cs[8] = (char) 158;
    cs[9] = (char) 154;
    cs[10] = (char) 184;
    cs[11] = (char) 165;
    cs[12] = (char) 215;
    cs[13] = (char) 135;
    cs[14] = (char) 219;
    cs[15] = (char) 237;
    cs[16] = cs[11];
    cs[17] = (char) 175;
    return String.valueOf(new char[]{(char) (16352 / cs[0]), (char) (-cs[1] + 365), (char) (cs[2] ^ 0x81),
        (char) (22826 / cs[3]), (char) (16530 / cs[4]), (char) (28175 / cs[5]), (char) (cs[6] ^ 0xb),
        (char) (24465 / cs[7]), (char) (cs[8] ^ 0xea), (char) (16170 / cs[9]), (char) (cs[10] ^ 0xd9),
        (char) (-cs[11] + 273), (char) (-cs[12] + 291), (char) (cs[13] ^ 0xe8), (char) (21243 / cs[14]),
        (char) (cs[15] ^ 0x89), (char) (-cs[16] + 266), (char) (19950 / cs[17])});
  }

  /**
   * Passed as the last argument to canLoadCurrentFlow together with the entry's dspName and the
   * slot id.
   */
  public static String getCanLoadFlowLabel() {
    char[] cs = new char[18];
    cs[0] = (char) 159;
    cs[1] = (char) 135;
    cs[2] = (char) 167;
    cs[3] = (char) 204;
    cs[5] = cs[4] = (char) 129;
    cs[6] = (char) 213;
    cs[7] = (char) 244;
    cs[8] = (char) 218;
    cs[9] = (char) 199;
    cs[10] = (char) 127;
    cs[11] = (char) 151;
    cs[12] = cs[7];
    cs[13] = (char) 143;
    cs[14] = (char) 203;
    cs[15] = (char) 186;
    cs[16] = (char) 249;
    cs[17] = cs[13];
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xd6), (char) (cs[1] ^ 0xe9), (char) (cs[2] ^ 0xd3),
        (char) (-cs[3] + 305), (char) (14706 / cs[4]), (char) (14835 / cs[5]), (char) (cs[6] ^ 0xa1),
        (char) (25620 / cs[7]), (char) (-cs[8] + 334), (char) (20895 / cs[9]), (char) (12319 / cs[10]),
        (char) (-cs[11] + 259), (char) (cs[12] ^ 0xb8), (char) (cs[13] ^ 0xe0), (char) (-cs[14] + 300),
        (char) (-cs[15] + 286), (char) (-cs[16] + 350), (char) (-cs[17] + 257)});
  }

  /**
   * Compared with dspName first in the dispatch. A match sends the entry to loadAdmobInterstitial.
   */
  public static String getAdmobFlowName() {
    char[] cs = {(char) 232, (char) 211, (char) 145, (char) 234, (char) 217, (char) 151, (char) 200, (char) 150,
        (char) 149, (char) 226, (char) 221};
    return String.valueOf(new char[]{(char) (15080 / cs[0]), (char) (-cs[1] + 311), (char) (15805 / cs[2]),
        (char) (25974 / cs[3]), (char) (cs[4] ^ 0xbb), (char) (-cs[5] + 224), (char) (cs[6] ^ 0xa6),
        (char) (17400 / cs[7]), (char) (cs[8] ^ 0xf0), (char) (cs[9] ^ 0x90), (char) (25415 / cs[10])});
  }

  /**
   * Second name checked in the dispatch. A match sends the entry to loadMopubInterstitial.
   */
  public static String getMopubFlowName() {
    char[] cs = {(char) 134, (char) 250, (char) 154, (char) 242, (char) 202, (char) 129, (char) 181, (char) 221,
        (char) 191, (char) 213, (char) 217};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xcb), (char) (cs[1] ^ 0x95), (char) (cs[2] ^ 0xca),
        (char) (-cs[3] + 359), (char) (cs[4] ^ 0xa8), (char) (-cs[5] + 202), (char) (-cs[6] + 291),
        (char) (-cs[7] + 337), (char) (-cs[8] + 292), (char) (cs[9] ^ 0xa7), (char) (cs[10] ^ 0xaa)});
  }

  /**
   * Third name checked in the dispatch. A match sends the entry to loadFbInterstitial.
   */
  public static String getFacebookFlowName() {
    char[] cs = {(char) 139, (char) 230, (char) 135, (char) 240, (char) 155, (char) 168, (char) 252, (char) 195,
        (char) 200, (char) 247, (char) 228, (char) 183, (char) 241, (char) 226};
    return String.valueOf(new char[]{(char) (9730 / cs[0]), (char) (cs[1] ^ 0x87), (char) (-cs[2] + 234),
        (char) (24240 / cs[3]), (char) (-cs[4] + 253), (char) (18648 / cs[5]), (char) (27972 / cs[6]),
        (char) (-cs[7] + 302), (char) (cs[8] ^ 0x81), (char) (27170 / cs[9]), (char) (26448 / cs[10]),
        (char) (-cs[11] + 284), (char) (cs[12] ^ 0x83), (char) (cs[13] ^ 0x91)});
  }

  /**
   * Tag for the q.a call made when r.d.c() returns null in loadMopubInterstitial.
   */
  public static String getMopubErrorTag() {
    char[] cs = new char[18];
    cs[0] = (char) 155;
    cs[1] = (char) 181;
    cs[2] = (char) 244;
    cs[3] = (char) 220;
    cs[4] = (char) 158;
    cs[5] = (char) 246;
    cs[6] = (char) 196;
    cs[7] = (char) 251;
    cs[8] = (char) 138;
    cs[9] = (char) 226;
    cs[10] = (char) 159;
    cs[11] = (char) 149;
    cs[12] = (char) 208;
    cs[13] = (char) 180;
    cs[14] = (char) 236;
    cs[15] = (char) 130;
    cs[16] = cs[14];
    cs[17] = (char) 139;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xd2), (char) (19910 / cs[1]), (char) (cs[2] ^ 0x80),
        (char) (-cs[3] + 321), (char) (18012 / cs[4]), (char) (cs[5] ^ 0x85), (char) (-cs[6] + 312),
        (char) (cs[7] ^ 0x92), (char) (16008 / cs[8]), (char) (cs[9] ^ 0x8b), (char) (-cs[10] + 256),
        (char) (16092 / cs[11]), (char) (15808 / cs[12]), (char) (19980 / cs[13]), (char) (cs[14] ^ 0x8d),
        (char) (13000 / cs[15]), (char) (23836 / cs[16]), (char) (15846 / cs[17])});
  }

  /**
   * Event argument of that q.a call, built from a 21-entry table.
   */
  public static String getMopubErrorEvent() {
    char[] cs = new char[21];
    cs[0] = (char) 197;
    cs[1] = (char) 133;
    cs[2] = (char) 187;
    cs[3] = (char) 150;
    cs[4] = (char) 249;
    cs[5] = (char) 212;
    cs[6] = (char) 169;
    cs[7] = (char) 176;
    cs[8] = (char) 129;
    cs[9] = (char) 132;
    cs[10] = (char) 183;
    cs[11] = (char) 219;
    cs[12] = (char) 224;
    cs[13] = (char) 218;
    cs[14] = (char) 239;
    cs[15] = (char) 209;
    cs[16] = cs[5];
    cs[17] = cs[13];
    cs[18] = (char) 208;
    cs[19] = (char) 185;
    cs[20] = (char) 233;
    return String.valueOf(new char[]{(char) (21276 / cs[0]), (char) (cs[1] ^ 0xea), (char) (-cs[2] + 284),
        (char) (cs[3] ^ 0xf2), (char) (19173 / cs[4]), (char) (cs[5] ^ 0xbb), (char) (cs[6] ^ 0xd9),
        (char) (cs[7] ^ 0xc5), (char) (12642 / cs[8]), (char) (-cs[9] + 205), (char) (20130 / cs[10]),
        (char) (-cs[11] + 335), (char) (cs[12] ^ 0x85), (char) (-cs[13] + 332), (char) (cs[14] ^ 0x9c),
        (char) (-cs[15] + 325), (char) (cs[16] ^ 0xbd), (char) (25288 / cs[17]), (char) (21840 / cs[18]),
        (char) (17945 / cs[19]), (char) (25164 / cs[20])});
  }

  /**
   * The q.a message is this prefix, the slot id, the suffix and the entry index.
   */
  public static String getMopubErrorPrefix() {
    char[] cs = new char[42];
    cs[0] = (char) 137;
    cs[1] = (char) 145;
    cs[2] = (char) 218;
    cs[3] = cs[0];
    cs[4] = (char) 177;
    cs[5] = (char) 226;
    cs[6] = (char) 171;
    cs[7] = (char) 240;
    cs[8] = (char) 248;
    cs[9] = (char) 207;
    cs[10] = (char) 255;
    cs[11] = (char) 196;
    cs[12] = (char) 181;
    cs[13] = (char) 211;
    cs[14] = (char) 220;
    cs[15] = (char) 169;
    cs[16] = (char) 225;
    cs[17] = (char) 135;
    cs[18] = (char) 200;
    cs[19] = (char) 140;
    cs[20] = cs[0];
    cs[21] = (char) 128;
    cs[22] = (char) 164;
    cs[23] = (char) 241;
    cs[24] = cs[11];
    cs[25] = (char) 165;
    cs[26] = cs[4];
    cs[27] = (char) 228;
    cs[28] = cs[8];
    cs[29] = cs[19];
    cs[30] = cs[17];
    cs[31] = (char) 131;
    cs[32] = (char) 127;
    cs[33] = (char) 237;
    cs[34] = (char) 234;
    cs[35] = (char) 208;
    cs[36] = cs[22];
    cs[37] = (char) 130;
    cs[38] = (char) 192;
    cs[39] = (char) 245;
    cs[40] = (char) 253;
    cs[41] = (char) 183;
    return String.valueOf(new char[]{(char) (-cs[0] + 236), (char) (cs[1] ^ 0xe4), (char) (24852 / cs[2]),
        (char) (15618 / cs[3]), (char) (17877 / cs[4]), (char) (cs[5] ^ 0x8c), (char) (19836 / cs[6]),
        (char) (-cs[7] + 272), (char) (24800 / cs[8]), (char) (-cs[9] + 312), (char) (29325 / cs[10]),
        (char) (-cs[11] + 308), (char) (cs[12] ^ 0xd9), (char) (20467 / cs[13]), (char) (26620 / cs[14]),
        (char) (-cs[15] + 201), (char) (-cs[16] + 322), (char) (cs[17] ^ 0xe4), (char) (-cs[18] + 316),
        (char) (-cs[19] + 245), (char) (-cs[20] + 255), (char) (cs[21] ^ 0xe9), (char) (-cs[22] + 280),
        (char) (29161 / cs[23]), (char) (6272 / cs[24]), (char) (cs[25] ^ 0xcc), (char) (cs[26] ^ 0xc2),
        (char) (cs[27] ^ 0xc4), (char) (-cs[28] + 358), (char) (-cs[29] + 257), (char) (cs[30] ^ 0xeb),
        (char) (14148 / cs[31]), (char) (5588 / cs[32]), (char) (-cs[33] + 352), (char) (-cs[34] + 342),
        (char) (cs[35] ^ 0xbf), (char) (-cs[36] + 280), (char) (9490 / cs[37]), (char) (19200 / cs[38]),
        (char) (cs[39] ^ 0xd5), (char) (cs[40] ^ 0xc0), (char) (-cs[41] + 215)});
  }

  /**
   * Piece placed between the slot id and the index in that q.a message.
   */
  public static String getMopubErrorSuffix() {
    char[] cs = {(char) 156, (char) 237, (char) 248, (char) 150, (char) 234, (char) 158, (char) 205, (char) 139,
        (char) 238, (char) 161};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xb0), (char) (-cs[1] + 336), (char) (cs[2] ^ 0x8d),
        (char) (-cs[3] + 264), (char) (26910 / cs[4]), (char) (17538 / cs[5]), (char) (23370 / cs[6]),
        (char) (cs[7] ^ 0xab), (char) (cs[8] ^ 0xd3), (char) (5152 / cs[9])});
  }

  /**
   * Prefix of the onError message sent when r.d.c() is null; the slot id is appended.
   */
  public static String getMopubErrorMessage() {
    char[] cs = new char[40];
    cs[0] = (char) 133;
    cs[1] = (char) 255;
    cs[2] = (char) 180;
    cs[3] = (char) 146;
    cs[4] = (char) 217;
    cs[5] = (char) 139;
    cs[6] = (char) 219;
    cs[7] = (char) 173;
    cs[8] = (char) 235;
    cs[9] = (char) 170;
    cs[10] = (char) 199;
    cs[11] = cs[3];
    cs[12] = (char) 127;
    cs[13] = (char) 231;
    cs[14] = cs[2];
    cs[15] = (char) 188;
    cs[16] = (char) 202;
    cs[17] = (char) 211;
    cs[18] = (char) 189;
    cs[19] = (char) 214;
    cs[20] = (char) 197;
    cs[21] = (char) 243;
    cs[22] = (char) 160;
    cs[23] = cs[0];
    cs[24] = (char) 183;
    cs[25] = (char) 186;
    cs[26] = (char) 215;
    cs[27] = (char) 223;
    cs[28] = cs[13];
    cs[29] = (char) 158;
    cs[30] = (char) 222;
    cs[31] = (char) 191;
    cs[32] = (char) 196;
    cs[33] = cs[6];
    cs[34] = cs[19];
    cs[35] = (char) 167;
    cs[36] = cs[8];
    cs[37] = cs[0];
    cs[38] = (char) 207;
    cs[39] = cs[13];
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xe6), (char) (-cs[1] + 372), (char) (cs[2] ^ 0xc6),
        (char) (cs[3] ^ 0xe0), (char) (cs[4] ^ 0xbc), (char) (-cs[5] + 249), (char) (cs[6] ^ 0xaf),
        (char) (5536 / cs[7]), (char) (cs[8] ^ 0x8f), (char) (17850 / cs[9]), (char) (cs[10] ^ 0xb4),
        (char) (16352 / cs[11]), (char) (-cs[12] + 235), (char) (-cs[13] + 328), (char) (21780 / cs[14]),
        (char) (-cs[15] + 220), (char) (cs[16] ^ 0xab), (char) (20889 / cs[17]), (char) (21924 / cs[18]),
        (char) (cs[19] ^ 0xbf), (char) (23246 / cs[20]), (char) (25515 / cs[21]), (char) (18560 / cs[22]),
        (char) (cs[23] ^ 0xfc), (char) (5856 / cs[24]), (char) (-cs[25] + 291), (char) (cs[26] ^ 0xa4),
        (char) (cs[27] ^ 0xff), (char) (25410 / cs[28]), (char) (18486 / cs[29]), (char) (-cs[30] + 330),
        (char) (20628 / cs[31]), (char) (-cs[32] + 228), (char) (cs[33] ^ 0xa8), (char) (23112 / cs[34]),
        (char) (cs[35] ^ 0xc8), (char) (-cs[36] + 351), (char) (-cs[37] + 206), (char) (cs[38] ^ 0xab),
        (char) (cs[39] ^ 0xdd)});
  }

  /**
   * 传入广告位，加载Interstitial广告
   */
  public void loadAd() {
    //SDK统计，加载广告事件，Log
    o.a(getLoadAdTag(), slotId, getLoadAdDetail());
    // Without a listener no flow list is requested, so neither the walk nor any network call
    // happens.
    if (listener == null) {
      return;
    }

    //获取广告流
    ArrayList<WhatIsConfigInfo.SequenceFlow> list =
            WhatIsConfigManager.getInstance().getSequenceFlowList(slotId, listener, getSequenceFlowSource());
    // A null list ends the load here; getSequenceFlowList has told the listener. Otherwise the
    // walk always starts at the first entry.
    if (list != null) {
      // Clears refusals counted by an earlier walk. Without this reset, a reused loader could
      // reach the refused-everything error too early or skip past it.
      not_enough_count = 0;
      // From here the call can return before anything loads. Results arrive later through the
      // listener, from network callbacks.
      loadRelativeInterstitial(0, list);
    }
  }

  /**
   * Third argument of getSequenceFlowList, built from an 18-entry table.
   */
  public static String getSequenceFlowSource() {
    char[] cs = new char[18];
    cs[0] = (char) 141;
    cs[1] = (char) 200;
    cs[2] = (char) 196;
    cs[3] = (char) 165;
    cs[4] = cs[2];
    cs[5] = (char) 235;
    cs[6] = (char) 149;
    cs[7] = (char) 159;
    cs[8] = (char) 157;
    cs[9] = (char) 217;
    cs[10] = (char) 212;
    cs[11] = (char) 181;
    cs[12] = (char) 243;
    cs[13] = (char) 218;
    cs[14] = (char) 210;
    cs[15] = (char) 136;
    cs[16] = (char) 251;
    cs[17] = (char) 255;
    return String.valueOf(new char[]{(char) (10293 / cs[0]), (char) (22000 / cs[1]), (char) (cs[2] ^ 0xb0),
        (char) (-cs[3] + 266), (char) (cs[4] ^ 0xb6), (char) (27025 / cs[5]), (char) (-cs[6] + 265),
        (char) (16695 / cs[7]), (char) (-cs[8] + 273), (char) (-cs[9] + 322), (char) (-cs[10] + 309),
        (char) (-cs[11] + 289), (char) (-cs[12] + 319), (char) (24198 / cs[13]), (char) (20370 / cs[14]),
        (char) (-cs[15] + 236), (char) (cs[16] ^ 0x9e), (char) (29070 / cs[17])});
  }

  /**
   * Callbacks already in flight read this field when they fire, so a new listener set during a
   * load receives that load's results. The Facebook listener object is an exception for anything
   * it handles with its own copy.
   */
  public void setListener(InterstitialListener listener) {
    this.listener = listener;
  }

  /**
   * 按广告流中的位置，获取Interstitial广告，并且加载广告
   */
  private void loadRelativeInterstitial(int index, ArrayList<WhatIsConfigInfo.SequenceFlow> list) {
    //当前发起第几次调用此方法统计
    q.a(getFlowTag(), getFlowEvent(), getFlowPrefix() + slotId + getFlowSuffix() + index);

    //流的状态可供下载
    if (!WhatIsConfigManager.getInstance().currentFlowCanUse(index, slotId, listener,
            list, getCurrentFlowCheckLabel())) {
      // A refused check ends the step without reaching onError from this method. The listener is
      // handed to currentFlowCanUse instead.
      return;
    }

    //当前流的part的源是否可以发起调用
    String dspName = list.get(index).dspName;
    // A refusal here is not final. The count grows and the walk moves on, so the walk fails as a
    // whole only by the rules below.
    if (!WhatIsConfigManager.getInstance().canLoadCurrentFlow(dspName, slotId, getCanLoadFlowLabel())) {
      // The count spans the whole walk, not just consecutive refusals. Entries that were tried and
      // failed inside a network callback do not add to it.
      not_enough_count++;
      // Fires only when the skip count equals the list size exactly, that is, when every entry of
      // the current walk was refused.
      if (not_enough_count == list.size()) {
        //所有部分，均不能发起调用，流彻底废掉
        o.a(getNotEnoughTag(), slotId, getNotEnoughEvent());
        listener.onError(getNotEnoughErrorPrefix() + slotId);
        return;
      }
      //当前不可以调用，则继续调用下一个
      if (index + 1 < list.size()) {
        // Refused entries are skipped by direct recursion on the same thread. The depth is bounded
        // by the list size.
        loadRelativeInterstitial(index + 1, list);
        return;
      } else {
        o.a(getExhaustedTag(), slotId, getExhaustedEvent());
        listener.onError(getExhaustedErrorPrefix() + slotId);
        return;
      }
    }

    // Names are compared by equals on the computed name, so a null dspName matches none and
    // reaches the unknown branch. It still goes first to canLoadCurrentFlow.
    if (getAdmobFlowName().equals(dspName)) {
      loadAdmobInterstitial(index, list);
    } else if (getMopubFlowName().equals(dspName)) {
      loadMopubInterstitial(index, list);
    } else if (getFacebookFlowName().equals(dspName)) {
      loadFbInterstitial(index, list);
    } else {
      // An unrecognised network is logged and skipped: the next entry is tried, or the listener
      // gets an error when none is left.
      q.b(getUnknownFlowTag(), getUnknownFlowEvent(), getUnknownFlowPrefix() + dspName + getUnknownFlowSuffix() + slotId);
      // An unknown network does not add to the refusal count. A list of only unknown names
      // therefore ends with the exhausted error, never the refused-everything one.
      if (index + 1 < list.size()) {
        loadRelativeInterstitial(index + 1, list);
      } else {
        o.a(getExhaustedTag(), slotId, getExhaustedEvent());
        listener.onError(getExhaustedErrorPrefix() + slotId);
      }
    }
  }

  /**
   * Piece of the success q.a message in showAd, which runs this prefix, the slot id, the suffix
   * and showType.
   */
  public static String getShowSuccessPrefix() {
    char[] cs = new char[9];
    cs[0] = (char) 225;
    cs[1] = (char) 251;
    cs[2] = (char) 205;
    cs[3] = (char) 181;
    cs[4] = cs[2];
    cs[5] = (char) 176;
    cs[6] = (char) 229;
    cs[7] = (char) 129;
    cs[8] = (char) 145;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0x92), (char) (cs[1] ^ 0x97), (char) (cs[2] ^ 0xa2),
        (char) (cs[3] ^ 0xc1), (char) (cs[4] ^ 0x84), (char) (-cs[5] + 276), (char) (7328 / cs[6]),
        (char) (cs[7] ^ 0xbc), (char) (4640 / cs[8])});
  }

  /**
   * Piece placed between the slot id and showType in the success message.
   */
  public static String getShowSuccessSuffix() {
    char[] cs = new char[12];
    cs[0] = (char) 138;
    cs[1] = (char) 162;
    cs[2] = (char) 179;
    cs[3] = (char) 239;
    cs[4] = (char) 205;
    cs[5] = (char) 197;
    cs[6] = (char) 193;
    cs[7] = (char) 196;
    cs[8] = cs[4];
    cs[9] = (char) 220;
    cs[10] = (char) 223;
    cs[11] = (char) 234;
    return String.valueOf(new char[]{(char) (6072 / cs[0]), (char) (18630 / cs[1]), (char) (cs[2] ^ 0xdb),
        (char) (cs[3] ^ 0x80), (char) (24395 / cs[4]), (char) (cs[5] ^ 0x91), (char) (cs[6] ^ 0xb8),
        (char) (cs[7] ^ 0xb4), (char) (cs[8] ^ 0xa8), (char) (-cs[9] + 252), (char) (cs[10] ^ 0xe2),
        (char) (cs[11] ^ 0xca)});
  }

  /**
   * A new AdMob InterstitialAd is created for each attempt, using the entry's adUnitId. The
   * listener below keeps the entry's index and the list, so a failure can carry on the walk.
   */
  private void loadAdmobInterstitial(final int index, final ArrayList<WhatIsConfigInfo.SequenceFlow> list) {
    final InterstitialAd ad = new InterstitialAd(context);
    ad.setAdUnitId(list.get(index).adUnitId);
    ad.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        // The calls to super keep AdListener's own handling before this class adds its own.
        super.onAdLoaded();
        //SDK打点代码，loaded
        o.a(StringDecoder.getLoadedLogTag(), slotId, StringDecoder.getLoadedLogEvent(), StringDecoder.getLoadedLogDetail());
        // The ad is stored before the listener is told, so an immediate showAd from inside
        // onAdLoaded finds it.
        interstitialAd = ad;
        showType = StringDecoder.getShowType();
        // The loader itself is passed, so the caller can call showAd or getShowType on it.
        listener.onAdLoaded(InterstitialLoader.this);
      }

      @Override
      public void onAdClosed() {
        super.onAdClosed();
        //SDK打点代码，Dismiss
        o.a(StringDecoder.getClosedLogTag(), slotId, StringDecoder.getClosedLogEvent(), StringDecoder.getClosedLogDetail());
        // The listener hears of the close before the broadcast step, including when backInterval
        // is 0.
        listener.onAdClosed();
        // A backInterval of 0 means no close broadcast is sent. Any other value, negative ones
        // included, sends it.
        if (WhatIsConfigManager.getInstance().getFunctionInfo().backInterval == 0) {
          return;
        }
        // A failure while sending the broadcast is swallowed, so it cannot reach the AdMob
        // callback thread.
        try {
          // The broadcast goes only through LocalBroadcastManager, so only receivers registered
          // with it in this app get it.
          Intent intent = new Intent(StringDecoder.getCloseBroadcastAction());
          LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
        }
      }

      @Override
      public void onAdLeftApplication() {
        super.onAdLeftApplication();
        //SDK打点代码，Click
        o.a(StringDecoder.getClickLogTag(), slotId, StringDecoder.getClickLogEvent(), StringDecoder.getClickLogDetail());
        listener.onAdClicked();
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        //SDK打点代码，Error
        String errorMsg = StringDecoder.getDefaultErrorMessage();
        // Codes not listed keep the default message from StringDecoder. For example, a code
        // outside the four cases logs and reports getDefaultErrorMessage.
        switch (errorCode) {
          case AdRequest.ERROR_CODE_INTERNAL_ERROR:
            errorMsg = StringDecoder.getInternalErrorMessage();
            break;
          case AdRequest.ERROR_CODE_INVALID_REQUEST:
            errorMsg = StringDecoder.getInvalidRequestMessage();
            break;
          case AdRequest.ERROR_CODE_NETWORK_ERROR:
            errorMsg = StringDecoder.getNetworkErrorMessage();
            break;
          case AdRequest.ERROR_CODE_NO_FILL:
            errorMsg = StringDecoder.getNoFillMessage();
            break;
        }
        o.a(StringDecoder.getErrorLogTag(), slotId, StringDecoder.getErrorLogEvent(), errorMsg);
        //当前流出错，继续调用下一个
        if (index + 1 < list.size()) {
          loadRelativeInterstitial(index + 1, list);
          return;
        }
        // Only the last entry's failure reaches onError, and it carries that entry's message.
        listener.onError(errorMsg);
      }
    });

    // A default request with no extra options built in.
    AdRequest adRequest = new AdRequest.Builder().build();
    ad.loadAd(adRequest);
  }

  /**
   * The Facebook ad is built from the context and the entry's adUnitId. FbInterstitialListener
   * also receives the listener, slot id and index.
   */
  private void loadFbInterstitial(final int index, final ArrayList<WhatIsConfigInfo.SequenceFlow> list) {
    final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, list.get(index).adUnitId);
    ad.setAdListener(new FbInterstitialListener(listener, slotId, index) {
      @Override
      public void onAdLoaded(Ad ad) {
        //SDK打点代码，loaded
        o.a(NormalStringSetThree.decodeFirst(), InterstitialLoader.this.slotId, NormalStringSetThree.decodeSecond(), NormalStringSetThree.decodeThird());
        // Here ad is the callback parameter, which hides the local of the same name. The Ad object
        // the SDK passes in is what gets stored.
        interstitialAd = ad;
        showType = NormalStringSetThree.decodeFourth();
        // This uses the outer class's listener field, not the copy given to
        // FbInterstitialListener, so a listener set later is the one told.
        InterstitialLoader.this.listener.onAdLoaded(InterstitialLoader.this);
      }

      @Override
      public void onError(Ad ad, AdError adError) {
        // isAlreadyOnError lets only the first error callback act. Without it, a second error
        // could start a second walk from the next index.
        if (isAlreadyOnError) {
          return;
        }
        isAlreadyOnError = true;
        //SDK打点代码，Error
        o.a(NormalStringSetThree.decodeFifth(), InterstitialLoader.this.slotId, NormalStringSetThree.decodeSixth(), adError.getErrorMessage());
        //当前流出错，继续调用下一个
        if (index + 1 < list.size()) {
          // The next attempt starts inside this callback, as in the AdMob path.
          loadRelativeInterstitial(index + 1, list);
          return;
        }
        // On the last entry the SDK's error text goes to onError unchanged.
        InterstitialLoader.this.listener.onError(adError.getErrorMessage());
      }
    });
    ad.loadAd();
  }

  private void loadMopubInterstitial(final int index, final ArrayList<WhatIsConfigInfo.SequenceFlow> list) {
    try {
      // A null from r.d.c() ends the whole walk with an error even when later entries remain,
      // unlike the network failure paths.
      if (r.d.c() == null) {
        q.a(getMopubErrorTag(), getMopubErrorEvent(), getMopubErrorPrefix() + slotId + getMopubErrorSuffix() + index);
        // The message is the fixed prefix followed by the slot id.
        listener.onError(getMopubErrorMessage() + slotId);
        return;
      }
      // r.a receives the entry's adUnitId before the interstitial is created.
      r.a(list.get(index).adUnitId);

      // r.d.c() is called a second time here, after the null check passed.
      final MoPubInterstitial interstitial = new MoPubInterstitial(r.d.c(), list.get(index).adUnitId);
      interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
        @Override
        public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
          //SDK打点代码，loaded
          o.a(getLoadedLogTag(), slotId, getLoadedLogAction(), getLoadedLogExtra());
          // The MoPubInterstitial from the callback is stored. showAd's instanceof branch for this
          // type calls show on it.
          interstitialAd = moPubInterstitial;
          // MoPub's showType comes from a private helper, not from StringDecoder.
          showType = getLoadedShowType();
          listener.onAdLoaded(InterstitialLoader.this);
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
          //SDK打点代码，Error
          // The MoPub error code's string form is both the log detail and, on the last entry, the
          // message passed to onError.
          o.a(getFailedLogTag(), slotId, getFailedLogAction(), moPubErrorCode.toString());
          //当前流出错，继续调用下一个
          if (index + 1 < list.size()) {
            // Same next-entry step as the other networks; this failure is not reported to the
            // listener.
            loadRelativeInterstitial(index + 1, list);
            return;
          }
          // Only the last entry's failure reaches onError, with the error code's string form as
          // the message.
          listener.onError(moPubErrorCode.toString());
        }

        // A shown event starts no o.a call and no listener call.
        @Override
        public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
          //SDK打点代码，Click
          o.a(getClickLogTag(), slotId, getClickLogAction(), getClickLogExtra());
          // A click is logged first, then reported through the listener's onAdClicked.
          listener.onAdClicked();
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
          //SDK打点代码，Dismiss
          o.a(getDismissLogTag(), slotId, getDismissLogAction(), getDismissLogExtra());
          // A MoPub dismiss tells the listener but sends no local broadcast, unlike the AdMob
          // close path.
          listener.onAdClosed();
        }
      });
      interstitial.load();
    } catch (Exception e) {
      //当前流出错，继续调用下一个
      if (index + 1 < list.size()) {
        loadRelativeInterstitial(index + 1, list);
        return;
      }
    }
  }

  /**
   * Tag for the o.a call in MoPub's onInterstitialLoaded, built from an 18-entry table.
   */
  private static String getLoadedLogTag() {
    char[] cs = new char[18];
    cs[0] = (char) 183;
    cs[1] = (char) 156;
    cs[2] = (char) 155;
    cs[3] = (char) 199;
    cs[4] = (char) 250;
    cs[5] = (char) 218;
    cs[6] = (char) 209;
    cs[7] = (char) 179;
    cs[8] = (char) 215;
    cs[9] = (char) 255;
    cs[11] = cs[10] = (char) 167;
    cs[12] = (char) 132;
    cs[13] = (char) 207;
    cs[14] = (char) 252;
    cs[15] = cs[6];
    cs[16] = (char) 193;
    cs[17] = (char) 175;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xfe), (char) (17160 / cs[1]),
        (char) (17980 / cs[2]), (char) (-cs[3] + 300), (char) (-cs[4] + 364), (char) (cs[5] ^ 0xa9),
        (char) (-cs[6] + 325), (char) (18795 / cs[7]), (char) (-cs[8] + 331), (char) (cs[9] ^ 0x96),
        (char) (cs[10] ^ 0xc6), (char) (-cs[11] + 275), (char) (-cs[12] + 208),
        (char) (22977 / cs[13]), (char) (-cs[14] + 349), (char) (20900 / cs[15]),
        (char) (19493 / cs[16]), (char) (cs[17] ^ 0xdd)});
  }

  /**
   * Action argument of MoPub's loaded o.a call.
   */
  private static String getLoadedLogAction() {
    char[] cs = new char[11];
    cs[0] = (char) 129;
    cs[1] = (char) 189;
    cs[2] = (char) 213;
    cs[3] = cs[1];
    cs[4] = (char) 179;
    cs[5] = (char) 220;
    cs[6] = (char) 243;
    cs[7] = (char) 231;
    cs[8] = (char) 173;
    cs[9] = (char) 143;
    cs[10] = (char) 212;
    return String.valueOf(new char[]{(char) (-cs[0] + 206), (char) (-cs[1] + 300),
        (char) (cs[2] ^ 0x85), (char) (-cs[3] + 306), (char) (-cs[4] + 277), (char) (cs[5] ^ 0x95),
        (char) (-cs[6] + 353), (char) (cs[7] ^ 0x93), (char) (17473 / cs[8]),
        (char) (16302 / cs[9]), (char) (24380 / cs[10])});
  }

  /**
   * Last argument of MoPub's loaded o.a call, built from a 10-entry table whose last entry copies
   * the first.
   */
  private static String getLoadedLogExtra() {
    char[] cs = new char[10];
    cs[0] = (char) 240;
    cs[1] = (char) 229;
    cs[2] = (char) 147;
    cs[3] = (char) 248;
    cs[4] = (char) 247;
    cs[5] = (char) 189;
    cs[6] = (char) 133;
    cs[7] = (char) 238;
    cs[8] = (char) 180;
    cs[9] = cs[0];
    return String.valueOf(new char[]{(char) (cs[0] ^ 0x9f), (char) (-cs[1] + 339),
        (char) (-cs[2] + 212), (char) (-cs[3] + 348), (char) (-cs[4] + 323), (char) (20979 / cs[5]),
        (char) (-cs[6] + 230), (char) (23800 / cs[7]), (char) (18180 / cs[8]),
        (char) (cs[9] ^ 0x94)});
  }

  /**
   * The showType value stored when MoPub reports a load. It is later handed to showAd's calls.
   */
  private static String getLoadedShowType() {
    char[] cs = new char[11];
    cs[0] = (char) 202;
    cs[1] = (char) 253;
    cs[2] = (char) 249;
    cs[3] = (char) 181;
    cs[4] = (char) 159;
    cs[5] = (char) 146;
    cs[6] = (char) 169;
    cs[7] = cs[1];
    cs[8] = (char) 188;
    cs[9] = (char) 203;
    cs[10] = (char) 252;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0x87), (char) (-cs[1] + 364),
        (char) (-cs[2] + 329), (char) (21177 / cs[3]), (char) (0xfd ^ cs[4]), (char) (cs[5] ^ 0xdb),
        (char) (-cs[6] + 279), (char) (29348 / cs[7]), (char) (-cs[8] + 289), (char) (cs[9] ^ 0xb9),
        (char) (28980 / cs[10])});
  }

  /**
   * Tag for the o.a call in MoPub's onInterstitialFailed.
   */
  private static String getFailedLogTag() {
    char[] cs = new char[18];
    cs[0] = (char) 135;
    cs[1] = (char) 183;
    cs[2] = (char) 204;
    cs[3] = (char) 199;
    cs[4] = (char) 133;
    cs[5] = (char) 195;
    cs[6] = (char) 245;
    cs[7] = (char) 225;
    cs[8] = (char) 132;
    cs[9] = (char) 155;
    cs[10] = (char) 207;
    cs[11] = (char) 235;
    cs[12] = (char) 162;
    cs[13] = (char) 141;
    cs[14] = (char) 219;
    cs[15] = (char) 247;
    cs[16] = (char) 226;
    cs[17] = cs[7];
    return String.valueOf(new char[]{(char) (-cs[0] + 208), (char) (20130 / cs[1]),
        (char) (23664 / cs[2]), (char) (20099 / cs[3]), (char) (15162 / cs[4]),
        (char) (cs[5] ^ 0xb0), (char) (-cs[6] + 361), (char) (cs[7] ^ 0x88), (char) (15312 / cs[8]),
        (char) (16275 / cs[9]), (char) (cs[10] ^ 0xae), (char) (25380 / cs[11]),
        (char) (12312 / cs[12]), (char) (cs[13] ^ 0xe2), (char) (cs[14] ^ 0xba),
        (char) (24700 / cs[15]), (char) (-cs[16] + 327), (char) (-cs[17] + 339)});
  }

  /**
   * Action argument of MoPub's failure o.a call; the error code string follows it.
   */
  private static String getFailedLogAction() {
    char[] cs = new char[11];
    cs[0] = (char) 245;
    cs[1] = (char) 139;
    cs[2] = cs[0];
    cs[3] = (char) 134;
    cs[4] = (char) 231;
    cs[5] = cs[3];
    cs[6] = (char) 243;
    cs[7] = (char) 199;
    cs[8] = (char) 159;
    cs[9] = (char) 153;
    cs[10] = (char) 209;
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xb8), (char) (15429 / cs[1]),
        (char) (19600 / cs[2]), (char) (0xf3 ^ cs[3]), (char) (cs[4] ^ 0x85), (char) (cs[5] ^ 0xcf),
        (char) (-cs[6] + 353), (char) (-cs[7] + 315), (char) (cs[8] ^ 0xfa), (char) (-cs[9] + 267),
        (char) (-cs[10] + 324)});
  }

  /**
   * Tag for the o.a call in MoPub's onInterstitialClicked, built from an 18-entry literal table.
   */
  private static String getClickLogTag() {
    char[] cs = {(char) 173, (char) 207, (char) 177, (char) 172, (char) 242, (char) 133, (char) 198,
        (char) 235, (char) 252, (char) 127, (char) 149, (char) 195, (char) 192, (char) 255,
        (char) 169, (char) 168, (char) 144, (char) 254};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xe4), (char) (-cs[1] + 317),
        (char) (cs[2] ^ 0xc5), (char) (17372 / cs[3]), (char) (-cs[4] + 356),
        (char) (15295 / cs[5]), (char) (cs[6] ^ 0xb2), (char) (cs[7] ^ 0x82), (char) (cs[8] ^ 0x88),
        (char) (cs[9] ^ 0x16), (char) (14453 / cs[10]), (char) (21060 / cs[11]),
        (char) (cs[12] ^ 0x8c), (char) (28305 / cs[13]), (char) (-cs[14] + 266),
        (char) (cs[15] ^ 0xcc), (char) (cs[16] ^ 0xf5), (char) (cs[17] ^ 0x8c)});
  }

  /**
   * Action argument of MoPub's click o.a call.
   */
  private static String getClickLogAction() {
    char[] cs = new char[11];
    cs[0] = (char) 252;
    cs[1] = (char) 173;
    cs[2] = (char) 168;
    cs[3] = (char) 240;
    cs[4] = (char) 195;
    cs[5] = (char) 213;
    cs[6] = (char) 224;
    cs[7] = (char) 255;
    cs[8] = (char) 141;
    cs[9] = (char) 171;
    cs[10] = cs[5];
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xb1), (char) (19203 / cs[1]),
        (char) (13440 / cs[2]), (char) (28080 / cs[3]), (char) (-cs[4] + 293),
        (char) (15549 / cs[5]), (char) (24640 / cs[6]), (char) (29580 / cs[7]),
        (char) (cs[8] ^ 0xe8), (char) (cs[9] ^ 0xd9), (char) (cs[10] ^ 0xa6)});
  }

  /**
   * Last argument of MoPub's click o.a call.
   */
  private static String getClickLogExtra() {
    char[] cs = {(char) 209, (char) 168, (char) 182, (char) 136, (char) 205, (char) 143, (char) 231,
        (char) 246, (char) 229};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xbe), (char) (18480 / cs[1]),
        (char) (cs[2] ^ 0xf5), (char) (14688 / cs[3]), (char) (-cs[4] + 310),
        (char) (14157 / cs[5]), (char) (cs[6] ^ 0x8c), (char) (cs[7] ^ 0xb7), (char) (-cs[8] + 329)});
  }

  /**
   * Tag for the o.a call in MoPub's onInterstitialDismissed.
   */
  private static String getDismissLogTag() {
    char[] cs = {(char) 244, (char) 204, (char) 161, (char) 127, (char) 252, (char) 251, (char) 156,
        (char) 232, (char) 171, (char) 221, (char) 184, (char) 191, (char) 179, (char) 170,
        (char) 205, (char) 144, (char) 133, (char) 167};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0xbd), (char) (-cs[1] + 314),
        (char) (18676 / cs[2]), (char) (cs[3] ^ 0x1a), (char) (28728 / cs[4]),
        (char) (28865 / cs[5]), (char) (cs[6] ^ 0xe8), (char) (cs[7] ^ 0x81), (char) (-cs[8] + 287),
        (char) (23205 / cs[9]), (char) (-cs[10] + 281), (char) (-cs[11] + 299),
        (char) (-cs[12] + 255), (char) (cs[13] ^ 0xc5), (char) (cs[14] ^ 0xac),
        (char) (cs[15] ^ 0xf4), (char) (13433 / cs[16]), (char) (19038 / cs[17])});
  }

  /**
   * Action argument of MoPub's dismiss o.a call.
   */
  private static String getDismissLogAction() {
    char[] cs = new char[11];
    cs[0] = (char) 174;
    cs[1] = (char) 156;
    cs[2] = (char) 251;
    cs[3] = (char) 139;
    cs[4] = (char) 155;
    cs[5] = (char) 212;
    cs[6] = (char) 164;
    cs[7] = (char) 222;
    cs[8] = (char) 157;
    cs[9] = (char) 154;
    cs[10] = cs[6];
    return String.valueOf(new char[]{(char) (-cs[0] + 251), (char) (cs[1] ^ 0xf3),
        (char) (20080 / cs[2]), (char) (16263 / cs[3]), (char) (cs[4] ^ 0xf9),
        (char) (cs[5] ^ 0x9d), (char) (-cs[6] + 274), (char) (cs[7] ^ 0xaa), (char) (cs[8] ^ 0xf8),
        (char) (cs[9] ^ 0xe8), (char) (-cs[10] + 279)});
  }

  /**
   * Last argument of MoPub's dismiss o.a call.
   */
  private static String getDismissLogExtra() {
    char[] cs = {(char) 237, (char) 177, (char) 203, (char) 173, (char) 221, (char) 139, (char) 157,
        (char) 171, (char) 210};
    return String.valueOf(new char[]{(char) (cs[0] ^ 0x82), (char) (19470 / cs[1]),
        (char) (13195 / cs[2]), (char) (cs[3] ^ 0xc9), (char) (-cs[4] + 288), (char) (-cs[5] + 247),
        (char) (cs[6] ^ 0xf2), (char) (-cs[7] + 286), (char) (21210 / cs[8])});
  }

  /**
   * The onError used by every failure path comes from BaseListener. The three methods here cover
   * load, click and close.
   */
  public interface InterstitialListener extends BaseListener {
    void onAdLoaded(InterstitialLoader interstitialLoader);

    void onAdClicked();

    void onAdClosed();
  }

  /**
   * Returns null until a network has reported a load.
   */
  public String getShowType() {
    return showType;
  }

  /**
   * 展示已加载的Interstitial广告
   */
  public void showAd() {
    try {
      // showType goes into this call whether or not an ad has loaded.
      o.a(getShowAdEventName(), slotId, showType, getShowAdResultDetail());
      // While interstitialAd is still null, no branch matches and nothing is shown.
      if (interstitialAd instanceof InterstitialAd) {
        ((InterstitialAd) interstitialAd).show();
      } else if (interstitialAd instanceof MoPubInterstitial) {
        ((MoPubInterstitial) interstitialAd).show();
      } else if (interstitialAd instanceof com.facebook.ads.InterstitialAd) {
        ((com.facebook.ads.InterstitialAd) interstitialAd).show();
      }
      // Runs after any branch that returned normally, including when none matched.
      q.a(getShowSuccessTag(), getShowSuccessEvent(), getShowSuccessPrefix() + slotId + getShowSuccessSuffix() + showType);
    } catch (Exception e) {
      q.b(getShowErrorTag(), getShowErrorEvent(), getShowErrorPrefix() + slotId + getShowErrorMiddle() + showType + getShowErrorSuffix() + e.getMessage());
    }
  }
}

/*
 * Shows an impression view for a model over its host activity and later takes it down, keeping at
 * most one model's view attached at a time. e() is the show path. It refuses a second model while
 * b holds another model's view, sets l to 2, and checks for a host activity and for the model's
 * own error. It then attaches or reuses the view, applies display settings, saves system UI flags,
 * and on a first show hands a code-12 action to the dispatcher. b() and d() are two ways a shown
 * ad leaves, setting l to 4 or 5; c() detaches the view, a(model, activity) undoes the display
 * settings and restores the saved flags, and a(host) finishes the host when it is a
 * CBImpressionActivity. b and savedSystemUiVisibility are the state these calls share, so flags
 * come back in a(model, activity) only after e() saved them; the static methods f() through x()
 * each rebuild one string passed to logging or tracking.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Libraries.CBUtility;
import com.chartboost.sdk.Model.CBError;
import com.chartboost.sdk.impl.aw;
import com.chartboost.sdk.impl.bc;
import com.chartboost.sdk.impl.l;
import com.chartboost.sdk.impl.s;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows and dismisses one impression view at a time. Field b holds that view and is null whenever
 * nothing is shown. Field savedSystemUiVisibility holds saved system UI visibility flags, with -1
 * meaning none are saved.
 */
public class d {

    /**
     * Receives the type, model and action built in b() and in e(); e() also passes this instance
     * as a fourth argument, b() does not.
     */
    final aw dispatcher;

    /**
     * Assigned only in e() and only while null, so a repeat show of the same model reuses the
     * attached view; c() and d() set it back to null, and a() returns it.
     */
    bc b = null;
    /**
     * Actions posted here from d() and a(model, activity) are queued and run on the handler's
     * thread, not inside the posting call.
     */
    private final Handler handler;
    /**
     * e() calls its a() on a first show and d() calls its b(); no other method in this class uses
     * it.
     */
    private final l adManager;
    /**
     * Written in e() only while it is -1, so a second show before a restore keeps the first saved
     * flags instead of replacing them with flags that were already changed.
     */
    private int savedSystemUiVisibility = -1;
    /**
     * The reference itself is kept, not its value. Each use calls get(), so a config set after
     * construction is still seen.
     */
    private final AtomicReference<com.chartboost.sdk.Model.e> configRef;

    /**
     * Stores the four collaborators as given, with no null checks; a null argument fails only in
     * the first method that uses it.
     */
    public d(aw dispatcher, l adManager, AtomicReference<com.chartboost.sdk.Model.e> configRef, Handler handler) {
        this.dispatcher = dispatcher;
        this.adManager = adManager;
        this.configRef = configRef;
        this.handler = handler;
    }

    /**
     * Returns the current impression view, or null when nothing has been shown yet or after c() or
     * d() cleared it.
     */
    public bc a() {
        return this.b;
    }

    /**
     * Gate in front of e(): a model whose l is 0 is ignored and any other value goes on to be
     * shown. For example l == 2 reaches e() with firstShow false, so the view is shown again
     * without a second dispatch or adManager.a().
     */
    void a(final com.chartboost.sdk.Model.c adModel) {
        if (adModel.l == 0) {
            return;
        }
        e(adModel);
    }

    /**
     * Builds a 16-char string by writing literal start values into an array, then changing each
     * index once, in index order, by one of three steps: XOR with a constant, subtraction from a
     * constant, or division of a constant by the element with integer truncation. The result
     * depends only on these literals, so every call returns an equal string. e() passes it with
     * g() to CBLogging.b when another model's view is already shown.
     */
    public static String f() {
        char[] zeroArray = new char[]{212, 243, 185, 175, 159, 177, 203, 164, 141, 144, 210, 157, 209, 176, 207, 216};
        // Each step reads and writes only its own index, so the relative order of the steps does
        // not change the result.
        zeroArray[0] ^= 151;
        zeroArray[1] ^= 177;
        // The (char) cast narrows the int result, so a negative difference would wrap modulo 65536
        // instead of throwing; the compound ^= narrows the same way without a visible cast.
        zeroArray[2] = (char) (-zeroArray[2] + 271);
        zeroArray[3] ^= 198;
        zeroArray[4] = (char) (-zeroArray[4] + 260);
        zeroArray[5] = (char) (21063 / zeroArray[5]);
        zeroArray[6] = (char) (-zeroArray[6] + 270);
        zeroArray[7] ^= 203;
        zeroArray[8] = (char) (-zeroArray[8] + 251);
        zeroArray[9] = (char) (16704 / zeroArray[9]);
        zeroArray[10] ^= 160;
        zeroArray[11] = (char) (17427 / zeroArray[11]);
        zeroArray[12] = (char) (-zeroArray[12] + 317);
        zeroArray[13] = (char) (-zeroArray[13] + 284);
        zeroArray[14] = (char) (20907 / zeroArray[14]);
        zeroArray[15] = (char) (24624 / zeroArray[15]);
        return new String(zeroArray);
    }

    /**
     * Same three-step scheme as f() for 26 chars, with the start values written one at a time. The
     * start value at index 1 is kept in a local and copied into index 11, and the one at index 8
     * into index 23. The copies then get different steps from their sources, so equal start values
     * need not end as equal characters.
     */
    public static String g() {
        char[] zeroArray = new char[26];
        zeroArray[0] = 208;
        final char shared1 = zeroArray[1] = 251;
        zeroArray[2] = 142;
        zeroArray[3] = 189;
        zeroArray[4] = 220;
        zeroArray[5] = 151;
        zeroArray[6] = 243;
        zeroArray[7] = 210;
        final char shared2 = zeroArray[8] = 154;
        zeroArray[9] = 163;
        zeroArray[10] = 236;
        zeroArray[11] = shared1;
        zeroArray[12] = 232;
        zeroArray[13] = 240;
        zeroArray[14] = 225;
        zeroArray[15] = 179;
        zeroArray[16] = 235;
        zeroArray[17] = 211;
        zeroArray[18] = 182;
        zeroArray[19] = 174;
        zeroArray[20] = 169;
        zeroArray[21] = 202;
        zeroArray[22] = 190;
        zeroArray[23] = shared2;
        zeroArray[24] = 138;
        zeroArray[25] = 171;
        // Every copy of a shared start value happens above this block; moving a copy below its
        // source's step would copy the changed value instead.
        zeroArray[0] = (char) (15184 / zeroArray[0]);
        zeroArray[1] ^= 150;
        zeroArray[2] = (char) (-zeroArray[2] + 254);
        zeroArray[3] = (char) (21546 / zeroArray[3]);
        zeroArray[4] ^= 185;
        zeroArray[5] ^= 228;
        zeroArray[6] = (char) (27945 / zeroArray[6]);
        zeroArray[7] = (char) (-zeroArray[7] + 315);
        zeroArray[8] ^= 245;
        zeroArray[9] ^= 205;
        zeroArray[10] ^= 204;
        zeroArray[11] = (char) (-zeroArray[11] + 348);
        zeroArray[12] = (char) (-zeroArray[12] + 340);
        zeroArray[13] = (char) (27360 / zeroArray[13]);
        zeroArray[14] ^= 132;
        zeroArray[15] = (char) (-zeroArray[15] + 276);
        zeroArray[16] ^= 143;
        zeroArray[17] = (char) (-zeroArray[17] + 332);
        zeroArray[18] ^= 150;
        zeroArray[19] = (char) (20532 / zeroArray[19]);
        zeroArray[20] ^= 192;
        zeroArray[21] = (char) (23230 / zeroArray[21]);
        zeroArray[22] = (char) (19950 / zeroArray[22]);
        zeroArray[23] = (char) (15092 / zeroArray[23]);
        zeroArray[24] = (char) (-zeroArray[24] + 246);
        zeroArray[25] ^= 206;
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string the same way; the start value at index 5 is reused at index 9, and
     * the two are then XORed with different constants. e() passes it with i() to CBLogging.b when
     * the show is refused for a missing activity or for the model's own error.
     */
    public static String h() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 147;
        zeroArray[1] = 230;
        zeroArray[2] = 187;
        zeroArray[3] = 215;
        zeroArray[4] = 214;
        final char shared1 = zeroArray[5] = 127;
        zeroArray[6] = 161;
        zeroArray[7] = 129;
        zeroArray[8] = 156;
        zeroArray[9] = shared1;
        zeroArray[10] = 179;
        zeroArray[11] = 239;
        zeroArray[12] = 143;
        zeroArray[13] = 155;
        zeroArray[14] = 145;
        zeroArray[15] = 243;
        zeroArray[0] ^= 208;
        zeroArray[1] = (char) (15180 / zeroArray[1]);
        zeroArray[2] ^= 237;
        zeroArray[3] = (char) (-zeroArray[3] + 320);
        zeroArray[4] = (char) (21614 / zeroArray[4]);
        zeroArray[5] ^= 8;
        zeroArray[6] = (char) (-zeroArray[6] + 228);
        zeroArray[7] = (char) (14319 / zeroArray[7]);
        zeroArray[8] = (char) (-zeroArray[8] + 266);
        zeroArray[9] ^= 11;
        zeroArray[10] = (char) (20406 / zeroArray[10]);
        zeroArray[11] ^= 128;
        zeroArray[12] = (char) (-zeroArray[12] + 251);
        zeroArray[13] = (char) (16740 / zeroArray[13]);
        zeroArray[14] = (char) (14645 / zeroArray[14]);
        zeroArray[15] = (char) (-zeroArray[15] + 357);
        return new String(zeroArray);
    }

    /**
     * Builds the longest string here, 64 chars. Fifteen start values are held in locals and copied
     * into later indices before any step runs; for example index 7 starts like index 1 and index
     * 50 like index 2. Each index still gets exactly one step in the second block. Paired with
     * h().
     */
    public static String i() {
        char[] zeroArray = new char[64];
        zeroArray[0] = 165;
        final char shared1 = zeroArray[1] = 246;
        final char shared2 = zeroArray[2] = 243;
        zeroArray[3] = 213;
        final char shared3 = zeroArray[4] = 187;
        final char shared4 = zeroArray[5] = 235;
        final char shared5 = zeroArray[6] = 177;
        zeroArray[7] = shared1;
        zeroArray[8] = 169;
        final char shared6 = zeroArray[9] = 192;
        zeroArray[10] = 209;
        zeroArray[11] = 172;
        final char shared7 = zeroArray[12] = 249;
        zeroArray[13] = 138;
        final char shared8 = zeroArray[14] = 240;
        zeroArray[15] = shared5;
        final char shared9 = zeroArray[16] = 161;
        final char shared10 = zeroArray[17] = 238;
        zeroArray[18] = 185;
        final char shared11 = zeroArray[19] = 223;
        zeroArray[20] = shared10;
        zeroArray[21] = 128;
        final char shared12 = zeroArray[22] = 218;
        zeroArray[23] = shared4;
        zeroArray[24] = 201;
        zeroArray[25] = 143;
        final char shared13 = zeroArray[26] = 129;
        final char shared14 = zeroArray[27] = 146;
        zeroArray[28] = 248;
        zeroArray[29] = 228;
        zeroArray[30] = 174;
        final char shared15 = zeroArray[31] = 242;
        zeroArray[32] = shared6;
        zeroArray[33] = shared12;
        zeroArray[34] = shared15;
        zeroArray[35] = 194;
        zeroArray[36] = 217;
        zeroArray[37] = 166;
        zeroArray[38] = 131;
        zeroArray[39] = shared8;
        zeroArray[40] = 140;
        zeroArray[41] = shared9;
        zeroArray[42] = 151;
        zeroArray[43] = 149;
        zeroArray[44] = 183;
        zeroArray[45] = 232;
        zeroArray[46] = 157;
        zeroArray[47] = shared7;
        zeroArray[48] = shared11;
        zeroArray[49] = shared13;
        zeroArray[50] = shared2;
        zeroArray[51] = 180;
        zeroArray[52] = 195;
        zeroArray[53] = shared3;
        zeroArray[54] = 244;
        zeroArray[55] = shared14;
        zeroArray[56] = 205;
        zeroArray[57] = 147;
        zeroArray[58] = 236;
        zeroArray[59] = 145;
        zeroArray[60] = 127;
        zeroArray[61] = 239;
        zeroArray[62] = 208;
        zeroArray[63] = 144;
        zeroArray[0] ^= 240;
        zeroArray[1] = (char) (-zeroArray[1] + 356);
        zeroArray[2] = (char) (23571 / zeroArray[2]);
        zeroArray[3] = (char) (-zeroArray[3] + 311);
        zeroArray[4] = (char) (20196 / zeroArray[4]);
        zeroArray[5] = (char) (23735 / zeroArray[5]);
        zeroArray[6] ^= 145;
        zeroArray[7] ^= 130;
        zeroArray[8] ^= 198;
        zeroArray[9] = (char) (6144 / zeroArray[9]);
        zeroArray[10] ^= 178;
        zeroArray[11] = (char) (19608 / zeroArray[11]);
        zeroArray[12] = (char) (-zeroArray[12] + 350);
        zeroArray[13] = (char) (-zeroArray[13] + 235);
        zeroArray[14] = (char) (27840 / zeroArray[14]);
        zeroArray[15] = (char) (-zeroArray[15] + 278);
        zeroArray[16] = (char) (5152 / zeroArray[16]);
        zeroArray[17] = (char) (27608 / zeroArray[17]);
        zeroArray[18] = (char) (-zeroArray[18] + 289);
        zeroArray[19] = (char) (-zeroArray[19] + 324);
        zeroArray[20] ^= 206;
        zeroArray[21] ^= 246;
        zeroArray[22] ^= 179;
        zeroArray[23] = (char) (23735 / zeroArray[23]);
        zeroArray[24] = (char) (-zeroArray[24] + 320);
        zeroArray[25] = (char) (4576 / zeroArray[25]);
        zeroArray[26] ^= 246;
        zeroArray[27] = (char) (15184 / zeroArray[27]);
        zeroArray[28] = (char) (26040 / zeroArray[28]);
        zeroArray[29] = (char) (24624 / zeroArray[29]);
        zeroArray[30] = (char) (17574 / zeroArray[30]);
        zeroArray[31] ^= 210;
        zeroArray[32] = (char) (-zeroArray[32] + 308);
        zeroArray[33] ^= 168;
        zeroArray[34] = (char) (29282 / zeroArray[34]);
        zeroArray[35] ^= 171;
        zeroArray[36] ^= 183;
        zeroArray[37] ^= 193;
        zeroArray[38] = (char) (-zeroArray[38] + 163);
        zeroArray[39] = (char) (27840 / zeroArray[39]);
        zeroArray[40] ^= 228;
        zeroArray[41] = (char) (5152 / zeroArray[41]);
        zeroArray[42] = (char) (15100 / zeroArray[42]);
        zeroArray[43] = (char) (15645 / zeroArray[43]);
        zeroArray[44] = (char) (-zeroArray[44] + 298);
        zeroArray[45] = (char) (25984 / zeroArray[45]);
        zeroArray[46] = (char) (-zeroArray[46] + 265);
        zeroArray[47] ^= 152;
        zeroArray[48] ^= 166;
        zeroArray[49] = (char) (4128 / zeroArray[49]);
        zeroArray[50] = (char) (-zeroArray[50] + 359);
        zeroArray[51] = (char) (-zeroArray[51] + 284);
        zeroArray[52] ^= 166;
        zeroArray[53] = (char) (-zeroArray[53] + 219);
        zeroArray[54] = (char) (25620 / zeroArray[54]);
        zeroArray[55] = (char) (15914 / zeroArray[55]);
        zeroArray[56] = (char) (-zeroArray[56] + 317);
        zeroArray[57] = (char) (-zeroArray[57] + 261);
        zeroArray[58] = (char) (-zeroArray[58] + 337);
        zeroArray[59] = (char) (16675 / zeroArray[59]);
        zeroArray[60] = (char) (14605 / zeroArray[60]);
        zeroArray[61] = (char) (25095 / zeroArray[61]);
        zeroArray[62] = (char) (-zeroArray[62] + 319);
        zeroArray[63] = (char) (15840 / zeroArray[63]);
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string; indices 0 and 14 share a start value, as do indices 4 and 10. e()
     * passes it with k() to CBLogging.e after b.a() on every show that gets that far, first or
     * repeated.
     */
    public static String j() {
        char[] zeroArray = new char[16];
        final char shared1 = zeroArray[0] = 244;
        zeroArray[1] = 130;
        zeroArray[2] = 172;
        zeroArray[3] = 167;
        final char shared2 = zeroArray[4] = 196;
        zeroArray[5] = 214;
        zeroArray[6] = 161;
        zeroArray[7] = 215;
        zeroArray[8] = 233;
        zeroArray[9] = 178;
        zeroArray[10] = shared2;
        zeroArray[11] = 181;
        zeroArray[12] = 208;
        zeroArray[13] = 128;
        zeroArray[14] = shared1;
        zeroArray[15] = 247;
        zeroArray[0] = (char) (16348 / zeroArray[0]);
        zeroArray[1] = (char) (8580 / zeroArray[1]);
        zeroArray[2] ^= 250;
        zeroArray[3] ^= 206;
        zeroArray[4] = (char) (-zeroArray[4] + 297);
        zeroArray[5] ^= 161;
        zeroArray[6] = (char) (-zeroArray[6] + 228);
        zeroArray[7] = (char) (-zeroArray[7] + 326);
        zeroArray[8] = (char) (25630 / zeroArray[8]);
        zeroArray[9] ^= 198;
        zeroArray[10] = (char) (22344 / zeroArray[10]);
        zeroArray[11] = (char) (20091 / zeroArray[11]);
        zeroArray[12] ^= 188;
        zeroArray[13] = (char) (13824 / zeroArray[13]);
        zeroArray[14] = (char) (24644 / zeroArray[14]);
        zeroArray[15] = (char) (28158 / zeroArray[15]);
        return new String(zeroArray);
    }

    /**
     * Builds a 25-char string; the start value at index 2 is copied into index 9 and the one at
     * index 3 into index 22 before the steps run. Paired with j().
     */
    public static String k() {
        char[] zeroArray = new char[25];
        zeroArray[0] = 183;
        zeroArray[1] = 128;
        final char shared1 = zeroArray[2] = 245;
        final char shared2 = zeroArray[3] = 234;
        zeroArray[4] = 255;
        zeroArray[5] = 186;
        zeroArray[6] = 162;
        zeroArray[7] = 171;
        zeroArray[8] = 243;
        zeroArray[9] = shared1;
        zeroArray[10] = 214;
        zeroArray[11] = 203;
        zeroArray[12] = 200;
        zeroArray[13] = 189;
        zeroArray[14] = 232;
        zeroArray[15] = 143;
        zeroArray[16] = 206;
        zeroArray[17] = 249;
        zeroArray[18] = 182;
        zeroArray[19] = 156;
        zeroArray[20] = 238;
        zeroArray[21] = 148;
        zeroArray[22] = shared2;
        zeroArray[23] = 215;
        zeroArray[24] = 244;
        zeroArray[0] = (char) (12444 / zeroArray[0]);
        zeroArray[1] = (char) (-zeroArray[1] + 233);
        zeroArray[2] = (char) (28175 / zeroArray[2]);
        zeroArray[3] = (char) (-zeroArray[3] + 346);
        zeroArray[4] = (char) (-zeroArray[4] + 363);
        zeroArray[5] = (char) (18042 / zeroArray[5]);
        zeroArray[6] ^= 219;
        zeroArray[7] = (char) (17955 / zeroArray[7]);
        zeroArray[8] = (char) (-zeroArray[8] + 353);
        zeroArray[9] ^= 146;
        zeroArray[10] = (char) (-zeroArray[10] + 246);
        zeroArray[11] = (char) (23548 / zeroArray[11]);
        zeroArray[12] ^= 160;
        zeroArray[13] ^= 216;
        zeroArray[14] ^= 200;
        zeroArray[15] = (char) (-zeroArray[15] + 248);
        zeroArray[16] = (char) (22454 / zeroArray[16]);
        zeroArray[17] ^= 137;
        zeroArray[18] = (char) (-zeroArray[18] + 296);
        zeroArray[19] = (char) (15756 / zeroArray[19]);
        zeroArray[20] = (char) (27370 / zeroArray[20]);
        zeroArray[21] = (char) (17020 / zeroArray[21]);
        zeroArray[22] = (char) (-zeroArray[22] + 339);
        zeroArray[23] = (char) (23865 / zeroArray[23]);
        zeroArray[24] = (char) (-zeroArray[24] + 354);
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string; indices 9 and 10 start equal and are XORed with different
     * constants. a(host) logs it with m() on every call, whether or not the host is then finished.
     */
    public static String l() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 129;
        zeroArray[1] = 182;
        zeroArray[2] = 171;
        zeroArray[3] = 172;
        zeroArray[4] = 248;
        zeroArray[5] = 149;
        zeroArray[6] = 233;
        zeroArray[7] = 141;
        zeroArray[8] = 213;
        final char shared1 = zeroArray[9] = 244;
        zeroArray[10] = shared1;
        zeroArray[11] = 232;
        zeroArray[12] = 206;
        zeroArray[13] = 146;
        zeroArray[14] = 161;
        zeroArray[15] = 196;
        zeroArray[0] = (char) (8643 / zeroArray[0]);
        zeroArray[1] ^= 244;
        zeroArray[2] ^= 253;
        zeroArray[3] = (char) (-zeroArray[3] + 277);
        zeroArray[4] ^= 157;
        zeroArray[5] = (char) (17731 / zeroArray[5]);
        zeroArray[6] = (char) (15611 / zeroArray[6]);
        zeroArray[7] ^= 226;
        zeroArray[8] ^= 187;
        zeroArray[9] ^= 128;
        zeroArray[10] ^= 134;
        zeroArray[11] = (char) (-zeroArray[11] + 343);
        zeroArray[12] ^= 162;
        zeroArray[13] = (char) (15768 / zeroArray[13]);
        zeroArray[14] = (char) (16261 / zeroArray[14]);
        zeroArray[15] = (char) (-zeroArray[15] + 310);
        return new String(zeroArray);
    }

    /**
     * Builds a 39-char string. Three locals reuse start values: index 0's at indices 3 and 14,
     * index 2's at 8, 13 and 24, and index 6's at 9 and 15. Paired with l().
     */
    public static String m() {
        char[] zeroArray = new char[39];
        final char shared1 = zeroArray[0] = 174;
        zeroArray[1] = 189;
        final char shared2 = zeroArray[2] = 163;
        zeroArray[3] = shared1;
        zeroArray[4] = 134;
        zeroArray[5] = 188;
        final char shared4 = zeroArray[6] = 212;
        zeroArray[7] = 253;
        zeroArray[8] = shared2;
        zeroArray[9] = shared4;
        zeroArray[10] = 149;
        zeroArray[11] = 164;
        zeroArray[12] = 227;
        zeroArray[13] = shared2;
        zeroArray[14] = shared1;
        zeroArray[15] = shared4;
        zeroArray[16] = 240;
        zeroArray[17] = 177;
        zeroArray[18] = 223;
        zeroArray[19] = 211;
        zeroArray[20] = 237;
        zeroArray[21] = 166;
        zeroArray[22] = 232;
        zeroArray[23] = 224;
        zeroArray[24] = shared2;
        zeroArray[25] = 133;
        zeroArray[26] = 141;
        zeroArray[27] = 178;
        zeroArray[28] = 219;
        zeroArray[29] = 196;
        zeroArray[30] = 241;
        zeroArray[31] = 172;
        zeroArray[32] = 152;
        zeroArray[33] = 255;
        zeroArray[34] = 176;
        zeroArray[35] = 250;
        zeroArray[36] = 244;
        zeroArray[37] = 192;
        zeroArray[38] = 222;
        zeroArray[0] = (char) (11310 / zeroArray[0]);
        zeroArray[1] = (char) (21924 / zeroArray[1]);
        zeroArray[2] = (char) (18908 / zeroArray[2]);
        zeroArray[3] ^= 203;
        zeroArray[4] = (char) (-zeroArray[4] + 243);
        zeroArray[5] ^= 204;
        zeroArray[6] ^= 160;
        zeroArray[7] = (char) (-zeroArray[7] + 358);
        zeroArray[8] = (char) (17930 / zeroArray[8]);
        zeroArray[9] = (char) (21836 / zeroArray[9]);
        zeroArray[10] ^= 181;
        zeroArray[11] = (char) (19024 / zeroArray[11]);
        zeroArray[12] ^= 140;
        zeroArray[13] = (char) (-zeroArray[13] + 195);
        zeroArray[14] = (char) (17226 / zeroArray[14]);
        zeroArray[15] ^= 184;
        zeroArray[16] = (char) (-zeroArray[16] + 351);
        zeroArray[17] = (char) (-zeroArray[17] + 292);
        zeroArray[18] ^= 186;
        zeroArray[19] = (char) (-zeroArray[19] + 243);
        zeroArray[20] = (char) (24885 / zeroArray[20]);
        zeroArray[21] ^= 203;
        zeroArray[22] = (char) (25984 / zeroArray[22]);
        zeroArray[23] ^= 146;
        zeroArray[24] ^= 198;
        zeroArray[25] ^= 246;
        zeroArray[26] = (char) (16215 / zeroArray[26]);
        zeroArray[27] = (char) (18690 / zeroArray[27]);
        zeroArray[28] ^= 180;
        zeroArray[29] = (char) (-zeroArray[29] + 306);
        zeroArray[30] = (char) (-zeroArray[30] + 273);
        zeroArray[31] = (char) (-zeroArray[31] + 269);
        zeroArray[32] = (char) (15048 / zeroArray[32]);
        zeroArray[33] = (char) (-zeroArray[33] + 371);
        zeroArray[34] = (char) (-zeroArray[34] + 281);
        zeroArray[35] = (char) (29500 / zeroArray[35]);
        zeroArray[36] = (char) (-zeroArray[36] + 349);
        zeroArray[37] = (char) (22272 / zeroArray[37]);
        zeroArray[38] = (char) (26862 / zeroArray[38]);
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string with no shared start values; each index starts from its own literal.
     * a(host) logs it with o() only when it goes on to finish a CBImpressionActivity.
     */
    public static String n() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 131;
        zeroArray[1] = 214;
        zeroArray[2] = 155;
        zeroArray[3] = 211;
        zeroArray[4] = 176;
        zeroArray[5] = 219;
        zeroArray[6] = 237;
        zeroArray[7] = 179;
        zeroArray[8] = 128;
        zeroArray[9] = 157;
        zeroArray[10] = 169;
        zeroArray[11] = 253;
        zeroArray[12] = 233;
        zeroArray[13] = 207;
        zeroArray[14] = 143;
        zeroArray[15] = 181;
        zeroArray[0] ^= 192;
        zeroArray[1] = (char) (-zeroArray[1] + 280);
        zeroArray[2] = (char) (-zeroArray[2] + 241);
        zeroArray[3] ^= 186;
        zeroArray[4] = (char) (17776 / zeroArray[4]);
        zeroArray[5] ^= 172;
        zeroArray[6] ^= 174;
        zeroArray[7] = (char) (19869 / zeroArray[7]);
        zeroArray[8] ^= 238;
        zeroArray[9] = (char) (-zeroArray[9] + 273);
        zeroArray[10] = (char) (-zeroArray[10] + 283);
        zeroArray[11] = (char) (28083 / zeroArray[11]);
        zeroArray[12] ^= 133;
        zeroArray[13] = (char) (-zeroArray[13] + 315);
        zeroArray[14] ^= 234;
        zeroArray[15] ^= 199;
        return new String(zeroArray);
    }

    /**
     * Builds a 27-char string with no locals; indices 25 and 26 start from equal literals but are
     * XORed with different constants. Paired with n().
     */
    public static String o() {
        char[] zeroArray = new char[27];
        zeroArray[0] = 225;
        zeroArray[1] = 193;
        zeroArray[2] = 140;
        zeroArray[3] = 183;
        zeroArray[4] = 152;
        zeroArray[5] = 188;
        zeroArray[6] = 245;
        zeroArray[7] = 163;
        zeroArray[8] = 237;
        zeroArray[9] = 175;
        zeroArray[10] = 251;
        zeroArray[11] = 170;
        zeroArray[12] = 249;
        zeroArray[13] = 255;
        zeroArray[14] = 252;
        zeroArray[15] = 194;
        zeroArray[16] = 182;
        zeroArray[17] = 246;
        zeroArray[18] = 149;
        zeroArray[19] = 224;
        zeroArray[20] = 228;
        zeroArray[21] = 236;
        zeroArray[22] = 197;
        zeroArray[23] = 165;
        zeroArray[24] = 241;
        zeroArray[25] = 130;
        zeroArray[26] = 130;
        zeroArray[0] = (char) (15075 / zeroArray[0]);
        zeroArray[1] = (char) (-zeroArray[1] + 301);
        zeroArray[2] = (char) (-zeroArray[2] + 251);
        zeroArray[3] = (char) (21045 / zeroArray[3]);
        zeroArray[4] = (char) (15960 / zeroArray[4]);
        zeroArray[5] ^= 210;
        zeroArray[6] ^= 146;
        zeroArray[7] = (char) (5216 / zeroArray[7]);
        zeroArray[8] = (char) (-zeroArray[8] + 342);
        zeroArray[9] = (char) (19075 / zeroArray[9]);
        zeroArray[10] = (char) (-zeroArray[10] + 363);
        zeroArray[11] = (char) (19380 / zeroArray[11]);
        zeroArray[12] = (char) (25149 / zeroArray[12]);
        zeroArray[13] = (char) (29325 / zeroArray[13]);
        zeroArray[14] = (char) (28980 / zeroArray[14]);
        zeroArray[15] ^= 171;
        zeroArray[16] = (char) (-zeroArray[16] + 293);
        zeroArray[17] ^= 152;
        zeroArray[18] = (char) (-zeroArray[18] + 181);
        zeroArray[19] = (char) (21728 / zeroArray[19]);
        zeroArray[20] = (char) (22572 / zeroArray[20]);
        zeroArray[21] = (char) (-zeroArray[21] + 352);
        zeroArray[22] ^= 172;
        zeroArray[23] ^= 211;
        zeroArray[24] = (char) (25305 / zeroArray[24]);
        zeroArray[25] ^= 246;
        zeroArray[26] ^= 251;
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string with no shared start values. b() logs it with q() before building
     * the runnable, so it is logged even when the runnable is deferred.
     */
    public static String p() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 176;
        zeroArray[1] = 171;
        zeroArray[2] = 206;
        zeroArray[3] = 186;
        zeroArray[4] = 236;
        zeroArray[5] = 217;
        zeroArray[6] = 226;
        zeroArray[7] = 139;
        zeroArray[8] = 242;
        zeroArray[9] = 183;
        zeroArray[10] = 153;
        zeroArray[11] = 197;
        zeroArray[12] = 222;
        zeroArray[13] = 147;
        zeroArray[14] = 131;
        zeroArray[15] = 224;
        zeroArray[0] = (char) (-zeroArray[0] + 243);
        zeroArray[1] = (char) (-zeroArray[1] + 237);
        zeroArray[2] = (char) (17716 / zeroArray[2]);
        zeroArray[3] = (char) (19530 / zeroArray[3]);
        zeroArray[4] = (char) (23836 / zeroArray[4]);
        zeroArray[5] ^= 174;
        zeroArray[6] = (char) (-zeroArray[6] + 293);
        zeroArray[7] = (char) (-zeroArray[7] + 250);
        zeroArray[8] = (char) (-zeroArray[8] + 352);
        zeroArray[9] ^= 195;
        zeroArray[10] = (char) (-zeroArray[10] + 267);
        zeroArray[11] = (char) (21867 / zeroArray[11]);
        zeroArray[12] = (char) (23976 / zeroArray[12]);
        zeroArray[13] = (char) (-zeroArray[13] + 255);
        zeroArray[14] = (char) (-zeroArray[14] + 232);
        zeroArray[15] = (char) (-zeroArray[15] + 338);
        return new String(zeroArray);
    }

    /**
     * Builds a 21-char string; the start value at index 10 is copied into index 14, and the two
     * then go through different steps. Paired with p().
     */
    public static String q() {
        char[] zeroArray = new char[21];
        zeroArray[0] = 134;
        zeroArray[1] = 181;
        zeroArray[2] = 241;
        zeroArray[3] = 161;
        zeroArray[4] = 156;
        zeroArray[5] = 143;
        zeroArray[6] = 251;
        zeroArray[7] = 189;
        zeroArray[8] = 221;
        zeroArray[9] = 129;
        final char shared1 = zeroArray[10] = 210;
        zeroArray[11] = 154;
        zeroArray[12] = 186;
        zeroArray[13] = 203;
        zeroArray[14] = shared1;
        zeroArray[15] = 248;
        zeroArray[16] = 183;
        zeroArray[17] = 197;
        zeroArray[18] = 160;
        zeroArray[19] = 168;
        zeroArray[20] = 157;
        zeroArray[0] = (char) (9112 / zeroArray[0]);
        zeroArray[1] ^= 220;
        zeroArray[2] ^= 130;
        zeroArray[3] = (char) (-zeroArray[3] + 270);
        zeroArray[4] ^= 245;
        zeroArray[5] ^= 252;
        zeroArray[6] ^= 136;
        zeroArray[7] = (char) (19845 / zeroArray[7]);
        zeroArray[8] ^= 179;
        zeroArray[9] = (char) (-zeroArray[9] + 232);
        zeroArray[10] = (char) (-zeroArray[10] + 242);
        zeroArray[11] = (char) (-zeroArray[11] + 259);
        zeroArray[12] = (char) (20274 / zeroArray[12]);
        zeroArray[13] = (char) (22736 / zeroArray[13]);
        zeroArray[14] ^= 160;
        zeroArray[15] = (char) (25048 / zeroArray[15]);
        zeroArray[16] = (char) (-zeroArray[16] + 298);
        zeroArray[17] ^= 182;
        zeroArray[18] ^= 201;
        zeroArray[19] ^= 199;
        zeroArray[20] = (char) (-zeroArray[20] + 267);
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string with no shared start values. c() logs it with s() before touching
     * the model or the view.
     */
    public static String r() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 166;
        zeroArray[1] = 192;
        zeroArray[2] = 251;
        zeroArray[3] = 254;
        zeroArray[4] = 153;
        zeroArray[5] = 174;
        zeroArray[6] = 212;
        zeroArray[7] = 133;
        zeroArray[8] = 146;
        zeroArray[9] = 221;
        zeroArray[10] = 127;
        zeroArray[11] = 199;
        zeroArray[12] = 137;
        zeroArray[13] = 216;
        zeroArray[14] = 183;
        zeroArray[15] = 181;
        zeroArray[0] ^= 229;
        zeroArray[1] ^= 130;
        zeroArray[2] = (char) (-zeroArray[2] + 337);
        zeroArray[3] = (char) (-zeroArray[3] + 359);
        zeroArray[4] ^= 252;
        zeroArray[5] = (char) (20706 / zeroArray[5]);
        zeroArray[6] = (char) (14204 / zeroArray[6]);
        zeroArray[7] = (char) (14763 / zeroArray[7]);
        zeroArray[8] = (char) (-zeroArray[8] + 256);
        zeroArray[9] ^= 169;
        zeroArray[10] ^= 13;
        zeroArray[11] = (char) (22089 / zeroArray[11]);
        zeroArray[12] = (char) (-zeroArray[12] + 245);
        zeroArray[13] ^= 180;
        zeroArray[14] = (char) (18483 / zeroArray[14]);
        zeroArray[15] ^= 199;
        return new String(zeroArray);
    }

    /**
     * Builds a 28-char string; the start value at index 6 is reused at indices 24 and 25, so three
     * equal starts end up under three different steps: subtraction, XOR and division. Paired with
     * r().
     */
    public static String s() {
        char[] zeroArray = new char[28];
        zeroArray[0] = 132;
        zeroArray[1] = 202;
        zeroArray[2] = 165;
        zeroArray[3] = 208;
        zeroArray[4] = 170;
        zeroArray[5] = 247;
        final char shared1 = zeroArray[6] = 249;
        zeroArray[7] = 156;
        zeroArray[8] = 225;
        zeroArray[9] = 225;
        zeroArray[10] = 133;
        zeroArray[11] = 246;
        zeroArray[12] = 142;
        zeroArray[13] = 191;
        zeroArray[14] = 173;
        zeroArray[15] = 239;
        zeroArray[16] = 252;
        zeroArray[17] = 176;
        zeroArray[18] = 238;
        zeroArray[19] = 176;
        zeroArray[20] = 213;
        zeroArray[21] = 205;
        zeroArray[22] = 179;
        zeroArray[23] = 216;
        zeroArray[24] = shared1;
        zeroArray[25] = shared1;
        zeroArray[26] = 244;
        zeroArray[27] = 214;
        zeroArray[0] = (char) (-zeroArray[0] + 214);
        zeroArray[1] ^= 175;
        zeroArray[2] ^= 200;
        zeroArray[3] ^= 191;
        zeroArray[4] ^= 220;
        zeroArray[5] = (char) (-zeroArray[5] + 352);
        zeroArray[6] = (char) (-zeroArray[6] + 359);
        zeroArray[7] = (char) (16068 / zeroArray[7]);
        zeroArray[8] = (char) (-zeroArray[8] + 257);
        zeroArray[9] ^= 136;
        zeroArray[10] = (char) (-zeroArray[10] + 242);
        zeroArray[11] = (char) (27552 / zeroArray[11]);
        zeroArray[12] = (char) (16188 / zeroArray[12]);
        zeroArray[13] = (char) (19291 / zeroArray[13]);
        zeroArray[14] = (char) (19895 / zeroArray[14]);
        zeroArray[15] ^= 156;
        zeroArray[16] = (char) (26460 / zeroArray[16]);
        zeroArray[17] ^= 223;
        zeroArray[18] = (char) (26180 / zeroArray[18]);
        zeroArray[19] = (char) (-zeroArray[19] + 208);
        zeroArray[20] ^= 166;
        zeroArray[21] ^= 164;
        zeroArray[22] ^= 223;
        zeroArray[23] ^= 189;
        zeroArray[24] ^= 151;
        zeroArray[25] = (char) (28884 / zeroArray[25]);
        zeroArray[26] = (char) (26352 / zeroArray[26]);
        zeroArray[27] = (char) (25894 / zeroArray[27]);
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string with no shared start values. c() passes it with u() and the caught
     * exception to CBLogging.a when detaching the view throws.
     */
    public static String t() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 157;
        zeroArray[1] = 133;
        zeroArray[2] = 219;
        zeroArray[3] = 135;
        zeroArray[4] = 247;
        zeroArray[5] = 154;
        zeroArray[6] = 198;
        zeroArray[7] = 186;
        zeroArray[8] = 135;
        zeroArray[9] = 206;
        zeroArray[10] = 198;
        zeroArray[11] = 212;
        zeroArray[12] = 203;
        zeroArray[13] = 227;
        zeroArray[14] = 174;
        zeroArray[15] = 196;
        zeroArray[0] ^= 222;
        zeroArray[1] = (char) (8778 / zeroArray[1]);
        zeroArray[2] = (char) (18834 / zeroArray[2]);
        zeroArray[3] ^= 238;
        zeroArray[4] = (char) (-zeroArray[4] + 348);
        zeroArray[5] = (char) (18326 / zeroArray[5]);
        zeroArray[6] ^= 133;
        zeroArray[7] = (char) (20646 / zeroArray[7]);
        zeroArray[8] = (char) (14850 / zeroArray[8]);
        zeroArray[9] = (char) (-zeroArray[9] + 322);
        zeroArray[10] = (char) (22572 / zeroArray[10]);
        zeroArray[11] = (char) (23532 / zeroArray[11]);
        zeroArray[12] = (char) (-zeroArray[12] + 311);
        zeroArray[13] = (char) (24516 / zeroArray[13]);
        zeroArray[14] = (char) (17574 / zeroArray[14]);
        zeroArray[15] = (char) (-zeroArray[15] + 310);
        return new String(zeroArray);
    }

    /**
     * Builds a 38-char string; the start value at index 5 is reused at index 34, index 11's at 17
     * and index 15's at 26. Paired with t().
     */
    public static String u() {
        char[] zeroArray = new char[38];
        zeroArray[0] = 147;
        zeroArray[1] = 224;
        zeroArray[2] = 131;
        zeroArray[3] = 216;
        zeroArray[4] = 235;
        final char shared1 = zeroArray[5] = 154;
        zeroArray[6] = 144;
        zeroArray[7] = 223;
        zeroArray[8] = 221;
        zeroArray[9] = 248;
        zeroArray[10] = 146;
        final char shared2 = zeroArray[11] = 234;
        zeroArray[12] = 212;
        zeroArray[13] = 149;
        zeroArray[14] = 153;
        final char shared3 = zeroArray[15] = 173;
        zeroArray[16] = 193;
        zeroArray[17] = shared2;
        zeroArray[18] = 167;
        zeroArray[19] = 214;
        zeroArray[20] = 189;
        zeroArray[21] = 180;
        zeroArray[22] = 138;
        zeroArray[23] = 177;
        zeroArray[24] = 130;
        zeroArray[25] = 137;
        zeroArray[26] = shared3;
        zeroArray[27] = 185;
        zeroArray[28] = 203;
        zeroArray[29] = 127;
        zeroArray[30] = 231;
        zeroArray[31] = 156;
        zeroArray[32] = 134;
        zeroArray[33] = 226;
        zeroArray[34] = shared1;
        zeroArray[35] = 145;
        zeroArray[36] = 200;
        zeroArray[37] = 148;
        zeroArray[0] = (char) (10143 / zeroArray[0]);
        zeroArray[1] = (char) (26880 / zeroArray[1]);
        zeroArray[2] = (char) (12969 / zeroArray[2]);
        zeroArray[3] = (char) (-zeroArray[3] + 317);
        zeroArray[4] ^= 155;
        zeroArray[5] = (char) (17864 / zeroArray[5]);
        zeroArray[6] ^= 249;
        zeroArray[7] ^= 176;
        zeroArray[8] ^= 179;
        zeroArray[9] = (char) (7936 / zeroArray[9]);
        zeroArray[10] ^= 224;
        zeroArray[11] = (char) (-zeroArray[11] + 335);
        zeroArray[12] ^= 185;
        zeroArray[13] = (char) (16539 / zeroArray[13]);
        zeroArray[14] = (char) (-zeroArray[14] + 271);
        zeroArray[15] ^= 196;
        zeroArray[16] = (char) (21230 / zeroArray[16]);
        zeroArray[17] = (char) (-zeroArray[17] + 337);
        zeroArray[18] = (char) (5344 / zeroArray[18]);
        zeroArray[19] = (char) (22470 / zeroArray[19]);
        zeroArray[20] = (char) (-zeroArray[20] + 298);
        zeroArray[21] ^= 196;
        zeroArray[22] = (char) (15732 / zeroArray[22]);
        zeroArray[23] = (char) (-zeroArray[23] + 278);
        zeroArray[24] ^= 241;
        zeroArray[25] = (char) (-zeroArray[25] + 252);
        zeroArray[26] = (char) (-zeroArray[26] + 278);
        zeroArray[27] = (char) (-zeroArray[27] + 296);
        zeroArray[28] = (char) (-zeroArray[28] + 313);
        zeroArray[29] = (char) (-zeroArray[29] + 159);
        zeroArray[30] = (char) (26565 / zeroArray[30]);
        zeroArray[31] = (char) (16380 / zeroArray[31]);
        zeroArray[32] = (char) (-zeroArray[32] + 242);
        zeroArray[33] ^= 135;
        zeroArray[34] = (char) (16940 / zeroArray[34]);
        zeroArray[35] ^= 229;
        zeroArray[36] = (char) (-zeroArray[36] + 308);
        zeroArray[37] = (char) (17908 / zeroArray[37]);
        return new String(zeroArray);
    }

    /**
     * Builds a 24-char string; the start value at index 5 is reused at index 13 and index 15's at
     * 19 and 23. c() passes it with its class and the caught exception to Tracking.a.a.
     */
    public static String v() {
        char[] zeroArray = new char[24];
        zeroArray[0] = 166;
        zeroArray[1] = 182;
        zeroArray[2] = 137;
        zeroArray[3] = 229;
        zeroArray[4] = 152;
        final char shared1 = zeroArray[5] = 186;
        zeroArray[6] = 162;
        zeroArray[7] = 150;
        zeroArray[8] = 226;
        zeroArray[9] = 163;
        zeroArray[10] = 135;
        zeroArray[11] = 214;
        zeroArray[12] = 154;
        zeroArray[13] = shared1;
        zeroArray[14] = 228;
        final char shared2 = zeroArray[15] = 246;
        zeroArray[16] = 130;
        zeroArray[17] = 142;
        zeroArray[18] = 155;
        zeroArray[19] = shared2;
        zeroArray[20] = 192;
        zeroArray[21] = 196;
        zeroArray[22] = 147;
        zeroArray[23] = shared2;
        zeroArray[0] = (char) (-zeroArray[0] + 280);
        zeroArray[1] = (char) (-zeroArray[1] + 283);
        zeroArray[2] = (char) (-zeroArray[2] + 246);
        zeroArray[3] = (char) (-zeroArray[3] + 340);
        zeroArray[4] ^= 238;
        zeroArray[5] ^= 223;
        zeroArray[6] = (char) (11826 / zeroArray[6]);
        zeroArray[7] ^= 251;
        zeroArray[8] = (char) (-zeroArray[8] + 338);
        zeroArray[9] ^= 209;
        zeroArray[10] ^= 226;
        zeroArray[11] ^= 165;
        zeroArray[12] = (char) (17710 / zeroArray[12]);
        zeroArray[13] = (char) (19530 / zeroArray[13]);
        zeroArray[14] = (char) (-zeroArray[14] + 339);
        zeroArray[15] = (char) (27060 / zeroArray[15]);
        zeroArray[16] ^= 209;
        zeroArray[17] ^= 231;
        zeroArray[18] ^= 247;
        zeroArray[19] = (char) (-zeroArray[19] + 347);
        zeroArray[20] = (char) (21120 / zeroArray[20]);
        zeroArray[21] ^= 176;
        zeroArray[22] ^= 255;
        zeroArray[23] ^= 143;
        return new String(zeroArray);
    }

    /**
     * Builds a 16-char string with no shared start values. d() logs it with x() as its first step.
     */
    public static String w() {
        char[] zeroArray = new char[16];
        zeroArray[0] = 149;
        zeroArray[1] = 200;
        zeroArray[2] = 246;
        zeroArray[3] = 182;
        zeroArray[4] = 177;
        zeroArray[5] = 220;
        zeroArray[6] = 199;
        zeroArray[7] = 203;
        zeroArray[8] = 202;
        zeroArray[9] = 178;
        zeroArray[10] = 226;
        zeroArray[11] = 211;
        zeroArray[12] = 179;
        zeroArray[13] = 238;
        zeroArray[14] = 161;
        zeroArray[15] = 241;
        zeroArray[0] = (char) (-zeroArray[0] + 216);
        zeroArray[1] = (char) (-zeroArray[1] + 266);
        zeroArray[2] = (char) (21156 / zeroArray[2]);
        zeroArray[3] = (char) (19110 / zeroArray[3]);
        zeroArray[4] ^= 212;
        zeroArray[5] = (char) (-zeroArray[5] + 339);
        zeroArray[6] = (char) (13333 / zeroArray[6]);
        zeroArray[7] = (char) (22533 / zeroArray[7]);
        zeroArray[8] ^= 164;
        zeroArray[9] = (char) (20648 / zeroArray[9]);
        zeroArray[10] = (char) (-zeroArray[10] + 340);
        zeroArray[11] = (char) (-zeroArray[11] + 322);
        zeroArray[12] = (char) (-zeroArray[12] + 287);
        zeroArray[13] = (char) (-zeroArray[13] + 346);
        zeroArray[14] = (char) (16261 / zeroArray[14]);
        zeroArray[15] ^= 131;
        return new String(zeroArray);
    }

    /**
     * Builds a 19-char string; the start value at index 3 is reused at index 14, index 6's at 13
     * and index 11's at 17. Paired with w().
     */
    public static String x() {
        char[] zeroArray = new char[19];
        zeroArray[0] = 175;
        zeroArray[1] = 199;
        zeroArray[2] = 235;
        final char shared1 = zeroArray[3] = 190;
        zeroArray[4] = 139;
        zeroArray[5] = 141;
        final char shared2 = zeroArray[6] = 179;
        zeroArray[7] = 140;
        zeroArray[8] = 240;
        zeroArray[9] = 213;
        zeroArray[10] = 231;
        final char shared3 = zeroArray[11] = 178;
        zeroArray[12] = 222;
        zeroArray[13] = shared2;
        zeroArray[14] = shared1;
        zeroArray[15] = 189;
        zeroArray[16] = 159;
        zeroArray[17] = shared3;
        zeroArray[18] = 187;
        zeroArray[0] ^= 253;
        zeroArray[1] = (char) (-zeroArray[1] + 300);
        zeroArray[2] ^= 134;
        zeroArray[3] = (char) (21090 / zeroArray[3]);
        zeroArray[4] ^= 253;
        zeroArray[5] ^= 228;
        zeroArray[6] ^= 221;
        zeroArray[7] = (char) (14420 / zeroArray[7]);
        zeroArray[8] = (char) (7680 / zeroArray[8]);
        zeroArray[9] = (char) (22365 / zeroArray[9]);
        zeroArray[10] = (char) (-zeroArray[10] + 340);
        zeroArray[11] ^= 194;
        zeroArray[12] = (char) (-zeroArray[12] + 336);
        zeroArray[13] = (char) (-zeroArray[13] + 280);
        zeroArray[14] = (char) (21850 / zeroArray[14]);
        zeroArray[15] = (char) (21735 / zeroArray[15]);
        zeroArray[16] = (char) (16695 / zeroArray[16]);
        zeroArray[17] = (char) (19758 / zeroArray[17]);
        zeroArray[18] = (char) (-zeroArray[18] + 297);
        return new String(zeroArray);
    }

    /**
     * Hands the model's code-13 action to the dispatcher, either now or through adModel.a(r) when
     * t is set. Unlike c() and d(), this path neither clears b nor detaches the view.
     */
    public void b(final com.chartboost.sdk.Model.c adModel) {
        CBLogging.e(p(), q());
        // Read before the runnable is built, so a deferred run still carries the activity seen at
        // call time; no null check is made here.
        final Activity activity = adModel.g.b();

        Runnable r = new Runnable() {
            public void run() {
                // l is set inside the runnable, so with t true the model keeps its old l until r
                // itself runs.
                adModel.l = 4;

                // The default type is 6 when p.b is 1 and 1 for any other p.b; a non-null result
                // from aw.a(p.o) replaces it. For example p.b == 1 with aw.a returning null gives
                // 6, while aw.a returning 3 gives 3 whatever p.b is.
                int type = adModel.p.b == 1 ? 6 : 1;

                Integer resolvedType = aw.a(adModel.p.o);
                if (resolvedType != null)
                    type = resolvedType;

                // The action is an inner c_2 of adModel.g built with code 13; its d and b fields
                // are filled before dispatch so the receiver gets both the model and the activity.
                c.c_2 action = adModel.g.new c_2(13);
                action.d = adModel;
                action.b = activity;
                dispatcher.a(type, adModel, action);
            }
        };
        // With t false the runnable runs on the caller's thread before b() returns.
        if (adModel.t) {
            adModel.a(r);
        } else {
            r.run();
        }
    }

    /**
     * Detach path: calls i() on the model, then removes b from whatever parent holds it.
     */
    void c(com.chartboost.sdk.Model.c adModel) {
        CBLogging.e(r(), s());
        adModel.i();

        try {
            // The cast expects the parent to be a ViewGroup. Any exception from this block,
            // including the NullPointerException thrown when b or its parent is null, is logged
            // and reported to Tracking, and the method carries on.
            ViewGroup parent = ((ViewGroup) b.getParent());
            parent.removeView(b);
        } catch (Exception e) {
            CBLogging.a(t(), u(), e);
            com.chartboost.sdk.Tracking.a.a(getClass(), v(), e);
        }

        // Cleared whether or not the removal succeeded, so the next e() builds and attaches a new
        // view instead of reusing this one.
        b = null;
    }

    /**
     * Dismiss path. It sets l to 5, drops the view reference without removing the view from its
     * parent, and notifies the ad manager.
     */
    public void d(final com.chartboost.sdk.Model.c adModel) {
        CBLogging.e(w(), x());
        // l becomes 5 before h() and before the posts, so anything that later runs from the queued
        // messages sees this value.
        adModel.l = 5;
        adModel.h();
        b = null;
        adManager.b();
        // The message with 3 is always posted and the one with 2 only when v() is true; both carry
        // m. They go to the same handler in this order with no delay, so 3 runs before 2.
        handler.post(adModel.a_4.new a(3, adModel.m, null));
        if (adModel.v())
            handler.post(adModel.a_4.new a(2, adModel.m, null));

        // Ends by finishing the host through a(c) when it is a CBImpressionActivity; other hosts
        // stay open.
        a(adModel.g);
    }

    /**
     * Show path, reached only through a(model) when l is not 0. Each early return reports an error
     * to the model through adModel.a and leaves b as it was.
     */
    private void e(com.chartboost.sdk.Model.c adModel) {
        // Only a different model is refused; when b.e() is adModel, this model's view is already
        // up and the show goes on as a repeat.
        if (b != null && b.e() != adModel) {
            CBLogging.b(f(), g());
            adModel.a(CBError.CBImpressionError.IMPRESSION_ALREADY_VISIBLE);
            return;
        }
        // Read before l is overwritten: l of 1 or 3 gives true, l of 2 gives false. firstShow
        // gates the dispatch, the b.c() call and adManager.a() below.
        boolean firstShow = (adModel.l != 2);

        // l is set to 2 before the error checks, so a show that returns early with an error still
        // leaves l at 2, and a later call then counts as a repeat.
        adModel.l = 2;
        final Activity activity = adModel.g.b();

        // The missing-activity error takes precedence; adModel.j() is consulted only when an
        // activity exists, and a non-null result from it is reported the same way.
        CBError.CBImpressionError error = activity == null ? CBError.CBImpressionError.NO_HOST_ACTIVITY : null;
        if (error == null)
            error = adModel.j();

        if (error != null) {
            CBLogging.b(h(), i());
            adModel.a(error);
            return;
        }

        // The view is built and attached once per show cycle; the value kept is whatever
        // g.a().a(...) returns for the new bc. It fills the activity's content area with
        // MATCH_PARENT in both directions.
        if (b == null) {
            // Create the impression view and attach it to the host activity
            b = g.a().a(new bc(activity, adModel));
            activity.addContentView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // Applied on every show, repeats included; a(model, activity) calls CBUtility.b with the
        // same p.b and the config current at that moment.
        CBUtility.a(activity, adModel.p.b, configRef.get());

        // Flags are saved only when none are saved yet and n is 1 or 2; a(model, activity) uses
        // the same n test to restore, so the two conditions must change together.
        if (s.a().a(Build.VERSION_CODES.HONEYCOMB) && savedSystemUiVisibility == -1 && (adModel.n == 1 || adModel.n == 2)) {
            savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            // Runs after the save, so the saved value is the visibility from before this call
            // changes it.
            Chartboost.setActivityAttrs(activity);
        }

        // b.a() runs on every show that gets past the checks, whether the view is new or reused.
        b.a();
        CBLogging.e(j(), k());

        // Set on every show, so s_2 always refers to the view currently held in b.
        adModel.s_2 = b;
        if (firstShow) {
            // Only on a first show with p.b == 0 does the view's c() receive the dispatcher and p.
            if (adModel.p.b == 0) {
                b.c().a(dispatcher, adModel.p);
            }

            // Same type choice as in b(): 6 for p.b == 1, else 1, unless aw.a(p.o) gives a
            // non-null value.
            int type = adModel.p.b == 1 ? 6 : 1;
            Integer resolvedType = aw.a(adModel.p.o);
            if (resolvedType != null)
                type = resolvedType;

            // m() runs before the code-12 action is dispatched; this dispatch passes this as a
            // fourth argument, unlike the one in b().
            adModel.m();
            c.c_2 action = adModel.g.new c_2(12);
            action.d = adModel;
            dispatcher.a(type, adModel, action, this);

            // The ad manager's a() is only called here, on a first show. d() calls its b().
            adManager.a();
        }
    }

    /**
     * Undo path for a shown model: queues a code-14 action, calls l() on the model, reverses the
     * display settings applied in e() and restores any saved UI flags. Because the action is
     * posted rather than run, the steps after the post happen without waiting for it.
     */
    void a(com.chartboost.sdk.Model.c adModel, Activity activity) {
        c.c_2 action = adModel.g.new c_2(14);
        action.d = adModel;
        handler.post(action);
        adModel.l();

        // Reads configRef at this moment, which may differ from the config e() used if the
        // reference was set in between.
        CBUtility.b(activity, adModel.p.b, configRef.get());

        // Writes back the flags saved in e() and resets the saved value to -1, so the next show
        // saves fresh ones. On a device below Honeycomb, it is still -1 here and nothing is restored.
        if (savedSystemUiVisibility != -1 && (adModel.n == 1 || adModel.n == 2)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
            savedSystemUiVisibility = -1;
        }
    }

    //Closes the CBImpressionActivity
    void a(c host) {
        // Logged on every call, before the host is checked.
        CBLogging.e(l(), m());
        Activity activity = host.b();
        // A null activity also fails instanceof, so only a CBImpressionActivity leads to host.f()
        // and then finish(); f() runs while the activity is still unfinished.
        if (activity != null && activity instanceof CBImpressionActivity) {
            CBLogging.e(n(), o());
            host.f();
            activity.finish();
        }
    }

}

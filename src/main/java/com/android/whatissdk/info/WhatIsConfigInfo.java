/*
 * Holds a remote configuration that Gson builds from JSON, with a feature block
 * (FunctionConfigInfo) of switches, intervals and counts, and an ad block (AdConfigInfo) listing
 * slots, each with an ordered list of dspName/adUnitId steps. Gson fills fields through their
 * SerializedName keys, and keys missing from the JSON leave the field initializer values in place.
 * Callers read the two blocks through getters, can swap the ad block with setAdConfigInfo, and
 * check a slot with SlotInfo.isValid, which also checks every SequenceFlow step. toString at each
 * level joins a computed label before each value, so printing the root walks the whole tree.
 */
package com.android.whatissdk.info;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root object. Both fields start null and stay null until Gson fills them or setAdConfigInfo is
 * called, so callers of the getters must handle null.
 */
public class WhatIsConfigInfo implements Serializable {

    /**
     * Filled from the JSON key "function_config"; if that key is absent, getFunctionConfigInfo
     * returns null rather than a block of defaults.
     */
    @SerializedName("function_config")
    private FunctionConfigInfo functionInfo;
    /**
     * Unlike functionInfo it has no SerializedName annotation, so Gson matches it by its field
     * name under its naming policy. It can also be assigned directly through setAdConfigInfo.
     */
    private AdConfigInfo adInfo;

    /**
     * Wrapper for the slot list. It is static, so it can be created without a WhatIsConfigInfo
     * instance, and its implicit no-arg constructor lets the slotList initializer run.
     */
    public static class AdConfigInfo {
        /**
         * Starts as an empty list, so a JSON object without "ad_config" still yields a list to
         * iterate. An explicit JSON null would replace it with null.
         */
        @SerializedName("ad_config")
        public ArrayList<SlotInfo> slotList = new ArrayList<SlotInfo>();

        // Decodes the label from an encoded character table.
        public static String slotListLabel() {
            // The table length sets the output length, because the returned array has exactly one
            // computed character per table entry, taken in the same index order.
            char[] label = new char[22];
            label[0] = (char) (223);
            label[1] = (char) (189);
            label[2] = (char) (167);
            label[3] = (char) (251);
            label[4] = (char) (179);
            label[5] = (char) (198);
            label[6] = (char) (212);
            label[7] = (char) (165);
            label[8] = (char) (247);
            label[9] = (char) (136);
            label[10] = (char) (140);
            label[11] = (char) (151);
            label[12] = (char) (134);
            label[13] = (char) (232);
            label[14] = (char) (133);
            label[15] = (char) (209);
            label[16] = (char) (183);
            label[17] = (char) (197);
            label[18] = (char) (250);
            label[19] = (char) (236);
            label[20] = (char) (219);
            label[21] = (char) (145);
            // Each output character comes from the table entry at the same index through one of
            // three operations: XOR with a constant, a constant minus the entry, or a constant
            // divided by the entry. The char is promoted to int, integer division truncates, and
            // the int result is cast back to char. A new string is built on every call and nothing
            // is cached.
            return String.valueOf(new char[]{(char) (label[0] ^ 0x9e), (char) (18900 / label[1]), (char) (11189 / label[2]),
                    (char) (label[3] ^ 0x94), (char) (label[4] ^ 0xdd), (char) (20196 / label[5]), (char) (22260 / label[6]),
                    (char) (-label[7] + 268), (char) (-label[8] + 320), (char) (-label[9] + 246), (char) (14280 / label[10]),
                    (char) (label[11] ^ 0xf8), (char) (-label[12] + 257), (char) (label[13] ^ 0x9b), (char) (-label[14] + 241),
                    (char) (label[15] ^ 0xbe), (char) (label[16] ^ 0xc3), (char) (14972 / label[17]), (char) (label[18] ^ 0x93),
                    (char) (label[19] ^ 0x9f), (char) (-label[20] + 335), (char) (label[21] ^ 0xac)});
        }

        /**
         * The list prints through ArrayList.toString, which calls SlotInfo.toString for each
         * element inside square brackets, and a closing brace is appended after it.
         */
        @Override
        public String toString() {
            return WhatIsConfigInfo.AdConfigInfo.slotListLabel() + slotList + "}";
        }
    }

    /**
     * Static nested, so Gson can build it without an enclosing WhatIsConfigInfo instance.
     */
    public static class SlotInfo {

        /**
         * Must be non-empty for isValid to pass. TextUtils.isEmpty treats both null and "" as
         * empty, but a whitespace-only id counts as present.
         */
        @SerializedName("slot_id")
        public String slotId;
        /**
         * Ordered steps for this slot, read from "sequence_flow". The initializer gives an empty
         * list when the key is missing, and isValid accepts an empty list.
         */
        @SerializedName("sequence_flow")
        public ArrayList<SequenceFlow> sequenceFlow = new ArrayList<SequenceFlow>();

        // Decodes the label from an encoded character table.
        public static String slotIdLabel() {
            // Builds the prefix that toString prints before slotId. Seventeen table entries give a
            // seventeen-character label.
            char[] label = new char[17];
            label[0] = (char) (159);
            label[1] = (char) (184);
            label[2] = (char) (147);
            label[3] = (char) (190);
            label[4] = (char) (201);
            label[5] = (char) (237);
            label[6] = (char) (174);
            label[7] = (char) (155);
            label[8] = (char) (198);
            label[9] = (char) (232);
            label[10] = (char) (158);
            label[11] = (char) (240);
            label[12] = (char) (245);
            label[13] = (char) (217);
            label[14] = (char) (252);
            label[15] = (char) (192);
            label[16] = (char) (159);
            // Uses the same per-index scheme as the other label builders, where each result
            // character depends only on its own table entry. Changing one entry changes one
            // character.
            return String.valueOf(new char[]{(char) (-label[0] + 242), (char) (label[1] ^ 0xd4), (char) (16317 / label[2]),
                    (char) (22040 / label[3]), (char) (14673 / label[4]), (char) (-label[5] + 347), (char) (label[6] ^ 0xc8),
                    (char) (17205 / label[7]), (char) (24354 / label[8]), (char) (-label[9] + 347), (char) (label[10] ^ 0xf2),
                    (char) (-label[11] + 351), (char) (-label[12] + 361), (char) (label[13] ^ 0x90), (char) (25200 / label[14]),
                    (char) (-label[15] + 253), (char) (6201 / label[16])});
        }

        /**
         * Produces the text that toString places between the quote after slotId and the printed
         * step list.
         */
        public static String sequenceFlowLabel() {
            // Fifteen entries give a fifteen-character string. Entries used as divisors are all
            // non-zero, so none of the divisions can throw.
            char[] label = new char[15];
            label[0] = (char) (172);
            label[1] = (char) (173);
            label[2] = (char) (246);
            label[3] = (char) (166);
            label[4] = (char) (253);
            label[5] = (char) (205);
            label[6] = (char) (187);
            label[7] = (char) (162);
            label[8] = (char) (246);
            label[9] = (char) (177);
            label[10] = (char) (247);
            label[11] = (char) (220);
            label[12] = (char) (171);
            label[13] = (char) (146);
            label[14] = (char) (237);
            // A mix of XOR, subtraction and integer-division entries, as in the other label
            // builders.
            return String.valueOf(new char[]{(char) (label[0] ^ 0x80), (char) (label[1] ^ 0x8d), (char) (label[2] ^ 0x85),
                    (char) (16766 / label[3]), (char) (28589 / label[4]), (char) (-label[5] + 322), (char) (label[6] ^ 0xde),
                    (char) (label[7] ^ 0xcc), (char) (label[8] ^ 0x95), (char) (17877 / label[9]), (char) (-label[10] + 317),
                    (char) (23760 / label[11]), (char) (18981 / label[12]), (char) (17374 / label[13]), (char) (14457 / label[14])});
        }


        /**
         * A slot passes only if it has an id and every step in its list is non-null and valid. For
         * example, slotId "s1" with steps [valid, null] stops at the second element and returns
         * false.
         */
        public boolean isValid() {
            // Checked first, so a slot without an id fails before any step is examined.
            if (TextUtils.isEmpty(slotId)) {
                return false;
            }
            // The loop variable shadows the field of the same name. The loop assumes the list
            // field itself is non-null, which the initializer ensures unless the JSON sets it to
            // null.
            for (SequenceFlow sequenceFlow : sequenceFlow) {
                // A JSON array can hold null entries, and Gson keeps them as null elements.
                // Checking for null here keeps the next call from dereferencing null.
                if (null == sequenceFlow) {
                    return false;
                }
                // Calls SequenceFlow.isValid, which requires both dspName and adUnitId to be
                // non-empty.
                if (!sequenceFlow.isValid()) {
                    return false;
                }
            }
            // Also reached when the step list is empty, so a slot with an id and no steps counts
            // as valid.
            return true;
        }

        @Override
        public String toString() {
            // A single quote is printed after slotId before the next label. The step list then
            // prints through ArrayList.toString, which calls SequenceFlow.toString for each step.
            return WhatIsConfigInfo.SlotInfo.slotIdLabel() + slotId + "\'" + WhatIsConfigInfo.SlotInfo.sequenceFlowLabel() + sequenceFlow + "}";
        }
    }

    /**
     * Unlike SlotInfo and AdConfigInfo it is declared without static, so code that constructs one
     * directly needs an enclosing WhatIsConfigInfo instance.
     */
    public class SequenceFlow {
        /**
         * Read from "dsp_name". isValid requires it to be non-empty.
         */
        @SerializedName("dsp_name")
        public String dspName;

        /**
         * The network's ad unit id for this step, read from the JSON key "ad_unit_id".
         */
        @SerializedName("ad_unit_id")
        public String adUnitId;

        // Decodes the label from an encoded character table.
        public static String dspNameLabel() {
            // Twenty-two table entries give the twenty-two-character prefix that toString prints
            // before dspName.
            char[] label = new char[22];
            label[0] = (char) (231);
            label[1] = (char) (194);
            label[2] = (char) (127);
            label[3] = (char) (131);
            label[4] = (char) (228);
            label[5] = (char) (146);
            label[6] = (char) (197);
            label[7] = (char) (150);
            label[8] = (char) (168);
            label[9] = (char) (154);
            label[10] = (char) (221);
            label[11] = (char) (252);
            label[12] = (char) (147);
            label[13] = (char) (140);
            label[14] = (char) (216);
            label[15] = (char) (218);
            label[16] = (char) (251);
            label[17] = (char) (237);
            label[18] = (char) (152);
            label[19] = (char) (171);
            label[20] = (char) (208);
            label[21] = (char) (207);
            // Every position pairs one table entry with one operation and one constant. Swapping
            // the operation at a position would change that character and leave the others
            // unaffected.
            return String.valueOf(new char[]{(char) (-label[0] + 314), (char) (-label[1] + 295), (char) (14351 / label[2]),
                    (char) (label[3] ^ 0xf6), (char) (-label[4] + 329), (char) (-label[5] + 256), (char) (19503 / label[6]),
                    (char) (15150 / label[7]), (char) (label[8] ^ 0xee), (char) (label[9] ^ 0xf6), (char) (24531 / label[10]),
                    (char) (29988 / label[11]), (char) (label[12] ^ 0xe8), (char) (-label[13] + 240), (char) (24840 / label[14]),
                    (char) (24416 / label[15]), (char) (label[16] ^ 0xb5), (char) (label[17] ^ 0x8c), (char) (label[18] ^ 0xf5),
                    (char) (17271 / label[19]), (char) (-label[20] + 269), (char) (label[21] ^ 0xe8)});
        }

        /**
         * Produces the prefix printed before adUnitId in toString.
         */
        public static String adUnitIdLabel() {
            // Twelve entries give a twelve-character label, built fresh on each call like the
            // others.
            char[] label = new char[12];
            label[0] = (char) (211);
            label[1] = (char) (169);
            label[2] = (char) (248);
            label[3] = (char) (199);
            label[4] = (char) (158);
            label[5] = (char) (192);
            label[6] = (char) (143);
            label[7] = (char) (192);
            label[8] = (char) (170);
            label[9] = (char) (230);
            label[10] = (char) (255);
            label[11] = (char) (236);
            // The divisor entries here range from 143 to 236, so no division is by zero.
            return String.valueOf(new char[]{(char) (-label[0] + 255), (char) (5408 / label[1]), (char) (label[2] ^ 0x99),
                    (char) (label[3] ^ 0xa3), (char) (13430 / label[4]), (char) (21120 / label[5]), (char) (15015 / label[6]),
                    (char) (-label[7] + 308), (char) (label[8] ^ 0xeb), (char) (label[9] ^ 0x82), (char) (-label[10] + 316),
                    (char) (9204 / label[11])});
        }

        /**
         * Both checks go through TextUtils.isEmpty, so a null or "" value in either field fails.
         * The && stops early, so adUnitId is not examined when dspName is already empty.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(dspName) &&
                    !TextUtils.isEmpty(adUnitId);
        }

        /**
         * Each value is followed by a quote character, and the output ends with a brace. A null
         * dspName or adUnitId prints as the text "null" through string concatenation.
         */
        @Override
        public String toString() {
            // The left operand is already a String, so each '\'' and '}' is appended as a
            // character, not added as a number.
            return WhatIsConfigInfo.SequenceFlow.dspNameLabel() + dspName + '\'' +
                    WhatIsConfigInfo.SequenceFlow.adUnitIdLabel() + adUnitId + '\'' +
                    '}';
        }
    }


    /**
     * Explicit public no-arg constructor, which Gson can call before it assigns fields by
     * reflection.
     */
    public WhatIsConfigInfo() {
    }

    /**
     * Returns the stored reference, which is null when the JSON lacked "function_config".
     */
    public FunctionConfigInfo getFunctionConfigInfo() {
        return functionInfo;
    }

    /**
     * Returns whatever Gson or setAdConfigInfo last stored, which can be null.
     */
    public AdConfigInfo getAdConfigInfo() {
        return adInfo;
    }

    /**
     * Feature settings with built-in defaults. Because the class is static with an implicit no-arg
     * constructor, Gson keeps these initializer values for any key missing from the JSON.
     */
    public static class FunctionConfigInfo {

        /**
         * The push, shake, shot and home intervals all default to 300000, while backInterval
         * defaults to 0. The code shown never reads these values, so their unit is not shown.
         */
        @SerializedName("sdk_push_interval")
        public long pushInterval = 300000L;
        @SerializedName("sdk_push_open")
        public boolean pushOpen = false;
        @SerializedName("sdk_shake_interval")
        public long shakeInterval = 300000L;
        /**
         * shakeDifValue defaults to 30. It is a long even though it is read from a key named
         * "sdk_shake_value".
         */
        @SerializedName("sdk_shake_value")
        public long shakeDifValue = 30L;
        @SerializedName("sdk_shake_open")
        public boolean shakeOpen = false;
        @SerializedName("sdk_shot_interval")
        public long shotInterval = 300000L;
        @SerializedName("sdk_shot_open")
        public boolean shotOpen = false;
        @SerializedName("sdk_home_interval")
        public long homeInterval = 300000L;
        @SerializedName("sdk_home_open")
        public boolean homeOpen = false;

        /**
         * notifyOpen has no matching interval field, unlike push, shake, shot and home.
         */
        @SerializedName("sdk_notify_open")
        public boolean notifyOpen = false;
        /**
         * The three count fields each default to 99. They are int, so a JSON number above
         * Integer.MAX_VALUE cannot be stored and Gson fails to parse it.
         */
        @SerializedName("sdk_ab_count")
        public int admobCount = 99;
        @SerializedName("sdk_fbk_count")
        public int fbCount = 99;
        @SerializedName("sdk_mp_count")
        public int mopubCount = 99;
        /**
         * allpromotion is an int that defaults to 0, not a boolean like the open flags.
         */
        @SerializedName("sdk_all_promotion")
        public int allpromotion = 0;
        /**
         * Defaults to 0L, unlike the other interval fields, which default to 300000L.
         */
        @SerializedName("sdk_back_interval")
        public long backInterval = 0L;


        // Each label below is decoded from an encoded character table.
        public static String pushIntervalLabel() {
            // Thirty-two entries give the longest label in this class. toString prints it first,
            // ahead of pushInterval.
            char[] label = new char[32];
            label[0] = (char) (139);
            label[1] = (char) (234);
            label[2] = (char) (130);
            label[3] = (char) (243);
            label[4] = (char) (253);
            label[5] = (char) (176);
            label[6] = (char) (202);
            label[7] = (char) (218);
            label[8] = (char) (249);
            label[9] = (char) (203);
            label[10] = (char) (166);
            label[11] = (char) (159);
            label[12] = (char) (186);
            label[13] = (char) (229);
            label[14] = (char) (214);
            label[15] = (char) (207);
            label[16] = (char) (160);
            label[17] = (char) (147);
            label[18] = (char) (128);
            label[19] = (char) (140);
            label[20] = (char) (251);
            label[21] = (char) (254);
            label[22] = (char) (151);
            label[23] = (char) (180);
            label[24] = (char) (137);
            label[25] = (char) (198);
            label[26] = (char) (191);
            label[27] = (char) (172);
            label[28] = (char) (232);
            label[29] = (char) (181);
            label[30] = (char) (251);
            label[31] = (char) (176);
            // Uses the same per-index XOR, subtraction and integer-division scheme as the other
            // builders.
            return String.valueOf(new char[]{(char) (label[0] ^ 0xcd), (char) (27378 / label[1]), (char) (-label[2] + 240),
                    (char) (label[3] ^ 0x90), (char) (label[4] ^ 0x89), (char) (-label[5] + 281), (char) (-label[6] + 313),
                    (char) (label[7] ^ 0xb4), (char) (16683 / label[8]), (char) (22533 / label[9]), (char) (-label[10] + 276),
                    (char) (16218 / label[11]), (char) (label[12] ^ 0xd3), (char) (label[13] ^ 0x82), (char) (-label[14] + 287),
                    (char) (-label[15] + 317), (char) (-label[16] + 262), (char) (-label[17] + 258), (char) (-label[18] + 251),
                    (char) (-label[19] + 252), (char) (29367 / label[20]), (char) (label[21] ^ 0x8d), (char) (label[22] ^ 0xff),
                    (char) (13140 / label[23]), (char) (label[24] ^ 0xe7), (char) (-label[25] + 314), (char) (19291 / label[26]),
                    (char) (19608 / label[27]), (char) (27376 / label[28]), (char) (-label[29] + 278), (char) (-label[30] + 359),
                    (char) (-label[31] + 237)});
        }

        /**
         * Eleven entries give the label that toString prints before pushOpen.
         */
        public static String pushOpenLabel() {
            char[] label = new char[11];
            label[0] = (char) (175);
            label[1] = (char) (142);
            label[2] = (char) (158);
            label[3] = (char) (144);
            label[4] = (char) (208);
            label[5] = (char) (160);
            label[6] = (char) (200);
            label[7] = (char) (168);
            label[8] = (char) (141);
            label[9] = (char) (250);
            label[10] = (char) (147);
            return String.valueOf(new char[]{(char) (label[0] ^ 0x83), (char) (-label[1] + 174), (char) (label[2] ^ 0xee),
                    (char) (16848 / label[3]), (char) (-label[4] + 323), (char) (label[5] ^ 0xc8), (char) (15800 / label[6]),
                    (char) (-label[7] + 280), (char) (label[8] ^ 0xe8), (char) (-label[9] + 360), (char) (-label[10] + 208)});
        }

        /**
         * Sixteen entries give the label that toString prints before shakeInterval.
         */
        public static String shakeIntervalLabel() {
            char[] label = new char[16];
            label[0] = (char) (149);
            label[1] = (char) (218);
            label[2] = (char) (213);
            label[3] = (char) (234);
            label[4] = (char) (200);
            label[5] = (char) (235);
            label[6] = (char) (156);
            label[7] = (char) (210);
            label[8] = (char) (188);
            label[9] = (char) (155);
            label[10] = (char) (201);
            label[11] = (char) (158);
            label[12] = (char) (205);
            label[13] = (char) (238);
            label[14] = (char) (193);
            label[15] = (char) (154);
            return String.valueOf(new char[]{(char) (-label[0] + 193), (char) (6976 / label[1]), (char) (-label[2] + 328),
                    (char) (-label[3] + 338), (char) (label[4] ^ 0xa9), (char) (-label[5] + 342), (char) (-label[6] + 257),
                    (char) (15330 / label[7]), (char) (label[8] ^ 0xd2), (char) (label[9] ^ 0xef), (char) (label[10] ^ 0xac),
                    (char) (-label[11] + 272), (char) (-label[12] + 323), (char) (label[13] ^ 0x8f), (char) (20844 / label[14]),
                    (char) (-label[15] + 215)});
        }

        /**
         * Sixteen entries give the label that toString prints before shakeDifValue.
         */
        public static String shakeDifValueLabel() {
            char[] label = new char[16];
            label[0] = (char) (233);
            label[1] = (char) (214);
            label[2] = (char) (219);
            label[3] = (char) (191);
            label[4] = (char) (181);
            label[5] = (char) (241);
            label[6] = (char) (132);
            label[7] = (char) (215);
            label[8] = (char) (131);
            label[9] = (char) (137);
            label[10] = (char) (182);
            label[11] = (char) (212);
            label[12] = (char) (244);
            label[13] = (char) (213);
            label[14] = (char) (136);
            label[15] = (char) (143);
            return String.valueOf(new char[]{(char) (label[0] ^ 0xc5), (char) (6848 / label[1]), (char) (-label[2] + 334),
                    (char) (label[3] ^ 0xd7), (char) (17557 / label[4]), (char) (25787 / label[5]), (char) (label[6] ^ 0xe1),
                    (char) (label[7] ^ 0x93), (char) (13755 / label[8]), (char) (-label[9] + 239), (char) (15652 / label[10]),
                    (char) (label[11] ^ 0xb5), (char) (26352 / label[12]), (char) (-label[13] + 330), (char) (-label[14] + 237),
                    (char) (-label[15] + 204)});
        }

        /**
         * Twelve entries give the label that toString prints before shakeOpen.
         */
        public static String shakeOpenLabel() {
            char[] label = new char[12];
            label[0] = (char) (165);
            label[1] = (char) (136);
            label[2] = (char) (213);
            label[3] = (char) (221);
            label[4] = (char) (235);
            label[5] = (char) (244);
            label[6] = (char) (220);
            label[7] = (char) (153);
            label[8] = (char) (208);
            label[9] = (char) (197);
            label[10] = (char) (220);
            label[11] = (char) (213);
            return String.valueOf(new char[]{(char) (-label[0] + 209), (char) (label[1] ^ 0xa8), (char) (24495 / label[2]),
                    (char) (label[3] ^ 0xb5), (char) (label[4] ^ 0x8a), (char) (-label[5] + 351), (char) (22220 / label[6]),
                    (char) (-label[7] + 232), (char) (-label[8] + 320), (char) (-label[9] + 298), (char) (24200 / label[10]),
                    (char) (-label[11] + 274)});
        }

        /**
         * Fifteen entries give the label that toString prints before shotInterval.
         */
        public static String shotIntervalLabel() {
            char[] label = new char[15];
            label[0] = (char) (195);
            label[1] = (char) (135);
            label[2] = (char) (166);
            label[3] = (char) (250);
            label[4] = (char) (222);
            label[5] = (char) (178);
            label[6] = (char) (229);
            label[7] = (char) (190);
            label[8] = (char) (240);
            label[9] = (char) (188);
            label[10] = (char) (233);
            label[11] = (char) (164);
            label[12] = (char) (138);
            label[13] = (char) (221);
            label[14] = (char) (184);
            return String.valueOf(new char[]{(char) (label[0] ^ 0xef), (char) (label[1] ^ 0xa7), (char) (-label[2] + 281),
                    (char) (label[3] ^ 0x92), (char) (label[4] ^ 0xb1), (char) (-label[5] + 294), (char) (-label[6] + 302),
                    (char) (label[7] ^ 0xd0), (char) (label[8] ^ 0x84), (char) (label[9] ^ 0xd9), (char) (26562 / label[10]),
                    (char) (19352 / label[11]), (char) (-label[12] + 235), (char) (label[13] ^ 0xb1), (char) (-label[14] + 245)});
        }

        /**
         * Eleven entries give the label that toString prints before shotOpen.
         */
        public static String shotOpenLabel() {
            char[] label = new char[11];
            label[0] = (char) (205);
            label[1] = (char) (217);
            label[2] = (char) (241);
            label[3] = (char) (217);
            label[4] = (char) (163);
            label[5] = (char) (223);
            label[6] = (char) (183);
            label[7] = (char) (188);
            label[8] = (char) (244);
            label[9] = (char) (184);
            label[10] = (char) (238);
            return String.valueOf(new char[]{(char) (-label[0] + 249), (char) (6944 / label[1]), (char) (-label[2] + 356),
                    (char) (label[3] ^ 0xb1), (char) (-label[4] + 274), (char) (label[5] ^ 0xab), (char) (14457 / label[6]),
                    (char) (-label[7] + 300), (char) (label[8] ^ 0x91), (char) (-label[9] + 294), (char) (-label[10] + 299)});
        }

        /**
         * toString prints this label before homeOpen, so in the output homeOpen comes before
         * homeInterval, the reverse of the field order.
         */
        public static String homeOpenLabel() {
            char[] label = new char[11];
            label[0] = (char) (233);
            label[1] = (char) (175);
            label[2] = (char) (145);
            label[3] = (char) (207);
            label[4] = (char) (224);
            label[5] = (char) (182);
            label[6] = (char) (232);
            label[7] = (char) (180);
            label[8] = (char) (131);
            label[9] = (char) (239);
            label[10] = (char) (127);
            return String.valueOf(new char[]{(char) (-label[0] + 277), (char) (5600 / label[1]), (char) (-label[2] + 249),
                    (char) (label[3] ^ 0xa0), (char) (label[4] ^ 0x8d), (char) (label[5] ^ 0xd3), (char) (-label[6] + 311),
                    (char) (20160 / label[7]), (char) (-label[8] + 232), (char) (-label[9] + 349), (char) (label[10] ^ 0x42)});
        }

        /**
         * Fifteen entries give the label that toString prints before homeInterval.
         */
        public static String homeIntervalLabel() {
            char[] label = new char[15];
            label[0] = (char) (225);
            label[1] = (char) (162);
            label[2] = (char) (217);
            label[3] = (char) (196);
            label[4] = (char) (234);
            label[5] = (char) (240);
            label[6] = (char) (208);
            label[7] = (char) (163);
            label[8] = (char) (149);
            label[9] = (char) (195);
            label[10] = (char) (177);
            label[11] = (char) (216);
            label[12] = (char) (250);
            label[13] = (char) (185);
            label[14] = (char) (207);
            return String.valueOf(new char[]{(char) (-label[0] + 269), (char) (-label[1] + 194), (char) (label[2] ^ 0xb1),
                    (char) (label[3] ^ 0xab), (char) (-label[4] + 343), (char) (label[5] ^ 0x95), (char) (15184 / label[6]),
                    (char) (-label[7] + 273), (char) (17284 / label[8]), (char) (label[9] ^ 0xa6), (char) (label[10] ^ 0xc3),
                    (char) (25488 / label[11]), (char) (-label[12] + 347), (char) (19980 / label[13]), (char) (-label[14] + 268)});
        }

        /**
         * Thirteen entries give the label that toString prints before notifyOpen. Index 8 uses the
         * constant-first XOR form, which gives the same result as entry-first.
         */
        public static String notifyOpenLabel() {
            char[] label = new char[13];
            label[0] = (char) (225);
            label[1] = (char) (181);
            label[2] = (char) (154);
            label[3] = (char) (225);
            label[4] = (char) (254);
            label[5] = (char) (203);
            label[6] = (char) (224);
            label[7] = (char) (150);
            label[8] = (char) (174);
            label[9] = (char) (190);
            label[10] = (char) (178);
            label[11] = (char) (132);
            label[12] = (char) (236);
            return String.valueOf(new char[]{(char) (9900 / label[0]), (char) (5792 / label[1]), (char) (16940 / label[2]),
                    (char) (-label[3] + 336), (char) (label[4] ^ 0x8a), (char) (label[5] ^ 0xa2), (char) (-label[6] + 326),
                    (char) (label[7] ^ 0xef), (char) (0xe1 ^ label[8]), (char) (-label[9] + 302), (char) (17978 / label[10]),
                    (char) (14520 / label[11]), (char) (-label[12] + 297)});
        }

        /**
         * Thirteen entries give the label that toString prints before admobCount.
         */
        public static String admobCountLabel() {
            char[] label = new char[13];
            label[0] = (char) (240);
            label[1] = (char) (240);
            label[2] = (char) (214);
            label[3] = (char) (182);
            label[4] = (char) (143);
            label[5] = (char) (228);
            label[6] = (char) (141);
            label[7] = (char) (159);
            label[8] = (char) (154);
            label[9] = (char) (189);
            label[10] = (char) (240);
            label[11] = (char) (170);
            label[12] = (char) (235);
            return String.valueOf(new char[]{(char) (10560 / label[0]), (char) (label[1] ^ 0xd0), (char) (label[2] ^ 0xb7),
                    (char) (-label[3] + 282), (char) (-label[4] + 252), (char) (25308 / label[5]), (char) (-label[6] + 239),
                    (char) (10653 / label[7]), (char) (-label[8] + 265), (char) (label[9] ^ 0xc8), (char) (-label[10] + 350),
                    (char) (19720 / label[11]), (char) (label[12] ^ 0xd6)});
        }

        /**
         * Ten entries give the label that toString prints before fbCount. Index 6 is the only
         * division in this builder.
         */
        public static String fbCountLabel() {
            char[] label = new char[10];
            label[0] = (char) (199);
            label[1] = (char) (177);
            label[2] = (char) (164);
            label[3] = (char) (216);
            label[4] = (char) (139);
            label[5] = (char) (221);
            label[6] = (char) (154);
            label[7] = (char) (154);
            label[8] = (char) (233);
            label[9] = (char) (205);
            return String.valueOf(new char[]{(char) (-label[0] + 243), (char) (-label[1] + 209), (char) (label[2] ^ 0xc2),
                    (char) (-label[3] + 314), (char) (label[4] ^ 0xc8), (char) (-label[5] + 332), (char) (18018 / label[6]),
                    (char) (-label[7] + 264), (char) (-label[8] + 349), (char) (-label[9] + 266)});
        }

        /**
         * Thirteen entries give the label that toString prints before mopubCount.
         */
        public static String mopubCountLabel() {
            char[] label = new char[13];
            label[0] = (char) (157);
            label[1] = (char) (160);
            label[2] = (char) (158);
            label[3] = (char) (233);
            label[4] = (char) (210);
            label[5] = (char) (254);
            label[6] = (char) (166);
            label[7] = (char) (235);
            label[8] = (char) (140);
            label[9] = (char) (171);
            label[10] = (char) (240);
            label[11] = (char) (150);
            label[12] = (char) (152);
            return String.valueOf(new char[]{(char) (6908 / label[0]), (char) (label[1] ^ 0x80), (char) (label[2] ^ 0xf3),
                    (char) (label[3] ^ 0x86), (char) (label[4] ^ 0xa2), (char) (label[5] ^ 0x8b), (char) (label[6] ^ 0xc4),
                    (char) (label[7] ^ 0xa8), (char) (15540 / label[8]), (char) (20007 / label[9]), (char) (-label[10] + 350),
                    (char) (label[11] ^ 0xe2), (char) (label[12] ^ 0xa5)});
        }

        /**
         * Fifteen entries give the label that toString prints before allpromotion.
         */
        public static String allpromotionLabel() {
            char[] label = new char[15];
            label[0] = (char) (174);
            label[1] = (char) (175);
            label[2] = (char) (230);
            label[3] = (char) (225);
            label[4] = (char) (205);
            label[5] = (char) (162);
            label[6] = (char) (250);
            label[7] = (char) (246);
            label[8] = (char) (130);
            label[9] = (char) (167);
            label[10] = (char) (216);
            label[11] = (char) (225);
            label[12] = (char) (189);
            label[13] = (char) (236);
            label[14] = (char) (218);
            return String.valueOf(new char[]{(char) (-label[0] + 218), (char) (-label[1] + 207), (char) (22310 / label[2]),
                    (char) (24300 / label[3]), (char) (22140 / label[4]), (char) (-label[5] + 274), (char) (label[6] ^ 0x88),
                    (char) (-label[7] + 357), (char) (-label[8] + 239), (char) (18537 / label[9]), (char) (-label[10] + 332),
                    (char) (-label[11] + 330), (char) (20979 / label[12]), (char) (-label[13] + 346), (char) (-label[14] + 279)});
        }

        /**
         * Fifteen entries give the label that toString prints before backInterval, the last field
         * in the output.
         */
        public static String backIntervalLabel() {
            char[] label = new char[15];
            label[0] = (char) (163);
            label[1] = (char) (248);
            label[2] = (char) (243);
            label[3] = (char) (203);
            label[4] = (char) (240);
            label[5] = (char) (180);
            label[6] = (char) (234);
            label[7] = (char) (156);
            label[8] = (char) (242);
            label[9] = (char) (184);
            label[10] = (char) (186);
            label[11] = (char) (179);
            label[12] = (char) (146);
            label[13] = (char) (159);
            label[14] = (char) (234);
            return String.valueOf(new char[]{(char) (-label[0] + 207), (char) (-label[1] + 280), (char) (23814 / label[2]),
                    (char) (label[3] ^ 0xaa), (char) (23760 / label[4]), (char) (-label[5] + 287), (char) (17082 / label[6]),
                    (char) (17160 / label[7]), (char) (28072 / label[8]), (char) (-label[9] + 285), (char) (-label[10] + 300),
                    (char) (21122 / label[11]), (char) (14162 / label[12]), (char) (-label[13] + 267), (char) (label[14] ^ 0xd7)});
        }


        /**
         * Joins fourteen label and value pairs in a fixed order and ends with a brace. Primitive
         * values print in decimal or as true/false, and a new label string is built for each pair
         * on every call.
         */
        @Override
        public String toString() {
            return WhatIsConfigInfo.FunctionConfigInfo.pushIntervalLabel() + pushInterval + WhatIsConfigInfo.FunctionConfigInfo.pushOpenLabel() + pushOpen + WhatIsConfigInfo.FunctionConfigInfo.shakeIntervalLabel() + shakeInterval + WhatIsConfigInfo.FunctionConfigInfo.shakeDifValueLabel() + shakeDifValue + WhatIsConfigInfo.FunctionConfigInfo.shakeOpenLabel() + shakeOpen + WhatIsConfigInfo.FunctionConfigInfo.shotIntervalLabel() + shotInterval + WhatIsConfigInfo.FunctionConfigInfo.shotOpenLabel() + shotOpen
                    + WhatIsConfigInfo.FunctionConfigInfo.homeOpenLabel() + homeOpen + WhatIsConfigInfo.FunctionConfigInfo.homeIntervalLabel() + homeInterval
                    + WhatIsConfigInfo.FunctionConfigInfo.notifyOpenLabel() + notifyOpen + WhatIsConfigInfo.FunctionConfigInfo.admobCountLabel() + admobCount + WhatIsConfigInfo.FunctionConfigInfo.fbCountLabel() + fbCount + WhatIsConfigInfo.FunctionConfigInfo.mopubCountLabel() + mopubCount + WhatIsConfigInfo.FunctionConfigInfo.allpromotionLabel() + allpromotion + WhatIsConfigInfo.FunctionConfigInfo.backIntervalLabel() + backInterval + '}';
        }
    }


    /**
     * Replaces the whole ad block, including with null. Callers that share the old AdConfigInfo
     * still see the old object.
     */
    public void setAdConfigInfo(AdConfigInfo adConfigInfo) {
        this.adInfo = adConfigInfo;
    }

    // Decodes the label from an encoded character table.
    public static String functionInfoLabel() {
        // Thirty entries give the label that the root toString prints before the feature block.
        char[] label = new char[30];
        label[0] = (char) (134);
        label[1] = (char) (147);
        label[2] = (char) (198);
        label[3] = (char) (130);
        label[4] = (char) (170);
        label[5] = (char) (181);
        label[6] = (char) (207);
        label[7] = (char) (171);
        label[8] = (char) (173);
        label[9] = (char) (188);
        label[10] = (char) (146);
        label[11] = (char) (158);
        label[12] = (char) (157);
        label[13] = (char) (229);
        label[14] = (char) (160);
        label[15] = (char) (253);
        label[16] = (char) (195);
        label[17] = (char) (194);
        label[18] = (char) (204);
        label[19] = (char) (232);
        label[20] = (char) (248);
        label[21] = (char) (174);
        label[22] = (char) (233);
        label[23] = (char) (205);
        label[24] = (char) (197);
        label[25] = (char) (155);
        label[26] = (char) (234);
        label[27] = (char) (171);
        label[28] = (char) (180);
        label[29] = (char) (230);
        // Each division here uses a non-zero table entry, and the int results are narrowed back to
        // char for the returned string.
        return String.valueOf(new char[]{(char) (11658 / label[0]), (char) (15288 / label[1]), (char) (19206 / label[2]),
                (char) (15080 / label[3]), (char) (label[4] ^ 0xe3), (char) (-label[5] + 296), (char) (label[6] ^ 0x8c),
                (char) (label[7] ^ 0xc4), (char) (label[8] ^ 0xc3), (char) (label[9] ^ 0xda), (char) (-label[10] + 251),
                (char) (label[11] ^ 0xf9), (char) (label[12] ^ 0xd4), (char) (25190 / label[13]), (char) (-label[14] + 262),
                (char) (-label[15] + 364), (char) (-label[16] + 318), (char) (label[17] ^ 0xa4), (char) (label[18] ^ 0xb9),
                (char) (-label[19] + 342), (char) (-label[20] + 347), (char) (label[21] ^ 0xda), (char) (24465 / label[22]),
                (char) (22755 / label[23]), (char) (-label[24] + 307), (char) (-label[25] + 228), (char) (-label[26] + 344),
                (char) (17442 / label[27]), (char) (-label[28] + 291), (char) (14030 / label[29])});
    }

    /**
     * Nine entries give the label that the root toString prints before the ad block.
     */
    public static String adInfoLabel() {
        char[] label = new char[9];
        label[0] = (char) (181);
        label[1] = (char) (130);
        label[2] = (char) (140);
        label[3] = (char) (188);
        label[4] = (char) (155);
        label[5] = (char) (230);
        label[6] = (char) (128);
        label[7] = (char) (149);
        label[8] = (char) (236);
        return String.valueOf(new char[]{(char) (-label[0] + 225), (char) (-label[1] + 162), (char) (-label[2] + 237),
                (char) (label[3] ^ 0xd8), (char) (-label[4] + 228), (char) (label[5] ^ 0x88), (char) (0xe6 ^ label[6]),
                (char) (-label[7] + 260), (char) (14396 / label[8])});
    }

    /**
     * Prints the feature block, then the ad block, then a brace. A null block prints as "null",
     * and a non-null one expands through its own toString down to each SequenceFlow.
     */
    @Override
    public String toString() {
        return WhatIsConfigInfo.functionInfoLabel() + functionInfo + WhatIsConfigInfo.adInfoLabel() + adInfo + '}';
    }
}

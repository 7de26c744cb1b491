/*
 * Fourteen static methods each rebuild one fixed string from a table of char constants kept in a
 * local array. A method fills its array, then maps each element through one integer operation with
 * a literal: the literal divided by the element, the element XORed with the literal, or the
 * literal minus the element. String.valueOf then joins the results. Output position i uses only
 * element i, so the result is as long as the array. No fields are shared and nothing is cached, so
 * every call allocates and computes afresh, and the methods can be called in any order.
 */
package com.chartboost.sdk;

/**
 * Decodes obfuscated string constants at runtime.
 */
public class ObfuscatedStrings {
    // decodes an obfuscated string
    public static String string0() {
        final char[] cArray = new char[20];
        cArray[0] = (char) 158;
        cArray[1] = (char) 138;
        cArray[2] = (char) 198;
        cArray[3] = (char) 217;
        cArray[4] = (char) 246;
        cArray[5] = (char) 183;
        // The chained assignment evaluates right to left: 233 is stored at index 6, and the same
        // value is kept in the local, which index 8 reuses. Because char is a primitive, the local
        // holds its own copy, so editing index 6 later would leave index 8 unchanged.
        char code6 = cArray[6] = (char) 233;
        cArray[7] = (char) 247;
        cArray[8] = code6;
        cArray[9] = (char) 165;
        cArray[10] = (char) 221;
        cArray[11] = (char) 136;
        cArray[12] = (char) 172;
        cArray[13] = (char) 131;
        cArray[14] = (char) 248;
        cArray[15] = (char) 151;
        cArray[16] = (char) 160;
        cArray[17] = (char) 237;
        cArray[18] = (char) 195;
        cArray[19] = (char) 176;
        // Each char operand is promoted to int before the arithmetic, and the cast back to char
        // keeps only the low 16 bits. Integer division truncates and drops any remainder. A
        // subtraction whose element exceeded its literal would give a negative int that wraps to a
        // large char value rather than failing. Changing one element or its literal alters only
        // the character at that position.
        return String.valueOf(new char[]{(char) (10586 / cArray[0]), (char) (9108 / cArray[1]), (char) (14454 / cArray[2]),
                (char) (23653 / cArray[3]), (char) (27552 / cArray[4]), (char) (cArray[5] ^ 0xc5), (char) (-cArray[6] + 334),
                (char) (-cArray[7] + 362), (char) (cArray[8] ^ 0x9a), (char) (17325 / cArray[9]), (char) (-cArray[10] + 332),
                (char) (14960 / cArray[11]), (char) (cArray[12] ^ 0xed), (char) (cArray[13] ^ 0xe0), (char) (cArray[14] ^ 0x8c),
                (char) (-cArray[15] + 256), (char) (cArray[16] ^ 0xd6), (char) (-cArray[17] + 342), (char) (-cArray[18] + 311),
                (char) (21296 / cArray[19])});
    }

    // decodes an obfuscated string
    public static String string1() {
        // All 83 slots from 0 to 82 are written, so every divisor below is nonzero. Several values
        // are stored once into locals such as code4, code9 and code20, then copied into later
        // indices. Editing one of those locals therefore changes every position that reuses it.
        final char[] cArray = new char[83];
        cArray[0] = (char) 144;
        cArray[1] = (char) 229;
        cArray[2] = (char) 234;
        cArray[3] = (char) 142;
        char code4 = cArray[4] = (char) 247;
        cArray[5] = (char) 129;
        // Here the local is declared first and then stored, which has the same effect as the
        // chained form used elsewhere. This value feeds indices 6, 26 and 80, and each of those
        // positions applies a different operation to it.
        char code6 = (char) 187;
        cArray[6] = code6;
        cArray[7] = code4;
        cArray[8] = (char) 210;
        char code9 = cArray[9] = (char) 154;
        char code10 = cArray[10] = (char) 240;
        char code11 = cArray[11] = (char) 230;
        cArray[12] = (char) 170;
        cArray[13] = (char) 244;
        cArray[14] = (char) 143;
        char code15 = cArray[15] = (char) 208;
        cArray[16] = (char) 243;
        cArray[17] = (char) 152;
        cArray[18] = (char) 232;
        cArray[19] = (char) 204;
        char code20 = cArray[20] = (char) 174;
        cArray[21] = (char) 180;
        cArray[22] = (char) 195;
        char code23 = cArray[23] = (char) 160;
        cArray[24] = code9;
        cArray[25] = (char) 166;
        cArray[26] = code6;
        char code27 = cArray[27] = (char) 136;
        cArray[28] = (char) 233;
        cArray[29] = (char) 162;
        cArray[30] = (char) 130;
        cArray[31] = (char) 151;
        cArray[32] = (char) 237;
        cArray[33] = code20;
        char code34 = cArray[34] = (char) 157;
        cArray[35] = code11;
        cArray[36] = (char) 231;
        cArray[37] = (char) 206;
        cArray[38] = code23;
        char code39 = cArray[39] = (char) 207;
        cArray[40] = (char) 251;
        cArray[41] = (char) 153;
        cArray[42] = (char) 145;
        cArray[43] = code39;
        cArray[44] = (char) 178;
        cArray[45] = (char) 219;
        cArray[46] = (char) 148;
        cArray[47] = (char) 172;
        cArray[48] = code27;
        cArray[49] = (char) 203;
        cArray[50] = (char) 250;
        cArray[51] = (char) 253;
        cArray[52] = (char) 239;
        cArray[53] = (char) 147;
        cArray[54] = (char) 217;
        cArray[55] = (char) 212;
        cArray[56] = code15;
        cArray[57] = (char) 131;
        cArray[58] = (char) 223;
        char code59 = cArray[59] = (char) 164;
        cArray[60] = (char) 205;
        cArray[61] = (char) 201;
        cArray[62] = (char) 209;
        cArray[63] = (char) 254;
        char code64 = cArray[64] = (char) 149;
        cArray[65] = (char) 155;
        char code66 = cArray[66] = (char) 156;
        cArray[67] = code59;
        cArray[68] = (char) 171;
        cArray[69] = (char) 167;
        cArray[70] = (char) 215;
        cArray[71] = (char) 222;
        cArray[72] = code64;
        cArray[73] = (char) 138;
        cArray[74] = (char) 190;
        cArray[75] = (char) 192;
        cArray[76] = (char) 214;
        cArray[77] = (char) 224;
        cArray[78] = (char) 238;
        cArray[79] = code34;
        cArray[80] = code6;
        cArray[81] = code10;
        cArray[82] = code66;
        // Eighty-three expressions run in index order, one for each slot. Positions that share a
        // stored value through a local still get their own literal and operation, so equal
        // elements need not give equal characters. The temporary char array passed to
        // String.valueOf is copied into the new String and not kept.
        return String.valueOf(new char[]{(char) (-cArray[0] + 228), (char) (-cArray[1] + 333), (char) (-cArray[2] + 335),
                (char) (4544 / cArray[3]), (char) (23959 / cArray[4]), (char) (cArray[5] ^ 0xe2), (char) (21692 / cArray[6]),
                (char) (cArray[7] ^ 0x9e), (char) (-cArray[8] + 328), (char) (-cArray[9] + 259), (char) (-cArray[10] + 356),
                (char) (cArray[11] ^ 0x9f), (char) (5440 / cArray[12]), (char) (cArray[13] ^ 0x84), (char) (cArray[14] ^ 0xee),
                (char) (23920 / cArray[15]), (char) (-cArray[16] + 358), (char) (-cArray[17] + 253), (char) (cArray[18] ^ 0x8c),
                (char) (cArray[19] ^ 0xec), (char) (-cArray[20] + 274), (char) (cArray[21] ^ 0xdb), (char) (23205 / cArray[22]),
                (char) (17600 / cArray[23]), (char) (-cArray[24] + 186), (char) (-cArray[25] + 271), (char) (-cArray[26] + 302),
                (char) (-cArray[27] + 168), (char) (25630 / cArray[28]), (char) (17982 / cArray[29]), (char) (cArray[30] ^ 0xf6),
                (char) (cArray[31] ^ 0xb7), (char) (24648 / cArray[32]), (char) (-cArray[33] + 271), (char) (-cArray[34] + 271),
                (char) (cArray[35] ^ 0x82), (char) (cArray[36] ^ 0x90), (char) (cArray[37] ^ 0xaf), (char) (cArray[38] ^ 0xd2),
                (char) (-cArray[39] + 308), (char) (cArray[40] ^ 0xdb), (char) (-cArray[41] + 250), (char) (-cArray[42] + 244),
                (char) (cArray[43] ^ 0xac), (char) (-cArray[44] + 279), (char) (23652 / cArray[45]), (char) (cArray[46] ^ 0xf1),
                (char) (-cArray[47] + 286), (char) (13192 / cArray[48]), (char) (cArray[49] ^ 0xbf), (char) (25250 / cArray[50]),
                (char) (-cArray[51] + 353), (char) (-cArray[52] + 283), (char) (-cArray[53] + 179), (char) (cArray[54] ^ 0xaa),
                (char) (-cArray[55] + 323), (char) (-cArray[56] + 240), (char) (-cArray[57] + 198), (char) (cArray[58] ^ 0xb7),
                (char) (cArray[59] ^ 0xc5), (char) (-cArray[60] + 319), (char) (-cArray[61] + 317), (char) (-cArray[62] + 307),
                (char) (-cArray[63] + 365), (char) (cArray[64] ^ 0xfa), (char) (17825 / cArray[65]), (char) (-cArray[66] + 272),
                (char) (cArray[67] ^ 0x84), (char) (-cArray[68] + 270), (char) (-cArray[69] + 264), (char) (cArray[70] ^ 0xb9),
                (char) (-cArray[71] + 332), (char) (16539 / cArray[72]), (char) (cArray[73] ^ 0xfe), (char) (6080 / cArray[74]),
                (char) (cArray[75] ^ 0xb3), (char) (-cArray[76] + 318), (char) (24864 / cArray[77]), (char) (28322 / cArray[78]),
                (char) (-cArray[79] + 189), (char) (cArray[80] ^ 0xda), (char) (-cArray[81] + 340), (char) (cArray[82] ^ 0xef)});
    }

    // decodes an obfuscated string
    public static String string2() {
        // An array initializer fills all 18 elements at once, so no slot can be left at its
        // default value. Its length must still match the 18 expressions in the return statement,
        // or an index would go out of bounds or a trailing element would be ignored.
        final char[] cArray = {(char) 176, (char) 200, (char) 166, (char) 160, (char) 205, (char) 199, (char) 134, (char) 184,
                (char) 246, (char) 165, (char) 240, (char) 222, (char) 137, (char) 215, (char) 187, (char) 148,
                (char) 225, (char) 190};
        // XOR with the same literal is its own inverse. Applying the literal again to an output
        // character gives back the stored element, so the element and the literal together fix
        // that character. The division forms here use elements 2, 4, 10, 12, 13 and 16, which must
        // stay nonzero.
        return String.valueOf(new char[]{(char) (cArray[0] ^ 0xdf), (char) (cArray[1] ^ 0xa6), (char) (10790 / cArray[2]),
                (char) (-cArray[3] + 276), (char) (23780 / cArray[4]), (char) (-cArray[5] + 296), (char) (-cArray[6] + 233),
                (char) (cArray[7] ^ 0xd0), (char) (cArray[8] ^ 0x93), (char) (cArray[9] ^ 0xc1), (char) (20160 / cArray[10]),
                (char) (-cArray[11] + 333), (char) (11919 / cArray[12]), (char) (22575 / cArray[13]), (char) (-cArray[14] + 297),
                (char) (-cArray[15] + 248), (char) (24975 / cArray[16]), (char) (cArray[17] ^ 0xc9)});
    }

    // decodes an obfuscated string
    public static String string3() {
        // Thirteen elements are set by the initializer. Element 5, 127, is used only as the amount
        // subtracted from 234, so its small size poses no division concern.
        final char[] cArray = {(char) 242, (char) 147, (char) 232, (char) 228, (char) 135, (char) 127, (char) 157, (char) 153,
                (char) 241, (char) 225, (char) 245, (char) 206, (char) 243};
        // At index 4 the literal is written before the element. XOR is commutative, so this
        // operand order gives the same result as the form used at every other position.
        return String.valueOf(new char[]{(char) (cArray[0] ^ 0x9d), (char) (cArray[1] ^ 0xfd), (char) (-cArray[2] + 298),
                (char) (-cArray[3] + 325), (char) (0xe4 ^ cArray[4]), (char) (-cArray[5] + 234), (char) (12560 / cArray[6]),
                (char) (cArray[7] ^ 0xeb), (char) (cArray[8] ^ 0x94), (char) (25875 / cArray[9]), (char) (cArray[10] ^ 0x86),
                (char) (-cArray[11] + 307), (char) (cArray[12] ^ 0x97)});
    }

    // decodes an obfuscated string
    public static String string4() {
        // Twelve slots are filled. Index 9 reuses the value stored at index 4 through code4.
        // Because the two positions subtract that value from different literals, 325 and 339, they
        // produce different characters despite equal elements.
        final char[] cArray = new char[12];
        cArray[0] = (char) 203;
        cArray[1] = (char) 227;
        cArray[2] = (char) 237;
        cArray[3] = (char) 252;
        char code4 = cArray[4] = (char) 228;
        cArray[5] = (char) 201;
        cArray[6] = (char) 245;
        cArray[7] = (char) 188;
        cArray[8] = (char) 172;
        cArray[9] = code4;
        cArray[10] = (char) 215;
        cArray[11] = (char) 221;
        // Four positions divide, using elements 3, 6, 7 and 8, so those must stay nonzero. The
        // rest use XOR or subtraction and tolerate any value, though a subtraction result below
        // zero would wrap when cast to char.
        return String.valueOf(new char[]{(char) (cArray[0] ^ 0xa2), (char) (cArray[1] ^ 0x90), (char) (cArray[2] ^ 0xae),
                (char) (26208 / cArray[3]), (char) (-cArray[4] + 325), (char) (-cArray[5] + 315), (char) (28420 / cArray[6]),
                (char) (18424 / cArray[7]), (char) (19092 / cArray[8]), (char) (-cArray[9] + 339), (char) (cArray[10] ^ 0xa4),
                (char) (-cArray[11] + 337)});
    }

    // decodes an obfuscated string
    public static String string5() {
        // Twenty slots are filled with explicit literals, with no locals carried between indices.
        // Indices 15 and 16 share one value through the chained assignment below.
        final char[] cArray = new char[20];
        cArray[0] = (char) 179;
        cArray[1] = (char) 160;
        cArray[2] = (char) 251;
        cArray[3] = (char) 142;
        cArray[4] = (char) 178;
        cArray[5] = (char) 135;
        cArray[6] = (char) 152;
        cArray[7] = (char) 194;
        cArray[8] = (char) 158;
        cArray[9] = (char) 252;
        cArray[10] = (char) 149;
        cArray[11] = (char) 139;
        cArray[12] = (char) 211;
        cArray[13] = (char) 140;
        cArray[14] = (char) 205;
        // The right-to-left chain stores 207 at index 15, then copies the same value to index 16.
        // Both positions then divide different literals by it, giving distinct characters from one
        // stored value.
        cArray[16] = cArray[15] = (char) 207;
        cArray[17] = (char) 221;
        cArray[18] = (char) 199;
        cArray[19] = (char) 228;
        // Eleven of the twenty positions divide, so every one of those elements must stay nonzero
        // for the call to return. Output order follows array index.
        return String.valueOf(new char[]{(char) (11993 / cArray[0]), (char) (-cArray[1] + 226), (char) (cArray[2] ^ 0xb2),
                (char) (15478 / cArray[3]), (char) (19936 / cArray[4]), (char) (cArray[5] ^ 0xf5), (char) (cArray[6] ^ 0xfd),
                (char) (22310 / cArray[7]), (char) (cArray[8] ^ 0xed), (char) (-cArray[9] + 357), (char) (cArray[10] ^ 0xfa),
                (char) (15290 / cArray[11]), (char) (13715 / cArray[12]), (char) (13860 / cArray[13]), (char) (-cArray[14] + 321),
                (char) (21735 / cArray[15]), (char) (24426 / cArray[16]), (char) (cArray[17] ^ 0xb4), (char) (23084 / cArray[18]),
                (char) (-cArray[19] + 349)});
    }

    // decodes an obfuscated string
    public static String string6() {
        // All 58 slots from 0 to 57 are written. The locals code1 through code40 each carry a
        // value into one or more later indices, so editing any of them changes several output
        // positions at once.
        final char[] cArray = new char[58];
        cArray[0] = (char) 139;
        char code1 = cArray[1] = (char) 238;
        cArray[2] = (char) 245;
        char code3 = cArray[3] = (char) 215;
        cArray[4] = (char) 192;
        cArray[5] = (char) 193;
        cArray[6] = (char) 194;
        char code7 = cArray[7] = (char) 247;
        char code8 = cArray[8] = (char) 239;
        char code9 = cArray[9] = (char) 161;
        char code10 = cArray[10] = (char) 220;
        cArray[11] = (char) 221;
        char code12 = cArray[12] = (char) 203;
        cArray[13] = (char) 224;
        cArray[14] = (char) 169;
        cArray[15] = (char) 211;
        cArray[16] = (char) 136;
        cArray[17] = (char) 190;
        cArray[18] = (char) 219;
        char code19 = cArray[19] = (char) 212;
        cArray[20] = (char) 160;
        cArray[21] = (char) 168;
        // The chain stores 255 at index 23 and then at index 22. Index 22 is XORed and index 23 is
        // subtracted from a literal, so the equal elements map to different characters.
        cArray[23] = cArray[22] = (char) 255;
        cArray[24] = code9;
        cArray[25] = (char) 242;
        cArray[26] = (char) 252;
        cArray[27] = code19;
        cArray[28] = (char) 218;
        cArray[29] = (char) 206;
        cArray[30] = code8;
        char code31 = cArray[31] = (char) 216;
        cArray[32] = code12;
        cArray[33] = (char) 241;
        cArray[34] = (char) 196;
        cArray[35] = (char) 186;
        cArray[36] = (char) 199;
        cArray[37] = (char) 164;
        cArray[38] = code31;
        cArray[39] = (char) 250;
        char code40 = cArray[40] = (char) 159;
        cArray[41] = code7;
        cArray[42] = code3;
        cArray[43] = (char) 183;
        cArray[44] = (char) 158;
        cArray[45] = code10;
        cArray[46] = (char) 237;
        cArray[47] = (char) 181;
        cArray[48] = code40;
        cArray[49] = (char) 248;
        cArray[50] = code1;
        cArray[51] = (char) 147;
        cArray[52] = (char) 232;
        cArray[53] = (char) 140;
        cArray[54] = (char) 204;
        cArray[55] = (char) 153;
        cArray[56] = (char) 185;
        cArray[57] = (char) 213;
        // Fifty-eight expressions, one for each slot, follow the same three operation forms in
        // index order. Roughly half are divisions, and their elements are all nonzero constants.
        // Changing the array size without adding or removing a matching expression would either
        // throw ArrayIndexOutOfBoundsException or drop characters.
        return String.valueOf(new char[]{(char) (-cArray[0] + 223), (char) (cArray[1] ^ 0x86), (char) (25725 / cArray[2]),
                (char) (-cArray[3] + 330), (char) (-cArray[4] + 224), (char) (18721 / cArray[5]), (char) (cArray[6] ^ 0xa1),
                (char) (-cArray[7] + 363), (char) (cArray[8] ^ 0x86), (char) (18998 / cArray[9]), (char) (-cArray[10] + 325),
                (char) (cArray[11] ^ 0xa9), (char) (24563 / cArray[12]), (char) (7168 / cArray[13]), (char) (cArray[14] ^ 0xca),
                (char) (20467 / cArray[15]), (char) (-cArray[16] + 246), (char) (20900 / cArray[17]), (char) (cArray[18] ^ 0xb4),
                (char) (-cArray[19] + 328), (char) (-cArray[20] + 192), (char) (16464 / cArray[21]), (char) (cArray[22] ^ 0x9a),
                (char) (-cArray[23] + 287), (char) (15939 / cArray[24]), (char) (-cArray[25] + 339), (char) (27216 / cArray[26]),
                (char) (cArray[27] ^ 0xb8), (char) (cArray[28] ^ 0xbf), (char) (cArray[29] ^ 0xaa), (char) (-cArray[30] + 271),
                (char) (cArray[31] ^ 0xbe), (char) (23142 / cArray[32]), (char) (26751 / cArray[33]), (char) (-cArray[34] + 305),
                (char) (-cArray[35] + 218), (char) (cArray[36] ^ 0xa8), (char) (19188 / cArray[37]), (char) (25056 / cArray[38]),
                (char) (28750 / cArray[39]), (char) (16695 / cArray[40]), (char) (cArray[41] ^ 0x93), (char) (-cArray[42] + 316),
                (char) (-cArray[43] + 215), (char) (15642 / cArray[44]), (char) (cArray[45] ^ 0xb4), (char) (22989 / cArray[46]),
                (char) (-cArray[47] + 295), (char) (18444 / cArray[48]), (char) (cArray[49] ^ 0x9a), (char) (26418 / cArray[50]),
                (char) (16317 / cArray[51]), (char) (cArray[52] ^ 0x9b), (char) (16240 / cArray[53]), (char) (-cArray[54] + 236),
                (char) (cArray[55] ^ 0xca), (char) (-cArray[56] + 253), (char) (cArray[57] ^ 0x9e)});
    }

    // decodes an obfuscated string
    public static String string7() {
        // Twenty slots are filled. code2 and code8 carry their values into indices 18 and 14, and
        // every other index gets its own literal.
        final char[] cArray = new char[20];
        cArray[0] = (char) 236;
        cArray[1] = (char) 233;
        char code2 = cArray[2] = (char) 136;
        cArray[3] = (char) 215;
        cArray[4] = (char) 182;
        cArray[5] = (char) 205;
        cArray[6] = (char) 172;
        cArray[7] = (char) 190;
        char code8 = cArray[8] = (char) 170;
        cArray[9] = (char) 246;
        cArray[10] = (char) 235;
        cArray[11] = (char) 128;
        cArray[12] = (char) 240;
        cArray[13] = (char) 169;
        cArray[14] = code8;
        cArray[15] = (char) 242;
        cArray[16] = (char) 137;
        cArray[17] = (char) 251;
        cArray[18] = code2;
        cArray[19] = (char) 171;
        // Positions 7, 8, 9, 11 and 14 divide, so those elements must stay nonzero. Index 14 holds
        // the same value as index 8 but divides a different literal.
        return String.valueOf(new char[]{(char) (-cArray[0] + 303), (char) (-cArray[1] + 299), (char) (cArray[2] ^ 0xc1),
                (char) (cArray[3] ^ 0xba), (char) (cArray[4] ^ 0xc6), (char) (cArray[5] ^ 0xbf), (char) (cArray[6] ^ 0xc9),
                (char) (21850 / cArray[7]), (char) (19550 / cArray[8]), (char) (25830 / cArray[9]), (char) (-cArray[10] + 346),
                (char) (14080 / cArray[11]), (char) (cArray[12] ^ 0xb1), (char) (cArray[13] ^ 0xca), (char) (19720 / cArray[14]),
                (char) (-cArray[15] + 347), (char) (-cArray[16] + 255), (char) (cArray[17] ^ 0x92), (char) (cArray[18] ^ 0xfc),
                (char) (-cArray[19] + 292)});
    }

    // decodes an obfuscated string
    public static String string8() {
        // Thirty-seven slots are filled. Locals code0, code3, code4, code13, code21 and code25
        // copy their values into indices 10, 26, 17, 28, 32 and 35.
        final char[] cArray = new char[37];
        char code0 = cArray[0] = (char) 223;
        cArray[1] = (char) 162;
        cArray[2] = (char) 203;
        char code3 = cArray[3] = (char) 127;
        char code4 = cArray[4] = (char) 228;
        cArray[5] = (char) 253;
        cArray[6] = (char) 185;
        cArray[7] = (char) 196;
        cArray[8] = (char) 133;
        cArray[9] = (char) 187;
        cArray[10] = code0;
        cArray[11] = (char) 183;
        cArray[12] = (char) 219;
        char code13 = cArray[13] = (char) 227;
        cArray[14] = (char) 191;
        cArray[15] = (char) 205;
        cArray[16] = (char) 229;
        cArray[17] = code4;
        cArray[18] = (char) 192;
        cArray[19] = (char) 233;
        cArray[20] = (char) 189;
        char code21 = cArray[21] = (char) 137;
        cArray[22] = (char) 218;
        cArray[23] = (char) 143;
        cArray[24] = (char) 149;
        char code25 = cArray[25] = (char) 242;
        cArray[26] = code3;
        cArray[27] = (char) 254;
        cArray[28] = code13;
        cArray[29] = (char) 176;
        cArray[30] = (char) 198;
        cArray[31] = (char) 177;
        cArray[32] = code21;
        cArray[33] = (char) 130;
        cArray[34] = (char) 222;
        cArray[35] = code25;
        cArray[36] = (char) 164;
        // At index 26 the literal 0xb is XORed with 127, the smallest stored value here. Each
        // division uses an element that is set to a nonzero constant above.
        return String.valueOf(new char[]{(char) (16279 / cArray[0]), (char) (-cArray[1] + 271), (char) (-cArray[2] + 315),
                (char) (14478 / cArray[3]), (char) (23028 / cArray[4]), (char) (-cArray[5] + 368), (char) (cArray[6] ^ 0xca),
                (char) (cArray[7] ^ 0xad), (char) (14763 / cArray[8]), (char) (cArray[9] ^ 0xd5), (char) (-cArray[10] + 255),
                (char) (cArray[11] ^ 0xf6), (char) (-cArray[12] + 318), (char) (26332 / cArray[13]), (char) (-cArray[14] + 296),
                (char) (cArray[15] ^ 0xbb), (char) (-cArray[16] + 334), (char) (cArray[17] ^ 0x90), (char) (-cArray[18] + 313),
                (char) (cArray[19] ^ 0xc9), (char) (-cArray[20] + 300), (char) (cArray[21] ^ 0xe7), (char) (cArray[22] ^ 0x99),
                (char) (cArray[23] ^ 0xfd), (char) (15049 / cArray[24]), (char) (-cArray[25] + 339), (char) (cArray[26] ^ 0xb),
                (char) (-cArray[27] + 355), (char) (cArray[28] ^ 0xcb), (char) (cArray[29] ^ 0x99), (char) (6336 / cArray[30]),
                (char) (cArray[31] ^ 0xd2), (char) (13289 / cArray[32]), (char) (-cArray[33] + 238), (char) (cArray[34] ^ 0xb2),
                (char) (24442 / cArray[35]), (char) (16400 / cArray[36])});
    }

    // decodes an obfuscated string
    public static String string9() {
        // Nine slots are filled, and index 6 reuses the value of index 3 through code3. Index 3 is
        // XORed, while index 6 is subtracted from 286.
        final char[] cArray = new char[9];
        cArray[0] = (char) 136;
        cArray[1] = (char) 149;
        cArray[2] = (char) 215;
        char code3 = cArray[3] = (char) 172;
        cArray[4] = (char) 166;
        cArray[5] = (char) 138;
        cArray[6] = code3;
        cArray[7] = (char) 159;
        cArray[8] = (char) 208;
        // Only elements 0 and 7 act as divisors here. The other seven positions use XOR or
        // subtraction.
        return String.valueOf(new char[]{(char) (15096 / cArray[0]), (char) (-cArray[1] + 259), (char) (-cArray[2] + 283),
                (char) (cArray[3] ^ 0xc9), (char) (cArray[4] ^ 0xd5), (char) (-cArray[5] + 254), (char) (-cArray[6] + 286),
                (char) (17649 / cArray[7]), (char) (cArray[8] ^ 0xa9)});
    }

    // decodes an obfuscated string
    public static String string10() {
        // Seven elements are set by the initializer, and the return statement uses each of them
        // exactly once, in order.
        final char[] cArray = {(char) 239, (char) 231, (char) 133, (char) 188, (char) 179, (char) 215, (char) 139};
        return String.valueOf(new char[]{(char) (cArray[0] ^ 0x80), (char) (-cArray[1] + 341), (char) (-cArray[2] + 213),
                (char) (-cArray[3] + 285), (char) (20943 / cArray[4]), (char) (24725 / cArray[5]), (char) (cArray[6] ^ 0xee)});
    }

    // decodes an obfuscated string
    public static String string11() {
        // Eight elements are set by the initializer. Positions 1, 2 and 5 divide, and the rest
        // subtract or XOR.
        final char[] cArray = {(char) 219, (char) 200, (char) 241, (char) 178, (char) 246, (char) 214, (char) 183, (char) 135};
        return String.valueOf(new char[]{(char) (-cArray[0] + 330), (char) (22000 / cArray[1]), (char) (19762 / cArray[2]),
                (char) (-cArray[3] + 279), (char) (cArray[4] ^ 0x85), (char) (25038 / cArray[5]), (char) (-cArray[6] + 292),
                (char) (cArray[7] ^ 0xe2)});
    }

    // decodes an obfuscated string
    public static String string12() {
        // Seven elements are set by the initializer. Positions 0 and 3 are divisions, so those
        // constants must stay nonzero.
        final char[] cArray = {(char) 137, (char) 212, (char) 177, (char) 168, (char) 220, (char) 144, (char) 233};
        return String.valueOf(new char[]{(char) (15207 / cArray[0]), (char) (cArray[1] ^ 0xba), (char) (-cArray[2] + 260),
                (char) (19488 / cArray[3]), (char) (-cArray[4] + 317), (char) (-cArray[5] + 258), (char) (cArray[6] ^ 0x9d)});
    }

    // decodes an obfuscated string
    public static String string13() {
        // Six elements are set by the initializer. Positions 2 and 3 divide, and the others
        // subtract or XOR, giving a six-character result.
        final char[] cArray = {(char) 160, (char) 247, (char) 176, (char) 204, (char) 193, (char) 249};
        return String.valueOf(new char[]{(char) (-cArray[0] + 271), (char) (-cArray[1] + 357), (char) (14608 / cArray[2]),
                (char) (23664 / cArray[3]), (char) (-cArray[4] + 304), (char) (cArray[5] ^ 0x89)});
    }
}

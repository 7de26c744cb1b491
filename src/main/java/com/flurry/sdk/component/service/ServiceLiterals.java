package com.flurry.sdk.component.service;

// Each method rebuilds a short string from character arithmetic at runtime.
public class ServiceLiterals {

  /**
   * Each method builds a fresh String on every call from a private char array, so callers never
   * share or change a cached value.
   */
  public static String decodeLiteral01() {
    // The array length fixes the result length: every slot is read exactly once, in index order,
    // so adding a slot without a matching token line changes nothing in the output.
    char[] chars = new char[3];
    chars[0] = 184;
    chars[1] = 203;
    chars[2] = 131;
    // Arithmetic on a char promotes it to int, so the division runs in int and truncates toward
    // zero before the cast narrows it back to a 16-bit char.
    char token0 = (char) (17848 / (chars[0]));
    // XOR is its own inverse, so the stored slot and the constant together give back the token,
    // and swapping the two operands gives the same char.
    char token1 = (char) (175 ^ (chars[1]));
    // Every divisor here is a nonzero constant, so this division can never throw
    // ArithmeticException.
    char token2 = (char) (15065 / (chars[2]));
    // String.valueOf(char[]) copies the array, so the returned String is independent of the local
    // token array.
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral02() {
    char[] chars = new char[3];
    chars[0] = 164;
    chars[1] = 241;
    chars[2] = 231;
    char token0 = (char) (15908 / (chars[0]));
    char token1 = (char) (154 ^ (chars[1]));
    char token2 = (char) (26565 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral03() {
    char[] chars = new char[3];
    chars[0] = 149;
    chars[1] = 243;
    chars[2] = 222;
    // Subtraction is done in int, so a slot larger than the constant gives a negative int, and the
    // char cast wraps it modulo 65536 instead of failing.
    char token0 = (char) (246 - (chars[0]));
    char token1 = (char) (25758 / (chars[1]));
    char token2 = (char) (25530 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral04() {
    char[] chars = new char[3];
    chars[0] = 209;
    chars[1] = 242;
    chars[2] = 152;
    // The three operations (integer division, subtraction from a constant, XOR) can be mixed
    // freely per position; each token depends only on its own slot and constant.
    char token0 = (char) (176 ^ (chars[0]));
    char token1 = (char) (24684 / (chars[1]));
    char token2 = (char) (267 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral05() {
    char[] chars = new char[3];
    chars[0] = 167;
    chars[1] = 167;
    chars[2] = 201;
    char token0 = (char) (18871 / (chars[0]));
    char token1 = (char) (264 - (chars[1]));
    char token2 = (char) (186 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral06() {
    char[] chars = new char[3];
    chars[0] = 172;
    chars[1] = 136;
    chars[2] = 253;
    char token0 = (char) (19436 / (chars[0]));
    char token1 = (char) (234 ^ (chars[1]));
    char token2 = (char) (29095 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral07() {
    char[] chars = new char[3];
    chars[0] = 242;
    chars[1] = 213;
    chars[2] = 192;
    char token0 = (char) (27346 / (chars[0]));
    char token1 = (char) (312 - (chars[1]));
    char token2 = (char) (179 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral08() {
    char[] chars = new char[3];
    chars[0] = 248;
    chars[1] = 150;
    chars[2] = 165;
    // All three positions use XOR here; the result is still exactly three chars long.
    char token0 = (char) (137 ^ (chars[0]));
    char token1 = (char) (242 ^ (chars[1]));
    char token2 = (char) (214 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral09() {
    char[] chars = new char[3];
    chars[0] = 161;
    chars[1] = 204;
    chars[2] = 223;
    char token0 = (char) (18193 / (chars[0]));
    char token1 = (char) (20604 / (chars[1]));
    char token2 = (char) (338 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral10() {
    char[] chars = new char[3];
    chars[0] = 213;
    chars[1] = 203;
    chars[2] = 148;
    char token0 = (char) (326 - (chars[0]));
    char token1 = (char) (20706 / (chars[1]));
    char token2 = (char) (231 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral11() {
    char[] chars = new char[3];
    chars[0] = 225;
    chars[1] = 222;
    chars[2] = 152;
    char token0 = (char) (144 ^ (chars[0]));
    char token1 = (char) (185 ^ (chars[1]));
    char token2 = (char) (235 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral12() {
    char[] chars = new char[3];
    chars[0] = 185;
    chars[1] = 165;
    chars[2] = 186;
    char token0 = (char) (200 ^ (chars[0]));
    char token1 = (char) (205 ^ (chars[1]));
    char token2 = (char) (301 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral13() {
    char[] chars = new char[3];
    chars[0] = 188;
    chars[1] = 145;
    chars[2] = 255;
    char token0 = (char) (205 ^ (chars[0]));
    char token1 = (char) (250 - (chars[1]));
    char token2 = (char) (140 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral14() {
    char[] chars = new char[3];
    chars[0] = 150;
    chars[1] = 194;
    chars[2] = 187;
    char token0 = (char) (231 ^ (chars[0]));
    char token1 = (char) (20564 / (chars[1]));
    char token2 = (char) (302 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral15() {
    char[] chars = new char[3];
    chars[0] = 161;
    chars[1] = 203;
    chars[2] = 202;
    char token0 = (char) (192 ^ (chars[0]));
    char token1 = (char) (303 - (chars[1]));
    char token2 = (char) (23230 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral16() {
    char[] chars = new char[3];
    chars[0] = 206;
    chars[1] = 142;
    chars[2] = 220;
    char token0 = (char) (19982 / (chars[0]));
    char token1 = (char) (249 - (chars[1]));
    char token2 = (char) (175 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral17() {
    char[] chars = new char[3];
    chars[0] = 139;
    chars[1] = 183;
    chars[2] = 192;
    char token0 = (char) (236 - (chars[0]));
    char token1 = (char) (19398 / (chars[1]));
    char token2 = (char) (179 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral18() {
    char[] chars = new char[3];
    chars[0] = 207;
    chars[1] = 191;
    chars[2] = 226;
    char token0 = (char) (174 ^ (chars[0]));
    char token1 = (char) (217 ^ (chars[1]));
    char token2 = (char) (25990 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral19() {
    char[] chars = new char[3];
    chars[0] = 130;
    chars[1] = 203;
    chars[2] = 249;
    char token0 = (char) (227 - (chars[0]));
    char token1 = (char) (319 - (chars[1]));
    char token2 = (char) (364 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral20() {
    // This longer variant follows the same rule as the three-char methods: one slot, one constant
    // and one operation per output position, 37 in all.
    char[] chars = new char[37];
    chars[0] = 182;
    chars[1] = 190;
    chars[2] = 217;
    chars[3] = 137;
    chars[4] = 172;
    chars[5] = 135;
    chars[6] = 149;
    chars[7] = 197;
    chars[8] = 149;
    chars[9] = 183;
    chars[10] = 173;
    chars[11] = 244;
    chars[12] = 247;
    chars[13] = 165;
    chars[14] = 151;
    chars[15] = 226;
    chars[16] = 127;
    chars[17] = 201;
    chars[18] = 239;
    chars[19] = 159;
    chars[20] = 179;
    chars[21] = 238;
    chars[22] = 207;
    chars[23] = 150;
    chars[24] = 212;
    chars[25] = 246;
    chars[26] = 247;
    chars[27] = 169;
    chars[28] = 132;
    chars[29] = 242;
    chars[30] = 239;
    chars[31] = 129;
    chars[32] = 255;
    chars[33] = 148;
    chars[34] = 165;
    chars[35] = 230;
    chars[36] = 145;
    // Output position equals slot index: token0 reads chars[0], token36 reads chars[36], and the
    // return array lists them in the same order.
    char token0 = (char) (279 - (chars[0]));
    char token1 = (char) (300 - (chars[1]));
    char token2 = (char) (189 ^ (chars[2]));
    char token3 = (char) (15618 / (chars[3]));
    char token4 = (char) (195 ^ (chars[4]));
    char token5 = (char) (240 - (chars[5]));
    char token6 = (char) (241 ^ (chars[6]));
    char token7 = (char) (235 ^ (chars[7]));
    char token8 = (char) (246 - (chars[8]));
    char token9 = (char) (282 - (chars[9]));
    char token10 = (char) (206 ^ (chars[10]));
    char token11 = (char) (155 ^ (chars[11]));
    char token12 = (char) (364 - (chars[12]));
    char token13 = (char) (18150 / (chars[13]));
    char token14 = (char) (17516 / (chars[14]));
    char token15 = (char) (341 - (chars[15]));
    // Integer division discards any remainder, so several constants map to the same char for one
    // slot; changing a constant by less than the slot value may leave the output unchanged.
    char token16 = (char) (5842 / (chars[16]));
    char token17 = (char) (13065 / (chars[17]));
    char token18 = (char) (338 - (chars[18]));
    char token19 = (char) (15741 / (chars[19]));
    char token20 = (char) (220 ^ (chars[20]));
    char token21 = (char) (355 - (chars[21]));
    char token22 = (char) (317 - (chars[22]));
    char token23 = (char) (17400 / (chars[23]));
    char token24 = (char) (13780 / (chars[24]));
    char token25 = (char) (28782 / (chars[25]));
    char token26 = (char) (28652 / (chars[26]));
    char token27 = (char) (193 ^ (chars[27]));
    char token28 = (char) (225 ^ (chars[28]));
    char token29 = (char) (26620 / (chars[29]));
    char token30 = (char) (355 - (chars[30]));
    char token31 = (char) (232 ^ (chars[31]));
    char token32 = (char) (156 ^ (chars[32]));
    char token33 = (char) (245 - (chars[33]));
    char token34 = (char) (281 - (chars[34]));
    char token35 = (char) (341 - (chars[35]));
    char token36 = (char) (227 ^ (chars[36]));
    // The returned length is always 37, the number of tokens listed here, whatever the arithmetic
    // yields.
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10, token11, token12, token13, token14, token15, token16, token17, token18, token19, token20, token21, token22, token23, token24, token25, token26, token27, token28, token29, token30, token31, token32, token33, token34, token35, token36 });
  }

  public static String decodeLiteral21() {
    // Each method has no parameters and no shared state, so it is thread-safe and gives the same
    // String content on every call.
    char[] chars = new char[3];
    chars[0] = 208;
    chars[1] = 181;
    chars[2] = 166;
    // The int quotient is narrowed to char by the cast; any value up to 65535 survives unchanged,
    // and only larger values would lose their high bits.
    char token0 = (char) (23504 / (chars[0]));
    // A slot greater than the constant makes the int result negative; the char cast then wraps it
    // into the upper range instead of throwing.
    char token1 = (char) (286 - (chars[1]));
    char token2 = (char) (281 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral22() {
    char[] chars = new char[3];
    chars[0] = 161;
    chars[1] = 240;
    chars[2] = 233;
    char token0 = (char) (274 - (chars[0]));
    // XOR of two values below 256 stays below 256, so this position always yields a char in the 0
    // to 255 range.
    char token1 = (char) (154 ^ (chars[1]));
    char token2 = (char) (154 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral23() {
    // The array length must match the number of token lines; a slot that is allocated but never
    // read would stay zero and add nothing to the output.
    char[] chars = new char[9];
    chars[0] = 242;
    chars[1] = 233;
    chars[2] = 212;
    chars[3] = 254;
    chars[4] = 141;
    chars[5] = 143;
    chars[6] = 153;
    chars[7] = 254;
    chars[8] = 185;
    // Slots are read only after all assignments above, so moving an assignment below its token
    // line would make that token read the default zero.
    char token0 = (char) (28072 / (chars[0]));
    char token1 = (char) (328 - (chars[1]));
    char token2 = (char) (182 ^ (chars[2]));
    char token3 = (char) (161 ^ (chars[3]));
    char token4 = (char) (254 ^ (chars[4]));
    char token5 = (char) (238 - (chars[5]));
    char token6 = (char) (16065 / (chars[6]));
    char token7 = (char) (24130 / (chars[7]));
    char token8 = (char) (285 - (chars[8]));
    // The return lists tokens in index order; reordering this array reorders the characters of the
    // result without any other error.
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8 });
  }

  public static String decodeLiteral24() {
    char[] chars = new char[11];
    chars[0] = 228;
    chars[1] = 237;
    chars[2] = 232;
    chars[3] = 129;
    chars[4] = 217;
    chars[5] = 175;
    chars[6] = 252;
    chars[7] = 218;
    chars[8] = 197;
    chars[9] = 148;
    chars[10] = 220;
    char token0 = (char) (26448 / (chars[0]));
    char token1 = (char) (178 ^ (chars[1]));
    char token2 = (char) (330 - (chars[2]));
    char token3 = (char) (12255 / (chars[3]));
    char token4 = (char) (332 - (chars[4]));
    char token5 = (char) (240 ^ (chars[5]));
    char token6 = (char) (351 - (chars[6]));
    char token7 = (char) (313 - (chars[7]));
    char token8 = (char) (171 ^ (chars[8]));
    char token9 = (char) (14060 / (chars[9]));
    char token10 = (char) (22220 / (chars[10]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10 });
  }

  public static String decodeLiteral25() {
    char[] chars = new char[9];
    chars[0] = 192;
    chars[1] = 184;
    chars[2] = 177;
    chars[3] = 205;
    chars[4] = 133;
    chars[5] = 202;
    chars[6] = 251;
    chars[7] = 223;
    chars[8] = 161;
    char token0 = (char) (22272 / (chars[0]));
    char token1 = (char) (231 ^ (chars[1]));
    char token2 = (char) (17346 / (chars[2]));
    char token3 = (char) (19475 / (chars[3]));
    char token4 = (char) (248 - (chars[4]));
    char token5 = (char) (297 - (chars[5]));
    char token6 = (char) (356 - (chars[6]));
    char token7 = (char) (318 - (chars[7]));
    char token8 = (char) (197 ^ (chars[8]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8 });
  }

  public static String decodeLiteral26() {
    // This always returns a new String of length zero and never null, since it copies a
    // zero-length array.
    return String.valueOf(new char[0]);
  }

  public static String decodeLiteral27() {
    char[] chars = new char[11];
    chars[0] = 168;
    chars[1] = 229;
    chars[2] = 230;
    chars[3] = 142;
    chars[4] = 130;
    chars[5] = 185;
    chars[6] = 223;
    chars[7] = 166;
    chars[8] = 170;
    chars[9] = 173;
    chars[10] = 144;
    // Positions are independent: editing one slot or constant changes only the matching output
    // char.
    char token0 = (char) (19320 / (chars[0]));
    char token1 = (char) (186 ^ (chars[1]));
    char token2 = (char) (26680 / (chars[2]));
    char token3 = (char) (209 ^ (chars[3]));
    char token4 = (char) (14170 / (chars[4]));
    char token5 = (char) (280 - (chars[5]));
    char token6 = (char) (189 ^ (chars[6]));
    char token7 = (char) (15770 / (chars[7]));
    char token8 = (char) (19550 / (chars[8]));
    char token9 = (char) (242 ^ (chars[9]));
    // Every divisor in this method is a slot set above to a nonzero value, so no division by zero
    // can occur here.
    char token10 = (char) (16128 / (chars[10]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10 });
  }

  public static String decodeLiteral28() {
    char[] chars = new char[11];
    chars[0] = 163;
    chars[1] = 189;
    chars[2] = 138;
    chars[3] = 212;
    chars[4] = 246;
    chars[5] = 146;
    chars[6] = 147;
    chars[7] = 139;
    chars[8] = 191;
    chars[9] = 221;
    chars[10] = 170;
    char token0 = (char) (18745 / (chars[0]));
    char token1 = (char) (226 ^ (chars[1]));
    char token2 = (char) (15456 / (chars[2]));
    char token3 = (char) (139 ^ (chars[3]));
    char token4 = (char) (26814 / (chars[4]));
    char token5 = (char) (205 ^ (chars[5]));
    char token6 = (char) (241 ^ (chars[6]));
    char token7 = (char) (13205 / (chars[7]));
    char token8 = (char) (306 - (chars[8]));
    char token9 = (char) (20995 / (chars[9]));
    char token10 = (char) (282 - (chars[10]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10 });
  }

  public static String decodeLiteral29() {
    char[] chars = new char[8];
    chars[0] = 192;
    chars[1] = 166;
    chars[2] = 147;
    chars[3] = 186;
    chars[4] = 233;
    chars[5] = 161;
    chars[6] = 249;
    chars[7] = 247;
    char token0 = (char) (272 - (chars[0]));
    char token1 = (char) (249 - (chars[1]));
    char token2 = (char) (14847 / (chars[2]));
    char token3 = (char) (300 - (chars[3]));
    char token4 = (char) (27494 / (chars[4]));
    char token5 = (char) (16905 / (chars[5]));
    char token6 = (char) (348 - (chars[6]));
    char token7 = (char) (24947 / (chars[7]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7 });
  }

  public static String decodeLiteral30() {
    // The same per-position scheme applies for all 22 slots; the result length is fixed at 22.
    char[] chars = new char[22];
    chars[0] = 191;
    chars[1] = 139;
    chars[2] = 160;
    chars[3] = 132;
    chars[4] = 173;
    chars[5] = 164;
    chars[6] = 244;
    chars[7] = 146;
    chars[8] = 225;
    chars[9] = 244;
    chars[10] = 144;
    chars[11] = 209;
    chars[12] = 162;
    chars[13] = 187;
    chars[14] = 224;
    chars[15] = 133;
    chars[16] = 166;
    chars[17] = 193;
    chars[18] = 243;
    chars[19] = 222;
    chars[20] = 224;
    chars[21] = 183;
    char token0 = (char) (204 ^ (chars[0]));
    char token1 = (char) (255 - (chars[1]));
    char token2 = (char) (257 - (chars[2]));
    char token3 = (char) (246 - (chars[3]));
    char token4 = (char) (217 ^ (chars[4]));
    char token5 = (char) (13120 / (chars[5]));
    char token6 = (char) (327 - (chars[6]));
    char token7 = (char) (247 - (chars[7]));
    char token8 = (char) (25650 / (chars[8]));
    char token9 = (char) (362 - (chars[9]));
    char token10 = (char) (249 - (chars[10]));
    char token11 = (char) (178 ^ (chars[11]));
    char token12 = (char) (16362 / (chars[12]));
    char token13 = (char) (155 ^ (chars[13]));
    char token14 = (char) (218 ^ (chars[14]));
    // A subtraction constant smaller than some slot values can go negative, and the char cast
    // wraps the result modulo 65536.
    char token15 = (char) (165 - (chars[15]));
    char token16 = (char) (213 ^ (chars[16]));
    char token17 = (char) (181 ^ (chars[17]));
    char token18 = (char) (146 ^ (chars[18]));
    char token19 = (char) (336 - (chars[19]));
    char token20 = (char) (340 - (chars[20]));
    char token21 = (char) (215 - (chars[21]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10, token11, token12, token13, token14, token15, token16, token17, token18, token19, token20, token21 });
  }

  public static String decodeLiteral31() {
    char[] chars = new char[7];
    chars[0] = 216;
    chars[1] = 148;
    chars[2] = 199;
    chars[3] = 247;
    chars[4] = 146;
    chars[5] = 239;
    chars[6] = 201;
    char token0 = (char) (22032 / (chars[0]));
    char token1 = (char) (245 - (chars[1]));
    char token2 = (char) (20895 / (chars[2]));
    char token3 = (char) (355 - (chars[3]));
    // A small constant divided by a larger slot truncates toward zero, so the quotient can be 0,
    // which becomes the char with code zero rather than an error.
    char token4 = (char) (4672 / (chars[4]));
    char token5 = (char) (297 - (chars[5]));
    char token6 = (char) (233 - (chars[6]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6 });
  }

  public static String decodeLiteral32() {
    char[] chars = new char[11];
    chars[0] = 149;
    chars[1] = 232;
    chars[2] = 221;
    chars[3] = 228;
    chars[4] = 209;
    chars[5] = 157;
    chars[6] = 168;
    chars[7] = 208;
    chars[8] = 203;
    chars[9] = 131;
    chars[10] = 203;
    char token0 = (char) (17135 / (chars[0]));
    char token1 = (char) (183 ^ (chars[1]));
    char token2 = (char) (337 - (chars[2]));
    char token3 = (char) (323 - (chars[3]));
    char token4 = (char) (318 - (chars[4]));
    char token5 = (char) (252 - (chars[5]));
    char token6 = (char) (266 - (chars[6]));
    char token7 = (char) (303 - (chars[7]));
    char token8 = (char) (23345 / (chars[8]));
    char token9 = (char) (226 - (chars[9]));
    char token10 = (char) (22736 / (chars[10]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10 });
  }

  public static String decodeLiteral33() {
    // As with the other long methods, there are 17 slots and 17 tokens, each read once in order.
    char[] chars = new char[17];
    chars[0] = 233;
    chars[1] = 171;
    chars[2] = 243;
    chars[3] = 144;
    chars[4] = 197;
    chars[5] = 136;
    chars[6] = 216;
    chars[7] = 217;
    chars[8] = 140;
    chars[9] = 222;
    chars[10] = 255;
    chars[11] = 188;
    chars[12] = 254;
    chars[13] = 247;
    chars[14] = 162;
    chars[15] = 144;
    chars[16] = 237;
    char token0 = (char) (310 - (chars[0]));
    char token1 = (char) (19665 / (chars[1]));
    char token2 = (char) (148 ^ (chars[2]));
    char token3 = (char) (9504 / (chars[3]));
    char token4 = (char) (166 ^ (chars[4]));
    char token5 = (char) (11288 / (chars[5]));
    char token6 = (char) (189 ^ (chars[6]));
    char token7 = (char) (24738 / (chars[7]));
    char token8 = (char) (16520 / (chars[8]));
    char token9 = (char) (23310 / (chars[9]));
    char token10 = (char) (354 - (chars[10]));
    char token11 = (char) (217 ^ (chars[11]));
    char token12 = (char) (174 ^ (chars[12]));
    char token13 = (char) (133 ^ (chars[13]));
    char token14 = (char) (205 ^ (chars[14]));
    char token15 = (char) (232 ^ (chars[15]));
    char token16 = (char) (28677 / (chars[16]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10, token11, token12, token13, token14, token15, token16 });
  }

  public static String decodeLiteral34() {
    char[] chars = new char[16];
    chars[0] = 182;
    chars[1] = 198;
    chars[2] = 173;
    chars[3] = 202;
    chars[4] = 243;
    chars[5] = 192;
    chars[6] = 240;
    chars[7] = 199;
    chars[8] = 236;
    chars[9] = 252;
    chars[10] = 222;
    chars[11] = 215;
    // A slot below 128 is still a valid char; the operations do not assume the high bit is set.
    chars[12] = 127;
    chars[13] = 133;
    chars[14] = 246;
    chars[15] = 225;
    char token0 = (char) (297 - (chars[0]));
    char token1 = (char) (302 - (chars[1]));
    char token2 = (char) (19203 / (chars[2]));
    char token3 = (char) (24038 / (chars[3]));
    char token4 = (char) (321 - (chars[4]));
    char token5 = (char) (303 - (chars[5]));
    char token6 = (char) (132 ^ (chars[6]));
    char token7 = (char) (174 ^ (chars[7]));
    char token8 = (char) (24072 / (chars[8]));
    char token9 = (char) (149 ^ (chars[9]));
    char token10 = (char) (189 ^ (chars[10]));
    char token11 = (char) (20855 / (chars[11]));
    // Because integer division truncates, a constant that is not an exact multiple of its slot
    // still yields the floor of the quotient.
    char token12 = (char) (14732 / (chars[12]));
    char token13 = (char) (238 - (chars[13]));
    char token14 = (char) (27306 / (chars[14]));
    char token15 = (char) (24750 / (chars[15]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10, token11, token12, token13, token14, token15 });
  }

  public static String decodeLiteral35() {
    char[] chars = new char[7];
    chars[0] = 180;
    chars[1] = 168;
    chars[2] = 242;
    chars[3] = 202;
    chars[4] = 172;
    chars[5] = 232;
    chars[6] = 143;
    char token0 = (char) (282 - (chars[0]));
    char token1 = (char) (16296 / (chars[1]));
    char token2 = (char) (347 - (chars[2]));
    char token3 = (char) (21816 / (chars[3]));
    char token4 = (char) (5504 / (chars[4]));
    char token5 = (char) (290 - (chars[5]));
    char token6 = (char) (175 - (chars[6]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6 });
  }

  public static String decodeLiteral36() {
    char[] chars = new char[11];
    chars[0] = 185;
    chars[1] = 142;
    chars[2] = 163;
    chars[3] = 191;
    chars[4] = 175;
    chars[5] = 253;
    chars[6] = 181;
    chars[7] = 141;
    chars[8] = 216;
    chars[9] = 239;
    chars[10] = 189;
    char token0 = (char) (202 ^ (chars[0]));
    char token1 = (char) (13490 / (chars[1]));
    char token2 = (char) (211 ^ (chars[2]));
    char token3 = (char) (286 - (chars[3]));
    char token4 = (char) (19075 / (chars[4]));
    char token5 = (char) (348 - (chars[5]));
    char token6 = (char) (17738 / (chars[6]));
    char token7 = (char) (210 ^ (chars[7]));
    char token8 = (char) (24840 / (chars[8]));
    char token9 = (char) (22705 / (chars[9]));
    char token10 = (char) (205 ^ (chars[10]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10 });
  }

  public static String decodeLiteral37() {
    char[] chars = new char[3];
    chars[0] = 139;
    chars[1] = 212;
    chars[2] = 199;
    char token0 = (char) (234 ^ (chars[0]));
    char token1 = (char) (21200 / (chars[1]));
    char token2 = (char) (22885 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral38() {
    char[] chars = new char[3];
    chars[0] = 254;
    chars[1] = 133;
    chars[2] = 179;
    char token0 = (char) (24638 / (chars[0]));
    char token1 = (char) (238 ^ (chars[1]));
    char token2 = (char) (294 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral39() {
    char[] chars = new char[3];
    chars[0] = 243;
    chars[1] = 224;
    chars[2] = 143;
    char token0 = (char) (23571 / (chars[0]));
    char token1 = (char) (330 - (chars[1]));
    char token2 = (char) (252 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral40() {
    char[] chars = new char[3];
    chars[0] = 250;
    chars[1] = 249;
    chars[2] = 208;
    char token0 = (char) (24250 / (chars[0]));
    char token1 = (char) (159 ^ (chars[1]));
    char token2 = (char) (23920 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral41() {
    char[] chars = new char[3];
    chars[0] = 237;
    chars[1] = 235;
    chars[2] = 148;
    char token0 = (char) (22989 / (chars[0]));
    char token1 = (char) (159 ^ (chars[1]));
    char token2 = (char) (17020 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral42() {
    // Five positions mixing four XORs and one division; the output is always five chars long.
    char[] chars = new char[5];
    chars[0] = 165;
    chars[1] = 219;
    chars[2] = 219;
    chars[3] = 244;
    chars[4] = 200;
    char token0 = (char) (213 ^ (chars[0]));
    char token1 = (char) (180 ^ (chars[1]));
    char token2 = (char) (172 ^ (chars[2]));
    char token3 = (char) (145 ^ (chars[3]));
    char token4 = (char) (22800 / (chars[4]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4 });
  }

  public static String decodeLiteral43() {
    // Twelve slots and twelve tokens; any mismatch between the array length and the token count
    // silently changes the output length or leaves slots unread.
    char[] chars = new char[12];
    chars[0] = 180;
    chars[1] = 237;
    chars[2] = 232;
    chars[3] = 170;
    chars[4] = 239;
    chars[5] = 231;
    chars[6] = 252;
    chars[7] = 253;
    chars[8] = 160;
    chars[9] = 216;
    chars[10] = 166;
    chars[11] = 171;
    char token0 = (char) (19800 / (chars[0]));
    char token1 = (char) (348 - (chars[1]));
    char token2 = (char) (156 ^ (chars[2]));
    char token3 = (char) (275 - (chars[3]));
    char token4 = (char) (341 - (chars[4]));
    char token5 = (char) (24255 / (chars[5]));
    char token6 = (char) (24948 / (chars[6]));
    char token7 = (char) (350 - (chars[7]));
    char token8 = (char) (276 - (chars[8]));
    char token9 = (char) (177 ^ (chars[9]));
    char token10 = (char) (277 - (chars[10]));
    char token11 = (char) (281 - (chars[11]));
    return String.valueOf(new char[]{ token0, token1, token2, token3, token4, token5, token6, token7, token8, token9, token10, token11 });
  }

  public static String decodeLiteral44() {
    char[] chars = new char[3];
    chars[0] = 200;
    chars[1] = 158;
    chars[2] = 181;
    char token0 = (char) (297 - (chars[0]));
    char token1 = (char) (250 ^ (chars[1]));
    char token2 = (char) (20815 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral45() {
    char[] chars = new char[3];
    chars[0] = 197;
    chars[1] = 235;
    chars[2] = 167;
    char token0 = (char) (164 ^ (chars[0]));
    char token1 = (char) (342 - (chars[1]));
    char token2 = (char) (212 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral46() {
    char[] chars = new char[3];
    chars[0] = 179;
    chars[1] = 253;
    chars[2] = 181;
    char token0 = (char) (210 ^ (chars[0]));
    char token1 = (char) (26818 / (chars[1]));
    char token2 = (char) (20815 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral47() {
    char[] chars = new char[3];
    chars[0] = 166;
    chars[1] = 254;
    chars[2] = 187;
    char token0 = (char) (16102 / (chars[0]));
    char token1 = (char) (152 ^ (chars[1]));
    char token2 = (char) (21505 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral48() {
    char[] chars = new char[3];
    chars[0] = 177;
    chars[1] = 229;
    chars[2] = 231;
    char token0 = (char) (20001 / (chars[0]));
    char token1 = (char) (132 ^ (chars[1]));
    char token2 = (char) (26565 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral49() {
    char[] chars = new char[3];
    chars[0] = 190;
    chars[1] = 221;
    chars[2] = 185;
    char token0 = (char) (303 - (chars[0]));
    char token1 = (char) (21658 / (chars[1]));
    char token2 = (char) (202 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral50() {
    char[] chars = new char[3];
    chars[0] = 251;
    chars[1] = 249;
    chars[2] = 153;
    // With only XOR, each output char depends only on the low bits of its slot and constant, and
    // the result stays below 256.
    char token0 = (char) (138 ^ (chars[0]));
    char token1 = (char) (154 ^ (chars[1]));
    char token2 = (char) (234 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral51() {
    char[] chars = new char[3];
    chars[0] = 216;
    chars[1] = 183;
    chars[2] = 251;
    char token0 = (char) (169 ^ (chars[0]));
    char token1 = (char) (211 ^ (chars[1]));
    // The int result of the subtraction is narrowed by the cast; when it fits in 0 to 65535 it is
    // kept exactly.
    char token2 = (char) (366 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral52() {
    char[] chars = new char[3];
    chars[0] = 236;
    chars[1] = 245;
    chars[2] = 184;
    char token0 = (char) (26668 / (chars[0]));
    char token1 = (char) (24745 / (chars[1]));
    char token2 = (char) (203 ^ (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral53() {
    char[] chars = new char[3];
    chars[0] = 162;
    chars[1] = 224;
    chars[2] = 233;
    char token0 = (char) (18306 / (chars[0]));
    char token1 = (char) (134 ^ (chars[1]));
    char token2 = (char) (26795 / (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral54() {
    char[] chars = new char[3];
    chars[0] = 171;
    chars[1] = 230;
    chars[2] = 163;
    char token0 = (char) (284 - (chars[0]));
    char token1 = (char) (23690 / (chars[1]));
    char token2 = (char) (278 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }

  public static String decodeLiteral55() {
    char[] chars = new char[3];
    chars[0] = 231;
    chars[1] = 168;
    chars[2] = 165;
    // The methods are static and keep no state between calls, so calling them in any order or from
    // several threads gives the same results.
    char token0 = (char) (26103 / (chars[0]));
    char token1 = (char) (192 ^ (chars[1]));
    char token2 = (char) (280 - (chars[2]));
    return String.valueOf(new char[]{ token0, token1, token2 });
  }
}

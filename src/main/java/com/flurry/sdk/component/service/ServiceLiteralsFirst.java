package com.flurry.sdk.component.service;

// Each method rebuilds a short string from character arithmetic at runtime.
public class ServiceLiteralsFirst {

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
}

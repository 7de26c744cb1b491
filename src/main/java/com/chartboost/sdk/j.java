/*
 * Three static methods each return a fixed string, rebuilt on every call from a local table of
 * stored values with no field or cache shared between them. Each result character combines one
 * table entry with a constant written inline, so the methods need no setup and can be called in
 * any order or from any thread.
 */
package com.chartboost.sdk;

public class j
{
    // Each method rebuilds a string from encoded character values.
    public static String c()
    {
        // Fourteen entries, one for each character returned; each index is read exactly once, in
        // order, by the expression below.
        final char[] data = {
            251,
            223,
            163,
            168,
            237,
            213,
            194,
            214,
            143,
            235,
            208,
            140,
            188,
            245
        };

        // Operands are promoted to int, combined by subtraction, XOR or integer division, then
        // narrowed back to a 16-bit char, so changing any table entry or its paired constant
        // changes only that one character.
        return String.valueOf(new char[]{
            (char)(318 - data[0]),
            (char)(157 ^ data[1]),
            (char)(14018 / data[2]),
            (char)(273 - data[3]),
            (char)(338 - data[4]),
            (char)(162 ^ data[5]),
            (char)(274 - data[6]),
            (char)(164 ^ data[7]),
            (char)(224 ^ data[8]),
            (char)(351 - data[9]),
            (char)(191 ^ data[10]),
            (char)(239 - data[11]),
            (char)(299 - data[12]),
            (char)(353 - data[13])
        });
    }

    /**
     * Builds its table element by element rather than with an initializer, but follows the same
     * per-character scheme.
     */
    public static String d()
    {
        // Sized to exactly 41, matching the number of output characters; an index past the end
        // would throw.
        final char[] data = new char[41];
        data[0] = 158;
        data[1] = 200;
        data[2] = 218;
        data[3] = 210;
        data[4] = 240;
        data[5] = 252;
        data[6] = 136;
        data[7] = 238;
        data[8] = 162;
        data[9] = 132;
        data[10] = 233;
        data[11] = 238;
        data[12] = 160;
        data[13] = 227;
        data[14] = 156;
        data[15] = 130;
        data[16] = 185;
        data[17] = 242;
        data[18] = 249;
        data[19] = 171;
        data[20] = 191;
        data[21] = 150;
        data[22] = 255;
        data[23] = 251;
        data[24] = 133;
        data[25] = 201;
        data[26] = 238;
        data[27] = 201;
        data[28] = 195;
        data[29] = 171;
        data[30] = 204;
        data[31] = 197;
        data[32] = 229;
        data[33] = 246;
        data[34] = 245;
        data[35] = 194;
        data[36] = 176;
        data[37] = 164;
        data[38] = 134;
        data[39] = 234;
        data[40] = 201;

        // Divisions truncate toward zero and never divide by zero because every stored entry is
        // nonzero; the operation used varies per position, so each line must keep its own
        // constant.
        return String.valueOf(new char[]{
            (char)(data[0] ^ 219),
            (char)(320 - data[1]),
            (char)(data[2] ^ 185),
            (char)(21210 / data[3]),
            (char)(data[4] ^ 128),
            (char)(data[5] ^ 136),
            (char)(14280 / data[6]),
            (char)(349 - data[7]),
            (char)(data[8] ^ 204),
            (char)(164 - data[9]),
            (char)(26562 / data[10]),
            (char)(23086 / data[11]),
            (char)(data[12] ^ 201),
            (char)(data[13] ^ 144),
            (char)(257 - data[14]),
            (char)(13000 / data[15]),
            (char)(5920 / data[16]),
            (char)(28798 / data[17]),
            (char)(data[18] ^ 145),
            (char)(data[19] ^ 194),
            (char)(299 - data[20]),
            (char)(251 - data[21]),
            (char)(8160 / data[22]),
            (char)(data[23] ^ 151),
            (char)(12901 / data[24]),
            (char)(24321 / data[25]),
            (char)(26418 / data[26]),
            (char)(data[27] ^ 188),
            (char)(22620 / data[28]),
            (char)(276 - data[29]),
            (char)(data[30] ^ 162),
            (char)(data[31] ^ 162),
            (char)(261 - data[32]),
            (char)(20418 / data[33]),
            (char)(data[34] ^ 128),
            (char)(data[35] ^ 160),
            (char)(294 - data[36]),
            (char)(17220 / data[37]),
            (char)(data[38] ^ 227),
            (char)(353 - data[39]),
            (char)(316 - data[40])
        });
    }

    /**
     * Returns a nine-character string by the same scheme.
     */
    public static String e(){
        final char[] data = new char[9];
        data[0] = 134;
        data[1] = 196;
        data[2] = 163;
        data[3] = 229;
        data[4] = 148;
        data[5] = 196;
        data[6] = 232;
        data[7] = 248;
        data[8] = 236;

        // Each entry pairs with a constant by the operation used at that position.
        return String.valueOf(new char[]{
            (char)(data[0] ^ 242),
            (char)(22344 / data[1]),
            (char)(284 - data[2]),
            (char)(305 - data[3]),
            (char)(245 - data[4]),
            (char)(23716 / data[5]),
            (char)(343 - data[6]),
            (char)(data[7] ^ 141),
            (char)(27376 / data[8])
        });
    }
}

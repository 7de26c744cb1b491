package com.mopub.mobileads.z;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two public lists of strings that are filled once, when the class is first loaded. The
 * lists are mutable, so any caller can add to or clear them after that.
 */
public class n {
    /**
     * Filled by the static block from b() then c(), in that order, so index 0 comes from b() and
     * index 1 from c().
     */
    public static final List<String> a = new ArrayList<String>();
    /**
     * Filled from d() through o() in declaration order, giving twelve entries. Callers relying on
     * a position must keep this order.
     */
    public static final List<String> b = new ArrayList<String>();

    static {
        // The lists are final but not wrapped as unmodifiable. Each load of the class runs this
        // block once, so no entry is added twice.
        a.add(b());
        a.add(c());

        // Adding, removing or reordering a line here shifts the index of every later entry in b.
        b.add(d());
        b.add(e());
        b.add(f());
        b.add(g());
        b.add(h());
        b.add(i());
        b.add(j());
        b.add(k());
        b.add(l());
        b.add(m());
        b.add(n());
        b.add(o());
    }

    // Each method below rebuilds a string from an encoded char table.

    /* Primary */
    public static String b() {
        // The table length must match the number of terms in the return expression. A shorter
        // table throws ArrayIndexOutOfBoundsException when the class initializes, which makes the
        // class unusable.
        final char[] nameCodePoints = {144, 232, 194, 219, 198, 234};

        // Each character comes from one table entry by one of three rules: a constant divided by
        // the entry, a constant minus the entry, or the entry XORed with a constant. The char
        // operand is widened to int first. Division truncates toward zero, so the constant only
        // needs to fall within one divisor's width of the target value. The cast back to char
        // keeps the low 16 bits, so a subtraction that goes negative wraps instead of failing.
        return String.valueOf((char) (14256 / nameCodePoints[0]))
                + (char) (22504 / nameCodePoints[1])
                + (char) (21146 / nameCodePoints[2])
                + (char) (22119 / nameCodePoints[3])
                + (char) (nameCodePoints[4] ^ 180)
                + (char) (331 - nameCodePoints[5]);
    }

    /**
     * Follows the same scheme as b(). The table and the formulas pair up by index, so editing one
     * side alone changes the output.
     */
    public static String c() {
        final char[] nameCodePoints = {205, 164, 193, 136};

        // The result is computed fresh on each call, not cached. The static block calls each
        // method only once.
        return String.valueOf((char) (nameCodePoints[0] ^ 169))
                + (char) (16236 / nameCodePoints[1])
                + (char) (20265 / nameCodePoints[2])
                + (char) (14824 / nameCodePoints[3]);
    }

    /* Secondary */
    public static String d() {
        // Each entry is paired with its own constant and operator. Changing either one changes
        // only the character at that position.
        final char[] nameCodePoints = {214, 250, 203, 147, 195, 190, 208, 244, 145, 162};

        return String.valueOf((char) (nameCodePoints[0] ^ 165))
                + (char) (24750 / nameCodePoints[1])
                + (char) (23142 / nameCodePoints[2])
                + (char) (248 - nameCodePoints[3])
                + (char) (296 - nameCodePoints[4])
                + (char) (nameCodePoints[5] ^ 208)
                + (char) (323 - nameCodePoints[6])
                + (char) (nameCodePoints[7] ^ 156)
                + (char) (256 - nameCodePoints[8])
                + (char) (nameCodePoints[9] ^ 214);
    }

    /**
     * The same scheme applies with eleven entries. No entry in this table is zero, so none of the
     * divisions can throw ArithmeticException.
     */
    public static String e() {
        final char[] nameCodePoints = {187, 144, 164, 144, 200, 212, 131, 239, 212, 140, 173};

        return String.valueOf((char) (21505 / nameCodePoints[0]))
                + (char) (14256 / nameCodePoints[1])
                + (char) (278 - nameCodePoints[2])
                + (char) (14544 / nameCodePoints[3])
                + (char) (301 - nameCodePoints[4])
                + (char) (nameCodePoints[5] ^ 186)
                + (char) (nameCodePoints[6] ^ 220)
                + (char) (nameCodePoints[7] ^ 156)
                + (char) (22048 / nameCodePoints[8])
                + (char) (251 - nameCodePoints[9])
                + (char) (289 - nameCodePoints[10]);
    }

    /**
     * The same scheme applies. The divisor entries here are all nonzero, and that must stay true
     * for any edit to a division term.
     */
    public static String f() {
        final char[] nameCodePoints = {143, 252, 252, 134, 130, 207, 133, 169, 191, 203, 217};

        return String.valueOf((char) (258 - nameCodePoints[0]))
                + (char) (24948 / nameCodePoints[1])
                + (char) (366 - nameCodePoints[2])
                + (char) (nameCodePoints[3] ^ 227)
                + (char) (13130 / nameCodePoints[4])
                + (char) (22770 / nameCodePoints[5])
                + (char) (178 - nameCodePoints[6])
                + (char) (19435 / nameCodePoints[7])
                + (char) (19864 / nameCodePoints[8])
                + (char) (nameCodePoints[9] ^ 164)
                + (char) (nameCodePoints[10] ^ 173);
    }

    /**
     * The same scheme applies with eleven terms.
     */
    public static String g() {
        final char[] nameCodePoints = {141, 169, 221, 166, 191, 155, 184, 165, 208, 192, 189};

        return String.valueOf((char) (nameCodePoints[0] ^ 254))
                + (char) (268 - nameCodePoints[1])
                + (char) (335 - nameCodePoints[2])
                + (char) (267 - nameCodePoints[3])
                + (char) (19291 / nameCodePoints[4])
                + (char) (nameCodePoints[5] ^ 245)
                + (char) (216 - nameCodePoints[6])
                + (char) (nameCodePoints[7] ^ 214)
                + (char) (312 - nameCodePoints[8])
                + (char) (nameCodePoints[9] ^ 175)
                + (char) (305 - nameCodePoints[10]);
    }

    /**
     * The same scheme applies with thirteen terms, each reading the entry at its own index.
     */
    public static String h() {
        final char[] nameCodePoints = {200, 218, 147, 138, 199, 145, 211, 167, 243, 226, 203, 135, 145};

        return String.valueOf((char) (nameCodePoints[0] ^ 187))
                + (char) (21582 / nameCodePoints[1])
                + (char) (16758 / nameCodePoints[2])
                + (char) (nameCodePoints[3] ^ 239)
                + (char) (nameCodePoints[4] ^ 162)
                + (char) (15950 / nameCodePoints[5])
                + (char) (nameCodePoints[6] ^ 176)
                + (char) (264 - nameCodePoints[7])
                + (char) (27216 / nameCodePoints[8])
                + (char) (nameCodePoints[9] ^ 150)
                + (char) (23751 / nameCodePoints[10])
                + (char) (nameCodePoints[11] ^ 245)
                + (char) (14645 / nameCodePoints[12]);
    }

    /**
     * The same scheme applies with fourteen terms.
     */
    public static String i() {
        final char[] nameCodePoints = {133, 175, 241, 127, 232, 131, 220, 212, 240, 153, 130, 153, 185, 223};

        return String.valueOf((char) (15295 / nameCodePoints[0]))
                + (char) (nameCodePoints[1] ^ 204)
                + (char) (nameCodePoints[2] ^ 131)
                + (char) (228 - nameCodePoints[3])
                + (char) (333 - nameCodePoints[4])
                + (char) (nameCodePoints[5] ^ 237)
                + (char) (nameCodePoints[6] ^ 131)
                + (char) (20988 / nameCodePoints[7])
                + (char) (nameCodePoints[8] ^ 145)
                + (char) (17136 / nameCodePoints[9])
                + (char) (246 - nameCodePoints[10])
                + (char) (270 - nameCodePoints[11])
                + (char) (299 - nameCodePoints[12])
                + (char) (nameCodePoints[13] ^ 186);
    }

    /**
     * The same scheme applies with fourteen terms.
     */
    public static String j() {
        final char[] nameCodePoints = {248, 148, 179, 215, 202, 248, 202, 159, 234, 226, 195, 161, 209, 146};

        return String.valueOf((char) (363 - nameCodePoints[0]))
                + (char) (nameCodePoints[1] ^ 247)
                + (char) (20406 / nameCodePoints[2])
                + (char) (316 - nameCodePoints[3])
                + (char) (303 - nameCodePoints[4])
                + (char) (27280 / nameCodePoints[5])
                + (char) (nameCodePoints[6] ^ 231)
                + (char) (nameCodePoints[7] ^ 252)
                + (char) (331 - nameCodePoints[8])
                + (char) (25312 / nameCodePoints[9])
                + (char) (22620 / nameCodePoints[10])
                + (char) (nameCodePoints[11] ^ 212)
                + (char) (323 - nameCodePoints[12])
                + (char) (nameCodePoints[13] ^ 247);
    }

    /**
     * The same scheme applies with fourteen terms.
     */
    public static String k() {
        final char[] nameCodePoints = {235, 190, 203, 154, 155, 255, 203, 140, 250, 217, 225, 184, 150, 152};

        return String.valueOf((char) (nameCodePoints[0] ^ 152))
                + (char) (nameCodePoints[1] ^ 221)
                + (char) (23142 / nameCodePoints[2])
                + (char) (255 - nameCodePoints[3])
                + (char) (256 - nameCodePoints[4])
                + (char) (nameCodePoints[5] ^ 145)
                + (char) (nameCodePoints[6] ^ 235)
                + (char) (nameCodePoints[7] ^ 239)
                + (char) (24250 / nameCodePoints[8])
                + (char) (329 - nameCodePoints[9])
                + (char) (341 - nameCodePoints[10])
                + (char) (nameCodePoints[11] ^ 205)
                + (char) (17100 / nameCodePoints[12])
                + (char) (253 - nameCodePoints[13]);
    }

    /**
     * The same scheme applies with nine terms.
     */
    public static String l() {
        final char[] nameCodePoints = {135, 206, 211, 250, 159, 150, 233, 220, 230};

        return String.valueOf((char) (nameCodePoints[0] ^ 244))
                + (char) (305 - nameCodePoints[1])
                + (char) (nameCodePoints[2] ^ 161)
                + (char) (25250 / nameCodePoints[3])
                + (char) (nameCodePoints[4] ^ 250)
                + (char) (260 - nameCodePoints[5])
                + (char) (332 - nameCodePoints[6])
                + (char) (317 - nameCodePoints[7])
                + (char) (25760 / nameCodePoints[8]);
    }

    /**
     * The same scheme applies with ten terms.
     */
    public static String m() {
        final char[] nameCodePoints = {161, 172, 161, 233, 171, 136, 233, 163, 206, 254};

        return String.valueOf((char) (18515 / nameCodePoints[0]))
                + (char) (271 - nameCodePoints[1])
                + (char) (18354 / nameCodePoints[2])
                + (char) (23533 / nameCodePoints[3])
                + (char) (272 - nameCodePoints[4])
                + (char) (246 - nameCodePoints[5])
                + (char) (nameCodePoints[6] ^ 182)
                + (char) (262 - nameCodePoints[7])
                + (char) (303 - nameCodePoints[8])
                + (char) (nameCodePoints[9] ^ 142);
    }

    /**
     * The same scheme applies with ten terms.
     */
    public static String n() {
        final char[] nameCodePoints = {220, 222, 172, 188, 165, 219, 152, 194, 176, 175};

        return String.valueOf((char) (25300 / nameCodePoints[0]))
                + (char) (nameCodePoints[1] ^ 189)
                + (char) (19608 / nameCodePoints[2])
                + (char) (18988 / nameCodePoints[3])
                + (char) (266 - nameCodePoints[4])
                + (char) (329 - nameCodePoints[5])
                + (char) (nameCodePoints[6] ^ 181)
                + (char) (293 - nameCodePoints[7])
                + (char) (nameCodePoints[8] ^ 209)
                + (char) (nameCodePoints[9] ^ 223);
    }

    /**
     * The same scheme applies with ten terms. This is the last entry added to b, at index 11.
     */
    public static String o() {
        final char[] nameCodePoints = {160, 185, 142, 254, 194, 251, 163, 142, 212, 224};

        return String.valueOf((char) (18400 / nameCodePoints[0]))
                + (char) (18315 / nameCodePoints[1])
                + (char) (256 - nameCodePoints[2])
                + (char) (25654 / nameCodePoints[3])
                + (char) (nameCodePoints[4] ^ 167)
                + (char) (nameCodePoints[5] ^ 149)
                + (char) (nameCodePoints[6] ^ 131)
                + (char) (14058 / nameCodePoints[7])
                + (char) (nameCodePoints[8] ^ 181)
                + (char) (25088 / nameCodePoints[9]);
    }
}

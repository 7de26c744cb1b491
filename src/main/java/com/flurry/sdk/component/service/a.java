/*
 * Supplies fixed strings through static, argument-free methods. The class has no fields, so the
 * methods share no state and can be called in any order, any number of times. Every method follows
 * one path: it fills a local key array with char literals, then fills a second array of the same
 * length by applying one arithmetic step per index to the matching key and a constant, then hands
 * that array to String.valueOf. Result lengths run from three characters up to thirty-six. Because
 * the keys are char literals, the results depend on the source being compiled with the encoding it
 * was written in; reading the file as another encoding would change the keys and so every result.
 */
package com.flurry.sdk.component.service;

/**
 * Each method rebuilds one fixed string: a table of key characters is turned into the
 * result characters by subtraction, division or XOR with per-position constants.
 */
public class a {

    /**
     * Rebuilds a three-character string using subtraction at every position, the simplest of the
     * three step kinds used in this class.
     */
    public static String A() {
        char[] encoded = new char[3];
        encoded[0] = '\236';
        encoded[1] = 'ü';
        encoded[2] = '´';
        char[] decoded = new char[3];
        // The char key is promoted to int before subtracting, and the cast narrows the int result
        // back to char, keeping only the low sixteen bits. To pick a key for a wanted code, use
        // the constant minus that code. A key above the constant would make the difference
        // negative, and the result would wrap to a code near 65536.
        decoded[0] = (char) (255 - encoded[0]);
        decoded[1] = (char) (352 - encoded[1]);
        decoded[2] = (char) (295 - encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Three positions: two divisions followed by one subtraction.
     */
    public static String B() {
        char[] encoded = new char[3];
        encoded[0] = '¨';
        encoded[1] = '¤';
        encoded[2] = 'Ø';
        char[] decoded = new char[3];
        // Integer division of the constant by the key's code drops the remainder. So for a key k
        // and quotient q, every dividend from q times k up to q times k plus k minus one gives the
        // same q, which leaves slack when editing a dividend. A zero key would throw
        // ArithmeticException; every key literal in this class is nonzero.
        decoded[0] = (char) (16296 / encoded[0]);
        decoded[1] = (char) (17548 / encoded[1]);
        decoded[2] = (char) (331 - encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Shares B's layout of division, division, subtraction. Each position is independent of the
     * others, so editing one key or constant changes only that character of the result and leaves
     * the other two as they were.
     */
    public static String C() {
        char[] encoded = new char[3];
        encoded[0] = '\215';
        encoded[1] = 'ë';
        encoded[2] = 'Ê';
        char[] decoded = new char[3];
        decoded[0] = (char) (13677 / encoded[0]);
        decoded[1] = (char) (24910 / encoded[1]);
        decoded[2] = (char) (317 - encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Places an XOR step between two divisions.
     */
    public static String D() {
        char[] encoded = new char[3];
        encoded[0] = '\227';
        encoded[1] = '\233';
        encoded[2] = 'á';
        char[] decoded = new char[3];
        decoded[0] = (char) (14647 / encoded[0]);
        // XOR is its own inverse, so the key for a wanted code is that code XOR-ed with the same
        // constant. Unlike the other two steps it neither drops a remainder nor wraps. Octal
        // escapes such as '\233' are below 256, and XOR of two values below 256 stays below 256.
        decoded[1] = (char) (encoded[1] ^ 'ý');
        decoded[2] = (char) (25875 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Uses each of the three step kinds once, in the order subtraction, XOR, division. The steps
     * only read the key array and write distinct output slots, so their order inside the method
     * does not change the result; only the index each step writes decides where its character
     * lands.
     */
    public static String E() {
        char[] encoded = new char[3];
        encoded[0] = 'õ';
        encoded[1] = 'Å';
        encoded[2] = 'Ö';
        char[] decoded = new char[3];
        decoded[0] = (char) (342 - encoded[0]);
        decoded[1] = (char) (encoded[1] ^ '±');
        decoded[2] = (char) (24610 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds twelve characters. Position 3 divides 18270 by the same key literal used at position
     * 17 of k and position 2 of o, so those three outputs are equal. Changing only one of them
     * breaks that match.
     */
    public static String F() {
        char[] encoded = new char[12];
        encoded[0] = 'ì';
        encoded[1] = '\223';
        encoded[2] = '\210';
        encoded[3] = '®';
        encoded[4] = '×';
        encoded[5] = '\235';
        encoded[6] = 'Ò';
        encoded[7] = '\230';
        encoded[8] = 'â';
        encoded[9] = '¼';
        encoded[10] = 'ç';
        encoded[11] = 'ø';
        char[] decoded = new char[12];
        decoded[0] = (char) (346 - encoded[0]);
        decoded[1] = (char) (258 - encoded[1]);
        decoded[2] = (char) (252 - encoded[2]);
        decoded[3] = (char) (18270 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '±');
        decoded[5] = (char) (262 - encoded[5]);
        decoded[6] = (char) (20790 / encoded[6]);
        decoded[7] = (char) (encoded[7] ^ 'ù');
        decoded[8] = (char) (342 - encoded[8]);
        decoded[9] = (char) (19740 / encoded[9]);
        decoded[10] = (char) (25641 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ '\226');
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters from a mix of XOR, subtraction and division. The key and output
     * arrays are sized separately. If one size changed without the other, the first index past the
     * shorter array would throw ArrayIndexOutOfBoundsException before any String is made.
     */
    public static String G() {
        char[] encoded = new char[13];
        encoded[0] = 'Þ';
        encoded[1] = '«';
        encoded[2] = 'ñ';
        encoded[3] = 'Ï';
        encoded[4] = '¯';
        encoded[5] = '\237';
        encoded[6] = '§';
        encoded[7] = '¥';
        encoded[8] = 'Ý';
        encoded[9] = 'ÿ';
        encoded[10] = '\227';
        encoded[11] = '·';
        encoded[12] = '\213';
        char[] decoded = new char[13];
        decoded[0] = (char) (encoded[0] ^ '\220');
        decoded[1] = (char) (encoded[1] ^ 'Ä');
        decoded[2] = (char) (357 - encoded[2]);
        decoded[3] = (char) (312 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ 'É');
        decoded[5] = (char) (280 - encoded[5]);
        decoded[6] = (char) (250 - encoded[6]);
        decoded[7] = (char) (16665 / encoded[7]);
        // Here the constant is written before the key, unlike the other XOR steps. XOR is
        // commutative, so this equals encoded[8] ^ 175 and can be edited like the rest.
        decoded[8] = (char) (175 ^ encoded[8]);
        decoded[9] = (char) (30090 / encoded[9]);
        decoded[10] = (char) (256 - encoded[10]);
        decoded[11] = (char) (18117 / encoded[11]);
        decoded[12] = (char) (encoded[12] ^ 'î');
        return String.valueOf(decoded);
    }

    /**
     * Builds eight characters from division and subtraction only, with no XOR step.
     */
    public static String H() {
        char[] encoded = new char[8];
        encoded[0] = '\205';
        encoded[1] = 'þ';
        encoded[2] = 'ò';
        encoded[3] = '\236';
        encoded[4] = '\226';
        encoded[5] = '©';
        encoded[6] = 'º';
        encoded[7] = 'ü';
        char[] decoded = new char[8];
        decoded[0] = (char) (13300 / encoded[0]);
        decoded[1] = (char) (28194 / encoded[1]);
        decoded[2] = (char) (322 - encoded[2]);
        decoded[3] = (char) (15326 / encoded[3]);
        decoded[4] = (char) (264 - encoded[4]);
        decoded[5] = (char) (16731 / encoded[5]);
        decoded[6] = (char) (287 - encoded[6]);
        decoded[7] = (char) (360 - encoded[7]);
        // String.valueOf copies the array into a new String. Each call therefore returns a
        // distinct but equal String, and the work is redone on every call because nothing is
        // cached in a field.
        return String.valueOf(decoded);
    }

    /**
     * Builds seven characters. Slot 0 divides 25908 by the key 'þ', the same expression used for
     * slot 0 of L and slot 4 of V, so all three produce one shared code. The last three slots are
     * XOR steps, each with its own constant.
     */
    public static String I() {
        char[] encoded = new char[7];
        encoded[0] = 'þ';
        encoded[1] = 'æ';
        encoded[2] = '\236';
        encoded[3] = '°';
        encoded[4] = '§';
        encoded[5] = '¢';
        encoded[6] = 'Ç';
        char[] decoded = new char[7];
        decoded[0] = (char) (25908 / encoded[0]);
        decoded[1] = (char) (327 - encoded[1]);
        decoded[2] = (char) (16590 / encoded[2]);
        decoded[3] = (char) (19008 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '\207');
        decoded[5] = (char) (encoded[5] ^ '\230');
        decoded[6] = (char) (encoded[6] ^ 'ç');
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters by alternating divisions and XORs; no subtraction appears in this
     * method.
     */
    public static String J() {
        char[] encoded = new char[13];
        encoded[0] = '¡';
        encoded[1] = 'ñ';
        encoded[2] = 'Ú';
        encoded[3] = 'Ä';
        encoded[4] = 'î';
        encoded[5] = 'Í';
        encoded[6] = 'ë';
        encoded[7] = '\224';
        // The chained assignment runs right to left, so slots 8 and 9 get one key. The two slots
        // still yield different characters because their XOR constants differ, and XOR with a
        // shared key keeps distinct constants distinct.
        encoded[8] = encoded[9] = 'Ì';
        encoded[10] = 'â';
        encoded[11] = 'ü';
        encoded[12] = 'Ã';
        char[] decoded = new char[13];
        decoded[0] = (char) (12558 / encoded[0]);
        decoded[1] = (char) (encoded[1] ^ '\236');
        decoded[2] = (char) (encoded[2] ^ '®');
        decoded[3] = (char) (20580 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '\210');
        decoded[5] = (char) (24805 / encoded[5]);
        decoded[6] = (char) (encoded[6] ^ '¸');
        decoded[7] = (char) (14948 / encoded[7]);
        decoded[8] = (char) (encoded[8] ^ '¾');
        decoded[9] = (char) (encoded[9] ^ 'º');
        decoded[10] = (char) (23730 / encoded[10]);
        decoded[11] = (char) (24948 / encoded[11]);
        decoded[12] = (char) (encoded[12] ^ '¦');
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty characters. Slots 13 and 14 subtract different keys from the same constant,
     * 280, so their outputs differ by exactly the gap between the two keys, in reverse order.
     * Slots 11 and 19 likewise XOR different keys with one constant, so they cannot match.
     */
    public static String K() {
        char[] encoded = new char[20];
        encoded[0] = '\202';
        encoded[1] = '\255';
        encoded[2] = '¨';
        encoded[3] = 'ú';
        encoded[4] = 'Ä';
        encoded[5] = 'Ü';
        encoded[6] = 'Ò';
        encoded[7] = 'è';
        encoded[8] = 'Ë';
        encoded[9] = 'Ý';
        encoded[10] = '\223';
        encoded[11] = 'Â';
        encoded[12] = 'Ã';
        encoded[13] = 'Å';
        encoded[14] = '³';
        encoded[15] = '£';
        encoded[16] = 'Ð';
        encoded[17] = 'ú';
        encoded[18] = '\222';
        encoded[19] = 'Á';
        char[] decoded = new char[20];
        decoded[0] = (char) (246 - encoded[0]);
        decoded[1] = (char) (287 - encoded[1]);
        decoded[2] = (char) (273 - encoded[2]);
        decoded[3] = (char) (25750 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '£');
        decoded[5] = (char) (321 - encoded[5]);
        decoded[6] = (char) (encoded[6] ^ '\240');
        decoded[7] = (char) (310 - encoded[7]);
        decoded[8] = (char) (22533 / encoded[8]);
        decoded[9] = (char) (25636 / encoded[9]);
        decoded[10] = (char) (15435 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ '¤');
        decoded[12] = (char) (encoded[12] ^ 'º');
        decoded[13] = (char) (280 - encoded[13]);
        decoded[14] = (char) (280 - encoded[14]);
        decoded[15] = (char) (encoded[15] ^ 'Ñ');
        decoded[16] = (char) (326 - encoded[16]);
        decoded[17] = (char) (encoded[17] ^ '\223');
        decoded[18] = (char) (245 - encoded[18]);
        decoded[19] = (char) (encoded[19] ^ '¤');
        return String.valueOf(decoded);
    }

    public static String L() {
        char[] encoded = new char[7];
        encoded[0] = 'þ';
        encoded[1] = '¥';
        encoded[2] = '¾';
        encoded[3] = 'Ý';
        encoded[4] = 'ö';
        encoded[5] = 'â';
        encoded[6] = 'Ù';
        char[] decoded = new char[7];
        decoded[0] = (char) (25908 / encoded[0]);
        decoded[1] = (char) (16005 / encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '×');
        decoded[3] = (char) (329 - encoded[3]);
        decoded[4] = (char) (278 - encoded[4]);
        decoded[5] = (char) (encoded[5] ^ 'Ø');
        decoded[6] = (char) (encoded[6] ^ 'ù');
        return String.valueOf(decoded);
    }

    /**
     * Builds eleven characters. Slots 2 and 5 read the same key but subtract it from 300 and 296,
     * so the slot 2 output is always four code units above the slot 5 output. Editing either
     * constant changes that gap.
     */
    public static String M() {
        char[] encoded = new char[11];
        encoded[0] = '\255';
        encoded[1] = '\226';
        encoded[2] = 'É';
        encoded[3] = '\252';
        encoded[4] = 'ã';
        encoded[5] = 'É';
        encoded[6] = '×';
        encoded[7] = 'Ê';
        encoded[8] = 'µ';
        encoded[9] = '«';
        encoded[10] = 'Ò';
        char[] decoded = new char[11];
        decoded[0] = (char) (encoded[0] ^ 'Ë');
        decoded[1] = (char) (245 - encoded[1]);
        decoded[2] = (char) (300 - encoded[2]);
        decoded[3] = (char) (encoded[3] ^ 'õ');
        decoded[4] = (char) (332 - encoded[4]);
        decoded[5] = (char) (296 - encoded[5]);
        decoded[6] = (char) (24725 / encoded[6]);
        decoded[7] = (char) (19190 / encoded[7]);
        decoded[8] = (char) (295 - encoded[8]);
        decoded[9] = (char) (266 - encoded[9]);
        decoded[10] = (char) (encoded[10] ^ '·');
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. Slots 3 and 8 hold the same key literal, but slot 3 divides by
     * it while slot 8 subtracts it. A repeated key says nothing about a repeated output.
     */
    public static String N() {
        char[] encoded = new char[13];
        encoded[0] = '¬';
        encoded[1] = 'å';
        encoded[2] = '\220';
        encoded[3] = 'Å';
        encoded[4] = '\240';
        encoded[5] = '¨';
        encoded[6] = 'ü';
        encoded[7] = '¶';
        encoded[8] = 'Å';
        encoded[9] = 'º';
        encoded[10] = '\206';
        encoded[11] = '\236';
        encoded[12] = 'Ö';
        char[] decoded = new char[13];
        decoded[0] = (char) (17544 / encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'º');
        decoded[2] = (char) (encoded[2] ^ 'ó');
        decoded[3] = (char) (18715 / encoded[3]);
        decoded[4] = (char) (270 - encoded[4]);
        decoded[5] = (char) (15960 / encoded[5]);
        decoded[6] = (char) (28980 / encoded[6]);
        decoded[7] = (char) (277 - encoded[7]);
        decoded[8] = (char) (312 - encoded[8]);
        decoded[9] = (char) (encoded[9] ^ 'å');
        decoded[10] = (char) (15276 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ 'Á');
        decoded[12] = (char) (encoded[12] ^ '³');
        return String.valueOf(decoded);
    }

    /**
     * Builds eleven characters, mostly by subtraction. Slots 0 and 9 both subtract from 284, so
     * whichever has the smaller key gets the larger output code, and the gap between the outputs
     * equals the gap between the keys.
     */
    public static String O() {
        char[] encoded = new char[11];
        encoded[0] = '¶';
        encoded[1] = '\232';
        encoded[2] = 'Í';
        encoded[3] = 'Â';
        encoded[4] = '\210';
        encoded[5] = 'à';
        encoded[6] = 'ý';
        encoded[7] = 'ê';
        encoded[8] = 'û';
        encoded[9] = '½';
        encoded[10] = '\202';
        char[] decoded = new char[11];
        decoded[0] = (char) (284 - encoded[0]);
        decoded[1] = (char) (14630 / encoded[1]);
        decoded[2] = (char) (304 - encoded[2]);
        decoded[3] = (char) (289 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ 'á');
        decoded[5] = (char) (319 - encoded[5]);
        decoded[6] = (char) (29095 / encoded[6]);
        decoded[7] = (char) (encoded[7] ^ 'µ');
        decoded[8] = (char) (365 - encoded[8]);
        decoded[9] = (char) (284 - encoded[9]);
        decoded[10] = (char) (231 - encoded[10]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. At a division slot such as 2, 3, 7, 8 or 10, finding a key for a
     * wanted code means choosing k so that the dividend divided by k truncates to that code. There
     * may be several such keys, or none. A subtraction slot always allows exactly one key.
     */
    public static String P() {
        char[] encoded = new char[13];
        encoded[0] = 'È';
        encoded[1] = 'Ç';
        encoded[2] = '²';
        encoded[3] = '\206';
        encoded[4] = 'Þ';
        encoded[5] = '\255';
        encoded[6] = 'Ç';
        encoded[7] = '¾';
        encoded[8] = 'ê';
        encoded[9] = 'ý';
        encoded[10] = '\207';
        encoded[11] = 'Ì';
        encoded[12] = '\212';
        char[] decoded = new char[13];
        decoded[0] = (char) (278 - encoded[0]);
        decoded[1] = (char) (310 - encoded[1]);
        decoded[2] = (char) (20648 / encoded[2]);
        decoded[3] = (char) (14070 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '¸');
        decoded[5] = (char) (294 - encoded[5]);
        decoded[6] = (char) (282 - encoded[6]);
        decoded[7] = (char) (19190 / encoded[7]);
        decoded[8] = (char) (26676 / encoded[8]);
        decoded[9] = (char) (371 - encoded[9]);
        decoded[10] = (char) (14175 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ '¯');
        decoded[12] = (char) (239 - encoded[12]);
        return String.valueOf(decoded);
    }

    /**
     * Builds sixteen characters, ending with two XOR steps. Nothing loops over the arrays, so
     * adding a character takes three matching edits: a larger size for both arrays, a new key
     * assignment, and a new output line at the same index.
     */
    public static String Q() {
        char[] encoded = new char[16];
        encoded[0] = 'º';
        encoded[1] = '\235';
        encoded[2] = '«';
        encoded[3] = '\200';
        encoded[4] = 'Ë';
        encoded[5] = '¹';
        encoded[6] = '¢';
        encoded[7] = 'Õ';
        encoded[8] = '\204';
        encoded[9] = '·';
        encoded[10] = 'ç';
        encoded[11] = 'Ø';
        encoded[12] = '½';
        encoded[13] = 'Ò';
        encoded[14] = '÷';
        encoded[15] = '\226';
        char[] decoded = new char[16];
        decoded[0] = (char) (301 - encoded[0]);
        decoded[1] = (char) (261 - encoded[1]);
        decoded[2] = (char) (18981 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ '÷');
        decoded[4] = (char) (281 - encoded[4]);
        decoded[5] = (char) (296 - encoded[5]);
        decoded[6] = (char) (18792 / encoded[6]);
        decoded[7] = (char) (318 - encoded[7]);
        decoded[8] = (char) (234 - encoded[8]);
        decoded[9] = (char) (288 - encoded[9]);
        decoded[10] = (char) (22869 / encoded[10]);
        decoded[11] = (char) (313 - encoded[11]);
        decoded[12] = (char) (21924 / encoded[12]);
        decoded[13] = (char) (315 - encoded[13]);
        decoded[14] = (char) (encoded[14] ^ '\230');
        decoded[15] = (char) (encoded[15] ^ 'ø');
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty-three characters. Dividends vary widely because each is chosen only so that
     * its truncated quotient by that slot's key lands on the wanted code. A dividend smaller than
     * its key would give a quotient of zero rather than throw.
     */
    public static String R() {
        char[] encoded = new char[23];
        encoded[0] = '°';
        encoded[1] = '¹';
        encoded[2] = 'Ê';
        encoded[3] = 'Ï';
        encoded[4] = '\221';
        encoded[5] = 'Ò';
        encoded[6] = 'ï';
        encoded[7] = '«';
        encoded[8] = 'ë';
        encoded[9] = '£';
        encoded[10] = 'ò';
        encoded[11] = '³';
        encoded[12] = '\214';
        encoded[13] = 'Æ';
        encoded[14] = '\234';
        encoded[15] = '«';
        encoded[16] = 'ã';
        encoded[17] = '§';
        encoded[18] = '\203';
        encoded[19] = '¦';
        encoded[20] = 'Þ';
        encoded[21] = '¥';
        encoded[22] = 'Ñ';
        char[] decoded = new char[23];
        decoded[0] = (char) (291 - encoded[0]);
        decoded[1] = (char) (21460 / encoded[1]);
        decoded[2] = (char) (19594 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ '½');
        decoded[4] = (char) (encoded[4] ^ 'å');
        decoded[5] = (char) (242 - encoded[5]);
        decoded[6] = (char) (encoded[6] ^ '\234');
        decoded[7] = (char) (275 - encoded[7]);
        decoded[8] = (char) (346 - encoded[8]);
        decoded[9] = (char) (19397 / encoded[9]);
        decoded[10] = (char) (7744 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ 'Ý');
        decoded[12] = (char) (251 - encoded[12]);
        decoded[13] = (char) (encoded[13] ^ '²');
        decoded[14] = (char) (16380 / encoded[14]);
        decoded[15] = (char) (273 - encoded[15]);
        decoded[16] = (char) (encoded[16] ^ '\212');
        decoded[17] = (char) (encoded[17] ^ 'Ä');
        decoded[18] = (char) (12707 / encoded[18]);
        decoded[19] = (char) (19256 / encoded[19]);
        decoded[20] = (char) (23310 / encoded[20]);
        decoded[21] = (char) (encoded[21] ^ 'Ê');
        decoded[22] = (char) (319 - encoded[22]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. The key '¥' sits in slots 3, 7 and 11, under a division, a
     * subtraction and another division. Keys are chosen per slot and may repeat freely.
     */
    public static String S() {
        char[] encoded = new char[13];
        encoded[0] = 'ç';
        encoded[1] = 'Ê';
        encoded[2] = '\202';
        encoded[3] = '¥';
        encoded[4] = 'ö';
        encoded[5] = '\210';
        encoded[6] = 'Ï';
        encoded[7] = '¥';
        encoded[8] = '¡';
        encoded[9] = 'ó';
        encoded[10] = 'Ù';
        encoded[11] = '¥';
        encoded[12] = '\177';
        char[] decoded = new char[13];
        decoded[0] = (char) (encoded[0] ^ '©');
        decoded[1] = (char) (313 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ 'ö');
        decoded[3] = (char) (17325 / encoded[3]);
        decoded[4] = (char) (25092 / encoded[4]);
        decoded[5] = (char) (encoded[5] ^ 'ñ');
        decoded[6] = (char) (encoded[6] ^ '\234');
        decoded[7] = (char) (266 - encoded[7]);
        decoded[8] = (char) (encoded[8] ^ 'Ó');
        decoded[9] = (char) (encoded[9] ^ '\205');
        decoded[10] = (char) (encoded[10] ^ '°');
        decoded[11] = (char) (16335 / encoded[11]);
        // No key literal in this class is smaller than '\177', so for a given quotient this
        // division needs a smaller dividend than a division by any other key would.
        decoded[12] = (char) (12827 / encoded[12]);
        return String.valueOf(decoded);
    }

    /**
     * Builds sixteen characters. Slots 1 and 5 share the key '\221' and subtract it from 249 and
     * 256, so the slot 5 output is seven code units above the slot 1 output.
     */
    public static String T() {
        char[] encoded = new char[16];
        encoded[0] = 'ä';
        encoded[1] = '\221';
        encoded[2] = 'Â';
        encoded[3] = 'Ð';
        encoded[4] = 'ß';
        encoded[5] = '\221';
        encoded[6] = 'Ë';
        encoded[7] = '¡';
        encoded[8] = 'ã';
        encoded[9] = '\237';
        encoded[10] = '®';
        encoded[11] = '³';
        encoded[12] = 'Ï';
        encoded[13] = '¬';
        encoded[14] = 'ë';
        encoded[15] = '¡';
        char[] decoded = new char[16];
        decoded[0] = (char) (343 - encoded[0]);
        decoded[1] = (char) (249 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '\255');
        decoded[3] = (char) (327 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '\221');
        decoded[5] = (char) (256 - encoded[5]);
        decoded[6] = (char) (encoded[6] ^ '¿');
        decoded[7] = (char) (encoded[7] ^ 'È');
        decoded[8] = (char) (encoded[8] ^ '\205');
        decoded[9] = (char) (16695 / encoded[9]);
        decoded[10] = (char) (17226 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ 'Ò');
        decoded[12] = (char) (encoded[12] ^ '»');
        decoded[13] = (char) (277 - encoded[13]);
        decoded[14] = (char) (26085 / encoded[14]);
        decoded[15] = (char) (encoded[15] ^ 'Ï');
        return String.valueOf(decoded);
    }

    /**
     * Builds seven characters with no XOR step. Slots 0 and 2 subtract from 320, and slots 3 and 5
     * from 312, so within each pair the gap between the outputs mirrors the gap between the keys.
     */
    public static String U() {
        char[] encoded = new char[7];
        encoded[0] = 'Ú';
        encoded[1] = '°';
        encoded[2] = '×';
        encoded[3] = 'Ì';
        encoded[4] = '\177';
        encoded[5] = 'þ';
        encoded[6] = 'ê';
        char[] decoded = new char[7];
        decoded[0] = (char) (320 - encoded[0]);
        decoded[1] = (char) (17072 / encoded[1]);
        decoded[2] = (char) (320 - encoded[2]);
        decoded[3] = (char) (312 - encoded[3]);
        decoded[4] = (char) (4064 / encoded[4]);
        decoded[5] = (char) (312 - encoded[5]);
        decoded[6] = (char) (266 - encoded[6]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters, mixing all three step kinds.
     */
    public static String V() {
        char[] encoded = new char[13];
        encoded[0] = '\207';
        encoded[1] = '\221';
        encoded[2] = 'ì';
        encoded[3] = 'Å';
        // The length is 13, so the chained assignment writes 'þ' to slot 4 and to the last slot,
        // 12. The later assignment to slot 12 replaces that value, so only slot 4 keeps 'þ' and
        // slot 12 ends as '\210'.
        encoded[4] = encoded[encoded.length - 1] = 'þ';
        encoded[5] = 'Ò';
        encoded[6] = 'ó';
        encoded[7] = 'Ù';
        encoded[8] = 'Ô';
        encoded[9] = '·';
        encoded[10] = '¿';
        encoded[11] = 'þ';
        encoded[12] = '\210';
        char[] decoded = new char[13];
        decoded[0] = (char) (213 - encoded[0]);
        decoded[1] = (char) (16095 / encoded[1]);
        decoded[2] = (char) (27376 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ '¬');
        decoded[4] = (char) (25908 / encoded[4]);
        decoded[5] = (char) (encoded[5] ^ '«');
        decoded[6] = (char) (encoded[6] ^ '\240');
        decoded[7] = (char) (encoded[7] ^ '¼');
        decoded[8] = (char) (326 - encoded[8]);
        decoded[9] = (char) (301 - encoded[9]);
        decoded[10] = (char) (20055 / encoded[10]);
        decoded[11] = (char) (353 - encoded[11]);
        decoded[12] = (char) (13736 / encoded[12]);
        return String.valueOf(decoded);
    }

    /**
     * Builds sixteen characters. Every slot is written once, in index order, so both arrays are
     * fully set before String.valueOf reads them. A skipped output slot would keep the default
     * char value zero and appear as a NUL character in the result.
     */
    public static String W() {
        char[] encoded = new char[16];
        encoded[0] = 'æ';
        encoded[1] = '\204';
        encoded[2] = '©';
        encoded[3] = '¡';
        encoded[4] = '\237';
        encoded[5] = '\211';
        encoded[6] = '»';
        encoded[7] = '´';
        encoded[8] = 'À';
        encoded[9] = '\217';
        encoded[10] = '§';
        encoded[11] = '«';
        encoded[12] = 'ö';
        encoded[13] = '\206';
        encoded[14] = '²';
        encoded[15] = 'â';
        char[] decoded = new char[16];
        decoded[0] = (char) (encoded[0] ^ '\225');
        decoded[1] = (char) (encoded[1] ^ 'ì');
        decoded[2] = (char) (280 - encoded[2]);
        decoded[3] = (char) (280 - encoded[3]);
        decoded[4] = (char) (237 - encoded[4]);
        decoded[5] = (char) (15207 / encoded[5]);
        decoded[6] = (char) (303 - encoded[6]);
        decoded[7] = (char) (285 - encoded[7]);
        decoded[8] = (char) (294 - encoded[8]);
        decoded[9] = (char) (encoded[9] ^ 'æ');
        decoded[10] = (char) (16533 / encoded[10]);
        decoded[11] = (char) (268 - encoded[11]);
        decoded[12] = (char) (362 - encoded[12]);
        decoded[13] = (char) (encoded[13] ^ 'ï');
        decoded[14] = (char) (encoded[14] ^ 'Ý');
        decoded[15] = (char) (24860 / encoded[15]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirty-six characters, the longest result in this class.
     */
    public static String X() {
        char[] encoded = new char[36];
        encoded[0] = '¡';
        encoded[1] = '¼';
        encoded[2] = 'É';
        encoded[3] = '´';
        encoded[4] = '¨';
        encoded[5] = '\231';
        encoded[6] = '÷';
        encoded[7] = '\240';
        encoded[8] = '\206';
        encoded[9] = 'ï';
        encoded[10] = 'Ù';
        encoded[11] = '\215';
        encoded[12] = '\216';
        encoded[13] = 'Ý';
        encoded[14] = '\210';
        encoded[15] = '¯';
        encoded[16] = '\233';
        encoded[17] = 'Ë';
        encoded[18] = 'é';
        encoded[19] = 'Ô';
        encoded[20] = '·';
        encoded[21] = '\225';
        encoded[22] = 'å';
        encoded[23] = 'ý';
        encoded[24] = 'Á';
        encoded[25] = '¢';
        encoded[26] = '¤';
        encoded[27] = 'Í';
        encoded[28] = 'Í';
        encoded[29] = 'æ';
        encoded[30] = '\240';
        encoded[31] = '¼';
        encoded[32] = '\236';
        encoded[33] = '\206';
        encoded[34] = '±';
        encoded[35] = '°';
        char[] decoded = new char[36];
        decoded[0] = (char) (15939 / encoded[0]);
        decoded[1] = (char) (305 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '»');
        decoded[3] = (char) (294 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ 'Í');
        decoded[5] = (char) (263 - encoded[5]);
        decoded[6] = (char) (28652 / encoded[6]);
        decoded[7] = (char) (192 - encoded[7]);
        decoded[8] = (char) (encoded[8] ^ 'è');
        // XOR with the constant '\200' flips only bit 7 of the key and leaves the lower seven bits
        // as they are.
        decoded[9] = (char) (encoded[9] ^ '\200');
        // Same dividend and key as slot 19 of c, so the two characters are equal.
        decoded[10] = (char) (25172 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ 'ä');
        decoded[12] = (char) (encoded[12] ^ 'è');
        decoded[13] = (char) (326 - encoded[13]);
        decoded[14] = (char) (235 - encoded[14]);
        decoded[15] = (char) (272 - encoded[15]);
        decoded[16] = (char) (encoded[16] ^ 'ï');
        decoded[17] = (char) (308 - encoded[17]);
        decoded[18] = (char) (encoded[18] ^ '\206');
        decoded[19] = (char) (322 - encoded[19]);
        decoded[20] = (char) (encoded[20] ^ '\227');
        decoded[21] = (char) (254 - encoded[21]);
        decoded[22] = (char) (encoded[22] ^ '\226');
        decoded[23] = (char) (285 - encoded[23]);
        decoded[24] = (char) (18721 / encoded[24]);
        decoded[25] = (char) (270 - encoded[25]);
        decoded[26] = (char) (18696 / encoded[26]);
        // Slots 27 and 28 divide two dividends 820 apart by the same key. Every key here is below
        // 256, and 820 divided by 255 truncates to 3, so the two quotients are at least three
        // apart and these characters always differ.
        decoded[27] = (char) (20705 / encoded[27]);
        decoded[28] = (char) (19885 / encoded[28]);
        decoded[29] = (char) (encoded[29] ^ '\202');
        decoded[30] = (char) (281 - encoded[30]);
        decoded[31] = (char) (6016 / encoded[31]);
        decoded[32] = (char) (273 - encoded[32]);
        decoded[33] = (char) (238 - encoded[33]);
        decoded[34] = (char) (288 - encoded[34]);
        decoded[35] = (char) (20944 / encoded[35]);
        return String.valueOf(decoded);
    }

    /**
     * Builds twelve characters. It starts with two XOR steps with different constants, then mixes
     * all three step kinds.
     */
    public static String Y() {
        char[] encoded = new char[12];
        encoded[0] = '\224';
        encoded[1] = '¢';
        encoded[2] = '¶';
        encoded[3] = '¼';
        encoded[4] = '\204';
        encoded[5] = 'È';
        encoded[6] = 'Ê';
        encoded[7] = 'Ð';
        encoded[8] = 'ê';
        encoded[9] = '\220';
        encoded[10] = '\231';
        encoded[11] = 'Í';
        char[] decoded = new char[12];
        decoded[0] = (char) (encoded[0] ^ 'ú');
        decoded[1] = (char) (encoded[1] ^ 'Í');
        decoded[2] = (char) (298 - encoded[2]);
        decoded[3] = (char) (293 - encoded[3]);
        decoded[4] = (char) (13464 / encoded[4]);
        decoded[5] = (char) (encoded[5] ^ '¡');
        decoded[6] = (char) (19998 / encoded[6]);
        decoded[7] = (char) (encoded[7] ^ '±');
        decoded[8] = (char) (27144 / encoded[8]);
        decoded[9] = (char) (249 - encoded[9]);
        decoded[10] = (char) (encoded[10] ^ 'ö');
        decoded[11] = (char) (encoded[11] ^ '£');
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. Slots 0, 2 and 10 all XOR with '\220', but their keys differ, so
     * those three outputs differ too.
     */
    public static String a() {
        char[] encoded = new char[13];
        encoded[0] = 'Þ';
        encoded[1] = 'ó';
        // Assigns one key to slots 3 and 2 together, evaluated right to left.
        encoded[3] = encoded[2] = 'ä';
        encoded[4] = '\216';
        encoded[5] = '£';
        encoded[6] = '\215';
        encoded[7] = 'Ì';
        encoded[8] = '\201';
        encoded[9] = '\224';
        encoded[10] = 'ù';
        encoded[11] = 'ß';
        encoded[12] = 'Ú';
        char[] decoded = new char[13];
        decoded[0] = (char) (encoded[0] ^ '\220');
        decoded[1] = (char) (354 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '\220');
        // With length 13, encoded.length - 10 is 3, so this reads slot 3, which holds the same key
        // as slot 2. XOR-ing it with a different constant from slot 2's gives a different
        // character.
        decoded[3] = (char) (encoded[encoded.length - 10] ^ '\215');
        decoded[4] = (char) (14484 / encoded[4]);
        decoded[5] = (char) (19723 / encoded[5]);
        decoded[6] = (char) (encoded[6] ^ 'Þ');
        decoded[7] = (char) (305 - encoded[7]);
        decoded[8] = (char) (243 - encoded[8]);
        decoded[9] = (char) (encoded[9] ^ 'â');
        decoded[10] = (char) (encoded[10] ^ '\220');
        decoded[11] = (char) (encoded[11] ^ '¼');
        decoded[12] = (char) (encoded[12] ^ '¿');
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty-five characters mixing all three step kinds.
     */
    public static String b() {
        char[] encoded = new char[25];
        // With length 25, encoded.length - 25 is 0, so this writes the first key slot. A smaller
        // array size would make the index negative and throw ArrayIndexOutOfBoundsException. A
        // larger size would write a later slot and leave slot 0 at zero.
        encoded[encoded.length - 25] = '\205';
        encoded[1] = 'ò';
        encoded[2] = 'ô';
        encoded[3] = '\205';
        encoded[4] = '²';
        encoded[5] = 'ó';
        encoded[6] = 'Ê';
        encoded[7] = '¾';
        encoded[8] = '\231';
        encoded[9] = 'ç';
        encoded[10] = 'è';
        encoded[11] = 'Û';
        encoded[12] = 'Ó';
        encoded[13] = '\230';
        encoded[14] = '\203';
        encoded[15] = '¤';
        encoded[16] = '»';
        encoded[17] = '\223';
        encoded[18] = 'Ø';
        encoded[19] = 'è';
        encoded[20] = '§';
        encoded[21] = 'Ä';
        encoded[22] = 'Ò';
        encoded[23] = 'Ü';
        encoded[24] = 'Ã';
        char[] decoded = new char[25];
        decoded[0] = (char) (251 - encoded[0]);
        decoded[1] = (char) (24442 / encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '\206');
        decoded[3] = (char) (13965 / encoded[3]);
        decoded[4] = (char) (18156 / encoded[4]);
        decoded[5] = (char) (364 - encoded[5]);
        decoded[6] = (char) (269 - encoded[6]);
        decoded[7] = (char) (encoded[7] ^ 'ß');
        decoded[8] = (char) (16830 / encoded[8]);
        decoded[9] = (char) (314 - encoded[9]);
        decoded[10] = (char) (24128 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ '´');
        decoded[12] = (char) (330 - encoded[12]);
        decoded[13] = (char) (encoded[13] ^ 'Ö');
        decoded[14] = (char) (242 - encoded[14]);
        decoded[15] = (char) (19024 / encoded[15]);
        decoded[16] = (char) (292 - encoded[16]);
        decoded[17] = (char) (249 - encoded[17]);
        decoded[18] = (char) (22680 / encoded[18]);
        decoded[19] = (char) (22968 / encoded[19]);
        decoded[20] = (char) (264 - encoded[20]);
        decoded[21] = (char) (22736 / encoded[21]);
        decoded[22] = (char) (encoded[22] ^ '»');
        decoded[23] = (char) (encoded[23] ^ '³');
        decoded[24] = (char) (21450 / encoded[24]);
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty-three characters. Slots 1 and 9 hold the same key, but one divides and the
     * other subtracts, so their outputs are unrelated.
     */
    public static String c() {
        char[] encoded = new char[23];
        encoded[0] = 'Í';
        encoded[1] = '\214';
        encoded[2] = 'ï';
        encoded[3] = '\204';
        encoded[4] = 'Í';
        encoded[5] = '½';
        encoded[6] = '\215';
        encoded[7] = 'º';
        encoded[8] = 'ù';
        encoded[9] = '\214';
        encoded[10] = '\231';
        encoded[11] = 'õ';
        encoded[12] = '\204';
        encoded[13] = 'Ï';
        encoded[14] = 'ä';
        encoded[15] = 'è';
        encoded[16] = 'â';
        encoded[17] = 'ª';
        encoded[18] = 'É';
        encoded[19] = 'Ù';
        encoded[20] = 'Å';
        encoded[21] = '÷';
        encoded[22] = 'ñ';
        char[] decoded = new char[23];
        decoded[0] = (char) (320 - encoded[0]);
        decoded[1] = (char) (16240 / encoded[1]);
        decoded[2] = (char) (23183 / encoded[2]);
        decoded[3] = (char) (246 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '¹');
        decoded[5] = (char) (6048 / encoded[5]);
        decoded[6] = (char) (encoded[6] ^ 'å');
        decoded[7] = (char) (291 - encoded[7]);
        decoded[8] = (char) (encoded[8] ^ '\235');
        decoded[9] = (char) (241 - encoded[9]);
        decoded[10] = (char) (encoded[10] ^ '¹');
        decoded[11] = (char) (encoded[11] ^ '\233');
        decoded[12] = (char) (encoded[12] ^ 'ë');
        decoded[13] = (char) (24012 / encoded[13]);
        decoded[14] = (char) (23940 / encoded[14]);
        decoded[15] = (char) (334 - encoded[15]);
        decoded[16] = (char) (encoded[16] ^ '\213');
        decoded[17] = (char) (16830 / encoded[17]);
        decoded[18] = (char) (298 - encoded[18]);
        // Same expression as slot 10 of X, so this character equals that one.
        decoded[19] = (char) (25172 / encoded[19]);
        decoded[20] = (char) (encoded[20] ^ '¬');
        decoded[21] = (char) (27417 / encoded[21]);
        decoded[22] = (char) (351 - encoded[22]);
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty-eight characters. Slots 3 and 23 XOR with the same constant but different
     * keys, so they differ. Slots 3 and 27 share a key under different steps, so nothing ties them
     * either.
     */
    public static String d() {
        char[] encoded = new char[28];
        encoded[0] = '\237';
        encoded[1] = '²';
        encoded[2] = 'º';
        encoded[3] = '¹';
        encoded[4] = 'Ð';
        encoded[5] = '\217';
        encoded[6] = '¨';
        encoded[7] = '¼';
        encoded[8] = 'Ö';
        encoded[9] = '³';
        encoded[10] = '\201';
        encoded[11] = '\227';
        encoded[12] = 'ø';
        encoded[13] = 'Ó';
        encoded[14] = '¶';
        encoded[15] = 'ù';
        encoded[16] = '«';
        encoded[17] = 'ñ';
        encoded[18] = '²';
        encoded[19] = '\231';
        encoded[20] = 'â';
        encoded[21] = '¬';
        encoded[22] = 'Ô';
        encoded[23] = '¥';
        encoded[24] = '\234';
        encoded[25] = 'Ã';
        encoded[26] = '¤';
        encoded[27] = '¹';
        char[] decoded = new char[28];
        decoded[0] = (char) (15423 / encoded[0]);
        decoded[1] = (char) (19580 / encoded[1]);
        decoded[2] = (char) (encoded[2] ^ 'Þ');
        decoded[3] = (char) (encoded[3] ^ 'Ë');
        decoded[4] = (char) (encoded[4] ^ '¿');
        decoded[5] = (char) (encoded[5] ^ 'æ');
        decoded[6] = (char) (268 - encoded[6]);
        decoded[7] = (char) (234 - encoded[7]);
        decoded[8] = (char) (311 - encoded[8]);
        decoded[9] = (char) (291 - encoded[9]);
        decoded[10] = (char) (14448 / encoded[10]);
        decoded[11] = (char) (6946 / encoded[11]);
        decoded[12] = (char) (321 - encoded[12]);
        decoded[13] = (char) (encoded[13] ^ '\222');
        decoded[14] = (char) (281 - encoded[14]);
        decoded[15] = (char) (365 - encoded[15]);
        decoded[16] = (char) (17955 / encoded[16]);
        decoded[17] = (char) (359 - encoded[17]);
        decoded[18] = (char) (283 - encoded[18]);
        decoded[19] = (char) (17748 / encoded[19]);
        decoded[20] = (char) (encoded[20] ^ '\233');
        decoded[21] = (char) (13244 / encoded[21]);
        decoded[22] = (char) (20564 / encoded[22]);
        decoded[23] = (char) (encoded[23] ^ 'Ë');
        decoded[24] = (char) (encoded[24] ^ 'ý');
        decoded[25] = (char) (298 - encoded[25]);
        decoded[26] = (char) (16564 / encoded[26]);
        decoded[27] = (char) (299 - encoded[27]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. Slot 10 uses the dividend 15960, as slot 5 of N does, but the
     * keys differ, so equal dividends do not mean equal characters.
     */
    public static String e() {
        char[] encoded = new char[13];
        encoded[0] = '\240';
        encoded[1] = 'Ë';
        encoded[2] = 'Ô';
        encoded[3] = '\236';
        encoded[4] = 'â';
        encoded[5] = 'à';
        encoded[6] = '÷';
        encoded[7] = 'µ';
        encoded[8] = '¨';
        encoded[9] = 'ý';
        encoded[10] = '\230';
        encoded[11] = '\222';
        encoded[12] = 'Á';
        char[] decoded = new char[13];
        decoded[0] = (char) (encoded[0] ^ 'î');
        decoded[1] = (char) (314 - encoded[1]);
        decoded[2] = (char) (24592 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ '÷');
        decoded[4] = (char) (328 - encoded[4]);
        decoded[5] = (char) (encoded[5] ^ '\231');
        decoded[6] = (char) (20501 / encoded[6]);
        decoded[7] = (char) (encoded[7] ^ 'Ð');
        decoded[8] = (char) (19152 / encoded[8]);
        decoded[9] = (char) (encoded[9] ^ '\213');
        decoded[10] = (char) (15960 / encoded[10]);
        decoded[11] = (char) (245 - encoded[11]);
        decoded[12] = (char) (19493 / encoded[12]);
        return String.valueOf(decoded);
    }

    /**
     * Builds fourteen characters, with one key slot addressed from the end of the array.
     */
    public static String f() {
        char[] encoded = new char[14];
        encoded[0] = '\236';
        encoded[1] = 'Ü';
        encoded[2] = '\201';
        encoded[3] = '¸';
        encoded[4] = 'Æ';
        encoded[5] = '§';
        encoded[6] = '¾';
        // With length 14, encoded.length - 7 is 7, so this fills slot 7, between slots 6 and 8. It
        // holds the same key as slot 9, but slot 7 subtracts it and slot 9 divides by it.
        encoded[encoded.length - 7] = 'ó';
        encoded[8] = '\237';
        encoded[9] = 'ó';
        encoded[10] = 'á';
        encoded[11] = '¶';
        encoded[12] = 'ï';
        encoded[13] = 'Á';
        char[] decoded = new char[14];
        decoded[0] = (char) (encoded[0] ^ '÷');
        decoded[1] = (char) (330 - encoded[1]);
        decoded[2] = (char) (13545 / encoded[2]);
        decoded[3] = (char) (21344 / encoded[3]);
        decoded[4] = (char) (278 - encoded[4]);
        decoded[5] = (char) (16199 / encoded[5]);
        decoded[6] = (char) (304 - encoded[6]);
        decoded[7] = (char) (342 - encoded[7]);
        decoded[8] = (char) (260 - encoded[8]);
        decoded[9] = (char) (26244 / encoded[9]);
        decoded[10] = (char) (293 - encoded[10]);
        decoded[11] = (char) (279 - encoded[11]);
        decoded[12] = (char) (encoded[12] ^ '\233');
        decoded[13] = (char) (290 - encoded[13]);
        return String.valueOf(decoded);
    }

    /**
     * Builds seven characters. Only slot 1 is an XOR step; the rest are four divisions, at slots
     * 0, 2, 5 and 6, and two subtractions, at slots 3 and 4.
     */
    public static String g() {
        char[] encoded = new char[7];
        encoded[0] = '\207';
        encoded[1] = 'Ô';
        encoded[2] = '\202';
        encoded[3] = '³';
        encoded[4] = '\204';
        encoded[5] = 'ó';
        encoded[6] = 'ð';
        char[] decoded = new char[7];
        decoded[0] = (char) (13770 / encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'µ');
        decoded[2] = (char) (13650 / encoded[2]);
        decoded[3] = (char) (287 - encoded[3]);
        decoded[4] = (char) (164 - encoded[4]);
        decoded[5] = (char) (14094 / encoded[5]);
        decoded[6] = (char) (7680 / encoded[6]);
        return String.valueOf(decoded);
    }

    /**
     * Builds twenty-seven characters mixing all three step kinds.
     */
    public static String h() {
        char[] encoded = new char[27];
        encoded[0] = 'Á';
        encoded[1] = '¬';
        // With length 27, encoded.length - 25 is 2, so the chained assignment names slot 2 twice
        // and writes one key to it. Slot 4 gets that same key separately, but slot 2 XORs it with
        // '¿' while slot 4 uses '´'.
        encoded[2] = encoded[encoded.length - 25] = 'Û';
        encoded[3] = 'Ï';
        encoded[4] = 'Û';
        encoded[5] = 'Æ';
        encoded[6] = 'Å';
        encoded[7] = 'Ú';
        encoded[8] = 'Ï';
        encoded[9] = '¦';
        encoded[10] = 'Ü';
        encoded[11] = 'é';
        encoded[12] = 'û';
        encoded[13] = 'ì';
        encoded[14] = '°';
        encoded[15] = '¦';
        encoded[16] = 'Ò';
        encoded[17] = '¼';
        encoded[18] = '³';
        encoded[19] = '\235';
        encoded[20] = 'Ò';
        encoded[21] = '÷';
        encoded[22] = 'Ç';
        encoded[23] = '¸';
        encoded[24] = 'ª';
        encoded[25] = '®';
        encoded[26] = 'Ì';
        char[] decoded = new char[27];
        decoded[0] = (char) (290 - encoded[0]);
        decoded[1] = (char) (282 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '¿');
        decoded[3] = (char) (321 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '´');
        decoded[5] = (char) (20790 / encoded[5]);
        decoded[6] = (char) (297 - encoded[6]);
        decoded[7] = (char) (264 - encoded[7]);
        decoded[8] = (char) (20079 / encoded[8]);
        decoded[9] = (char) (18592 / encoded[9]);
        decoded[10] = (char) (encoded[10] ^ '¬');
        decoded[11] = (char) (encoded[11] ^ 'Ç');
        decoded[12] = (char) (316 - encoded[12]);
        decoded[13] = (char) (encoded[13] ^ '\217');
        decoded[14] = (char) (encoded[14] ^ 'Ä');
        decoded[15] = (char) (17430 / encoded[15]);
        decoded[16] = (char) (328 - encoded[16]);
        decoded[17] = (char) (293 - encoded[17]);
        decoded[18] = (char) (295 - encoded[18]);
        decoded[19] = (char) (encoded[19] ^ 'ä');
        decoded[20] = (char) (287 - encoded[20]);
        decoded[21] = (char) (23959 / encoded[21]);
        decoded[22] = (char) (encoded[22] ^ '©');
        decoded[23] = (char) (encoded[23] ^ 'Ù');
        decoded[24] = (char) (273 - encoded[24]);
        decoded[25] = (char) (encoded[25] ^ 'Ë');
        decoded[26] = (char) (318 - encoded[26]);
        return String.valueOf(decoded);
    }

    /**
     * Builds ten characters. Slots 3 through 6 form a run of four XOR steps, each with its own
     * constant.
     */
    public static String i() {
        char[] encoded = new char[10];
        encoded[0] = 'Ò';
        encoded[1] = '\217';
        encoded[2] = '\177';
        encoded[3] = 'å';
        encoded[4] = '\210';
        encoded[5] = '\220';
        encoded[6] = '´';
        encoded[7] = 'ª';
        encoded[8] = 'Ì';
        encoded[9] = '¬';
        char[] decoded = new char[10];
        decoded[0] = (char) (313 - encoded[0]);
        decoded[1] = (char) (244 - encoded[1]);
        decoded[2] = (char) (14732 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ '¶');
        decoded[4] = (char) (encoded[4] ^ 'í');
        decoded[5] = (char) (encoded[5] ^ 'â');
        decoded[6] = (char) (encoded[6] ^ 'Â');
        decoded[7] = (char) (17850 / encoded[7]);
        decoded[8] = (char) (20196 / encoded[8]);
        decoded[9] = (char) (encoded[9] ^ 'É');
        return String.valueOf(decoded);
    }

    /**
     * Builds seven characters. Slot 2 matches slot 7 of m exactly, dividing 18685 by the same key,
     * so those two characters are equal.
     */
    public static String j() {
        char[] encoded = new char[7];
        encoded[0] = '\221';
        encoded[1] = '²';
        encoded[2] = '¹';
        encoded[3] = '\207';
        encoded[4] = '\232';
        encoded[5] = 'Æ';
        encoded[6] = '\214';
        char[] decoded = new char[7];
        decoded[0] = (char) (encoded[0] ^ 'ü');
        decoded[1] = (char) (encoded[1] ^ 'à');
        decoded[2] = (char) (18685 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ 'ê');
        decoded[4] = (char) (265 - encoded[4]);
        decoded[5] = (char) (22968 / encoded[5]);
        decoded[6] = (char) (14140 / encoded[6]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirty-three characters. From slot 23 onward, indexes are written as offsets from
     * decoded.length.
     */
    public static String k() {
        char[] encoded = new char[33];
        encoded[0] = 'ð';
        encoded[1] = '\202';
        encoded[2] = '¦';
        encoded[3] = '«';
        encoded[4] = 'à';
        encoded[5] = '¢';
        encoded[6] = '\217';
        encoded[7] = 'ç';
        encoded[8] = 'Ô';
        encoded[9] = 'Æ';
        encoded[10] = '\223';
        encoded[11] = 'ý';
        encoded[12] = '\214';
        encoded[13] = 'Ã';
        encoded[14] = 'á';
        encoded[15] = '·';
        encoded[16] = 'ý';
        encoded[17] = '®';
        encoded[18] = '\231';
        encoded[19] = 'Þ';
        encoded[20] = '\205';
        encoded[21] = 'ò';
        encoded[22] = '\212';
        encoded[23] = 'Ø';
        encoded[24] = '\210';
        encoded[25] = 'Ø';
        encoded[26] = '\216';
        encoded[27] = 'Ï';
        encoded[28] = 'Ê';
        encoded[29] = 'û';
        encoded[30] = 'Ú';
        encoded[31] = 'Î';
        encoded[32] = '\221';
        char[] decoded = new char[33];
        decoded[0] = (char) (337 - encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'ì');
        decoded[2] = (char) (16600 / encoded[2]);
        decoded[3] = (char) (19494 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '\217');
        decoded[5] = (char) (encoded[5] ^ 'Ë');
        decoded[6] = (char) (243 - encoded[6]);
        decoded[7] = (char) (encoded[7] ^ 'É');
        decoded[8] = (char) (309 - encoded[8]);
        decoded[9] = (char) (22176 / encoded[9]);
        decoded[10] = (char) (encoded[10] ^ 'ã');
        decoded[11] = (char) (299 - encoded[11]);
        decoded[12] = (char) (9100 / encoded[12]);
        decoded[13] = (char) (294 - encoded[13]);
        decoded[14] = (char) (26100 / encoded[14]);
        decoded[15] = (char) (288 - encoded[15]);
        decoded[16] = (char) (encoded[16] ^ '\213');
        decoded[17] = (char) (18270 / encoded[17]);
        decoded[18] = (char) (encoded[18] ^ 'í');
        decoded[19] = (char) (26862 / encoded[19]);
        decoded[20] = (char) (encoded[20] ^ 'È');
        decoded[21] = (char) (encoded[21] ^ '\223');
        decoded[22] = (char) (encoded[22] ^ 'ä');
        // decoded.length is 33, so decoded.length - 10 is 23, continuing straight after slot 22.
        // The same offset indexes encoded, which works only because both arrays have length 33.
        decoded[decoded.length - 10] = (char) (313 - encoded[decoded.length - 10]);
        decoded[24] = (char) (14008 / encoded[24]);
        decoded[25] = (char) (encoded[25] ^ '½');
        // Offsets 7 down to 1 from length 33 give slots 26 through 32, and slot 25 is written by a
        // plain index above, so every slot from 0 to 32 is set exactly once.
        decoded[decoded.length - 7] = (char) (256 - encoded[decoded.length - 7]);
        decoded[decoded.length - 6] = (char) (285 - encoded[decoded.length - 6]);
        decoded[decoded.length - 5] = (char) (encoded[decoded.length - 5] ^ '«');
        decoded[decoded.length - 4] = (char) (encoded[decoded.length - 4] ^ '\217');
        decoded[decoded.length - 3] = (char) (323 - encoded[decoded.length - 3]);
        decoded[decoded.length - 2] = (char) (encoded[decoded.length - 2] ^ '¸');
        // decoded.length - 1 is 32, the last slot. Resizing decoded alone would shift every offset
        // write and read encoded at the shifted slots.
        decoded[decoded.length - 1] = (char) (14645 / encoded[decoded.length - 1]);
        return String.valueOf(decoded);
    }

    /**
     * Builds ten characters. Slots 5 through 7 are consecutive subtractions from 317, 245 and 277.
     */
    public static String l() {
        char[] encoded = new char[10];
        encoded[0] = 'Ö';
        encoded[1] = 'ç';
        encoded[2] = 'ë';
        encoded[3] = '\255';
        encoded[4] = 'È';
        encoded[5] = '×';
        encoded[6] = '\224';
        encoded[7] = '\240';
        encoded[8] = '¾';
        encoded[9] = '\230';
        char[] decoded = new char[10];
        decoded[0] = (char) (encoded[0] ^ '±');
        decoded[1] = (char) (23331 / encoded[1]);
        decoded[2] = (char) (351 - encoded[2]);
        decoded[3] = (char) (encoded[3] ^ 'é');
        decoded[4] = (char) (20200 / encoded[4]);
        decoded[5] = (char) (317 - encoded[5]);
        decoded[6] = (char) (245 - encoded[6]);
        decoded[7] = (char) (277 - encoded[7]);
        decoded[8] = (char) (20520 / encoded[8]);
        decoded[9] = (char) (268 - encoded[9]);
        return String.valueOf(decoded);
    }

    /**
     * Builds thirteen characters. Slots 0 and 3 both subtract from 269, so the gap between their
     * outputs mirrors the gap between their keys.
     */
    public static String m() {
        char[] encoded = new char[13];
        encoded[0] = '¿';
        encoded[1] = 'Õ';
        encoded[2] = '\203';
        encoded[3] = '¤';
        encoded[4] = '»';
        encoded[5] = '\221';
        encoded[6] = '¯';
        encoded[7] = '¹';
        encoded[8] = 'ñ';
        encoded[9] = 'Ñ';
        encoded[10] = '¨';
        encoded[11] = '½';
        encoded[12] = '\215';
        char[] decoded = new char[13];
        decoded[0] = (char) (269 - encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'º');
        decoded[2] = (char) (15196 / encoded[2]);
        decoded[3] = (char) (269 - encoded[3]);
        decoded[4] = (char) (encoded[4] ^ 'Ý');
        decoded[5] = (char) (17545 / encoded[5]);
        decoded[6] = (char) (encoded[6] ^ 'ü');
        decoded[7] = (char) (18685 / encoded[7]);
        decoded[8] = (char) (355 - encoded[8]);
        decoded[9] = (char) (327 - encoded[9]);
        decoded[10] = (char) (17640 / encoded[10]);
        decoded[11] = (char) (encoded[11] ^ 'Þ');
        decoded[12] = (char) (encoded[12] ^ 'è');
        return String.valueOf(decoded);
    }

    /**
     * Builds ten characters, seven of them by division. Slot 3 is the only XOR step, and slots 6
     * and 8 are subtractions.
     */
    public static String n() {
        char[] encoded = new char[10];
        encoded[0] = 'Ì';
        encoded[1] = 'ù';
        encoded[2] = '³';
        encoded[3] = '\206';
        encoded[4] = 'ð';
        encoded[5] = 'Á';
        encoded[6] = 'Æ';
        encoded[7] = '§';
        encoded[8] = 'ê';
        encoded[9] = '\230';
        char[] decoded = new char[10];
        decoded[0] = (char) (21420 / encoded[0]);
        decoded[1] = (char) (27390 / encoded[1]);
        decoded[2] = (char) (18795 / encoded[2]);
        decoded[3] = (char) (encoded[3] ^ 'ò');
        decoded[4] = (char) (15840 / encoded[4]);
        decoded[5] = (char) (20265 / encoded[5]);
        decoded[6] = (char) (308 - encoded[6]);
        decoded[7] = (char) (16700 / encoded[7]);
        decoded[8] = (char) (335 - encoded[8]);
        decoded[9] = (char) (17328 / encoded[9]);
        return String.valueOf(decoded);
    }

    /**
     * Builds seven characters. Slot 2 divides 18270 by the same key as slot 3 of F and slot 17 of
     * k, so the three characters match.
     */
    public static String o() {
        char[] encoded = new char[7];
        encoded[0] = '\210';
        encoded[1] = '\202';
        encoded[2] = '®';
        encoded[3] = '¡';
        encoded[4] = '°';
        encoded[5] = '§';
        encoded[6] = 'î';
        char[] decoded = new char[7];
        decoded[0] = (char) (238 - encoded[0]);
        decoded[1] = (char) (227 - encoded[1]);
        decoded[2] = (char) (18270 / encoded[2]);
        decoded[3] = (char) (17388 / encoded[3]);
        decoded[4] = (char) (encoded[4] ^ '\220');
        decoded[5] = (char) (encoded[5] ^ '\235');
        decoded[6] = (char) (7616 / encoded[6]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters with one step of each kind, in the order division, subtraction, XOR.
     */
    public static String p() {
        char[] encoded = new char[3];
        encoded[0] = '\204';
        encoded[1] = 'ñ';
        encoded[2] = 'ó';
        char[] decoded = new char[3];
        decoded[0] = (char) (12804 / encoded[0]);
        decoded[1] = (char) (341 - encoded[1]);
        decoded[2] = (char) (encoded[2] ^ '\200');
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters with one step of each kind, in the order XOR, division, subtraction.
     */
    public static String q() {
        char[] encoded = new char[3];
        encoded[0] = '\203';
        encoded[1] = '\217';
        encoded[2] = '\205';
        char[] decoded = new char[3];
        decoded[0] = (char) (encoded[0] ^ 'â');
        decoded[1] = (char) (15301 / encoded[1]);
        decoded[2] = (char) (248 - encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: a subtraction, then an XOR, then a division.
     */
    public static String r() {
        char[] encoded = new char[3];
        encoded[0] = 'þ';
        encoded[1] = '\216';
        encoded[2] = 'Û';
        char[] decoded = new char[3];
        decoded[0] = (char) (351 - encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'ä');
        decoded[2] = (char) (25185 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: divisions at both ends around one subtraction.
     */
    public static String s() {
        char[] encoded = new char[3];
        encoded[0] = 'À';
        encoded[1] = 'Í';
        encoded[2] = 'Ä';
        char[] decoded = new char[3];
        decoded[0] = (char) (18624 / encoded[0]);
        decoded[1] = (char) (307 - encoded[1]);
        decoded[2] = (char) (22540 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: one subtraction followed by two divisions.
     */
    public static String t() {
        char[] encoded = new char[3];
        encoded[0] = 'Ä';
        encoded[1] = 'Ø';
        encoded[2] = '\211';
        char[] decoded = new char[3];
        decoded[0] = (char) (309 - encoded[0]);
        decoded[1] = (char) (20952 / encoded[1]);
        decoded[2] = (char) (15755 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters in the same shape as s, division, subtraction, division, but with
     * its own keys and constants.
     */
    public static String u() {
        char[] encoded = new char[3];
        encoded[0] = 'â';
        encoded[1] = 'ß';
        encoded[2] = '¦';
        char[] decoded = new char[3];
        decoded[0] = (char) (25538 / encoded[0]);
        decoded[1] = (char) (321 - encoded[1]);
        decoded[2] = (char) (19090 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters. Its last slot, 15065 divided by '\203', is the same expression as
     * x's last slot, so both strings end in the same character.
     */
    public static String v() {
        char[] encoded = new char[3];
        encoded[0] = 'ç';
        encoded[1] = 'ÿ';
        encoded[2] = '\203';
        char[] decoded = new char[3];
        decoded[0] = (char) (344 - encoded[0]);
        decoded[1] = (char) (354 - encoded[1]);
        decoded[2] = (char) (15065 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: two divisions, then a subtraction of '´' from 295. That subtraction
     * matches A's last slot exactly, so the two strings share their final character.
     */
    public static String w() {
        char[] encoded = new char[3];
        encoded[0] = 'Ê';
        encoded[1] = '«';
        encoded[2] = '´';
        char[] decoded = new char[3];
        decoded[0] = (char) (22826 / encoded[0]);
        decoded[1] = (char) (17100 / encoded[1]);
        decoded[2] = (char) (295 - encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: an XOR, then two divisions, the second of which is shared with v.
     */
    public static String x() {
        char[] encoded = new char[3];
        encoded[0] = '¯';
        encoded[1] = '\235';
        encoded[2] = '\203';
        char[] decoded = new char[3];
        decoded[0] = (char) (encoded[0] ^ 'Þ');
        decoded[1] = (char) (15857 / encoded[1]);
        decoded[2] = (char) (15065 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters, with an XOR step between two divisions.
     */
    public static String y() {
        char[] encoded = new char[3];
        encoded[0] = '\210';
        encoded[1] = '\234';
        encoded[2] = '\237';
        char[] decoded = new char[3];
        decoded[0] = (char) (15368 / encoded[0]);
        decoded[1] = (char) (encoded[1] ^ 'ú');
        decoded[2] = (char) (18285 / encoded[2]);
        return String.valueOf(decoded);
    }

    /**
     * Builds three characters: an XOR, a subtraction, then a division, so each step kind is used
     * once.
     */
    public static String z() {
        char[] encoded = new char[3];
        encoded[0] = '·';
        encoded[1] = '°';
        encoded[2] = '©';
        char[] decoded = new char[3];
        decoded[0] = (char) (encoded[0] ^ 'Æ');
        decoded[1] = (char) (279 - encoded[1]);
        decoded[2] = (char) (19435 / encoded[2]);
        return String.valueOf(decoded);
    }
}

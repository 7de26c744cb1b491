/*
 * Builds event-parameter maps and hands them, with an event id, to com.flurry.android.d.a; some
 * methods first pass a text message to q.a, and every method reports a caught failure through q.b.
 * Each public log method follows the same path. createParams makes a fresh HashMap of base
 * entries, and the method may add entries or join its arguments with separators. It then calls q.a
 * where it has one and d.a last, all inside a try that catches Exception. Every key, fixed value,
 * separator and label comes from a static decode method that rebuilds its string from a local char
 * table on each call. The class has no fields, so calls share no state and need no set-up order.
 */
package com.mopub.mobileads.z;

import java.util.HashMap;
import java.util.Map;

/**
 * Flurry event logger; builds a common set of event parameters.
 */
public class o {
    /**
     * Makes three put calls on a new HashMap: two fixed pairs from decodeTango/decodeUniform and
     * decodeVictor/decodeWhiskey, then the decodeXray key mapped to the argument. A new map per
     * call lets callers add entries without touching other calls. HashMap accepts a null value, so
     * a null argument is stored as null rather than rejected. If two decoded keys were equal, the
     * later put would replace the earlier value.
     */
    private static Map<String, String> createParams(String advAppId) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(decodeTango(), decodeUniform());
        eventParams.put(decodeVictor(), decodeWhiskey());
        eventParams.put(decodeXray(), advAppId);
        return eventParams;
    }

    private static void noOp() {
        return;
    }

    /**
     * Sends eventId with only the base map, with advAppId as the decodeXray value. There is no q.a
     * call, unlike the other two-step methods.
     */
    public static void logEvent(String eventId, String advAppId) {
        try {
            // createParams runs inside the try, so an exception thrown while building the map is
            // caught here just like one thrown by d.a.
            com.flurry.android.d.a(eventId, createParams(advAppId));
        } catch (Exception e) {
            if(e.toString() != null) noOp();
            // The catch covers Exception and its subclasses such as NullPointerException, but not
            // Error. An exception thrown by q.b itself escapes to the caller. If getMessage()
            // returns null, string concatenation appends the text "null".
            q.b(decodeYankee(), decodeZulu(), decodeAmber() + e.getMessage());
        }
    }

    /**
     * The argument order is advAppId first, then eventId, which is the reverse of logEvent.
     * Swapping them at a call site still compiles, so callers must match the order by position.
     */
    public static void logEventWithParams(String advAppId, String eventId, String extras) {
        try {
            Map<String, String> eventParams = createParams(advAppId);
            // The extras value is added as a fourth entry under the decodeBlue key, after the base
            // entries exist, and goes into the map that d.a receives.
            eventParams.put(decodeBlue(), extras);
            // q.a runs before d.a, so its message goes out even if d.a then throws. If q.a throws,
            // d.a is skipped and the catch handles it. The message is extras, a decoded separator,
            // then eventId.
            q.a(advAppId, decodeCrimson(), extras+decodeDusk()+eventId);
            com.flurry.android.d.a(eventId, eventParams);
        } catch (Exception e) {
            // Failure reporting here uses its own three decoded strings (decodeEmber, decodeFern,
            // decodeGlow), distinct from logEvent's, with the exception message appended to the
            // third.
            q.b(decodeEmber(), decodeFern(), decodeGlow() + e.getMessage());
            noOp();
        }
    }

    /**
     * logMsgTxtStr is used only as the first argument to q.a. extras fills the decodeXray slot of
     * the base map, and eventType becomes the event id for d.a.
     */
    public static void logEventWithDetails(String logMsgTxtStr, String eventType, String extras,
                                           String subExtras) {
        try {
            // Unlike logEvent, the base map's decodeXray value here is extras, not an application
            // id argument.
            Map<String, String> eventParams = createParams(extras);
            eventParams.put(decodeHaze(), subExtras);
            // Stores the two extra strings joined by decodeJade(), a one-character separator,
            // since its table has a single entry. For example, extras "a" and subExtras "b" give
            // "a", that character, then "b".
            eventParams.put(decodeIvory(), extras+decodeJade()+subExtras);
            // Interleaves four decoded labels with extras, eventType and subExtras in that order.
            // decodeNavy returns a single character, as its table has one entry.
            q.a(logMsgTxtStr, decodeKelp(), decodeLilac() + extras + decodeMoss() + eventType + decodeNavy() + subExtras);
            // d.a is the last step, so both extra entries are already in the map when it is
            // called.
            com.flurry.android.d.a(eventType, eventParams);
        } catch (Exception e) {
            // Catch path as in the other methods, using decodeOlive, decodePlum and decodeAlpha
            // for the report text.
            q.b(decodeOlive(), decodePlum(), decodeAlpha() + e.getMessage());
            noOp();
        }
    }

    /**
     * Every decode method follows this same pattern. Each output index i is computed from foo[i]
     * alone by one of three operations: subtracting it from a constant, XOR with a constant, or
     * integer division of a constant by it. Each result is narrowed to char. Arrays are allocated
     * per call, so results are independent across threads and calls. Every table entry is nonzero,
     * so the divisions cannot throw ArithmeticException. This method yields 7 characters and,
     * within this class, is called only from logEventWithDetails' catch block.
     */
    public static String decodeAlpha() {
        char[] foo = new char[] { 226 , 192 , 180 , 182 , 228 , 248 , 147 };
        char[]bar = new char[7];
        bar[0] = (char)(328 - foo[0]);
        bar[1] = (char)(foo[1] ^ 161);
        bar[2] = (char)(221 ^ foo[2]);
        bar[3] = (char)(19656 /  foo[3]);
        bar[4] = (char)(7296 / foo[4]);
        bar[5] = (char)(14384/foo[5]);
        bar[6] = (char)(179 ^ foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters by the per-index scheme described at decodeAlpha. Within this class it
     * is called only as q.b's first argument in logEventSimple's catch block.
     */
    public static String decodeBravo() {
        char[] foo = new char[] { 185 , 252 , 163 , 186 , 197 , 142 , 250 , 165 , 245 };
        char[]bar = new char[9];
        bar[0] = (char)(253 ^ foo[0]);
        bar[1] = (char)(147 ^ foo[1]);
        bar[2] = (char)( 18908 / foo[2]);
        bar[3] = (char)(13020 / foo[3]);
        bar[4] = (char)(305 - foo[4]);
        bar[5] = (char)(16614 / foo[5]);
        bar[6] = (char)(364 - foo[6]);
        bar[7] = (char)( 215 ^ foo[7]);
        bar[8] = (char)(29645/foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 15 characters. Within this class it is used only as q.b's second argument in
     * logEventSimple's catch block.
     */
    public static String decodeCharlie() {
        char[] foo = new char[] { 252 , 195 , 233 , 242 , 241 , 217 , 249 , 172 , 222 , 232 , 209 , 132 , 202 , 248 , 171 };
        char[]bar = new char[15];
        bar[0] = (char)(foo[0] ^ 143);
        bar[1] = (char)(296 - foo[1]);
        bar[2] = (char)(343 - foo[2]);
        bar[3] = (char)(342 - foo[3]);
        bar[4] = (char)( 19039 / foo[4]);
        bar[5] = (char)(24738 / foo[5]);
        bar[6] = (char)(354 - foo[6]);
        bar[7] = (char)(275 - foo[7]);
        bar[8] = (char)(foo[8] ^ 183);
        bar[9] = (char)(25520 / foo[9]);
        bar[10] = (char)( 278 - foo[10]);
        bar[11] = (char)(250 - foo[11]);
        bar[12] = (char)( 20402 / foo[12]);
        bar[13] = (char)(foo[13] ^ 150);
        bar[14] = (char)( 19836 / foo[14]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters. logEventSimple's catch block puts it before the exception message in
     * q.b's third argument.
     */
    public static String decodeDelta() {
        char[] foo = new char[] { 191 , 228 , 211 , 232 , 177 , 216 , 216 };
        char[]bar = new char[7];
        bar[0] = (char)(19482 / foo[0]);
        bar[1] = (char)(foo[1] ^ 133);
        bar[2] = (char)(186 ^ foo[2]);
        bar[3] = (char)( 25056 / foo[3]);
        bar[4] = (char)(foo[4] ^ 145);
        bar[5] = (char)(12528/foo[5]);
        bar[6] = (char)( 6912/foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 2 characters. logEventSimpleWithParams uses it as the separator between extras and
     * eventType in the decodeXray value.
     */
    public static String decodeEcho() {
        char[] foo = new char[] {215 , 250 };
        char[]bar = new char[2];
        bar[0] = (char)(273 - foo[0]);
        bar[1] = (char)(218 ^ foo[1]);
        return String.valueOf(bar);
    }

    /**
     * Returns 14 characters, used as q.a's first argument in logEventSimpleWithParams.
     */
    public static String decodeFoxtrot() {
        char[] foo = new char[] { 221 , 160 , 254 , 138 , 217 , 178 , 178 , 198 , 224 , 253 , 218 , 203 , 253 , 172 };
        char[]bar = new char[14];
        bar[0] = (char)( foo[0] ^ 155);
        bar[1] = (char)(foo[1] ^ 213);
        bar[2] = (char)(364 - foo[2]);
        bar[3] = (char)( 237 - foo[3]);
        bar[4] = (char)( 25172 / foo[4]);
        bar[5] = (char)( 219 ^ foo[5]);
        bar[6] = (char)( foo[6] ^ 221);
        bar[7] = (char)( 308 - foo[7]);
        bar[8] = (char)(15680 / foo[8]);
        bar[9] = (char)(358 - foo[9]);
        bar[10] = (char)(foo[10] ^ 182);
        bar[11] = (char)(23548 / foo[11]);
        bar[12] = (char)(foo[12] ^ 152);
        bar[13] = (char)(286 - foo[13]);
        return String.valueOf(bar);
    }

    /**
     * Returns 6 characters, the leading label of q.a's third argument in logEventSimpleWithParams,
     * placed before extras.
     */
    public static String decodeGolf() {
        char[] foo = new char[] { 168 , 228 , 231 , 216 , 155 , 144 };
        char[]bar = new char[6];
        bar[0] = (char)(220 ^ foo[0]);
        bar[1] = (char)( 27588 / foo[1]);
        bar[2] = (char)( 25872/foo[2]);
        bar[3] = (char)(foo[3]^189);
        bar[4] = (char)(foo[4]^161);
        bar[5] = (char)(4608/foo[5]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, placed between extras and eventType in the q.a message of
     * logEventSimpleWithParams.
     */
    public static String decodeHotel() {
        char[] foo = new char[] { 177 , 200 , 170 , 164 , 159 , 139 , 170 , 231 , 214 };
        char[]bar = new char[9];
        bar[0] = (char)( 145 ^ foo[0]);
        bar[1] = (char)(314 - foo[1]);
        bar[2] = (char)(271 - foo[2]);
        bar[3] = (char)(15908/foo[3]);
        bar[4] = (char)( foo[4] ^ 236);
        bar[5] = (char)( 250 - foo[5]);
        bar[6] = (char)(foo[6]^196);
        bar[7] = (char)(289 - foo[7]);
        bar[8] = (char)(246 - foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 14 characters. It serves as the fixed event id passed to d.a by
     * logEventSimpleWithParams, so that method's event id never comes from its arguments.
     */
    public static String decodeIndia() {
        char[] foo = new char[] { 158 , 187 , 221 , 181 , 200 , 168 , 152 , 148 , 133 , 143 , 156 , 224 , 136 , 146 };
        char[]bar = new char[14];
        bar[0] = (char)(228 - foo[0]);
        bar[1] = (char)(21879 / foo[1]);
        bar[2] = (char)(24310 / foo[2]);
        bar[3] = (char)(foo[3]^214);
        bar[4] = (char)(foo[4] ^ 188);
        bar[5] = (char)(273 - foo[5]);
        bar[6] = (char)(16872 / foo[6]);
        bar[7] = (char)(foo[7]^250);
        bar[8] = (char)(9310 / foo[8]);
        bar[9] =( char)(foo[9] ^ 230);
        bar[10] = (char)(264 - foo[10]);
        bar[11] = (char)(25984 / foo[11]);
        bar[12] = (char)(237 - foo[12]);
        bar[13] = (char)(16644/foo[13]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, q.b's first argument in logEventSimpleWithParams' catch block.
     */
    public static String decodeJuliet() {
        char[] foo = new char[] { 150 , 249 , 171 , 229 , 131 , 246 , 212 , 142 , 146 };
        char[]bar = new char[9];
        bar[0] = (char)(218 - foo[0]);
        bar[1] = (char)( 27639 / foo[1]);
        bar[2] = (char)(19836 / foo[2]);
        bar[3] = (char)(16030 / foo[3]);
        bar[4] = (char)(foo[4] ^ 239);
        bar[5] = (char)(28782 / foo[5]);
        bar[6] = (char)(326 - foo[6]);
        bar[7] = (char)(256 - foo[7]);
        bar[8] = (char)(267 - foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 15 characters, q.b's second argument in logEventSimpleWithParams' catch block.
     */
    public static String decodeKilo() {
        char[] foo = new char[] { 132 , 147 , 203 , 129 , 132 , 206 , 175 , 219 , 129 , 132 , 139 , 133 , 129 , 200 , 243 };
        char[]bar = new char[15];
        bar[0] = (char)( 247 - foo[0]);
        bar[1] = (char)(14847 / foo[1]);
        bar[2] = (char)(22330 / foo[2]);
        bar[3] = (char)(229 - foo[3]);
        bar[4] = (char)(8580 / foo[4]);
        bar[5] = (char)(foo[5] ^ 170);
        bar[6] = (char)(foo[6]^227);
        bar[7] = (char)(330 - foo[7]);
        bar[8] = (char)( foo[8] ^ 224);
        bar[9] =(char)(foo[9] ^ 224);
        bar[10] = (char)(9591 / foo[10]);
        bar[11] = (char)( 251 - foo[11]);
        bar[12] = (char)(13029 / foo[12]);
        bar[13] = (char)(310 - foo[13]);
        bar[14] = (char)(359 - foo[14]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, prefixed to the exception message in logEventSimpleWithParams' catch
     * block.
     */
    public static String decodeLima() {
        char[] foo = new char[] { 148 , 148 , 165 , 132 , 170 , 193 , 162 };
        char[]bar = new char[7];
        bar[0] = (char)(250 - foo[0]);
        bar[1] = (char)(14356 / foo[1]);
        bar[2] = (char)(270 - foo[2]);
        bar[3] = (char)(14256 / foo[3]);
        bar[4] = (char)(202 - foo[4]);
        bar[5] = (char)(251 - foo[5]);
        bar[6] = (char)(5184/foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 2 characters, the separator between extras and eventType in logEventKeyed's
     * decodeXray value.
     */
    public static String decodeMike() {
        char[] foo = new char[] {236 , 167 };
        char[]bar = new char[2];
        bar[0] = (char)(294 - foo[0]);
        bar[1] = (char)(199 - foo[1]);
        return String.valueOf(bar);
    }

    /**
     * Returns 14 characters, q.a's first argument in logEventKeyed.
     */
    public static String decodeNovember() {
        char[] foo = new char[] { 195 , 221 , 196 , 141 , 254 , 206 , 244 , 172 , 156 , 229 , 190 , 155 , 189 , 219 };
        char[]bar = new char[14];
        bar[0] = (char)(265 - foo[0]);
        bar[1] = (char)(338 - foo[1]);
        bar[2] = (char)(foo[2] ^ 170);
        bar[3] = (char)(foo[3]^238);
        bar[4] = (char)(29464 / foo[4]);
        bar[5] = (char)(311 - foo[5]);
        bar[6] = (char)(355 - foo[6]);
        bar[7] = (char)( 194 ^ foo[7]);
        bar[8] = (char)( foo[8] ^ 218);
        bar[9] = (char)(334 - foo[9]);
        bar[10] = (char)(20520 / foo[10]);
        bar[11] = (char)( foo[11]^239);
        bar[12] = (char)( foo[12] ^ 216);
        bar[13] = (char)( foo[13] ^ 169);
        return String.valueOf(bar);
    }

    /**
     * Returns 6 characters, prefixed to extras in q.a's third argument in logEventKeyed.
     */
    public static String decodeOscar() {
        char[] foo = new char[] {253 , 177 , 211 , 231 , 246 , 217 };
        char[]bar = new char[6];
        bar[0] = (char)(369 - foo[0]);
        bar[1] = (char)(298 - foo[1]);
        bar[2] = (char)(23632 / foo[2]);
        bar[3] = (char)(332 - foo[3]);
        bar[4] = (char)( 14268 / foo[4]);
        bar[5] = (char)(6944/foo[5]);
        return String.valueOf(bar);
    }

    /**
     * Returns 14 characters, the fixed event id passed to d.a by logEventKeyed.
     */
    public static String decodePapa() {
        char[] foo = new char[] { 206 , 233 , 238 , 251 , 134 , 244 , 192 , 149 , 140 , 223 , 178 , 241 , 248 , 181 };
        char[]bar = new char[14];
        bar[0] = (char)( 14420 / foo[0]);
        bar[1] = (char)(350 - foo[1]);
        bar[2] = (char)(26180 / foo[2]);
        bar[3] = (char)(350 - foo[3]);
        bar[4] = (char)( foo[4] ^ 242);
        bar[5] = (char)(349 - foo[5]);
        bar[6] = (char)(303 - foo[6]);
        bar[7] = (char)(16390 / foo[7]);
        bar[8] = (char)(9800 / foo[8]);
        bar[9] = (char)(328 - foo[9]);
        bar[10] = (char)(286 - foo[10]);
        bar[11] = (char)(357 - foo[11]);
        bar[12] = (char)(foo[12] ^ 157);
        bar[13] = (char)( foo[13] ^ 199);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, q.b's first argument in logEventKeyed's catch block.
     */
    public static String decodeQuebec() {
        char[] foo = new char[] { 204 , 193 , 176 , 190 , 172 , 135 , 148 , 191 , 206 };
        char[]bar = new char[9];
        bar[0] = (char)(13872 / foo[0]);
        bar[1] = (char)(21423 / foo[1]);
        bar[2] = (char)(foo[2]^196);
        bar[3] = (char)( 13300 / foo[3]);
        bar[4] = (char)(280 - foo[4]);
        bar[5] = (char)( 15795 / foo[5]);
        bar[6] = (char)(262 - foo[6]);
        bar[7] = (char)(305 - foo[7]);
        bar[8] = (char)(327 - foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 15 characters, q.b's second argument in logEventKeyed's catch block.
     */
    public static String decodeRomeo() {
        char[] foo = new char[] {221 , 204 , 162 , 195 , 181 , 128 , 210 , 252 , 210 , 223 , 154 , 238 , 154 , 138 , 182 };
        char[]bar = new char[15];
        bar[0] = (char)(336 - foo[0]);
        bar[1] = (char)(20604 / foo[1]);
        bar[2] = (char)(foo[2]^204);
        bar[3] = (char)(foo[3] ^ 167);
        bar[4] = (char)(foo[4]^244);
        bar[5] = (char)(228 - foo[5]);
        bar[6] = (char)(15960/foo[6]);
        bar[7] = (char)(363 - foo[7]);
        bar[8] = (char)(20370 / foo[8]);
        bar[9] = (char)(22300 / foo[9]);
        bar[10] = (char)(  10626 / foo[10]);
        bar[11] =(char)( foo[11] ^ 152);
        bar[12] = (char)(15554 / foo[12]);
        bar[13] = (char)(foo[13]^228);
        bar[14] = (char)( 298 - foo[14]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, prefixed to the exception message in logEventKeyed's catch block.
     */
    public static String decodeSierra() {
        char[] foo = new char[] {220 , 190 , 162 , 227 , 183 , 128 , 185 };
        char[]bar = new char[7];
        bar[0] = (char)(22440 / foo[0]);
        bar[1] = (char)(18430 / foo[1]);
        bar[2] = (char)( foo[2] ^ 203);
        bar[3] = (char)( 24516/ foo[3]);
        bar[4] = (char)( foo[4] ^ 151);
        bar[5] = (char)( 186 - foo[5]);
        bar[6] = (char)( foo[6]^153);
        return String.valueOf(bar);
    }

    /**
     * The first parameter, advAppId, becomes the event id given to d.a, and the second, extras,
     * fills the decodeXray slot. This is the reverse of how logEvent uses its parameters. As in
     * logEvent, no q.a call is made.
     */
    public static void logEventSimple(String advAppId, String extras) {
        try {
            com.flurry.android.d.a(advAppId, createParams(extras));
        } catch (Exception e) {
            if(e.toString() != null) noOp();
            // A null exception message is concatenated as the text "null". An exception from q.b
            // here propagates to the caller.
            q.b(decodeBravo(), decodeCharlie(), decodeDelta() + e.getMessage());
        }
    }

    /**
     * The event id is the fixed decodeIndia() string. The arguments only shape the map value and
     * the q.a message, and logMsgTxtStr is q.a's second argument, not its first.
     */
    public static void logEventSimpleWithParams(String logMsgTxtStr, String extras, String eventType) {
        try {
            // The decodeXray value is extras, decodeEcho(), then eventType concatenated. A null
            // extras or eventType appears as "null" in the text rather than throwing.
            Map<String, String> eventParams = createParams(extras + decodeEcho() + eventType);
            // q.a is called before d.a, so a failure in q.a skips d.a and goes to the catch.
            q.a(decodeFoxtrot(), logMsgTxtStr, decodeGolf() + extras + decodeHotel() + eventType);
            com.flurry.android.d.a(decodeIndia(), eventParams);
        } catch (Exception e) {
            q.b(decodeJuliet(), decodeKilo(), decodeLima() + e.getMessage());
            noOp();
        }
    }

    /**
     * Uses a fixed event id from decodePapa(). eventType is both q.a's second argument and the
     * tail of the decodeXray value. extras appears in the map value and in the q.a message.
     */
    public static void logEventKeyed(String eventType, String extras) {
        try {
            Map<String, String> eventParams = createParams(extras + decodeMike() + eventType);
            // The third argument is decodeOscar() followed by extras. eventType is not repeated in
            // it.
            q.a(decodeNovember(), eventType, decodeOscar() + extras);
            com.flurry.android.d.a(decodePapa(), eventParams);
       } catch (Exception e) {
            q.b(decodeQuebec(), decodeRomeo(), decodeSierra() + e.getMessage());
            noOp();
       }
    }

    /**
     * Returns 7 characters, the first fixed key that createParams puts into every base map.
     */
    public static String decodeTango() {
        char[] foo = new char[] {250 , 211 , 134 , 237 , 254 , 149 , 200 };
        char[]bar = new char[7];
        bar[0] = (char)(365 - foo[0]);
        bar[1] = (char)(foo[1]^183);
        bar[2] = (char)(241 - foo[2]);
        bar[3] = (char)( 18486 / foo[3]);
        bar[4] = (char)(351  - foo[4]);
        bar[5] = (char)(16241/foo[5]);
        bar[6] = (char)(foo[6]^173);
        return String.valueOf(bar);
    }


    /**
     * Returns 9 characters, the value createParams pairs with the decodeTango key.
     */
    public static String decodeUniform(){
        char[] foo = new char[]{160, 215, 231, 245, 219, 211, 131, 176, 164 };
        char[]bar = new char[9];
        bar[0] = (char)(247 - foo[0]);
        bar[1] = (char)(foo[1]^191);
        bar[2] = (char)(foo[2] ^ 134);
        bar[3] = (char)(28420 / foo[3]);
        bar[4] = (char)(292 - foo[4]);
        bar[5] = (char)( foo[5] ^ 160);
        bar[6] = (char)(214 - foo[6]);
        bar[7] = (char)( foo[7] ^ 212);
        bar[8] = (char)(271 - foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 10 characters, the second fixed key in createParams.
     */
    public static String decodeVictor(){
        char[] foo = new char[]{226, 186, 130, 164, 132, 236, 133, 213, 197, 189 };
        char[]bar = new char[10];
        bar[0] =(char)(341 - foo[0]);
        bar[1] = (char)(222 ^ foo[1]);
        bar[2] = (char)(237 - foo[2]);
        bar[3] = (char)(250  - foo[3]);
        bar[4] = (char)( 233 - foo[4]);
        bar[5] = (char)(26904 / foo[5]);
        bar[6] = (char)(foo[6] ^ 246);
        bar[7] = (char)(22365 / foo[7]);
        bar[8] = (char)(308 - foo[8]);
        bar[9] =(char)( foo[9] ^ 211);
        return String.valueOf(bar);
    }

    /**
     * Returns 5 characters, the value paired with the decodeVictor key in createParams.
     */
    public static String decodeWhiskey(){
        char[] foo = new char[]{163, 145, 230, 237, 175 };
        char[]bar = new char[5];
        bar[0] = (char)(212 - foo[0]);
        bar[1] = (char)( foo[1] ^ 191);
        bar[2] = (char)(11040 /foo[2]);
        bar[3] = (char)( foo[3] ^ 195);
        bar[4] = (char)( 8750 / foo[4]);
        return String.valueOf(bar);
    }

    /**
     * Returns 5 characters, the key under which createParams stores its caller-supplied argument.
     */
    public static String decodeXray(){
        char[] foo = new char[]{ 175 , 215 , 138 , 147 , 195 };
        char[]bar = new char[5];
        bar[0] = (char)(foo[0]^217);
        bar[1] = (char)(312 - foo[1]);
        bar[2] = (char)(foo[2]^230);
        bar[3] = (char)(264 - foo[3]);
        bar[4] = (char)(296 - foo[4]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, q.b's first argument in logEvent's catch block.
     */
    public static String decodeYankee(){
        char[] foo = new char[]{197, 178, 202, 208, 255, 236, 139, 128, 142};
        char[]bar = new char[9];
        bar[0] = (char)(265 - foo[0]);
        bar[1] = (char)( 19758 / foo[1]);
        bar[2] = (char)(318 - foo[2]);
        bar[3] = (char)(278 - foo[3]);
        bar[4] = (char)(363 - foo[4]);
        bar[5] = (char)(353 - foo[5]);
        bar[6] = (char)(253 - foo[6]);
        bar[7] = (char)( foo[7] ^ 242);
        bar[8] = (char)(263 - foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 13 characters, q.b's second argument in logEvent's catch block.
     */
    public static String decodeZulu(){
        char[] foo = new char[]{207, 191, 153, 245, 158, 142, 200, 148, 171,
                222, 140, 254, 138};
        char[]bar = new char[13];
        bar[0] = (char)(foo[0] ^ 188);
        bar[1] = (char)( 19291 / foo[1]);
        bar[2] = (char)(16830 / foo[2]);
        bar[3] = (char)(345 - foo[3]);
        bar[4] = (char)( foo[4] ^ 215);
        bar[5] = (char)( foo[5] ^ 224);
        bar[6] = (char)(305 - foo[6]);
        bar[7] = (char)(264 - foo[7]);
        bar[8] = (char)(foo[8] ^ 238);
        bar[9] = (char)(foo[9] ^ 168);
        bar[10] = (char)(foo[10]^233);
        bar[11] = (char)(27940 / foo[11]);
        bar[12] = (char)(16008 / foo[12]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, prefixed to the exception message in logEvent's catch block.
     */
    public static String decodeAmber(){
        char[] foo = new char[]{217, 199, 162, 191, 157, 158, 214};
        char[]bar = new char[7];
        bar[0] = (char)(foo[0]^191);
        bar[1] = (char)( 19303 /foo[1]);
        bar[2] = (char)(17010 / foo[2]);
        bar[3] = (char)(20628 / foo[3]);
        bar[4] = (char)( 5024 / foo[4]);
        bar[5] = (char)( foo[5] ^ 164);
        bar[6] = (char)(6848/foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, the key under which logEventWithParams stores extras as a fourth
     * entry.
     */
    public static String decodeBlue(){
        char[] foo = new char[]{138, 176, 150, 225, 204, 131, 141};
        char[]bar = new char[7];
        bar[0] = (char)( 15456 / foo[0]);
        bar[1] = (char)( foo[1] ^ 194);
        bar[2] = (char)(261 -foo[2]);
        bar[3] = (char)( 22275 / foo[3]);
        bar[4] = (char)(305 - foo[4]);
        bar[5] = (char)( 15065/foo[5]);
        bar[6] = (char)(256 - foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 6 characters, q.a's second argument in logEventWithParams.
     */
    public static String decodeCrimson(){
        char[] foo = new char[]{252, 231, 229, 158, 234, 168};
        char[]bar = new char[6];
        bar[0] = (char)(foo[0] ^ 144);
        bar[1] = (char)(foo[1] ^ 136);
        bar[2] = (char)(326 - foo[2]);
        bar[3] = (char)(258 - foo[3]);
        bar[4] = (char)(foo[4] ^ 171);
        bar[5] = (char)(foo[5]^204);
        return String.valueOf(bar);
    }

    /**
     * Returns 11 characters, the separator between extras and eventId in logEventWithParams' q.a
     * message.
     */
    public static String decodeDusk(){
        char[] foo = new char[]{177, 210, 192, 182, 135, 136, 254, 193, 209,
                189, 223};
        char[]bar = new char[11];
        bar[0] = (char)(7788 / foo[0]);
        bar[1] = (char)(foo[1] ^ 242);
        bar[2] = (char)(307 - foo[2]);
        bar[3] =(char)(290 - foo[3]);
        bar[4] = (char)( 14985 / foo[4]);
        bar[5] =(char)(252 ^ foo[5]);
        bar[6] = (char)(18542 / foo[6]);
        bar[7] = (char)(293 - foo[7]);
        bar[8] = (char)(foo[8]^241);
        bar[9] = (char)(foo[9] ^ 128);
        bar[10] = (char)(255 - foo[10]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, q.b's first argument in logEventWithParams' catch block.
     */
    public static String decodeEmber(){
        char[] foo = new char[]{237, 141, 227, 170, 147, 142, 128, 183, 156};
        char[]bar = new char[9];
        bar[0] = (char)(305 - foo[0]);
        bar[1] = (char)( 252 - foo[1]);
        bar[2] = (char)(foo[2]^151);
        bar[3] = (char)(240 - foo[3]);
        bar[4] = (char)(foo[4]^255);
        bar[5] = (char)(259 - foo[5]);
        bar[6] = (char)(14592/foo[6]);
        bar[7] = (char)(foo[7] ^ 197);
        bar[8] =(char)( 18876 / foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 15 characters, q.b's second argument in logEventWithParams' catch block.
     */
    public static String decodeFern(){
        char[] foo = new char[]{ 225 , 196 , 187 , 187 , 218 , 174 , 186 , 204 ,
                143 , 180 , 146 , 172 , 205 , 252 , 213 };
        char[]bar = new char[15];
        bar[0] = (char)(foo[0]^146);
        bar[1] = (char)(foo[1]^161);
        bar[2] = (char)(297 - foo[2]);
        bar[3] = (char)( foo[3]^223);
        bar[4] = (char)( 283 - foo[4]);
        bar[5] = (char)(17400 / foo[5]);
        bar[6] = (char)(14136/foo[6]);
        bar[7] = (char)(315 - foo[7]);
        bar[8] = (char)(13871 / foo[8]);
        bar[9] = (char)(280 - foo[9]);
        bar[10] = (char)(215 - foo[10]);
        bar[11] = (char)(20296 / foo[11]);
        bar[12] = (char)(306 - foo[12]);
        bar[13] =(char)( 362 - foo[13]);
        bar[14] = (char)(24708/foo[14]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, prefixed to the exception message in logEventWithParams' catch block.
     */
    public static String decodeGlow(){
        char[] foo = new char[]{218, 129, 138, 230, 252, 253, 146};
        char[]bar = new char[7];
        bar[0] = (char)(foo[0] ^ 188);
        bar[1] = (char)(226 - foo[1]);
        bar[2] = (char)(243 - foo[2]);
        bar[3] = (char)( foo[3] ^ 138);
        bar[4] = (char)(284 - foo[4]);
        bar[5] = (char)( 14674 / foo[5]);
        bar[6] = (char)(4672/foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 7 characters, the key for subExtras added by logEventWithDetails.
     */
    public static String decodeHaze(){
        char[] foo = new char[]{213, 146, 226, 209, 221, 157, 127};
        char[]bar = new char[7];
        bar[0] = (char)(325 - foo[0]);
        bar[1] =(char)(260 - foo[1]);
        bar[2] =(char)(foo[2]^141);
        bar[3] = (char)( 20691 / foo[3]);
        bar[4] =(char)(foo[4]^184);
        bar[5] = (char)(foo[5]^238);
        bar[6] = (char)(242 - foo[6]);
        return String.valueOf(bar);
    }

    /**
     * Returns 17 characters, the key for the joined extras-and-subExtras value in
     * logEventWithDetails.
     */
    public static String decodeIvory(){
        char[] foo = new char[]{232, 224, 228, 158, 171, 166, 204, 245, 243, 192, 212, 187, 177, 234, 134, 167, 128};
        char[]bar = new char[17];

        bar[0] = (char)(22504 / foo[0]);
        bar[1] = (char)(22400 / foo[1]);
        bar[2] =(char)( foo[2] ^ 176);
        bar[3] = (char)(19118 / foo[3]);
        bar[4] =(char)(219 ^ foo[4]);
        bar[5] =(char)(foo[5]^195);
        bar[6] =(char)( foo[6]^128);
        bar[7] = (char)(356 - foo[7]);
        bar[8] =(char)( 146 ^ foo[8]);
        bar[9] =(char)( foo[9] ^ 164);
        bar[10] = (char)(292 - foo[10]);
        bar[11] =(char)( 21318 / foo[11]);
        bar[12] = (char)(foo[12] ^ 222);
        bar[13] = (char)( foo[13] ^ 137);
        bar[14] = (char)( 227 ^ foo[14]);
        bar[15] = (char)(282 - foo[15]);
        bar[16] = (char)( 243 - foo[16]);
        return String.valueOf(bar);
    }

    /**
     * A one-entry table yields a one-character string, the joiner used in logEventWithDetails'
     * combined map value.
     */
    public static String decodeJade(){
        char[] foo = new char[]{162};
        char[]bar = new char[1];
        bar[0] = (char)(220 -foo[0]);
        return String.valueOf(bar);
    }

    /**
     * Returns 6 characters, q.a's second argument in logEventWithDetails.
     */
    public static String decodeKelp(){
        char[] foo = new char[]{ 209 , 140 , 161 , 138 , 235 , 162 };
        char[]bar = new char[6];
        bar[0] = (char)(317 -foo[0]);
        bar[1] = (char)( 15540 / foo[1]);
        bar[2] = (char)(foo[2]^192);
        bar[3] = (char)(foo[3]^238);
        bar[4] = (char)(300 - foo[4]);
        bar[5] = (char)(foo[5]^198);
        return String.valueOf(bar);
    }

    /**
     * Returns 8 characters, the opening label of logEventWithDetails' q.a message, placed before
     * extras.
     */
    public static String decodeLilac(){
        char[] foo = new char[]{152, 255, 209, 227, 232, 149, 176, 131};
        char[]bar = new char[8];
        bar[0] = (char)(foo[0]^249);
        bar[1] =(char)(foo[1] ^ 155);
        bar[2] = (char)(293 - foo[2]);
        bar[3] = (char)(348 - foo[3]);
        bar[4] = (char)(344 - foo[4]);
        bar[5] = (char)( 15049 / foo[5]);
        bar[6] = (char)(10208/foo[6]);
        bar[7] = (char)(4192/foo[7]);
        return String.valueOf(bar);
    }

    /**
     * Returns 10 characters, placed between extras and eventType in logEventWithDetails' q.a
     * message.
     */
    public static String decodeMoss(){
        char[] foo = new char[]{176, 142, 248, 164, 155, 205, 238, 164, 205, 166};
        char[]bar = new char[10];
        bar[0] = (char)(foo[0]^156);
        bar[1] = (char)( 4544/ foo[1]);
        bar[2] = (char)(foo[2]^139);
        bar[3] = (char)(272 - foo[3]);
        bar[4] = (char)( 17205 / foo[4]);
        bar[5] =(char)(23780 / foo[5]);
        bar[6] = (char)(311 - foo[6]);
        bar[7] = (char)(264 - foo[7]);
        bar[8] = (char)(263 - foo[8]);
        bar[9] = (char)(198 - foo[9]);
        return String.valueOf(bar);
    }

    /**
     * A one-entry table gives a single character, placed between eventType and subExtras in
     * logEventWithDetails' q.a message.
     */
    public static String decodeNavy() {

        char[] foo = new char[]{192};
        char[]bar = new char[1];
        bar[0] = (char)( 6144 / foo[0]);
        return String.valueOf(bar);
    }

    /**
     * Returns 9 characters, q.b's first argument in logEventWithDetails' catch block.
     */
    public static String decodeOlive() {
        char[] foo = new char[] {241 , 134 , 217 , 172 , 157 , 186 , 161 , 184 , 212 };
        char[]bar = new char[9];
        bar[0] =(char) (309 - foo[0]);
        bar[1] = (char)(245 - foo[1]);
        bar[2] =(char) (25172 / foo[2]);
        bar[3] =(char) (12040 / foo[3]);
        bar[4] = (char)(265 - foo[4]);
        bar[5] =(char) (303 - foo[5]);
        bar[6] =(char) (foo[6] ^ 211);
        bar[7] =(char) (298 - foo[7]);
        bar[8] =(char) (25652/foo[8]);
        return String.valueOf(bar);
    }

    /**
     * Returns 15 characters, q.b's second argument in logEventWithDetails' catch block.
     * decodeAlpha supplies the prefix of the third argument.
     */
    public static String decodePlum() {

        char[] foo = new char[] {230 , 178 , 134 , 253 , 171 , 129 , 143
                , 187 , 232 , 254 , 181 , 234 , 250 , 180 , 198 };
        char[]bar = new char[15];
        bar[0] =(char) ( 26450 / foo[0]);
        bar[1] =(char) (17978 / foo[1]);
        bar[2] =(char) (foo[2] ^ 232);
        bar[3] =(char) ( 353 - foo[3]);
        bar[4] =(char) (236 - foo[4]);
        bar[5] = (char)(229 - foo[5]);
        bar[6] =(char) (219 - foo[6]);
        bar[7] =(char) (298 - foo[7]);
        bar[8] =(char) (22504 / foo[8]);
        bar[9] =(char) (354 - foo[9]);
        bar[10] =(char) (12489 / foo[10]);
        bar[11] =(char) (foo[11] ^ 156);
        bar[12] =(char) (351 - foo[12]);
        bar[13] =(char) (19800 / foo[13]);
        bar[14] =(char) (foo[14] ^ 178);
        return String.valueOf(bar);
    }
}

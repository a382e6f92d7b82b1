/*
 * Builds two h2.d_2 objects when the class loads, each from a key, false and a ScreenPreviewLambda
 * made with 17 or 18. Only the first is kept, in tokensTextStyleB.
 */
package app.coroutines2;

import ui.previews.ScreenPreviewLambda;

public final class TokensSetB {
    public static final TokensSetB INSTANCE = new TokensSetB();
    public static final h2.d_2 tokensTextStyleB;

    static {
        ScreenPreviewLambda firstLambda = new ScreenPreviewLambda((byte) 0, 17);
        tokensTextStyleB = new h2.d_2(1600285759, false, firstLambda);
        ScreenPreviewLambda secondLambda = new ScreenPreviewLambda((byte) 0, 18);
        new h2.d_2(156424115, false, secondLambda);
    }
}

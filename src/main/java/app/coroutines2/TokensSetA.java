/*
 * Builds two h2.d_2 objects when the class loads, each from a key, false and a ScreenPreviewLambda
 * made with 15 or 16. Only the first is kept, in tokensTextStyleA.
 */
package app.coroutines2;

import ui.previews.ScreenPreviewLambda;

public final class TokensSetA {
    public static final TokensSetA INSTANCE = new TokensSetA();
    public static final h2.d_2 tokensTextStyleA;

    static {
        ScreenPreviewLambda firstLambda = new ScreenPreviewLambda((byte) 0, 15);
        tokensTextStyleA = new h2.d_2(399868447, false, firstLambda);
        ScreenPreviewLambda secondLambda = new ScreenPreviewLambda((byte) 0, 16);
        new h2.d_2(-1571108623, false, secondLambda);
    }
}

/*
 * Builds two ComposableLambda instances at class load and keeps them in static fields:
 * ContentLambdaOne wraps an ActionButtonContent made with 0 under key 1176447411, and
 * ContentLambdaTwo wraps a KoinModuleDispatcher made with 21 under key 697974572.
 */
package app.dialog.ui;

import composition.ComposableLambda;

import jalverex.modules.KoinModuleDispatcher;

/** Holder of shared composable lambdas. */
public final class ComposableLambdas {
  public static final ComposableLambdas Instance = new ComposableLambdas();
  public static final ComposableLambda ContentLambdaOne;
  public static final ComposableLambda ContentLambdaTwo;

  static {
    final ActionButtonContent lambda = new ActionButtonContent(0);
    ContentLambdaOne = new ComposableLambda(1176447411, false, lambda);

    final KoinModuleDispatcher lambdaTwo = new KoinModuleDispatcher(21);
    ContentLambdaTwo = new ComposableLambda(697974572, false, lambdaTwo);

    final KoinModuleDispatcher lambdaThree = new KoinModuleDispatcher(22);
    new ComposableLambda(-966369186, false, lambdaThree);
  }
}

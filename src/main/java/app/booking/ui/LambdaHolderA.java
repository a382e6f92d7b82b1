/*
 * Builds one ComposableLambda at class load, under key 705571914 around a KoinModuleDispatcher
 * made with 23, and exposes it through the static lambda field.
 */
package app.booking.ui;

import composition.ComposableLambda;

import jalverex.modules.KoinModuleDispatcher;

/** Holder of a shared composable lambda. */
public final class LambdaHolderA {
  public static final LambdaHolderA Instance = new LambdaHolderA();
  public static final ComposableLambda lambda;

  static {
    final KoinModuleDispatcher block = new KoinModuleDispatcher(23);

    lambda = new ComposableLambda(705571914, false, block);
  }
}

/*
 * Builds one ComposableLambda at class load, under key -263824704 around a KoinModuleDispatcher
 * made with 24, and exposes it through the static lambda field.
 */
package app.booking.ui;

import composition.ComposableLambda;

import jalverex.modules.KoinModuleDispatcher;

/** Holder of a shared composable lambda. */
public final class LambdaHolderB {
  public static final LambdaHolderB Instance = new LambdaHolderB();
  public static final ComposableLambda lambda;

  static {
    final KoinModuleDispatcher block = new KoinModuleDispatcher(24);

    lambda = new ComposableLambda(-263824704, false, block);
  }
}

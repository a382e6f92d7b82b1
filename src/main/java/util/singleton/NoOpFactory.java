/*
 * Stateless SingletonFactory shared through one INSTANCE; it adds no members of its own.
 */
package util.singleton;

public final class NoOpFactory implements SingletonFactory {
  public static final NoOpFactory INSTANCE = new NoOpFactory();
}

// Stands in for the factory interface util.singleton.NoOpFactory implements (an unnamed library
// internal); NoOpFactory overrides no member.
package util.singleton;

public interface SingletonFactory {
}

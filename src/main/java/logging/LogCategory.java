/*
 * Four logging categories: debug, error, configuration and interceptor setup.
 */
package logging;

public enum LogCategory {
  DEBUG,
  ERROR,
  CONFIGURATION,
  INTERCEPTOR_SETUP;

  private LogCategory() {}
}

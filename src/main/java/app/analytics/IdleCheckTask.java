/*
 * Runs one of two checks for a service client, chosen by mode when the task is created. Mode 0
 * disconnects the client if it is still connected; any other mode only logs a warning about
 * long-queued tasks.
 */
package app.analytics;

/**
 * Depending on the mode, disconnects an inactive service client or warns about tasks that have
 * been queued for a long time.
 */
public final class IdleCheckTask extends AbstractTask {
  public final MeasurementService2 connectionManager;
  public final int mode;

  public IdleCheckTask(MeasurementService2 client, AppContainer appContainer, int mode) {
    super(appContainer);
    this.mode = mode;
    this.connectionManager = client;
  }

  @Override
  public final void execute() {
    // Only 0 selects the disconnect path; every other mode value goes to the warning branch.
    switch (mode) {
      case 0:
        {
          MeasurementService2 client = connectionManager;
          // This call guards the connection check and disconnect, which must run on the worker
          // thread.
          client.checkOnWorkerThread();
          // When the client is already disconnected, mode 0 does nothing and logs nothing.
          if (client.isConnected()) {
            AppLogger logger = ((AppContainer) client.host).logger;
            AppContainer.checkInitialized(logger);
            logger.verbose.log("Inactivity, disconnecting from the service");
            client.disconnect();
          }
         break;
        }
      default:
        {
          AppLogger logger = ((AppContainer) connectionManager.host).logger;
          AppContainer.checkInitialized(logger);
          logger.warning.log("Tasks have been queued for a long time");
        }
    }
  }
}

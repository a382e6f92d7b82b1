/*
 * Subclasses must supply start, stop and setPaused; setEnabled defaults to a no-op.
 */
package app.ui;

public abstract class ScanController {
    public abstract void start();

    public abstract void stop();

    public abstract void setPaused(boolean paused);

    public void setEnabled(boolean enabled) { }
}

/*
 * Callback contract that receives a Report together with an integer target.
 */
package report.handler;

import reports.Report;

public interface ReportHandler {

  public void handle(Report report, int reportTarget);
}

/*
 * Handles a report by passing reportTarget, with the label "reportTarget", to w1_2.v.
 */
package report.handler;

import reports.Report;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class TargetReportHandler implements ReportHandler {

  @Override
  public final void handle(Report report, int reportTarget) {
    w1_2.v(reportTarget, "reportTarget");
  }
}

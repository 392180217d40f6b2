/*
 * Starts the report application window by adding a config panel, a client panel and a custom
 * panel. It then scans the arguments for a charge extension and a version, and passes them to the
 * custom panel only when both are present.
 */
package com.peldato.mes.report.presentation;

import com.peldato.mes.admin.config.presentation.ConfigServicePanel;
import com.peldato.mes.gui.suite.MesMainDialog;
import com.peldato.mes.report.client.presentation.MesReportClientPanel;
import com.peldato.mes.report.custom.presentation.MesReportCustomPanel;
import com.peldato.mes.report.custom.presentation.ReportCustomResources;

public class MesReportMain extends MesMainDialog implements ReportCustomResources {
  public MesReportMain(String... pArgs) throws Exception {
    super(pArgs);
    addPanel(new ConfigServicePanel());
    MesReportClientPanel clientPanel = new MesReportClientPanel();
    addPanel(clientPanel);
    MesReportCustomPanel customPanel = new MesReportCustomPanel();
    addPanel(customPanel);
    String chargeExt = null, version = null;
    // Later arguments override earlier ones. The "-chargeExt=" prefix is 11 characters and
    // "-version=" is 9, so substring keeps only the value: "-version=2" gives "2".
    for (String arg : pArgs) {
      if (arg.startsWith("-chargeExt=")) {
        chargeExt = arg.substring(11);
      }
      else if (arg.startsWith("-version=")) {
        version = arg.substring(9);
      }
    }
    if (chargeExt != null && version != null) {
      customPanel.mesNotify(chargeExt, version);
    }
  }

  public static void main(String... pArgs) throws Exception {
    new MesReportMain(pArgs).setVisible(true);
  }
}

package com.peldato.mes.tr.machinedata.presentation.view;

import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

/**
 * MesPanel which checks, if user has permission TR_FIS_MACHINE_DATA
 */
public class MesTrMachineDataPanel extends MesTrPanel {

  /**
   * Default constructor
   */
  public MesTrMachineDataPanel() {
    // Passes only a help id, so the title holds just the machine-data root title.
    this(81391);
  }

  /**
   * Constructor with RCP-Title.
   * @param helpId
   *          the HelpId
   * @param ptitles
   *          the RcpTitles as Properties-References
   */
  protected MesTrMachineDataPanel(final int helpId, final int... ptitles) {
    // The machine-data title comes first, followed by any subpanel titles.
    super(helpId, MesPanel.concatTitles(81468, ptitles));
  }

  @Override
  public boolean mesHasPermission() {
    // Subclasses override this when they need a narrower permission.
    return hasPermission(UserPermission.TR_FIS_MACHINE_DATA);
  }
}

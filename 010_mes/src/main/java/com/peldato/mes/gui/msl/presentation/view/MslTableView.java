/*
 * Holds the MSL definition and soak time table views, which the presenter reaches through package
 * access to set models, listeners and popups, and stacks them in one column in buildComponent.
 */
package com.peldato.mes.gui.msl.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;

/**
 * GUI view class for the MSL <br><br>
 */
public class MslTableView {

  public GuiGridBagPanel mainPanel;

  MslDefinitionTableView mslDefinitionTableView;
  MslSoaktimeTableView mslSoaktimeTableView;

  public MslTableView() {

    initComponent();
  }

  private void initComponent() {

    mainPanel = new GuiGridBagPanel(1);

    mslDefinitionTableView = new MslDefinitionTableView();
    mslSoaktimeTableView = new MslSoaktimeTableView();
  }

  public GuiGridBagPanel buildComponent() {

    // Equal 0.5 vertical weights split the height evenly, definitions above soak times.
    mainPanel.add(mslDefinitionTableView.buildComponent(), mainPanel.weight(1, 0.5));
    mainPanel.add(mslSoaktimeTableView.buildComponent(), mainPanel.weight(1, 0.5));

    return mainPanel;
  }
}

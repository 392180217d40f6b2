/*
 * Holds the message tab's chart. The chart is created lazily with the owning message panel, and
 * setPanels puts the chart's current panel into this container after new data is set.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;

/**
 * MDECollectionMessageChartPanel.
 * 
 */
public class MDECollectionMessageChartPanel extends GuiGridBagPanel {

  private static final long serialVersionUID = 7604447249601446907L;
  private MDEMessageChart mdeMessageChart;
  private MDECollectionMessagePanel mainPanel;

  /**
   * @param panel
   * @see MDECollectionMessagePanel
   */
  public MDECollectionMessageChartPanel(final MDECollectionMessagePanel panel) {
    super(1);
    mainPanel = panel;
  }

  /**
   * setPanels
   */
  public void setPanels() {
    // Old content is removed before the chart panel is added again, so repeated loads never stack
    // several charts.
    if (getMdeMessageChart().getPanel() != null) {
      this.removeAll();
    }
    this.add(getMdeMessageChart().getPanel(), this.weight(1.0, 1.0));

    this.revalidate();
    this.repaint();
  }

  /**
   * @return MDECollectionMessagePanel
   */
  public MDECollectionMessagePanel getMainPanel() {
    return mainPanel;
  }

  /**
   * @return MDEMessageChart
   */
  public MDEMessageChart getMdeMessageChart() {
    if (mdeMessageChart == null) {
      mdeMessageChart = new MDEMessageChart(mainPanel);
    }
    return mdeMessageChart;
  }

}

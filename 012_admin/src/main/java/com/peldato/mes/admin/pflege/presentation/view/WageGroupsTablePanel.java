/*
 * Builds a split pane whose top part is a scroll pane holding the wage groups table and whose
 * bottom part is a validity panel that is hidden at startup. The constructor runs initialize. It
 * creates the column model, the table model (given null) and the table, then wraps the table in a
 * scroll pane and hides both the divider and the validity panel. Callers reach the table, its
 * model and the validity panel through the public getters, which return the instances created
 * here.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * Shows the wage groups table, with a validity panel below it that starts hidden.
 */
public class WageGroupsTablePanel extends GuiSplitPane {
  
private static final long serialVersionUID = -7261469358053575373L;
private WageGroupsTableModel wageGroupsTableModel = null;
  private WageGroupsTableColumnModel wageGroupsTableColumnModel = null;
  private EasyWorksDefaultTable wageGroupsTable = null;
  private JScrollPane tableScrollPane = null;
  private WageGroupValidityPanel wageGroupValidityPanel = null;

  public WageGroupsTablePanel() {
    LogHandler.debug("Calling WageGroupsTablePanel");
    initialize();
  } // end WageGroupsTablePanel


  private void initialize() {
    LogHandler.debug("WageGroupsTablePanel.initialize()");
    wageGroupsTableColumnModel = new WageGroupsTableColumnModel();
    wageGroupsTableModel = new WageGroupsTableModel(null);
    // The table must exist before getScrollPaneWageGroupsTable runs. That method puts the current
    // wageGroupsTable into the viewport only once, so it would otherwise wrap null.
    wageGroupsTable = new EasyWorksDefaultTable(wageGroupsTableColumnModel,wageGroupsTableModel,MesContext.instance().getPersId());
    setDividerVisible(false);
    getWageGroupsValidityPanel().setVisible(false);
    setTopBottom(getScrollPaneWageGroupsTable(), getWageGroupsValidityPanel());
    // With the bottom panel hidden, a divider location of 1.0 sends the divider to the bottom end
    // so the table gets the height.
    setDividerLocation(1.0);
  } // end initialize

  private JScrollPane getScrollPaneWageGroupsTable() {
    LogHandler.debug("WageGroupsTablePanel.getScrollPaneWageGroupsTable()");
    if (tableScrollPane == null) {
      tableScrollPane = new JScrollPane();
      tableScrollPane.setViewportView(wageGroupsTable);
    } // end if
    return tableScrollPane;
  } // end getScrollPaneWageGroupsTable


  /**
   * @return <code>com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable</code>
   */
  public  EasyWorksDefaultTable getWageGroupsTable() {
    return wageGroupsTable;
  } // end getWageGroupsTable


  /**
   * @return <code>com.peldato.mes.admin.pflege.presentation.view.WageGroupsTableModel</code>
   */
  public  WageGroupsTableModel getWageGroupsTableModel() {
    return wageGroupsTableModel;
  } // end getWageGroupsTableModel

  /**
   * @return <code>com.peldato.mes.admin.pflege.presentation.view.WageGroupValidityPanel</code>
   */
  public WageGroupValidityPanel getWageGroupsValidityPanel() {
    // The panel is created on first use, so the two calls in initialize and any later caller all
    // get the same panel.
    if (wageGroupValidityPanel == null) {
      wageGroupValidityPanel = new WageGroupValidityPanel();
    }

    return wageGroupValidityPanel;
  }

} // end WageGroupsTablePanel

/*
 * Builds a titled panel that shows the Lohnart history in a scrollable table. The constructor runs
 * initialize, which creates the column model, data model and table first. Only then does it ask
 * the lazy getters for the title row and the scroll pane, because the scroll pane puts the already
 * built table into its viewport. Callers reach the table and its model through the two public
 * getters to fill or read rows.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.presentation.LohnartHistTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.LohnartHistTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

public class LohnartHistTablePanel extends GuiGridBagPanel {

  private static final long serialVersionUID = -8731489507200779826L;                    
  
  private LohnartHistTableModel					lohnartHistTableModel = null;
  private LohnartHistTableColumnModel			lohnartHistTableColumnModel = null;
  
  private EasyWorksDefaultTable					lohnartHistTable = null;
  
  private JScrollPane								tableScrollPane = null;  
  private GuiGridBagPanel							titlePanel = null;

	public LohnartHistTablePanel() {
		super(1);
		LogHandler.debug("Calling LohnartHistTablePanel");
		initialize();	
	}
	
  private void initialize() {
    LogHandler.debug("LohnartHistTablePanel.initialize()");
    
    //Basic initialisation:
    lohnartHistTableColumnModel = new LohnartHistTableColumnModel();
    lohnartHistTableModel = new LohnartHistTableModel();
    // The table ties both models together and also gets the current person id from the global
    // MesContext.
    lohnartHistTable = new EasyWorksDefaultTable(lohnartHistTableColumnModel, lohnartHistTableModel, MesContext.instance().getPersId());
        
    //Set layout for The InfoPanel
    //A NEW ROW IS CREATED FOR EACH ELEMENT!
    add(getTitlePanel());
    // A weight of one in both directions lets the scroll pane, not the title row, take the panel's
    // spare space.
    add(getTableScrollPane(), weight(1, 1).noInsets());
	}

	private GuiGridBagPanel getTitlePanel() {
		if (titlePanel == null) {
			titlePanel = new GuiGridBagPanel(1);
			titlePanel.setName("titlePanel");
			titlePanel.add(new GuiLabel(70066), next().noInsets());
		}
		return titlePanel;
	}
  
  private JScrollPane getTableScrollPane() {
    LogHandler.debug("LohnartTablePanel.getTableScrollPane()");
    // Created only once; later calls return the same scroll pane, which stays bound to the table
    // built in initialize.
    if(   tableScrollPane == null ) {
      tableScrollPane = new JScrollPane();
      tableScrollPane.setName("tableScrollPane");
      tableScrollPane.setViewportView(lohnartHistTable);
    }
    return tableScrollPane;
  }

	public EasyWorksDefaultTable getLohnartHistTable() {
		// The same instance shown inside the scroll pane, so changes made through it appear on
		// screen.
		return this.lohnartHistTable;
	}

  public LohnartHistTableModel  getLohnartHistTableModel () {
    return lohnartHistTableModel ;
  }

}

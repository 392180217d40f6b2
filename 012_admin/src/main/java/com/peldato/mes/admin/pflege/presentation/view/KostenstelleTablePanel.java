/*
 * Shows kostenstelle records in a scrollable EasyWorksDefaultTable. The table is built once in
 * initialize from a KostenstelleTableColumnModel and a KostenstelleTableModel. The two getters
 * expose the table and its model so the owning dialog can fill and read the rows.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.pflege.presentation.KostenstelleTableColumnModel;
import com.peldato.mes.admin.pflege.presentation.KostenstelleTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * Main panel to display kostenstelle (KST) data.
 */
public class KostenstelleTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = 4726801724321411480L;
	
	private KostenstelleTableModel kostenstelleTableModel = null;
	private KostenstelleTableColumnModel kostenstelleTableColumnModel = null;
	private EasyWorksDefaultTable kostenstelleTable = null;
	
	// Objects for tablePanel
	private JScrollPane tableScrollPane = null;
    
	/**
	 * Constructor
	 */
	public KostenstelleTablePanel() {
		
		LogHandler.debug("Calling KostenstelleTablePanel");
		
		initialize();

	}
	
	/**
	 * Initialize panel.
	 */
	private void initialize() {
		
		LogHandler.debug("KostenstelleTablePanel.initialize()");
		
		kostenstelleTableColumnModel = new KostenstelleTableColumnModel();
		kostenstelleTableModel = new KostenstelleTableModel();
		
		// Besides both models, the table receives the current person id from the MesContext
		// singleton at construction time.
		kostenstelleTable = new EasyWorksDefaultTable(kostenstelleTableColumnModel, kostenstelleTableModel, MesContext.instance().getPersId());
		
		// The table must already exist here, because the scroll pane takes it as its viewport view
		// on first creation; the panel itself holds only that scroll pane.
		this.add(getScrollPanePersonTable());
		
	}
	
	/**
	 * Creates table data scroll panel.
	 * @return
	 */
	private JScrollPane getScrollPanePersonTable() {
		
		LogHandler.debug("KostenstelleTablePanel.getScrollPanePersonTable()");
		
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(kostenstelleTable);
		}
		
		return tableScrollPane;
		
	}
	
	/**
	 * Kostenstelle table.
	 * @return EasyWorksDefaultTable
	 */
	public EasyWorksDefaultTable getKostenstelleTable() {
		return kostenstelleTable;
	}
	
	public KostenstelleTableModel getKostenstelleTableModel() {
		return kostenstelleTableModel;
	}
	
}

/*
 * Displays archive log tasks in a single-selection table wrapped in a sum table panel that fills
 * its whole grid cell, and opens a detail dialog when a row is double-clicked. The table model
 * receives its column model before the sum table panel is built from that model. The panel itself
 * is the mouse listener of the master table, so double clicks arrive in mouseClicked.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTaskSearchTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogTaskSearchTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ListSelectionModel;

public class ArchiveTaskTablePanel extends GuiGridBagPanel implements MouseListener {
	
	private static final long serialVersionUID = -7121608112445929379L;

	/**
	 * Wraps the master table that getArchiveLogTaskTable exposes; its model is
	 * archiveLogTaskTableModel.
	 */
	private EasyWorksSumTablePanel archiveLogTaskTable;
	private ArchiveLogTaskSearchTableModel archiveLogTaskTableModel;
	private ArchiveLogTaskSearchTableColumnModel archiveColumnModel;
	
	public ArchiveTaskTablePanel() {
		super(1);
		LogHandler.debug("Calling ArchiveTaskTablePanel", new Object[0]);
		initializeArchiveLogTaskTable();
		this.add(archiveLogTaskTable, this.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
	}
	
	/**
	 * 
	 * create the archive log task table
	 */
	private void initializeArchiveLogTaskTable() {
		LogHandler.debug("ArchiveTaskTablePanel.initializeArchiveLogTaskTable()", new Object[0]);
		archiveLogTaskTableModel = new ArchiveLogTaskSearchTableModel(null);
		archiveColumnModel = new ArchiveLogTaskSearchTableColumnModel();
		// The column model is attached to the table model, which is then the only argument for the
		// sum table panel.
		archiveLogTaskTableModel.setColumnModel(archiveColumnModel);
		archiveLogTaskTable = new EasyWorksSumTablePanel(archiveLogTaskTableModel);
		this.archiveLogTaskTable.masterTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		// Registering this panel as listener is what routes double clicks to mouseClicked.
		this.archiveLogTaskTable.masterTable.addMouseListener(this);
	}
	
	public EasyWorksDefaultTable getArchiveLogTaskTable() {
		return this.archiveLogTaskTable.masterTable;
	}

	public ArchiveLogTaskSearchTableModel getArchiveLogTaskTableModel() {
		return this.archiveLogTaskTableModel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// The value is read with the sorted row index and the view column index; with no selection
		// selRow is negative and no value is read.
		if (e.getClickCount() == 2) {
			int selRow = this.getArchiveLogTaskTable()
					.getSelectedRowSorted();
			int selColumn = this.getArchiveLogTaskTable().getSelectedColumn();
			Object value = selRow > -1 ? this.getArchiveLogTaskTable().getValueAt(selRow, selColumn) : null;
			if (value instanceof ColorValue) {
				ColorValue colorValue = (ColorValue) value;
				if ((colorValue.getValue() != null) && (colorValue.getValue() instanceof EasyWorksDefaultCellMarker)) {
					// disable doubleclick for error processing in info cell
					return;
				}
			}
			if (selRow > -1) {
				// The dialog receives the table and the sorted row index and reads the row from
				// them; it opens only when a row is selected.
				ArchiveLogTaskDetailDialog dialog = new ArchiveLogTaskDetailDialog(this
						.getArchiveLogTaskTable(), selRow);
				dialog.setVisible(true);
			} 
		}
	}
	
	/**
	 * The remaining MouseListener methods are required by the interface and do nothing.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}
	@Override
	public void mousePressed(MouseEvent e) {}
	@Override
	public void mouseReleased(MouseEvent e) {}
	
}

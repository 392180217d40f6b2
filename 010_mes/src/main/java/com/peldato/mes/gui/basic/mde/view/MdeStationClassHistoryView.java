/*
 * Modal dialog that lists the history entries of one notification class in a read-only table. The
 * constructor passes the list to init. init sets size and title, disposes on window close, adds
 * the table and a Close button. getHistTable creates the table model before the column model,
 * because the column model needs the table model's id. It then loads the list and hides the
 * Originator column when the first entry has no level 4.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.model.MdeStationClassHistoryTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * Dialog view to show the historical changes of the class representation
 */
public class MdeStationClassHistoryView extends GuiDialog{

	private static final long serialVersionUID = 3477306790957298670L;
	
	/**
	 * The table which contains the Histlist
	 */
	private MesTable histTable;
	
	/**
	 * The tablemodel of the Histlist
	 */
	private MdeStationClassHistoryTableModel tableModel;
	
	/**
	 * The columnmodel of the Histlist
	 */
	private GuiDefaultColumnModel columnModel;
	
	/**
	 * Standard constructor for the dialog
	 * @param histList The historical representation of the class as a list
	 */
	public MdeStationClassHistoryView(List<BdeMdeNotificationClassHistDO> histList){
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MdeStationClassHistoryView");

		init(histList);
	}
	
	private void init(List<BdeMdeNotificationClassHistDO> histList){
		setModal(true);
		
		setMinimumSize(new Dimension(710, 350));
		setSize(new Dimension(710, 350));
		
		if ((histList != null) && (histList.size() > 0)){
			// The title is set only for a non-empty list; a null or empty list leaves the default
			// title, and the first entry's class name fills the message.
			setTitle(ResourcePool.getInstance().getString(77790));
			setTitleText(new ResourceMessage(77791, new Object[]{histList.get(0).getClassName()}));
		}
		
		addWindowListener(new WindowAdapter() {
			
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		
		// Built after the title; the list is handed through unchanged.
		add(getHistTable(histList));
		//buttons
		addButton(GuiButton.CLOSE_ACTION_ID);
	}
	
	/**
	 * Initialise the table
	 */
	private GuiTable getHistTable(List<BdeMdeNotificationClassHistDO> histList){
		if (histTable == null){
			histTable = new MesTable();
			// Must be created before getHistColumnModel, which reads tableModel.getTableId().
			tableModel = new MdeStationClassHistoryTableModel();
			histTable.setModel(tableModel);
			histTable.setColumnModel(getHistColumnModel());
			histTable.setValues(histList);
			
			// Only the first entry is checked. When its level 4 is null, the column at position 2
			// (Originator) is hidden.
			if ((histList != null) && (histList.size() > 0)){
				BdeMdeNotificationClassDO.LEVEL_4 level4 = histList.get(0).getLevel4();
				if (level4 == null){ // no level 4: hide the level dependent columns
					((GuiDefaultTableColumn)columnModel.getColumn(2)).hide();
					((GuiDefaultTableColumn)columnModel.getColumn(2)).hide();
				}
			}
		}
		return histTable;
	}
	
	private GuiDefaultColumnModel getHistColumnModel(){
		if (columnModel == null){
			columnModel = new GuiDefaultColumnModel();
			// Eight columns numbered 0 to 7 in the order Name, Desc, Originator, Level 4, Color,
			// Comment, Stamp and User, each with the integer 100.
			columnModel.addColumn(tableModel.getTableId(), "Name",  new ResourceString(57859),
					0, 100);
			columnModel.addColumn(tableModel.getTableId(), "Desc",  new ResourceString(56801),
					1, 100);
			columnModel.addColumn(tableModel.getTableId(), "Originator",  new ResourceString(77373),
					2, 100);
			columnModel.addColumn(tableModel.getTableId(), "Level 4",  new ResourceString(77374),
					3, 100);
			columnModel.addColumn(tableModel.getTableId(), "Color",  new ResourceString(73704),
					4, 100);
			columnModel.addColumn(tableModel.getTableId(), "Comment",  new ResourceString(75515),
					5, 100);
			columnModel.addColumn(tableModel.getTableId(), "Stamp",  new ResourceString(75514),
					6, 100);
			columnModel.addColumn(tableModel.getTableId(), "User",  new ResourceString(75513),
					7, 100);
		}
		return columnModel;
	}
	
	@Override
	public void doAction(GuiAction action) {
		// Only the Close action is handled; any other action is ignored.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) { // pressed the close button
			dispose();
		}
		
	}

}

/*
 * Shows MDEValues rows, one per capacity, in a single-selection table whose popup menu offers two
 * actions on the selected row. One opens a dialog holding the station values view for that row's
 * capacity. The other sends the capacity id and the summary search panel's date range to the MDE
 * collection search panel. The table, its model and its column model are built lazily on first
 * access, which the constructor triggers through init, so setTableData works any time after
 * construction. The summary panel passed in is used only to read that date range.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.basic.mde.view.MdeStationValuesView;
import com.peldato.mes.gui.table.MesDefaultColumnModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.presentation.model.MDECollectionValuesTableModel;
import com.peldato.mes.pm.presentation.view.MesPmPanel;
import com.peldato.resource.ResourceString;

import java.util.Date;
import java.util.List;

import javax.swing.ListSelectionModel;

public class MDECharacteristicValuesTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -8255474045452696316L;
	
	private MesTable valuesTable;
	private MesDefaultColumnModel columnModel;
	private MDECollectionValuesTableModel tableModel;
	private MDESummaryPanel main;
	/**
	 * Action ids are created once and reused, so the popup entries and the equals checks in
	 * doAction refer to the same ids.
	 */
	private GuiActionId showFormulasActionId;
	private GuiActionId showAnalyseActionId;
	
	public MDECharacteristicValuesTablePanel(MDESummaryPanel mainPanel) {
		super(1);
		main = mainPanel;
		init();
	}
	
	private void init() {
		add(getValuesTable(), weight(1.0,1.0));
	}
	
	public void setTableData(List<MDEValues> aMDEValuesList){
		tableModel.setValues(aMDEValuesList);
	}
	
	@Override
	public void doAction(GuiAction action) {
		
		// Does nothing when no row is selected. The title uses resource 78253 when the view's
		// config comes from the text configuration, else 77703, and the dialog is packed and not
		// resizable.
		if(action.getActionId().equals(getShowFormulasActionId())){
			MDEValues value = (MDEValues) getValuesTable().getSelectedValue();
			if(value != null){
				MdeStationValuesView view  = new MdeStationValuesView(value.getKast().getKapId(), false);
				GuiDialog dialog = new GuiDialog();
				dialog.setResizable(false);
				
				if(!view.isConfigFromTxtConfig()){
					dialog.setTitleTitle(77703);
					dialog.setTitleText(77703);	
				}
				else{
					dialog.setTitleTitle(78253);
					dialog.setTitleText(78253);
				}

				dialog.add(view);
				dialog.addButton(GuiButton.OK_ACTION_ID);
				dialog.pack();
				dialog.setVisible(true);
			}
		}
		
		// The two checks are separate ifs, not else-if, and super.doAction runs after both for
		// every action, so unrelated actions still reach the parent.
		if(action.getActionId().equals(getShowAnalysisActionId())){
			Long kapId = null;
			Date from = null;
			Date to = null;
			
			MDEValues value = (MDEValues) getValuesTable().getSelectedValue();
			if(value != null){
				kapId = value.getKast().getKapId();
				// The range is read at click time from the summary search panel, not stored with
				// the row.
				from = main.getMDESummarySearchPanel().getDateRangePanel().getDateFrom();
				to = main.getMDESummarySearchPanel().getDateRangePanel().getDateTo();
				
				MesPmPanel.getMDECollectionMainPanel().getMDECollectionPanel().getMDECollectionSearchPanel().setData(kapId, from, to);
			}
		}
		super.doAction(action);
	}
	
	public MesTable getValuesTable() {
		if (valuesTable == null) {
			valuesTable = new MesTable("CharacteristicValuesTable");

			valuesTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			valuesTable.getPopupMenu().add(getShowFormulasActionId(), this);
			valuesTable.getPopupMenu().add(getShowAnalysisActionId(), this);
			// The table model must be created here before getColumnModel runs, because each column
			// definition asks it for its table id; calling getColumnModel first would hit a null
			// model.
			tableModel = new MDECollectionValuesTableModel();
			valuesTable.setModel(tableModel);
			valuesTable.setColumnModel(getColumnModel());
		}

		return valuesTable;
	}
	
	private GuiActionId getShowFormulasActionId() {
		if(showFormulasActionId == null)
			showFormulasActionId = new GuiActionId(77789);
		return showFormulasActionId;
	}
	
	private GuiActionId getShowAnalysisActionId() {
		if(showAnalyseActionId == null)
			showAnalyseActionId = new GuiActionId(77176);
		return showAnalyseActionId;
	}

	/**
	 * liefert das Spaltenmodell der Tabelle
	 * @return Spaltenmodell
	 */
	private MesDefaultColumnModel getColumnModel(){
		if (columnModel == null) {
			// i passes column indexes 0 through 14 in listing order, so Kapazität is 0, Status is
			// 1 and MTBF is 14. Inserting or moving a line shifts every later index. Widths are
			// 100 except Status at 50.
			int i = 0;
			columnModel = new MesDefaultColumnModel();
			columnModel.addColumn(tableModel.getTableId(), "Kapazität",			new ResourceString(77534),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Status",			new ResourceString(77458),	i++,50);
			columnModel.addColumn(tableModel.getTableId(), "OEE",				new ResourceString(77449), 	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Soll-OEE",			new ResourceString(78058), 	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "NEE",				new ResourceString(77450),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Auslastung",		new ResourceString(77451), 	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Nutzgrad",			new ResourceString(77452),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Setzleistung",		new ResourceString(77453), 	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Soll-Setzleistung",	new ResourceString(78050), 	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Yield",				new ResourceString(77454),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Soll-Yield",		new ResourceString(78051),	i++,100);					
			columnModel.addColumn(tableModel.getTableId(), "FPY",				new ResourceString(77455),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "Soll-FPY",			new ResourceString(78052),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "MTTR",				new ResourceString(77456),	i++,100);
			columnModel.addColumn(tableModel.getTableId(), "MTBF",				new ResourceString(77457),	i++,100);
		}
		return columnModel;
	}
}

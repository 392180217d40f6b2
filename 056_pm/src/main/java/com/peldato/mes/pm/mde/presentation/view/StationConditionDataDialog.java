/*
 * Shows a modal dialog with a two-column table of station condition values and how often each
 * occurred. Input comes either as a ready list or as a set of ids that getData resolves through
 * MdeService. init then sums the counts of entries with equal data text into one
 * StationConditionData row per text and hands those rows to StationConditionTableModel. When
 * nothing is found, the table stays empty and only a debug line is logged.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDataDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StationConditionDataDialog extends GuiDialog {

	private static final long serialVersionUID = -816223605561023362L;

	/**
	 * Set only by the id-set constructor; when it is non-empty, init loads rows from the server
	 * instead of using data.
	 */
	private Set<Long> stationConditionIdSet;
	
	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private StationConditionTableModel tableModel;
	/**
	 * Set only by the list constructor and stays null when the dialog is built from ids.
	 */
	private List<BdeMdeStationConditionDataDO> data;
	
	public StationConditionDataDialog(List<BdeMdeStationConditionDataDO> conditionData, String aTitle) {
		super();
		data = conditionData;
		setTitleText(aTitle);
		setTitleTitle(83103);
		addButton(GuiButton.CLOSE_ACTION_ID);
		setModal(true);
		// init must run after data or stationConditionIdSet is assigned, because it reads them to
		// fill the table.
		init(aTitle);
	}
	
	public StationConditionDataDialog(Set<Long> aStationConditionIdSet, String aTitle) {
		super();
		stationConditionIdSet = aStationConditionIdSet;
		setTitleText(aTitle);
		setTitleTitle(83103);
		addButton(GuiButton.CLOSE_ACTION_ID);
		setModal(true);
		init(aTitle);
	}
	
	/**
	 * 
	 * Initialise layout and required components.
	 * 
	 */
	private void init(String aTitle) {
		tablePanel = new GuiGridBagPanel(1);
		tableModel = new StationConditionTableModel();
		table = new MesTable(tableModel);
		
		List<BdeMdeStationConditionDataDO> res = null;
		
		if (this.data != null && !this.data.isEmpty()) {
			res = this.data;
		}
		// A non-empty id set takes precedence over a given list, though each constructor fills
		// only one of the two. getData may return null, which leads to the empty branch below.
		if (stationConditionIdSet != null && !stationConditionIdSet.isEmpty()) {
			res = this.getData();
		}
		
		if (res != null && !res.isEmpty()) {
			// Rows are merged by their data text, so (A,3), (B,1), (A,2) become A with 5 and B
			// with 1. HashMap keeps no defined row order, and it accepts a null text as one key.
			Map<String, StationConditionData> scMap = new HashMap<String, StationConditionData>();
			for (BdeMdeStationConditionDataDO data : res) {
				if (scMap.containsKey(data.getData())) {
					StationConditionData d = scMap.get(data.getData());
					// The entity count is taken as an int and added to the running long total of
					// the row already stored for this text.
					d.setCntTotal(d.getCntTotal()+data.getCntTotal().intValue());
					scMap.put(data.getData(), d);
				} else {
					StationConditionData d = new StationConditionData();
					d.setCntTotal(data.getCntTotal().intValue());
					d.setData(data.getData());
					scMap.put(data.getData(), d);
				}
			}
			tableModel.setValues(scMap.values());
		} else {
			LogHandler.debug("StationConditionDataDialog: NO data found for: " + aTitle);
		}
		
		tablePanel.add(table, tablePanel.weight(1, 1));
		
		this.add(tablePanel);
	}
	
	/**
	 * Loads the station condition data for the configured id set from the server.
	 * 
	 * @return the loaded data, or null on failure
	 */
	private List<BdeMdeStationConditionDataDO> getData() {
		// Stays null if the service lookup or the call throws. The error is then logged and passed
		// to MesExceptionHandler as a server-side error.
		List<BdeMdeStationConditionDataDO> resultList = null;
		try {
			MdeService customerService = ServiceLocator.getService(MdeService.class);
			resultList = customerService.getStationConditionData(MesContext.instance().getSessionContext(), stationConditionIdSet);
		} catch (Exception e) {
			LogHandler.error("StationConditionDataDialog.getData failed", e);
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return resultList;
	}
	
	private class StationConditionData {
		
		private long cntTotal;
		
		private String data;

		public long getCntTotal() {
			return cntTotal;
		}

		public void setCntTotal(long cntTotal) {
			this.cntTotal = cntTotal;
		}

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}
	}
	
	private class StationConditionTableModel extends MesDefaultTableModel<StationConditionData> {

		private static final long serialVersionUID = 7741270459679963487L;

		/**
		 * Constructor
		 */
		public StationConditionTableModel() {
			super("StationConditionTableModel");
		}

		@Override
		public void initColumns() {

			super.initColumns();
			int i = 0;
			// The post-incremented i makes each column's id string equal its index. Column 0 holds
			// the summed count and column 1 the data text, matching the cases in getValueAt.
			addColumn(i + "", new ResourceString(57480), i++, 150);
			addColumn(i + "", new ResourceString(57989), i++, 100);

		}

		@Override
		public Object getValueAt(StationConditionData object, int col) {
			switch (col) {
				case 0:
					return object.getCntTotal();
				case 1:
					return object.getData();
			}

			// Any other column index gets the row object itself.
			return object;
		}
	}
}

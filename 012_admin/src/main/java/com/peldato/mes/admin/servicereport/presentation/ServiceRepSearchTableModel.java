package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.core.domain.entity.BdeServiceMessageDO;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * Read-only table model over service message search results. It starts with the constructor
 * argument; setData replaces the rows.
 */
public class ServiceRepSearchTableModel extends EasyWorksDefaultTableModel {

	private static final long serialVersionUID = -5488084659670812289L;

	private List<ServiceMessageData> smList;

	public ServiceRepSearchTableModel(List<ServiceMessageData> smList) {
		super("ServiceRepSearchTableModel");
		LogHandler.debug("Calling ServiceRepSearchTableModel");
		this.smList = smList;
	}

	public void setData(List<ServiceMessageData> aSmList) {
		LogHandler.debug("ServiceRepSearchTableModel.setData()");
		this.smList = aSmList;

		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		// Returns 7, matching the columns served by getValueAt and defined by the column model.
		return 7;
	}

	@Override
	public int getRowCount() {

		int result = 0;
		if (smList != null) {
			result = smList.size();
		}
		return result;

	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Edit nicht zulässig
		return false;
	}

	@Override
	public ServiceMessageData getRecord(int row) {

		// Row -1 means no selection. Calling this while the list is null throws.
		if (row == -1 || row >= smList.size()) {
			return null;
		} else {
			return smList.get(row);
		}

	}

	@Override
	public Object getValueAt(int row, int col) {

		ServiceMessageData smData = this.smList.get(row);
		BdeServiceMessageDO smDo = smData.getServiceMessage();

		switch (col) {

		case 0 :
			return smDo.getSmNo();

		case 1 :
			return smDo.getSmDesc();

		case 2 : {
			String enumString = "";
			// Unknown states fall back to the raw state string instead of an empty cell.
			if (ServiceMessageStatusEnum.getEnumForState(smDo.getState()) != null) {
				enumString = ServiceMessageStatusEnum.getEnumForState(smDo.getState()).toString();
			} else {
				enumString = smDo.getState();
			}
			return enumString;
		}
		case 3 :
			return smDo.getStartDate();

		case 4 :
			return smDo.getEndDate();

		case 5 :
			return new ServiceRepTextCellMarker(smData.getUserTxt());

		case 6 :

			return new ServiceRepTextCellMarker(smData.getErpTxt());

		}

		return null;
	}
}

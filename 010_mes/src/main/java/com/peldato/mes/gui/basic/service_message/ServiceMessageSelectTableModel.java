package com.peldato.mes.gui.basic.service_message;

import com.peldato.mes.core.domain.entity.BdeServiceMessageDO;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * The service message select table model.
 * 
 * 
 */
public class ServiceMessageSelectTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

	/**
	 * Read-only table model over the service message list; each row is one ServiceMessageData.
	 */
	private static final long serialVersionUID = -1221359320077423360L;
	
	/** In this list the possible service message values are stored. */
	private List<ServiceMessageData> dol;

	/**
	 * Create instance of ServiceMessageSelectTableModel.
	 */
	public ServiceMessageSelectTableModel(List<ServiceMessageData> dol) {
		super("ServiceMessageSelectTableModel");
		LogHandler.debug("Calling ServiceMessageSelectTableModel");
		this.dol = dol;
	}

	/**
	 * Set the data.
	 * 
	 * @param aDol The data for the table.
	 */
	public void setData(List<ServiceMessageData> aDol) {
		LogHandler.debug("ServiceMessageSelectTableModel.setData()");
		dol = aDol;
		fireTableDataChanged();
	}

	/**
	 * Get the column count.
	 */
	public int getColumnCount() {
		// Fixed at 5 to match the five columns defined in ServiceMessageSelectTableColumnModel.
		return 5;
	}

	/**
	 * Get the row count.
	 */
	public int getRowCount() {
		// A null list gives 0 rows instead of an error.
		int result = 0;
		if (dol != null)
			result = dol.size();
		return result;
	}
	
	/** {@inheritDoc} */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public ServiceMessageData getRecord(int row) {
		// Returns null for -1 (no selection) and for rows past the end, but a null list or another
		// negative index raises an exception.
		if (row == -1 || row >= dol.size()) {
			return null;
		} else {
			return dol.get(row);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Object getValueAt(int row, int col) {
		ServiceMessageData smData = dol.get(row);
		BdeServiceMessageDO bdeSmDo = smData.getServiceMessage();
		// Column order: number, description, start date, end date, creation time, the same order
		// as in the column model.
		switch (col) {
		case 0:
			return bdeSmDo.getSmNo();
		case 1:
			return bdeSmDo.getSmDesc();
		case 2:
			return bdeSmDo.getStartDate();
		case 3:
			return bdeSmDo.getEndDate();
		case 4:
			return bdeSmDo.getCreated();
		default:
			return null;
		}
	}

}

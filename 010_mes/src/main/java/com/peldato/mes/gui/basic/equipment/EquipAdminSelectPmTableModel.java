package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.equipment.domain.EquipmentCheckResult;
import com.peldato.mes.core.equipment.domain.EquipmentCheckStatusEnum;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

/**
 * This class is the table model for the equipment selection panel
 *
 */
public class EquipAdminSelectPmTableModel extends EasyWorksDefaultTableModel implements Resources.Images {

	private static final long serialVersionUID = -6898006091276723142L;

	private List<GloPmRefDO> dol;

	public EquipAdminSelectPmTableModel(List<GloPmRefDO> dol) {
		super("EquipAdisChooserTableModel");

		LogHandler.debug("Calling EquipAdminSelectPmTableModel");

		// Translation runs before the list is stored so descriptions are ready on first paint.
		I18nTranslationCache.translate(dol);
		this.dol = dol;

	}

	//
	// desc: fires data change and sets new data from e.gloAdis db object
	//
	public void setData(List<GloPmRefDO> gloPmRefList) {

		LogHandler.debug("EquipAdminSelectPmTableModel.setData()");

		I18nTranslationCache.translate(gloPmRefList);

		dol = gloPmRefList;

		this.fireTableDataChanged();
	}

	//
	// desc: total column count
	//
	public int getColumnCount() {
		// 0 - state icon
		// 1 - pm number
		// 2 - pm number, external
		// 3 - desc
		// 4 - index
		// 5 - status
		// 6 - created
		// 7 - check result

		return 8;
	}

	//
	// desc: total row count
	//
	public int getRowCount() {
		int result = 0;

		if (dol != null) {
			result = dol.size();
		}

		return result;
	}

	//
	// desc: allow cell editing
	//
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		return false;
	}

	//
	// description: is called when an row is clicked and returns the object
	//				behind that row. ( a requirement of the
	//				InterfaceTableModel )
	//
	public GloPmRefDO getRecord(int row) {

		// A null list would throw here, although getRowCount treats null as zero rows.
		if (row == -1 || row >= dol.size())
			return null;

		return dol.get(row);
	}

	//
	// desc: returns the data value for the given cell
	//
	public Object getValueAt(int row, int col) {

		GloPmRefDO pmRef = dol.get(row);
		// The check result is computed for every cell, not only columns 0 and 7, because column 0
		// also needs it.
		String checkResult = getCheckResult(pmRef);

		// Both icons are fetched on every call and chosen by comparing the check result text.
		ImageIcon green = ResourcePool.getInstance().getImageIcon(73834);
		ImageIcon red = ResourcePool.getInstance().getImageIcon(73835);

		switch (col) {
		// current object summary state icon

		case 0:
			// Green only when the result equals the text used for check code 0; any other text,
			// including empty, gives red.
			if (checkResult.equals(resPool.getString(73978))) {
				return green;
			}
			return red;

			// Column PM Nr
		case 1:
			return pmRef.getPmNr();

			// PM Nr, external
		case 2:
			return pmRef.getPmNrExt();

			// Description
		case 3:
			I18nTranslationCache.translate(pmRef);
			return new I18nText(pmRef::getPmDesc);

			// Index
		case 4:
			return pmRef.getPmIndex();

			// Status
		case 5:
			// Status shows the enum's text for the stored status id.
			return EquipmentStateEnum.getEnumForId(pmRef.getPmStatus()).toString();

			// Creation time
		case 6:
			return pmRef.getCreated();

			// latest valid check result
		case 7:
			return checkResult;

		default:
			return "";
		}
	}
	
	private String getCheckResult(GloPmRefDO pmRefDo) {
		
		// Built directly with fixed arguments, so it is never null and the else branches below are
		// not reached.
		EquipmentCheckResult checkResult = new EquipmentCheckResult(pmRefDo, true, -1L, -1L);

		if (checkResult != null) {

			EquipmentCheckStatusEnum stateEnum = checkResult.getCheckStatus();
			
			if(stateEnum != null) {
				
				// Codes 0 to 7 map to their own texts; unknown codes give an empty string and
				// therefore a red icon.
				switch (stateEnum.getApiCode()) {

				case 0:
					return (resPool.getString(73978));
				case 1:
					return (resPool.getString(73971));
				case 2:
					return (resPool.getString(73972));
				case 3:
					return (resPool.getString(73973));
				case 4:
					return (resPool.getString(73974));
				case 5:
					return (resPool.getString(73975));
				case 6:
					return (resPool.getString(73976));
				case 7:
					return (resPool.getString(73977));
				default:
					return "";
				}
															
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

}

/*
 * Table model for person rows, showing name, first name, user id and site. Text columns replace
 * null with an empty string. The site column turns the row's werk id into a display entry through
 * a shared combo-box model from MesModelFactory.
 */
package com.peldato.mes.admin.usergroup.presentation.model;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;

public class UserGrpPersonTableModel extends
		MesDefaultTableModel<BdePersStammDO> {

	private static final long serialVersionUID = 2898241809078242599L;


	public UserGrpPersonTableModel() {
		super("UserGrpPersonTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		// Column keys are "UserGrpPersonTableModel0" to "...3", in the same order as the switch
		// cases in getValueAt.
		addColumn("UserGrpPersonTableModel" + i, new ResourceString(58672),
				i++, 100);
		addColumn("UserGrpPersonTableModel" + i, new ResourceString(57527),
				i++, 100);
		addColumn("UserGrpPersonTableModel" + i, new ResourceString(57351),
				i++, 100);
		addColumn("UserGrpPersonTableModel" + i, new ResourceString(58771),
				i++, 100);
	}

	@Override
	public Object getValueAt(BdePersStammDO aUser, int aColumn) {
		switch (aColumn) {
		case 0:
			if (aUser.getName() != null) {
				return aUser.getName();
			} else {
				return "";
			}
		case 1:
			if (aUser.getVorname() != null) {
				return aUser.getVorname();
			} else {
				return "";
			}
		case 2:
			if (aUser.getBdeUserid() != null) {
				return aUser.getBdeUserid();
			} else {
				return "";
			}
		case 3:
			// The model is fetched again for every site cell that is rendered rather than cached
			// in the table model.
			MultiValueModel siteModel = MesModelFactory.getModel(105, null);
			KeyValuePair site = (KeyValuePair) siteModel.getValueForKey(aUser.getWerkId());
			// A werk id that is missing from the model leaves site null; the cell is then shown
			// empty.
			return site != null ? site.toString() : "";
		default:
			// Returning the row object for other indexes lets callers get the whole person from
			// the model.
			return aUser;
		}
	}	

}

/*
 * Table model for open registration requests with five columns: creation time, creator as a person
 * marker, app type, and validity start and end. initColumns assigns positions in that order, and
 * getValueAt's case numbers follow it.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestDO;
import com.peldato.resource.ResourceString;

public class RegistrationRequestsTableModel extends MesDefaultTableModel<BdeUserAppRegRequestDO> {

	private static final long serialVersionUID = 1L;

	public static final String ColumnIdCreated = "created";
	public static final String ColumnIdAppType = "appType";
	public static final String ColumnIdValidFrom = "validFrom";
	public static final String ColumnIdValidTo = "validTo";
	public static final String ColumnIdCreator = "creator";
	
	public RegistrationRequestsTableModel() {
		super(RegistrationRequestsTableModel.class.getName());
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		int i = 0;
		addColumn(ColumnIdCreated, new ResourceString(57216), i++, 140);
		addColumn(ColumnIdCreator, new ResourceString(84565), i++, 140);
		// App type gets a width of 50, narrower than the 140 of the other columns.
		addColumn(ColumnIdAppType, new ResourceString(95629), i++, 50);
		addColumn(ColumnIdValidFrom, new ResourceString(58653), i++, 140);
		addColumn(ColumnIdValidTo, new ResourceString(58601), i++, 140);
	}

	@Override
	public Object getValueAt(BdeUserAppRegRequestDO request, int col) {
		// Cases 0 to 4 match the initColumns order; any other index returns the request object
		// itself.
		switch (col)
		{
		case 0:
			return request.getCreated();
		case 1:
			return new PersonCellMarker(request.getUserId());
		case 2:
			return request.getAppType();
		case 3:
			return request.getValidFrom();
		case 4:
			return request.getValidTo();
		default:
			return request;
		}
	}
}

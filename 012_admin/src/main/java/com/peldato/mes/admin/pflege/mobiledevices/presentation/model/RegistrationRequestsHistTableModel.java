/*
 * Table model for the history of registration requests, with eight columns registered in the
 * constructor. Creator and change user are shown as person markers. The application column is an
 * ApplicationCellMarker that passes double-clicks to the delegate given at construction, so the
 * owning view can open the linked application. getValueAt's case numbers must follow the
 * constructor's column order.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.notification.domain.entity.BdeUserAppRegRequestHistDO;
import com.peldato.resource.ResourceString;

public class RegistrationRequestsHistTableModel extends MesDefaultTableModel<BdeUserAppRegRequestHistDO> {

	private static final long serialVersionUID = 1L;

	public static final String ColumnIdCreated = "created";
	public static final String ColumnIdCreator = "creator";
	public static final String ColumnIdAppType = "appType";
	public static final String ColumnIdValidFrom = "validFrom";
	public static final String ColumnIdValidTo = "validTo";
	public static final String ColumnIdChangeUser = "changeUser";
	public static final String ColumnIdChangeDate = "changeDate";
	public static final String ColumnIdUserApplicationId = "userApplicationId";
	/**
	 * Handed to every ApplicationCellMarker that getValueAt creates.
	 */
	private ApplicationCellMarkerDelegate delegate;
	
	/**
	 * IDs for all actions that can be performed on the modelobject this model is representing.
	 */
	public static interface ActionId {
		public static final GuiActionId ShowApplication = new GuiActionId(96792);
	}

	public RegistrationRequestsHistTableModel(ApplicationCellMarkerDelegate delegate) {
		super(RegistrationRequestsHistTableModel.class.getName());
		this.delegate = delegate;
		int i = 0;
		addColumn(ColumnIdCreated, new ResourceString(57216), i++, 140);
		addColumn(ColumnIdCreator, new ResourceString(84565), i++, 140);
		addColumn(ColumnIdAppType, new ResourceString(95629), i++, 140);
		addColumn(ColumnIdValidFrom, new ResourceString(58653), i++, 140);
		addColumn(ColumnIdValidTo, new ResourceString(58601), i++, 140);
		// Placed at index 5, before change date and change user, although its id constant is
		// declared last; case 5 in getValueAt matches this position.
		addColumn(ColumnIdUserApplicationId, new ResourceString(96792), i++, 140);
		addColumn(ColumnIdChangeDate, new ResourceString(74256), i++, 140);
		addColumn(ColumnIdChangeUser, new ResourceString(57862), i++, 140);
	}

	@Override
	public Object getValueAt(BdeUserAppRegRequestHistDO request, int col) {
		switch (col) {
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
		case 5:
			// A fresh marker is built on each call; a request without an application id gets the
			// off icon and a marker that ignores double-clicks.
			return new ApplicationCellMarker(request.getUserApplicationId(), delegate);
		case 6:
			return request.getChangeStamp();
		case 7:
			return new PersonCellMarker(request.getChangeUserId());
		default:
			// Any index past the change-user column returns the request itself.
			return request;
		}
	}
}

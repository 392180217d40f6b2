/*
 * Tree table model for routes that renders route rows itself and hands segment and transport order
 * rows to nested row models registered by class. All three row kinds share one set of column index
 * constants, so a column shows the matching field of whichever object fills the row. A row kind
 * returns null for columns it has no value for. Stop points appear by name, users as
 * PersonCellMarker, and segment equipment as an EquipmentCellRenderer.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.gui.table.GuiTableRowModel;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlRouteSegmentDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.crp.presentation.view.TransportOrderLoadWorkordersCellMarker;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.equipment.EquipmentCellRenderer;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class RoutesTreeTableModel extends MesDefaultTreeTableModel<MlRouteDO, Object> {

	/**
	 * Column indices shared by the route, segment and transport order row models, and each must
	 * equal the index passed to addColumn in initColumns.
	 */
	static final int NAME = 0;
	static final int INFO = 1;
	static final int STATE = 2;
	static final int SRC_STOP_POINT_ID = 3;
	static final int DEST_STOP_POINT_ID = 4;
	static final int DESCRIPTION = 5;
	static final int COMMENT = 6;
	static final int EARLIEST_START_DATE = 7;
	static final int LATEST_START_DATE = 8;
	static final int EARLIEST_DELIVERY_DATE = 9;
	static final int LATEST_DELIVERY_DATE = 10;
	static final int EQUIPMENT = 11;
	static final int USER_ID = 12;
	static final int STAMP = 13;

	public RoutesTreeTableModel() {
		super(RoutesTreeTableModel.class.getSimpleName());
	}
	
    @Override
	public void initColumns() {
		super.initColumns();
		// Registers row models keyed by the row object's class, so segment and transport order
		// rows take their cells from the nested classes and not from the route getValueAt.
		addRowModel(MlRouteSegmentDO. class, new RouteSegmentRowModel());
		addRowModel(MlTransportOrderDO.class, new TransportOrderRowModel());
		addColumn("name", new ResourceString(98039), NAME, 100);
		addColumn("info", new ResourceString(98061), INFO, 25);
		addColumn("state", new ResourceString(98043), STATE, 100);
		addColumn("srcStopPoint", new ResourceString(98050), SRC_STOP_POINT_ID, 100);
		addColumn("destStopPoint", new ResourceString(98051), DEST_STOP_POINT_ID, 100);
		addColumn("desc", new ResourceString(98045), DESCRIPTION, 100);
		addColumn("comment", new ResourceString(98044), COMMENT, 100);
		addColumn("earliestStartDate", new ResourceString(98052), EARLIEST_START_DATE, 100);
		addColumn("latestStartDate", new ResourceString(98055), LATEST_START_DATE, 100);
		addColumn("earliestDeliveryDate", new ResourceString(98053), EARLIEST_DELIVERY_DATE, 100);
		addColumn("latestDeliveryDate", new ResourceString(98054), LATEST_DELIVERY_DATE, 100);
		addColumn("equipment", new ResourceString(73038), EQUIPMENT, 100);
		addColumn("userId", new ResourceString(57862), USER_ID, 100);
		addColumn("stamp", new ResourceString(74256), STAMP, 100);
	}

	@Override
	public Object getValueAt(MlRouteDO route, int columnIndex) {
		switch(columnIndex) {
		case NAME: return route.getName();
		case STATE: return route.getState();
		// A route without a source or destination stop point yields null, so the missing stop
		// point is never dereferenced.
		case SRC_STOP_POINT_ID: return route.getSrcStopPoint() == null ? null : route.getSrcStopPoint().getName();
		case DEST_STOP_POINT_ID: return route.getDestStopPoint() == null ? null : route.getDestStopPoint().getName();
		case DESCRIPTION: return route.getDesc();
		case COMMENT: return route.getComment();
		case EARLIEST_START_DATE: return route.getEarliestStartDate();
		case LATEST_START_DATE: return route.getLatestStartDate();
		case EARLIEST_DELIVERY_DATE: return route.getEarliestDeliveryDate();
		case LATEST_DELIVERY_DATE: return route.getLatestDeliveryDate();
		// The marker is created even when the user id is null, so every route row gets a person
		// cell.
		case USER_ID: return new PersonCellMarker(route.getUserId());
		case STAMP: return route.getStamp();
		}
	return null;
	}

	/**
	 * Supplies segment rows, covering name, state, stop points, comment, equipment, user and
	 * stamp, and returns null for the info, description and date columns.
	 */
	static class RouteSegmentRowModel implements GuiTableRowModel<MlRouteSegmentDO> {
		
		@Override
		public Object getValueAt(MlRouteSegmentDO segment, int columnIndex) {
			switch(columnIndex) {
			case NAME: return segment.getName();
			case STATE: return segment.getState();
			case SRC_STOP_POINT_ID: return segment.getSrcStopPoint() == null ? null : segment.getSrcStopPoint().getName();
			case DEST_STOP_POINT_ID: return segment.getDestStopPoint() == null ? null : segment.getDestStopPoint().getName();
			case COMMENT: return segment.getComment();
			// The equipment cell is built from the equipment's pm number and id plus the frame
			// from MesContext, and a segment without equipment yields null.
			case EQUIPMENT: return segment.getEquipment() == null ? null
					: new EquipmentCellRenderer(segment.getEquipment().getPmNr(),
							segment.getEquipment().getPmId(),
							MesContext.instance().getFrame());
			case USER_ID: return new PersonCellMarker(segment.getUserId());
			case STAMP: return segment.getStamp();
			}
			return null;
		}
	
	}
	
	/**
	 * Supplies transport order rows and is the only row model that fills the INFO column, while
	 * description, comment and equipment stay empty.
	 */
	static class TransportOrderRowModel implements GuiTableRowModel<MlTransportOrderDO> {

		@Override
		public Object getValueAt(MlTransportOrderDO transportOrder, int columnIndex) {
			switch(columnIndex) {
			case NAME: return transportOrder.getName();
			// Each call creates a new TransportOrderLoadWorkordersCellMarker for the order,
			// labelled with a single space.
			case INFO: return new TransportOrderLoadWorkordersCellMarker(transportOrder).setLabel(" ");
			case STATE: return transportOrder.getState();
			case SRC_STOP_POINT_ID: return transportOrder.getSrcStopPoint() == null ? null : transportOrder.getSrcStopPoint().getName();
			case DEST_STOP_POINT_ID: return transportOrder.getDestStopPoint() == null ? null : transportOrder.getDestStopPoint().getName();
			case EARLIEST_START_DATE: return transportOrder.getEarliestStartDate();
			case LATEST_START_DATE: return transportOrder.getLatestStartDate();
			case EARLIEST_DELIVERY_DATE: return transportOrder.getEarliestDeliveryDate();
			case LATEST_DELIVERY_DATE: return transportOrder.getLatestDeliveryDate();
			case USER_ID: return new PersonCellMarker(transportOrder.getUserId());
			// The STAMP column shows the order's creation time, because its value comes from
			// getCreated.
			case STAMP: return transportOrder.getCreated();
			}
			return null;
		}
	
	}

}

/*
 * Flat table model with one row per MlTransportOrderDO and sixteen columns covering identity,
 * priority, state, stop points, planned time windows, user and timestamps. Stop points are shown
 * by name with a null guard and the user as a PersonCellMarker. All other cells pass the entity's
 * values through unchanged.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TransportorderTableModel extends MesDefaultTableModel<MlTransportOrderDO> {


	private static final long serialVersionUID = 4713862600948654306L;
	
	/**
	 * Indices 0 to 15 must match both the addColumn calls and the switch in getValueAt, so adding
	 * a column means extending all three in step.
	 */
	private static final int TRPO_NO = 0;
	private static final int DESCRIPTION = 1;
	private static final int COMMENT = 2;
	private static final int PRIORITY = 3;
	private static final int STATE = 4;
	private static final int STATE_COMMENT = 5;
	private static final int SRC_STOP_POINT_ID = 6;
	private static final int DEST_STOP_POINT_ID = 7;
	private static final int ACTUAL_STOP_POINT_ID = 8;
	private static final int EARLIEST_START_DATE = 9;
	private static final int LATEST_START_DATE = 10;
	private static final int EARLIEST_DELIVERY_DATE = 11;
	private static final int LATEST_DELIVERY_DATE = 12;
	private static final int USER_ID = 13;
	private static final int STAMP = 14;
	private static final int CREATED = 15;

	public TransportorderTableModel() {
		super(TransportorderTableModel.class.getSimpleName());
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// Registration order follows the index constants, and the third argument ties each header
		// to its getValueAt case.
		addColumn("trpoNo", new ResourceString(98124), TRPO_NO, 100);
		addColumn("desc", new ResourceString(98045), DESCRIPTION, 100);
		addColumn("comment", new ResourceString(98044), COMMENT, 25);
		addColumn("priority", new ResourceString(98060), PRIORITY, 100);
		addColumn("state", new ResourceString(98043), STATE, 100);
		addColumn("stateComment", new ResourceString(98059), STATE_COMMENT, 25);
		addColumn("srcStopPoint", new ResourceString(98050), SRC_STOP_POINT_ID, 100);
		addColumn("destStopPoint", new ResourceString(98051), DEST_STOP_POINT_ID, 100);
		addColumn("actualStopPoint", new ResourceString(98138), ACTUAL_STOP_POINT_ID, 100);
		addColumn("earliestStartDate", new ResourceString(98052), EARLIEST_START_DATE, 100);
		addColumn("latestStartDate", new ResourceString(98055), LATEST_START_DATE, 100);
		addColumn("earliestDeliveryDate", new ResourceString(98053), EARLIEST_DELIVERY_DATE, 100);
		addColumn("latestDeliveryDate", new ResourceString(98054), LATEST_DELIVERY_DATE, 100);
		addColumn("userId", new ResourceString(57862), USER_ID, 100);
		addColumn("stamp", new ResourceString(74256), STAMP, 100);
		addColumn("created", new ResourceString(57193), CREATED, 100);
	}

	@Override
	public Object getValueAt(MlTransportOrderDO transportorder, int columnIndex) {
		switch (columnIndex) {
		case TRPO_NO:
			// The transport order number column shows the entity's name.
			return transportorder.getName();
		case DESCRIPTION:
			return transportorder.getDesc();
		case COMMENT:
			return transportorder.getComment();
		case PRIORITY:
			// Priority and state values are returned as stored, without conversion.
			return transportorder.getPriority();
		case STATE:
			return transportorder.getState();
		case STATE_COMMENT:
			return transportorder.getStateComment();
		case SRC_STOP_POINT_ID:
			// Source, destination and actual stop points each resolve to the stop point's name,
			// and a missing stop point gives null, e.g. an order with no actual stop point shows
			// an empty cell.
			return transportorder.getSrcStopPoint() == null ? null : transportorder.getSrcStopPoint().getName();
		case DEST_STOP_POINT_ID:
			return transportorder.getDestStopPoint() == null ? null : transportorder.getDestStopPoint().getName();
		case ACTUAL_STOP_POINT_ID:
			return transportorder.getActualStopPoint() == null ? null : transportorder.getActualStopPoint().getName();
		case EARLIEST_START_DATE:
			return transportorder.getEarliestStartDate();
		case LATEST_START_DATE:
			return transportorder.getLatestStartDate();
		case EARLIEST_DELIVERY_DATE:
			return transportorder.getEarliestDeliveryDate();
		case LATEST_DELIVERY_DATE:
			return transportorder.getLatestDeliveryDate();
		case USER_ID:
			// A PersonCellMarker is created for every row, even when the user id is null.
			return new PersonCellMarker(transportorder.getUserId());
		case STAMP:
			return transportorder.getStamp();
		case CREATED:
			return transportorder.getCreated();
		// Indices outside 0 to 15 return null.
		default:
			return null;
		}
	}
	
}

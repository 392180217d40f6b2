/*
 * Supplies an eight-column table model for dashboard history rows: initColumns registers the
 * columns in order with localized titles and pixel widths, and getValueAt maps each column index
 * of a DashboardHistoryObject to a cell value. The first two columns come straight from the
 * history object. The remaining six read its header info, cast to DashboardHeaderInfo. A missing
 * header, or a null text field, shows as an empty string instead of null.
 */
package com.peldato.mes.dashboard.presentation.model;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.dashboard.presentation.control.DashboardHistoryObject;
import com.peldato.mes.tr.equipment.domain.DashboardHeaderInfo;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

public class DashboardHistoryTableModel extends GuiDefaultTableModel<DashboardHistoryObject<?>> {

	private static final long serialVersionUID = -697257871814906105L;


	public DashboardHistoryTableModel() {
		super("DashboardHistoryTableModel");
	}


	@Override
	public void initColumns() {
		super.initColumns();

		// colNumber is both the column key (as a string) and the model index, and is incremented
		// after each call, so the columns get keys "0" to "7" and indices 0 to 7, matching the
		// cases in getValueAt; reordering these lines changes which value appears under which
		// title.
		int colNumber = 0;
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(82049)), colNumber++, 120); // Date
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81992)), colNumber++, 120); // Station
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81974)), colNumber++, 120); // Program
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81980)), colNumber++, 120); // Workorder
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81975)), colNumber++, 100); // Units per order
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81978)), colNumber++, 120); // Program changedate
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81976)), colNumber++, 100); // Cycletime
		this.addColumn("" + colNumber, new ResourceString(ResourcePool.getInstance().getString(81977)), colNumber++, 110); // Cycletime last board
	}


	public Object getValueAt(DashboardHistoryObject<?> object, int columnIndex) {
		// A non-null header of another type makes this cast throw ClassCastException, while a null
		// header passes and is handled in each case below.
		DashboardHeaderInfo data = (DashboardHeaderInfo) object.getHeaderInfo();
		switch (columnIndex) {
			case 0: {
				return object.getRefreshDate();

			}
			case 1: {
				return object.getStation();
			}
			case 2: {
				if (data != null) {
					if (data.getProgramName() != null) {
						return data.getProgramName();
					} else {
						return "";
					}
				} else {
					return "";
				}
			}
			case 3: {
				if (data != null) {
					if (data.getWorkOrder() != null) {
						return data.getWorkOrder();
					} else {
						return "";
					}
				} else {
					return "";
				}
			}
			// The board count and both cycle times are returned unchecked whenever the header
			// exists, so the null test here only covers a missing header.
			case 4: {
				if (data != null) {
					return data.getNmbOfBoards();
				} else {
					return "";
				}
			}
			case 5: {
				if (data != null) {
					if (data.getProgramChangeDate() != null) {
						return data.getProgramChangeDate();
					} else {
						return "";
					}
				} else {
					return "";
				}
			}
			case 6: {
				if (data != null) {
					return data.getAverageCycleTime();
				} else {
					return "";
				}
			}
			case 7: {
				if (data != null) {
					return data.getLastBoardCycleTime();
				} else {
					return "";
				}
			}
			// Any index beyond 7 yields an empty string.
			default:
				return "";
		}

	}


}

/*
 * Defines the twenty columns of the shipping properties table, each with a fixed key, a localized
 * header read from the resource pool and its position. ShippingPropertiesTableModel creates one of
 * these in its constructor. The headers here and the values that model's getValueAt returns are
 * tied together only by the shared column index.
 */
package com.peldato.mes.gui.basic.shipping;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class ShippingPropertiesTableColumnModel extends EasyWorksDefaultTableColumnModel {
	
	public ShippingPropertiesTableColumnModel() {
		// init runs in the constructor, so every new instance already holds all twenty columns
		// without a further call.
		init();
	}

	/**
	 * Twenty columns, whose order must match the switch in
	 * ShippingPropertiesTableModel.getValueAt and its column count of 20.
	 */
	public void init() {
		// Each entry passes the table name, a column key, the header text looked up by resource
		// number, and the column's index twice. For example, the customer column has key customer
		// at index 0, which getValueAt fills with the customer number and name.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","customer",resPool.getString(69997),0,0)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","cust_part_no",resPool.getString(69939),1,1)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","cust_part_ecn",resPool.getString(69940),2,2)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","cust_part_desc",resPool.getString(69941),3,3)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","supplier_no",resPool.getString(69942),4,4)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","supplier_desc",resPool.getString(69943),5,5)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","copies",resPool.getString(69944),6,6)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","ship_adr_1",resPool.getString(69945),7,7)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","ship_adr_2",resPool.getString(69946),8,8)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","created",resPool.getString(69947),9,9)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","user_id",resPool.getString(69998),10,10)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","time_stamp",resPool.getString(69948),11,11)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","pallet_type",resPool.getString(70004),12,12)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","container_type",resPool.getString(70005),13,13)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","supplier_name",resPool.getString(70009),14,14)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","supplier_info",resPool.getString(70008),15,15)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","shipper_code",resPool.getString(70010),16,16)));
		// Indexes run without gaps from 0 to 19. Adding a column here also means raising
		// getColumnCount in the table model and adding a case to its switch; otherwise the new
		// column shows null.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","cust_mat_handling_code",resPool.getString(70130),17,17)));
		// Columns 18 and 19 are the last indexes that getValueAt answers; the getters have to be
		// kept in step with this list.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","supplier_code",resPool.getString(70156),18,18)));
		// The header of this last column is looked up like the others, but the value the model
		// returns at index 19 is the boolean from isDetailLabelPrint.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ShippingPropertiesTable","secondBarcodeLabel",resPool.getString(70903),19,19)));
	}

}

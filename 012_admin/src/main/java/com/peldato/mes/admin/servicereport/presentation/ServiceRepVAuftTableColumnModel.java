/*
 * Builds the thirty-one header columns, positions 0 to 30, of a service report table, each column
 * taking its header text from ResourcePool. The constructor obtains the pool and adds the columns
 * in a fixed order, so the model is complete when construction returns unless an addition fails.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Works like ServiceRepSnrTableColumnModel, with a longer column list and a different key string
 * on every column.
 */
public class ServiceRepVAuftTableColumnModel extends
		EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = -2883670565126040224L;
	/**
	 * Only addAllColumns reads this, so the constructor assigns it before calling that method.
	 */
	private ResourcePool res;

	/**
	 * Each call builds a fresh model with its own column objects; only the instance returned by
	 * ResourcePool.getInstance is shared.
	 */
	public ServiceRepVAuftTableColumnModel() {
		super();
		LogHandler.debug("Calling ServiceRepVAuftTableColumnModel()");
		res = ResourcePool.getInstance();
		// Called from the constructor, so the columns exist before any caller can use the model.
		addAllColumns();
	}

	//Add all columns
	private void addAllColumns() {
		LogHandler.debug("ServiceRepVAuftTableColumnModel.addAllColumns()");
		// Every column below gets the key RepOrderTableColumnModel rather than this class's name,
		// the same resource number for both of its texts, its position for both indices, and 130.
		// The position values follow the order of the addColumn calls, so inserting a column means
		// renumbering every column after it.
		try {

			// SERVICENUMBER
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57501),
					res.getString(57501),
					0,
					0,
					130)));

			// CUSTOMER
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57721),
					res.getString(57721),
					1,
					1,
					130)));

			// CUSTOMERORDERNR
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58432),
					res.getString(58432),
					2,
					2,
					130)));

			// CUSTOMERORDERPOS
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58550),
					res.getString(58550),
					3,
					3,
					130)));

			// ADDRESSNR
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57929),
					res.getString(57929),
					4,
					4,
					130)));

			// SALESMAN
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56233),
					res.getString(56233),
					5,
					5,
					130)));

			// CUST
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57794),
					res.getString(57794),
					6,
					6,
					130)));

			// Positions 7 and 8 sit between CUST and END; moving either one means changing both of
			// its index values.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58532),
					res.getString(58532),
					7,
					7,
					130)));

			// Resource 57214 is the same header text used for the START column in
			// ServiceRepSnrTableColumnModel, and END below likewise shares 57200 with that class.
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57214),
					res.getString(57214),
					8,
					8,
					130)));

			// END
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57200),
					res.getString(57200),
					9,
					9,
					130)));

			// DENOM
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56615),
					res.getString(56615),
					10,
					10,
					130)));

			// INFO
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56243),
					res.getString(56243),
					11,
					11,
					130)));

			// PRODORDER
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56949),
					res.getString(56949),
					12,
					12,
					130)));

			// ARTNR
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56296),
					res.getString(56296),
					13,
					13,
					130)));

			// VARIANT
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56404),
					res.getString(56404),
					14,
					14,
					130)));

			// ARTBEZ
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(56272),
					res.getString(56272),
					15,
					15,
					130)));

			// APPLICATION
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57978),
					res.getString(57978),
					16,
					16,
					130)));
			
			// APPLICATION DESC
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(57430),
					res.getString(57430),
					17,
					17,
					130)));
			
			// DIV1
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(81436),
					res.getString(81436),
					18,
					18,
					130)));

			// DIV2
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(70189),
					res.getString(70189),
					19,
					19,
					130)));

			// DIV3
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(70183),
					res.getString(70183),
					20,
					20,
					130)));

			// FREE1
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58680),
					res.getString(58680),
					21,
					21,
					130)));

			// FREE2
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58677),
					res.getString(58677),
					22,
					22,
					130)));

			// FREE3
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58675),
					res.getString(58675),
					23,
					23,
					130)));

			// FREE4
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58673),
					res.getString(58673),
					24,
					24,
					130)));

			// FREE5
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58671),
					res.getString(58671),
					25,
					25,
					130)));

			// FREE6
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58669),
					res.getString(58669),
					26,
					26,
					130)));

			// FREE7
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58413),
					res.getString(58413),
					27,
					27,
					130)));

			// FREE8
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58412),
					res.getString(58412),
					28,
					28,
					130)));

			// FREE9
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58410),
					res.getString(58410),
					29,
					29,
					130)));

			// FREE10
			addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
					"RepOrderTableColumnModel", res.getString(58409),
					res.getString(58409),
					30,
					30,
					130)));

		} catch (Exception ex) {
			// Any exception stops the remaining additions: columns added before the failure stay,
			// the rest are missing, and the constructor completes without telling the caller.
			ex.printStackTrace();
			LogHandler
					.error("ServiceRepVAuftTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}
}

package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.admin.domain.mig.MatChargeComp;
import com.peldato.util.tool.KeyListTable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * CompMaterialTableModel shows the Process, the Lot, the Manufacturer, the
 * Date from and the Date to of a material charge.
 * 
 */
public class CompMaterialTableModel extends CBNodePropertiesTableModel {

	/** The date format */
	private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
			"dd-MMM-yyyy HH:mm:ss");

	/** Constructor */
	public CompMaterialTableModel() {
		super();
	}

	/** Constructor */
	public CompMaterialTableModel(final CBTreeNode cbTreeNode) {
		super(cbTreeNode);
	}

	/**
	 * Updates the table, which shows the material charge data of a CompNode.
	 */
	protected void updateVisibleRows() {
		// Any node that is not a CompNode, or has no material charge, yields an empty table.
		visibleRows = new Vector<>();
		if (!(cbTreeNode instanceof CompNode)) {
			return;
		}
		final CompNode COMP_NODE = (CompNode) cbTreeNode;
		final MatChargeComp MC_COMP = COMP_NODE.getMatChargeComp();
		if (MC_COMP == null) {
			return;
		}

		// Properties are rebuilt per update and the rows are their keys, in insertion order.
		nodeProperties = new KeyListTable();
		nodeProperties.put("Process", MC_COMP.kap_nr + " "
				+ MC_COMP.kap_bez);
		nodeProperties.put("Lot", MC_COMP.cs_charge_ext
				+ " " + MC_COMP.cs_charge_bez);
		nodeProperties.put("Manufacturer", MC_COMP.hersteller_bez);
		// anlauf and auslauf are taken as epoch milliseconds and formatted in the default time
		// zone and locale.
		nodeProperties.put("Date from", DATE_FORMAT.format(new Date(
				MC_COMP.anlauf)));
		nodeProperties.put("Date to", DATE_FORMAT.format(new Date(
				MC_COMP.auslauf)));

		visibleRows.addAll(nodeProperties.getKeyList());
	}
}

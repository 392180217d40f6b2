/*
 * Defines the columns of a table. init adds 26 columns in a fixed order, and records how many it
 * added. Each column gets the same table key, a field key, a header text read from resPool by
 * number, a position and a width. enableCodierDaten and enableAttributes later find columns by
 * field key and show or hide them, and getColumnCount reports the count that init recorded. Both
 * constructors call init before anything else, because the other methods look up the columns it
 * creates.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class SkslAuftTableColumnModel extends EasyWorksDefaultTableColumnModel {
	/**
	 * Set once at the end of init. With the columns added there it holds 26.
	 */
	private int columnCount;
	protected boolean showCodierDaten;
	protected boolean attributesEnabled;

	private static final long serialVersionUID = 2213343598788578239L;
	
	/**
	 * Default flags: the codier columns are flagged off and the attribute column is flagged on.
	 */
	public SkslAuftTableColumnModel() {
		this(false, true);
	}

	/**
	 * Both fields are assigned before init runs, so they already hold the caller's values while
	 * the columns are built.
	 */
	public SkslAuftTableColumnModel(boolean showCodierDaten, boolean attributesEnabled) {
		this.showCodierDaten = showCodierDaten;
		this.attributesEnabled = attributesEnabled;
		init();
	}

	/**
	 * Columns are added in the order below, so artikel gets position 0 and altivProb, the last,
	 * gets position 25.
	 */
	public void init() {
		// each column gets the same value for both of its position arguments
		int index = 0;

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "artikel", resPool.getString(60526),
				index, index++, 120)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "artbez", resPool.getString(58726),
				index, index++, 150)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "masterArtikel", resPool.getString(81771),
				index, index++, 80)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "kompStkVers", resPool.getString(58596),
				index, index++, 70)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "Erzeugnis", resPool.getString(58418),
				index, index++, 70)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "KompName", resPool.getString(58451),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "KompArt", resPool.getString(58598),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "attribute", resPool.getString(73522),
				index, index++, 70)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "me", resPool.getString(58763),
				index, index++, 80)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "meh", resPool.getString(58766),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "alternative", resPool.getString(58489),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "stkHost", resPool.getString(70686),
				index, index++, 120)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "codierArtikel", resPool.getString(70661),
				index, index++, 120)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "codierWert", resPool.getString(70662),
				index, index++, 120)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "adresse", resPool.getString(70685),
				index, index++, 60)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "textCode", resPool.getString(56459),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "reseveDuty", resPool.getString(82350),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "asNr", resPool.getString(104424),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "avo", resPool.getString(104425),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "reservItem", resPool.getString(94179),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "reservItem", resPool.getString(73762),
				index, index++, 60)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "repairAllowed", resPool.getString(104130),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "replaceAllowed", resPool.getString(104128),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "failureScrapEnable", resPool.getString(104129),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "repairMaxCount", resPool.getString(104133),
				index, index++, 100)));

		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"SkslAuftTCM", "altivProb", resPool.getString(104443), 
				index, index++, 60)));

		// index is now 26, one past the last position used, which equals the number of addColumn
		// calls above.
		columnCount = index;
	}
	
	/**
	 * Shows or hides the three codier columns codierWert, codierArtikel and adresse together, and
	 * stores the choice in showCodierDaten. Each column is found by the field key given in init,
	 * so renaming a key there means renaming it here as well.
	 */
	public void enableCodierDaten(boolean show) {
		this.showCodierDaten = show;
		if(show) {
			getEwColumn("codierWert").show();
			getEwColumn("codierArtikel").show();
			getEwColumn("adresse").show();
		} else {
			getEwColumn("codierWert").hide();
			getEwColumn("codierArtikel").hide();
			getEwColumn("adresse").hide();			
		}
	}

	/**
	 * Shows or hides the single attribute column, found by its field key from init, and stores the
	 * choice in attributesEnabled.
	 */
	public void enableAttributes(boolean show) {
		this.attributesEnabled = show;
		if(show) {
			getEwColumn("attribute").show();
		} else {
			getEwColumn("attribute").hide();
		}
	}
	
	/**
	 * Overrides the inherited count with the value fixed by init, so the result stays 26 no matter
	 * which columns have been shown or hidden since.
	 */
	@Override
	public int getColumnCount() {
		return columnCount;
	}


}

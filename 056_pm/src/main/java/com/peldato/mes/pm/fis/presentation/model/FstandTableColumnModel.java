/*
 * Defines the 25 columns of the FSTAND table, each with a fixed model name, a column key, a
 * localized title, a model index, a view index and a width. The constructor calls init() once,
 * which adds the columns in model-index order 0 to 24. The view indices use each value from 0 to
 * 24 exactly once but in a different order, so columns are displayed in a different sequence than
 * they are stored. Titles come from resPool, which must already be usable when the instance fields
 * are initialized.
 */
package com.peldato.mes.pm.fis.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * Klasse: FstandTableColumnModel. <br>
 * <br>
 * Spaltenmodell für die FSTAND-Tabelle. <br>
 */
public class FstandTableColumnModel extends EasyWorksDefaultTableColumnModel {
	/**
	 * Each title is fetched from resPool when the instance is created; Java runs field
	 * initializers before the constructor body, so these values are set before init() reads them.
	 */
	protected final String TXT_COLUMN_CHARGE = resPool.getString(59534);
	protected final String TXT_COLUMN_BAUGRUPPE = resPool.getString(59818);
	protected final String TXT_COLUMN_ART_BEZ = resPool.getString(59577);
	protected final String TXT_COLUMN_FREIGABE = resPool.getString(59343);
	protected final String TXT_COLUMN_START_GEPLANT = resPool.getString(58903);
	protected final String TXT_COLUMN_START = resPool.getString(59081);
	protected final String TXT_COLUMN_ENDE = resPool.getString(59015);
	protected final String TXT_COLUMN_KAPAZITAET_BEZ = resPool.getString(58941);
	protected final String TXT_COLUMN_GES = resPool.getString(59027);
	protected final String TXT_COLUMN_GUT = resPool.getString(58822);
	protected final String TXT_COLUMN_AUS = resPool.getString(59959);
	protected final String TXT_COLUMN_AUS_GES = resPool.getString(84491);
	protected final String TXT_COLUMN_NA = resPool.getString(59684);
	protected final String TXT_COLUMN_OFFEN = resPool.getString(59424);
	protected final String TXT_COLUMN_VORG_BUCHUNG = resPool.getString(59326);
	protected final String TXT_COLUMN_KAPAZITAET_NR = resPool.getString(59122);
	protected final String TXT_COLUMN_ASNR = resPool.getString(59175);
	protected final String TXT_COLUMN_INFO_TXT = resPool.getString(59586);

	/**
	 * These titles belong to the scheduling and wage columns that init() adds after the quantity
	 * and date columns.
	 */
	protected final String TXT_COLUMN_SCHED_SETUP_START = resPool.getString(59042);
	protected final String TXT_COLUMN_SCHED_RUN_START = resPool.getString(59650);
	protected final String TXT_COLUMN_SCHED_RUN_END = resPool.getString(59625);
	protected final String TXT_COLUMN_SCHEDULED = resPool.getString(59213);
	protected final String TXT_COLUMN_LOHN_ID = resPool.getString(59304);
	protected final String TXT_COLUMN_SKILL_ID = resPool.getString(59551);
	protected final String TXT_COLUMN_RB_LA_KA = resPool.getString(59763);
	protected final String TXT_COLUMN_SKILL_LEVEL = resPool.getString(59458);
	protected final String TXT_COLUMN_AG_BESCHR = resPool.getString(59799);



	/**
	 * super() must run first so that the inherited resPool and column storage exist; init() then
	 * adds all 25 columns to this model.
	 */
	public FstandTableColumnModel() {
		super();
		init();
	}

	/**
	 * initialisiere die Table Columns.
	 */
	void init() {
		// TableColumnData(<MODEL NAME>, <COL NAME>, <TITLE>, <MODEL INDEX>, <VIEW INDEX>, <WIDTH>)
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_CHARGE", TXT_COLUMN_CHARGE, 0, 0, 76)));
		// The first three columns have the same model and view index, so they keep their stored
		// position on screen.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_BAUGRUPPE", TXT_COLUMN_BAUGRUPPE, 1, 1, 100)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_ART_BEZ", TXT_COLUMN_ART_BEZ, 2, 2, 200)));
		// The quantity block starts here at model index 3 but is shown from view index 7 onward.
		// This leaves view slots 3 to 6 for columns added later in this method.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_GES", TXT_COLUMN_GES, 3, 7, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_GUT", TXT_COLUMN_GUT, 4, 8, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_AUS", TXT_COLUMN_AUS, 5, 9, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_AUS_GES", TXT_COLUMN_AUS_GES, 6, 10, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_NA", TXT_COLUMN_NA, 7, 11, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_OFFEN", TXT_COLUMN_OFFEN, 8, 12, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_VORG_BUCHUNG", TXT_COLUMN_VORG_BUCHUNG, 9, 13, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_INFO_TXT", TXT_COLUMN_INFO_TXT, 10, 14, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_FREIGABE", TXT_COLUMN_FREIGABE, 11, 15, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_START_GEPLANT", TXT_COLUMN_START_GEPLANT, 12, 16, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_START", TXT_COLUMN_START, 13, 17, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_ENDE", TXT_COLUMN_ENDE, 14, 18, 80)));
		// Here the order diverges: the capacity name (model 15) is shown at view 4 and the
		// capacity number (model 16) at view 3. Together with ASNR (model 17, view 5) they appear
		// directly after the three article columns.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_KAPAZITAET_BEZ", TXT_COLUMN_KAPAZITAET_BEZ, 15, 4, 120)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_KAPAZITAET_NR", TXT_COLUMN_KAPAZITAET_NR, 16, 3, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_ASNR", TXT_COLUMN_ASNR, 17, 5, 60)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_SCHED_SETUP_START", TXT_COLUMN_SCHED_SETUP_START, 18, 19, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_SCHED_RUN_START", TXT_COLUMN_SCHED_RUN_START, 19, 20, 80)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_SCHED_RUN_END", TXT_COLUMN_SCHED_RUN_END, 20, 21, 80)));
		// At width 20 this is the narrowest column.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_SCHEDULED", TXT_COLUMN_SCHEDULED, 21, 22, 20)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_LOHN_ID", TXT_COLUMN_LOHN_ID, 22, 23, 40)));
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_RB_LA_KA", TXT_COLUMN_RB_LA_KA, 23, 24, 40)));
		// The last column added (model 24) is placed at view 6, between ASNR and the first
		// quantity column.
		addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("FstandTable", "TXT_COLUMN_AG_BESCHR", TXT_COLUMN_AG_BESCHR, 24, 6, 180)));
	}

	}

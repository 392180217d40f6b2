/*
 * Defines the twenty-one columns of the wage type history table. The constructor loads the
 * ResourcePool into res, and then addAllColumns registers the columns in a fixed order with the
 * running index iNo, giving indexes 0 to 20. Status is 50 wide and every other column is 130. Art
 * and Kostarten get a first text argument built from their index and the resource text; all other
 * columns pass the same resource text twice.
 */
package com.peldato.mes.admin.pflege.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class LohnartHistTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = 1437420171107647799L;
	private ResourcePool res = null;

	/**
	 * This is the constructor.
	 */
	public LohnartHistTableColumnModel() {
		LogHandler.debug("Calling LohnartHistTableColumnModel()");
		// Set before addAllColumns, which reads every label through res.
		this.res = ResourcePool.getInstance();
		this.addAllColumns();
		
	}

	/**
	 * This method adds all columns to the table view area for the Lohnart history.
	 */
	private void addAllColumns() {

		LogHandler.debug("LohnartHistTableColumnModel.addAllColumns()");
		

		// iNo++ yields the old value and raises iNo only after it has been read, so both index
		// arguments of a column are equal. Status is 0 and 0, and Modifiziert is 20 and 20.
		int iNo = 0;

		// All labels are read inside the try, so a failing resource lookup stops the column list
		// at that point.
		try {
			// Status
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(56986), res.getString(56986), iNo, iNo++, 50)));
			// Lohnart Code
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(70322), res.getString(70322), iNo, iNo++, 130)));
			// Lohnart Hist Code
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(94407), res.getString(94407), iNo, iNo++, 130)));
			// Art
			String laCode = iNo+res.getString(70321);
			// laCode is built before this addColumn while iNo is still 3. The first text argument
			// is therefore "3" followed by the Art resource text, and the second is the plain
			// text.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					laCode, res.getString(70321), iNo, iNo++, 130)));
			// Art(Verf)
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(70338), res.getString(70338), iNo, iNo++, 130)));
			// Kostarten
			String laKostart = iNo+res.getString(95453);
			// Same pattern as Art: iNo is 5 here, so the first text is "5" followed by the
			// Kostarten resource text.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					laKostart, res.getString(95453), iNo, iNo++, 130)));
			// Lpz Art
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74288), res.getString(74288), iNo, iNo++, 130)));
			// Lpz Gruppe
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74289), res.getString(74289), iNo, iNo++, 130)));
			// Lpz Kapa
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74290), res.getString(74290), iNo, iNo++, 130)));
			// Lpz Summe
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74291), res.getString(74291), iNo, iNo++, 130)));
			// Kapa Mind
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74292), res.getString(74292), iNo, iNo++, 130)));
			// Rest nur
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74293), res.getString(74293), iNo, iNo++, 130)));
			// Lohnart
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(70329), res.getString(70329), iNo, iNo++, 130)));
			// Anwesenheit
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(78276), res.getString(78276), iNo, iNo++, 130)));
			// Pausenbonus
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(78277), res.getString(78277), iNo, iNo++, 130)));
			// Ständig SP-RP
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(78278), res.getString(78278), iNo, iNo++, 130)));
			// Infotext
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(74187), res.getString(74187), iNo, iNo++, 130)));
			// Erzeugt
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(57216), res.getString(57216), iNo, iNo++, 130)));
			// Anlauf
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(57029), res.getString(57029), iNo, iNo++, 130)));
			// Auslauf
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(56739), res.getString(56739), iNo, iNo++, 130)));
			// Modifiziert
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("LohnartHistTableColumnModel",
					res.getString(56225), res.getString(56225), iNo, iNo++, 130)));

		} catch (Exception ex) {
			// The failure is only printed and logged. Columns added before it remain, so the model
			// may hold fewer than twenty-one columns, and the constructor still returns normally.
			ex.printStackTrace();
			LogHandler.error(
					"LohnartHistTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}

	}
}

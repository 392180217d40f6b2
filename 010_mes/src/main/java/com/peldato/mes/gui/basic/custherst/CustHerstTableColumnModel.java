/*
 * Builds the column layout for the table that CustHerstTableModel fills. The constructor runs
 * init, which appends twenty columns in a fixed order. Each column is built from a TableColumnData
 * holding the table key "CustHerstTable", a literal internal name, a caption read from the shared
 * ResourcePool, two equal position numbers and a width. The position numbers run 0 to 19 and line
 * up with the column indices that CustHerstTableModel.getValueAt answers, so the two files must
 * change together.
 */
package com.peldato.mes.gui.basic.custherst;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.container.TableColumnData;

public class CustHerstTableColumnModel extends EasyWorksDefaultTableColumnModel implements Resources {

	private static final long serialVersionUID = 6341231754494527708L;

	/**
	 * The columns exist as soon as the object is constructed, so callers need not call init
	 * themselves.
	 */
	public CustHerstTableColumnModel() {
		init();
	}

	public void init() {
		// One pool instance supplies every caption. The number passed to getString is a resource
		// key, while the name before it stays a fixed literal.
		ResourcePool resPool = ResourcePool.getInstance();
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "State", resPool
				.getString(56785), 0, 0, 50)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Code", resPool
				.getString(57859), 1, 1, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Name", resPool
				.getString(56801), 2, 2, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Strasse", resPool
				.getString(58131), 3, 3, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "PLZ", resPool
				.getString(58132), 4, 4, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Ort", resPool
				.getString(60217), 5, 5, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Land", resPool
				.getString(58164), 6, 6, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "GeoCoords",
				resPool.getString(91861), 7, 7, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Lieferant", resPool
				.getString(70539), 8, 8, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Kunde", resPool
				.getString(56262), 9, 9, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Hersteller", resPool
				.getString(57055), 10, 10, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "ERP-Code", resPool
				.getString(56247), 11, 11, 100)));
		// Positions 12 to 14 get width 130, wider than the 100 used for the columns before them.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Inventar am", resPool
				.getString(57852), 12, 12, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "angelegt am", resPool
				.getString(57216), 13, 13, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "bearbeitet am",
				resPool.getString(56225), 14, 14, 130)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "SCT Enabled",
				resPool.getString(86001), 15, 15, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Ext. SCT-System",
				resPool.getString(86053), 16, 16, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Ext. SCT-System",
				resPool.getString(96946), 17, 17, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "SCT Code", resPool
				.getString(85999), 18, 18, 80)));
		// Position 19 is the last column. Adding a column also means raising getColumnCount in
		// CustHerstTableModel and adding a matching case to its getValueAt.
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("CustHerstTable", "Group", resPool
				.getString(71514), 19, 19, 80)));
	}

}

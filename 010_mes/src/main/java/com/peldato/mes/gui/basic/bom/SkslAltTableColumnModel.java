/*
 * Defines a fixed set of fifteen columns for a table of component positions. Each column is built
 * from a model key, a header text from the resource pool, an index and a preferred width. The
 * constructor calls init, which appends the columns in display order and records how many it
 * added. getColumnCount reports that stored count instead of asking the superclass.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

public class SkslAltTableColumnModel extends EasyWorksDefaultTableColumnModel
{
	private int columnCount;

	public SkslAltTableColumnModel()
	{
		init();
	}

	public void init()
	{
		// Each column receives i twice. Java evaluates arguments left to right, so both index
		// arguments get the same value before i++ takes effect: the first column gets 0 and 0, the
		// second 1 and 1, and so on.
		int i = 0;
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "artikel", resPool.getString(64228), i, i++, 120)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "artbez", resPool.getString(58726), i, i++, 150)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "kompStkVers", resPool.getString(58596), i, i++, 70)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "Erzeugnis", resPool.getString(58418), i, i++, 70)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "KompName", resPool.getString(58451), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "KompArt", resPool.getString(58598), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "Attribute", resPool.getString(73522), i, i++, 70)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "me", resPool.getString(58763), i, i++, 80)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "meh", resPool.getString(58766), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "alternative", resPool.getString(75462), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "repairAllowed", resPool.getString(104130), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "replaceAllowed", resPool.getString(104128), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "failureScrapEnable", resPool.getString(104129), i, i++, 100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "repairMaxCount", resPool.getString(104133), i, i++,100)));
		this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("SkslAuftTCM", "altivProb", resPool.getString(104443), i, i++, 60)));
		// After the fifteen addColumn calls i is 15, which becomes the reported column count.
		columnCount = i;
	}

	@Override
	public int getColumnCount()
	{
		return columnCount;
	}

}

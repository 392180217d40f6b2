/*
 * Builds a fixed column model for the work order table. When an instance is created, the
 * constructor runs one private routine that appends 63 columns to the inherited model, one after
 * another. Each column's text comes from the shared ResourcePool by numeric id, so the captions
 * are whatever the pool returns at construction time. Columns get position indices 0 to 62 in the
 * same order they are added, so the order of the addColumn calls is the order of the model. If any
 * step throws, adding stops at that point and the model keeps only the columns added before it.
 */
package com.peldato.mes.gui.basic.workorder;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * Declares no state of its own; everything it holds lives in the inherited column model, which the
 * constructor fills once.
 */
public class WorkorderTableColumnModel 
	extends EasyWorksDefaultTableColumnModel {

	/**
	 * Explicit serialization id, so serialized instances are matched by this fixed value rather
	 * than by one the runtime computes from the class.
	 */
	private static final long serialVersionUID = 6213460899470798999L;

	/**
	 * Columns are added only here; nothing else in this class adds or removes them, so every
	 * instance starts with the same column list.
	 */
	public WorkorderTableColumnModel() {
		// The superclass constructor runs first, so the inherited model is ready before
		// addAllColumns appends into it.
		super();
		LogHandler.debug("Calling OrderMaintTableColumnModel()");
		// This is the only call to the private routine, so the column list is built exactly once
		// per instance and cannot be appended twice from outside.
		addAllColumns();
	}
	
	
	/**
	 * Every step follows one pattern: a TableColumnData is built from a constant key string, the
	 * same resource string passed twice, the column index passed twice, and a final per-column
	 * number; it is wrapped in an EasyWorksDefaultTableColumn and appended with addColumn.
	 */
	private void addAllColumns() {
		LogHandler.debug("OrderMaintTableColumnModel.addAllColumns()");
		// The pool is fetched once and reused for all 63 lookups below.
		ResourcePool res = ResourcePool.getInstance();
		int columnIndex = 0;
		
		// One try block covers every addColumn call. A failure on, say, the tenth call (index 9)
		// leaves indices 0 to 8 in the model and skips every later column.
		try {
			
			// Index 0 uses resource id 74824, which is not the lowest id in the list. The ids do
			// not set the order; only the order of these lines and their index arguments do.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74824),res.getString(74824),0,0,110)));
			// On each line the two index arguments are equal, and each is one more than on the
			// line before. To insert a column between existing lines, every later index must be
			// renumbered so it still matches the position at which that column is added.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74803),res.getString(74803),1,1,90)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74805),res.getString(74805),2,2,100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74804),res.getString(74804),3,3,200)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74802),res.getString(74802),4,4,100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74825),res.getString(74825),5,5,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74826),res.getString(74826),6,6,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74828),res.getString(74828),7,7,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74829),res.getString(74829),8,8,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74830),res.getString(74830),9,9,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74831),res.getString(74831),10,10,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74832),res.getString(74832),11,11,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74834),res.getString(74834),12,12,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74833),res.getString(74833),13,13,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74835),res.getString(74835),14,14,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74836),res.getString(74836),15,15,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74837),res.getString(74837),16,16,130)));
			// Resource id 74801 appears at index 17, well after higher ids, which again shows that
			// lookups follow list position and not numeric order.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74801),res.getString(74801),17,17,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74838),res.getString(74838),18,18,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74839),res.getString(74839),19,19,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74840),res.getString(74840),20,20,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74841),res.getString(74841),21,21,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74842),res.getString(74842),22,22,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74843),res.getString(74843),23,23,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74844),res.getString(74844),24,24,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74806),res.getString(74806),25,25,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74807),res.getString(74807),26,26,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74846),res.getString(74846),27,27,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74808),res.getString(74808),28,28,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74811),res.getString(74811),29,29,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74810),res.getString(74810),30,30,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74812),res.getString(74812),31,31,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74813),res.getString(74813),32,32,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74814),res.getString(74814),33,33,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74815),res.getString(74815),34,34,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74816),res.getString(74816),35,35,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74817),res.getString(74817),36,36,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74819),res.getString(74819),37,37,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74820),res.getString(74820),38,38,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74821),res.getString(74821),39,39,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74822),res.getString(74822),40,40,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74823),res.getString(74823),41,41,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74847),res.getString(74847),42,42,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74848),res.getString(74848),43,43,200)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74850),res.getString(74850),44,44,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74851),res.getString(74851),45,45,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74852),res.getString(74852),46,46,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74853),res.getString(74853),47,47,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74854),res.getString(74854),48,48,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74859),res.getString(74859),49,49,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74860),res.getString(74860),50,50,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74861),res.getString(74861),51,51,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74862),res.getString(74862),52,52,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74863),res.getString(74863),53,53,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74864),res.getString(74864),54,54,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74855),res.getString(74855),55,55,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74856),res.getString(74856),56,56,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74857),res.getString(74857),57,57,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(74858),res.getString(74858),58,58,130)));
			// From here on the resource ids fall outside the 748xx run used above (75003, 57989,
			// 75437, 79756), but they are fetched and placed the same way.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(75003),res.getString(75003),59,59,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(57989),res.getString(57989),60,60,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(75437),res.getString(75437),61,61,130)));
			// Index 62 is the last column, which makes 63 in total; a column appended after this
			// line would take index 63 in both index arguments.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("OrderMaintTableColumnModel",res.getString(79756),res.getString(79756),62,62,50)));
		
		} catch (Exception e) {
			// The exception is printed and logged but not rethrown. The constructor therefore
			// returns normally, and the caller gets a model with fewer columns and no sign of the
			// failure except the log output.
			e.printStackTrace();
			LogHandler.error("OrderMaintTableColumnModel.getAllColumns() failed! "
							+ "Adding columns did not complete correctly!");
		}
		
	}

}

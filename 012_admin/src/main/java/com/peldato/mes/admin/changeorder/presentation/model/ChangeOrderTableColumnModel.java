/*
 * Builds the column model for a 63-column table, positions 0 to 62, entirely during construction.
 * Each column's identifier and header are the same text read from the shared ResourcePool, and the
 * two integers after them equal the column's position. Columns are added strictly in position
 * order, so inserting one means renumbering every call after it. Progress and failure are reported
 * through LogHandler. A failure leaves the columns added so far in place.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class ChangeOrderTableColumnModel extends EasyWorksDefaultTableColumnModel {

	private static final long serialVersionUID = -6976500403468755103L;

	

	/**
	 * Debug-logs the call and then fills the model. Columns are added nowhere else in this class,
	 * so a new instance already holds every column it will get.
	 */
	public ChangeOrderTableColumnModel() {
		
		LogHandler.debug("Calling ChangeOrderTableColumnModel()");
		addAllColumns();
		
	}



	/**
	 * Adds the 63 columns with one addColumn call each. The blank lines between calls only group
	 * them visually and change nothing. The last integer differs per column, ranging from 50 to
	 * 200 across the model.
	 */
	private void addAllColumns() {
			LogHandler.debug("ChangeOrderTableColumnModel.addAllColumns()");
			// Fetched once and reused for most lookups. A few calls below go through
			// ResourcePool.getInstance() again instead of using res.
			ResourcePool res = ResourcePool.getInstance();
			// All additions share one try block, so the first lookup or addColumn that throws ends
			// the whole sequence.
			try {		
			// Unlike the SNR column model, no counter is appended here, so identifier and header
			// are identical. Two positions given the same resource text would share an identifier.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74824), res.getString(74824),0,0,110)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74803), res.getString(74803),1,1,90)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74805), res.getString(74805),2,2,100)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74804), res.getString(74804),3,3,200)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74802), res.getString(74802),4,4,100)));
			
			// Positions 5 to 11 mostly read consecutive resource ids. Position 7 reads 81436
			// through getInstance instead, and ids 74827 and 74828 are not used.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74825), res.getString(74825),5,5,50)));		
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74826), res.getString(74826),6,6,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(81436), ResourcePool.getInstance().getString(81436),7,7,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74829), res.getString(74829),8,8,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74830), res.getString(74830),9,9,130)));

			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74831), res.getString(74831),10,10,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74832), res.getString(74832),11,11,130)));

			// Position 12 reads 74834 and position 13 reads 74833, so column order does not follow
			// resource id order. The header shown depends only on the id passed, not on the
			// position.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74834), res.getString(74834),12,12,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74833), res.getString(74833),13,13,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74835), res.getString(74835),14,14,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74836), res.getString(74836),15,15,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74837), res.getString(74837),16,16,130)));

			// Positions 17 and 20 read 70278 and 81155 through ResourcePool.getInstance(), while
			// their neighbours use res.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(70278), ResourcePool.getInstance().getString(70278),17,17,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74838), res.getString(74838),18,18,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74839), res.getString(74839),19,19,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(81155), ResourcePool.getInstance().getString(81155),20,20,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74841), res.getString(74841),21,21,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74842), res.getString(74842),22,22,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74843), res.getString(74843),23,23,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74844), res.getString(74844),24,24,130)));

			// Positions 25 to 35 read ids 74806 to 74816, with three departures. Position 27 reads
			// 74846, positions 29 and 30 read 74811 then 74810, and 74809 is not used.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74806), res.getString(74806),25,25,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74807), res.getString(74807),26,26,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74846), res.getString(74846),27,27,70)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74808), res.getString(74808),28,28,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74811), res.getString(74811),29,29,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74810), res.getString(74810),30,30,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74812), res.getString(74812),31,31,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74813), res.getString(74813),32,32,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74814), res.getString(74814),33,33,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74815), res.getString(74815),34,34,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74816), res.getString(74816),35,35,50)));

			// Positions 36 to 41 read 74817 and 74819 to 74823; 74818 is skipped.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74817), res.getString(74817),36,36,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74819), res.getString(74819),37,37,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74820), res.getString(74820),38,38,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74821), res.getString(74821),39,39,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74822), res.getString(74822),40,40,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74823), res.getString(74823),41,41,130)));

			// Positions 42 to 53 read 74847, 74848, then 74850 to 74854, then 74859 to 74863.
			// Position 43 passes 200, one of the two largest final values, alongside position 3.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74847), res.getString(74847),42,42,80)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74848), res.getString(74848),43,43,200)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74850), res.getString(74850),44,44,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74851), res.getString(74851),45,45,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74852), res.getString(74852),46,46,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74853), res.getString(74853),47,47,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74854), res.getString(74854),48,48,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74859), res.getString(74859),49,49,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74860), res.getString(74860),50,50,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74861), res.getString(74861),51,51,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74862), res.getString(74862),52,52,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74863), res.getString(74863),53,53,130)));

			// Position 54 reads 74864. Positions 55 to 58 then go back to 74855 to 74858, and
			// position 59 reads 75003.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74864), res.getString(74864),54,54,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74855), res.getString(74855),55,55,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74856), res.getString(74856),56,56,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74857), res.getString(74857),57,57,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(74858), res.getString(74858),58,58,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", res.getString(75003), res.getString(75003),59,59,130)));

			// The last three positions, 60 to 62, all call getInstance directly. Position 62 is
			// the highest, giving 63 columns in total.
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(57989), ResourcePool.getInstance().getString(57989),60,60,50)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(75437), ResourcePool.getInstance().getString(75437),61,61,130)));
			this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(
				"ChangeOrderTableColumnModel", ResourcePool.getInstance().getString(79756), ResourcePool.getInstance().getString(79756),62,62,50)));


		} catch (Exception e) {
			 // The exception is not rethrown, so construction still completes. A caller can
			 // receive a model with fewer than 63 columns, and the only signal is the stack trace
			 // and the error log line below.
			 e.printStackTrace();
			 LogHandler.error("ChangeOrderTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
		}
	}
}

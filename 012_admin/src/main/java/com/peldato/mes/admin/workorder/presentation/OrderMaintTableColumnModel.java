/*
 * Builds the fixed set of columns for the work order table as soon as the model is created. Each
 * column takes its header text and identifier from one numeric ResourcePool string key, plus a
 * running pair of model and view indexes and a trailing size value. All 84 columns are added in
 * one pass, in the order of the calls, so a column's place in the code is its index. Any exception
 * during the pass is caught and logged, and whatever columns were already added stay in the model.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

/**
 * The model of the workorder table columns.
 */
public class OrderMaintTableColumnModel extends EasyWorksDefaultTableColumnModel {
  
  /**
   * Fixed serialization version; changing it makes previously serialized instances of this model
   * unreadable.
   */
  private static final long serialVersionUID = 6213460899470798999L;
  
  /**
   * Instantiates a new order maintain table column model
   */
  public OrderMaintTableColumnModel() {
    LogHandler.debug("Calling OrderMaintTableColumnModel()");
    // Columns are created only here, inside the constructor, so a new instance is complete before
    // it is handed to a table; no other method in this class adds columns.
    addAllColumns();
    
  }
  
  /**
   * Add all available columns of the workorder table.
   */
  private void addAllColumns() {
    LogHandler.debug("OrderMaintTableColumnModel.addAllColumns()");
    // The singleton is fetched once and reused for all 168 lookups, two per column.
    ResourcePool res = ResourcePool.getInstance();
    
    // One try block wraps every addColumn call. If column n fails, the pass stops there: columns 0
    // to n-1 stay in the model and the rest are never added.
    try {
      // The simple class name, "OrderMaintTableColumnModel", is the first TableColumnData argument
      // for every column. All columns share this id and differ only by their resource key and
      // indexes.
      String id = OrderMaintTableColumnModel.class.getSimpleName();
      // Both counters start at zero and are post-incremented in every call. Each column receives
      // the current value and the counter then moves on, so model index and view index are equal
      // for every column.
      int modelIndex = 0;
      // Because this counter advances together with modelIndex, moving, inserting or deleting any
      // addColumn call shifts both indexes of every column below it by one.
      int index = 0;
      
      // First column, with modelIndex 0, index 0 and size 110. The same resource string is passed
      // as both the second and the third argument, so those two values always match.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74824),
              res.getString(74824), modelIndex++, index++, 110)));
      // Second column, index 1, size 90. Each later call has the same shape: only the resource key
      // and the size change.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74803),
              res.getString(74803), modelIndex++, index++, 90)));
      // The keys are neither consecutive nor sorted; here 95698 sits between 74803 and 74805.
      // Column order comes only from the order of these calls, never from the key values.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(95698),
              res.getString(95698), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74805),
              res.getString(74805), modelIndex++, index++, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74804),
              res.getString(74804), modelIndex++, index++, 200)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74802),
              res.getString(74802), modelIndex++, index++, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(58013),
              res.getString(58013), modelIndex++, index++, 100)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74825),
              res.getString(74825), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74826),
              res.getString(74826), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(81436),
              res.getString(81436), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74829),
              res.getString(74829), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74830),
              res.getString(74830), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74831),
              res.getString(74831), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74832),
              res.getString(74832), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74834),
              res.getString(74834), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74833),
              res.getString(74833), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74835),
              res.getString(74835), modelIndex++, index++, 130)));
      // Index 17 is the only column with size 180.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(104221),
              res.getString(104221), modelIndex++, index++, 180)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74836),
              res.getString(74836), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74837),
              res.getString(74837), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(70278),
              res.getString(70278), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74838),
              res.getString(74838), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74839),
              res.getString(74839), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(81155),
              res.getString(81155), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74841),
              res.getString(74841), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74842),
              res.getString(74842), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74843),
              res.getString(74843), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74844),
              res.getString(74844), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74806),
              res.getString(74806), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74807),
              res.getString(74807), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74846),
              res.getString(74846), modelIndex++, index++, 70)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74808),
              res.getString(74808), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74810),
              res.getString(74810), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74812),
              res.getString(74812), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74813),
              res.getString(74813), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74814),
              res.getString(74814), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74815),
              res.getString(74815), modelIndex++, index++, 80)));
      // Index 37, size 50. Sizes across all columns range from 50 to 200.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74816),
              res.getString(74816), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74817),
              res.getString(74817), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74819),
              res.getString(74819), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74820),
              res.getString(74820), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74821),
              res.getString(74821), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74822),
              res.getString(74822), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74823),
              res.getString(74823), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74847),
              res.getString(74847), modelIndex++, index++, 80)));
      // Index 45, size 200, the widest value together with index 4.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74848),
              res.getString(74848), modelIndex++, index++, 200)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74849),
              res.getString(74849), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74850),
              res.getString(74850), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74851),
              res.getString(74851), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74852),
              res.getString(74852), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74853),
              res.getString(74853), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74854),
              res.getString(74854), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74859),
              res.getString(74859), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74860),
              res.getString(74860), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74861),
              res.getString(74861), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74862),
              res.getString(74862), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74863),
              res.getString(74863), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74864),
              res.getString(74864), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74855),
              res.getString(74855), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74856),
              res.getString(74856), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74857),
              res.getString(74857), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(74858),
              res.getString(74858), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(75003),
              res.getString(75003), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(57989),
              res.getString(57989), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(75437),
              res.getString(75437), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(79756),
              res.getString(79756), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(82482),
              res.getString(82482), modelIndex++, index++, 50)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(56262),
              res.getString(56262), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(57055),
              res.getString(57055), modelIndex++, index++, 80)));
      // Index 69 is the last column before the blank line.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(70539),
              res.getString(70539), modelIndex++, index++, 80)));
      
       // Index 70. The counters are not reset at the blank line, so the 14 calls in this group
       // carry on from 70 and end at 83.
       addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(90828),
              res.getString(90828), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(90696),
              res.getString(90696), modelIndex++, index++, 80)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(90697),
              res.getString(90697), modelIndex++, index++, 90)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(90699),
              res.getString(90699), modelIndex++, index++, 110)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(90700),
              res.getString(90700), modelIndex++, index++, 110)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92687),
              res.getString(92687), modelIndex++, index++, 110)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92756),
              res.getString(92756), modelIndex++, index++, 110)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(73765),
              res.getString(73765), modelIndex++, index++, 110)));
       // Index 78 is the only column with size 150.
       addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92782),
              res.getString(92782), modelIndex++, index++, 150)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92783),
              res.getString(92783), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92795),
              res.getString(92795), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(94180),
              res.getString(94180), modelIndex++, index++, 130)));
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(92815),
              res.getString(92815), modelIndex++, index++, 50)));
      // Last column, index 83. After this call both counters hold 84, the number of columns added,
      // so a new call placed below this one gets index 84 and leaves the others unchanged.
      addColumn(new EasyWorksDefaultTableColumn(new TableColumnData(id, res.getString(98820),
              res.getString(98820), modelIndex++, index++, 130)));
      
    } catch (Exception e) {
      // The exception is not rethrown. The stack trace goes to standard error, an error is logged,
      // and the constructor returns normally, so callers get a model with fewer columns instead of
      // a failure.
      e.printStackTrace();
      // The log entry does not carry the exception itself; the stack trace printed just above is
      // the only record of what went wrong.
      LogHandler
              .error("OrderMaintTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
    }
  }
  
}

/*
 * Builds the layout of a 49-column table of work orders for the change-order screen, with one
 * column for each value that the matching table model's getValueAt returns for cases 0 to 48. Each
 * column is described by a TableColumnData that carries a shared name, an identifier, a localized
 * header text from the ResourcePool, its position twice and a final per-column number. The
 * constructor adds all columns in one pass, in position order, so the column at each index lines
 * up with the model column of the same index. Any exception during the pass is printed, and the
 * remaining columns are skipped.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;

/**
 * The set of columns is fixed: nothing in this class adds, removes or reorders columns after
 * construction. Changing the table's columns therefore needs matching edits here, in the table
 * model's column count and in its getValueAt switch.
 */
public class ChangeOrderSelectOrderTableColumnModel extends EasyWorksDefaultTableColumnModel {

  /** serialVersionUID. */
  private static final long serialVersionUID = -6976500403468755103L;

  /**
   * Constructor.
   */
  public ChangeOrderSelectOrderTableColumnModel() {
    super();
    // Columns are added only here, right after the superclass is set up, so each new instance
    // starts with the full list.
    this.addAllColumns();
  }

  /**
   * Add all columns to the column model.
   */
  private void addAllColumns() {
    // The resource pool is looked up once and reused for every header. Each text is looked up
    // twice per column: once for the identifier and once for the header.
    final ResourcePool res = ResourcePool.getInstance();
    // Counter appended to identifiers from position 6 onward. It starts at 0 and goes up once per
    // suffixed column, so it stands at 43 after position 48.
    int i = 0;

    // One try block covers all additions. If a lookup or a column creation throws, the columns
    // added before it stay in the model and every later one is missing.
    try {
      // Positions 0 to 5 use the header text itself as identifier, with no counter suffix. The
      // first argument is the same for all 49 columns.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74824),
          res.getString(74824), 0, 0, 110)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74803),
          res.getString(74803), 1, 1, 90)));
      // Positions 2 and 4 use keys 74805 and 74802, which the other column model in this package
      // also uses for its positions 2 and 3.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74805),
          res.getString(74805), 2, 2, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74804),
          res.getString(74804), 3, 3, 200)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74802),
          res.getString(74802), 4, 4, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74825),
          res.getString(74825), 5, 5, 100)));
      // From here on, the identifier is the header text plus the counter, so two columns whose
      // resource texts are equal still get different identifiers. Position 6 gets counter 0,
      // giving the text of key 81436 followed by "0". Position 7 gets its text followed by "1",
      // and so on, the suffix always being the position minus 6.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(81436) + i++,
          res.getString(81436), 6, 6, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74829) + i++,
          res.getString(74829), 7, 7, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74830) + i++,
          res.getString(74830), 8, 8, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74831) + i++,
          res.getString(74831), 9, 9, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74832) + i++,
          res.getString(74832), 10, 10, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74834) + i++,
          res.getString(74834), 11, 11, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74833) + i++,
          res.getString(74833), 12, 12, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74835) + i++,
          res.getString(74835), 13, 13, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderTableColumnModel", res.getString(74836) + i++,
          res.getString(74836), 14, 14, 70)));
      // The resource keys do not run in numeric order: 74801 sits at position 15, and 74855 to
      // 74858 come after 74864. The order of the calls, not the key numbers, fixes which text
      // labels which model column.
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74801) + i++, res.getString(74801), 15, 15, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74838) + i++, res.getString(74838), 16, 16, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74839) + i++, res.getString(74839), 17, 17, 70)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74841) + i++, res.getString(74841), 18, 18, 70)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74843) + i++, res.getString(74843), 19, 19, 70)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74806) + i++, res.getString(74806), 20, 20, 70)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74807) + i++, res.getString(74807), 21, 21, 70)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74808) + i++, res.getString(74808), 22, 22, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74811) + i++, res.getString(74811), 23, 23, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74812) + i++, res.getString(74812), 24, 24, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74813) + i++, res.getString(74813), 25, 25, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74815) + i++, res.getString(74815), 26, 26, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74816) + i++, res.getString(74816), 27, 27, 50)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74819) + i++, res.getString(74819), 28, 28, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74820) + i++, res.getString(74820), 29, 29, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74821) + i++, res.getString(74821), 30, 30, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74822) + i++, res.getString(74822), 31, 31, 50)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74847) + i++, res.getString(74847), 32, 32, 80)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74848) + i++, res.getString(74848), 33, 33, 200)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74850) + i++, res.getString(74850), 34, 34, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74851) + i++, res.getString(74851), 35, 35, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74852) + i++, res.getString(74852), 36, 36, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74853) + i++, res.getString(74853), 37, 37, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74854) + i++, res.getString(74854), 38, 38, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74859) + i++, res.getString(74859), 39, 39, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74860) + i++, res.getString(74860), 40, 40, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74861) + i++, res.getString(74861), 41, 41, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74862) + i++, res.getString(74862), 42, 42, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74863) + i++, res.getString(74863), 43, 43, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74864) + i++, res.getString(74864), 44, 44, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74855) + i++, res.getString(74855), 45, 45, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74856) + i++, res.getString(74856), 46, 46, 130)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74857) + i++, res.getString(74857), 47, 47, 130)));
      // Last column, position 48, with suffix 42. The 49 columns added here must stay in step with
      // getColumnCount, which returns 49 in the matching table model.
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderTableColumnModel", res.getString(74858) + i++, res.getString(74858), 48, 48, 130)));

    }
    catch (final Exception e) {
      // The failure is only printed. The constructor still returns normally, leaving a column
      // model with fewer than 49 columns.
      e.printStackTrace();
    }
  }

}

/*
 * Builds the 22-column layout, positions 0 to 21, for a second table of the change-order screen.
 * Each column is a TableColumnData that carries the shared name "ChangeOrderSelectSnrTCM", an
 * identifier, a localized header text, its position twice and a final per-column number. The
 * constructor adds all columns once, in position order. An exception during that pass is printed
 * and stops the remaining additions.
 */
package com.peldato.mes.admin.changeorder.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;

public class ChangeOrderSelectSnrTableColumnModel extends EasyWorksDefaultTableColumnModel {

  /** serialVersionUID. */
  private static final long serialVersionUID = 5065960791658056787L;

  /**
   * Constructor.
   */
  public ChangeOrderSelectSnrTableColumnModel() {
    super();
    // All columns are added at construction; nothing in this class changes them later.
    this.addAllColumns();
  }

  /**
   * Add all columns to the column model.
   */
  private void addAllColumns() {
    // Counter appended to most identifiers. It advances only on suffixed columns, so positions 2
    // and 3, which have no suffix, do not use up a value. Positions 0 and 1 get suffixes 0 and 1,
    // position 4 gets 2, and position 21 gets 19.
    int i = 0;
    // A single try covers every addition, so a failure partway through leaves only the columns
    // added before it in the model.
    try {
      // The resource pool is fetched again for every lookup. Each header text is looked up twice:
      // once with the suffix for the identifier, and once for the header.
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance().getString(57334) + i++, ResourcePool.getInstance()
              .getString(57334), 0, 0, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(
          new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance().getString(65954) + i++, ResourcePool.getInstance()
              .getString(65954), 1, 1, 50)));
      // Positions 2 and 3 use the header text unchanged as identifier. They share their resource
      // keys with positions 2 and 4 of the order column model.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(74805), ResourcePool.getInstance().getString(74805), 2, 2, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(74802), ResourcePool.getInstance().getString(74802), 3, 3, 100)));
      // Suffixing resumes here with counter value 2, so for positions 4 to 21 the suffix equals
      // the position minus 2.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56986) + i++, ResourcePool.getInstance().getString(56986), 4, 4, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(72996) + i++, ResourcePool.getInstance().getString(72996), 5, 5, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81039) + i++, ResourcePool.getInstance().getString(81039), 6, 6, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81074) + i++, ResourcePool.getInstance().getString(81074), 7, 7, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56785) + i++, ResourcePool.getInstance().getString(56785), 8, 8, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56416) + i++, ResourcePool.getInstance().getString(56416), 9, 9, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81770) + i++, ResourcePool.getInstance().getString(81770), 10, 10, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81771) + i++, ResourcePool.getInstance().getString(81771), 11, 11, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81772) + i++, ResourcePool.getInstance().getString(81772), 12, 12, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81773) + i++, ResourcePool.getInstance().getString(81773), 13, 13, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56823) + i++, ResourcePool.getInstance().getString(56823), 14, 14, 50)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(57421) + i++, ResourcePool.getInstance().getString(57421), 15, 15, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56784) + i++, ResourcePool.getInstance().getString(56784), 16, 16, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(57086) + i++, ResourcePool.getInstance().getString(57086), 17, 17, 100)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(81471) + i++, ResourcePool.getInstance().getString(81471), 18, 18, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(70410) + i++, ResourcePool.getInstance().getString(70410), 19, 19, 120)));
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(64305) + i++, ResourcePool.getInstance().getString(64305), 20, 20, 120)));
      // Last column, position 21. A column appended after it at position 22 would get suffix 20.
      this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("ChangeOrderSelectSnrTCM", ResourcePool.getInstance()
          .getString(56260) + i++, ResourcePool.getInstance().getString(56260), 21, 21, 120)));
    }

    catch (final Exception e) {
      // The failure is only printed; the constructor still returns with whatever columns were
      // added.
      e.printStackTrace();
    }
  }

}

/*
 * Shows optimization group entities as table rows with six columns. initColumns registers each
 * column's header text and width, and getValueAt returns the field for a column index. The two
 * methods stay in step through the same index order.
 */
package com.peldato.mes.admin.optimizationgroup.presentation.model;

import com.peldato.mes.core.domain.entity.BdeOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * The Class OptimizationGroupTableModel.
 */
public class OptimizationGroupTableModel extends MesDefaultTableModel<BdeOptimizationGroupDO> {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -4118519889083795929L;
  
  /**
   * Instantiates a new optimization group table model.
   */
  public OptimizationGroupTableModel() {
    super(OptimizationGroupTableModel.class.getSimpleName());
  }

  @Override
  public void initColumns() {
    super.initColumns();
    // The counter is both the column key ("0".."5") and the index, so the order of these calls
    // decides the indexes that getValueAt's cases expect. For example, the third call gets key "2"
    // and index 2, which matches case 2, the maximum value difference.
    int i = 0;
    addColumn("" + i, new ResourceString(92676), i++, 200);                // code
    addColumn("" + i, new ResourceString(92677), i++, 200);                // name
    addColumn("" + i, new ResourceString(92678), i++, 200);                // wertDiffMax
    addColumn("" + i, new ResourceString(80985), i++, 150);                // last user
    addColumn("" + i, new ResourceString(57216), i++, 150);                // created
    addColumn("" + i, new ResourceString(56225), i++, 150);                // timestamp
  }

  /* (non-Javadoc)
   * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
   */
  @Override
  public Object getValueAt(final BdeOptimizationGroupDO optGroup, final int col) {
    switch (col) {
    case 0:
      return optGroup.getCode();
    case 1:
      return optGroup.getName();
    case 2:
      return optGroup.getValueDiffMax();
    case 3:
      // The user column holds a PersonCellMarker built from the main frame and the user id, not
      // the bare id.
      return new PersonCellMarker(MesContext.instance().getFrame(), optGroup.getUserId());
    case 4:
      return optGroup.getCreated();
    case 5:
      return optGroup.getStamp();

    // Any other index returns the whole entity.
    default:
      return optGroup;
    }
  }
}

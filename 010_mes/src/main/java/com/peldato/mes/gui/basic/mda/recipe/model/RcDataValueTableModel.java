/*
 * Maps RcDataValue rows onto three table columns and formats them the same way as the catalog
 * table model, but with data failures. The component given at construction is kept only to hand to
 * each error-list marker built for the third column. The violation and code-label columns come
 * straight from the row's fields.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.basic.mda.recipe.view.RcDataAssignedErrorsCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class RcDataValueTableModel extends MesDefaultTableModel<RcDataValue> {
  /**
   * Passed unchanged to each marker built in getValueAt.
   */
  private Component component;

  public RcDataValueTableModel(Component aComponent) {
    super("RcCatalogValueTableModel");
    this.component = aComponent;
  }

  /** {@inheritDoc} */
  @Override
  public void initColumns() {
    super.initColumns();

    // The keys come out as "00", "11" and "22" at indexes 0 to 2, since each key is built before
    // its i++ runs.
    int i = 0;
    addColumn("0" + i, new ResourceString(82396), i++, 150);
    addColumn("1" + i, new ResourceString(82397), i++, 150);
    addColumn("2" + i, new ResourceString(82398), i++, 150);

  }

  /** {@inheritDoc} */
  @Override
  public Object getValueAt(RcDataValue value, final int columnIndex) {
    switch (columnIndex) {
    case 0:
      return value.getRcviolation();

    case 1: {
      // Example: id 7, number "B2", empty text and preset NO_PRESET give "B2"; id -1 gives an
      // empty string whatever the other fields hold.
      if (value.getQsCodeId() != null && value.getQsCodeId() >= 0) {
        StringBuilder s = new StringBuilder();
        s.append(value.getQsCodeNr());
        if (value.getQsCodeBez() != null && value.getQsCodeBez().length() > 0) {
          s.append(" ");
          s.append(value.getQsCodeBez());
        }
        if (value.getMajorPreset() != null && !value.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF)
            && !value.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
          s.append(" - ");
          s.append(value.getMajorPreset().toString());
        }
        return s.toString();
      }
      else return "";
    }

    case 2: {
      // Built anew on each call in ERROR_LIST mode and given the stored component and the row's
      // current failure list.
      return new RcDataAssignedErrorsCellMarker(component, RcDataAssignedErrorsCellMarker.MODE.ERROR_LIST, value.getFailList());
    }

    default:
      return "";
    }
  }

}

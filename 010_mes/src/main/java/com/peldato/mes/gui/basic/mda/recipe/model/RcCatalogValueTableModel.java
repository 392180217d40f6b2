/*
 * Turns RcCatalogValue rows into three table columns: the violation value, a formatted
 * quality-code label, and a marker object that wraps the row's failure list. initColumns registers
 * the columns, and getValueAt builds each cell on demand from the row's fields.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.gui.basic.mda.recipe.view.RcCatalogAssignedErrorsCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class RcCatalogValueTableModel extends MesDefaultTableModel<RcCatalogValue> {

  public RcCatalogValueTableModel() {
    super("RcCatalogValueTableModel");
  }

  /** {@inheritDoc} */
  @Override
  public void initColumns() {
    super.initColumns();

    // Java evaluates the key before the index argument, so i++ yields the keys "00", "11" and "22"
    // at indexes 0, 1 and 2, each with a header text taken from a resource id.
    int i = 0;
    addColumn("0" + i, new ResourceString(82396), i++, 150);
    addColumn("1" + i, new ResourceString(82397), i++, 150);
    addColumn("2" + i, new ResourceString(82398), i++, 150);

  }

  /** {@inheritDoc} */
  @Override
  public Object getValueAt(RcCatalogValue value, final int columnIndex) {
    switch (columnIndex) {
    case 0:
      // Returned as the enum itself, or null if it was never set, so display is left to the
      // table's rendering.
      return value.getRcviolation();

    case 1: {
      // Ids that are null or below zero give an empty cell; zero still counts as a code.
      if (value.getQsCodeId() != null && value.getQsCodeId() >= 0) {
        StringBuilder s = new StringBuilder();
        // The text is appended after the number, separated by a space, e.g. "A1" and "Solder"
        // give "A1 Solder"; a null number appends "null".
        s.append(value.getQsCodeNr());
        if (value.getQsCodeBez() != null && value.getQsCodeBez().length() > 0) {
          s.append(' ');
          s.append(value.getQsCodeBez());
        }
        // Example: number "A1", text "Solder" and a preset other than UNDEF or NO_PRESET give "A1
        // Solder - " followed by the preset's toString; with UNDEF the label stops at "A1 Solder".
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
      // A new marker is built on every call and holds the row's failure list, which may be null.
      return new RcCatalogAssignedErrorsCellMarker(value.getFailList());
    }

    default:
      return "";
    }
  }

}

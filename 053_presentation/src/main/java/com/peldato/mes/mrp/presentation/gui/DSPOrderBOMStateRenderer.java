/*
 * Renders a validity flag cell: a ColorValue wrapper is kept in colorValue and unwrapped, then
 * true shows the OK icon with the valid text and false shows the invalid icon with the invalid
 * text.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPOrderBOMStateRenderer extends DefaultColorValueTableCellRenderer {
  /**
   *
   * {@inheritDoc}
   */
  @Override
  protected void setValue(Object aValue) {
    // process ColorValues
    if (aValue instanceof ColorValue) {
      colorValue = (ColorValue) aValue;
      aValue = ((ColorValue) aValue).getValue();
    }

    if (aValue instanceof Boolean) {
      final boolean valid = ((Boolean) aValue).booleanValue();

      if (valid) {
        setIcon(DSPResource.OK_ICON);
        setText(DSPResource.DSPOrderBOMStateRenderer_TXT_BOM_STATE_VALID);
      } else {
        setIcon(DSPResource.INVALID_ICON);
        setText(DSPResource.DSPOrderBOMStateRenderer_TXT_BOM_STATE_INVALID);
      }
    } else {
      // Non-Boolean values, including null, are left to the parent renderer.
      super.setValue(aValue);
    }
  }
}

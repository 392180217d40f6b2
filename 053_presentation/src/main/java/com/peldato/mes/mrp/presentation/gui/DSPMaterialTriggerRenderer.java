/*
 * Renders a Boolean flag cell as an icon: a ColorValue wrapper is kept in colorValue and
 * unwrapped, true shows the safety-stock icon, false the info icon, and anything else goes to
 * DSPInfoRenderer.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPMaterialTriggerRenderer extends DSPInfoRenderer {

  /**
   * @param text
   *          The info text for the tooltip
   */
  public DSPMaterialTriggerRenderer(final String text) {
    super(text);
  }

  @Override
  protected void setValue(Object aValue) {
    // The inherited text is set for every value, whether it is a flag or not.
    setText(text);
    if (aValue instanceof ColorValue) {
      colorValue = (ColorValue) aValue;
      aValue = ((ColorValue) aValue).getValue();
    }
    if (aValue instanceof Boolean) {
      final boolean safetyStock = ((Boolean) aValue).booleanValue();
      if (safetyStock) {
        setIcon(DSPResource.SAFETY_STOCK_ICON);
      } else {
        setIcon(DSPResource.INFO_ICON);
      }
    } else {
      super.setValue(aValue);
    }
  }
}

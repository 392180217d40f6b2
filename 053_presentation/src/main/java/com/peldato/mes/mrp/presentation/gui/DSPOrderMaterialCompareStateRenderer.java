/*
 * Table cell renderer that shows a material comparison state as an icon with no text: -1 minus, 0
 * equals, 1 green plus. The value may be wrapped in a ColorValue. Numbers outside -1 to 1, and
 * values that are not numbers, go to the superclass.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

/**
 * Renderer für den Materialvergleichsstatus (-1, 0, 1) als Symbol.
 */
public class DSPOrderMaterialCompareStateRenderer extends DefaultColorValueTableCellRenderer {

  /**
   * Setzt die Komponente.
   *
   * @param VALUE Der Wert
   */
  protected void setValue(Object VALUE) {

    // The reused renderer is cleared so a cell never keeps the previous cell's icon.
    setIcon(null);
    setText("");

    //   Wenn es sich um einen colorValue handelt wird der Wert herausgeholt und
    // gewertet
    if (VALUE instanceof ColorValue) {
      colorValue = (ColorValue)VALUE;
      VALUE      = ((ColorValue)VALUE).getValue();
    }

    if (VALUE instanceof Number) {

      // intValue truncates, so a Double 1.7 becomes 1 and shows the plus icon.
      int MATERIAL_COMPARE_STATE    = ((Number)VALUE).intValue();

      switch (MATERIAL_COMPARE_STATE) {

        case -1 :
          setIcon(DSPResource.MINUS_ICON);
          break;

        case 0 :
          setIcon(DSPResource.EQUALS_ICON);
          break;

        case 1 :
          setIcon(DSPResource.PLUS_GREEN_ICON);
          break;

        // Other numbers, such as 2, are rendered by the superclass with the unwrapped value.
        default :
          super.setValue(VALUE);
          break;

      }

      return;
    }

    super.setValue(VALUE);

  }

}

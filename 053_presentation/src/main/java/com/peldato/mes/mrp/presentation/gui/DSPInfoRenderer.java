/*
 * Renders an info cell as INFO_ICON with a fixed label given at construction, and enables the cell
 * only when the value shows there is something to see.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

public class DSPInfoRenderer extends DefaultColorValueTableCellRenderer {

   protected String text = "";

   public DSPInfoRenderer(String text) {
      this.text = text;
   }

   @Override
   protected void setValue(Object value) {
		setIcon(null);
		setText("");

		if (value instanceof ColorValue) {
			colorValue = (ColorValue) value;
			value = colorValue.getValue();
		}

	   if (value instanceof Number) {
         setIcon(DSPResource.INFO_ICON);
         setText(text);
         // A count above zero enables the cell: 3 enables it and 0 greys it out. For a long[], the
         // array must be non-empty.
         setEnabled(((Number) value).intValue() > 0);
      }
      else if (value instanceof long[]) {
         setIcon(DSPResource.INFO_ICON);
         setText(text);
         setEnabled(((long[]) value).length > 0);
      }else {
      	// Null becomes an empty text instead of the word null.
      	if (value == null) {
      		value = "";
      	}
			setText("" + value);
      }
   }
}

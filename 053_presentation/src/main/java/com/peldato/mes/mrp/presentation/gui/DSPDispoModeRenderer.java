/*
 * Shows a dispo mode cell as the text from DispoMode.getDispoModeBez plus a mode-specific icon.
 * The value may be a DispoMode or a Number, either of them optionally wrapped in a ColorValue
 * whose colours are kept in the inherited colorValue field.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.table.DefaultColorValueTableCellRenderer;
import com.peldato.mes.core.domain.mig.dataobjects.DispoMode;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import javax.swing.ImageIcon;

public class DSPDispoModeRenderer extends DefaultColorValueTableCellRenderer {
   @Override
   protected void setValue(Object value) {
      // Icon, text and tooltip are cleared first because one renderer component is reused for
      // every cell.
      setIcon(null);
      setText("");
      setToolTipText("");

      if (value instanceof ColorValue) {
         colorValue = (ColorValue) value;
         value = colorValue.getValue();
      }

      int dispoMode;
      if (value instanceof DispoMode) {
         dispoMode = ((DispoMode) value).getDispoMode();
      }
      else if (value instanceof Number) {
         dispoMode = ((Number) value).intValue();
      }
      else {
         // Values that carry no dispo mode code are handed, already unwrapped, to the default
         // rendering.
         super.setValue(value);
         return;
      }
      setText(DispoMode.getDispoModeBez(dispoMode));
      setIcon(getDispoModeIcon(dispoMode));
   }


   /**
    * Maps a mode code to its icon. A code not listed, such as 7, gets INVALID_ICON, so a new code
    * needs its own case here to show a proper icon.
    */
   private static ImageIcon getDispoModeIcon(int dispomode) {
      ImageIcon rv = null;
      switch(dispomode) {
      case 0: {
         rv = DSPResource.ICON_DISPO_MODE_UNKNOWN;
         break;
      }
      case 4: {
         rv = DSPResource.ICON_DISPO_MODE_RAW_MATERIAL;
         break;
      }
      case 10: {
         rv = DSPResource.ICON_DISPO_MODE_MANUELL;
         break;
      }
      case 15: {
         rv = DSPResource.ICON_DISPO_MODE_AUFTRAGSNETZ;
         break;
      }
      case 20: {
         rv = DSPResource.ICON_DISPO_MODE_AUTO_SEKUNDAER;
         break;
      }
      case 30: {
         rv = DSPResource.ICON_DISPO_MODE_AUTO_SEKUNDAER_PLAN;
         break;
      }
      case 40: {
         rv = DSPResource.ICON_DISPO_MODE_AUTO_ALL;
         break;
      }
      default: {
         rv = DSPResource.INVALID_ICON;
      }
      }
      return rv;
   }
}

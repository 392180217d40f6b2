/*
 * Shows a Beschaffungsart cell as an icon plus a label. The value may be a ColorValue wrapper, a
 * JComboBox, an EasyWorksDefaultComboBoxData, a plain Number or a Beschaffungsart, and each is
 * reduced to one int code before the display is chosen.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.Beschaffungsart;
import com.peldato.mes.gui.basic.table.data.EasyWorksDefaultComboBoxData;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import javax.swing.JComboBox;
import javax.swing.table.DefaultTableCellRenderer;

public class DSPBeschaffungsartRenderer extends DefaultTableCellRenderer
{
   /**
    * Both instances are created once and reused for every cell; only their toString() labels are
    * used, for codes 0 and 1.
    */
   private Beschaffungsart baFremd;
   private Beschaffungsart baEigen = new Beschaffungsart(1);

   public DSPBeschaffungsartRenderer() {
      baFremd = new Beschaffungsart(0);
   }

   @Override
   protected void setValue(Object value) {
      // Set defaults
      int beschaffungsart = -99;

      // Icon and text are cleared first because the same renderer component is reused across
      // cells.
      setIcon(null);
      setText("");

      if (value instanceof ColorValue) {
         value = ((ColorValue) value).getValue();
      }

      if (value instanceof JComboBox) {
         // The combo's selected index is taken as the code, so the item order must match the
         // codes; with nothing selected the index is -1 and the cell falls back to default
         // rendering.
         beschaffungsart = ((JComboBox) value).getSelectedIndex();
      } else if (value instanceof EasyWorksDefaultComboBoxData) {
         Beschaffungsart ba = (Beschaffungsart) ((EasyWorksDefaultComboBoxData) value).getToSelect();
         beschaffungsart = ba.getBeschaffungsart();
      } else if (value instanceof Number) {
         beschaffungsart = ((Number) value).intValue();
      } else if (value instanceof Beschaffungsart) {
         beschaffungsart = ((Beschaffungsart) value).getBeschaffungsart();
      }

      // The start value of -99 stays negative when no branch matched, so unrecognised values go to
      // super.setValue. A code such as 5 instead shows INVALID_ICON with a text ending in ":5".
      if (beschaffungsart >= 0) {
         switch (beschaffungsart) {
         case 0:
            setIcon(DSPResource.ICON_EINKAUF);
            setText(baFremd.toString());
            break;
         case 1:
            setIcon(DSPResource.ICON_FERTIGUNG_EIGEN);
            setText(baEigen.toString());
            break;
         default:
            setIcon(DSPResource.INVALID_ICON);
            setText(DSPResource.DSPBeschaffungsartRenderer_TXT_UNKNOWN_BESCHAFFUNGSART + ":" + beschaffungsart);
         }
      }
      else {
         super.setValue(value);
      }
   }
}

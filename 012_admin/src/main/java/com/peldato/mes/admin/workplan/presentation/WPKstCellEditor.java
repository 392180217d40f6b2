/*
 * Table cell editor that chooses among mapping entries whose values are AdmKostenstelleInfoStruct.
 * It shows KST_NR, a space and getKstBez(true) for each entry, and returns the mapped value of the
 * selected entry.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;

import java.util.Map;

// ---------------------------------------
// WPKstCellEditor
// ---------------------------------------
public class WPKstCellEditor extends MappingCellEditor {

   /**
    * A null value gives an empty string, and values of any other type use toString.
    */
   protected String getTextForMapping(Map.Entry mapping) {
      final Object VALUE = mapping.getValue();

      if (VALUE instanceof AdmKostenstelleInfoStruct) {
         final AdmKostenstelleInfoStruct KST = (AdmKostenstelleInfoStruct) VALUE;
         final StringBuffer TXT_BUFFER = new StringBuffer();

         TXT_BUFFER.append(KST.KST_NR);
         TXT_BUFFER.append(" ");
         TXT_BUFFER.append(KST.getKstBez(true));

         return TXT_BUFFER.toString();
      }
      else if (VALUE == null) {
         return "";
      }

      return VALUE.toString();
   }

   public Object getCellEditorValue() {
      final int SELECTED_INDEX = getSelectedIndex();
      // When no entry is found for the selected index, the editor value is null.
      final Map.Entry MAPPING = getMappingForIndex(SELECTED_INDEX);

      if (MAPPING != null) {
         return MAPPING.getValue();
      }
      
      return null;
   }

}

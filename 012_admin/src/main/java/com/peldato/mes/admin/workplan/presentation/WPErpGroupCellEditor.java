/*
 * Table cell editor that chooses among mapping entries whose values are AdmErpGrpRefData. Each
 * entry is shown as "number description", and the value handed back is the mapped value of the
 * selected entry, not its key.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;

import java.util.Map;

// ---------------------------------------
// WPErpGroupCellEditor
// ---------------------------------------
public class WPErpGroupCellEditor extends MappingCellEditor {

   /**
    * Group values give ERP_GRP_NR, a space and getERP_GRP_BEZ(true); a null value gives an empty
    * string, and any other value uses its toString.
    */
   protected String getTextForMapping(Map.Entry mapping) {
      final Object VALUE = mapping.getValue();

      if (VALUE instanceof AdmErpGrpRefData) {
         final AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData) VALUE;
         final StringBuffer TXT_BUFFER = new StringBuffer();

         TXT_BUFFER.append(ERP_GRP.ERP_GRP_NR);
         TXT_BUFFER.append(" ");
         TXT_BUFFER.append(ERP_GRP.getERP_GRP_BEZ(true));

         return TXT_BUFFER.toString();
      }
      else if (VALUE == null) {
         return "";
      }

      return VALUE.toString();
   }

   public Object getCellEditorValue() {
      final int SELECTED_INDEX = getSelectedIndex();
      // When getMappingForIndex returns no entry for the selected index, the editor value is null.
      final Map.Entry MAPPING = getMappingForIndex(SELECTED_INDEX);

      if (MAPPING != null) {
         return MAPPING.getValue();
      }
      return null;
   }
}

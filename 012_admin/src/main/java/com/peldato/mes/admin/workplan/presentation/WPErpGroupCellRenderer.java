/*
 * Renders mapped cell values that are AdmErpGrpRefData. The text is "number description", like
 * WPErpGroupCellEditor, except that the group is passed to I18nTranslationCache.translate before
 * its description is read. Groups whose VALID flag is false also get an icon from the resource
 * pool.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.resource.ResourcePool;

import javax.swing.Icon;

// ---------------------------------------
// WPErpGroupCellRenderer -> AdmErpGrpRefData
// ---------------------------------------
public class WPErpGroupCellRenderer extends MappingCellRenderer {

   protected String getTextForMappedValue(Object mappedValue) {
      if (mappedValue instanceof AdmErpGrpRefData) {
         final AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData) mappedValue;
         final StringBuffer TXT_BUFFER = new StringBuffer();

         TXT_BUFFER.append(ERP_GRP.ERP_GRP_NR);
         TXT_BUFFER.append(" ");

         // Called on every render, before the description is appended, so the text is built after
         // translation.
         I18nTranslationCache.translate(ERP_GRP);

         TXT_BUFFER.append(ERP_GRP.getERP_GRP_BEZ(true));

         return TXT_BUFFER.toString();
      }
      else if (mappedValue == null) {
         return "";
      }

      return mappedValue.toString();
   }

   protected Icon getIconForMappedValue(Object mappedValue) {
      if (mappedValue instanceof AdmErpGrpRefData) {
         final AdmErpGrpRefData ERP_GRP = (AdmErpGrpRefData) mappedValue;
         // Only invalid groups get the icon; valid groups, null and other value types get no icon.
         if (!ERP_GRP.VALID) {
            Icon icon = ResourcePool.getInstance().getImage(73302).getIcon();
            return icon;
         }
      }
      return null;
   }

}

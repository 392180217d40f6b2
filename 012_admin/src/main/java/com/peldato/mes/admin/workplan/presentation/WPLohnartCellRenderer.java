/*
 * Renders a wage type value as rbLaKa, a space and getLohnartBez(true), the same text that
 * WPLohnartCellEditor shows in its list. Other values show their toString text, and null shows an
 * empty string.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;

public class WPLohnartCellRenderer extends MappingCellRenderer {

    protected String getTextForMappedValue(Object mappedValue) {
        if (mappedValue instanceof AdmLohnartInfoStruct) {
            AdmLohnartInfoStruct LOHNART =
                (AdmLohnartInfoStruct)mappedValue;
            StringBuffer TXT_BUFFER = new StringBuffer();

            TXT_BUFFER.append(LOHNART.rbLaKa);
            TXT_BUFFER.append(" ");
            TXT_BUFFER.append(LOHNART.getLohnartBez(true));
            return TXT_BUFFER.toString();
        }
        if (mappedValue == null) {
            return "";
        }
        return mappedValue.toString();
    }
}

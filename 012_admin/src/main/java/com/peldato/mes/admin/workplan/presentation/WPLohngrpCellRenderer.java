/*
 * Renders a wage group value as lohnNr, a space and lohnBez, which matches the list text of
 * WPLohngrpCellEditor. Other values show their toString text, and null shows an empty string.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;

public class WPLohngrpCellRenderer extends MappingCellRenderer {

    protected String getTextForMappedValue(Object mappedValue) {
        if (mappedValue instanceof AdmLohngruppeInfoStruct) {
        	AdmLohngruppeInfoStruct LOHNGRP =
                (AdmLohngruppeInfoStruct)mappedValue;
            StringBuffer TXT_BUFFER = new StringBuffer();

            TXT_BUFFER.append(LOHNGRP.lohnNr);
            TXT_BUFFER.append(" ");
            TXT_BUFFER.append(LOHNGRP.lohnBez);
            return TXT_BUFFER.toString();
        }
        if (mappedValue == null) {
            return "";
        }
        return mappedValue.toString();
    }
}

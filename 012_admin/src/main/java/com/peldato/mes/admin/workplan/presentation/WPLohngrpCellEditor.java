/*
 * Cell editor that lists wage group mappings as lohnNr, a space and lohnBez, and returns the
 * mapped object as the edited value.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.mes.admin.domain.mig.AdmLohngruppeInfoStruct;

import java.util.Map;

public class WPLohngrpCellEditor extends MappingCellEditor {

    protected String getTextForMapping(Map.Entry mapping) {

        Object VALUE = mapping.getValue();

        if (VALUE instanceof AdmLohngruppeInfoStruct) {
        	AdmLohngruppeInfoStruct LOHNGRP = (AdmLohngruppeInfoStruct)VALUE;
            StringBuffer TXT_BUFFER = new StringBuffer();

            TXT_BUFFER.append(LOHNGRP.lohnNr);
            TXT_BUFFER.append(" ");
            TXT_BUFFER.append(LOHNGRP.lohnBez);
            return TXT_BUFFER.toString();
        }
        // Other value types show their toString text, and null shows an empty string.
        if (VALUE == null) {
            return "";
        }
        return VALUE.toString();
    }

    /**
     * Yields the selected entry's mapped object rather than the shown text, or null when no entry
     * exists for the selected index.
     */
    public Object getCellEditorValue() {
        int SELECTED_INDEX = getSelectedIndex();
        Map.Entry MAPPING = getMappingForIndex(SELECTED_INDEX);

        if (MAPPING != null) {
            return MAPPING.getValue();
        }
        return null;
    }
}

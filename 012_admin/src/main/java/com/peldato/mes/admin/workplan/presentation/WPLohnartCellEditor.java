/*
 * Cell editor that lists wage type mappings as rbLaKa, a space and getLohnartBez(true), while it
 * hands back the mapped object itself as the edited value.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellEditor;
import com.peldato.mes.admin.domain.mig.AdmLohnartInfoStruct;

import java.util.Map;

public class WPLohnartCellEditor extends MappingCellEditor {

    protected String getTextForMapping(Map.Entry mapping) {

        Object VALUE = mapping.getValue();

        if (VALUE instanceof AdmLohnartInfoStruct) {
            AdmLohnartInfoStruct LOHNART = (AdmLohnartInfoStruct)VALUE;
            StringBuffer TXT_BUFFER = new StringBuffer();

            TXT_BUFFER.append(LOHNART.rbLaKa);
            TXT_BUFFER.append(" ");
            TXT_BUFFER.append(LOHNART.getLohnartBez(true));
            return TXT_BUFFER.toString();
        }
        // Values of other types show their toString text, and null shows an empty string.
        if (VALUE == null) {
            return "";
        }
        return VALUE.toString();
    }

    /**
     * Returns the mapped value of the selected entry, not its display text, or null when
     * getMappingForIndex finds no entry for the selected index.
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

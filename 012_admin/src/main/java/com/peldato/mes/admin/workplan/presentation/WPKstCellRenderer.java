/*
 * Formats a cost center value for a mapping table cell as its KST_NR, a space and getKstBez(true),
 * and sets the inherited colorValue as it builds the text. Values of other types show their
 * toString text, and null shows an empty string.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.domain.mig.AdmKostenstelleInfoStruct;

import java.awt.Color;

import javax.swing.UIManager;

public class WPKstCellRenderer extends MappingCellRenderer {


    protected String getTextForMappedValue(Object mappedValue) {
        if (mappedValue instanceof AdmKostenstelleInfoStruct) {
            AdmKostenstelleInfoStruct KST =
                (AdmKostenstelleInfoStruct)mappedValue;
            StringBuffer TXT_BUFFER = new StringBuffer();
            TXT_BUFFER.append(KST.KST_NR);
            TXT_BUFFER.append(" ");
            TXT_BUFFER.append(KST.getKstBez(true));
            // An aktiv flag of 'N' paints both the normal and the selected state red, so an
            // inactive row stays red when selected. Any other flag uses white, with the
            // look-and-feel table selection color.
            if(KST.aktiv == 'N'){
                colorValue = new ColorValue(mappedValue, Color.red);
                colorValue.setSelectionColor(Color.red);
            }else{
                colorValue = new ColorValue(mappedValue, Color.white);
                colorValue.setSelectionColor(UIManager.getColor("Table.selectionBackground"));
            }
            return TXT_BUFFER.toString();
        }else{
            if (mappedValue == null) {
                return "";
            }else{
                return mappedValue.toString();
            }
        }
    }

}

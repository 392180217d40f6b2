package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

/**
 * Textfeld fuer die Seriennummer der Charge.
 */
public class MesChargeSnrField extends GuiTextField implements LabelEnabled {

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    @Override
    public ResourceString getLabel() {
        // Fixed label resource for the charge serial number.
        return new ResourceString(58657);
    }

}

package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

/**
 * Nutzfeld fuer die MES-Kavitaet.
 */
public class MesCavityField extends GuiTextField implements LabelEnabled{
    
    /**
     * Gib Labeltext zurueck
     * @return  Labeltext
     */
    @Override
    public ResourceString getLabel() {
        // Fixed label resource shown next to the cavity field.
        return new ResourceString(103741);
    }
}

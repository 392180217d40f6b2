/*
 * Plain GuiTextField whose only addition is a LabelEnabled label, resource string 62584.
 */
package com.peldato.mes.gui;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesGebindeField extends GuiTextField implements LabelEnabled {

    @Override
    public ResourceString getLabel() {
        return new ResourceString(62584);
    }
}

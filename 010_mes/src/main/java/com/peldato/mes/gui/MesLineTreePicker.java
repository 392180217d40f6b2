/*
 * KapTreePicker labeled with resource string 56510 whose getModelKey returns 1310. It differs from
 * MesKapTreePicker only in that key and its serialVersionUID.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesLineTreePicker extends KapTreePicker implements LabelEnabled {

    private static final long serialVersionUID = 1787536824366803591L;

    public MesLineTreePicker(String msa) {
        super(msa);
    }

    public MesLineTreePicker() {
        this("MesLineTreePicker");
    }

    @Override
    int getModelKey() {
        return 1310;
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(56510);
    }
}

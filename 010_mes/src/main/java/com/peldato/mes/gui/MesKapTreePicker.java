/*
 * KapTreePicker labeled with resource string 56510 whose getModelKey returns 1309. Its no-argument
 * constructor passes the same string as MesLineTreePicker.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesKapTreePicker extends KapTreePicker implements LabelEnabled {
    private static final long serialVersionUID = 5212642512962824481L;

    public MesKapTreePicker(String msa) {
        super(msa);
    }

    public MesKapTreePicker() {
        this("MesLineTreePicker");
    }

    @Override
    int getModelKey() {
        return 1309;
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(56510);
    }
}

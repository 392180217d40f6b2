/*
 * MesI18nTextField for the "description" column that takes the first I18nDO field of the given
 * object, labeled with resource string 71947.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesPartGrpDescField extends MesI18nTextField implements LabelEnabled {
    public MesPartGrpDescField() {
        super("description");
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(71947);
    }
}

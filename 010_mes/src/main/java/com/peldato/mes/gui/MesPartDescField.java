/*
 * MesI18nTextField for the "description" column that takes the first I18nDO field of the given
 * object, labeled with resource string 56858.
 */
package com.peldato.mes.gui;

import com.peldato.gui.feature.LabelEnabled;
import com.peldato.resource.ResourceString;

public class MesPartDescField extends MesI18nTextField implements LabelEnabled {
    public MesPartDescField() {
        super("description");
    }

    @Override
    public ResourceString getLabel() {
        return new ResourceString(56858);
    }
}

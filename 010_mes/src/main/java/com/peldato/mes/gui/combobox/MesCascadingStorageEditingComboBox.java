package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.ml.Cascading;
import com.peldato.util.logging.LogHandler;

/**
 * {@link MesCascadingStorageComboBox} for the editing mode <br>
 * <b>Returns the selectedValue as {@link Cascading}</b>
 */
public class MesCascadingStorageEditingComboBox extends MesModelFactoryCreatableComboBox<Cascading> {
    private static final long serialVersionUID = 2380182390303402959L;

    /** Default constructor */
    public MesCascadingStorageEditingComboBox() {
        // The first argument is the model id and the second the label resource, by analogy with
        // the other constructors here.
        super(1321, 97953);
    }

    /**
     * Set the currently selected value by the flag value of the {@link Cascading} entry
     * @param flag flag of the {@link Cascading} entry
     * @return this instance for method chaining
     * @see MesCascadingStorageEditingComboBox#setSelectedValue(Object)
     */
    public MesCascadingStorageEditingComboBox setSelectedValueByFlag(Integer flag) {
        // Any lookup failure is logged and swallowed, so the previous selection stays in place and
        // the chain continues.
        try {
            setSelectedValue(Cascading.getForFlag(flag));
        } catch (Throwable th) {
            LogHandler.error("MesCascadingComboBox.setSelectedValueByFlag(Integer flag): Unknown flag "
                    + flag + " for Cascading.", th);
        }

        // This is returned even when the flag was unknown.
        return this;
    }
}

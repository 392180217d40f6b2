/*
 * Builds a modal dialog that shows the read-only default factor of an EquipPmNodeObject next to an
 * editable current factor. getFactor then writes the entered value back to that object's PmRefDo
 * unless the dialog was cancelled. It must be called after the dialog has been shown and closed,
 * because it reads the exit value.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPanel;

import java.awt.Component;

/**
 * Dialog class for factor change
 */
public class FactorChangeDialog extends GuiDialog {

	private static final long serialVersionUID = 1983424890241130808L;
	GuiNumberDoubleField txtFactor;
    GuiNumberDoubleField defaultFactor;
    double factor = 1.0;
    EquipPmNodeObject object;

    public FactorChangeDialog(Component comp, Object selectedObject) {

        super(comp);
        setTitleText(94540);
        // The cast fails for anything other than an EquipPmNodeObject, and the object must not be
        // null since its PmRefDo is read right below.
        object = (EquipPmNodeObject) selectedObject;

        GuiPanel panel = new GuiGridBagPanel(1);
        defaultFactor = new GuiNumberDoubleField();
        defaultFactor.setMandatory(true );
        defaultFactor.setValue(object.getPmRefDo().getDefaultFactor());
        defaultFactor.setMaxLength(10);
        defaultFactor.setEditable(false);
        panel.add(new GuiLabelComponent(94519, defaultFactor));

        txtFactor = new GuiNumberDoubleField();
        txtFactor.setMandatory(true);
        txtFactor.setMaxLength(10);
        // Seeding factor with the stored value means getFactor returns this value unchanged on
        // cancel.
        factor = object.getPmRefDo().getFactorValue();
        txtFactor.setValue(factor);
        // Selecting all text lets the first keystroke replace the old value.
        txtFactor.getWrappedComponent().selectAll();
        panel.add(new GuiLabelComponent(94518, txtFactor));

        add(panel);

        pack();
        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);
        setModal(true);
    }

    public double getFactor() {
    	// On any exit except cancel, including OK, the typed value is stored into the PmRefDo; on
    	// cancel the PmRefDo is left untouched.
    	if (getExitValue().getActionId() != GuiButton.CANCEL_ACTION_ID) {
    		factor = txtFactor.getValue().doubleValue();
    		object.getPmRefDo().setFactor(factor);
    	}

        return factor;

    }

}

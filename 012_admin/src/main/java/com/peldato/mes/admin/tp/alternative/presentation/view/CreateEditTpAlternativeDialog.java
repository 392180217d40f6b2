/*
 * Modal dialog for viewing, creating or editing one tp alternative; the ViewMode passed in chooses
 * its title, buttons and editable fields. VIEW and EDIT copy the name and description from the row
 * selected in TPAlternativePanel, while NEW starts empty. On OK, doAction builds a
 * GloTpAlternativeDO from the fields through fillDO and sends it through TPAlternativeController.
 * NEW creates it; EDIT updates only its description. The dialog closes as soon as a DO could be
 * built, and server errors are reported by the controller without keeping it open.
 */
package com.peldato.mes.admin.tp.alternative.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.tp.alternative.presentation.control.TPAlternativeController;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;

public class CreateEditTpAlternativeDialog extends GuiDialog {
    
    private TPAlternativePanel main;
    private GuiGridBagPanel valuePanel;
    private GuiTextField txtName;
    private GuiTextField txtDesc;
    private ViewMode mode;
    
    public CreateEditTpAlternativeDialog(Frame frame, TPAlternativePanel aMain, ViewMode aMode) {
        super(frame);
        main = aMain;
        mode = aMode;
        setModal(true);
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(82475);
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(82476);
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(82474);
        }
        setTitleTitle(82473);
        setModal(true);
        // VIEW gets a single Close button; NEW and EDIT get OK and Cancel.
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        } else {
            addButton(GuiButton.CLOSE_ACTION_ID);
        }
        
        add(getValuePanel());
        // VIEW and EDIT need a selected row in main, because setFieldValues reads the fields of
        // the selected DO without a null check.
        if (mode.equals(ViewMode.VIEW)) {
            setFieldValues();
            getTxtName().setEnabled(false);
            getTxtDesc().setEnabled(false);
            
        }
        // In EDIT only the description stays editable, which matches the controller update that
        // writes only the description.
        if (mode.equals(ViewMode.EDIT)) {
            setFieldValues();
            getTxtDesc().setEnabled(true);
            getTxtName().setEnabled(false);
            
        }
        
    }
    
    private void setFieldValues() {
        GloTpAlternativeDO aDO = main.getSelectedAlternativeDO();
        getTxtName().setValue(aDO.getName());
        getTxtDesc().setValue(aDO.getDescription());
    }
    
    private GuiGridBagPanel getValuePanel() {
        if (valuePanel == null) {
            valuePanel = new GuiGridBagPanel(1);
            valuePanel.add(new GuiLabelComponent(58525, getTxtName()));
            valuePanel.add(new GuiLabelComponent(68162, getTxtDesc()));
        }
        return valuePanel;
    }
    
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.setMandatory(true);
        }
        return txtName;
    }
    
    private GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }
    
    @Override
    public void doAction(GuiAction action) {
        // Close and Cancel dispose the dialog, but the action is still passed on to super.doAction
        // at the end.
        if ((action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) || (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))) {
            this.dispose();
        }
        
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            // In NEW and EDIT a result of -1 means no DO could be built, and the dialog stays open
            // so the input can be corrected.
            if (mode.equals(ViewMode.NEW)) {
                int i = createTpAlternative();
                if (i >= 0) {
                    this.dispose();
                }
            }
            
            if (mode.equals(ViewMode.EDIT)) {
                int i = updatetpAlternative();
                if (i >= 0) {
                    this.dispose();
                }
            }
            
        }
        super.doAction(action);
    }
    
    private int createTpAlternative() {
        GloTpAlternativeDO aDO = getNewTpAlternativeDO();
        if (aDO != null) {
            TPAlternativeController.getInstance().createTpAlternative(aDO);
            // Returns 0 once a DO was built, whatever the server outcome, because the controller
            // reports failures itself and does not rethrow.
            return 0;
        }
        return -1;
    }
    
    private int updatetpAlternative() {
        GloTpAlternativeDO aDO = getEditedTpAlternativeDO();
        if (aDO != null) {
            TPAlternativeController.getInstance().updateTpAlternativeDescription(aDO);
            return 0;
        }
        return -1;
    }
    
    private GloTpAlternativeDO getNewTpAlternativeDO() {
        GloTpAlternativeDO o = new GloTpAlternativeDO();
        // A new alternative is assigned the plant currently set in MesContext.
        o.setPlantId(MesContext.instance().getWerkId());
        return fillDO(o);
    }
    
    public GloTpAlternativeDO getEditedTpAlternativeDO() {
        // The field values are written into the object returned by getSelectedAlternativeDO
        // itself, not into a copy.
        final GloTpAlternativeDO o = main.getSelectedAlternativeDO();
        if (o != null) {
            return fillDO(o);
        } else {
            LogHandler.error("Selected GloTpAlternativeDO object = null!");
        }
        return null;
    }
    
    private GloTpAlternativeDO fillDO(GloTpAlternativeDO o) {
        // Any throwable while reading the fields is reported as a client error and yields null.
        // createTpAlternative and updatetpAlternative then return -1.
        try {
            o.setDescription(getTxtDesc().getValue());
            o.setName(getTxtName().getValue());
            // Each create or edit records the current user from MesContext.
            o.setUserId(MesContext.instance().getPersId());
            return o;
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }
}

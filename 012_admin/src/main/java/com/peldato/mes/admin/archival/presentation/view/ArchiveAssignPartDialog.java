/*
 * Modal dialog that collects a policy, a part and an archive-enabled flag, and builds a
 * BdeArchivCfgPartDO from them when OK is pressed. The constructor stores the controller, mode and
 * selected join object, and initialize then builds the lazily created widgets, sets the titles
 * and, in edit mode, prefills the fields from the join object. The select buttons open nested
 * dialogs whose results are kept in selectedPolicy and selectedPart and shown in read-only text
 * fields. OK runs getArchivCfgPart, and the dialog closes only when that yields an object. Callers
 * read the result through getArchivCfgPartDO, where null means nothing was confirmed.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archiv.domain.ArchivCfgPartAdisJoinObject;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeArchivCfgPartDO;
import com.peldato.mes.core.domain.entity.BdeArchivPolicyDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesSiteComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialog that assigns an archive policy to a part, either as a new
 * assignment or by editing an assignment selected in the main panel.
 */
public class ArchiveAssignPartDialog extends GuiDialog {

    private static final long serialVersionUID = 4692650545997422621L;

    private GuiButton           okButton                   = null;
    private GuiButton           cancelButton               = null;

    /**
     * Button, action and action id form one group; doAction tells the policy click apart by
     * comparing the incoming action id with this id.
     */
    private GuiButton           selectPolicyButton         = null;
    private GuiAction           acSelectPolicyButton       = null;
    private GuiActionId         idSelectPolicyButton       = null;

    private GuiButton           selectPartButton           = null;
    private GuiAction           acSelectPartButton         = null;
    private GuiActionId         idSelectPartButton         = null;

    private GuiTextField        txtSelectPolicy            = null;
    private GuiTextField        txtSelectPart              = null;

    private GuiCheckBox         checkArchiveEnabled        = null;

    private GuiGridBagPanel     dialogPanel                = null;
    private GuiGridBagPanel     selectPolicyPanel          = null;
    private GuiGridBagPanel     selectPartPanel            = null;
    
    private ArchiveController   archiveController          = null;

    /**
     * Stays null until a policy is picked in the nested dialog; in edit mode a null here makes
     * getArchivCfgPart fall back to the join object's policy id.
     */
    private BdeArchivPolicyDO   selectedPolicy             = null;
    /**
     * The dialog's result, set only when OK produced a non-null object.
     */
    private BdeArchivCfgPartDO  currentArchivCfgPartDO     = null;
    /**
     * In edit mode this usually stays null, because setFieldsForEdit disables the part button
     * whenever the join object already names a part.
     */
    private GloAdisDO           selectedPart               = null;
    /**
     * Source of the prefilled values and of the existing assignment id; when non-null it also
     * relaxes the policy and part checks in getArchivCfgPart.
     */
    private ArchivCfgPartAdisJoinObject selObject          = null;
    

    /**
     * Any mode other than these two gets neither a title text nor prefilled fields.
     */
    public static final int     MODE_EDIT                  = 1;
    public static final int     MODE_NEW                   = 0;

    private int                 currentMode                = -1;

    /**
     * constructor
     * 
     * @param ctrl the controller
     * @param mode MODE_NEW or MODE_EDIT
     * @param object selected object from main panel, can be null
     */
    public ArchiveAssignPartDialog(final ArchiveController ctrl, int mode, final ArchivCfgPartAdisJoinObject object) {
        // The controller's frame becomes the dialog owner, so ctrl must not be null.
        super(ctrl.getFrame());
        LogHandler.debug("Calling ArchiveAssignPartDialog"); //$NON-NLS-1$

        this.archiveController = ctrl;
        this.selObject = object;
        this.currentMode = mode;

        // Runs after the three fields are assigned because initialize reads currentMode and, in
        // edit mode, selObject.
        initialize();
    }

    /**
     * Initialize the dialog
     * 
     */
    protected void initialize() {
        LogHandler.debug("ArchiveAssignPartDialog.initialize()"); //$NON-NLS-1$
            
        MesSiteComboBox siteCombo = new MesSiteComboBox();
        
        siteCombo.setSelectedValue(MesContext.instance().getWerkId());

        // createAddAction registers this dialog as the handler, so OK and cancel clicks arrive in
        // doAction with these ids.
        final GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        final GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

        addButton(actOk);
        addButton(actCancel);

        // The first call to getDialogDataPanel builds the whole widget tree through the lazy
        // getters.
        add(getDialogDataPanel());

        setTitle(ResourcePool.getInstance().getString(75551));
        if (currentMode == MODE_NEW) {
            setTitleText(ResourcePool.getInstance().getString(78464));
        }
        else if (currentMode == MODE_EDIT) {
            setTitleText(ResourcePool.getInstance().getString(77462));
            setFieldsForEdit();
        }
        // Being modal, setVisible blocks the caller until dispose, so the caller can read
        // getArchivCfgPartDO right afterwards.
        setModal(true);
        setSize(new Dimension(600, 240));
        // Closing through the window frame disposes without setting currentArchivCfgPartDO, so the
        // result stays null just as with cancel.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }

    /**
     * Sets the values from selObject to edit the values
     * 
     */
    private void setFieldsForEdit() {
        LogHandler.debug("ArchiveAssignPartDialog.setFieldsForEdit()"); //$NON-NLS-1$

        // Only non-null values are copied, so a missing policy name leaves the policy field empty.
        if (selObject.getPolicyName() != null) {
            getTxtSelectPolicy().setText(selObject.getPolicyName() + " - " + selObject.getPolicyDesc()); //$NON-NLS-1$
        }
        if (selObject.getArtikel() != null) {
            getTxtSelectPart().setText(selObject.getArtikel() + " - " + selObject.getArtbez()); //$NON-NLS-1$
            // Locking the part keeps selectedPart null, so getArchivCfgPart leaves the part id
            // unset on the edited object.
            getTxtSelectPart().setEnabled(false);
            getSelectPartButton().setEnabled(false);
        }
        // The flag is checked for null before use; when it is null the checkbox keeps its
        // unselected default.
        if (selObject.isArchivCfgPartArchivEnabled() != null) {
            getCheckArchiveEnabled().setSelected(selObject.isArchivCfgPartArchivEnabled());
        }
    }
    
    /**
     * Method getDialogDataPanel
     * 
     * @return GuiGridBagPanel 
     */
    private GuiGridBagPanel getDialogDataPanel() {
        // Each getter in this class creates its widget once, caches it in its field and returns
        // that same instance on every later call.
        if (dialogPanel == null) {
            dialogPanel = new GuiGridBagPanel(2);
            // The panel has two columns, each row holding a labelled component whose label comes
            // from a resource id.
            dialogPanel.add(new GuiLabelComponent(70070, getSelectPartPanel()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(75502, getCheckArchiveEnabled()), dialogPanel.weight(1.0, 0.0));
            dialogPanel.add(new GuiLabelComponent(75545, getSelectPolicyPanel()), dialogPanel.weight(1.0, 0.0));
        }
        return dialogPanel;
    }

    /**
     * Method getSelectPolicyPanel
     * 
     * @return GuiGridBagPanel 
     */
    private GuiGridBagPanel getSelectPolicyPanel() {
        if (selectPolicyPanel == null) {
            selectPolicyPanel = new GuiGridBagPanel(2);
            // The text field takes all the extra horizontal space through its weight, while the
            // button beside it gets none.
            selectPolicyPanel.add(getTxtSelectPolicy(), selectPolicyPanel.fill(GridBagConstraints.HORIZONTAL).weight(1.0, 0.0).noInsets());
            selectPolicyPanel.add(getSelectPolicyButton(), selectPolicyPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return selectPolicyPanel;
    }
    
    /**
     * Method getSelectPartPanel
     * 
     * @return GuiGridBagPanel 
     */
    private GuiGridBagPanel getSelectPartPanel() {
        if (selectPartPanel == null) {
            selectPartPanel = new GuiGridBagPanel(2);
            selectPartPanel.add(getTxtSelectPart(), selectPartPanel.fill(GridBagConstraints.HORIZONTAL).weight(1.0, 0.0).noInsets());
            selectPartPanel.add(getSelectPartButton(), selectPartPanel.fill(GridBagConstraints.HORIZONTAL));
        }
        return selectPartPanel;
    }
    
    /**
     * Method getSelectPolicyButton returns the policy button
     * 
     * @return GuiButton
     */
    private GuiButton getSelectPolicyButton() {
        if (selectPolicyButton == null) {
            selectPolicyButton = new GuiButton(73968);
            // The button is already stored in the field before getAcSelectPolicyButton runs, so
            // that method's call back into this getter returns the cached button instead of
            // recursing.
            selectPolicyButton.addAction(getAcSelectPolicyButton());
        }
        return selectPolicyButton;
    }
    
    /**
     * Method getIdSelectPolicyButton returns the policy button id
     * 
     * @return GuiActionId
     */
    private GuiActionId getIdSelectPolicyButton() {
        if (idSelectPolicyButton == null) {
            idSelectPolicyButton = new GuiActionId(73968);
        }
        return idSelectPolicyButton;
    }
    
    /**
     * Method getAcSelectPolicyButton returns the policy button action
     * 
     * @return GuiAction 
     */
    private GuiAction getAcSelectPolicyButton() {
        if (acSelectPolicyButton == null) {
            acSelectPolicyButton = getSelectPolicyButton().createAction(getIdSelectPolicyButton(), this);
        }
        return acSelectPolicyButton;
    }

    /**
     * Method getSelectPartButton returns the part button
     * 
     * @return GuiButton
     */
    private GuiButton getSelectPartButton() {
        if (selectPartButton == null) {
            selectPartButton = new GuiButton(73968);
            // Same ordering as for the policy button: the field is set first, so
            // getAcSelectPartButton finds the cached button.
            selectPartButton.addAction(getAcSelectPartButton());
        }
        return selectPartButton;
    }
    
    /**
     * Method getIdSelectPartButton returns the part button id
     * 
     * @return GuiActionId 
     */
    private GuiActionId getIdSelectPartButton() {
        if (idSelectPartButton == null) {
            idSelectPartButton = new GuiActionId(73968);
        }
        return idSelectPartButton;
    }
    
    /**
     * Method getAcSelectPartButton returns the part button action
     * 
     * @return GuiAction 
     */
    private GuiAction getAcSelectPartButton() {
        if (acSelectPartButton == null) {
            acSelectPartButton = getSelectPartButton().createAction(getIdSelectPartButton(), this);
        }
        return acSelectPartButton;
    }
    
    /**
     * Method getCheckArchiveEnabled returns the archive enabled checkBox
     * 
     * @return GuiCheckBox
     */
    private GuiCheckBox getCheckArchiveEnabled() {
        if (checkArchiveEnabled == null) {
            checkArchiveEnabled = new GuiCheckBox(0);
        }
        return checkArchiveEnabled;
    }

    /**
     * Method getTxtSelectPolicy returns the policy text field
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtSelectPolicy() {
        if (txtSelectPolicy == null) {
            txtSelectPolicy = new GuiTextField();
            // Mandatory but not editable, so the text can only come from the select button or from
            // the edit prefill.
            txtSelectPolicy.setMandatory(true);
            txtSelectPolicy.setEditable(false);
        }
        return txtSelectPolicy;
    }
    
    /**
     * Method getTxtSelectPart returns the part text field
     * 
     * @return GuiTextField
     */
    private GuiTextField getTxtSelectPart() {
        if (txtSelectPart == null) {
            txtSelectPart = new GuiTextField();
            txtSelectPart.setMandatory(true);
            txtSelectPart.setEditable(false);
        }
        return txtSelectPart;
    }
    
    /**
     * Method getOkButton returns the OK button
     * 
     * @return GuiButton
     */
    private GuiButton getOkButton() {
        if (okButton == null)
            okButton = new GuiButton();
        return okButton;
    }

    /**
     * Method getCancelButton returns the cancel button
     * 
     * @return GuiButton
     */
    private GuiButton getCancelButton() {
        if (cancelButton == null)
            cancelButton = new GuiButton();
        return cancelButton;
    }
    
    /**
     * Handles the button actions of the dialog
     * 
     * @param action the triggered action
     *  
     */
    public void doAction(final GuiAction action) {
        // When getArchivCfgPart returns null (after an info message or an error), the dialog stays
        // open so the user can correct the input.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            currentArchivCfgPartDO = getArchivCfgPart();
            
            if (currentArchivCfgPartDO != null) {
                dispose();
            }
        }
        else if (action.getActionId().equals(getIdSelectPolicyButton())) {
            ArchiveSelectPolicyDialog archiveSelectPolicyDialog = new ArchiveSelectPolicyDialog(archiveController, this);
            archiveSelectPolicyDialog.setVisible(true);
            // Read after setVisible returns; a null result clears the field, and in edit mode
            // getArchivCfgPart then falls back to the join object's policy even though the field
            // is blank.
            selectedPolicy = archiveSelectPolicyDialog.getSelectedPolicy();
            
            if ( selectedPolicy != null) {
                getTxtSelectPolicy().setText(selectedPolicy.getPolicyName() + " - " + selectedPolicy.getPolicyDesc()); //$NON-NLS-1$
            }
            else {
                getTxtSelectPolicy().setText(""); //$NON-NLS-1$
            }
        }
        else if (action.getActionId().equals(getIdSelectPartButton())) {
            MesSelectPartDialog archiveSelectPartDialog = new MesSelectPartDialog(this);
            archiveSelectPartDialog.setVisible(true);
            // A null result clears the text and resets selectedPart, so validation in new mode
            // fails again until a part is chosen.
            selectedPart = archiveSelectPartDialog.getSelectedAdisDo();
            
            if ( selectedPart != null) {
                getTxtSelectPart().setText(selectedPart.getArtikel() + " - " + selectedPart.getArtbez(true)); //$NON-NLS-1$
            }
            else {
                getTxtSelectPart().setText(""); //$NON-NLS-1$
            }
        }
        else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
        }
    }

    /**
     * Public method, returns the part configuration confirmed in the dialog
     * 
     * @return BdeArchivCfgPartDO, null if none was confirmed
     */
    public BdeArchivCfgPartDO getArchivCfgPartDO() {
        // Null until OK succeeds; cancel and window close both leave it null.
        return currentArchivCfgPartDO;
    }

    /**
     * This private method returns values from GUI fields
     * 
     * @return BdeArchivCfgPartDO
     */
    private BdeArchivCfgPartDO getArchivCfgPart() {
        LogHandler.debug("ArchiveAssignPartDialog.getArchivCfgPart()");  //$NON-NLS-1$
        
        BdeArchivCfgPartDO bdeArchivCfgPartDO = null;
        
        try {
            // A policy is required only for new entries. For example, in new mode with no policy
            // picked, info 75559 is shown and null is returned.
            if ( (selectedPolicy == null) && (selObject == null) ) {
                LogHandler.debug("No valid policy selected!"); //$NON-NLS-1$
                MesOptionPane.showInfoDialog(this, 75559);                
                return null;
            }
            
            // Because the policy check runs first, a new entry missing both values reports only
            // the missing policy.
            if ( (selectedPart == null) && (selObject == null) ) {
                LogHandler.debug("No valid part selected!"); //$NON-NLS-1$
                MesOptionPane.showInfoDialog(this, 75560);
                return null;
            }
            
            bdeArchivCfgPartDO = new BdeArchivCfgPartDO();
            
            // The edit path carries the existing assignment id, and a newly picked policy takes
            // precedence over the join object's policy.
            if (selObject != null) {
                if (selectedPolicy == null) {
                    bdeArchivCfgPartDO.setArchivPolicyId(selObject.getArchivCfgPartArchivPolicyId());
                }
                else {
                    bdeArchivCfgPartDO.setArchivPolicyId(selectedPolicy.getId());
                }
                bdeArchivCfgPartDO.setId(selObject.getArchivCfgPartId());
            }
            else {
                // With no join object, the first check guarantees selectedPolicy is non-null here.
                bdeArchivCfgPartDO.setArchivPolicyId(selectedPolicy.getId());
            }
            bdeArchivCfgPartDO.setArchivEnabled(getCheckArchiveEnabled().isSelected());
            // The part id is set only for a part chosen in this dialog; otherwise the part field
            // of the object stays unset.
            if (selectedPart != null) {
                bdeArchivCfgPartDO.setPartId(selectedPart.getObjectId());
            }
            // Plant and user are taken from MesContext at the moment OK is pressed, not when the
            // dialog was opened.
            bdeArchivCfgPartDO.setPlantId(MesContext.instance().getWerkId());
            bdeArchivCfgPartDO.setUserId(MesContext.instance().getPersId());
            
            return bdeArchivCfgPartDO;
        }
        catch (Throwable th) {
            LogHandler.error("Multi save for policy: Error getting component values!"); //$NON-NLS-1$
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }
}

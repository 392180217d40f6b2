/*
 * A modal dialog that creates, edits or shows one TPA result. It wraps a ResultEditPanel and adds
 * Save and Cancel buttons, or only a Close button in VIEW mode. On Save it asks the panel for a
 * filled result object and passes it to TPAController. It then reloads the owning TPAResultPanel,
 * if there is one, refreshes a shared combobox model, and closes only when that step succeeded.
 * The edit panel is built lazily from main, mode and tpaResultDO, so every constructor sets these
 * before add calls getResultEditPanel. After the dialog closes, getTpaResultDO returns the saved
 * or the given result.
 */
package com.peldato.mes.gui.tpa.result.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Frame;
import java.util.List;

/**
 * Class to create a new Result-Object or to edit an existing one
 */
public class CreateEditResultDialog extends GuiDialog {
    
    // ///////
    // Members
    // ///////
    
    private TPAResultPanel main;
    
    /**
     * Buttons and their actions are created lazily by the getters below, so each exists only once
     * however often it is asked for.
     */
    private GuiButton closeButton;
    private GuiButton cancelButton;
    private GuiButton saveButton;
    private GuiAction closeAction;
    private GuiAction cancelAction;
    private GuiAction saveAction;
    /**
     * Fixed in the constructor; it decides the title, which buttons appear and what the OK action
     * does.
     */
    private ViewMode mode;
    private ResultEditPanel resultEditPanel;
    /**
     * Holds the result given for display, and after a successful save it holds the object
     * TPAController returned; getTpaResultDO reads it back.
     */
    private GloTpaResultDO tpaResultDO;
    
    private static final long serialVersionUID = -2144717083383775055L;
    
    // ////////////////
    // Constructors
    // ////////////////

    /**
     * Constructor
     * @param aFrame
     *            ParentFrame
     * @param aMain
     *            main TPAResultPanel
     * @param viewMode
     *            NEW, EDIT or VIEW
     * @param aTpaParamDO
     *            the current selected TpaParam for which a Result will be created
     */
    public CreateEditResultDialog(Frame aFrame, TPAResultPanel aMain, ViewMode viewMode, GloTpaParamDO aTpaParamDO) {

        // Builds the whole dialog first, because the type combobox exists only once this call has
        // added the edit panel.
        this(aFrame, aMain, viewMode);
        // When the parameter carries a type, the new result is pinned to it: the combo is preset
        // and locked. Without a type the combo stays free.
        if (aTpaParamDO.getTpType() != null) {
            getResultEditPanel().getCmbTpType().setSelectedValue(aTpaParamDO.getTpType());
            // set the TPType-ComboBox value to the current ParamDO with tpType and make disable it
            getResultEditPanel().getCmbTpType().setEnabled(false);
        }
    }

    /**
     * Constructor
     * @param aFrame
     *            Parentframe
     * @param aResultDo
     *            GloTpaResultDO
     */
    public CreateEditResultDialog(Frame aFrame, GloTpaResultDO aResultDo) {
        super(aFrame);
        this.tpaResultDO = aResultDo;
        // With no main panel, getResultEditPanel displays the given result object instead of the
        // table selection, and saving reloads no table.
        main = null;
        // This constructor always opens read-only in VIEW mode, so only the Close button is added
        // below.
        mode = ViewMode.VIEW;
        if (mode.equals(ViewMode.EDIT))
            setTitleText(81879);
        else if (mode.equals(ViewMode.VIEW))
            setTitleText(81880);
        else if (mode.equals(ViewMode.NEW))
            setTitleText(81881);

        setTitleTitle(81836);
        setModal(true);

        if (!mode.equals(ViewMode.VIEW)) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        }
        else
            addButton(getCloseAction());

        // The edit panel is created here, after main, mode and the result are set, because it
        // reads all three when it is constructed.
        add(getResultEditPanel());
    }
    
    /**
     * Constructor
     * @param aFrame
     *            ParentFrame
     * @param aMain
     *            main TPAResultPanel
     * @param aMode
     *            NEW, EDIT or VIEW
     */
    public CreateEditResultDialog(Frame aFrame, TPAResultPanel aMain, ViewMode aMode) {
        super(aFrame);
        // Kept so that the edit panel can read the table's selected row and the dialog can reload
        // the table after saving.
        this.main = aMain;
        mode = aMode;
        if (mode.equals(ViewMode.EDIT))
            setTitleText(81879);
        else if (mode.equals(ViewMode.VIEW))
            setTitleText(81880);
        else if (mode.equals(ViewMode.NEW))
            setTitleText(81881);

        setTitleTitle(81836);
        setModal(true);

        // VIEW offers only Close; NEW and EDIT offer Save and Cancel. All of them report back to
        // doAction.
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(getSaveAction());
            addButton(getCancelAction());
        }
        else
            addButton(getCloseAction());

        add(getResultEditPanel());
    }
    
    
    // ///////////////////
    // Listeners
    // //////////////////
    @Override
    public void doAction(GuiAction action) {
        // Close and Cancel just dispose the dialog without saving.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
            dispose();
        }
        // OK saves according to the mode. A negative return means the panel produced no object, so
        // the dialog stays open for correction. In VIEW mode OK saves nothing here.
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            if (mode.equals(ViewMode.NEW)) {
                int i = createResult();
                if (i >= 0)
                    dispose();
            }
            if (mode.equals(ViewMode.EDIT)){
                int i = updateResult();
                if (i >= 0)
                    dispose();
            }
        }
        // Every action is still passed to the base dialog afterwards, including after dispose.
        super.doAction(action);
    }
    
    // ///////////////
    // Methods
    // ///////////////

    private int createResult() {

        // getNewTpaResultDO returns null when filling the form failed, and that null becomes the
        // -1 below.
        GloTpaResultDO aDO = getResultEditPanel().getNewTpaResultDO();
        List<String> aInfoTxtList =  getResultEditPanel().getInfoTextList();
        if (aDO != null) {
            // The saved object returned by the controller replaces the field, so getTpaResultDO
            // yields it once the dialog has closed.
            tpaResultDO = TPAController.getInstance().createOrUpdateTpaResult(aDO, aInfoTxtList);
            // Only dialogs opened from a TPAResultPanel reload a table.
            if(main != null){
                main.reloadData();
            }
            // RefreshModel nutzen
            MesModelFactory.getRefreshedModel(113);
            // Zero tells doAction the save worked, and doAction then disposes the dialog.
            return 0;
        }
        else
            return -1;
    }

    public GloTpaResultDO getTpaResultDO() {
        return tpaResultDO;
        
    }
    
    private int updateResult() {

        // The edited object is the table's selected result filled with the form values. It is null
        // if nothing is selected or filling failed.
        GloTpaResultDO aDO = getResultEditPanel().getEditedResultDO();
        List<String> aInfoTxtList = getResultEditPanel().getInfoTextList();
        if (aDO != null) {
            // if state == INIT => createOrUpdate
            if(aDO.getState().equals(GloRcCatalogDO.STATE.INIT)){
                // A result still in INIT state may be rewritten in full, including its name, pass
                // flag and type.
                tpaResultDO = TPAController.getInstance().createOrUpdateTpaResult(aDO, aInfoTxtList);
            }
            // state != INIT => UpdateTpaResultDescription
            else{
                // Past INIT only the description and the info texts are sent. These are the inputs
                // the edit panel leaves enabled in that state.
                tpaResultDO = TPAController.getInstance().updateTpaResultDescription(aDO, aInfoTxtList);
            }
            if(main != null){
                main.reloadData();
            }
            // RefreshModel nutzen
            MesModelFactory.getRefreshedModel(113);
            return 0;
        }
        else
            return -1;
    }
    
    // ///////////////
    // Getters / Setters
    // ///////////////
    private ResultEditPanel getResultEditPanel() {
        // Built once. A standalone result object is given only when no main panel exists, and only
        // then does the panel display it.
        if (resultEditPanel == null) {
            if(main == null){
                resultEditPanel = new ResultEditPanel(main, mode, tpaResultDO);
            }
            else{
                resultEditPanel = new ResultEditPanel(main, mode);
            }
            
        }
        return resultEditPanel;
    }
    
    /**
     * On first call each action getter creates its button and registers this dialog as listener;
     * later calls return the same action.
     */
    private GuiAction getCloseAction() {
        if (closeAction == null)
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        return closeAction;
    }

    private GuiAction getCancelAction() {
        if (cancelAction == null)
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        return cancelAction;
    }

    private GuiAction getSaveAction() {
        if (saveAction == null)
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        return saveAction;
    }
    
    private GuiButton getCloseButton() {
        if (closeButton == null)
            closeButton = new GuiButton();
        return closeButton;
    }

    private GuiButton getCancelButton() {
        if (cancelButton == null)
            cancelButton = new GuiButton();
        return cancelButton;
    }

    private GuiButton getSaveButton() {
        if (saveButton == null)
            saveButton = new GuiButton();
        return saveButton;
    }
    
}

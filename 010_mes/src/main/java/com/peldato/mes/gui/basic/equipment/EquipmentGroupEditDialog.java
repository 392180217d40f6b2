/*
 * Modal dialog for viewing, editing or creating a GloEquGrpDO. The constructor stores the mode and
 * creates EquipAdminServerServices. If the group is non-null it calls initialize, which lays out
 * lazily built fields, adds buttons, fills the fields from the group and shows the dialog; a null
 * group just disposes. VIEW offers only Close and leaves both fields read-only; every other mode
 * offers Save and Cancel. Save writes the field values, plant id and person id into the same group
 * object, passes it to saveEquipmentGroup and closes.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.awt.Frame;
import java.util.List;

/**
 * Equipment group edit dialog
 */
public class EquipmentGroupEditDialog extends GuiDialog
{
    /** Serialversion UID */
    private static final long serialVersionUID = -8223331724348870226L;
    
    /**
     * All components and actions below are null until their lazy getter first builds them.
     */
    private GuiGridBagPanel dialogPanel;
    private GuiGridBagPanel topPanel;

    private GuiTextField tfEquipGroupNo;
    private MesI18nTextField tfEquipGroupName;
    
    private GuiButton closeButton;
    private GuiButton cancelButton;
    private GuiButton saveButton;

    private GuiAction closeAction;
    private GuiAction cancelAction;
    private GuiAction saveAction;

    private EquipAdminServerServices services;   

    /**
     * Expected to be VIEW, EDIT or NEW. Any value other than VIEW and EDIT is treated like NEW by
     * the field and button logic.
     */
    private int iViewMode = -1;
    private GloEquGrpDO equipmentGroup;

    public static final int VIEW = 0;
    public static final int EDIT = 1;
    public static final int NEW = 2;
    
    public EquipmentGroupEditDialog(GloEquGrpDO equGroup, int viewmode, Frame parentFrame)
    {
        super(parentFrame);
        
        LogHandler.debug("Calling EquipmentGroupEditDialog with ValueObject and viewMode " + viewmode);
        this.iViewMode = viewmode; 
        
        // Created before initialize because the Save path and getPersStamm use it.
        services = new EquipAdminServerServices(parentFrame);
        
        // set given object
        if (equGroup != null) {
            equipmentGroup = equGroup;
            initialize();
        }
        else {
            // close dialog immediately
            dispose();
        }
    }
    
    
    
    /**
     * initializes the panel
     */
    protected void initialize()
    {
        LogHandler.debug("EquipmentGroupEditDialog.initialize()");

        try
        {
            
            setTitleTitle(93571);
            setTitleText(73008);
            
            // Because the dialog is modal, setVisible(true) at the end of initialize blocks, so
            // the constructor does not return until the dialog is closed.
            setModal(true);
            
            // Building the panel also creates both text fields, which setFieldValues then uses
            // directly, so this step must come first.
            add(getDialogPanel());
            
            if(this.iViewMode != VIEW) {
                addButton(getSaveAction());
                addButton(getCancelAction());
            }
            else {
                addButton(getCloseAction());
            }
            setFieldValues();
        }
        catch(Throwable th)
        {
            // Even after an error the dialog is still packed and shown below, possibly with some
            // parts missing.
            LogHandler.error("Error initializing equipment group edit dialog!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
        pack();
        setVisible(true);
    }

    
    
    /**
     * @return dialogPanel
     */
    private GuiGridBagPanel getDialogPanel()
    {
        if(dialogPanel == null)
        {
            dialogPanel = new GuiGridBagPanel(1);
            dialogPanel.add(getTopPanel(), dialogPanel.weight(1.0, 0.0));
        }
        return dialogPanel;
    }

    
    /**
     * @return Panel for top content
     */
    private GuiGridBagPanel getTopPanel()
    {
        if(topPanel == null)
        {
            topPanel = new GuiGridBagPanel(1);
            topPanel.add(new GuiLabelComponent(73009, getEquipNoTextField()), 
                    topPanel.weight(1.0, 0.0));
            topPanel.add(new GuiLabelComponent(73010, getEquipNameTextField()), 
                    topPanel.weight(10.0, 10.0));
        }
        return topPanel;
    }
    
    
    
    /**
     * @return GuiTextField for equipment group no
     */
    private GuiTextField getEquipNoTextField()
    {
        if(tfEquipGroupNo == null)
        {
            tfEquipGroupNo = new GuiTextField();
            // The group number is read-only in VIEW and EDIT; in the remaining modes it is
            // editable and mandatory.
            if ((iViewMode == VIEW) || (iViewMode == EDIT)) {
                tfEquipGroupNo.setEditable(false);
            }
            else {
                tfEquipGroupNo.setEditable(true);
                tfEquipGroupNo.setMandatory(true);
            }
        }
        return tfEquipGroupNo;
    }

    
    /**
     * @return GuiTextField for equipment group name
     */
    private GuiTextField getEquipNameTextField()
    {
        if(tfEquipGroupName == null)
        {
            tfEquipGroupName = new MesI18nTextField("description");
            // The name field is locked only in VIEW, so EDIT can change the description but not
            // the number.
            if (iViewMode == VIEW) {
                tfEquipGroupName.setEditable(false);
            }
            else {
                tfEquipGroupName.setEditable(true);
                tfEquipGroupName.setMandatory(true);
            }
        }
        return tfEquipGroupName;
    }

    
    private GuiAction getCloseAction()
    {
        if(closeAction == null)
        {
            // Each action is bound to its button under an id that doAction compares against.
            closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
        }
        return closeAction;
    }

    private GuiAction getCancelAction()
    {
        if(cancelAction == null)
        {
            cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        }
        return cancelAction;
    }
    
    private GuiAction getSaveAction()
    {
        if(saveAction == null)
        {
            saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        }
        return saveAction;
    }
    
    
    private GuiButton getCloseButton()
    {
        if(closeButton == null)
        {
            closeButton = new GuiButton();
        }
        return closeButton;
    }

    private GuiButton getCancelButton()
    {
        if(cancelButton == null)
        {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }
    
    private GuiButton getSaveButton()
    {
        if(saveButton == null)
        {
            saveButton = new GuiButton();
        }
        return saveButton;
    }
    
    
    public int getViewMode() {
        return iViewMode;
    }
    
    /**
     * enables or disables all components in a container
     * 
     * @param c the container of the components 
     * @param enable boolean enable disable flag.
     */
    public void disableEnableComponents(Container c, boolean enable)
    {
        // Recurses depth-first and casts each child to Container, so children are enabled or
        // disabled before their parent.
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            disableEnableComponents((Container) c.getComponent(i), enable);
        }
        c.setEnabled(enable);
    }

    /**
     * Overwrites the group passed to the constructor in place; plant and user ids always come from
     * the current MesContext, replacing any earlier values.
     */
    private GloEquGrpDO getFieldValues()
    {
        LogHandler.debug("EquipmentGroupEditDialog.getFieldValues()");
        
        if (equipmentGroup == null) {
            equipmentGroup = new GloEquGrpDO();
        }
                        
        equipmentGroup.setName(tfEquipGroupNo.getValue());
        equipmentGroup.setDesc(tfEquipGroupName.getValue());
        equipmentGroup.setPlantId(MesContext.instance().getWerkId());
        equipmentGroup.setUserId(MesContext.instance().getPersId());
        
        return equipmentGroup;
    }

    private void setFieldValues()
    {
         LogHandler.debug("EquipmentGroupEditDialog.setFieldValues()");
        
        // Always true here, since initialize runs only for a non-null group.
        if (equipmentGroup != null) {
            tfEquipGroupNo.setValue(equipmentGroup.getName());

            tfEquipGroupName.setText(equipmentGroup, equipmentGroup::getDesc);
        }

    }
    
    public EquipAdminServerServices getServices()
    {
        return services;
    }
    
    /**
     * Returns null when there is no services object; otherwise it delegates on every call.
     */
    private List<PersStamm> getPersStamm() {
        if (services != null) {
            return services.getPersStamm();
        }
        else {
            return null;
        }
    }
    
    public String getNameForUserId(long userid) {
        // Calls getPersStamm twice per pass and returns first name, a space and last name for the
        // first matching id, e.g. "A B"; returns an empty string when no entry matches.
        for (int i= 0; i < getPersStamm().size(); i++) {
            PersStamm ps = getPersStamm().get(i);
            if (ps.getPersId() == userid) {
                return ps.getVorname() + " " + ps.getName();
            }
        }
        return "";
    }
    
    public long getEquGrpId()
    {
        if (equipmentGroup != null) {
            return equipmentGroup.getId();
        }
       
        // -1 signals that no group is set.
        return -1; 
    }
    
    @Override
    public void doAction(GuiAction action)
    {
        // Close and Cancel both dispose without saving anything.
        if(action.getActionId().equals(GuiButton.CLOSE_ACTION_ID) || 
                action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
        {
            dispose();
        }

        if(action.getActionId().equals(GuiButton.OK_ACTION_ID))
        {
            // Only Save collects field values, so the group object is changed only on this path,
            // just before the dialog is disposed.
            services.saveEquipmentGroup(getFieldValues());
            dispose();
        }
    }    
    

}

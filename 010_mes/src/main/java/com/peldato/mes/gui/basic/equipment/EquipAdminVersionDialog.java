/*
 * Modal dialog that asks for a new version index for one equipment reference and, on save, asks
 * the admin service to create that version. The class mode passed in picks the header text. The
 * body is a single mandatory text field. Save and cancel both send their actions to doAction,
 * which looks only at the action id. Save closes the dialog only when creation returned true, so
 * after an empty field or a failed server call the dialog stays open for another try.
 */
package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

public class EquipAdminVersionDialog extends GuiDialog {
	
	private static final long 	serialVersionUID = -378444793001784873L;
	
	private GuiTextField 		txtIndex;
	private GuiButton 			cancelButton;
    private GuiButton 			saveButton;
    
    private GuiAction 			cancelAction;
    private GuiAction 			saveAction;
    
    private GloPmRefDO     		pmRefDo;
    private int     			iPmClassMode = -1;
    /**
     * Any mode other than these two constants keeps the default header text 73826.
     */
    public static final	int		CARRIER = 1;					// Mode Carrier / Jig / Electrode / Kassetten.
    public static final int 	CAVITY = 2;						// Mode Cavity.

    
    public EquipAdminVersionDialog(GloPmRefDO pmRefDo, int pmClassMode) {
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling EquipAdminVersionDialog");
        this.pmRefDo = pmRefDo;
        this.iPmClassMode = pmClassMode;
        
        initializeMe();
    }

    /**
     * Looks up the service again on every call; a LookupException goes to the caller, and in
     * createNewVersion it is caught like any other failure.
     */
    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * Initialize this dialog.
     */
    private void initializeMe(){
    	LogHandler.debug("EquipAdminVersionDialog.initialize()");
        // Any throwable while building is reported and swallowed, so the constructor still
        // returns, possibly with a partly built dialog.
        try {
            int equip1 = 73826;
            if (iPmClassMode == CARRIER)
                equip1 = 100250; // "Neue Version erzeugen (Kassette) / ID ersetzen"
            if (iPmClassMode == CAVITY)
                equip1 = 103737; // "Neue Version erzeugen (Matrize)"

            setTitleTitle(73825);
            setTitleText(equip1);
            
            GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
            
            mainPanel.add(new GuiLabelComponent(73332, getTxtStateComment()));
            addButton(getSaveAction());
            addButton(getCancelAction());
            this.add(mainPanel);            
        	
            this.setModal(true);
            this.setSize(new Dimension(350, 200));
        }
        catch (Throwable e) {
            LogHandler.error("Error creating EquipAdminChangeCommentDialog dialog!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    /**
     * Created once and reused, so setNewIndex reads the same field that was added to the panel.
     */
    private GuiTextField getTxtStateComment() {
    	if  (txtIndex == null) {
            txtIndex = new GuiTextField();
            txtIndex.setMandatory(true);
    	 }
        return txtIndex;
    }
        
    
    /**
     * @return the cancelAction of this dialog.
     */
    private GuiAction getCancelAction() {
        // Creating the action also registers it on the button with this dialog as handler, which
        // is how a click reaches doAction.
        if  (this.cancelAction == null)
           this.cancelAction = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
        return this.cancelAction;
    }

    /**
     * @return the saveAction of this dialog.
     */
    private GuiAction getSaveAction() {
        if  (this.saveAction == null)
           this.saveAction = this.getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        return this.saveAction;
    }
    
    
    private GuiButton getCancelButton() {
        if  (this.cancelButton == null)
           this.cancelButton = new GuiButton();
        return this.cancelButton;
    }

    private GuiButton getSaveButton() {
        if  (this.saveButton == null)
           this.saveButton = new GuiButton();
        return this.saveButton;
    }
    
    
    
    /**
     * Returns false with no message when pmRefDo is null or the text is null or empty. It returns
     * true only when createNewVersion succeeded.
     */
    private boolean setNewIndex() {
    	try {
    		String newIndex = getTxtStateComment().getValue();
			
			if (pmRefDo != null && newIndex != null && newIndex.length() > 0) {				
				return createNewVersion(pmRefDo, newIndex);
			}
			else
				return false;
        }
        catch (Throwable e) {
            LogHandler.error("Mandatory fields not filled!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
            return false;
        }
    } 
    
    
    /**
     * The two checks are independent ifs on the action id, so each action id leads to at most one
     * outcome.
     */
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) 
        	dispose();
        		
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
        	if (setNewIndex())
        		dispose();
        }
    }
    
    
    
    
    /**
     * Returns true only when the service call returned without throwing. Any failure is reported
     * as a server error and gives false, which keeps the dialog open.
     */
    public boolean createNewVersion(GloPmRefDO pmRef, String versionNew) {
        LogHandler.debug("EquipAdminVersionDialog.createNewVersion() " + versionNew);
	    try {
	   		adminService().createNewEquipmentVersion(MesContext.instance().getSessionContext(), pmRef, versionNew);
	    	return true;
        }
        catch (Throwable e) {
            LogHandler.error("EquipAdminVersionDialog.createNewVersion() failed!");
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return false;
        }
	 }
	

}

/*
 * Shows one service message in a modal dialog that creates, edits or views it, with the mode fixed
 * by the value passed to the constructor. Construction builds the widgets through lazy getters,
 * each configured once from that mode, and then fills them from the passed ServiceMessageData or
 * from the current factory and user. Double-clicking either text label opens a
 * ServiceRepTextPanel. User text returned from it is kept on the record, or in a separate list for
 * a new message. On OK the fields are gathered and sent to the main panel's services as a create
 * or an update, and the main panel then reloads.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeServiceMessageDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageStatusEnum;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesSupplierComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;

/**
 * The OK and cancel actions registered in initialize arrive in the overridden doAction; the owning
 * main panel supplies the parent frame, the services used for every lookup and save, and
 * reloadData after saving.
 */
public class ServiceRepCreateEditMessagePanel extends GuiDialog
{
    
    private static final long serialVersionUID = -2734820963991171733L;    
    
    private ServiceRepMainPanel mainDialog;
    /**
     * Starts at -1 and is set once in the constructor before any widget exists; the getters
     * compare it with VIEW, NEW and EDIT when they create their widget, so a later change would
     * not reconfigure anything.
     */
    private int viewMode = -1; 
    
    private GuiButton okButton;   
    private GuiButton cancelButton;
    private GuiTextField txtNumber; 
    private GuiTextField txtDesc;
    private GuiTextField txtState;
    private MesCustomerComboBox cbCust;
    private MesSupplierComboBox cbDel;
    private GuiTextField txtStarted;
    private GuiTextField txtEnded;
    private GuiTextField txtFac;
    private GuiTextField txtUser;
    private GuiTextField txtCreated;
    private GuiTextField txtChanged;    
    private GuiLabel lblText;
    private GuiLabel lblErpText;
        
    private GuiGridBagPanel dialogPanel;
    /**
     * Record handed in by the caller, possibly null; outside NEW, processUserText writes edited
     * user text straight into it, and readFieldValues reads the text array back from it.
     */
    private ServiceMessageData selectedSmData;
    
    /**
     * User text gathered while the mode is NEW, where there is no record to hold it yet; stays
     * null until the text dialog returns a list.
     */
    private List<String> userTextForView;
    
    /**
     * Label icons: iconOff marks a null or empty text list, iconOn a list with at least one entry.
     */
    private Icon iconOff;
    private Icon iconOn;
    
    public ServiceRepCreateEditMessagePanel(ServiceRepMainPanel mainDialog,
            int viewMode,
            ServiceMessageData smData)
    {    
        super(mainDialog.getWorkplaceFrame());
        LogHandler.debug("Calling ServiceRepCreateEditMessagePanel",new Object[] {});
        this.mainDialog = mainDialog;
        // The mode must be assigned before initialize, because the getters reached from
        // getDialogPanel read it once while creating each widget; setFieldValues runs last so that
        // every widget exists before it is filled.
        this.viewMode = viewMode;
        this.selectedSmData = smData; 
        initialize();        
        setFieldValues(); 
    }

    private void initialize()
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.initialize()",new Object[] {});
        // Icons are loaded before the panel is built, since getLblText and getLblErpText assign
        // iconOff when they create their label and would otherwise receive null.
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(69475);
        add(getDialogPanel());
        // VIEW registers only the cancel button, so in that mode doAction never receives the OK
        // action that leads to readFieldValues.
        if (viewMode != ServiceRepMainPanel.VIEW)
        {
	        // Registered with this dialog as handler, so pressing the button calls doAction with
	        // OK_ACTION_ID.
	        GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID,this);	        
	        addButton(actSave);
        }
        GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID,this);        
        addButton(actCancel);
                
        setTitleText(73604,new Object [] {});
        // The title resource differs only between NEW and the other two modes; EDIT and VIEW share
        // one title.
        if (viewMode != ServiceRepMainPanel.NEW)
        {
        	setTitle(ResourcePool.getInstance().getString(73649));
        }
        else 
        {
        	setTitle(ResourcePool.getInstance().getString(73603));
        }             
        // Modal, so a setVisible(true) call on this dialog blocks until doAction disposes it.
        setModal(true);
        setSize(new Dimension(400,530));
                
        setResizable(false);                
    }
    
    private GuiGridBagPanel getDialogPanel()
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.getDialogPanel()",new Object[] {});        
        if (dialogPanel == null)
        {
            // Rows are added top to bottom in display order, one GuiLabelComponent each; only the
            // first add passes explicit constraints, horizontal weight 1.0 with horizontal fill.
            dialogPanel = new GuiGridBagPanel(1);

            dialogPanel.add(new GuiLabelComponent(73598,
                    getTxtNumber()),dialogPanel.weight(1.0,0.0).fill(GridBagConstraints.HORIZONTAL));
            dialogPanel.add(new GuiLabelComponent(56898,
                    getTxtDesc()));
            dialogPanel.add(new GuiLabelComponent(72847,
                    getLblText()));
            dialogPanel.add(new GuiLabelComponent(73755,
                    getLblErpText()));                            
            dialogPanel.add(new GuiLabelComponent(56785,
                    getTxtState()));            
            dialogPanel.add(new GuiLabelComponent(56262,
                    getCbCust()));
            dialogPanel.add(new GuiLabelComponent(73600,
                    getCbDel()));
            dialogPanel.add(new GuiLabelComponent(57214,
                    getTxtStarted()));
            dialogPanel.add(new GuiLabelComponent(57200,
                    getTxtEnded()));
            dialogPanel.add(new GuiLabelComponent(57799,
                    getTxtFac()));
            dialogPanel.add(new GuiLabelComponent(70076,
                    getTxtUser()));
            dialogPanel.add(new GuiLabelComponent(57193,
                    getTxtCreated()));
            dialogPanel.add(new GuiLabelComponent(73601,
                    getTxtChanged()));                                             
        }
        
        return dialogPanel;
    }   
    
    private GuiLabel getLblText()
    {        
        if (lblText == null)
        {
            // Label with empty text that shows only an icon; its own listener opens the user text
            // dialog on a double click.
            lblText = new GuiLabel(new ResourceString(""));
            lblText.setIcon(iconOff);
            lblText.addMouseListener(new LabelMouseListener());
        }
        return lblText;
    }
    
    private GuiLabel getLblErpText()
    {        
        if (lblErpText == null)
        {
            // Same icon-only label for ERP text; a double click opens the ERP text dialog, which
            // always runs in VIEW mode.
            lblErpText = new GuiLabel(new ResourceString(""));
            lblErpText.setIcon(iconOff);
            lblErpText.addMouseListener(new LabelMouseListener());
        }
        return lblErpText;
    }

    private GuiButton getOkButton()
    {                    
        if ( okButton == null )
        {
            okButton = new GuiButton();
        }
        return okButton;
    }
    
    private GuiButton getCancelButton()
    {                    
        if ( cancelButton == null )
        {
            cancelButton = new GuiButton();
        }
        return cancelButton;
    }

    private MesSupplierComboBox getCbDel()
    {
        if (cbDel == null)        
        {
            // Enabled only in NEW; in EDIT and VIEW the active filter is set and the box stays
            // disabled, with its selection made later by setDelCombo from the stored delivery id.
            cbDel = new MesSupplierComboBox(MesCustomerComboBox.NONE);
            if (viewMode != ServiceRepMainPanel.NEW)
            {
                cbDel.setEnabled(false);
                cbDel.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
            }            
        }
        return cbDel;
    }          
    
    private GuiTextField getTxtState()
    {
        if (txtState == null)        
        {
            // Display-only field, like the start, end, factory, user, created and changed fields;
            // none of them is editable in any mode, and only setFieldValues writes into them.
            txtState = new GuiTextField();
            txtState.setEditable(false);
        }
        return txtState;
    }
    
    private MesCustomerComboBox getCbCust()
    {
        if (cbCust == null)        
        {
            // Same rule as the supplier box: the box is enabled only in NEW, and in the other
            // modes setCustCombo selects the stored customer.
            cbCust = new MesCustomerComboBox(MesCustomerComboBox.NONE);
            if (viewMode != ServiceRepMainPanel.NEW)
            {
                cbCust.setEnabled(false);
                cbCust.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
            }
        }
        return cbCust;
    }
       
    
    private GuiTextField getTxtChanged()
    {
        if (txtChanged == null)        
        {
            txtChanged = new GuiTextField();
            txtChanged.setEditable(false);
        }
        return txtChanged;
    }
    
    private GuiTextField getTxtCreated()
    {
        if (txtCreated == null)        
        {
            txtCreated = new GuiTextField();
            txtCreated.setEditable(false);
        }
        return txtCreated;
    }
    
    private GuiTextField getTxtDesc()
    {
        if (txtDesc == null)        
        {
            txtDesc = new GuiTextField();
            // Mandatory in every mode and read-only only in VIEW, so EDIT can change the
            // description, which is one of the values updateServiceMessage receives.
            txtDesc.setMandatory(true);            
            if (viewMode == ServiceRepMainPanel.VIEW)
            {
                txtDesc.setEditable(false);
            }  
        }
        return txtDesc;
    }
    
    private GuiTextField getTxtEnded()
    {
        if (txtEnded == null)        
        {
            txtEnded = new GuiTextField();
            txtEnded.setEditable(false);
        }
        return txtEnded;
    }
    
    private GuiTextField getTxtFac()
    {
        if (txtFac == null)        
        {
            txtFac = new GuiTextField();
            txtFac.setEditable(false);
        }
        return txtFac;
    }
    
    private GuiTextField getTxtNumber()
    {
        if (txtNumber == null)        
        {
            txtNumber = new GuiTextField();
            // The number can be typed only when creating; EDIT and VIEW show the stored number
            // read-only, and the update path does not send a number.
            txtNumber.setMandatory(true);
            if (viewMode != ServiceRepMainPanel.NEW)
            {
                txtNumber.setEditable(false);
            }
        }
        return txtNumber;
    }
    
    private GuiTextField getTxtStarted()
    {
        if (txtStarted == null)        
        {
            txtStarted = new GuiTextField();
            txtStarted.setEditable(false);
        }
        return txtStarted;
    }
    
    private GuiTextField getTxtUser()
    {
        if (txtUser == null)        
        {
            txtUser = new GuiTextField();
            txtUser.setEditable(false);
        }
        return txtUser;
    }

    public int getCurrentViewMode()
    {
        return viewMode;
    }
    
    /**
     * Fills the widgets along one of three paths: from the stored record when there is one and the
     * mode is not NEW, or with the current factory and user when creating. Any failure is logged
     * and passed to MesExceptionHandler, and the fields not yet reached stay empty.
     */
    private void setFieldValues()
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.setFieldValues()",new Object[] {});
        try
        {
        if (selectedSmData != null)
        {            
            BdeServiceMessageDO smDo = selectedSmData.getServiceMessage();
            // With a null record in EDIT or VIEW, neither this branch nor the NEW branch below
            // runs, so every field stays empty.
            if (smDo != null && viewMode != ServiceRepMainPanel.NEW)
            {
	            getTxtNumber().setText(smDo.getSmNo());
	            getTxtDesc().setText(smDo.getSmDesc());
	            this.setCustCombo(smDo, getCbCust().getModel());
	            this.setDelCombo(smDo, getCbDel().getModel());
	            // Each timestamp is shown through its toString form only when present; a null
	            // value leaves its field empty.
	            if (smDo.getStamp() != null)
	            {
	            	getTxtChanged().setText(smDo.getStamp().toString());
	            }
	            if (smDo.getCreated() != null)
	            {
	            	getTxtCreated().setText(smDo.getCreated().toString());	
	            }
	            if (smDo.getStartDate() != null)
	            {
	            	getTxtStarted().setText(smDo.getStartDate().toString());	
	            }
	            if (smDo.getEndDate() != null)
	            {
	            	getTxtEnded().setText(smDo.getEndDate().toString());
	            }
	            String enumString = "";
	            // A state known to ServiceMessageStatusEnum is shown as the enum's text; a state
	            // with no match is shown exactly as stored.
	            if (ServiceMessageStatusEnum.getEnumForState(smDo.getState()) != null)
	            {
	            	enumString = ServiceMessageStatusEnum.getEnumForState(smDo.getState()).toString();
	            } else {
	            	enumString = smDo.getState();
	            }	            	            
	            getTxtState().setText(enumString);	            	            	            	
	            
	            // VIEW shows the factory and user stored on the message, while EDIT shows the
	            // context factory and the user from getCurrentUser instead.
	            if (viewMode == ServiceRepMainPanel.VIEW)
	            {
	            	getTxtFac().setText(mainDialog.getServices().getWerkStringForWerkId(smDo.getWerkId()));
	            	getTxtUser().setText(mainDialog.getServices().getUserForUserId(smDo.getUserId()));
	            	if ((selectedSmData.getUserTxt() != null) && 
	            			(selectedSmData.getUserTxt().size() > 0))
	            	{
	            		// The icon switches to iconOn only for a non-empty list; a null or empty
	            		// list keeps the iconOff set at creation.
	            		getLblText().setIcon(iconOn);
	            	}            	
		            if ((selectedSmData.getErpTxt() != null) &&
		            		(selectedSmData.getErpTxt().size() > 0))
		            {
		            	getLblErpText().setIcon(iconOn);
		            }
	            }	   
	            else if (viewMode == ServiceRepMainPanel.EDIT)
	            {
	            	getTxtFac().setText(mainDialog.getServices().getWerkStringForWerkId(MesContext.instance().getWerkId()));
	            	getTxtUser().setText(mainDialog.getServices().getCurrentUser());
	            	if ((selectedSmData.getUserTxt() != null) && 
		            			(selectedSmData.getUserTxt().size() > 0))
	            	{
		            	getLblText().setIcon(iconOn);
	            	}
	            	if ((selectedSmData.getErpTxt() != null) &&
	            			(selectedSmData.getErpTxt().size() > 0))
	            	{
		            	getLblErpText().setIcon(iconOn);
	            	}
	            }
            } else if (viewMode == ServiceRepMainPanel.NEW)
			{
            	// NEW with a passed record ignores the record's contents and shows only the
            	// current factory and user, the same as the null-record branch below.
            	getTxtFac().setText(mainDialog.getServices().getWerkStringForWerkId(MesContext.instance().getWerkId()));            	
            	getTxtUser().setText(mainDialog.getServices().getCurrentUser());            	
			}
        } else 
        {
        	getTxtFac().setText(mainDialog.getServices().getWerkStringForWerkId(MesContext.instance().getWerkId()));
        	getTxtUser().setText(mainDialog.getServices().getCurrentUser());
        }
        } catch (Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.setFieldValues() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
    }

    /**
     * Scans every model entry and selects the one whose CustHerst id equals the record's customer
     * id; entries that are not KeyValuePairs holding a CustHerst are skipped. With ids 5 and 9 at
     * indexes 1 and 2 and a stored id of 9, index 2 is selected. With no match the selection is
     * left unchanged, and with several matches the last one wins.
     */
    private void setCustCombo(BdeServiceMessageDO smDo,MultiValueModel<Object> mvModel)
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.setCustCombo()",new Object[] {});
        try
        {
            for (int i=0;i<mvModel.getValues().length;i++)
            {
                if (mvModel.getValue(i) instanceof KeyValuePair<?,?>)
                {
                    KeyValuePair<?,?> vp = (KeyValuePair<?,?>)mvModel.getValue(i);
                    if (vp.getValue() != null)
                    {                    
	                    if (vp.getValue() instanceof CustHerst)
	                    {
	                    	CustHerst ch = (CustHerst)vp.getValue();
	                        // The stored customer id is unboxed with longValue, so a null id ends
	                        // the scan in the catch block below.
	                        if (ch.getCustHerstId() == smDo.getCustId().longValue())
	                        {
	                            getCbCust().setSelectedIndex(i);
	                        }
	                    }
                    }
                }
            }
        } catch(Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.setCustCombo() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
    }    
    
    /**
     * Same matching as setCustCombo, but against the record's delivery id and the supplier box.
     */
    private void setDelCombo(BdeServiceMessageDO smDo,MultiValueModel<Object> mvModel)
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.setDelCombo()",new Object[] {});
        try
        {
        for (int i=0;i<mvModel.getValues().length;i++)
        {
            if (mvModel.getValue(i) instanceof KeyValuePair<?,?>)
            {
                KeyValuePair<?,?> vp = (KeyValuePair<?,?>)mvModel.getValue(i);
                if (vp.getValue() != null)
                {
	                if (vp.getValue() instanceof CustHerst)
	                {
	                	CustHerst ch = (CustHerst)vp.getValue();                    
	                    if (ch.getCustHerstId() == smDo.getDeliveryId().longValue())
	                    {
	                        getCbDel().setSelectedIndex(i);
	                    }
	                }
                }
            }
        }        
        } catch (Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.setDelCombo() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
    }
    
    /**
     * Reverse of setCustCombo: returns the CustHerst id behind the selected entry, or -1 when the
     * model is empty, when the entry holds no CustHerst, or when a failure is caught.
     * readFieldValues stores the result as the new message's customer id.
     */
    private long getSelectedCustId()
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.getSelectedCustId()",new Object[] {});
        try
        {
            int selCustIndex = this.getCbCust().getSelectedIndex();
            MultiValueModel<Object> custModel = this.getCbCust().getModel();
            if (custModel.getSize() > 0)
            {
            	if (custModel.getValue(selCustIndex) instanceof KeyValuePair<?,?>)
	            {
		            KeyValuePair<?,?> vp = (KeyValuePair<?,?>)custModel.getValue(selCustIndex);
		            if (vp.getValue() != null)
		            {
		            	if (vp.getValue() instanceof CustHerst)
		            	{		            
		            		CustHerst ch = (CustHerst)vp.getValue();                    
		            		return ch.getCustHerstId();
		            	}
		            }
	            }
            }
        } catch(Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.getSelectedCustId() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
        return -1;
    }
    
    /**
     * Same lookup as getSelectedCustId, applied to the supplier box; readFieldValues stores the
     * result as the delivery id.
     */
    private long getSelectedDelId()
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.getSelectedDelId()",new Object[] {});
        try
        {
            int selCustIndex = this.getCbDel().getSelectedIndex();
            MultiValueModel<Object> delModel = this.getCbDel().getModel();
            if (delModel.getSize() > 0)
            {
	            if (delModel.getValue(selCustIndex) instanceof KeyValuePair<?,?>)
	            {
		            KeyValuePair<?,?> vp = (KeyValuePair<?,?>)delModel.getValue(selCustIndex);
		            if (vp.getValue() != null)
		            {
		            	if (vp.getValue() instanceof CustHerst)
		            	{		            
		            		CustHerst ch = (CustHerst)vp.getValue();                    
		            		return ch.getCustHerstId();
		            	}
		            }
	            }
            }
        } catch(Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.getSelectedDelId() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
        return -1;
    }
    
    /**
     * Gathers the values to save and dispatches by mode. EDIT sends only the message id, the
     * description and the user text array to updateServiceMessage. NEW sends a full
     * ServiceMessageData with number, description, customer, supplier, factory and user id. VIEW
     * matches neither branch and sends nothing.
     */
    private void readFieldValues() 
    {
        LogHandler.debug("ServiceRepCreateEditMessagePanel.readFieldValues()",new Object[] {});        
        try
        {
        String smNumber = getTxtNumber().getValue();
        String smDesc = getTxtDesc().getValue();
        long custId = getSelectedCustId();
        long delId = getSelectedDelId();       
        long werkId = MesContext.instance().getWerkId();
        long userId = mainDialog.getServices().getPersId();
        String[] txtArray = null;
        // Text array priority is the record's non-empty user text, then userTextForView, then an
        // empty array. In EDIT an edited list is written into the record, so text emptied in the
        // dialog gives size 0 here and, because userTextForView is still null, an empty array.
        if ((selectedSmData != null) && (selectedSmData.getUserTxt() != null) &&
        		(selectedSmData.getUserTxt().size() > 0))
        {
        	txtArray = new String[selectedSmData.getUserTxt().size()];
        	txtArray = selectedSmData.getUserTxt().toArray(txtArray);        	
        }
        else if (userTextForView != null) 
        {
        	txtArray = new String[userTextForView.size()];
        	txtArray = userTextForView.toArray(txtArray);
        } else {        	
        	txtArray = new String[0];      	
        }

        BdeServiceMessageDO newServiceMessageDO = new BdeServiceMessageDO();
        newServiceMessageDO.setCustId(custId);
        newServiceMessageDO.setDeliveryId(delId);
        newServiceMessageDO.setSmDesc(smDesc);
        newServiceMessageDO.setSmNo(smNumber);
        newServiceMessageDO.setWerkId(werkId);
        newServiceMessageDO.setUserId(userId);
        ServiceMessageData smData = new ServiceMessageData(newServiceMessageDO);
        // The ServiceMessageData text used by the create path prefers a list from the text dialog
        // over the record's list; without a record it is set only when the dialog has returned
        // something.
        if (selectedSmData != null) 
        {
        	if (userTextForView != null)
        	{
        		smData.setUserTxt(userTextForView);
        	} else {
		        smData.setUserTxt(selectedSmData.getUserTxt());
        	}
	        
        } 
        else 
        {
        	if (userTextForView != null)
        	{
        		smData.setUserTxt(userTextForView);
        	}
        }
                
        if (viewMode == ServiceRepMainPanel.EDIT)
        {
            	// EDIT dereferences selectedSmData and its service message here; if either is
            	// null, the catch block below logs and reports the failure.
            	mainDialog.getServices().updateServiceMessage(
            			selectedSmData.getServiceMessage().getId(),
            			smDesc,
            			txtArray);
        	
        } else if (viewMode == ServiceRepMainPanel.NEW)
        {
        	mainDialog.getServices().createServiceMessage(smData);
        }
        } catch (Throwable th)
        {
            LogHandler.error("ServiceRepCreateEditMessagePanel.readFieldValues() failed!",new Object[] {});
            MesExceptionHandler.processThrowable(th,ExceptionSource.CLIENT);
        }
    }  
    
    /**
     * OK saves, reloads the main panel and closes the dialog, while cancel only closes it.
     * readFieldValues handles its own failures, so the reload and dispose still run after a save
     * that failed.
     */
    @Override
    public void doAction(GuiAction action)
    {
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
        {
            readFieldValues();
            mainDialog.reloadData();  
            dispose();
        }

        if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
        {
            dispose();
        }
    }
    
    /**
     * Opens the user text dialog in the current mode, preloaded with the record's non-empty text
     * outside NEW and with userTextForView whenever that is set. The returned list goes into the
     * record outside NEW and into userTextForView in NEW, matching where readFieldValues looks for
     * it.
     */
    private void processUserText()
    {        
        ServiceRepTextPanel txtPanel = new ServiceRepTextPanel(viewMode, false);
        if ((viewMode != ServiceRepMainPanel.NEW) && 
        		(selectedSmData != null) &&
        		(selectedSmData.getUserTxt() != null) &&
        		(selectedSmData.getUserTxt().size() > 0))
        {
        	txtPanel.setInitialMessageText(selectedSmData.getUserTxt());
        }
        if (userTextForView != null)
        {
        	txtPanel.setInitialMessageText(userTextForView);
        }
        txtPanel.setVisible(true);
        // A null list means no result came back and nothing changes. A returned list switches the
        // icon on when it holds at least one entry, and off when it is empty.
        if (txtPanel.getTxtList() != null)        
        {            
            if (viewMode != ServiceRepMainPanel.NEW)
            {
            	// Outside NEW the list is stored on the record passed in, the same object
            	// readFieldValues reads for the text array.
            	this.selectedSmData.setUserTxt(txtPanel.getTxtList());
            }
            else
            {    
            	userTextForView = txtPanel.getTxtList();
            }    
        	getLblText().setIcon(txtPanel.getTxtList().isEmpty() ? iconOff : iconOn);
        }
        
    }
    
    /**
     * ERP text always opens in VIEW mode, whatever this dialog's mode is, and nothing is read back
     * afterwards, so this path only displays text. In NEW nothing is preloaded, because no record
     * text is passed.
     */
    private void processErpText()
    {
        ServiceRepTextPanel txtPanel = new ServiceRepTextPanel(ServiceRepMainPanel.VIEW, false);
        if ((viewMode != ServiceRepMainPanel.NEW) && 
        		(selectedSmData != null) &&
        		(selectedSmData.getErpTxt() != null) &&
        		(selectedSmData.getErpTxt().size() > 0))
        {
        	txtPanel.setInitialMessageText(selectedSmData.getErpTxt());
        }
        txtPanel.setVisible(true);    	
    }
    
    /**
     * Each label gets its own instance. Only mousePressed reacts, and it tells the two labels
     * apart by comparing the event source with the label fields.
     */
    class LabelMouseListener implements MouseListener{        

        @Override
        public void mouseClicked(MouseEvent e) {}

        @Override
        public void mouseEntered(MouseEvent e) {}

        @Override
        public void mouseExited(MouseEvent e) {}

        @Override
        public void mouseReleased(MouseEvent e) {}

        @Override
        public void mousePressed(MouseEvent e) {  
        	
            // a double click opens the text dialog of the clicked label
            if(e.getClickCount() == 2) {
                // The source is compared by reference, so a press on any other component that
                // shares this listener does nothing.
                if (e.getSource() == lblErpText)
                {                	
                	processErpText();
                }
                else if (e.getSource() == lblText)
                {
                	processUserText();
                }                               
            }
        }
    }

	
}

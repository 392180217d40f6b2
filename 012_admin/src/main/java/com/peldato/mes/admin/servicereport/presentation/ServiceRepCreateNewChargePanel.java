package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Dialog panel to create a new charge for new position.
 */
public class ServiceRepCreateNewChargePanel extends GuiDialog  
{
	//-------------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------------

	/** serialVersionUID */
	private static final long serialVersionUID = -2243483693464958239L;
	
	private GuiButton cancelButton;
	private GuiButton okButton;
	private GuiActionId createWo;
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel dataPanel;
	private GuiTextField txtChargeNew;
	private ServiceRepMainPanel mainPanel;
	public GuiCheckBox generateWO;
	private GloAdisDO adisDo;
	private BdeVAuftDO vAuftDo;
	
	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	/**
	 * Constructor.
	 */
	public ServiceRepCreateNewChargePanel(ServiceRepMainPanel mainPanel, GloAdisDO adisDo)
	{
		// The dialog is parented to the main panel's workplace frame so it stays on top of it
		// while modal.
		super(mainPanel.getWorkplaceFrame());
		LogHandler.debug("Calling ServiceRepCreateNewChargePanel");
		
		// adisDo must be set before initialize(), which reads its part number for the title text.
		this.adisDo = adisDo;
		this.mainPanel = mainPanel; 
		initialize();
	}

	/**
	 * Panel initializing.
	 */
	@SuppressWarnings("unused")
	private void initialize()
	{
		LogHandler.debug("ServiceRepCreateNewChargePanel.initialize()");
		
		// Buttons
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		// The OK button fires the create-order action id, not the standard OK id; doAction matches
		// on getCreateWo().
		GuiAction actOk = getOkButton().createAddAction(getCreateWo(), this);
		
		addButton(actCancel);
		addButton(actOk);

		// data fields
		add(getDialogDataPanel());
		// generateWO and txtChargeNew are first built by getDialogDataPanel() in the line above;
		// calling these before add() would hit null fields.
		generateWO.setSelected(true);
		// The checkbox starts selected, so the manual order field starts disabled to match;
		// doAction keeps the two in step afterwards.
		txtChargeNew.setEnabled(false);
		txtChargeNew.setMandatory(true);
		
		setTitle(ResourcePool.getInstance().getString(56443));		
		setTitleText(ResourcePool.getInstance().getMessage(73860, adisDo.getArtikel()));		
		// Modal, so setVisible(true) in the caller blocks until dispose() and getSelectedVAuft()
		// can then be read.
		setModal(true);
		setSize(new Dimension(350, 200));
	}
	
	/**
	 * Define data panel for this dialog.
	 * 
	 * @return dialogPanel
	 */
	private GuiGridBagPanel getDialogDataPanel()
	{
		if(dialogPanel == null)
		{
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(getDataPanel(),
					dialogPanel.weight(1.0, 0.0));
		}
		return dialogPanel;
	}

	/**
	 * Define data panel for this dialog.
	 * 
	 * @return dataPanel
	 */
	private GuiGridBagPanel getDataPanel()
	{
		if(dataPanel == null)
		{
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(new GuiLabelComponent(73964,
					getTxtChargeNew()), dataPanel.fill(2).weight(1.0, 0.0));
			
			dataPanel.add(new GuiLabelComponent(73965,
					getGenerateWOCheckBox()));
		}
		return dataPanel;
	}
	
	/**
	 * Get the check box to generate the repair order number automatically.
	 * @return generateWO
	 */
	private GuiCheckBox getGenerateWOCheckBox()
	{
		if(generateWO == null)
		{
			// Selecting or clearing the box sends SELECT_ACTION to doAction, which toggles the
			// manual order field.
			generateWO = new GuiCheckBox(0);
			generateWO.createAddAction(GuiCheckBox.SELECT_ACTION, this);
		}
		return generateWO;
	}
	
	/**
	 * Get <code>GuiActionId</code> for creating repair order.
	 * 
	 * @return createWo
	 */
	private GuiActionId getCreateWo()
	{ 
		if(createWo == null)
		{
			createWo = new GuiActionId(56553);
		} 
		return createWo; 
	} 
	/**
	 * Get button for cancel dialog.
	 * @return cancelButton
	 */
	private GuiButton getCancelButton()
	{
		if(cancelButton == null)
		{
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}
	
	/**
	 * Get the button that will create a new BDE_WO object
	 * @return okButton
	 */
	private GuiButton getOkButton()
	{
		if(okButton == null)
		{
			okButton = new GuiButton();
		}
		return okButton;
	}
	
	/**
	 * Get the field, to define the new repair order of the part.
	 * @return txtChargeNew
	 */
	private GuiTextField getTxtChargeNew()
	{	
		if(txtChargeNew == null)
		{
			txtChargeNew = new GuiTextField();
		}
		return txtChargeNew;
	}
	

	/**
	 * Get the created work order.
	 * @return <code>BdeVAuftDO</code>
	 */
	public BdeVAuftDO getSelectedVAuft()
	{
		// Null after cancel or before any order was created; callers test for null.
		return vAuftDo;
	}


	/**
	 * Action processing. (Design pattern COMMAND)
	 * 
	 * @param action .
	 */
	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(GuiCheckBox.SELECT_ACTION))
		{
			if(generateWO.isSelected())
			{
				txtChargeNew.setEnabled(false);
			}
			if(!generateWO.isSelected())
			{
				txtChargeNew.setEnabled(true);
			}
		}
		
		if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
			// Cancel clears any earlier result so the caller sees no order.
			vAuftDo = null;
			dispose();
		}
		
		if (action.getActionId().equals(getCreateWo()))
		{
			String workOrder = "";
			// In auto mode an empty order string is passed, and the service generates the number.
			if(generateWO.isSelected())
			{
				// create the new, automatically generated order number
				vAuftDo = mainPanel.getServices().createRepWorkOrderForPart(adisDo.getObjectId(), workOrder);
			}
			else
			{
				// create order number from user's field entry
				try
				{
					workOrder = getTxtChargeNew().getValue();
				}
				catch(Throwable th)
				{				
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
					// On a failed read of the field the dialog stays open and no order is created.
					return;
				}
				vAuftDo = mainPanel.getServices().createRepWorkOrderForPart(adisDo.getObjectId(), workOrder);
			}
			
			// Closing here releases the modal caller, which then reads vAuftDo.
			dispose();
		}
		
	}
}

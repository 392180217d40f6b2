package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.bom.SkslChooserDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Dialog panel to enter the serial number of a part for a new position.
 */
public class ServiceRepCreatePartSnrExtPanel extends GuiDialog
{
	//-------------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------------

	/** serialVersionUID */
	private static final long serialVersionUID = 1773179862364747296L;

	/* these are the components of the dialog */
	private ServiceRepMainPanel mainPanel;
	private GuiGridBagPanel dataPanel;
	private GuiTextField txtSnr;
	private GuiButton btnCancel;
	private GuiButton btnOk;
	private GloAdisDO selectedAdisDo; 
	private ServiceMessageData smData;
	private BdeVAuftDO selCharge;
	private StkHeader selStkHeader;
	
	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	/**
	 * Constructor.
	 */
	public ServiceRepCreatePartSnrExtPanel(ServiceRepMainPanel mainPanel, ServiceMessageData smData)
	{
		// Unlike the sibling dialogs, this takes the frame from the services object of the main
		// panel.
		super(mainPanel.getServices().getWorkplaceFrame());
		LogHandler.debug("Calling ServiceRepCreatePartSnrExtPanel");
		
		this.mainPanel = mainPanel;
		// smData is only passed through to createNewPositionWithAdisData after OK.
		this.smData = smData;
		initialize();
	}

	/**
	 * Panel initializing.
	 */
	private void initialize()
	{
		LogHandler.debug("ServiceRepCreatePartSnrExtPanel.initialize()");
		
		/* fields to call data panel */
		add(getDataPanel());

		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(actSave);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);
		
		setTitleText(73772);
		setTitle(ResourcePool.getInstance().getString(73771));
		setModal(true);
		setSize(new Dimension(350, 200));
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
			dataPanel.add(new GuiLabelComponent(73611,
					this.getTxtSnrNo()), 
					dataPanel.weight(1.0, 0.0).fill(2));
		}
		return dataPanel;
	}

	/**
	 * Get the serial no textfield belonging to this dialog.
	 * 
	 * @return txtSnrNo
	 */
	public GuiTextField getTxtSnrNo()
	{
		if(txtSnr == null)
		{
			txtSnr = new GuiTextField();
		}
		return txtSnr;
	}

	/** 
	 * Get button for cancel dialog.
	 * @return btnCancel
	 */
	public GuiButton getCancelButton()
	{
		if(btnCancel == null)
		{
			btnCancel = new GuiButton();
		}
		return btnCancel;
	}

	/**
	 * Get accept button.
	 * @return btnOk
	 */
	public GuiButton getOkButton()
	{
		if(btnOk == null)
		{
			btnOk = new GuiButton();
		}
		return btnOk;
	}

	/**
	 * 
	 * @return mainPanel
	 */
	public ServiceRepMainPanel getMainPanel()
	{
		return mainPanel; 
	}
	
	//---------------------------------------------------------------------------------
	
	/**
	 * Open the dialog for selecting the correct charge if there is more than 
	 * one charge for the serial number. 
	 * 
	 * @param chargeList list of charges for the serial number
	 * @return true if a part was found for the selected charge
	 */
	private boolean callSnrSelectionDialog(List<GloChargeSnrWithBdeChargeJoinObject> chargeList)
	{
		/* call dialog */	
		ServiceRepSelectSnrPanel snrPanel = new ServiceRepSelectSnrPanel(mainPanel, chargeList);
		snrPanel.setVisible(true);

		/* get the results */	
		GloChargeSnrWithBdeChargeJoinObject selChargeSnr = snrPanel.getSelectedChargeSnr();
		// A null selection means the user cancelled the chooser; selectedAdisDo is then left
		// unchanged.
		if(selChargeSnr != null)
		{
			/* get the part information for the selected charge */	
			GloAdisDO adisDo = mainPanel.getServices().getPartForObjectId(selChargeSnr.getChargeObjectId());
			// A charge with no part record counts as not found and the dialog stays open.
			if(adisDo != null)
			{
				selectedAdisDo = adisDo;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Get the part data for the entered serial number. If there is more than one
	 * charge for the serial number the user selects the right one. If the serial
	 * number is unknown the user may select part, BOM and charge for a new serial
	 * number.
	 * 
	 * @return true if the part data is known
	 */
	private boolean processSnr()
	{
		LogHandler.debug("ServiceRepCreatePartSnrExtPanel.processSnr()");
		
		/* check serial number for information */	
		String snrExt = getTxtSnrNo().getValue();
		// An empty or null entry shows a warning instead of querying the service.
		if((snrExt != null) && (snrExt.length() > 0))
		{
			/* get chargesnr objects for the serial number */	
			List<GloChargeSnrWithBdeChargeJoinObject> chargeSnrList = mainPanel.getServices().getChargeSnrForSnrExt(getTxtSnrNo().getValue());
			if((chargeSnrList != null) && (chargeSnrList.size() > 0))
			{
				// Exactly one charge is taken directly; only several charges need the user to
				// choose.
				if(chargeSnrList.size() == 1)
				{
					/* get one charge for the serial number */
					GloChargeSnrWithBdeChargeJoinObject chargeSnrDo = chargeSnrList.get(0);
					// A null list element or a charge without part data falls through to the final
					// return false.
					if(chargeSnrDo != null)
					{
						/* get the part information for this charge */	
						GloAdisDO adisDo = mainPanel.getServices().getPartForObjectId(chargeSnrDo.getChargeObjectId());
						if(adisDo != null)
						{
							selectedAdisDo = adisDo;
							return true;
						}
					}
				}
				else if(chargeSnrList.size() > 1)
				{
					/* if there are more then one charge for the serial number call the selection dialog */	
					return callSnrSelectionDialog(chargeSnrList);
				}
				else
				{
					return false;
				}
			}
			else
			{
				/* serial number is unknown */	
				LogHandler.debug("Serial number not known!");
				// An unknown serial number may be registered as new only after the user confirms.
				GuiAction confirmAction = MesOptionPane.showConfirmDialog(this,
						73861);
				// Compared by reference, so only the exact YES action id object counts as
				// confirmation.
				if(confirmAction.getActionId() == GuiButton.YES_ACTION_ID)
				{
					/* select the part data for the new serial number */	
					return createNewSnr(snrExt);
				}
				return false;
			}
		}
		else
		{
			/* serial number field is empty */
			LogHandler.debug("No serial number input!");
			MesOptionPane.showWarnDialog(this, 73695,
					new ResourceString(73696));
			return false;
		}

		// Reached when the single-charge path finds no part data.
		return false;
	}
	

	/**
	 * This method is called, when the serial number was not found in the database. 
	 * 
	 * @param snrExt
	 * @return true if part, BOM and charge were selected
	 */
	private boolean createNewSnr(String snrExt)
	{
		// call dialog to select the part number		
		ServiceRepPartSelectionPanel partSelectionPanel = new ServiceRepPartSelectionPanel(mainPanel);
	
		// Each chooser is modal; setVisible returns once the user closed it, and a null result at
		// any step aborts the whole flow.
		partSelectionPanel.setVisible(true);

		// get part object 
		GloAdisDO selAdis = partSelectionPanel.getSelectedAdisDo();
		
		if(selAdis != null)
		{
			// call stk dialog to choose SKSL
			SkslChooserDialog skslChooser = new SkslChooserDialog(
					MesContext.instance().getWerkId(), selAdis.getArtikel(), SkslChooserDialog.MODE_SKSL, false, false);
			
			skslChooser.setVisible(true);
			
			// get selected stk
			selStkHeader = skslChooser.getSelectedSksl();
			if(selStkHeader != null)
			{
				// call dialog to select charge to create snr
				ServiceRepCreateSelectChargePanel chargePanel = new ServiceRepCreateSelectChargePanel(mainPanel, selAdis);
				
				chargePanel.setVisible(true);
				
				// get selected charge
				selCharge = chargePanel.getSelectedCharge();
				if(selCharge != null)
				{
					// store selected obj to be handled in calling class 
					this.selectedAdisDo = selAdis;
					return true;
				}				
			}
		}		
		return false;
	}
	
	/**
	 * Get the part data for the entered serial number and show errors to the user.
	 * 
	 * @return true if the part data is known
	 */
	private boolean getPartObject()
	{
		LogHandler.debug("ServiceRepCreatePartSnrExtPanel.getPartObject()");
		
		try
		{
			// Any service failure is shown to the user and treated as "part unknown", keeping the
			// dialog open.
			return processSnr();
		}
		catch(Exception e)
		{
			LogHandler.error("ServiceRepCreatePartSnrExtPanel.getPartObject() failed!");
			MesOptionPane.showException(this, e);
			return false;
		}
	}

	/**
	 * Action processing.
	 * 
	 * @param action .
	 */
	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			if(getPartObject())
			{
				// The dialog is closed before the new position is created; the text field value is
				// still readable afterwards.
				dispose();
				// part data known call method, to create new meldung
				mainPanel.createNewPositionWithAdisData(selectedAdisDo, smData, 
						this.getTxtSnrNo().getValue(), selCharge, selStkHeader);
			}
		}

		/* click on the cancel button, kill the dialog */
		if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
			dispose();
		}
	}
}

package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * Dialog to select or create a repair work order for a part.
 */
public class ServiceRepCreateSelectChargePanel extends GuiDialog
{
	//-------------------------------------------------------------------------
	// Attributes
	//-------------------------------------------------------------------------
	
	/** serialVersionUID */
	private static final long serialVersionUID = 6700218340590806311L;
	
	/* these are the components of the dialog */
	private GuiButton newButton;
	private GuiButton okButton;
	private GuiButton cancelButton;
	private GuiAction acNew;
	private GuiActionId idNew;
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel dataPanel;
	private MesPartNoField txtPart;
	private MesChargeExtField txtChargeExt;
	private EasyWorksDefaultTable woTable;
	private ServiceRepChargeTableColumnModel woTableColumnModel;
	private ServiceRepChargeTableModel woTableModel;
	private JScrollPane scrollPane;
	/**
	 * mainPanel and adisDo are final; adisDo may be null, which disables loading and leaves the
	 * part field empty.
	 */
	private final ServiceRepMainPanel mainPanel;
	private MesLoadButton btnLoadData;
	private BdeVAuftDO selectedCharge;
	private final GloAdisDO adisDo;
	
	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	/**
	 * Constructor.
	 */
	public ServiceRepCreateSelectChargePanel(ServiceRepMainPanel mainPanel, GloAdisDO adisDo)
	{
		super(mainPanel.getWorkplaceFrame());
		LogHandler.debug("Calling ServiceRepCreateSelectChargePanel");
		
		this.adisDo = adisDo;
		this.mainPanel = mainPanel; 
		initialize();
	}

	/**
	 * Panel initializing.
	 */
	private void initialize()
	{
		LogHandler.debug("ServiceRepCreateSelectChargePanel.initialize()");
		
		GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		// The New action is created through getAcNew(), which also builds the New button and
		// attaches the action to it.
		addButton(getAcNew());
		addButton(actSave);
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		addButton(actCancel);
		
		// data fields
		add(getDialogDataPanel());

		setTitle(ResourcePool.getInstance().getString(73589));		
		setTitleText(ResourcePool.getInstance().getString(73614));		
		setModal(true);
		setSize(new Dimension(600, 500));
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
			// Only the table row grows vertically; the input rows keep their height.
			dialogPanel.add(getDataPanel(), 
					dialogPanel.fill(1));
			// table panel
			dialogPanel.add(getScrollPane(), 
					dialogPanel.weight(1.0, 1.0).fill(1));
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
			dataPanel = new GuiGridBagPanel(2);
			/* part no fields */
			dataPanel.add(new GuiLabelComponent(getTxtPart()));
			dataPanel.add(new GuiLabel(0));
			dataPanel.add(new GuiLabelComponent(getTxtChargeExt()),
					dataPanel.weight(1.0, 0.0).fill(2));
			dataPanel.add(getLoadDataButton());
		}
		return dataPanel;
	}
	
	/**
	 * Get the table containing the results for the search. 
	 * @return woTable
	 */
	public EasyWorksDefaultTable getWoTable()
	{
		if(woTable == null)
		{
			// The table is tied to the user's person id from the services object.
			woTable = new EasyWorksDefaultTable(getChargeTableColumnModel(), getChargeTableModel(),
					mainPanel.getServices().getPersId());
		}
		return woTable;
	}
	
	/**
	 * Return the table model for the charge data table. 
	 * @return woTableModel
	 */
	public ServiceRepChargeTableModel getChargeTableModel()
	{
		if(woTableModel == null)
		{
			woTableModel = new ServiceRepChargeTableModel();
		}
		return woTableModel;
	}
	
	/**
	 * Return the column model for the charge data table. 
	 * @return woTableColumnModel
	 */
	private ServiceRepChargeTableColumnModel getChargeTableColumnModel()
	{
		if(woTableColumnModel == null)
		{
			woTableColumnModel = new ServiceRepChargeTableColumnModel();
		}
		return woTableColumnModel;
	}
	
	/**
	 * Get <code>GuiButton</code> for creating new work order.
	 * 
	 * @return newButton
	 */
	private GuiButton getNewButton()
	{ 
		if(newButton == null)
		{ 
			newButton = new GuiButton(72754);
			newButton.addAction(getAcNew());			
		} 
		return newButton; 
	} 
	
	/**
	 * Get <code>GuiActionId</code> for creating new work order.
	 * 
	 * @return idNew
	 */
	private GuiActionId getIdNew()
	{ 
		if(idNew == null)
		{
			idNew = new GuiActionId(56443);
		} 
		return idNew; 
	} 
	
	/**
	 * Get <code>GuiAction</code> for creating new work order.
	 * 
	 * @return acNew
	 */
	private GuiAction getAcNew()
	{ 
		if(acNew == null)
		{
			// Creating the action through the button ties both together; getNewButton() and
			// getAcNew() call each other only while the other is already being set up.
			acNew = getNewButton().createAction(getIdNew(), this);
		} 
		return acNew; 
	} 
	
	/**
	 * Return button to load data from repair order table. 
	 * 
	 * @return btnLoadData
	 */
	public MesLoadButton getLoadDataButton()
	{
		if(btnLoadData == null)
		{
			btnLoadData = new MesLoadButton();
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnLoadData;
	}
	
	/**
	 * Get accept button.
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
	 * Get the scroll pane for the table. 
	 * @return scrollPane
	 */
	private JScrollPane getScrollPane()
	{
		if(scrollPane == null)
		{
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getWoTable());
		}
		return scrollPane;
	}
	
	/**
	 * Get the field for the charge external id.
	 * @return txtChargeExt
	 */
	private MesChargeExtField getTxtChargeExt()
	{
		if(txtChargeExt == null)
		{
			txtChargeExt = new MesChargeExtField();
		}
		return txtChargeExt;
	}
	
	/**
	 * Get the field for the part number.
	 * @return txtPart
	 */
	private MesPartNoField getTxtPart()
	{
		if(txtPart == null)
		{
			txtPart = new MesPartNoField();
			txtPart.setEditable(false);
			if(adisDo != null)
			{
				txtPart.setValue(adisDo.getArtikel());
			}
		}
		return txtPart;
	}
	
	/**
	 * Set charge as selected object. 
	 * @return index of selected row
	 */
	private int setSelectedWoObject()
	{
		// Uses the sorted row index so a sorted table still maps to the right model record.
		int selRow = getWoTable().getSelectedRowSorted();
		// -1 means no row selected; selectedCharge is then left as it was.
		if(selRow > -1)
		{
			BdeVAuftDO chargeDo = getChargeTableModel().getRecord(selRow);
			selectedCharge = chargeDo;
		}
		return selRow;
	}
	
	/**
	 * Get selected charge.
	 * @return <code>BdeVAuftDO</code>
	 */
	public BdeVAuftDO getSelectedCharge()
	{
		return selectedCharge;
	}
	
	
	/**
	 * Defines the processing states of the work orders to load. 
	 * @return list of bea states
	 */
	private List<BdeChargeDO.BEASTATUS> getWoBeaStates()
	{
		// Only created, started and stopped orders are loaded into the table.
		List<BdeChargeDO.BEASTATUS> beaStates = new ArrayList<BdeChargeDO.BEASTATUS>();
		beaStates.add(BdeChargeDO.BEASTATUS.CREATED);
		beaStates.add(BdeChargeDO.BEASTATUS.STARTED);
		beaStates.add(BdeChargeDO.BEASTATUS.STOPPED);
		
		return beaStates;
	}
	
	/**
	 * Action processing.
	 * 
	 * @param action .
	 */
	public void doAction(GuiAction action)
	{
		if(action.getActionId().equals(getIdNew()))
		{
			/* event for new repair order */
			ServiceRepCreateNewChargePanel chargePanel = new ServiceRepCreateNewChargePanel(mainPanel, adisDo);
			
			chargePanel.setVisible(true);
			
			/* get the new created work order */
			BdeVAuftDO newVAuftDo = chargePanel.getSelectedVAuft();
			if(newVAuftDo != null)
			{
				/* write the new vAuftDo in the model */
				List<BdeVAuftDO> chargeDoList = new ArrayList<BdeVAuftDO>();
				chargeDoList.add(newVAuftDo);
				// A newly created order replaces the table content so it is the only row the user
				// can pick.
				getChargeTableModel().setData(chargeDoList);
			}
		}
		
		if(action.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			int i = setSelectedWoObject();
			// OK without a selected row shows a hint and keeps the dialog open.
			if(i <= -1)
			{
				/* no charge selected */
				GuiOptionPane.showInfoDialog (this, 73966);
				return;				
			}
			
			dispose();
		}
		
		/* click on the cancel button, kill the dialog */
		if(action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
			dispose();
		}
		
		if(action.getActionId().equals(MesLoadButton.LOAD_ACTION))
		{
			/* load the repair orders into the table */
			String workOrder = getTxtChargeExt().getValue();
			
			// Loading needs both a part and a non-empty order filter; otherwise the table is left
			// unchanged. workOrder is assumed not null here.
			if(adisDo != null && workOrder.length() > 0)
			{
				/* call services methode */
				List<BdeVAuftDO> vAuftList = mainPanel.getServices()
				.readRepOrder("", adisDo.getArtikel(), workOrder, 
						"", "",
						getWoBeaStates(), MesContext.instance().getWerkId());
				
				// A null result leaves the previous table content in place, while an empty list
				// clears the table.
				if(vAuftList != null)
				{
					List<BdeVAuftDO> chargeDoList = new ArrayList<BdeVAuftDO>();
					for(int i = 0; i < vAuftList.size(); i++)
					{
						chargeDoList.add(vAuftList.get(i));
					}
					getChargeTableModel().setData(chargeDoList);
				}
			}
		}
	}
}

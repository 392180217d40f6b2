/*
 * Dialog for choosing one part: the user enters a part number, the Load button fills a
 * single-selection table from the services' part lookup, and OK stores the selected row before
 * closing. Cancel closes without storing anything, so getSelectedAdisDo then returns whatever was
 * stored before, which is null for a new dialog. The owning main panel supplies the owner frame,
 * the services for the lookup and the id passed to the table. All three buttons report to doAction
 * on this dialog.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ServiceRepPartSelectionPanel extends GuiDialog
{
	private static final long serialVersionUID = -1961815875133380170L;
	//Panels and tables
	private GuiGridBagPanel dataPanel;
	private GuiGridBagPanel searchPanel;
	private JScrollPane partTablePanel;
	private EasyWorksDefaultTable partTable;
	//Table model and columns
	private ServiceRepPartTableModel partTableModel;
	private ServiceRepPartTableColumnModel partTableColumnModel;
	//Fields and buttons
	private MesPartNoField txtPartField;
	private GuiButton btnCancel;
	private GuiButton btnOk;
	private MesLoadButton btnSearchPart;
	//Data
	private GloAdisDO selAdisDo;
	
	private ServiceRepMainPanel mainPanel;
	
	public ServiceRepPartSelectionPanel(ServiceRepMainPanel mainPanel)
	{
		// The main panel's frame becomes the owner window of this dialog.
		super(mainPanel.getWorkplaceFrame());
		LogHandler.debug("Calling ServiceRepPartSelectionPanel");
		// Must be set before initialize, because building the table reads mainPanel.getServices().
		this.mainPanel = mainPanel;
		this.initialize();
	}
	
	private void initialize()
	{
		LogHandler.debug("ServiceRepPartSelectionPanel.initialize()");
		this.add(this.getDataPanel());
		// Both actions are registered with this dialog as handler, so their ids arrive in
		// doAction.
		GuiAction actSave = this.getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
		this.addButton(actSave);
		GuiAction actCancel = this.getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		this.addButton(actCancel);
		this.setTitleText(73637);
		this.setTitle(ResourcePool.getInstance().getString(73636));
		this.setModal(true);
		this.setSize(new Dimension(400, 400));
	}
	
	private GuiGridBagPanel getDataPanel()
	{
		if (this.dataPanel == null)
		{
			// One-column grid: the search row only stretches horizontally, and the table takes all
			// remaining space in both directions.
			this.dataPanel = new GuiGridBagPanel(1);
			this.dataPanel.add(this.getSearchPanel(), this.dataPanel.fill(GridBagConstraints.HORIZONTAL));
			this.dataPanel.add(this.getPartTablePanel(), this.dataPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}
		return this.dataPanel;
	}
	
	private GuiGridBagPanel getSearchPanel()
	{
		if (this.searchPanel == null)
		{
			// Two columns: the part number field stretches with the width, while the load button
			// keeps its own size.
			this.searchPanel = new GuiGridBagPanel(2);
			this.searchPanel.add(new GuiLabelComponent(this.getTxtPartField()), this.searchPanel.weight(1.0, 0.0).fill(GridBagConstraints.HORIZONTAL));
			this.searchPanel.add(this.getSearchButton(), this.searchPanel.weight(0.0, 0.0).fill(GridBagConstraints.NONE));
		}
		return this.searchPanel;
	}
	
	private JScrollPane getPartTablePanel()
	{
		if (this.partTablePanel == null)
		{
			this.partTablePanel = new JScrollPane();
			this.partTablePanel.setViewportView(this.getPartTable());
		}
		return this.partTablePanel;
	}
	
	private EasyWorksDefaultTable getPartTable()
	{
		if (this.partTable == null)
		{
			this.partTable = new EasyWorksDefaultTable(this.getPartTableColumnModel(), this.getPartTableModel(), this.mainPanel.getServices().getPersId());
			// Single selection guarantees that OK resolves to at most one part.
			this.partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return this.partTable;
	}
	
	private ServiceRepPartTableModel getPartTableModel()
	{
		if (this.partTableModel == null)
		{
			// The table model stays empty until the first search fills it.
			this.partTableModel = new ServiceRepPartTableModel(null);
		}
		return this.partTableModel;
	}
	
	private ServiceRepPartTableColumnModel getPartTableColumnModel()
	{
		if (this.partTableColumnModel == null)
		{
			this.partTableColumnModel = new ServiceRepPartTableColumnModel();
		}
		return this.partTableColumnModel;
	}
	
	public MesPartNoField getTxtPartField()
	{
		if (this.txtPartField == null)
		{
			this.txtPartField = new MesPartNoField();
		}
		return this.txtPartField;
	}
	
	public MesLoadButton getSearchButton() 
	{
		if (btnSearchPart == null) 
		{
			btnSearchPart = new MesLoadButton();
			// The load action is routed to doAction, where it starts the part lookup.
			btnSearchPart.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return btnSearchPart;
	}
	
	public GuiButton getCancelButton()
	{
		if (this.btnCancel == null)
		{
			this.btnCancel = new GuiButton();
		}
		return this.btnCancel;
	}
	
	public GuiButton getOkButton()
	{
		if (this.btnOk == null)
		{
			this.btnOk = new GuiButton();
		}
		return this.btnOk;
	}
	
	@Override 
	public void doAction(GuiAction action)
	{
		// The three ids are checked one after another; for OK, the selection is stored before
		// dispose closes the dialog.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION))
		{
			this.setPartTableForPartNo();
		}
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID))
		{
			this.setSelectedPart();
			this.dispose();
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
		{
			this.dispose();
		}
	}
	
	private void setPartTableForPartNo()
	{
		LogHandler.debug("ServiceRepPartSelectionPanel.setPartTableForPartNo()");
		try
		{
			String partNo = this.getTxtPartField().getValue();
			// The field value is passed to the lookup unchanged, and the returned list replaces
			// the whole table content.
			List<GloAdisDO> partList = this.mainPanel.getServices().getPartForPartNo(partNo);
			this.getPartTableModel().setData(partList);
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepPartSelectionPanel.setPartTableForPartNo() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	private void setSelectedPart()
	{
		LogHandler.debug("ServiceRepPartSelectionPanel.setSelectedPart()");
		try
		{
			int selRow = this.getPartTable().getSelectedRowSorted();
			// With no selected row, selAdisDo keeps its earlier value, which stays null unless a
			// row was stored before.
			if (selRow > -1)
			{
				GloAdisDO adisDo = this.getPartTableModel().getRecord(selRow);
				this.selAdisDo = adisDo;
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepPartSelectionPanel.setSelectedPart() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public GloAdisDO getSelectedAdisDo()
	{
		LogHandler.debug("ServiceRepPartSelectionPanel.getSelectedAdisDo()");
		// Returns null if the dialog was cancelled or closed with no row selected.
		return this.selAdisDo;
	}
}

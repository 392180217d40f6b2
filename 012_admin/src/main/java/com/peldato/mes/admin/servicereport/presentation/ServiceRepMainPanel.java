/*
 * Admin screen for service messages: a search table lists messages, and a description area shows
 * the positions and charges of the current selection. Users with edit permission can create
 * messages and positions and can start, end or abort a position. Every change goes through the
 * shared services object and then calls reloadData, which refills the search table and clears both
 * description tables. The split panel is built lazily and reused by every accessor. Failures are
 * logged and passed to MesExceptionHandler rather than rethrown, so callers see null or no change.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.mes.admin.workorder.presentation.MesAdminOrderPanel;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.servicemessage.domain.ServiceMessageData;
import com.peldato.mes.core.servicemessage.domain.ServiceMessagePosData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Frame;
import java.util.List;
import java.util.Vector;

public class ServiceRepMainPanel extends MesAdminOrderPanel implements CoreElementProducer
{

	private static final long serialVersionUID = 7529933472651258977L;
	//Splitpanel
	private ServiceRepSplitPanel splitPanel;
	//Services
	private ServiceRepServices services;
	//Permissions
	public boolean b_sm_edit;
	//View mode
	public static int VIEW = 0;
	/**
	 * Mode values handed to the create/edit dialogs; in this class only NEW changes behaviour, by
	 * forcing a reload after a position dialog closes.
	 */
	public static int EDIT = 1;
	public static int NEW = 2;
	
	public ServiceRepMainPanel()
	{
		// The second number is the same resource key that printServiceRepTable and produceElement
		// use as the export title.
		super(77533, 73581);
	}
	
	@Override
	public boolean mesHasPermission()
	{
		// Governs whether the screen may be shown at all; editing is checked separately through
		// b_sm_edit.
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_SHOW);
	}
	
	/**
	 * Services and the edit flag are set before the split panel is added, so both exist once the
	 * child panels are built.
	 */
	protected void mesInitialize()
	{
		LogHandler.debug("ServiceRepMainPanel.initialize()");
		this.services = new ServiceRepServices();
		this.setPermissions();
		this.add(this.getSplitPanel());
	}
	
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite)
	{
		// A site change only triggers a reload; the current selection is dropped along with the
		// description tables.
		this.reloadData();
	}
	
	public ServiceRepSplitPanel getSplitPanel()
	{
		LogHandler.debug("ServiceRepMainPanel.getSplitPanel()");
		// Every accessor in this class goes through here, so the whole screen shares one split
		// panel instance.
		if (this.splitPanel == null)
		{
			this.splitPanel = new ServiceRepSplitPanel(this);
		}
		return this.splitPanel;
	}
	
	private void setPermissions()
	{
		LogHandler.debug("ServiceRepMainPanel.setPermissions()");
		// Read only once, at initialization; a permission change takes effect only when the panel
		// is initialized again.
		this.b_sm_edit = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_EDIT);
	}
	
	public ServiceRepServices getServices()
	{
		return this.services;
	}
	
	public Frame getWorkplaceFrame()
	{
		return MesContext.instance().getFrame();
	}
	
	public void loadServiceMessageSearchData()
	{
		LogHandler.debug("ServiceRepMainPanel.loadServiceMessageSearchData()");
		try
		{
			// The data panel supplies the message list from its current search input, and the
			// result replaces the table's contents.
			ServiceRepSearchTableModel searchTableModel = this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTableModel();
			List<ServiceMessageData> smList = this.getSplitPanel().getServiceRepSearchPanel().getServiceRepDataPanel().getSearchData();
			searchTableModel.setData(smList);
			//Reset description panel
			this.getSplitPanel().getServiceRepDescPanel().getServiceRepDescSnrTablePanel().setPosData(null);
			this.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel().setChargeData(null);
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.loadServiceMessageSearchData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public ServiceMessageData getSelectedServiceMessageData()
	{
		LogHandler.debug("ServiceRepMainPanel.getSelectedServiceMessageData()");
		try
		{
			ServiceMessageData smData = null;
			ServiceRepSearchTablePanel searchTablePanel = this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel();
			// A value of -1 means no row is selected and yields null; any other index is passed
			// straight to the model's getRecord.
			int selRow = searchTablePanel.getSearchTable().getSelectedRowSorted();
			if (selRow > -1)
			{
				smData = searchTablePanel.getSearchTableModel().getRecord(selRow);
			}
			return smData;
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.getSelectedServiceMessageData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		// Reached only after a handled failure, so callers cannot tell it apart from "nothing
		// selected".
		return null;
	}
	
	public ServiceMessagePosData getSelectedServiceMessagePosData()
	{
		LogHandler.debug("ServiceRepMainPanel.getSelectedServiceMessagePosData()");
		try
		{
			ServiceMessagePosData posData = null;
			ServiceRepDescSnrTablePanel searchTablePanel = this.getSplitPanel().getServiceRepDescPanel().getServiceRepDescSnrTablePanel();
			int selRow = searchTablePanel.getPosTable().getSelectedRowSorted();
			if (selRow > -1)
			{
				posData = searchTablePanel.getSnrTableModel().getRecord(selRow);
			}
			return posData;
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.getSelectedServiceMessageData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		return null;
	}
	
	public void abortServiceMessagePos()
	{
		LogHandler.debug("ServiceRepMainPanel.abortServiceMessagePos()");
		try
		{
			// Without edit permission the user gets a warning dialog; the missing-selection cases
			// below only write to the log and give no visible feedback.
			if (this.b_sm_edit)
			{
				//Get selected Serivce Message
				ServiceMessagePosData smPosData = this.getSelectedServiceMessagePosData();
				//Abort Service Message Position
				if (smPosData != null)
				{
					// A selected row may wrap no position object; its id is needed for the service
					// call.
					if (smPosData.getServiceMessagePos() != null)
					{
						// The service works by id; the reload afterwards refills messages and
						// clears the position table, so the user must select again.
						this.getServices().abortServiceMessagePos(smPosData.getServiceMessagePos().getId());
						//Reload data
						this.reloadData();
					}
					else
					{
						LogHandler.error("ServiceRepMainPanel.abortServiceMessagePos() failed! Selected data contains no Service Message or Service Message = null!");
					}
				}
				else
				{
					LogHandler.error("ServiceRepMainPanel.abortServiceMessagePos() failed! No data selected or selected data = null!");
				}
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.abortServiceMessagePos() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void endServiceMessagePos()
	{
		LogHandler.debug("ServiceRepMainPanel.endServiceMessagePos()");
		try
		{
			if (this.b_sm_edit)
			{
				//Get selected Serivce Message
				ServiceMessagePosData smPosData = this.getSelectedServiceMessagePosData();
				//End Service Message Position
				if (smPosData != null)
				{
					if (smPosData.getServiceMessagePos() != null)
					{
						// Same checks and reload as abortServiceMessagePos; only the service call
						// differs.
						this.getServices().endServiceMessagePos(smPosData.getServiceMessagePos().getId());
						//Reload data
						this.reloadData();
					}
					else
					{
						LogHandler.error("ServiceRepMainPanel.endServiceMessagePos() failed! Selected data contains no Service Message or Service Message = null!");
					}
				}
				else
				{
					LogHandler.error("ServiceRepMainPanel.endServiceMessagePos() failed! No data selected or selected data = null!");
				}
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.endServiceMessagePos() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void startServiceMessagePos()
	{
		LogHandler.debug("ServiceRepMainPanel.startServiceMessagePos()");
		try
		{
			if (this.b_sm_edit)
			{
				//Get selected Serivce Message
				ServiceMessagePosData smPosData = this.getSelectedServiceMessagePosData();
				//Start Service Message Position
				if (smPosData != null)
				{
					if (smPosData.getServiceMessagePos() != null)
					{
						// Same pattern again, calling the start operation on the selected
						// position's id.
						this.getServices().startServiceMessagePos(smPosData.getServiceMessagePos().getId());
						//Reload data
						this.reloadData();
					}
					else
					{
						LogHandler.error("ServiceRepMainPanel.startServiceMessagePos() failed! Selected data contains no Service Message or Service Message = null!");
					}
				}
				else
				{
					LogHandler.error("ServiceRepMainPanel.startServiceMessagePos() failed! No data selected or selected data = null!");
				}
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.startServiceMessagePos() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * 
	 * @param viewMode
	 */
	public void showEditCreateServiceMessageData(int viewMode)
	{
		LogHandler.debug("ServiceRepMainPanel.showEditCreateServiceMessageData()");
		try
		{
			// The current message selection is passed even in NEW mode, so the dialog may receive
			// null or an unrelated record.
			ServiceRepCreateEditMessagePanel msgPanel = new ServiceRepCreateEditMessagePanel(this, viewMode, this.getSelectedServiceMessageData());
			msgPanel.setVisible(true);
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.showEditCreateServiceMessageData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * 
	 * @param viewMode
	 */
	public void showEditCreateServiceMessagePosData(int viewMode)
	{
		LogHandler.debug("ServiceRepMainPanel.showEditCreateServiceMessagePosData()");
		try
		{
			//Get selected Position data
			ServiceMessagePosData posData = this.getSelectedServiceMessagePosData();
			// With no position selected, nothing opens and no message is shown.
			if (posData != null)
			{
				ServiceRepCreateEditMessagePosPanel msgPosPanel = new ServiceRepCreateEditMessagePosPanel(this, posData, viewMode, posData.getServiceMessagePos().getId(), null, null, null, null);
				msgPosPanel.setVisible(true);
				//Reload data of service message for viewMode new
				if (viewMode == NEW)
				{
					this.reloadData();
				}
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.showEditCreateServiceMessagePosData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void showWorkOrdersForServiceMessage()
	{
		LogHandler.debug("ServiceRepMainPanel.showWorkOrdersForServiceMessage()");
		try
		{
			ServiceMessagePosData smData = this.getSelectedServiceMessagePosData();
			// smData is null when no position is selected, the same value
			// loadServiceMessageSearchData uses to reset the charge table.
			this.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel().setChargeData(smData);
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.showWorkOrdersForServiceMessage() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void showSerialnumbersForWorkOrder()
	{
		LogHandler.debug("ServiceRepMainPanel.showSerialnumbersForWorkOrder()");
		try
		{
			//Load charge to show serialnumbers
			ServiceMessageData chargeData = this.getSelectedServiceMessageData();
			this.getSplitPanel().getServiceRepDescPanel().getServiceRepDescSnrTablePanel().setPosData(chargeData);
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.showSerialnumbersForWorkOrder() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 *  Functions for Toolbar 
	 * 
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createServiceReport()
	{
		LogHandler.debug("ServiceRepMainPanel.createServiceReport()");
		try
		{
			// Bound to the toolbar New action; the dialog opens in NEW mode.
			if(this.b_sm_edit)
			{
				this.showEditCreateServiceMessageData(NEW);
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.createServiceReport() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void createNewPosition()
	{
		LogHandler.debug("ServiceRepMainPanel.createNewPosition()");
		try
		{
			if(this.b_sm_edit)
			{
				//Service Message Data
				ServiceMessageData smData = this.getSelectedServiceMessageData();
				// Positions need a parent message; with none selected, the action silently does
				// nothing.
				if (smData != null)
				{
					ServiceRepCreatePartSnrExtPanel panel = new ServiceRepCreatePartSnrExtPanel(this, smData);
					panel.setVisible(true);
				}
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.createNewPosition() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public void createNewPositionWithAdisData(GloAdisDO selectedAdisDo, ServiceMessageData smData, String snr, BdeVAuftDO selCharge, StkHeader stkHeader)
	{
		LogHandler.debug("ServiceRepMainPanel.createNewPositionWithAdisData()");
		try
		{
			if(this.b_sm_edit)
			{
				// smData must carry a service message, since its id becomes the new position's
				// parent; otherwise the resulting exception goes to the handler.
				ServiceRepCreateEditMessagePosPanel msgPosPanel = new ServiceRepCreateEditMessagePosPanel(this, null, NEW, smData.getServiceMessage().getId(), selectedAdisDo, snr, selCharge, stkHeader);
				msgPosPanel.setVisible(true);
			}
			else
			{
				MesOptionPane.showWarnDialog(this.getWorkplaceFrame(), 57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}
		}
		catch (Throwable th)
		{
			LogHandler.error("ServiceRepMainPanel.createNewPositionWithAdisData() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	@MesToolBarListener(MesToolBarAction.Load)
	public void reloadData()
	{
		// Also bound to the toolbar Load action and called after every change and on site switch.
		this.loadServiceMessageSearchData();
	}
	
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint()
	{
		// Printing reuses the export path with a null command, which exportToHtml turns into an
		// empty string.
		this.exportToHtml(null);
	}
	
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String command)
	{
		LogHandler.debug("ServiceRepMainPanel.exportToHtml()");
		// Null becomes "" so printServiceRepTable always receives a non-null command.
		if (command == null)
		{
			this.printServiceRepTable("");
		}
		else
		{
			this.printServiceRepTable(command);
		}
	}
	
	/**
	 * 
	 * @param command
	 */
	private void printServiceRepTable(String command)
	{
		LogHandler.debug("ServiceRepMainPanel.printServiceRepTable()");
		// Without a search table nothing is exported; the text vector handed over starts empty.
		if (this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable() != null)
		{
			Vector<String> textVector = new Vector<String>();
			this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().exportToHtml(command, textVector, ResourcePool.getInstance().getString(73581));
		}
	}

	@Override
	public CoreElement produceElement()
	{
		LogHandler.debug("ServiceRepMainPanel.produceElement()");
		TextBlock textBlock = new TextBlock();
		// With no search table the element is an empty block; otherwise it holds a level-1 title,
		// an empty list, then the table's own element.
		if (this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable() != null)
		{
			final String title = ResourcePool.getInstance().getString(73581);
			textBlock.addElement(new TextTitle(1).addText(title));
			TextList list = new TextList();
			textBlock.addElement(list);
			textBlock.addElement(this.getSplitPanel().getServiceRepSearchPanel().getServiceRepSearchTablePanel().getSearchTable().produceElement());
		}
		return textBlock;
	}
}

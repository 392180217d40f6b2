/*
 * Shows the serial numbers of one serial-number pool in a paged table below a header panel, and
 * adds pool actions to the table's popup menu. setDetailsData stores the pool, resets the header's
 * combo boxes and reloads the table. Most actions call a service fetched through ServiceLocator,
 * or the change-order controller, and then reload the table. valueChanged works out which menu
 * items are enabled from the pool state and the state of each selected row. getDetails records the
 * paging position that nextPage and prevoiusPage build on, together with the search object taken
 * by the last reloadTable, so setDetailsData must run before selection events or paging read
 * snrPoolDO.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.changeorder.presentation.control.ChangeOrderController;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsObject;
import com.peldato.mes.admin.snrpool.domain.SnrPoolDetailsSearchObject;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WarnMessage;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.view.LockInfoDialog;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Class SnrPoolDetailsPanel.
 */
public class SnrPoolDetailsPanel extends GuiSplitPane implements 
	ActionListener, ListSelectionListener, PageingListener {

	/** The Constant serialVersionUID&#160;<b>[n]</b><br/>. */
	private static final long serialVersionUID = -8825157755170207624L;

	/** The snr header panel&#160;<b>[n]</b><br/>. */
	private SnrPoolDetailsHeaderPanel snrHeaderPanel;
	
	/** The snr details table panel&#160;<b>[n]</b><br/>. */
	private SnrPoolDetailsTablePanel snrDetailsTablePanel;
	
	/** The snr pool do&#160;<b>[n]</b><br/>. */
	private GloSnrPoolDO snrPoolDO;
	
	/** The menu item add info&#160;<b>[n]</b><br/>. */
	private GuiMenuItem menuItemAddInfo;
	
	/** The menu item remove snr from pool&#160;<b>[n]</b><br/>. */
	private GuiMenuItem menuItemRemoveSnrFromPool;
	
	/** The menu item lock snr&#160;<b>[n]</b><br/>. */
	private GuiMenuItem menuItemLockSnr;
	
	/** The menu item remove identified flag&#160;<b>[n]</b><br/>. */
	private GuiMenuItem menuItemRemoveIdentifiedFlag;
	
	/** The menu item set identified flag&#160;<b>[n]</b><br/>. */
	private GuiMenuItem menuItemSetIdentifiedFlag;
	/**
	 * Popup item that sends the selected serial-number ids to the change-order controller.
	 * valueChanged enables it only for identified rows of a pool whose charge number is above
	 * zero.
	 */
	private GuiMenuItem menuItemAssignToTargetorder;
	
	/** The snr pool details search object&#160;<b>[n]</b><br/>. */
	private SnrPoolDetailsSearchObject snrPoolDetailsSearchObject;
	
	/** The paging start position&#160;<b>[n]</b><br/>. */
	private int pagingStartPosition = -1;
	
	/** The paging result size&#160;<b>[n]</b><br/>. */
	private int pagingResultSize = -1;
	
	/** The paging has more&#160;<b>[n]</b><br/>. */
	private boolean pagingHasMore;
	
	/**
	 * Receives the serial-number ids in assignSnrToChangeOrder, together with the current pool.
	 */
	ChangeOrderController changeOrderController;
	/**
	 * Instantiates a new snr pool details panel.
	 */
	public SnrPoolDetailsPanel(ChangeOrderController changeOrderController) {
		// The panels are created lazily by their getters. initMenuItems then adds its items to the
		// popup of the table panel that init already built.
		super();
		this.changeOrderController = changeOrderController;
		init();
		initMenuItems();
	}
	
	/**
	 * Inits the.
	 */
	private void init() {
		// Header on top, table below. Creating the table panel here also registers this panel as
		// listener on the table's selection model.
		setTopBottom(getSnrPoolDetailsHeaderPanel(), getSnrPoolDetailsTablePanel());
		// Places the divider at the header's minimum height, so the header shows in full and the
		// table gets the rest of the space.
		setDividerLocation(getSnrPoolDetailsHeaderPanel().getMinimumSize().height);
	}
	
	/**
	 * Inits the menu items.
	 */
	private void initMenuItems() {
		// Every item starts disabled and is only enabled by valueChanged once rows are selected.
		// Each action command string must match a branch in actionPerformed.
		menuItemAddInfo = new GuiMenuItem(70535);
		menuItemAddInfo.addActionListener(this);
		menuItemAddInfo.setActionCommand("addInfo");
		
		menuItemAddInfo.setEnabled(false);
		
		menuItemRemoveSnrFromPool = new GuiMenuItem(73128);
		menuItemRemoveSnrFromPool.addActionListener(this);		
		menuItemRemoveSnrFromPool.setActionCommand("remove");
		menuItemRemoveSnrFromPool.setEnabled(false);
		
		menuItemLockSnr = new GuiMenuItem(68177);
		menuItemLockSnr.addActionListener(this);
		menuItemLockSnr.setActionCommand("lockSnr");
		menuItemLockSnr.setEnabled(false);
		
		menuItemAssignToTargetorder = new GuiMenuItem(81104);
		menuItemAssignToTargetorder.addActionListener(this);
		menuItemAssignToTargetorder.setActionCommand("assignSnr");
		menuItemAssignToTargetorder.setEnabled(false);
		
		menuItemRemoveIdentifiedFlag = new GuiMenuItem(81069);
		menuItemRemoveIdentifiedFlag.addActionListener(this);		
		menuItemRemoveIdentifiedFlag.setActionCommand("removeIdentifiedFlag");
		menuItemRemoveIdentifiedFlag.setEnabled(false);
		
		menuItemSetIdentifiedFlag = new GuiMenuItem(81124);
		menuItemSetIdentifiedFlag.addActionListener(this);
		menuItemSetIdentifiedFlag.setActionCommand("setIdentifiedFlag");
		menuItemSetIdentifiedFlag.setEnabled(false);
		
		// The items go after a separator in the table's existing popup menu, so any entries the
		// table already has stay in place.
		final GuiPopupMenu popup = getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().getPopupMenu();
		popup.addSeparator();		
		popup.add(menuItemAddInfo);
		popup.add(menuItemRemoveSnrFromPool);
		popup.add(menuItemLockSnr);
		popup.add(menuItemRemoveIdentifiedFlag);
		popup.add(menuItemSetIdentifiedFlag);
		popup.add(menuItemAssignToTargetorder);
	}

	/**
	 * Buttonpressed.
	 *
	 * @param e the e
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(final ActionEvent e) {
		// Dispatches on the command strings set in initMenuItems. An unknown command does nothing.
		if (e.getActionCommand().equals("addInfo")) {
			addInfo();
		} else 
		if (e.getActionCommand().equals("remove")) {
			removeSnrFromPool();
		}else 
		if (e.getActionCommand().equals("lockSnr")) {
			// Collects the external serial number of each selected row and passes them to lockSnr
			// as one varargs array, so a single lock dialog covers the whole selection.
			List<SnrPoolDetailsObject> snrPoolDetailsObjectList = getSelectedSnrPoolDetailsObjectList();

			ArrayList<String> snrExtList = new ArrayList<String>();

			for (SnrPoolDetailsObject o : snrPoolDetailsObjectList) {
				snrExtList.add(o.getSnrExt());
			}
			lockSnr(snrExtList.toArray(new String[0]));
		} else 
		if (e.getActionCommand().equals("removeIdentifiedFlag")) {
			removeIdentifiedFlag();
		} else
		if (e.getActionCommand().equals("setIdentifiedFlag")) {
			setIdentifiedFlag();
		} else 
		if (e.getActionCommand().equals("assignSnr")) {
			assignSnr();
		}		
	}

	/**
	 * Collects the serial-number ids of the selected rows for the change-order assignment.
	 */
	private void assignSnr(){
		List<SnrPoolDetailsObject> sel = getSelectedSnrPoolDetailsObjectList();
		List<Long> snrList = new ArrayList<Long>();
		for (SnrPoolDetailsObject dObject : sel) {
			snrList.add(dObject.getSnrId());
		}
		assignSnrToChangeOrder(snrList);
	}
	
		
	/**
	 * Assign an Array of Serialnrs to this ChangeOrder
	 * @param snrList List<Long> with the IDs. of the selected Snrs
	 */
	
	public void assignSnrToChangeOrder(List<Long> snrList) {

		// The controller gets the pool currently shown. The table is reloaded only if the
		// assignment returns without an exception.
		try {
			changeOrderController.addSnrsToWorkorder(this.snrPoolDO, snrList);
			reloadTable();				
	    }
        catch (Throwable th) {
            // Unlike the other actions, this one reports its errors with the CLIENT exception
            // source.
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
	}

	
	
	/**
	 * Sets the identified flag.
	 */
	private void setIdentifiedFlag() {
		// Collects the ids of the selected rows. The service call below runs only when at least
		// one id was collected.
		List<SnrPoolDetailsObject> sel = getSelectedSnrPoolDetailsObjectList();
		List<Long> snrIdList = new ArrayList<Long>();
		
		for (SnrPoolDetailsObject object : sel) {
			snrIdList.add(object.getSnrId());
		}
		
		if (snrIdList.size() > 0) {
			// setzte den Identifiziert State 
			try {
				SnrPoolService snrPoolService = ServiceLocator
					.getService(SnrPoolService.class);
				
				// Marks the listed items of this pool as IDENTIFIED_STATE. valueChanged then
				// offers the remove-identified and assign actions instead of set-identified.
				snrPoolService.setProcessingState(MesContext.instance().
						getSessionContext(), snrPoolDO.getId(), snrIdList, 
						GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE);
			}
	        catch (Throwable th) {
	            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	        }
		}
		
		// The table is reloaded even when nothing was sent or the call failed, so the rows and
		// menu states follow the server.
		reloadTable();						
	}
	
	/**
	 * Removes the identified flag.
	 */
	private void removeIdentifiedFlag() {
		List<SnrPoolDetailsObject> sel = getSelectedSnrPoolDetailsObjectList();
		List<Long> snrIdList = new ArrayList<Long>();
		
		for (SnrPoolDetailsObject object : sel) {
			snrIdList.add(object.getSnrId());
		}
		
		if (snrIdList.size() > 0) {
			// Entferne den Identifiziert State 
			try {
				SnrPoolService snrPoolService = ServiceLocator
					.getService(SnrPoolService.class);
				
				// Resets the items to INITIAL_STATE. valueChanged treats any state other than
				// IDENTIFIED_STATE as not identified.
				snrPoolService.setProcessingState(MesContext.instance().
						getSessionContext(), snrPoolDO.getId(), snrIdList, 
						GloSnrPoolItemDO.PROCESSINGSTATE.INITIAL_STATE);
			}
	        catch (Throwable th) {
	            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	        }
		}
		
		reloadTable();				
	}
	
	/**
	 * Lock snr.
	 *
	 * @param snrExts the snr exts
	 */
	private void lockSnr(final String... snrExts) {
		
		try {					
			// The dialog is opened for all given serial numbers at once. Its exit option and
			// inputs are read after setVisible returns.
			LockInfoDialog lockInfoDialog = new LockInfoDialog(true,snrExts);
			lockInfoDialog.setVisible(true);
			
			if (lockInfoDialog.exitBy() == StandardDialog.OK_OPTION) { 
				
				// Locking happens only when the dialog ends with OK. User, plant and session come
				// from the MesContext.
				final ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
				final long userId = MesContext.instance().getUser().getPersStamm().getPersId();
				final long werkId = MesContext.instance().getWerkId();
				
				// Finds the lock group by the name entered in the dialog, creating it if needed.
				// Its id is passed to lockSerialNumbers along with the dialog's info text.
				final long lockGrpId =
					ServiceLocator.getService(LockService.class).
						getOrCreateLockGroup(ctx, lockInfoDialog.getLockGroup(), userId, werkId);
				
				WarnMessage[] w = 
					ServiceLocator.getService(TrService.class).
						lockSerialNumbers(ctx,snrExts,0,userId,lockGrpId,
							lockInfoDialog.getInfoText(),werkId);
				
				// Each returned warning becomes one resource message line. For example, two
				// warnings produce a two-line text shown in a single dialog that is disposed once
				// closed.
				if (w.length > 0) {
					StringBuilder s = new StringBuilder();
					
					for (int i = 0; i < w.length; i++) {
						WarnMessage warnMessage = w[i];
						s.append(new ResourceMessage(Long.valueOf(warnMessage.getResourceId()).intValue(), 
								warnMessage.getResourceParams()));
						s.append("\n");
					}
					
					final JOptionPane pane = new JOptionPane(s.toString());
					
					JDialog dialog = pane.createDialog(MesContext.instance().getFrame(), null);
					dialog.setVisible(true);
					dialog.dispose();
				}
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		
		// Reloads in every case, even after Cancel or an error, so the lock state shown stays
		// current.
		this.reloadTable();						
	}	
	
	/**
	 * Removes the snr from pool.
	 */
	private void removeSnrFromPool() {
		try {			
			// Removes only after the user confirms with Yes, and only when at least one row is
			// selected.
			List<SnrPoolDetailsObject> spdoList = getSelectedSnrPoolDetailsObjectList();
			
			if (spdoList != null && spdoList.size() > 0) {				
				GuiAction action = GuiOptionPane.showConfirmDialog(
	        			MesContext.instance().getFrame(), 81057);
	        		
				if(action.getActionId().equals(GuiButton.YES_ACTION_ID)){
					List<String> snrExtList = new ArrayList<String>();
		
					// Builds a list of distinct external serial numbers. For example, if A and B
					// are selected and the multipanel lookup returns A, B and C for each, the list
					// ends as A, B, C and each serial number is removed once.
					for (SnrPoolDetailsObject snrPoolDetailsObject : spdoList) {
						if (!snrExtList.contains(snrPoolDetailsObject.getSnrExt())) {
							snrExtList.add(snrPoolDetailsObject.getSnrExt());
						}
						// The lookup returns null after a reported error, so that row then
						// contributes only its own serial number.
						List<GloChargeSnrDO> multiPanelSerials = getMultiPanelCompleteInPool(snrPoolDetailsObject.getSnrExt());
						if (multiPanelSerials != null && multiPanelSerials.size() > 0) {
							for (GloChargeSnrDO gloChargeSnrDO : multiPanelSerials) {
								if (gloChargeSnrDO != null && !snrExtList.contains(gloChargeSnrDO.getSnrExt())) {
									snrExtList.add(gloChargeSnrDO.getSnrExt());
								}
							}
						}
					}
					
					// Makes one service call per serial number, using the pool name and plant. An
					// exception stops the remaining removals and the reload, and goes to the
					// handler below.
					for (String snrExt : snrExtList) {
						// entferne die Snr aus dem Snrpool
						ServiceLocator
								.getService(SnrPoolService.class)
								.removeSnrFromSnrPool(MesContext.instance()
										.getSessionContext(), snrExt,
										getDetailsData().getSnrPoolName(),
										MesContext.instance().getWerkId());
					}
	
					reloadTable();					
				}				
			}
	    }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
	}
	

	/**
	 * Gets the serials of the multipanel of the given serial that are in the pool.
	 * @param snrExt
	 */
	private List<GloChargeSnrDO> getMultiPanelCompleteInPool(String snrExt) {
		// Returns the other serial numbers of the same multipanel that are in this pool, or null
		// when the service throws, after reporting the error.
		LogHandler.debug("SnrPoolDetailsPanel.getMultiPanelCompleteInPool() snrExt: " 
				+ snrExt);
		List<GloChargeSnrDO> multiPanelCompleteInPool = null;
		
		try {
			// Zuerst wird überprüft ob es sich um einen Multipanel handelt. 
			multiPanelCompleteInPool = ServiceLocator
					.getService(SnrPoolService.class)
					.getMultiPanelCompleteInPool(MesContext.instance()
							.getSessionContext(), snrExt,
							this.getDetailsData().getSnrPoolName(),
									MesContext.instance().getWerkId());			
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return multiPanelCompleteInPool;
	}

	
	/**
	 * Adds the info.
	 */
	private void addInfo() {
		// Works only on a single selected row. With nothing selected the method does nothing.
		try {			
			List<String> infoTxtList = null;
			SnrPoolDetailsObject spdo = getSelectedSnrPoolDetailsObject();
			
			if (spdo != null) {
				// The existing text is loaded only when the row already has an info text id above
				// zero. Otherwise the panel opens empty.
				final InfoTxtPanel infoTxtPanel = new InfoTxtPanel(1);
				
				if (spdo.getInfoTxtId() > 0) {
					infoTxtList = ServiceLocator
						.getService(SnrPoolService.class).getSnrPoolTxt(
								MesContext.instance().
									getSessionContext(), spdo.getInfoTxtId());
						
					infoTxtPanel.setInitialMessageText(infoTxtList);
				}
				
				// Whatever list the panel holds after setVisible returns is saved for this pool
				// and serial number, and the table is reloaded.
				infoTxtPanel.setVisible(true);		
							
				infoTxtList = infoTxtPanel.getTxtList();	
				
				this.createEditSnrPoolTxtInfo(spdo.getSnrPoolId(), 
						spdo.getSnrId(), infoTxtList);
				
				reloadTable();
			}
	    }
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }		
	}
	

	/**
	 * get the SnrPoolDetailsObject according to the selected tablerow 
	 * 
	 * @return SnrPoolDetailsObject
	 */
	public SnrPoolDetailsObject getSelectedSnrPoolDetailsObject() {
		// A sorted row index above -1 means a row is selected. The selected value is then returned
		// as the row's details object.
		final int selRow = this.getSnrPoolDetailsTablePanel()
			.getSnrPoolDetailsTable().getSelectedRowSorted();
		
		if (selRow > -1) {
			Object o = this.getSnrPoolDetailsTablePanel()
				.getSnrPoolDetailsTable().getSelectedValue();
			
			if (o != null) {
				return (SnrPoolDetailsObject)o;
			}
		}
		
		return null;
	}
	
	/**
	 * get the selected SnrPoolDetailsObjects according to the selected tablerow list 
	 * 
	 * @return SnrPoolDetailsObject List
	 */
	public List<SnrPoolDetailsObject> getSelectedSnrPoolDetailsObjectList(){
		// Returns null, not an empty list, when no row is selected. The list is created only when
		// the first selected value is added.
		List<SnrPoolDetailsObject> result = null;
		
		final int selRow = this.getSnrPoolDetailsTablePanel()
			.getSnrPoolDetailsTable().getSelectedRowSorted();
		
		if (selRow > -1) {
			Object[] o = this.getSnrPoolDetailsTablePanel()
				.getSnrPoolDetailsTable().getSelectedValues();
			
			for (int i = 0; i < o.length; i++) {
				SnrPoolDetailsObject object = (SnrPoolDetailsObject) o[i];
				if(result==null){
					result = new ArrayList<SnrPoolDetailsObject>();
				}
				result.add(object);
			}
		}

		return result;
	}
	
	/**
	 * create a Snr Pool Infotxt
	 * @param aSnrPoolId long 
	 * @param aSnrId long
	 * @param aInfotxtList List<String>
	 */
	private void createEditSnrPoolTxtInfo(final long aSnrPoolId, final long aSnrId,
			final List<String> aInfotxtList) {
		// Saves the info text lines under the current person id. Errors are reported here and not
		// rethrown, so addInfo still reloads afterwards.
		try {	
			final SnrPoolService snrPoolService = ServiceLocator
				.getService(SnrPoolService.class);
			
			snrPoolService.createEditSnrPoolTxtInfo(MesContext.instance().getSessionContext(),
				aSnrPoolId, aSnrId, aInfotxtList, MesContext.instance().getPersId());
		}
        catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
	}
		
	/**
	 * Gets the snr pool details header panel.
	 *
	 * @return the snr pool details header panel
	 */
	private SnrPoolDetailsHeaderPanel getSnrPoolDetailsHeaderPanel() {
		// Created once and handed this panel. Every later call returns the same header.
		if (snrHeaderPanel == null) {
			snrHeaderPanel = new SnrPoolDetailsHeaderPanel(this);
		}
		return snrHeaderPanel;
	}

	/**
	 * Toggles only the add-info and remove items. The callers set every other item themselves.
	 */
	private void disableEnableMenuItems(boolean enable) {
		menuItemAddInfo.setEnabled(enable);
		menuItemRemoveSnrFromPool.setEnabled(enable);
	}
	
	/**
	 * Gets the snr pool details table panel.
	 *
	 * @return the snr pool details table panel
	 */
	public SnrPoolDetailsTablePanel getSnrPoolDetailsTablePanel() {
		// The selection listener is added only when the panel is created, so this panel is
		// registered once however often the getter runs.
		if (snrDetailsTablePanel == null) {
			snrDetailsTablePanel = new SnrPoolDetailsTablePanel(this);
			snrDetailsTablePanel.getSnrPoolDetailsTable().getSelectionModel()
				.addListSelectionListener(this);
		}
		return snrDetailsTablePanel;
	}
	
	
	/**
	 * lade die Detaildaten der übergebenen SnrPoolDO
	 * @param aSnrPoolDO GloSnrPoolDO
	 */
	public void setDetailsData(final GloSnrPoolDO aSnrPoolDO) {
		// Keeps the pool that paging, the actions and valueChanged rely on.
		snrPoolDO = aSnrPoolDO;
        
		this.getSnrPoolDetailsHeaderPanel().setTitle(snrPoolDO.getSnrPoolName() + " - " 
				+ snrPoolDO.getChargeExt());
		
		// Both header combo boxes go back to their first entry before reloadTable, so a newly
		// chosen pool loads with the header's default search.
		this.getSnrPoolDetailsHeaderPanel().getCmbSnrState().setSelectedIndex(0);
		this.getSnrPoolDetailsHeaderPanel().getCmbFilter().setSelectedIndex(0);
		
		// In a FINISHED pool the header fields are disabled. valueChanged likewise disables every
		// menu item for such a pool.
		if (snrPoolDO.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) {
			this.getSnrPoolDetailsHeaderPanel().enableDisableFields(false);
		}
		else {
			this.getSnrPoolDetailsHeaderPanel().enableDisableFields(true);
		}
		
		reloadTable();
	}
	
	/**
	 * Gets the snr pool do.
	 *
	 * @return the snr pool do
	 */
	public GloSnrPoolDO getDetailsData() {
		return snrPoolDO;
	}
		
	/**
	 * Valuechanged, means a TableRow is selected
	 *
	 * @param e the e
	 * 
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e) {
        // Skips intermediate events while the selection is still changing, so the menu is
        // evaluated once per final selection.
        if (e.getValueIsAdjusting()) {
            return;
        } 
        else {
            // A FINISHED pool disables every item, whatever is selected.
            if (this.snrPoolDO.getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) {
            	menuItemAddInfo.setEnabled(false);
    			menuItemAssignToTargetorder.setEnabled(false);
    			menuItemLockSnr.setEnabled(false);
    			menuItemRemoveIdentifiedFlag.setEnabled(false);
    			menuItemRemoveSnrFromPool.setEnabled(false);
    			menuItemSetIdentifiedFlag.setEnabled(false);
            }
            else {
            	// With exactly one row, add-info and remove start enabled and the checks below
            	// narrow them down. Later checks override earlier ones.
            	if (getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().
            			getSelectedRows().length == 1) {
            		
            		final SnrPoolDetailsObject o = this.getSelectedSnrPoolDetailsObject();                  		
            		
            		this.disableEnableMenuItems(true);
            		
            		// Remove, lock and remove-identified need the row to be POOL_ASSIGNED.
            		if (!o.getSnrState().equals(GloChargeSnrDO.SNRSTATE.POOL_ASSIGNED)) {       			
            			menuItemRemoveSnrFromPool.setEnabled(false);
            			menuItemLockSnr.setEnabled(false);
            			menuItemRemoveIdentifiedFlag.setEnabled(false);
            		}
        			else {
        				menuItemRemoveIdentifiedFlag.setEnabled(true);
        				menuItemLockSnr.setEnabled(true);
        			}
            		
            		// Set-identified is offered only for rows that are not identified.
            		// Remove-identified ends up enabled only when the row is both POOL_ASSIGNED
            		// and IDENTIFIED_STATE.
            		if (!o.getProcessingState().equals(GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE)) { 
            			menuItemSetIdentifiedFlag.setEnabled(true);
            			menuItemRemoveIdentifiedFlag.setEnabled(false);
            		}
        			else {
        				menuItemSetIdentifiedFlag.setEnabled(false);
        			}  
            		
            		// Assign needs a pool charge number above zero, a row that is neither
            		// change-order nor repair-order assigned, and IDENTIFIED_STATE.
            		menuItemAssignToTargetorder.setEnabled(false);
            		if (snrPoolDO.getChargeNr() > 0 && 
        					(!o.getSnrState().equals(GloChargeSnrDO.SNRSTATE.CHANGE_ORDER_ASSIGNED) 
        					&& !o.getSnrState().equals(GloChargeSnrDO.SNRSTATE.REPAIR_ORDER_ASSIGNED)) && 
            			o.getProcessingState().equals(GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE)) {
            			menuItemAssignToTargetorder.setEnabled(true);
            		}
            		
        			// An archived, deleted or locked row disables everything except
        			// remove-from-pool, which keeps the state set above.
        			if (o.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_ARCHIVED) || 
        					o.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_DELETED)	||
        					o.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_LOCKED)) {
        				menuItemAddInfo.setEnabled(false);
    				    menuItemAssignToTargetorder.setEnabled(false);
    				    menuItemLockSnr.setEnabled(false);
        				menuItemRemoveIdentifiedFlag.setEnabled(false);
        				menuItemSetIdentifiedFlag.setEnabled(false);
            		}
            		
            		
            	
            	}
            	else
					if (getSnrPoolDetailsTablePanel()
							.getSnrPoolDetailsTable().getSelectedRows().length == 0) {
						
						// With no selection, all six items are disabled.
						this.disableEnableMenuItems(false);
						menuItemLockSnr.setEnabled(false);
	        			menuItemRemoveIdentifiedFlag.setEnabled(false);
	        			menuItemSetIdentifiedFlag.setEnabled(false);
	        			menuItemAssignToTargetorder.setEnabled(false);

					}
				else if (getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable()
						.getSelectedRows().length > 1) {
					// With several rows, each flag starts true and any single row can clear it.
					// Add-info stays disabled because it needs exactly one row.
					this.disableEnableMenuItems(false);
					
					boolean selectvalid = true;  
					boolean canIdentify = true;
					boolean canRemoveIdentify = true;
					boolean isActive = true;
					boolean isRemovable = true;
					boolean isNotLocked = true;
					List<SnrPoolDetailsObject> temp = getSelectedSnrPoolDetailsObjectList();
					
					// For example, with three rows of which only one is identified, both
					// canIdentify and canRemoveIdentify become false, so both flag items are
					// disabled.
					for (SnrPoolDetailsObject object : temp) {
						if(object.getSnrState().equals(GloChargeSnrDO.SNRSTATE.CHANGE_ORDER_ASSIGNED)){
							selectvalid = false;
						}
						if(object.getSnrState().equals(GloChargeSnrDO.SNRSTATE.REPAIR_ORDER_ASSIGNED)){
							selectvalid = false;
						}
						if (object.getProcessingState().equals(
								GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE)) {
							canIdentify = false;
						}
						if (!object.getProcessingState().equals(
								GloSnrPoolItemDO.PROCESSINGSTATE.IDENTIFIED_STATE)) {
							canRemoveIdentify = false;
						}
						// isActive stays true only when every row's active value equals "J".
						// Assign needs this.
						if (!object.getActive().equals("J")){
							isActive = false;
						}
						if (!object.getSnrState().equals(GloChargeSnrDO.SNRSTATE.POOL_ASSIGNED)) {
							isRemovable = false;
						}
						if (object.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_ARCHIVED) ||
							object.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_DELETED) ||
							object.getBgState().equals(GloChargeSnrDO.GESPERRT.IS_LOCKED)) {
								isNotLocked = false;
						}
					}
					// Lock needs no change-order or repair-order assignment and no archived,
					// deleted or locked row among the selection.
					menuItemLockSnr
							.setEnabled(selectvalid && isNotLocked);
					menuItemRemoveIdentifiedFlag
							.setEnabled(selectvalid && canRemoveIdentify && isNotLocked);
					menuItemSetIdentifiedFlag.setEnabled(canIdentify && isNotLocked);
					menuItemAssignToTargetorder.setEnabled(false);

					// Assign needs a charge number above zero, all rows active and all identified,
					// plus the same conditions as lock.
					if (snrPoolDO.getChargeNr() > 0 && isActive
							&& canRemoveIdentify) {
						menuItemAssignToTargetorder
								.setEnabled(selectvalid && isNotLocked);
					}

					// Remove is enabled only when every selected row is POOL_ASSIGNED.
					if (isRemovable) {
						menuItemRemoveSnrFromPool.setEnabled(true);
					}
				} else {
					// Fallback for any other row count: everything is disabled.
					this.disableEnableMenuItems(false);
					menuItemLockSnr.setEnabled(false);
					menuItemRemoveIdentifiedFlag.setEnabled(false);
					menuItemSetIdentifiedFlag.setEnabled(false);
					menuItemAssignToTargetorder.setEnabled(false);
				}
        	}
        }
	}
	
	/**
	 * Search for details
	 *
	 * @param spdso SnrPoolDetailsSearchObject
	 * @param startPosition int the startposition
	 * @param aResultSize int the max count of result will return
	 * 
	 * @return PagingList<SnrPoolDetailsObject>
	 */
	private PagingList<SnrPoolDetailsObject> getDetails(
			SnrPoolDetailsSearchObject spdso, int startPosition, int aResultSize) {

		// Asks the service for one page of the pool's rows by pool name and plant. A null result
		// or an exception leaves the paging fields and page info unchanged and returns null.
		PagingList<SnrPoolDetailsObject> result = null;

		try {
			final SnrPoolService snrPoolService = ServiceLocator
					.getService(SnrPoolService.class);

			result = snrPoolService.getPoolInfo(MesContext.instance()
					.getSessionContext(), spdso, snrPoolDO.getSnrPoolName(),
					MesContext.instance().getWerkId(), startPosition, aResultSize);
			
			if (result != null) {

				pagingHasMore = result.hasMore();
				pagingStartPosition = result.getStartPosition();
				pagingResultSize = result.getResultSize();				

				// The next-page flag comes from the result. Previous is available whenever the
				// page starts after position 1.
				getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable()
						.setHasNextPage(pagingHasMore);
				getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable()
						.setHasPreviousPage(pagingStartPosition > 1);

				int limit;

				// The last shown position is computed from the page size while more rows exist,
				// and from the actual row count otherwise. For example, start 1 with size 50 and
				// more rows gives "1/50", and start 51 with 12 rows gives "51/62".
				if (pagingHasMore) {
					limit = pagingStartPosition + pagingResultSize - 1;
				} else {
					limit = pagingStartPosition + result.getList().size()-1;
				}

				String s = pagingStartPosition + "/" + limit;
				getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable()
					.setPageInfo(s);
			}
		}
		catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
		
		return result;
	}

	/**
	 * Reload table, will call 'getDetails' with the SearchObject of the SnrPoolDetailsHeaderPanel
	 */
	public void reloadTable() {
		
		// Always starts at position 1 with the table's row limit. The header's current search
		// object is stored here so that nextPage and prevoiusPage page through the same search.
		int rowLimit = getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().getRowLimit();
		snrPoolDetailsSearchObject = 
			getSnrPoolDetailsHeaderPanel().getSnrPoolDetailsSearchObject();
		PagingList<SnrPoolDetailsObject> result = getDetails(snrPoolDetailsSearchObject, 
				1, rowLimit);

		if (result != null) {
			getSnrPoolDetailsTablePanel().getSnrPoolDetailsTableModel()
				.setValues(result.getList());

			getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable()
				.doOptimaleSpaltenBreite(1000);
		}
		else {
			// When the fetch fails, the model gets the list of a new PagingList, so the rows of
			// the previous pool or search are not left on screen.
			getSnrPoolDetailsTablePanel().
				getSnrPoolDetailsTableModel().setValues
				(new PagingList<SnrPoolDetailsObject>().getList());		
		}
	}
	
	/**
	 * Go to Next Page 
	 */
	public void nextPage() {
		// The next page starts at start plus page size, for example 1 + 50 = 51, using the search
		// object from the last reloadTable.
		getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().setSortable(true);
		
		PagingList<SnrPoolDetailsObject> res = 
			getDetails(snrPoolDetailsSearchObject, 
				pagingStartPosition + pagingResultSize, pagingResultSize);
		
		// The model is replaced only when a list came back. Otherwise the current rows stay.
		if (res != null && res.getList() != null) {
			getSnrPoolDetailsTablePanel().getSnrPoolDetailsTableModel()
				.setValues(res.getList());
		}
	}
	
	/**
	 * Go to Previous Page 
	 */
	public void prevoiusPage() {
		getSnrPoolDetailsTablePanel().getSnrPoolDetailsTable().setSortable(true);
		
		// The previous page starts at start minus page size, for example 51 - 50 = 1.
		PagingList<SnrPoolDetailsObject> res = 
			getDetails(snrPoolDetailsSearchObject, 
				pagingStartPosition - pagingResultSize, pagingResultSize);
		
		if (res != null && res.getList() != null) {
			getSnrPoolDetailsTablePanel().getSnrPoolDetailsTableModel()
				.setValues(res.getList());
		}
	}
}

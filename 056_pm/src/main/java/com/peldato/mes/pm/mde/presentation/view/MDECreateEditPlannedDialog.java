package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.BdeLineDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.basic.mde.view.MdeStationNotificationTreePicker;
import com.peldato.mes.pm.domain.entity.MdeScheduleItemJoinObject;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourceMessage;
import com.peldato.util.logging.LogHandler;

/** 
 * Dialog for creating / editing planned BdeMdeScheduleItems.<br>
 * 
 * 
 */

public class MDECreateEditPlannedDialog extends GuiDialog {

	private static final long serialVersionUID = 837406140177631687L;

	private MDEStackTimeChart			mdeStackTimeChart;

	private long						id;												// lineID or kapID
	
	private boolean						isLine;

	private String						desc;

	private GuiTextField				txtName;

	private GuiTextField				txtDesc;

	private MdeStationNotificationTreePicker						mdeStationNotificationTreePicker;

	private GuiDateRangePanel			dateRangePanel;

	private GuiGridBagPanel				allPanel;

	private GuiActionId					removeScheduleItemActionId;

	private GuiActionId   				assumesAsNotification;

	// Flag used for data operation to be done
	private boolean						update;

	// The BdeMdeScheduleItemDO.ID of the BdeMdeScheduleItem if it is in updating mode
	private long						scheduleItemId;

	// Flag used as "indicator" if the line for the kap was found or not
	private boolean						allCorrect						= true;

	private boolean allowedit ;
	
	// if update, the MdeScheduleItemJoinObject is stored here
    private MdeScheduleItemJoinObject scheduleItemObject;
    
	/**
	 * Creates a new MDECreateEditPlannedDialog
	 * @param mdeStackTimeChart the MDEStackTimeChart where this operation was started from
	 * @param kapId kap Id; if isLine is TRUE, the line of this kap is used
	 * @param isLine TRUE if the schedule item regards the line of the kap; FALSE if it regards the single kap
	 */
	public MDECreateEditPlannedDialog(MDEStackTimeChart mdeStackTimeChart, long kapId, boolean isLine) {
		// The dialog is modal, so a caller's setVisible(true) blocks until one of the actions
		// disposes it.
		super(MesContext.instance().getFrame());
		setModal(true);
		// With a replica session every input field is disabled and the remove and assume buttons
		// are never added, so the dialog is effectively read only.
		allowedit = !MesContext.instance().getSessionContext().usesReplica();
		this.mdeStackTimeChart = mdeStackTimeChart;
		this.isLine = isLine;
		if (isLine) {
			// If no line is found, id stays 0 and desc stays null; callers should check
			// allCorrect() before showing the dialog.
			BdeLineDO line = this.getLineDO(kapId);
			if (line != null) {
				this.id = line.getLineId();
				this.desc = line.getLineNr() + " - " + line.getLineBez(true);
			}
		} else {
			this.id = kapId;
			this.desc = mdeStackTimeChart.getStackTimeDataSeries().getKapString();
		}
		setTitleTitle(77518);
		if (isLine) {			
			LogHandler.debug("MDECreateEditPlannedDialog called for Line: " + this.desc, new Object[0]);
			setTitleText(new ResourceMessage(77520, new Object[] { this.desc }));
		} else {
			LogHandler.debug("MDECreateEditPlannedDialog called for Kap: " + this.desc, new Object[0]); //$NON-NLS-1$
			setTitleText(new ResourceMessage(77521, new Object[] { this.desc }));
		}
		GuiDateRangePanel drp = null;
		try {
			drp = mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().getDateRangePanel();
		} catch (Exception e) {
			LogHandler.error("Could not fill date values!");
		}
		// init() must run after id and isLine are set, because it builds the tree picker from
		// them.
		this.init();
		// The dates are cleared only when the search panel's date range could be reached; the new
		// panel itself starts empty either way.
		if (drp != null) {
			this.getDateRangePanel().setDateFrom(null);
			this.getDateRangePanel().setDateTo(null);
		}
	}

	/**
	 * Retrieves the {@link BdeLineDO} for the given kapId
	 * @param kapId
	 * @return the {@link BdeLineDO}
	 */
	private BdeLineDO getLineDO(long kapId) {
		BdeLineDO lineDO = null;
		if (isLine) {
			try {
				// A server failure is reported to the user; both a failure and a missing line
				// clear allCorrect.
				lineDO = ServiceLocator.getService(MachineryService.class).getMLineForKap(MesContext.instance().getSessionContext(), kapId);
				if (lineDO == null) {
					LogHandler.error("No Line found for KapId: " + kapId);
					GuiOptionPane.showInfoDialog(this, 77537);
					this.allCorrect = false;
				}
			} catch (Throwable e) {
				MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
				this.allCorrect = false;
			}
		}
		return lineDO;
	}

	/**
	 * If the given actionId was initiated...
	 * <ul><li>...for the delete option: The data for the currently browsed BdeMdeScheduleItem is deleted
	 * from MDEDWH-database and the frame this BdeMdeScheduleItem appears on is reloaded</li>
	 * <li>...for "OK": Creates or updates a BdeMdeScheduleItemDO in the MDEDWH-db. Adds the BdeMdeScheduleItem
	 * to the notification and to the kap (configured during class instantiation).</li>
	 * <li>...for "CANCEL": closes the dialog</li></ul>
	 * @param action the initiating GuiAction
	 */
	@Override
	public void doAction(GuiAction action) {

		if (action.getActionId().equals(this.getRemoveScheduleItemActionId())) {
			// A scheduleItemId of 0 means create mode. Removal only happens after setData has
			// stored an existing item.
			if (this.scheduleItemId > 0) {
				// The item is detached from its line or station first, then deleted. Both steps
				// report their own errors and do not stop the next one, so the dialog closes and
				// reloads even if a step fails.
				this.removeScheduleItemMembers(this.scheduleItemId, this.isLine);
				this.deleteScheduleItem(this.scheduleItemId);
				this.dispose();
				// Reloading through the search panel's load action refreshes the chart so the
				// removed item disappears.
				this.mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
			}
		}

		if (action.getActionId().equals(this.getAssumeAsNotificationActionId())) {
      // This dialog is closed first. The notification dialog is then opened, prefilled from the
      // edited item when there is one.
      this.dispose();
      MDECreateEditNotificationDialog dialog = new MDECreateEditNotificationDialog(this.mdeStackTimeChart);
      if(this.scheduleItemObject != null){
        dialog.setData(this.scheduleItemObject);
      }
      dialog.setVisible(true);
    }
	  
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			
			// A node must be selected in the malfunction tree; the picker's selection depth is
			// NOTE, so a selected node carries a notification.
			if(this.getMdeStationNotificationTreePicker().getMalfunctionTree().getSelectedObject()==null){
				GuiOptionPane.showInfoDialog(this, 73152);
				return;
			}

			MdeStationNodeObject stationNode = (MdeStationNodeObject) this.getMdeStationNotificationTreePicker().getMalfunctionTree().getSelectedObject();
			try {
				// Reading a mandatory or invalid field throws a FieldFormat exception, which is
				// caught below and shown as an info message.
				String aItemName = this.getTxtName().getValue();
				String aItemDesc = this.getTxtDesc().getValue();
				long aNotificationId = stationNode.getBdeMdeNotificationDO().getId();
				// Both dates are required. Their millisecond times are sent to the service
				// unchanged.
				long aStartDate = this.getDateRangePanel().getDateFrom().getTime();
				long aEndDate = this.getDateRangePanel().getDateTo().getTime();
				long aUserId = MesContext.instance().getPersId();
				BdeMdeScheduleItemDO mdeScheduleItem = null;
				// In update mode the name is not sent, because the name field is read only after
				// setData. The existing line or station membership is kept, because
				// mdeScheduleItem stays null.
				if (update) { // Update Mode
					ServiceLocator.getService(MdeService.class).updateScheduleItem(MesContext.instance().getSessionContext(), scheduleItemId, aItemDesc,
							aNotificationId, aStartDate, aEndDate, aUserId);
				} else {
					mdeScheduleItem = ServiceLocator.getService(MdeService.class).createScheduleItem(MesContext.instance().getSessionContext(), aItemName, aItemDesc,
							aNotificationId, aStartDate, aEndDate, aUserId);
				}
				// A new item only becomes visible once it is linked to the line or station stored
				// in id.
				if (mdeScheduleItem != null) {
					try {
						if (isLine) {
							ServiceLocator.getService(MdeService.class).addScheduleItemToLine(MesContext.instance().getSessionContext(), mdeScheduleItem.getId(), id,
									aUserId);
						} else {
							ServiceLocator.getService(MdeService.class).addScheduleItemToStation(MesContext.instance().getSessionContext(),
									mdeScheduleItem.getId(), id, aUserId);
						}
					} catch (Throwable e) {
						MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
						// If linking fails, the newly created item is deleted again so that no
						// unassigned schedule item remains.
						this.deleteScheduleItem(mdeScheduleItem.getId());
						return;
					}
				} else {
					// A null result from createScheduleItem counts as a failed create. In update
					// mode a null result is expected.
					if (!update) {
						GuiOptionPane.showInfoDialog(this, 77535); //"BdeMdeScheduleItem konnte nicht angelegt werden"
						return;
					}

				}
				// The dialog closes and the chart reloads only after a successful create or
				// update; every error path returns early and keeps the dialog open.
				this.dispose();
				this.mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION));

			} catch (FieldFormatMandatoryException ffmex) {
				GuiOptionPane.showInfoDialog(MDECreateEditPlannedDialog.this, 73100);
				return;
			} catch (FieldFormatRangeException ffrex) {
				GuiOptionPane.showInfoDialog(MDECreateEditPlannedDialog.this, 73152);
				return;
			} catch (Throwable e) {
				MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
				return;
			}
		}
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}
	}

	/**
	 * Gets the status of the flag for completeness.
	 * @return true if all objects were found in MesDwh-DB, false if not
	 */
	public boolean allCorrect() {
		return this.allCorrect;
	}

	/**
	 * Removes the scheduler item from the line or from the station
	 * (depends on the given flag).
	 * @param aScheduleItemId the scheduler item to be removed
	 * @param aIsLine the flag indicating if the item is removed from the line 
	 * (if true) or from the station (if false)
	 */
	private void removeScheduleItemMembers(long aScheduleItemId, boolean aIsLine) {
		try {
			if (aIsLine) {
				ServiceLocator.getService(MdeService.class).removeScheduleItemFromLine(MesContext.instance().getSessionContext(), aScheduleItemId, id, MesContext.instance().getPersId());
			} else {
				ServiceLocator.getService(MdeService.class).removeScheduleItemFromStation(MesContext.instance().getSessionContext(), aScheduleItemId, id,
						MesContext.instance().getPersId());
			}
		} catch (Throwable e) {
			LogHandler.error("BdeMdeScheduleItem could not be deleted. BdeMdeScheduleItemDO.ID = " + aScheduleItemId);
			MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
		}
	}

	/**
	 * Deletes the scheduler item from the database.
	 * @param aScheduleItemId the scheduler item to be removed
	 */
	private void deleteScheduleItem(long aScheduleItemId) {
		try {
			ServiceLocator.getService(MdeService.class).deleteScheduleItem(MesContext.instance().getSessionContext(), aScheduleItemId, MesContext.instance().getPersId());
		} catch (Throwable e) {
			LogHandler.error("BdeMdeScheduleItem could not be deleted. BdeMdeScheduleItemDO.ID = " + aScheduleItemId);
			MesExceptionHandler.processThrowable(this, e, ExceptionSource.SERVER);
		}
	}

	/** Adds the buttons and the AllPanel to this dialog. */
	private void init() {
		this.addButton(GuiButton.OK_ACTION_ID);		
		this.addButton(GuiButton.CANCEL_ACTION_ID);
		
		this.add(this.getAllPanel());
		this.pack();
	}

	/** Builds the panel that contains all other panels in this dialog. */
	private GuiGridBagPanel getAllPanel() {
		if (this.allPanel == null) {
			// The grid has two columns. The date range panel spans two rows beside name and
			// description, and the tree picker spans both columns below them.
			this.allPanel = new GuiGridBagPanel(2);
			allPanel.add(new GuiLabelComponent(56801, this.getTxtName()));
			allPanel.add(this.getDateRangePanel(), allPanel.span(1, 2));
			allPanel.add(new GuiLabelComponent(56411, this.getTxtDesc()));
			allPanel.add(new GuiVSpace());
			allPanel.add(new GuiLabelComponent(this.getMdeStationNotificationTreePicker()), allPanel.span(2, 1));
		}
		return this.allPanel;
	}

	/** Builds the DateRangePanel. */
	private GuiDateRangePanel getDateRangePanel() {
		if (this.dateRangePanel == null) {
			this.dateRangePanel = new GuiDateRangePanel();
		}
		// The disabled state is applied on every access, not only at creation, so replica sessions
		// stay read only regardless of which getter runs first.
		if(!this.allowedit){
   		this.dateRangePanel.setEnabled(false);
  	}
		return this.dateRangePanel;
	}

	/** Builds a MdeStationNotificationTreePicker. */
	private MdeStationNotificationTreePicker getMdeStationNotificationTreePicker() {
		if (this.mdeStationNotificationTreePicker == null) {
			// The picker is built for the resolved line id or kap id, so it needs id to be set
			// before first use.
			this.mdeStationNotificationTreePicker = new MdeStationNotificationTreePicker(this.isLine, this.id);
			this.mdeStationNotificationTreePicker.setSelectionDepth(MdeStationNotificationTreePicker.SELECTIONDEPTH.NOTE);
		}
		if(!this.allowedit){
			this.mdeStationNotificationTreePicker.setEnabled(false);
  	}
		return this.mdeStationNotificationTreePicker;
	}

	/** Builds the text field for the description. */
	private GuiTextField getTxtDesc() {
		if (this.txtDesc == null) {
			this.txtDesc = new GuiTextField();
		}
		if(!this.allowedit){
   		this.txtDesc.setEnabled(false);
  	}
		return this.txtDesc;
	}

	/** Builds the text field for the name. This text field is mandatory. */
	private GuiTextField getTxtName() {
		if (this.txtName == null) {
			this.txtName = new GuiTextField();
			// Because the field is mandatory, an empty name raises FieldFormatMandatoryException
			// when it is read on OK.
			this.txtName.setMandatory(true);
		}
		if(!this.allowedit){
   		this.txtName.setEnabled(false);
  	}
		return this.txtName;
	}

	/** Builds an GuiActionId for the delete option. */
	private GuiActionId getRemoveScheduleItemActionId() {
		if (this.removeScheduleItemActionId == null) {
			this.removeScheduleItemActionId = new GuiActionId(77629);
		}
		return this.removeScheduleItemActionId;
	}

	/** Builds an GuiActionId for taking over the planned item as a notification. */
	private GuiActionId getAssumeAsNotificationActionId() {
	  if(this.assumesAsNotification==null) {
	    this.assumesAsNotification=new GuiActionId(77784);
	  }
	  return this.assumesAsNotification;
	}
	
	/**
	 * Fills the dialog with the data of the given {@link MdeScheduleItemJoinObject}
	 * for editing the plan (in contrast to only opening the dialog for resetting existing planed into real notifications)
 	 * @param scheduleItem
	 */
	public void setData(MdeScheduleItemJoinObject scheduleItem) {
	      
		// From here on, OK updates the item with this id instead of creating a new one.
		this.update 					= true;
		this.scheduleItemObject = scheduleItem;
		this.scheduleItemId 			= scheduleItem.getItemId();  
		
		this.getTxtName().setText(scheduleItem.getItemItemName()); 
		// The name cannot be changed, because updateScheduleItem takes no name.
		this.getTxtName().setEditable(false); 
		
		this.getTxtDesc().setText(scheduleItem.getItemItemDesc());	
		
		this.getDateRangePanel().setDateFrom(scheduleItem.getItemStartDate());
		this.getDateRangePanel().setDateTo(scheduleItem.getItemEndDate()); 
		
		// This preselects the item's current notification in the tree, so OK passes the OK-button
		// check without a new selection.
		this.getMdeStationNotificationTreePicker().getSelectNotificationForId(scheduleItem.getNotificationId());
        
		if(this.allowedit){
		  // The remove and assume-as-notification buttons exist only for existing items and only
		  // when editing is allowed.
		  this.addButton(this.getRemoveScheduleItemActionId());					
		  this.addButton(this.getAssumeAsNotificationActionId());
		  
		}
	}


}

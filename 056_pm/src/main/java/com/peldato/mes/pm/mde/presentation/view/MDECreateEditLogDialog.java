package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeStationLogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * Dialog for adding and editing logs
 */
public class MDECreateEditLogDialog extends GuiDialog {

	/** SerialVersionUID */
	private static final long serialVersionUID = 5267543875678177430L;
	/** Radio Buttons */
	private GuiRadioButton rbtnLine;
	/** Radio Buttons */
	private GuiRadioButton rbtnKap;
	/**	Radio Button selection group */
	private ButtonGroup btnGroup;
	/** Radio Button panel */
	private GuiGridBagPanel btnGroupPanel;
	/** Head panel */
	private GuiGridBagPanel headPanel;
	/** Main panel */
	private GuiGridBagPanel mainPanel;
	/** Refresh target */
	private MDEStackTimeChart mdeStackTimeChart;
	/** Panel for date range selection */
	private GuiDateRangePanel dateRangePanel;
	/** Textfield for the subject */
	private GuiTextField txtSubject;
	/** Textfield for the main text */
	private GuiTextArea txtArea;
	/** Indicates the update process */
	private boolean update;
	/** Selected log entry */
	private BdeMdeStationLogDO bdeMdeStationLogDO;
	/** Action to remove a log */
	private GuiActionId removeLogActionId;
	/** Indicates whether editing the selected entry is allowed or not */
	private boolean allowEdit;
	/** Dimension of the dialog */
	private Dimension DIM = new Dimension(350, 500);

	/**
	 * Constructor for new log entries
	 * 
	 * @param aMDEStackTimeChart for refreshing after closing and new date values 
	 */
	public MDECreateEditLogDialog(MDEStackTimeChart aMDEStackTimeChart) {
		super(MesContext.instance().getFrame());
		// Editing requires the EDIT_LOGENTRY permission and a session that does not use a replica;
		// otherwise every input is disabled and only Cancel is offered.
		allowEdit = MesContext.instance().hasPermission(UserPermission.EDIT_LOGENTRY) && !MesContext.instance().getSessionContext().usesReplica(); 
		mdeStackTimeChart = aMDEStackTimeChart;
		GuiDateRangePanel drp = null;
		// Dates don't matter
		try {
			// The search panel's date range is fetched only to test that the chart is reachable;
			// its dates are not copied, and a failure here is only logged.
			drp = mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().getDateRangePanel();
		} catch (Exception e) {
			LogHandler.error("Could not fill date values!");
		}
		setTitleText(77397, new Object[] {});
		init();
		// When that chain resolved, the one-hour defaults from getDateRangePanel are cleared, so
		// the user must enter both dates.
		if (drp != null) {
			getDateRangePanel().setDateFrom(null);
			getDateRangePanel().setDateTo(null);
		}
	}

	/**
	 * Constructor for updating of already existing log entries
	 * 
	 * @param aMDEStackTimeChart for refreshing after closing
	 * @param aBdeMdeStationLogDO to be updated log entry
	 */
	public MDECreateEditLogDialog(MDEStackTimeChart aMDEStackTimeChart, BdeMdeStationLogDO aBdeMdeStationLogDO) {
		// No explicit super call here, so the dialog is built with the superclass's no-argument
		// constructor rather than the main frame as owner.
		allowEdit = MesContext.instance().hasPermission(UserPermission.EDIT_LOGENTRY)  && !MesContext.instance().getSessionContext().usesReplica(); 
		// update must be set before any lazy getter runs, and allowEdit before the first getter
		// call below, because the getters read allowEdit once when they create their component.
		update = true;
		bdeMdeStationLogDO = aBdeMdeStationLogDO;
		mdeStackTimeChart = aMDEStackTimeChart;
		setTitleText(77398, new Object[] {});
		// A positive line notify id marks a line log; a null or zero id falls back to KAP. The
		// type of an existing entry cannot be changed.
		if (aBdeMdeStationLogDO.getMdeLineNotifyId() != null && aBdeMdeStationLogDO.getMdeLineNotifyId() > 0) {
			getRBtnKap();
			getRBtnLine().setSelected(true);
		} else {
			getRBtnKap().setSelected(true);
		}
		getRBtnKap().setEnabled(false);
		getRBtnLine().setEnabled(false);
		getDateRangePanel().setDateFrom(aBdeMdeStationLogDO.getFromDate());
		getDateRangePanel().setDateTo(aBdeMdeStationLogDO.getToDate());
		getTxtSubject().setText(aBdeMdeStationLogDO.getSubject());
		getTxtArea().getWrappedComponent().setText(aBdeMdeStationLogDO.getTxt());
		init();
		// Remove is offered only for existing entries and only when editing is allowed, added
		// after init so it follows the OK and Cancel buttons.
		if (allowEdit) {
			addButton(getRemoveLogActionId());
		}
	}
	
	/**
	 * UI initialization
	 */
	private void init() {
		// Dialog title
		setTitleTitle(77396);
		// Fill panel
		getMainPanel().add(getHeadPanel(), getMainPanel().weight(1.0, 1.0));
		getMainPanel().add(new GuiLabelComponent(77416, getTxtSubject()));
		getMainPanel().add(new GuiLabel(77391));
		getMainPanel().add(getTxtArea());
		add(getMainPanel());
		// Button panel
		if (allowEdit) {
			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);
		} else {
			addButton(GuiButton.CANCEL_ACTION_ID);
		}
		// Dimension
		setSize(DIM);
		// Initialization finished
		setResizable(true);
		setModal(true);
	}
	
	/**
	 * Handles removing, saving and the remaining dialog actions.
	 */
	@Override
	public void doAction(final GuiAction action) {
		// Remove deletes, closes and reloads the search, then falls through to super.doAction with
		// the remove action id.
		if (action.getActionId().equals(getRemoveLogActionId()) && bdeMdeStationLogDO != null) {
			removeLog(bdeMdeStationLogDO.getId());
			dispose();
			mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION)); 
		} 
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			try {
				// Update log
				if (update && bdeMdeStationLogDO != null) {
					// getDateFrom and getDateTo are dereferenced without a null check; an empty
					// date field throws, and the catch below reports it and keeps the dialog open.
					long aFromDate = getDateRangePanel().getDateFrom().getTime();
					long aToDate = getDateRangePanel().getDateTo().getTime();
					String aSubject = getTxtSubject().getValue();
					String aText = getTxtArea().getWrappedComponent().getText();
					long aUserId = MesContext.instance().getPersId();
					String aChangeComment = "UPDATE";
					ServiceLocator.getService(MdeService.class).updateLog(MesContext.instance().getSessionContext(), bdeMdeStationLogDO.getId(), aFromDate, aToDate, aSubject, aText, aChangeComment, aUserId);
				} 
				// Create new log
				else {
					// The new log is attached to the KAP of the chart's data series; the last
					// createLog argument is true when the line radio button is selected.
					long aKapId = mdeStackTimeChart.getStackTimeDataSeries().getKapId();
					long aFromDate = getDateRangePanel().getDateFrom().getTime();
					long aToDate = getDateRangePanel().getDateTo().getTime();
					String aSubject = getTxtSubject().getValue();
					String aText = getTxtArea().getWrappedComponent().getText();
					long aUserId = MesContext.instance().getPersId();
					if (getRBtnKap().isSelected()) {
						ServiceLocator.getService(MdeService.class).createLog(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate, aSubject, aText, aUserId, false);
					} else {
						ServiceLocator.getService(MdeService.class).createLog(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate, aSubject, aText, aUserId, true);
					}
				}
				// The dialog is disposed before the reload, so the reload runs without this modal
				// dialog in front.
				dispose();
				mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel().doAction(new GuiAction(MesLoadButton.LOAD_ACTION)); 
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				// Returning skips super.doAction, so a failed save leaves the dialog open with its
				// input intact.
				return;
			}
		}
		super.doAction(action);
	}
	
	/**
	 * Removes the log entry with the given id.
	 * 
	 * @param aLogId id of the log entry to be removed
	 */
	private void removeLog(Long aLogId) {
		try {
			long aUserId = MesContext.instance().getPersId();
			ServiceLocator.getService(MdeService.class).deleteLog(MesContext.instance().getSessionContext(), aLogId, aUserId);
		} catch (Throwable th) {
			// Deletion errors are only reported; the caller still closes the dialog and reloads.
			MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
		}
	}
	
	/*
	 * Lazy getters
	 */
	
	/**
	 * Returns the removeLogActionId.
	 * 
	 * @return the removeLogActionId
	 */
	private GuiActionId getRemoveLogActionId() {
		if (removeLogActionId == null) {
			removeLogActionId = new GuiActionId(77788);
		}
		return removeLogActionId;
	}
	
	/**
	 * Returns the date selection panel
	 * 
	 * @return the date selection panel
	 */
	private GuiDateRangePanel getDateRangePanel() {
		if (dateRangePanel == null) {
			dateRangePanel = new GuiDateRangePanel(GuiDateRangeField.DAYTIME);
			// Initial value
			dateRangePanel.setDateFrom(new Date(System.currentTimeMillis()-3600000L));
			dateRangePanel.setDateTo(new Date(System.currentTimeMillis()+3600000L));
			dateRangePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77395)));
			if (!allowEdit) {
				dateRangePanel.setEnabled(false);
			}
		}
		return dateRangePanel;
	}
	
	/**
	 * Returns the text field for the subject
	 * 
	 * @return text field for the subject
	 */
	private GuiTextField getTxtSubject() {
		if (txtSubject == null) {
			txtSubject = new GuiTextField();
			txtSubject.setMandatory(true);
			// The subject length is capped at the SUBJECT column's maximum length.
			txtSubject.setMaxLength(BdeMdeStationLogDO.COLUMN.SUBJECT.getMaxLength());
			if (!allowEdit) {
				txtSubject.setEnabled(false);
			}
		}
		return txtSubject;
	}
	
	/**
	 * Returns the multiline text area
	 * 
	 * @return text area for the main text
	 */
	private GuiTextArea getTxtArea() {
		if (txtArea == null) {
			// Its size is fixed at 100 by 200 through the minimum, preferred and maximum sizes, so
			// the 1 by 1 row and column values do not set the layout.
			txtArea = new GuiTextArea(1, 1);
			txtArea.setMinimumSize(new Dimension(100, 200));
			txtArea.setPreferredSize(new Dimension(100, 200));
			txtArea.setMaximumSize(new Dimension(100, 200));
			if (!allowEdit) {
				txtArea.setEnabled(false);
			}
		}
		return txtArea;
	}
	
	/**
	 * Returns the button group
	 * 
	 * @return button group
	 */
	private ButtonGroup getBtnGroup() {
		if (btnGroup == null) {
			btnGroup = new ButtonGroup();
		}
		return btnGroup;
	}
	
	/**
	 * Returns the main panel
	 * 
	 * @return main panel
	 */
	private GuiGridBagPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new GuiGridBagPanel(1);
		}
		return mainPanel;
	}
	
	/**
	 * Returns the button group panel
	 * 
	 * @return button group panel
	 */
	private GuiGridBagPanel getBtnGroupPanel() {
		if (btnGroupPanel == null) {
			btnGroupPanel = new GuiGridBagPanel(1); 
			btnGroupPanel.add(new GuiLabelComponent(59664, getRBtnKap()), btnGroupPanel.weight(1.0, 0.0));
			btnGroupPanel.add(new GuiLabelComponent(77390, getRBtnLine()), btnGroupPanel.weight(1.0, 0.0));
			btnGroupPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77394)));
			btnGroupPanel.setMinimumSize(new Dimension(100, 80));
			btnGroupPanel.setPreferredSize(new Dimension(100, 80));
			btnGroupPanel.setMaximumSize(new Dimension(100, 80));
		}
		return btnGroupPanel;
	}
	
	/**
	 * Returns the head panel
	 * 
	 * @return head panel
	 */
	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			headPanel = new GuiGridBagPanel(2);
			headPanel.add(getBtnGroupPanel());
			headPanel.add(getDateRangePanel());
		}
		return headPanel;		
	}
	
	/**
	 * Returns the line button
	 * 
	 * @return line button
	 */
	private GuiRadioButton getRBtnLine() {
		if (rbtnLine == null) {
			rbtnLine = new GuiRadioButton(0);
			rbtnLine.setGroup(getBtnGroup());
		}
		return rbtnLine;
	}
	
	/**
	 * Returns the KAP button
	 * 
	 * @return KAP button
	 */
	private GuiRadioButton getRBtnKap() {
		if (rbtnKap == null) {
			rbtnKap = new GuiRadioButton(0);
			rbtnKap.setGroup(getBtnGroup());
			// KAP is the default selection; the editing constructor overrides it from the entry's
			// line notify id.
			rbtnKap.setSelected(true);
		}
		return rbtnKap;
	}
	
}

/*
 * Modal dialog that collects a schedule item (name, description, notification) and its recurring
 * series (start time, duration, interval pattern, validity range), and saves both through
 * MdeService for one line or station. On OK, doAction saves the item first and then the series
 * built on that item's id. In create mode it also links the new series to the line or station,
 * then closes and sends a LOAD action to the chart's collection search panel so the chart reloads.
 * setData must run before the dialog is shown to switch it into update mode, fill the panels and
 * add the remove button. When the session uses a replica, the input panels are disabled and no
 * remove button is added.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleItemDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO;
import com.peldato.mes.core.domain.entity.BdeMdeScheduleSeriesDO.SERIESINTERVAL;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.domain.entity.MdeScheduleSeriesJoinObject;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Cursor;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.BorderFactory;

/**
 * 
 * Dialog for creation or edition of ScheduleSeries with time, pattern and
 * notification.
 * 
 */
public class MDECreateEditPlannedSeriesDialog extends GuiDialog {

	private static final long serialVersionUID = 2778559768487299396L;

	private MDESeriesTimePanel mdeSeriesTimePanel;
	private MDESeriesPatternPanel mdeSeriesPatternPanel;
	private GuiGridBagPanel mainPanel;
	private GuiDateRangePanel dateRangePanel;
	private MDEStackTimeChart mdeStackTimeChart;
	/**
	 * Id of the line or station that receives or loses the series; isLine decides which service
	 * call is used.
	 */
	private long id;
	private boolean isLine;
	private String desc;
	private GuiActionId removeScheduleSeriesActionId;
	/**
	 * Set only by setData; it makes the item and series saves use the update calls instead of the
	 * create calls.
	 */
	private boolean update;
	/**
	 * Stays 0 until setData runs, and the remove action acts only when both ids are greater than
	 * 0.
	 */
	private long scheduleItemId;
	private long scheduleseriesId;
	/**
	 * False when the session uses a replica; the panel getters then disable their inputs, and
	 * setData adds no remove button.
	 */
	private boolean allowedit;

	public MDECreateEditPlannedSeriesDialog(MDEStackTimeChart mdeStackTimeChart, Long id, boolean isLine, String desc) {

		super(MesContext.instance().getFrame());
		setModal(true);

		allowedit = !MesContext.instance().getSessionContext().usesReplica();

		this.mdeStackTimeChart = mdeStackTimeChart;
		// The Long argument is unboxed here, so passing null throws a NullPointerException.
		this.id = id;
		this.isLine = isLine;
		this.desc = desc;

		setTitleTitle(77584);
		if (isLine) {
			LogHandler.debug("MDECreateEditPlannedDialog called for Line: " + this.desc);
			setTitleText(new ResourceMessage(77583, new Object[] { this.desc }));
		}
		else {
			LogHandler.debug("MDECreateEditPlannedDialog called for Kap: " + this.desc);
			setTitleText(new ResourceMessage(77582, new Object[] { this.desc }));
		}

		// The chart lookup only decides whether the dialog's own date range is cleared; if the
		// lookup fails, the error is logged and the panel keeps the values it was created with.
		GuiDateRangePanel tmpDrp = null;
		try {
			tmpDrp = this.mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel()
					.getDateRangePanel();
		}
		catch (Exception ex) {
			LogHandler.error("Could not fill date values!");
		}

		init();

		// clear the date range when the collection search panel is available
		if (tmpDrp != null) {
			this.getDateRangePanel().setDateFrom(null);
			this.getDateRangePanel().setDateTo(null);
		}

	}

	private void init() {
		addButton(GuiButton.OK_ACTION_ID);
		addButton(GuiButton.CANCEL_ACTION_ID);
		add(getMainPanel());
		// pack runs after the buttons and the main panel are added, so the size fits all of them.
		pack();
		setResizable(false);
	}

	@Override
	public void doAction(GuiAction ga) {

		// The remove button exists only after setData runs, so this branch is reached only in
		// update mode.
		if (ga.getActionId().equals(getRemoveScheduleItemActionId())) {
			if (this.scheduleItemId > 0 && this.scheduleseriesId > 0) {
				// Unlinking, deleting the series and deleting the item run in that order; each
				// helper reports and swallows its own error, so the later steps still run when an
				// earlier one fails.
				this.removeScheduleSeriesMembers(this.scheduleseriesId, this.isLine);
				this.deleteScheduleSeries(this.scheduleseriesId);
				this.deleteScheduleItem(this.scheduleItemId);
				this.dispose();
				this.mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel()
						.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
			}
		}

		if (ga.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The item is saved first because the series needs the item's id; a null result
				// means a message has already been shown, so the dialog stays open for correction.
				BdeMdeScheduleItemDO scheduleItem = this.createScheduleItem();
				if (scheduleItem == null) {
					return;
				}
				BdeMdeScheduleSeriesDO newScheduleSeries = createScheduleSeries(scheduleItem);
				if (newScheduleSeries == null) {
					return;
				}
				try {
					// In update mode the series is already linked to its line or station, so only
					// a newly created series is linked.
					if (!update) {

						long pid = MesContext.instance().getPersId();

						if (this.isLine) {
							ServiceLocator.getService(MdeService.class).addScheduleSeriesToLine(
									MesContext.instance().getSessionContext(), newScheduleSeries.getId(), this.id, pid);
						}
						else {
							ServiceLocator.getService(MdeService.class).addScheduleSeriesToStation(
									MesContext.instance().getSessionContext(), newScheduleSeries.getId(), this.id, pid);
						}
					}

					this.dispose();
					this.mdeStackTimeChart.getChartPanel().getCollectionPanel().getMDECollectionSearchPanel()
							.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
				}
				catch (Throwable ex) {
					// If linking fails, the new series is deleted so that a series no line or
					// station uses is not left behind.
					MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
					this.deleteScheduleSeries(newScheduleSeries.getId());
				}
			}
			finally {
				// Runs also after the early returns above, so the wait cursor never stays on after
				// a validation message.
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}

		}
		if (ga.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}
	}

	/**
	 * Removes the schedule series from the line or station of this dialog.
	 */
	private void removeScheduleSeriesMembers(long aScheduleSeriesId, boolean aIsLine) {
		try {
			if (aIsLine) {
				ServiceLocator.getService(MdeService.class).removeScheduleSeriesFromLine(
						MesContext.instance().getSessionContext(), aScheduleSeriesId, this.id,
						MesContext.instance().getPersId());

			}
			else {
				ServiceLocator.getService(MdeService.class).removeScheduleSeriesFromStation(
						MesContext.instance().getSessionContext(), aScheduleSeriesId, this.id,
						MesContext.instance().getPersId());
			}
		}
		catch (Throwable ex) {
			MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
			LogHandler.error("BdeMdeScheduleSeries could not be deleted. ID = " + aScheduleSeriesId);
		}
	}

	/**
	 * Errors are reported and logged but not rethrown, so doAction continues with its next step.
	 */
	private void deleteScheduleSeries(long aSeriesID) {
		try {
			ServiceLocator.getService(MdeService.class).deleteScheduleSeries(MesContext.instance().getSessionContext(),
					aSeriesID, MesContext.instance().getPersId());
		}
		catch (Throwable ex) {
			MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
			LogHandler.error("BdeMdeScheduleSeries could not be deleted. BdeMdeScheduleSeriesDO.ID = " + aSeriesID);
		}
	}

	private void deleteScheduleItem(long aItemID) {
		try {
			ServiceLocator.getService(MdeService.class).deleteScheduleItem(MesContext.instance().getSessionContext(),
					aItemID, MesContext.instance().getPersId());
		}
		catch (Throwable ex) {
			MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
			LogHandler.error("BdeMdeScheduleItem could not be deleted. BdeMdeScheduleItemDO.ID = " + aItemID);
		}
	}

	/**
	 * Creates or updates the schedule series for the given schedule item.
	 * 
	 * @param scheduleItem
	 * @return the series, or null if input was invalid or the service failed
	 */
	private BdeMdeScheduleSeriesDO createScheduleSeries(BdeMdeScheduleItemDO scheduleItem) {
		BdeMdeScheduleSeriesDO scheduleSeries = null;
		long aScheduleItemId = scheduleItem.getId();
		// Used as the start for day, week and month intervals; the year branch below replaces it
		// with the yearly date.
		long aStartDate = this.getMDESeriesTimePanel().getTimeFrom().getTime();
		long aDurationInSeconds = 0;
		SERIESINTERVAL aSeriesInterval = null;
		int aDayOfInterval = 0;
		Set<Integer> aDaysInWeek = new TreeSet<Integer>();
		long aFromDate = 0;
		long aToDate = 0;
		long aUserId = MesContext.instance().getPersId();

		// An out-of-range date field makes the panel throw FieldFormatRangeException; the user
		// sees message 73152 and null is returned.
		try {
			aFromDate = this.getDateRangePanel().getDateFrom().getTime();
			aToDate = this.getDateRangePanel().getDateTo().getTime();
		}
		catch (FieldFormatRangeException ffrex) {
			MesOptionPane.showInfoDialog(this, 73152);
			return scheduleSeries;
		}

		// A duration of 0 seconds is rejected with message 77622.
		if (this.getMDESeriesTimePanel().getDurationInSec() != 0) {
			aDurationInSeconds = this.getMDESeriesTimePanel().getDurationInSec();
		}
		else {
			MesOptionPane.showInfoDialog(this, 77622);
			return scheduleSeries;
		}

		// The four interval checks are separate ifs. If the pattern panel returns none of the
		// four, aSeriesInterval stays null and is passed to the service unchanged.
		if (this.getMDESeriesPatternPanel().getSeriesInterval().equals(SERIESINTERVAL.DAY)) {
			aSeriesInterval = SERIESINTERVAL.DAY;
		}

		if (this.getMDESeriesPatternPanel().getSeriesInterval().equals(SERIESINTERVAL.WEEK)) {
			// A weekly series needs at least one selected weekday. For the other intervals
			// aDaysInWeek stays an empty TreeSet.
			if (this.getMDESeriesPatternPanel().getSelectedDays().size() == 0) {
				MesOptionPane.showInfoDialog(this, 77623);
				return scheduleSeries;
			}
			else {
				aDaysInWeek = this.getMDESeriesPatternPanel().getSelectedDays();
			}
			aSeriesInterval = SERIESINTERVAL.WEEK;
		}

		if (this.getMDESeriesPatternPanel().getSeriesInterval().equals(SERIESINTERVAL.MONTH)) {
			try {
				aDayOfInterval = this.getMDESeriesPatternPanel().getDayOfMonth().getNumber();
				// Days 29 to 31 do not occur in every month, so they need confirmation: 31 asks
				// the user, 28 does not. Any answer other than YES cancels the save.
				if (aDayOfInterval > 28) {
					GuiAction ga = MesOptionPane.showConfirmDialog(this, 77624,
							new ResourceMessage(77624, new Object[] { aDayOfInterval }));

					if (!ga.getActionId().equals(GuiButton.YES_ACTION_ID)) {
						return scheduleSeries;
					}
				}
				// aDayOfInterval stays 0 for every interval except month.
				aSeriesInterval = SERIESINTERVAL.MONTH;
			}
			catch (FieldFormatRangeException ffrex) {
				MesOptionPane.showInfoDialog(this, 73152);
				return scheduleSeries;
			}
			catch (FieldFormatMandatoryException ffmex) {
				MesOptionPane.showInfoDialog(this, 73100);
				return scheduleSeries;
			}

		}

		if (this.getMDESeriesPatternPanel().getSeriesInterval().equals(SERIESINTERVAL.YEAR)) {
			// A yearly series takes its start from the pattern panel's yearly date instead of the
			// time panel's from time.
			aStartDate = this.getMDESeriesPatternPanel().getYearlyDate().getTime();
			aSeriesInterval = SERIESINTERVAL.YEAR;
		}

		try {

			// Update mode writes over the series stored by setData; otherwise a new series is
			// created for the item saved just before.
			if (update) {
				scheduleSeries = ServiceLocator.getService(MdeService.class).updateScheduleSeries(
						MesContext.instance().getSessionContext(), this.scheduleseriesId, aScheduleItemId, aStartDate,
						aDurationInSeconds, aSeriesInterval, aDayOfInterval, aDaysInWeek, aUserId, aFromDate, aToDate);
			}
			else {
				scheduleSeries = ServiceLocator.getService(MdeService.class).createScheduleSeries(
						MesContext.instance().getSessionContext(), aScheduleItemId, aStartDate, aDurationInSeconds,
						aSeriesInterval, aDayOfInterval, aDaysInWeek, aUserId, aFromDate, aToDate);
			}

		}
		catch (Throwable ex) {
			MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
			this.deleteScheduleItem(scheduleItem.getId());
		}

		// Returns null after any message or service error above, which makes doAction stop before
		// linking.
		return scheduleSeries;
	}

	private BdeMdeScheduleItemDO createScheduleItem() {
		BdeMdeScheduleItemDO aScheduleItem = null;
		long aStartDate = 0;
		long aEndDate = 0;
		String aItemName = "";
		String aItemDesc = "";
		long aNotificationId = 0;
		long aUserId = MesContext.instance().getPersId();

		// Name and description are mandatory; a missing value raises FieldFormatMandatoryException
		// and shows message 73100.
		try {
			aItemName = this.getMDESeriesTimePanel().getTxtName().getValue();
			aItemDesc = this.getMDESeriesTimePanel().getTxtDesc().getValue();
		}
		catch (FieldFormatMandatoryException ffmex) {
			MesOptionPane.showInfoDialog(this, 73100);
			return null;
		}

		// A notification must be picked in the malfunction tree. The selected object is cast to
		// MdeStationNodeObject, and its notification id is stored with the item.
		if (this.getMDESeriesTimePanel().getMdeStationNotificationTreePicker().getMalfunctionTree().getSelectedObject() != null) {
			MdeStationNodeObject stNode = (MdeStationNodeObject) this.getMDESeriesTimePanel()
					.getMdeStationNotificationTreePicker().getMalfunctionTree().getSelectedObject();
			aNotificationId = stNode.getBdeMdeNotificationDO().getId();
		}
		else {
			MesOptionPane.showInfoDialog(this, 73152);
			return null;
		}

		try {
			if (update) {
				aScheduleItem = ServiceLocator.getService(MdeService.class).updateScheduleItem(
						MesContext.instance().getSessionContext(), this.scheduleItemId, aItemDesc, aNotificationId,
						aStartDate, aEndDate, aUserId);
			}
			else {
				aScheduleItem = ServiceLocator.getService(MdeService.class).createScheduleItem(
						MesContext.instance().getSessionContext(), aItemName, aItemDesc, aNotificationId, aStartDate,
						aEndDate, aUserId);
			}
		}
		catch (Throwable ex) {
			// The error is shown and aScheduleItem stays null, so doAction returns without
			// creating a series.
			MesExceptionHandler.processThrowable(this, ex, ExceptionSource.SERVER);
		}

		return aScheduleItem;
	}

	// ############################################ GUI
	// ####################################################################

	/**
	 * @return id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return isLine
	 */
	public boolean isLine() {
		return isLine;
	}

	/**
	 * Created once, but the read-only check runs on every call, so the panel is disabled again
	 * each time the getter is used.
	 */
	private GuiDateRangePanel getDateRangePanel() {
		if (this.dateRangePanel == null) {
			this.dateRangePanel = new GuiDateRangePanel(false);

			this.dateRangePanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77599)));
		}
		if (!allowedit) {
			this.dateRangePanel.setEnabled(false);
		}
		return this.dateRangePanel;
	}

	private GuiGridBagPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new GuiGridBagPanel(1);

			this.mainPanel.add(getMDESeriesTimePanel());
			this.mainPanel.add(getMDESeriesPatternPanel());
			this.mainPanel.add(getDateRangePanel());

		}
		return this.mainPanel;
	}

	/**
	 * When read-only, only the panel's direct child components are disabled; Swing's setEnabled
	 * does not pass down to nested components.
	 */
	private MDESeriesTimePanel getMDESeriesTimePanel() {
		if (mdeSeriesTimePanel == null) {
			mdeSeriesTimePanel = new MDESeriesTimePanel(this);
		}
		if (!allowedit) {
			for (Component comp : mdeSeriesTimePanel.getComponents()) {
				comp.setEnabled(false);
			}
		}
		return mdeSeriesTimePanel;
	}

	private MDESeriesPatternPanel getMDESeriesPatternPanel() {
		if (mdeSeriesPatternPanel == null) {
			mdeSeriesPatternPanel = new MDESeriesPatternPanel();
		}
		if (!allowedit) {
			for (Component comp : mdeSeriesPatternPanel.getComponents()) {
				comp.setEnabled(false);
			}
		}
		return mdeSeriesPatternPanel;
	}

	/**
	 * Created once on first use, so the action id compared in doAction is the same one added as a
	 * button in setData.
	 */
	private GuiActionId getRemoveScheduleItemActionId() {
		if (this.removeScheduleSeriesActionId == null) {
			this.removeScheduleSeriesActionId = new GuiActionId(77631);
		}
		return this.removeScheduleSeriesActionId;
	}

	/**
	 * Puts the dialog into update mode. The ids stored here are used by the update calls and by
	 * the remove action, so this must run before OK or remove is pressed.
	 */
	public void setData(MdeScheduleSeriesJoinObject scheduleSeries) {
		this.update = true;
		this.scheduleItemId = scheduleSeries.getItemId();
		this.scheduleseriesId = scheduleSeries.getSeriesId();
		this.getMDESeriesTimePanel().setData(scheduleSeries);
		this.getMDESeriesPatternPanel().setData(scheduleSeries);
		this.getDateRangePanel().setDateFrom(scheduleSeries.getSeriesFromDate());
		this.getDateRangePanel().setDateTo(scheduleSeries.getSeriesToDate());

		if (allowedit) {
			this.addButton(this.getRemoveScheduleItemActionId());
		}
	}
}

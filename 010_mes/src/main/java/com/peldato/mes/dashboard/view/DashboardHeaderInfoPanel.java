/*
 * A dockable, detachable dashboard view for one station that shows a state traffic light, header
 * figures and the start of the current reporting period. init must run first, because it stores
 * the station number and frame and loads the per-station configuration that the other methods
 * read. Each refresh(date) call fetches header info over the configured window and records the
 * program and work-order change dates it carries. It then computes the period start, which may be
 * moved later to one of those change dates, and publishes it through DashboardPeriodStartTime.
 * Finally it maps the latest machine condition to the light and pushes the accumulated history to
 * the table model. Failures are logged and shown as frame warnings instead of being thrown.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.dashboard.presentation.control.DashboardClientController;
import com.peldato.mes.dashboard.presentation.control.DashboardDockingConstraints;
import com.peldato.mes.dashboard.presentation.control.DashboardHistoryList;
import com.peldato.mes.dashboard.presentation.control.DashboardHistoryObject;
import com.peldato.mes.dashboard.presentation.control.IDashboardConfiguration;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.dashboard.presentation.control.IDashboardView;
import com.peldato.mes.dashboard.presentation.control.RegistrationType;
import com.peldato.mes.dashboard.presentation.model.DashboardHistoryTableModel;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.equipment.domain.DashboardHeaderInfo;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Font;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DashboardHeaderInfoPanel extends DashboardDefaultPanel implements
		IDashboardView {

	private static final long serialVersionUID = 5005204507886244971L;

	/**
	 * Stays null until init loads it. isShowPanel and init check for null before using it.
	 */
	private DashboardHeaderInfoConfig config;

	private final DashboardStatePanel statePanel;

	/**
	 * The T station number passed to init. It is used for every lookup, including the lookup of
	 * the M station with the same number.
	 */
	private String currentStation;

	private IDashboardFrame dashboardFrame;

	private final DashboardHistoryTableModel tableModel = new DashboardHistoryTableModel();

	private final DashboardHistoryList historyList = new DashboardHistoryList();

	/**
	 * The last work order seen. It is compared with each new header info to detect a change.
	 */
	private String currentWorkorder;

	/**
	 * Copied from every non-null header info, so it always reflects the latest fetch.
	 */
	private Date currentProgramChangeDate;

	/**
	 * Set from the local clock at the moment a work-order change is detected, not from any backend
	 * timestamp.
	 */
	private Date currentWorkorderChangeDate;

	public DashboardHeaderInfoPanel() {
		super(ResourcePool.getInstance().getString(81970));

		dockingConstraints.setIsDetachable(true);

		statePanel = new DashboardStatePanel();
		add(statePanel);
	}

	/**
	 * The state code starts at 3 (Undefined) and keeps that value when no condition is found or
	 * when a lookup fails.
	 */
	public void setCurrentState(final Date currentDate) {
		LogHandler.debug("DashboardHeaderInfoPanel.getCurrentState()");
		// default state = Undefined
		int state = 3;
		try {
			long mKapId = DashboardHeaderInfoController
					.getMKapIdForCurrentTKap(currentStation, dashboardFrame);
			// Stays UNDEF when there is no notification, and getStateForLevel then maps it to 3.
			BdeMdeNotificationClassDO.LEVEL_4 level4 = BdeMdeNotificationClassDO.LEVEL_4.UNDEF;

			MdeStationNotification<BdeMdeStationConditionDO> stationNotification = getCurrentStationCondition(
					mKapId, currentDate);
			// The from-date of the current condition is shown as the last state change. Without a
			// condition the field is cleared, so an old date does not stay visible.
			if (stationNotification != null) {
				level4 = stationNotification.getMdeNotification().getLevel4();

				String formattedDate = DashboardClientController.sdf
						.format(stationNotification.getStationNotification()
								.getFromDate());

				statePanel.getjTextFieldLastStateChangeDate().setText(
						formattedDate);
			} else {
				statePanel.getjTextFieldLastStateChangeDate().setText("");
			}

			if (level4 != null) {
				LogHandler.debug("Current Level 4 = " + level4.toString());
				state = getStateForLevel(level4);
			}

		} catch (Throwable th) {
			LogHandler.error("Error refreshing performance chart!", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(
					82062));
		}
		// Runs after the try, so the light is updated even after an exception. In that case it
		// shows Undefined unless the state was already mapped.
		setStateTrafficLight(state);
	}

	/**
	 * Queries conditions with the same instant as both bounds and takes the last list element as
	 * the current one. Returns null for a null or empty list, or after a failure.
	 */
	public MdeStationNotification<BdeMdeStationConditionDO> getCurrentStationCondition(
			final long kapId, final Date date) {
		LogHandler.debug("DashboardHeaderInfoPanel.getCurrentStationCondition()");
		MdeStationNotification<BdeMdeStationConditionDO> stationNotification = null;
		try {
			List<MdeStationNotification<BdeMdeStationConditionDO>> result = ServiceLocator
					.getService(MdeService.class).getStationCondition(
					MesContext.instance().getSessionContext(), kapId, date
							.getTime(), date.getTime());
			if (result != null && !result.isEmpty())
				stationNotification = result.get(result.size() - 1);
		} catch (Throwable th) {
			LogHandler.error("Error fetching current station condition", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(
					82065));
		}

		return stationNotification;
	}

	/**
	 * PRODUCTIVE_TIME maps to 0, STANDBY_TIME to 1 and WAIT_TIME to 2. A null level or any other
	 * level maps to 3. These codes must match the cases in setStateTrafficLight.
	 */
	public int getStateForLevel(final BdeMdeNotificationClassDO.LEVEL_4 level4) {
		LogHandler.debug("DashboardHeaderInfoPanel.getStateForLevel()");
		int state = 3;

		if (level4 != null) {
			switch (level4) {
			case STANDBY_TIME:
				state = 1;
				break;
			case PRODUCTIVE_TIME:
				state = 0;
				break;
			case WAIT_TIME:
				state = 2;
				break;
			default:
				break;
			}
		}
		return state;
	}

	/**
	 * Any code outside 0 to 3 leaves the icon and text unchanged.
	 */
	private void setStateTrafficLight(final int state) {
		try {
			switch (state) {
			case 0:
				statePanel.getjLabelState().setIcon(
						ResourcePool.getInstance().getImageIcon(82020));
				statePanel.getjLabelStateText().setText("Working");
				break;
			case 1:
				statePanel.getjLabelState().setIcon(
						ResourcePool.getInstance().getImageIcon(82022));
				statePanel.getjLabelStateText().setText("Idle");
				break;
			case 2:
				statePanel.getjLabelState().setIcon(
						ResourcePool.getInstance().getImageIcon(82021));
				statePanel.getjLabelStateText().setText("Wait");
				break;
			case 3:
				statePanel.getjLabelState().setIcon(
						ResourcePool.getInstance().getImageIcon(82048));
				statePanel.getjLabelStateText().setText("Undefined");
				break;
			}
		} catch (Throwable th) {
			LogHandler.error("Error setting state label to state " + state);
			dashboardFrame.showWarning(th.getLocalizedMessage());
		}
	}

	/**
	 * Passing true keeps the window at the plain configured number of hours, not shortened by
	 * change triggers, and keeps the value from being published. For example, a scale of 8 with a
	 * current date of 14:00 gives 06:00. A history entry is added even when headerInfo is null.
	 */
	public void refreshStateValues(final Date currentDate) {
		LogHandler.debug("DashboardHeaderInfoPanel.refreshStateValues()");

		final String formattedDateTime = DashboardClientController.sdf
				.format(currentDate);

		final Date periodStartDate = getPeriodStartTime(currentDate, true);
		final DashboardHeaderInfo headerInfo = getDashboardHeaderInfo(
				periodStartDate, currentDate);
		statePanel.setHeaderInfo(headerInfo);
		// Must run before refreshPeriodStartTime reads the change dates, which is why refresh
		// calls this method first.
		checkRefreshTrigger(headerInfo);
		historyList.putHist(new DashboardHistoryObject<DashboardHeaderInfo>(
				formattedDateTime, currentStation, headerInfo));
	}

	/**
	 * Returns null when the T station is not found, when the service finds nothing, or when the
	 * call fails. Only the failure shows a warning.
	 */
	public DashboardHeaderInfo getDashboardHeaderInfo(final Date dateFrom,
			final Date dateTo) {
		LogHandler.debug("DashboardHeaderInfoPanel.getDashboardHeaderInfo()");
		DashboardHeaderInfo headerInfo = null;
		BdeKastDO k = DashboardHeaderInfoController.getStationInfo(
				currentStation, BdeKastDO.KAPTYP.T, dashboardFrame);
		if (k == null)
			return headerInfo;

		try {
			headerInfo = ServiceLocator
					.getService(TrService.class).getDashBoardHeaderInfo(
					MesContext.instance().getSessionContext(), k.getKapId(),
					dateFrom, dateTo);
			if (headerInfo == null)
				LogHandler.error("No header information found!");
		} catch (final Throwable e) {
			LogHandler
					.error(
							"DashboardClientController.getDashboardHeaderInfo() failed!",
							e);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(
					82056));
		}
		return headerInfo;
	}

	public void refreshPeriodStartTime(final Date currentDate) {
		LogHandler.debug("DashboardHeaderInfoPanel.refreshPeriodStartTime()");
		final Date periodStartDate = getPeriodStartTime(currentDate, false);
		final String formattedDateTime = periodStartDate != null ? DashboardClientController.sdf
				.format(periodStartDate) : "";
		statePanel.getjTextFieldPeriodSince().setText(formattedDateTime);
	}

	@Override
	public void refresh(final Date currentDate) {
		LogHandler.debug("DashboardHeaderInfoPanel.refresh()");

		// The order is required: refreshStateValues updates the program and work-order change
		// dates that refreshPeriodStartTime reads.
		refreshStateValues(currentDate);
		refreshPeriodStartTime(currentDate);
		setCurrentState(currentDate);

		getHistoryTableModel().setValues(historyList.getHist());
	}

	/**
	 * The first call only stores the work order. Later calls compare case-insensitively and stamp
	 * the change time on any difference, including a new value of null. Because the program change
	 * date is overwritten each time, a null date from the service removes the earlier one.
	 */
	public void checkRefreshTrigger(final DashboardHeaderInfo headerInfo) {
		LogHandler.debug("DashboardHeaderInfoPanel.checkRefreshTrigger()");

		if (headerInfo != null) {
			currentProgramChangeDate = headerInfo.getProgramChangeDate();

			if (currentWorkorder == null) {
				currentWorkorder = headerInfo.getWorkOrder();
			} else {
				if (!currentWorkorder
						.equalsIgnoreCase(headerInfo.getWorkOrder())) {
					currentWorkorderChangeDate = new Date();
					currentWorkorder = headerInfo.getWorkOrder();
				}
			}
		}
	}

	/**
	 * For example, with a current time of 14:00, a scale of 8 and trigger ProgramChange, a program
	 * change at 09:30 moves the start to 09:30, while a change at 05:00 leaves it at 06:00. A
	 * trigger value other than the two checked strings applies no adjustment. When the key is
	 * missing, ProgramChange is used.
	 */
	public Date getPeriodStartTime(final Date currentDate,
			final boolean forStateValues) {

		LogHandler.debug("DashboardHeaderInfoPanel.getPeriodStartTime()");
		Date startDate = null;

		try {
			final int timeScaleProperty = config.getTimeScaleProperty();

			final Calendar cal = new GregorianCalendar();
			cal.setTime(currentDate);
			cal.add(Calendar.HOUR_OF_DAY, -timeScaleProperty);
			startDate = cal.getTime();

			final String resetTrigger = config.getValue(
					DashboardHeaderInfoConfig.Keys.resetTrigger,
					"ProgramChange");

			if (!forStateValues) {

				if (resetTrigger.equals("ProgramChange")
						&& currentProgramChangeDate != null) {
					if (startDate.before(currentProgramChangeDate))
						startDate = currentProgramChangeDate;
				}
				if (resetTrigger.equals("WorkorderChange")
						&& currentWorkorderChangeDate != null) {
					if (startDate.before(currentWorkorderChangeDate))
						startDate = currentWorkorderChangeDate;
				}
			}

			LogHandler.debug("Period start time: " + startDate);
		} catch (final Throwable th) {
			LogHandler.error("Error getting period start time", th);
			dashboardFrame.showWarning(ResourcePool.getInstance().getString(
					82059));
		}

		// This runs outside the try, so a failure still publishes whatever start was reached,
		// which may be null.
		if (!forStateValues) {
			DashboardPeriodStartTime.instance().setPeriodStartTime(startDate);
		}

		return startDate;
	}

	@Override
	public boolean isShowPanel() {
		// Returns false until a configuration has been loaded.
		return config != null && config.isShowState();
	}

	@Override
	public void init(final IDashboardFrame aDashboardFrame,
			final String stationNumber) {
		LogHandler.debug("DashboardHeaderInfoPanel.init()");
		currentStation = stationNumber;
		dashboardFrame = aDashboardFrame;

		try {
			// If loading fails, the fonts and hidden flag below are not applied.
			config = new DashboardHeaderInfoConfig(
					new ConfigFrameworkClient(), stationNumber);
		} catch (final Throwable ex) {
			LogHandler
					.error(
							"DashboardHeaderInfoPanel.init() Error while loading configuration!",
							ex);
			dashboardFrame.showWarning(ResourcePool.getInstance().getMessage(
					82359, getTitle()));
		}
		if (config != null) {
			final Font labelFont = config.getLabelFont();
			final Font textFont = config.getTextFont();
			statePanel.setComponentsFont(labelFont, textFont);
			dockingConstraints.setIsHidden(config.isInvisible());
		}
	}

	@Override
	public RegistrationType getRegistrationType() {
		return RegistrationType.STATION;
	}

	@Override
	public boolean hasHistory() {
		return true;
	}

	@Override
	public GuiDefaultTableModel<?> getHistoryTableModel() {
		return tableModel;
	}

	@Override
	public DashboardDefaultPanel getDashboardDefaultPanel() {
		return this;
	}

	@Override
	public DashboardDockingConstraints getDockingConstraints() {
		return dockingConstraints;
	}

	@Override
	public boolean isVip() {
		return true;
	}

	@Override
	public void clearHistory() {
		// Only the list is cleared. The table shows the change on the next refresh.
		historyList.getHist().clear();
	}

	@Override
	public void beforeClosing() {
	}

	@Override
	public boolean isMultiStationAllowed() {
		return true;
	}

	@Override
	public IDashboardConfiguration getConfiguration() {
		return config;
	}

	@Override
	public String getStation() {
		return currentStation;
	}

}

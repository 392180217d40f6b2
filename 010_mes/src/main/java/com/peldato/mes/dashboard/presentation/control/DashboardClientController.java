package com.peldato.mes.dashboard.presentation.control;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.dashboard.presentation.view.DasboardConfigPanel;
import com.peldato.mes.dashboard.presentation.view.DashboardClientMainFrame;
import com.peldato.mes.dashboard.presentation.view.DashboardHistoryView;
import com.peldato.mes.dashboard.view.DashboardHeaderInfoController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.Password;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Controller of the dashboard client: logs the user and the station on through the MesContext,
 * holds the dashboard configuration and the current station, refreshes the docked views on a
 * timer and opens the history and configuration dialogs. The views reach it as their
 * IDashboardFrame.
 */
public class DashboardClientController implements IDashboardFrame {

	/** Date format of all dashboard views. */
	public static final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

	/** Background of all dashboard charts. */
	public static final Color chartBackground = Color.WHITE;

	private DashboardConfiguration config;
	private DashboardClientMainFrame mainFrame;
	private BdeKastDO currentKast;
	private Timer refreshTimer;

	/** The user logged on by loginUser; the station login then logs on station and user together. */
	private String userName;
	private Password userPassword;

	public DashboardConfiguration getConfig() {
		if (config == null) {
			config = MesContext.instance().getConfiguration(DashboardConfiguration.class);
		}
		return config;
	}

	/**
	 * The station of the dashboard configuration's context, null when none is configured.
	 */
	public String getConfiguredStation() {
		return getConfig() == null ? null : getConfig().getContext().getValue(ConfigDimension.STATION);
	}

	/**
	 * Logs the station on, together with the user of a former loginUser.
	 * 
	 * @return null on success, else the error text
	 */
	public String login(String station) {
		LogHandler.debug("DashboardClientController.login() Station: " + station);
		Exception ex = userName == null
				? MesContext.instance().loginStation(station, "Dashboard")
				: MesContext.instance().loginStation(station, null, userName, userPassword, getClient());
		return errorText(ex);
	}

	/**
	 * Logs the user on.
	 * 
	 * @return null on success, else the error text
	 */
	public String loginUser(String user, char[] password) {
		LogHandler.debug("DashboardClientController.loginUser() User: " + user);
		Password pwd = new Password(password);
		Exception ex = MesContext.instance().loginUser(user, pwd, getClient());
		if (ex == null) {
			userName = user;
			userPassword = pwd;
		}
		return errorText(ex);
	}

	private String getClient() {
		MesSuiteBootConfiguration bootConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
		return bootConfig.getValue(MesSuiteBootConfiguration.Keys.defaultClient, "01");
	}

	private String errorText(Exception ex) {
		if (ex == null) {
			return null;
		}
		LogHandler.error("Dashboard login failed", ex);
		return ex.getLocalizedMessage() != null ? ex.getLocalizedMessage() : ex.toString();
	}

	public void logout() {
		LogHandler.debug("DashboardClientController.logout()");
		if (refreshTimer != null) {
			refreshTimer.stop();
		}
		if (mainFrame != null) {
			mainFrame.getDoggyPanel().saveLocation();
		}
		if (MesContext.instance().getUser() != null) {
			MesContext.instance().logout();
		}
		userName = null;
		userPassword = null;
	}

	/** Loads the configuration values of the station. */
	public void reloadStationConfig(String station) {
		getConfig().selectStationValues(station);
	}

	public BdeKastDO getStationInfo(String stationNo, BdeKastDO.KAPTYP type) {
		return DashboardHeaderInfoController.getStationInfo(stationNo, type, this);
	}

	public BdeKastDO getCurrentKast() {
		return currentKast;
	}

	public void setMainFrame(DashboardClientMainFrame mainFrame) {
		this.mainFrame = mainFrame;
	}

	/** Makes the station current and shows it in the status bar. */
	public void setStationInfo(String station) {
		currentKast = getStationInfo(station, BdeKastDO.KAPTYP.T);
		if (mainFrame != null) {
			mainFrame.getjLabelStationNo().setText(station);
			mainFrame.getjLableStationDesc().setText(currentKast == null ? "" : currentKast.getKapBez(true));
		}
	}

	/** Refreshes the dashboard now and then every configured delay (seconds). */
	public void startRefreshTimer() {
		refreshDashboard();
		refreshTimer = new Timer(getConfig().getDelayProperty() * 1000, e -> refreshDashboard());
		refreshTimer.start();
	}

	/** Refreshes every shown view; the warnings of the former refresh are cleared first. */
	public void refreshDashboard() {
		LogHandler.debug("DashboardClientController.refreshDashboard()");
		if (mainFrame == null) {
			return;
		}
		Date now = new Date();
		mainFrame.setWarning(null);
		for (IDashboardView view : getViews()) {
			try {
				if (view.isShowPanel()) {
					view.refresh(now);
				}
			} catch (Throwable th) {
				LogHandler.error("Refresh of dashboard view " + view.getTitle() + " failed", th);
				showWarning(view.getTitle() + ": " + th.getLocalizedMessage());
			}
		}
		mainFrame.getjLabelRefreshTime().setText(sdf.format(now));
	}

	private List<IDashboardView> getViews() {
		List<IDashboardView> views = mainFrame.getDoggyPanel().getDashboardViews();
		return views == null ? new ArrayList<IDashboardView>() : new ArrayList<IDashboardView>(views);
	}

	/** Shows the history of the view with that title. */
	public void showHistory(String viewTitle) {
		for (IDashboardView view : getViews()) {
			if (view.getTitle().equals(viewTitle)) {
				new DashboardHistoryView(mainFrame.getFrame(), view).setVisible(true);
				return;
			}
		}
	}

	public void showConfig() {
		new DasboardConfigPanel(mainFrame.getFrame(), this, getConfig()).setVisible(true);
	}

	@Override
	public void showView(IDashboardView view) {
		mainFrame.getDoggyPanel().createDockedView(view);
	}

	@Override
	public void closeView(IDashboardView view) {
		mainFrame.getDoggyPanel().removeDockedView(view);
	}

	/** Shows the warning in the status bar, or in a message box while there is no main frame. */
	@Override
	public void showWarning(String warning) {
		LogHandler.warn(warning);
		if (mainFrame != null) {
			mainFrame.setWarning(warning);
		} else {
			JOptionPane.showMessageDialog(null, warning, null, JOptionPane.WARNING_MESSAGE);
		}
	}
}

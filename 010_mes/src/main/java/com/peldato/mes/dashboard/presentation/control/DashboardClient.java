/*
 * Swing Application Framework entry point for the dashboard client. startup sets the look and
 * feel, loads IDashboardView plug-ins through ServiceLoader and merges their registration types to
 * decide whether a user login comes before the station login. A station login that succeeds,
 * either from the configured station or through finishLoginStation called back from the dialog,
 * leads to initMainFrame. initMainFrame initialises every view for that station, adds copies of
 * multi-station views for the extra stations in their configuration, builds the menus, starts the
 * refresh timer, shows the frame and restores the saved window layout. From the attach-view menu
 * the user can add a view for another station at runtime; the new station is written into the
 * multi-station configuration of the view for the logged-in station. On shutdown the window layout
 * is saved to the configuration and the controller logs out.
 */
package com.peldato.mes.dashboard.presentation.control;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.dashboard.presentation.view.DashboardClientMainFrame;
import com.peldato.mes.dashboard.presentation.view.DashboardStationLoginDialog;
import com.peldato.mes.dashboard.presentation.view.DashboardUserLoginDialog;
import com.peldato.mes.dashboard.view.DashboardStationConfigObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ConfigAppType;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceBlue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.logging.Level;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.jdesktop.application.Application;
import org.jdesktop.application.LocalStorage;
import org.jdesktop.application.SessionStorage;

@ConfigAppType("Dashboard")
public class DashboardClient extends Application {

	private DashboardClientController controller;
	private DashboardClientMainFrame mainFrame;
	private DashboardStationLoginDialog loginDialog;
	private DashboardUserLoginDialog userLoginDialog;
	private DashboardSessionStorage storage;
	private List<IDashboardView> viewList;
	
	
	@Override
	protected void startup() {
		// The look and feel is set before any Swing component is created, so every dialog and the
		// frame use the theme.
		setPlasticLF();
		storage = new DashboardSessionStorage(getContext());
		controller = new DashboardClientController();
		// Views must be loaded before any login, because their combined registration type selects
		// the login dialogs and initMainFrame reads the view list.
		RegistrationType registrationType = initViews();
		switch (registrationType) {
		case STATION:
			loginStation();
			break;
		// USER and STATION_AND_USER follow the same path: the user login dialog is shown first,
		// then the station login runs.
		case USER:
			loginUser();
			loginStation();
			break;
		case STATION_AND_USER:
			loginUser();
			loginStation();
			break;
		default:
			loginStation();
			break;
		}
	}

	private boolean loginStation() {
		LogHandler.debug("DashboardClient.loginStation()");
		boolean result = false;
		String configuredStation = controller.getConfiguredStation();
		if (configuredStation != null && configuredStation.length() > 0) {
			String loginReturn = controller.login(configuredStation);
			// In this path a null or empty return counts as success; any other text is an error
			// message for the dialog label. doStationLogin assigns loginDialog, so it must run
			// before the label is set.
			if (loginReturn != null && loginReturn.length() > 0) {
				//fehler beim loginversuch -> loginDialog anzeigen
				doStationLogin();
				loginDialog.getLoginStatusLabel().setText(loginReturn);
			} else {
				// Station settings are reloaded before initMainFrame, the same order
				// finishLoginStation uses.
				controller.reloadStationConfig(configuredStation);
				initMainFrame(configuredStation);
			}
		} else {
			doStationLogin();
		}
		
		return result;
	}

	//init the plugged in views
	private RegistrationType initViews() {
		LogHandler.debug("DashboardClient.initViews()");
		ServiceLoader<IDashboardView> slViews = ServiceLoader.load(IDashboardView.class);
		List<IDashboardView> loadedViews = new ArrayList<IDashboardView>();
		RegistrationType registrationType = RegistrationType.NONE;

		if (slViews != null) {
			Iterator<IDashboardView> it = slViews.iterator();
			while (it.hasNext()) {
				try {
					IDashboardView iView = it.next();
					if (iView != null) {
						LogHandler.debug("Init view " + iView.getTitle());
						
						// Each view's registration type is folded into the running value, starting
						// from NONE.
						registrationType = registrationType.addRegistrationLevel(iView.getRegistrationType());
						loadedViews.add(iView);
					} else {
						LogHandler.error("Failed to load a view!");
					}
				} catch (Throwable th) {
					LogHandler.error("DashboardClient.initViews() failed!", th);
					controller.showWarning(ResourcePool.getInstance().getString(82360));
				}
			}
		}
		// The list is a mutable ArrayList, because initMainFrame later appends the extra station
		// views to it.
		setViewList(loadedViews);
		return registrationType;
	}

	public void setViewList(List<IDashboardView> viewList) {
		this.viewList = viewList;
	}

	public List<IDashboardView> getViewList() {
		return viewList;
	}

	@Override
	protected void shutdown() {
		super.shutdown();
		LogHandler.debug("DashboardClient.shutdown()");
		// If no station login ever finished, mainFrame is null and nothing is saved.
		saveSessionState();

		if (controller != null)
			controller.logout();
	}
	
	private void restoreSessionState() {    
		LogHandler.debug("DashboardClient.restoreSessionState()");
        if ((controller != null) && (mainFrame != null)) {
        	// The layout is stored as a StringBuilder under the sessionState key, matching what
        	// saveSessionState writes. Any failure is logged and the frame keeps its default
        	// layout.
        	StringBuilder sessionState = (StringBuilder) controller.getConfig().getValue(DashboardConfiguration.Keys.sessionState);
            try {
            	if ((storage != null) && (sessionState != null)) {
                    storage.restore(mainFrame.getFrame(), sessionState.toString());
                }
            } catch (Exception e) {
                LogHandler.error("Could not restore session", e);
            }
        }
    }

    private void saveSessionState() {
    	LogHandler.debug("DashboardClient.saveSessionState()");
    	if ((mainFrame != null) && (controller != null)) {
	        String xmlString = null;
	    	try {
	    		if (storage != null) {
		    		// storage collects the frame state and getResult returns it as XML. That XML
		    		// is stored wrapped in a StringBuilder and then persisted with saveValues.
		    		storage.save(mainFrame.getFrame(), null);
			        xmlString = storage.getResult();
				    if (xmlString != null) {
				        controller.getConfig().setValue(DashboardConfiguration.Keys.sessionState, new StringBuilder(xmlString));
				    	controller.getConfig().saveValues();
				    	
		    		}
	    		}
	        } catch (Exception e) {
	            LogHandler.error("Could not save session", e);
	        }
	    }
    }		
	
	public static DashboardClient getApplication(){
		return Application.getInstance(DashboardClient.class);
	}
	
	private void doStationLogin() {
		LogHandler.debug("DashboardClient.doStationLogin()");
		// A new dialog is created on every call; the instance is kept so the finish callbacks can
		// read its status label and dispose it.
		loginDialog = new DashboardStationLoginDialog(getApplication());
		loginDialog.setVisible(true);
	}
	
	private void loginUser() {
		LogHandler.debug("DashboardClient.loginUser()");
		userLoginDialog = new DashboardUserLoginDialog(this);
		userLoginDialog.setVisible(true);
	}

	public void finishLoginStation(String station) {
		LogHandler.debug("DashboardClient.finishLoginStation() Station: " + station);
		String loginReturn = controller.login(station);
		// Only null counts as success here. Any other string, even an empty one, is shown in the
		// dialog label and the dialog stays open for another try.
		if (loginReturn == null) {
			// show other frame
			loginDialog.dispose();
			// loading data from settings
			controller.reloadStationConfig(station);
			
			initMainFrame(station);
		} else {
			loginDialog.getLoginStatusLabel().setText(loginReturn);
		}
	}

	public void finishLoginUser(String user, char[] password) {
		LogHandler.debug("DashboardClient.finishLoginUser() User: " + user);
		String loginReturn = controller.loginUser(user, password);
		if (loginReturn == null) {
			// On success only the user dialog is closed; startup then goes on to the station
			// login.
			userLoginDialog.dispose();
		} else {
			userLoginDialog.getLoginStatusLabel().setText(loginReturn);
		}
	}

	private void initMainFrame(String station){
		LogHandler.debug("DashboardClient.initMainFrame()");
		List<IDashboardView> currentViewList = getViewList();
		
		List<IDashboardView> stationViewList = new ArrayList<IDashboardView>();
		
		for (IDashboardView iDashboardView : currentViewList) {
			iDashboardView.init(controller, station);			
			// A view titled Output for station K12 gets the panel title "Output (K12)".
			iDashboardView.getDashboardDefaultPanel().setTitle(iDashboardView.getTitle() + " (" + station + ")");
			if(iDashboardView.isMultiStationAllowed() && iDashboardView.isShowPanel()) {
				DashboardStationConfigObject multiStations = iDashboardView.getConfiguration().getMultiStations();
				if (multiStations != null && multiStations.kapNos != null && multiStations.kapNos.length() > 0) {
					// With kapNos "K1,K2", two more instances of the same class are made through
					// the no-argument constructor and titled "Output (K1)" and "Output (K2)". The
					// parts are not trimmed, and a failure for one station is logged and skipped.
					String[] kapNos = multiStations.kapNos.split(",");
					if(kapNos != null && kapNos.length > 0){
						for (String kapNo : kapNos) {
							try {
								IDashboardView stationView = (IDashboardView) iDashboardView.getClass().newInstance();
								stationView.init(controller, kapNo);
								stationView.getDashboardDefaultPanel().setTitle(stationView.getTitle() + " (" + kapNo + ")");
								stationViewList.add(stationView);
							} catch (Throwable th) {
								LogHandler.error("Error attaching dashboard view " + iDashboardView.getTitle() + " for station " + kapNo, th);
							}
						}
					}	
				}
			}
		}
			
		// The extra views are gathered in a separate list and appended after the loop, because
		// adding to the list while the for-each walks it would throw
		// ConcurrentModificationException.
		if (!stationViewList.isEmpty()) {
			getViewList().addAll(stationViewList);
			currentViewList = getViewList();
		}

		mainFrame = new DashboardClientMainFrame(this, controller);
		
		String appTitle = ResourcePool.getInstance().getString(81969);
		String clientTitle = controller.getConfig().getValue(DashboardConfiguration.Keys.clientTitle, appTitle);
		boolean showUserInTitle = controller.getConfig().getValue(DashboardConfiguration.Keys.clientTitleShowUser, false);
		MesUser userInfo = MesContext.instance().getUser();
		// With the flag on, the user id is added after " : " to the configured title, or to the
		// resource default when no title is configured.
		if(showUserInTitle && userInfo != null && userInfo.getPersStamm() != null && userInfo.getPersStamm().getBdeUserid() != null){
			clientTitle += " : " + userInfo.getPersStamm().getBdeUserid();
		}		
		mainFrame.getFrame().setTitle(clientTitle);
		
		mainFrame.getjLabelRefreshTime().setText("");
		//init the dockpanel with content			
		mainFrame.getDoggyPanel().attachViews(currentViewList);
		
		// This runs after attachViews because it reads the views back from the docking panel.
		checkForHistAndViews();

		controller.setMainFrame(mainFrame);
		controller.setStationInfo(station);
		// The controller gets the frame and the station before the refresh timer starts, and the
		// layout is restored only after show has made the frame exist.
		controller.startRefreshTimer();
		//anzeigen des Hauptfensters des Dashboard-Clients
		show(mainFrame);

		restoreSessionState();
	}
	
	private void checkForHistAndViews() {
		LogHandler.debug("DashboardClient.checkForHistAndViews()");
		List<IDashboardView> dashboardViews = mainFrame.getDoggyPanel().getDashboardViews();
		final Map<String, String> classNameMap = new HashMap<String, String>();
		List<String> uniqueViewNames = new ArrayList<String>();
		if (dashboardViews != null && dashboardViews.size() > 0) {
			for (IDashboardView iDashboardView : dashboardViews) {
				// Lists each multi-station view class once, no matter how many station copies
				// exist. containsValue compares class names, and the map keys the class name by
				// view name for the menu action.
				if (iDashboardView.isMultiStationAllowed() && !classNameMap.containsValue(iDashboardView.getClass().getName())) {
					uniqueViewNames.add(iDashboardView.getName());
					classNameMap.put(iDashboardView.getName(), iDashboardView.getClass().getName());
				}
				
				addHist(iDashboardView);
			}
		}
		
		// The attach menu is added to the view menu only when at least one multi-station view
		// exists.
		if (uniqueViewNames.size() > 0) {
			mainFrame.getViewMenu().add(mainFrame.getAttachViewMenu());
			for (final String viewName : uniqueViewNames) {
				JMenuItem viewItem = new JMenuItem(viewName);
				final String viewClassName = classNameMap.get(viewName);
				viewItem.addActionListener(new ActionListener() {				
					public void actionPerformed(ActionEvent e) {
						DashboardClient.this.attachStationView(viewClassName, viewName);
					}
				});
				mainFrame.getAttachViewMenu().add(viewItem);
			}
		}
	}
	
	private void addHist(IDashboardView dashboardView) {
		LogHandler.debug("DashboardClient.addHist()");
		if (dashboardView != null && dashboardView.hasHistory()) {
			final String histTitle = dashboardView.getTitle();
			// Titles carry the station suffix, so each station copy gets its own history entry,
			// while a repeated title is skipped. The history menu is added to the view menu just
			// before its first entry is created.
			if(DashboardHistActionMap.containsHistAction(histTitle))
				return;
			if(DashboardHistActionMap.isEmpty())
				mainFrame.getViewMenu().add(mainFrame.getHistMenu());
			
			JMenuItem histMenuItem = DashboardHistActionMap.createHistAction(histTitle, controller);
			mainFrame.getHistMenu().add(histMenuItem);
		}	
	}
	
	private void attachStationView(final String viewClassName, final String viewName) {
		LogHandler.debug("DashboardClient.attachStationView() " + viewClassName);
		if(viewClassName != null){
			final BdeKastDO kast = pickStation(viewName); 
			if(kast == null)
				return;
			
			try{				
				// The view class is loaded by name and given a fresh instance for the chosen
				// station. It can be closed but not minimised, and it is docked, given a history
				// entry, saved to the configuration and refreshed at once. Any failure, including
				// one during init, is caught and logged.
				Class<?> viewClass = Class.forName(viewClassName);
				IDashboardView dashboardView = (IDashboardView) viewClass.newInstance(); 				
				dashboardView.init(controller, kast.getKapNr());
				if(dashboardView.isShowPanel()){
					dashboardView.getDockingConstraints().setIsClosable(true);
					dashboardView.getDockingConstraints().setIsMinimizable(false);
					dashboardView.getDashboardDefaultPanel().setTitle(dashboardView.getTitle() + " (" + kast.getKapNr() + ")");
					mainFrame.getDoggyPanel().createDockedView(dashboardView);
					addHist(dashboardView);
					saveKapToConfig(kast, dashboardView.getName());
					dashboardView.refresh(new Date());
				}else{		
					LogHandler.debug("Dashboard view " + viewName + " is not visible for station " + kast.getKapNr());
					controller.showWarning(ResourcePool.getInstance().getMessage(84603, new Object[]{viewName, kast.getKapNr()}));	
					dashboardView = null;
				}
			} catch (Throwable ex) {
				LogHandler.error("Class " + viewClassName + " not found!", ex);
			}
		}
	}
	
	private BdeKastDO pickStation(String viewName){	
		LogHandler.debug("DashboardClient.pickStation()");
		BdeKastDO inputKast = null;
		String inputValue = JOptionPane.showInputDialog(null, ResourcePool.getInstance().getString(81992), viewName, JOptionPane.WARNING_MESSAGE);
		// Blank input or Cancel, where showInputDialog returns null, shows a warning and returns
		// null. So does a station that the controller cannot find with type T.
		if(inputValue == null || inputValue.trim().length() == 0) {
			LogHandler.debug("No station input");
			controller.showWarning(ResourcePool.getInstance().getString(84604));
			return inputKast;
		}
			
		inputKast = controller.getStationInfo(inputValue.trim(), BdeKastDO.KAPTYP.T);
		if(inputKast == null) {
			controller.showWarning(ResourcePool.getInstance().getString(84490));
			inputValue = null;
			return inputKast;
		}
		
		return inputKast;
	}
	
	private void saveKapToConfig(BdeKastDO inputKast, String viewName) {
		LogHandler.debug("DashboardClient.saveKapToConfig() view: " + viewName);
		IDashboardConfiguration config = null;
		try {
			BdeKastDO currentKast = controller.getCurrentKast();
			if (currentKast == null) {
				LogHandler.debug("Current Kast-object is null");
				return;
			}
			
			List<IDashboardView> dashboardViews = mainFrame.getDoggyPanel().getDashboardViews();
			if (dashboardViews == null || dashboardViews.isEmpty()) {
				LogHandler.debug("No dashboard views available");
				return;
			}
			
			// The configuration is taken from the view for the logged-in station, found by the
			// title it was given in initMainFrame, for example "Output (K12)".
			String rootViewTitle = viewName + " (" + currentKast.getKapNr() + ")";
			for (IDashboardView iDashboardView : dashboardViews) {
				if (iDashboardView.getTitle().equals(rootViewTitle)) {
					config = iDashboardView.getConfiguration();
					break;
				}
			}
			
			if (config == null) {
				LogHandler.debug("No dashboard view configuration found for title " + rootViewTitle);
				return;
			}
			
			DashboardStationConfigObject stationConfigObject = null;
			DashboardStationConfigObject multiStations = config.getMultiStations();
			// With no stations stored, a new object holding just the new station is saved.
			// Otherwise the station is appended: "K1" plus K2 becomes "K1,K2". A station already
			// in the list returns without saving anything.
			if (multiStations == null || multiStations.kapNos == null || multiStations.kapNos.length() == 0) {
				stationConfigObject = new DashboardStationConfigObject();
				stationConfigObject.kapNos = inputKast.getKapNr();
			} else {
				String[] kapNos = multiStations.kapNos.split(",");
				if(kapNos != null && kapNos.length > 0){
					for (String kapNo : kapNos) {
						if (kapNo.equals(inputKast.getKapNr())) {
							return;
						}
					}
				}
				stationConfigObject = multiStations;
				stationConfigObject.kapNos = stationConfigObject.kapNos + "," + inputKast.getKapNr();
			}
			
			config.saveMultiStations(stationConfigObject);
			
		} catch(Exception e) {
			LogHandler.error("Error saving station to view configuration", e);
		}
	}
	
	private void setPlasticLF() {
	    try {	    	
		        PlasticXPLookAndFeel.setCurrentTheme(new ExperienceBlue());
		        UIManager.setLookAndFeel(new PlasticXPLookAndFeel()); 
	    } catch (Exception e) {
	      // If the theme cannot be set, the default look and feel stays in use.
	      System.out.println("Can't change L&F: " + e);
	    }
	}
	
	public static void installShutDownHook(){
		// The JVM hook shuts down the locator when the process exits, separately from the
		// Application shutdown method.
		Runtime.getRuntime().addShutdownHook(new Thread(){
			@Override
			public void run() {
				LocatorFactory.getLocator().shutdown(); 
			}
		});
		
	}
	
	public static void main(String[] args) {
		installShutDownHook();
		java.util.logging.Logger loggerSession = java.util.logging.Logger.getLogger(SessionStorage.class.getName());
		// Logging is turned off for the framework's SessionStorage and LocalStorage before launch,
		// which creates the application and calls startup.
		loggerSession.setLevel(Level.OFF);
		java.util.logging.Logger loggerLocal = java.util.logging.Logger.getLogger(LocalStorage.class.getName());
		loggerLocal.setLevel(Level.OFF);
		launch(DashboardClient.class, args);
	}
}

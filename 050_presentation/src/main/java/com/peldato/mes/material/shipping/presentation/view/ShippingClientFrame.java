/*
 * Starts and runs the standalone shipping client window. The constructor sets up logging and
 * language resources and logs in the station from -StationNr, plus a user when the setup requires
 * one. It then registers a listener that beeps after failed remote calls, sizes the frame and
 * builds the PnShipping panel in jbInit. The first call to getConfiguration creates the
 * configuration and initializes the ShippingSetup singleton, through which most later steps read
 * their settings. reloginSession repeats the login and the wiring, and the close paths log out
 * before exiting the process.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihap.CallInfo;
import com.peldato.artes.ihap.CallListener;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.config.domain.ResourceConfiguration;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.ClientFrame;
import com.peldato.mes.gui.appletClient.StringHolder;
import com.peldato.mes.gui.dialog.MesLoginDialog;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.material.shipping.presentation.control.ShippingClientConfiguration;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ConfigAppType;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.Properties;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

@ConfigAppType(value = "ShippingClient")
public class ShippingClientFrame extends ClientFrame implements PnShippingListener {

	private static final long		serialVersionUID	= 4610172304329441179L;
	protected static final ResourcePool	resPool				= ResourcePool.getInstance();

	private ShippingClientConfiguration	configuration;
	private boolean						bOverStartError;
	/**
	 * Station number of the current login; loginSession updates it, and reloginSession uses it
	 * when the setup has no station number.
	 */
	private String						stationNr			= "";
	PnShipping							pnShipping;

	public ShippingClientFrame(String args[]) throws Exception {
		super(args, new String[0]);
		setTitle(resPool.getString(103815));
		try {
			// This first getConfiguration call also initializes ShippingSetup, which the call
			// listener and the login rely on later. A failure in logger setup is reported but does
			// not stop startup.
			Properties logProps = getConfiguration().getLogProperties();

			// An existing logger with this name is released first, so init never meets an already
			// registered logger of the same name.
			if (LogHandler.loggerExists("ShippingClientLogger")) {
				LogHandler.release("ShippingClientLogger");
			}
			LogHandler.init("ShippingClientLogger", logProps);
		} catch (Throwable e) {
			System.err.println("Error initializing logger ShippingClientLogger");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}

		loadLanguageAndResources();

		stationNr = getParameter("-StationNr", "");
		// Login runs before the UI is built. If the station or user login fails it throws, which
		// aborts the constructor.
		loginSession(stationNr);

		LocatorFactory.getLocator().registerCallListener(new CallListener() {

			public void startWriteRequest(CallInfo callInfo) {
			}

			public void startRemoteWaiting(CallInfo callInfo) {
			}

			public void startReadResponse(CallInfo callInfo) {
			}

			public void startCall(CallInfo callInfo) {
			}

			public void finishWriteRequest(CallInfo callInfo) {
			}

			public void finishRemoteWaiting(CallInfo callInfo) {
			}

			public void finishReadResponse(CallInfo callInfo) {
			}

			/**
			 * Executed after each remote call. If acoustic signals are enabled, beeps when the call threw or when an
			 * IMS API call returned a negative result value.
			 *
			 * @param callInfo - provides the data about the method which was called by the client
			 * @param result - the result of the method call. If the method has no return value, then it will be
			 *            <code>null</code>
			 * @param th the Throwable which was thrown by the method call. This can be an Exception or an Error.
			 */
			public void finishCall(CallInfo callInfo, Object result, Throwable th) {
				boolean shouldWarnUser = com.peldato.mes.material.shipping.presentation.control.ShippingSetup.getInstance()
						.getConfiguration().isEnableAcousticSignalForErrorMessages();

				if (shouldWarnUser) {
					// A call counts as an API call when its method is declared by IMSApiService or
					// by a subtype of it.
					boolean isApiCall = IMSApiService.class.isAssignableFrom(callInfo.getMethod().getDeclaringClass());

					// Every call that threw beeps, API call or not; only calls that returned
					// normally are checked for a result value.
					if (th != null) {
						playBeep();
					} else if (isApiCall) {
						// warn only when result value indicates error
						int returnedResultValue = ItacMesErrorCodeIMSApi.COMMON_SUCCESSFULL_COMPLETED.getReturnValue();
						// examine result
						try {
							returnedResultValue = result.getClass().getField("return_value").getInt(result);
						} catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException
								| SecurityException e) {

							String errorMessage = "ShippingClientFrm :: Exception occurred while processing a returned API call and trying to retrieve the result value! \n[Method] "
									+ callInfo.getMethod() + " / [Result] " + result + " \n";

							LogHandler.warn(errorMessage, e);
						}

						// Negative return values mark errors. Example: a return_value of -5 beeps,
						// while 0 does not.
						if (returnedResultValue < 0) {
							playBeep();
						}
					}
				}
			}

		});

		MesContext.instance().getSessionContext().setLocale(Locale.getDefault());
		setTitle(getConfiguration().getShippingframeTitleName());
		MesContext.instance().setFrame(this);

		int xSize = getConfiguration().getFrameXSize();
		int ySize = getConfiguration().getFrameYSize();
		setSize(xSize, ySize);

		try {
			// If building the UI fails, the error is logged and rethrown unless bOverStartError is
			// set; when it is set, the frame is still shown.
			jbInit(args);

			// The title becomes the configured name followed by " - " and the station text, or
			// just the station text when no name is configured. This replaces the plain title set
			// earlier.
			if (null != getConfiguration().getShippingframeTitleName() && !getConfiguration().getShippingframeTitleName().isEmpty()) {
				setTitle(getConfiguration().getShippingframeTitleName() + " - " + ShippingSetup.getInstance().getStationText());
			} else {
				setTitle(ShippingSetup.getInstance().getStationText());
			}
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + ".Constructor1) ShippingClientFrm: " + e.getMessage(), e);
			if (!bOverStartError)
				throw e;
		}

		setVisible(true);
		this.repaint();
	}

	/**
	 * gives an acoustic feedback to user to draw attention to some event.
	 */
	private void playBeep() {
		// Synthesizes a 440 Hz tone as 8-bit signed mono at 44100 samples per second, writing one
		// sample at a time. The 11025 samples last a quarter second. Each sample is sin(i * 2π *
		// 440 / 44100) scaled to 100 out of the byte's 127; for i = 25 the angle is about 1.57
		// rad, so the sample is about 100.
		byte buf[] = new byte[1];
		AudioFormat af = new AudioFormat(44100, 8, 1, true, false);
		SourceDataLine sdl = null;
		try {
			sdl = AudioSystem.getSourceDataLine(af);

			sdl.open();
			sdl.start();
			for (int i = 0; i < 11025; i++) {
				double angle = i / (44100.0f / 440.0f) * 2.0 * Math.PI;
				buf[0] = (byte) (Math.sin(angle) * 100);
				sdl.write(buf, 0, 1);
			}

			// drain waits until all written samples have played before the line is stopped and
			// closed.
			sdl.drain();
			sdl.stop();
			sdl.close();
		} catch (Exception ex) {
			// worst case - we simply use system beep if all else fails
			Toolkit.getDefaultToolkit().beep();
		}
	}

	public void loadLanguageAndResources() throws ItacConfigException {
		// The language is read from the configuration. loginSession calls this again after a
		// station or user context may have changed it.
		String lang = getConfiguration().getLanguage();

		ResourceConfiguration resourceCfg = new ResourceConfiguration(new ConfigFrameworkClient());
		resourceCfg.loadLanguageAndResources(lang);
	}

	public ShippingClientConfiguration getConfiguration() {
		// The configuration is created once and cached, and ShippingSetup.initInstance runs only
		// together with that creation.
		if (null == configuration) {
			try {
				configuration = new ShippingClientConfiguration(new ConfigFrameworkClient());
				ShippingSetup.initInstance(configuration, this);
			} catch (ItacConfigException e) {
				throw new RuntimeException(e);
			}
		}
		return configuration;
	}

	public void jbInit(String[] args) throws Exception {
		final String FUNC_NAME = "jbInit";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		// sAction names the step in progress, so the error dialog shows whether setup wiring or
		// panel creation failed.
		String sAction = "Startup";
		try {
			ShippingSetup.getInstance().setStartupModeStandaloneApp(this);
			sAction = "Startup Client";
			ShippingSetup.getInstance().setTransaction(transaction);

			// The panel receives the command-line arguments and reports close requests back to
			// this frame through doCloseApplication.
			pnShipping = new PnShipping(args);
			pnShipping.addPnShippingListener(this);
			addComponent(pnShipping);
			pnShipping.requestFocus();
			this.repaint();
			StandardDialog.setParentComponent(this);
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
			StandardDialog.showErrorDialog("Client-Startup-Error", "Error during \"" + sAction + "\"");
			if (!bOverStartError)
				throw e;
		}
	}

	/**
	 * Returns the session id. The station login comes first; then the station context loads its
	 * configuration and language. After that, either the station login type finishes the method or
	 * a user login follows. Every path that neither returns nor throws earlier ends in the
	 * RuntimeException at the end.
	 */
	public final long loginSession(String kapNr) throws Exception {
		stationNr = kapNr;
		Exception ex;

		boolean isKonfigKapNr = true;

		// loginStation reports failure by returning the exception instead of throwing it. The
		// error is shown to the user and the exception is then thrown.
		ex = MesContext.instance().loginStation(stationNr, "Shipping client");

		if (ex != null) {
			StandardDialog.showErrorDialog(resPool.getString(64983, "Logon fehlgeschlagen"),
					resPool.getString(64998, "Station not found") + " " + stationNr);
			throw ex;
		}

		// The plant is captured after the station login and set again after a user login, so the
		// context holds the station's plant once the user is logged in.
		BdeWerkDO werk = MesContext.instance().getWerk();
		getConfiguration().setStationContext(stationNr);
		ShippingSetup.getInstance().initConfiguration(getConfiguration());
		loadLanguageAndResources();
		MesContext.instance().getSessionContext().setLocale(Locale.getDefault());

		// setKast may replace kapNr with the station's own number, which then becomes stationNr.
		// With the station login type the session id is returned here and no user is asked to log
		// in.
		if (ShippingSetup.getInstance().setKast(kapNr, isKonfigKapNr)) {
			stationNr = ShippingSetup.getInstance().getKast().getKapNr();
			ShippingSetup.getInstance().setPlantForMesContext();

			if (ShippingSetup.getInstance().isLoginTypStation()) {
				return MesContext.instance().getSessionContext().getSessionId();
			}
		}

		// Reached when setKast fails or the login type is not station. Only the user login type
		// shows the dialog. A cancelled login, missing permission or any other login type ends in
		// the exception below.
		if (ShippingSetup.getInstance().isLoginTypUser()) {
			MesLoginDialog loginDialog = new MesLoginDialog(this, MesLoginDialog.Mode.LOGIN);
			loginDialog.setClient(ShippingSetup.getInstance().getDefaultClientId());

			if (loginDialog.login(MesContext.instance())) {
				MesUser user = MesContext.instance().getUser();
				String userName = user.getPersStamm().getBdeUserid();

				MesContext.instance().setWerk(werk);
				ShippingSetup.getInstance().setUserPersstamm(user.getPersStamm());

				// With permission, the configuration is reloaded for the user context, which may
				// change the language again.
				if (ShippingSetup.getInstance().hasShippingStationPermission()) {
					getConfiguration().setUserContext(userName);
					ShippingSetup.getInstance().initConfiguration(getConfiguration());
					loadLanguageAndResources();
					MesContext.instance().getSessionContext().setLocale(Locale.getDefault());
					return MesContext.instance().getSessionContext().getSessionId();
				} else
					StandardDialog.showErrorDialog(resPool.getString(64983), resPool.getString(71224));
			}
		}
		throw new RuntimeException("Login failed!!!");
	}

	public long reloginSession() {
		final String FUNC_NAME = "reloginSession";
		LogHandler.debug(MODUL_NAME + "." + FUNC_NAME);
		try {
			// The station number is read before ShippingSetup is reinitialized. If it is null, the
			// number from the last login is used instead.
			String kapNr = ShippingSetup.getInstance().getKast().getKapNr();
			this.pnShipping.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The wait cursor covers only the reinitialization, and the finally block restores it
			// even when that step throws.
			try {
				ShippingSetup.initInstance(this.getConfiguration(), this);
			} finally {
				this.pnShipping.setCursor(Cursor.getDefaultCursor());
			}
			if (kapNr != null) {
				loginSession(kapNr);
			} else {
				loginSession(this.stationNr);
			}

			// Repeats the wiring from jbInit and the constructor against the reinitialized setup.
			ShippingSetup.getInstance().setStartupModeStandaloneApp(this);
			MesContext.instance().setFrame(this);
			ShippingSetup.getInstance().setTransaction(transaction);
		} catch (Exception ex) {
			// Any failure, including a failed login, is logged and ends the process with status 0,
			// so this method returns only after a successful relogin.
			LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + ex.getMessage(), ex);
			System.exit(0);
		}
		return MesContext.instance().getSessionContext().getSessionId();
	}

	public void logoutSession() {
		try {
			// Errors are logged and not rethrown, so the close paths still go on to exit.
			MesContext.instance().logout();
		} catch (Exception e) {
			LogHandler.error(MODUL_NAME + ".logoutSession: " + e.getMessage(), e);
		}
	}

	public void createServerConnection() throws Exception {
	}

	public void writeHtmlPage(String[][] aaTableData, String[] aTableCol, String sTitle, String[] aText, StringHolder urlHolder) {
	}

	public static void main(String args[]) {
		// The hook is installed first, so the locator is shut down on every later System.exit,
		// including the failure exit below.
		installShutDownHook();

		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}

		try {
			String stationSystemProp1 = System.getProperty("StationNr");
			String stationSystemProp2 = System.getProperty("-StationNr");

			boolean stationPropSet = false;
			// Either property name counts. The prompt appears only when both are null or empty,
			// and a cancelled or empty answer sets no property.
			if (null != stationSystemProp1 && stationSystemProp1.length() > 0) {
				stationPropSet = true;
			} else if (null != stationSystemProp2 && stationSystemProp2.length() > 0) {
				stationPropSet = true;
			}

			if (!stationPropSet) {
				String stationNr = JOptionPane.showInputDialog(null, "StationNo:", "Missing parameter stationNo",
						JOptionPane.QUESTION_MESSAGE);

				if (stationNr != null && !stationNr.isEmpty()) {
					System.setProperty("StationNr", stationNr);
				}
			}

			ShippingClientFrame clientFrame = new ShippingClientFrame(args);
			clientFrame.setVisible(true);
		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			// Any startup failure, including a failed login, prints the stack trace and exits with
			// status -1.
			System.exit(-1);
		}
	}

	public static void installShutDownHook() {

		Runnable shutdownHook = () -> LocatorFactory.getLocator().shutdown();
		Runtime.getRuntime().addShutdownHook(new Thread(shutdownHook));
	}

	/**
	 * Logs out and exits the application if a transaction can be started.
	 */
	public void windowClosing(WindowEvent event) {
		// Logs out and exits only if transaction.startTransaction returns true.
		if (transaction.startTransaction()) {
			logoutSession();
			System.exit(0);
		}
	}

	@Override
	public void finalize() {
		logoutSession();
		pnShipping.removePnShippingListener(this);
		remove(pnShipping);
	}

	@Override
	public void doCloseApplication(PnShippingEvent e) {
		// Runs the normal close path, then logs out and exits even if startTransaction did not
		// allow the exit there.
		this.windowClosing(null);
		logoutSession();
		System.exit(0);
	}

}

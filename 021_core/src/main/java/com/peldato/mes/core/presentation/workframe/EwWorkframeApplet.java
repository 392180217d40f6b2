/*
 * Boots the Swing client. main checks the configuration-base property, then applicationInit
 * resolves the code base and runs ewPreInit to install the exception event queue and the look and
 * feel, buildFrame to create a centred frame, ewInit to create the workframe controller and start
 * the user logon, and ewPostInit to wire help and printing. The logon flow reports back through
 * logonDone, logonAborted and logonPasswordWillExpire. logonDone copies the listed temp files,
 * queues run() to hand the logged-on user to the controller, and logs host information. Window
 * closing and fatal exceptions both go through exit, and the static SHUTDOWN_ALREADY_RUN flag
 * shared by exit, release and isShutdown keeps the release sequence and System.exit from running
 * more than once per applicationInit.
 */
package com.peldato.mes.core.presentation.workframe;

import com.peldato.artes.ArtesSettings;
import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.help.ItacHelpBroker;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.presentation.exception.CrashManager;
import com.peldato.mes.core.presentation.exception.ExceptionHandler;
import com.peldato.mes.core.presentation.logon.LogonController;
import com.peldato.mes.core.presentation.logon.LogonListener;
import com.peldato.mes.core.presentation.logon.LogonView;
import com.peldato.mes.core.presentation.workframe.controller.EWEventQueue;
import com.peldato.mes.core.presentation.workframe.controller.EWWorkframeController;
import com.peldato.mes.core.presentation.workframe.controller.EWWorkframeListener;
import com.peldato.mes.core.presentation.workframe.lookAndFeel.EwLookAndFeelManager;
import com.peldato.mes.core.presentation.workframe.view.StatusBar;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.util.exception.LogonException;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;
import com.peldato.util.text.Password;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Main entry class to run the workframe as application, applet or webstart client.
 * Builds the main frame, sets up the look and feel, the event queue, the workframe
 * controller, the help system and the printer.
 */

public class EwWorkframeApplet implements Runnable, EWWorkframeListener, CrashManager, LogonListener, Resources.Images
{
    private final String NAME                      = "EwWorkframeApplet";
    private static final String LOG_IDENTIFIER     = "Workplace";
    private static final String DEFAULT_LOG_CFG    = "LogConf.lcf";

    /**
     * Static shutdown guard. applicationInit resets it to false, and exit sets it to true only
     * after release has returned. exit and release both test it before doing anything.
     */
    private static boolean       SHUTDOWN_ALREADY_RUN;

    private String[] mainArgv;

    /**
     * Pushed onto the system event queue in ewPreInit for exception handling, and set to null in
     * release.
     */
    public static EWEventQueue queue;

    // swing components
    private JFrame aFrame;
    private Container appContentPane;

    /**
     * Base URL for every relative load here, such as the temp-file list and the temp files
     * themselves. Applet and webstart starts take it from ArtesSettings, and plain application
     * starts take it from the property com.easyworks.confBase.
     */
    private URL codeBase;

    private DateStringFormatter anEwDateFormatter;

    // CTRL = Controller
    private EWWorkframeController ctrl;
    /**
     * Holds the object returned by getStartParameter, which is the live System.getProperties
     * object. It therefore contains every JVM system property as well as the parsed command-line
     * arguments.
     */
    private Properties argProps ;

    /**
     * Returns the code base URL of the client.
     */
    public URL getCodeBase()
    {
        return codeBase;
    }

    /**
     * Looks the service up through ServiceLocator on every call, since nothing caches it. A failed
     * lookup reaches the caller as LookupException.
     */
    BasicService basicService()
            throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    public static void main(String argv[])
    {
        // Runs before any object or frame exists, so a plain application start without the
        // config-base property ends with exit code -1 before any UI is built.
        checkArgs() ;
        EwWorkframeApplet myApp = new EwWorkframeApplet();
        myApp.applicationInit(argv);
    }

    private static void checkArgs()
    {
       // Only plain application starts need the property, because applet and webstart starts get
       // their code base from ArtesSettings. An empty value is rejected just like a missing one.
       if ((!ArtesSettings.isApplet() && !ArtesSettings.isWebstart())
           && (System.getProperty("com.easyworks.confBase") == null
        	|| System.getProperty("com.easyworks.confBase").length() == 0))
       {
           System.out.println();
           System.out.println("Missing VM_PARAM 'com.easyworks.confBase=<URL>'");
           System.out.println();
           System.out.println("usage:");
           System.out.println("java -Dcom.easyworks.confBase=<codebase url> com.peldato.easyworks.client.workframe.EwWorkframeApplet");
           System.out.println();
           System.exit(-1);
       }
    }
    /**
     * Initializes the application; the codeBase is taken from the VM parameter
     * 'com.easyworks.confBase' or, for applet and webstart, from the runtime settings.
     * @param argv  command line arguments
     */

    private void applicationInit(String[] argv)
    {
    	// Reset here because exit and release do nothing while this flag is true.
    	SHUTDOWN_ALREADY_RUN = false;
        mainArgv = argv;
        // The parsed arguments are written into the JVM system properties, so from here on they
        // are also visible through System.getProperty.
        argProps=getStartParameter(argv) ;
		if ((ArtesSettings.isApplet() || ArtesSettings.isWebstart())) {
			codeBase = ArtesSettings.getJavaCodeBaseURL();
		} else 
		{
			try {
				// set the codeBase from property 'com.easyworks.confBase'
				String confBaseProperty = System.getProperty("com.easyworks.confBase");
				// A value that is not a valid URL throws MalformedURLException, which is reported
				// and ends the process with -1. checkArgs has already ruled out a null or empty
				// value in this branch.
				codeBase = new URL(confBaseProperty);

			} catch (MalformedURLException mue) {
				ExceptionHandler.instance().handle(mue);
                System.exit(-1);
			}
			
		} 
        
     	// The order is required. ewPreInit needs codeBase and installs the look and feel before
     	// any Swing component is created. buildFrame creates aFrame and appContentPane, which
     	// ewInit uses. ewPostInit needs the controller panel that ewInit creates.
     	ewPreInit();

        LogHandler.log(LogHandler.DEBUG, "Application starting", new Object[] {this});

        buildFrame();//aFrame gets created in buildFrame()
 
        ewInit();

        ewPostInit();
        LogHandler.log(LogHandler.DEBUG, "Application ready", new Object[] {this});
    }

    /**
     * This method converts all input parameters to java properties!<br>
     * A leading '-' or '/' is removed from the parameter name; the following argument
     * is taken as value unless it is a parameter name itself.
     * An argument starting with '*' is skipped together with the argument after it.
     * @param args
     * @return the system properties including the parameters
     */
    public static Properties getStartParameter(String[] args)
    {
        // Example: {"*x","y","-a","1","-b","-c"} gives a=1, b="" (its next argument starts with
        // '-'), and c="" (it is the last argument). "y" is dropped together with "*x". If a key
        // repeats, the later value overwrites the earlier one.
        Properties paramMap = System.getProperties();
        int cntArgs = args.length;
        String key, value;
        key = ""; value = "";
        for (int i=0; i < cntArgs; i++)
        {
            // The extra increment, plus the loop increment, skips the '*' argument and the one
            // after it. This check only applies in key position: a '*' argument that follows a key
            // is taken as that key's value.
            if (args[i].startsWith("*")) i++;
            else
            {
                key = (args[i].startsWith("-") || args[i].startsWith("/")) ? args[i].substring(1) : args[i];
                // The cntArgs > i+1 test keeps the last argument from reading past the array, so
                // that argument gets an empty value.
                if (cntArgs>i+1 && !(args[i+1].startsWith("-") || args[i+1].startsWith("/"))) value = args[++i];
                else value = "";
                paramMap.put(key, value);
            }
        }
        return paramMap;
    }
    public Properties getArgProps()
    {
    	return argProps;
    }
	private void buildFrame()
	{
		aFrame = new JFrame("MesSuite 7.0");

        // determine size and centered location of main window
        aFrame.setSize(1024, 768);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = aFrame.getSize();
        // Example: on a 1280x800 screen the 1024x768 frame is placed at (128,16). On an 800x600
        // screen the size used for placement is clamped to 800x600, giving (0,0), so the location
        // never goes negative.
        if(frameSize.height > screenSize.height)
        {
            frameSize.height = screenSize.height;
        }
        if(frameSize.width > screenSize.width)
        {
            frameSize.width = screenSize.width;
        }
        int lx = (screenSize.width - frameSize.width)/2;
        int ly = (screenSize.height - frameSize.height)/2;
        aFrame.setLocation(lx, ly);

        // Closing the main window ends the whole application through exit, which releases
        // resources before calling System.exit(0).
        aFrame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                exit();
            }
        });

        // Kept for initWorkframe, which lays out the controller panel in it, and for
        // EwExceptionHandlerGUI in ewInit.
        appContentPane = aFrame.getContentPane();
	}
    /* ===========================
* Listener methods of interface
* =========================== */

    /**
     * Listener methods of Interface
     */
    public void onFatalException()
    {
        // A fatal exception ends the process through the same release-and-exit path as closing the
        // window.
        exit();
    }

    /**
     *  Prepares the logon of a user.
     */
    public void changeUser()
    {
        LogHandler.log(LogHandler.DEBUG, "Logon - Starting", new Object[] {this});

        // Requires ctrl to be set. The first call comes from ewInit after initWorkframe has
        // created the controller.
        ctrl.changeUserPrepare();
        EWWorkframeController.getComponentManager().showLogon((LogonView)new LogonController(this).getView());

        LogHandler.log(LogHandler.DEBUG, "Logon - Ready", new Object[] {this});
    }

    public void exit()
    {
    	if (SHUTDOWN_ALREADY_RUN) return;

        String FUNC = "EwWorkframeApplet.exit";
        LogHandler.log(LogHandler.DEBUG, "Calling " + FUNC + " ...", new Object[] {this});

        // release runs before the flag is set, because release only does its work while the flag
        // is still false.
        release();
        SHUTDOWN_ALREADY_RUN = true;
        System.exit(0);
    }

    /* ============================
* Load and Startup methods
* ============================ */

    private void release()
    {
    	// Shutdown order: the controller singleton closes its panels, then the exception handler
    	// and log handler are released, then ctrl stops its timer tasks and processes and deletes
    	// its temp files, and finally all references are dropped.
    	if (!SHUTDOWN_ALREADY_RUN)
    	{
        	System.out.println("Shutdown open Panels");
            if (EWWorkframeController.instance() != null) {
                EWWorkframeController.instance().release();
            }

        	System.out.println("Shutdown session and logout");
        	
        	System.out.println("Shutdown exception handler");
            if (ExceptionHandler.instance() != null) {
                ExceptionHandler.instance().release();
            }
            
        	System.out.println("Shutdown log handler");
        	LogHandler.release("");

            System.out.println("Shutdown open connections");
            if (ctrl != null)
            {
                ctrl.stopTimerTasks();
                ctrl.stopProcesses();
                ctrl.deleteTempFiles();
            }

            System.out.println("Shutdown global references");
            // After this, setWaitCursor and similar null-checked calls do nothing, because aFrame
            // and ctrl are null.
            mainArgv = null;
            queue = null;
            aFrame = null;
            appContentPane = null;
            anEwDateFormatter = null;
            ctrl = null;

        	System.out.println("Shutdown finished");
    	}
    }

    /**
     * Becomes true only once a full exit sequence has run, not while release is still in progress.
     */
    public boolean isShutdown()
    {
    	return SHUTDOWN_ALREADY_RUN;
    }

    public void showAnHtmlDocument(URL anUrl, String aTarget)
    {
        showDocumentInBrowser(anUrl, aTarget);
    }

    public void showDocumentInBrowser(URL anUrl, String aTarget)
    {
         MesContext.instance().showDocumentInBrowser(anUrl, aTarget);
    }

    public void setWaitCursor(Cursor cur)
    {
        // Calls made before buildFrame or after release are ignored.
        if (aFrame != null)	aFrame.setCursor(cur);
    }

    private void ewPreInit()
    {
        String FUNC = "EwWorkframeApplet.ewPreInit";
        String confDirName;
        URL confDir;

        System.out.println("Codebase: " + codeBase);

        // provide access to system environment/parameters
        new SysParameter();

        if (ArtesSettings.isApplet()) System.out.println("Started as Applet");
        else if (ArtesSettings.isWebstart()) System.out.println("Started with Webstart");
        else System.out.println("Started as Application");

        // confDir defaults to codeBase. The property com.easyworks.confDir replaces it only if a
        // stream can be opened on that URL. Any IOException, including a malformed URL, falls back
        // to codeBase. Here the value is only printed.
        confDir = codeBase;
        confDirName = System.getProperty("com.easyworks.confDir");
        if (confDirName != null)
        {
            try {
                confDir = new URL(confDirName);
                confDir.openStream().close(); // check that this works
            } catch (IOException ioEx) {
                System.err.println("Configuration directory " + confDirName + " is not available: " + ioEx);
                confDirName = null;
                confDir = codeBase;
            }
        }
        System.out.println("confDir: " + confDir);

        // Eventqueue fuer Exceptions
        try
        {
            // Installs EWEventQueue on top of the system queue and registers this object as crash
            // manager. If that fails, the error is handled and startup continues with the default
            // queue.
            EventQueue q = Toolkit.getDefaultToolkit().getSystemEventQueue();
            queue = new EWEventQueue();
            q.push(queue);
            ExceptionHandler.instance().setCrashManager(this);
        }
        catch (Exception e)
        {
            ExceptionHandler.instance().handle(e);
        }

		// Done before buildFrame so that the frame and all later components pick up the chosen
		// look and feel and font defaults.
		setLookAndFeel();
    }

    private void ewInit()
    {
    	// localize and initRessources only write debug log entries. initWorkframe then creates
    	// ctrl and shows the frame, and changeUser starts the logon. EwExceptionHandlerGUI
    	// receives the content pane last.
    	localize();
    	initRessources();
    	initWorkframe();

        changeUser();

        EwExceptionHandlerGUI.instance(appContentPane);

    }

    private void ewPostInit()
    {
		initHelpSystem();
        initPrinter();
    }

    private void initTempFiles()
    {
        /* Here you can copy files to the local temp folder
         * so that all programs running locally have access to it
         * Use a text file which holds the names of all files
         * within the temp folder.
         */
        try
        {
            // The list is read relative to codeBase, one file name per line, and blank lines and
            // lines starting with '#' are skipped. Any failure, including a missing list, silently
            // ends the loop, and files already copied stay in place.
            URL WorkplaceTempFiles = new URL(codeBase, "WorkplaceTempFiles.jsp");
            BufferedReader in = new BufferedReader(new InputStreamReader(WorkplaceTempFiles.openStream()));
            try
            {
                String fileName;
                while ((fileName = in.readLine()) != null)
                {
                   if (!fileName.startsWith("#") && fileName.length() > 0) initTempFile(fileName);
                }
            }
            finally
            {
                in.close();
            }
        } catch (Exception e){
        	// no TempFiles... - no Problem
        }
    }

    private void initTempFile(String fileName)
    {
        try
        {
            // Both paths are made canonical, and any name whose target lies outside the temp
            // folder is refused. For example, "../x" resolves above the folder, raises IOException
            // and is only logged as a warning.
            File tempDir = new File(new SysParameter().getItacTempDir(), ".").getCanonicalFile();
   		    File outFile = new File(tempDir, fileName);
            String outPath = outFile.getCanonicalPath();
            String tempPath = tempDir.getPath();
            // Appending the separator stops a sibling folder, such as "tmp2" next to "tmp", from
            // passing the prefix test.
            if (!tempPath.endsWith(File.separator)) tempPath = tempPath + File.separator;
            if (!outPath.startsWith(tempPath))
            {
                throw new IOException("File name outside of temp folder: " + fileName);
            }
            // The file is fetched from the same relative name under codeBase and copied in
            // 4096-byte chunks until read signals end of stream.
            URL url = new URL(codeBase, fileName);
            InputStream in = url.openStream();
            try
            {
    		    OutputStream  out = new FileOutputStream(outFile);
    		    try
    		    {
    		        byte[] buffer = new byte[4096]; 
    		        int len;       
    		        while ((len = in.read(buffer)) > 0)
    			        out.write(buffer,0,len); 
    		    }
    		    finally
    		    {
    		        out.close(); 
    		    }
            }
            finally
            {
    		    in.close();
            }
            // Files loeschen sich mit dem Beenden von VM selbst.
    		outFile.deleteOnExit();
    	} catch (Exception ex){
      	    LogHandler.log(LogHandler.WARN, "Retrieving local tempfile", new Object[] {fileName, ex});
        }
	}
    
    /**
     * Polls the session id once a second while it is -1, giving up after 60 seconds. This blocks
     * whatever thread called logonDone for up to a minute. After a timeout it still logs the Java
     * version and host, and any failure there becomes a warning.
     */
    private void printHostAndDBInfo()
    {
        LogHandler.info("Current directory: " + System.getProperty("user.dir"), new Object[0]);
        // wait up to one minute for the session to be established
        long sessionId = MesContext.instance().getSessionContext().getSessionId();
        long startTime = System.currentTimeMillis();

		while(sessionId == -1 && (System.currentTimeMillis() - startTime < 60000)){
            try { Thread.sleep(1000); } catch (InterruptedException e) {}
            sessionId = MesContext.instance().getSessionContext().getSessionId();
		}

        try
        {
            MesContext.instance().getSessionContext();

            // print information about the java version
            LogHandler.info("Client Java version: " + System.getProperty("java.version"), new Object[0]);

            // print info about client host
            InetAddress localHost = java.net.InetAddress.getLocalHost();
            LogHandler.info("Client host: " + localHost.getHostName() + " (" + localHost.getHostAddress() + ')', new Object[0]);
        }
        catch (Exception bsEx){
            LogHandler.warn("Printing host, version and database info failed: " + bsEx, new Object[0]);
        }
    }

    private void localize()
    {
        LogHandler.log(LogHandler.DEBUG, "Localize - Init starting", new Object[] {this});

    }

    private void initRessources()
    {
        LogHandler.log(LogHandler.DEBUG, "Resources - Init starting", new Object[] {this});

   		try
   		{
            LogHandler.log(LogHandler.DEBUG, "Resources - Init ready", new Object[] {this});
   		} catch (Exception e)	{
   			ExceptionHandler.instance().handle(e);
   		}
    }    


	/**
	 * Prefers the startup look and feel from the boot configuration. Any Throwable there, such as
	 * a missing configuration or an unknown name, is printed and leads to the system look and
	 * feel. If that also fails, a warning is logged and the current default remains.
	 */
	private void setLookAndFeel() {
		try
        {
			boolean initLnf = false;
			try {
				MesSuiteBootConfiguration mesConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
				String startupLnF = (String)mesConfig.getValue(MesSuiteBootConfiguration.Keys.startupLookAndFeel);
				if (startupLnF != null)
				{
					EwLookAndFeelManager.instance().changeLookAndFeel(startupLnF);
					initLnf=true;
				}
			}
			catch (Throwable t) {
				System.out.println("Error setting Startup-LnF:"+t.getMessage());
				t.printStackTrace();
			}
			if (!initLnf) {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
        }
        catch (Exception ex)
        {
            LogHandler.log(LogHandler.WARN, "SystemLookAndFeel not available, using default", new Object[] {this, ex});
        }

        // A plain 12-point FontConstants.EW_FONT_PROP font is written into the UIManager defaults
        // for every listed component key. Swing applies these defaults to components created
        // afterwards.
        Font actualFont = new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,12);

        UIManager.put("CheckBox.font", actualFont);
        UIManager.put("Tree.font", actualFont);
        UIManager.put("Viewport.font", actualFont);
        UIManager.put("ProgressBar.font", actualFont);
        UIManager.put("RadioButtonMenuItem.font", actualFont);
        UIManager.put("ToolBar.font", actualFont);
        UIManager.put("ColorChooser.font", actualFont);
        UIManager.put("ToggleButton.font", actualFont);
        UIManager.put("MenuItem.acceleratorFont", actualFont);
        UIManager.put("Panel.font", actualFont);
        UIManager.put("TextArea.font", actualFont);
        UIManager.put("Menu.font", actualFont);
        UIManager.put("InternalFrame.font", actualFont);
        UIManager.put("RadioButtonMenuItem.acceleratorFont", actualFont);
        UIManager.put("Menu.acceleratorFont", actualFont);
        UIManager.put("CheckBoxMenuItem.acceleratorFont", actualFont);
        UIManager.put("TableHeader.font", actualFont);
        UIManager.put("TextField.font", actualFont);
        UIManager.put("FormattedTextField.font", actualFont);
        UIManager.put("OptionPane.font", actualFont);
        UIManager.put("MenuBar.font", actualFont);
        UIManager.put("Button.font", actualFont);
        UIManager.put("Label.font", actualFont);
        UIManager.put("PasswordField.font", actualFont);
        UIManager.put("InternalFrame.titleFont", actualFont);
        UIManager.put("ScrollPane.font", actualFont);
        UIManager.put("MenuItem.font", actualFont);
        UIManager.put("DesktopIcon.font", actualFont);
        UIManager.put("ToolTip.font", actualFont);
        UIManager.put("List.font", actualFont);
        UIManager.put("EditorPane.font", actualFont);
        UIManager.put("Table.font", actualFont);
        UIManager.put("TabbedPane.font", actualFont);
        UIManager.put("RadioButton.font", actualFont);
        UIManager.put("CheckBoxMenuItem.font", actualFont);
        UIManager.put("TextPane.font", actualFont);
        UIManager.put("PopupMenu.font", actualFont);
        UIManager.put("TitledBorder.font", actualFont);
        UIManager.put("ComboBox.font", actualFont);
	}

    private void initWorkframe()
    {
        LogHandler.log(LogHandler.DEBUG, "Workframe - Init starting", new Object[] {this});

        // The layout must be set before the controller panel is added at CENTER. The controller is
        // created with this object as its listener.
        appContentPane.setLayout(new BorderLayout());
        ctrl = EWWorkframeController.instance(this);

        // for applets provide a raised bevel border around the workframe panel
		new SysParameter();
		// With no panel nothing is added, but the frame is still shown. The raised bevel border is
		// applied only in applet mode.
		if ( null != ctrl.getPanel() ) {
				if (ArtesSettings.isApplet()) {
						ctrl.getPanel().setBorder(BorderFactory.createRaisedBevelBorder());
				}
				appContentPane.add(ctrl.getPanel(),BorderLayout.CENTER);
		}

        aFrame.setIconImage(ResourcePool.getInstance().getImage(71783));

        try {
            aFrame.setVisible(true);
        } catch (Exception ex) {
            LogHandler.error("EwworkframeApplet.initWorkframe(). Unable to setFrame to visible(). Msg:" +ex.getMessage(), new Object[0]) ;
        }

		// Registered with MesContext after being shown, so other code can use the frame as a
		// dialog parent.
		MesContext.instance().setFrame(aFrame);
        LogHandler.log(LogHandler.DEBUG, "Workframe - Init ready", new Object[] {this});
    }

	private void initPrinter()
	{
        MesContext.instance().setPrinter(new EwWorkframePrinter());
	}
    
	
	/**
	 * Must run after initWorkframe, because it takes the progress bar from the controller panel's
	 * status bar.
	 */
	private void initHelpSystem()  {
		
		// retrieve the status panel (for a progress bar)
		StatusBar statusBar = EWWorkframeController.instance().getEWWorkframePanel().statusbar;
		
		// set up the call back for the help indicator
		ItacHelpBroker.instance().setCallBack(new HelpDownloadMonitor(statusBar));
		
		LogHandler.log(LogHandler.DEBUG, "Help system - Init ready", new Object[] {this});
	}

    /* =========================
* CallBack methods of inteface
* ========================= */
    public void logonDone()
	{	
    // Temp files are copied first. run is then handed to GuiUtilities.invokeLater instead of being
    // called directly, and printHostAndDBInfo may then wait up to a minute for the session.
    initTempFiles();
    GuiUtilities.invokeLater(this);
    printHostAndDBInfo();
  }
	
    public void run()
    {
        // Passes the user now held in MesContext to the controller.
        ctrl.changeUser(MesContext.instance().getUser());
    }

	public void logonAborted(boolean isFirst)
	{
		// Aborting the first logon ends the application, while any later abort calls changeUser
		// with null.
		if (isFirst) exit();
		else ctrl.changeUser(null);
	}

    public void logonStart(String clientCode, String userCode, String password) throws LogonException
    {
        if (userCode.length() == 0 || password.length() == 0) throw new LogonException(ResourcePool.getInstance().getString(61578));
        Exception loginEx = MesContext.instance().loginUser(userCode, new Password(password), clientCode);
        if (loginEx != null) throw new LogonException(loginEx, loginEx.getLocalizedMessage());
    }

    public void logonChangePwd(String userCode, String oldPassword, String newPassword, String confirmedPassword) throws LogonException
    {
        if (!newPassword.equals(confirmedPassword)) throw new LogonException(ResourcePool.getInstance().getString(61525));
        Exception changeEx = MesContext.instance().changePassword(userCode, new Password(oldPassword), new Password(newPassword));
        if (changeEx != null) throw new LogonException(changeEx, changeEx.getLocalizedMessage());
    }

    public void logonLock(String user)
    {
    }

    public void logonPasswordWillExpire(String user, Date passwordExpirationDate)
    {
        String title = ResourcePool.getInstance().getString(58511);
        String message = ResourcePool.getInstance().getString(73744);
        // The resource text is used as a SimpleDateFormat pattern, so any literal words in it must
        // follow that class's quoting rules. The expiry date is formatted into it and shown as an
        // error dialog over the main frame.
        message = new SimpleDateFormat(message).format(passwordExpirationDate);

        JOptionPane.showMessageDialog(aFrame, message, title, JOptionPane.ERROR_MESSAGE);
    }
}

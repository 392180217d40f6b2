/*
 * Starts the GUI client. main derives the cluster-node property from the Java Web Start code base
 * when it is not set, applies the system look and feel, and builds a CommonFactory with services
 * and configuration. It then constructs and starts the static instance. start() creates the
 * toolbox, remote location, window settings, worker and simulation through that factory, shows the
 * main dialog at its saved place, and wires the message and property-change listeners. It starts
 * the worker unless the worker's state is WARN, ERROR or FATAL. finish() writes the window bounds
 * and state back through WindowSettings and exits; window closing, the Exit menu item and startup
 * failures all lead there.
 */
package com.peldato.mes.datainterface;

import com.peldato.artes.ihas.LookupException;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.factories.CommonFactory;
import com.peldato.mes.datainterface.factories.FactoryException;
import com.peldato.mes.datainterface.factories.WorkerPaneFactory;
import com.peldato.mes.datainterface.gui.DIMAPropertyChangeListener;
import com.peldato.mes.datainterface.gui.DataInterfaceDlg;
import com.peldato.mes.datainterface.gui.DataInterfaceMenuAction;
import com.peldato.mes.datainterface.gui.IMainDlg;
import com.peldato.mes.datainterface.gui.IWorkerPane;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.work.Simulation;
import com.peldato.mes.datainterface.work.Worker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Top entry point for Windows, with User Interaction (Interface).
 * 
 */
@AInstantiationType(name="client", type=InstantiationType.TOOL)
public class DataInterfaceWithGui extends DataInterfaceClient implements DIMAPropertyChangeListener {

    /**
     * Constructor.
     * 
     * @param factory instantiation factory
     * @param commandLineParameters command line parameters
     */
    public DataInterfaceWithGui(CommonFactory<AConfigurableHandler> factory, String[] commandLineParameters) {
        // Only the factory is kept; the handlers that start() and stop() use all come from it, so
        // it must be non-null.
        this.factory = factory;
    }

    /**
     * Main entry method. Main Method called when starting the
     * JavaWebStartProgram.
     * 
     * @param commandLineParameters command line parameters are set on an other way
     */
    public static void main(String[] commandLineParameters) {

        // The property is derived only when absent, so a value set on the command line or by the
        // launcher takes precedence.
        if (System.getProperty("itac.artes.clusternodes")==null) {
            //fallback...
            try {
                BasicService bs = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");

                URL url = bs.getCodeBase();
                URL newUrl = new URL(url.getProtocol(), url.getHost(), url.getPort(), "/mes");
                String value = newUrl.toString();
                System.out.println("autodetect: set property itac.artes.clusternodes to "+value);
                System.setProperty("itac.artes.clusternodes", value);
            } catch (Exception ex) {
                // A failure, for example when the JNLP service is unavailable, is only logged, and
                // startup continues without the property.
                LogHandler.log(APPTYPE, LogLevel.ERROR, "automatic detection of MES failed", ex);
            }
        }
        try {
            // The look and feel is set before start() creates any Swing component, so the dialog
            // uses it; on failure the default remains and startup continues.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception cnfe) {
            System.err.println("Failed to set LookAndFeel");
            cnfe.printStackTrace();
        }

        try {
            //init
            CommonFactory<AConfigurableHandler> factory = new CommonFactory<AConfigurableHandler>();
            // Services are fetched first because the configuration is built from them, and it must
            // reach the factory before callAtInit and before any deepCreate in start().
            DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");

            DataInterfaceConfiguration configuration = new DataInterfaceConfiguration(services);
            factory.setDataInterfaceConfiguration(configuration);

            //start
            factory.callAtInit();
            // The static field is assigned before start() runs, so finishOrExit can still call
            // finish() if start() throws.
            dataInterface = new DataInterfaceWithGui(factory, commandLineParameters);
            dataInterface.start();
        } catch(ConfigurationUpdateException ex) {
            // A configuration update ends the program with an information dialog showing the
            // resource message and exit code 0.
            Object[] options = {ResourcePool.getInstance().getString(91660)};
            JOptionPane.showMessageDialog(null, options[0], APPTYPE, JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
        } catch (LookupException ex) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "lookup failed", ex);
            // Lookup, factory and unexpected failures all go through finishOrExit, which saves
            // window settings when an instance exists and otherwise just exits.
            finishOrExit();
        } catch(ConfigurationException ex) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "Loading configuration failed", ex);
            JOptionPane.showMessageDialog(null, ex.getMessage(), APPTYPE, JOptionPane.INFORMATION_MESSAGE);
            System.exit(0);
        } catch (FactoryException ex) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "Factory Exception", ex);
            finishOrExit();
        } catch (Exception e) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "Exception", e);
            finishOrExit();
        }
    }

    /**
     * Finishes the instance, or only exits when the startup failed before it was assigned.
     */
    private static void finishOrExit() {
        // dataInterface is still null when the failure happened before the constructor returned,
        // for example in callAtInit.
        if (dataInterface != null) {
            dataInterface.finish();
        } else {
            System.exit(0);
        }
    }
        
    @Override
    public void start() throws FactoryException, ConfigurationException {
        // The base-class startup runs first; everything below is created afterwards through the
        // same factory.
        super.start();
        
        Object model = factory.deepCreate(Toolbox.class.getName(), "");
        Toolbox toolbox = (Toolbox)model;
        // A non-zero configuration result marks a handler whose configuration failed; the text is
        // reported and startup continues.
        if (toolbox.getConfigurationResult()!= 0)
            writeMessage(LogLevel.ERROR, toolbox.getConfigurationText());

        model = factory.deepCreate(RemoteLocation.class.getName(), "");
        remoteLocation = (RemoteLocation)model;
        if ( remoteLocation.getConfigurationResult() != 0)
            writeMessage(LogLevel.ERROR, remoteLocation.getConfigurationText());
        remoteLocation.updateHostname();

        model = factory.deepCreate(WindowSettings.class.getName(), "");
        windowSettings = (WindowSettings)model;
        if (windowSettings.getConfigurationResult()!= 0)
            writeMessage(LogLevel.ERROR, windowSettings.getConfigurationText());

        //init MainDialog
        dataInterfaceDlg = new DataInterfaceDlg();
        if ( dataInterfaceDlg instanceof DataInterfaceDlg) {
            ((JFrame) dataInterfaceDlg).addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // Closing the window and choosing Exit both go through finish(), so the bounds
                    // are saved before the process ends.
                    finish();
                }
            });
            ((DataInterfaceDlg) dataInterfaceDlg).getMniExit().setAction(new AbstractAction(
                    ResourcePool.getInstance().getString(61754)) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    finish();
                }
            });
            // initDialog reads windowSettings, which is why the window settings are created before
            // the dialog.
            initDialog();
        }
        
        //add Worker Panes
        WorkerPaneFactory wpf = new WorkerPaneFactory(WorkerPaneFactory.MODE.WITH_GUI);
        // The pane named "Interface" is the main pane; the dialog is given the same name so both
        // refer to it.
        IWorkerPane interfaceMainPane = wpf.getOrCreateWorkerPane("Interface");
        dataInterfaceDlg.setMainPaneName("Interface");

        //add worker
        model = factory.deepCreate(Worker.class.getName(), "");
        worker = (Worker)model;
        if (worker.getConfigurationResult()!= 0)
            writeMessage(LogLevel.ERROR, worker.getConfigurationText());
        worker.setWorkerPaneFactory(wpf);
        dataInterfaceDlg.setWorker(worker);
        // The worker must be set on the dialog before createWorkerView builds the view for the
        // main pane.
        dataInterfaceDlg.createWorkerView(interfaceMainPane, null);

        // Both the factory and the worker report their messages into the main pane.
        factory.addMessageListener(interfaceMainPane);
        worker.addMessageListener(interfaceMainPane);
        
        //listen for changes by user in workers
        worker.setDIMAPropertyChangeListener(this);
        // Registering this object first lets menu action changes during and after initialization
        // reach propertiesChanged.
        worker.initialize(dataInterfaceDlg, interfaceMainPane, factory);

        // The worker instances are handed to the toolbox only after initialize has run.
        toolbox.setWorkerInstances(worker.getInstances());
        
        // With itac.appid=7 the description reads "Interface, appid=7"; if the property is unset,
        // concatenation yields "appid=null".
        String mainPaneName = "Interface, appid="+System.getProperty("itac.appid");
        interfaceMainPane.setDescription(mainPaneName);
        
        model = factory.deepCreate(Simulation.class.getName(), "");
        simulation = (Simulation)model;
        dataInterfaceDlg.setSimulation(simulation);
        // The simulation is set up with the same dialog, pane and factory as the worker, but it is
        // not started here.
        simulation.initialize(dataInterfaceDlg, interfaceMainPane, factory);
        
        if(toolbox.getConfigurationResult()!= 0) {
            // The toolbox failure is passed to the worker before the state check below.
            worker.initFailure(toolbox.getConfigurationText());
        }

        // The dialog is put into its failure state instead of starting the worker whenever the
        // worker reports WARN, ERROR or FATAL.
        if ((worker.getState()==LogLevel.WARN) || (worker.getState()==LogLevel.ERROR) || (worker.getState()==LogLevel.FATAL)) {
            dataInterfaceDlg.initFailure();
        } else {
            worker.start();
        }
    }

    public void stop() {
        try {
            // Logs out through the services held by the factory; a factory failure is only logged.
            DataInterfaceServices services = (DataInterfaceServices) factory.get(DataInterfaceServices.class, "");
            services.logout();
        } catch (FactoryException e) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "Logout failed", e);
        }
    }

    /**
     * Cleanup, save settings (where the window was placed) and exit.
     */
    protected void finish() {
        // Any Throwable from the worker shutdown is logged, so the window settings are still
        // written and the process still exits.
        try {
            worker.finish();
        } catch (Throwable th) {
            LogHandler.log(APPTYPE, LogLevel.ERROR, "finish failed", th);
        }

        if (dataInterfaceDlg instanceof DataInterfaceDlg) {
            // Bounds and extended state are written into the configuration through WindowSettings,
            // and initDialog reads them on the next start.
            Rectangle bounds = ((JFrame) dataInterfaceDlg).getBounds();
            windowSettings.setExtents(bounds);

            int extendedState = ((JFrame) dataInterfaceDlg).getExtendedState();
            windowSettings.setExtendedState(extendedState);
        }
        // The exit code is 0 in every case, including after startup failures.
        System.exit(0);
    }

    /**
     * initialize the window with the values "from" the persistent storage
     */
    private void initDialog() {
        // The saved top-left corner is checked against each raster screen, so a window saved on a
        // monitor that is gone does not open off-screen.
        Rectangle extents = windowSettings.getExtents();
        //verify window point
        Point position = new Point(extents.x, extents.y);
        GraphicsConfiguration gc = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        GraphicsDevice[] gd = ge.getScreenDevices();
        //Fall Mehrere monitore
        for (GraphicsDevice element : gd) {
            if (element.getType() == GraphicsDevice.TYPE_RASTER_SCREEN) {
                GraphicsConfiguration dgc = element.getDefaultConfiguration();
                Rectangle bounds = dgc.getBounds();
                // For a saved corner at (2000,100) that lies only on a second monitor starting at
                // x=1920, no screen contains it once that monitor is absent, and the position
                // falls back to (0,0).
                if (bounds.contains(position)) {
                    gc = dgc;
                    break;
                }
            }
        }
        //Gespeicherte Position nicht vorhanden -> Position bei 0
        if (gc == null) {
            LogHandler.log(APPTYPE, LogLevel.INFO, "setting windows top left position to 0,0");
            position.x = 0;
            position.y = 0;
        }

        if ( dataInterfaceDlg instanceof DataInterfaceDlg) {
            ((JFrame)dataInterfaceDlg).setTitle(windowSettings.getTitle());
            ((JFrame)dataInterfaceDlg).setLocation(position.x, position.y);
            // A stored width or height of 0 keeps the frame's default size.
            if (extents.width != 0 && extents.height != 0) {
                ((JFrame) dataInterfaceDlg).setSize(extents.width, extents.height);
            }
        }

        // The extended state is applied only after the frame is visible.
        dataInterfaceDlg.setVisible(true);

        ((JFrame)dataInterfaceDlg).setExtendedState(windowSettings.getExtendedState());
    }

    /**
     * Notify workers about property change events.
     * @param menuAction modified menu action
     */
    public void propertiesChanged(DataInterfaceMenuAction menuAction) {
        try {
            // The worker and the simulation each receive the change keyed by the action's instance
            // name; either may still be null if a change arrives before start() has created it.
            if (worker != null) {
                worker.notifyActionPropertiesChanged(menuAction.getInstanceName(), menuAction);
            }
            if (simulation !=null) {
                simulation.notifyActionPropertiesChanged(menuAction.getInstanceName(), menuAction);
            }
        } catch (Exception ex) {

        }
    }

    
    public static final String APPTYPE = "DataInterface";
    /**
     * Assigned by main and read by finishOrExit.
     */
    public static DataInterfaceWithGui dataInterface;

    private Worker worker;
    private Simulation simulation;

    /**
     * Declared as IMainDlg, but cast to JFrame or DataInterfaceDlg wherever frame or menu access
     * is needed.
     */
    private IMainDlg dataInterfaceDlg;
    private WindowSettings windowSettings;

    private RemoteLocation remoteLocation;

    private CommonFactory<AConfigurableHandler> factory;
}

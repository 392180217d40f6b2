/*
 * Starts the shipping client inside a workplace frame and connects it to a PnShipping panel. The
 * constructor parses the command line and stops with an error dialog if parameters are missing.
 * Otherwise init() does the setup in order: it builds the ShippingSetup singleton from a
 * configuration that is created on first use, records the client host and address, sets the system
 * look and feel, creates a Transaction and registers this object as the panel's listener. Most
 * startup failures are logged or swallowed rather than thrown, so the client can come up only
 * partly initialised. When the panel reports that the application is closing, the station is
 * released on the panel.
 */
package com.peldato.mes.material.shipping.presentation.control;

import com.peldato.config.client.ConfigFrameworkClient;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.apptoolkit.data.AppParameters;
import com.peldato.gui.apptoolkit.exceptions.AppParameterError;
import com.peldato.gui.tools.Transaction;
import com.peldato.mes.material.shipping.presentation.view.PnShipping;
import com.peldato.mes.material.shipping.presentation.view.PnShippingEvent;
import com.peldato.mes.material.shipping.presentation.view.PnShippingListener;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class WorkFrameShippingClient implements PnShippingListener
{
    public static String MODUL_NAME = "WorkFrameShippingClient";

    public AppParameters plParameters = null;
    public  Transaction transaction;
    public String clientURL="";

    private PnShipping pnShipping = null;
    /**
     * When true, createShippingSetup swallows startup errors instead of rethrowing them; nothing
     * in this class sets it to false.
     */
    private boolean bOverStartError = true;

    public static final String TXT_LANGUAGE_DEUTSCH     = "DEUTSCH";
    public static final String TXT_LANGUAGE_ENGLISCH    = "ENGLISH";

    public String sSetupLanguage = "UNKNOWN";

    public String sLangFilePrefix = "sh_ResourceBundle";

    private ShippingClientConfiguration configuration;

    //load the images
    private String ImagePath = "resource/images/";

    Locale locale = null;

    public WorkFrameShippingClient(String args[], PnShipping aPnShipping)
    {
        pnShipping = aPnShipping;

        try
        {
            sLangFilePrefix = "sh_ResourceBundle"; 

            // Get the parameters
            plParameters = new AppParameters(new String[] {"-Language", "-StationNr", "-PrinterLayoutFile"}, args);
        }
        catch(AppParameterError ape)
        {
            // Display missing Pars Error Message
            int MISSING_PAR_COUNT = ape.getMissingPars() != null ? ape.getMissingPars().length : 0;
            String errString = "Missing Parameters:\n";
            // Joins the missing names with line breaks and leaves none after the last, e.g. two
            // names give "Missing Parameters:\nA\nB" followed by the termination note.
            for(int mp = 0; mp < MISSING_PAR_COUNT; mp++)
            {
                errString += ape.getMissingPars()[mp];
                if((mp+1) < MISSING_PAR_COUNT)
                    errString += "\n";
            }
            errString += "\nProgram will be terminated!";

            JOptionPane.showMessageDialog(ShippingSetup.getInstance().getFrame(), errString, "Parameter Error", JOptionPane.ERROR_MESSAGE);

            // Returning here skips init(), so no listener is registered, transaction stays null
            // and clientURL stays empty.
            return;
        }

        try
        {
            init();
        }
        catch(Exception e)
        {
            // Exceptions from init are only printed, so the caller still gets an object even if
            // init stopped partway.
            e.printStackTrace();
        }
    }

    public ShippingClientConfiguration getConfiguration()
    {
        // Built on the first call only; if the configuration client throws, the field stays null,
        // null is returned, and the next call tries again.
        if (configuration == null)
        {
            try
            {
                configuration = new ShippingClientConfiguration(new ConfigFrameworkClient());
            }
            catch (ItacConfigException cce)
            {
                LogHandler.error(MODUL_NAME + ".getConfiguration: " + cce.getMessage(), cce);
            }
        }
        return configuration;
    }

    public void init() throws Exception
    {
        String FUNC_NAME = "init";
        // ShippingSetup is initialised with whatever getConfiguration returns, possibly null; a
        // failure is logged and startup carries on.
        try
        {
            // Init the singleton now
            ShippingSetup.initInstance(getConfiguration());
        }
        catch (Exception e)
        {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
        }

        // Create Client Url
        SysParameter sysParameter = new SysParameter();
        clientURL = sysParameter.getJavaHostName() + "-" + sysParameter.getJavaIPAddress();
        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": Client-Url:" + clientURL.toString());

        //set general look
        try
        {
            LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ": setLookAndFeel");
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e)
        {
            LogHandler.error(MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e);
        }

        // The transaction starts without a parent component and only gets the panel at the end of
        // init, after setup and listener registration.
        transaction = new Transaction(null);        

        createShippingSetup();

        if (pnShipping != null)
        {
            pnShipping.addPnShippingListener((PnShippingListener) this);
        }

        transaction.setParentComponent(pnShipping);

        LogHandler.debug(MODUL_NAME + "." + FUNC_NAME + ":  started");
    }

    private void createShippingSetup() throws Exception
    {
        try
        {
            // Switches the setup singleton into workplace startup mode; an exception is rethrown
            // only when bOverStartError is false, otherwise it is dropped without logging.
            ShippingSetup.getInstance().setStartupModeInWorkplace();
        }
        catch (Exception e)
        {
            if (!bOverStartError)
            {
                throw e;
            }
        }
    }



    public PnShipping getPnShipping()
    {
        return pnShipping;
    }

    public String getImagePath()
    {
        return ImagePath;
    }

    public Locale getLocale()
    {
        // Returns the JVM default locale on every call.
        return Locale.getDefault();
    }

    public void finalize()
    {
        // Unregisters this listener from the panel when the object is finalized.
        pnShipping.removePnShippingListener(this);
    }

    /**
     * Panel callback on close; it marks the station as no longer initialised on the panel and does
     * no other shutdown work.
     */
    public void doCloseApplication(PnShippingEvent event)
    {
        LogHandler.debug(MODUL_NAME + ".doCloseApplication");

        // die Station wird freigegeben. (Station freigeben)
        pnShipping.resetStationIsInit();

    }
}

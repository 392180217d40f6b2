/*
 * Abstract Swing top-level window that starts a client from command-line arguments. A constructor
 * parses the arguments into an AppParameters set against a list of expected names, copies every
 * "-key value" pair into the system properties, requires a station number, and then calls init.
 * init clamps the window size, builds a Transaction, derives a client URL from host name and IP
 * address, and calls the subclass's createServerConnection through createServer; only if that
 * succeeds does it lay out and show the frame. getParameter checks system properties before
 * plParameters, so values copied at construction win. Subclasses supply the connection and the
 * window-closing behaviour.
 */
package com.peldato.mes.gui.appletClient;

import com.peldato.gui.apptoolkit.data.AppParameters;
import com.peldato.gui.apptoolkit.exceptions.AppParameterError;
import com.peldato.gui.tools.Transaction;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

@SuppressWarnings("unchecked")
public abstract class ClientFrame extends JFrame implements WindowListener {

    public static String TXT_VERSION =   " 1.01";
    public static final String TXT_COPYRIGHT = "\251Acme Corp";

    public static String MODUL_NAME="ClientFrame";

    /**
     * Expected parameter names handed to AppParameters by the single-argument constructor; each
     * carries the leading dash used on the command line.
     */
    public static String[] CLIENT_PAR_NAMES =     {"-User",
                                                   "-Password",
                                                   "-StationNr",
                                                   "-UIMode",
                                                   "-ServiceName"
                                                   };

    /**
     * Parsed command-line parameters, null until a constructor's AppParameters call succeeds;
     * getParameter falls back to it only after the system properties.
     */
    protected AppParameters plParameters = null;


    protected boolean isStandalone = false;
    /**
     * Set by init to "<host name>-<IP address>" from SysParameter; stays empty until then.
     */
    protected String clientURL="";
    protected BorderLayout lyPlLayout = new BorderLayout();

    protected String ImagePath = "images/";
    protected String ButtonPathErw = "buttons/";
    protected String LanguageButtonPathErw = "";

    //Get a parameter value
    public String getParameter(String key, String def) {


        String FUNC_NAME="getParameter";
        try
        {
            // Lookup order is: the system property named key, then "-"+key, then key with its
            // leading dash removed, then plParameters under key, then under "-"+key; the first
            // non-empty value wins. Example: key "StationNr" with the argument pair "-StationNr 4"
            // is found in the second step, because the constructor stored the property under
            // "-StationNr".
            if(System.getProperty(key)!= null &&
               System.getProperty(key).length()>0)
                return System.getProperty(key);
            else if(System.getProperty("-"+key)!= null &&
                    System.getProperty("-"+key).length()>0)
                return System.getProperty("-"+key);
            else if( key.startsWith("-") &&
                     System.getProperty(key.substring(1,key.length())) != null &&
                     System.getProperty(key.substring(1,key.length())).length()>0 )
                return System.getProperty(key.substring(1,key.length()));
            else
            {
              // Reached only when no system property matched; if plParameters is null the
              // resulting exception lands in the catch below and def is returned.
              if(plParameters.containsKey(key))
                  return plParameters.get(key);
              else
              {
                  StringBuffer tmp=new StringBuffer("-").append(key);
                  if(plParameters.containsKey(tmp.toString()))
                  {
                      //parameter could be missing '-'
                      PrintOutText.printOutError(MODUL_NAME,FUNC_NAME,
                                                 "Parameter:["+key+"] changed to :["+tmp.toString()+"]","");
                      return plParameters.get(tmp.toString());
                  }
                  else
                  {
                      PrintOutText.printOutError(MODUL_NAME,FUNC_NAME,
                                                "Parameter:["+key+"] not found using Default:["+def+"]","");
                      // Not fatal: the miss is reported as an error and the caller's default
                      // becomes the value.
                      return def;
                  }
              }
            }
        }
        catch(Exception e)
        {
            // Any exception during lookup, such as a null key or a null plParameters, also yields
            // the default.
            PrintOutText.printOutError(MODUL_NAME,FUNC_NAME,
                                      "Parameter:["+key+"] not found using Default:["+def+"]","");

            return def;
        }

    }


    //Construct the applet
    public ClientFrame( String[] args ) {
        // Delegates with CLIENT_PAR_NAMES as the expected names, which leads to init with the
        // default 960x700 size.
        this(args, CLIENT_PAR_NAMES);
    }


    //Construct the applet
    public ClientFrame( String[] args, String[] aParam ) {
        super("EasyWorks Client-Frame");

        try {

            // An AppParameterError thrown here skips the property copying and goes straight to the
            // catch below, which exits the program.
            plParameters=new AppParameters(aParam, args);

            //Alle arguments auch in die system.property aufnehmen.
            for (int i=0; i<args.length; i++) {
                // Only entries starting with "-" and followed by a value are keys; others are
                // skipped one at a time.
                if ( args[i].startsWith("-") && i+1<args.length ) {
                    // Key and value are trimmed, and the key keeps its dash. Example: args
                    // {"-StationNr","4","x"} sets property "-StationNr" to "4"; i then moves to 2,
                    // and "x" is skipped because it has no dash.
                    String key   = args[i].trim();
                    String value = args[i+1].trim();
                    System.setProperty(key, value);
                    // Consumes the value so it is not tested as a key itself.
                    i++;
                }
            }

            // Either the bare or the dashed property name satisfies the check if it is non-empty;
            // the copy loop above only ever produces the dashed form.
            String stationSystemProp1 = System.getProperty("StationNr");
            String stationSystemProp2 = System.getProperty("-StationNr");
            boolean stationPropSet = false;
            if ( stationSystemProp1 != null && stationSystemProp1.length()>0 )
                stationPropSet = true;

            if ( stationSystemProp2 != null && stationSystemProp2.length()>0 )
                stationPropSet = true;

            // Without a station number the user sees a dialog, and the JVM exits with status 0
            // before init is ever called.
            if (stationPropSet != true )
            {
                String errString = "Missing Parameters:\n";
                errString += "-StationNr" + "\n";
                errString += "\nProgram will be terminated!";

                JOptionPane.showMessageDialog(this, errString,
                                              "Parameter Error", JOptionPane.OK_OPTION);
                System.exit(0);
                return;


            }
        }
        catch(com.peldato.gui.apptoolkit.exceptions.AppParameterError ape) {

            // A null getMissingPars counts as zero names. Names are joined with newlines but none
            // follows the last one: missing "-User" and "-Password" give "Missing
            // Parameters:\n-User\n-Password\nProgram will be terminated!".
            int MISSING_PAR_COUNT = (ape.getMissingPars()!=null)?ape.getMissingPars().length:0;
            String errString = "Missing Parameters:\n";
            for (int mp=0; mp<MISSING_PAR_COUNT; mp++) {
                String missingPart = ape.getMissingPars()[mp];
                errString += missingPart;
                if ( mp+1 < MISSING_PAR_COUNT )
                    errString += "\n";
            }
            errString += "\nProgram will be terminated!";

            JOptionPane.showMessageDialog(this, errString,
                                          "Parameter Error", JOptionPane.OK_OPTION);
            System.exit(0);
            return;
        }

        try {
              // Reached only when the parameters are complete; init errors are printed, not
              // rethrown.
              init(960, 700);
        }
        catch(Exception e) {
              e.printStackTrace();
        }
    }

    /**
     * Same parameter handling as the two-argument constructor, but the caller chooses the window
     * size, which init still clamps.
     */
    public ClientFrame( String[] args, String[] aParam, int xSize, int ySize ) {
        super("EasyWorks Client-Frame");

        try {

            plParameters=new AppParameters(aParam, args);

            //Alle arguments auch in die system.property aufnehmen.
            for (int i=0; i<args.length; i++) {
                if ( args[i].startsWith("-") && i+1<args.length ) {
                    String key   = args[i].trim();
                    String value = args[i+1].trim();
                    System.setProperty(key, value);
                    i++;
                }
            }

            String stationSystemProp1 = System.getProperty("StationNr");
            String stationSystemProp2 = System.getProperty("-StationNr");
            boolean stationPropSet = false;
            if ( stationSystemProp1 != null && stationSystemProp1.length()>0 )
                stationPropSet = true;

            if ( stationSystemProp2 != null && stationSystemProp2.length()>0 )
                stationPropSet = true;

            if (stationPropSet != true )
            {
                String errString = "Missing Parameters:\n";
                errString += "-StationNr" + "\n";
                errString += "\nProgram will be terminated!";

                JOptionPane.showMessageDialog(this, errString,
                                              "Parameter Error", JOptionPane.OK_OPTION);
                System.exit(0);
                return;


            }
        }
        catch(com.peldato.gui.apptoolkit.exceptions.AppParameterError ape) {

            int MISSING_PAR_COUNT = (ape.getMissingPars()!=null)?ape.getMissingPars().length:0;
            String errString = "Missing Parameters:\n";
            for (int mp=0; mp<MISSING_PAR_COUNT; mp++) {
                errString += ape.getMissingPars()[mp];
                if ( mp+1 < MISSING_PAR_COUNT )
                    errString += "\n";
            }
            errString += "\nProgram will be terminated!";

            JOptionPane.showMessageDialog(this, errString,
                                          "Parameter Error", JOptionPane.OK_OPTION);
            System.exit(0);
            return;
        }

        try {
              init( xSize, ySize );
        }
        catch(Exception e) {
              e.printStackTrace();
        }
    }


    /**
     * Created in init; stays null if the Transaction constructor throws, because that failure is
     * only printed.
     */
    public Transaction transaction;

    //Initialize the applet
    public void init( int xSize, int ySize ) {

        String FUNC_NAME="init";

        int x=xSize;
        int y=ySize;

        // Each dimension falls back independently: init(100, 700) gives 820x700, and init(1500,
        // 1200) gives 820x560.
        if (x<200 || x>1400) x=820;
        if (y<200 || y>1100) y=560;

        setSize(x, y);

        try {
            transaction = new Transaction(this);
        }
        catch (Exception ex) {
            PrintOutText.printOutError(MODUL_NAME,FUNC_NAME,
                                       "Error while initilizing Language","");
        }

        //Create url with local Hostname added
        SysParameter sysParameter=new SysParameter();
        clientURL = sysParameter.getJavaHostName()+"-"+sysParameter.getJavaIPAddress();
        System.out.println("Client-Url:"+ClientFrame.this.clientURL.toString());

        try {
            System.out.println("Creating Connections");
            // A failed connection shows a dialog and returns before jbInit, so the frame is never
            // laid out, shown or registered as its own window listener.
            createServer();
        }
        catch( Exception e ) {
            JOptionPane.showMessageDialog(this, "Error Creating Connections"+":\n"+e.getMessage(), "Creating Connections", JOptionPane.OK_OPTION);
            return;
        }

        try {
          // Layout errors are printed only, so init still reports the module as started.
          jbInit();
        }
        catch(Exception e) {
          e.printStackTrace();
        }
        System.out.println(MODUL_NAME+" started");
    }

    //Component initialization
    private void jbInit() throws Exception  {
        // Close requests are not acted on by Swing itself; they only reach windowClosing, which
        // every subclass must implement.
        getContentPane().setLayout( lyPlLayout );
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        setResizable(true);
        setVisible( true );
        validate();

        try {
            // The icon comes from the shared ResourcePool by numeric id; any failure is logged as
            // a warning and the frame keeps the default icon.
            setIconImage(ResourcePool.getInstance().getImage(71783));
        }
        catch(Exception ex) {
            LogHandler.info("Warning: Unable to get Mes-Icon. Msg:"+ex.getMessage());
        }
    }

    public void addComponent( Component comp ) {
        // BorderLayout lays out only the most recently added component in CENTER, so each call
        // supersedes the previous one.
        getContentPane().add( comp, BorderLayout.CENTER );
    }

    //Get parameter info
    public String[][] getParameterInfo() {
        return null;
    }

    public boolean doDebug = true;
    public void setDoDebug(boolean bEnableDebug) {
        doDebug = bEnableDebug;
    }

    public boolean getDoDebug() {
        return (doDebug);
    }

    /**
     * Connection failures are printed here and passed on to the caller.
     */
    public void createServer() throws Exception {
        String SERVICE_NAME = plParameters.get("-ServiceName");
        try {
            // The exception is printed and rethrown so that init's catch can show it in a dialog
            // and skip jbInit.
            createServerConnection();
        }
        catch(Exception e) {
            System.out.println("Error initializing ServerConnection"+":\n"+e.toString());
            throw e;
        }
    }

    public String getImagePath(){
        return ImagePath;
    }

    public String getButtonImagePath(){
        // With the field defaults this is "images/buttons/", because LanguageButtonPathErw starts
        // empty.
        return ImagePath+ButtonPathErw+LanguageButtonPathErw;
    }

    /**
     * Called once per init through createServer; throwing aborts the rest of init.
     */
    public abstract void createServerConnection() throws Exception;

    public void writeHtmlPage (String[][] aaTableData,
                               String[] aTableCol,
                               String sTitle,
                               String[] aText,
                               StringHolder urlHolder) {
    };


    //WindowListener
    public void windowOpened(java.awt.event.WindowEvent e) { }
    /**
     * Abstract here: because the frame does nothing on close, the subclass alone decides whether
     * closing hides, disposes or exits.
     */
    public abstract void windowClosing(java.awt.event.WindowEvent e);
    public void windowClosed(java.awt.event.WindowEvent e) { }
    public void windowIconified(java.awt.event.WindowEvent e) { }
    public void windowDeiconified(java.awt.event.WindowEvent e) { }
    public void windowActivated(java.awt.event.WindowEvent e) { }
    public void windowDeactivated(java.awt.event.WindowEvent e) { }
}

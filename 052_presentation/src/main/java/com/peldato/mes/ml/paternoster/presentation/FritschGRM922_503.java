/*
 * Drives a serial-line paternoster: initialize opens the port named in the configuration, position
 * sends a row command and then an LED column command, and each is confirmed by waiting for the
 * device's reply. Replies arrive through serialDataEvent, which appends them to the acknowledge
 * buffer that position clears before each send and polls afterwards. A test dialog mirrors sent
 * and received data while it is visible and routes its buttons through actionPerformed to the same
 * methods. setConfiguration must be called before initialize, and position only works between a
 * successful initialize and deInitialize.
 */
package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.ConstantsText;
import com.peldato.mes.util.comm.SerialDataEventListener;
import com.peldato.mes.util.comm.SerialPortConnection;
import com.peldato.util.logging.LogHandler;

import gnu.io.PortInUseException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

/**
 * <h1>Description</h1>
 * <b>Paternoster supporting Fritsch GRM 922.503</b><br>
 * In this paternoster configurations different paternoster units are supported.<br>
 * The structure is always the same.<br>
 * Supported units are :<br>
 * <ul>   <li>GRM922.503 with 504 stock places</li>
 *   </ul>
 */
public class FritschGRM922_503 extends BasicPaternoster implements SerialDataEventListener, ActionListener
{
    /**
     * The connection to paternoster.
     */
    private SerialPortConnection serialPort;
    
    /**
     * The GUI showing the table structure.
     */
    private PaternosterTestDialog dialog;
    
    /**
     * The paternoster bus address.
     */
    private Integer paternosterAddress;

    // CONSTANTS
    
    /**
     * The min row. 
     */
    private static final int MIN_ROW = 1;
    
    /**
     * The max row.
     */
    private static final int MAX_ROW = 42;
    
    /**
     * The min col.
     */
    private static final int MIN_COL = 1; 
    
    /**
     * The max col.
     */
    private static final int MAX_COL = 12;
  
    /**
     * End of text character.
     */
    protected static final char ETX = (char) 3;

    /**
     * Timeout for a send command.
     */
    private static final int TIMEOUT = 15000;

    /**
     * Buffer for storing the acknowledged message.
     */
    private volatile String acknowledge = "";
    
    /**
     * Name of com port for serial communication to paternoster.
     */
    private String comPort;
    
    /**
     * Configuration of the paternoster.
     */
    private PaternosterConfiguration configuration;
    
    // CONSTRUCTION   
    
    /**
     * Constructor
     */
    public FritschGRM922_503() throws Exception
    {
        // The dialog is created at construction, so show, actionPerformed and the data mirroring
        // can use it at any time without null checks.
        dialog = new PaternosterTestDialog();
        dialog.setActionListener(this);
        dialog.setConnectionDetails("");
        dialog.setTitle("Testdialog für Paternoster Fritsch GRM 922.503");
        dialog.setStatus("loaded");
    }  

    // EVENTS
    
    /**
     * Handle the event when data from the serial port arrives.
     * @param data The arrived event data.
     */    
    @Override
    public void serialDataEvent(String data)
    {
        if(dialog.isVisible())
        {
            dialog.setInputData(data);
        }
        
        // Appends rather than replaces, because a reply may arrive in several pieces; position
        // resets the buffer before each command so that only the reply to that command is checked.
        synchronized(this)
        {
            acknowledge = acknowledge + data;
        }
    }

    /**
     * Handles a buttons event on this dialog.
     * @param event The handled event.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // The button's action command selects the method, matched case-insensitively, and its
        // numeric result is turned into readable text for the status line; an unknown command is
        // ignored.
        if(event.getActionCommand().equalsIgnoreCase("initialize"))
        {
            int code = initialize();
            dialog.setStatus("init: " + ConstantsText.getErrorText(code)) ;
        }
        else if(event.getActionCommand().equalsIgnoreCase("deInitialize"))
        {
            int code = deInitialize();
            dialog.setStatus("deInit: " + ConstantsText.getErrorText(code)) ;
        }
        else if(event.getActionCommand().equalsIgnoreCase("position"))
        {
            int code = position(dialog.getPosition());
            dialog.setStatus("position: " + ConstantsText.getErrorText(code)) ;
        }
        else  if(event.getActionCommand().equalsIgnoreCase("close"))
        {
            int code = close();
            dialog.setStatus("close: " + ConstantsText.getErrorText(code)) ;
        }        
    } 

    // METHODS
    
    /**
     * Initializes the paternoster with values provided by the configuration.
     * @return 
     */
    @Override
    public int initialize()
    {
        // Returns -2 on a second call so an open port is never replaced without deInitialize
        // first.
        if(isInitialized())
        {
            return -2;
        }

        comPort = (String) configuration.getValue(PaternosterConfiguration.Keys.com_port);
        if (comPort == null || comPort.equals(""))
        {
            LogHandler.error("missing configuration parameter 'Com Port'; example: COM1");
            // A missing or empty com port returns -8 (incomplete configuration) and leaves the
            // paternoster uninitialized.
            return -8;
        }

        paternosterAddress = configuration.getValue(PaternosterConfiguration.Keys.address,1);
        if (paternosterAddress == null)
        {
            LogHandler.error("missing configuration parameter 'Address'; example: 1");
            // A missing address also returns -8.
            return -8;
        }

        try
        {
            serialPort = new SerialPortConnection(comPort, 2400, 8, 2, 0, 0x10);
            serialPort.addSerialDataEventListener(this);
            try
            {
                serialPort.open();
            }
            catch (Exception e)
            {
                // no serial port of that name: the connection holds no port
                System.err.println(e);
                serialPort.removeSerialDataEventListener(this);
                serialPort = null;
                return -7;
            }
            dialog.setConnectionDetails(serialPort.getConnectionDetails());

            // The flag is set only after the port has opened; on PortInUseException (-6) or
            // IOException (-7) it stays false, so initialize can be called again.
            setInitialized(true);

            return 0;
        }
        catch(PortInUseException pix)
        {
            pix.printStackTrace();
            return -6;
        }
        catch (IOException exception) 
        {
            System.err.println(exception.getMessage());
            exception.printStackTrace();
            
            return -7;
        } 
    }

    /**
     * De-initializes the paternoster.
     * @return 
     */
    @Override
    public int deInitialize()
    {
        if(! isInitialized())
        {
            return -1;
        }
        
        // The listener is removed before closing so no late data reaches the acknowledge buffer,
        // and serialPort is set to null so position skips sending until the next initialize.
        if(serialPort != null)
        {
            serialPort.removeSerialDataEventListener(this);
            serialPort.close();
            serialPort = null;

            dialog.setConnectionDetails("");
        }

        setInitialized(false);
        
        return 0;
    }   
 
    /**
     * Sets the query to the paternoster table.
     * @return 
     */
    @Override
    public int position(String stockDescription)
    { 
        int row = 0;
        int col = 0;
        
        if(!isInitialized())
        {
            return -1;
        }

        // Expects exactly two row digits followed by two column digits, e.g. "0712" gives row 7
        // and column 12; any other length returns -9 before parsing.
        if(stockDescription.length() != 4)
        {
            return -9;
        }
        
        String sRow = stockDescription.substring(0,2);
        String sCol = stockDescription.substring(2,4);

        try
        {
            col = Integer.parseInt(sCol);
            row = Integer.parseInt(sRow);
        }
        catch(NumberFormatException nfe)
        {
            return -10;
        }

        // Rows 1 to 42 and columns 1 to 12 are accepted, so "4301" returns -11 and "0113" returns
        // -12.
        if(row < MIN_ROW || row > MAX_ROW)
        {
            return -11;
        }

        if(col < MIN_COL || col > MAX_COL)
        {
            return -12;
        }

        // Create the send string
        
        synchronized(this)
        {
            acknowledge=""; // Reset acknowledge buffer
        }

        // The row command goes first; the LED command for the column is sent only after the row
        // has been acknowledged.
        String sendData = getSendData(row);
        if (serialPort != null) 
        {
            serialPort.sendMessage(sendData);
        }

        if(dialog.isVisible())
        {
            dialog.setOutputData(sendData);
        }

        // block until the new content arrives...
        int maxIntervals = TIMEOUT / 50;

        if (maxIntervals == 0) 
        {
            return 0;
        }

        boolean acknowledged = false;
        int counter;
        // Sleeps before each check, so even an immediate reply is seen after 50 ms at the
        // earliest; an interrupt is swallowed and the wait simply continues.
        for (counter = 0; !acknowledged && counter < maxIntervals; counter++)
        {
            try 
            {
                Thread.sleep(50);
            }
            catch (InterruptedException ignored) 
            {
            }
            
            if (isValidAcknowledge())
            {
                acknowledged = true;
            }
        }
        
        if (!acknowledged)
        { 
            // An empty buffer after the timeout means no reply at all (-13); anything else means a
            // reply that was not exactly "1" (-14).
            if(acknowledge.equals(""))
            {
                return -13;
            }
            
            return -14;
        }
        
        // Cleared again so the reply to the row command cannot count as the acknowledgement of the
        // LED command.
        synchronized(this)
        {
            acknowledge="";
        }

        sendData = getLedSendData(col);
        if (serialPort != null) 
        {
            serialPort.sendMessage(sendData);
        }

        if(dialog.isVisible())
        {
            dialog.setOutputData(sendData);
        }

        acknowledged = false;
        for (counter = 0; !acknowledged && counter < maxIntervals; counter++)
        {
            try 
            {
                Thread.sleep(50);
            }
            catch (InterruptedException ignored) 
            {
            }
            
            if (isValidAcknowledge())
            {
                // Returns success as soon as the LED command is acknowledged; falling out of the
                // loop means the timeout expired.
                return 0;
            }
        }
        
        if(acknowledge.length() != 0)
        { 
            return -14;
        }
        
        return -13;
    }
    
    // SUPPORT 
    
    protected String getLedSendData(int col)
    {
        // With address 1 and column 5 this gives "1L05,0" followed by ETX; the pattern pads the
        // column to two digits.
        return MessageFormat.format("{0}L{1,number,00},0" + ETX, paternosterAddress, col);
    }

    protected String getSendData(int row)
    {
        // With address 1 and row 7 this gives "1A7" followed by ETX; the row is not padded.
        return MessageFormat.format("{0}A{1}" + ETX, paternosterAddress, row);
    }
    
    /**
     * Validation of the current received data.
     * @return true= the received data is the acknowledge "1", false=no or another response received.
     */
    private boolean isValidAcknowledge()
    {
        if(acknowledge.length() == 0)
        {
            return false;
        }

        // The whole buffer must equal "1", so a reply with extra characters such as "1" plus a
        // line ending keeps failing until the timeout.
        return (acknowledge.equals("1"));
    }
    
    /**
     * Shows the table in a GUI.
     * @return
     */
    @Override
    public int show()
    {
        // Only while the dialog is visible do serialDataEvent and position copy received and sent
        // data into it.
        dialog.setVisible(true);
        return 0;
    } 

    /**
     * Sets the JDialog option for action in case of the frame closing.
     * @see JFrame#setDefaultCloseOperation(int)
     * @param mode see {@link JFrame#setDefaultCloseOperation(int)}
     */
    @Override
    public void setDefaultWindowOperation(int mode)
    {
        dialog.setDefaultCloseOperation(mode);
    }
    
    @Override
    public void setConfiguration(PaternosterConfiguration configuration) 
    {
        this.configuration = configuration;
    }
    
    /**
     * Delivers all data of this object.
     * @return A string containing all data of this object
     */
    @Override
    public String toString()
    {
        return "FritschGRM922_503{" + "serialPort=" + serialPort + ", dialog=" + dialog + ", paternosterAddress=" + paternosterAddress + ", acknowledge=" + acknowledge + ", comPort=" + comPort + ", configuration=" + configuration + '}';
    }    
}

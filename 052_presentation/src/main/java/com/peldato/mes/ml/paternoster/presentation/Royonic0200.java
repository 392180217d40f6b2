/*
 * Drives a paternoster over a serial port and also provides a test dialog whose buttons call the
 * same operations. `initialize` opens the port named in the configuration, so `setConfiguration`
 * must be called first, and registers this object as the serial data listener. `serialDataEvent`
 * appends received data to the `acknowledge` buffer on the serial callback thread. Meanwhile
 * `position` and `close` send a command and poll that buffer every 50 ms for two acknowledgements
 * in a row. Operations return 0 on success, negative codes for input or state errors, and
 * `TIMEOUT` when an acknowledgement does not arrive.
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

public class Royonic0200 extends BasicPaternoster
        implements SerialDataEventListener, ActionListener {

    /**
     * These are the accepted ranges for the address, row and column parts of a stock description.
     * `position` checks each part against them before sending anything.
     */
    private static final int MIN_ROW = 0;
    private static final int MAX_ROW = 69;
    private static final int MIN_COL = 0;
    private static final int MAX_COL = 7;
    private static final int MIN_ADDRESS = 1;
    private static final int MAX_ADDRESS = 2;
    private SerialPortConnection serialPort;
    private PaternosterTestDialog dialog;
    /**
     * Holds received bytes that have not yet been used as acknowledgements. It is appended to on
     * the serial thread and polled on the caller's thread. Changes to it are synchronized on this
     * instance, and `volatile` makes the polling reads see new data.
     */
    private volatile String acknowledge = "";
    private String comPort;
    /**
     * This is the limit in ms for each acknowledgement wait. At 50 ms per poll that gives 300
     * checks, so two waits can take up to about 30 s. The same value is returned as the result
     * code on timeout.
     */
    private static final int TIMEOUT = 15000;
    private PaternosterConfiguration configuration;

    public Royonic0200() throws Exception {
        dialog = new PaternosterTestDialog();
        dialog.setActionListener(this);
        dialog.setConnectionDetails("");
        dialog.setTitle("Testdialog für Paternoster Royonic");
        dialog.setStatus("loaded");
    }

    /**
     * Runs on the serial callback thread. The append happens under the same lock as the clear
     * methods, so data that arrives during a clear is not overwritten.
     */
    public void serialDataEvent(String data) {
        dialog.setInputData(data);
        byte[] b = data.getBytes();
        for (int i = 0; i < b.length; i++) {
            LogHandler.debug("receive serial data: " + i + ":" + b[i]);
        }
        synchronized (this) {
            acknowledge += data;
        }
    }

    /**
     * Maps each dialog command to the matching operation and shows the result code as text. For
     * "position", the stock description comes from the dialog's input field.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getActionCommand().equals("initialize")) {
            int code = initialize();
            dialog.setStatus("init: " + ConstantsText.getErrorText(code));
        } else if (event.getActionCommand().equals("deInitialize")) {
            int code = deInitialize();
            dialog.setStatus("deInit: " + ConstantsText.getErrorText(code));
        } else if (event.getActionCommand().equals("position")) {
            int code = position(dialog.getPosition());
            dialog.setStatus("position: " + ConstantsText.getErrorText(code));
        } else if (event.getActionCommand().equals("close")) {
            int code = close();
            dialog.setStatus("close: " + ConstantsText.getErrorText(code));
        }
    }

    /**
     * Returns -2 if already initialized, -8 if no COM port is configured, -6 if the port is in
     * use, -7 if opening fails or an I/O error occurs, and 0 on success.
     */
    public int initialize() {
        LogHandler.debug("initialize Paternoster Royonic0200");
        if (isInitialized()) {
            LogHandler.debug("paternoster Royonic0200 already initialized");
            return -2;
        }
        comPort = (String) configuration.getValue(PaternosterConfiguration.Keys.com_port);
        if(comPort == null ||comPort.equals("")){
            LogHandler.error("missing configuration parameter 'Com Port'; example: COM1");
            return -8;
        }

        try {
            LogHandler.debug("paternoster Royonic0200 set serial port Parameters 1200,n,8,1");
            // 1200 baud, 8 data bits, 1 stop bit, no parity, flow control 16
            serialPort = new SerialPortConnection(comPort,
                    1200,
                    8,
                    1,
                    0,
                    16);
            // The listener is registered before the port opens, so early data is not missed. On
            // failure it is removed and `serialPort` is dropped, so a retry starts from scratch.
            serialPort.addSerialDataEventListener(this);
            try {
                serialPort.open();
            } catch (Exception e) {
                System.err.println(e);
                serialPort.removeSerialDataEventListener(this);
                serialPort = null;
                return -7;
            }
            dialog.setConnectionDetails(serialPort.getConnectionDetails());
            // Set only after the port has opened, so a failed attempt leaves the device
            // uninitialized.
            setInitialized(true);
        } catch (PortInUseException pix) {
            pix.printStackTrace();
            return -6;
        } catch (IOException exception) {
            exception.printStackTrace();
            return -7;
        }
        return 0;
    }

    /**
     * Returns -1 when not initialized. Otherwise it detaches the listener, closes the port and
     * clears the connection details in the dialog.
     */
    public int deInitialize() {
        LogHandler.debug("paternoster Royonic0200 deinit");
        if (!isInitialized()) {
            LogHandler.error("paternoster Royonic0200 is not initialized");
            return -1;
        }
        if (serialPort != null) {
            serialPort.removeSerialDataEventListener(this);
            serialPort.close();
            serialPort = null;
            dialog.setConnectionDetails("");
        }
        setInitialized(false);
        return 0;
    }

    /**
     * Expects four digits: the address, a two-digit row, then the column. For example, "1053"
     * gives address 1, row 5 and column 3. Returns -9 for the wrong length, -10 for non-numeric
     * parts, -15 for a bad address, -11 for a bad row and -12 for a bad column.
     */
    public int position(String stockDescription) {
        LogHandler.debug("paternoster Royonic0200 positioning to " + stockDescription);
        if (!isInitialized()) {
            LogHandler.error("paternoster Royonic0200 is not initialized");
            return -1;
        }
        // validate String
        if (stockDescription.length() != 4) {
            return -9;
        }
        String sAddress = stockDescription.substring(0, 1);
        String sRow = stockDescription.substring(1, 3);
        String sCol = stockDescription.substring(3, 4);
        int address = 0;
        int row = 0;
        int col = 0;
        try {
            address = Integer.parseInt(sAddress);
            col = Integer.parseInt(sCol);
            row = Integer.parseInt(sRow);

        } catch (NumberFormatException nfe) {
            return -10;
        }
        if (address < MIN_ADDRESS || address > MAX_ADDRESS) {
            return -15;
        }
        if (row < MIN_ROW || row > MAX_ROW) {
            return -11;
        }
        if (col < MIN_COL || col > MAX_COL) {
            return -12;
        }
        // Clearing the buffer before sending keeps leftover bytes from an earlier command from
        // counting as acknowledgements for this one.
        clearAcknowledge();
        String sendData = getSendData(address, row, col);
        serialPort.sendMessage(sendData);

        LogHandler.debug("send serial data: " + sendData);
        dialog.setOutputData(sendData);

        // 15000 / 50 = 300 polls. The zero check only matters if `TIMEOUT` is below 50 ms, in
        // which case the method returns success without waiting.
        int maxIntervals = TIMEOUT / 50;
        if (maxIntervals == 0) {
            return 0;
        }

        LogHandler.debug("paternoster Royonic0200 wait for acknowledge");
        boolean acknowledged = false;
        int counter = 0;
        // wait for the first acknowledge message
        while (!acknowledged && counter < maxIntervals) {
            counter++;
            try {
                // An interrupt is ignored, and polling continues until an acknowledgement arrives
                // or the count runs out.
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            if (isValidAcknowledge()) {
                acknowledged = true;
            }
        }
        if (!acknowledged) {
            LogHandler.error("paternoster Royonic0200 not acknowledged");
            // On timeout this returns `TIMEOUT` (15000), not a negative code.
            return TIMEOUT;
        }
        
        LogHandler.debug("paternoster Royonic0200 first acknowledge received");
        acknowledged = false;
        // Dropping the first byte makes the second wait check the next byte. If both
        // acknowledgement bytes arrived together, the second check succeeds on its first poll.
        clearFirstAcknowledge();
        counter = 0;
        // wait for second acknowledge message
        while (!acknowledged && counter < maxIntervals) {
            counter++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            if (isValidAcknowledge()) {
                acknowledged = true;
            }
        }

        if (!acknowledged) {
            LogHandler.error("paternoster Royonic0200 not acknowledged");
            return TIMEOUT;
        }

        LogHandler.debug("paternoster Royonic0200 second acknowledge received");
        return 0;
    }

    public int show() {
        dialog.setVisible(true);
        return 0;
    }

    public void setDefaultWindowOperation(int mode) {
        dialog.setDefaultCloseOperation(mode);
    }

    /**
     * For example, (1, 5, 3) formats as "1053". The row is zero-padded to two digits, so the
     * command matches the validated description.
     */
    protected String getSendData(int address, int row, int col) {
        return MessageFormat.format("{0}{1,number,00}{2}", new Object[]{Integer.valueOf(address), Integer.valueOf(row), Integer.valueOf(col)});
    }

    /**
     * Sends the fixed command "0000" and waits for two acknowledgements, as `position` does. There
     * is no initialized check. Without an open port nothing is sent and the buffer stays empty, so
     * it returns `TIMEOUT` after about 15 s.
     */
    public int close() {
        LogHandler.debug("paternoster Royonic0200 close");
        String sendData = "0000";
        clearAcknowledge();
        if (serialPort != null) {
            serialPort.sendMessage(sendData);
        }
        LogHandler.debug("send serial data: " + sendData);
        dialog.setOutputData(sendData);

        int maxIntervals = TIMEOUT / 50;
        if (maxIntervals == 0) {
            return 0;
        }
        LogHandler.debug("paternoster Royonic0200 wait for close-acknowledge");
        boolean acknowledged = false;
        int counter = 0;
        // wait for the first acknowledge message
        while (!acknowledged && counter < maxIntervals) {
            counter++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            if (isValidAcknowledge()) {
                acknowledged = true;
            }
        }
        if (!acknowledged) {
            LogHandler.error("paternoster Royonic0200 not acknowledged");
            return TIMEOUT;
        }
        
        LogHandler.debug("paternoster Royonic0200 first close-acknowledge received");
        acknowledged = false;
        clearFirstAcknowledge();
        counter = 0;
        // wait for second acknowledge message
        while (!acknowledged && counter < maxIntervals) {
            counter++;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
            if (isValidAcknowledge()) {
                acknowledged = true;
            }
        }

        if (!acknowledged) {
            LogHandler.error("paternoster Royonic0200 not acknowledged");
            return TIMEOUT;
        }

        LogHandler.debug("paternoster Royonic0200 second close-acknowledge received");
        return 0;
    }

    /**
     * Only the first byte of the buffer is checked against the fixed set of accepted values. Later
     * bytes are ignored until `clearFirstAcknowledge` shifts them forward.
     */
    private boolean isValidAcknowledge() {
        if (acknowledge.length() == 0) {
            return false;
        }
        byte b = acknowledge.getBytes()[0];
        return (b == 0x11 || b == 0x12 || b == 0x13 || b == 0x14 || b == 0x03 || b == 0x01);
    }

    private synchronized void clearAcknowledge() {
        acknowledge = "";
    }

    /**
     * Only called after `isValidAcknowledge` has seen a non-empty buffer, so `substring(1)` has at
     * least one character to drop.
     */
    private synchronized void clearFirstAcknowledge() {
        acknowledge = acknowledge.substring(1);
    }

    /**
     * Must be called before `initialize`, which reads the COM port from this configuration.
     */
    public void setConfiguration(PaternosterConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String toString() {
        return "Royonic0200{" + "serialPort=" + serialPort + ", dialog=" + dialog + ", acknowledge=" + acknowledge + ", comPort=" + comPort + ", configuration=" + configuration + '}';
    }

    
}

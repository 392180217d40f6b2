package com.peldato.mes.ml.paternoster.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster.ConstantsText;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dies ist eine dialogbasierte Implementierung des Paternosters. Der Dialog dient zum abtesten der Schnitstelle.
 */

public class TestPaternoster extends BasicPaternoster implements ActionListener {
    /**
     * Valid storage address range is 0 to 2 inclusive for the row and column below, and 0 to 2 for
     * the address; position() checks the parsed digits against these bounds.
     */
    private static final int MIN_ROW = 0;
    private static final int MAX_ROW = 69;
    private static final int MIN_COL = 0;
    private static final int MAX_COL = 7;
    private static final int MIN_ADDRESS = 0;
    private static final int MAX_ADDRESS = 2;
    /**
     * The dialog is built when the field is initialised, before the constructor body runs, so the
     * constructor can wire it up straight away.
     */
    private PaternosterTestDialog dialog = new PaternosterTestDialog();
    private Integer port;
    private PaternosterConfiguration configuration;

    //-----------------------------------------------------------------------------------------------------------------Konstruktor

    public TestPaternoster() throws Exception {
        // Every button in the dialog reports back to actionPerformed, which maps its command to
        // initialize, deInitialize, position or close.
        dialog.setActionListener(this);
        dialog.setConnectionDetails("");
        dialog.setTitle("Testdialog für Paternoster Royonic");
        dialog.setStatus("loaded");
    }
    //-----------------------------------------------------------------------------------------------------------------Initialisieren

    @Override
    public int initialize() {

        // A second initialize without deInitialize returns -2 and leaves state untouched;
        // configuration must already have been set, or the next line throws a
        // NullPointerException.
        if (isInitialized()) return -2;
        port = configuration.getValue(PaternosterConfiguration.Keys.port, Integer.valueOf(-1));
        // A missing port is only logged: initialization still succeeds and port keeps -1 or null.
        if (port == null || port == -1) {
            LogHandler.error("missing configuration parameter 'Connection Port'; example: 1500");
        }
        setInitialized(true);
        show();
        return 0;
    }

    @Override
    public int deInitialize() {
        // Returns -1 when not initialized; otherwise clears the connection text, but the dialog
        // stays visible.
        if (!isInitialized()) return -1;
        dialog.setConnectionDetails("");
        setInitialized(false);
        return 0;
    }


    //-----------------------------------------------------------------------------------------------------------------Position auswählen

    @Override
    public int position(String stockDescription) {

        if (!isInitialized()) return -1;
        // Expects exactly four digits: one address, two row, one column, e.g. "1235" gives address
        // 1, row 23, column 5 and returns 0.
        if (stockDescription.length() != 4) return -9;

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

        // Checks run address, then row, then column, so with several bad parts the address code
        // wins; "3700" fails with -15 because address 3 is out of range, and "0700" fails on row
        // 70 with -11.
        if (address < MIN_ADDRESS || address > MAX_ADDRESS) return -15;
        if (row < MIN_ROW || row > MAX_ROW) return -11;
        if (col < MIN_COL || col > MAX_COL) return -12;

        dialog.setOutputData("position: " + stockDescription);
        return 0;
    }

    @Override
    public int show() {
        dialog.setVisible(true);
        return 0;
    }

    @Override
    public void setDefaultWindowOperation(int mode) {
        dialog.setDefaultCloseOperation(mode);
    }


    //-----------------------------------------------------------------------------------------------------------------Button Event

    @Override
    public void actionPerformed(ActionEvent event) {

        // The returned code is turned into text with ConstantsText.getErrorText and shown as
        // status; commands other than these four are ignored.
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

    @Override
    public int close() {
        // The close is recorded in the dialog output before the superclass's close logic runs and
        // supplies the result code.
        dialog.setOutputData("close");
        return super.close();
    }

    @Override
    public void setConfiguration(PaternosterConfiguration configuration) {
        // Only stored here; it is read on the next initialize, so setting it afterwards has no
        // effect on the current port.
        this.configuration = configuration;
    }

    @Override
    public String toString() {
        return "TestPaternoster{" +
                "dialog=" + dialog +
                ", port=" + port +
                ", configuration=" + configuration +
                '}';
    }
}

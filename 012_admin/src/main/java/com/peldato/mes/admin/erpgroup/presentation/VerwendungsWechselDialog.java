/*
 * Modal dialog in which the user searches ERP groups by a number pattern and picks one as the
 * target of a usage change. run clears the old result, enables the controls, centres the dialog
 * and shows it. Because the dialog is modal, setVisible blocks until OK or Abbrechen hides it; the
 * dialog is then disposed and retValue is returned. The load button and Enter in the text field
 * both send Daten_Laden, which queries AdminService through getPosData and passes the result to
 * the model. All commands except Abbrechen are ignored while dialogEnable is false, which
 * showError and showMessage use while their message box is open.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.ErpChangeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;

/**
 *
 * Dialog zur Auswahl der ERP-Gruppe für den Verwendungswechsel.
 * <br>
 *
 * @layer Application
 *
 */
public class VerwendungsWechselDialog extends JDialog implements ActionListener {


    private static final long serialVersionUID = 2576434391107837763L;
    protected final ResourcePool resPool = ResourcePool.getInstance();

    /**
     * The result of run. It stays null unless OK is pressed while a row is selected.
     */
    private ErpChangeData retValue;

    private long persId = 0L;
    /**
     * Stays false until run calls setEnabled(true). actionPerformed ignores load and OK while it
     * is false.
     */
    private boolean dialogEnable = false;
    /**
     * When true, the dialog prints trace lines with timestamps to standard output.
     */
    private boolean debug = false;

    private JFrame frame = null;
    private EasyWorksDefaultTable table = null;
    private VerwendungWechselTableModel model = null;

    private JLabel lbl_auftrag = new JLabel();
    protected JTextField txt_artikel = new JTextField();
    private JButton btn_load = new JButton();
    private JButton btn_ok = new JButton();
    private JButton btn_cancel = new JButton();
    private JPanel pnl_bottom = new JPanel();
    private JPanel pnl_top = new JPanel();
    private JPanel pnl_main = new JPanel();
    private EwScrollPane spLager = new EwScrollPane();




    /**
     * Standartkonstruktor.
     */
    public VerwendungsWechselDialog() {

        // The application's main frame becomes the owner. It is also kept in frame as the parent
        // of the message boxes.
        super (MesContext.instance().getFrame());
        this.frame = MesContext.instance().getFrame();

        this.setTitle(resPool.getString(56585));
        this.persId = MesContext.instance().getPersId();
        this.jbInit();
        // Registers this dialog on the text field and on all three buttons, so every command
        // arrives at actionPerformed.
        this.installListener(this);
        this.setModal(true);


    }

    private void jbInit() {

        if (debug) {
            System.out.println("DEBUG: VerwendungsWechselDialog().jInit() started " + (new Date(System.currentTimeMillis())));
        }

        model = new VerwendungWechselTableModel();
        table = new EasyWorksDefaultTable(model, persId);
        // Single selection means OK can only return one record.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        pnl_top.setLayout(new GridBagLayout());
        pnl_top.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        pnl_bottom.setLayout(new GridBagLayout());
        pnl_bottom.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        pnl_main.setLayout(new GridBagLayout());
        pnl_main.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        spLager.setViewportView(table);
        spLager.setViewportBorder(BorderFactory.createLoweredBevelBorder());

        // Pressing Enter in the text field sends the same command as the load button.
        txt_artikel.setActionCommand("Daten_Laden");
        txt_artikel.setPreferredSize(new Dimension(120, 21));
        txt_artikel.setMinimumSize(new Dimension(120, 21));


        lbl_auftrag.setText(resPool.getString(56360));

        btn_load.setText(resPool.getString(62258));
        btn_load.setActionCommand("Daten_Laden");
        btn_load.setPreferredSize(new Dimension(120, 24));
        btn_load.setMinimumSize(new Dimension(120, 24));

        btn_ok.setText(resPool.getString(62580));
        btn_ok.setActionCommand("OK");
        btn_ok.setPreferredSize(new Dimension(120, 24));
        btn_ok.setMinimumSize(new Dimension(120, 24));

        btn_cancel.setText(resPool.getString(62463));
        btn_cancel.setActionCommand("Abbrechen");
        btn_cancel.setPreferredSize(new Dimension(120, 24));
        btn_cancel.setMinimumSize(new Dimension(120, 24));

        // Row 1 of the top panel holds the label, the search field and the load button, with the
        // button spanning two cells.
        pnl_top.add(lbl_auftrag, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5), 0, 0));
        pnl_top.add(txt_artikel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 5), 0, 0));
        pnl_top.add(btn_load, new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 10), 0, 0));

        // Weights of 1.0 in both directions let the table's scroll pane take all spare space.
        pnl_main.add(spLager, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // An empty label with weightx 1.0 takes up the free width and pushes the OK and cancel
        // buttons to the right.
        pnl_bottom.add(new JLabel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        pnl_bottom.add(btn_ok, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        pnl_bottom.add(btn_cancel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));

        this.getContentPane().setLayout(new BorderLayout());
        this.getContentPane().add(pnl_top, BorderLayout.NORTH);
        this.getContentPane().add(pnl_main, BorderLayout.CENTER);
        this.getContentPane().add(pnl_bottom, BorderLayout.SOUTH);

        if (debug) {
            System.out.println("DEBUG: VerwendungsWechselDialog().jInit() stoped " + (new Date(System.currentTimeMillis())));
        }

    }

    /**
     * Die Methode <code>actionPerformed</code> verarbeitet alle hinterlegten Actions.
     *
     * @param e Ereignis
     */
    public void actionPerformed(ActionEvent e) {

        String command = e.getActionCommand();

        if (debug) {
            System.out.println("actionPerformed(" + command + ")");
        }

        // Cancel is checked before the dialogEnable gate. It clears the result and hides the
        // dialog, which lets run continue.
        if (command.equals("Abbrechen") ) {
            retValue = null;
            this.setVisible(false);
            return;
        }
        // Load and OK are dropped while the dialog is disabled, for example while a message box is
        // open.
        if (!dialogEnable) {
            return;
        }

        if (command.equals("Daten_Laden")) {
            setModelData(getPosData());
            return;
        }
        else if (command.equals("OK")) {
            // With no selection, row is -1 and retValue stays null from clearDialog, so run
            // returns null just as on cancel.
            int row = table.getSelectedRow();
            if (row >= 0) {
                retValue = (ErpChangeData) ((EasyWorksDefaultTableSorter)table.getModel()).getRecord(row);
            }
            this.setVisible(false);
            return;
        }
    }

    /**
     * Installiert diesen Listener auf die Buttons
     *
     * @param listener der Instalierenden
     */
    public void installListener(ActionListener listener) {

        txt_artikel.addActionListener(listener);
        btn_load.addActionListener(listener);
        btn_ok.addActionListener(listener);
        btn_cancel.addActionListener(listener);
    }


    private ErpChangeData[] getPosData() {

        if (debug) {
            System.out.println("DEBUG: ChargeDialog().getPosData() started " + (new Date(System.currentTimeMillis())));
        }

        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // An empty search is replaced by "*", which is also written back into the field so the
            // user sees the pattern that was used.
            String value = txt_artikel.getText();
            if (value ==  null || value.length() == 0) {
                value = "*";
                txt_artikel.setText("*");
            }


            ErpChangeData[] data = null;

            try {
                // Asks the server for groups matching the pattern in the current plant.
                data = ServiceLocator.getService(AdminService.class).admGetErpGrpDataForErpNr(
                        MesContext.instance().getSessionContext(), value, MesContext.instance().getWerkId());


            }
            catch (Throwable th) {
                // A server error is reported here. data then stays null, so the no-data message
                // below also appears.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }

            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // Null or empty results show an error, and the possibly null array is still returned;
            // setModelData turns null into an empty array.
            if (data == null || data.length == 0)  {
                this.showError(resPool.getString(58511), resPool.getString(57523));

            }
            return data;
        } catch (Exception ex) {
            // Any other exception resets the cursor, shows its message and returns an empty array,
            // which clears the table.
            this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
            ex.printStackTrace();
            this.showError("Fehler", ex.getMessage());
            return new ErpChangeData[0];
        }
    }

    private void setModelData(ErpChangeData[] values) {
        // Null is turned into an empty array, so the model gets non-null data and the table
        // empties instead of keeping old rows.
        if (values == null) {
            values = new ErpChangeData[0];
        }

        model.setData(values);
    }

    /**
     * Does not call JDialog.setEnabled. It sets the dialogEnable flag and switches the text field,
     * the buttons and the table directly.
     */
    public void setEnabled(boolean b) {
        dialogEnable = b;
        txt_artikel.setEnabled(b);
        btn_cancel.setEnabled(b);
        btn_load.setEnabled(b);
        btn_ok.setEnabled(b);
        table.setEnabled(b);
        this.repaint();
    }

    private void clearDialog() {
        // Resets the result so that a choice from a previous run is not returned again.
        retValue = null;
    }

    public ErpChangeData run() {

        if (debug) {
            System.out.println("DEBUG: ChargeDialog().run() started " + (new Date(System.currentTimeMillis())));
        }

        clearDialog();

        this.setModal(true);
        this.setEnabled(true);

        this.setSize(new Dimension(600, 450));
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // Centres the dialog on the screen. For example, a 1920x1080 screen and a 600x450 dialog
        // give the location (660, 315).
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        // Because the dialog is modal, this call blocks until actionPerformed hides it.
        this.setVisible(true);

        // Releases the window's resources once it is hidden; the chosen retValue is still held in
        // the field.
        this.dispose();

        if (debug) {
            System.out.println("DEBUG: ChargeDialog().run() stoped " + (new Date(System.currentTimeMillis())));
        }

        return retValue;
    }

    public void showError(String titel, String text) {

        // Disables the dialog while the message box is open so that load and OK are ignored, and
        // re-enables it afterwards.
        setEnabled(false);
        JOptionPane.showMessageDialog(frame, text, titel, JOptionPane.ERROR_MESSAGE);
        setEnabled(true);

    }

    public void showMessage(String titel, String text) {

        // Same disable, show, re-enable sequence as showError, but with an information icon.
        setEnabled(false);
        JOptionPane.showMessageDialog(frame, text, titel, JOptionPane.INFORMATION_MESSAGE);
        setEnabled(true);
    }

    public boolean getDebug() {
        return debug;
    }

    public void setDebug(boolean debugON) {
        debug = debugON;
    }
}

/*
 * A modal Swing dialog where the user enters a charge value, loads the matching position records
 * into a single-selection table and returns the one they pick. Callers use run(): it clears the
 * last result, enables the controls, centers the window and blocks in setVisible(true) until OK, a
 * double-click or Cancel hides it. Loading goes from actionPerformed to getPosData(). That method
 * turns the entered text into one VAuft, opening a workorder search dialog for wildcard input and
 * querying BasicService otherwise, and then fetches the positions for that record's wdup id. The
 * dialogEnable flag, set through setEnabled, decides whether load and OK commands are handled;
 * Cancel always works.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.charge.ChargeEwTextField;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.workorder.MesWorkorderSearchDialog;
import com.peldato.mes.material.presentation.model.ChargeDialogTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own ActionListener and routes events by action command string, so the commands
 * set on the text field and buttons must match the strings compared in actionPerformed.
 */
public class ChargeDialog extends JDialog implements ActionListener {

    protected final static ResourcePool resPool = ResourcePool.getInstance();

    private static final long serialVersionUID = -2859263950363041608L;
    protected final String TXT_BTN_DATEN_LADEN = resPool.getString(62258);
    protected final String TXT_LBL_AUFTRAG = resPool.getString(62349);
    protected final String TXT_MSG_NODATA = resPool.getString(62230);
    protected final String TXT_MSG_INFO = resPool.getString(62419);
    protected final String TXT_BTN_OK = resPool.getString(62580);
    protected final String TXT_BTN_CANCEL = resPool.getString(62463);
    protected final String TXT_MSG_TITLE = resPool.getString(62417);

    /**
     * Set by the last OK that had a selected row. clearDialog resets it to null, and run replaces
     * a null with an empty WdupPos before returning it.
     */
    private WdupPos retValue;
    /**
     * Follows the last setEnabled call. It is false until run enables the dialog, so load and OK
     * commands are ignored before that and while showMessage has the dialog disabled.
     */
    private boolean dialogEnable = false;

    private boolean debug = false;

    /**
     * The record the shown positions belong to. It is replaced on each lookup that resolves to a
     * single record, and callers can read it after run returns.
     */
    private VAuft auftragsdaten = new VAuft();

    private JFrame frame = null;

    private EasyWorksDefaultTable table = null;
    private ChargeDialogTableModel model = new ChargeDialogTableModel();

    private JLabel lbl_auftrag = new JLabel();
    protected ChargeEwTextField txt_auftrag;
    private JButton btn_load = new JButton();
    private JButton btn_ok = new JButton();
    private JButton btn_cancel = new JButton();
    private JPanel pnl_bottom = new JPanel();
    private JPanel pnl_top = new JPanel();
    private JPanel pnl_main = new JPanel();
    private EwScrollPane spLager = new EwScrollPane();

    public ChargeDialog() {
        super(MesContext.instance().getFrame());
        setTitle(TXT_MSG_TITLE);
        jInit();
        installListener();
        setModal(true);
    }

    public void jInit() {
        if (debug)
            LogHandler.debug("DEBUG: ChargeDialog().jInit() started " + new Date(System.currentTimeMillis()));
        table = new EasyWorksDefaultTable(model, MesContext.instance().getPersId());
        // With single selection, getSelectedRow names the only record that OK can return.
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
			public void valueChanged(ListSelectionEvent e) {
                //Ignore extra messages.
                if (e.getValueIsAdjusting()) return;

                // Any settled selection change turns OK on. Clearing the selection does not turn
                // it off here; only setEnabled does that.
                btn_ok.setEnabled(true);

            }

        });
        table.addMouseListener(new MouseListener() {
            @Override
			public void mouseEntered(MouseEvent e) {
            }

            @Override
			public void mouseExited(MouseEvent e) {
            }

            @Override
			public void mousePressed(MouseEvent e) {
            }

            @Override
			public void mouseReleased(MouseEvent e) {
            }

            @Override
			public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    // A double-click goes through the same OK command path, including the
                    // dialogEnable check and the selected-row lookup.
                    btn_ok.doClick();
                }

            }

        });

        pnl_top.setLayout(new GridBagLayout());
        pnl_top.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        pnl_top.setName("pnl_top");

        pnl_bottom.setLayout(new GridBagLayout());
        pnl_bottom.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        pnl_bottom.setName("pnl_bottom");

        pnl_main.setLayout(new GridBagLayout());
        pnl_main.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        pnl_main.setName("pnl_main");

        spLager.setViewportView(table);
        spLager.setViewportBorder(BorderFactory.createLoweredBevelBorder());

        txt_auftrag = new ChargeEwTextField(frame);
        // The text field sends the same command as the load button, so pressing Enter in it loads
        // data.
        txt_auftrag.txt_Field.setActionCommand("Daten_Laden");
        txt_auftrag.txt_Field.setPreferredSize(new Dimension(120, 21));
        txt_auftrag.txt_Field.setMinimumSize(new Dimension(120, 21));
        txt_auftrag.txt_Field.setEditable(true);
        txt_auftrag.setCharge("", MesContext.instance().getWerkId());
        txt_auftrag.setName("txt_auftrag");

        lbl_auftrag.setText(TXT_LBL_AUFTRAG);
        btn_load.setText(TXT_BTN_DATEN_LADEN);
        btn_load.setActionCommand("Daten_Laden");
        btn_load.setPreferredSize(new Dimension(120, 24));
        btn_load.setMinimumSize(new Dimension(120, 24));
        btn_load.setName("btn_load");

        btn_ok.setText(TXT_BTN_OK);
        btn_ok.setActionCommand("OK");
        btn_ok.setPreferredSize(new Dimension(120, 24));
        btn_ok.setMinimumSize(new Dimension(120, 24));
        // OK stays off until a row is selected or setEnabled finds a selection.
        btn_ok.setEnabled(false);
        btn_ok.setName("btn_ok");

        btn_cancel.setText(TXT_BTN_CANCEL);
        btn_cancel.setActionCommand("Abbrechen");
        btn_cancel.setPreferredSize(new Dimension(120, 24));
        btn_cancel.setMinimumSize(new Dimension(120, 24));
        btn_cancel.setName("btn_cancel");

        pnl_top.add(lbl_auftrag, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 5), 0, 0));
        pnl_top.add(txt_auftrag, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 5), 0, 0));
        pnl_top.add(btn_load, new GridBagConstraints(3, 1, 2, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 10), 0, 0));

        pnl_main.add(spLager, new GridBagConstraints(0, 0, 1, 1, 1, 1
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // This empty label takes all spare width (weightx 1.0), which pushes OK and Cancel to the
        // right edge.
        pnl_bottom.add(new JLabel(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        pnl_bottom.add(btn_ok, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
        pnl_bottom.add(btn_cancel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(pnl_top, BorderLayout.NORTH);
        getContentPane().add(pnl_main, BorderLayout.CENTER);
        getContentPane().add(pnl_bottom, BorderLayout.SOUTH);

        if (debug)
            System.out.println("DEBUG: ChargeDialog().jInit() stoped " + new Date(System.currentTimeMillis()));
    }

    @Override
	public void actionPerformed(ActionEvent e) {
        String command = e.getActionCommand();
        if (debug)
            System.out.println("actionPerformed(" + command + ")");

        // Cancel is checked before the dialogEnable guard, so the dialog can always be closed.
        // retValue is left untouched, so after clearDialog, run returns an empty WdupPos.
        if (command.equals("Abbrechen")) {
            setVisible(false);
            return;
        }

        if (dialogEnable == false) return;

        if (command.equals("Daten_Laden")) {
            // Emptying the table first keeps old rows out of view while the search dialog or
            // message box that getPosData may open is showing.
            setModelData(null);
            setModelData(getPosData());
            return;
        }

        if (command.equals("OK")) {
            // The record is read from the table's model, cast to EasyWorksDefaultTableSorter, at
            // the selected view row. With no selection (-1), retValue keeps its current value.
            int row = table.getSelectedRow();
            if (row >= 0) {
                retValue = (WdupPos) ((EasyWorksDefaultTableSorter) table.getModel()).getRecord(row);
            }
            setVisible(false);
            return;
        }
    }


    public void installListener() {
        txt_auftrag.txt_Field.addActionListener(this);

        txt_auftrag.txt_Field.addKeyListener(new KeyAdapter() {
            @Override
			public void keyReleased(KeyEvent e) {
                // On every key release the typed text is written back through setCharge with the
                // current werk id, so the charge field's state follows what was typed.
                txt_auftrag.setCharge(txt_auftrag.txt_Field.getText(), MesContext.instance().getWerkId());
            }

        });

        btn_load.addActionListener(this);
        btn_ok.addActionListener(this);
        btn_cancel.addActionListener(this);
    }

    /**
     * Any input that does not resolve, and any exception, gives a zero-length array; the shown
     * code never returns null. A successful resolution also overwrites auftragsdaten and the text
     * field.
     */
    public WdupPos[] getPosData() {        // returns WDUPPOS objects for the entered Auftrag
        if (debug)
            System.out.println("DEBUG: ChargeDialog().getPosData() started " + new Date(System.currentTimeMillis()));

        String auftrag = txt_auftrag.txt_Field.getText();
        WdupPos[] pos_data = null;
        int i;

        // try to get VAuft data from database
        try {
            // with wildcard
            if (auftrag.contains("*") || auftrag.contains("?")) {
                MesWorkorderSearchDialog searchdialog = new MesWorkorderSearchDialog(BdePpsAuftDO.BART.UNDEF);
                // If preLoadData reports false, the search dialog is never shown and the result is
                // empty.
                if (!searchdialog.preLoadData(auftrag)) {
                    return new WdupPos[0];
                }
                searchdialog.setVisible(true);
                WorkorderData selection = searchdialog.getData();
                // A null selection after the search dialog closes means the user chose nothing.
                if (selection == null) {
                    return new WdupPos[0];
                }
                auftragsdaten = new VAuft();
                auftragsdaten.setWdupId(selection.getPpsAuft().getApWdupId());
                auftragsdaten.setChargeNr(selection.getCharge().getChargeNr());
                auftragsdaten.setChargeExt(selection.getCharge().getChargeExt());
                // The wildcard pattern in the field is replaced by the chosen record's external
                // charge.
                this.txt_auftrag.txt_Field.setText(auftragsdaten.getChargeExt());
            } else {

                // Exact lookup by the entered text within the current werk.
                List vAuft_data = ServiceLocator.getService(BasicService.class).getVAuftbyChargeExt(MesContext.instance().getSessionContext(), auftrag, MesContext.instance().getWerkId());


                Iterator iterator = vAuft_data.iterator();
                VAuft[] vauft = new VAuft[vAuft_data.size()];
                i = 0;
                while (iterator.hasNext()) {
                    vauft[i++] = (VAuft) iterator.next();
                }

                // Only a unique match is accepted. Zero matches and several matches both show the
                // no-data message and return empty, leaving auftragsdaten unchanged.
                if (vauft.length == 1) {
                    auftragsdaten = vauft[0];
                    txt_auftrag.txt_Field.setText(auftragsdaten.getChargeExt());
                } else {
                    showMessage(TXT_MSG_INFO, TXT_MSG_NODATA);
                    return new WdupPos[0];
                }
            }
            // try to get WDUPPOS data from database
            List wdupPos_data = ServiceLocator.getService(BasicService.class).getWDUPPOSbyWdupId(MesContext.instance().getSessionContext(), auftragsdaten.getWdupId());

            i = 0;
            Iterator iterator = wdupPos_data.iterator();
            // The array is sized to the list, so a record with no positions gives a zero-length
            // array.
            pos_data = new WdupPos[wdupPos_data.size()];
            while (iterator.hasNext()) {
                pos_data[i++] = (WdupPos) iterator.next();
            }

            if (debug)
                System.out.println("DEBUG: ChargeDialog().getPosData() stoped " + new Date(System.currentTimeMillis()));
            return pos_data;

        } catch (Throwable e) {
            // Failures from either service call or the search dialog are reported as server-side
            // exceptions, and an empty array is returned, which leaves the table empty.
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            return new WdupPos[0];
        }
    }

    public void setModelData(WdupPos[] values) {
        // Null becomes an empty array, so the model always receives an array; actionPerformed
        // relies on this when it passes null to clear the table.
        if (values == null) values = new WdupPos[0];
        model.setData(values);
    }

    @Override
	public void setEnabled(boolean value) {
        // super.setEnabled is not called, so the window itself stays enabled. Only the child
        // controls and the dialogEnable flag change.
        dialogEnable = value;
        this.txt_auftrag.setEnabled(value);
        this.btn_cancel.setEnabled(value);
        this.btn_load.setEnabled(value);
        // OK is enabled only when there is a selected row. After a reload without a selection, for
        // example, it stays off even when value is true.
        this.btn_ok.setEnabled(value && (this.table.getSelectedRow() != -1));
        this.table.setEnabled(value);
        this.repaint();
    }

    public void clearDialog() {
        retValue = null;
    }

    public void setChargeTxt(String newCharge) {
        txt_auftrag.setCharge(newCharge, MesContext.instance().getWerkId());
    }

    public String getChargeTxt() {
        return txt_auftrag.txt_Field.getText();
    }

    /**
     * The dialog is modal, so the dispose call after setVisible runs only once OK, a double-click
     * or Cancel has hidden it.
     */
    public WdupPos run() {   // returns the selected WdupPos, or an empty one if nothing was selected
        if (debug)
            LogHandler.debug("DEBUG: ChargeDialog().run() started " + new Date(System.currentTimeMillis()));
        clearDialog();

        setModal(true);
        setEnabled(true);
        setSize(new Dimension(400, 450));
        //Center the window
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        // For example, a 1920x1080 screen and the 400x450 size give a location of ((1920-400)/2,
        // (1080-450)/2) = (760, 315).
        this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
        setVisible(true);
        resPool.getString(62417);

        dispose();
        if (debug)
            System.out.println("DEBUG: ChargeDialog().run() stoped " + new Date(System.currentTimeMillis()));
        if (retValue == null) retValue = new WdupPos();
        return retValue;
    }


    private void showMessage(String title, String message) {
        // The controls are disabled while the message box is open and re-enabled when it closes,
        // no matter what state they were in before.
        setEnabled(false);
        JOptionPane.showMessageDialog(frame, message, title, JOptionPane.INFORMATION_MESSAGE);
        setEnabled(true);
    }


    public boolean getDebug() {
        return this.debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public VAuft getAuftragsdaten() {
        return auftragsdaten;
    }

    public void setAuftragsdaten(VAuft auftragsdaten) {
        this.auftragsdaten = auftragsdaten;
    }

}

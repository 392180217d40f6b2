/*
 * Shows a modal dialog listing the expiration history of one SNR and holds three expiration times
 * for it. The constructor stores the SNR id and text, and jbInit builds the window. jbInit fills
 * the table by running a GetExpirationHistThread that is given this dialog, then lays out and
 * shows the dialog. Because the dialog is modal, setVisible(true) blocks, so the constructor
 * returns only once the dialog is hidden. Buttons and the table's popup menu send commands to
 * actionPerformed. update, addRecord and setExpirationInfo change the table model and timing
 * fields, while getCurrentState and getNextUseNr derive their results from the table.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.gui.util.swing.EWButton;
import com.peldato.gui.util.swing.EWCopyField;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ExpirationHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.config.MesSuiteBootConfiguration;
import com.peldato.mes.gui.suite.MesPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.control.GetExpirationHistThread;
import com.peldato.mes.material.presentation.model.ExpirationTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Expiration History to manage the history and the current status.
 */
public class ExpirationHistDialog extends JDialog implements ActionListener, Resources.ML, Resources.Utils {
    /** Serialization id */
    private static final long serialVersionUID = 4653435559678925149L;

    /** Pool with resources for message strings and icons. */
    static ResourcePool resPool = ResourcePool.getInstance();

    /** Identifying name */
    private final String NAME = "ExpirationHistDialog"; //$NON-NLS-1$

    /** Dimension of this window */
    private final Dimension DIM_ALL = new Dimension(370, 300);

    /** Dimensionen der Buttons. */
    private final Dimension DIM_BTN = new Dimension(100, 23);

    /** Dimensionen der Felder. */
    private final Dimension DIM_TF = new Dimension(120, 23);

    /** SNR identifier */
    private long snrMatId;

    /** SNR to be edited */
    private String snrMatExt;

    /** Final expiration time of the SNR */
    private long expirationTimeFinal;

    /** Time [msec] valid at the SNR end */
    private long expirationTimeProcessRes;

    /** Time [msec] valid after a process step for the SNR */
    private long expirationTimeProcessMax;

    /** Main container */
    private Container cnMain;

    /**
     * Panel with table for the expiration history The table is located on the panel.
     */
    private EwScrollPane spExpirationHist;

    /** Table with the history */
    private EasyWorksDefaultTable tabExpirationHist;

    /** Table model for the expiration history table */
    private ExpirationTableModel tabModExpirationHist;

    /** Thread for history update */
    private GetExpirationHistThread loadDataThread;

    /**
     * constructor; open a modal window to edit expiration history
     *
     * @param snrMatId: id of the SNR
     * @param snrMatExt: SNR to be edited
     */
    public ExpirationHistDialog(long snrMatId, String snrMatExt) {
        // Passing true makes the dialog modal over the application's main frame, so that frame
        // takes no input while the dialog is open.
        super(MesContext.instance().getFrame(), true);

        // initialize parameter
        this.snrMatId = snrMatId;
        this.snrMatExt = snrMatExt;

        // Any failure while building, including errors, is only logged. The object is still
        // created, possibly with components missing, and the constructor returns normally.
        try {
            jbInit();
        } catch (Throwable th) {
            LogHandler.error("Creating ExpirationHistDialog failed: " + th, this, th); //$NON-NLS-1$
        }
    }

    /**
     * Building the dialog.
     */
    private void jbInit() {
        // define panel with text field and label for SNR
        JLabel lbSnrMatExt = new JLabel(resPool.getString(62584));

        // Use default font for labels
        MesSuiteBootConfiguration mesConfig = MesContext.instance().getConfiguration(MesSuiteBootConfiguration.class);
        // The label and field take only the font name from the configured default font and are
        // always bold at 14 point, so both look alike whatever size the configuration gives.
        Font propFont = mesConfig.getDefaultPropFont();
        lbSnrMatExt.setFont(new Font(propFont.getFontName(), Font.BOLD, 14));

        EWCopyField tfSnrMatExt = new EWCopyField(snrMatExt, DIM_TF);
        tfSnrMatExt.setFont(new Font(propFont.getFontName(), Font.BOLD, 14));
        tfSnrMatExt.setName("tfSnrMatExt"); //$NON-NLS-1$

        JPanel pnSnrMatExt = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        pnSnrMatExt.add(lbSnrMatExt);
        pnSnrMatExt.add(tfSnrMatExt);

        // The table id is a resource string followed by the " (ML)" suffix and is handed to the
        // model.
        String tableId = resPool.getString(62739) + " (ML)"; //$NON-NLS-1$
        tabModExpirationHist = new ExpirationTableModel(tableId);
        // The popup handler supplies the right-click menu. Its items send "mnExport" and "btnAdd"
        // back into this dialog's actionPerformed.
        tabExpirationHist = new EasyWorksDefaultTable(tabModExpirationHist, MesContext.instance().getPersId(), new ExpirationHistPopupHandler());

        // collect data
        loadDataThread = new GetExpirationHistThread(snrMatId, this);
        // Calling run() directly does the loading in the current thread. The table is therefore
        // filled before layout continues and before the dialog is shown.
        loadDataThread.run(); // load data synchronously in the current thread

        // create panel, set view port, and install it into main container
        spExpirationHist = new EwScrollPane(tabExpirationHist);
        spExpirationHist.setViewportBorder(BorderFactory.createLoweredBevelBorder());

        // create button add/close
        EWButton btnAdd = new EWButton(resPool.getString(62825), DIM_BTN, "btnAdd", this);//$NON-NLS-1$
        // The command strings passed to the EWButton constructor are what actionPerformed
        // compares; setName only names the component.
        btnAdd.setName("btnAdd"); //$NON-NLS-1$
        EWButton btnClose = new EWButton(resPool.getString(62432), DIM_BTN, "btnClose", this);//$NON-NLS-1$
        btnClose.setName("btnClose"); //$NON-NLS-1$

        // user interface
        setTitle(resPool.getString(62148));

        // Row 0 holds the SNR panel across three columns. Row 1 holds the table across three
        // columns and takes all extra space (weights 1, fill BOTH). Row 2 puts Add in column 0 and
        // Close in column 2, leaving column 1 empty between them.
        cnMain = getContentPane();
        cnMain.setLayout(new GridBagLayout());
        cnMain.add(pnSnrMatExt, new GridBagConstraints(0, 0, 3, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 5, 5, 5), 0, 0));
        cnMain.add(spExpirationHist, new GridBagConstraints(0, 1, 3, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        cnMain.add(btnAdd, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        cnMain.add(btnClose, new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        setSize(DIM_ALL);

        MesSuite.instance().getNavigation().adjustWindowToView(this);

        setResizable(false);
        // pack() resizes the window to its components' preferred sizes, so the final size comes
        // from the content rather than from DIM_ALL alone.
        pack();
        // Because the dialog is modal, this call does not return until the dialog is hidden or
        // disposed, and the constructor's caller continues only then.
        setVisible(true);
    }

    /**
     * Execution of a button or of a menu option in the popup menu.
     *
     * @param ev the triggered event
     */
    public void actionPerformed(ActionEvent ev) {
        // Commands come from both buttons and from the popup menu items, which reuse the same
        // command strings.
        String cmd = ev.getActionCommand();
        if (cmd.equals("btnAdd")) {
            new AddExpirationEntryDialog(this);
        } else if (cmd.equals("btnClose")) {
            // thread update loadDataThread has to terminate, otherwise the thread could modify disposed components
            if (loadDataThread != null && loadDataThread.isAlive()) {
                // If the loader is still running, the window is hidden first and this thread waits
                // for the loader to finish, so the loader cannot write into components after
                // dispose. An interruption is logged and disposal goes ahead anyway.
                setVisible(false);
                try {
                    loadDataThread.join();
                } catch (InterruptedException iex) {
                    LogHandler.error("loadDataThread was interrupted in ExpirationHistDialog", iex, this); //$NON-NLS-1$
                }
            }
            // now currently running threads have terminated
            dispose();
        } else if (cmd.equals("mnExport")) {
            // Only this one table is passed to the export.
            MesPanel.export(new EasyWorksDefaultTableInterface[] { tabExpirationHist });
        }
    }

    /**
     * Add an expiration history entry to the table
     *
     * @param newEntry: the information in this object is added to the table
     */
    public void addRecord(ExpirationHist newEntry) {
        tabModExpirationHist.addRecord(newEntry);
    }

    /**
     * Get the status for the next free use
     *
     * @return integer corresponding to a status
     */
    public int getCurrentState() {
        // getSelectedRowSorted gives the selected row in view order, or -1 with no selection.
        // Example with 5 rows: no selection or row 4 uses the model's latest state via getState(),
        // while row 2 uses getState(2). An empty table has no selection, so getState() is used.
        int rowNr = tabExpirationHist.getSelectedRowSorted(); // currently selected row

        // if no row is selected or selection is last row, then next free use corresponds to the state of the last use, otherwise to the state of the selected use
        if (rowNr <= -1 || rowNr >= tabExpirationHist.getRowCount() - 1)
            return tabModExpirationHist.getState();
        else
            return tabModExpirationHist.getState(rowNr);
    }

    /**
     * The Final Expiration Time is the final time of expiration for this SNR.
     *
     * @return long corresponding to the time [msec].
     */
    public long getExpirationTimeFinal() {
        // This stays zero until setExpirationInfo stores a value, and it is returned without
        // conversion.
        return expirationTimeFinal;
    }

    /**
     * The maximal process time / most far expiration time is the most far expiration time found up to now for this SNR if the actual usage is finished in the next step.
     *
     * @return long corresponding to the time [msec] after the actual step.
     */
    public long getExpirationTimeProcessMax() {
        return expirationTimeProcessMax;
    }

    /**
     * The process result time is the result expiration time for this SNR after the actual usage.
     *
     * @return long corresponding to the time [msec] after the actual step.
     */
    public long getExpirationTimeProcessRes() {
        return expirationTimeProcessRes;
    }

    /**
     * Get SNR being edited
     *
     * @return SNR being edited
     */
    public String getSnrMatExt() {
        return snrMatExt;
    }

    /**
     * Get SNR identifier
     *
     * @return SNR identifier
     */
    public long getSnrMatId() {
        return snrMatId;
    }

    /**
     * Get number of next use (not numbers used up to now but increment)
     *
     * @return number of next use
     */
    public int getNextUseNr() {
        // Example: if the model reports use number 3, the next use is 4.
        return tabModExpirationHist.getUseNr() + 1;
    }

    /**
     * Set expiration times. All three values are overwritten.
     *
     * @param expirationTimeFinal: Final Expiration Time is the final time of expiration for this SNR.
     * @param expirationTimeProcessRes: process result time is the result expiration time for this SNR after the actual usage.
     * @param expirationTimeProcessMax: maximal process time / most far expiration time is the most far expiration time found up to now for this SNR if the actual usage is finished in the next step.
     */
    public void setExpirationInfo(long expirationTimeFinal, long expirationTimeProcessRes, long expirationTimeProcessMax) {
        // All three values are stored as given, with no check of their order or range.
        this.expirationTimeFinal = expirationTimeFinal;
        this.expirationTimeProcessRes = expirationTimeProcessRes;
        this.expirationTimeProcessMax = expirationTimeProcessMax;
    }

    /**
     * Update expiration history from given object.
     *
     * @param expirationHist array with expiration history. It is not checked if this information belongs to this SNR.
     */
    public void update(ExpirationHist[] expirationHist) {
        // The whole array goes to the model unchanged, so the caller must pass entries that belong
        // to this SNR.
        tabModExpirationHist.update(expirationHist);
    }

    // define popup menu for the navigation table
    private class ExpirationHistPopupHandler implements EasyWorksDefaultPopupHandler {
        private JPopupMenu pmExpirationHist; // popup menu

        /**
         * The menu holds an export item, a separator and an add item, and both items use this
         * handler as their listener.
         */
        public ExpirationHistPopupHandler() {
            // create popup menu
            pmExpirationHist = new JPopupMenu();
            new EWMenuItem(resPool.getString(61907), "mnExport", this, pmExpirationHist); //$NON-NLS-1$
            pmExpirationHist.addSeparator();
            new EWMenuItem(resPool.getString(62825), "btnAdd", this, pmExpirationHist); //$NON-NLS-1$
        }

        // passes event on to outer actionPerformed method
        public void actionPerformed(ActionEvent ev) {
            // Forwarding gives buttons and menu items a single dispatch, so "mnExport" and
            // "btnAdd" are handled the same way wherever they come from.
            ExpirationHistDialog.this.actionPerformed(ev);
        }

        // getter for popup menu
        public JPopupMenu getPopupMenu() {
            return pmExpirationHist;
        }
    }
}

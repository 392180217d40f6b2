/*
 * Shows the outcome of an import as a modal dialog: a headline above a table with one row per log
 * entry of the given ImportData. The headline switches to an error text as soon as any entry has
 * type ERROR. The panel and table are built once, from initialize, and the third column follows
 * the dialog width through a resize listener. The OK button goes through doAction, which only
 * hides the dialog.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Ein Dialog, der die Ergebnisse eines Imports anzeigt. */

public class ImportResultDialog extends GuiDialog implements GuiActionListener {

    private static final long serialVersionUID = 8922763906523396729L;

    private GuiButton okButton = new GuiButton();

    /**
     * Import result shown by the dialog; its log is read during construction, so the constructor
     * argument must not be null.
     */
    private ImportData importData;

    static GuiActionId OK_ACTION = new GuiActionId(0, 0);

    private GuiGridBagPanel gridPanel = null;

    private JLabel lbMessage = null;

    private MesTable table = null;

    private GuiAction okButtonAction;

    /**
     * Baseline dialog width, equal to the width set in initialize; the resize listener measures
     * growth relative to this value.
     */
    private int nInitialFrameWidth = 650;

    /**
     * Starting width of the info column, used both in initColumns and as the base of the resize
     * calculation.
     */
    private int nInitialColWidth = 460;

    /**
     * Erzeugt und initialisiert den Messagedialog.
     *
     * @param data
     */

    public ImportResultDialog(final ImportData data) {

        super(MesContext.instance().getFrame());

        importData = data;

        // importData must be assigned first, since initialize builds the table from it.
        initialize();

    }

    /**
     * Initialisert das Dialogfenster.
     */

    private void initialize() {

        setSize(nInitialFrameWidth, 500);

        setTitle(ResourcePool.getInstance().getString(84854));

        setContentPane(getMainPanel());

        okButton.setText(ResourcePool.getInstance().getString(57935));

        // Den okButton bekannt machen...

        okButtonAction = okButton.createAddAction(new GuiActionId(1), this);
        // The button was registered above with this dialog as its action listener; here it is
        // placed into the inherited button panel.
        getButtonPanel().add(okButton);

        setModal(true);

    }

    /**
     * Liefert das Panel, auf dem die Controls des Dialogfensters liegen.
     *
     * @return
     */

    private GuiGridBagPanel getMainPanel() {

        if (null == gridPanel) {

            gridPanel = new GuiGridBagPanel(1);

            String strMessage = ResourcePool.getInstance().getString(84855);

            List<ImportData.ImportLogEntry> logList = importData.getLog();

            Iterator<ImportData.ImportLogEntry> itLog = logList.iterator();

            ImportData.ImportLogEntry log = null;

            // Scans for the first ERROR entry and stops there, so one error is enough to select
            // the error headline; an empty log keeps the default text.
            while (itLog.hasNext()) {

                log = itLog.next();

                if (log.getType() == ImportData.ImportLogType.ERROR) {

                    strMessage = ResourcePool.getInstance().getString(84856);

                    break;

                }

            }

            lbMessage = new JLabel(strMessage);

            lbMessage.setHorizontalAlignment(SwingConstants.LEFT);
            lbMessage.setVerticalAlignment(SwingConstants.TOP);
            lbMessage.setVerticalTextPosition(SwingConstants.TOP);

            ImportLogTableModel model = new ImportLogTableModel();

            model.addAll(importData.getLog());

            table = new MesTable(model);

            /* Mit diesem ComponentListener wird erkannt, dass der
             * Dialog vergroessert wird, sodass sich anschliessend die
             * Tabelle an die neue Dialogbreite anpasst.
             */

            table.addComponentListener(new ComponentListener() {

                public void componentShown(final ComponentEvent e) {
                }

                public void componentResized(final ComponentEvent e) {

                    // Uses the width of the whole dialog, not of the table, although the listener
                    // is attached to the table.
                    int nNewFrameWidth = getFrameWidth();

                    int nDelta = nNewFrameWidth - nInitialFrameWidth;

                    // The column changes by the same amount as the dialog: at 800 pixels the delta
                    // is 150 and the info column gets 610; at 600 it gets 410.
                    int nNewWidth = nInitialColWidth + nDelta;

                    /* Spalte 2 ist die 'Info'-Spalte */

                    table.getColumnModel().getColumn(2).setWidth(nNewWidth);
                }

                public void componentMoved(final ComponentEvent e) {
                }

                public void componentHidden(final ComponentEvent e) {
                }

            });

            // Vertical weight 0 keeps the message row at its natural height, so the table with
            // weight 1.0 takes all extra vertical space.
            gridPanel.add(lbMessage, gridPanel.weight(1.0, 0.0));

            gridPanel.add(table, gridPanel.weight(1.0, 1.0));
        }

        return gridPanel;
    }

    /**
     * Liefert die momentane Breite des Dialogs zurueck.
     *
     * @return
     */

    private int getFrameWidth() {
        return getWidth();
    }

    /**
     * Callback-Methode: Wenn der User auf OK drueckt, wird das
     * Fenster ausgeblendet.
     *
     * @param action
     */
    public void doAction(final GuiAction action) {
        if (action.getActionId().equals(okButtonAction.getActionId())) {
            // Hiding a modal dialog lets the caller's blocked setVisible(true) call return.
            setVisible(false);
        }
    }

    /**
     * Ein TableModel fuer die Tabelle der Fehlermeldungen.
     */

    class ImportLogTableModel extends MesDefaultTableModel<List<ImportData.ImportLogEntry>> {

        private static final long serialVersionUID = 3918847962231367413L;

        public ImportLogTableModel() {
            super("logTable");
        }

        /**
         * Column 0 yields an icon object for the entry type, column 1 the timestamp formatted with
         * a date pattern from the resource pool, column 2 the message text.
         */
        public Object getValueAt(final int rowIndex, final int columnIndex) {

            switch (columnIndex) {

            /* Das Icon rendern... */

                case 0: {

                    ImportData.ImportLogType type = ((ImportData.ImportLogEntry) values.get(rowIndex)).getType();

                    switch (type) {

                        case ERROR: {
                            return new ImageIconData(resPool.getImageIcon(76420), "", resPool.getString(58614));
                        }
                        case WARNING: {
                            return new ImageIconData(resPool.getImageIcon(76416), "", resPool.getString(58391));
                        }
                        case INFO: {
                            return new ImageIconData(resPool.getImageIcon(76560), "", resPool.getString(58511));
                        }
                    }
                    // A type other than the three handled ones falls through to this text; a null
                    // type throws NullPointerException at the switch.
                    return "UNKNOWN";
                }
                case 1: {

                    SimpleDateFormat format = resPool.getDateFormat(54795);

                    return format.format(((ImportData.ImportLogEntry) values.get(rowIndex)).getLogTS());
                }
                case 2:
                    return ((ImportData.ImportLogEntry) values.get(rowIndex)).getLogMessage();
            }

            return "UNKNOWN";
        }

        /**
         * Indexes 0 to 2 match the cases in getValueAt; index 2 must stay the info column because
         * the resize listener widens column 2. As an inner class, this model reads
         * nInitialColWidth from the enclosing dialog.
         */
        public void initColumns() {
            addColumn("icon", new ResourceString(ResourcePool.getInstance().getString(56542)), 0, 30);
            addColumn("zeit", new ResourceString(ResourcePool.getInstance().getString(64174)), 1, 120);
            addColumn("info", new ResourceString(ResourcePool.getInstance().getString(77677)),
                    2, nInitialColWidth);
        }

    }
}

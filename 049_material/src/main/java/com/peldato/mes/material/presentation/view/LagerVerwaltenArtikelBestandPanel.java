/*
 * Shows article stock for an article filter that starts as "*". Pressing the fetch button or Enter
 * in the filter field starts a GetLagerVerwaltenArtikelBestandThread with the filter text. The
 * result comes back through setTableData, which fills the sum table's model and re-enables the
 * inputs through setEnablePanel. Toolbar Load reuses the button path. Print and Applications
 * export the same table, with a formatted header, to the browser or to an external application.
 * produceElement exports the table as a titled text block.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.GetLagerVerwaltenArtikelBestandThread;
import com.peldato.mes.material.presentation.model.LagerVerwaltenArtikelBestandModel;
import com.peldato.mes.ml.domain.mig.ArtikelBestand;
import com.peldato.resource.DateStringFormatter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;

public class LagerVerwaltenArtikelBestandPanel
        extends StandardPanel
        implements ActionListener, CoreElementProducer {

    private static final long serialVersionUID = -665003032781305000L;
    /**
     * These texts are resolved from resPool once per panel instance, when the fields are
     * initialised.
     */
    protected final String TXT_ARTIKEL_AUSWAHL = resPool.getString(62413);
    protected final String TXT_BTN_DATENHOLEN = resPool.getString(62659);
    protected final String TXT_MSG_GESAMMTWERT = resPool.getString(62606);
    private EWTextField txt_Artikelauswahl = new EWTextField(true,
            String.class, true);
    private JLabel lbl_Artikelauswahl = new JLabel();
    private JButton btn_Daten_Holen = new JButton();

    private LagerVerwaltenArtikelBestandModel tableModel;

    /**
     * Construct the panel
     */
    public LagerVerwaltenArtikelBestandPanel() {
        // jbInit must run first because it creates tableModel, and setTableData writes into that
        // model.
        jbInit();
        installButtonListener(this);
    }

    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        // The table is exported with an empty title; its rows and columns come from tableModel.
        getTable().produceTitledTable(block, "");
        return block;
    }

    /**
     * Action performed for the toolbar in the main window.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        // A programmatic click fires actionPerformed with the button as source, so Load starts the
        // same thread as a manual click.
        btn_Daten_Holen.doClick();
    }

    /**
     * Action performed for the toolbar in the main window.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void toolbarPrint() {
        // The empty string selects the browser branch of the export below.
        toolbarPrint("");
    }

    /**
     * Print/Write Dialog using an external application
     *
     * @param extApp external application, empty for the browser
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint(String extApp) {
        String PRN_TXT_ARTIKEL_BESTAND_TITEL = resPool.getString(62418);
        // The header pattern is filled from headerArgs by index: {0} is the current date and time,
        // {1} is the user id and {2} is the current filter text.
        String PRN_TXT_ARTIKEL_BESTAND_HEADER = resPool
                .getString(62377,
                        "<center><h2>Artikel Bestand vom {0}</h2> <b>Ausdruck von</b> {1}<br><b>Artikel:</b> {2}<br><br><b> Gesammtwert:</b> {3}</center>");

        String userId = String.valueOf(MesContext.instance().getPersId());

        Vector<String> strVector = new Vector<String>();
        Object headerArgs[] = new Object[4];
        strVector = new Vector<String>();
        headerArgs[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(
                System.currentTimeMillis()));
        headerArgs[1] = userId;
        headerArgs[2] = getArtikel();
        strVector.add(MessageFormat.format(PRN_TXT_ARTIKEL_BESTAND_HEADER,
                headerArgs));
        String titel = PRN_TXT_ARTIKEL_BESTAND_TITEL;
        EasyWorksDefaultTable pTable = getTable();

        // A null or empty extApp exports to the browser. Any other value is passed on as the
        // target application.
        if (extApp != null && !extApp.equals("")) {
            pTable.getTransferData(titel, strVector).exportToApplication(extApp);
        } else {
            pTable.getTransferData(titel, strVector).exportToBrowser();
        }
    }

    /**
     * Dialog Variablen Definition
     */
    public void jbInit() {
        // The model has to exist before createSumTable, which builds the table on it.
        tableModel = new LagerVerwaltenArtikelBestandModel();
        txt_Artikelauswahl.setMinimumSize(new Dimension(200, 21));
        txt_Artikelauswahl.setPreferredSize(new Dimension(200, 21));
        txt_Artikelauswahl.setTextLength(20);
        txt_Artikelauswahl.setActionCommand("tfSucheMaterial");
        // The filter starts as "*", so an immediate fetch sends "*" to the thread.
        txt_Artikelauswahl.setText("*");
        // Pressing Enter in the field fires actionPerformed with the field as source, which
        // triggers a fetch just like the button.
        txt_Artikelauswahl.addActionListener(this);
        txt_Artikelauswahl.setName("txt_Artikelauswahl");
        lbl_Artikelauswahl.setText(TXT_ARTIKEL_AUSWAHL);
        btn_Daten_Holen.setMinimumSize(new Dimension(160, 21));
        btn_Daten_Holen.setPreferredSize(new Dimension(160, 21));
        btn_Daten_Holen.setText(TXT_BTN_DATENHOLEN);
        btn_Daten_Holen.setName("btn_Daten_Holen");

        createSumTable(tableModel);

        addTop(lbl_Artikelauswahl, 1, 2);
        addTop(txt_Artikelauswahl, 2, 2);
        addTop(btn_Daten_Holen, 4, 2);
    }

    /**
     * Dialog Button Action Ereignis hinzufügen
     *
     * @param listener
     */
    public void installButtonListener(ActionListener listener) {
        // The button always reports to this panel, whatever listener is passed in.
        btn_Daten_Holen.addActionListener(this);
    }

    /**
     * Ereignis Method des abgelegten Ausführungsparameters
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // Only the fetch button and the filter field start a lookup; events from any other source
        // are ignored.
        if (e.getSource().equals(btn_Daten_Holen)
                || e.getSource().equals(txt_Artikelauswahl)) {
            // The thread receives the panel itself so it can deliver results through setTableData.
            // The filter text is read now, at click time.
            GetLagerVerwaltenArtikelBestandThread thread = new GetLagerVerwaltenArtikelBestandThread(
                    this, txt_Artikelauswahl.getText());
            thread.start();
        }
    }

    /**
     * Sets the table data; null is treated as an empty result.
     */
    public void setTableData(ArtikelBestand[] daten) {
        // A null result becomes an empty array, so the model never receives null. clearTables in
        // the basis panel relies on this to empty the table.
        if (daten == null) {
            daten = new ArtikelBestand[0];
        }
        tableModel.setData(daten);
        // The inputs are re-enabled only after the model holds the new data.
        setEnablePanel(true);
    }

    /**
     * Returns the entered article filter.
     *
     * @return entered article filter
     */
    public String getArtikel() {
        return txt_Artikelauswahl.getText();
    }

    /**
     * Enable the panel
     */
    public void setEnablePanel(boolean value) {
        // A final copy is needed because the anonymous Runnable captures the value.
        final boolean fValue = value;
        Runnable runner = new Runnable() {
            public void run() {
                txt_Artikelauswahl.setEnabled(fValue);
                getTable().setEnabled(fValue);
                btn_Daten_Holen.setEnabled(fValue);
            }
        };
        // All three widgets are switched together in one runnable, which is handed to
        // GuiUtilities.invokeAndWait.
        GuiUtilities.invokeAndWait(runner);
    }
}

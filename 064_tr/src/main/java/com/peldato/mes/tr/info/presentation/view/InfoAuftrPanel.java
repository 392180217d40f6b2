/*
 * Shows order information for a charge number: a charge text field, a ProdInfoPanel and a summary
 * table, all placed inside one StandardPanel. A load is started from three places: the toolbar
 * Load action (only while main tab 1 is selected), pressing Enter in the charge field, and
 * loadCharge. Each of these starts a new GetAuftragThread on this panel. Rows reach the table
 * through setData, which writes into the model installed by init. Printing and export build the
 * same title and three text lines from the charge field and the ProdInfoPanel getters. init runs
 * in the constructor and creates every component that the other methods use.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.mes.tr.info.presentation.control.GetAuftragThread;
import com.peldato.mes.tr.info.presentation.model.InfoAuftrTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.presentation.view.ProdInfoPanel;
import com.peldato.mes.tr.workorder.presentation.view.FisFstandPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class InfoAuftrPanel extends GuiBorderPanel implements CoreElementProducer {

    private static final long serialVersionUID = 7214536318705071204L;

    /**
     * Standardpanel für Informationen.
     */
    private StandardPanel panel;

    /**
     * Modell der Tabelle in der FIS-Infoansicht.
     */
    private InfoAuftrTableModel infoAuftrTableModel;

    private ProdInfoPanel prodInfoPanel;

    private JPanel ivjPanel1;

    private JLabel ivjLabel1;

    private JTextField ivjTFCharge;

    private JLabel ivjLabel2;

    private java.awt.BorderLayout borderLayout1 =
        new java.awt.BorderLayout();

    private java.awt.BorderLayout borderLayout2 =
        new java.awt.BorderLayout();

    private JLabel label1;

    private JList ivjList;

    private JLabel ivjLabel21;

    private FisFstandPanel fisPanel = null;

    private FlowLayout ivjPanel1FlowLayout;

    public InfoAuftrPanel(FisFstandPanel fisPanel) {
        super();

        label1 = new JLabel();

        this.fisPanel = fisPanel;

        init();
    }

    /**
     * Lädt die Auftragsdaten, sofern im Hauptreiter der Reiter mit Index 1
     * gewählt ist.
     */
    @MesToolBarListener( MesToolBarAction.Load )
    public void toolbarLoad() {
        // The load runs only when the main tab index is exactly 1; on any other tab the action
        // does nothing.
        if (fisPanel.getMainTab().getSelectedIndex() == 1) {

            // Einlesen der Daten in einem eigenen Kommunikationsthread.
            GetAuftragThread auftragThread = new GetAuftragThread(this);

            // start() runs the load on its own thread, so this method returns before any data has
            // been read.
            auftragThread.start();
        }
    }

    /**
     * Druckt die Auftragsinformationen.
     * 
     * @param extApp externe Anwendung für den Druck
     */
    @MesToolBarListener( MesToolBarAction.Applications )
    public void toolbarPrint(String extApp) {
        String title =
            resPool.getString(66024);

        Vector<String> text = new Vector<String>();

        // These three lines match the ones built in produceElement; a change to the printed text
        // must be repeated there to keep print and export equal.
        text.addElement(resPool.getString(65728)
        + getChargeNr() + resPool.getString(65452)
        + getProdInfoPanel().getMenge());
        text.addElement(resPool.getString(65258)
        + getProdInfoPanel().getArtikel() + " "
            + getProdInfoPanel().getArtBez());
        text.addElement(resPool.getString(66041)
        + getProdInfoPanel().getAendNr() + resPool.getString(65394)
        + getProdInfoPanel().getFart());

        PrintThread printThread =
            new PrintThread(panel.getTable(), title, text, "AuftragDrucken", extApp);

        // run() is called directly, not start(), so printing runs on the calling thread and this
        // method returns only when it is done.
        printThread.run();
    }

    /**
     * Druckt die Auftragsinformationen ohne externe Anwendung.
     */
    @MesToolBarListener( MesToolBarAction.Print )
    public void toolbarPrint() {
        // An empty string is passed as the external application for the plain print action.
        toolbarPrint("");
    }

    protected void init() {
        // An empty anonymous subclass is used to create the StandardPanel instance.
        panel = new StandardPanel() {};
        ivjPanel1 = new javax.swing.JPanel();

        // The model starts with an empty array, so the table shows no rows until setData is
        // called.
        infoAuftrTableModel =

        new InfoAuftrTableModel(new RmAuftragInfoInhaltStruct[0], this);

        prodInfoPanel = new ProdInfoPanel();

        // The table created here backs getTable, setData and both print paths, so it must exist
        // before any of them is used.
        panel.createSumTable(infoAuftrTableModel);

        ivjLabel1 = new javax.swing.JLabel();
        ivjLabel1.setName("Label1");
        ivjLabel1.setText(resPool.getString(65883));

        ivjLabel2 = new javax.swing.JLabel();
        ivjLabel2.setName("Label2");
        // The label holds only spaces, which give it width as a gap in the left-aligned flow row.
        ivjLabel2.setText("                               ");

        ivjLabel21 = new javax.swing.JLabel();
        ivjLabel21.setName("Label21");
        ivjLabel21.setText("         ");

        ivjList = new JList();
        ivjList.setVisibleRowCount(3);
        ivjList.setName("List");

        ivjTFCharge = new javax.swing.JTextField();
        ivjTFCharge.setName("TFCharge");
        ivjTFCharge.setColumns(8);
        // A JTextField fires its ActionListener on Enter, so pressing Enter starts a load. Unlike
        // toolbarLoad, this path does not check which tab is selected.
        ivjTFCharge.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(
                    java.awt.event.ActionEvent e) {
                GetAuftragThread auftragThread =
                    new GetAuftragThread(InfoAuftrPanel.this);

                auftragThread.start();
            }
        });

        ivjPanel1FlowLayout = new java.awt.FlowLayout();
        ivjPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);

        ivjPanel1.setName("Panel1");
        ivjPanel1.setLayout(ivjPanel1FlowLayout);

        borderLayout1.setHgap(10);
        borderLayout1.setVgap(10);

        borderLayout2.setHgap(10);
        borderLayout2.setVgap(10);

        label1.setText(resPool.getString(65421));

        ivjPanel1.add(ivjLabel1, ivjLabel1.getName());
        ivjPanel1.add(ivjTFCharge);
        ivjPanel1.add(ivjLabel2, ivjLabel2.getName());
        ivjPanel1.add(ivjLabel21, ivjLabel21.getName());

        // label1 goes into the middle area at column 0, row 0, spanning two columns.
        panel.addMiddle(label1, new GridBagConstraints(0, 0, 2, 1, 0.0,
                0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(6, 5, 0, 6), 0, 0));

        this.setName("InfoAuftrPanel");
        // In the top area, the product info sits in row 2 and the charge row in row 3; both fill
        // horizontally with weightx 1.
        panel
            .addTop(prodInfoPanel, new GridBagConstraints(0, 2, 2, 1,
                    1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(0, 0, 0,
                            0), 0, 0));
        panel.addTop(ivjPanel1, new GridBagConstraints(0, 3, 2, 1, 1.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                0, 0));
        this.add(panel);
    }

    /**
     * Returns the ProdInfoPanel.
     * 
     * @return ProdInfoPanel
     */
    public ProdInfoPanel getProdInfoPanel() {
        return prodInfoPanel;
    }

    /**
     * Liefert die Tabelle.
     * 
     * @return Die Tabelle.
     */
    public JTable getTable() {
        return panel.getTable();
    }

    public String getChargeNr() {
        // The text is returned as typed, with no trimming; an empty field gives an empty string.
        return getTFCharge().getText();
    }

    private JTextField getTFCharge() {
        return ivjTFCharge;
    }

    public JTextField getTFieldCharge() {
        return getTFCharge();
    }

    public void setFocus() {
        getTFCharge().requestFocus();
    }

    /**
     * The cast expects the real model to be the InfoAuftrTableModel installed in init.
     */
    public void setData(RmAuftragInfoInhaltStruct[] inhalt) {
        ((InfoAuftrTableModel) panel.getTable().getRealModel()).setData(inhalt);
    }

    public void clearPanel() {
        prodInfoPanel.clearPanel();
        // Passes null to the table model after the product info is reset.
        setData(null);
    }

    /**
     * Liefert das Core-Element.
     */
    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        String title =
            resPool.getString(66024);

        Vector<String> text = new Vector<String>();

        text.addElement(resPool.getString(65728)
        + getChargeNr() + resPool.getString(65452)
        + prodInfoPanel.getMenge());
        text.addElement(resPool.getString(65258)
        + prodInfoPanel.getArtikel() + " "
            + prodInfoPanel.getArtBez());
        text.addElement(resPool.getString(66041)
        + prodInfoPanel.getAendNr() + resPool.getString(65394)
        + prodInfoPanel.getFart());

        // The table writes the title, the text lines and its own rows into the block that is
        // returned.
        panel.getTable().produceTitledTextTable(block, title, text);

        return block;
    }

    /**
     * Laed die Charge und zeit sie im Panel an
     * 
     * @param order
     */
    public void loadCharge(String order) {
        // The field is set first, so the given value is in the charge field before the load thread
        // starts.
        getTFCharge().setText(order);
        GetAuftragThread auftragThread = new GetAuftragThread(this);
        auftragThread.start();
    }
}

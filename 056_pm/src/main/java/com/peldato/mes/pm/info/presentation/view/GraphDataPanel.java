/*
 * Swing panel for entering an order number, a capacity number and a serial number, with the
 * resulting graph data rows shown in a summing table. A click on the load button, or Enter in any
 * of the three fields, starts a GetGraphThread built with the owning GraphDataContPanel. The
 * inputs are exposed through the public getters. Loaded rows come back through setListBox, which
 * fills the table model. A site change resets the shared production info in MesPmModel, pushes it
 * to the container panel and empties the table.
 */
package com.peldato.mes.pm.info.presentation.view;

import com.peldato.mes.admin.domain.mig.AdmFileInfoStruct;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.workorder.domain.GraphData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.suite.MesSiteChangeListener;
import com.peldato.mes.pm.domain.mig.RmAuftragInfoInhaltStruct;
import com.peldato.mes.pm.info.presentation.control.FKAuftragStoreThread;
import com.peldato.mes.pm.info.presentation.control.GetGraphThread;
import com.peldato.mes.pm.info.presentation.model.GraphDataTableModel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GraphDataPanel extends JPanel implements ActionListener, MesSiteChangeListener
{
    /**
     * Shared resource lookup that turns the numeric keys below into localized label texts.
     */
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    private static final long serialVersionUID = -4103574713843249416L;

    /**
     * Label texts are resolved once per instance, while the field initializers run and before the
     * constructor body calls jbInit.
     */
    private final String TXT_LABEL_AUFTRAGSNUMMER = resPool.getString(60012);

    private final String TXT_LABEL_KAPAZITAETSNUMMER = resPool
            .getString(83780);

    private final String TXT_LABEL_SERIENNUMMER = resPool.getString(83770);

    private EasyWorksSumTablePanel spFKAuftragTable;

    private EasyWorksDefaultTable graphDataTable;

    /**
     * Model behind the table created in jbInit; setListBox and siteChanged change the rows only
     * through this instance.
     */
    private GraphDataTableModel graphDataTableModel = new GraphDataTableModel();

    private MesLoadButton ivjBDatenHolen;

    private JPanel ivjPanel1 = new JPanel();

    private JPanel jpGesamt;

    private FlowLayout ivjPanel1FlowLayout;

    private JTextField ivjTFCharge;

    private JTextField ivjSerialNr;

    private JTextField ivjKapaNr;

    private BorderLayout borderLayout1 = new BorderLayout();

    private JPanel panel1 = new JPanel();

    GridBagLayout gridBagLayout1 = new GridBagLayout();

    private BorderLayout borderLayout2 = new BorderLayout();

    /**
     * Order rows indexed by the table's sorted selection in openInfoDialog, so they must line up
     * with the rows the table shows.
     */
    private RmAuftragInfoInhaltStruct[] auftragsDaten;

    private AdmFileInfoStruct[] selectedFile;

    private javax.swing.JLabel auftrLabel = new JLabel();

    private javax.swing.JLabel kapaLabel = new JLabel();

    private javax.swing.JLabel serienNrLabel = new JLabel();

    /**
     * Row to reselect after the next data load; -1 means no reselection, and setListBox resets it
     * to -1 after one use.
     */
    private int rowCount = -1;

    private GraphDataContPanel graphDataContPanel;

    public GraphDataPanel(GraphDataContPanel graphDataContPanel)
    {
        this.graphDataContPanel = graphDataContPanel;
        // jbInit must run first because both install methods attach listeners to the button and
        // text fields it creates.
        jbInit();
        installButtonListener();
        installKeyListener();
    }

    /** Getter-Methode fuer ivjBDatenHolen */
    public MesLoadButton getBDatenHolen()
    {

        return ivjBDatenHolen;
    }

    /**
     * These three getters return the live field text with no trimming, so an empty field yields an
     * empty string.
     */
    public String getChargeNr()
    {
        return getTFCharge().getText();
    }

    public String getSerialNr()
    {
        return getTFSerial().getText();
    }

    public String getStationNr()
    {
        return getTFKapa().getText();
    }

    private GraphDataTableModel getGraphDataTableModel()
    {
        return this.graphDataTableModel;
    }

    private EasyWorksDefaultTable getFKAuftragTable()
    {
        return this.graphDataTable;
    }

    /**
     * Public accessors that hand out the same model and table instances the panel itself uses.
     */
    public GraphDataTableModel getGRAPHDATATABLEModel()
    {
        return getGraphDataTableModel();
    }

    public EasyWorksDefaultTable getFKAUFTRAGTable()
    {
        return getFKAuftragTable();
    }

    public AdmFileInfoStruct[] getSelectedFile()
    {
        return selectedFile;
    }

    public void setSelectedFile(AdmFileInfoStruct[] in)
    {
        this.selectedFile = in;
    }

    private JTextField getTFCharge()
    {
        return this.ivjTFCharge;
    }

    private JTextField getTFSerial()
    {
        return this.ivjSerialNr;
    }

    private JTextField getTFKapa()
    {
        return this.ivjKapaNr;
    }

    public JTextField getTFieldCharge()
    {
        return getTFCharge();
    }

    //
    // initialize the Standard-GUI
    //
    private void jbInit()
    {
        long persId = (MesContext.instance()).getPersId();

        graphDataTable = new EasyWorksDefaultTable(graphDataTableModel, persId);

        spFKAuftragTable = new EasyWorksSumTablePanel(graphDataTable);

        // The labels are recreated here, replacing the instances from the field initializers,
        // before their texts are set.
        auftrLabel = new JLabel();
        kapaLabel = new JLabel();
        serienNrLabel = new JLabel();
        jpGesamt = new JPanel();
        jpGesamt.setLayout(borderLayout2);
        setLayout(new BorderLayout());
        auftrLabel.setName("Label1");
        auftrLabel.setText(TXT_LABEL_AUFTRAGSNUMMER);
        kapaLabel.setName("Label2");
        kapaLabel.setText(TXT_LABEL_KAPAZITAETSNUMMER);
        serienNrLabel.setName("Label3");
        serienNrLabel.setText(TXT_LABEL_SERIENNUMMER);
        add(jpGesamt, BorderLayout.CENTER);

        ivjBDatenHolen = new MesLoadButton();
        ivjBDatenHolen.setName("BDatenHolen");
        // actionPerformed compares against this action command, so both strings must stay
        // identical.
        ivjBDatenHolen.getWrappedComponent().setActionCommand("Auftrag Daten holen");
        ivjTFCharge = new javax.swing.JTextField();
        ivjTFCharge.setName("TFCharge");
        ivjTFCharge.setBackground(java.awt.Color.white);
        ivjTFCharge.setColumns(12);
        ivjKapaNr = new javax.swing.JTextField();
        ivjKapaNr.setName("TFStation");
        ivjKapaNr.setBackground(java.awt.Color.white);
        ivjKapaNr.setColumns(12);
        ivjSerialNr = new javax.swing.JTextField();
        ivjSerialNr.setName("TFSerial");
        ivjSerialNr.setBackground(java.awt.Color.white);
        ivjSerialNr.setColumns(12);
        ivjPanel1FlowLayout = new java.awt.FlowLayout();
        ivjPanel1FlowLayout.setAlignment(java.awt.FlowLayout.LEFT);
        ivjPanel1.setLayout(gridBagLayout1);
        ivjPanel1.setName("Panel1");
        borderLayout1.setHgap(10);
        borderLayout1.setVgap(10);
        borderLayout2.setHgap(10);
        borderLayout2.setVgap(10);
        // The input grid has two rows. Row 1 holds the order label and field, then the capacity
        // label and field. Row 2 holds the serial label and field, with the load button at column
        // 4 spanning two columns below the capacity field. A top inset of 10 on row 1 and a bottom
        // inset of 10 on row 2 pad the block as a whole.
        ivjPanel1.add(
                auftrLabel,
                new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(10, 10, 2, 5), 0, 0));
        ivjPanel1.add(
                ivjTFCharge,
                new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(10, 5, 2, 5), 0, 0));
        ivjPanel1.add(kapaLabel, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
        ivjPanel1.add(ivjKapaNr, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 5, 2, 5), 0, 0));
        ivjPanel1.add(
                serienNrLabel,
                new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 10, 10, 5), 0, 0));
        ivjPanel1.add(
                ivjSerialNr,
                new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 5, 10, 5), 0, 0));
        ivjPanel1.add(
                ivjBDatenHolen,
                new GridBagConstraints(4, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 5, 10, 5), 0, 0));

        setName("InfoAuftrPanel");
        panel1.setLayout(borderLayout1);
        ivjPanel1FlowLayout.setHgap(20);
        // The input grid sits above the table inside panel1, which fills the center of jpGesamt
        // and so the whole panel.
        panel1.add(spFKAuftragTable, java.awt.BorderLayout.CENTER);
        panel1.add(ivjPanel1, java.awt.BorderLayout.NORTH);
        jpGesamt.add(panel1, java.awt.BorderLayout.CENTER);

    }

    public void installButtonListener()
    {
        getBDatenHolen().getWrappedComponent().addActionListener(this);

    }

    public void installKeyListener()
    {
        // Each field gets its own adapter instance, and all three behave the same.
        ivjTFCharge.addKeyListener(new LoadKeyAdapter());
        ivjKapaNr.addKeyListener(new LoadKeyAdapter());
        ivjSerialNr.addKeyListener(new LoadKeyAdapter());
    }

    /**
     * Starts a load when Enter is pressed in one of the input fields, matching a click on the load
     * button.
     */
    private class LoadKeyAdapter extends KeyAdapter
    {
        @Override
        public void keyPressed(KeyEvent e)
        {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                // Consuming the event keeps Enter from reaching any other key handling on the
                // field.
                e.consume();
                if (e.getSource().equals(ivjKapaNr) || e.getSource().equals(ivjTFCharge)
                        || e.getSource().equals(ivjSerialNr)) {
                    // A new thread is created for each key press, so pressing Enter twice quickly
                    // starts two loads.
                    GetGraphThread graphThread = new GetGraphThread(graphDataContPanel);
                    graphThread.start();
                }
            }
        }
    }

    public void setFocus()
    {
        getTFCharge().requestFocus();
    }

    /**
     * Copies the list into an array for the model. A null list leaves the table unchanged, while
     * an empty list yields an empty array and so an empty table.
     */
    public void setListBox(List<GraphData> graphData)
    {
        if (graphData != null) {
            GraphData data[] = new GraphData[graphData.size()];
            graphData.toArray(data);
            getGraphDataTableModel().setTableData(data);
            // Reselects the remembered row only once. If the new data has fewer rows than that
            // index, the IndexOutOfBoundsException is ignored and the index is still reset.
            if (rowCount >= 0) {
                try {
                    graphDataTable.setRowSelected(rowCount);
                } catch (IndexOutOfBoundsException e) {
                }
                rowCount = -1;
            }
        }
    }

    /**
     * Aktionen in Abhaengigkeit von der betaetigten Schaltflaeche.
     */
    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Only the load button's command is handled; any other command reaching this listener does
        // nothing.
        if (event.getActionCommand().equals("Auftrag Daten holen")) {
            GetGraphThread graphThread = new GetGraphThread(graphDataContPanel);
            graphThread.start();
        }
    }

    /**
     * Shows the selected order's info text in an editable dialog, stores the edited text for that
     * order step and then reloads the table. A stored value that is null, or the literal text
     * "NULL" in any case, is shown as an empty field.
     */
    public void openInfoDialog()
    {

        String value = "";
        if (auftragsDaten[graphDataTable.getSelectedRowSorted()].infoTxt != null
                && !auftragsDaten[graphDataTable.getSelectedRowSorted()].infoTxt.equalsIgnoreCase("NULL")) {
            value = auftragsDaten[graphDataTable.getSelectedRowSorted()].infoTxt;
        }

        Object inputValue = JOptionPane.showInputDialog(this, "Information:", "", JOptionPane.INFORMATION_MESSAGE,
                null, null, value);
        // Cancel returns null, so nothing is stored or reloaded.
        if (inputValue == null) {
            return;
        }

        // The selected row is read again after the modal dialog closes; belegNr and agNr identify
        // the record that the store updates.
        int rowFirst = graphDataTable.getSelectedRowSorted();
        long belegNr = auftragsDaten[rowFirst].belegNr;
        long agNr = auftragsDaten[rowFirst].agNr;

        FKAuftragStoreThread storeThread = new FKAuftragStoreThread(belegNr, agNr, (String) inputValue);

        // Calling run() executes the store on the current thread, so the reload below starts only
        // after the store has returned.
        storeThread.run();

        // Reloads by simulating a button click, which goes through actionPerformed and starts a
        // new GetGraphThread.
        getBDatenHolen().doClick();
    }

    @Override
    public void siteChanged(BdeWerkDO newSelectedSite)
    {
        MesPmModel.instance().prodInfoData.setAuftrag("");
        MesPmModel.instance().prodInfoData.setAendNr("");
        MesPmModel.instance().prodInfoData.setObjectId(0L);
        MesPmModel.instance().prodInfoData.setArtikel("");
        MesPmModel.instance().prodInfoData.setAuftrArt("");
        MesPmModel.instance().prodInfoData.setArtBez("");
        MesPmModel.instance().prodInfoData.setAuftrMenge("");

        graphDataContPanel.setProdInfoData(MesPmModel.instance().prodInfoData);

        getGRAPHDATATABLEModel().removeAllRows();
    }
}

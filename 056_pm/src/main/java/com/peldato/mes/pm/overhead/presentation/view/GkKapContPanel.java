/*
 * Panel for booking overhead costs by capacity, pairing a capacity selection panel with a
 * GkKapErfPanel that holds the table. Each activation starts a new GkKapErfInitThread with this
 * panel. The panel keeps, per capacity id, the TrKapDef array of that capacity's line, and it
 * keeps a selected causing capacity id that is -1 when none is set. Toolbar print, export and load
 * actions, and producing text for export, are all passed on to the GkKapErfPanel and its table.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.overhead.presentation.control.GkKapErfInitThread;
import com.peldato.mes.pm.presentation.view.KapSelectionPanel;
import com.peldato.mes.pm.presentation.view.MesPmMachinePanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ChangeListener;

public class GkKapContPanel extends MesPmMachinePanel implements CoreElementProducer {
    private JPanel infoPanelContainer = new JPanel();
    private GridBagLayout lyInfoPanelContainer = new GridBagLayout();
    private KapSelectionPanel kapSelectionPanel;
    private GkKapErfPanel gkKapErfPanel;
    /**
     * Keys are capacity ids written as decimal strings. Hashtable does not accept null values, so
     * setAllKapTable throws a NullPointerException if kapDef is null.
     */
    private Hashtable<String, TrKapDef[]> allKapOfLine = new Hashtable<String, TrKapDef[]>();
    /**
     * -1 means no causing capacity is selected; setAllKapTable resets it to -1.
     */
    private long kapVerurs = -1;

    public GkKapContPanel() {
        super(78299, 75466);
    }

    protected void mesInitialize() {
        jbInit();
    }

    public boolean mesHasPermission() {
        return hasPermission(UserPermission.BDE_GEMEINKOSTEN_KAPAZITAET);
    }

    /**
     * Starts a new init thread on every activation; the thread receives this panel and true as its
     * arguments.
     */
    public void mesActivate() {
        GkKapErfInitThread gkKapThread = new GkKapErfInitThread(this, true);
        gkKapThread.start();
    }

    public Object getSelectedKap() {
        // kapSelectionPanel is only created in jbInit, so calls that use it must come after
        // mesInitialize.
        return kapSelectionPanel.getSelectedKap();
    }

    public void setChangeListener(final ChangeListener cl) {
        kapSelectionPanel.setChangeListener(cl);
    }

    public void setAllKapTable(final long kapId, final TrKapDef[] kapDef) {
        allKapOfLine.put(Long.toString(kapId), kapDef);
        // Storing a new line table also clears the chosen causing capacity, so it must be chosen
        // again after each load.
        kapVerurs = -1;
    }

    public TrKapDef[] getAllKapOfLine(final long kapId) {
        // Returns the stored array for this id, or null when no array has been stored for it.
        if (allKapOfLine.containsKey(Long.toString(kapId)))
            return allKapOfLine.get(Long.toString(kapId));
        else
            return null;
    }

    public void setSelKapVerurs(final long kapId) {
        kapVerurs = kapId;
    }

    public long getSelKapVerurs() {
        return kapVerurs;
    }

    private void jbInit() {
        gkKapErfPanel = new GkKapErfPanel(this);
        kapSelectionPanel = new KapSelectionPanel(this);
        this.setName("GkKapContPanel");

        infoPanelContainer.setLayout(lyInfoPanelContainer);

        add(infoPanelContainer, "North");
        add(gkKapErfPanel, "Center");


        // A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, so the selection
        // panel fills the rest of both its row and its column.
        infoPanelContainer.add(kapSelectionPanel,
                new GridBagConstraints(1, 0, 0, 0, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        validate();
    }

    public KapSelectionPanel getKapSelectionPanel() {
        return kapSelectionPanel;
    }

    public GkKapErfPanel getGkKapErfPanel() {
        return gkKapErfPanel;
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void printApp(String extApp) {
        gkKapErfPanel.getGemkoTable().exportToApplication(extApp,
                resPool.getString(58980), new Vector<>());
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        // Printing is an export with an empty application name.
        printApp("");
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
        // Loading clicks the fetch button of the booking panel, so its listeners do the actual
        // loading.
        gkKapErfPanel.getBGkDatenHolen().doClick();
    }

    @Override
    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        String title = resPool.getString(58980);
        Vector<String> text = new Vector<>();

        // The table writes its content into the block under the resource title; an empty vector is
        // passed as the extra text.
        gkKapErfPanel.getGemkoTable().produceTitledTextTable(block, title, text);

        return block;
    }
}

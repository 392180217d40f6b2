/*
 * Hosts the material-management tabs. mesInitialize reads the user's permissions, and jbInit then
 * builds every sub-panel but adds only the tabs those permissions allow. Two tabs always follow,
 * both starting disabled: container attributes and MSL data. Because the number of permission tabs
 * varies, these two are addressed as count-2 and count-1. setAttributes and setMslDef fill and
 * select them, and stateChanged clears and disables them again when an earlier tab is chosen.
 * Activation, site changes and notifications are forwarded to the sub-panels, and clearTables
 * empties all of them.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ContainerAttributeTreeModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.ContainerAttributeTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.SkslRowLagerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.lot.presentation.view.LotCopyLabelPanel;
import com.peldato.mes.material.presentation.model.RichtlisteTableModel;
import com.peldato.mes.ml.domain.entity.ChargeSnrMatMslJoin;
import com.peldato.mes.ml.domain.mig.EignerData;
import com.peldato.mes.ml.domain.mig.MatBestandHistStruct;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.mes.util.constants.UserPermission;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** EasyWorks - Basis Material Panel
 * Lagerverwaltung
 * @see MesMlLagerPanel
 */
public class LagerVerwaltungBasisPanel extends MesMlLagerPanel implements ChangeListener
{
    private static final long serialVersionUID = 8919773932447839929L;

    /**
     * Tab order matters: permission tabs first, then attributes at count-2 and MSL at count-1.
     */
    private JTabbedPane tpAusbuchen;

    private LagerVerwaltungPanel pnMaterial;

    private MatBestandHistPanel pnAuftrag;

    private LagerInventurPanel pnInventur;
    
    private LagerInventurGebindePanel pnInventurGebinde;

    private LagerVerwaltungEignerListenPanel pnEignerListen;

    private LagerVerwaltenArtikelBestandPanel pnArtikelBestand;

    private LagerInventurNullMengenPanel pnInventurNullMengen;

    private JPanel attributesPanel;

    private GuiTree tree;

    private GuiTreeTable treeTable;

    private ContainerAttributeTreeModel treeModel;

    private ContainerAttributeTreeTableModel treeTableModel;

    /**
     * These permission flags are read once in mesInitialize and decide in jbInit which tabs are
     * added.
     */
    private boolean verwaltenInventur;

    private boolean verwaltenInventurGebinde;

    private boolean berechtigungVerwaltungView;

    private boolean berechtigungMaterialMove;

    private boolean berechtigungEignerView;

    private boolean berechtigungArtikelBestand;

    private boolean verwaltungInventurNullmengen;

    private MSLPanel mslPanel;

    public LagerVerwaltungBasisPanel()
    {
        super(78317, 62570);
    }

    /**
     * Liest die Berechtigungen und erzeugt die UI.
     */
    protected void mesInitialize()
    {
        // The flags must be set before jbInit. Otherwise every flag is still false and only the
        // attributes and MSL tabs would be created.
        verwaltenInventur = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR);
        verwaltenInventurGebinde = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE);
        verwaltungInventurNullmengen = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE);
        berechtigungVerwaltungView = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW);
        berechtigungMaterialMove = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_MATERIAL_MOVE);
        berechtigungEignerView = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_EIGNER_VIEW);
        berechtigungArtikelBestand = MesContext.instance().hasPermission(UserPermission.BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND);
        jbInit();
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource()
    {
        // Only the material panel's result decides whether data is dropped. The history button is
        // switched as well, but its result is ignored.
        boolean stateChanged = pnMaterial.getBSuchen().checkAndChangedReplicaState();
        pnAuftrag.getBTNDatenHolen().checkAndChangedReplicaState();

        if (stateChanged)
        {
            // After a source change, both views are reset so they don't show rows from the
            // previous source.
            pnAuftrag.setMatBestandHistData(new ArrayList<MatBestandHistStruct>(), false, false);
            pnMaterial.updateStoreData(null);
        }
    }

    /**
     * Diese arbeitet nach Aktivierung.
     */
    public void mesActivate()
    {
        // The toolbar is bound to this panel and the currently selected tab, the same pair
        // stateChanged uses.
        getToolBar().activatePanels(new Object[]{this, tpAusbuchen.getSelectedComponent()});
        pnMaterial.loadStorageTree();
        // The replica state is rechecked on every activation, so stale data is dropped when the
        // source changed meanwhile.
        onToolbarDbSource();
    }

    /**
     * Fuehrt verschiedene Operationen aus nachdem das angemeldete Werk gewechselt wurde
     */
    public void siteChanged(BdeWerkDO newSelectedSite)
    {
        // After a site change, only the storage trees of the material and both inventory panels
        // are reloaded.
        pnMaterial.loadStorageTree();
        pnInventur.initStoreTree();
        pnInventurGebinde.initStoreTree();
    }

    public void mesNotify(String comp, String row)
    {
        getLagerVerwaltungPanel().loadData(comp, row);
    }

    public void mesNotify(String snrMatExt)
    {
        // The material view is cleared before loading, with "*" as the first argument and the
        // given external serial number as the second.
        pnMaterial.clearPanel();
        pnMaterial.loadData("*", snrMatExt);
    }

    /**
     * ERSTELLT NEU die UI.
     */
    private void jbInit()
    {
        setName("LAGER_VERWALTEN_BASIS_VIEW");
        setFont(new Font(FontConstants.EW_FONT_PROP,Font.PLAIN,12));

        // Every sub-panel is built even when its tab is not added, so the getters return non-null
        // objects after initialisation and clearTables can always reach them.
        pnMaterial = new LagerVerwaltungPanel(this);
        pnAuftrag = new MatBestandHistPanel(this);
        pnInventur = new LagerInventurPanel();
        pnInventurGebinde = new LagerInventurGebindePanel();
        pnEignerListen = new LagerVerwaltungEignerListenPanel();
        pnArtikelBestand = new LagerVerwaltenArtikelBestandPanel();
        // The zero-quantity inventory panel receives the inventory panel it works with.
        pnInventurNullMengen = new LagerInventurNullMengenPanel(pnInventur);

        tree = new GuiTree();
        // The root is hidden, so each container added by setAttributes appears as a top-level row.
        tree.getWrappedComponent().setRootVisible(false);
        treeTable = new GuiTreeTable(tree);
        treeTable.setCurrentPage(0);
        treeTable.setPageInfo(null);
        treeModel = new ContainerAttributeTreeModel();
        tree.getWrappedComponent().setModel(treeModel);
        treeTableModel = new ContainerAttributeTreeTableModel();
        // The tree table reads its rows from the tree built on treeModel; reloadFromTree syncs the
        // two after changes.
        treeTable.setModel((GuiDefaultTableModel)treeTableModel);
        // A one-cell FormLayout lets the tree table fill the whole tab.
        attributesPanel = new JPanel(new FormLayout("pref:grow", "pref:grow"));
        attributesPanel.add(treeTable, "1, 1, 1, 1, fill, fill");
        mslPanel = new MSLPanel();

        tpAusbuchen = new JTabbedPane();

        // With all seven permissions there are nine tabs: attributes at index 7 and MSL at 8. With
        // none, they sit at 0 and 1.
        if (berechtigungVerwaltungView)
            tpAusbuchen.addTab(resPool.getString(62127), pnMaterial);
        if (berechtigungMaterialMove)
            tpAusbuchen.addTab(resPool.getString(62188), pnAuftrag);
        if (verwaltenInventur)
            tpAusbuchen.addTab(resPool.getString(62603), pnInventur);
        if (verwaltenInventurGebinde)
            tpAusbuchen.addTab(resPool.getString(62445), pnInventurGebinde);
        if (verwaltungInventurNullmengen)
            tpAusbuchen.addTab(resPool.getString(62400), pnInventurNullMengen);
        if (berechtigungEignerView)
            tpAusbuchen.addTab(resPool.getString(62807), pnEignerListen);
        if (berechtigungArtikelBestand)
            tpAusbuchen.addTab(resPool.getString(62600), pnArtikelBestand);

        tpAusbuchen.addTab(resPool.getString(75492), attributesPanel);
        // The attributes tab stays disabled until setAttributes supplies data.
        tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 1, false);
        tpAusbuchen.addChangeListener(this);

        tpAusbuchen.addTab(resPool.getString(85139), mslPanel);
        // The MSL tab is always last and stays disabled until setMslDef is called.
        tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 1, false);
        tpAusbuchen.addChangeListener(this);

        add(tpAusbuchen, "Center");
        tpAusbuchen.addChangeListener(this);
    }

    /** Loescht alle Eigenschaftsdaten
     */
    public void clearAttributes()
    {
        // Removes all values under the root, then reports a structure change so the tree redraws
        // without them.
        treeModel.getRootNode().getModel().removeAllValues();
        treeModel.nodeStructureChanged(treeModel.getRootNode());
    }

    /** Setzt die Eigenschaftsdaten
     */
    public void setAttributes(List<MlChargeSnrMatDO> newValues)
    {
        // Clearing first means the new list replaces the old containers instead of being appended
        // to them.
        clearAttributes();

        // newValues must not be null; an empty list leaves the tree empty but still enables and
        // selects the tab.
        for (MlChargeSnrMatDO containerDO: newValues)
            treeModel.addRootNode(containerDO);

        tree.expandAll();
        treeTable.reloadFromTree();
        treeTable.doOptimaleSpaltenBreite();
        // Selecting the attributes tab fires stateChanged. Its index equals count-2, so the
        // attributes stay, but the MSL tab is cleared and disabled because the index is below
        // count-1.
        tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 2, true);
        tpAusbuchen.setSelectedIndex(tpAusbuchen.getComponentCount() - 2);
    }

    /** Setzt Daten in MSL-RouteTabelle
     */
    public void setMslDef(List<ChargeSnrMatMslJoin> mslJoin)
    {
        mslPanel.setData(mslJoin);
        // Selecting the last tab passes both checks in stateChanged, so the attribute data already
        // shown is kept.
        tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 1, true);
        tpAusbuchen.setSelectedIndex(tpAusbuchen.getComponentCount() - 1);
    }

    /**
     * Returns the LagerInventurGebindePanel.
     */
    public LagerInventurGebindePanel getLagerInventurGebindePanel()
    {
        return pnInventurGebinde;
    }

    /**
     * Returns the LagerInventurPanel.
     */
    public LagerInventurPanel getLagerInventurPanel()
    {
        return pnInventur;
    }

    /**
     * Returns the LagerVerwaltungEignerListenPanel.
     */
    public LagerVerwaltungEignerListenPanel getLagerVerwaltungEignerListenPanel()
    {
        return pnEignerListen;
    }

    /**
     * Returns the LagerVerwaltungPanel.
     */
    public LagerVerwaltungPanel getLagerVerwaltungPanel()
    {
        return pnMaterial;
    }

    /**
     * Returns the MatBestandHistPanel.
     */
    public MatBestandHistPanel getMatBestandHistPanel()
    {
        return pnAuftrag;
    }

    /**
     * Returns the LagerVerwaltenArtikelBestandPanel.
     */
    public LagerVerwaltenArtikelBestandPanel getArtikelBestandPanel()
    {
        return pnArtikelBestand;
    }

    /**
     * Returns the LagerInventurNullMengenPanel.
     */
    public LagerInventurNullMengenPanel getInventurNullMengenPanel()
    {
        return pnInventurNullMengen;
    }

    /**
     * Returns the JTabbedPane.
     */
    public JTabbedPane getTabbedPane()
    {
        return tpAusbuchen;
    }

    /**
     * Returns the focused Panel.
     */
    public Object getTabbedPaneFocusedPanel()
    {
        return tpAusbuchen.getSelectedComponent();
    }

    /**
     * Taet, wenn der ausgewaehlte Reiter geaendert wurde
     */
    public void stateChanged(ChangeEvent e)
    {
        // Runs on every tab switch, including switches made by setAttributes and setMslDef.
        getToolBar().activatePanels(new Object[]{this, tpAusbuchen.getSelectedComponent()});

        // Example with nine tabs: selecting index 3 clears the attributes and disables tab 7, and
        // the next check also clears and disables tab 8.
        if (tpAusbuchen.getSelectedIndex() < tpAusbuchen.getComponentCount() - 2)
        {
            clearAttributes();
            tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 2, false);
        }
        // This also runs for the attributes tab itself, so moving from MSL to attributes empties
        // the MSL table.
        if (tpAusbuchen.getSelectedIndex() < tpAusbuchen.getComponentCount() - 1)
        {
            mslPanel.clearTable();
            tpAusbuchen.setEnabledAt(tpAusbuchen.getComponentCount() - 1, false);
        }
        // DbSource is shown only while the material or the history panel is the selected tab,
        // whatever index the permissions give them.
        if (tpAusbuchen.getSelectedComponent() != pnMaterial && tpAusbuchen.getSelectedComponent() != pnAuftrag)
            MesSuite.instance().getToolBar().setActionsVisible(false, new MesToolBarAction[]{MesToolBarAction.DbSource});
        else
            MesSuite.instance().getToolBar().setActionsVisible(true, new MesToolBarAction[]{MesToolBarAction.DbSource});
    }

    /**
     * Starts true; while it stays true, clearTables also clears the material-number booking view.
     */
    private boolean lagerAusbuchenMaterialNrViewClearAble = true;

    /**
     * Loescht Inhalte aller Tabellen im Panel.
     */
    public void clearTables()
    {
        // Each sub-panel is checked for null before its table is emptied.
        if (getLagerInventurPanel() != null)
            getLagerInventurPanel().getLagerInventurTableModel().setInvData(null);
        if(getLagerInventurGebindePanel() != null)
        	getLagerInventurGebindePanel().getLagerInventurGebindeTableModel().setInvData(null);
        if (getLagerVerwaltungPanel() != null)
        {
            // The material table is given an empty array rather than null, and its attribute codes
            // are re-initialised.
            getLagerVerwaltungPanel().getTableModel().update(new Lagerplatz[0]);
            getLagerVerwaltungPanel().getAttributeSelectionDialog().initMaterialBinAttribCodes();
        }
        if (getLagerVerwaltungEignerListenPanel() != null)
            getLagerVerwaltungEignerListenPanel().setTableData(new EignerData[0]);
        // The labeling panel is looked up elsewhere and may be absent, in which case its list is
        // left untouched.
        LotCopyLabelPanel labeling = MesMlPanel.findLabeling();
        // The cast chain expects the labeling table to be an EasyWorksDefaultTable whose real
        // model is a RichtlisteTableModel.
        if (labeling != null)
        {
            ((RichtlisteTableModel) ((EasyWorksDefaultTable) labeling.getRichtlisteLabelView().getTable()).getRealModel()).setRichtlisteData(new SkslRowLagerStruct[0]);
        }
        if (getArtikelBestandPanel() != null)
            getArtikelBestandPanel().setTableData(null);
        if (getInventurNullMengenPanel() != null)
            getInventurNullMengenPanel().setTableData(new MatInvData[0]);
        // Both the history table model and the storno table of the history panel are emptied.
        if (getMatBestandHistPanel() != null)
            getMatBestandHistPanel().getMatBestandHistTableModel().removeAllValues();
        if (getMatBestandHistPanel() != null)
            getMatBestandHistPanel().showStornoTable(new MatBestandHistStruct[0]);
        // The order-number booking view is always cleared when findAusbuchen returns a panel; the
        // material-number view only when the flag allows it.
        if (findAusbuchen() != null)
        {
            if (lagerAusbuchenMaterialNrViewClearAble)
                findAusbuchen().getLagerAusbuchenMaterialNr().clearPanel();
            findAusbuchen().getLagerAusbuchenAuftragsNr().clearPanel();
        }
    }

}

/*
 * Presents a panel where the user picks one recipe-data or test-plan-parameter node from a test
 * plan tree, and turns that pick into a ReportTestplanDataParameter. The combo boxes form a
 * cascade: a change of order or part reloads the test plans, a test plan reloads its released
 * versions, and a version rebuilds the tree and then highlights the current parameter in it.
 * initChooser must run first because it sets the site, order number, test plan head id and part
 * number that the cascade reads. setParameter then positions the controls, and getParameter reads
 * the selected node and the radio buttons back out. All combo listeners share the
 * fireChangesEnabled flag, so selection changes the cascade makes itself do not start it again.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.tp.domain.TestplanSearchObject;
import com.peldato.mes.admin.tp.presentation.control.TPController;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.basic.mda.recipe.model.FuncStepTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.FunctionTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTreeCellRenderer;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanTreeModel;
import com.peldato.mes.gui.tp.editor.presentation.model.WorkstepTreeNode;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;
import com.peldato.mes.report.custom.domain.ReportTestplanDataParameter;
import com.peldato.util.container.Value2StringPair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdesktop.swingx.JXTree;

/**
 * Wähler für Parametergruppe {@link ReportTestplanDataParameter}.<br>
 * Ermöglicht die Wahl von Rezeptdaten.
 */
public class ReportTestplanDataChooser extends GuiBorderPanel implements ReportParameterChooser<ReportTestplanDataParameter>, TreeSelectionListener {

    // UI-Elemente
    /** Typ Darstellung Wert */
    GuiRadioButton modeValue;
    /** Typ Darstellung Beschreibung */
    GuiRadioButton modeDescription;
    /** Typ Darstellung Datum */
    GuiRadioButton modeDate;
    /** Suchbereich: alle Versionen */
    GuiRadioButton scopeAll;
    /** Suchbereich: aktuelle Version */
    GuiRadioButton scopeLatest;
    /** Auswahl Auftrag (Charge/Los) */
    GuiComboBox orderSelection;
    /** Auswahl Teilenummer */
    GuiComboBox partNumbers;
    /** Checkbox für automatische Auswahl des aktiven Prüfplans bzw. der aktiven Version */
    GuiCheckBox autoSelectActive;
    /** Auswahl Prüfplan */
    GuiComboBox testplans;
    /** Anzeige Prüfplanalternative */
    GuiLabel alternative;
    /** Auswahl Prüfplanversion */
    GuiComboBox versions;
    /** Baum für Bearbeitung */
    JXTree testplanTree;

    /**
     * Last parameter passed to setParameter, possibly null; markParameterInTree reads it after
     * every tree rebuild to select the matching node.
     */
    ReportTestplanDataParameter parameter;
    /**
     * Values copied from the document in initChooser; fireOrderSelectionChanged and
     * fireTestplanChanged use them as search criteria.
     */
    long siteId;
    String chargeExt;
    /**
     * Part number used in test plan searches and stored in results; the partNumbers listener
     * overwrites it on every selection, even while the guard is closed.
     */
    String partNumber;
    /**
     * Id of the document's test plan head; a loaded head with this id is marked with " *" and
     * preferred by auto-selection.
     */
    long tpHeadId;
    /**
     * Rebuilt on each successful version change; stays null until then, and markParameterInTree
     * does nothing while it is null.
     */
    TestplanTreeModel testplanModel;
    /**
     * Last node reported by valueChanged; getParameter builds its result only from this node.
     */
    DefaultMutableTreeNode selectedNode;
    /**
     * Reentrancy guard: each listener closes it while its cascade runs, so the combo selections
     * made inside the cascade are ignored instead of recursing; setParameter also closes it while
     * positioning the combos.
     */
    boolean fireChangesEnabled = true;

    public ReportTestplanDataChooser() {
        // oberer Bildanteil, Auswahl Prüfplan usw.
        GuiGridBagPanel breadCrumbs = new GuiGridBagPanel(6);
        // The first row holds six headings with column weights; the six controls added below fill
        // the second row in the same column order: order, part, test plan, alternative,
        // auto-select, version.
        breadCrumbs.add(new GuiLabel(64196), breadCrumbs.weight(0.15, 0.0));
        breadCrumbs.add(new GuiLabel(56400), breadCrumbs.weight(0.2, 0.0));
        breadCrumbs.add(new GuiLabel(82482), breadCrumbs.weight(0.2, 0.0));
        breadCrumbs.add(new GuiLabel(82473), breadCrumbs.weight(0.2, 0.0));
        breadCrumbs.add(new GuiLabel(91064), breadCrumbs.weight(0.15, 0.0));
        breadCrumbs.add(new GuiLabel(83600), breadCrumbs.weight(0.2, 0.0));
        orderSelection = new GuiComboBox();
        orderSelection.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                // Runs the order cascade only when no other cascade or setParameter is in
                // progress.
                if (fireChangesEnabled) {
                    fireChangesEnabled = false;
                    fireOrderSelectionChanged();
                    fireChangesEnabled = true;
                }
            }
        });
        breadCrumbs.add(orderSelection);
        partNumbers = new GuiComboBox();
        partNumbers.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                // The field is updated before the guard check, so a programmatic selection still
                // changes the search part even when no reload follows.
                partNumber = (String) partNumbers.getSelectedValue();
                if (fireChangesEnabled) {
                    fireChangesEnabled = false;
                    fireOrderSelectionChanged();
                    fireChangesEnabled = true;
                }
            }
        });

        breadCrumbs.add(partNumbers);
        testplans = new GuiComboBox();
        testplans.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                // A new test plan reloads its versions and, through them, the tree.
                if (fireChangesEnabled) {
                    fireChangesEnabled = false;
                    fireTestplanChanged();
                    fireChangesEnabled = true;
                }
            }
        });
        breadCrumbs.add(testplans);
        alternative = new GuiLabel(0);
        breadCrumbs.add(alternative);
        autoSelectActive = new GuiCheckBox(0);
        // Starts checked, so the cascade preselects the active or last entry unless the user turns
        // this off; toggling it reruns the version selection under the new rule.
        autoSelectActive.setSelected(true);
        autoSelectActive.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                if (fireChangesEnabled) {
                    fireChangesEnabled = false;
                    fireTestplanChanged();
                    fireChangesEnabled = true;
                }
            }
        });
        breadCrumbs.add(autoSelectActive);
        versions = new GuiComboBox();
        versions.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

            @Override
            public void doAction(GuiAction action) {
                // A new version rebuilds the tree from that version's items.
                if (fireChangesEnabled) {
                    fireChangesEnabled = false;
                    fireVersionChanged();
                    fireChangesEnabled = true;
                }
            }
        });
        breadCrumbs.add(versions);
        add(breadCrumbs, "North");

        // Baum für Bearbeitung
        testplanTree = new JXTree();
        // Stays hidden until fireVersionChanged has built a model for a selected plan and version.
        testplanTree.setVisible(false);
        testplanTree.setCellRenderer(new TestplanTreeCellRenderer());
        testplanTree.getSelectionModel().addTreeSelectionListener(this);
        // Single selection ensures selectedNode refers to exactly one node.
        testplanTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        add(new JScrollPane(testplanTree));

        // untere Buttonleiste, Wert, Beschreibung, Datum
        ButtonGroup typeGroup = new ButtonGroup();
        // Two independent button groups: the display type (value, description, date) and the
        // search scope (all versions or latest); getParameter stores them as mode and scope.
        modeValue = new GuiRadioButton(83425);
        modeValue.setGroup(typeGroup);
        modeDescription = new GuiRadioButton(88818);
        modeDescription.setGroup(typeGroup);
        modeDate = new GuiRadioButton(83419);
        modeDate.setGroup(typeGroup);
        ButtonGroup scopeGroup = new ButtonGroup();
        scopeAll = new GuiRadioButton(92560);
        scopeAll.setGroup(scopeGroup);
        scopeLatest = new GuiRadioButton(92561);
        scopeLatest.setGroup(scopeGroup);
        GuiGridPanel typeButtons = new GuiGridPanel(2);
        typeButtons.add(modeValue);
        typeButtons.add(scopeAll);
        typeButtons.add(modeDescription);
        typeButtons.add(scopeLatest);
        typeButtons.add(modeDate);
        add(typeButtons, "South");
    }

    /**
     * Lädt die Prüfpläne nach Änderung von {@link #orderSelection}
     */
    private void fireOrderSelectionChanged() {
        // Builds the test plan search: the site is always set; for combo index 2 or higher the
        // selected workorder is searched, with the part only when it is set and not "0"; indices 0
        // and 1 search by part number alone.
        TestplanSearchObject searchObject = new TestplanSearchObject();
        searchObject.setPlantId(siteId);
        searchObject.enableResolveOrderNet(true);
        if (orderSelection.getSelectedIndex() > 1) {
            searchObject.setWorkorder((String) orderSelection.getSelectedValue());
            if ((partNumber != null) && !partNumber.equals("0")) {
                searchObject.setPart(partNumber);
            }
        } else {
            searchObject.enableResolveOrderNet(true);
            searchObject.setPart(partNumber);
        }
        // The TreeMap sorts heads alphabetically by name; heads with the same name collapse to the
        // last one returned.
        Map<String, GloTpHeadDO> sortedTpHeads = new TreeMap<>();
        List<GloTpHeadDO> tpHeads = TPController.getInstance().getGloTpHead(searchObject);
        for (GloTpHeadDO tpHead : tpHeads) {
            sortedTpHeads.put(tpHead.getName(), tpHead);
        }
        GloTpHeadDO tpActiveHead = null;
        testplans.getModel().removeAllValues();
        for (String tpHeadName : sortedTpHeads.keySet()) {
            GloTpHeadDO tpHead = sortedTpHeads.get(tpHeadName);
            // The head matching the document's tpHeadId gets " *" appended to its display text and
            // is remembered for auto-selection.
            if (tpHeadId == tpHead.getId().longValue()) {
                tpActiveHead = tpHead;
                tpHeadName += " *";
            }
            testplans.getModel().addValue(new Value2StringPair<>(tpHead, tpHeadName));
        }
        testplanTree.setVisible(false);
        // Selection rule: auto-select off selects nothing; otherwise the document's head if
        // loaded, else the alphabetically last head; an empty list gives index -1, meaning no
        // selection.
        if (!autoSelectActive.isSelected()) {
            testplans.setSelectedIndex(-1);
        } else if (tpActiveHead != null) {
            testplans.setSelectedValue(tpActiveHead);
        } else {
            testplans.setSelectedIndex(testplans.getModel().getSize() - 1);
        }
        // Always continues the cascade, so with no plan selected the tree ends up hidden.
        fireTestplanChanged();
    }

    /**
     * Lädt die Versionen nach Änderung von {@link #testplans}
     */
    private void fireTestplanChanged() {
        // Hides the tree first so no tree stays visible when no plan is selected.
        testplanTree.setVisible(false);
        GloTpHeadDO tpHead = (GloTpHeadDO) testplans.getSelectedValue();
        if (tpHead != null) {
            WdupRef wdupRef = new WdupRef();
            wdupRef.setWerkId(siteId);
            wdupRef.setWdupId(tpHead.getWdupId());
            wdupRef.setArtikel(partNumber);
            wdupRef.setApAlternative("<html><i>#<&lt;alternative&gt;");
            // Only released versions are listed, sorted ascending by version number; versions with
            // the same number collapse to the last one.
            Map<Integer, GloTpHeadVersionDO> sortedTpHeadVersions = new TreeMap<>();
            for (GloTpHeadVersionDO tpHeadVersion : tpHead.getTpHeadVersions()) {
                if (tpHeadVersion.getState() == GloRcCatalogDO.STATE.RELEASED) {
                    sortedTpHeadVersions.put(tpHeadVersion.getTpVersion(), tpHeadVersion);
                }
            }
            GloTpHeadVersionDO tpHeadActive = null;
            versions.getModel().removeAllValues();
            for (Integer tpHeadVersionTpVersion : sortedTpHeadVersions.keySet()) {
                GloTpHeadVersionDO tpHeadVersion = sortedTpHeadVersions.get(tpHeadVersionTpVersion);
                // The active version is labelled with " *"; for versions 1, 2 and 3 with 2 active
                // the combo shows "1", "2 *", "3".
                if (tpHeadVersion.isActive()) {
                    tpHeadActive = tpHeadVersion;
                    versions.getModel().addValue(new Value2StringPair<>(tpHeadVersion, tpHeadVersionTpVersion + " *"));
                } else {
                    versions.getModel().addValue(new Value2StringPair<>(tpHeadVersion, tpHeadVersionTpVersion + ""));
                }
            }
            alternative.setText(tpHead.getTpAlternativeName());
            // Same rule as for plans: none when auto-select is off, else the active version, else
            // the highest version number, which is last in ascending order.
            if (!autoSelectActive.isSelected()) {
                versions.setSelectedIndex(-1);
            } else if (tpHeadActive != null) {
                versions.setSelectedValue(tpHeadActive);
            } else {
                versions.setSelectedIndex(versions.getModel().getSize() - 1);
            }
        }
        // Always called, so the tree is rebuilt when both selections exist and markParameterInTree
        // runs in every case.
        fireVersionChanged();
    }

    /**
     * Baut den Baum nach Änderung von {@link #versions} auf
     */
    private void fireVersionChanged() {
        GloTpHeadDO tpHead = (GloTpHeadDO) testplans.getSelectedValue();
        GloTpHeadVersionDO tpHeadVersion = (GloTpHeadVersionDO) versions.getSelectedValue();
        if ((tpHead != null) && (tpHeadVersion != null)) {
            // Items are keyed by getWdupPosId; a later item with the same position id replaces an
            // earlier one in the map.
            List<GloTpHeadVersionItemDO> tpHeadVersionItems = TestplanEditorController.getInstance().getTpHeadVersionItems(tpHead, tpHeadVersion);
            Map<Long, GloTpHeadVersionItemDO> tpHeadVersionItemMap = new HashMap<>();
            for (GloTpHeadVersionItemDO object : tpHeadVersionItems) {
                tpHeadVersionItemMap.put(object.getWdupPosId(), object);
            }

            // The model combines the plan's workplan with the version items; reload fills the
            // nodes before the tree receives the model.
            BdeWdupRefDO workplan = TestplanEditorController.getInstance().getWorkplan(tpHead.getWdupId());
            testplanModel = new TestplanTreeModel(workplan, tpHeadVersionItemMap);
            testplanModel.reload();
            testplanTree.setModel(testplanModel);
            testplanTree.setVisible(true);
        }

        // markiere den eingestellten Parameter im Baum
        markParameterInTree();

    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        // Stores the last element of the new selection path, or null when the selection is
        // cleared; the cast requires every node in the model to be a DefaultMutableTreeNode.
        TreePath newPath = e.getNewLeadSelectionPath();
        selectedNode = (newPath != null) ? (DefaultMutableTreeNode) newPath.getLastPathComponent() : null;
    }

    // overrides

    @Override
    public String getTab() {
        // Tab title from the resource pool; getParameter also uses it as the first argument of the
        // label.
        return resPool.getString(11350000);
    }

    @Override
    public boolean accepts(Class type) {
        // Exact class comparison, so subclasses of ReportTestplanDataParameter are not accepted.
        return type == ReportTestplanDataParameter.class;
    }

    public void initChooser(ReportCustomDocument document) {
        // These four values drive the cascade, so initChooser has to run before setParameter or
        // any user selection.
        siteId = document.getDocumentation().getIds().siteId;
        chargeExt = document.getDocumentation().getOrderNumber();
        tpHeadId = document.getDocumentation().getIds().tpHeadId;
        partNumber = document.getDocumentation().getIds().partNumber;
        // Auftragsebene als ComboBox: "Charge/Los selbst"| " andere Charge/Los 1" || "andere Charge/Los 2"

        orderSelection.getModel().removeAllValues();
        // Fixed first entry, followed by the keys of the workorder mesh for the document's order
        // number; the loop variable shadows the chargeExt field, so the field is read through
        // this.
        orderSelection.getModel().addValue(resPool.getString(73262));
        for (String chargeExt : MesReportCustomController.getWorkorderMesh(this.chargeExt).keySet()) {
            orderSelection.getModel().addValue(chargeExt);
        }

        long chargeNr = document.getDocumentation().getIds().chargeId;
        partNumbers.getModel().removeAllValues();
        // Fills the part combo with the parts found for the document's charge.
        List<GloAdisDO> adisDOs = MesReportCustomController.reportService().findPartsForCharge(MesReportCustomController.sessionContext(), chargeNr);
        for (GloAdisDO adisDO : adisDOs) {
            partNumbers.getModel().addValue(adisDO.getArtikel());
        }
        // The part combo is editable only when more than one part was found.
        partNumbers.setEditable(partNumbers.getModel().getSize() > 1);
        partNumbers.setSelectedValue(partNumber);
    }

    @Override
    public void setParameter(ReportTestplanDataParameter parameter) {
        // Stored before branching so that markParameterInTree can use it after the reload.
        this.parameter = parameter;
        // A null parameter or type 0 means nothing is chosen; only the tree selection is cleared.
        if ((parameter == null) || (parameter.type == 0)) {
            testplanTree.setSelectionPath(null);
        } else {
            // The guard stays closed while the combos are positioned, so each selection step does
            // not run its own partial cascade.
            fireChangesEnabled = false;
            orderSelection.setSelectedValue(parameter.tpChargeExt);
            if (parameter.getPartNumber() != null) {
                partNumbers.setSelectedValue(parameter.getPartNumber());
            }
            fireOrderSelectionChanged();

            // Looks up the stored head id among the entries loaded so far and selects it in silent
            // mode.
            for (Value2StringPair<GloTpHeadDO> gloTpHeadItem : (List<Value2StringPair<GloTpHeadDO>>) testplans.getModel().getValueList()) {
                if (gloTpHeadItem.getValue().getId().equals(parameter.tpPathHead)) {
                    testplans.getModel().setSilentMode(true);
                    testplans.setSelectedValue(gloTpHeadItem.getValue());
                    testplans.getModel().setSilentMode(false);
                    fireTestplanChanged();
                    break;
                }
            }
            for (Value2StringPair<GloTpHeadVersionDO> gloTpHeadVersionItem : (List<Value2StringPair<GloTpHeadVersionDO>>) versions.getModel().getValueList()) {
                if (gloTpHeadVersionItem.getValue().getId().equals(parameter.tpPathVersion)) {
                    testplans.getModel().setSilentMode(true);
                    versions.setSelectedValue(gloTpHeadVersionItem.getValue());
                    testplans.getModel().setSilentMode(false);
                    fireVersionChanged();
                    break;
                }
            }
            // The guard is reopened after plans, versions and the tree were reloaded for the stored
            // path, each reload ending in markParameterInTree.
            fireChangesEnabled = true;
        }
        // Typ Darstellung
        modeValue.setSelected(true);
        // Suchbereich
        scopeLatest.setSelected(true);
        // Defaults are value display and latest scope; mode 1 selects description, mode 2 date,
        // scope 1 all versions, and any other value leaves the defaults selected.
        if (parameter != null) {
            modeDescription.setSelected(parameter.mode == 1);
            modeDate.setSelected(parameter.mode == 2);
            scopeAll.setSelected(parameter.scope == 1);
        }
    }

    @Override
    public ReportTestplanDataParameter getParameter(ReportParameterDefinition mergeParameter) {
        // Stays null when no node, plan or version is selected or the node is neither recipe data
        // nor TPA data, for example a work step.
        ReportTestplanDataParameter resultParameter = null;
        if ((selectedNode != null) && (testplans.getSelectedValue() != null) && (versions.getSelectedValue() != null)) {
            String type = "";
            GloTpHeadDO tpHead = (GloTpHeadDO) testplans.getSelectedValue();
            GloTpHeadVersionDO tpHeadVersion = (GloTpHeadVersionDO) versions.getSelectedValue();
            // Type 1 identifies recipe data by catalog id, work step number and data id; type 2
            // identifies TPA data by parameter id, work step number and TPA data id. findPath
            // matches on the same triples, so both places must change together.
            if ((Object) selectedNode instanceof RcDataTreeNode) { // RezeptData
                GloRcDataDO rcData = (GloRcDataDO) selectedNode.getUserObject();
                resultParameter = new ReportTestplanDataParameter(mergeParameter, 1, rcData.getRcCatalogId(), getWorkStepNo(selectedNode), rcData.getRcDataId());
                resultParameter.setPartNumber(partNumber);
                // The order part of the path is the head's charge only when a specific workorder
                // (index 2 or higher) is selected, otherwise empty.
                resultParameter.setTpPath(((orderSelection.getSelectedIndex() > 1) ? tpHead.getChargeExt() : ""), tpHead.getId(), tpHeadVersion.getId());
                type = rcData.getName();
            } else if ((Object) selectedNode instanceof TpaDataTreeNode) { // TPA Data
                GloTpaDataDO tpaData = (GloTpaDataDO) selectedNode.getUserObject();
                resultParameter = new ReportTestplanDataParameter(mergeParameter, 2, tpaData.getTpaParamId(), getWorkStepNo(selectedNode), tpaData.getId());
                resultParameter.setPartNumber(partNumber);
                resultParameter.setTpPath(((orderSelection.getSelectedIndex() > 1) ? tpHead.getChargeExt() : ""), tpHead.getId(), tpHeadVersion.getId());
                type = tpaData.getName();
            }
            // Parameter nicht null und Bezeichnung aktualisieren
            if (resultParameter != null) {
                String mode = "";
                String scope = "";
                // Mode numbers 1 description, 2 date, 0 value must match the ones setParameter
                // reads back.
                if (modeDescription.isSelected()) {
                    resultParameter.mode = 1;
                    mode = resPool.getString(88818);
                } else if (modeDate.isSelected()) {
                    resultParameter.mode = 2;
                    mode = resPool.getString(83419);
                } else {
                    resultParameter.mode = 0;
                    mode = resPool.getString(83425);
                }
                // All-versions scope is stored as 1 and shows as " *" after the mode text in the
                // label.
                if (scopeAll.isSelected()) {
                    resultParameter.scope = 1;
                    scope = " *";
                } else {
                    resultParameter.scope = 0;
                }
                // Label from a message with tab title, node name and mode text; recipe data "Temp"
                // shown by date over all versions gets the arguments tab title, "Temp" and the
                // date text plus " *".
                resultParameter.label = resPool.getMessage(83418, new Object[] { getTab(), type, mode + scope });
            }
        }
        return resultParameter;
    }

    /**
     * Markiere den eingestellten Parameter im Baum
     */
    void markParameterInTree() {
        // Searches from the root only when a tree model and a parameter exist; with no match the
        // current selection is kept.
        if ((testplanModel != null) && (parameter != null)) {
            TreePath select = findPath((DefaultMutableTreeNode) testplanModel.getRoot(), parameter);
            if (select != null) {
                // Expanding the selected path makes the node visible inside collapsed work steps.
                testplanTree.setExpandsSelectedPaths(true);
                testplanTree.setSelectionPath(select);
            }
        }
        // The repaint is queued via invokeLater, so it runs after the events already pending.
        GuiUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                repaint();
            }
        });
    }

    /**
     * Finde den "parameter"-entsprechenden {@link TreePath} - rekursive Methode
     */
    TreePath findPath(DefaultMutableTreeNode node, ReportTestplanDataParameter parameter) {
        // Depth-first, pre-order search; the parameter type decides which user object class can
        // match, so any type other than 1 or 2 walks the whole tree and returns null.
        Object nodeObject = node.getUserObject();
        switch (parameter.type) {
            case 1:
                if (nodeObject instanceof GloRcDataDO) {
                    GloRcDataDO rcData = (GloRcDataDO) nodeObject;
                    // The work step number is part of the match, so the same recipe data under two
                    // work steps is told apart.
                    if (parameter.equals(rcData.getRcCatalogId().longValue(), getWorkStepNo(node),rcData.getRcDataId().longValue())) {
                        return new TreePath(node.getPath());
                    }
                }
                break;
            case 2:
                if (nodeObject instanceof GloTpaDataDO) {
                    GloTpaDataDO tpaData = (GloTpaDataDO) nodeObject;
                    if (parameter.equals(tpaData.getTpaParamId().longValue(), getWorkStepNo(node),tpaData.getId().longValue())) {
                        return new TreePath(node.getPath());
                    }
                }
                break;
        }
        // Children are searched in order, and the first match found is returned.
        for (int c = 0; c < node.getChildCount(); c++) {
            TreePath treePath = findPath((DefaultMutableTreeNode) node.getChildAt(c), parameter);
            if (treePath != null) {
                return treePath;
            }
        }
        return null;
    }

    /**
     * Ermittelt die Arbeitsgangnummer des Knotens, bei Daten- und Funktionsknoten über die Elternknoten
     */
    int getWorkStepNo(TreeNode treeNode) {
        // Data, function-step and function nodes climb to their parents until a work step gives
        // its number; for recipe data under a function under work step 30 the result is 30. Any
        // other node, or a null parent, yields 0.
        if ((treeNode instanceof RcDataTreeNode) || (treeNode instanceof TpaDataTreeNode) || (treeNode instanceof FuncStepTreeNode) || (treeNode instanceof FunctionTreeNode)) {
            return getWorkStepNo(treeNode.getParent());
        } else if (treeNode instanceof WorkstepTreeNode) {
            return ((WorkstepTreeNode) treeNode).getWorkstep().getAsNr();
        }
        return 0;
    }
}

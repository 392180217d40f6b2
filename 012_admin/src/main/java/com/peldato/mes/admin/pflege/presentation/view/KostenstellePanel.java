/*
 * Shows cost centres in a split view: a search panel on top, and below it a table area that is
 * itself split into the main cost-centre table and a history table that starts hidden. Sub-panels,
 * input fields and the popup menu are created lazily by their getters and then reused. Selecting a
 * row makes the owning panel load that record's validity history. Multi-edit takes two steps:
 * showMultipleEditKstDialog builds labelled inputs, then the save action arriving in doAction
 * applies the edited ones to all selected records and hands them to the owning panel.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO.KSTTYP;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeKstValidityDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.controlling.CreateEditKostenstelleDialog;
import com.peldato.mes.gui.dialog.MesMultiEditDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel to show the Costunits(Kostenstellen)
 *
 */
public class KostenstellePanel extends GuiSplitPane {

    private static final long serialVersionUID = -5015103499004263047L;

    /**
     * Owning panel through which all data access runs: the selected record, history, wage types,
     * saving multi-edited records and reloading.
     */
    private LohnartPflegePanel mainDialog = null;

    /** Search panel for the costunits */
    private KostenstelleSearchPanel kostenstelleSearchPanel = null;
    /** panel with the table of the costunits */
    private KostenstelleTablePanel kostenstelleTablePanel = null;
    /** panel with the table of the historicized costunits */
    private KostenstelleHistTablePanel kostenstelleHistTablePanel = null;
    /** panel is split into the table and the historical table */
    private GuiSplitPane tablePanel = null;

    private GuiPopupMenu kostenstellePopupMenu = null;
    private GuiMenuItem menuItemOpen = null;
    private GuiMenuItem menuItemEdit = null;
    private GuiMenuItem menuItemNew = null;
    private GuiMenuItem menuItemWagetypes = null;
    private JCheckBoxMenuItem menuItemShowHist = null;
    private KostenstellePopupHandler kostenstellePopupHandler = null;

    private GuiTextField txtabReBer = null;
    private GuiTextField txtKStelle = null;


    private GuiCheckBox chbKstProductiv = null;
    private GuiNumberDoubleField ndfFixCalc = null;
    private GuiNumberDoubleField ndfVarVCalc = null;
    private GuiCheckBox chbAktiv = null;
    private GuiComboBox kostenstelleTypComboBox = null;

    /**
     * Label wrappers rebuilt on each showMultipleEditKstDialog call; updateMultipleKst matches the
     * dialog's edited components against these by reference, so only instances from the latest
     * call are recognised.
     */
    private GuiLabelComponent kstAbrBer = null;
    private GuiLabelComponent kstKStelle = null;
    private GuiLabelComponent kstFixCalc = null;
    private GuiLabelComponent kstVarCalc = null;
    private GuiLabelComponent kstProductiv = null;
    private GuiLabelComponent kstActive = null;
    private GuiLabelComponent mesKostenstelleTypComboBox = null;

    /**
     * Multi-edit dialog created by showMultipleEditKstDialog; doAction and updateMultipleKst read
     * it, so that method must have run first.
     */
    private MesMultiEditDialog med = null;


    public KostenstellePanel(LohnartPflegePanel main) {
        super();

        this.mainDialog = main;

        initialize();

    }

    private void initialize() {
        setTopBottom(getKostenstelleSearchPanel(), getTablePanel());
        // The divider sits at the search panel's minimum height, so the search area gets only what
        // it needs and the tables get the rest.
        setDividerLocation(getKostenstelleSearchPanel().getMinimumSize().height);

        // Menu items must exist before the popup handler builds its menu or a table click toggles
        // them.
        this.initializeMenuItems();
    }

    private void initializeMenuItems() {
        this.menuItemOpen = new GuiMenuItem(73507);
        this.menuItemEdit = new GuiMenuItem(56333);
        this.menuItemNew = new GuiMenuItem(72754);
        this.menuItemWagetypes = new GuiMenuItem(82343);
        // The history item is a Swing checkbox item, so each click flips its selected state, which
        // actionPerformed reads to choose between showHist and hideHist.
        this.menuItemShowHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
    }

    private GuiSplitPane getTablePanel() {
        if (tablePanel == null) {
            tablePanel = new GuiSplitPane();
            tablePanel.setName("tablePanel");
            tablePanel.setDividerVisible(false);
            this.getKostenstelleHistTablePanel().setVisible(false);
            tablePanel.setTopBottom(getKostenstelleTablePanel(), getKostenstelleHistTablePanel());
            // Location 1d gives the whole height to the main table; with the history panel hidden
            // and the divider invisible, only the main table shows, the same state hideHist
            // restores.
            tablePanel.setDividerLocation(1d);
        }
        return tablePanel;
    }

    public KostenstelleSearchPanel getKostenstelleSearchPanel() {
        if (kostenstelleSearchPanel == null) {
            kostenstelleSearchPanel = new KostenstelleSearchPanel(this.mainDialog);
            kostenstelleSearchPanel.setName("kostenstelleSearchPanel");
        }
        return kostenstelleSearchPanel;
    }

    public KostenstelleTablePanel getKostenstelleTablePanel() {
        if (kostenstelleTablePanel == null) {
            kostenstelleTablePanel = new KostenstelleTablePanel();
            kostenstelleTablePanel.setName("kostenstelleTablePanel");

            kostenstellePopupHandler = new KostenstellePopupHandler();
            // The header also gets a listener, so clicking it re-evaluates the enabled menu items
            // from the current selection.
            kostenstelleTablePanel.getKostenstelleTable().addMouseListener(new KostenstelleMouseListener());
            kostenstelleTablePanel.getKostenstelleTable().getTableHeader().addMouseListener(new KostenstelleMouseListener());
            kostenstelleTablePanel.getKostenstelleTable().setPopupHandler(kostenstellePopupHandler);

            // Each settled selection change loads the selected record's history into the history
            // table.
            kostenstelleTablePanel.getKostenstelleTable().getSelectionModel().addListSelectionListener(new KostenstelleHistListener());
        }
        return kostenstelleTablePanel;
    }

    public KostenstelleHistTablePanel getKostenstelleHistTablePanel() {
        if (kostenstelleHistTablePanel == null) {
            kostenstelleHistTablePanel = new KostenstelleHistTablePanel();
            kostenstelleHistTablePanel.setName("kostenstelleHistTablePanel");
        }
        return kostenstelleHistTablePanel;
    }

    /**
     * enables/disables the MenuItems
     * @param enable
     */
    private void disableEnableMenuItems(boolean enable) {
        // menuItemNew is not in this group, so it keeps whatever enabled state it was last given.
        menuItemOpen.setEnabled(enable);
        menuItemEdit.setEnabled(enable);
        menuItemShowHist.setEnabled(enable);
        menuItemWagetypes.setEnabled(enable);
    }

    /**
     * Builds a new list of seven labelled inputs in fixed order and opens the multi-edit dialog
     * with this panel as owner, so its save action comes back through doAction. The input fields
     * come from lazy getters, so they still hold values typed in an earlier dialog.
     */
    public void showMultipleEditKstDialog() {
        List<GuiLabelComponent> compList = new ArrayList<GuiLabelComponent>();
        kstAbrBer = new GuiLabelComponent(74322, getTxtabReBer());
        kstKStelle = new GuiLabelComponent(74323, getTxtKStelle());
        kstFixCalc = new GuiLabelComponent(74324, getNdfFixCalc());
        kstVarCalc = new GuiLabelComponent(74325, getNdfVarVCalc());
        kstProductiv = new GuiLabelComponent(74326, getChbKstProductiv());
        kstActive = new GuiLabelComponent(56986, getChbAktiv());
        // The type combo is wrapped without a resource id, unlike the other six inputs.
        mesKostenstelleTypComboBox = new GuiLabelComponent(getMesKostenstelleTypComboBox());

        compList.add(kstAbrBer);
        compList.add(kstKStelle);
        compList.add(kstFixCalc);
        compList.add(kstVarCalc);
        compList.add(kstProductiv);
        compList.add(kstActive);
        compList.add(mesKostenstelleTypComboBox);

        med = new MesMultiEditDialog(compList, this);
        med.setVisible(true);
    }

    public void updateMultipleKst(List<GuiLabelComponent> compList) {
        // Records are collected in ascending selected-row order, one per selected row.
        int[] selectedRows = this.getKostenstelleTablePanel().getKostenstelleTable().getSelectedRowsSorted();
        List<BdeKstDO> aBdeKstDOList = new ArrayList<BdeKstDO>();
        for (int j = 0; j < selectedRows.length; j++) {
            aBdeKstDOList.add(this.getKostenstelleTablePanel().getKostenstelleTableModel().getRecord(selectedRows[j]));
        }
        // For a null or empty list nothing is changed, the dialog stays open and nothing is saved
        // or reloaded.
        if (compList != null && compList.size() > 0) {
            // Outer loop over edited components, inner over records: with 3 selected rows and 2
            // edited inputs, 6 setter calls run and every record gets the same two values. Each
            // continue skips the remaining checks for that record once a match is found.
            for (GuiLabelComponent comp : compList) {
                for (BdeKstDO kstDO : aBdeKstDOList) {
                    try {
                        if (this.kstAbrBer == comp) {
                            kstDO.setAbrber(getTxtabReBer().getText());
                            continue;
                        }
                        if (this.kstKStelle == comp) {
                            kstDO.setKstelle(getTxtKStelle().getText());
                            continue;
                        }
                        if (this.kstFixCalc == comp) {
                            kstDO.setFixCalc(getNdfFixCalc().getNumber());
                            continue;
                        }
                        if (this.kstVarCalc == comp) {
                            kstDO.setVarCalc(getNdfVarVCalc().getNumber());
                            continue;
                        }
                        if (this.kstProductiv == comp) {
                            // The checkbox's selected state is copied directly to the productive
                            // flag.
                            if (getChbKstProductiv().isSelected()) {
                                kstDO.setKstProduktiv(true);
                            } else {
                                kstDO.setKstProduktiv(false);
                            }
                            continue;
                        }
                        if (this.kstActive == comp) {
                            if (getChbAktiv().isSelected()) {
                                kstDO.setAktiv(true);
                            } else {
                                kstDO.setAktiv(false);
                            }
                            continue;
                        }
                        if (this.mesKostenstelleTypComboBox == comp) {
                            // The cast holds because the combo model only holds KSTTYP values
                            // built by getKstTypModel.
                            kstDO.setKstTyp((KSTTYP) getMesKostenstelleTypComboBox().getSelectedValue());
                            continue;
                        }
                        
                    } catch (Throwable th) {
                        // Any failure goes to the exception handler and ends the method at once:
                        // the dialog stays open, nothing is saved or reloaded, and values already
                        // set on earlier records remain on those objects.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
                        return;
                    }

                }
            }
            // Reached only after all components were applied: the dialog closes, the owning panel
            // saves the changed records, then the data is reloaded.
            med.dispose();
            mainDialog.updateMultipleKst(aBdeKstDOList);
            mainDialog.reloadData();
        }
    }

    @Override
    public void doAction(GuiAction action) {
        // Only the multi-edit save action is handled here; every action, this one included, is
        // still passed on to the superclass.
        if (action.getActionId().equals(MesMultiEditDialog.GUI_MUTLI_SAVE_ACTION_ID)) {
            updateMultipleKst(med.getEditedComponents());
        }

        super.doAction(action);
    }

    public GuiCheckBox getChbAktiv() {
        if (chbAktiv == null) {
            chbAktiv = new GuiCheckBox(0);
            chbAktiv.setName("chbAktiv");
        }
        return chbAktiv;
    }

    public GuiCheckBox getChbKstProductiv() {
        if (chbKstProductiv == null) {
            chbKstProductiv = new GuiCheckBox(0);
            chbKstProductiv.setName("chbKstProductiv");
        }
        return chbKstProductiv;
    }

    public GuiNumberDoubleField getNdfFixCalc() {
        if (ndfFixCalc == null) {
            ndfFixCalc = new GuiNumberDoubleField();
            ndfFixCalc.setName("ndfFixCalc");
            ndfFixCalc.setPrecision(10, 3);
        }
        return ndfFixCalc;
    }

    public GuiNumberDoubleField getNdfVarVCalc() {
        if (ndfVarVCalc == null) {
            ndfVarVCalc = new GuiNumberDoubleField();
            ndfVarVCalc.setName("ndfVarVCalc");
            ndfVarVCalc.setPrecision(10, 3);
        }
        return ndfVarVCalc;
    }

    public GuiTextField getTxtabReBer() {
        if (txtabReBer == null) {
            txtabReBer = new GuiTextField();
            txtabReBer.setName("txtabReBer");
            // Mandatory field limited to 5 characters; the cost-centre field below allows 10.
            txtabReBer.setMandatory(true);
            txtabReBer.setMaxLength(5);
        }
        return txtabReBer;
    }

    public GuiTextField getTxtKStelle() {
        if (txtKStelle == null) {
            txtKStelle = new GuiTextField();
            txtKStelle.setName("txtKStelle");
            txtKStelle.setMandatory(true);
            txtKStelle.setMaxLength(10);
        }
        return txtKStelle;
    }

    /**
     * handles the popupmenu on the costunits table
     */
    class KostenstellePopupHandler implements EWPopupHandler {
        public JPopupMenu getPopupMenu() {

            // The menu is built once on first request, so listener registration and the permission
            // check happen only then; listeners are not added twice, and a later permission change
            // does not alter the menu.
            if (kostenstellePopupMenu == null) {
                kostenstellePopupMenu = new GuiPopupMenu();

                menuItemOpen.addActionListener(this);
                menuItemOpen.setActionCommand("open");

                menuItemEdit.addActionListener(this);
                menuItemEdit.setActionCommand("edit");

                menuItemNew.addActionListener(this);
                menuItemNew.setActionCommand("new");

                menuItemShowHist.addActionListener(this);
                menuItemShowHist.setActionCommand("showHist");

                menuItemWagetypes.addActionListener(this);
                menuItemWagetypes.setActionCommand("showWagetypes");

                // Without edit permission the menu lacks New and Edit; Open, the history toggle
                // and wage types are present in every case.
                if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)) {
                    kostenstellePopupMenu.add(menuItemNew);
                    kostenstellePopupMenu.add(menuItemEdit);
                }
                kostenstellePopupMenu.add(menuItemOpen);

                kostenstellePopupMenu.addSeparator();
                kostenstellePopupMenu.add(menuItemShowHist);
                kostenstellePopupMenu.add(menuItemWagetypes);
            }
            return kostenstellePopupMenu;
        }

        public void actionPerformed(ActionEvent e) {

            // Each item sets a distinct command, so at most one of these branches acts per event.
            if (e.getActionCommand().equals("showHist")) {
                if (menuItemShowHist.isSelected()) {
                    showHist();
                } else {
                    hideHist();
                }
            }
            if (e.getActionCommand().equals("open")) {
                BdeKstDO kstDO = mainDialog.getSelectedKostenstelle();
                CreateEditKostenstelleDialog pep = new CreateEditKostenstelleDialog(kstDO, CreateEditKostenstelleDialog.ViewMode.MODE_VIEW);
                pep.setVisible(true);
            }
            if (e.getActionCommand().equals("edit")) {
                // Several selected rows lead to the multi-edit dialog, whose save returns through
                // doAction; otherwise the single selected record opens in edit mode and data is
                // reloaded once setVisible returns.
                if (getKostenstelleTablePanel().getKostenstelleTable().getSelectedRowCount() > 1) {
                    showMultipleEditKstDialog();
                } else {
                    BdeKstDO kstDO = mainDialog.getSelectedKostenstelle();
                    CreateEditKostenstelleDialog pep = new CreateEditKostenstelleDialog(kstDO, CreateEditKostenstelleDialog.ViewMode.MODE_EDIT);
                    pep.setVisible(true);
                    mainDialog.reloadData();
                }
            }
            if (e.getActionCommand().equals("new")) {
                // The currently selected record is passed to the dialog in new mode as well.
                BdeKstDO kstDO = mainDialog.getSelectedKostenstelle();
                CreateEditKostenstelleDialog pep = new CreateEditKostenstelleDialog(kstDO,
                        CreateEditKostenstelleDialog.ViewMode.MODE_NEW);
                pep.setVisible(true);
                mainDialog.reloadData();
            }
            if (e.getActionCommand().equals("showWagetypes")) {
                BdeKstDO kstDO = mainDialog.getSelectedKostenstelle();
                // Without a selected record nothing happens.
                if (kstDO != null) {
                    List<BdeLohnartDO> wagetypeList = mainDialog.getWagetypesForCostCenter(kstDO.getKstId());
                    // A null list shows a warning, while an empty list still opens the dialog. The
                    // title joins number and description, e.g. number 100 and description Assembly
                    // give "100 - Assembly".
                    if (wagetypeList != null) {
                        AssignedWagetypesDialog awd = new AssignedWagetypesDialog(kstDO.getKstNr() + " - "
                                + kstDO.getKstBez(true), wagetypeList);
                        awd.setVisible(true);
                    } else {
                        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(),
                                82343,
                                new ResourceString(82346));
                    }
                }
            }

        }
    }

    /**
     * method to show the historicized table
     */
    private void showHist() {
        // The panel is made visible before the divider moves to 0.7, giving 70 percent of the
        // table area to the main table; hideHist runs the steps in reverse. Both use the
        // tablePanel field directly, which getTablePanel sets during initialize.
        LogHandler.debug("KostenstellePanel.showHist()");
        getKostenstelleHistTablePanel().setVisible(true);
        tablePanel.setDividerVisible(true);
        tablePanel.setDividerLocation(0.7d);
    }

    /**
     * method to hide the historicized table
     */
    private void hideHist() {
        LogHandler.debug("KostenstellePanel.hideHist()");
        tablePanel.setDividerLocation(1d);
        tablePanel.setDividerVisible(false);
        getKostenstelleHistTablePanel().setVisible(false);
    }

    /**
     * Interner MouseListener für die Kostenstellen-Tabelle.
     */
    class KostenstelleMouseListener extends MouseAdapter {

        /**
         * Press and release do nothing, so only completed clicks update the menu state.
         */
        @Override
        public void mousePressed(MouseEvent e) {
        }

        @Override
        public void mouseReleased(MouseEvent e) {

        }

        @Override
        public void mouseClicked(MouseEvent e) {
            // One row enables the whole group; no row disables it; several rows disable the group
            // but enable New and Edit, where Edit then leads to multi-edit.
            if (getKostenstelleTablePanel().getKostenstelleTable().getSelectedRowCount() == 1) {
                disableEnableMenuItems(true);
            } else if (getKostenstelleTablePanel().getKostenstelleTable().getSelectedRowCount() == 0) {
                disableEnableMenuItems(false);
            } else if (getKostenstelleTablePanel().getKostenstelleTable().getSelectedRowCount() > 1) {
                disableEnableMenuItems(false);
                menuItemNew.setEnabled(true);
                menuItemEdit.setEnabled(true);
            } else {
                disableEnableMenuItems(false);
            }

        }
    }

    /**
     * Listener für die Anzeige der Historie der Kostenstelle
     */
    public class KostenstelleHistListener implements ListSelectionListener {

        public void valueChanged(final ListSelectionEvent e) {
            // Intermediate events during a drag are skipped, so history is loaded once per settled
            // selection.
            if (e.getValueIsAdjusting()) {
                return;
            }
            BdeKstDO kstDO = mainDialog.getSelectedKostenstelle();
            // Without a selected record the history table keeps its current content.
            if (kstDO != null) {
                List<BdeKstValidityDO> kstHistDOList = mainDialog.getKstHistData(kstDO.getKstId());
                mainDialog.setKostenstelleHistTableData(kstHistDOList);
            }

        }

    }
    
    /**
     * Mandatory combo whose model is built once, on first access.
     */
    private GuiComboBox getMesKostenstelleTypComboBox() {
        if (kostenstelleTypComboBox == null) {
            kostenstelleTypComboBox = new GuiComboBox();
            kostenstelleTypComboBox.setMandatory(true);
            kostenstelleTypComboBox.setName("kostenstelleTypComboBox");
            kostenstelleTypComboBox.setModel(getKstTypModel());
        }
        return kostenstelleTypComboBox;
    }

    /**
     * Erzeugt das Kostenstellentyp Model.
     * 
     * @return Das MultiValueModel.
     */
    private MultiValueModel<Value2StringPair<KSTTYP>> getKstTypModel() {

        MultiValueModel<Value2StringPair<KSTTYP>> model = new MultiValueModel<Value2StringPair<KSTTYP>>();

        // Adds every KSTTYP except UNDEF in declaration order, labelled by its toString, so UNDEF
        // cannot be chosen in multi-edit.
        for (KSTTYP kstTyp : KSTTYP.values()) {
            if (!kstTyp.equals(KSTTYP.UNDEF)) {
                model.addValue(new Value2StringPair<KSTTYP>(kstTyp, kstTyp.toString()));
            }
        }

        return model;
    }

}

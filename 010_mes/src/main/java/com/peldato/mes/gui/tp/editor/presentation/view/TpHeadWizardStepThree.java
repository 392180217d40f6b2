/*
 * Lets the user map items of an existing test plan version onto the positions of the workplan
 * chosen in step one. On entering the step, the right table is filled with the new workplan's
 * positions and the left table with the version's items, each paired with its position in the
 * head's current workplan. Rows whose position ids match are then linked automatically. The two
 * buttons assign or clear items on selected right-hand rows, and any such change clears the
 * dependencies-and-formulas copy flag that the status label shows. Whether the wizard may finish
 * is set from outside through setFinishable.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.dialog.GuiWizardStep;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.mes.gui.tp.editor.presentation.model.TestplanCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TpHeadWizardStepThree extends GuiWizardStep implements ListSelectionListener {
    private static final long serialVersionUID = -4728665657611522667L;

    /**
     * Read only to fetch the workplan selected in step one, both when loading the new rows and
     * when deciding the copy flag.
     */
    private final TpHeadWizard tpHeadWizard;

    private GuiButton btnAdd;
    private GuiButton btnRemove;
    private final GuiActionId addAction = new GuiActionId(0);
    private final GuiActionId removeAction = new GuiActionId(0);
    private GuiGridBagPanel btnPanel;

    private final GloTpHeadVersionDO gloTpHeadVersionDO;
    private final GloTpHeadDO gloTpHeadDO;

    private GuiGridBagPanel mainPanel;
    private MesTable oldPVOTable;
    private MesTable newPVOTable;
    /**
     * Returned by isValidStep and changed only through setFinishable.
     */
    private boolean finishable;
    /**
     * True only when the automatic match finds the old and the new workplan id equal; an add with
     * an item or a remove with a selection sets it back to false.
     */
    private boolean copyWithDependenciesAndFormulas;

    private GuiGridBagPanel copyStatusPanel;
    private GuiLabel copyStatusLabel;

    /**
     * Builds the whole layout at once, but the tables stay empty until stepEnter loads them.
     */
    public TpHeadWizardStepThree(final TpHeadWizard aTpHeadWizard, final GloTpHeadDO aGloTpHeadDO, final GloTpHeadVersionDO aGloTpHeadVersionDO) {
        super(new GuiBorderLayout());
        gloTpHeadVersionDO = aGloTpHeadVersionDO;
        gloTpHeadDO = aGloTpHeadDO;
        tpHeadWizard = aTpHeadWizard;
        init();
    }

    private void init() {
        // Three columns: a header row, then old table, buttons and new table, then the status
        // panel spanning all three.
        mainPanel = new GuiGridBagPanel(3);
        mainPanel.add(new GuiLabel(74379));
        // The empty label fills the header cell above the button column.
        mainPanel.add(new GuiLabel(0));
        mainPanel.add(new GuiLabel(74380));

        mainPanel.add(getOldPVOTable(), mainPanel.weight(1, 1));
        mainPanel.add(getBtnPanel());
        mainPanel.add(getNewPVOTable(), mainPanel.weight(1, 1));

        // shows whether dependencies and formulas are copied
        mainPanel.add(getCopyStatusPanel(), mainPanel.weight(1, 1).span(3, 1));

        add(mainPanel);
    }

    public boolean isValidStep() {
        return finishable;
    }

    public void setFinishable(final boolean f) {
        this.finishable = f;
        // Calling validateStep makes the wizard read isValidStep again, so the new value takes
        // effect at once.
        validateStep();
    }

    /**
     * returns the table of the old PVOs
     */
    public MesTable getOldPVOTable() {
        if (oldPVOTable == null) {
            oldPVOTable = new MesTable(new DataHolderTableModel(false)); // no color display for the old PVO table
            // Single selection because addAction copies one old item onto all selected new rows.
            oldPVOTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            oldPVOTable.getSelectionModel().addListSelectionListener(this);
        }
        return oldPVOTable;
    }

    /**
     * Builds one row per item of the head version and pairs it with the old workplan position
     * whose id equals the item's WdupPosId; an item with no such position keeps a null position.
     */
    private List<DataHolder> loadListOldPVOsModel() {
        final List<DataHolder> model = new ArrayList<DataHolder>();

        final List<GloTpHeadVersionItemDO> itemsList = TestplanEditorController.getInstance().getTpHeadVersionItems(gloTpHeadDO, gloTpHeadVersionDO);
        final BdeWdupRefDO workplan = TestplanEditorController.getInstance().getWorkplan(gloTpHeadDO.getWdupId());
        final Map<Long, BdeWdupPosDO> wdupMap;
        if ((workplan != null) && (workplan.getWdupPosList() != null)) {
            // Collectors.toMap throws IllegalStateException if two positions share an id.
            wdupMap = workplan.getWdupPosList().stream().collect(Collectors.toMap(BdeWdupPosDO::getId, Function.identity()));
        }
        else {
            // Without a workplan or a position list the map stays empty, so every old row gets a
            // null position.
            wdupMap = new HashMap<Long, BdeWdupPosDO>();
        }
        for (final GloTpHeadVersionItemDO itemDO : itemsList) {
            final DataHolder d = new DataHolder();
            d.setGloTpHeadVersionItemDO(itemDO);
            d.setWdupPos(wdupMap.get(itemDO.getWdupPosId()));
            model.add(d);
        }
        return model;
    }

    /**
     * returns the table of the new PVOs
     */
    public MesTable getNewPVOTable() {
        if (newPVOTable == null) {
            newPVOTable = new MesTable(new DataHolderTableModel(true)); // color display for the new PVO table
            // No selection mode is set here, and add and remove act on every selected value of
            // this table.
            newPVOTable.getSelectionModel().addListSelectionListener(this);
        }
        return newPVOTable;
    }

    protected void stepEnter() {
        // Both tables must be filled before doAutomaticMatchByWdupPosId, which reads both value
        // lists; each entry builds fresh rows, so earlier manual assignments are dropped.
        getNewPVOTable().getModel().setValues(loadListNewPVOsModel());
        getNewPVOTable().doOptimaleSpaltenBreite(1000);

        getOldPVOTable().getModel().setValues(loadListOldPVOsModel());
        getOldPVOTable().doOptimaleSpaltenBreite(1000);

        // automatic match by WdupPosId
        doAutomaticMatchByWdupPosId();
    }

    /**
     * Gives one row per position of the workplan chosen in step one, each with no item yet; a
     * missing workplan or position list yields an empty table.
     */
    private List<DataHolder> loadListNewPVOsModel() {
        final List<DataHolder> model = new ArrayList<DataHolder>();
        final WdupRef wdupRef = tpHeadWizard.getHeadWizardStepOne().getSelectedWdupRef();
        final BdeWdupRefDO workplan = TestplanEditorController.getInstance().getWorkplan(wdupRef.getWdupId());
        if ((workplan != null) && (workplan.getWdupPosList() != null)) {
            for (final BdeWdupPosDO wdupPos : workplan.getWdupPosList()) {
                final DataHolder d = new DataHolder();
                d.setWdupPos(wdupPos);
                model.add(d);
            }
        }
        return model;
    }

    private GuiGridBagPanel getBtnPanel() {
        if (btnPanel == null) {
            // A one-column grid stacks the add button above the remove button.
            btnPanel = new GuiGridBagPanel(1);
            btnPanel.add(getBtnAdd());
            btnPanel.add(getBtnRemove());
        }
        return btnPanel;
    }

    private GuiButton getBtnAdd() {
        if (btnAdd == null) {
            btnAdd = new GuiButton(addAction);
            btnAdd.addGuiActionListener(this);
            // Stays disabled until valueChanged sees a selection.
            btnAdd.setEnabled(false);
            btnAdd.setText("<->");
            btnAdd.setToolTipText(72285);
        }
        return btnAdd;
    }

    private GuiButton getBtnRemove() {
        if (btnRemove == null) {
            btnRemove = new GuiButton(removeAction);
            btnRemove.addGuiActionListener(this);
            btnRemove.setEnabled(false);
            btnRemove.setText("<<");
            btnRemove.setToolTipText(81394);
        }
        return btnRemove;
    }

    @Override
    public void doAction(final GuiAction action) {
        if (action.getActionId().equals(addAction)) {
            addAction();
        }
        else if (action.getActionId().equals(removeAction)) {
            removeAction();
        }
    }

    /**
     * Clears the item on every selected new row; the copy flag and label change only when at least
     * one row is selected, but both tables are refreshed either way.
     */
    private void removeAction() {
        final Object[] selected = getNewPVOTable().getSelectedValues();
        if ((selected != null) && (selected.length > 0)) {
            copyWithDependenciesAndFormulas = false;
            LogHandler.debug("TpHeadWizardStepThree.removeAction: CopyPattern has changed! Setting copyWithDependenciesAndFormulas to " + copyWithDependenciesAndFormulas);

            setCopyStatusLabelText();

            for (int i = 0; i < selected.length; i++) {
                final DataHolder d = (DataHolder) selected[i];
                d.setGloTpHeadVersionItemDO(null);
            }
        }
        // Refreshing redraws the item column and the gray marking of the changed rows.
        getNewPVOTable().getModel().fireValuesChanged();
        getOldPVOTable().getModel().fireValuesChanged();
    }

    /**
     * Sets the selected old row's item object on every selected new row, replacing earlier
     * assignments, so one item can serve several new rows. For example, old item A with new rows 2
     * and 5 selected leaves both rows pointing at A.
     */
    private void addAction() {
        final DataHolder dOld = (DataHolder) getOldPVOTable().getSelectedValue();
        // Rows from loadListOldPVOsModel always carry an item, so in practice this only needs an
        // old row to be selected.
        if ((dOld != null) && (dOld.getGloTpHeadVersionItemDO() != null)) // do nothing, if no OldPvo selected
        {
            copyWithDependenciesAndFormulas = false;
            LogHandler.debug("TpHeadWizardStepThree.addAction: CopyPattern has changed! Setting copyWithDependenciesAndFormulas to " + copyWithDependenciesAndFormulas);

            setCopyStatusLabelText();

            final Object[] selected = getNewPVOTable().getSelectedValues();
            if ((selected != null) && (selected.length > 0)) {
                for (int i = 0; i < selected.length; i++) {
                    final DataHolder dNew = (DataHolder) selected[i];
                    dNew.setGloTpHeadVersionItemDO(dOld.getGloTpHeadVersionItemDO());
                }
            }
        }
        getNewPVOTable().getModel().fireValuesChanged();
        getOldPVOTable().getModel().fireValuesChanged();
    }

    @Override
    public void valueChanged(final ListSelectionEvent e) {
        // Add is enabled when an old row and at least one new row are selected; it is switched
        // off only when both tables have no selection.
        if ((getOldPVOTable().getSelectedValue() != null) && (getNewPVOTable().getSelectedValues().length > 0)) {
            getBtnAdd().setEnabled(true);
        }
        if ((getNewPVOTable().getSelectedValues() != null) && (getNewPVOTable().getSelectedValues().length > 0)) {
            getBtnRemove().setEnabled(true);
        }
        // Remove, once enabled, is turned off only here too, so a button can stay enabled from an
        // earlier selection event.
        if ((getOldPVOTable().getSelectedValue() == null) && (getNewPVOTable().getSelectedValue() == null)) {
            getBtnAdd().setEnabled(false);
            getBtnRemove().setEnabled(false);
        }
    }

    private void doAutomaticMatchByWdupPosId() {
        // Compares every old row with every new row by position id. For example, old ids 10 and 11
        // against new ids 10 and 12 link new row 10 to the old item and leave row 12 empty.
        for (final DataHolder dOld : (List<DataHolder>) getOldPVOTable().getModel().getValueList()) {
            for (final DataHolder dNew : (List<DataHolder>) getNewPVOTable().getModel().getValueList()) {
                // Old rows whose position was missing from the old plan are skipped. If several old
                // rows share a position, the last one wins.
                if ((dOld.getWdupPos() != null) && Objects.equals(dNew.getWdupPos().getId(), dOld.getWdupPos().getId())) {
                    dNew.setGloTpHeadVersionItemDO(dOld.getGloTpHeadVersionItemDO());
                }
            }
        }

        final Long oldWdupId = gloTpHeadDO.getWdupId();
        final Long newWdupId = tpHeadWizard.getHeadWizardStepOne().getSelectedWdupRef().getWdupId();
        // Long.equals compares the values, so two heads on workplan 42 give true while 42 and 43
        // give false.
        copyWithDependenciesAndFormulas = oldWdupId.equals(newWdupId);

        LogHandler.debug("TpHeadWizardStepThree.doAutomaticMatchByWdupPosId: oldWdupId = " + oldWdupId + ", newWdupId = " + newWdupId + ". Setting copyWithDependenciesAndFormulas to "
                + copyWithDependenciesAndFormulas);

        // Runs after the matching, so the label always shows the flag decided here.
        setCopyStatusLabelText();
    }

    /**
     * Gives the result of the last automatic match unless a later add or remove cleared it.
     */
    public boolean isCopyWithDependenciesAndFormulas() {
        return copyWithDependenciesAndFormulas;
    }

    private Component getCopyStatusPanel() {
        if (copyStatusPanel == null) {
            copyStatusPanel = new GuiGridBagPanel(1);
            copyStatusPanel.add(getCopyStatusLabel());
        }
        return copyStatusPanel;
    }

    private GuiLabel getCopyStatusLabel() {
        if (copyStatusLabel == null) {
            // Starts with the text that setCopyStatusLabelText uses for a true flag, until that
            // method first runs.
            copyStatusLabel = new GuiLabel(84769);
        }
        return copyStatusLabel;
    }

    /**
     * Picks one of two resource texts by the flag; it is called after each change of the flag.
     */
    private void setCopyStatusLabelText() {
        if (copyWithDependenciesAndFormulas) {
            getCopyStatusLabel().setText(84769);
        }
        else {
            getCopyStatusLabel().setText(84770);
        }
    }

    /**
     * Serves both tables; only the new table's model colors, and only rows that already have an
     * item are drawn light gray.
     */
    private class DataHolderTableModel extends MesDefaultTableModel<DataHolder> {
        private static final long serialVersionUID = 1L;
        private final boolean useColorValue;

        public DataHolderTableModel(final boolean aUseColorValue) {
            super(DataHolderTableModel.class.getSimpleName());
            this.useColorValue = aUseColorValue;
        }

        @Override
        public void initColumns() {
            super.initColumns();
            // The counter is both the column name and its model index, giving columns 0 to 4.
            int i = 0;
            // @formatter:off
            addColumn("" + i, new ResourceString(81629), i++, 30);
            addColumn("" + i, new ResourceString(82513), i++, 30);
            addColumn("" + i, new ResourceString(82514), i++, 30);
            addColumn("" + i, new ResourceString(56898), i++, 50);
            addColumn("" + i, new ResourceString(82515), i++, 50);
            // @formatter:on
        }

        @Override
        public Object getValueAt(final DataHolder holder, final int col) {

            // Color applies only when this model colors and the row has an item, so old rows and
            // unassigned new rows stay plain.
            boolean useColor = false;
            if ((holder.getGloTpHeadVersionItemDO() != null) && this.useColorValue) {
                useColor = true;
            }
            // An old row whose position is missing from the old plan shows empty position cells.
            if ((holder.getWdupPos() == null) && (col < 4)) {
                return "";
            }

            // Columns 0 to 3 show position fields; column 4 shows the assigned item as a
            // TestplanCellMarker.
            switch (col) {
                case 0:
                    if (useColor) {
                        return new ColorValue(holder.getWdupPos().getAsNr(), Color.LIGHT_GRAY);
                    }
                    else {
                        return holder.getWdupPos().getAsNr();
                    }
                case 1:
                    if (useColor) {
                        return new ColorValue(holder.getWdupPos().getAgNr(), Color.LIGHT_GRAY);
                    }
                    else {
                        return holder.getWdupPos().getAgNr();
                    }
                case 2:
                    if (useColor) {
                        return new ColorValue(holder.getWdupPos().getAvo(), Color.LIGHT_GRAY);
                    }
                    else {
                        return holder.getWdupPos().getAvo();
                    }
                case 3:
                    if (useColor) {
                        return new ColorValue(holder.getWdupPos().getAgBeschr(), Color.LIGHT_GRAY);
                    }
                    else {
                        return holder.getWdupPos().getAgBeschr();
                    }
                case 4:
                    // Column 4 is still filled when the position is missing, since the check above
                    // covers only columns below 4.
                    if (holder.getGloTpHeadVersionItemDO() != null) {
                        if (useColor) {
                            return new ColorValue(new TestplanCellMarker(MesContext.instance().getFrame(), holder.getGloTpHeadVersionItemDO()), Color.LIGHT_GRAY);
                        }
                        else {
                            return new TestplanCellMarker(MesContext.instance().getFrame(), holder.getGloTpHeadVersionItemDO());
                        }
                    }
                    else {
                        return "";
                    }
                default:
                    // Only columns above 4 reach here, and they get a bare Object.
                    return new Object();
            }
        }
    }

    /*
     * Helper class to handle testplanAssociation
     */
    protected class DataHolder {
        private BdeWdupPosDO wdupPos;
        private GloTpHeadVersionItemDO gloTpHeadVersionItemDO;

        public GloTpHeadVersionItemDO getGloTpHeadVersionItemDO() {
            return gloTpHeadVersionItemDO;
        }

        public void setGloTpHeadVersionItemDO(final GloTpHeadVersionItemDO gloTpHeadVersionItemDO) {
            this.gloTpHeadVersionItemDO = gloTpHeadVersionItemDO;
        }

        public BdeWdupPosDO getWdupPos() {
            return wdupPos;
        }

        public void setWdupPos(final BdeWdupPosDO wdupPos) {
            this.wdupPos = wdupPos;
        }

        @Override
        public String toString() {
            final StringBuilder s = new StringBuilder();
            if (wdupPos != null) {
                s.append("AsNr:");
                s.append(wdupPos.getAsNr());
                s.append("/Avo:");
                s.append(wdupPos.getAvo());
                if (wdupPos.getAgNr().intValue() > 1) {
                    s.append("/AgNr:");
                    s.append(wdupPos.getAgNr());
                }
                if (wdupPos.getAgBeschr() != null) {
                    s.append(" - ");
                    s.append(wdupPos.getAgBeschr());
                }
                if (gloTpHeadVersionItemDO != null) {
                    s.append(" - PVO: ");
                    s.append(gloTpHeadVersionItemDO.getPvoName());
                    if (gloTpHeadVersionItemDO.getKapId() != null) {
                        s.append(" /Station: ");
                        s.append(gloTpHeadVersionItemDO.getKapNr());
                    }
                }
            }
            else {
                s.append(super.toString());
            }

            return s.toString();
        }
    }

    public static void main(final String[] args) {
        // The constructor only stores the null arguments and builds the layout; they are first
        // read in stepEnter and the button actions.
        JOptionPane.showMessageDialog(null, new TpHeadWizardStepThree(null, null, null));
    }
}

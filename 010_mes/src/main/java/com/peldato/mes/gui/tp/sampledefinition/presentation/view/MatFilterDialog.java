/*
 * Shows and edits a list of start-event mat filter entries in a modal dialog, split into two
 * lists: one for entries tied to a single part and one for entries tied to a part group. The
 * constructor stores the given list first, and then both panels build their list models from it.
 * Add and remove actions in doAction change that same list and the matching list model together.
 * Edits apply to the list as they happen, not when OK is pressed. getMatFilter hands the resulting
 * list back to the caller. In VIEW mode every add and remove control is disabled and only a close
 * button is offered.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloStartEventMatFilterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.dialog.MesSelectPartGroupDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;

/**
 * Dialog to enter, change and view a Mat Filter
 */
public class MatFilterDialog extends GuiDialog {

    /**
     * Part-side widgets. The add and remove actions are shared by the popup menu items and the
     * buttons, so doAction handles both the same way.
     */
    private GuiGridBagPanel partPanel;
    private GuiList partList;
    private GuiMenuItem menuItemAddPart;
    private GuiAction actAddPart = new GuiAction(new GuiActionId(58682), this);
    private GuiMenuItem menuItemRemovePart;
    private GuiAction actRemovePart = new GuiAction(new GuiActionId(81394), this);
    private GuiButton btnAddPart;
    private GuiButton btnRemovePart;

    /**
     * Part-group widgets, built to mirror the part side.
     */
    private GuiGridBagPanel partGroupPanel;
    private GuiList partGroupList;
    private GuiMenuItem menuItemAddPartGroup;
    private GuiAction actAddPartGroup = new GuiAction(new GuiActionId(58682), this);
    private GuiMenuItem menuItemRemovePartGroup;
    private GuiAction actRemovePartGroup = new GuiAction(new GuiActionId(81394), this);
    private GuiButton btnAddPartGroup;
    private GuiButton btnRemovePartGroup;

    private ViewMode viewMode;

    /**
     * Holds the entries shown in both lists. It may be null when the caller passes null, in which
     * case it is created on the first add.
     */
    List<GloStartEventMatFilterDO> startEventMatFilter;

    /**
     * Program entry point
     *
     * @param args Not used
     */
    public static void main(String[] args) {
        // With a null owner and a null list in VIEW mode, the dialog opens with two empty lists
        // and all add and remove controls disabled.
        MatFilterDialog dlg = new MatFilterDialog(null, ViewMode.VIEW, null);

        dlg.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dlg.setVisible(true);
    }

    /**
     * Creates a new MatFilterDialog which is owned by aComponent
     * 
     * @param aComponent Owner of this dialog
     * @param aViewMode the view mode (new, edit or view)
     * @param aStartEventMatFilter the mat filter which value exist
     */
    public MatFilterDialog(Component aComponent, ViewMode aViewMode, List<GloStartEventMatFilterDO> aStartEventMatFilter) {
        super(aComponent);

        setTitleTitle(84541);
        setTitleText(84541);
        setModal(true);

        setSize(new Dimension(400, 500));
        setResizable(false);

        viewMode = aViewMode;
        // aViewMode must be non-null, because equals is called on it here and again in both panel
        // init methods.
        if (viewMode.equals(ViewMode.VIEW)) {
            addButton(GuiButton.CLOSE_ACTION_ID);
        } else {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        }

        // This must be assigned before initPartPanel and initPartGroupPanel, because their model
        // builders read this field.
        startEventMatFilter = aStartEventMatFilter;

        initPartPanel();
        initPartGroupPanel();

        // Both panels are added with the same weights, so part and part-group lists take equal
        // shares of the space.
        GuiGridBagPanel mainPanel = new GuiGridBagPanel(1);
        mainPanel.add(partPanel, mainPanel.weight(1.0, 1.0));
        mainPanel.add(partGroupPanel, mainPanel.weight(1.0, 1.0));

        add(mainPanel);
    }

    /**
     * Init the part Panel.
     */
    private void initPartPanel() {
        btnAddPart = new GuiButton(actAddPart);
        btnRemovePart = new GuiButton(actRemovePart);

        partPanel = new GuiGridBagPanel(1);

        partList = new GuiList();
        partList.setMinimumSize(new Dimension(10, 150));
        // The model is built once from startEventMatFilter. Later changes go through
        // partList.getModel() in doAction.
        partList.setModel(getPartModel());
        // Single selection, so remove acts on at most one entry.
        partList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        GuiPopupMenu popUp = partList.getPopupMenu();

        menuItemAddPart = new GuiMenuItem(actAddPart);
        menuItemRemovePart = new GuiMenuItem(actRemovePart);

        popUp.addSeparator();
        popUp.add(menuItemAddPart);
        popUp.add(menuItemRemovePart);

        GuiGridBagPanel p = new GuiGridBagPanel(1);
        p.add(partList, p.weight(1.0, 1.0));

        GuiGridBagPanel btnPanel = new GuiGridBagPanel(2);
        btnPanel.add(btnAddPart);
        btnPanel.add(btnRemovePart);

        partPanel.add(p, partPanel.weight(1.0, 1.0));
        partPanel.add(btnPanel);

        // The controls are disabled rather than left out, so the layout looks the same in every
        // mode.
        if (viewMode.equals(ViewMode.VIEW)) {
            menuItemAddPart.setEnabled(false);
            menuItemRemovePart.setEnabled(false);
            btnAddPart.setEnabled(false);
            btnRemovePart.setEnabled(false);
        }

        partPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(58538)));
    }

    /**
     * Init the part group Panel.
     */
    private void initPartGroupPanel() {
        btnAddPartGroup = new GuiButton(actAddPartGroup);
        btnRemovePartGroup = new GuiButton(actRemovePartGroup);

        partGroupPanel = new GuiGridBagPanel(1);

        partGroupList = new GuiList();
        partGroupList.setMinimumSize(new Dimension(10, 150));
        partGroupList.setModel(getPartGroupModel());
        partGroupList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        GuiPopupMenu popUp = partGroupList.getPopupMenu();

        menuItemAddPartGroup = new GuiMenuItem(actAddPartGroup);
        menuItemRemovePartGroup = new GuiMenuItem(actRemovePartGroup);

        popUp.addSeparator();
        popUp.add(menuItemAddPartGroup);
        popUp.add(menuItemRemovePartGroup);

        GuiGridBagPanel p = new GuiGridBagPanel(1);
        p.add(partGroupList, p.weight(1.0, 1.0));

        GuiGridBagPanel btnPanel = new GuiGridBagPanel(2);
        btnPanel.add(btnAddPartGroup);
        btnPanel.add(btnRemovePartGroup);

        partGroupPanel.add(p, partGroupPanel.weight(1.0, 1.0));
        partGroupPanel.add(btnPanel);

        if (viewMode.equals(ViewMode.VIEW)) {
            menuItemAddPartGroup.setEnabled(false);
            menuItemRemovePartGroup.setEnabled(false);
            btnAddPartGroup.setEnabled(false);
            btnRemovePartGroup.setEnabled(false);
        }

        // Same steps as initPartPanel, applied to the part-group list, its model and its titled
        // border.
        partGroupPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(82563)));
    }

    /**
     * {@inheritDoc}
     */
    public void doAction(GuiAction anAction) {
        if (anAction.equals(actAddPart)) {
            MesSelectPartDialog dlg = new MesSelectPartDialog(this, false);
            dlg.setVisible(true);
            // Nothing changes unless the selector was confirmed with OK and actually returned a
            // part. Cancelling leaves both the list and the model untouched.
            if (dlg.hasExitValue(GuiButton.OK_ACTION_ID) && dlg.getSelectedAdisDo() != null) {
                GloAdisDO dor = dlg.getSelectedAdisDo();
                GloStartEventMatFilterDO matFilter = new GloStartEventMatFilterDO();
                matFilter.setUserId(MesContext.instance().getPersId());
                matFilter.setObjectId(dor.getObjectId());
                // An artgrpId of -1 marks the entry as part-only, so getPartGroupModel's artgrpId
                // > 0 test keeps it out of the group list.
                matFilter.setArtgrpId(-1L);
                matFilter.setPart(dor);

                // Created lazily for callers that passed null. getMatFilter then returns this new
                // list instead of null.
                if (startEventMatFilter == null) {
                    startEventMatFilter = new ArrayList<GloStartEventMatFilterDO>();
                }

                startEventMatFilter.add(matFilter);

                // The label uses the same "artikel - artbez" format as getPartModel and the remove
                // branch, so all three build matching display text for one entry.
                partList.getModel().addValue(
                        new Value2StringPair(matFilter, matFilter.getPart().getArtikel() + " - " + matFilter.getPart().getArtbez(true)));
            }

        } else if (anAction.equals(actRemovePart)) {
            // With single selection this gives the one selected entry, or null when nothing is
            // selected. In that case only the refresh below runs.
            GloStartEventMatFilterDO dor = (GloStartEventMatFilterDO) partList.getSelectedValue();
            if (dor != null) {
                startEventMatFilter.remove(dor);
                partList.getModel().removeValue(
                        new Value2StringPair(dor, dor.getPart().getArtikel() + " - " + dor.getPart().getArtbez(true)));
            }
            // Fired on every remove action, including when nothing was selected and so nothing was
            // removed.
            partList.getModel().fireValuesChanged();
        } else if (anAction.equals(actAddPartGroup)) {
            MesSelectPartGroupDialog dlg = new MesSelectPartGroupDialog(this);
            dlg.setVisible(true);
            if (dlg.hasExitValue(GuiButton.OK_ACTION_ID) && dlg.getSelectedGloArtgrpDO() != null) {
                GloArtgrpDO dor = dlg.getSelectedGloArtgrpDO();
                GloStartEventMatFilterDO matFilter = new GloStartEventMatFilterDO();
                matFilter.setUserId(MesContext.instance().getPersId());
                matFilter.setArtgrpId(dor.getArtgrpId());
                // The mirror of the part case: objectId -1 keeps this entry out of getPartModel,
                // which only accepts objectId > 0.
                matFilter.setObjectId(-1L);
                matFilter.setPartGroup(dor);

                if (startEventMatFilter == null) {
                    startEventMatFilter = new ArrayList<GloStartEventMatFilterDO>();
                }

                startEventMatFilter.add(matFilter);

                partGroupList.getModel().addValue(
                        new Value2StringPair(matFilter, matFilter.getPartGroup().getArtgrp() + " - " + matFilter.getPartGroup().getBezeichnung(true)));
            }

        } else if (anAction.equals(actRemovePartGroup)) {
            // This follows the part removal path, using the part-group list and its "artgrp -
            // bezeichnung" label.
            GloStartEventMatFilterDO dor = (GloStartEventMatFilterDO) partGroupList.getSelectedValue();
            if (dor != null) {
                startEventMatFilter.remove(dor);
                partGroupList.getModel().removeValue(
                        new Value2StringPair(dor, dor.getPartGroup().getArtgrp() + " - " + dor.getPartGroup().getBezeichnung(true)));
            }
            partGroupList.getModel().fireValuesChanged();
        } else {
            super.doAction(anAction);
        }

    }

    /**
     * Builds the part list model from the entries whose objectId is positive. For example, an
     * entry with objectId 17 and artgrpId -1 appears here but not in the group list. An entry with
     * a null objectId is skipped; checking for null first keeps the > 0 test from unboxing null.
     */
    private MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>> getPartModel() {

        MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>> model = new MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>>();

        if (startEventMatFilter != null)
            for (GloStartEventMatFilterDO aDO : startEventMatFilter) {
                // An entry with both ids positive would pass this test and the one in
                // getPartGroupModel, so it would show in both lists.
                if (aDO.getObjectId() != null && aDO.getObjectId() > 0) {
                    model.addValue(new Value2StringPair(aDO, aDO.getPart().getArtikel() + " - " + aDO.getPart().getArtbez(true)));
                }
            }

        return model;
    }

    /**
     * Same filtering as getPartModel, but keyed on a positive artgrpId and labelled "artgrp -
     * bezeichnung".
     */
    private MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>> getPartGroupModel() {

        MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>> model = new MultiValueModel<Value2StringPair<GloStartEventMatFilterDO>>();
        if (startEventMatFilter != null)
            for (GloStartEventMatFilterDO aDO : startEventMatFilter) {
                if (aDO.getArtgrpId() != null && aDO.getArtgrpId() > 0) {
                    model.addValue(new Value2StringPair(aDO, aDO.getPartGroup().getArtgrp() + " - " + aDO.getPartGroup().getBezeichnung(true)));
                }
            }

        return model;
    }

    /**
     * Gets the current filled mat filter.
     * 
     * @return List<GloStartEventMatFilterDO>
     */
    public List<GloStartEventMatFilterDO> getMatFilter() {
        // Returns the same list object the dialog edited. When the caller passed a non-null list,
        // that list was changed in place. It is null only if the caller passed null and nothing
        // was added.
        return startEventMatFilter;
    }

}

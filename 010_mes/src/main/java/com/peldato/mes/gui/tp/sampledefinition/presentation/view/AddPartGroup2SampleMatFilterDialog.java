/*
 * Modal dialog that manages the part-group filters of a sample, following the same flow as the
 * part dialog but keyed by part group. The caller's list is copied, init shows the copy as "group
 * - name" entries, and in VIEW mode it offers only Close and disables the popup items. Outside
 * VIEW, add takes a group from MesSelectPartGroupDialog and appends a new filter to both the
 * working list and the displayed model, and remove takes the selected entry out of both.
 * getGloSampleMatFilterDOs hands the edited list back to the caller, which uses it after an OK
 * exit.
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
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloSampleMatFilterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesSelectPartGroupDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;

/**
 * AddPartGroup2SampleMatFilterDialog zum Verwalten der PartGroups die ein Sample besitzt.
 */
public class AddPartGroup2SampleMatFilterDialog extends GuiDialog {

  /**
   * Working copy of the part-group filters; it is null until something is added if the caller
   * passed null.
   */
  private List<GloSampleMatFilterDO> gloSampleMatFilterDOs;
  private GuiList guiList;
  private GuiMenuItem menuItemAdd;
  /**
   * Shared by the button and the popup item, so both trigger doAction.
   */
  private GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
  private GuiMenuItem menuItemRemove;
  private GuiAction actRemove = new GuiAction(new GuiActionId(81394), this);

  private ViewMode viewMode;

  public AddPartGroup2SampleMatFilterDialog(JDialog aFrame, ViewMode aViewMode, List<GloSampleMatFilterDO> aGloSampleMatFilterDOs) {
    super(aFrame);
    viewMode = aViewMode;
    setTitleTitle(82563);
    setTitleText(82563);
    // Modal, so setVisible(true) returns only after the dialog closes, when the caller checks the
    // exit value.
    setModal(true);
    // Only Close is offered in VIEW; editing modes get OK, Cancel, add and remove.
    if (viewMode.equals(ViewMode.VIEW)) {

      addButton(GuiButton.CLOSE_ACTION_ID);
    } else {
      addButton(GuiButton.OK_ACTION_ID);
      addButton(GuiButton.CANCEL_ACTION_ID);
      addButton(actAdd);
      addButton(actRemove);
    }
    // The caller's list is copied, so edits show only in the list returned by
    // getGloSampleMatFilterDOs.
    gloSampleMatFilterDOs = aGloSampleMatFilterDOs == null ? null : new ArrayList<>(aGloSampleMatFilterDOs);
    // Runs after the copy because getModel reads the working list.
    init();
  }

  private void init() {
    guiList = new GuiList();
    guiList.setModel(getModel());
    // Single selection, so remove always targets one entry.
    guiList.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    GuiPopupMenu popUp = guiList.getPopupMenu();
    menuItemAdd = new GuiMenuItem(actAdd);
    menuItemRemove = new GuiMenuItem(actRemove);
    popUp.addSeparator();
    popUp.add(menuItemAdd);
    popUp.add(menuItemRemove);
    GuiGridBagPanel p = new GuiGridBagPanel(1);
    p.add(guiList, p.weight(1, 1));
    add(p);
    // In VIEW the popup items remain visible but do nothing.
    if (viewMode.equals(ViewMode.VIEW)) {
      menuItemAdd.setEnabled(false);
      menuItemRemove.setEnabled(false);
    }

  }

  @Override
  public void doAction(GuiAction action) {
    if (action.equals(actAdd)) {
      MesSelectPartGroupDialog dialog = new MesSelectPartGroupDialog(this);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        // No filter is made if the group dialog was cancelled or no group was selected.
        if (dialog.getSelectedGloArtgrpDO() != null) {
          GloArtgrpDO artgrpDO = dialog.getSelectedGloArtgrpDO();
          GloSampleMatFilterDO gloSampleMatFilterDO = new GloSampleMatFilterDO();
          // The new filter carries the current person id and the group's artgrp id; a positive
          // artgrp id is what SampleMatFilterCellMarker keeps in PARTGROUP mode.
          gloSampleMatFilterDO.setUserId(MesContext.instance().getPersId());
          gloSampleMatFilterDO.setArtgrpId(artgrpDO.getArtgrpId());
          gloSampleMatFilterDO.setPartGroup(artgrpDO);
          // The list is created on the first add when the caller supplied none.
          if (gloSampleMatFilterDOs == null) {
            gloSampleMatFilterDOs  = new ArrayList<>();
          }
          gloSampleMatFilterDOs.add(gloSampleMatFilterDO);
          // The label is the group code, " - ", and its name; getModel and removal build the same
          // text, so the three stay identical.
          guiList.getModel().addValue(new Value2StringPair(gloSampleMatFilterDO, gloSampleMatFilterDO.getPartGroup().getArtgrp() + " - " + gloSampleMatFilterDO.getPartGroup().getBezeichnung(true)));
        }
      }
    } else if (action.equals(actRemove)) {
      // With no selection this is null, and only the refresh below runs.
      GloSampleMatFilterDO aDO = (GloSampleMatFilterDO) guiList.getSelectedValue();
      if (aDO != null) {
        gloSampleMatFilterDOs.remove(aDO);
        guiList.getModel().removeValue(new Value2StringPair(aDO, aDO.getPartGroup().getArtgrp() + " - " + aDO.getPartGroup().getBezeichnung(true)));
      }
      // The change is fired even when nothing was removed.
      guiList.getModel().fireValuesChanged();
    } else {
      // OK, Cancel and Close are left to GuiDialog.
      super.doAction(action);
    }
  }

  /**
   * Builds a new model from the working list on each call, empty when the list is null.
   */
  private MultiValueModel<Value2StringPair<GloSampleMatFilterDO>> getModel() {
    MultiValueModel<Value2StringPair<GloSampleMatFilterDO>> model = new MultiValueModel<>();

    if (gloSampleMatFilterDOs != null) {
      for (GloSampleMatFilterDO aDO : gloSampleMatFilterDOs) {
        model.addValue(new Value2StringPair(aDO, aDO.getPartGroup().getArtgrp() + " - " + aDO.getPartGroup().getBezeichnung(true)));
      }
    }

    return model;
  }

  /**
   * Returns the working copy, which may be null; Cancel does not undo edits in it, so callers take
   * it only on an OK exit.
   */
  public List<GloSampleMatFilterDO> getGloSampleMatFilterDOs() {
    return gloSampleMatFilterDOs;
  }

}

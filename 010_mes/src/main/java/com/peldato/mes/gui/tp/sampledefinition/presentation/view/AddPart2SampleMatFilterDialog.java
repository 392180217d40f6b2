/*
 * Modal dialog that lists a sample's part filters and, outside VIEW mode, lets the user add and
 * remove them. The constructor copies the caller's list, and init then builds the displayed model
 * from that copy and puts add and remove into the list's popup menu. doAction keeps the working
 * list and the displayed model in step: add asks MesSelectPartDialog for a part and appends a new
 * filter to both, and remove deletes the selected entry from both. Callers read
 * getGloSampleMatFilterDOs after the dialog closes with OK.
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
import com.peldato.mes.core.domain.entity.GloSampleMatFilterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesSelectPartDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;

/**
 * AddPart2SampleMatFilterDialog zum Verwalten die Part die ein Sample besitzt.
 */
public class AddPart2SampleMatFilterDialog extends GuiDialog {

  /**
   * Working copy of the filters; it stays null when the caller passed null and nothing has been
   * added.
   */
  private List<GloSampleMatFilterDO> gloSampleMatFilterDOs;
  private GuiList guiList;
  private GuiMenuItem menuItemAdd;
  /**
   * The same action object backs both the button and the popup item, so either one reaches
   * doAction.
   */
  private GuiAction actAdd = new GuiAction(new GuiActionId(58682), this);
  private GuiMenuItem menuItemRemove;
  private GuiAction actRemove = new GuiAction(new GuiActionId(81394), this);

  private ViewMode viewMode;

  public AddPart2SampleMatFilterDialog(JDialog aFrame, ViewMode aViewMode, List<GloSampleMatFilterDO> aGloSampleMatFilterDOs) {
    super(aFrame);
    viewMode = aViewMode;
    setTitleTitle(58538);
    setTitleText(58538);
    // As a modal dialog, setVisible(true) blocks until the dialog closes, so callers can check the
    // exit value and read the list right after it.
    setModal(true);
    // VIEW gets only a Close button; other modes get OK, Cancel, add and remove.
    if (viewMode.equals(ViewMode.VIEW)) {

      addButton(GuiButton.CLOSE_ACTION_ID);
    } else {
      addButton(GuiButton.OK_ACTION_ID);
      addButton(GuiButton.CANCEL_ACTION_ID);
      addButton(actAdd);
      addButton(actRemove);
    }
    // The caller's list is copied, so add and remove show only in the list returned by
    // getGloSampleMatFilterDOs.
    gloSampleMatFilterDOs = aGloSampleMatFilterDOs == null ? null : new ArrayList<>(aGloSampleMatFilterDOs);
    // init must run after the copy, because getModel builds its entries from the working list.
    init();
  }

  private void init() {
    guiList = new GuiList();
    guiList.setModel(getModel());
    // Single selection lets remove act on exactly one entry.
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
    // In VIEW the popup items stay in the menu but are disabled.
    if (viewMode.equals(ViewMode.VIEW)) {
      menuItemAdd.setEnabled(false);
      menuItemRemove.setEnabled(false);
    }

  }

  @Override
  public void doAction(GuiAction action) {
    if (action.equals(actAdd)) {
      MesSelectPartDialog dialog = new MesSelectPartDialog(this, false);
      dialog.setVisible(true);
      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        // Cancelling the part dialog, or closing it with no part chosen, adds nothing.
        if (dialog.getSelectedAdisDo() != null) {
          GloAdisDO adisDO = dialog.getSelectedAdisDo();
          GloSampleMatFilterDO gloSampleMatFilterDO = new GloSampleMatFilterDO();
          // The filter is stamped with the current person id and the part's object id; a positive
          // object id is what SampleMatFilterCellMarker keeps in PART mode.
          gloSampleMatFilterDO.setUserId(MesContext.instance().getPersId());
          gloSampleMatFilterDO.setObjectId(adisDO.getObjectId());
          gloSampleMatFilterDO.setPart(adisDO);
          if (gloSampleMatFilterDOs == null) {
            gloSampleMatFilterDOs  = new ArrayList<>();
          }
          gloSampleMatFilterDOs.add(gloSampleMatFilterDO);
          // The label is "article - description", built the same way here, in getModel and at
          // removal, where a fresh pair is built for the selected entry.
          guiList.getModel().addValue(new Value2StringPair(gloSampleMatFilterDO, gloSampleMatFilterDO.getPart().getArtikel() + " - " + gloSampleMatFilterDO.getPart().getArtbez(true)));
        }
      }
    } else if (action.equals(actRemove)) {
      // The selection is null when nothing is selected; then only the refresh below runs.
      GloSampleMatFilterDO aDO = (GloSampleMatFilterDO) guiList.getSelectedValue();
      if (aDO != null) {
        gloSampleMatFilterDOs.remove(aDO);
        guiList.getModel().removeValue(new Value2StringPair(aDO, aDO.getPart().getArtikel() + " - " + aDO.getPart().getArtbez(true)));
      }
      guiList.getModel().fireValuesChanged();
    } else {
      // OK, Cancel and Close fall through to the GuiDialog handling.
      super.doAction(action);
    }
  }

  /**
   * Builds a fresh model from the working list; a null list gives an empty model.
   */
  private MultiValueModel<Value2StringPair<GloSampleMatFilterDO>> getModel() {
    MultiValueModel<Value2StringPair<GloSampleMatFilterDO>> model = new MultiValueModel<>();

    if (gloSampleMatFilterDOs != null) {
      for (GloSampleMatFilterDO aDO : gloSampleMatFilterDOs) {
        model.addValue(new Value2StringPair(aDO, aDO.getPart().getArtikel() + " - " + aDO.getPart().getArtbez(true)));
      }
    }

    return model;
  }

  /**
   * Returns the working copy, possibly null; it also holds edits after Cancel, so only an OK exit
   * means the result should be used.
   */
  public List<GloSampleMatFilterDO> getGloSampleMatFilterDOs() {
    return gloSampleMatFilterDOs;
  }

}

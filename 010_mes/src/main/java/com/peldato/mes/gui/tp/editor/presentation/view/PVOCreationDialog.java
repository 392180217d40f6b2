/*
 * Modal dialog that asks for a name and, optionally, a station. The station list is fetched once
 * from the controller for the wdupId and wdupPosId given to the constructor. The station combo is
 * enabled only while the station check box is ticked. On OK the name and the chosen station's
 * kapId are stored, and the caller reads them back through getPvoName and getKapId.
 * setGloTpHeadVersionItemDO can prefill the fields from an existing item beforehand.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.tp.editor.presentation.control.TestplanEditorController;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

import java.util.List;

import javax.swing.JDialog;

public class PVOCreationDialog extends GuiDialog {

  private static final long serialVersionUID = -2348178033606332975L;

  private GuiTextField txtName;
  private GuiCheckBox chbStationBased;
  private GuiComboBox cmbStations;
  private GuiGridBagPanel mainPanel;

  private String pvoName;
  private Long kapId;
  private long wdupId;
  private long wdupPosId;
  private GloTpHeadVersionItemDO gloTpHeadVersionItemDO;

  public PVOCreationDialog(JDialog aDialog, long aWdupId, long aWdupPosId) {
    super(aDialog);
    // The ids are set before init because building the station combo already queries the
    // controller with them.
    wdupId = aWdupId;
    wdupPosId = aWdupPosId;
    init();
    setModal(true);
    pack();
  }

  private void init() {
    setModal(true);
    setTitleTitle(82484);
    setTitleText(82484, new Object[0]);

    addButton(GuiButton.OK_ACTION_ID);
    addButton(GuiButton.CANCEL_ACTION_ID);

    getMainPanel().add(new GuiLabelComponent(58525, getTxtName()),
        getMainPanel().weight(1, 0));
    getMainPanel().add(new GuiLabelComponent(82485, getChbStationBased()));
    getMainPanel().add(new GuiLabelComponent(73543, getCmbStations()));
    add(getMainPanel());
  }

  public void setGloTpHeadVersionItemDO(GloTpHeadVersionItemDO aGloTpHeadVersionItemDO) {
    this.gloTpHeadVersionItemDO = aGloTpHeadVersionItemDO;
    getTxtName().setValue(aGloTpHeadVersionItemDO.getPvoName());
    // A kapId above zero counts as station based. The station combo entries are keyed by kapId,
    // the same value passed to setSelectedValue here.
    if (aGloTpHeadVersionItemDO.getKapId() != null && aGloTpHeadVersionItemDO.getKapId() > 0L) {
      getChbStationBased().setSelected(true);
      getCmbStations().setSelectedValue(aGloTpHeadVersionItemDO.getKapId());
    }
  }

  /**
   * Returns the item exactly as passed in; OK does not write the name or the kapId into it.
   */
  public GloTpHeadVersionItemDO getGloTpHeadVersionItemDO() {
    return gloTpHeadVersionItemDO;
  }

  private GuiTextField getTxtName() {
    if (txtName == null) {
      txtName = new GuiTextField();
      txtName.setMandatory(true);
    }
    return txtName;
  }

  private GuiGridBagPanel getMainPanel() {
    if (mainPanel == null)
      mainPanel = new GuiGridBagPanel(1);
    return mainPanel;
  }

  @Override
  public void doAction(GuiAction action) {
    if (action.equals(GuiCheckBox.SELECT_ACTION)) {
      if (getChbStationBased().isSelected())
        getCmbStations().setEnabled(true);
      else
        getCmbStations().setEnabled(false);
    } else if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {
      // If reading the name fails, the error is shown and the dialog stays open with nothing
      // stored.
      try {
        pvoName = getTxtName().getValue();
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
        return;
      }

      // kapId is cleared when the box is unticked. With the box ticked but no station picked, it
      // keeps its previous value, which is null unless an earlier OK set it.
      if (getChbStationBased().isSelected()) {
        BdeKastDO kastDO = (BdeKastDO) getCmbStations().getSelectedValue();
        if (kastDO != null)
          kapId = kastDO.getKapId();
      } else {
        kapId = null;
      }

      dispose();
      super.doAction(action);
    } else {
      super.doAction(action);
    }
  }

  private GuiCheckBox getChbStationBased() {
    if (chbStationBased == null) {
      chbStationBased = new GuiCheckBox(0);
      chbStationBased.createAddAction(GuiCheckBox.SELECT_ACTION, this);
    }
    return chbStationBased;
  }

  private GuiComboBox getCmbStations() {
    if (cmbStations == null) {
      cmbStations = new GuiComboBox();
      cmbStations.setEnabled(false);
      cmbStations.setModel(getCmbStationsModel());
    }
    return cmbStations;
  }

  /**
   * Each station becomes an entry keyed by its kapId, labelled as kapNr, a dash, then kapBez, for
   * example "12 - " followed by the name. A null result from the controller yields an empty list.
   */
  private MultiValueModel getCmbStationsModel() {
    List<BdeKastDO> res = TestplanEditorController.getInstance()
        .getStationsForWdupPosId(wdupId, wdupPosId);
    MultiValueModel<KeyValuePair<Long, Value2StringPair<BdeKastDO>>> model = new MultiValueModel<KeyValuePair<Long, Value2StringPair<BdeKastDO>>>();
    if (res != null) {
      for (BdeKastDO bdeKastDO : res) {
        model.addValue(new KeyValuePair<Long, Value2StringPair<BdeKastDO>>(bdeKastDO.getKapId(),
            new Value2StringPair<BdeKastDO>(bdeKastDO, bdeKastDO.getKapNr() + " - "
                + bdeKastDO.getKapBez(true))));
      }
    }
    return model;
  }

  public String getPvoName() {
    return pvoName;
  }

  public Long getKapId() {
    return kapId;
  }
}

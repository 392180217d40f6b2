/*
 * Dialog that imports failure analysis data for a set of station numbers into a
 * FailureAnalysisTree in plant import mode. The constructor builds all components first, then runs
 * the import. The dialog is shown only when importFromFile returns true, and an IOException is
 * reported as a client error. Save sends the tree's failure map objects to
 * BasicService.saveFailureAnalysisData. It also passes three checkbox flags that choose which code
 * descriptions to update. One server error id is turned into a warning that keeps the dialog open.
 * Other errors go to the exception handler. Save, after success or such an error, and every other
 * action then continue to the GuiDialog handling.
 */
package com.peldato.mes.admin.station.fa.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloQsFailureMapDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dimension;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;

public class FailureAnalysisImportDialog extends GuiDialog {

  private GuiGridBagPanel mainPanel;

  private FailureAnalysisTree failureAnalysisTree;

  private GuiButton btnSave;
  private GuiButton btnCancel;
  private GuiCheckBox updateFailureClassCodeDesc;
  private GuiCheckBox updateFailureTypeCodeDesc;
  private GuiCheckBox updateFailureCauseCodeDesc;

  /**
   * Fixed size, 400 by 600, applied in init.
   */
  private Dimension DIM = new Dimension(400, 600);

  /**
   * init must run before buildComponent, because buildComponent adds the components init creates.
   */
  public FailureAnalysisImportDialog(Component aComponent, Set<String> aStationNoSet) {
    super(aComponent);
    init();
    buildComponent();
    try {
      if (failureAnalysisTree.importFromFile(aStationNoSet))
      {
        setVisible(true);
      }
    }
    catch (IOException ex) {
      MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
    }
  }

  private void init() {
    setSize(DIM);
    setTitle(ResourcePool.getInstance().getString(85621));
    setTitleText(85621);

    mainPanel = new GuiGridBagPanel(1);
    // The tree gets this dialog as its owner.
    failureAnalysisTree = new FailureAnalysisTree(this, FailureAnalysisTree.ImportMode.ImportForPlant);
    btnSave = new GuiButton(GuiButton.SAVE_ACTION_ID);
    btnCancel = new GuiButton(GuiButton.CANCEL_ACTION_ID);
    updateFailureClassCodeDesc = new GuiCheckBox(93091);
    updateFailureTypeCodeDesc = new GuiCheckBox(93092);
    updateFailureCauseCodeDesc = new GuiCheckBox(93093);
  }

  private void buildComponent() {
    addButton(btnSave, GuiButton.SAVE_ACTION_ID);
    addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
    
    // Routes each button's click back to doAction on this dialog.
    btnSave.createAddAction(GuiButton.SAVE_ACTION_ID, this);
    btnCancel.createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    
    // Only the tree grows vertically; the checkboxes take extra width only.
    mainPanel.add(new JScrollPane(failureAnalysisTree), mainPanel.weight(1.0, 1.0));
    mainPanel.add(updateFailureClassCodeDesc, mainPanel.weight(1.0, 0.0));
    mainPanel.add(updateFailureTypeCodeDesc, mainPanel.weight(1.0, 0.0));
    mainPanel.add(updateFailureCauseCodeDesc, mainPanel.weight(1.0, 0.0));
    add(mainPanel);
  }

  @Override
  public void doAction(GuiAction action) {
    if (action.hasActionId(new GuiActionId[] {GuiButton.SAVE_ACTION_ID})) {
      // Disabled during the save so a second click cannot start a parallel save; it is re-enabled
      // on success and when the warning below keeps the dialog open.
      btnSave.setEnabled(false);
      try {
        List<GloQsFailureMapDO> list = failureAnalysisTree.getFailureMapObjects();
        // The flags are passed in the order class, type, cause, matching the three checkboxes.
        ServiceLocator.getService(BasicService.class).saveFailureAnalysisData(MesContext.instance().getSessionContext(), list,
            updateFailureClassCodeDesc.isSelected(), updateFailureTypeCodeDesc.isSelected(), updateFailureCauseCodeDesc.isSelected());
        btnSave.setEnabled(true);
      }
      catch (Exception ex) {
        if(ex instanceof ItacMesException) {
          ItacMesException iex = (ItacMesException) ex;
          // this server error is shown as a warning and keeps the dialog open
          if(iex.getResourceId() == 20590193)
          {
            GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 61909, new ResourceString(85618));
            btnSave.setEnabled(true);
            // Returning here skips super.doAction, so the dialog stays open with Save enabled
            // again.
            return;
          }
        }
        // Any other failure is reported as a server error and then continues on to super.doAction.
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      }
    }
    // Cancel, and Save after success or a reported error, end up in the GuiDialog handling.
    super.doAction(action);
  }

  public static void main(String[] args) {
    // Runs the dialog for three sample station numbers. Since the constructor already calls
    // setVisible, the close operation is set only after that call.
    Set<String> stationSet = new HashSet<>();
    stationSet.add("01060010");
    stationSet.add("01010010");
    stationSet.add("01020010");
    FailureAnalysisImportDialog dialog = new FailureAnalysisImportDialog(null, stationSet);
    dialog.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }
}

/*
 * Modal dialog for choosing a user's communication entry, which carries an e-mail address,
 * optionally pre-filled from an entry passed in. The load button sends the user field's text to
 * the controller and fills the table; selecting a row stores that entry in bdeKommunication and
 * enables OK. On OK the person who owns the selected entry is fetched through PersonService into
 * bdePersStamm, and on Cancel the entry is cleared. After the dialog closes, callers read both
 * results through getKommunikationDo and getPersStammDo.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.ams2.control.Ams2MaintenanceController;
import com.peldato.mes.ams2.model.CommunicationTableModel;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectUserCommunicationDialog extends GuiDialog implements ListSelectionListener {

  private static final long serialVersionUID = -1158452689399954220L;

  private GuiFormPanel mainPanel;

  private GuiTextField txtUser;
  private GuiTextField txtAddress;

  private GuiButton btnLoadUsers;
  private GuiAction actLoadUsers;

  private MesTable communicationTable;
  private CommunicationTableModel communicationTableModel;

  /**
   * Holds the entry passed in, then the current table selection; it is null after Cancel or after
   * the selection is cleared.
   */
  private BdeKommunikationDO bdeKommunication;
  private BdePersStammDO bdePersStamm;

  private Ams2MaintenanceController emailController;

  public SelectUserCommunicationDialog(
      Ams2MaintenanceController emailController, BdeKommunikationDO bdeKommunication)
  {
    this.emailController = emailController;
    this.bdeKommunication = bdeKommunication;
    initComponent();
    // initComponent must come first, since layoutComponent places the components it creates.
    layoutComponent();
  }

  private void initComponent() {

    // The title resource is chosen by whether an entry was passed to the constructor.
    if (bdeKommunication == null) {
      setTitleTitle(61834);
    }
    else {
      setTitleTitle(61831);
    }
    setTitleText(92569);

    mainPanel = new GuiFormPanel();
    txtUser = new GuiTextField();
    txtAddress = new GuiTextField();

    actLoadUsers = new GuiAction(new GuiActionId(69491), this);
    btnLoadUsers = new GuiButton(actLoadUsers);

    communicationTableModel = new CommunicationTableModel();
    communicationTable = new MesTable(communicationTableModel);
    communicationTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    communicationTable.getSelectionModel().addListSelectionListener(this);

    // With an existing entry, the address field is pre-filled with its e-mail and the user field
    // is set empty.
    if (bdeKommunication != null) {
      txtUser.setText("");
      txtAddress.setText(bdeKommunication.getEmail());
    }
  }

  private void layoutComponent() {

    // Two columns, labels and a growing field, and four rows: user, address, load button, and a
    // table row at least 100 dlu high that grows.
    mainPanel.setLayout(new GuiFormLayout(true).addColumns(new ColumnSpec[] {
        FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow") })
          .addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC }).addRows(new RowSpec[] { RowSpec.decode("100dlu:grow") })
          .finishLayout());

    int row = 0;
    mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(69606) + ":"),
        mainPanel.xywh(0, row, 1, 1, "right", "top"));
    mainPanel.add(txtUser, mainPanel.xy(1, row));

    row++;
    mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92567) + ":"),
        mainPanel.xywh(0, row, 1, 1, "right", "top"));
    mainPanel.add(txtAddress, mainPanel.xy(1, row));
    row++;
    mainPanel.add(btnLoadUsers, mainPanel.xyw(0, row, 2, "right"));

    row++;
    mainPanel.add(new GuiLabel(ResourcePool.getInstance().getString(92569) + ":"),
        mainPanel.xywh(0, row, 1, 1, "right", "top"));
    mainPanel.add(communicationTable, mainPanel.xy(1, row));

    addButton(GuiButton.OK_ACTION_ID);
    // OK is enabled only by valueChanged once a row is selected, so the constructor's entry alone
    // cannot be confirmed.
    getButton(GuiButton.OK_ACTION_ID).setEnabled(false);
    addButton(GuiButton.CANCEL_ACTION_ID);
    add(mainPanel);

    pack();
    setModal(true);
  }

  @MesToolBarListener(MesToolBarAction.Refresh)
  public void toolbarRefresh() {

  }

  @Override
  public void doAction(GuiAction action) {

    LogHandler.debug(this.getClass().getSimpleName() + ".doAction ('" + action.toString() + "')");
    try {
      if (action.hasActionId(actLoadUsers.getActionId())) {
        // The user field's text is passed to the controller untrimmed, and the result replaces all
        // table rows.
        List<BdeKommunikationDO> kommunikationDos = emailController.getKommunikation(txtUser.getText());
        communicationTableModel.setValues(kommunikationDos);
        // Returning here means the base handler never receives the load action.
        return;
      }
      else if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
        // Cleared so getKommunikationDo returns null after Cancel; bdePersStamm is left as it is.
        bdeKommunication = null;
      }
      else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
        // Fetches the person by the selected entry's person id within the current session; because
        // OK is enabled only while a row is selected, the entry here is that selection.
        bdePersStamm = ServiceLocator.getService(PersonService.class)
                           .getBdePersStammForId(MesContext.instance()
                                                           .getSessionContext(), bdeKommunication.getPersId());
      }
      // Cancel, OK and any other action reach the base handler only after their fields are
      // updated; if the person lookup throws, this call is skipped.
      super.doAction(action);
    } catch (Exception ex) {
      // Failures from loading or from the person lookup are reported through the shared handler as
      // server errors.
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
    }
  }

  public BdeKommunikationDO getKommunikationDo() {

    return bdeKommunication;
  }

  public BdePersStammDO getPersStammDo() {

    return bdePersStamm;
  }

  @Override
  public void valueChanged(ListSelectionEvent event) {

    // Every selection change overwrites the chosen entry, with null when the selection is cleared.
    bdeKommunication = (BdeKommunikationDO) communicationTable.getSelectedValue();

    // Guards against selection events that arrive before layoutComponent has added the OK button.
    if (getButton(GuiButton.OK_ACTION_ID) != null) {
      getButton(GuiButton.OK_ACTION_ID).setEnabled(communicationTable.getSelectedValue() != null);
    }
  }
}

/*
 * Shows a modal dialog for creating, editing or deleting one station message on the machine whose
 * kapId comes from the message chart of the owning collection panel. The constructor reads the
 * EDIT_MESSAGE permission, builds the form once, and starts with a blank message for that kapId.
 * Callers editing an existing message then call setData, which loads it from MdeService and fills
 * the fields. OK copies the field values into the shared stationMessage and either updates or
 * creates it, depending on whether it already has a positive id. Every successful path ends in
 * reloadChart, which closes the dialog and asks the search panel to load again.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.mde.view.MdeStationMessageTreePicker;
import com.peldato.mes.gui.basic.mde.view.MdeStationNodeObject;
import com.peldato.mes.gui.combobox.MesMessageCauseComboBox;
import com.peldato.mes.gui.combobox.MesMessageClassComboBox;
import com.peldato.mes.gui.combobox.MesMessageEffectComboBox;
import com.peldato.mes.gui.combobox.MesModelFactoryCreatableComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.domain.entity.MdeStationNotification;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.forms.factories.Paddings;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class MDECreateEditMessageDialog extends GuiDialog {

  private static final long serialVersionUID = 5855723395122328771L;

  /**
   * Built lazily by getMessageTree; its selected node supplies the notification id, and OK refuses
   * to save without one.
   */
  private MdeStationMessageTreePicker messageTreePicker;
  private JTextArea txtArea;
  private JPanel panel;

  private GuiNumberIntegerField txtPriority;
  private GuiTextField txtActionPlan;

  private MesMessageClassComboBox cboClass;
  private MesMessageCauseComboBox cboCause;
  private MesMessageEffectComboBox cboEffect;
  private GuiTextField txtInfo01;
  private GuiTextField txtInfo02;
  private GuiTextField txtInfo03;
  private GuiTextField txtInfo04;
  private GuiTextField txtInfo05;
  private GuiTextField txtInfo06;
  private GuiTextField txtInfo07;
  private GuiTextField txtInfo08;
  private GuiTextField txtInfo09;
  private GuiTextField txtInfo10;
  private GuiTextField txtInfo11;
  private GuiTextField txtInfo12;
  private GuiTextField txtInfo13;
  private GuiTextField txtInfo14;
  private GuiTextField txtInfo15;
  private GuiTextField txtRemark;
  private GuiDateRangePanel dateRangePanel;
  /**
   * Owning panel; source of the chart (kapId, title text) and of the search panel that reloadChart
   * triggers.
   */
  private MDECollectionMessagePanel mainPanel;
  private long kapId;
  /**
   * Read once in init; it decides whether OK and Delete buttons exist and whether the fields are
   * editable or enabled.
   */
  private boolean allowEdit;
  /**
   * The single message object this dialog edits: a blank one for kapId from init, or the stored
   * one once setData has run; its id selects update or create.
   */
  private BdeMdeStationMessageDO stationMessage;

  /**
   * FormLayout column and row specs used to assemble the grid in getPanel.
   */
  private static final String PREFERRED = "p";
  private static final String RELATED_GAP = "$rgap";
  private static final String FILL_PREF_GROW = "fill:pref:grow";

  /**
   * Change notes passed to MdeService with each create, update or delete.
   */
  private static final String CHANGE_COMMENT_CREATE = "Station message created via client.";
  private static final String CHANGE_COMMENT_UPDATE = "Station message updated via client.";
  private static final String CHANGE_COMMENT_DELETE = "Station message deleted via client.";

  /**
   * Action id of the Delete button, which setData adds only for users allowed to edit.
   */
  private static final transient GuiActionId ACTION_ID_DELETE_MESSAGE = new GuiActionId(77688);
  private static final transient GuiActionId ACTION_ID_OK = GuiButton.OK_ACTION_ID;
  private static final transient GuiActionId ACTION_ID_CANCEL = GuiButton.CANCEL_ACTION_ID;

  public MDECreateEditMessageDialog(MDECollectionMessagePanel aMainPanel) {
    mainPanel = aMainPanel;
    init();
  }

  /**
   * The order matters here: allowEdit must be set before getPanel, because the field factories and
   * lazy getters read it, and kapId must be set before getMessageTree builds its picker. The OK
   * button is left out without permission, so read-only users can only cancel.
   */
  private void init() {
    allowEdit = MesContext.instance().hasPermission(UserPermission.EDIT_MESSAGE);
    kapId = getMdeMessageChart().getDataSeries().getKapId();
    stationMessage = new BdeMdeStationMessageDO();
    stationMessage.setKapId(kapId);
    setDialogTitle();
    this.add(getPanel());
    if (allowEdit) {
      this.addButton(ACTION_ID_OK);
    }
    this.addButton(ACTION_ID_CANCEL);
    pack();
    setResizable(false);
    setModal(true);
  }

  @Override
  public void doAction(GuiAction action) {
    if (action.getActionId().equals(ACTION_ID_DELETE_MESSAGE)) {
      onDeleteAction();
    } else if (action.getActionId().equals(ACTION_ID_OK)) {
      onOkAction();
    } else if (action.getActionId().equals(ACTION_ID_CANCEL)) {
      onCancelAction();
    }
  }

  private void onCancelAction() {
    dispose();
  }

  /**
   * Saving is refused until a notification is picked in the tree; the info dialog leaves this
   * dialog open. The create and update helpers report service errors themselves, so control comes
   * back here and the chart is reloaded and the dialog closed either way; only errors raised while
   * copying field values reach the catch below as client errors.
   */
  private void onOkAction() {
    try {
      if (getMessageTree().getMalfunctionTree().getSelectedObject()
          != null) {
        updateStationMessageData();

        // A stationMessage with a positive id came from setData, so it is updated; otherwise it is
        // inserted.
        if (isUpdateMode()) {
          updateStationMessage();
        } else {
          createStationMessage();
        }

        reloadChart();
      } else {
        MesOptionPane.showInfoDialog(this, 73152);
      }
    } catch (Exception exception) {
      MesExceptionHandler.processThrowable(this, exception, ExceptionSource.CLIENT);
    }
  }

  /**
   * Does nothing for a message that was never stored (null or non-positive id); otherwise deletes
   * it by id and reloads the chart, which also closes the dialog.
   */
  private void onDeleteAction() {
    if (Objects.isNull(stationMessage) || Objects.isNull(stationMessage.getId()) || stationMessage.getId() <= 0) {
      return;
    }
    deleteStationMessage(stationMessage.getId());
    reloadChart();
  }

  /**
   * Copies every form value into stationMessage; the caller has already checked that a tree node
   * is selected, and the cast assumes that node is an MdeStationNodeObject.
   */
  private void updateStationMessageData() {
    MdeStationNodeObject stationNode =
        (MdeStationNodeObject)
            getMessageTree().getMalfunctionTree().getSelectedObject();
    stationMessage.setFromDate(getDateRangePanel().getDateFrom());
    stationMessage.setToDate(getDateRangePanel().getDateTo());
    // Runs after both dates are set, so the duration is computed from the new from/to pair.
    stationMessage.calculateDurationTime();

    stationMessage.setMdeNotificationId(stationNode.getBdeMdeNotificationDO().getId());

    // Both the entity and its id are stored; a cleared combo box sets both to null.
    stationMessage.setMessageClass(cboClass.getSelectedValue());
    if (Objects.isNull(cboClass.getSelectedValue())) {
      stationMessage.setMessageClassId(null);
    } else {
      stationMessage.setMessageClassId(cboClass.getSelectedValue().getId());
    }
    stationMessage.setPriority(txtPriority.getNumber());
    stationMessage.setRemark(txtRemark.getText());
    stationMessage.setMessageCause(cboCause.getSelectedValue());
    if (Objects.isNull(cboCause.getSelectedValue())) {
      stationMessage.setMessageCauseId(null);
    } else {
      stationMessage.setMessageCauseId(
          cboCause.getSelectedValue().getId());
    }
    stationMessage.setMessageEffect(cboEffect.getSelectedValue());
    if (Objects.isNull(cboEffect.getSelectedValue())) {
      stationMessage.setMessageEffectId(null);
    } else {
      stationMessage.setMessageEffectId(
          cboEffect.getSelectedValue().getId());
    }
    // Empty text is stored as null rather than an empty string, so clearing a field clears the
    // value.
    stationMessage.setActionPlan(txtActionPlan.getText().isEmpty() ? null : txtActionPlan.getText());
    stationMessage.setInfo1(txtInfo01.getText().isEmpty() ? null : txtInfo01.getText());
    stationMessage.setInfo2(txtInfo02.getText().isEmpty() ? null : txtInfo02.getText());
    stationMessage.setInfo3(txtInfo03.getText().isEmpty() ? null : txtInfo03.getText());
    stationMessage.setInfo4(txtInfo04.getText().isEmpty() ? null : txtInfo04.getText());
    stationMessage.setInfo5(txtInfo05.getText().isEmpty() ? null : txtInfo05.getText());
    stationMessage.setInfo6(txtInfo06.getText().isEmpty() ? null : txtInfo06.getText());
    stationMessage.setInfo7(txtInfo07.getText().isEmpty() ? null : txtInfo07.getText());
    stationMessage.setInfo8(txtInfo08.getText().isEmpty() ? null : txtInfo08.getText());
    stationMessage.setInfo9(txtInfo09.getText().isEmpty() ? null : txtInfo09.getText());
    stationMessage.setInfo10(txtInfo10.getText().isEmpty() ? null : txtInfo10.getText());
    stationMessage.setInfo11(txtInfo11.getText().isEmpty() ? null : txtInfo11.getText());
    stationMessage.setInfo12(txtInfo12.getText().isEmpty() ? null : txtInfo12.getText());
    stationMessage.setInfo13(txtInfo13.getText().isEmpty() ? null : txtInfo13.getText());
    stationMessage.setInfo14(txtInfo14.getText().isEmpty() ? null : txtInfo14.getText());
    stationMessage.setInfo15(txtInfo15.getText().isEmpty() ? null : txtInfo15.getText());
    stationMessage.setTxt(getTxtArea().getText().isEmpty() ? null : getTxtArea().getText());
  }

  /**
   * Inserts through the four-argument updateStationMessage with the create note; failures are
   * reported as server errors and not rethrown.
   */
  private void createStationMessage() {
    try {
      getMdeService()
          .updateStationMessage(
              getSessionContext(),
              stationMessage,
              getPersIdFromContext(),
              CHANGE_COMMENT_CREATE);
    } catch (Exception exception) {
      MesExceptionHandler.processThrowable(this, exception, ExceptionSource.SERVER);
    }
  }

  /**
   * Same service call with an extra true argument and the update note; errors are handled here and
   * not passed to onOkAction.
   */
  private void updateStationMessage() {
    try {
      getMdeService()
          .updateStationMessage(
              getSessionContext(),
              stationMessage,
              getPersIdFromContext(),
              CHANGE_COMMENT_UPDATE,
              true);
    } catch (Exception exception) {
      MesExceptionHandler.processThrowable(this, exception, ExceptionSource.SERVER);
    }
  }

  private void deleteStationMessage(final long messageId) {
    try {
      getMdeService()
          .deleteStationMessage(
              getSessionContext(),
              messageId,
              getPersIdFromContext(),
              CHANGE_COMMENT_DELETE);
    } catch (Exception exception) {
      MesExceptionHandler.processThrowable(this, exception, ExceptionSource.SERVER);
    }
  }

  /**
   * Must be called after construction, since it writes into the fields that getPanel created. It
   * replaces the blank message from init with the stored one, looked up by the notification's
   * station-notification id; if nothing is found it throws before the Delete button is added or
   * any field changes.
   */
  public void setData(final MdeStationNotification mdeNotificationMessage)
      throws ItacMesException, LookupException {
    stationMessage = getMdeService().getBdeMdeStationMessageDOForId(
        getSessionContext(),
        mdeNotificationMessage.getStationNotification().getId());
    if (Objects.isNull(stationMessage)) {
      throw new ItacMesException(Module.PM, 77308);
    }
    if (allowEdit) {
      this.addButton(ACTION_ID_DELETE_MESSAGE);
    }
    getDateRangePanel().setDateFrom(stationMessage.getFromDate());
    getDateRangePanel().setDateTo(stationMessage.getToDate());

    // Selects the notification of the loaded message in the tree, so an OK without touching the
    // tree keeps the same notification.
    getMessageTree().getSelectNotificationForId(stationMessage.getMdeNotificationId());

    getTxtArea().setText(stationMessage.getTxt());

    txtPriority.setNumber(stationMessage.getPriority() != null ? stationMessage.getPriority() : null);
    txtRemark.setText(stationMessage.getRemark());
    txtActionPlan.setText(stationMessage.getActionPlan());
    txtInfo01.setText(stationMessage.getInfo1());
    txtInfo02.setText(stationMessage.getInfo2());
    txtInfo03.setText(stationMessage.getInfo3());
    txtInfo04.setText(stationMessage.getInfo4());
    txtInfo05.setText(stationMessage.getInfo5());
    txtInfo06.setText(stationMessage.getInfo6());
    txtInfo07.setText(stationMessage.getInfo7());
    txtInfo08.setText(stationMessage.getInfo8());
    txtInfo09.setText(stationMessage.getInfo9());
    txtInfo10.setText(stationMessage.getInfo10());
    txtInfo11.setText(stationMessage.getInfo11());
    txtInfo12.setText(stationMessage.getInfo12());
    txtInfo13.setText(stationMessage.getInfo13());
    txtInfo14.setText(stationMessage.getInfo14());
    txtInfo15.setText(stationMessage.getInfo15());

    // Combo boxes are only set when the message has an id; otherwise they keep their initial
    // selection.
    if (Objects.nonNull(stationMessage.getMessageClassId())) {
      cboClass.setSelectedValueById(stationMessage.getMessageClassId());
    }

    if (Objects.nonNull(stationMessage.getMessageCauseId())) {
      cboCause.setSelectedValueById(stationMessage.getMessageCauseId());
    }

    if (Objects.nonNull(stationMessage.getMessageEffectId())) {
      cboEffect.setSelectedValueById(stationMessage.getMessageEffectId());
    }
  }

  /**
   * Builds the form once and caches it in panel. The grid has 7 columns (label, gap, field, gap,
   * label, gap, field) and 35 rows: 17 preferred rows each followed by a gap, then a growing last
   * row for the text area. With colspan 7, the full-width parts use xyw(1, row, 7), and the wide
   * fields use xyw(3, row, 5), which spans columns 3 to 7.
   */
  private JComponent getPanel() {
    if (Objects.nonNull(panel)) {
      return panel;
    }

    List<String> columns = new ArrayList<>();
    columns.add("50dlu");
    columns.add(RELATED_GAP);
    columns.add("150dlu");
    columns.add(RELATED_GAP);
    columns.add("50dlu");
    columns.add(RELATED_GAP);
    columns.add("150dlu");

    List<String> rows = new ArrayList<>();
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(PREFERRED);
    rows.add(RELATED_GAP);
    rows.add(FILL_PREF_GROW);
    // Each factory returns the existing component when its field is already set, otherwise a new
    // one with limits taken from the given column.
    txtPriority = createGuiTextField(GuiNumberIntegerField::new, txtRemark, BdeMdeStationConditionDO.COLUMN.PRIORITY);
    txtRemark = createGuiTextField(GuiTextField::new, txtRemark, BdeMdeStationConditionDO.COLUMN.REMARK);
    txtActionPlan = createGuiTextField(GuiTextField::new, txtActionPlan, BdeMdeStationConditionDO.COLUMN.ACTION_PLAN);
    txtInfo01 = createGuiTextField(GuiTextField::new, txtInfo01, BdeMdeStationConditionDO.COLUMN.INFO1);
    txtInfo02 = createGuiTextField(GuiTextField::new, txtInfo02, BdeMdeStationConditionDO.COLUMN.INFO2);
    txtInfo03 = createGuiTextField(GuiTextField::new, txtInfo03, BdeMdeStationConditionDO.COLUMN.INFO3);
    txtInfo04 = createGuiTextField(GuiTextField::new, txtInfo04, BdeMdeStationConditionDO.COLUMN.INFO4);
    txtInfo05 = createGuiTextField(GuiTextField::new, txtInfo05, BdeMdeStationConditionDO.COLUMN.INFO5);
    txtInfo06 = createGuiTextField(GuiTextField::new, txtInfo06, BdeMdeStationConditionDO.COLUMN.INFO6);
    txtInfo07 = createGuiTextField(GuiTextField::new, txtInfo07, BdeMdeStationConditionDO.COLUMN.INFO7);
    txtInfo08 = createGuiTextField(GuiTextField::new, txtInfo08, BdeMdeStationConditionDO.COLUMN.INFO8);
    txtInfo09 = createGuiTextField(GuiTextField::new, txtInfo09, BdeMdeStationConditionDO.COLUMN.INFO9);
    txtInfo10 = createGuiTextField(GuiTextField::new, txtInfo10, BdeMdeStationConditionDO.COLUMN.INFO10);
    txtInfo11 = createGuiTextField(GuiTextField::new, txtInfo11, BdeMdeStationConditionDO.COLUMN.INFO11);
    txtInfo12 = createGuiTextField(GuiTextField::new, txtInfo12, BdeMdeStationConditionDO.COLUMN.INFO12);
    txtInfo13 = createGuiTextField(GuiTextField::new, txtInfo13, BdeMdeStationConditionDO.COLUMN.INFO13);
    txtInfo14 = createGuiTextField(GuiTextField::new, txtInfo14, BdeMdeStationConditionDO.COLUMN.INFO14);
    txtInfo15 = createGuiTextField(GuiTextField::new, txtInfo15, BdeMdeStationConditionDO.COLUMN.INFO15);
    cboClass = createComboBox(MesMessageClassComboBox::new, cboClass);
    cboCause = createComboBox(MesMessageCauseComboBox::new, cboCause);
    cboEffect = createComboBox(MesMessageEffectComboBox::new, cboEffect);

    int colspan = columns.size();

    // Odd rows 1 to 35 carry content and the even rows are gaps: dates, tree, class, priority,
    // remark, cause, effect and action plan each take one row, the fifteen info fields go two per
    // row in rows 17 to 31, and the text area sits in the growing row 35 under its label.
    panel = FormBuilder.create()
        .padding(Paddings.DIALOG)
        .columns(String.join(",", columns))
        .rows(String.join(",", rows))

        .add(getDateRangePanel())
        .xyw(1, 1, colspan)

        .add(new GuiLabel(77186))
        .xy(1, 3)
        .add(getMessageTree())
        .xyw(3, 3, colspan - 2)

        .add(new GuiLabel(77798))
        .xy(1, 5)
        .add(cboClass)
        .xyw(3, 5, colspan - 2)

        .add(new GuiLabel(92687))
        .xy(1, 7)
        .add(txtPriority)
        .xy(3, 7)

        .add(new GuiLabel(58483))
        .xy(1, 9)
        .add(txtRemark)
        .xyw(3, 9, colspan - 2)

        .add(new GuiLabel(77373))
        .xy(1, 11)
        .add(cboCause)
        .xyw(3, 11, colspan - 2)

        .add(new GuiLabel(98818))
        .xy(1, 13)
        .add(cboEffect)
        .xyw(3, 13, colspan - 2)

        .add(new GuiLabel(98819))
        .xy(1, 15)
        .add(txtActionPlan)
        .xyw(3, 15, colspan - 2)

        .add(new GuiLabel(99155))
        .xy(1, 17)
        .add(txtInfo01)
        .xy(3, 17)
        .add(new GuiLabel(99156))
        .xy(5, 17)
        .add(txtInfo02)
        .xy(7, 17)

        .add(new GuiLabel(99157))
        .xy(1, 19)
        .add(txtInfo03)
        .xy(3, 19)
        .add(new GuiLabel(99158))
        .xy(5, 19)
        .add(txtInfo04)
        .xy(7, 19)

        .add(new GuiLabel(99159))
        .xy(1, 21)
        .add(txtInfo05)
        .xy(3, 21)
        .add(new GuiLabel(99160))
        .xy(5, 21)
        .add(txtInfo06)
        .xy(7, 21)

        .add(new GuiLabel(99161))
        .xy(1, 23)
        .add(txtInfo07)
        .xy(3, 23)
        .add(new GuiLabel(99162))
        .xy(5, 23)
        .add(txtInfo08)
        .xy(7, 23)

        .add(new GuiLabel(99163))
        .xy(1, 25)
        .add(txtInfo09)
        .xy(3, 25)
        .add(new GuiLabel(99164))
        .xy(5, 25)
        .add(txtInfo10)
        .xy(7, 25)

        .add(new GuiLabel(99165))
        .xy(1, 27)
        .add(txtInfo11)
        .xy(3, 27)
        .add(new GuiLabel(99166))
        .xy(5, 27)
        .add(txtInfo12)
        .xy(7, 27)

        .add(new GuiLabel(99167))
        .xy(1, 29)
        .add(txtInfo13)
        .xy(3, 29)
        .add(new GuiLabel(99168))
        .xy(5, 29)
        .add(txtInfo14)
        .xy(7, 29)

        .add(new GuiLabel(99169))
        .xy(1, 31)
        .add(txtInfo15)
        .xy(3, 31)
        .add(new GuiLabel(77391))
        .xyw(1, 33, colspan)
        .add(getTxtArea())
        .xyw(1, 35, colspan)

        .build();
    return panel;
  }

  /**
   * The picker is built for the dialog's kapId with selection depth NOTE, and is disabled when the
   * user may not edit.
   */
  private MdeStationMessageTreePicker getMessageTree() {
    if (messageTreePicker == null) {
      messageTreePicker = new MdeStationMessageTreePicker(false, kapId);
      messageTreePicker.setSelectionDepth(MdeStationMessageTreePicker.SELECTIONDEPTH.NOTE);
      messageTreePicker.setEnabled(allowEdit);
    }
    return messageTreePicker;
  }

  /**
   * The default range runs from one hour before to one hour after opening: each offset is 1000 *
   * 60 * 60 = 3,600,000 ms. setData overwrites both dates for an existing message.
   */
  private GuiDateRangePanel getDateRangePanel() {
    if (dateRangePanel == null) {
      dateRangePanel = new GuiDateRangePanel(GuiDateRangeField.DAYTIME, false);
      dateRangePanel.setDateFrom(new Date(System.currentTimeMillis() - (1000L * 60 * 60)));
      dateRangePanel.setDateTo(new Date(System.currentTimeMillis() + (1000L * 60 * 60)));
      dateRangePanel.setBorder(
          BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(77395)));
      dateRangePanel.setEnabled(allowEdit);
    }
    return dateRangePanel;
  }

  /**
   * Minimum, preferred and maximum size are all fixed at 100x200, so the layout cannot resize the
   * area. A black line border with 10 px of inner padding frames the text.
   */
  private JTextArea getTxtArea() {
    if (txtArea == null) {
      txtArea = new JTextArea();
      final int maxWidth = 100;
      final int maxHeight = 200;
      Dimension dimension = new Dimension(maxWidth, maxHeight);
      txtArea.setMinimumSize(dimension);
      txtArea.setPreferredSize(dimension);
      txtArea.setMaximumSize(dimension);
      final int padding = 10;
      Border border = BorderFactory.createLineBorder(Color.BLACK);
      txtArea.setBorder(
          BorderFactory.createCompoundBorder(
              border, BorderFactory.createEmptyBorder(padding, padding, padding, padding)));
      txtArea.setEnabled(allowEdit);
    }
    return txtArea;
  }

  /**
   * Returns the given combo box unchanged when it is non-null, cast to the caller's type;
   * otherwise creates one that is editable only with edit permission.
   */
  @SuppressWarnings("unchecked")
  private <E extends MesModelFactoryCreatableComboBox<?>> E createComboBox(
      final Supplier<E> supplier, final MesModelFactoryCreatableComboBox<?> field) {
    if (Objects.nonNull(field)) {
      return (E) field;
    }
    E newField = supplier.get();
    newField.setEditable(allowEdit);
    return newField;
  }

  /**
   * A new field gets its maximum length from the column's ColumnInfo, is editable only with
   * permission, and is never mandatory; an existing field is returned without changes.
   */
  @SuppressWarnings("unchecked")
  private <E extends GuiValueField> E createGuiTextField(
      final Supplier<E> supplier, final GuiValueField field, final ColumnInfo columnInfo) {
    if (Objects.nonNull(field)) {
      return (E) field;
    }
    E newField = supplier.get();
    newField.setMaxLength(columnInfo.getMaxLength());
    newField.setEditable(allowEdit);
    newField.setMandatory(false);
    return newField;
  }

  /**
   * The title text embeds the chart data series' kap string through a resource message.
   */
  private void setDialogTitle() {
    this.setTitleText(
        new ResourceMessage(
            77675, getMdeMessageChart().getDataSeries().getKapString()));
    this.setTitleTitle(77674);
  }

  /**
   * Looks MdeService up through the ServiceLocator on every call; a failed lookup surfaces as
   * LookupException.
   */
  private MdeService getMdeService() throws LookupException {
    return ServiceLocator.getService(MdeService.class);
  }

  private ItacMesSessionContext getSessionContext() {
    return MesContext.instance().getSessionContext();
  }

  private long getPersIdFromContext() {
    return MesContext.instance().getPersId();
  }

  private MDEMessageChart getMdeMessageChart() {
    return mainPanel.getMDECollectionMessageChartPanel().getMdeMessageChart();
  }

  /**
   * Closes the dialog first, then fires the search panel's load action so the chart shows the
   * saved or deleted message.
   */
  private void reloadChart() {
    onCancelAction();
    mainPanel
        .getMDECollectionMessageSearchPanel()
        .doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
  }

  /**
   * True only for a non-null, positive id; a null or zero id means the message has not been stored
   * yet.
   */
  private boolean isUpdateMode() {
    return stationMessage.getId() != null && stationMessage.getId() > 0;
  }
}

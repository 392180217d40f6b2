/*
 * Builds a modal dialog that shows, edits or creates one BdeMdeNotificationDO, depending on the
 * STATE passed to the constructor. The constructor derives the level-2 class from the group node,
 * then init lays out the fields, sets titles for the state and MDE type, and fills fields from the
 * entity. Widgets are created lazily by their getters, so a widget can exist and be read even when
 * the layout never placed it. Button clicks arrive in doAction: OK runs saveNotification, which
 * writes field values into the existing or a new entity. Cancel, close and closing the window set
 * the entity to null.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagConstraints;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.shift.domain.ShiftAdminService;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.mde.messagetyp.view.MdeMessageTypeSelectDialog;
import com.peldato.mes.gui.combobox.MesLohnArtComboBox;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.swing.JColorChooser;

/**
 * This class represents the edit dialog for the mde station managment
 */
public class MdeStationEditDialog extends GuiDialog {
  private static final long serialVersionUID = 899278961619091758L;

  /**
   * Selects the dialog mode. VIEW fills the fields and locks them and offers only a close button.
   * EDIT fills the fields and locks the code. NEW starts from empty fields plus the group
   * defaults.
   */
  public enum STATE {
    VIEW, NEW, EDIT
  }

  /**
   * Entity being viewed or edited. In NEW it is replaced by a fresh instance on a successful save.
   * It is set to null on cancel, close or window closing, so callers get null from getNotification
   * in those cases.
   */
  private BdeMdeNotificationDO editDO;
  private GuiGridBagPanel mainPanel;
  private GuiTextField txtCode;
  private MesI18nTextField txtName;
  private MesI18nTextField txtDesc;
  private GuiTextField txtMessageType;
  private GuiComboBox comboType;
  private GuiComboBox comboOriginator;
  private GuiCheckBox cbIsConsecutiveFault;

  private GuiAction colorAction;
  private GuiAction messageAction;

  private GuiGridBagPanel colorPanel;
  private GuiGridBagPanel messageTypePanel;
  private GuiButton colorButton;
  private GuiButton messageButton;
  private GuiTextField colorField;
  private GuiTextField txtDescLong;
  /**
   * Colour shown in the colour field and written on save. It starts from the group's colour and is
   * overridden by the entity's colour when the fields are filled.
   */
  private Color selectedColor;
  /**
   * Message type picked in the selection dialog or taken from the entity. A null value means no
   * message type, and in EDIT a null clears the entity's message type id on save.
   */
  private BdeMdeMessageTypeDO selectedMessageType;
  private GuiComboBox cmbTimeEvent;
  private GuiNumberIntegerField nmbExpectedDuration;
  private GuiCheckBox cbErpTransfer;

  private final STATE currentState;
  private final MdeStationGroupNodeObject groupNodeObject;
  /**
   * Set only by the EDIT branch of saveNotification. In NEW it stays false even though a new
   * entity is returned.
   */
  private boolean isUpdated;
  private MesLohnArtComboBox mesLohnArtComboBox;
  /**
   * Parent of the parent of the group's level-4 class. It stays null when the group node has no
   * level 4. getMainPanel uses it to decide whether the downtime-only fields are shown.
   */
  private BdeMdeNotificationClassDO.LEVEL_2 level2;

  /**
   * Constructor for edit dialog
   * 
   * @param editDO
   *          entity for edit dialog
   */
  public MdeStationEditDialog(BdeMdeNotificationDO editDO, MdeStationGroupNodeObject groupNodeObject, STATE currentState) {
    // The application frame from MesContext is the owner, so the modal dialog stays above it.
    super(MesContext.instance().getFrame());
    LogHandler.debug("Calling MdeStationEditDialog");
    this.editDO = editDO;
    this.currentState = currentState;
    this.groupNodeObject = groupNodeObject;
    // level2 must be known before init runs, because getMainPanel reads it while building the
    // layout.
    final BdeMdeNotificationClassDO.LEVEL_4 level4 = this.groupNodeObject.getLevel4();
    if (level4 != null) {
      level2 = (BdeMdeNotificationClassDO.LEVEL_2) level4.getParent().getParent();
    }
    init();
    // Closing the window by its frame control counts as a cancel: the entity is dropped so
    // getNotification returns null.
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        MdeStationEditDialog.this.editDO = null;
        dispose();
      }
    });
  }

  private void init() {
    LogHandler.debug("MdeStationEditDialog.init()");
    // Being modal, setVisible(true) blocks the caller until dispose. The caller can then read
    // getNotification and isUpdateNeccessary.
    this.setModal(true);
    this.setMinimumSize(new Dimension(600, 350));
    this.setSize(new Dimension(600, 350));
    this.add(getMainPanel());

    final BdeMdeNotificationDO.MDETYPE mdeType = this.groupNodeObject.getBdeMdeNotificationGrpDO().getMdeType();
    // Titles come from numbered resources that differ by state and by whether the group holds
    // CONDITION or MESSAGE entries. In EDIT and VIEW the title text embeds "code - name" of the
    // entity, for example "A01 - Jam".
    switch (currentState) {
    case EDIT:
      if (editDO != null) {
        if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
          setTitleTitle(77244);
          setTitleText(new ResourceMessage(77251,
              new Object[] { editDO.getNotificationCode() + " - " + editDO.getNotificationName() }));
        } else {
          setTitleTitle(77247);
          setTitleText(new ResourceMessage(77300,
              new Object[] { editDO.getNotificationCode() + " - " + editDO.getNotificationName() }));
        }
      }
      // Runs even when editDO is null, so the code field is still made read-only.
      fillFieldsForEdit();
      break;

    case NEW:
      if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
        setTitleTitle(77185);
        setTitleText(77252);
      } else {
        setTitleTitle(77242);
        setTitleText(77301);
      }

      // A new notification inherits the consecutive-fault flag from its group. The checkbox itself
      // is always disabled, so the user cannot change this value.
      if (groupNodeObject.getBdeMdeNotificationGrpDO().isConsecutiveFault()) {
        getCbIsConsecutiveFault().setSelected(true);
      }
      // New notifications default to ERP transfer enabled, matching how a missing value is read
      // when editing.
      getCbErpTransfer().setSelected(true);
      break;

    case VIEW:
      if (editDO != null) {
        if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
          setTitleTitle(77253);
          setTitleText(new ResourceMessage(77254,
              new Object[] { editDO.getNotificationCode() + " - " + editDO.getNotificationName() }));
        } else {
          setTitleTitle(77302);
          setTitleText(new ResourceMessage(77303,
              new Object[] { editDO.getNotificationCode() + " - " + editDO.getNotificationName() }));
        }
      }
      fillFieldsForView();
      break;
    default:
      break;

    }
    // Only editable states get OK and cancel. VIEW gets a single close button, which doAction
    // treats like cancel.
    if (currentState != STATE.VIEW) {
      addButton(GuiButton.CANCEL_ACTION_ID);
      addButton(GuiButton.OK_ACTION_ID);
    } else {
      addButton(GuiButton.CLOSE_ACTION_ID);
    }
  }

  /**
   * Lays out labelled fields in a two-column grid, and the field set depends on the group. Every
   * group gets code, name, description, colour, message type and ERP transfer. CONDITION groups
   * add originator and type, plus the consecutive-fault box for REPAIR_TIME or WAIT_TIME.
   * CONDITION groups under DOWNTIME add wage type, time event and expected duration. MESSAGE
   * groups add the long description across both columns.
   */
  private GuiGridBagPanel getMainPanel() {
    if (mainPanel == null) {
      mainPanel = new GuiGridBagPanel(2);
      mainPanel.add(new GuiLabelComponent(57859, getTxtCode()), mainPanel.weight(1.0d, 0.0d));
      mainPanel.add(new GuiLabelComponent(56801, getTxtName()), mainPanel.weight(1.0d, 0.0d));
      mainPanel.add(new GuiLabelComponent(57245, getTxtDesc()), mainPanel.weight(1.0d, 0.0d));

      BdeMdeNotificationDO.MDETYPE mdeType = this.groupNodeObject.getBdeMdeNotificationGrpDO().getMdeType();

      if (BdeMdeNotificationDO.MDETYPE.CONDITION.equals(mdeType)) {

        mainPanel.add(new GuiLabelComponent(77373, getComboOriginator()), mainPanel.weight(1.0d, 0.0d));
        mainPanel.add(new GuiLabelComponent(98990, getComboType()), mainPanel.weight(1.0d, 0.0d));

        // getLevel4 is compared directly here, so this branch relies on the group node of a
        // CONDITION group carrying a level 4.
        if (groupNodeObject.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.REPAIR_TIME)
            || groupNodeObject.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.WAIT_TIME)) {
          mainPanel.add(new GuiLabelComponent(79911, getCbIsConsecutiveFault()), mainPanel.weight(1.0d, 0.0d));
        }
      }

      mainPanel.add(new GuiLabelComponent(77290, getColorPanel()), mainPanel.weight(1.0d, 0.0d));
      if (BdeMdeNotificationDO.MDETYPE.CONDITION.equals(mdeType)
          && BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME.equals(level2)) {
        // The wage-type combo is wrapped without a resource number, unlike the other rows.
        mainPanel.add(new GuiLabelComponent(getMesLohnArtComboBox()), mainPanel.weight(1.0d, 0.0d));
        mainPanel.add(new GuiLabelComponent(95333, getCmbTimeEvent()), mainPanel.weight(1.0d, 0.0d));
        mainPanel.add(new GuiLabelComponent(94638, getNmbExpectedDuration()), mainPanel.weight(1.0d, 0.0d));
      }
      if (BdeMdeNotificationDO.MDETYPE.MESSAGE.equals(mdeType)) {
        // span(2, 1) lets the long description occupy both grid columns of its row.
        mainPanel.add(new GuiLabelComponent(99634, getTxtDescLong()), mainPanel.weight(1.0d, 0.0d).span(2, 1));
      }
      mainPanel.add(new GuiLabelComponent(98991, getMessageTypePanel()), mainPanel.weight(1.0d, 0.0d));
      mainPanel.add(new GuiLabelComponent(74187, getCbErpTransfer()), mainPanel.weight(1.0d, 0.0d));
    }

    return mainPanel;
  }

  /**
   * @return GuiTextField
   */
  private GuiTextField getTxtDescLong() {
    if (txtDescLong == null) {
      txtDescLong = new GuiTextField();
      txtDescLong.setMandatory(false);
      // Input longer than 256 characters is rejected when the value is read. That surfaces in
      // saveNotification as a FieldFormatLengthException.
      txtDescLong.setMaxLength(256);
    }

    return txtDescLong;
  }

  /**
   * A stretching, disabled colour swatch with a picker button to its right. The button's right
   * inset is zero so it lines up with the panel edge.
   */
  private GuiGridBagPanel getColorPanel() {
    if (colorPanel == null) {
      colorPanel = new GuiGridBagPanel(2);
      colorPanel.add(getColorField(), colorPanel.weight(1, 0).noInsets());
      colorPanel.add(getColorButton(), colorPanel.weight(0, 0)
          .insets(GuiGridBagConstraints.INSETS.top, GuiGridBagConstraints.INSETS.left, GuiGridBagConstraints.INSETS.bottom, 0));
    }
    return colorPanel;
  }

  /**
   * Same arrangement as the colour panel: a read-only text field showing the message type name,
   * and a button that opens the selection dialog.
   */
  private GuiGridBagPanel getMessageTypePanel() {
    if (messageTypePanel == null) {
      messageTypePanel = new GuiGridBagPanel(2);
      messageTypePanel.add(getMessageTypeField(), messageTypePanel.weight(1, 0).noInsets());
      messageTypePanel.add(getMessageButton(), messageTypePanel.weight(0, 0)
          .insets(GuiGridBagConstraints.INSETS.top, GuiGridBagConstraints.INSETS.left, GuiGridBagConstraints.INSETS.bottom, 0));
    }
    return messageTypePanel;
  }

  private GuiButton getColorButton() {
    if (colorButton == null) {
      // The action is kept in colorAction because doAction identifies this click by comparing
      // against that instance.
      colorAction = new GuiAction(new GuiActionId(73968), this);
      colorButton = new GuiButton(colorAction);
    }
    return colorButton;
  }

  private GuiButton getMessageButton() {
    if (messageButton == null) {
      // Identified in doAction through messageAction. The button text reuses the same resource
      // number as the colour button.
      messageAction = new GuiAction(new GuiActionId("message"), this);
      messageButton = new GuiButton(messageAction);
      messageButton.setText(73968);
    }
    return messageButton;
  }

  private GuiTextField getColorField() {
    if (colorField == null) {
      colorField = new GuiTextField();
      // The field only displays the colour through its background; the user changes it via the
      // button.
      colorField.setEnabled(false);
      colorField.setBorder(null);
      // The group's stored int is read as RGB, and new Color(int) always yields an opaque colour.
      // This is the colour a NEW notification receives unless the user picks another.
      selectedColor = new Color(groupNodeObject.getBdeMdeNotificationGrpDO().getColor());
      colorField.setBackground(selectedColor);
    }
    return colorField;
  }

  /**
   * @return GuiTextField
   */
  private GuiTextField getMessageTypeField() {
    if (txtMessageType == null) {
      txtMessageType = new GuiTextField();
      txtMessageType.setEnabled(false);
      // Preselects the entity's message type. The name is shown only when both the id and the
      // loaded message type object are present.
      if (editDO != null) {
        selectedMessageType = editDO.getMessageType();

        if (editDO.getMessageTypeId() != null) {
          if (editDO.getMessageType() != null) {
            txtMessageType.setText(editDO.getMessageType().getName());
          }
        }
      }
    }

    return txtMessageType;
  }

  /**
   * @return GuiCombobox
   */
  private GuiComboBox getComboOriginator() {
    if (comboOriginator == null) {
      comboOriginator = new GuiComboBox();
      // Offers every ORIGINATOR except UNDEF. The value is taken from the group and the combo is
      // disabled, so the originator cannot be edited here.
      MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR> itemModel = new MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR>();
      for (BdeMdeNotificationClassDO.ORIGINATOR itemEnum : BdeMdeNotificationClassDO.ORIGINATOR.values()) {
        if (!itemEnum.equals(BdeMdeNotificationClassDO.ORIGINATOR.UNDEF)) {
          itemModel.addValue(itemEnum);
        }
      }
      comboOriginator.setModel(itemModel);

      if (groupNodeObject != null) {
        comboOriginator.setSelectedValue(groupNodeObject.getBdeMdeNotificationGrpDO().getOriginator());
      }

      comboOriginator.setEnabled(false);
    }
    return comboOriginator;
  }

  /**
   * @return GuiCombobox
   */
  private GuiComboBox getComboType() {
    if (comboType == null) {
      comboType = new GuiComboBox();
      // Offers every NOTIFICATIONTYPE except UNDEF. Its selection becomes the entity's type on
      // save, and in EDIT a null selection clears the type.
      MultiValueModel<BdeMdeNotificationDO.NOTIFICATIONTYPE> itemModel = new MultiValueModel<>();
      for (BdeMdeNotificationDO.NOTIFICATIONTYPE itemEnum : BdeMdeNotificationDO.NOTIFICATIONTYPE.values()) {
        if (!itemEnum.equals(BdeMdeNotificationDO.NOTIFICATIONTYPE.UNDEF)) {
          itemModel.addValue(itemEnum);
        }
      }
      comboType.setModel(itemModel);
    }
    return comboType;
  }

  /**
   * @return GuiTextField
   */
  private GuiTextField getTxtCode() {
    if (txtCode == null) {
      txtCode = new GuiTextField();
      txtCode.setMandatory(true);
      // Length limits come from the entity's column metadata, so validation matches the stored
      // column width.
      txtCode.setMaxLength(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CODE.getMaxLength());
    }
    return txtCode;
  }

  /**
   * @return MesI18nTextField
   */
  private MesI18nTextField getTxtDesc() {
    if (txtDesc == null) {
      // The names given to the i18n fields are keys the field uses, together with the entity
      // getter passed to setText, to read the localised value.
      txtDesc = new MesI18nTextField("description"); //$NON-NLS-1$
      txtDesc.setMaxLength(BdeMdeNotificationDO.COLUMN.NOTIFICATION_DESC.getMaxLength());
      txtDesc.setMandatory(true);

    }
    return txtDesc;
  }

  /**
   * @return MesI18nTextField
   */
  private MesI18nTextField getTxtName() {
    if (txtName == null) {
      txtName = new MesI18nTextField("name"); //$NON-NLS-1$
      txtName.setMandatory(true);
      txtName.setMaxLength(BdeMdeNotificationDO.COLUMN.NOTIFICATION_NAME.getMaxLength());
    }
    return txtName;
  }

  /**
   * @return GuiCheckbox
   */
  private GuiCheckBox getCbIsConsecutiveFault() {
    if (cbIsConsecutiveFault == null) {
      cbIsConsecutiveFault = new GuiCheckBox(0);
      // Always disabled: its value comes only from the group for NEW or from the entity for EDIT
      // and VIEW.
      cbIsConsecutiveFault.setEnabled(false);
    }
    return cbIsConsecutiveFault;
  }

  /**
   * @return GuiCheckbox
   */
  private GuiCheckBox getCbErpTransfer() {
    if (cbErpTransfer == null) {
      cbErpTransfer = new GuiCheckBox(0);
      cbErpTransfer.setEnabled(true);
    }
    return cbErpTransfer;
  }

  /**
   * Copies the entity into the widgets when editDO is present. Each getter is called, so widgets
   * not placed in the layout are still created and filled, and saveNotification later compares
   * against them.
   */
  private void fillFieldsForEdit() {
    LogHandler.debug("MdeStationEditDialog.fillFieldsForEdit()");
    if (editDO != null) {
      getTxtCode().setText(editDO.getNotificationCode());
      getTxtName().setText(editDO, editDO::getNotificationName);
      getTxtDesc().setText(editDO, editDO::getNotificationDesc);
      getComboOriginator().setSelectedValue(editDO.getOriginator());
      getComboType().setSelectedValue(editDO.getNotificationType());
      selectedColor = new Color(editDO.getColor());
      getColorField().setBackground(selectedColor);
      // The box is only ever switched on here, never off. A false entity value leaves the box in
      // its initial unselected state.
      if (editDO.isConsecutiveFault()) {
        getCbIsConsecutiveFault().setSelected(true);
      }

      if (editDO.getLohnartId() != null) {
        // The wage type is selected by its id value, and only when one is stored.
        getMesLohnArtComboBox().setSelectedValue(editDO.getLohnartId());
      }

      if (editDO.getMessageTypeId() != null && editDO.getMessageType() != null) {
        getMessageTypeField().setText(editDO.getMessageType().getName());
        selectedMessageType = editDO.getMessageType();
      }

      getTxtDescLong().setText(editDO.getDescriptionLong());
      // A stored time event also enables the duration field and shows its value. Without one the
      // duration field stays disabled.
      if (editDO.getTimeEventId() != null) {
        getCmbTimeEvent().setSelectedValue(editDO.getTimeEventId());
        getNmbExpectedDuration().setEnabled(true);
        getNmbExpectedDuration().setValue(editDO.getTimeEventExpectedDuration());
      }
      // A missing ERP-transfer value counts as enabled. For example, null gives checked, 1 gives
      // checked, and 0 gives unchecked. saveNotification uses the same rule to detect changes.
      getCbErpTransfer().setSelected(editDO.getErpTranfer() == null || editDO.getErpTranfer().equals(1));

    }
    /* Always disable the change of code */
    getTxtCode().setEditable(false);
  }

  /**
   * Reuses the edit filling, then locks each user-changeable widget so the dialog is display-only.
   */
  private void fillFieldsForView() {
    LogHandler.debug("MdeStationEditDialog.fillFieldsForView()");
    fillFieldsForEdit();
    getTxtName().setEditable(false);
    getTxtDesc().setEditable(false);
    getColorButton().setEnabled(false);
    // Combo boxes here are made non-editable while the time-event combo and duration field are
    // disabled outright.
    getComboType().setEditable(false);
    getMesLohnArtComboBox().setEditable(false);
    getTxtDescLong().setEditable(false);
    getCmbTimeEvent().setEnabled(false);
    getNmbExpectedDuration().setEnabled(false);
    getMessageTypeField().setEnabled(false);
    getMessageButton().setEnabled(false);
    getCbErpTransfer().setEditable(false);
  }

  /**
   * Save/create the new notification/message
   * 
   * @return true, if the notification/message has been saved
   */
  private boolean saveNotification() {
    LogHandler.debug("MdeStationEditDialog.saveNotification()");
    boolean isSaved = false;
    try {
      // Each getValue may throw the field-format exceptions caught below: mandatory empty, too
      // long, or out of range.
      String code = getTxtCode().getValue();
      String name = getTxtName().getValue();
      String desc = getTxtDesc().getValue();
      BdeLohnartDO lohnArt = getMesLohnArtComboBox().getSelectedValue();
      boolean isConsFault = getCbIsConsecutiveFault().isSelected();
      BdeMdeNotificationDO.NOTIFICATIONTYPE type = (BdeMdeNotificationDO.NOTIFICATIONTYPE) getComboType().getSelectedObject();
      String descLong = getTxtDescLong().getValue();
      // The checkbox maps to the stored integer flag: checked gives 1, unchecked gives 0.
      Integer isErpTransfer = getCbErpTransfer().isSelected() ? 1 : 0;

      // EDIT mutates editDO in place. Each group of fields that differs from the entity is written
      // and sets isUpdated; identical values leave the flag as it was.
      if (currentState == STATE.EDIT) {
        if (editDO != null) {
          // Colours are compared on the low 24 bits only, ignoring alpha. For example, opaque red
          // is 0xFFFF0000 from getRGB, and a stored 0xFF0000 also masks to 0xFF0000, so they count
          // as equal. If any of these six values differs, all six are written together.
          if (name.equals(editDO.getNotificationName()) && desc.equals(editDO.getNotificationDesc()) && (selectedColor.getRGB() & 0xFFFFFF) == (editDO.getColor() & 0xFFFFFF)
              && isConsFault == editDO.isConsecutiveFault() && Objects.equals(descLong, editDO.getDescriptionLong())
              && getCbErpTransfer().isSelected() == (editDO.getErpTranfer() == null || editDO.getErpTranfer().equals(1))) {
            isUpdated = false;
          } else {
            editDO.setNotificationName(name);
            editDO.setNotificationDesc(desc);
            editDO.setColor(selectedColor.getRGB());
            editDO.setConsecutiveFault(isConsFault);
            editDO.setDescriptionLong(descLong);
            editDO.setErpTranfer(isErpTransfer);
            isUpdated = true;
          }
          // The type, message type, wage type and time event are compared separately. Each treats
          // null to value, value to null and value to different value as a change.
          if (type == null) {
            if (editDO.getNotificationType() != null) {
              editDO.setNotificationType(type);
              isUpdated = true;
            }
          } else {
            if (editDO.getNotificationType() == null) {
              editDO.setNotificationType(type);
              isUpdated = true;
            } else {
              if (!editDO.getNotificationType().equals(type)) {
                editDO.setNotificationType(type);
                isUpdated = true;
              }
            }
          }

          // The message type is stored by id only. The comparison uses selectedMessageType's id
          // against the entity's current id.
          if (selectedMessageType == null) {
            if (editDO.getMessageTypeId() != null) {
              editDO.setMessageTypeId(null);
              isUpdated = true;
            }
          } else {
            if (editDO.getMessageTypeId() == null) {
              editDO.setMessageTypeId(selectedMessageType.getId());
              isUpdated = true;
            } else {
              if (!editDO.getMessageTypeId().equals(selectedMessageType.getId())) {
                editDO.setMessageTypeId(selectedMessageType.getId());
                isUpdated = true;
              }
            }
          }

          if (lohnArt == null) {
            if (editDO.getLohnartId() != null) {
              editDO.setLohnartId(null);
              isUpdated = true;
            }
          } else {
            if (editDO.getLohnartId() == null) {
              editDO.setLohnartId(lohnArt.getLaId());
              isUpdated = true;
            } else {
              if (editDO.getLohnartId() != null && !editDO.getLohnartId().equals(lohnArt.getLaId())) {
                editDO.setLohnartId(lohnArt.getLaId());
                isUpdated = true;
              }
            }
          }
          // A chosen time event always overwrites the id and the expected duration. A missing
          // previous id or duration counts as a change.
          if (getCmbTimeEvent().getSelectedValue() != null) {
            final Long timeEventId = (Long) getCmbTimeEvent().getSelectedValue();
            if (editDO.getTimeEventId() == null) {
              isUpdated = true;
            }
            if (editDO.getTimeEventId() != null && !editDO.getTimeEventId().equals(timeEventId)) {
              isUpdated = true;
            }
            editDO.setTimeEventId(timeEventId);

            if (editDO.getTimeEventExpectedDuration() == null) {
              isUpdated = true;
            }
            // The duration field's getValue can throw a range exception for values below 1. That
            // aborts the save before isSaved is set.
            if (editDO.getTimeEventExpectedDuration() != null && !editDO.getTimeEventExpectedDuration().equals(getNmbExpectedDuration().getValue())) {
              isUpdated = true;
            }
            editDO.setTimeEventExpectedDuration(getNmbExpectedDuration().getValue());
          } else {
            if (editDO.getTimeEventId() != null) {
              isUpdated = true;
            }
            editDO.setTimeEventId(null);
            editDO.setTimeEventExpectedDuration(null);
          }

        }

      } else if (currentState == STATE.NEW) {
        // NEW builds a fresh entity that belongs to the group node's group.
        editDO = new BdeMdeNotificationDO();
        editDO.setNotificationCode(code);
        editDO.setNotificationName(name);
        editDO.setNotificationDesc(desc);
        editDO.setConsecutiveFault(isConsFault);
        editDO.setDescriptionLong(descLong);
        editDO.setNotificationGrpId(groupNodeObject.getBdeMdeNotificationGrpDO().getId());

        // Originator, notification type and level 4 are copied only for CONDITION groups. MESSAGE
        // notifications leave them unset.
        if (groupNodeObject.getBdeMdeNotificationGrpDO().getMdeType().equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
          editDO.setOriginator(groupNodeObject.getBdeMdeNotificationGrpDO().getOriginator());
          editDO.setNotificationType(type);
          editDO.setLevel4(groupNodeObject.getBdeMdeNotificationGrpDO().getLevel4());
        }

        if (selectedColor != null) {
          editDO.setColor(selectedColor.getRGB());
        }

        if (selectedMessageType != null) {
          editDO.setMessageTypeId(selectedMessageType.getId());
        }

        // The creating user is the current person id from MesContext.
        editDO.setUserId(MesContext.instance().getPersId());
        if (getMesLohnArtComboBox().getSelectedValue() != null) {
          editDO.setLohnartId(getMesLohnArtComboBox().getSelectedValue().getLaId());
        }

        if (getCmbTimeEvent().getSelectedValue() != null) {
          editDO.setTimeEventId((Long) getCmbTimeEvent().getSelectedValue());
          editDO.setTimeEventExpectedDuration(getNmbExpectedDuration().getValue());
        }
        editDO.setErpTranfer(isErpTransfer);
      }
      // Reached only if no exception was thrown above. In EDIT this is true even when nothing
      // changed, which isUpdated then reports.
      isSaved = true;

    } catch (FieldFormatMandatoryException ffmex) {
      LogHandler.error("MdeStationEditDialog.saveNotification(): Mandatory fields not filled!", ffmex); //$NON-NLS-1$
      MesOptionPane.showInfoDialog(this, 73100);
    } catch (FieldFormatLengthException fflex) {
      LogHandler.error("MdeStationEditDialog.saveNotification(): Invalid input values!", fflex); //$NON-NLS-1$
      MesOptionPane.showInfoDialog(this, 73152);
    } catch (FieldFormatRangeException ffrex) {
      LogHandler.error("MdeStationEditDialog.saveNotification(): Input values out of range!", ffrex); //$NON-NLS-1$
      MesOptionPane.showInfoDialog(this, 73152);
    } catch (Exception e) {
      LogHandler.error("MdeStationEditDialog.saveNotification() failed!"); //$NON-NLS-1$
      MesOptionPane.showException(this, e);
    }
    return isSaved;
  }

  /**
   * @return the edited or created notification.
   */
  public BdeMdeNotificationDO getNotification() {
    return editDO;
  }

  /**
   * @return true, if the notification was changed
   */
  public boolean isUpdateNeccessary() {
    return isUpdated;
  }

  @Override
  public void doAction(GuiAction action) {
    // OK closes the dialog only when saving succeeded. On validation errors the user stays in the
    // dialog to correct the input.
    if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
      if (saveNotification()) {
        dispose();
      }
    } else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) || action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
      editDO = null;
      dispose();
    } else if (action.equals(colorAction)) {
      // The chooser returns null when cancelled, in which case the previous colour is kept.
      Color currentColor = JColorChooser.showDialog(this, new ResourceString(64766).toString(), selectedColor);
      if (currentColor != null) {
        getColorField().setBackground(currentColor);
        selectedColor = currentColor;
      }
    } else if (action.equals(messageAction)) {
      MdeMessageTypeSelectDialog selMessageTypeDialog = new MdeMessageTypeSelectDialog(false);
      selMessageTypeDialog.setVisible(true);
      // Only an OK exit changes the selection. An OK with nothing selected clears the message type
      // and empties the text.
      if (selMessageTypeDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        selectedMessageType = selMessageTypeDialog.getSelectedMessage();
        if (selectedMessageType != null) {
          txtMessageType.setText(selectedMessageType.getName());
        } else {
          txtMessageType.setText("");
        }
      }
    } 
  }

  private MesLohnArtComboBox getMesLohnArtComboBox() {
    if (mesLohnArtComboBox == null) {
      mesLohnArtComboBox = new MesLohnArtComboBox();
      // Restricts the wage types offered to those matching the filter value "G".
      mesLohnArtComboBox.setFilter(new MesLohnArtComboBox.LohnartFilter(new String[] { "G" }));
    }

    return mesLohnArtComboBox;
  }
  
  private GuiNumberIntegerField getNmbExpectedDuration() {
    if (nmbExpectedDuration == null) {
      // The accepted range is 1 up to Integer.MAX_VALUE. The field starts disabled until a time
      // event is selected.
      nmbExpectedDuration = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
      nmbExpectedDuration.setEnabled(false);
    }
    return nmbExpectedDuration;
  }
  
  private GuiComboBox getCmbTimeEvent() {
    if (cmbTimeEvent == null) {
      cmbTimeEvent = new GuiComboBox();
      cmbTimeEvent.setModel(loadTimeEvent());
      // Whenever the selection changes, the duration field is enabled for a real time event and
      // disabled for the leading empty entry.
      cmbTimeEvent.createAddAction(GuiComboBox.SELECTION_ACTION, (action) -> {
        if (cmbTimeEvent.getSelectedValue() == null) {
          getNmbExpectedDuration().setEnabled(false);
        } else {
          getNmbExpectedDuration().setEnabled(true);
        }
      });
    }
    return cmbTimeEvent;
  }
  
  /**
   * Builds the time-event choices. A null-valued "no selection" entry comes first, then the
   * plant's non-productive time events sorted by name, each keyed by its id. If loading fails, the
   * error is handed to MesExceptionHandler and only the empty entry remains.
   */
  private MultiValueModel loadTimeEvent() {
    List<Value2StringPair> timeEventData = new ArrayList<>();
    timeEventData.add(new Value2StringPair(null, SingleSelectionModel.NO_SELECTION));
    try {
      // Time Events, which are not productive, are interesting
      final Comparator<BdeTimeEventDO> byName = (firstEvent, secondEvent) -> firstEvent.getName().compareTo(secondEvent.getName());
      final TimeEventSearchObject timeEventSearchObject = new TimeEventSearchObject(MesContext.instance().getWerkId());
      timeEventSearchObject.setProductive(false);

      timeEventData.addAll(
          ServiceLocator.getService(ShiftAdminService.class).getBdeTimeEvents(
              MesContext.instance().getSessionContext(),
              timeEventSearchObject).stream()
              .sorted(byName)
              .map(timeEvent -> new Value2StringPair(timeEvent.getId(), timeEvent.getName()))
              .collect(Collectors.toList()));
    } catch (Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return new MultiValueModel(timeEventData);
  }
  
  /**
   * Opens the dialog in EDIT mode for a sample CONDITION notification in a REPAIR_TIME group.
   */
  public static void main(String[] args) {
    BdeMdeNotificationDO notification = new BdeMdeNotificationDO()
        .setNotificationCode("theCode")
        .setNotificationName("theName")
        .setNotificationDesc("standard Description")
        .setColor(Color.red.getRGB())
        .setDescriptionLong("Long description")
        .setNotificationType(BdeMdeNotificationDO.NOTIFICATIONTYPE.SETUP)
        .setDynamicMessage(true);
    BdeMdeNotificationGrpDO notificationGrp = new BdeMdeNotificationGrpDO().setLevel4(BdeMdeNotificationClassDO.LEVEL_4.REPAIR_TIME).setMdeType(BdeMdeNotificationDO.MDETYPE.CONDITION);
    MdeStationGroupNodeObject groupNodeObject = new MdeStationGroupNodeObject("name", "desc", 1);
    groupNodeObject.setBdeMdeNotificationGrpDO(notificationGrp);
    MdeStationEditDialog testee = new MdeStationEditDialog(notification, groupNodeObject, STATE.EDIT);
    testee.setVisible(true);
  }
}

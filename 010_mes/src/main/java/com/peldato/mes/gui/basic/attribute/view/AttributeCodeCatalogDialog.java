package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.gui.combobox.MesAttributeEditableByComboBox;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeData;
import com.peldato.util.persistence.AttributeEditableBy;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Modal dialog that creates, edits or just shows one GloAttributeCodeCatalogDO; which of create,
 * edit or show is called decides the buttons and the enabled fields.
 */
public class AttributeCodeCatalogDialog extends GuiDialog {

  private static final long serialVersionUID = 4446927497641166293L;

  // controller
  private AttributesController controller;

  // entity which "belongs" to this form
  private GloAttributeCodeCatalogDO codeCatalog;

  // gui components
  private JPanel mainPanel;

  private GuiLabel dataTypeLabel;
  private GuiComboBox dataType;

  // gui components
  private GuiLabel nameLabel;
  private GuiTextField name;

  private GuiLabel uniqueLabel;
  private JCheckBox unique;

  private GuiLabel erpTransferLabel;
  private JCheckBox erpTransfer;

  private GuiLabel apsTransferLabel;
  private JCheckBox apsTransfer;

  private GuiLabel sctTransferLabel;
  private JCheckBox sctTransfer;

  private GuiLabel pubSubMessageSenderLabel;
  private JCheckBox pubSubMessageSender;

  private GuiLabel attributeEditableByLabel;
  private MesAttributeEditableByComboBox attributeEditableBy;

  private GuiLabel descriptionLabel;
  private MesI18nTextField description;

  private GuiLabel changeCommentLabel;
  private GuiTextField changeComment;

  /**
   * Constructor for AttributeCodeCatalogDialog
   * 
   * @param controller
   *          To delegate data manipulation / queries to
   */
  public AttributeCodeCatalogDialog(AttributesController controller) {

    // Builds the components before the controller is set, so no component may use the controller
    // during construction.
    this();
    this.controller = controller;
  }

  /**
   * Constructor without controller
   */
  public AttributeCodeCatalogDialog() {

    // Components and layout must exist before pack() so the preferred size applies to the filled
    // panel.
    super(MesContext.instance().getFrame());
    initComponents();
    initLayout();
    setModal(true);
    setPreferredSize(new Dimension(335, 435));
    pack();
  }

  /**
   * Get the {@link GloAttributeCodeCatalogDO} that can be edited using this
   * {@link AttributeCodeCatalogDialog}
   * 
   * @return the {@link GloAttributeCodeCatalogDO} that serves as the code
   *         catalog for the conditions
   */
  public GloAttributeCodeCatalogDO getAttributeCodeCatalog() {

    return codeCatalog;
  }

  /**
   * Put this Dialog in create mode and render the form open. Persists the
   * {@link GloAttributeCodeCatalogDO} if the "OK" button was pressed.
   * 
   * @param attributeCodeCatalog
   *          The entity to use in this form
   */
  public void create(GloAttributeCodeCatalogDO attributeCodeCatalog) {

    // ensure correctness
    if (attributeCodeCatalog.getId() != null) {
      // Create only accepts an entity without an id; an entity that already has one must go
      // through edit.
      throw new IllegalArgumentException("AttributeCodeCatalogDialog.create :: Please provide a newly created entity (GloAttributeCodeCatalogDO.getId() == null)!");
    }

    // determine data for this form
    this.codeCatalog = attributeCodeCatalog;

    // set mandatory fields
    this.name.setMandatory(true);

    // set title
    setTitleText(96732);
    setTitleTitle(96732);

    // enable proper buttons
    addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
    addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

    // show the dialog modal
    setVisible(true);
  }

  /**
   * Put this {@link AttributeCodeCatalogDialog} into edit mode and render the
   * form open. Persists the {@link GloAttributeCodeCatalogDO} if the "Save"
   * button was pressed and something changed.
   * 
   * @param attributeCodeCatalog
   *          The entity to use in this form
   */
  public void edit(GloAttributeCodeCatalogDO attributeCodeCatalog) {

    if (attributeCodeCatalog.getId() == null) {
      // Edit needs a persisted entity, so the save path can compare the form against its stored
      // values.
      throw new IllegalArgumentException("AttributeCodeCatalogDialog.edit :: Please provide an already saved entity (GloAttributeCodeCatalogDO.getId() != null)!");
    }

    // determine data for this form
    this.codeCatalog = attributeCodeCatalog;
    // Fill the fields before the enable rules below, so a locked field still shows its stored
    // value.
    mapDataToComponents();

    // only editable if not used
    name.setEnabled(!codeCatalog.isUsed());
    // Once the catalog is used, only the description and change comment stay changeable;
    // everything else keeps its stored value.
    dataType.setEditable(!codeCatalog.isUsed());
    apsTransfer.setEnabled(!codeCatalog.isUsed());
    erpTransfer.setEnabled(!codeCatalog.isUsed());
    sctTransfer.setEnabled(!codeCatalog.isUsed());
    pubSubMessageSender.setEnabled(!codeCatalog.isUsed());
    attributeEditableBy.setEnabled(!codeCatalog.isUsed());
    unique.setEnabled(!codeCatalog.isUsed());

    // The change comment is shown only in edit mode, and only the save path reads it.
    changeCommentLabel.setVisible(true);
    changeComment.setVisible(true);

    // set title
    setTitleText(96733);
    setTitleTitle(96733);

    // enable proper buttons
    addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
    addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

    // show the dialog modal
    setVisible(true);
  }

  /**
   * Render the dialog open using the {@link GloAttributeCodeCatalogDO}.
   * 
   * @param attributeCodeCatalog
   *          The entity to use in this form
   */
  public void show(GloAttributeCodeCatalogDO attributeCodeCatalog) {

    if (attributeCodeCatalog == null) {
      // Show mode accepts an entity with or without an id; only null is rejected.
      throw new IllegalArgumentException("AttributeCodeCatalogDialog.show :: Please provide a valid entity (GloAttributeCodeCatalogDO != null)!");
    }

    // determine data for this form
    this.codeCatalog = attributeCodeCatalog;
    mapDataToComponents();

    // disable fields
    name.setEnabled(false);
    dataType.setEditable(false);
    apsTransfer.setEnabled(false);
    erpTransfer.setEnabled(false);
    sctTransfer.setEnabled(false);
    pubSubMessageSender.setEnabled(false);
    attributeEditableBy.setEnabled(false);
    unique.setEnabled(false);
    description.setEnabled(false);

    // set title
    setTitleText(96742);
    setTitleTitle(96742);

    // enable proper buttons
    addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));

    // show the dialog modal
    setVisible(true);
  }

  @Override
  public void doAction(GuiAction action) {

    // cancel option
    if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
      // Dispose before passing the action up, and return so that cancel or close never reads the
      // fields or writes the entity.
      this.dispose();
      super.doAction(action);
      return;
    }
    // All values are read before the branch on the action id, so the OK and Save paths see the
    // same input.
    AttributeData.Typ<?> dataType = (AttributeData.Typ<?>) this.dataType.getSelectedValue();
    String name = null;
    try {
      name = this.name.getValue();
    } catch (FieldVerifierException fex) {
      // A failing field check (such as an empty mandatory name in create mode) keeps the dialog
      // open and leaves the entity unchanged.
      JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
      return;
    }
    boolean isUnique = this.unique.isSelected();
    boolean erpTransfer = this.erpTransfer.isSelected();
    boolean apsTransfer = this.apsTransfer.isSelected();
    boolean sctTransfer = this.sctTransfer.isSelected();
    boolean pubSubMessageSender = this.pubSubMessageSender.isSelected();
    AttributeEditableBy editableBy = attributeEditableBy.getSelectedValue();
    // The description is trimmed, so stored text never gets leading or trailing blanks from this
    // form.
    String description = this.description.getText().trim();

    // just persist the entity, an update action is not necessary
    if (action.hasActionId(GuiButton.OK_ACTION_ID)) {

      // fill the entity with the entered values
      this.codeCatalog.setTyp(dataType);
      this.codeCatalog.setName(name);
      this.codeCatalog.setUnique(isUnique);
      this.codeCatalog.setErpTransfer(erpTransfer);
      this.codeCatalog.setApsTransfer(apsTransfer);
      this.codeCatalog.setSctTransfer(sctTransfer);
      this.codeCatalog.setPubSubMessageSender(pubSubMessageSender);
      this.codeCatalog.setEditableBy(editableBy);
      this.codeCatalog.setDescription(description);
      // Only a new entity gets the current user and plant; the save path leaves both untouched.
      this.codeCatalog.setUserId(MesContext.instance().getPersId());
      this.codeCatalog.setPlantId(MesContext.instance().getWerkId());

      // persist just the newly created entity
      try {
        this.controller.createAttributeCodeCatalog(this.codeCatalog);
        // The action is passed up only after a successful create; on a server error it is not
        // passed on and the dialog stays open.
        super.doAction(action);
      } catch (ItacMesException e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      } catch (NullPointerException npe) {
        // A null controller (the no-argument constructor) ends up here, so the dialog closes
        // without persisting anything.
        super.doAction(action);
      }
    } else if (action.hasActionId(GuiButton.SAVE_ACTION_ID)) {

      // update values
      boolean doUpdate = false;
      // Every changed field is copied into the entity as it is compared, so the entity is changed
      // even when the update below fails.
      if (!dataType.equals(this.codeCatalog.getTyp())) {
        this.codeCatalog.setTyp(dataType);
        doUpdate = true;
      }
      if (!name.equals(this.codeCatalog.getName())) {
        this.codeCatalog.setName(name);
        doUpdate = true;
      }
      if (isUnique != this.codeCatalog.isUnique()) {
        this.codeCatalog.setUnique(isUnique);
        doUpdate = true;
      }
      if (erpTransfer != this.codeCatalog.isErpTransfer()) {
        this.codeCatalog.setErpTransfer(erpTransfer);
        doUpdate = true;
      }
      if (apsTransfer != this.codeCatalog.isApsTransfer()) {
        this.codeCatalog.setApsTransfer(apsTransfer);
        doUpdate = true;
      }
      if (sctTransfer != this.codeCatalog.isSctTransfer()) {
        this.codeCatalog.setSctTransfer(sctTransfer);
        doUpdate = true;
      }
      if (pubSubMessageSender != this.codeCatalog.isPubSubMessageSender()) {
        this.codeCatalog.setPubSubMessageSender(pubSubMessageSender);
        doUpdate = true;
      }
      // The selected value must not be null here, or the equals call throws.
      if (!editableBy.equals(this.codeCatalog.getEditableBy())) {
        this.codeCatalog.setEditableBy(editableBy);
        doUpdate = true;
      }
      if (!description.equals(this.codeCatalog.getDescription())) {
        this.codeCatalog.setDescription(description);
        doUpdate = true;
      }

      // persist the update
      if (doUpdate) {
        String changeComment = this.changeComment.getText().trim();
        try {
          this.controller.updateAttributeCodeCatalog(this.codeCatalog, changeComment);
          super.doAction(action);
        } catch (ItacMesException e) {
          MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        } catch (NullPointerException npe) {
          // As with create, a missing controller still closes the dialog, with no update sent.
          super.doAction(action);
        }
      } else {
        super.doAction(action);
      }
    }
  }

  /**
   * Initialize GUI components
   */
  private void initComponents() {

    // gui components
    dataTypeLabel = new GuiLabel(resPool.getString(96457) + ":");
    dataType = new GuiComboBox();
    // UNDEF is left out, so a new catalog can never be given an undefined data type.
    dataType.setValues(AttributeData.values().stream().filter(dt -> dt != AttributeData.UNDEF)
        .map(dt -> new Value2StringPair(dt, dt.getFlag())).toArray(size -> new Value2StringPair[size]));

    // gui components
    nameLabel = new GuiLabel(resPool.getString(96741) + ":");
    name = new GuiTextField();
    // The length limits come from the entity column definitions, so input cannot exceed what the
    // column holds.
    name.setMaxLength(GloAttributeCodeCatalogDO.COLUMN.NAME.getMaxLength());

    uniqueLabel = new GuiLabel(resPool.getString(96735) + ":");
    unique = new JCheckBox();

    erpTransferLabel = new GuiLabel(resPool.getString(96738) + ":");
    erpTransfer = new JCheckBox();

    apsTransferLabel = new GuiLabel(resPool.getString(96737) + ":");
    apsTransfer = new JCheckBox();

    sctTransferLabel = new GuiLabel(resPool.getString(96739) + ":");
    sctTransfer = new JCheckBox();

    pubSubMessageSenderLabel = new GuiLabel(resPool.getString(103929) + ":");
    pubSubMessageSender = new JCheckBox();

    attributeEditableByLabel = new GuiLabel(resPool.getString(99871) + ":");
    attributeEditableBy = new MesAttributeEditableByComboBox(1501);
    // The field is mandatory exactly when the EDITABLE_BY column is not nullable.
    attributeEditableBy.setMandatory(!GloAttributeCodeCatalogDO.COLUMN.EDITABLE_BY.isNullable());

    descriptionLabel = new GuiLabel(resPool.getString(96740) + ":");
    description = new MesI18nTextField("description");
    description.setMaxLength(GloAttributeCodeCatalogDO.COLUMN.DESCRIPTION.getMaxLength());

    // init components needed for editing mode only
    changeCommentLabel = new GuiLabel(resPool.getString(75515) + ":");
    changeComment = new GuiTextField();

    // Hidden by default; only edit() makes the change comment row visible.
    changeCommentLabel.setVisible(false);
    changeComment.setVisible(false);
  }

  /**
   * Initialize the Layout of this dialog
   */
  private void initLayout() {

    // layout the content panel
    LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 3dlu, [pref, 65dlu]:grow, 5dlu");

    // layout definition
    String rowDefinition = "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu,"
        + " center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu,"
        + " center:pref, 5dlu, fill:pref, 5dlu, center:pref, 5dlu";

    // main panel layout
    FormLayout mainPanelLayout = new FormLayout("$labeledInput", rowDefinition);

    // create the main panel and assign layout
    mainPanel = new JPanel(mainPanelLayout);

    // add components to the main panel
    mainPanel.add(dataTypeLabel, "2, 2, fill, fill");
    mainPanel.add(dataType, "4, 2, fill, fill");

    mainPanel.add(nameLabel, "2, 4, fill, fill");
    mainPanel.add(name, "4, 4, fill, fill");

    mainPanel.add(uniqueLabel, "2, 6, fill, fill");
    mainPanel.add(unique, "4, 6, fill, fill");

    mainPanel.add(erpTransferLabel, "2, 8, fill, fill");
    mainPanel.add(erpTransfer, "4, 8, fill, fill");

    mainPanel.add(apsTransferLabel, "2, 10, fill, fill");
    mainPanel.add(apsTransfer, "4, 10, fill, fill");

    mainPanel.add(sctTransferLabel, "2, 12, fill, fill");
    mainPanel.add(sctTransfer, "4, 12, fill, fill");

    mainPanel.add(pubSubMessageSenderLabel, "2, 14, fill, fill");
    mainPanel.add(pubSubMessageSender, "4, 14, fill, fill");

    mainPanel.add(attributeEditableByLabel, "2, 16, fill, fill");
    mainPanel.add(attributeEditableBy, "4, 16, fill, fill");

    // The description row is aligned to the top so its label lines up with the first line of text.
    mainPanel.add(descriptionLabel, "2, 18, fill, top");
    mainPanel.add(description, "4, 18, fill, top");

    mainPanel.add(changeCommentLabel, "2, 20, fill, fill");
    mainPanel.add(changeComment, "4, 20, fill, fill");

    // add the content panel to the dialog
    this.add(mainPanel);
  }

  /**
   * Map data from the {@link GloAttributeCodeCatalogDO} bound to this dialog to
   * the corresponding components.
   */
  private void mapDataToComponents() {

    // Does nothing with no entity bound, so the fields keep their current contents.
    if (codeCatalog != null) {
      name.setText(codeCatalog.getName());
      dataType.setSelectedValue(codeCatalog.getTyp());
      apsTransfer.setSelected(codeCatalog.isApsTransfer());
      erpTransfer.setSelected(codeCatalog.isErpTransfer());
      sctTransfer.setSelected(codeCatalog.isSctTransfer());
      pubSubMessageSender.setSelected(codeCatalog.isPubSubMessageSender());
      AttributeEditableBy editableBy = codeCatalog.getEditableBy();
      attributeEditableBy.setSelectedValue(editableBy);
      unique.setSelected(codeCatalog.isUnique());

      // make sure the description is in the correct language
      I18nTranslationCache.translate(codeCatalog);
      description.setText(codeCatalog, codeCatalog::getDescription);
    }
  }
}

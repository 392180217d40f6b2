/*
 * Shows a modal form for one attribute class in one of three modes: create, edit or read-only
 * show. Each mode has its own public method. That method checks the entity, copies it into the
 * fields, sets which fields are enabled or mandatory, sets the title and buttons, and then opens
 * the dialog. Button clicks come back through doAction. It validates the name and type inputs,
 * writes the values into the held entity and passes it to the AttributesController to create or
 * update it. Afterwards, getAttributeClass returns the held entity, which is the controller's
 * returned instance after a successful create.
 */
package com.peldato.mes.core.attributes.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.attribute.control.AttributesController;
import com.peldato.mes.util.exception.ItacMesException;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.EnumSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The AttributeClassDialog allows to create, edit and show attribute classes
 */
public class AttributeClassDialog extends GuiDialog {
    private static final long serialVersionUID = -3038173088642073079L;

    /**
     * Receives the create and update requests from doAction; only the one-argument constructor
     * sets it.
     */
    private AttributesController controller;
    /**
     * Entity being created, edited or shown. It is set by create, edit or show before the dialog
     * opens, and a successful create replaces it with the instance the controller returns.
     */
    private GloAttributeClassDO attributeClass;

    private JPanel mainPanel;

    private GuiLabel nameLabel;
    private GuiTextField name;
    private GuiLabel typeLabel;
    private AttributeClassTypePanel type;
    private GuiLabel descriptionLabel;
    private MesI18nTextField description;
    private GuiLabel changeCommentLabel;
    private GuiTextField changeComment;

    /**
     * Runs all component and layout setup through the no-argument constructor first, then keeps
     * the controller for doAction.
     */
    public AttributeClassDialog(AttributesController controller) {
        this();
        this.controller = controller;
    }

    /**
     * Builds and lays out every field once, so the mode methods only fill and adjust them. The
     * preferred size of 350 by 430 pixels is set before pack, so pack sizes the dialog to it.
     */
    public AttributeClassDialog() {
        super(MesContext.instance().getFrame());
        initComponents();
        initLayout();
        setModal(true);
        setPreferredSize(new Dimension(350, 430));
        pack();
    }

    public GloAttributeClassDO getAttributeClass() {
        return attributeClass;
    }

    /**
     * Accepts only an unsaved entity, one with a null id; any other entity throws
     * IllegalArgumentException before a field is touched. Name and type become mandatory here, and
     * the OK button added here is what sends doAction down the create path.
     */
    public void create(GloAttributeClassDO attributeClass) {
        if (attributeClass.getId() != null)
            throw new IllegalArgumentException(
                "AttributeClassDialog.create :: Please provide a newly created entity (GloAttributeClassDO.getId() == null)!");

        this.attributeClass = attributeClass;
        mapDataToComponents();
        name.setMandatory(true);
        type.setMandatory(true);

        setTitleText(96592, new Object[0]);
        setTitleTitle(96592);
        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        setVisible(true);
    }

    /**
     * Requires an already saved entity, one with a non-null id. The name is locked. The type
     * selection stays editable only while the class is in INIT state, and any other state locks
     * it. The change-comment row, hidden since initComponents, is shown only in this mode.
     */
    public void edit(GloAttributeClassDO attributeClass) {
        if (attributeClass.getId() == null)
            throw new IllegalArgumentException(
                "AttributeClassDialog.edit :: Please provide an already saved entity (GloAttributeClassDO.getId() != null)!");

        this.attributeClass = attributeClass;
        mapDataToComponents();
        name.setEnabled(false);
        type.setMandatory(true);
        if (this.attributeClass.getState() != GloRcCatalogDO.STATE.INIT)
            type.setEnabled(false);

        changeCommentLabel.setVisible(true);
        changeComment.setVisible(true);

        setTitleText(96591, new Object[0]);
        setTitleTitle(96591);
        addButton(new GuiButton().createAddAction(GuiButton.SAVE_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        setVisible(true);
    }

    /**
     * Read-only mode: it rejects null, disables the name, type and description inputs, and offers
     * only Close. doAction handles Close by disposing without saving.
     */
    public void show(GloAttributeClassDO attributeClass) {
        if (attributeClass == null) {
            throw new IllegalArgumentException(
                "AttributeClassDialog.show :: Please provide a valid entity (GloAttributeClassDO != null)!");
        }

        this.attributeClass = attributeClass;
        mapDataToComponents();
        name.setEnabled(false);
        type.setEnabled(false);
        description.setEnabled(false);

        setTitleText(96593, new Object[0]);
        setTitleTitle(96593);
        addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));

        setVisible(true);
    }

    @Override
    public void doAction(GuiAction action) {
        // Cancel and Close return before any field is read, so no validation runs and the entity
        // is left unchanged.
        if (action.hasActionId(GuiButton.CANCEL_ACTION_ID) || action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
            dispose();
            super.doAction(action);
            return;
        }

        // An invalid name shows its verifier message and returns, leaving the dialog open and the
        // entity untouched. The type panel is then checked the same way.
        String name = null;
        try {
            name = this.name.getValue();
        } catch (FieldVerifierException fex) {
            JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
            return;
        }

        Set<MesAttributeType> assignedTypes = EnumSet.noneOf(MesAttributeType.class);
        try {
            assignedTypes = type.getAssignedClassTypes();
        } catch (FieldVerifierException fex) {
            JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
            return;
        }

        String description = this.description.getText().trim();
        String changeComment = this.changeComment.getText().trim();

        // The OK button is added only in create mode. The entity gets the name, the description,
        // and the current plant and user ids from MesContext. The action reaches super only after
        // the controller call succeeds. A server error is reported and the dialog stays open for
        // another try.
        if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
            attributeClass.setName(name);
            attributeClass.setDescription(description);
            attributeClass.setPlantId(MesContext.instance().getWerkId());
            attributeClass.setUserId(MesContext.instance().getPersId());
            try {
                attributeClass = controller.createAttributeClass(attributeClass);
                super.doAction(action);
            } catch (ItacMesException e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            } catch (NullPointerException npe) {
                super.doAction(action);
            }

        } else if (action.hasActionId(GuiButton.SAVE_ACTION_ID)) {
            attributeClass.setDescription(description);
            // In INIT state the whole entity, items included, is sent with the change comment. In
            // any other state only the id, the new description and the comment go to the
            // controller.
            if (attributeClass.getState() == GloRcCatalogDO.STATE.INIT) {
                // drop items whose type is no longer assigned to the class
                if (attributeClass.getItems() != null) {
                    attributeClass.getItems()
                        .removeIf(classItem -> !attributeClass.getTypes().contains(classItem.getTyp()));
                }
                try {
                    controller.updateAttributeClass(attributeClass, changeComment);
                    super.doAction(action);
                } catch (ItacMesException e) {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                } catch (NullPointerException npe) {
                    super.doAction(action);
                }
            } else {
                try {
                    controller.updateAttributeClassDescription(attributeClass.getId(), description,
                        changeComment);
                    super.doAction(action);
                } catch (ItacMesException e) {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                } catch (NullPointerException npe) {
                    super.doAction(action);
                }
            }
        }
    }

    /**
     * Label texts come from the resource pool by numeric key. The maximum input lengths follow the
     * entity's column limits, so overlong text is limited in the field itself.
     */
    private void initComponents() {
        nameLabel = new GuiLabel(resPool.getString(96584) + ":");
        name = new GuiTextField();
        name.setMaxLength(GloAttributeClassDO.COLUMN.NAME.getMaxLength());

        typeLabel = new GuiLabel(resPool.getString(96462) + ":");
        type = new AttributeClassTypePanel();

        descriptionLabel = new GuiLabel(resPool.getString(96588) + ":");
        description = new MesI18nTextField("description");
        description.setBorder(null);
        description.setMaxLength(GloAttributeClassDO.COLUMN.DESCRIPTION.getMaxLength());

        changeCommentLabel = new GuiLabel(resPool.getString(75515) + ":");
        changeComment = new GuiTextField();
        changeCommentLabel.setVisible(false);
        changeComment.setVisible(false);
    }

    /**
     * Two columns, labels and a growing input column of at least 65dlu, by four rows. The type row
     * fills and grows from 40dlu. Its label is pinned top-left so it stays beside the top of the
     * type panel.
     */
    private void initLayout() {
        GuiFormPanel mainPanel = new GuiFormPanel(new GuiFormLayout()//
            .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("65dlu:grow"))//
            .addRows(FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("fill:40dlu:grow"), FormSpecs.DEFAULT_ROWSPEC,
                FormSpecs.DEFAULT_ROWSPEC)//
            .finishLayout());

        mainPanel.add(nameLabel, mainPanel.xy(0, 0));
        mainPanel.add(name, mainPanel.xy(1, 0));

        mainPanel.add(typeLabel, mainPanel.xy(0, 1, "left", "top"));
        mainPanel.add(type, mainPanel.xy(1, 1));

        mainPanel.add(descriptionLabel, mainPanel.xy(0, 2));
        mainPanel.add(description, mainPanel.xy(1, 2));

        mainPanel.add(changeCommentLabel, mainPanel.xy(0, 3));
        mainPanel.add(changeComment, mainPanel.xy(1, 3));

        add(mainPanel);
    }

    /**
     * Does nothing without an entity. I18nTranslationCache.translate is called on the entity
     * before the description field is bound to it and its getDescription.
     */
    private void mapDataToComponents() {
        if (attributeClass != null) {
            name.setText(attributeClass.getName());
            type.setAttributeClass(attributeClass);
            I18nTranslationCache.translate(attributeClass);
            description.setText(attributeClass, attributeClass::getDescription);
        }
    }

}

package com.peldato.mes.gui.basic.shiftcalendar;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.stream.Stream;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * A {@link TimeEventDialog} is used to create, show, or update a {@link BdeTimeEventDO}.
 * 
 * To create a new {@link BdeTimeEventDO} call the <b>create</b> method. To show an existing {@link BdeTimeEventDO} call the <b>show</b> method. Finally, to show or update an existing {@link BdeTimeEventDO}
 * call the <b>edit</b> method.
 *
 */
public class TimeEventDialog extends GuiDialog {

    private static final long serialVersionUID = 7936608759431323847L;

    private BdeTimeEventDO timeEvent;
    private boolean isNew;

    private GuiLabel nameLabel;
    private GuiTextField name;

    private GuiLabel productiveLabel;
    private JCheckBox productive;

    private GuiLabel typeLabel;
    private GuiComboBox type;

    private GuiLabel identifierLabel;
    private GuiTextField identifier;

    private GuiLabel descriptionLabel;
    private MesI18nTextField description;

    /**
     * Components are created and laid out here, but no buttons are added. Each of create, edit and
     * show adds its own buttons, so a single instance should be shown only once.
     */
    public TimeEventDialog() {

        super(MesContext.instance().getFrame());
        initComponents();
        initLayout();

        this.setModal(true);

        this.setPreferredSize(new Dimension(320, 350));
    }

    /**
     * Creates a new {@link BdeTimeEventDO}.
     * 
     * @param timeEventDO the new {@link BdeTimeEventDO} which should be created.
     * @return {@code true} if the dialog was confirmed with OK, {@code false} if not.
     */
    public boolean create(BdeTimeEventDO timeEventDO) {

        // create only accepts an unsaved entity (null id). The fields are not pre-filled, so the
        // dialog opens with default component values.
        if (timeEventDO.getId() != null) {

            throw new IllegalArgumentException("TimeEventDialog.create :: Please provide a newly created entity (BdeTimeEventDO.getId() == null)!");
        }

        timeEvent = timeEventDO;

        setTitleText(94961, new Object[0]);
        setTitleTitle(94961);

        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        pack();
        setVisible(true);

        // setVisible blocks because the dialog is modal; the exit value is read only after the
        // user closes it.
        if (hasExitValue(GuiButton.OK_ACTION_ID)) {

            return true;
        }

        return false;

    }

    /**
     * Updates the given {@link BdeTimeEventDO}.
     * 
     * @param timeEventDO the {@link BdeTimeEventDO} which should be updated.
     * @return {@code true} if the dialog was confirmed with OK, {@code false} if not.
     */
    public boolean edit(BdeTimeEventDO timeEventDO) {

        // edit only accepts an entity that has been saved already, meaning its id is non-null.
        if (timeEventDO.getId() == null) {

            throw new IllegalArgumentException("TimeEventDialog.create :: Please provide an already saved entity (BdeTimeEventDO.getId() != null)!");
        }

        timeEvent = timeEventDO;
        mapTimeEventDataToComponents();

        setTitleText(94960, new Object[0]);
        setTitleTitle(94960);

        addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
        addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

        pack();
        setVisible(true);

        if (hasExitValue(GuiButton.OK_ACTION_ID)) {

            return true;
        }

        return false;
    }

    /**
     * Shows the details of the given {@link BdeTimeEventDO}. The dialog is read only.
     * 
     * @param timeEventDO the {@link BdeTimeEventDO} which should be shown in detail.
     */
    public void show(BdeTimeEventDO timeEventDO) {

        if (timeEventDO == null) {

            throw new IllegalArgumentException("TimeEventDialog.show :: Please provide a valid entity (BdeTimeEventDO != null)!");
        }

        timeEvent = timeEventDO;
        mapTimeEventDataToComponents();

        // Disable inputs.
        name.setEnabled(false);
        productive.setEnabled(false);
        type.setEnabled(false);
        identifier.setEnabled(false);
        description.setEnabled(false);

        // This repeats the limit from initComponents and has no effect, since every input is
        // disabled here.
        description.setMaxLength(BdeTimeEventDO.COLUMN.DESCRIPTION.getMaxLength());

        setTitleText(95575, new Object[0]);
        setTitleTitle(95575);

        addButton(new GuiButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this));

        pack();
        setVisible(true);

    }

    @Override
    public void doAction(GuiAction action) {

        // Name and identifier are read before any field is copied into the entity. One that fails
        // verification shows an error and returns before super.doAction, so the dialog stays open
        // and the entity is left unchanged.
        if (action.hasActionId(new GuiActionId[]{GuiButton.OK_ACTION_ID})) {

            String nameValue;
            try {

                nameValue = name.getValue();

            } catch (FieldVerifierException fex) {

                JOptionPane.showMessageDialog(TimeEventDialog.this, fex.getLocalizedMessage(), ResourcePool.getInstance().getString(94955), JOptionPane.ERROR_MESSAGE);
                return;
            }

            String identCode;
            try {

                identCode = identifier.getValue();

            } catch (FieldVerifierException fex) {

                JOptionPane.showMessageDialog(TimeEventDialog.this, fex.getLocalizedMessage(), ResourcePool.getInstance().getString(95570), JOptionPane.ERROR_MESSAGE);
                return;
            }

            timeEvent.setName(nameValue);

            timeEvent.setProductive(productive.isSelected());

            timeEvent.setType((BdeTimeEventDO.TYPE) type.getSelectedValue());

            timeEvent.setIdentCode(identCode);

            // The description is trimmed before storing; name and identifier are taken exactly as
            // the field returns them.
            timeEvent.setDescription(description.getText().trim());

            // The plant is always overwritten with the current session plant on OK.
            timeEvent.setPlantId(MesContext.instance().getWerkId());
        }

        super.doAction(action);
    }

    public BdeTimeEventDO getTimeEvent() {

        return timeEvent;
    }

    private void mapTimeEventDataToComponents() {

        name.setText(timeEvent.getName());

        productive.setSelected(timeEvent.isProductive());

        type.setSelectedValue(timeEvent.getType());

        identifier.setText(timeEvent.getIdentCode());

        description.setText(timeEvent, timeEvent::getDescription);
    }

    private void initComponents() {

        ResourcePool resourcePool = ResourcePool.getInstance();

        nameLabel = new GuiLabel(resourcePool.getString(94955) + ":");
        name = new GuiTextField();
        // isNew is never assigned, so it is always false at this point and name is not mandatory.
        name.setMandatory(isNew);
        name.setMaxLength(BdeTimeEventDO.COLUMN.NAME.getMaxLength());

        productiveLabel = new GuiLabel(resourcePool.getString(74326) + ":");
        productive = new JCheckBox();

        typeLabel = new GuiLabel(resourcePool.getString(95569) + ":");
        type = new GuiComboBox();
        // Selectable types, ordered by their flag.
        Stream.of( //
                BdeTimeEventDO.TYPE.EARLY_SHIFT, //
                BdeTimeEventDO.TYPE.LATE_SHIFT, //
                BdeTimeEventDO.TYPE.NIGHT_SHIFT, //
                BdeTimeEventDO.TYPE.UNDEFNIED//
        ) //
                .sorted((firstType, secondType) -> firstType.getFlag().compareTo(secondType.getFlag())) //
                .forEach(chosableType -> type.getModel() //
                        .addValue(chosableType) //
                );

        identifierLabel = new GuiLabel(resourcePool.getString(95570) + ":");
        identifier = new GuiTextField();
        identifier.setMaxLength(BdeTimeEventDO.COLUMN.IDENT_CODE.getMaxLength());

        descriptionLabel = new GuiLabel(resourcePool.getString(94957) + ":");
        description = new MesI18nTextField("description");
        description.setMaxLength(BdeTimeEventDO.COLUMN.DESCRIPTION.getMaxLength());
    }

    private void initLayout() {

        // This registers the "labeledInput" column spec in the global root LayoutMap, which the
        // "$labeledInput" reference below depends on. The layout has columns 2 and 4 for label and
        // input, and even rows 2 to 10 for the five fields; the odd rows and columns are 5dlu
        // gaps.
        LayoutMap.getRoot().columnPut("labeledInput", "5dlu, right:pref, 5dlu, fill:pref:grow, 5dlu");

        FormLayout layout = new FormLayout("$labeledInput", "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, fill:pref:grow");
        JPanel mainPanel = new JPanel(layout);

        mainPanel.add(nameLabel, "2, 2, fill, fill");
        mainPanel.add(name, "4, 2, fill, fill");

        mainPanel.add(productiveLabel, "2, 4, fill, fill");
        mainPanel.add(productive, "4, 4, fill, fill");

        mainPanel.add(typeLabel, "2, 6, fill, fill");
        mainPanel.add(type, "4, 6, fill, fill");

        mainPanel.add(identifierLabel, "2, 8, fill, fill");
        mainPanel.add(identifier, "4, 8, fill, fill");

        mainPanel.add(descriptionLabel, "2, 10, fill, top");
        mainPanel.add(description, "4, 10, fill, top");

        add(mainPanel);
    }
}

/*
 * Shows one notification in a modal dialog whose fields cannot be edited. The constructor stores
 * the notification and calls init, which builds the panel through lazy getters, sets the titles,
 * fills the fields, adds a close button and packs. The time-event rows are placed on the panel
 * only for notifications under the downtime branch. Both the close button and closing the window
 * dispose the dialog, and a main method opens it for a sample notification.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Read-only dialog showing a notification.
 */
public class MdeNotificationDialog extends GuiDialog {

    private static final long serialVersionUID = -7440264057342267159L;
    private final BdeMdeNotificationDO notificationDO;

    // ---------------------------------------------------
    // GUI - BEGIN
    // ---------------------------------------------------

    private GuiGridBagPanel mainPanel;
    private GuiGridBagPanel colorPanel;
    private MesI18nTextField txtName;
    private GuiTextField txtCode;
    private MesI18nTextField txtDesc;
    private GuiAction colorAction;
    private GuiButton colorButton;
    private GuiTextField colorField;
    private Color selectedColor;
    private GuiTextField txtDescLong;
    private GuiCheckBox chkDynamic;
    private GuiTextField txtTimeEvent;
    private GuiTextField txtTimeEventExpectedDuration;

    // ---------------------------------------------------
    // GUI - END
    // ---------------------------------------------------

    /**
     * Constructor for viewing a notification.
     */
    public MdeNotificationDialog(BdeMdeNotificationDO notificationDO) {
        // Parented to the application's main frame taken from MesContext.
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling MdeNotificationDialog (from cell marker)",new Object[0]);
        this.notificationDO = notificationDO;
        init();

        // Closing the window disposes the dialog, just as the close button does through doAction.
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }

    /**
     * init dialog.
     */
    private void init() {
        LogHandler.debug("MdeStationClassEditDialog.init()",new Object[0]);
        setModal(true);
        add(getMainPanel());
        setTitleTitle(94679);
        setTitleText(94680, new Object[0]);
        
        // Filled after the panel is built and before pack, so the packed size reflects the values
        // shown.
        fillFieldsForView();
        
        addButton(GuiButton.CLOSE_ACTION_ID);

        pack();
    }

    /**
     * @return the mainPanel
     */
    private GuiGridBagPanel getMainPanel() {
        // Built once. The getters it calls create each field on first use, and fillFieldsForView
        // later reaches the same instances through the same getters.
        if (mainPanel == null) {
            mainPanel = new GuiGridBagPanel(2);
            mainPanel.add(new GuiLabelComponent(57859, getTxtCode()), mainPanel.weight(1.0, 0.0));
            mainPanel.add(new GuiLabelComponent(56801, getTxtName()), mainPanel.weight(1.0, 0.0));
            mainPanel.add(new GuiLabelComponent(57245, getTxtDesc()), mainPanel.weight(1.0, 0.0));
            mainPanel.add(new GuiLabelComponent(77290, getColorPanel()), mainPanel.weight(1.0, 0.0));
            mainPanel.add(new GuiLabelComponent(99634, getTxtDescLong()), mainPanel.weight(1.0, 0.0).span(2, 1));
            // The time-event and expected-duration rows appear only when the level-4 entry's
            // grandparent equals LEVEL_2.DOWNTIME. For other notifications these fields are still
            // created by fillFieldsForView but never placed on the panel.
            if (notificationDO.getLevel4().getParent().getParent().equals(BdeMdeNotificationClassDO.LEVEL_2.DOWNTIME)) {
                mainPanel.add(new GuiLabelComponent(95333, getTxtTimeEvent()), mainPanel.weight(1.0, 0.0));
                mainPanel.add(new GuiLabelComponent(94638, getTxtTimeEventExpectedDuration()), mainPanel.weight(1.0, 0.0));
            }
            mainPanel.add(new GuiLabelComponent(73577, getCheckBoxDynamic()), mainPanel.weight(1.0, 0.0));
        }
        return mainPanel;
    }
    /**
     * Holds the color swatch field and the color button, shown under a single label in the main
     * panel.
     */
    private GuiGridBagPanel getColorPanel() {
        if (colorPanel == null) {
            colorPanel = new GuiGridBagPanel(2);
            colorPanel.add(getColorField(), colorPanel.weight(1.0, 0.0).noInsets());
            colorPanel.add(getColorButton());
        }

        return colorPanel;
    }
    private GuiButton getColorButton() {
        if (colorButton == null) {
            // The action is created with this dialog as its second argument. doAction reacts only
            // to the close action, and fillFieldsForView disables this button.
            colorAction = new GuiAction(new GuiActionId(73968), this);
            colorButton = new GuiButton(colorAction);
        }
        return colorButton;
    }

    private GuiTextField getColorField() {
        if (colorField == null) {
            colorField = new GuiTextField();
            // A disabled, borderless text field serves only as a color swatch. getMainPanel
            // creates it before fillFieldsForView sets selectedColor, so the background set here
            // is still unset and the color is applied again there.
            colorField.setEnabled(false);
            colorField.setBorder(null);
            colorField.setBackground(selectedColor);
        }
        return colorField;
    }
    /**
     * @return textfield for the notification description
     */
    private MesI18nTextField getTxtDesc() {
        if (txtDesc == null) {

            txtDesc = new MesI18nTextField("description");
            txtDesc.setMandatory(true);
            txtDesc.setMaxLength(80);
        }
        return txtDesc;
    }

    /**
     * @return textfield for the notification long description
     */
    private GuiTextField getTxtDescLong() {
        if (txtDescLong == null) {

            txtDescLong = new GuiTextField();
            txtDescLong.setMandatory(false);
            txtDescLong.setMaxLength(256);
        }
        return txtDescLong;
    }

    /**
     * @return checkbox for the dynamic message flag
     */
    private GuiCheckBox getCheckBoxDynamic() {
        if (chkDynamic == null) {

            chkDynamic = new GuiCheckBox(new ResourceString());
        }
        return chkDynamic;
    }

    /**
     * @return textfield for the notification code
     */
    private GuiTextField getTxtCode() {
        if (txtCode == null) {
            txtCode = new GuiTextField();
            txtCode.setMaxLength(30);
        }
        return txtCode;
    }

    /**
     * @return textfield for the time event
     */
    private GuiTextField getTxtTimeEvent() {
        if (txtTimeEvent == null) {
            txtTimeEvent = new GuiTextField();
        }
        return txtTimeEvent;
    }

    /**
     * @return textfield for the expected duration of the time event
     */
    private GuiTextField getTxtTimeEventExpectedDuration() {
        if (txtTimeEventExpectedDuration == null) {
            txtTimeEventExpectedDuration = new GuiTextField();
        }
        return txtTimeEventExpectedDuration;
    }

    /**
     * @return textfield for the notification name
     */
    private MesI18nTextField getTxtName() {
        if (txtName == null) {
            txtName = new MesI18nTextField("name");
            txtName.setMaxLength(30);
        }
        return txtName;
    }

    /**
     * Fill fields for viewing a notification and make them read-only.
     */
    private void fillFieldsForView() {
        LogHandler.debug("MdeNotificationDialog.fillFieldsForView()",new Object[0]);
        if (notificationDO != null) {
            getTxtCode().setText(notificationDO.getNotificationCode());
            getTxtName().setText(notificationDO, notificationDO::getNotificationName);
            getTxtDesc().setText(notificationDO, notificationDO::getNotificationDesc);
            getTxtDescLong().setText(notificationDO.getDescriptionLong());
            // A null dynamic flag counts as unchecked.
            getCheckBoxDynamic().setValue(notificationDO.isDynamicMessage() != null && notificationDO.isDynamicMessage());
            // The int is read as a packed RGB value. For example, Color.red.getRGB() from main
            // gives 0xFFFF0000, which new Color(int) turns into opaque red 255, 0, 0 because that
            // constructor ignores the alpha byte.
            int color = notificationDO.getColor();
            selectedColor = new Color(color);
            getColorField().setBackground(selectedColor);

            // The time-event name is shown only when both the id and the loaded time-event object
            // exist. The expected duration, shown as its toString text, is filled only within that
            // case.
            if (notificationDO.getTimeEventId() != null && notificationDO.getTimeEventDO() != null) {
                getTxtTimeEvent().setText(notificationDO.getTimeEventDO().getName());

                if (notificationDO.getTimeEventExpectedDuration() != null) {
                    getTxtTimeEventExpectedDuration().setText(notificationDO.getTimeEventExpectedDuration().toString());
                }
            }
        }

       // Every text field, the checkbox and the color button are locked whether or not a
       // notification was given, so nothing on the dialog can be changed.
       getTxtCode().setEditable(false);
       getTxtName().setEditable(false);
       getTxtDesc().setEditable(false);
       getTxtDescLong().setEditable(false);

       getColorButton().setEnabled(false);
       getCheckBoxDynamic().setEditable(false);
       getTxtTimeEvent().setEditable(false);
       getTxtTimeEventExpectedDuration().setEditable(false);
    }

    /**
     * Execute a GUI action.
     */
    @Override
    public void doAction(GuiAction action) {
        // Only the close button's action disposes the dialog, and any other action is ignored.
        if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
            dispose();
        }
    } // end of doAction

    /**
     * Builds a sample notification under REPAIR_TIME with a red color and the dynamic flag set,
     * then shows the dialog for it. The setters return the notification, which lets them chain.
     */
    public static void main(String[] args) {
        BdeMdeNotificationDO notification =
        new BdeMdeNotificationDO()
        .setNotificationCode("theCode")
        .setLevel4(BdeMdeNotificationClassDO.LEVEL_4.REPAIR_TIME)
        .setNotificationName("theName")
        .setNotificationDesc("standard Description")
        .setColor(Color.red.getRGB())
        .setDescriptionLong("Long description")
        .setNotificationType(BdeMdeNotificationDO.NOTIFICATIONTYPE.SETUP)
        .setDynamicMessage(true);

        MdeNotificationDialog testee = new MdeNotificationDialog(notification);
        testee.setVisible(true);
    }
}

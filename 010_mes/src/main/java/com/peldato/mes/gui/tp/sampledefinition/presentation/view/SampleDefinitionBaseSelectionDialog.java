package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridBagPanel;

import java.awt.Component;

import javax.swing.ButtonGroup;

/**
 * Dialog for Selection of AQl based or Qty/Time-/EventBased 
 */
public class SampleDefinitionBaseSelectionDialog extends GuiDialog {

    private GuiRadioButton rdQtyTimeEventBased;
    private GuiRadioButton rdAQLBased;
    private ButtonGroup rdGroup; 
    private GuiGridBagPanel mainPanel;

    /**
     * Creates a new SampleDefinitionBaseSelectionDialog which is owned by aComponent
     * 
     * @param aComponent the owner
     */
    public SampleDefinitionBaseSelectionDialog(Component aComponent) {
        super(aComponent);
        setModal(true);

        setTitleTitle(84181);
        setTitleText(84182);

        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);

        init();
        pack();
    }

    /**
     * Initialize the dialog.
     */
    private void init() {

        // Radio buttons
        rdQtyTimeEventBased = new GuiRadioButton(84184);
        // The two radio buttons share one ButtonGroup, so exactly one can be selected.
        // Qty/time/event based is the default.
        rdAQLBased = new GuiRadioButton(84183);
        rdGroup = new ButtonGroup();
        rdQtyTimeEventBased.setGroup(rdGroup);
        rdAQLBased.setGroup(rdGroup);
        rdQtyTimeEventBased.setSelected(true);
        
        mainPanel = new GuiGridBagPanel(1);
        mainPanel.add(rdQtyTimeEventBased);
        mainPanel.add(rdAQLBased);
        
        add(mainPanel);
    }

    /**
     * Returns if the AQl based or Qty/Time-/Event based is choosed. 
     * 
     * @return true if AQl based is choosed else false 
     */
    public boolean isAQLBased() {
            // This is only meaningful after OK. The dialog itself does not record whether Cancel
            // was pressed.
            return rdAQLBased.isSelected();
    }

}

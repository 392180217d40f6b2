/*
 * Edits a Machine's ID, last-read text, last module number and dual-lane flag. setValue copies a
 * Machine's fields into the inputs. getValue builds a new Machine from them, replacing numbers
 * that fail to parse with defaults instead of failing.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Machine;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Input mask for editing a Machine
 */
public class MachineEditor extends JPanel
{
	/** Serial ID */
	private static final long serialVersionUID = -3018049597147996779L;
	/** MachineId label */
    private JLabel lblMachineId;
    /** LastRead label */
    private JLabel lblLastRead;
    /** Machine ID field */
	private JTextField tfMachineId;
	/** Last read entry filed */
    private JTextField tfLastRead;
    /** Last module field */
    private JTextField tfLastModule;
    /** Dual lane chekbox */
    private JCheckBox cbDualLane;



	/**
	 * Creates the editor
	 */
	public MachineEditor()
	{
		initComponents();

	}




	/**
	 * Returns the changed values
	 * @return Machine object
	 */
	public Machine getValue()
	{
	    // Defaults used when parsing fails: module 1 and machine ID -1.
	    int lastModule = 1;
        int machId = -1;
	    try {
            // Last module and machine ID are parsed independently of each other.
            lastModule = Integer.parseInt(tfLastModule.getText().trim());
        } catch (NumberFormatException e) {
            LogHandler.error("Argument has to be an iteger: " + tfLastModule.getText());
        }
        // A bad number is only logged, and the other field is still parsed: machine ID text "abc"
        // with module "3" gives a Machine with ID -1 and last module 3.
        try {
            machId = Integer.parseInt(tfMachineId.getText().trim());
        } catch (NumberFormatException e) {
            LogHandler.error("Argument has to be an iteger: " + tfMachineId.getText());
        }
		// The last-read text is trimmed but otherwise passed as typed; a new Machine is returned
		// on every call, never null.
		Machine value = new Machine(machId, tfLastRead.getText().trim(), cbDualLane.isSelected(), lastModule);
		return value;
	}


	/**
	 * Fills all four inputs from the machine, showing the numbers via String.valueOf; a null
	 * argument leaves the inputs unchanged.
	 */
	public void setValue(Machine value)
	{
		if (value != null) {
		    tfMachineId.setText(String.valueOf(value.getMachineId()));
			tfLastRead.setText(value.getLastRead());
			tfLastModule.setText(String.valueOf(value.getLastModule()));
			cbDualLane.setSelected(value.isDualLane());
		}
	}


	/**
	 * Initializes all components
	 */
	private void initComponents() {
	    lblMachineId = ComponentFactory.createLabel("machine ID", 91849);
	    tfMachineId = ComponentFactory.createTextField("tfMachineId");
	    // setLabelFor links each label to its field, so the label's mnemonic, if any, moves focus
	    // to that field.
	    lblMachineId.setLabelFor(tfMachineId);
	    lblLastRead = ComponentFactory.createLabel("last read", 91850);
	    tfLastRead = ComponentFactory.createTextField("tfLastRead");
	    lblLastRead.setLabelFor(tfLastRead);
	    // Labels sit right-aligned in the default-width column 2 and inputs in the growing column
	    // 4. Rows 2 and 4 use preferred height with a line gap between them; rows 6 and 8 use
	    // default height.
	    this.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormSpecs.RELATED_GAP_COLSPEC,
					FormSpecs.DEFAULT_COLSPEC,
					FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
					ColumnSpec.decode("default:grow"),
					FormSpecs.RELATED_GAP_COLSPEC,
				},
				new RowSpec[] {
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.PREF_ROWSPEC,
					FormSpecs.LINE_GAP_ROWSPEC,
					FormSpecs.PREF_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
				}));

		this.add(lblMachineId, "2, 2, right, center");
		this.add(tfMachineId, "4, 2, fill, center");
		this.add(lblLastRead, "2, 4, right, center");
		this.add(tfLastRead, "4, 4, fill, center");
		this.add(ComponentFactory.createLabel("last module", 91851), "2, 6, right, default");
		tfLastModule = ComponentFactory.createTextField("tfLastModul");
		this.add(tfLastModule, "4, 6, fill, default");
        this.add(ComponentFactory.createLabel("dual lane", 91852), "2, 8, right, default");
		cbDualLane = ComponentFactory.createCheckBox("cbDualLane", -1);
		this.add(cbDualLane, "4, 8");

	}
}

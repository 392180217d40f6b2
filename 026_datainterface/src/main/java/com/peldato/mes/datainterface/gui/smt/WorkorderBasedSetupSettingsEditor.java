/*
 * Panel that edits WorkorderBasedSetupSettings: a barcode pattern, a test field that shows whether
 * a sample barcode matches it, and two check boxes for processing setup and consumption data.
 * setValue loads a settings object and keeps it; after that, key releases in the pattern field and
 * changes to the check boxes write straight into that same object, which getValue returns. The
 * test field is recoloured on each key release by asking the current settings whether its text
 * matches. A main method shows the panel in a frame and logs the edited settings after the frame
 * closes.
 */
package com.peldato.mes.datainterface.gui.smt;

import com.peldato.mes.datainterface.data.smt.WorkorderBasedSetupSettings;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.mes.datainterface.gui.UIConstants;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * This panel will set the work order settings for setup and consumption.
 * 
 */
public class WorkorderBasedSetupSettingsEditor extends JPanel {

	/**
	 * The field for the barcode pattern
	 */
	private JTextField tfBarcode;

	/**
	 * The field for the barcode test
	 */
	private JTextField tfTestfield;

	private WorkorderBasedSetupSettings workorderBasedSetupSettings;

	private JCheckBox cbSetupData;
	private JCheckBox cbConsumptionData;

	/**
	 * Constructor.
	 */
	public WorkorderBasedSetupSettingsEditor() {

		// Five columns and eleven rows: labels in column 2, inputs in the growing column 4, while
		// the explanatory text and the check boxes span columns 2 to 4.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.UNRELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.UNRELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.UNRELATED_GAP_ROWSPEC, }));

		JLabel lblEnterPatternFor = ComponentFactory.createLabel(
				"Barcode filter for special trace mode", 101493);
		add(lblEnterPatternFor, "2, 2, right, default");

		tfBarcode = ComponentFactory.createTextField("tfBarcode");
		lblEnterPatternFor.setLabelFor(tfBarcode);
		add(tfBarcode, "4, 2, fill, default");

		// Each key release pushes the whole field text to the settings, so the stored pattern
		// follows the field while typing rather than on focus loss.
		tfBarcode.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				super.keyTyped(e);
				renewPattern(tfBarcode.getText());
			}
		});

		JLabel lblTestPattern = ComponentFactory.createLabel("test Pattern",
				101494);
		add(lblTestPattern, "2, 4, right, default");

		tfTestfield = ComponentFactory.createTextField("tfTestfield");
		add(tfTestfield, "4, 4, fill, default");
		tfTestfield.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				super.keyTyped(e);
				// Matching is decided by the settings object, not by this panel; the field only
				// takes the matching or non-matching colour from the answer.
				if (getValue()
						.barcodeMatches(tfTestfield.getText())) {
					tfTestfield.setBackground(UIConstants.COLOR_MATCHING);
				} else {
					tfTestfield.setBackground(UIConstants.COLOR_NON_MATCHING);
				}
			}
		});

		// HTML markup lets the label break onto separate lines at each br tag.
		String text = "<html>"
				+ "When the panel barcode matches the pattern<br>"
				+ "processing setup data and consumption data is controlled by the following 2 settings only<br>"
				+ "The line settings are not used.<br>" + "</html>";
		add(ComponentFactory.createLabel(text, 101495), "2, 6, 3, 1, default, top");
		
		cbSetupData = ComponentFactory.createCheckBox("setup data",83767);
		add(cbSetupData,"2,8, 3,1");
		
		// Item events also fire when setValue calls setSelected with a changed state, writing the
		// same value back into the settings just loaded.
		cbSetupData.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getValue().setProcessSetupData(cbSetupData.isSelected());
			}
		});
		
		cbConsumptionData = ComponentFactory.createCheckBox("consumption data",101475);
		add(cbConsumptionData,"2, 10,3,1");
		
		cbConsumptionData.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getValue().setProcessConsumptionData(cbConsumptionData.isSelected());
			}
		});
		
		
	}

	/**
	 * If setBarcodePattern throws, both fields turn the invalid colour; on success both return to
	 * their look-and-feel backgrounds, and the test field keeps that neutral colour until its next
	 * key release.
	 */
	protected void renewPattern(String newPattern) {
		try {
			getValue().setBarcodePattern(newPattern);
			tfTestfield.setBackground(UIManager.getColor("Label.background"));
			tfBarcode.setBackground(UIManager.getColor("TextField.background"));
		} catch (Exception ex) {
			tfTestfield.setBackground(UIConstants.COLOR_INVALID);
			tfBarcode.setBackground(UIConstants.COLOR_INVALID);
		}
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setBounds(10, 10, 400, 400);
		WorkorderBasedSetupSettingsEditor editor = new WorkorderBasedSetupSettingsEditor();
		frame.getContentPane().add(editor);
		WorkorderBasedSetupSettings settings = new WorkorderBasedSetupSettings();
		settings.setBarcodePattern("NO_ID_MODE.*");
		settings.setProcessSetupData(true);
		settings.setProcessConsumptionData(false);
		editor.setValue(settings);
		frame.setVisible(true);

		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		// Polls every 10 ms until the frame is closed, keeping main alive so the edited settings
		// can be logged afterwards; an interrupt only ends the current sleep.
		while (frame.isVisible()) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				// EMPTY
			}
		}

		WorkorderBasedSetupSettings x = editor.getValue();
		LogHandler.log(WorkorderBasedSetupSettings.class.getSimpleName(),
				LogLevel.DEBUG, x.toString());

	}

	/**
	 * A null argument is replaced by a new default instance through a second call, so after any
	 * call the field is non-null, and for null setChanged runs twice.
	 */
	public void setValue(
			WorkorderBasedSetupSettings workorderBasedSetupSettings) {
		if (workorderBasedSetupSettings != null) {
			this.workorderBasedSetupSettings = workorderBasedSetupSettings;
			tfBarcode.setText(workorderBasedSetupSettings.getBarcodePattern());
			cbSetupData.setSelected(workorderBasedSetupSettings.getProcessSetupData());
			cbConsumptionData.setSelected(workorderBasedSetupSettings.getProcessConsumptionData());
		} else {
			this.setValue(new WorkorderBasedSetupSettings());
		}
		setChanged(false);
	}

	/**
	 * Only writes a debug log entry; the flag is not stored.
	 */
	private void setChanged(boolean b) {
		LogHandler.log(WorkorderBasedSetupSettings.class.getSimpleName(),
				LogLevel.DEBUG, "set changed");
		
	}

	/**
	 * Until setValue has stored an object, each call builds a new default instance that is not
	 * kept, so changes made through it are lost with it.
	 */
	public WorkorderBasedSetupSettings getValue() {
		return (this.workorderBasedSetupSettings == null) ? new WorkorderBasedSetupSettings()
				: this.workorderBasedSetupSettings;
	}

}

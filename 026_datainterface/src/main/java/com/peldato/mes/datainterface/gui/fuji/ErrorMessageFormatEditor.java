/*
 * Swing panel for editing one error message format, made of a pattern text field, a function group
 * combo box, a live example line and a legend. Each key release in the pattern field runs
 * refreshPattern. It copies the text into a shared example ErrorMessageFormat, formats the example
 * values with it, and either shows the outcome or marks the fields invalid. The combo box writes
 * its selection into the same example object, and getValue copies group and pattern from there
 * into a new format. Callers fill the combo with setFunctionGroups before calling setValue.
 */
package com.peldato.mes.datainterface.gui.fuji;

import com.peldato.mes.datainterface.data.FunctionGroup;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormat;
import com.peldato.mes.datainterface.data.fuji.ErrorMessageFormatType;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.mes.datainterface.gui.UIConstants;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class ErrorMessageFormatEditor extends JPanel {

	private JTextField tfPattern;

	/**
	 * Backs the combo box; setFunctionGroups empties and refills it.
	 */
	private DefaultComboBoxModel<FunctionGroup> hostTypeModel = new DefaultComboBoxModel<>();

	/**
	 * Working copy holding the current pattern and group; refreshPattern formats with it and
	 * getValue copies from it, so it must stay in step with both controls.
	 */
	private transient ErrorMessageFormat errorMessageFormatExample = new ErrorMessageFormat();

	private JLabel lblExampleResult;

	private JComboBox<FunctionGroup> cbFunctionGroup;

	private int result;

	public int getResult() {
		return result;
	}

	@Override
	public void setVisible(boolean b) {
		// Showing the panel resets result to -1; hiding it leaves the value as it was.
		if (b) {
			result = -1;
		}
		super.setVisible(b);
	}

	public ErrorMessageFormatEditor() {
		// Five columns put two growing fields between gaps, and rows alternate between gap and
		// content; the second-to-last row grows so the legend sits at the bottom, and constraints
		// such as "2, 4" name column then row.
		setLayout(new FormLayout(
				new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_COLSPEC },
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow"),
						FormSpecs.DEFAULT_ROWSPEC, }));

		JLabel lblErrorMessageFormatPattern = ComponentFactory.createLabel(
				"error message format pattern", 102942);
		add(lblErrorMessageFormatPattern, "2, 2, left, fill");

		tfPattern = ComponentFactory.createTextField("tfPattern");
		add(tfPattern, "2, 4, fill, fill");

		JLabel lblHostType = ComponentFactory.createLabel("FUNCTION_GROUP",
				102943);
		add(lblHostType, "4, 2, left, fill");

		cbFunctionGroup = new JComboBox<FunctionGroup>();
		cbFunctionGroup.setModel(hostTypeModel);
		add(cbFunctionGroup, "4,4");

		// Every selection change is pushed into the example object, and no other code in this
		// class sets its function group, so getValue depends on this listener.
		cbFunctionGroup.addItemListener(e -> errorMessageFormatExample
				.setFunctionGroup((FunctionGroup) cbFunctionGroup
						.getSelectedItem()));

		// Runs on key release, when the field already holds the changed text that refreshPattern
		// reads.
		tfPattern.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				super.keyTyped(e);
				refreshPattern();
			}
		});

		add(ComponentFactory.createLabel("Beispiel", 90531), "2, 6, default, top");
		lblExampleResult = ComponentFactory.createLabel("", 90531);
		add(lblExampleResult, "2, 8");

		JLabel lblLegend = ComponentFactory.createLabel("Legende", 102944);
		add(lblLegend, "2, 10, left, top");

		// Spans columns 2 to 4 so the HTML legend can use the full width.
		add(ComponentFactory.createLabel(
				ErrorMessageFormatType.getHtmlDescription(), -1),
				"2, 12, 3, 1, left, top");
	}

	protected void refreshPattern() {
		try {
			// Both backgrounds are reset first so an earlier invalid mark clears once the text
			// becomes valid again.
			lblExampleResult.setBackground(UIManager
					.getColor("Label.background"));
			tfPattern.setBackground(UIManager.getColor("TextField.background"));
			errorMessageFormatExample.setPatternText(tfPattern.getText());
			String exampleResult = errorMessageFormatExample.format(
					ErrorMessageFormatType.getExampleValues());
			lblExampleResult.setText(exampleResult);
		} catch (IllegalArgumentException ex) {
			// An IllegalArgumentException caused exactly by NumberFormatException (class compared,
			// not subclass) returns with default colours and the last example text kept; any other
			// one marks both fields invalid and also keeps the text, while other exceptions
			// replace the example with resource text 91854.
			if (ex.getCause() != null) {
				if (ex.getCause().getClass() == NumberFormatException.class) {
					return;
				}
			}
			lblExampleResult.setBackground(UIConstants.COLOR_INVALID);
			tfPattern.setBackground(UIConstants.COLOR_INVALID);
		} catch (Exception ex) {
			lblExampleResult.setText(ResourcePool.getInstance().getString(91854));
			lblExampleResult.setBackground(UIConstants.COLOR_INVALID);
			tfPattern.setBackground(UIConstants.COLOR_INVALID);
		}
	}

	public static void main(String[] args) throws InterruptedException {
		// Demo entry point that polls every 10 ms until the frame closes, so main does not return
		// earlier.
		JFrame frame = new JFrame();
		frame.setBounds(10, 10, 400, 400);
		ErrorMessageFormatEditor editor = new ErrorMessageFormatEditor();
		frame.getContentPane().add(editor);
		
		ErrorMessageFormat errorMessageFormat = new ErrorMessageFormat();
		errorMessageFormat.setPatternText("{0}: {1}, {2,date,yyyyMMdd/HH:mm:ss}");
		Set<FunctionGroup> functionGroups = new HashSet<>();
		functionGroups.add(FunctionGroup.MATERIALVERIFICATION);
		functionGroups.add(FunctionGroup.TRACEABILITY);
		// Groups are set before the value so the combo box already holds the group that setValue
		// selects.
		editor.setFunctionGroups(functionGroups);
		editor.setValue(errorMessageFormat);
		
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		frame.setVisible(true);
		while (frame.isVisible()) {
			Thread.sleep(10);
		}

	}

	/**
	 * Liest alle Werte (sofern vorhanden) aus einer Pattern ein.
	 * 
	 * @param errorMessageFormat
	 */
	public void setValue(ErrorMessageFormat errorMessageFormat) {
		// A null argument is replaced by a new empty format and handled by this same branch.
		if (errorMessageFormat != null) {
			errorMessageFormat.setPatternText(errorMessageFormat.getPatternText());
			tfPattern.setText(errorMessageFormat.getPatternText());
			cbFunctionGroup.setSelectedItem(errorMessageFormat.getFunctionGroup());
			// Updates the example and colours for the loaded text at once, without waiting for a
			// key.
			refreshPattern();
		} else {
			setValue(new ErrorMessageFormat());
		}
	}

	public void setFunctionGroups(Set<FunctionGroup> functionGroups) {
		// The combo lists the groups in the set's iteration order, which a HashSet does not fix.
		hostTypeModel.removeAllElements();
		for (FunctionGroup item : functionGroups) {
			hostTypeModel.addElement(item);
		}
	}

	/**
	 * Erzeugt eine Pattern mit allen erforderlichen Daten
	 * 
	 * @return Pattern
	 */
	public ErrorMessageFormat getValue() {
		// Runs first so the example holds the field's current text; the returned format is a fresh
		// object, not the working copy.
		refreshPattern();
		ErrorMessageFormat resultItem = new ErrorMessageFormat();
		resultItem.setFunctionGroup(errorMessageFormatExample.getFunctionGroup());
		resultItem.setPatternText(errorMessageFormatExample.getPatternText());
		return resultItem;
	}
}

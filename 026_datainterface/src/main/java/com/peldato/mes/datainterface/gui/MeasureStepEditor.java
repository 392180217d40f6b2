/*
 * Shows a measure step configuration in three text fields (step number, station, filename pattern)
 * and lets the user try the pattern against a sample filename. setValue copies a MeasureStepConfig
 * into the fields and keeps that object. getValue writes the fields back into the same kept
 * object, creating one first if none was set. The Test button runs getValue before matching, so
 * the check uses the pattern as it is currently typed, and it reports the outcome in the label
 * below the fields.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.MeasureStepConfig;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * represents a panel to show or edit a measure step configuration
 *
 */
public class MeasureStepEditor extends JPanel {

    private static final long serialVersionUID = -5578739708289014187L;
    
    private JTextField textFieldMeasureStepNumber = ComponentFactory.createTextField("tfMeasureStep");
    private JTextField textFieldStationNumber = ComponentFactory.createTextField("tfStationNumber");
    private JTextField textFieldFilenamePattern = ComponentFactory.createTextField("tfFilenamePattern");
    private JLabel lblTestFilenamePattern;
    private JTextField txtFilenamePatternTest = ComponentFactory.createTextField("tfPatternTest", 84914);
    private JLabel labelFilenameTestResult = ComponentFactory.createLabel("...", 91828);
    /**
     * Shared by setValue, getValue and the Test button. getValue fills it in place, so a caller
     * holding the object passed to setValue sees the edited values.
     */
    private MeasureStepConfig measureStepConfig;

    public MeasureStepEditor() {
    	JButton btnTest = ComponentFactory.createButton("Test", 84915);
    	btnTest.addActionListener( new ActionListener() {
    		@Override
		public void actionPerformed( ActionEvent e ){
    			// Pushes the typed values into measureStepConfig first. A step number field that
    			// is not an integer makes parseInt throw NumberFormatException here, and the
    			// result label is left unchanged.
    			getValue();
    			// Resets the label to its initial text, so an earlier result is not left showing
    			// if the check below is skipped.
    			labelFilenameTestResult.setText(ResourcePool.getInstance().getString(91828));
    			if ( measureStepConfig != null && txtFilenamePatternTest != null ) {
    				if ( measureStepConfig.matchesFilename(txtFilenamePatternTest.getText()) )
    					labelFilenameTestResult.setText(ResourcePool.getInstance().getString(84908));
    				else
    					labelFilenameTestResult.setText(ResourcePool.getInstance().getString(84909));
    			}
    		}
    	});
        // Seven columns and eleven rows: labels sit in column 2, inputs in column 4 and the Test
        // button in column 6. The odd indices are gaps, so content uses rows 2, 4, 6, 8 and 10.
        setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("210px:grow"),
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,}));
		
		add(ComponentFactory.createLabel("measureStep", 84910),
				"2, 2, fill, center");
		
		add(ComponentFactory.createLabel("Station", 84911),
				"2, 4, fill, center");
		
		add(ComponentFactory.createLabel("Pattern", 84912),
				"2, 6, fill, center");
		
		add(ComponentFactory.createLabel("test Pattern", 84913),
				"2, 8, fill, center");
		
		// Spanning columns 4 to 6 puts the result under both the test filename field and the Test
		// button.
		add(labelFilenameTestResult,
				"4, 10, 3, 1, fill, fill");

		add(textFieldMeasureStepNumber,
				"4, 2, left, top");
		
		add(textFieldStationNumber,
				"4, 4, 3, 1, fill, top");
		
		add(textFieldFilenamePattern,
				"4, 6, 3, 1, fill, top");

		add(txtFilenamePatternTest,
				"4, 8, fill, top");
		
		add(btnTest,
				"6, 8, left, fill");
    }

	public void setValue(MeasureStepConfig config) {
		if (config != null) {
			LogHandler.log("MeasureStepConfig", LogLevel.TRACE, "set new config value");
			measureStepConfig = config;
			textFieldStationNumber.setText(measureStepConfig.getStation());
			textFieldMeasureStepNumber.setText(String.valueOf(measureStepConfig.getStepNr()));
			textFieldFilenamePattern.setText(measureStepConfig.getFilenamePattern());
		}
		else {
			LogHandler.log("Filter", LogLevel.TRACE, "measure step editor: create new measure step");
			// A null config is replaced by a new default MeasureStepConfig and passed back in, so
			// the fields show the defaults after one level of recursion.
			setValue(new MeasureStepConfig());
		}
	}

	public MeasureStepConfig getValue() {
		if ( measureStepConfig == null )
			measureStepConfig = new MeasureStepConfig();
			
		// Text such as "12" sets step 12. An empty or non-numeric field throws
		// NumberFormatException, and because this is the first setter called, the config then
		// keeps all its earlier values.
		measureStepConfig.setStepNr(Integer.parseInt(textFieldMeasureStepNumber.getText()));
		measureStepConfig.setFilenamePattern(textFieldFilenamePattern.getText());
		measureStepConfig.setStation(textFieldStationNumber.getText());
		return measureStepConfig;
	}
}

/*
 * Swing form that edits one messaging Condition: its name, the event to fire, a minimum interval
 * between two events, and a free-text API error list. setValue copies a Condition into the
 * widgets, and getValue builds a new Condition from them on each call. initComponents must run in
 * the constructor before either method is used, because it creates the widgets both of them read.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.gui.smt.JDurationField;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * View class for the condition editor.
 */
@SuppressWarnings( "serial" )
public class ConditionEditor extends JPanel {

	private JTextField tfConditionName;
	private JTextField tfEventName;
	private JDurationField tfFrequency;
	private JTextArea textArea;

	/**
	 * Creates a new {@link ConditionEditor}.
	 */
	public ConditionEditor() {
		// Both the size and the minimum size are fixed at 560 by 300 pixels, so the layout cannot
		// shrink the panel below that.
		setSize( new Dimension( 560, 300 ) );
		setMinimumSize( new Dimension( 560, 300 ) );
		initComponents();
	}

	/**
	 * A null condition leaves the widgets unchanged. The frequency, a number of milliseconds, is
	 * wrapped in a Duration for the duration field.
	 */
	public void setValue( Condition condition ) {
		if ( condition != null ) {
			tfConditionName.setText( condition.getName() );
			tfEventName.setText( condition.getEvent() );
			tfFrequency.setDuration( new Duration( condition.getFrequency() ) );
			textArea.setText( condition.getApiConditonsText() );
		}
	}

	/**
	 * Name and event are always taken from the form. If reading the frequency throws a
	 * NumberFormatException, the API text is skipped as well, because it is set after the
	 * frequency inside the same try block.
	 */
	public Condition getValue() {
		Condition condition = new Condition( tfConditionName.getText(), tfEventName.getText() );

		try {
			condition.setFrequency( tfFrequency.getDuration().getMillies() );
			condition.setApiConditonsText( textArea.getText() );
		} catch (NumberFormatException nfe) {
			// ignore
		}
		return condition;
	}

	private void initComponents() {

		// Column 2 holds labels, column 4 the growing input column, and column 6 trailing text.
		// Row 10 uses fill:default:grow, so the text area takes all extra height.
		setLayout( new FormLayout( new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.PREF_COLSPEC, FormSpecs.LABEL_COMPONENT_GAP_COLSPEC, ColumnSpec.decode( "71px:grow" ), FormSpecs.LABEL_COMPONENT_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode( "15px" ), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode( "20px" ), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode( "20px" ), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode( "20px" ), FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode( "fill:default:grow" ), FormSpecs.UNRELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, } ) );

		// The title spans three columns, from column 2 to column 4.
		add( ComponentFactory.createLabel( "Condition Editor", 91829, ComponentFactory.fontLabelBold ), "2, 2, 3, 1, left, top" );

		add( ComponentFactory.createLabel( "Whenever condition", 91834 ), "2, 4, right, center" );

		tfConditionName = ComponentFactory.createTextField( "tfCondition" );
		// The tooltip uses the same resource id as the warning label at the bottom, so both show
		// the same localized text.
		tfConditionName.setToolTipText( ResourcePool.getInstance().getString( 91835 ) );
		add( tfConditionName, "4, 4, 3, 1, fill, top" );

		add( ComponentFactory.createLabel( "this Event should be fired", 91830 ), "2, 6, right, center" );

		tfEventName = ComponentFactory.createTextField( "tfEventName" );
		add( tfEventName, "4, 6, 3, 1, fill, top" );

		add( ComponentFactory.createLabel( "with at least ", 91831 ), "2, 8, right, center" );

		// The field starts at a zero duration. setColumns(15) overrides the ten columns set by the
		// factory.
		tfFrequency = ComponentFactory.createDurationField( "tfFrequency", new Duration( 0L ) );
		tfFrequency.setColumns( 15 );
		add( tfFrequency, "4, 8, fill, top" );

		add( ComponentFactory.createLabel( "between two subsequent events.", 91832 ), "6, 8, left, center" );

		add( ComponentFactory.createLabel( "API error list for condition API", 91833 ), "2, 10, right, top" );

		textArea = new JTextArea();
		add( textArea, "4, 10, 3, 1, fill, fill" );

		// This label spans five columns across the whole form and is placed in the last content
		// row, below the growing text area.
		JLabel lblWarning = ComponentFactory.createLabel( "Make sure that this condition is defined by any of the used handlers (Datasource, Parser, Processor) !", 91835 );
		// colorError replaces the grey label colour the factory set.
		lblWarning.setForeground( ComponentFactory.colorError );
		add( lblWarning, "2, 12, 5, 1, left, bottom" );
	}
}

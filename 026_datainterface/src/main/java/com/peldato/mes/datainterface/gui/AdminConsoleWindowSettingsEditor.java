/*
 * Swing panel that edits a window rectangle through four text fields (top, left, width, height),
 * laid out as a two-by-two grid of label and field pairs. setValue writes a Rectangle's
 * coordinates into the fields as decimal text. getValue parses the fields back into a new
 * Rectangle, or returns null when any field fails to parse.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Rectangle;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This file contains the implementation of the view class
 * {@link AdminConsoleWindowSettingsEditor}.
 */
@SuppressWarnings( "serial" )
public class AdminConsoleWindowSettingsEditor extends JPanel {

	/**
	 * All four fields hold free text, and nothing limits input to digits. Validation happens only
	 * when getValue parses them.
	 */
	private JTextField tfTop;
	private JTextField tfWidth;
	private JTextField tfLeft;
	private JTextField tfHeight;

	/**
	 * Creates the view
	 * {@link AdminConsoleWindowSettingsEditor}
	 */
	public AdminConsoleWindowSettingsEditor() {

		// Setup the layout
		setLayout( new FormLayout( new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode( "default:grow" ), FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode( "default:grow" ), }, new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, } ) );

		// Create, configure and add the gui elements
		add( ComponentFactory.createLabel( "top", 91038 ), "2, 2, right, default" );

		// In the FormLayout grid the labels sit in columns 2 and 6 and the fields in columns 4 and
		// 8, on rows 2 and 4. The odd columns and rows are spacing gaps.
		tfTop = ComponentFactory.createTextField( "tfTop" );
		add( tfTop, "4, 2, fill, default" );

		add( ComponentFactory.createLabel( "width", 91040 ), "6, 2, right, default" );

		tfWidth = ComponentFactory.createTextField( "tfWidth" );
		add( tfWidth, "8, 2, fill, top" );

		add( ComponentFactory.createLabel( "left", 91039 ), "2, 4, right, default" );

		tfLeft = ComponentFactory.createTextField( "tfLeft" );
		add( tfLeft, "4, 4, fill, default" );

		add( ComponentFactory.createLabel( "height", 91041 ), "6, 4, right, default" );

		tfHeight = ComponentFactory.createTextField( "tfHeight" );
		add( tfHeight, "8, 4, fill, default" );

	}

	/**
	 * Returns the window value that is created from the values of the components.
	 * 
	 * @return the window value
	 */
	public Rectangle getValue() {

		// Parsing stops at the first bad field, so no partial Rectangle is ever built. For
		// example, top "10" with left "abc" throws before width is read. Empty text, or a value
		// outside the int range, fails the same way.
		try {
			int top = Integer.parseInt( tfTop.getText() );
			int left = Integer.parseInt( tfLeft.getText() );
			int width = Integer.parseInt( tfWidth.getText() );
			int height = Integer.parseInt( tfHeight.getText() );

			// The Rectangle constructor takes its arguments in the order top, left, width, height,
			// which differs from the on-screen order (top, width, left, height).
			Rectangle value = new Rectangle( top, left, width, height );
			return value;
		} catch (Throwable th) {
			LogHandler.log( KeyValueIntegerEditor.class.getSimpleName(), LogLevel.ERROR, "converting text to a number failed" );
		}

		// Callers must handle null, which is returned for any parse failure after it has been
		// logged.
		return null;
	}

	/**
	 * Set the window settings for the view of the admin console.
	 */
	public void setValue( Rectangle value ) {

		// A null value leaves all four fields unchanged, so the panel keeps showing whatever it
		// showed before.
		if ( value != null ) {
			tfTop.setText( String.valueOf( value.top ) );
			tfLeft.setText( String.valueOf( value.left ) );
			tfWidth.setText( String.valueOf( value.width ) );
			tfHeight.setText( String.valueOf( value.height ) );
		}

	}

}

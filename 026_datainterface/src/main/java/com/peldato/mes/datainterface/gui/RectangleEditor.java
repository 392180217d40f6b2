/*
 * Edits a Rectangle through four integer text fields in a two-by-two grid: top and width in the
 * first row, left and height in the second. setValue writes the four numbers as text. getValue
 * parses them back and builds a new Rectangle, or returns null if any field fails to parse.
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
 * represents a panel to show or edit a Rectangle
 *
 */
public class RectangleEditor extends JPanel {

    private JTextField tfTop;
    private JTextField tfWidth;
	private JTextField tfLeft;
	private JTextField tfHeight;

    public RectangleEditor() {
        // Columns 2 and 6 hold labels, while columns 4 and 8 hold the fields and share the extra
        // width. The last row grows to take leftover height below the fields.
        setLayout(new FormLayout(
        		new ColumnSpec[] {
        				FormSpecs.RELATED_GAP_COLSPEC,
        				FormSpecs.DEFAULT_COLSPEC,
        				FormSpecs.RELATED_GAP_COLSPEC,
        				ColumnSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_COLSPEC,
        				FormSpecs.DEFAULT_COLSPEC,
        				FormSpecs.RELATED_GAP_COLSPEC,
        				ColumnSpec.decode("default:grow"),
        				FormSpecs.RELATED_GAP_COLSPEC,},
        		new RowSpec[] {
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				RowSpec.decode("4dlu:grow"),}));
		
		add(ComponentFactory.createLabel("top", 91038),
				"2, 2, right, default");
		
		tfTop = ComponentFactory.createTextField("tfTop");
		
		add(tfTop,
				"4, 2, fill, default");

		add(ComponentFactory.createLabel("width", 91040),
				"6, 2, right, default");

		tfWidth = ComponentFactory.createTextField("tfWidth");
		
		add(tfWidth,
				"8, 2, fill, top");

		add(ComponentFactory.createLabel("left", 91039),
				"2, 4, right, default");

		tfLeft = ComponentFactory.createTextField("tfLeft");
		
		add(tfLeft,
				"4, 4, fill, default");

		add(ComponentFactory.createLabel("height", 91041),
				"6, 4, right, default");

		tfHeight = ComponentFactory.createTextField("tfHeight");
		
		add(tfHeight,
				"8, 4, fill, default");
    }

	public Rectangle getValue() {
		// Example: "10", "5", "200", "80" in top, left, width and height give new Rectangle(10, 5,
		// 200, 80). A blank, non-numeric or out-of-int-range entry makes parseInt throw; that is
		// logged at ERROR and the method returns null.
		try {
			int top = Integer.parseInt(tfTop.getText());
			int left = Integer.parseInt(tfLeft.getText());
			int width = Integer.parseInt(tfWidth.getText());
			int height = Integer.parseInt(tfHeight.getText());
			Rectangle value = new Rectangle(top, left, width, height);
			return value;
		} catch (java.lang.Throwable e) {
			LogHandler.log(KeyValueIntegerEditor.class.getSimpleName(), LogLevel.ERROR, "converting text to a number failed");
		}
		return null;
	}

	public void setValue( Rectangle value ){
		// A null rectangle leaves the fields as they were.
		if ( value != null ){
			tfTop.setText(String.valueOf(value.top));
			tfLeft.setText(String.valueOf(value.left));
			tfWidth.setText(String.valueOf(value.width));
			tfHeight.setText(String.valueOf(value.height));
		}
	}
}

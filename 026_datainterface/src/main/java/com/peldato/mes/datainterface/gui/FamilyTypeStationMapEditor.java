/*
 * Swing form for a FamilyTypeStationMapItem, with text fields for family, type and station plus
 * product. A narrow first column holds a "for" label above the family and type rows and a "use"
 * label beside station, so the form reads as a sentence. Private getters build the fields lazily
 * and are shared by initialize and the value methods. getValue creates a new item from the four
 * texts on every call, and setValue copies a non-null item into the fields.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.FamilyTypeStationMapItem;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class FamilyTypeStationMapEditor extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField tfFamily;
	private JTextField tfType;
	private JTextField tfStation;
	private JTextField tfProduct;

	public FamilyTypeStationMapEditor() {
		super();
		initialize();
	}
	

	public FamilyTypeStationMapItem getValue() {
		// The arguments go to the constructor in the order family, type, station, product. Keep
		// this order in step with the constructor and with the getters used in setValue.
		FamilyTypeStationMapItem	        value =  new FamilyTypeStationMapItem(getTfFamily().getText(), getTfType().getText(), getTfStation().getText(), getTfProduct().getText() );
		return value;
	}
	
	public void setValue(FamilyTypeStationMapItem value) {
		// A null item leaves whatever text the fields already hold.
		if(value != null) {
			getTfFamily().setText(value.getFamily());
			getTfType().setText(value.getType());
			getTfStation().setText(value.getStation());
			getTfProduct().setText(value.getProduct());
		}
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 79);
		this.setMinimumSize(new Dimension(300, 79));
		// The minimum size stays at 300x79, while the preferred size is set larger at 329x121.
		this.setPreferredSize(new Dimension(329, 121));
		// Column 1 is a fixed 30px slot for the "for" and "use" words, column 3 holds the field
		// labels, and column 5 grows with the fields. Rows 1, 3, 5, 7 and 9 carry the content at
		// fixed pixel heights, with line and related gaps between them.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {ColumnSpec.decode("30px"),
						FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
						FormSpecs.DEFAULT_COLSPEC,
						FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
						ColumnSpec.decode("default:grow")},
				new RowSpec[] {RowSpec.decode("14px"),
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("22px"),
						FormSpecs.RELATED_GAP_ROWSPEC,
						RowSpec.decode("20px"),
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("20px"),
						FormSpecs.LINE_GAP_ROWSPEC,
						RowSpec.decode("23px")}));
		this.add(ComponentFactory.createLabel("for", 84743), "1, 1, center, center");
		this.add(ComponentFactory.createLabel("family", 84738), "3, 3, left, fill");
		this.add(getTfFamily(), "5, 3, fill, fill");
		this.add(ComponentFactory.createLabel("type", 84739), "3, 5, left, center");
		this.add(ComponentFactory.createLabel("use", 84740), "1, 7, center, center");
		this.add(ComponentFactory.createLabel("station", 84741), "3, 7, left, center");
		this.add(getTfType(), "5, 5, fill, fill");
		this.add(getTfStation(), "5, 7, fill, center");
		this.add(ComponentFactory.createLabel("product", 84742), "3, 9, left, fill");
		this.add(getTfProduct(), "5, 9, fill, center");
	}

	/**
	 * This method initializes tfFamily	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfFamily() {
		if (tfFamily == null) {
			tfFamily = ComponentFactory.createTextField("tfFamily");
		}
		return tfFamily;
	}

	/**
	 * This method initializes tfType	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfType() {
		if (tfType == null) {
			tfType = ComponentFactory.createTextField("tfType");
		}
		return tfType;
	}

	/**
	 * This method initializes tfStation	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfStation(){
		if (tfStation == null) {
			tfStation = ComponentFactory.createTextField("tfStation");
		}
		return tfStation;
	}

	/**
	 * This method initializes tfProduct	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfProduct() {
		if (tfProduct == null) {
			tfProduct = ComponentFactory.createTextField("tfProduct");
		}
		return tfProduct;
	}
	
}

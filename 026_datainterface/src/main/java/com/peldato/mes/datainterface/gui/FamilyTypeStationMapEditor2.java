/*
 * Swing form for a FamilyTypeStationMapItem2, with one text field each for site, family, type,
 * station, product, secondary station and storage. It follows the same pattern as the four-field
 * editor: private lazy getters are shared by initialize and the value methods. This version adds
 * three fields and uses a non-opaque panel. getValue creates a new item from the seven texts on
 * every call, and setValue fills the fields from a non-null item.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.FamilyTypeStationMapItem2;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class FamilyTypeStationMapEditor2 extends JPanel {

	private JTextField tfType;
	private JTextField tfFamily;
	private JTextField tfStation;
	private JTextField tfProduct;
	private JTextField tfSecondaryStation;
	private JTextField tfStorage;
	private JTextField tfSite;

	public FamilyTypeStationMapEditor2() {
		super();
		// The panel is non-opaque, so it paints none of its own background and the container
		// behind it shows through.
		super.setOpaque(false);
		initialize();
	}
	

	public FamilyTypeStationMapItem2 getValue() {
		// The constructor order is family, type, station, product, site, secondary station,
		// storage. This differs from the on-screen order, which starts with site. Keep the order
		// matched to the constructor and to setValue.
		FamilyTypeStationMapItem2 	        value =  new FamilyTypeStationMapItem2(getTfFamily().getText(), getTfType().getText(), getTfStation().getText(), getTfProduct().getText(), getTfSite().getText(), getTfSecondaryStation().getText(),getTfStorage().getText());
		return value;
	}

	public void setValue(FamilyTypeStationMapItem2 value) {
		// Null leaves the fields untouched, so a previous item's text stays visible.
		if(value != null) {
			getTfFamily().setText(value.getFamily());
			getTfType().setText(value.getType());
			getTfStation().setText(value.getStation());
			getTfProduct().setText(value.getProduct());
			getTfSite().setText(value.getSite());
            getTfSecondaryStation().setText(value.getSecondaryStation());
            getTfStorage().setText(value.getStorage());
		}
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 79);
		this.setMinimumSize(new Dimension(300, 79));
		// The preferred size is 414x227 while the minimum stays 300x79, so a layout manager may
		// shrink the panel well below its usual size.
		this.setPreferredSize(new Dimension(414, 227));
		// Labels sit in column 2 at their preferred width. Fields sit in column 4, fixed at 298px,
		// so they keep the same width whatever the panel size. Content uses even rows 2 through
		// 18. The "for" and "Use" labels sit alone on rows 2 and 10 as headings over the groups
		// below them.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {FormSpecs.UNRELATED_GAP_COLSPEC,
						FormSpecs.PREF_COLSPEC,
						FormSpecs.RELATED_GAP_COLSPEC,
						ColumnSpec.decode("298px")},
				new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC}));
		this.add(ComponentFactory.createLabel("for", 84743), "2, 2, left, center");
		this.add(ComponentFactory.createLabel("Site", 91842), "2, 4, right, center");
		this.add(getTfSite(), "4, 4, fill, fill");
		this.add(ComponentFactory.createLabel("Family", 84738), "2, 6, right, center");
		this.add(getTfFamily(), "4, 6, fill, fill");
		this.add(ComponentFactory.createLabel("Type", 84739), "2, 8, right, center");
		this.add(getTfType(), "4, 8, fill, fill");
		this.add(ComponentFactory.createLabel("Use", 84740), "2, 10, left, center");
		this.add(ComponentFactory.createLabel("Station", 84741), "2, 12, right, center");
		this.add(getTfStation(), "4, 12, fill, center");
		this.add(ComponentFactory.createLabel("product", 84742), "2, 14, right, center");
		this.add(getTfProduct(), "4, 14, fill, top");
		this.add(ComponentFactory.createLabel("Secondary Station", 91843), "2, 16, right, center");
		this.add(getTfSecondaryStation(), "4, 16, fill, center");
		this.add(ComponentFactory.createLabel("Storage", 91844), "2, 18, right, center");
		this.add(getTfStorage(), "4, 18, fill, center");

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
	private JTextField getTfStation() {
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

    /**
     * This method initializes tfSecondaryStation
     * 
     * @return JTextField
     */
	private JTextField getTfSecondaryStation() {
		if(tfSecondaryStation == null) {
			tfSecondaryStation = ComponentFactory.createTextField("tfSecondary");
		}
		return tfSecondaryStation;
	}

	private JTextField getTfStorage() {
		if(tfStorage == null) {
			tfStorage = ComponentFactory.createTextField("tfStorage");
		}
		return tfStorage;
	}

	private JTextField getTfSite() {
		if(tfSite == null) {
			tfSite = ComponentFactory.createTextField("tfSite");
		}
		return tfSite;
	}
	
}

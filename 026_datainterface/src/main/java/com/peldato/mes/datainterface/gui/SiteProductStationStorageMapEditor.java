/*
 * Shows four text fields for site, product, station and storage, and converts between them and a
 * SiteProductStationStorageMapItem. getValue builds a new item from the current texts on each
 * call. setValue copies an item's four values into the fields and ignores null. The fields are
 * created lazily by private getters, so initialize and the value methods share the same instances
 * whichever runs first.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.SiteProductStationStorageMapItem;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class SiteProductStationStorageMapEditor extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField tfSite;
	private JTextField tfProduct;
	private JTextField tfStation;
	private JTextField tfStorage;
	
	/**
	 * The panel is non-opaque so that the background of the containing component shows through.
	 */
	public SiteProductStationStorageMapEditor(){
		setOpaque(false);
		initialize();
	}
	
	public SiteProductStationStorageMapItem getValue(){
		// A fresh item is built on each call, so later edits in the fields do not change an item
		// that was returned earlier.
		SiteProductStationStorageMapItem value = new SiteProductStationStorageMapItem(getTfSite().getText(), getTfProduct().getText(), getTfStation().getText(), getTfStorage().getText());
		return value;
	}
	
	public void setValue(SiteProductStationStorageMapItem value){
		// A null value leaves the current texts in place rather than clearing them.
		if(value != null){
			getTfSite().setText(value.getSite());
			getTfStorage().setText(value.getStorage());
			getTfStation().setText(value.getStation());
			getTfProduct().setText(value.getProduct());
		}
	}
	
	private void initialize() {
		// Minimum size 300x79 and preferred size 364x160; the preferred size decides the layout
		// inside a container that honors it.
		setSize(300, 79);
		setMinimumSize(new Dimension(300, 79));
	    setPreferredSize(new Dimension(364, 160));
	    // Labels sit in a pref-width column and the fields in a fixed 298 px column. Rows 2 and 8
	    // hold only a label and head the site/product pair and the station/storage pair. A line
	    // gap precedes the station row.
	    setLayout(new FormLayout(new ColumnSpec[] {
	          FormSpecs.UNRELATED_GAP_COLSPEC,
	          FormSpecs.PREF_COLSPEC,
	          FormSpecs.RELATED_GAP_COLSPEC,
	          ColumnSpec.decode("298px"),},
	        new RowSpec[] {
	          FormSpecs.RELATED_GAP_ROWSPEC,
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
	          FormSpecs.DEFAULT_ROWSPEC,}));
	    add(ComponentFactory.createLabel("for", 84743), "2, 2, left, center");
	    add(ComponentFactory.createLabel("Site", 91842), "2, 4, right, center");
	    add(getTfSite(), "4, 4, fill, fill");
	    add(ComponentFactory.createLabel("product", 84742), "2, 6, right, center");
	    add(getTfProduct(), "4, 6, fill, top");
	    add(ComponentFactory.createLabel("Use", 84740), "2, 8, left, center");
	    add(ComponentFactory.createLabel("Station", 84741), "2, 10, right, center");
		add(getTfStation(), "4, 10, fill, center");
		add(ComponentFactory.createLabel("Storage", 91844), "2, 12, right, center");
		add(getTfStorage(), "4, 12, fill, center");
	}

	/**
	 * Each of the four getters creates its field on first use and returns that same instance
	 * afterwards.
	 */
	private JTextField getTfStation() {
		if(tfStation == null){
			tfStation = ComponentFactory.createTextField("tfStation");
		}
		return tfStation;
	}
	
	private JTextField getTfProduct() {
		if(tfProduct == null){
			tfProduct = ComponentFactory.createTextField("tfProduct");
		}
		return tfProduct;
	}
	private JTextField getTfStorage() {
		if(tfStorage == null){
			tfStorage = ComponentFactory.createTextField("tfStorage");
		}
		return tfStorage;
	}
	private JTextField getTfSite() {
		if(tfSite == null){
			tfSite = ComponentFactory.createTextField("tfSite");
		}
		return tfSite;
	}
}

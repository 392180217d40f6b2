/*
 * Edits a Station through two labeled text fields, one for its description and one for its number.
 * getValue builds a new Station from the current texts on each call, and setValue copies a
 * station's two values into the fields and ignores null.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Station;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A simple editor to display and modify a single {@link Station}
 */
public class StationEditor extends JPanel {

  private static final long serialVersionUID = -3018049597147996779L;
  private JLabel lblStationDescription;
  private JLabel lbStationNumber;
  private JTextField tfStationDescription;
  private JTextField tfStationNumber;

  public StationEditor() {
    initComponents();
  }

  public Station getValue(){
	  // The constructor arguments are passed in the order description, then number.
	  Station value = new Station(tfStationDescription.getText(), tfStationNumber.getText());
	  return value;
  }
  
  public void setValue(Station value)
  {
	  // A null station leaves the fields unchanged.
	  if(value != null)
	  {
		  tfStationDescription.setText(value.getStationDescription());
		  tfStationNumber.setText(value.getStationNumber());
	  }
  }
  private void initComponents() {
	  lblStationDescription = ComponentFactory.createLabel("stationDescription", 65107);
	  tfStationDescription = ComponentFactory.createTextField("tfStation");
	 
    // setLabelFor links each label to its field, so the label's mnemonic and accessibility
    // information point to that field.
    lblStationDescription.setLabelFor(tfStationDescription);
    
    lbStationNumber = ComponentFactory.createLabel("Stationnumber", 65813);
    tfStationNumber = ComponentFactory.createTextField("tfStationNumber");

    lbStationNumber.setLabelFor(tfStationNumber);
    
    // Right-aligned labels go in a pref-width column, and the fields go in a growing column at
    // least 39 dlu wide, with one row per field.
    setLayout(new FormLayout(
            new ColumnSpec[]{
              FormSpecs.RELATED_GAP_COLSPEC,
              FormSpecs.PREF_COLSPEC,
              FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
              ColumnSpec.decode("max(39dlu;pref):grow"),
              FormSpecs.RELATED_GAP_COLSPEC
            },
            new RowSpec[]{
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.RELATED_GAP_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC
            }));
    add(lblStationDescription, "2, 2, right, center");
    // Both fields start empty until setValue fills them.
    tfStationDescription.setText("");
    
    add(tfStationDescription, "4, 2, fill, center");
    add(lbStationNumber, "2, 4, right, center");
    tfStationNumber.setText("");
    add(tfStationNumber, "4, 4, fill, center");
  }
}

/*
 * Builds a search form for storage places and turns its current inputs into a
 * StoragePlaceSearchObject. Three tri-state check boxes (active, mobile, stop point) and six text
 * fields sit on a ten-column, three-row form grid passed to SearchPanel, with the inherited load
 * button at the bottom right. The stop point name field is editable only while the stop point box
 * is TRUE, and a change listener on the box's wrapped model keeps it in sync. getSearchObject
 * reads every control when it is called, so it always reflects what is on screen at that moment.
 */
package com.peldato.mes.admin.storage.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTriCheckBox;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.model.TriStateBoolean;
import com.peldato.mes.ml.storage.domain.StoragePlaceSearchObject;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class StoragePlaceSearchPanel extends SearchPanel {

  private static final long serialVersionUID = 5107340433050726575L;
  private GuiLabel          activeDesignatorLabel;
  private GuiTriCheckBox    activeCheckBox;
  private GuiLabel          barcodeDesignatorLabel;
  private GuiTextField      barcodeTextField;
  private GuiLabel          descriptionDesignatorLabel;
  private GuiTextField      descriptionTextField;
  private GuiLabel          isMobileDesignatorLabel;
  private GuiTriCheckBox    isMobileCheckBox;
  private GuiLabel          isStopPointDesignatorLabel;
  private GuiTriCheckBox    isStopPointCheckBox;
  private GuiLabel          numberDesignatorLabel;
  private GuiTextField      numberTextField;
  private GuiLabel          stateDesignatorLabel;
  private GuiTextField      stateTextField;
  private GuiLabel          stopPointDesignatorLabel;
  private GuiTextField      stopPointTextField;
  private GuiLabel          typeCodeDesignatorLabel;
  private GuiTextField      typeCodeTextField;

  public StoragePlaceSearchPanel() {
    // Columns come in five pairs: a default-width label column, then a growing field column with a
    // 20dlu minimum (40dlu for the last). The xy and xyw coordinates in init are zero-based
    // indices into these columns and rows.
    super(
        //@formatter:off
        new GuiFormLayout()
          .addColumns(
              FormSpecs.DEFAULT_COLSPEC,
              ColumnSpec.decode("20dlu:grow"),
              FormSpecs.DEFAULT_COLSPEC,
              ColumnSpec.decode("20dlu:grow"),
              FormSpecs.DEFAULT_COLSPEC,
              ColumnSpec.decode("20dlu:grow"),
              FormSpecs.DEFAULT_COLSPEC,
              ColumnSpec.decode("20dlu:grow"),
              FormSpecs.DEFAULT_COLSPEC,
              ColumnSpec.decode("40dlu:grow"))
          .addRows(
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC,
              FormSpecs.DEFAULT_ROWSPEC)
          .finishLayout()
          //@formatter:on
    );
    init();
  }

  private void init() {
    activeDesignatorLabel = new GuiLabel(58647);
    activeCheckBox = new GuiTriCheckBox();
    // Active starts as TRUE, while the mobile and stop point boxes start as AMBIGUOUS.
    activeCheckBox.setState(TriStateBoolean.TRUE);
    activeCheckBox.setText(-1);

    barcodeDesignatorLabel = new GuiLabel(97684);
    barcodeTextField = new GuiTextField();

    descriptionDesignatorLabel = new GuiLabel(68162);
    descriptionTextField = new GuiTextField();

    isMobileDesignatorLabel = new GuiLabel(98009);
    isMobileCheckBox = new GuiTriCheckBox();
    isMobileCheckBox.setState(TriStateBoolean.AMBIGUOUS);
    isMobileCheckBox.setText(-1);

    isStopPointDesignatorLabel = new GuiLabel(97993);
    isStopPointCheckBox = new GuiTriCheckBox();
    isStopPointCheckBox.setState(TriStateBoolean.AMBIGUOUS);
    isStopPointCheckBox.setText(-1);
    // Fires on every model change and enables stopPointTextField only for TRUE, so FALSE and
    // AMBIGUOUS both disable it. The listener is registered after the box's initial setState, so
    // it only reacts to later changes.
    isStopPointCheckBox.getWrappedComponent().getModel().addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        stopPointTextField.setEnabled(isStopPointCheckBox.getState() == TriStateBoolean.TRUE);
      }
    });

    stopPointDesignatorLabel = new GuiLabel(97992);
    stopPointTextField = new GuiTextField();
    // Disabled at start to match the stop point box's initial AMBIGUOUS state, since the listener
    // did not fire for that first state.
    stopPointTextField.setEnabled(false);

    numberDesignatorLabel = new GuiLabel(97679);
    numberTextField = new GuiTextField();

    stateDesignatorLabel = new GuiLabel(58469);
    stateTextField = new GuiTextField();

    typeCodeDesignatorLabel = new GuiLabel(97740);
    typeCodeTextField = new GuiTextField();

    // Row 0: the number and description fields each span three columns (their own plus the next
    // label and field columns), and barcode alone takes the last growing column.
    add(numberDesignatorLabel, xy(0, 0));
    add(numberTextField, xyw(1, 0, 3));
    add(descriptionDesignatorLabel, xy(4, 0));
    add(descriptionTextField, xyw(5, 0, 3));
    add(barcodeDesignatorLabel, xy(8, 0));
    add(barcodeTextField, xy(9, 0));

    // Row 1 fills columns 0, 1 and 4 to 7, leaving columns 2, 3, 8 and 9 empty.
    add(activeDesignatorLabel, xy(0, 1));
    add(activeCheckBox, xy(1, 1));
    add(stateDesignatorLabel, xy(4, 1));
    add(stateTextField, xy(5, 1));
    add(typeCodeDesignatorLabel, xy(6, 1));
    add(typeCodeTextField, xy(7, 1));

    add(isMobileDesignatorLabel, xy(0, 2));
    add(isMobileCheckBox, xy(1, 2));
    add(isStopPointDesignatorLabel, xy(2, 2));
    add(isStopPointCheckBox, xy(3, 2));
    add(stopPointDesignatorLabel, xy(4, 2));
    add(stopPointTextField, xyw(5, 2, 3));
    // The load button inherited from SearchPanel is right-aligned in the last column of the bottom
    // row.
    add(getLoadButton(), xy(9, 2, "right"));
  }

  /**
   * Package-private, so only code in this package builds the query. Text is passed as typed, empty
   * strings included, and the stop point text is read even while its field is disabled.
   */
  StoragePlaceSearchObject getSearchObject() {
    return new StoragePlaceSearchObject().setActive(activeCheckBox.getState().booleanValue())
        .setBarcode(barcodeTextField.getText())
        .setDescription(descriptionTextField.getText())
        .setIsMobile(isMobileCheckBox.getState().booleanValue())
        .setIsStopPoint(isStopPointCheckBox.getState().booleanValue())
        .setNumber(numberTextField.getText())
        .setStateCodeOrDescription(stateTextField.getText())
        .setStopPointNameOrDescription(stopPointTextField.getText())
        .setTypeCodeOrDescription(typeCodeTextField.getText());
  }
}

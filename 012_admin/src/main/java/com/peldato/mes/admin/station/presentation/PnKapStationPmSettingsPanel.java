/*
 * Edits the production settings of a station: a type chosen as M or P, a sequential yes/no choice,
 * a cost center and a production area. It also shows a read-only line naming the station's
 * configured feedback station. build() creates and lays out the widgets and must run first.
 * setData() then loads a TesterData record into them and, for records of kind KAP, asks the client
 * API for the feedback station to show. enableStationFields, setUnEditable and
 * showUnusedMaGrpFields switch groups of these widgets, and the getters read the user's choices
 * back as plain values.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiButtonGroup;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.clientapi.domain.dto.Station;
import com.peldato.mes.clientapi.domain.dto.StationConfiguration;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeProductionAreaDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesProductionAreaComboBox;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public class PnKapStationPmSettingsPanel extends GuiFormPanel implements PnKapStationPanel {

    // GUI

    private GuiLabel lblBdeKapTyp;
    /**
     * Groups the M and P buttons. Their values "M" and "P" are what getSelectedBdeKapTyp() reports
     * and what setData() matches BDE_KAP_TYP against.
     */
    private GuiButtonGroup<String> btnGroupBdeKapTyp;
    private GuiRadioButton<String> buttonBdeKapTypM;
    private GuiRadioButton<String> buttonBdeKapTypP;
    private GuiLabel lblSequentiell;
    /**
     * Works the same way for the sequential choice, with the Boolean value true for yes and false
     * for no.
     */
    private GuiButtonGroup<Boolean> btnGroupSequentiell;
    private GuiRadioButton<Boolean> buttonSequentiellYes;
    private GuiRadioButton<Boolean> buttonSequentiellNo;
    
    private GuiLabel feedbackStationInformationLabel;
    /**
     * Shows the feedback station as its number, or as "number - description". It is hidden
     * together with its label when no station is found.
     */
    private GuiLabel feedbackStationInformation;

    private GuiLabel costCenterLabel;
    private MesKostenstelleComboBox costCenter;

    private GuiLabel productionAreaLabel;
    /**
     * Created lazily by getMesProductionAreaComboBox(). setData() uses this field directly and so
     * relies on build() having called that method.
     */
    private MesProductionAreaComboBox productionAreaComboBox;

    // MODEL

    private TesterData data;

    // TEST MAIN

    public static void main(final String[] args) {

	JFrame frame = new JFrame(PnKapStationPmSettingsPanel.class.getSimpleName());
	PnKapStationPmSettingsPanel myPanel = new PnKapStationPmSettingsPanel();
	// build() must run before the panel is added, since it creates every widget; without setData()
	// the feedback line stays empty.
	myPanel.build();
	frame.add(myPanel);

	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.setLocationRelativeTo(null);
	frame.pack();
	frame.setVisible(true);
    }

    // METHOD

    public PnKapStationPmSettingsPanel() {
	super();
    }

    // BUILD

    public PnKapStationPmSettingsPanel build() {
	ColumnSpec[] columnSpecs = {
		FormSpecs.DEFAULT_COLSPEC, //
	};
	RowSpec[] rowSpecs = {
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.UNRELATED_GAP_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
		FormSpecs.DEFAULT_ROWSPEC, //
	};
	this.setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));

	// The radio buttons are created before their group because the group is built from them; each
	// carries the value it stands for.
	buttonBdeKapTypM = new GuiRadioButton<String>(57335, "M");
	buttonBdeKapTypP = new GuiRadioButton<String>(57152, "P");
	btnGroupBdeKapTyp = new GuiButtonGroup<String>(new GuiButton[] { buttonBdeKapTypM, buttonBdeKapTypP });
	lblBdeKapTyp = new GuiLabel(56427);
	addComponentWithLabel(this, lblBdeKapTyp, buildRadioPanel(buttonBdeKapTypM, buttonBdeKapTypP), 0, 0, 1);

	buttonSequentiellYes = new GuiRadioButton<Boolean>(57312, true);
	buttonSequentiellNo = new GuiRadioButton<Boolean>(57675, false);
	btnGroupSequentiell = new GuiButtonGroup<Boolean>(new GuiButton[] { buttonSequentiellYes, buttonSequentiellNo });
	lblSequentiell = new GuiLabel(56230);
	addComponentWithLabel(this, lblSequentiell, buildRadioPanel(buttonSequentiellYes, buttonSequentiellNo), 0, 2, 1);

	costCenterLabel = new GuiLabel(75283);
	costCenter = new MesKostenstelleComboBox();
	addComponentWithLabel(this, costCenterLabel, costCenter, 0, 4, 1);

	productionAreaLabel = new GuiLabel(110180);
	// Goes through the lazy getter, so build() and all later calls share one combo box.
	addComponentWithLabel(this, productionAreaLabel, getMesProductionAreaComboBox(), 0, 6, 1);

	feedbackStationInformationLabel = new GuiLabel(104013);
	// Starts with no text; setData() either fills it or hides it.
	feedbackStationInformation = new GuiLabel(0);
	addComponentWithLabel(this, feedbackStationInformationLabel, feedbackStationInformation, 0, 7, 1);


	return this;
    }

    @Override
    public void setData(final TesterData aData, final int modus) {
	this.data = aData;

	// Clearing first matters because only "M" and "P" select a type button. Any other BDE_KAP_TYP
	// leaves the type unselected instead of keeping the previous record's choice. A null
	// BDE_KAP_TYP throws NullPointerException at the equals call.
	btnGroupBdeKapTyp.clearSelection();
	btnGroupSequentiell.clearSelection();

	        
	if (data.BDE_KAP_TYP.equals("M")) {
	    buttonBdeKapTypM.setSelected(true);
	} else if (data.BDE_KAP_TYP.equals("P")) {
	    buttonBdeKapTypP.setSelected(true);
	}

	// Both buttons are set explicitly, so one of the pair ends up selected; for example,
	// SEQUENTIELL false selects No.
	buttonSequentiellYes.setSelected(data.SEQUENTIELL);
	buttonSequentiellNo.setSelected(!data.SEQUENTIELL);

	// A KST_ID of 0 or below means no cost center and passes null. getSelectedCostCenterId() maps
	// an empty selection back to 0, so KST_ID 0 loads as null and reads back as 0L.
	costCenter.setSelectedValue(data.KST_ID > 0 ? data.KST_ID : null);
	
	productionAreaComboBox.setSelectedValueById(data.getProductionAreaId());
	
        // The server lookup runs on every setData(). It yields null for non-KAP records, for
        // missing or invalid references and for failed calls, and null hides both feedback
        // widgets.
        Station foundFeedbackStation = getConfiguredFeedbackStation();
	if (foundFeedbackStation != null) {
	    feedbackStationInformationLabel.setVisible(true);
	    feedbackStationInformation.setVisible(true);
	    String stationInformation = foundFeedbackStation.getNumber().get();
	    // The description is appended only when it is present and not blank. Number 12 with
	    // description Press shows "12 - Press"; with description "  " it shows just "12".
	    if (foundFeedbackStation.getDescription().isPresent()) {
		String stationDescription = foundFeedbackStation.getDescription().get();
		if (stationDescription != null && !stationDescription.trim().isEmpty()) {
		    stationInformation += " - " + stationDescription;
		}
	    }
	    feedbackStationInformation.setText(stationInformation);
	} else {
	    feedbackStationInformationLabel.setVisible(false);
	    feedbackStationInformation.setVisible(false);
	}
    }

    @Override
    public void enableStationFields() {
	// Enables both radio pairs, the cost center and the production area; the labels and the
	// feedback line are not touched.
	List<Component> components = new ArrayList<Component>();
	components.add(buttonBdeKapTypM);
	components.add(buttonBdeKapTypP);
	components.add(buttonSequentiellYes);
	components.add(buttonSequentiellNo);
	components.add(costCenter);
	components.add(getMesProductionAreaComboBox());
	components.forEach(component -> component.setEnabled(true));
    }

    @Override
    public void enableOnlyMaGrpFields() {
	List<Component> components = new ArrayList<Component>();
	components.forEach(component -> component.setEnabled(true));
    }

    @Override
    public void setUnEditable() {
	// Disables the same six widgets that enableStationFields() enables.
	List<Component> components = new ArrayList<Component>();
	components.add(buttonBdeKapTypM);
	components.add(buttonBdeKapTypP);
	components.add(buttonSequentiellYes);
	components.add(buttonSequentiellNo);
	components.add(costCenter);
	components.add(getMesProductionAreaComboBox());
	components.forEach(component -> component.setEnabled(false));
    }

    @Override
    public void showUnusedMaGrpFields(final boolean visible) {
	// Hides or shows only the two radio rows and their labels; the cost center, production area
	// and feedback line keep their visibility.
	List<Component> components = new ArrayList<Component>();
	components.add(lblBdeKapTyp);
	components.add(buttonBdeKapTypM);
	components.add(buttonBdeKapTypP);
	components.add(lblSequentiell);
	components.add(buttonSequentiellYes);
	components.add(buttonSequentiellNo);
	components.forEach(component -> component.setVisible(visible));
    }

    @Override
    public void enableCommonKapAndMaGrpFields() {
    }

    // REST

    public String getSelectedBdeKapTyp() {
	return btnGroupBdeKapTyp.getSelectedValue();
    }

    public boolean getSelectedSequentiell() {
	// The group's Boolean is unboxed to boolean here; after setData() one of the two buttons is
	// selected.
	return btnGroupSequentiell.getSelectedValue();
    }

    public Long getSelectedCostCenterId() {
	BdeKstDO selectedCostCenter = costCenter.getSelectedValue();
	// No selection yields 0L, the same value setData() treats as no cost center.
	return selectedCostCenter != null ? selectedCostCenter.getKstId() : 0L;
    }
    
    // Looks up the feedback station referenced by the KAP_TYP_M_REF configuration of this station
    private Station getConfiguredFeedbackStation() {
	Station foundFeedbackStation = null;
	// Only stations of kind KAP are looked up; any other KAP_ART yields null without a server
	// call. A null KAP_ART throws NullPointerException before the try.
	if (data.KAP_ART.equals("KAP")) {
	  try {
	    // Reads this station's KAP_TYP_M_REF configuration entry, whose value is parsed below as
	    // the id of another station.
	    StationConfiguration configuredFeedbackStation = getClientApiService()
	      .findStationConfiguration(data.ID, (long) StationConfigCodeEnum.KAP_TYP_M_REF.getCodeNo())
	      .getValue();
	    // The entry, its Optional value and the Optional's content must all exist; otherwise the
	    // result stays null.
	    if (configuredFeedbackStation != null && configuredFeedbackStation.getValue() != null && configuredFeedbackStation.getValue().isPresent()) {
	      long feedbackStationId = -1L;
	      try {
		feedbackStationId = Long.parseLong(configuredFeedbackStation.getValue().get());
		// Ids of 0 or below and the station's own id are ignored. With data.ID 37, a stored value
		// of "37" or "0" gives no feedback station, while "42" triggers a findStation(42) call.
		if (feedbackStationId > 0 && feedbackStationId != data.ID) {
		  Station searchResult = getClientApiService().findStation(feedbackStationId).getValue();
		  if (searchResult != null) {
		    foundFeedbackStation = searchResult;
		  }
		}
	      } catch (NumberFormatException nEx) {
		// An unparsable value such as "abc" is only logged as a warning, and the panel then shows
		// no feedback station.
		LogHandler.warn("Parsing of supplied feedback station id went wrong, got the following as value: "+configuredFeedbackStation.getValue().get(), nEx);
	      }
	    }
	  } catch (Throwable th) {
	    // Any failure of the server calls, including errors, is handed to MesExceptionHandler as a
	    // server error, and the method returns null instead of throwing.
	    MesExceptionHandler.processThrowable(this, th, ExceptionSource.SERVER);
	  }
	}
	return foundFeedbackStation;
    }
    
    private MesProductionAreaComboBox getMesProductionAreaComboBox() {
	// Creates the combo on first use and marks it editable. Every later call returns the same
	// instance, so build(), the enable methods and the production area accessors all work on one
	// widget.
	if (productionAreaComboBox == null) {
	    productionAreaComboBox = new MesProductionAreaComboBox();
	    productionAreaComboBox.setEditable(true);
	}
	return productionAreaComboBox;
    }

    public void setProductionArea(final Long productionAreaId) {
	// Goes through the lazy getter, so it also works before build() has run.
	getMesProductionAreaComboBox().setSelectedValueById(productionAreaId);
    }
    
    public BdeProductionAreaDO getProductionArea() {
	return getMesProductionAreaComboBox().getSelectedValue();
    }

}

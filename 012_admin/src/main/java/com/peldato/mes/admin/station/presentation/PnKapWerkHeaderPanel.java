/*
 * Builds a two-column form that edits one AdmWerkData record and moves values between that record
 * and its input fields. build() must run first, because it creates the fields that setData,
 * setUnEditable and the getters all use. setData copies the record into the fields and keeps it in
 * data. It also puts the record's WERK_ID into the site-number tooltip and enables the input
 * fields for the new, copy and edit modes. The getters read the current input back, turning the
 * producer and default-storage selections into ids.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.admin.domain.mig.AdmWerkData;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.LagerAuswahlDropDownBox;
import com.peldato.mes.gui.combobox.MesProducerComboBox;
import com.peldato.mes.gui.geo.GeoCoordinatesLabel;
import com.peldato.util.geo.GeoCoordinates;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class PnKapWerkHeaderPanel extends GuiFormPanel implements PnKapWerkPanel {
	/**
	 * build() replaces this with a new instance, so a reference read before build() is not the
	 * field shown on the form.
	 */
	private GuiTextField txtSiteNumber = new GuiTextField();
	private MesI18nTextField txtSiteDescription = new MesI18nTextField("description");
	private GuiTextField txtExternalSiteNumber = new GuiTextField();
	/**
	 * Stays null until build() creates it, so setData, setUnEditable and the getters need build()
	 * to have run first.
	 */
	private GuiNumberIntegerField txtDeletePriority;
	private GeoCoordinatesLabel txtGeoCoordinates;
	private MesProducerComboBox cboProducer;
	private LagerAuswahlDropDownBox cboDefaultStorage;
	/**
	 * Holds the record most recently passed to setData; setData reads every value through this
	 * field after storing it.
	 */
	private AdmWerkData data;

	/**
	 * Main method to be able to start this panel alone as part of an application
	 * 
	 * @param args the command line arguments
	 */
	
	public static void main(final String[] args) {
		// Shows the panel alone in a packed frame that exits the JVM on close; setData is never
		// called, so every field starts empty.
		JFrame frame = new JFrame(PnKapWerkHeaderPanel.class.getSimpleName());
		final PnKapWerkHeaderPanel myPanel = new PnKapWerkHeaderPanel();
		myPanel.build();
		frame.add(myPanel);
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null); // center on screen
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * Creates each field, sets its limits and places it with its label, then returns this so a
	 * caller can chain new PnKapWerkHeaderPanel().build().
	 */
	public PnKapWerkHeaderPanel build() {
		// Two fixed 200dlu columns, each followed by an unrelated gap; the fields use columns 0
		// and 2.
		final ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC,
				ColumnSpec.decode("fill:200dlu"), FormSpecs.UNRELATED_GAP_COLSPEC };
		// Four groups of two default rows and a related gap, twelve rows in all, one group per row
		// of fields.
		final RowSpec[] rowSpecs = { FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC };
		setLayout(buildGuiFormLayout(columnSpecs, rowSpecs));
		// Start row of the current group; it advances by 3 to match the groups in rowSpecs, giving
		// 0, 3, 6 and 9.
		int row = 0;
		// 1. Row: Werk Nummer und Werk Beschreibung
		txtSiteNumber = new GuiTextField();
		// Length limits come from the BdeWerkDO column definitions, so the field and the column
		// definition share one maximum.
		txtSiteNumber.setMaxLength(BdeWerkDO.COLUMN.WERK_NR.getMaxLength());
		txtSiteNumber.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(57821), txtSiteNumber, 0, row, 1);
		txtSiteDescription = new MesI18nTextField("description");
		txtSiteDescription.setMaxLength(BdeWerkDO.COLUMN.WERK_BEZ.getMaxLength());
		txtSiteDescription.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(56479), txtSiteDescription, 2, row, 1);
		row += 3;
		// 2. Row: Externe Werk Nummer und Lösch-Priorität
		txtExternalSiteNumber = new GuiTextField();
		txtExternalSiteNumber.setMaxLength(BdeWerkDO.COLUMN.EXT_WERK_NR.getMaxLength());
		txtExternalSiteNumber.setMandatory(true);
		addComponentWithLabel(this, new GuiLabel(77825), txtExternalSiteNumber, 0, row, 1);
		txtDeletePriority = new GuiNumberIntegerField();
		// Only an upper bound of 100 is set here; no minimum is given.
		txtDeletePriority.setMaximum(100);
		addComponentWithLabel(this, new GuiLabel(99296), txtDeletePriority, 2, row, 1);
		row += 3;
		// 3. Row: Geo Coordinaten und Hersteller
		txtGeoCoordinates = new GeoCoordinatesLabel();
		addComponentWithLabel(this, new GuiLabel(91861), txtGeoCoordinates, 0, row, 1);
		cboProducer = new MesProducerComboBox(null);
		addComponentWithLabel(this, new GuiLabel(57055), cboProducer, 2, row, 1);
		row += 3;
		// 4. Row: Default Lager
		cboDefaultStorage = new LagerAuswahlDropDownBox();
		cboDefaultStorage.setWerkOnly(false);
		cboDefaultStorage.setSelectStorageNodeOnly(true);
		addComponentWithLabel(this, new GuiLabel(86194), cboDefaultStorage, 0, row, 1);

		return this;
	}

	/**
	 * Disables six input fields; txtGeoCoordinates is not in the list and keeps its state.
	 */
	@Override
	public void setUnEditable(){
		final List<Component> components = new ArrayList<Component>();
		components.add(txtSiteNumber);
		components.add(txtSiteDescription);
		components.add(txtExternalSiteNumber);
		components.add(txtDeletePriority);
		components.add(cboProducer);
		components.add(cboDefaultStorage);
		components.forEach(component -> {
			component.setEnabled(false);
		});
	}

	@Override
	public void setData(final AdmWerkData aData, final int modus) {
		// aData must not be null, since its fields are read right after it is stored.
		this.data = aData;
		txtSiteNumber.setValue(data.WERK_NR);
		txtSiteDescription.setText(data, data::getWerkBez);
		txtExternalSiteNumber.setValue(data.extWerkNr);
		txtDeletePriority.setValue(data.deletePriority);
		txtGeoCoordinates.setGeoCoordinates(data.geoCoordinates);
		cboProducer.setSelectedValue(data.custHerstId);
		setSelectedDefaultStorage(data.defaultLagerId);
		// Tooltip for IDs
		final StringBuffer tooltipIdString = new StringBuffer("<html>");
		tooltipIdString.append(resPool.getString(57600));
		tooltipIdString.append("<br/>");
		tooltipIdString.append(String.valueOf(data.WERK_ID));
		txtSiteNumber.setToolTipText(tooltipIdString.toString());
		// set fields enabled according to modus
		if (modus == PnKapWerk.MODUS_NEW) {
			// All three known modes enable the same six fields; any other modus leaves their
			// enabled state as it was.
			txtSiteNumber.setEnabled(true);
			txtSiteDescription.setEnabled(true);
			txtExternalSiteNumber.setEnabled(true);
			txtDeletePriority.setEnabled(true);
			cboProducer.setEnabled(true);
			cboDefaultStorage.setEnabled(true);
		} else if (modus == PnKapWerk.MODUS_COPY) {
			txtSiteNumber.setEnabled(true);
			txtSiteDescription.setEnabled(true);
			txtExternalSiteNumber.setEnabled(true);
			txtDeletePriority.setEnabled(true);
			cboProducer.setEnabled(true);
			cboDefaultStorage.setEnabled(true);
		} else if (modus == PnKapWerk.MODUS_EDIT) {
			txtSiteNumber.setEnabled(true);
			txtSiteDescription.setEnabled(true);
			txtExternalSiteNumber.setEnabled(true);
			txtDeletePriority.setEnabled(true);
			cboProducer.setEnabled(true);
			cboDefaultStorage.setEnabled(true);
		}
	}

	private void setSelectedDefaultStorage(final long storageId) {
		cboDefaultStorage.setSelectedId(storageId, MlLagerortDO.class);
	}

	public String getTxtSiteNumberValue() {
		return txtSiteNumber.getValue();
	}

	public String getTxtSiteDescriptionValue() {
		return txtSiteDescription.getValue();
	}

	public String getTxtExternalSiteNumberValue() {
		return txtExternalSiteNumber.getValue();
	}

	public Integer getTxtDeletePriorityValue() {
		return txtDeletePriority.getValue();
	}

	public GeoCoordinates getTxtGeoCoordinatesValue() {
		return txtGeoCoordinates.getGeoCoordinates();
	}

	public long getSelectedProducer() {
		return cboProducer.getSelectedValue().getCustHerstId();
	}

	public long getSelectedDefaultStorageId() {
		// Yields the entry's lager id only when the selection is an MlLagerortDO; no selection, or
		// one of another type, gives 0.
		Object object = cboDefaultStorage.getSelectedObject();
		if (Objects.nonNull(object) && object instanceof MlLagerortDO) {
			return ((MlLagerortDO) object).getLagerId();
		}
		return 0;
	}
	
}

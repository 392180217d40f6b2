/*
 * Panel for choosing a charge and a report version, loading or creating documentation, and editing
 * its validity range. It talks only through MesReportCustomModel. User edits go out through
 * setProperty or firePropertyEvent, and the methods annotated with PropertyModel.Listener react to
 * the model's "changed", "documentation", "charge", "version" and "versions" properties. The
 * localChange flag keeps the date listener from treating dates filled in by code as user edits.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.MesChargeExtField;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentation;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;
import com.peldato.resource.ResourceFormat;

import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.List;

public class ReportOrderSelectionPanel extends GuiGridBagPanel implements ReportCustomResources {
	MesReportCustomModel customModel;
	GuiLabel saveHint;
	MesChargeExtField reportCharge;
	GuiComboBox reportVersions;
	GuiButton reportNew;
	GuiButton reportLoad;
	/**
	 * Set to true only while loadDocumentation writes dates into the pickers, so that
	 * fromToActionListener ignores those writes.
	 */
	boolean localChange = false;
	GuiDateTimePicker validFromDate;
	GuiDateTimePicker validToDate;
	ResourceFormat dateTimeFormat = new ResourceFormat.Date(54795);

	public ReportOrderSelectionPanel(final MesReportCustomModel customModel) {
		super(6);
		this.customModel = customModel;

		// selection area
		saveHint = new GuiLabel(0);
		saveHint.setToolTipText(83154);
		add(saveHint, span(1, 2).fill(GridBagConstraints.BOTH));

		// choose charge
		reportCharge = new MesChargeExtField(true);
		reportCharge.setValue("");
		reportCharge.createAddAction(MesChargeExtField.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				// Puts the chosen charge into the model's "charge" property; revalidateButtons
				// listens to it and enables or disables the create button.
				customModel.setProperty("charge", reportCharge.getCharge());
			}
		});

		add(new GuiLabel(reportCharge.getLabel()));
		add(reportCharge, weight(0.25, 1.0).fill(GridBagConstraints.BOTH));

		// choose report version
		reportVersions = new GuiComboBox();
		reportVersions.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				customModel.setProperty("version", reportVersions.getSelectedValue());
			}
		});
		add(new GuiLabel(62491));
		add(reportVersions, weight(0.25, 1.0).fill(GridBagConstraints.HORIZONTAL));

		reportLoad = new GuiButton(GuiButton.LOAD_ACTION) {

			public void doAction(GuiAction action) {
				// The button passes no data; it only fires "doLoadVersion", and the model's
				// handler is expected to use the current charge and version properties.
				customModel.firePropertyEvent("doLoadVersion");
			}
		};
		add(reportLoad, fill(GridBagConstraints.HORIZONTAL));

		// choose valid from,to date
		GuiActionListener fromToActionListener = new GuiActionListener() {

			@Override
			public void doAction(GuiAction action) {
				// Reacts only to user edits made while both dates are set: it copies the dates
				// into the documentation, recolors the fields and marks the model changed, which
				// makes onChange switch the save hint icon.
				if (!localChange) {
					if (validFromDate.getDate() != null && validToDate.getDate() != null) {
						revalidateFromTo(true);
						customModel.setProperty("changed", true);
					}
				}
			}
		};
		next();
		add(new GuiLabel(84285));
		validFromDate = new GuiDateTimePicker();
		((GuiDateField) validFromDate.getPickerField()).createAddAction(GuiDateField.CHANGE_ACTION, fromToActionListener);
		add(validFromDate, fill(GridBagConstraints.HORIZONTAL));
		add(new GuiLabel(70362));
		validToDate = new GuiDateTimePicker();
		((GuiDateField) validToDate.getPickerField()).createAddAction(GuiDateField.CHANGE_ACTION, fromToActionListener);
		add(validToDate, fill(GridBagConstraints.HORIZONTAL));
		
		// new version
		reportNew = new GuiButton(NEW_ACTION_ID) {

			public void doAction(GuiAction action) {
				customModel.firePropertyEvent("doCreate");
			}
		};
		add(reportNew, fill(GridBagConstraints.HORIZONTAL));
			
		// Registered only after every field exists, so no listener method can run against a
		// component that is still null; revalidateButtons is then called directly to set the
		// initial button state.
		customModel.registerPropertyListener(this);
		revalidateButtons();
	}

	void setChargeExt(String chargeExt) {
		reportCharge.setText(chargeExt);
	}

	void setVersion(String version) {
		reportVersions.setSelectedValue(version);
	}

	/** mark that data was changed */
	@PropertyModel.Listener("changed")
	void onChange(Boolean changed) {
		// The icon shows whether there are unsaved changes; it is driven only by the model's
		// "changed" property.
		saveHint.setIconId(changed ? 76702 : 66441);
	}

	/** show loaded documentation in view */
	@PropertyModel.Listener("documentation")
	void loadDocumentation(ReportCustomDocumentation documentation) {
		if (documentation != null) {
			localChange = true;
			validFromDate.setDate(documentation.getValidFromDate());
			validToDate.setDate(documentation.getValidToDate());
			localChange = false;
			revalidateFromTo(false);
		}
	}

	/** deactivate load/create depending on charge/version availability */
	@PropertyModel.Listener({ "documentation", "charge", "version" })
	void revalidateButtons() {
		// Load needs a selected version and create needs a charge; the combo tooltip shows when
		// the selected version was last updated, and is empty without a selection.
		Charge charge = customModel.getCharge();
		ReportCustomDocumentationVersion selectedVersion = (ReportCustomDocumentationVersion) reportVersions.getSelectedObject();
		reportLoad.setEnabled(selectedVersion != null);
		reportNew.setEnabled(charge != null);
		if (selectedVersion == null) {
			reportVersions.setToolTipText("");
		} else {
			reportVersions.setToolTipText("" + dateTimeFormat.format(selectedVersion.getUpdated()));
		}
	}

	/** fill combo box with known versions */
	@PropertyModel.Listener("versions")
	void loadedVersions(List<ReportCustomDocumentationVersion> versions) {
		// A null or empty list clears the combo and keeps the model's version. If the model has no
		// version, the last entry becomes current, so with three versions it is index 2. Otherwise
		// the entry equal to the current version is set again, so the model holds the object from
		// the fresh list.
		reportVersions.getModel().setValues(versions);
		if (versions != null && !versions.isEmpty()) {
			ReportCustomDocumentationVersion currentVersion = customModel.getVersion();
			if (currentVersion == null) {
				currentVersion = versions.get(versions.size() - 1);
				// set new value
				customModel.setProperty("version", currentVersion);
			} else {
				for (ReportCustomDocumentationVersion version : versions) {
					if (version.equals(currentVersion)) {
						// reload version
						customModel.setProperty("version", version);
					}
				}
			}
			reportVersions.setSelectedValue(currentVersion);
		}
	}

	/** marks the dates invalid if from is after to */
	void revalidateFromTo(boolean fireSaveHint) {
		// With true, the picker values are first copied into the model's documentation, which
		// therefore must already be loaded.
		if (fireSaveHint) {
			ReportCustomDocumentation documentation = customModel.getDocumentation();
			documentation.setValidFromDate(validFromDate.getValue());
			documentation.setValidToDate(validToDate.getValue());
		}

		Date from = validFromDate.getDate();
		Date to = validToDate.getDate();
		// The check uses Date.after, which is strict, so equal from and to dates count as valid;
		// when either date is missing the fields are never marked invalid.
		if (from != null && to != null && from.after(to)) {
			((GuiDateField) validFromDate.getPickerField()).setBackground(COLOR_INVALID);
			((GuiDateField) validToDate.getPickerField()).setBackground(COLOR_INVALID);
		} else {
			((GuiDateField) validFromDate.getPickerField()).setBackground(null);
			((GuiDateField) validToDate.getPickerField()).setBackground(null);
		}
	}
}

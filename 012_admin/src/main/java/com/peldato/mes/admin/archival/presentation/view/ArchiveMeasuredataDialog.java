/*
 * Modal dialog that loads one BdeArchivCfgDelMessdatDO for the current plant through the panel's
 * archive controller. It shows the record in a checkbox, three integer fields and two
 * number-plus-unit pairs, and writes edits back through the same controller. The delete period is
 * stored in days and shown in days, months or years. The maximum duration is stored in seconds and
 * shown in seconds, minutes, hours or days, with helper pairs choosing the largest unit that
 * divides the stored value. doAction routes the registered actions: edits and unit changes refresh
 * tooltips in the base unit, OK saves and closes only on success, and Cancel just closes.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeArchivCfgDelMessdatDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

import javax.swing.BorderFactory;

public class ArchiveMeasuredataDialog extends GuiDialog {
	private static final long serialVersionUID = 4413377967813287561L;

	/**
	 * Each component getter creates its component on first call and returns the same instance
	 * afterwards.
	 */
	private GuiGridBagPanel messdatPanel;
	private GuiGridBagPanel messdatAdminPanel;
	private GuiGridBagPanel messdatMainPanel;

	private GuiNumberIntegerField edMesdatRefPerCycle;
	private GuiNumberIntegerField edFetchSize;
	private GuiNumberIntegerField edSleepTime;

	private GuiButton okButton;
	private GuiButton cancelButton;

	private GuiGridBagPanel deleteTimePanel;
	private GuiGridBagPanel durationTimePanel;
	private GuiNumberLongField txtDeleteAfterDays;
	private GuiNumberLongField txtDuration;

	/**
	 * Despite their names, these two are registered on the number fields and fire on text edits,
	 * while the two ChangeAction fields below fire on combo selection.
	 */
	private GuiAction deleteTimeComboAction;
	private GuiAction durationTimeComboAction;

	private MultiValueModel<ResourceString> timeModel;
	private MultiValueModel<ResourceString> durationModel;

	private GuiComboBox deleteTimeCombo;
	private GuiComboBox durationTimeCombo;

	private GuiAction deleteTimeChangeAction;
	private GuiAction durationTimeChangeAction;

	/**
	 * Unit entries shared by both combo models. Saving, loading and the tooltips compare the
	 * selected combo item to these by reference, so the models must hold these exact instances.
	 */
	private ResourceString resourceStringSeconds;
	private ResourceString resourceStringMinutes;
	private ResourceString resourceStringHours;
	private ResourceString resourceStringDays;
	private ResourceString resourceStringMonths;
	private ResourceString resourceStringYears;

	private GuiCheckBox checkMessdatCleanup;

	private GuiAction actOk;
	private GuiAction actCancel;

	/**
	 * Owner panel that supplies the archive controller, used both to load the record and to store
	 * it.
	 */
	private ArchiveMeasuredataPanel mainPanel;
	/**
	 * Holds null when the plant has no record yet; saving then creates one.
	 */
	private BdeArchivCfgDelMessdatDO measuredataDO;

	public ArchiveMeasuredataDialog(ArchiveMeasuredataPanel mainPanel) {
		this.mainPanel = mainPanel;
		init();
	}

	private void init() {
		// Modal, so the dialog blocks other windows until OK or Cancel disposes it.
		setModal(true);

		setMinimumSize(new Dimension(610, 250));
		setPreferredSize(new Dimension(610, 250));

		setTitleTitle(79988);
		setTitleText(79989);

		resourceStringSeconds = new ResourceString(79933);
		resourceStringMinutes = new ResourceString(79934);
		resourceStringHours = new ResourceString(79935);
		resourceStringDays = new ResourceString(75593);
		resourceStringMonths = new ResourceString(75594);
		resourceStringYears = new ResourceString(75595);

		// The dialog is passed as the handler, so button clicks arrive in doAction.
		actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

		addButton(actOk);
		addButton(actCancel);
		measuredataDO = mainPanel.getArchiveController().getArchivCfgDelMessdatForPlant();

		// The panels must be built before setBdeArchivCfgDelMessdatDO runs, because it writes to
		// edMesdatRefPerCycle, edFetchSize and edSleepTime directly, and only the panel getters
		// create those fields.
		add(getMessdatMainPanel());

		setBdeArchivCfgDelMessdatDO();

	}

	private GuiGridBagPanel getMessdatPanel() {
		if (messdatPanel == null) {
			messdatPanel = new GuiGridBagPanel(2);

			messdatPanel.add(new GuiLabelComponent(75544, getCheckMessdatCleanup()), messdatPanel.weight(1.0, 0.0));
			messdatPanel.add(new GuiLabelComponent(75499, getDeleteTimePanel()), messdatPanel.weight(1.0, 0.0));

		}
		return messdatPanel;
	}

	private GuiGridBagPanel getMessdatAdminPanel() {

		if (messdatAdminPanel == null) {
			messdatAdminPanel = new GuiGridBagPanel(2);

			messdatAdminPanel.add(new GuiLabelComponent(79981, getEdMesdatRefPerCycle()),
					messdatAdminPanel.weight(1.0, 0.0));
			messdatAdminPanel.add(new GuiLabelComponent(79982, getEdFetchSize()), messdatAdminPanel.weight(1.0, 0.0));
			messdatAdminPanel.add(new GuiLabelComponent(79983, getEdSleepTime()), messdatAdminPanel.weight(1.0, 0.0));
			messdatAdminPanel.add(new GuiLabelComponent(79980, getDurationTimePanel()),
					messdatAdminPanel.weight(1.0, 0.0));
			messdatAdminPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(79987)));
		}
		return messdatAdminPanel;
	}

	private GuiGridBagPanel getMessdatMainPanel() {
		if (messdatMainPanel == null) {
			messdatMainPanel = new GuiGridBagPanel(1);
			messdatMainPanel.add(getMessdatPanel(), messdatMainPanel.weight(1.0, 0.0));
			messdatMainPanel.add(getMessdatAdminPanel(), messdatMainPanel.weight(1.0, 0.0));

		}
		return messdatMainPanel;
	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiCheckBox getCheckMessdatCleanup() {
		if (checkMessdatCleanup == null) {
			checkMessdatCleanup = new GuiCheckBox(0);
		}
		return checkMessdatCleanup;

	}

	private GuiNumberIntegerField getEdFetchSize() {
		if (edFetchSize == null) {
			// Accepts 0 to 999999999; the other two integer fields use the same bounds.
			edFetchSize = new GuiNumberIntegerField(0, 999999999);
		}
		return edFetchSize;
	}

	private GuiNumberIntegerField getEdMesdatRefPerCycle() {
		if (edMesdatRefPerCycle == null) {
			edMesdatRefPerCycle = new GuiNumberIntegerField(0, 999999999);
		}
		return edMesdatRefPerCycle;
	}

	private GuiNumberIntegerField getEdSleepTime() {
		if (edSleepTime == null) {
			edSleepTime = new GuiNumberIntegerField(0, 999999999);
		}
		return edSleepTime;
	}

	public GuiGridBagPanel getDeleteTimePanel() {
		if (deleteTimePanel == null) {
			deleteTimePanel = new GuiGridBagPanel(2);
			// Places the number field and the unit combo side by side, with the insets leaving a
			// 10 pixel gap between them.
			deleteTimePanel.add(getTxtDeleteAfterDays(), deleteTimePanel.weight(1.0, 0.0).insets(5, 0, 5, 5));
			deleteTimePanel.add(getDeleteTimeCombo(), deleteTimePanel.weight(1.0, 0.0).insets(5, 5, 5, 0));

		}
		return deleteTimePanel;
	}

	public GuiGridBagPanel getDurationTimePanel() {
		if (durationTimePanel == null) {
			durationTimePanel = new GuiGridBagPanel(2);
			durationTimePanel.add(getTxtDuration(), durationTimePanel.weight(1.0, 0.0).insets(5, 0, 5, 5));
			// Unlike the delete row, the combo here gets zero horizontal weight, so extra width
			// goes to the number field, which prefers a width of 70.
			durationTimePanel.add(getDurationTimeCombo(), durationTimePanel.weight(0.0, 0.0).insets(5, 5, 5, 0));

		}
		return durationTimePanel;
	}

	private GuiNumberLongField getTxtDeleteAfterDays() {
		if (txtDeleteAfterDays == null) {
			// Bounded to 0..999999 in the chosen unit, so the largest entry in years is saved as
			// 364999635 days.
			txtDeleteAfterDays = new GuiNumberLongField(0, 999999);
			txtDeleteAfterDays.setMandatory(true);
			// Text edits send this action to doAction, which refreshes the tooltip.
			deleteTimeComboAction = txtDeleteAfterDays.createAddAction(GuiTextField.CHANGE_ACTION, this);
		}
		return txtDeleteAfterDays;
	}

	private GuiNumberLongField getTxtDuration() {
		if (txtDuration == null) {
			txtDuration = new GuiNumberLongField(0, 999999);
			txtDuration.setMandatory(true);
			txtDuration.setPreferredSize(new Dimension(70, 20));
			durationTimeComboAction = txtDuration.createAddAction(GuiTextField.CHANGE_ACTION, this);

		}
		return txtDuration;
	}

	private GuiComboBox getDeleteTimeCombo() {
		if (deleteTimeCombo == null) {
			deleteTimeCombo = new GuiComboBox();
			deleteTimeCombo.setModel(getTimeComboModel());
			deleteTimeChangeAction = deleteTimeCombo.createAddAction(GuiComboBox.SELECTION_ACTION, this);

		}

		return deleteTimeCombo;
	}

	private GuiComboBox getDurationTimeCombo() {
		if (durationTimeCombo == null) {
			durationTimeCombo = new GuiComboBox();
			durationTimeCombo.setModel(getDurationComboModel());
			durationTimeChangeAction = durationTimeCombo.createAddAction(GuiComboBox.SELECTION_ACTION, this);

		}

		return durationTimeCombo;
	}

	/**
	 * The order here is the display order of the combo; selection is made by entry instance, not
	 * by index.
	 */
	private MultiValueModel<ResourceString> getTimeComboModel() {
		if (timeModel == null) {
			timeModel = new MultiValueModel<ResourceString>();
			timeModel.addValue(resourceStringDays);
			timeModel.addValue(resourceStringMonths);
			timeModel.addValue(resourceStringYears);
		}
		return timeModel;
	}

	private MultiValueModel<ResourceString> getDurationComboModel() {
		if (durationModel == null) {
			durationModel = new MultiValueModel<ResourceString>();
			durationModel.addValue(resourceStringSeconds);
			durationModel.addValue(resourceStringMinutes);
			durationModel.addValue(resourceStringHours);
			durationModel.addValue(resourceStringDays);
		}
		return durationModel;
	}

	@Override
	public void doAction(GuiAction action) {
		// The text edit and the unit selection of the delete row both lead to the same tooltip
		// refresh.
		if (action.equals(deleteTimeChangeAction)) {
			setDeleteTimeToolTip();
		}
		if (action.equals(deleteTimeComboAction)) {
			setDeleteTimeToolTip();
		}

		if (action.equals(durationTimeChangeAction)) {
			setDurationToolTip();
		}
		if (action.equals(durationTimeComboAction)) {
			setDurationToolTip();
		}

		// When saving fails or is rejected, the dialog stays open so the user can correct the
		// input.
		if (action.equals(actOk)) {
			if (saveBdeArchivCfgDelMessdatDO()) {
				dispose();
			}
		}

		if (action.equals(actCancel)) {
			dispose();
		}
	}

	/**
	 * Copies the record into the widgets, converting stored days and seconds to display units.
	 * With no record it shows defaults: checkbox cleared, 500 days (divisible by neither 365 nor
	 * 30), 300 seconds shown as 5 minutes, and 1000, 50000 and 20 in the integer fields.
	 */
	private void setBdeArchivCfgDelMessdatDO() {
		if (measuredataDO != null) {
			getCheckMessdatCleanup().setSelected(measuredataDO.isEnableDelete());

			// Example: 730 stored days are shown as 2 years, and 90 as 3 months.
			TimePair removeTimePair = getTimeIntWithCombo(measuredataDO.getDeleteAfterDays());
			getTxtDeleteAfterDays().setNumber(removeTimePair.getTime());
			getDeleteTimeCombo().setSelectedValue(removeTimePair.getTimeId());

			DurationTimePair durationTimePair = getDurationTimeIntWithCombo(measuredataDO.getMaxDurationSec());
			getTxtDuration().setNumber(durationTimePair.getTime());
			getDurationTimeCombo().setSelectedValue(durationTimePair.getTimeId());

			// Uses the fields directly rather than their getters, which works only because init
			// built the panels first.
			edMesdatRefPerCycle.setValue(measuredataDO.getMessrefPerCycle());
			edFetchSize.setValue(measuredataDO.getRowsPerFetchCycle());
			edSleepTime.setValue(measuredataDO.getWaitSecAfterCycle());

		} else {
			getCheckMessdatCleanup().setSelected(false);

			TimePair removeTimePair = getTimeIntWithCombo(500);
			getTxtDeleteAfterDays().setNumber(removeTimePair.getTime());
			getDeleteTimeCombo().setSelectedValue(removeTimePair.getTimeId());

			DurationTimePair durationTimePair = getDurationTimeIntWithCombo(300);
			getTxtDuration().setNumber(durationTimePair.getTime());
			getDurationTimeCombo().setSelectedValue(durationTimePair.getTimeId());
			edMesdatRefPerCycle.setValue(1000);
			edFetchSize.setValue(50000);
			edSleepTime.setValue(20);

		}

	}

	/**
	 * Copies widget values into the record and builds a change text such as "enabled: true,
	 * waitSec: 30" from the fields that differ. It stores the record through the controller only
	 * when something changed or the record is new. It returns false, keeping the dialog open, when
	 * the fetch size is below the per-cycle value or any exception occurs.
	 */
	private boolean saveBdeArchivCfgDelMessdatDO() {

		boolean hasChanged = false;
		boolean isNew = false;
		String changes = "";

		try {
			// A new record takes its plant and person ids from MesContext, and isNew makes it
			// reach the save step even if no field differs.
			if (measuredataDO == null) {
				measuredataDO = new BdeArchivCfgDelMessdatDO();
				measuredataDO.setWerkId(MesContext.instance().getWerkId());
				measuredataDO.setUserId(MesContext.instance().getPersId());
				isNew = true;

				changes += "New Entry for Plant";
			}

			if (getCheckMessdatCleanup().isSelected() != measuredataDO.isEnableDelete()) {

				measuredataDO.setEnableDelete(getCheckMessdatCleanup().isSelected());

				// hasChanged also decides whether the entry needs a leading comma separator.
				if (hasChanged) {
					changes += ", " + "enabled: " + measuredataDO.isEnableDelete();
				} else {
					hasChanged = true;
					changes += "enabled: " + measuredataDO.isEnableDelete();
				}
			}

			// A null stored value is filled in without counting as a change or entering the change
			// text.
			if (measuredataDO.getWaitSecAfterCycle() == null) {
				measuredataDO.setWaitSecAfterCycle(getEdSleepTime().getNumber());
			} else {
				if (!measuredataDO.getWaitSecAfterCycle().equals(getEdSleepTime().getNumber())) {
					measuredataDO.setWaitSecAfterCycle(getEdSleepTime().getNumber());
					if (hasChanged) {
						changes += ", " + "waitSec: " + getEdSleepTime().getNumber();
					} else {
						hasChanged = true;
						changes += "waitSec: " + getEdSleepTime().getNumber();
					}
				}
			}
			if (measuredataDO.getRowsPerFetchCycle() == null) {
				measuredataDO.setRowsPerFetchCycle(getEdFetchSize().getNumber());
			} else {
				if (!measuredataDO.getRowsPerFetchCycle().equals(getEdFetchSize().getNumber())) {
					measuredataDO.setRowsPerFetchCycle(getEdFetchSize().getNumber());
					if (hasChanged) {
						changes += ", " + "fetSz: " + getEdFetchSize().getNumber();
					} else {
						hasChanged = true;
						changes += "fetSz: " + getEdFetchSize().getNumber();
					}
				}
			}

			if (measuredataDO.getMessrefPerCycle() == null) {
				measuredataDO.setMessrefPerCycle(getEdMesdatRefPerCycle().getNumber());
			} else {
				if (!measuredataDO.getMessrefPerCycle().equals(getEdMesdatRefPerCycle().getNumber())) {
					measuredataDO.setMessrefPerCycle(getEdMesdatRefPerCycle().getNumber());
					if (hasChanged) {
						changes += ", " + "MdrPerCyl: " + getEdMesdatRefPerCycle().getNumber();
					} else {
						hasChanged = true;
						changes += "MdrPerCyc: " + getEdMesdatRefPerCycle().getNumber();
					}
				}
			}

			// An empty field leaves the stored days untouched. Months count as 30 days and years
			// as 365, so 2 years are saved as 730, the inverse of getTimeIntWithCombo.
			if (getTxtDeleteAfterDays().getValue() != null) {
				long currentValue = getTxtDeleteAfterDays().getValue();
				if (getDeleteTimeCombo().getSelectedObject() == resourceStringMonths) {
					currentValue *= 30;
				} else if (getDeleteTimeCombo().getSelectedObject() == resourceStringYears) {
					currentValue *= 365;
				}

				if (!measuredataDO.getDeleteAfterDays().equals((int) currentValue)) {
					measuredataDO.setDeleteAfterDays((int) currentValue);
					if (hasChanged) {
						changes += ", " + "delAftDay: " + measuredataDO.getDeleteAfterDays();
					} else {
						hasChanged = true;
						changes += "delAftDay: " + measuredataDO.getDeleteAfterDays();
					}
				}
			}

			// Converts to seconds: minutes multiply by 60, hours by 3600 and days by 86400, so 5
			// minutes are saved as 300. Seconds pass through unchanged.
			if (getTxtDuration().getValue() != null) {
				long currentValue = getTxtDuration().getValue();
				if (getDurationTimeCombo().getSelectedObject() == resourceStringMinutes) {
					currentValue *= 60;
				} else if (getDurationTimeCombo().getSelectedObject() == resourceStringHours) {
					currentValue = currentValue * 60 * 60;
				} else if (getDurationTimeCombo().getSelectedObject() == resourceStringDays) {
					currentValue = currentValue * 60 * 60 * 24;
				}

				if (!measuredataDO.getMaxDurationSec().equals((int) currentValue)) {
					measuredataDO.setMaxDurationSec((int) currentValue);
					if (hasChanged) {
						changes += ", " + "maxDurationSec: " + measuredataDO.getMaxDurationSec();
					} else {
						hasChanged = true;
						changes += "maxDurationSec: " + measuredataDO.getMaxDurationSec();
					}
				}
			}

			if (hasChanged || isNew) {

				int cycle = getEdMesdatRefPerCycle().getNumber();
				int size = getEdFetchSize().getNumber();

				// For example, a fetch size of 50000 with 1000 per cycle passes, while 500 with
				// 1000 is refused with a warning. The record has already been changed in memory at
				// this point, so on refusal those edits stay in measuredataDO.
				if (size >= cycle) {
					LogHandler.info("Start Save ArchivCfgDelMessdat::changes: " + changes);
					// A text over 80 characters is cut to its first 69 characters plus "...",
					// giving 72 for the stored comment. Only the log line above keeps the full
					// text.
					if (changes.length() > 80) {
						changes = changes.substring(0, 69) + "...";
					}
					mainPanel.getArchiveController().setArchivCfgDelMessdat(measuredataDO, "change: " + changes);
				} else {
					LogHandler.error("Fetch size is smaller than delete cycle size!");
					MesOptionPane.showWarnDialog(this, 73104, new ResourceString(80020));
					return false;
				}

			}
		} catch (Exception e) {
			// Any failure, including one from the controller save, is shown in an exception dialog
			// and keeps the dialog open.
			MesOptionPane.showException(this, e);
			return false;

		}
		return true;

	}

	/**
	 * Shows the entry converted to days in the field's tooltip; for example, 3 months gives 90
	 * followed by the days label. An empty field leaves the tooltip unchanged.
	 */
	private void setDeleteTimeToolTip() {
		if (getTxtDeleteAfterDays().getText().length() > 0) {
			try {
				long deleteAfterDays = getTxtDeleteAfterDays().getNumber();
				if (getDeleteTimeCombo().getSelectedObject() == resourceStringMonths) {
					deleteAfterDays = deleteAfterDays * 30;
					getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);

				} else if (getDeleteTimeCombo().getSelectedObject() == resourceStringYears) {
					deleteAfterDays = deleteAfterDays * 365;
					getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
				} else {
					getTxtDeleteAfterDays().setToolTipText(deleteAfterDays + " " + resourceStringDays);
				}
			} catch (Exception e) {
				// no valid number entered, the tooltip stays unchanged
			}
		}
	}

	/**
	 * Shows the entry converted to seconds in the tooltip; for example, 2 hours gives 7200
	 * followed by the seconds label. Unparsable text leaves the tooltip as it was.
	 */
	private void setDurationToolTip() {
		if (getTxtDuration().getText().length() > 0) {
			try {
				long duration = getTxtDuration().getNumber();
				if (getDurationTimeCombo().getSelectedObject() == resourceStringMinutes) {
					duration = duration * 60;
					getTxtDuration().setToolTipText(duration + " " + resourceStringSeconds);
				} else if (getDurationTimeCombo().getSelectedObject() == resourceStringHours) {
					duration = duration * 60 * 60;
					getTxtDuration().setToolTipText(duration + " " + resourceStringSeconds);
				} else if (getDurationTimeCombo().getSelectedObject() == resourceStringDays) {
					duration = duration * 60 * 60 * 24;
					getTxtDuration().setToolTipText(duration + " " + resourceStringSeconds);
				} else {
					getTxtDuration().setToolTipText(duration + " " + resourceStringSeconds);
				}
			} catch (Exception e) {
				// no valid number entered, the tooltip stays unchanged
			}
		}
	}

	/**
	 * Picks the display unit for a day count: years when the count divides by 365, otherwise
	 * months when it divides by 30, otherwise days. Years are checked first, so 10950, which
	 * divides by both, becomes 30 years. A value of 0 or below stays in days.
	 */
	private TimePair getTimeIntWithCombo(long time) {

		TimePair timePair = new TimePair(time, resourceStringDays);

		if (time > 0) {
			if (time % 365 == 0) {
				time = time / 365;
				timePair.setTime(time);
				timePair.setTimeId(resourceStringYears);
			} else if (time % 30 == 0) {
				time = time / 30;
				timePair.setTime(time);
				timePair.setTimeId(resourceStringMonths);
			}

		}
		return timePair;
	}

	/**
	 * Mutable pair of an amount and its unit entry, returned by getTimeIntWithCombo and read back
	 * into the delete row.
	 */
	private class TimePair {

		long time;
		ResourceString timeId;

		public TimePair(long time, ResourceString timeId) {
			this.time = time;
			this.timeId = timeId;

		}

		public long getTime() {

			return time;
		}

		public ResourceString getTimeId() {
			return timeId;
		}

		public void setTime(long time) {
			this.time = time;
		}

		public void setTimeId(ResourceString timeId) {
			this.timeId = timeId;
		}

	}

	/**
	 * Chooses the largest of days, hours or minutes that divides the seconds exactly, for example
	 * 7200 becomes 2 hours. Values that fit none of them, such as 90, stay in seconds.
	 */
	private DurationTimePair getDurationTimeIntWithCombo(long time) {
		DurationTimePair timePair = new DurationTimePair(time, resourceStringSeconds);

		// A value of 0 or below skips the checks and stays in seconds.
		if (time > 0) {
			if (time % 86400 == 0) {
				time = time / 86400;
				timePair.setTime(time);
				timePair.setTimeId(resourceStringDays);
			} else if (time % 3600 == 0) {
				time = time / 3600;
				timePair.setTime(time);
				timePair.setTimeId(resourceStringHours);
			} else if (time % 60 == 0) {
				time = time / 60;
				timePair.setTime(time);
				timePair.setTimeId(resourceStringMinutes);
			}

		}
		return timePair;
	}

	/**
	 * Same shape as TimePair, holding an amount and unit entry for a duration in seconds.
	 */
	private class DurationTimePair {

		long time;
		ResourceString timeId;

		public DurationTimePair(long time, ResourceString timeId) {
			this.time = time;
			this.timeId = timeId;

		}

		public long getTime() {

			return time;
		}

		public ResourceString getTimeId() {
			return timeId;
		}

		public void setTime(long time) {
			this.time = time;
		}

		public void setTimeId(ResourceString timeId) {
			this.timeId = timeId;
		}

	}

}

/*
 * Shows an ExternalNotification as a form: the condition, an optional machine-display level and
 * destination, an acknowledgement type, a logbook flag and a check frequency with a minimum
 * interval. setValue copies a notification into the widgets and keeps a reference to it. getValue
 * writes the widget states back into that same object, or into a new one if none was set. Two item
 * listeners keep the dependent widgets enabled or disabled to match the display checkbox and the
 * frequency choice.
 */
package com.peldato.mes.datainterface.gui.smt;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.smt.AcknowledgementType;
import com.peldato.mes.datainterface.data.smt.DisplayDestination;
import com.peldato.mes.datainterface.data.smt.ExternalNotification;
import com.peldato.mes.datainterface.data.smt.FrequencyCheck;
import com.peldato.mes.datainterface.data.smt.NotificationType;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Editor panel for an external notification.
 *
 * The business type is <code>ExternalNotification</code>
 */
public class ExternalNotificationEditor extends JPanel {

	private static final long serialVersionUID = 8102955867544398223L;

	private JCheckBox chkLoogbook;
	private JComboBox<LogLevel> cbbExternalDisplay;
	private JCheckBox chkExternalDisplay;
	private JLabel lblDisplayAt;
	private JCheckBox chkRequireConfirmation;
	private JComboBox<DisplayDestination> cbbDestinationType;
	private JComboBox<NotificationType> cbbCondition;
	private JDurationField tfFrequency;
	private JComboBox<FrequencyCheck> cbbFrequency;
	private JLabel lblButNotMore;

	private ExternalNotification value;
	private JComboBox<AcknowledgementType> cbbAcknowledgeType;

	/**
	 * Create the panel.
	 */
	public ExternalNotificationEditor() {
		// Five columns: gap, label column, gap, growing component column, gap. Fourteen rows
		// alternate gap and content, so the widgets sit on the even rows 2 to 14, in column 2
		// (labels) and column 4 (inputs).
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("max(113dlu;default)"),
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				ColumnSpec.decode("max(53dlu;default):grow"),
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,}));

		JLabel lblCondition = ComponentFactory.createLabel("On Condition", 91812);
		add(lblCondition, "2, 2, right, default");

		cbbCondition = new JComboBox<>();
		for(NotificationType item : NotificationType.values())
			cbbCondition.addItem(item);
		add(cbbCondition, "4, 2, fill, default");


		chkExternalDisplay = ComponentFactory.createCheckBox("send to machine display as", 91813);
		add(chkExternalDisplay, "2, 4, fill, default");

		cbbExternalDisplay = new JComboBox<>();
		cbbExternalDisplay.setEnabled(false);
		add(cbbExternalDisplay, "4, 4, fill, default");
		cbbExternalDisplay.addItem(LogLevel.INFO);
		cbbExternalDisplay.addItem(LogLevel.WARN);
		cbbExternalDisplay.addItem(LogLevel.ERROR);

		// The listener uses lblDisplayAt and cbbDestinationType, which are only created further
		// below. It runs only when the checkbox state changes, so nothing in this constructor may
		// toggle the checkbox before those fields are assigned.
		chkExternalDisplay.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(final ItemEvent itemEvent) {
				boolean isSelected = chkExternalDisplay.isSelected();
				cbbExternalDisplay.setEnabled(isSelected);
				lblDisplayAt.setEnabled(isSelected);
				cbbDestinationType.setEnabled(isSelected);
			}
		});

		lblDisplayAt = ComponentFactory.createLabel("display at", 91814);
		lblDisplayAt.setEnabled(false);
		add(lblDisplayAt, "2, 6, right, default");

		cbbDestinationType = new JComboBox<>();
		cbbDestinationType.setEnabled(false);
		for(DisplayDestination item : DisplayDestination.values())
			cbbDestinationType.addItem(item);
		add(cbbDestinationType, "4, 6, fill, default");

		// The box is preselected and disabled, and setValue never updates it, so the user cannot
		// change the requireConfirmation flag that getValue writes.
		chkRequireConfirmation = ComponentFactory.createCheckBox("require operator confirmation", 91815);
		chkRequireConfirmation.setSelected(true);
		chkRequireConfirmation.setEnabled(false);
		add(chkRequireConfirmation, "2, 8, fill, default");

		cbbAcknowledgeType = new JComboBox<>();
		for(AcknowledgementType item : AcknowledgementType.values())
			cbbAcknowledgeType.addItem(item);
		add(cbbAcknowledgeType, "4, 8, fill, default");

		chkLoogbook = ComponentFactory.createCheckBox("create log book entry", 91816);
		add(chkLoogbook, "2, 10, fill, default");

		add(ComponentFactory.createLabel("check frequency", 91817), "2, 12, right, default");

		cbbFrequency = new JComboBox<>();
		for(FrequencyCheck item : FrequencyCheck.values())
			cbbFrequency.addItem(item);
		// Changing the selection fires two events, one for the deselected item and one for the
		// selected item. Calling updateFrequencyFields twice gives the same result.
		cbbFrequency.addItemListener(new ItemListener(){

			@Override
			public void itemStateChanged(final ItemEvent itemEvent) {
				updateFrequencyFields();
			}});
		add(cbbFrequency, "4, 12, fill, default");

		lblButNotMore = ComponentFactory.createLabel("but not oftener than", 91818);
		add(lblButNotMore, "2, 14, right, default");

		tfFrequency = ComponentFactory.createDurationField("tfFrequency", new Duration(0L));
		add(tfFrequency, "4, 14, fill, default");
		// Label and duration field both start enabled only if the initial selection in cbbFrequency
		// is not OFF.
		updateFrequencyFields();
	}

	/**
	 * Enables the minimum-interval label and duration field for any frequency other than OFF.
	 */
	private void updateFrequencyFields() {
		boolean isEnabled = cbbFrequency.getSelectedItem() != FrequencyCheck.OFF;
		lblButNotMore.setEnabled(isEnabled);
		tfFrequency.setEnabled(isEnabled);
	}

	/**
	 * This method returns the edited object.
	 *
	 * @return this method return this type: <code>ExternalNotification</code>
	 */
	public ExternalNotification getValue() {
		// The instance passed to setValue is modified in place and returned, so callers holding
		// that reference see these changes. A new object is created only if setValue was never
		// called.
		if (value == null)
			value = new ExternalNotification();
		ExternalNotification item;
		item = value;
		item.setCheckFrequency((FrequencyCheck)cbbFrequency.getSelectedItem());
		item.setDisplayDestination((DisplayDestination)cbbDestinationType.getSelectedItem());
		item.setExternalDisplay(chkExternalDisplay.isSelected());
		item.setExternalDisplayLevel((LogLevel)cbbExternalDisplay.getSelectedItem());
		item.setFrequency(tfFrequency.getDuration());
		item.setLogbook(chkLoogbook.isSelected());
		item.setNotificationType((NotificationType) cbbCondition.getSelectedItem());
		item.setRequireConfirmation(chkRequireConfirmation.isSelected());
		item.setAcknowledgementType((AcknowledgementType)cbbAcknowledgeType.getSelectedItem());
		return item;
	}

	/**
	 * Requires a non-null value with a non-null display destination; either being null throws a
	 * NullPointerException here or at the ordinal call below.
	 */
	public void setValue(final ExternalNotification value) {
		this.value = value;
		NotificationType serviceType = value.getNotificationType();
		cbbCondition.setSelectedItem(serviceType);

		LogLevel extLevel = value.getExternalDisplayLevel();
		// The combo offers only these three levels. Any other level leaves the previous selection
		// in place rather than being selected.
		if ((extLevel == LogLevel.INFO) || (extLevel == LogLevel.WARN) || (extLevel == LogLevel.ERROR) ) {
			cbbExternalDisplay.setSelectedItem(extLevel);
		}

		// Selecting by ordinal works because the combo was filled from DisplayDestination.values()
		// in declaration order, so index equals ordinal.
		cbbDestinationType.setSelectedIndex(value.getDisplayDestination().ordinal());

		AcknowledgementType acknowledgementType = value.getAcknowledgementType();
		cbbAcknowledgeType.setSelectedItem(acknowledgementType);

		tfFrequency.setDuration(value.getFrequency());
		chkLoogbook.setSelected(value.isLogbook());
		// This fires the display listener only when the checked state actually changes. The
		// listener then enables or disables the level combo, label and destination combo to match.
		chkExternalDisplay.setSelected(value.isExternalDisplay());
		cbbFrequency.setSelectedItem(value.getCheckFrequency());
		// An explicit refresh is needed because setSelectedItem fires no event when the frequency
		// is unchanged. For example, OFF loaded while OFF is already selected still leaves the
		// interval label and field disabled.
		updateFrequencyFields();
	}
}

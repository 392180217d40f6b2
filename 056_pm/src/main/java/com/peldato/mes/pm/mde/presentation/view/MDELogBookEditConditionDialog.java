/*
 * Shows one MDE log book entry's station condition in a modal dialog, lets the user edit its text,
 * message class, cause and effect, priority, remark, action plan and fifteen info values, and
 * saves them through MdeService. The constructor stores the entry and calls initialize. That
 * builds the panel through lazy getters, adds the save and cancel actions, copies the entry's
 * values into the fields, then packs and shows the dialog. On save, doAction reloads the stored
 * condition by the station notification id, copies the edited values into it with
 * fillBdeMdeStationConditionDO and passes it to updateStationCondition together with the historize
 * flag. setFieldValues reads the component fields directly, so it must run after the panel has
 * been built.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMdeStationBaseDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesMessageCauseComboBox;
import com.peldato.mes.gui.combobox.MesMessageClassComboBox;
import com.peldato.mes.gui.combobox.MesMessageEffectComboBox;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.pm.mde.presentation.model.MDELogBookEntries;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

/**
 * Every component lives in a field and is created only by its getter on first call, so repeated
 * getter calls return the same instance and the layout and the fill and save code all work on the
 * same components.
 */
public class MDELogBookEditConditionDialog extends GuiDialog {

	private static final long serialVersionUID = 5193324932907636333L;

	/**
	 * dialogPanel is the dialog's content and holds topPanel, which holds every labelled field.
	 */
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel topPanel;

	private GuiButton cancelButton;
	private GuiButton saveButton;

	private GuiAction cancelAction;
	private GuiAction saveAction;

	/**
	 * dtCreated shows when the station notification was created; dtStamp is set to the moment the
	 * dialog opens and is the value later written as the condition's stamp.
	 */
	private MesDateTimeField dtCreated;
	private MesDateTimeField dtStamp;

	/**
	 * Read-only display of the station notification's from and to dates; neither is written back
	 * on save.
	 */
	private MesDateTimeField dtAnlauf;
	private MesDateTimeField dtAuslauf;

	private GuiTextField tfLogType;
	private GuiTextField tfUser;
	private GuiTextField tfText;
	private GuiTextField tfSubject;
	private GuiTextField tfDetectionPoint;
	private GuiTextField tfUsageType;

	/**
	 * Only numeric input; it stays null when the notification has no priority, and an empty field
	 * is saved as a null priority.
	 */
	private GuiNumberIntegerField nfPriority;
	private GuiTextField tfRemark;
	private GuiTextField tfActionPlan;

	/**
	 * Each combo is preselected by the id stored on the notification, and on save the id of its
	 * selection is written back, or null when nothing is selected.
	 */
	private MesMessageClassComboBox messageClassCombo;
	private MesMessageCauseComboBox messageCauseCombo;
	private MesMessageEffectComboBox messageEffectCombo;

	/**
	 * tfInfo1 to tfInfo15 map one to one onto info1 to info15 of the condition, each limited to
	 * its column's maximum length.
	 */
	private GuiTextField tfInfo1;
	private GuiTextField tfInfo2;
	private GuiTextField tfInfo3;
	private GuiTextField tfInfo4;
	private GuiTextField tfInfo5;
	private GuiTextField tfInfo6;
	private GuiTextField tfInfo7;
	private GuiTextField tfInfo8;
	private GuiTextField tfInfo9;
	private GuiTextField tfInfo10;
	private GuiTextField tfInfo11;
	private GuiTextField tfInfo12;
	private GuiTextField tfInfo13;
	private GuiTextField tfInfo14;
	private GuiTextField tfInfo15;

	/**
	 * The three acknowledgement components are display only; fillBdeMdeStationConditionDO never
	 * copies them into the saved object.
	 */
	private GuiTextField tfAcknowledgeText;

	private GuiTextField tfAcknowledgeUser;

	private MesDateTimeField dtAcknowledge;

	// historize with new messages
	private GuiCheckBox cbHistorize;

	/**
	 * Source of every displayed value and of the station notification id used to look up the
	 * record on save; it is set only when the constructor receives a non-null entry.
	 */
	private MDELogBookEntries logBookEntry;

	// ======================================== Konstruktoren
	// ========================================

	public MDELogBookEditConditionDialog(final MDELogBookEntries logBookEntry) {
		// The dialog's parent is the application frame held by MesContext.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MDELogBookEditConditionDialog with ValueObject ");
		// The dialog is built only for a non-null entry; with null nothing is built and
		// GuiDialog's own doAction is called with a null action, bypassing this class's override,
		// which reads action.getActionId() and so needs a non-null action.
		if (logBookEntry != null) {
			this.logBookEntry = logBookEntry;
			initialize();
		} else
			super.doAction(null);
	}

	/**
	 * Builds and shows the dialog. Any Throwable while building or filling is logged and passed to
	 * MesExceptionHandler, but pack and setVisible still run, so the dialog can appear with only
	 * some fields filled.
	 */
	protected void initialize() {
		LogHandler.debug("MDELogBookEditConditionDialog.initialize()");
		try {
			this.setTitleTitle(77464);
			this.setTitleText(99182);
			this.setModal(true);

			// Adding the panel is what creates all field components through the getters;
			// setFieldValues below would find null fields if it ran before this line.
			this.add(this.getDialogPanel());

			// add buttons
			this.addButton(this.getSaveAction());
			// Save is added before cancel, which fixes the order of the two buttons.
			this.addButton(this.getCancelAction());

			// Must stay after the panel is added, because it writes to fields only the panel
			// getters create.
			setFieldValues();

		} catch (final Throwable th) {
			LogHandler.error("Error initializing log book edit dialog!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		// Runs after the catch as well, so a failure above does not stop the dialog from being
		// shown.
		this.pack();
		this.setVisible(true);
	}

	private GuiGridBagPanel getDialogPanel() {
		if (this.dialogPanel == null) {
			this.dialogPanel = new GuiGridBagPanel(1);
			// The single child takes the full horizontal weight and no vertical weight.
			this.dialogPanel.add(this.getTopPanel(),
					this.dialogPanel.weight(1.0D, 0.0D));

		}
		return this.dialogPanel;
	}

	private GuiGridBagPanel getTopPanel() {
		if (this.topPanel == null) {
			// Rows are added in display order, each a label component wrapping one field with the
			// same weight(1.0, 0.0) constraint; calling each getter here is what creates the
			// field.
			this.topPanel = new GuiGridBagPanel(2);
			this.topPanel.add(new GuiLabelComponent(77186, this.getTfLogType()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(77416, getTfSubject()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(77649, getTfUser()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(57216, getCreated()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(56225, getDtStamp()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(12500000,
					getTfDetectionPoint()), this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(98991, getTfUsageType()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(77391, getTfText()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(59057, getDtAnlauf()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(59716, getDtAuslauf()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel
					.add(new GuiLabelComponent(77798, getMessageClassCombo()),
							this.topPanel.weight(1.0D, 0.0D));

			this.topPanel
					.add(new GuiLabelComponent(77373, getMessageCauseCombo()),
							this.topPanel.weight(1.0D, 0.0D));

			this.topPanel
					.add(new GuiLabelComponent(98818, getMessageEffectCombo()),
							this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(92687, getNfPriority()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(58483, getTfRemark()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(new GuiLabelComponent(98819, getTfActionPlan()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel
					.add(new GuiLabelComponent(99155, getTfInfo1()),
							this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99156, getTfInfo2()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99157, getTfInfo3()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99158, getTfInfo4()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99159, getTfInfo5()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99160, getTfInfo6()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99161, getTfInfo7()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99162, getTfInfo8()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99163, getTfInfo9()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99164, getTfInfo10()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99165, getTfInfo11()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99166, getTfInfo12()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99167, getTfInfo13()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99168, getTfInfo14()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(new GuiLabelComponent(99169, getTfInfo15()),
					this.topPanel.weight(1.0D, 0.0D));

			this.topPanel.add(
					new GuiLabelComponent(99171, getDtAcknowledge()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(
					new GuiLabelComponent(99172, getAcknowledgeUser()),
					this.topPanel.weight(1.0D, 0.0D));
			this.topPanel.add(
					new GuiLabelComponent(99170, getAcknowledgeText()),
					this.topPanel.weight(1.0D, 0.0D));

			// The checkbox is given its text by its own constructor, so its label component is
			// passed an empty string.
			this.topPanel.add(new GuiLabelComponent("", getCbHistorize()),
					this.topPanel.weight(1.0D, 0.0D));
		}
		return this.topPanel;
	}

	/**
	 * Read-only creation time; it starts with no value until setFieldValues sets it.
	 */
	private MesDateTimeField getCreated() {
		if (this.dtCreated == null) {
			this.dtCreated = new MesDateTimeField(null);
			this.dtCreated.setName("dtCreated");
			this.dtCreated.setEditable(false);
		}
		return this.dtCreated;
	}

	/**
	 * Read-only; it shows the time the dialog was opened, which is the stamp that gets saved.
	 */
	private MesDateTimeField getDtStamp() {
		if (this.dtStamp == null) {
			this.dtStamp = new MesDateTimeField(null);
			this.dtStamp.setName("dtStamp");
			this.dtStamp.setEditable(false);
		}
		return this.dtStamp;
	}

	/**
	 * Read-only start date from the notification.
	 */
	private MesDateTimeField getDtAnlauf() {
		if (this.dtAnlauf == null) {
			this.dtAnlauf = new MesDateTimeField(null);
			this.dtAnlauf.setName("dtAnlauf");
			this.dtAnlauf.setEditable(false);
		}
		return this.dtAnlauf;
	}

	/**
	 * Read-only end date from the notification.
	 */
	private MesDateTimeField getDtAuslauf() {
		if (this.dtAuslauf == null) {
			this.dtAuslauf = new MesDateTimeField(null);
			this.dtAuslauf.setName("dtAuslauf");
			this.dtAuslauf.setEditable(false);
		}
		return this.dtAuslauf;
	}

	/**
	 * Read-only; filled with the entry's log book type as a string.
	 */
	private GuiTextField getTfLogType() {
		if (this.tfLogType == null) {
			this.tfLogType = new GuiTextField();
			this.tfLogType.setEditable(false);
		}
		return this.tfLogType;
	}

	/**
	 * Read-only; shows the logged-in user, not the user who created the notification.
	 */
	private GuiTextField getTfUser() {
		if (this.tfUser == null) {
			this.tfUser = new GuiTextField();
			this.tfUser.setEditable(false);
		}
		return this.tfUser;
	}

	/**
	 * Read-only; shows the notification code and description joined by " - ".
	 */
	private GuiTextField getTfSubject() {
		if (this.tfSubject == null) {
			this.tfSubject = new GuiTextField();
			this.tfSubject.setEditable(false);
		}
		return this.tfSubject;
	}

	/**
	 * One of the editable inputs; its length is capped at the TXT column's maximum so the saved
	 * text fits the column.
	 */
	private GuiTextField getTfText() {
		if (this.tfText == null) {
			this.tfText = new GuiTextField();
			this.tfText.setMaxLength(BdeMdeStationConditionDO.COLUMN.TXT
					.getMaxLength());
			this.tfText.setEditable(true);
		}
		return this.tfText;
	}

	/**
	 * Read-only; stays empty when the notification has no detection point.
	 */
	private GuiTextField getTfDetectionPoint() {
		if (this.tfDetectionPoint == null) {
			this.tfDetectionPoint = new GuiTextField();
			this.tfDetectionPoint.setEditable(false);
		}
		return this.tfDetectionPoint;
	}

	/**
	 * Read-only; stays empty when the notification has no message type.
	 */
	private GuiTextField getTfUsageType() {
		if (this.tfUsageType == null) {
			this.tfUsageType = new GuiTextField();
			this.tfUsageType.setEditable(false);
		}
		return this.tfUsageType;
	}

	/**
	 * Public so other code can reach the field; it starts empty and optional, so saving without a
	 * priority is allowed.
	 */
	public GuiNumberIntegerField getNfPriority() {
		if (this.nfPriority == null) {
			this.nfPriority = new GuiNumberIntegerField();
			this.nfPriority
					.setMaxLength(BdeMdeStationConditionDO.COLUMN.PRIORITY
							.getMaxLength());
			// Editable and optional, with its length capped by the PRIORITY column.
			this.nfPriority.setEditable(true);
			this.nfPriority.setMandatory(false);
			this.nfPriority.setValue(null);
		}
		return this.nfPriority;
	}

	/**
	 * Editable remark, capped at the REMARK column's length.
	 */
	private GuiTextField getTfRemark() {
		if (this.tfRemark == null) {
			this.tfRemark = new GuiTextField();
			this.tfRemark.setMaxLength(BdeMdeStationConditionDO.COLUMN.REMARK
					.getMaxLength());
			this.tfRemark.setEditable(true);
			this.nfPriority.setMandatory(false);
		}
		return this.tfRemark;
	}

	/**
	 * Editable action plan, capped at the ACTION_PLAN column's length.
	 */
	private GuiTextField getTfActionPlan() {
		if (this.tfActionPlan == null) {
			this.tfActionPlan = new GuiTextField();
			this.tfActionPlan
					.setMaxLength(BdeMdeStationConditionDO.COLUMN.ACTION_PLAN
							.getMaxLength());
			this.tfActionPlan.setEditable(true);
		}
		return this.tfActionPlan;

	}

	/**
	 * Editable combo; its selection's id becomes the condition's message class id on save.
	 */
	public MesMessageClassComboBox getMessageClassCombo() {
		if (this.messageClassCombo == null) {
			this.messageClassCombo = new MesMessageClassComboBox();
			this.messageClassCombo.setEditable(true);
		}
		return this.messageClassCombo;
	}

	/**
	 * Editable combo; its selection's id becomes the condition's message cause id on save.
	 */
	public MesMessageCauseComboBox getMessageCauseCombo() {
		if (this.messageCauseCombo == null) {
			this.messageCauseCombo = new MesMessageCauseComboBox();
			this.messageCauseCombo.setEditable(true);

		}
		return this.messageCauseCombo;
	}

	/**
	 * Editable combo; its selection's id becomes the condition's message effect id on save.
	 */
	public MesMessageEffectComboBox getMessageEffectCombo() {
		if (this.messageEffectCombo == null) {
			this.messageEffectCombo = new MesMessageEffectComboBox();
			this.messageEffectCombo.setEditable(true);
		}
		return this.messageEffectCombo;
	}

	/**
	 * Each info getter follows the same pattern: editable, optional, and capped at the matching
	 * INFOn column length.
	 */
	private GuiTextField getTfInfo1() {
		if (this.tfInfo1 == null) {
			this.tfInfo1 = new GuiTextField();
			this.tfInfo1.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO1
					.getMaxLength());
			this.tfInfo1.setEditable(true);
			this.tfInfo1.setMandatory(false);
		}
		return this.tfInfo1;
	}

	private GuiTextField getTfInfo2() {
		if (this.tfInfo2 == null) {
			this.tfInfo2 = new GuiTextField();
			this.tfInfo2.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO2
					.getMaxLength());
			this.tfInfo2.setEditable(true);
			this.tfInfo2.setMandatory(false);
		}
		return this.tfInfo2;
	}

	private GuiTextField getTfInfo3() {
		if (this.tfInfo3 == null) {
			this.tfInfo3 = new GuiTextField();
			this.tfInfo3.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO3
					.getMaxLength());
			this.tfInfo3.setEditable(true);
			this.tfInfo3.setMandatory(false);
		}
		return this.tfInfo3;
	}

	private GuiTextField getTfInfo4() {
		if (this.tfInfo4 == null) {
			this.tfInfo4 = new GuiTextField();
			this.tfInfo4.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO4
					.getMaxLength());
			this.tfInfo4.setEditable(true);
			this.tfInfo4.setMandatory(false);
		}
		return this.tfInfo4;
	}

	private GuiTextField getTfInfo5() {
		if (this.tfInfo5 == null) {
			this.tfInfo5 = new GuiTextField();
			this.tfInfo5.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO5
					.getMaxLength());
			this.tfInfo5.setEditable(true);
			this.tfInfo5.setMandatory(false);
		}
		return this.tfInfo5;
	}

	private GuiTextField getTfInfo6() {
		if (this.tfInfo6 == null) {
			this.tfInfo6 = new GuiTextField();
			this.tfInfo6.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO6
					.getMaxLength());
			this.tfInfo6.setEditable(true);
			this.tfInfo6.setMandatory(false);
		}
		return this.tfInfo6;
	}

	private GuiTextField getTfInfo7() {
		if (this.tfInfo7 == null) {
			this.tfInfo7 = new GuiTextField();
			this.tfInfo7.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO7
					.getMaxLength());
			this.tfInfo7.setEditable(true);
			this.tfInfo7.setMandatory(false);
		}
		return this.tfInfo7;
	}

	private GuiTextField getTfInfo8() {
		if (this.tfInfo8 == null) {
			this.tfInfo8 = new GuiTextField();
			this.tfInfo8.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO8
					.getMaxLength());
			this.tfInfo8.setEditable(true);
			this.tfInfo8.setMandatory(false);
		}
		return this.tfInfo8;
	}

	private GuiTextField getTfInfo9() {
		if (this.tfInfo9 == null) {
			this.tfInfo9 = new GuiTextField();
			this.tfInfo9.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO9
					.getMaxLength());
			this.tfInfo9.setEditable(true);
			this.tfInfo9.setMandatory(false);
		}
		return this.tfInfo9;
	}

	private GuiTextField getTfInfo10() {
		if (this.tfInfo10 == null) {
			this.tfInfo10 = new GuiTextField();
			this.tfInfo10.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO10
					.getMaxLength());
			this.tfInfo10.setEditable(true);
			this.tfInfo10.setMandatory(false);
		}
		return this.tfInfo10;
	}

	private GuiTextField getTfInfo11() {
		if (this.tfInfo11 == null) {
			this.tfInfo11 = new GuiTextField();
			this.tfInfo11.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO11
					.getMaxLength());
			this.tfInfo11.setEditable(true);
			this.tfInfo11.setMandatory(false);
		}
		return this.tfInfo11;
	}

	private GuiTextField getTfInfo12() {
		if (this.tfInfo12 == null) {
			this.tfInfo12 = new GuiTextField();
			this.tfInfo12.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO12
					.getMaxLength());
			this.tfInfo12.setEditable(true);
			this.tfInfo12.setMandatory(false);
		}
		return this.tfInfo12;
	}

	private GuiTextField getTfInfo13() {
		if (this.tfInfo13 == null) {
			this.tfInfo13 = new GuiTextField();
			this.tfInfo13.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO13
					.getMaxLength());
			this.tfInfo13.setEditable(true);
			this.tfInfo13.setMandatory(false);
		}
		return this.tfInfo13;
	}

	private GuiTextField getTfInfo14() {
		if (this.tfInfo14 == null) {
			this.tfInfo14 = new GuiTextField();
			this.tfInfo14.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO14
					.getMaxLength());
			this.tfInfo14.setEditable(true);
			this.tfInfo14.setMandatory(false);
		}
		return this.tfInfo14;
	}

	private GuiTextField getTfInfo15() {
		if (this.tfInfo15 == null) {
			this.tfInfo15 = new GuiTextField();
			this.tfInfo15.setMaxLength(BdeMdeStationConditionDO.COLUMN.INFO15
					.getMaxLength());
			this.tfInfo15.setEditable(true);
			this.tfInfo15.setMandatory(false);
		}
		return this.tfInfo15;
	}

	/**
	 * Read-only acknowledgement text, shown but never saved.
	 */
	private GuiTextField getAcknowledgeText() {
		if (this.tfAcknowledgeText == null) {
			this.tfAcknowledgeText = new GuiTextField();
			this.tfAcknowledgeText.setEditable(false);
		}
		return this.tfAcknowledgeText;
	}

	/**
	 * Read-only acknowledging user, shown as a BDE user id or as an empty string.
	 */
	private GuiTextField getAcknowledgeUser() {
		if (this.tfAcknowledgeUser == null) {
			this.tfAcknowledgeUser = new GuiTextField();
			this.tfAcknowledgeUser.setEditable(false);
		}
		return this.tfAcknowledgeUser;
	}

	/**
	 * Read-only acknowledgement date, shown but never saved.
	 */
	private MesDateTimeField getDtAcknowledge() {
		if (this.dtAcknowledge == null) {
			this.dtAcknowledge = new MesDateTimeField(null);
			this.dtAcknowledge.setName("dtAcknowledge");
			this.dtAcknowledge.setEditable(false);
		}
		return this.dtAcknowledge;
	}

	/**
	 * Public and editable; its value is passed as the last argument of updateStationCondition when
	 * saving.
	 */
	public GuiCheckBox getCbHistorize() {
		if (this.cbHistorize == null) {
			this.cbHistorize = new GuiCheckBox(96422);
			this.cbHistorize.setEditable(true);
		}
		return this.cbHistorize;
	}

	/**
	 * Copies the entry into the components. Optional references such as detection point, message
	 * type, class, cause, effect and priority are guarded by null checks and leave the field at
	 * its initial state when absent.
	 */
	private void setFieldValues() {

		tfLogType.setValue(this.logBookEntry.getLogBookType().toString());

		// For example, code E12 and description Jam give the subject "E12 - Jam".
		String subject = this.logBookEntry.getNotificationMessage()
				.getMdeNotification().getNotificationCode()
				+ " - "
				+ this.logBookEntry.getNotificationMessage()
						.getMdeNotification().getNotificationDesc();

		tfSubject.setValue(subject);

		// Shows the current session user's BDE user id; the saved user id is later taken from the
		// same user's pers id.
		tfUser.setValue(MesContext.instance().getUser().getPersStamm()
				.getBdeUserid());

		BdeMdeStationBaseDO stationNotification = this.logBookEntry
				.getNotificationMessage().getStationNotification();

		dtCreated.setValue(stationNotification.getCreated());

		// The stamp is the time the dialog opens, not the time save is pressed; a dialog left open
		// for ten minutes saves a stamp ten minutes older than the save.
		dtStamp.setValue(new Date());

		if (stationNotification.getDetectionPoint() != null) {
			tfDetectionPoint.setValue(stationNotification.getDetectionPoint()
					.getName());
		}

		if (this.logBookEntry.getNotificationMessage().getMdeNotification()
				.getMessageType() != null) {
			tfUsageType.setValue(this.logBookEntry.getNotificationMessage()
					.getMdeNotification().getMessageType().getName());
		}

		dtAnlauf.setValue(stationNotification.getFromDate());

		dtAuslauf.setValue(stationNotification.getToDate());

		tfText.setValue(stationNotification.getTxt());

		if (stationNotification.getMessageClass() != null) {
			// Selects the combo entry whose id matches the stored class; cause and effect below
			// work the same way.
			messageClassCombo.setSelectedValueById(stationNotification
					.getMessageClass().getId());
		}
		if (stationNotification.getMessageCause() != null) {
			messageCauseCombo.setSelectedValueById(stationNotification
					.getMessageCause().getId());
		}
		if (stationNotification.getMessageEffect() != null) {
			messageEffectCombo.setSelectedValueById(stationNotification
					.getMessageEffect().getId());
		}

		if (stationNotification.getPriority() != null) {
			// Only set when present, so a notification without priority keeps the field's null
			// value.
			nfPriority.setValue(stationNotification.getPriority());
		}

		tfRemark.setValue(stationNotification.getRemark());

		tfActionPlan.setValue(stationNotification.getActionPlan());

		tfInfo1.setValue(stationNotification.getInfo1());

		tfInfo2.setValue(stationNotification.getInfo2());

		tfInfo3.setValue(stationNotification.getInfo3());

		tfInfo4.setValue(stationNotification.getInfo4());

		tfInfo5.setValue(stationNotification.getInfo5());

		tfInfo6.setValue(stationNotification.getInfo6());

		tfInfo7.setValue(stationNotification.getInfo7());

		tfInfo8.setValue(stationNotification.getInfo8());

		tfInfo9.setValue(stationNotification.getInfo9());

		tfInfo10.setValue(stationNotification.getInfo10());

		tfInfo11.setValue(stationNotification.getInfo11());

		tfInfo12.setValue(stationNotification.getInfo12());

		tfInfo13.setValue(stationNotification.getInfo13());

		tfInfo14.setValue(stationNotification.getInfo14());

		tfInfo15.setValue(stationNotification.getInfo15());

		dtAcknowledge.setValue(stationNotification.getAcknowledgementDate());

		BdePersStammDO acknowledgementUser = stationNotification
				.getAcknowledgementUser();
		// With no acknowledging user the field shows an empty string rather than a null value.
		tfAcknowledgeUser
				.setValue((acknowledgementUser != null) ? acknowledgementUser
						.getBdeUserid() : "");

		tfAcknowledgeText.setValue(stationNotification.getAcknowledgementTxt());

		// Historize starts unchecked each time the dialog opens, so the user must tick it again
		// for every save.
		cbHistorize.setValue(false);

	}

	/**
	 * The action id given here is the one doAction compares against to tell cancel from save.
	 */
	private GuiAction getCancelAction() {
		if (this.cancelAction == null) {
			this.cancelAction = this.getCancelButton().createAddAction(
					GuiButton.CANCEL_ACTION_ID, this);
		}
		return this.cancelAction;
	}

	/**
	 * Links the save button to SAVE_ACTION_ID, which routes its click to the save branch in
	 * doAction.
	 */
	private GuiAction getSaveAction() {
		if (this.saveAction == null) {
			this.saveAction = this.getSaveButton().createAddAction(
					GuiButton.SAVE_ACTION_ID, this);
		}
		return this.saveAction;
	}

	private GuiButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new GuiButton();
		}
		return this.cancelButton;
	}

	private GuiButton getSaveButton() {
		if (this.saveButton == null) {
			this.saveButton = new GuiButton();
		}
		return this.saveButton;
	}

	/**
	 * Copies the editable values and the saving user onto the freshly loaded condition. Read-only
	 * and acknowledgement fields are never written, so the stored values for those columns stay as
	 * loaded.
	 */
	private void fillBdeMdeStationConditionDO(BdeMdeStationConditionDO scDO,
			Long userId) throws FieldVerifierException {

		scDO.setUserId(userId);

		// Uses the time taken when the dialog opened, as set in setFieldValues.
		scDO.setStamp(this.dtStamp.getValue());

		// The text is written only when it differs from the stored text, so unchanged text leaves
		// the loaded value as it is.
		if (!this.tfText.getValue().equals(scDO.getTxt())) {
			scDO.setTxt(this.tfText.getValue());
		}

		if (this.messageClassCombo.getSelectedValue() != null) {
			// A selected class saves its id; with no selection the id is cleared to null, so
			// clearing the combo removes the stored class.
			scDO.setMessageClassId(this.messageClassCombo
					.getSelectedValue().getId());
		} else {
			scDO.setMessageClassId(null);
		}

		if (this.messageCauseCombo.getSelectedValue() != null) {
			scDO.setMessageCauseId(this.messageCauseCombo
					.getSelectedValue().getId());
		} else {
			scDO.setMessageCauseId(null);
		}

		if (this.messageEffectCombo.getSelectedValue() != null) {
			scDO.setMessageEffectId(this.messageEffectCombo
					.getSelectedValue().getId());
		} else {
			scDO.setMessageEffectId(null);
		}

		// An empty integer field saves a null priority.
		scDO.setPriority(this.nfPriority.getValue());

		scDO.setRemark(this.tfRemark.getValue());

		scDO.setActionPlan(this.tfActionPlan.getValue());

		// The info values are copied unconditionally, so clearing a field replaces the stored
		// value with whatever the empty field returns.
		scDO.setInfo1(this.tfInfo1.getValue());

		scDO.setInfo2(this.tfInfo2.getValue());

		scDO.setInfo3(this.tfInfo3.getValue());

		scDO.setInfo4(this.tfInfo4.getValue());

		scDO.setInfo5(this.tfInfo5.getValue());

		scDO.setInfo6(this.tfInfo6.getValue());

		scDO.setInfo7(this.tfInfo7.getValue());

		scDO.setInfo8(this.tfInfo8.getValue());

		scDO.setInfo9(this.tfInfo9.getValue());

		scDO.setInfo10(this.tfInfo10.getValue());

		scDO.setInfo11(this.tfInfo11.getValue());

		scDO.setInfo12(this.tfInfo12.getValue());

		scDO.setInfo13(this.tfInfo13.getValue());

		scDO.setInfo14(this.tfInfo14.getValue());

		scDO.setInfo15(this.tfInfo15.getValue());

	}

	@Override
	public void doAction(final GuiAction action) {
		if ((action.getActionId().equals(GuiButton.CLOSE_ACTION_ID))
				|| (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))) {
			super.doAction(action);
		}
		if (action.getActionId().equals(GuiButton.SAVE_ACTION_ID)) {
			try {

				ItacMesSessionContext sessionContext = MesContext.instance()
						.getSessionContext();

				MdeService mdeService = ServiceLocator
						.getService(MdeService.class);

				// The record is looked up by the station notification's id within the current
				// session, so the edits are applied to the stored state.
				BdeMdeStationConditionDO scDO = mdeService
						.getBdeMdeStationConditionDOForId(
								sessionContext,
								this.logBookEntry.getNotificationMessage()
										.getStationNotification().getId());

				Long userId = MesContext.instance().getUser().getPersStamm()
						.getPersId();

				// No stored condition for that id stops the save with an ItacMesException before
				// anything is written.
				if (scDO == null) {
					LogHandler
							.error("MDELogBookEditConditionDialog::doAction - Notification update not allowed, condition Id is null");
					throw new ItacMesException(Module.PM, 99124);
				}

				fillBdeMdeStationConditionDO(scDO, userId);

				// Saves with the pers id of the session user, a fixed text and the historize
				// checkbox value.
				mdeService.updateStationCondition(sessionContext, scDO, userId,
						"UPDATE BY LogBook", cbHistorize.getValue());

				dispose();

			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return;
			}
			// Reached only after a successful update and dispose, which hands the save action on
			// to the superclass.
			super.doAction(action);
		}
	}

}

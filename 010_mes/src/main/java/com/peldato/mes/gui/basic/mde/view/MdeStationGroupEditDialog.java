/*
 * Modal dialog that shows, edits or creates one notification group, a level-3 condition or type
 * under a notification class. Each constructor stores the group, class node, MDE type and state,
 * then init builds the lazily created fields into one panel, picks titles, fills the fields and
 * adds OK/Cancel or Close. doAction sends OK to saveGroup, which either writes the inputs into the
 * existing group or builds a new one. Callers read the outcome through getNotificationGroup, which
 * is null after cancel or close, and isUpdateNeccessary, which only edit state sets.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JColorChooser;

public class MdeStationGroupEditDialog extends GuiDialog {

	private static final long serialVersionUID = 655086614256251740L;

	/**
	 * The group shown or edited. In new state saveGroup replaces it. Cancel, Close or closing the
	 * window set it to null, which tells the caller nothing was accepted.
	 */
	private BdeMdeNotificationGrpDO editGroupDO;

	private GuiGridBagPanel mainPanel;
	private GuiComboBox comboOriginator;
	private GuiCheckBox cbIsConsecutiveFault;
	private GuiTextField txtName;
	private MesI18nTextField txtDesc;
	private GuiGridBagPanel colorPanel;
	private GuiAction colorAction;
	private GuiButton colorButton;
	private GuiTextField colorField;
	/**
	 * Taken from the class node when the colour field is built, then from the group when fields
	 * are filled, and from the colour chooser.
	 */
	private Color selectedColor;

	private GuiComboBox comboUsageMode;

	/**
	 * Null only when built with the constructor that takes an MDE type; titles and the
	 * consecutive-fault row then fall back to the group's own data.
	 */
	private MdeStationClassNodeObject classNodeObject;

	public static final int STATE_VIEW = 0;
	public static final int STATE_NEW = 1;
	public static final int STATE_EDIT = 2;
	/**
	 * One of the STATE_ constants; -1 only until a constructor assigns it.
	 */
	private int currentState = -1;

	/**
	 * True only when saveGroup in edit state finds at least one changed value; stays false in new
	 * and view state.
	 */
	private boolean isUpdated;

	/**
	 * Decides between condition and type: conditions get the originator row, possibly the
	 * consecutive-fault row, and on save inherit originator and level 4.
	 */
	private BdeMdeNotificationDO.MDETYPE mdeType = BdeMdeNotificationDO.MDETYPE.CONDITION;

	/**
	 * The MDE type is read from the class node, so classNodeObject must not be null here. The
	 * close listener nulls the group just as Cancel does.
	 */
	public MdeStationGroupEditDialog(BdeMdeNotificationGrpDO editGroupDO,
			MdeStationClassNodeObject classNodeObject, int currentState) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling MdeStationGroupEditDialog");

		this.mdeType = classNodeObject.getBdeMdeNotificationClassDO().getMdeType();
		this.editGroupDO = editGroupDO;
		this.currentState = currentState;
		this.classNodeObject = classNodeObject;

		// init must run after the fields above are assigned, because the lazy getters and the
		// title choice read mdeType, editGroupDO, classNodeObject and currentState.
		init();

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				MdeStationGroupEditDialog.this.editGroupDO = null;
				MdeStationGroupEditDialog.this.dispose();
			}
		});
	}

	/**
	 * Works without a class node and forces view state, so only a Close button appears.
	 */
	public MdeStationGroupEditDialog(BdeMdeNotificationGrpDO editGroupDO, BdeMdeNotificationDO.MDETYPE mdeType) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling MdeStationGroupEditDialog (from cell marker)");

		this.editGroupDO = editGroupDO;
		this.mdeType = mdeType;
		this.currentState = MdeStationGroupEditDialog.STATE_VIEW;

		init();

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				MdeStationGroupEditDialog.this.editGroupDO = null;
				MdeStationGroupEditDialog.this.dispose();
			}
		});
	}

	/************************************************************************************************
	 * Initialization
	 ***********************************************************************************************/
	private void init() {

		LogHandler.debug("MdeStationGroupEditDialog.init()");

		this.setModal(true);
		this.setMinimumSize(new Dimension(600, 250));
		this.setSize(new Dimension(600, 250));

		// Building the panel first creates every field, so the fill methods below get the same
		// instances that are shown.
		this.add(getMainPanel());

		if (currentState == STATE_EDIT) {
			if (editGroupDO != null) {
				if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
					setTitleTitle(77245); // Edit group + name

					// "Edit Condition (Level 3)"
					setTitleText(new ResourceMessage(77287, new Object[] { editGroupDO.getGrpName() }));
				} else {
					setTitleTitle(77249); // Edit type + name

					// "Edit Type (Level 3)"
					setTitleText(new ResourceMessage(77296, new Object[] { editGroupDO.getGrpName() }));
				}
			}

			fillFieldsForEdit();
		}
		else if (currentState == STATE_NEW) {
			if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
				setTitleTitle(77184); // New group
				// "Add New Condition (Level 3)"
				setTitleText(77288);
			}
			else {
				setTitleTitle(77241); // New group
				// "Add New Type (Level 3)"
				setTitleText(77297);
			}
			
		}
		else if (currentState == STATE_VIEW) {

			if (editGroupDO != null) {
				if (classNodeObject != null) {
					if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
						setTitleTitle(77284); // View group + name 
						// "View Condition (Level 3)"
						setTitleText(new ResourceMessage(77285, new Object[] { editGroupDO.getGrpName() }));
					} else {
						setTitleTitle(77299); // View type + name
						// "View Type (Level 3)"
						setTitleText(new ResourceMessage(77298, new Object[] { editGroupDO.getGrpName() }));
					}
				} else {
					// Without a class node, the group's own level 4 decides: null gives the type
					// title, any value the condition title.
					if (editGroupDO.getLevel4() == null) {
						setTitleTitle(77299); // View type + name
						// "View Type (Level 3)"
						setTitleText(new ResourceMessage(77298, new Object[] { editGroupDO.getGrpName() }));
					} else {
						setTitleTitle(77284); // View group + name
						// "View Condition (Level 3)"
						setTitleText(new ResourceMessage(77285, new Object[] { editGroupDO.getGrpName() }));
					}
				}
			}

			fillFieldsForView();
		}

		// View state gets only Close; edit and new get Cancel and OK, and doAction handles all
		// three.
		if (currentState != STATE_VIEW) {
			this.addButton(GuiButton.CANCEL_ACTION_ID);
			this.addButton(GuiButton.OK_ACTION_ID);
		}
		else {
			this.addButton(GuiButton.CLOSE_ACTION_ID);
		}
	}

	/************************************************************************************************
	 * Elements
	 ***********************************************************************************************/
	private GuiGridBagPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new GuiGridBagPanel(2);
			mainPanel.add(new GuiLabelComponent(56801, getTxtName()),
					mainPanel.weight(1.0d, 0.0d));
			mainPanel.add(new GuiLabelComponent(57245, getTxtDesc()),
					mainPanel.weight(1.0d, 0.0d));
			
			if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
				mainPanel.add(new GuiLabelComponent(77373,
						getComboOriginator()), mainPanel.weight(1.0d, 0.0d));
				
				// Consecutive fault only applies to repair and wait times
				if (editGroupDO != null) {
					// An existing group's level 4 takes precedence over the class node's. For
					// example, a condition group with WAIT_TIME shows the checkbox, and one with
					// any other level 4 does not.
					if (editGroupDO.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.REPAIR_TIME) || 
							editGroupDO.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.WAIT_TIME)) {
						mainPanel.add(new GuiLabelComponent(79911,
								getCbIsConsecutiveFault()), mainPanel.weight(1.0d, 0.0d));
					}
				} else if (classNodeObject != null) {
					if (classNodeObject.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.REPAIR_TIME) || 
							classNodeObject.getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.WAIT_TIME)) {
						mainPanel.add(new GuiLabelComponent(79911,
								getCbIsConsecutiveFault()), mainPanel.weight(1.0d, 0.0d));
					}
				}
				
			}
			
			mainPanel.add(new GuiLabelComponent(77290, getColorPanel()),
					mainPanel.weight(1.0d, 0.0d));
			
			mainPanel.add(new GuiLabelComponent(90420, getComboUsageMode()),
					mainPanel.weight(1.0d, 0.0d));
		}
		return mainPanel;
	}

	private GuiGridBagPanel getColorPanel() {
		if (colorPanel == null) {
			colorPanel = new GuiGridBagPanel(2);
			colorPanel.add(getColorField(), colorPanel.weight(1.0d, 0.0d).noInsets());
			colorPanel.add(getColorButton());
		}

		return colorPanel;
	}

	private GuiButton getColorButton() {
		if (colorButton == null) {
			// Kept in a field so doAction can recognise this button by comparing the action
			// object, since its id is not one of the standard button ids.
			colorAction = new GuiAction(new GuiActionId(73968), this);
			colorButton = new GuiButton(colorAction);
		}

		return colorButton;
	}

	private GuiTextField getColorField() {
		if (colorField == null) {
			colorField = new GuiTextField();
			colorField.setEnabled(false);
			colorField.setBorder(null);

			// New groups start with the class colour; edit and view then overwrite it with the
			// group's colour.
			if (classNodeObject != null) {
				selectedColor = new Color(classNodeObject.getBdeMdeNotificationClassDO().getColor()
						.intValue());
				colorField.setBackground(selectedColor);
			}
		}
		return colorField;
	}

	private GuiCheckBox getCbIsConsecutiveFault() {
		if (cbIsConsecutiveFault == null) {
			cbIsConsecutiveFault = new GuiCheckBox(0);
		}
		return cbIsConsecutiveFault;
	}
	
	private GuiComboBox getComboUsageMode() {
		if (comboUsageMode == null) {
			comboUsageMode = new GuiComboBox();
			MultiValueModel<BdeMdeNotificationGrpDO.USAGEMODE> itemModel = new MultiValueModel<BdeMdeNotificationGrpDO.USAGEMODE>();
			
			// Every usage mode except UNDEF is offered, so UNDEF can't be chosen here.
			for (BdeMdeNotificationGrpDO.USAGEMODE itemEnum : BdeMdeNotificationGrpDO.USAGEMODE.values()) {
				if(!itemEnum.equals(BdeMdeNotificationGrpDO.USAGEMODE.UNDEF))
					itemModel.addValue(itemEnum);
			}
			comboUsageMode.setModel(itemModel);
		}
		return comboUsageMode;
	}

	private GuiComboBox getComboOriginator() {
		if (comboOriginator == null)
		{
			comboOriginator = new GuiComboBox();
			MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR> itemModel = new MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR>();
			
			for (BdeMdeNotificationClassDO.ORIGINATOR itemEnum : BdeMdeNotificationClassDO.ORIGINATOR.values()) {
				if(!itemEnum.equals(BdeMdeNotificationClassDO.ORIGINATOR.UNDEF))
					itemModel.addValue(itemEnum);
			}
			comboOriginator.setModel(itemModel);

			if (this.classNodeObject != null) {
				comboOriginator.setSelectedValue(classNodeObject.getBdeMdeNotificationClassDO()
						.getOriginator());
			}
		}

		// Runs on every call, outside the lazy block, so the originator is always display-only; a
		// new group copies it from the class on save.
		comboOriginator.setEnabled(false);
		
		return comboOriginator;
	}

	private MesI18nTextField getTxtDesc() {
		if (txtDesc == null) {
			txtDesc = new MesI18nTextField("description");
			txtDesc.setMaxLength(BdeMdeNotificationGrpDO.COLUMN.GRP_DESC.getMaxLength());
			txtDesc.setMandatory(true);
		}

		return txtDesc;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setMandatory(true);
			txtName.setMaxLength(BdeMdeNotificationGrpDO.COLUMN.GRP_NAME.getMaxLength());
		}

		return txtName;
	}

	/************************************************************************************************
	 * Methods
	 ***********************************************************************************************/
	private void fillFieldsForEdit() {
		// Fills every field from the group, then locks the consecutive-fault box, so that flag can
		// only be chosen while creating a group.
		LogHandler.debug("MdeStationGroupEditDialog.fillFieldsForEdit()");
		if (editGroupDO != null) {
			getTxtName().setText(editGroupDO.getGrpName());
			getTxtDesc().setText(editGroupDO, editGroupDO::getGrpDesc);

			// selected color
			selectedColor = new Color(editGroupDO.getColor().intValue());
			// new Color(int) reads the int as packed RGB and ignores the top byte, so the swatch
			// is always opaque.
			getColorField().setBackground(selectedColor);

			if (editGroupDO.getOriginator() != null) {
				getComboOriginator().setSelectedValue(editGroupDO.getOriginator());
			}
		}

		getComboUsageMode().setSelectedValue(editGroupDO.getUsageMode());
		
		// The box is filled even when it isn't on the panel, so saving an edit keeps the stored
		// flag.
		if(editGroupDO.isConsecutiveFault()) {
			getCbIsConsecutiveFault().setSelected(true);
		}
		getCbIsConsecutiveFault().setEnabled(false);
	}

	private void fillFieldsForView() {
		LogHandler.debug("MdeStationGroupEditDialog.fillFieldsForView()");

		// View reuses the edit filling, then locks the inputs; the originator combo is already
		// disabled by its getter.
		fillFieldsForEdit();

		// Disable editing/saving
		getTxtName().setEditable(false);
		getTxtDesc().setEditable(false);
		getColorButton().setEnabled(false);
		getCbIsConsecutiveFault().setEnabled(false);
		getComboUsageMode().setEditable(false);
	}

	private boolean saveGroup() {
		LogHandler.debug("MdeStationGroupEditDialog.saveGroup()");

		// Stays false unless the whole block finishes, so OK keeps the dialog open on any failure.
		boolean isSaved = false;

		try {
			String name = getTxtName().getValue();
			String desc = getTxtDesc().getValue();
			// For conditions without the repair or wait level 4, and for types, the box is not on
			// the panel, so its value is whatever filling or creation left in it.
			boolean isConsecutiveFault = getCbIsConsecutiveFault().isSelected();
			
			BdeMdeNotificationGrpDO.USAGEMODE um = (BdeMdeNotificationGrpDO.USAGEMODE) getComboUsageMode().getSelectedValue();

			if (currentState == STATE_EDIT) {
				if (editGroupDO != null) {
					// Only a real change counts. Colours compare on the low 24 bits, ignoring
					// alpha: a chooser value 0xFFFF0000 equals a stored 0x00FF0000.
					if (name.equals(editGroupDO.getGrpName())
							&& desc.equals(editGroupDO.getGrpDesc())
							&& (selectedColor.getRGB() & 0xFFFFFF) == (editGroupDO.getColor().intValue() & 0xFFFFFF)
							&& um.equals(editGroupDO.getUsageMode())
							&& isConsecutiveFault == editGroupDO.isConsecutiveFault().booleanValue()) {
						isUpdated = false;
					} else {
						// Writes into the same object the caller passed in, so the caller sees the
						// changes through that reference as well.
						editGroupDO.setGrpName(name);
						editGroupDO.setGrpDesc(desc);
						editGroupDO.setColor(selectedColor.getRGB());
						editGroupDO.setConsecutiveFault(isConsecutiveFault);
						editGroupDO.setUsageMode((BdeMdeNotificationGrpDO.USAGEMODE) getComboUsageMode().getSelectedValue());

						isUpdated = true;
					}
				}
			}
			else if (currentState == STATE_NEW) {
				// A new object replaces whatever was passed in; the class node supplies the parent
				// id, so this path needs a class node.
				editGroupDO = new BdeMdeNotificationGrpDO();
				editGroupDO.setGrpName(name);
				editGroupDO.setGrpDesc(desc);
				editGroupDO.setNotificationClassId(classNodeObject.getBdeMdeNotificationClassDO()
						.getId());

				// Conditions inherit originator and level 4 from the class; types leave both
				// unset.
				if (mdeType.equals(BdeMdeNotificationDO.MDETYPE.CONDITION)) {
					// plus originator
					editGroupDO.setOriginator(classNodeObject.getBdeMdeNotificationClassDO()
							.getOriginator());
					editGroupDO.setLevel4(classNodeObject.getBdeMdeNotificationClassDO().getLevel4());
				}

				if (selectedColor != null) {
					editGroupDO.setColor(selectedColor.getRGB());
				}

				// Only new groups record the user from the context.
				editGroupDO.setUserId(MesContext.instance().getPersId());
				editGroupDO.setConsecutiveFault(isConsecutiveFault);
				editGroupDO.setUsageMode((BdeMdeNotificationGrpDO.USAGEMODE) getComboUsageMode().getSelectedValue());
			}

			isSaved = true;
		} catch (FieldFormatMandatoryException ffmex) {
			LogHandler.error("MdeStationGroupEditDialog.saveGroup(): Mandatory fields not filled!",
					ffmex);

			MesOptionPane.showInfoDialog(this, 73100);
		} catch (FieldFormatLengthException fflex) {
			LogHandler.error("MdeStationGroupEditDialog.saveGroup(): Invalid input values!",
					fflex);

			MesOptionPane.showInfoDialog(this, 73152);
		} catch (FieldFormatRangeException ffrex) {
			LogHandler.error("MdeStationGroupEditDialog.saveGroup(): Input values out of range!",
					ffrex);

			MesOptionPane.showInfoDialog(this, 73152);
		} catch (Exception e) {
			LogHandler.error("MdeStationGroupEditDialog.saveGroup() failed!");
			MesOptionPane.showException(this, e);
		}

		return isSaved;
	}

	/**
	 * Null after Cancel, Close or closing the window; otherwise the edited, created or viewed
	 * group.
	 */
	public BdeMdeNotificationGrpDO getNotificationGroup() {
		return editGroupDO;
	}

	/**
	 * Only an accepted edit with changes gives true; a new group gives false, so callers must also
	 * know the state they opened.
	 */
	public boolean isUpdateNeccessary() {
		return isUpdated;
	}

	/************************************************************************************************
	 * Actions button etc
	 ***********************************************************************************************/

	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// The dialog closes only when saveGroup succeeds.
			if (saveGroup()) {
				dispose();
			}
		}
		else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)
				|| action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			// Nulling the group is how the caller learns the dialog was dismissed.
			editGroupDO = null;
			dispose();
		}
		else if (action.equals(colorAction)) {
			// The chooser opens on the current colour and returns null on cancel, which leaves the
			// colour unchanged.
			Color currentColor = JColorChooser.showDialog(this, new ResourceString(64766)
					.toString(), selectedColor);

			if (currentColor != null) {
				getColorField().setBackground(currentColor);
				selectedColor = currentColor;
			}
		}
	}

}

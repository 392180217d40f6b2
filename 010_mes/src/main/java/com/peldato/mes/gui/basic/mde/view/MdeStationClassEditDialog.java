/*
 * Modal Swing dialog for viewing, creating or editing a notification class, chosen by a state
 * constant passed to the constructor. The constructor stores the class object, the state and an
 * optional level 4 node, then calls init. init builds the panels lazily, picks titles, fills the
 * fields and adds the buttons. On OK, doAction calls saveClass and closes the dialog only if
 * saving succeeds. Afterwards the caller reads getNotificationClass and isUpdateNeccessary.
 * Cancel, Close and closing the window all null the class object, so the caller then sees null.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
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

/**
 * Add / Edit Dialog for Notification Classes
 */
public class MdeStationClassEditDialog extends GuiDialog{

	private static final long serialVersionUID = 6980449745613808570L;

	/**
	 * Holds the class being shown or edited. In STATE_NEW, saveClass replaces it with a new
	 * object, and it is set to null on cancel or close.
	 */
	private BdeMdeNotificationClassDO editClassDO;
	
	private GuiGridBagPanel mainPanel;
	private GuiGridBagPanel colorPanel;
	private GuiTextField txtName;
	private MesI18nTextField txtDesc;
	private GuiComboBox comboOriginator;
	
	private GuiAction colorAction;
	private GuiButton colorButton;
	private GuiTextField colorField;
	/**
	 * First set in getColorField, to the level 4 RGB or to blue. fillFieldsForEdit then overwrites
	 * it with the stored class color, and the colour chooser in doAction can replace it again.
	 */
	private Color selectedColor;
	
	/**
	 * Null when the one-argument constructor is used. When it is set, the dialog adds the
	 * originator row, uses other titles and the level 4 start color, and a new class copies its
	 * level 4 and originator.
	 */
	private MdeStationLevel4NodeObject level4NodeObject;
	
	public static final int STATE_VIEW = 0;
	public static final int STATE_NEW = 1;
	public static final int STATE_EDIT = 2;
	
	/**
	 * A state that is none of the three constants gets no title and no field filling, but it still
	 * gets OK and Cancel; its saveClass returns true without changing anything.
	 */
	private int currentState = -1;
	
	/**
	 * Dialog is updated
	 */
	private boolean isUpdated;
	
	/**
	 * Main constructor for the dialog
	 * @param editClassDO
	 * @param currentState
	 * @param level4NodeObject Level 4 for the notification class if needed
	 */
	public MdeStationClassEditDialog(BdeMdeNotificationClassDO editClassDO, int currentState, MdeStationLevel4NodeObject level4NodeObject){
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MdeStationClassEditDialog");
		this.editClassDO = editClassDO;
		this.currentState = currentState;
		this.level4NodeObject = level4NodeObject;
		
		// All fields must be assigned before init, because getMainPanel and getColorField read
		// level4NodeObject.
		init();
		
		addWindowListener(new WindowAdapter() {
			
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing by the window frame reports a cancellation to the caller, just as the
				// Cancel button does.
				MdeStationClassEditDialog.this.editClassDO = null;
				dispose();
			}
		});
	}
	
	/**
	 * Simple Constructor for the Dialog
	 * @param editClassDO
	 */
	public MdeStationClassEditDialog(BdeMdeNotificationClassDO editClassDO){
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling MdeStationClassEditDialog (from cell marker)");
		this.editClassDO = editClassDO;
		currentState = STATE_VIEW;
		
		init();

		
		addWindowListener(new WindowAdapter() {
			
			@Override
			public void windowClosing(WindowEvent e) {
				MdeStationClassEditDialog.this.editClassDO = null;
				dispose();
			}
		});
	}
	
	/**
	 *  initialisation 
	 */
	private void init(){
		LogHandler.debug("MdeStationClassEditDialog.init()");
		// Modal, so setVisible(true) blocks the caller until dispose is called.
		setModal(true);
		
		setMinimumSize(new Dimension(600, 220));
		setSize(new Dimension(600, 220));
		
		add(getMainPanel());
		
		// In edit state the title depends on whether a level 4 node was passed. With a null class
		// object no title is set, and fillFieldsForEdit leaves the fields as built.
		if (currentState == STATE_EDIT){ //edit state
			if (editClassDO != null){
				if (level4NodeObject != null){
					setTitleTitle(77246);
					setTitleText(new ResourceMessage(77282, new Object[] { editClassDO.getClassName() }));
				}
				else{
					setTitleTitle(77248);
					setTitleText(new ResourceMessage(77291, new Object[] { editClassDO.getClassName() }));
				}
			}

			fillFieldsForEdit();
			
		}
		else if (currentState == STATE_NEW){ //new-state		
			if (level4NodeObject != null){
				setTitleTitle(77183);
				setTitleText(77281);
			}
			else{
				setTitleTitle(77240);
				setTitleText(77293);
			}
			
		}
		else if (currentState == STATE_VIEW){ //view-state
			if (editClassDO != null){
				if (level4NodeObject != null){
					setTitleTitle(77280);
					setTitleText(new ResourceMessage(77283, new Object[] { editClassDO.getClassName() }));
				}
				else{
					// With no level 4 node, a class that has no level 4 gets its own title pair; a
					// class with a level 4 gets the same pair as the level 4 node case.
					if (editClassDO.getLevel4() == null){
						setTitleTitle(77294);
						setTitleText(new ResourceMessage(77295, new Object[] { editClassDO.getClassName() }));
					}
					else{
						setTitleTitle(77280);
						setTitleText(new ResourceMessage(77283, new Object[] { editClassDO.getClassName() }));
					}
				}
			}

			fillFieldsForView();
			
		}
		
		//buttons
		if (currentState != STATE_VIEW){
			// New and edit states get Cancel and OK; only view state gets a lone Close.
			addButton(GuiButton.CANCEL_ACTION_ID);
			addButton(GuiButton.OK_ACTION_ID);
		}
		else{
			addButton(GuiButton.CLOSE_ACTION_ID);
		}

	}
	
	private GuiGridBagPanel getMainPanel(){
		if (mainPanel == null){
			// A two-column grid in which each GuiLabelComponent pairs a label with its field; the
			// originator combo row appears only when a level 4 node exists.
			mainPanel = new GuiGridBagPanel(2);
			
			mainPanel.add(new GuiLabelComponent(56801, getTxtName()),
					mainPanel.weight(1, 0));
			
			mainPanel.add(new GuiLabelComponent(57245, getTxtDesc()),
					mainPanel.weight(1, 0));
			
			if (level4NodeObject != null){
				mainPanel.add(new GuiLabelComponent(77373, getComboOriginator()),
						mainPanel.weight(1, 0));
			}
			
			mainPanel.add(new GuiLabelComponent(77290, getColorPanel()),
					mainPanel.weight(1, 0));
					
		}
		return mainPanel;
	}
	
	private GuiGridBagPanel getColorPanel(){
		if (colorPanel == null){
			colorPanel = new GuiGridBagPanel(2);
			colorPanel.add(getColorField(), colorPanel.weight(1, 0).noInsets());
			colorPanel.add(getColorButton());
		}
		return colorPanel;
	}
	
	private GuiButton getColorButton(){
		if (colorButton == null){
			// Kept as a field so that doAction can recognise this action by object equality.
			colorAction = new GuiAction(new GuiActionId(73968), this);
			colorButton = new GuiButton(colorAction);
		}
		return colorButton;
	}
	
	private GuiTextField getColorField(){
		if (colorField == null){
			// Disabled and borderless, so it serves only as a colour swatch through its
			// background.
			colorField = new GuiTextField();
			colorField.setEnabled(false);
			colorField.setBorder(null);
			
			if ((level4NodeObject != null) && (level4NodeObject.getLevel4() != null)){
				selectedColor = new Color(level4NodeObject.getLevel4().getRGB());
				colorField.setBackground(selectedColor);
			}
			else{
				selectedColor = Color.BLUE;
				colorField.setBackground(selectedColor);
			}
			
		}
		return colorField;
	}
	
	private GuiComboBox getComboOriginator(){
		if (comboOriginator == null){
			comboOriginator = new GuiComboBox();

			MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR> itemModel = new MultiValueModel<BdeMdeNotificationClassDO.ORIGINATOR>();
			// The model holds every ORIGINATOR value except UNDEF.
			for (BdeMdeNotificationClassDO.ORIGINATOR itemEnum : BdeMdeNotificationClassDO.ORIGINATOR.values()){
				if (!itemEnum.equals(BdeMdeNotificationClassDO.ORIGINATOR.UNDEF)){
					itemModel.addValue(itemEnum);
				}
			}
			comboOriginator.setModel(itemModel);
		}
		return comboOriginator;
	}
	
	private MesI18nTextField getTxtDesc(){
		if (txtDesc == null){
			txtDesc = new MesI18nTextField("description");
			// Mandatory, with a maximum length taken from the CLASS_DESC column.
			txtDesc.setMandatory(true);
			txtDesc.setMaxLength(BdeMdeNotificationClassDO.COLUMN.CLASS_DESC.getMaxLength());
		}
		return txtDesc;
	}
	
	private GuiTextField getTxtName(){
		if (txtName == null){
			txtName = new GuiTextField();
			txtName.setMandatory(true);
			txtName.setMaxLength(BdeMdeNotificationClassDO.COLUMN.CLASS_NAME.getMaxLength());
		}
		return txtName;
	}
	
	private void fillFieldsForEdit(){
		LogHandler.debug("MdeStationClassEditDialog.fillFieldsForEdit()");
		if (editClassDO != null){
			getTxtName().setText(editClassDO.getClassName());
			getTxtDesc().setText(editClassDO, editClassDO::getClassDesc);
			// The originator is selected only when the class has one. The combo is created even
			// when it is not on the panel.
			if (editClassDO.getOriginator() != null){
				getComboOriginator().setSelectedValue(editClassDO.getOriginator());
			}
			
			int color = editClassDO.getColor();
			// new Color(int) builds an opaque colour from the low 24 bits, so a stored 0x0000FF
			// shows as blue.
			selectedColor = new Color(color);
			getColorField().setBackground(selectedColor);
		}
		
		// Runs in both edit and view states, since fillFieldsForView calls this method.
		getComboOriginator().setEditable(false);
	}

	private void fillFieldsForView(){
		LogHandler.debug("MdeStationClassEditDialog.fillFieldsForView()");
		
		// Reuses the edit filling, then locks the name, the description and the colour button.
		fillFieldsForEdit();
		
		getTxtName().setEditable(false);
		getTxtDesc().setEditable(false);
		getColorButton().setEnabled(false);
	}
	
	/**
	 * Method to check entered data and save them into the class
	 * @return TRUE if data are saved
	 */
	private boolean saveClass(){
		LogHandler.debug("MdeStationClassEditDialog.saveClass()");
		boolean isSaved = false;
		
		try{
			
			// Read inside the try so that the field-format exceptions caught below end in an info
			// dialog and a false result.
			String name = getTxtName().getValue();
			String desc = getTxtDesc().getValue();
			
			if (currentState == STATE_EDIT){ //edit state
				if (editClassDO != null){
					// Only the low 24 bits are compared, because getRGB carries alpha in the top
					// byte. Blue gives 0xFF0000FF while a stored 0x000000FF masks to the same
					// 0x0000FF, so no update is flagged. The originator is not part of this
					// comparison.
					if (name.equals(editClassDO.getClassName()) &&
							desc.equals(editClassDO.getClassDesc()) &&
							((selectedColor.getRGB() & 0xFFFFFF) == (editClassDO.getColor().intValue() & 0xFFFFFF))){
						//classes are equal - no update required
						isUpdated = false;
					}
					else{
						//classes are not equal - update is required
						editClassDO.setClassName(name);
						editClassDO.setClassDesc(desc);
						// The value written back is the full getRGB, alpha byte included.
						editClassDO.setColor(selectedColor.getRGB());
						
						isUpdated = true;
					}
				}
			}
			else if (currentState == STATE_NEW){ //new-state
				// Each OK in new state builds a fresh object, with its user id taken from the
				// session context.
				editClassDO = new BdeMdeNotificationClassDO();
				editClassDO.setClassName(name);
				editClassDO.setClassDesc(desc);
				if (level4NodeObject != null){
					editClassDO.setLevel4(level4NodeObject.getLevel4());
					editClassDO.setOriginator((BdeMdeNotificationClassDO.ORIGINATOR) getComboOriginator().getSelectedValue());
				}
				editClassDO.setUserId(MesContext.instance().getPersId());
				if (selectedColor != null){
					editClassDO.setColor(selectedColor.getRGB());
				}
			}
			
			// Reached only when no exception was thrown, including for a state that is neither
			// edit nor new.
			isSaved = true;
						
		} catch(FieldFormatMandatoryException ffmex){
			LogHandler.error("MdeStationClassEditDialog.saveClass(): Mandatory fields not filled!", ffmex);
			// Returning false keeps the dialog open so the user can fix the input.
			MesOptionPane.showInfoDialog(this, 73100);
		} catch(FieldFormatLengthException fflex){
			LogHandler.error("MdeStationClassEditDialog.saveClass(): Invalid input values!", fflex);
			MesOptionPane.showInfoDialog(this, 73152);
		} catch(FieldFormatRangeException ffrex){
			LogHandler.error("MdeStationClassEditDialog.saveClass(): Input values out of range!", ffrex);
			MesOptionPane.showInfoDialog(this, 73152);
		} catch(Exception e){
			LogHandler.error("MdeStationClassEditDialog.saveClass() failed!");
			MesOptionPane.showException(this, e);
		}
		
		return isSaved;
	}
	
	/**
	 * @return The edited or new notification class. NULL if the dialog was cancelled or closed
	 */
	public BdeMdeNotificationClassDO getNotificationClass(){
		return editClassDO;
	}
	
	public boolean isUpdateNeccessary(){
		// Stays false in new and view states; only the edit branch of saveClass sets it.
		return isUpdated;
	}
	
	@Override
	public void doAction(GuiAction action) {
		
		// dispose is called only if saveClass succeeds; on a validation failure the dialog stays
		// open.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) { // pressed the ok button
			if(saveClass()){
				dispose();
			}
		} else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) || action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			editClassDO = null;
			dispose();
		} else if (action.equals(colorAction)){
			// showDialog returns null when the chooser is cancelled, and the previous colour is
			// then kept.
			Color currentColor = JColorChooser.showDialog(this, new ResourceString(64766).toString(), selectedColor);
			if (currentColor != null){
				getColorField().setBackground(currentColor);
				selectedColor = currentColor;
			}
		}
	}
}

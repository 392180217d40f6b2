/*
 * Provides a form for editing a file message: description, active flag, mount point, directory,
 * file name and write mode. The constructor builds the widgets and lays them out according to the
 * dialog mode. setFileMessageDo copies an entity into the widgets, and getMessageBaseDo writes the
 * widgets back into that same entity, or into a new one. Every text change in the four mandatory
 * fields calls the listener set through setOnMandatoryFieldChange, so a caller can re-query
 * getOkBtnStatus to decide whether its OK button is enabled.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.ams.domain.entity.AmsFileMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel used for maintenance of a AmsFileMessage.
 */
public class Ams2FileMessageDoPanel extends GuiFormPanel {

	private static final long serialVersionUID = 4050157397962355261L;

	private GuiTextField txtDescription;
	private JCheckBox cbActive;
	private GuiTextField txtFilename;
	private GuiTextField txtDirectory;
	private GuiTextField txtMountPoint;

	private AmsFileMessageDO fileMessageDo;

	private GuiComboBox cbWriteMode;

	/**
	 * One listener is shared by all four mandatory text documents. Any insert, remove or attribute
	 * change calls onCheckBtn.
	 */
	private DocumentListener documentListener = new DocumentListener() {

		@Override
		public void removeUpdate(DocumentEvent e) {
			onCheckBtn();

		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			onCheckBtn();

		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			onCheckBtn();

		}

	};
	/**
	 * Stays null until setOnMandatoryFieldChange is called; while it is null, edits notify nobody.
	 */
	private PropertyChangeListener onMandatoryFieldChange;
	private Ams2DialogMode dialogMode;

	public Ams2FileMessageDoPanel(Ams2DialogMode dialogMode) {
		this.dialogMode = dialogMode;
		initComponent();
		layoutComponent();
	}

	/**
	 * The listener is called directly rather than through a PropertyChangeSupport, so the equal
	 * old and new values do not suppress the event.
	 */
	protected void onCheckBtn() {
		if (onMandatoryFieldChange != null) {
			onMandatoryFieldChange.propertyChange(new PropertyChangeEvent(this, "MandatoryFieldChange", "", ""));
		}
	}

	private void initComponent() {
		txtDescription = new GuiTextField();
		txtDescription.setMandatory(true);
		// The document listeners also fire when setFileMessageDo fills in text, so loading an
		// entity triggers the callback as well, once per changed field.
		txtDescription.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		cbActive = new JCheckBox();
		// A new record defaults to active; setFileMessageDo overwrites this from the entity.
		cbActive.setSelected(true);
		txtFilename = new GuiTextField();
		txtFilename.setMandatory(true);
		txtFilename.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		txtDirectory = new GuiTextField();
		txtDirectory.setMandatory(true);
		txtDirectory.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		txtMountPoint = new GuiTextField();
		txtMountPoint.setMandatory(true);
		txtMountPoint.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		// The combo box offers every write mode except UNDEF.
		MultiValueModel<AmsFileMessageDO.WRITEMODE> itemModel = new MultiValueModel<AmsFileMessageDO.WRITEMODE>();
		for (AmsFileMessageDO.WRITEMODE itemEnum : AmsFileMessageDO.WRITEMODE.values()) {
			if (!itemEnum.equals(AmsFileMessageDO.WRITEMODE.UNDEF)) {
				itemModel.addValue(itemEnum);
			}
		}
		cbWriteMode = new GuiComboBox(itemModel);
	}

	private void layoutComponent() {
		int row = 0;
		// EDIT and NEW use seven rows, with description and active on the first two. Every other
		// mode uses five rows, and the file fields start at row 0. For example, the mount point
		// lands on row 2 in EDIT but on row 0 otherwise. The final default:grow row takes up any
		// spare height.
		if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
			setLayout(new GuiFormLayout(false).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"),
					FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow")).addRows(FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("default:grow")));

			// Labels sit right-aligned in column 0, and each field spans columns 1 to 3.
			add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row,
					"right"));
			add(txtDescription, xyw(1, row, 3));
			row++;
			add(new GuiLabel(ResourcePool.getInstance().getString(92465) + ":"), xy(0, row,
					"right"));
			add(cbActive, xy(1, row));
			row++;
		} else {
			setLayout(new GuiFormLayout(false).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"),
					FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow")).addRows(FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
					RowSpec.decode("default:grow")));

		}
		add(new GuiLabel(ResourcePool.getInstance().getString(92510) + ":"), xy(0, row,
				"right"));
		add(txtMountPoint, xyw(1, row, 3));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92511) + ":"), xy(0, row,
				"right"));
		add(txtDirectory, xyw(1, row, 3));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92512) + ":"), xy(0, row,
				"right"));
		add(txtFilename, xyw(1, row, 3));
		row++;
		add(new GuiLabel(ResourcePool.getInstance().getString(92559) + ":"), xy(0, row,
				"right"));
		add(cbWriteMode, xyw(1, row, 3));
	}

	/**
	 * Passing null drops the held entity but leaves the widgets showing their old values. A later
	 * getMessageBaseDo then creates a fresh entity.
	 */
	public void setFileMessageDo(AmsFileMessageDO fileMessageDo) {
		this.fileMessageDo = fileMessageDo;
		if (fileMessageDo == null) {
			return;
		}
		txtDescription.setText(fileMessageDo.getDescription());
		cbActive.setSelected(fileMessageDo.isActive());

		txtMountPoint.setText(fileMessageDo.getMountPoint());
		txtDirectory.setText(fileMessageDo.getDirectory());
		txtFilename.setText(fileMessageDo.getFileName());
		cbWriteMode.setSelectedValue(fileMessageDo.getWriteMode());
	}

	/**
	 * JCheckBox has no editable state, so its enabled state is toggled instead.
	 */
	public void setEditable(boolean editable) {
		txtDescription.setEditable(editable);
		txtFilename.setEditable(editable);
		txtDirectory.setEditable(editable);
		txtMountPoint.setEditable(editable);
		cbWriteMode.setEditable(editable);
		cbActive.setEnabled(editable);
	}

	/**
	 * Mutates and returns the held entity rather than a copy. Stamp is set to the current time on
	 * every call, while created keeps the value the entity was made or loaded with. User and plant
	 * come from the current MesContext.
	 */
	public AmsMessageBaseDO getMessageBaseDo() {
		if (fileMessageDo == null) {
			fileMessageDo = new AmsFileMessageDO();
		}
		fileMessageDo.setBaseValues(txtDescription.getText(), cbActive.isSelected());
		fileMessageDo.setStamp(new Date());
		fileMessageDo.setUserId(MesContext.instance().getPersId());
		fileMessageDo.setPlantId(MesContext.instance().getWerkId());

		fileMessageDo.setFileValues(txtMountPoint.getValue(), txtDirectory.getValue(), txtFilename.getValue());
		fileMessageDo.setWriteMode((AmsFileMessageDO.WRITEMODE) cbWriteMode.getValue());
		return fileMessageDo;
	}

	/**
	 * @return true, if is okBtn is enabled.
	 */
	public boolean getOkBtnStatus() {
		// These field checks only matter before initComponent has run; after construction the
		// fields are never null.
		if (txtDescription == null || txtFilename == null || txtDirectory == null || txtMountPoint == null) {
			return false;
		}
		if (txtDescription.getWrappedComponent().getText() == null || txtFilename.getWrappedComponent().getText() == null || txtDirectory.getWrappedComponent().getText() == null
				|| txtMountPoint.getWrappedComponent().getText() == null) {
			return false;
		}
		// Whitespace-only text counts as filled. The write mode and the active flag are not
		// checked.
		if (txtDescription.getWrappedComponent().getText().isEmpty() || txtFilename.getWrappedComponent().getText().isEmpty() || txtDirectory.getWrappedComponent().getText().isEmpty()
				|| txtMountPoint.getWrappedComponent().getText().isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * Holds a single listener; a new call replaces the previous one.
	 */
	public void setOnMandatoryFieldChange(PropertyChangeListener propChangeListener) {
		this.onMandatoryFieldChange = propChangeListener;

	}
}

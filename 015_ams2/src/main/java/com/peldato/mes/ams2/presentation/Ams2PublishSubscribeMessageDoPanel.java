/*
 * Builds a form for editing a publish/subscribe message, with a text field for the description, a
 * check box for the active flag and a text field for the topic, whose layout depends on the dialog
 * mode. Every edit to either text field sends a notification to one registered
 * PropertyChangeListener, which can then call getOkBtnStatus to decide whether OK may be pressed.
 * setPublishSubscribeMessageDo copies an entity into the controls, and getMessageBaseDo writes the
 * controls back into that same entity, or into a new one if none was loaded.
 */
package com.peldato.mes.ams2.presentation;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.mes.ams.domain.entity.AmsPublishSubscribeMessageDO;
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

public class Ams2PublishSubscribeMessageDoPanel extends GuiFormPanel {

	private static final long serialVersionUID = 4050157397962355261L;
	private GuiTextField txtDescription;
	private GuiTextField txtTopic;
	private JCheckBox cbActive;
	private AmsPublishSubscribeMessageDO publishsubscribeMessageDo;

	/**
	 * One listener is shared by both text fields, so any insert, remove or attribute change in
	 * either document leads to the same onCheckBtn call.
	 */
	private transient DocumentListener documentListener = new DocumentListener() {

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
	 * Holds one listener only; it stays null until setOnMandatoryFieldChange is called, so edits
	 * made before that notify no one.
	 */
	private transient PropertyChangeListener onMandatoryFieldChange;
	private Ams2DialogMode dialogMode;

	public Ams2PublishSubscribeMessageDoPanel(Ams2DialogMode dialogMode) {
		super();
		// The mode must be stored before layoutComponent runs, because the layout branches on it;
		// initComponent must also run first, because layout adds the fields it creates.
		this.dialogMode = dialogMode;
		initComponent();
		layoutComponent();
	}

	/**
	 * The event has this panel as its source and empty old and new values. It carries no data, so
	 * the receiver has to query the panel. Because propertyChange is called directly rather than
	 * through PropertyChangeSupport, the equal old and new values do not suppress it.
	 */
	protected void onCheckBtn() {
		if (onMandatoryFieldChange != null)
			onMandatoryFieldChange.propertyChange(new PropertyChangeEvent(this, "MandatoryFieldChange", "", ""));
	}

	private void initComponent() {
		txtDescription = new GuiTextField();
		txtDescription.setMandatory(true);
		txtDescription.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		txtTopic = new GuiTextField();
		txtTopic.setMandatory(true);
		txtTopic.getWrappedComponent().getDocument().addDocumentListener(documentListener);
		cbActive = new JCheckBox();
		cbActive.setSelected(true);
	}

	private void layoutComponent() {

		int row = 0;
		// for new and editMode

		if (dialogMode == Ams2DialogMode.EDIT || dialogMode == Ams2DialogMode.NEW) {
			// In NEW and EDIT modes the form has four columns and three rows: the description
			// field spans columns 1 to 3, while the check box and the topic field sit in column 1.
			setLayout(
					new GuiFormLayout(false)
							.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"),
									FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
							.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
									FormSpecs.DEFAULT_ROWSPEC));
			add(new GuiLabel(ResourcePool.getInstance().getString(68162) + ":"), xy(0, row, "right"));
			add(txtDescription, xyw(1, row, 3));
			row++;
			add(new GuiLabel(ResourcePool.getInstance().getString(92465) + ":"), xy(0, row, "right"));
			add(cbActive, xy(1, row));
			row++;
			add(new GuiLabel(ResourcePool.getInstance().getString(103452) + ":"), xy(0, row, "right"));
			add(txtTopic, xy(1, row));
		}

		else {
			// In any other mode only the topic row is laid out, spanning columns 1 to 3. The
			// description field and check box are still created, so setEditable and
			// getMessageBaseDo can use them without null checks.
			setLayout(
					new GuiFormLayout(false)
							.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"),
									FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("default:grow"))
							.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC));
			add(new GuiLabel(ResourcePool.getInstance().getString(103452) + ":"), xy(0, row, "right"));
			add(txtTopic, xyw(1, row, 3));
		}
	}

	public void setPublishSubscribeMessageDo(AmsPublishSubscribeMessageDO publishsubscribeMessageDo) {
		this.publishsubscribeMessageDo = publishsubscribeMessageDo;
		// A null entity is stored but leaves the controls unchanged, so the next getMessageBaseDo
		// call creates a new entity from whatever the controls show.
		if (publishsubscribeMessageDo == null) {
			return;
		}
		txtDescription.setText(publishsubscribeMessageDo.getDescription());
		txtTopic.setText(publishsubscribeMessageDo.getTopic());
		cbActive.setSelected(publishsubscribeMessageDo.isActive());
	}

	public void setEditable(boolean editable) {
		txtDescription.setEditable(editable);
		cbActive.setEnabled(editable);
		txtTopic.setEditable(editable);
	}

	public AmsMessageBaseDO getMessageBaseDo() {
		if (publishsubscribeMessageDo == null) {
			publishsubscribeMessageDo = new AmsPublishSubscribeMessageDO();
		}
		// Reuses the loaded entity so that an edit updates the same object. The stamp time is set
		// to the current time on every call.
		publishsubscribeMessageDo.setBaseValues(txtDescription.getText(), cbActive.isSelected());
		publishsubscribeMessageDo.setStamp(new Date());
		publishsubscribeMessageDo.setUserId(MesContext.instance().getPersId());
		publishsubscribeMessageDo.setPlantId(MesContext.instance().getWerkId());
		publishsubscribeMessageDo.setTopic(txtTopic.getText());
		return publishsubscribeMessageDo;
	}

	public boolean getOkBtnStatus() {

		// Returns true only when both texts are non-empty. For example, description "A" with topic
		// "" gives false. A text of only spaces counts as non-empty. The texts are read from the
		// wrapped fields, because getText of an empty mandatory field throws.
		return (txtDescription != null && txtDescription.getWrappedComponent().getText() != null
				&& !txtDescription.getWrappedComponent().getText().isEmpty() && (txtTopic != null && txtTopic.getWrappedComponent().getText() != null
						&& !txtTopic.getWrappedComponent().getText().isEmpty()));
	}

	/**
	 * A later call replaces the earlier listener, and passing null turns notifications off.
	 */
	public void setOnMandatoryFieldChange(PropertyChangeListener propChangeListener) {
		this.onMandatoryFieldChange = propChangeListener;

	}
}

package com.peldato.mes.gui.detectionpoint;

import com.peldato.gui.detail.SwingDetailView;
import com.peldato.mes.core.domain.entity.BdeDetectionPointBaseDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGTextField;
import com.jgoodies.components.internal.TextFieldIcons;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.validation.ValidationResultModel;
import com.jgoodies.validation.util.DefaultValidationResultModel;
import com.jgoodies.validation.view.IconFeedbackPanel;
import com.jgoodies.validation.view.ValidationComponentUtils;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.JTextComponent;

public abstract class DetectionPointEditorView<T extends DetectionPoint<? extends BdeDetectionPointBaseDO>>
		implements SwingDetailView<T>
{

	public static final String MANDATORY_LABEL_MARKER = "*";
	protected static final String DETECTION_POINT_EDITOR_COLUMN_LAYOUT = "[74dlu, pref], $lcgap, 100dlu, 2dlu, 100dlu";

	private String nameFieldLabelText;
	
	// Common data
	protected JGTextField nameField;
	protected JCheckBox activeField;
	protected MesI18nTextField descriptionField;
	protected MesI18nTextField remarkField;
	
	// Editable common fields:
	protected JGTextField controlField;
	protected JGTextField datablockField;
	protected JGTextField variableField;
	// Info Fields:
	protected JGTextField info1Field;
	protected JGTextField info2Field;
	protected JGTextField info3Field;
	protected JGTextField info4Field;
	protected JGTextField info5Field;

	/**
	 * Holds the validation result.
	 */
	protected ValidationResultModel resultModel;

	/**
	 * A view that renders validation messages.
	 */
	protected JComponent resultView;
	
	// ==============================================================================================
	// Begin: Implementation of SwingDetailsView

	public void init()
	{
		initComponents();
		initTypeSpecificComponents();
		initValidationKeys();
		initTypeSpecificValidationKeys();
	}

	/**
	 * For all simple fields (fields of fixed type that must not be dynamic) which are represented in the
	 * {@link BdeDetectionPointDO} entity. This method is invoked from
	 * {@link DetectionPointEditorView#init()}. After initializing/configuring the default
	 * components, {@link DetectionPointEditorView#initTypeSpecificComponents()} is called and the implementing classes can
	 * set up their individual components.
	 *
	 * @see DetectionPointEditorView#init()
	 */
	private void initComponents()
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		activeField = factory.createCheckBox(ResourcePool.getInstance().getString(98859,"Aktiv"));
		activeField.setBorder(BorderFactory.createEmptyBorder());
		nameField = factory.createTextField();
		nameFieldLabelText = ResourcePool.getInstance().getString(98812,"Name") + ":" + MANDATORY_LABEL_MARKER;
		descriptionField = new MesI18nTextField("description");
		remarkField = new MesI18nTextField("comment");
		controlField = factory.createTextField();
		datablockField = factory.createTextField();
		variableField = factory.createTextField();
		info1Field = factory.createTextField();
		info2Field = factory.createTextField();
		info3Field = factory.createTextField();
		info4Field = factory.createTextField();
		info5Field = factory.createTextField();
		resultModel = new DefaultValidationResultModel();
		resultView = ValidationResultViewFactory.createReportList(resultModel);
	}


	/**
	 * Here you can set up your specific components like {@link JComboBox}.
	 */
	protected abstract void initTypeSpecificComponents();

	@Override
	public DetectionPointEditorView<T> setupCreationBehavior()
	{
		// Nothing to do so far.
		return this;
	}

	@Override
	public DetectionPointEditorView<T> setupEditingBehavior()
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		nameField = factory.createReadOnlyTextField();
		nameFieldLabelText = nameFieldLabelText.replace(MANDATORY_LABEL_MARKER, "");

		if (!editAllowed())
		{
			// We do not edit values, set all text fields as read only:
			setupFieldsAsReadOnly();
		}
		return this;
	}

	@Override
	public DetectionPointEditorView<T> setupShowBehavior()
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		nameField = factory.createReadOnlyTextField();
		nameFieldLabelText = nameFieldLabelText.replace(MANDATORY_LABEL_MARKER, "");
		setupFieldsAsReadOnly();
		return this;
	}
	
	protected void setupFieldsAsReadOnly()
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		activeField.setEnabled(false);
		descriptionField= new MesI18nTextField("description");
		descriptionField.setEditable(false);
		remarkField= new MesI18nTextField("comment");
		remarkField.setEditable(false);
		controlField = factory.createReadOnlyTextField();
		datablockField = factory.createReadOnlyTextField();
		variableField = factory.createReadOnlyTextField();
		info1Field = factory.createReadOnlyTextField();
		info2Field = factory.createReadOnlyTextField();
		info3Field = factory.createReadOnlyTextField();
		info4Field = factory.createReadOnlyTextField();
		info5Field = factory.createReadOnlyTextField();
	}

	public ValidationResultModel getValidationResultModel()
	{
		return resultModel;
	}

	/**
	 * 
	 * @see DetectionPointEditorView#init()
	 */
	private void initValidationKeys()
	{
		ValidationComponentUtils.setMessageKey(nameField, "detectionPoint.common.name");
	}

	protected void initTypeSpecificValidationKeys()
	{
		// Here we can set keys for validation hints for extended roles.
	}

	public List<JComponent> getMandatoryFields()
	{
		List<JComponent> mandatoryFields = new LinkedList<JComponent>();
		// Default mandatory fields for all BDE roles:
		mandatoryFields.add(nameField);
		return mandatoryFields;
	}

	@Override
	public void contentToView(T detectionPoint)
	{
		nameField.setText(detectionPoint.getName());
		activeField.setSelected(detectionPoint.isActive());
		descriptionField.setText(detectionPoint.concreteDetectionPoint,
				i18nTranslated -> detectionPoint.concreteDetectionPoint.getDescription(i18nTranslated));
		remarkField.setText(detectionPoint.concreteDetectionPoint,
				i18nTranslated -> detectionPoint.concreteDetectionPoint.getRemark(i18nTranslated));
		controlField.setText(detectionPoint.getControl());
		datablockField.setText(detectionPoint.getDataBlock());
		variableField.setText(detectionPoint.getVariable());
		info1Field.setText(detectionPoint.getInfo1());
		info2Field.setText(detectionPoint.getInfo2());
		info3Field.setText(detectionPoint.getInfo3());
		info4Field.setText(detectionPoint.getInfo4());
		info5Field.setText(detectionPoint.getInfo5());
		
		setTypeSpecificData(detectionPoint);
	}

	protected abstract void setTypeSpecificData(T detectionPoint);
	

	@Override
	public T viewToContent(T detectionPoint)
	{
		detectionPoint.setName(nameField.getText());
		detectionPoint.setActive(activeField.isSelected());
		detectionPoint.setDescription(descriptionField.getText());
		detectionPoint.setRemark(remarkField.getText());
		detectionPoint.setControl(controlField.getText());
		detectionPoint.setDataBlock(datablockField.getText());
		detectionPoint.setVariable(variableField.getText());
		detectionPoint.setInfo1(info1Field.getText());
		detectionPoint.setInfo2(info2Field.getText());
		detectionPoint.setInfo3(info3Field.getText());
		detectionPoint.setInfo4(info4Field.getText());
		detectionPoint.setInfo5(info5Field.getText());

		return getTypeSpecificData(detectionPoint);
	}

	protected abstract T getTypeSpecificData(T detectionPoint);
	

	public void clear()
	{
		nameField.setText("");
		activeField.setSelected(false);
		descriptionField.setText("");
		remarkField.setText("");
		controlField.setText("");
		datablockField.setText("");
		variableField.setText("");
		info1Field.setText("");
		info2Field.setText("");
		info3Field.setText("");
		info4Field.setText("");
		info5Field.setText("");
		
		clearTypeSpecificFields();
	}


	protected abstract void clearTypeSpecificFields();



	public JComponent buildView()
	{
		ResourcePool resourcePool = ResourcePool.getInstance();
		JPanel panel = FormBuilder.create()
				.columns(DETECTION_POINT_EDITOR_COLUMN_LAYOUT)
				.rows("14*(p, $lg), f:23dlu")
				
				
				// >>>>>>
				// START COMMON FIELDS
				.addSeparator(resourcePool.getString(98876,"Allgemein")).xyw(1, 1, 5)
				.add(activeField).xyw(3, 3, 3)
				.add(nameFieldLabelText).xy(1, 5)
				.add(nameField).xyw(3, 5, 3)
				.add(resourcePool.getString(98844,"Beschreibung") + ":").xy(1, 7)
				.add(descriptionField).xyw(3, 7, 3)
				.add(resourcePool.getString(98845,"Bemerkung") + ":").xy(1, 9)
				.add(remarkField).xyw(3, 9, 3)
				.add(resourcePool.getString(98846,"Steuerung") + ":").xy(1, 11)
				.add(controlField).xyw(3, 11, 3)
				.add(resourcePool.getString(98847,"Datenbaustein") + ":").xy(1, 13)
				.add(datablockField).xyw(3, 13, 3)
				.add(resourcePool.getString(98848,"Variable") + ":").xy(1, 15)
				.add(variableField).xyw(3, 15, 3)
				.add(resourcePool.getString(98849,"Info 1") + ":").xy(1, 17)
				.add(info1Field).xyw(3, 17, 3)
				.add(resourcePool.getString(98850,"Info 2") + ":").xy(1, 19)
				.add(info2Field).xyw(3, 19, 3)
				.add(resourcePool.getString(98851,"Info 3") + ":").xy(1, 21)
				.add(info3Field).xyw(3, 21, 3)
				.add(resourcePool.getString(98852,"Info 4") + ":").xy(1, 23)
				.add(info4Field).xyw(3, 23, 3)
				.add(resourcePool.getString(98853,"Info 5") + ":").xy(1, 25)
				.add(info5Field).xyw(3, 25, 3)
				// END COMMON FIELDS
				// <<<<<<
				
				
				// Type specific content:
				.add(buildTypeSpecificContent()).xyw(1, 27, 5)
				// Result view
				.add(resultView).xyw(1, 29, 5)
				.build();

		return IconFeedbackPanel.getWrappedComponentTree(resultModel, panel);
	}

	protected abstract JComponent buildTypeSpecificContent();
	
	
	protected JGTextField createTextFieldWithSearchIcon(final String prompt)
	{
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		JGTextField textField = factory.createTextField();
		textField.setPrompt(ResourcePool.getInstance().getMessage(98882,prompt));
		textField.setIcon(TextFieldIcons.getSearchIcon());
		textField.setIconVisibleAlways(true);
		return textField;
	}

	protected boolean editAllowed()
	{
		return MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ADM_EDIT_DETECTION_POINTS);
	}
	
	/**
	 * Updates the visual representation of all {@link JTextComponent} fields that are set to read-only.
	 * <p>
	 * Each read-only text field of this class and its superclass gets a {@link MatteBorder} with only a bottom line,
	 * using the same color as the "TextField.border" from {@link UIManager}, if that border is a {@link LineBorder}.
	 * </p>
	 * <p>
	 * Note: This method uses Java Reflection to find and configure fields dynamically.
	 * </p>
	 */
	protected void configureReadOnlyBorders()
	{
		// Combine fields from this class and its superclass (if available).
		// 1. Getting fields from this class:
		Field[] fields = this.getClass().getDeclaredFields();
		// 2. Getting fields from the superclass (if it exists):
		Field[] superClassFields = new Field[0];
		if (this.getClass().getSuperclass() != null)
		{
			superClassFields = this.getClass().getSuperclass().getDeclaredFields();
		}
		// 3. Combining fields from this class and its superclass into one array:
		Field[] allFields = new Field[fields.length + superClassFields.length];
		System.arraycopy(fields, 0, allFields, 0, fields.length);
		System.arraycopy(superClassFields, 0, allFields, fields.length, superClassFields.length);

		for (Field field : allFields)
		{
			if (JTextComponent.class.isAssignableFrom(field.getType()))
			{
				try
				{
					if (!field.isAccessible())
					{
						field.setAccessible(true);
					}
					JTextComponent comp = (JTextComponent) field.get(this);
					if ((comp != null) && !comp.isEditable())
					{
						// Direct access to Java's UIDefaults.
						Object borderObj = UIManager.get("TextField.border");
						if (borderObj == null || !(borderObj instanceof LineBorder))
						{
							continue;
						}
						LineBorder border = (LineBorder) borderObj;
						Color borderColor = border.getLineColor();
						comp.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, borderColor));
					}
				}
				catch (IllegalArgumentException | IllegalAccessException e)
				{
					// Field cannot be accessed, therefore we do nothing.
				}
			}
		}
	}
}

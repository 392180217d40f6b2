/*
 * Base panel for forms that show one entry. Subclasses add each field with a label through
 * addLabeledComponent, which records it and also marks it editable when it is a value field, text
 * area, combo box or date-time picker added with editable true. setViewMode then switches the
 * form: Edit and New enable the editable fields, New also clears every field first and may fill
 * defaults, and View locks all of them. The data source and delegate are references set from
 * outside, and the delegate is told through editingDidEnd when close or cancel reaches doAction.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.pflege.mobiledevices.presentation.control.ExceptionProcessor;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.date.MesDateTimeField;
import com.peldato.resource.Module;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base panel for editing and viewing entries of the mobile devices pflege module.
 *
 */
public abstract class MobileDevicesMaintenanceEditPanel<DataSource extends MobileDevicesMaintenanceEditPanelDataSource, Delegate extends MobileDevicesMaintenanceEditPanelDelegate> extends GuiGridBagPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds every component added through addLabeledComponent, editable or not; clear and
	 * setEnabled walk this set.
	 */
	private Set<GuiComponent> guiComponents         = new HashSet<GuiComponent>();
	/**
	 * Subset of guiComponents that becomes editable when the panel is enabled; other component
	 * types never get in, even with editable true.
	 */
	private Set<GuiComponent> editableGuiComponents = new HashSet<GuiComponent>();

	/**
	 * Set by the constructor; setViewMode changes it only to modes listed by getViewModes.
	 */
	protected ViewMode viewMode = ViewMode.View;
	private DataSource dataSource = null;
	private Delegate delegate = null;

	public MobileDevicesMaintenanceEditPanel(int columns, ViewMode viewMode) {
		super(columns);
		this.viewMode = viewMode;
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	public void setDatasource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public Delegate getDelegate() {
		return delegate;
	}

	public void setDelegate(Delegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * Lists the modes that setViewMode accepts; subclasses may narrow it, as
	 * NotificationDetailPanel does by allowing View only.
	 */
	public List<ViewMode> getViewModes() {
		return ViewMode.valuesAsList();
	}

	protected void addLabeledComponent(final int resourceId, final GuiComponent component, boolean editable) {
		// Uses one column, one row, full horizontal weight and no vertical weight, so the field
		// stretches in width only.
		addLabeledComponent(resourceId, component, editable, 1, 1, 1.0, 0.0);
	}

	protected void addLabeledComponent(final int resourceId, final GuiComponent component, boolean editable, int spanCols, int spanRows) {
		addLabeledComponent(resourceId, component, editable, spanCols, spanRows, 1.0, 0.0);
	}

	protected void addLabeledComponent(final int resourceId, final GuiComponent component, boolean editable, int spanCols, int spanRows, double weightX, double weightY) {
		// The component is wrapped in a labelled component built from the resource id and placed
		// with the given span and weights.
		this.add(new GuiLabelComponent(resourceId, component), span(spanCols, spanRows).weight(weightX, weightY));
		guiComponents.add(component);
		if ((GuiValueField.class.isAssignableFrom(component.getClass()) || GuiTextArea.class.isAssignableFrom(component.getClass()) || GuiComboBox.class.isAssignableFrom(component.getClass()) || GuiDateTimePicker.class.isAssignableFrom(component.getClass())) && editable) {
			editableGuiComponents.add(component);
		}
	}

	/**
	 * Resets each tracked field by its type: text fields and text areas become empty, combo boxes
	 * lose all their values rather than just the selection, and date-time fields go to
	 * Datum.getFirstDateTime().
	 */
	protected void clear() {
		for (GuiComponent component : this.guiComponents) {
			if (GuiValueField.class.isAssignableFrom(component.getClass())) {
				((GuiValueField) component).setText("");
			} else if (GuiTextArea.class.isAssignableFrom(component.getClass())) {
				((GuiTextArea) component).setValue("");
			} else if (GuiComboBox.class.isAssignableFrom(component.getClass())) {
				((GuiComboBox) component).getModel().removeAllValues();
			} else if (MesDateTimeField.class.isAssignableFrom(component.getClass())) {
				((MesDateTimeField) component).setDate(Datum.getFirstDateTime());
			}
		}
	}

	protected void setViewMode(ViewMode viewMode) {
		// A mode outside getViewModes is logged and ignored, which leaves the current mode and
		// field states as they are; a null mode fails here with NullPointerException.
		if (!getViewModes().contains(viewMode)) {
			LogHandler.error("MobileDevicesMaintenanceEditPanel.setViewMode: Unsupported ViewMode " + viewMode.name());
			return;
		}
		this.viewMode = viewMode;
		switch (viewMode) {
			case Edit:
				setEnabled(true);
				break;

			case New:
				// Clearing comes first, then enabling, then defaults, so the defaults are not
				// wiped out; fillDefaultValues runs only when a data source is set.
				clear();
				setEnabled(true);
				if (dataSource != null) {
					fillDefaultValues();
				}
				break;

			case View:
				setEnabled(false);
				break;

			default:
				/* NOP */
		}
	}

	/**
	 * To be called on view mode 'New'.
	 * Sub classes may fill default values, in case values are provided by datasource.
	 */
	protected void fillDefaultValues() {
		// NOP
	}

	@Override
	public void setEnabled(final boolean enabled) {
		// Enabling makes editable only the members of editableGuiComponents, and disabling locks
		// every tracked field. For example, a text field added with editable false stays read-only
		// even in Edit mode.
		super.setEnabled(enabled);
		for (GuiComponent component : guiComponents) {
			if (enabled) {
				final boolean e = editableGuiComponents.contains(component);
				setComponentEditable(component, e);
			} else {
				setComponentEditable(component, false);
			}
		}
	}

	/**
	 * Each known field type is cast and switched on or off; components of any other type are left
	 * untouched.
	 */
	protected void setComponentEditable(final GuiComponent component, final boolean editable) {
		if (GuiValueField.class.isAssignableFrom(component.getClass())) {
			final GuiValueField asValueField = (GuiValueField) component;
			asValueField.setEditable(editable);
		} else if (GuiTextArea.class.isAssignableFrom(component.getClass())) {
			final GuiTextArea asTextArea = (GuiTextArea) component;
			asTextArea.setEditable(editable);
		} else if (GuiComboBox.class.isAssignableFrom(component.getClass())) {
			final GuiComboBox asComboBox = (GuiComboBox) component;
			asComboBox.setEditable(editable);
		} else if (GuiDateTimePicker.class.isAssignableFrom(component.getClass())) {
			final GuiDateTimePicker asDateTimePicker = (GuiDateTimePicker) component;
			asDateTimePicker.setEditable(editable);
		} else if (MesDateTimeField.class.isAssignableFrom(component.getClass())) {
			final MesDateTimeField asMesDateTimeField = (MesDateTimeField) component;
			asMesDateTimeField.setEditable(editable);
		}
	}

	/**
	 * Logs the message, then passes the throwable to the MES exception handler marked as a client
	 * error.
	 */
	protected void processClientException(Throwable th, String log) {
		LogHandler.error(log);
		MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
	}

	@Override
	public void doAction(GuiAction action) {
		GuiActionId id = action.getActionId();

		// Close and cancel both end editing through the delegate; any other id, save included, is
		// ignored here.
		if (id.equals(GuiButton.CLOSE_ACTION_ID) || id.equals(GuiButton.CANCEL_ACTION_ID)) {
			delegate.editingDidEnd(this);
		}
	}

	public enum ViewMode {
		New,
		Edit,
		View;

		public static List<ViewMode> valuesAsList() {
			return Arrays.asList(values());
		}
	}

	/**
	 * A new processor is created on every call, bound to this panel and the ADM module.
	 */
	protected ExceptionProcessor getExceptionProcessor() {
		return new ExceptionProcessor(this, Module.ADM);
	}

	protected void logError(String methodName, String message, Object... arguments) {
		getExceptionProcessor().logError(methodName, message, arguments);
	}

	/**
	 * Shows a warning dialog over this panel, with its title and message taken from resources.
	 */
	protected void warn(int titleTextResourceId, int messageResourceId) {
		GuiOptionPane.showWarnDialog(this, titleTextResourceId, messageResourceId);
	}
}

/*
 * Modal dialog that creates or edits one resource component, which hangs under a parent component
 * or directly under a station. Callers construct it with a resource and a mode, call initialize()
 * to build and fill the form, then show it. Save writes the form back into that same resource
 * object, validates it, and calls the admin service to create or update it. After cancel or a
 * failed service call, getResource() returns null. Parent, station and duplicate-name lookups go
 * through ServiceLocator using the MesContext session.
 */
package com.peldato.mes.admin.station.presentation.resource;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.component.domain.ComponentSearchObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.station.presentation.PnKapPartInformationPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

import javax.swing.JComponent;

public class ResourceManageResourceDialog extends GuiDialog {

	private static final long serialVersionUID = 4713024166991445768L;

	// Static content.
	private GuiLabel lblStation;
	private GuiTextField txtStation;
	private GuiLabel lblStationDescription;
	private MesI18nTextField txtStationDescription;
	private GuiLabel lblStationType;
	private GuiTextField txtStationType;

	// Static content.
	private GuiLabel lblResourceNameParent;
	private GuiTextField txtResourceNameParent;
	private GuiLabel lblResourceDescriptionParent;
	private MesI18nTextField txtResourceDescriptionParent;

	// Static content.
	private GuiLabel lblResourceName;
	private GuiTextField txtResourceName;
	private GuiLabel lblResourceDescription;
	private MesI18nTextField txtResourceDescription;
	private GuiCheckBox chkResourceActive;

	private GuiTextField txtChangeComment;

	/**
	 * Package-visible and created in buildInputPanel, so it is null until initialize() has run.
	 * The save path relies on it for the part number check.
	 */
	PnKapPartInformationPanel partInformationPanel;

	// Parent container.
	private Container parentContainer;

	// The edited or created resource.
	private BdeComponentDO resource;

	// The display mode.
	private GuiValueDialog.DisplayMode mode;


	/**
	 * Standalone launcher that opens an empty create dialog over the application frame, with no
	 * resource.
	 */
	public static void main(String[] args) {
		ResourceManageResourceDialog dialog
				= new ResourceManageResourceDialog(MesContext.instance().getFrame(),
		null, GuiValueDialog.DisplayMode.CREATE);
		dialog.initialize();
		dialog.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		dialog.setLocationRelativeTo(null);
		dialog.setVisible(true);
	}


	/**
	 * Only stores its arguments; no component is built until initialize() is called.
	 */
	public ResourceManageResourceDialog(Container aParentContainer, BdeComponentDO aResource,
			GuiValueDialog.DisplayMode aMode) {
		super(aParentContainer);
		LogHandler.debug("Constructing ResourceManageResourceDialog.");
		parentContainer = aParentContainer;
		resource = aResource;
		mode = aMode;
	}


	/**
	 * Panels must be built before they are filled, because the text fields and
	 * partInformationPanel are created during building. A null resource leaves the form empty.
	 */
	public void initialize() {
		ResourceString title = mode == GuiValueDialog.DisplayMode.CREATE ? new ResourceString(99122)
				: new ResourceString(99153);
		setTitleTitle(title);
		setSize(new Dimension(900, 650));
		setModal(true);

		add(buildInputPanel());

		buildButtonPanel();

		if (resource == null) {
			return;
		}

		I18nTranslationCache.translate(resource);
		txtResourceName.setValue(resource.getName());
		txtResourceDescription.setText(resource, resource::getDescription);
		chkResourceActive.setSelected(resource.isActive());
		partInformationPanel.setPartInformation(Optional.ofNullable(resource.getPart()));

		// The parent is only looked up when its id is above zero. If the lookup fails or finds
		// nothing, the parent fields stay blank.
		if (resource.getParentComponentId() != null && resource.getParentComponentId() > 0) {
			final Optional<BdeComponentDO> resourceParent = getComponentById(resource.getParentComponentId());
			if (resourceParent.isPresent()) {
				I18nTranslationCache.translate(resourceParent.get());
				txtResourceNameParent.setValue(resourceParent.get().getName());
				txtResourceDescriptionParent.setText(resourceParent.get(), resourceParent.get()::getDescription);
			}
		}

		// The station fields are filled only when the station lookup returns a value; a lookup
		// failure is only logged.
		final Optional<BdeKastDO> kastOptional = getMachineById(resource.getParentKapIdT());
		if (kastOptional.isPresent()) {
			txtStation.setText(kastOptional.get().getKapNr());
			txtStationDescription.setText(kastOptional.get(), kastOptional.get()::getKapBez);
			txtStationType.setText(kastOptional.get().getKapTyp().toString());
		}
	}

	private Component buildInputPanel() {
		final ColumnSpec[] columnSpecs = getColumnSpecs();
		// The ten rows stack separators and sub-panels: row 0 separator, 1 station, 2 separator, 3
		// parent, 4 separator, 5 resource, 6 separator, 7 part information, 8 separator, 9 change
		// comment. Only the last row uses fill:pref. Every entry spans all six columns.
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"),
				RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref"),
				RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("fill:pref") };
		final GuiFormPanel inputPanel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));

		int row = 0;
		inputPanel.add(new GuiTitledSeparator(57977), new GuiFormPanel().xyw(0, 0, columnSpecs.length));

		final Component component = buildStationPanel();
		inputPanel.add(component, new GuiFormPanel().xyw(0, ++row, columnSpecs.length));

		inputPanel.add(new GuiTitledSeparator(99299),
				new GuiFormPanel().xyw(0, ++row, columnSpecs.length));
		final Component component1 = buildResourceParentPanel();
		inputPanel.add(component1, new GuiFormPanel().xyw(0, ++row, columnSpecs.length));

		inputPanel.add(new GuiTitledSeparator(97753),
				new GuiFormPanel().xyw(0, ++row, columnSpecs.length));
		final Component component2 = buildResourcePanel();
		inputPanel.add(component2, new GuiFormPanel().xyw(0, ++row, columnSpecs.length));

		inputPanel.add(new GuiTitledSeparator(101474),
				new GuiFormPanel().xyw(0, ++row, columnSpecs.length));
		// Created here with this dialog and the current mode. initialize() fills it afterwards,
		// and the save check reads the part number from it.
		partInformationPanel = new PnKapPartInformationPanel(this, mode);
		inputPanel.add(partInformationPanel.buildPanel(getColumnSpecs()), new GuiFormPanel().xyw(0, ++row, columnSpecs.length));

		inputPanel.add(new GuiTitledSeparator(75515),
				new GuiFormPanel().xyw(0, ++row, columnSpecs.length));
		final Component component3 = buildChangeCommentPanel();
		inputPanel.add(component3, new GuiFormPanel().xyw(0, ++row, columnSpecs.length));

		return inputPanel;
	}

	private Component buildStationPanel() {
		final ColumnSpec[] columnSpecs = getColumnSpecs();
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref") };

		final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;

		lblStation = new GuiLabel(57421);
		txtStation = new GuiTextField();
		txtStation.setEnabled(false);
		// The station name spans columns 0 to 2 (120+20+20 dlu), with the description in column 3
		// and the type in column 4. Each label sits in row 0 and its field in row 1. All three
		// fields are disabled, so the station is only displayed.
		addComponentWithLabel(panel, lblStation, txtStation, 0, row, 3);

		lblStationDescription = new GuiLabel(97757);
		txtStationDescription = new MesI18nTextField("description");
		txtStationDescription.setEnabled(false);
		addComponentWithLabel(panel, lblStationDescription, txtStationDescription, 3, row, 1);

		lblStationType = new GuiLabel(56779);
		txtStationType = new GuiTextField();
		txtStationType.setEnabled(false);
		addComponentWithLabel(panel, lblStationType, txtStationType, 4, row, 1);

		return panel;
	}

	private Component buildResourceParentPanel() {
		final ColumnSpec[] columnSpecs = getColumnSpecs();
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref") };

		final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;

		lblResourceNameParent = new GuiLabel(58672);
		txtResourceNameParent = new GuiTextField();
		// The parent fields are display-only as well.
		txtResourceNameParent.setEnabled(false);
		addComponentWithLabel(panel, lblResourceNameParent, txtResourceNameParent, 0, row, 3);

		lblResourceDescriptionParent = new GuiLabel(97757);
		txtResourceDescriptionParent = new MesI18nTextField("description");
		txtResourceDescriptionParent.setEnabled(false);
		addComponentWithLabel(panel, lblResourceDescriptionParent, txtResourceDescriptionParent, 3, row, 1);

		return panel;
	}

	private Component buildResourcePanel() {
		final ColumnSpec[] columnSpecs = getColumnSpecs();
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref") };
		final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;

		lblResourceName = new GuiLabel(58672);
		txtResourceName = new GuiTextField();
		txtResourceName.setMandatory(true);
		// The name is mandatory but editable only in create mode, which is also the only mode
		// where checkResource checks for a duplicate name.
		if (mode != GuiValueDialog.DisplayMode.CREATE) {
			txtResourceName.setEnabled(false);
		}

		addComponentWithLabel(panel, lblResourceName, txtResourceName, 0, row, 3);

		lblResourceDescription = new GuiLabel(97757);
		txtResourceDescription = new MesI18nTextField("description");
		txtResourceDescription.setMandatory(true);
		addComponentWithLabel(panel, lblResourceDescription, txtResourceDescription, 3, row, 1);

		chkResourceActive = new GuiCheckBox(56986);
		// Disabled, so save writes back whatever value the checkbox already holds.
		chkResourceActive.setEnabled(false);
		addComponentWithLabel(panel, null, chkResourceActive, 4, row, 1);

		return panel;
	}

	private Component buildChangeCommentPanel() {
		final ColumnSpec[] columnSpecs = getColumnSpecs();
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref") };
		final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));
		int row = 0;
		txtChangeComment = new GuiTextField();

		// The change comment has no label and spans columns 0 to 3 in row 1. Only the update path
		// sends it to the service.
		addComponentWithLabel(panel, null, txtChangeComment, 0, row, 4);
		return panel;
	}

	private void buildButtonPanel() {
		// add buttons
		addButton(GuiButton.CANCEL_ACTION_ID);

		addCreateButton(GuiButton.SAVE_ACTION_ID);
	}

	// -- action ---------------------------------------
	@Override
	public void doAction(GuiAction action) {
		LogHandler.debug(getClassName() + ".doAction(): Do action was called " + action.getActionId());

		// Both checks are independent. Cancel clears resource before disposing, so getResource()
		// returns null to show that nothing was saved.
		if (action.equals(GuiButton.CANCEL_ACTION_ID)) {
			resource = null;
			dispose();
		}
		if (action.equals(GuiButton.SAVE_ACTION_ID)) {
			doSaveAction();
		}
	}

	/**
	 * Save the component.
	 */
	private void doSaveAction() {
		// A failed form check returns empty and keeps the dialog open. Otherwise the dialog is
		// disposed after the create or update attempt whether or not it succeeded; a failure shows
		// up only as a null resource.
		final Optional<BdeComponentDO> newResource = updateBdeComponentDOData();
		if (!newResource.isPresent()) {
			return;
		}

		// Any mode other than CREATE or EDIT saves nothing but still closes the dialog.
		if (mode == GuiValueDialog.DisplayMode.CREATE) {
			doCreateAction(newResource);
		} else if (mode == GuiValueDialog.DisplayMode.EDIT) {
			doUpdateAction(newResource);
		}

		dispose();
	}

	/**
	 * Creates the given resource below its parent component or, if it has none, below its station.
	 * 
	 * @param newResource
	 *            The resource to create.
	 */
	private void doCreateAction(Optional<BdeComponentDO> newResource) {
		try {
			// A parent component id above zero selects the create call that takes that id;
			// otherwise the station object is passed as the parent.
			if ((newResource.get().getParentComponentId() != null) && (newResource.get().getParentComponentId() > 0)) {
				resource = getAdminService().createComponent(getSessionContext(), newResource.get(),
						newResource.get().getParentComponentId(), getSessionContext().getPersId());
			} else {
				// Creating under a station requires the station to be found; an empty lookup makes
				// get() throw, which is reported like a failed call.
				resource = getAdminService().createComponent(getSessionContext(), newResource.get(),
						getMachineById(newResource.get().getParentKapIdT()).get(), getSessionContext().getPersId());
			}
		} catch (ItacMesException | LookupException | NoSuchElementException exception) {
			// After the warning, the resource is cleared and the error is reported through
			// MesExceptionHandler as a server-side fault.
			LogHandler.warn(getClassName() + ".doCreateAction(): An error occurred persisting the resource {0}.", resource.getName(),
					exception);
			resource = null;
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
		}
	}

	private void doUpdateAction(Optional<BdeComponentDO> newResource) {
		try {
			// Sends the person id from MesContext and the change comment text, and the component
			// returned by the service replaces the field.
			resource = getAdminService().updateComponent(getSessionContext(), newResource.get(),
					MesContext.instance().getPersId(), txtChangeComment.getValue());
		} catch (ItacMesException | LookupException | FieldVerifierException exception) {
			LogHandler.warn(getClassName() + ".doSaveAction(): An error occurred persisting the resource {0}.", resource.getName(),
					exception);
			resource = null;
			MesExceptionHandler.processThrowable(exception, ExceptionSource.SERVER);
		}
	}


	/**
	 * Six columns: 120, 20, 20, 200 and 200 dlu fixed, then one growing column. Every panel builds
	 * its own copy from here, so their columns line up.
	 */
	private ColumnSpec[] getColumnSpecs() {
		return new ColumnSpec[] { ColumnSpec.decode("fill:120dlu"), ColumnSpec.decode("fill:20dlu"),
				ColumnSpec.decode("fill:20dlu"), ColumnSpec.decode("fill:200dlu"), ColumnSpec.decode("fill:200dlu"),
				ColumnSpec.decode("fill:pref:grow") };
	}


	/**
	 * Writes into the resource object itself, so the edited values stay in it even when a later
	 * check aborts the save.
	 */
	private Optional<BdeComponentDO> updateBdeComponentDOData() {
		try {
			resource.setName(txtResourceName.getValue());
			resource.setDescription(txtResourceDescription.getValue());
			resource.setActive(chkResourceActive.getValue());

			checkResource(resource);

			final Long objectId = partInformationPanel.checkPartNumber();
			// The part panel signals an invalid part number with -1, which aborts the save. Null
			// is accepted and stored as the object id.
			if (Objects.nonNull(objectId) && objectId == -1L) {
				return Optional.empty();
			}
			resource.setObjectId(objectId);

			return Optional.ofNullable(resource);
		} catch (FieldFormatMandatoryException ffmex) {
			GuiOptionPane.showInfoDialog(this, 73100);
			return Optional.empty();
		} catch (IllegalArgumentException iae) {
			// The exception message carries a message key, such as the 99151 that checkResource
			// throws, and is parsed back to an int for the info dialog.
			GuiOptionPane.showInfoDialog(this, Integer.parseInt(iae.getMessage()));
			return Optional.empty();
		}
	}

	/**
	 * Checks, if the new Resource already exists. Throws IllegalArgumentException, if a resource name check fails, with the dialog message key
	 * as message to be displayed.
	 */
	private void checkResource(BdeComponentDO aResource) throws IllegalArgumentException {
		// Only create mode checks the name, and any existing component in the current plant with
		// the same name blocks creation.
		if (mode == GuiValueDialog.DisplayMode.CREATE) {
			if (getComponentByName(aResource.getName()).isPresent()) {
				throw new IllegalArgumentException(Integer.valueOf(99151).toString());
			}
		}
	}

	private Optional<BdeComponentDO> getComponentById(Long id) {
		Optional<BdeComponentDO> resourceOptional = Optional.empty();
		try {
			BdeComponentDO component = getAdminService().getComponent(getSessionContext(), id);

			resourceOptional = Optional.ofNullable(component);
		} catch (LookupException exception) {
			// A LookupException is logged and gives empty, the same result as a null component.
			LogHandler.warn(getClassName() + ".getComponentById(): No component data found for component ID {0}.", Long.toString(id),
					exception);
		}

		return resourceOptional;
	}

	private Optional<BdeComponentDO> getComponentByName(String name) {
		Optional<BdeComponentDO> resourceOptional = Optional.empty();
		try {
			final ComponentSearchObject searchObject = new ComponentSearchObject(getWerkId());
			searchObject.setName(name);
			// Only the first returned entry is used; a null or empty list means no component has
			// that name.
			PagingList<BdeComponentDO> components = getAdminService().getComponents(getSessionContext(), searchObject, 1, 1);

			if ((components.getList() == null) || components.getList().isEmpty()) {
				return resourceOptional;
			}

			resourceOptional = Optional.ofNullable(components.getList().get(0));
		} catch (LookupException exception) {
			LogHandler.warn(getClassName() + ".getComponentByName(): No component data found for component name {0}.", name, exception);
		}

		return resourceOptional;
	}

	private Optional<BdeKastDO> getMachineById(Long id) {
		Optional<BdeKastDO> kastOptional = Optional.empty();

		try {
			// The station comes from MachineryService, and a LookupException or a null result
			// gives empty.
			kastOptional = Optional
					.ofNullable(ServiceLocator.getService(MachineryService.class).getStation(getSessionContext(), resource.getParentKapIdT()));
		} catch (LookupException exception) {
			LogHandler.warn(getClassName() + ".getMachineById(): No machinery data found for id {0}.", Long.toString(id), exception);
		}

		return kastOptional;
	}

	/**
	 * Add the given <code>label</code> to <code>containerPanel</code> in the given row and the given <code>component</code> in the row
	 * below it.
	 * 
	 * @param containerPanel
	 *            The container, the label and component is added to. Must not be <code>null</code>.
	 * @param label
	 *            The label, which is added to the given row. May be <code>null</code>.
	 * @param component
	 *            The component, which is added to the row below the label.
	 * @param column
	 *            The column to add the label and the component to.
	 * @param row
	 *            The row to add the label to.
	 * @param span
	 *            The span of columns, the label and the component are spanning over.
	 */
	private void addComponentWithLabel(JComponent containerPanel, JComponent label, JComponent component, int column, int row, int span) {
		// Example: column 3, row 0 and span 1 put the label at (3,0) and the component at (3,1).
		// Without a label, the cell in row 0 stays empty.
		if (label != null) {
			containerPanel.add(label, new GuiFormPanel().xyw(column, row, span));
		}

		containerPanel.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}

	private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}


	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * The session context is read from MesContext on every call rather than kept in the dialog.
	 */
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}

	private String getClassName() {
		return getClass().getSimpleName();
	}

	/**
	 * Holds the component the service returned after a successful save, or the edited input while
	 * nothing has been saved. It is null after cancel or a failed service call.
	 */
	public BdeComponentDO getResource() {
		return resource;
	}
}

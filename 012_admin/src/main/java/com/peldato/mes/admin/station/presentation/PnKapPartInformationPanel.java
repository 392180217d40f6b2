package com.peldato.mes.admin.station.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.verify.FieldFormatMandatoryException;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.equipment.presentation.EquipAdisChooser;
import com.peldato.mes.admin.equipment.presentation.EquipServerServices;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.adis.CreateEditPartDialog;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the part fields of a station dialog; its components only exist after buildPanel has run,
 * so every setter and reader here must be called after it.
 */
public class PnKapPartInformationPanel {

	private GuiLabel lblPartNumber;
	private GuiTextField txtPartNumber;
	private GuiButton buttonSearchPart;
	private GuiButton buttonCreatePart;
	private GuiLabel lblPartDescription;
	private MesI18nTextField txtPartDescription;
	private GuiLabel lblPartGroup;
	private MesPartGroupComboBox cboPartGroup;
	private GuiCheckBox chkPartProductFlag;
	private GuiCheckBox chkPartProductEquipment;
	private Container parentContainer;
	private GuiValueDialog.DisplayMode mode;

	/**
	 * Constructor of the class to build the part information panel
	 *
	 * @param aParentContainer the property is the container from the caller.
	 * @param aMode the property shows what kind of mode has the caller.
	 */
	public PnKapPartInformationPanel(final Container aParentContainer, final GuiValueDialog.DisplayMode aMode) {
		this.parentContainer = aParentContainer;
		this.mode = aMode;
	}

	/**
	 * Builds the layout of the part information panel and creates its fields.
	 */
	public Component buildPanel(final ColumnSpec[] columnSpecs) {
		// Three rows because each label takes one row and its component the row below it; the
		// check boxes of row 1 land in rows 1 and 2.
		final RowSpec[] rowSpecs = { RowSpec.decode("pref"), RowSpec.decode("pref"), RowSpec.decode("pref") };
		final GuiFormPanel panel = new GuiFormPanel(buildGuiFormLayout(columnSpecs, rowSpecs));

		// row 0 (0-based)
		int row = 0;
		this.lblPartNumber = new GuiLabel(97424);
		this.txtPartNumber = new GuiTextField();
		// Pressing select in the part number field looks the part up again and fills or clears the
		// read-only fields.
		this.txtPartNumber.createAddAction(GuiComponent.SELECT_ACTION, action -> partNumberAction(action));
		addComponentWithLabel(panel, this.lblPartNumber, this.txtPartNumber, 0, row, 1);

		this.buttonSearchPart = new GuiButton(0);
		this.buttonSearchPart.setIconId(67265);
		this.buttonSearchPart.createAddAction(GuiComponent.SELECT_ACTION, action -> doSearchPartAction(action));
		addComponentWithLabel(panel, null, this.buttonSearchPart, 1, row, 1);

		this.buttonCreatePart = new GuiButton(0);
		this.buttonCreatePart.setIconId(76007);
		this.buttonCreatePart.createAddAction(GuiComponent.SELECT_ACTION, action -> doCreatePartAction(action));
		addComponentWithLabel(panel, null, this.buttonCreatePart, 2, row, 1);

		this.lblPartDescription = new GuiLabel(56858);
		this.txtPartDescription = new MesI18nTextField("description");
		// Description, part group and the two check boxes only display the looked-up part and stay
		// disabled in every display mode.
		this.txtPartDescription.setEnabled(false);
		addComponentWithLabel(panel, this.lblPartDescription, this.txtPartDescription, 3, row, 1);

		this.lblPartGroup = new GuiLabel(57736);
		this.cboPartGroup = new MesPartGroupComboBox();
		this.cboPartGroup.setEnabled(false);
		addComponentWithLabel(panel, this.lblPartGroup, this.cboPartGroup, 4, row, 1);

		// row 1 (0-based)
		row = 1;
		this.chkPartProductFlag = new GuiCheckBox(57889);
		this.chkPartProductFlag.setEnabled(false);
		addComponentWithLabel(panel, null, this.chkPartProductFlag, 3, row, 1);

		this.chkPartProductEquipment = new GuiCheckBox(56831);
		this.chkPartProductEquipment.setEnabled(false);
		addComponentWithLabel(panel, null, this.chkPartProductEquipment, 4, row, 1);

		// Must run after all components exist, since it enables or disables fields by the current
		// display mode.
		enableDisableFields();

		return panel;
	}

	/**
	 * Fill the fields with the values of the selected part.
	 *
	 * @param part the property is the selected part to show the information.
	 */
	public void setPartInformation(final Optional<GloAdisDO> part) {
		// Everything is reset first, so an empty Optional leaves the panel cleared instead of
		// showing the previous part.
		this.txtPartNumber.setValue(null);
		this.txtPartDescription.setText("");
		this.cboPartGroup.setSelectedIndex(0);
		this.chkPartProductFlag.setValue(false);
		this.chkPartProductEquipment.setValue(false);
		if (part.isPresent()) {
			I18nTranslationCache.translate(part.get());
			this.txtPartNumber.setText(part.get().getArtikel());
			this.txtPartDescription.setText(part.get(), part.get()::getArtbez);
			this.cboPartGroup.setSelectedValue(part.get().getArtgrpId());
			this.chkPartProductFlag.setValue(part.get().isErzeugnisFlag());
			this.chkPartProductEquipment.setValue(part.get().isRuestFlag());
		}
	}

	/**
	 * Check the part information which are already available within the database.
	 *
	 * @return Long the object id of the part if it is available, else -1 or null
	 */
	public Long checkPartNumber() {
		// Returns null for an empty part number, -1 after telling the user the part is unknown,
		// and otherwise the object id of the first match.
		if (!hasPartInformation()) {
			return null;
		}
		List<GloAdisDO> adisList = new ArrayList<>();
		final String partNumber = this.txtPartNumber.getValue();
		try {
			// A failed service lookup is only logged; the list stays empty and the user sees the
			// part-unknown message.
			adisList = getAdminService().readEquipment(getSessionContext(), partNumber, getWerkId());
		} catch (final LookupException exception) {
			LogHandler.warn(getClassName()
					+ ".doSaveAction(): An error occurred reading the part number {0} from the database.", //
					partNumber, exception);
		}

		if (adisList == null || adisList.isEmpty()) {
			final String dialogMessage = ResourcePool.getInstance()
					.getMessage(20030002, partNumber);
			final String dialogTitle = ResourcePool.getInstance().getString(97424);
			JOptionPane.showMessageDialog(MesContext.instance().getFrame(), dialogMessage, dialogTitle,
					JOptionPane.PLAIN_MESSAGE);
			// -1 marks a part number that was entered but not found, unlike null, which means
			// nothing was entered.
			return -1L;
		}
		return adisList.get(0).getObjectId();
	}

	/**
	 * Callback action for part number.
	 *
	 * @param action the property is the auto generated action.
	 */
	private void partNumberAction(final GuiAction action) {
		LogHandler.debug(getClassName() + ".partNumberAction(): Part number action was called " + action.getActionId());
		List<GloAdisDO> adisList;
		GloAdisDO adis = null;
		Optional<GloAdisDO> tmpAdis = Optional.empty();
		final String partNr = this.txtPartNumber.getValue();
		// A null or blank number skips the lookup and clears the fields.
		if (partNr != null && !partNr.trim().isEmpty()) {
			try {
				adisList = getAdminService().readAdisForPartNo(getSessionContext(), partNr, getWerkId());
				// Only a single exact match fills the fields; none or several matches clear them.
				if (adisList != null && !adisList.isEmpty() && adisList.size() == 1) {
					adis = adisList.get(0);
					tmpAdis = Optional.of(adis);
				}
			} catch (final FieldVerifierException | LookupException exception) {
				// the part fields are cleared when the part cannot be read
			}
		}
		setPartInformation(tmpAdis);
	}

	/**
	 * Read and return the object id of the selected part number.
	 *
	 * @return Long the return is the object id of the selected part number.
	 */
	public Long getObjectIdForPartNumber() {
		List<GloAdisDO> adisList;
		final String partNr = this.txtPartNumber.getValue();
		if (partNr != null && !partNr.trim().isEmpty()) {
			try {
				adisList = getAdminService().readAdisForPartNo(getSessionContext(), partNr, getWerkId());
				// Same single-match rule as partNumberAction, so zero, several matches or a failed
				// lookup all give null.
				if (adisList != null && !adisList.isEmpty() && adisList.size() == 1) {
					return adisList.get(0).getObjectId();
				}
			} catch (LookupException | FieldVerifierException e) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Callback action to open the create part dialog.
	 *
	 * @param action the property is the auto generated action.
	 */
	private void doCreatePartAction(final GuiAction action) {
		LogHandler.debug(getClassName() + ".doCreatePartAction(): Do create part action was called "
				+ action.getActionId());
		final CreateEditPartDialog createPartDialog = new CreateEditPartDialog(CreateEditPartDialog.MODE_NEW, getWerkId(),
				event -> doCreatePartCallbackAction(event));
		createPartDialog.setVisible(true);
	}

	/**
	 * Callback action to open the search part dialog.
	 *
	 * @param action the property is the auto generated action.
	 */
	private void doSearchPartAction(final GuiAction action) {
		LogHandler.debug(getClassName() + ".doSearchPartAction(): Do search part action was called "
				+ action.getActionId());
		final EquipAdisChooser equipmentChooser = new EquipAdisChooser(new EquipServerServices(),
				GloPmTypeDO.PMCLASS.ASSET_EQUIPMENT);
		// The chooser is shown modally before its selection is read; cancelling gives null, which
		// clears the part fields.
		equipmentChooser.setVisible(true);
		setPartInformation(Optional.ofNullable(equipmentChooser.getSelectedValueObject()));
	}

	/**
	 * Callback action after the create part dialog is closed.
	 *
	 * @param event the property is the auto generated action listener event.
	 */
	private void doCreatePartCallbackAction(final ActionEvent event) {
		LogHandler.debug(getClassName() + ".doCreatePartCallbackAction(): Do create part callback action was called "
				+ event.getSource());
	}

	/**
	 * Adds the components at the component panel with a label on top if exist or
	 * not depending on the label won't be null.
	 */
	private void addComponentWithLabel(final JComponent container, final JComponent label, final JComponent component,
			final int column, final int row, final int span) {
		if (label != null) {
			container.add(label, new GuiFormPanel().xyw(column, row, span));
		}
		// The component always goes one row below the given row, whether or not a label is placed,
		// so callers pass the label row.
		container.add(component, new GuiFormPanel().xyw(column, row + 1, span));
	}

	/**
	 * Builds a {@link GuiFormLayout} with the passed columns and rows.
	 *
	 * @return the new layout with the passed columns and rows.
	 */
	private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
		return new GuiFormLayout().addColumns(columnSpecs).addRows(rowSpecs).finishLayout();
	}

	/**
	 * Returns a AdminService implementation from ServiceLocator
	 *
	 * @return AdminService returns the admin service to read admin entities.
	 *
	 * @throws LookupException possible exception if the lookup failed.
	 */
	private AdminService getAdminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	/**
	 * This method gets a ItacMesSessionContext from the MesContext.
	 *
	 * @return the current session context.
	 */
	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	/**
	 * This method gets a plant id from the MesContext.
	 *
	 * @return the id of the current plant.
	 */
	private long getWerkId() {
		return MesContext.instance().getWerkId();
	}

	/**
	 * Gets the name of this class.
	 *
	 * @return the name of this class as a string.
	 */
	private String getClassName() {
		return this.getClass().getSimpleName();
	}

	public String getPartNumberValue() {
		return this.txtPartNumber.getValue();
	}

	/**
	 * Updates the current display mode and enables/disables the components
	 *
	 * @param aMode The {@link GuiValueDialog.DisplayMode}
	 */
	public void setDisplayMode(final GuiValueDialog.DisplayMode aMode) {
		this.mode = aMode;
		enableDisableFields();
	}

	private void enableDisableFields() {
		final List<GuiComponent> components = new ArrayList<>();
		components.add(this.txtPartNumber);
		components.add(this.buttonCreatePart);
		components.add(this.buttonSearchPart);
		// Only part number, search and create follow the mode; everything is editable except in
		// VIEW mode.
		components.forEach(component -> component.setEnabled(this.mode != GuiValueDialog.DisplayMode.VIEW));
	}

	private boolean hasPartInformation() {
		try {
			return StringUtils.isNotEmpty(getPartNumberValue());
		} catch (FieldFormatMandatoryException ffe) {
			// A mandatory-format failure on reading the value counts as no part information.
			return false;
		}
	}

}

/*
 * Edits a storage place (MlLagerortDO), including an optional stop point, in a detail form. init
 * builds the controls and wires three listeners: toggling the stop point checkbox updates the stop
 * point fields, an item event on the cell box filters the group list, and selecting a group copies
 * its storage state and type into those boxes. contentToView fills the controls, translates the
 * entity first and takes the shown cell from the place's group. viewToContent writes the controls
 * back into the given entity and creates, updates or removes its stop point according to the
 * checkbox. Editability follows the view mode; cell and group are editable only in New, and the
 * stop point fields only while the checkbox is ticked.
 */
package com.peldato.mes.gui.storage;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiValueField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStopPointDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesStorageCellComboBox;
import com.peldato.mes.gui.combobox.MesStorageGroupComboBox;
import com.peldato.mes.gui.combobox.MesStorageStateComboBox;
import com.peldato.mes.gui.combobox.MesStorageTypeComboBox;
import com.peldato.mes.gui.geo.GeoCoordinatesLabel;
import com.peldato.util.container.Value2StringPair;

import javax.swing.JSeparator;

public class StoragePlaceDetailPanel extends DetailPanel<MlLagerortDO>
{
	private static final long serialVersionUID = 1L;

	/** Aktiv */
	private GuiCheckBox activeCheckBox;
	/** Barcode */
	private GuiTextField barcodeTextField;
	/** Beschreibung */
	private MesI18nTextField descriptionTextField;
	/** Nummer */
	private GuiTextField numberTextField;
	/** Lagerzelle */
	private MesStorageCellComboBox storageCellComboBox;
	/** Übergeordnete Lagergruppe */
	private MesStorageGroupComboBox storageGroupComboBox;
	/** Shared Storage State Combobox */
	private MesStorageStateComboBox storageStateComboBox;
	/** Shared Storage Type Combobox */
	private MesStorageTypeComboBox storageTypeComboBox;
	private GuiLabelComponent mobileCheckBoxLabelComponent;
	/** Mobil */
	private GuiCheckBox mobileCheckBox;

	/** Checkbox, um dem Lagerort einen StopPoint zuzuweisen oder den bestehenden zu entfernen. */
	private GuiLabelComponent stopPointCheckBoxLabelComponent;
	/**
	 * Decides whether viewToContent keeps a stop point on the place and whether the stop point
	 * fields are editable.
	 */
	private GuiCheckBox stopPointCheckBox;

	/**
	 * These label components and panels are kept so setStopPointControlsEditable can switch the
	 * rows as a whole.
	 */
	private GuiLabelComponent stopPointNameLabelComponent;
	private GuiTextField stopPointNameTextField;

	private GuiLabelComponent stopPointDescriptionLabelComponent;
	private GuiTextField stopPointDescriptionTextField;

	private GuiLabelComponent stopPointGeoCoordsLabelComponent;
	/**
	 * Filled from the stop point's coordinates and read back in viewToContent; it is enabled or
	 * disabled rather than made editable.
	 */
	private GeoCoordinatesLabel stopPointGeoCoordinatesField;

	private GuiPanel stopPointLoadCommentPanel;
	private GuiTextArea stopPointLoadCommentTextArea;

	private GuiPanel stopPointUnloadCommentPanel;
	private GuiTextArea stopPointUnloadCommentTextArea;

	protected void init()
	{
		getTitles()
			.setTitleResourceId(ViewMode.New, 98155)
			.setTitleResourceId(ViewMode.Edit, 98157)
			.setTitleResourceId(ViewMode.View, 98154);
		setDefaultWidth(450);

		// Felder instanziieren
		activeCheckBox = new GuiCheckBox(-1);
		barcodeTextField = new GuiTextField();
		descriptionTextField = new MesI18nTextField("description");
		numberTextField = new GuiTextField();
		mobileCheckBox = new GuiCheckBox(-1);
		stopPointCheckBox = new GuiCheckBox(-1);
		// First updates the stop point fields and clears them when the box is unticked, then
		// reapplies the view mode so setControlsEditability recomputes their editability from the
		// checkbox.
		stopPointCheckBox.addGuiActionListener(new GuiActionListener()
		{
			@Override
			public void doAction(GuiAction action)
			{
				stopPointCheckBoxStateChanged();
				enableControlsAccordingViewMode();
			}
		});
		storageCellComboBox = new MesStorageCellComboBox();
		storageCellComboBox.dontShowNoSelection();
		// Each item event on the cell box adds a group filter; see cellSelected.
		storageCellComboBox.getWrappedComponent().addItemListener(e -> cellSelected());
		storageGroupComboBox = new MesStorageGroupComboBox();
		storageGroupComboBox.dontShowNoSelection();
		storageGroupComboBox.dontShowNoSelection();
		// Selecting a group pre-fills storage state and type from that group.
		storageGroupComboBox.getWrappedComponent().addItemListener(e -> groupSelected());
		storageStateComboBox = new MesStorageStateComboBox().placeAssignables();
		storageTypeComboBox = new MesStorageTypeComboBox().placeAssignables();
		stopPointNameTextField = new GuiTextField();
		stopPointDescriptionTextField = new GuiTextField();
		stopPointGeoCoordinatesField = new GeoCoordinatesLabel();
		stopPointLoadCommentTextArea = createTextArea(3, 20, 100);
		stopPointUnloadCommentTextArea = createTextArea(3, 20, 100);
		
		storageStateComboBox.dontShowNoSelection();
		storageTypeComboBox.dontShowNoSelection();

		// Pflichtfelder anzeigen
		setMandatory(true, numberTextField);
		// Cell and group are both required; a place needs a group, and the cell only narrows the
		// group list.
		setMandatory(true, storageCellComboBox, storageGroupComboBox, storageStateComboBox, storageTypeComboBox);

		// Felder zum Panel hinzufügen
		add(97679, numberTextField);
		add(68162, descriptionTextField);
		add(97684, barcodeTextField);
		add(58647, activeCheckBox);
		add(97637, storageCellComboBox);
		add(97639, storageGroupComboBox);
		add(97688, storageStateComboBox);
		add(97689, storageTypeComboBox);
		mobileCheckBoxLabelComponent = add(98009, mobileCheckBox);
		// StopPoint-Daten
		add(new JSeparator());
		stopPointCheckBoxLabelComponent = add(97993, stopPointCheckBox);
		stopPointNameLabelComponent = add(58672, stopPointNameTextField);
		stopPointDescriptionLabelComponent = add(97757, stopPointDescriptionTextField);
		stopPointGeoCoordsLabelComponent = add(91861, stopPointGeoCoordinatesField);
		stopPointLoadCommentPanel = add(97994, stopPointLoadCommentTextArea);
		stopPointUnloadCommentPanel = add(97995, stopPointUnloadCommentTextArea);
		add(new JSeparator());
	}

	/**
	 * The filter reads the cell selection when it is evaluated, not when it is added. It accepts
	 * only groups whose storageCellId equals the selected cell's id, and it rejects every group
	 * while no cell is selected. Example: with cell 7 selected, a group with cell id 7 passes, but
	 * one with 8 or null does not.
	 */
	private void cellSelected()
	{
		this.storageGroupComboBox.addFilter(new Filter<Value2StringPair<MlLagerGrpDO>>()
		{
			@Override
			public boolean accept(Value2StringPair<MlLagerGrpDO> value)
			{
				if (storageCellComboBox.getSelectedValue() == null)
				{
					return false;
				}

				Long id = value.getValue().getStorageCellId();
				return id != null && id.equals(storageCellComboBox.getSelectedValue().getId());
			}
		});
	}

	/**
	 * Deselection (null) leaves state and type unchanged; otherwise both are overwritten with the
	 * group's values.
	 */
	private void groupSelected()
	{
		MlLagerGrpDO group = this.storageGroupComboBox.getSelectedValue();
		if (group == null)
		{
			return;
		}
		this.storageStateComboBox.setSelectedValueById(group.getStorageStateId());
		this.storageTypeComboBox.setSelectedValueById(group.getStorageTypeId());
	}

	/**
	 * Ticked: the fields become editable and the name becomes mandatory. Unticked: the fields
	 * become read-only and empty, and the name is no longer mandatory.
	 */
	private void stopPointCheckBoxStateChanged()
	{
		setStopPointControlsEditable(stopPointCheckBox.isSelected());

		if (!stopPointCheckBox.isSelected())
		{
			clearStopPointControls();
		}

		setMandatory(stopPointCheckBox.isSelected(), stopPointNameTextField);
	}

	/**
	 * Covers name, description and both comment panels, but not the geo coordinates field, which
	 * setControlsEditability handles.
	 */
	private void setStopPointControlsEditable(boolean editable)
	{
		setComponentsEditable(editable, stopPointNameLabelComponent,
			stopPointDescriptionLabelComponent,
			stopPointLoadCommentPanel,
			stopPointUnloadCommentPanel);
	}

	protected void enableControlsAccordingViewMode()
	{
		switch (getViewMode())
		{
			case Edit: setControlsEditability(true); break;
			case New: setControlsEditability(true); break;
			case View:
			{
				setControlsEditability(false);
				break;
			}
			default: break;
		}
	}

	/**
	 * Resets the form for a new place: active unchecked, texts empty, stop point unticked and
	 * cleared, and no combo box selection.
	 */
	public void clear()
	{
		activeCheckBox.setValue(Boolean.FALSE);
		barcodeTextField.setValue("");
		descriptionTextField.setText("");
		numberTextField.setText("");

		clearStopPointControls();

		storageCellComboBox.setSelectedIndex(-1);
		storageGroupComboBox.setSelectedIndex(-1);
		storageStateComboBox.setSelectedIndex(-1);
		storageTypeComboBox.setSelectedIndex(-1);
	}

	/**
	 * Also unticks the checkbox and sets the geo coordinates to null, so the cleared state matches
	 * a place without a stop point.
	 */
	private void clearStopPointControls()
	{
		stopPointCheckBox.setValue(false);

		stopPointNameTextField.setValue("");

		stopPointGeoCoordinatesField.setGeoCoordinates(null);

		stopPointDescriptionTextField.setValue("");
		stopPointLoadCommentTextArea.setValue("");
		stopPointUnloadCommentTextArea.setValue("");
	}

	/**
	 * Stop point fields need both editable and a ticked checkbox. Example: in Edit with the box
	 * unticked, the checkbox itself is editable but the name field stays read-only until it is
	 * ticked.
	 */
	@Override
	protected void setControlsEditability(boolean editable)
	{
		super.setControlsEditability(editable);

		activeCheckBox.setEditable(editable);
		barcodeTextField.setEditable(editable);
		descriptionTextField.setEditable(editable);
		numberTextField.setEditable(editable);
		stopPointCheckBox.setEditable(editable);
		storageCellComboBox.setEditable(editable && getViewMode() == ViewMode.New);
		storageGroupComboBox.setEditable(editable && getViewMode() == ViewMode.New);
		storageStateComboBox.setEditable(editable);
		storageTypeComboBox.setEditable(editable);
		mobileCheckBox.setEditable(editable);
		stopPointNameTextField.setEditable(editable && stopPointCheckBox.isSelected());
		stopPointDescriptionTextField.setEditable(editable && stopPointCheckBox.isSelected());
		stopPointGeoCoordinatesField.setEnabled(editable && stopPointCheckBox.isSelected());
		stopPointLoadCommentTextArea.setEditable(editable && stopPointCheckBox.isSelected());
		stopPointUnloadCommentTextArea.setEditable(editable && stopPointCheckBox.isSelected());
	}

	/**
	 * A null place only clears the form. Otherwise the entity is passed to
	 * I18nTranslationCache.translate before any field is read from it.
	 */
	@Override
	public void contentToView(MlLagerortDO content)
	{
		if (content == null)
		{
			clear();
			return;
		}

		I18nTranslationCache.translate(content);

		activeCheckBox.setValue(content.isAktiv());
		barcodeTextField.setText(content.getBarcode());
		descriptionTextField.setText(content, content::getLagerBez);
		numberTextField.setText(content.getLagerNr());
		// The place has no cell of its own; the cell is taken from its group, and without a group
		// or group cell the box is left empty. Setting the cell first means that any selection
		// change runs cellSelected and filters the group list before the group is selected by id.
		if (content.getLagerGrp() != null && content.getLagerGrp().getStorageCellId() != null)
		{
			Long cellId = content.getLagerGrp().getStorageCellId();
			storageCellComboBox.setSelectedValueById(cellId);
		}
		else
		{
			storageCellComboBox.setSelectedIndex(-1);
		}
		// Selecting the group can trigger groupSelected, which copies the group's state and type;
		// the next two lines then overwrite them with the place's own values, so this order
		// matters.
		storageGroupComboBox.setSelectedValueById(content.getLagerGrpId());

		storageStateComboBox.setSelectedValueById(content.getStorageStateId());
		storageTypeComboBox.setSelectedValueById(content.getStorageTypeId());
		mobileCheckBox.setValue(content.isMobile());
		stopPointToPanel(content.getStopPoint());
	}

	/**
	 * A null stop point unticks and empties the section; otherwise the box is ticked and every
	 * stop point field is filled.
	 */
	private void stopPointToPanel(MlStopPointDO stopPoint)
	{
		if (stopPoint == null)
		{
			clearStopPointControls();
		}
		else
		{
			stopPointCheckBox.setValue(true);

			stopPointNameTextField.setValue(stopPoint.getName());
			stopPointDescriptionTextField.setValue(stopPoint.getDesc());
			stopPointGeoCoordinatesField.setGeoCoordinates(stopPoint.getGeoCoordinates());
			stopPointLoadCommentTextArea.setValue(stopPoint.getLoadComment());
			stopPointUnloadCommentTextArea.setValue(stopPoint.getUnloadComment());
		}
	}

	/**
	 * Mutates and returns the passed entity. The cell box is not written back, because the place
	 * reaches its cell through the group.
	 */
	@Override
	public MlLagerortDO viewToContent(MlLagerortDO lagerortDO)
	{
		lagerortDO.setAktiv(activeCheckBox.getValue())
			.setBarcode(barcodeTextField.getText())
			.setLagerBez(descriptionTextField.getValue())
			.setLagerNr(numberTextField.getText())
			.setLagerGrp(storageGroupComboBox.getSelectedValue())
			.setStorageState(storageStateComboBox.getSelectedValue())
			.setStorageType(storageTypeComboBox.getSelectedValue())
			.setMobile(mobileCheckBox.isSelected());

		// Ticked: the existing stop point object is reused, or a new one is created and attached,
		// and all of its fields are overwritten from the controls. Unticked: the place's stop
		// point reference is set to null.
		if (stopPointCheckBox.isSelected())
		{
			MlStopPointDO stopPoint = lagerortDO.getStopPoint();
			if (lagerortDO.getStopPoint() == null)
			{
				stopPoint = new MlStopPointDO();
				lagerortDO.setStopPoint(stopPoint);
			}
			stopPoint.setName(stopPointNameTextField.getValue());
			stopPoint.setDesc(stopPointDescriptionTextField.getValue());
			stopPoint.setGeoCoordinates(stopPointGeoCoordinatesField.getGeoCoordinates());
			stopPoint.setLoadComment(stopPointLoadCommentTextArea.getValue());
			stopPoint.setUnloadComment(stopPointUnloadCommentTextArea.getValue());
		}
		else
		{
			lagerortDO.setStopPoint(null);
		}

		return lagerortDO;
	}
}

/*
 * Shows which storage places carry attributes, as a panel plugged into the generic attribute usage
 * list. It hands the base class its tree-table and history models and the text for each tree node.
 * It adds the storage-place filter widgets to the shared form builder and turns their values into
 * a search object. Each page of results comes from the attribute admin service.
 * getAttributeSearchObject reads the widgets that createAndAddAttributeTypeFilter creates, so the
 * filter must be built before any search object is requested.
 */
package com.peldato.mes.core.attributes.presentation.view.usage;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.attribute.domain.PlantAttributeSearchObject;
import com.peldato.mes.admin.attribute.domain.StoragePlaceAttributeSearchObject;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.StoragePlaceAttributeHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.StoragePlaceAttributeTreeTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseHistoryTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.UsageListBaseTreeTableModel;
import com.peldato.mes.core.domain.entity.MlLagerortAttribDO;
import com.peldato.mes.core.domain.entity.MlLagerortAttribHistDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.core.domain.entity.MlStorageTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.combobox.MesStorageStateComboBox;
import com.peldato.mes.gui.combobox.MesStorageTypeComboBox;
import com.peldato.util.collection.PagingList;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.JLabel;

/**
 * Binds the generic usage list to MlLagerortDO entities and StoragePlaceAttributeSearchObject
 * criteria; the base class supplies the form builder, row counter, date and search-mode controls
 * used below.
 */
public class StoragePlaceUsageListPanel extends AttributeUsageListPanel<MlLagerortDO, StoragePlaceAttributeSearchObject> {

	private static final long serialVersionUID = 5892579020675878314L;

	private JLabel barcodeLabel;

	private GuiTextField barcode;

	private JLabel descriptionLabel;

	private GuiTextField description;

	private JLabel numberLabel;

	private GuiTextField number;

	private JLabel storageStateLabel;

	private MesStorageStateComboBox storageState;

	private JLabel storageTypeLabel;

	private MesStorageTypeComboBox storageType;

	public StoragePlaceUsageListPanel(MesAttributeType givenType, List<AttributeCodeDataObject> givenAttributeCodes) {
		super(givenType, givenAttributeCodes);
	}

	@Override
	public UsageListBaseTreeTableModel<AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>, AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>> getTreeTableModel() {
		return new StoragePlaceAttributeTreeTableModel();
	}

	@Override
	public UsageListBaseHistoryTableModel<MlLagerortAttribHistDO, AttributeEntityWrapper<MlLagerortAttribDO, MlLagerortDO>> getHistoryTableModel() {
		return new StoragePlaceAttributeHistoryTableModel();
	}

	/**
	 * The label is the storage place number, followed by " - " and the description only when that
	 * description is non-null and not blank. For example, number "A1" with description "Shelf"
	 * yields "A1 - Shelf", while a description of "   " yields just "A1". The appended text is the
	 * untrimmed value of getLagerBez(true).
	 */
	@Override
	public Function<MlLagerortDO, String> getTreeRepresentation() {
		return (storagePlace) -> {
			String additionalInfo = "";
			if (storagePlace.getLagerBez(true) != null && !storagePlace.getLagerBez(true).trim().isEmpty()) {
				additionalInfo = " - " + storagePlace.getLagerBez(true);
			}

			return storagePlace.getLagerNr() + additionalInfo;
		};
	}

	/**
	 * Lays out two rows in the shared grid, with labels in columns 2, 6 and 10 and their inputs in
	 * columns 4, 8 and 12. Both rows read rowCounter, and each nextLine call moves the base
	 * builder down one row so that later filters do not overlap these.
	 */
	@Override
	public void createAndAddAttributeTypeFilter() {
		numberLabel = new JLabel(resPool.getString(97680) + ":");
		number = new GuiTextField();

		descriptionLabel = new JLabel(resPool.getString(68162) + ":");
		description = new GuiTextField();

		barcodeLabel = new JLabel(resPool.getString(97684) + ":");
		barcode = new GuiTextField();

		storageStateLabel = new JLabel(resPool.getString(97688) + ":");
		storageState = new MesStorageStateComboBox();

		storageTypeLabel = new JLabel(resPool.getString(97649) + ":");
		storageType = new MesStorageTypeComboBox();

		builder.add(numberLabel).xy(2, rowCounter.get());
		builder.add(number).xy(4, rowCounter.get());
		builder.add(descriptionLabel).xy(6, rowCounter.get());
		builder.add(description).xy(8, rowCounter.get());
		nextLine();

		builder.add(barcodeLabel).xy(2, rowCounter.get());
		builder.add(barcode).xy(4, rowCounter.get());
		builder.add(storageStateLabel).xy(6, rowCounter.get());
		builder.add(storageState).xy(8, rowCounter.get());
		builder.add(storageTypeLabel).xy(10, rowCounter.get());
		builder.add(storageType).xy(12, rowCounter.get());
		nextLine();
	}

	@Override
	public StoragePlaceAttributeSearchObject getAttributeSearchObject() {
		// Text filters are trimmed but never nulled, so an empty field is passed on as an empty
		// string. Plant id and both dates come from the base controls and the application context.
		StoragePlaceAttributeSearchObject searchObject = new StoragePlaceAttributeSearchObject((PlantAttributeSearchObject.SearchMode) searchModes.getSelectedValue(), MesContext.instance().getWerkId(), dateFrom.getDate(), dateTo.getDate()).setNumber(number
				.getText().trim()).setDescription(description.getText().trim()).setBarcode(barcode.getText().trim());

		// State and type criteria are set only when a combo value is chosen, and then as a
		// one-element list. The combos hold MlStorageStateDO and MlStorageTypeDO values.
		if (storageState.getSelectedValue() != null) {
			searchObject.setStateIds(Arrays.asList(storageState.getSelectedValue()));
		}
		if (storageType.getSelectedValue() != null) {
			searchObject.setTypeIds(Arrays.asList(storageType.getSelectedValue()));
		}
		return searchObject;
	}

	/**
	 * Paging arguments go unchanged to the admin service with the current session context.
	 */
	@Override
	public PagingList<MlLagerortDO> doSearch(StoragePlaceAttributeSearchObject search, int startingPagePosition, int pageSize) {

		try {
			return getAttributeAdminService().getStoragePlaces(MesContext.instance().getSessionContext(), search, startingPagePosition, pageSize);
		} catch (Throwable th) {
			// Any Throwable, including errors, is passed to the base handler instead of
			// propagating. The method then returns an empty PagingList, so callers never receive
			// null from it.
			processServerException(th);
		}
		return new PagingList<MlLagerortDO>();
	}

	/**
	 * Adds no storage-place-specific entries, so the menu is exactly what the base class builds.
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		super.createPopupMenu(popupMenu);
	}

	@Override
	public void updatePopupMenu(GuiPopupMenu popupMenu) {
		super.updatePopupMenu(popupMenu);
	}

}

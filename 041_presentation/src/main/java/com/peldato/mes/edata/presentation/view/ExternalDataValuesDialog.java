/*
 * A modal, read-only dialog that shows one external data list's attributes and its values a page
 * at a time. openViewDialog stores the list, fills the fields and shows page 0. The value table's
 * previous and next callbacks then query the controller again, using an offset built from the
 * table's row limit. currentPage changes only after a page loads successfully, so a failed fetch
 * leaves navigation based on the last page shown.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.mes.edata.presentation.controller.ExternalDataController;
import com.peldato.mes.edata.presentation.model.ExternalDataModel;
import com.peldato.mes.edata.presentation.model.ExternalDataValueTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.text.MessageFormat;

import org.jdesktop.swingx.JXTitledSeparator;

public class ExternalDataValuesDialog extends GuiDialog 
		implements PageingListener, Resources.ExternalData {
	
	ExternalDataModel model;
	/**
	 * Set by openViewDialog; showPage reads it, so it must be assigned before the first page is
	 * requested.
	 */
	GloExternalDataListDO externalDataList;
	int currentPage;
	
	GuiComboBox listType;
	GuiTextField listName;
	GuiTextField listDescription;
	GuiComboBox listState;
	GuiNumberIntegerField listMaxElementCnt;
	GuiTextField listFirstValue;
	GuiTextField listLastValue;
	
	ExternalDataValueTableModel valueTableModel;
	ExternalDataValueTable valueTable;

	public ExternalDataValuesDialog(ExternalDataModel model) {
		this.model = model;
		setTitleTitle(85867);
		setTitleText(85868);
		initComponents();
		layoutComponents();
		addButton(GuiButton.CLOSE_ACTION_ID);
		setModal(true);
		setSize(800, 600);
	}
	
	void setValue(GloExternalDataListDO externalDataList) {
		for (GloExternalDataTypeDO externalDataType : model.getTypesForPlant().getSortedTypes()) {
			// Only the plant's active types are added, so a list whose type is inactive has no
			// entry to select.
			if (externalDataType.isActive()) {
				// For example, name "A1" and description "Oven" give the label "A1 - Oven".
				String externalDataTypeLabel = MessageFormat.format("{0} - {1}", externalDataType.getName(), externalDataType.getDescription());
				listType.getModel().addValue(new Value2StringPair(externalDataType.getId(), externalDataTypeLabel));	
			}
		}
		// The selection is matched by type id, because the combo values are type ids, not the type
		// objects.
		listType.setSelectedValue(externalDataList.getExternalDataTypId());
		listName.setText(externalDataList.getName());
		listDescription.setValue(externalDataList.getDescription());
		// The list's state is matched against the STATE constants added in initComponents.
		listState.setSelectedValue(externalDataList.getState());
		listMaxElementCnt.setValue(externalDataList.getMaxElementCnt());
		listFirstValue.setValue(externalDataList.getFirstValue());
		listLastValue.setValue(externalDataList.getLastValue());
	}

	/**
	 * This is the only way the dialog is filled and shown; the paging methods reuse the stored
	 * list.
	 */
	public void openViewDialog(GloExternalDataListDO externalDataList) {
		this.externalDataList = externalDataList;
		setValue(externalDataList);
		showPage(0);
	}

	private void showPage(int page) {
		try {
			// The offset is page times rowLimit. With a rowLimit of 50, page 2 asks for rows 100
			// to 149, the table shows page 3, previous is enabled, and next follows hasMore.
			int rowLimit = valueTable.getRowLimit();
			PagingList<GloExternalDataValueDO> pagingList = ExternalDataController.instance()
					.selectValues(externalDataList, page * rowLimit, rowLimit);
			valueTableModel.setValues(pagingList.getList());
			valueTable.setCurrentPage(page+1);
			valueTable.setHasPreviousPage(page > 0);
			valueTable.setHasNextPage(pagingList.hasMore());
			// This is updated last, so it changes only when the fetch succeeds.
			currentPage = page;
		} catch (Exception ex) {
			model.throwException("showPage("+page+")", ex);
		}
		// It sits outside the try, so the dialog still appears when the page fetch fails.
		setVisible(true);
	}

	// -------------------------------------------------------------------------
	// Button actions

	@Override
	public void prevoiusPage() {
		// Previous is enabled only when page is above 0, so navigation from the table never
		// requests a negative page.
		showPage(currentPage-1);
	}

	@Override
	public void nextPage() {
		showPage(currentPage+1);
	}

	// initialize
	private void initComponents() {
		listType = new GuiComboBox();
		listType.setEditable(false);
		
		listName = new GuiTextField();
		listName.setMandatory(true);
		listName.setEditable(false);
		
		listDescription = new GuiTextField();
		listDescription.setEditable(false);
		
		listState = new GuiComboBox();
		// The combo values are the STATE constants, labelled with their toString. Only RELEASED
		// and LOCKED are offered.
		listState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.RELEASED, GloExternalDataListDO.STATE.RELEASED.toString()));
		listState.getModel().addValue(new Value2StringPair(GloExternalDataListDO.STATE.LOCKED, GloExternalDataListDO.STATE.LOCKED.toString()));
		listState.setEditable(false);
		
		// The upper bound starts at Integer.MAX_VALUE and is then lowered, so the field accepts 1
		// to 1000000.
		listMaxElementCnt = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
		listMaxElementCnt.setMaximum(1000000);
		listMaxElementCnt.setEditable(false);
		
		listFirstValue = new GuiTextField();
		listFirstValue.setEditable(false);
		
		listLastValue = new GuiTextField();
		listLastValue.setEditable(false);
		
		valueTableModel = new ExternalDataValueTableModel();
		valueTable = new ExternalDataValueTable(valueTableModel);
		// Registering the dialog makes the table's navigation call prevoiusPage and nextPage.
		valueTable.setPageingListener(this);
	}

	// initialize
	private void layoutComponents() {
		// @formatter:off
		GuiFormPanel content = new GuiFormPanel();
		// Row 0 and row 8 hold separators, and row 9 grows to hold the value table.
		content.getLayout().addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).
							addRows(FormSpecs.DEFAULT_ROWSPEC,
									FormSpecs.DEFAULT_ROWSPEC, // 1 - Type
									FormSpecs.DEFAULT_ROWSPEC, // 2 - Name
									FormSpecs.DEFAULT_ROWSPEC, // 3 - Description
									FormSpecs.DEFAULT_ROWSPEC, // 4 - State
									FormSpecs.DEFAULT_ROWSPEC, // 5 - Max Element Cnt
									FormSpecs.DEFAULT_ROWSPEC, // 6 - First Value
									FormSpecs.DEFAULT_ROWSPEC). // 7 - Last Value
							addRows(FormSpecs.DEFAULT_ROWSPEC,
									RowSpec.decode("default:grow")).
							finishLayout();

		content.add(new JXTitledSeparator(resPool.getString(85863)), content.xyw(0, 0, 2));
		content.add(new GuiLabel(85836), content.xy(0,1));
		content.add(listType, content.xy(1,1));
		content.add(new GuiLabel(85837), content.xy(0,2));
		content.add(listName, content.xy(1,2));
		content.add(new GuiLabel(85838), content.xy(0,3));
		content.add(listDescription, content.xy(1,3));
		content.add(new GuiLabel(85839), content.xy(0,4));
		content.add(listState, content.xy(1,4));
		content.add(new GuiLabel(85840), content.xy(0,5));
		content.add(listMaxElementCnt, content.xy(1,5));
		content.add(new GuiLabel(85841), content.xy(0,6));
		content.add(listFirstValue, content.xy(1,6));
		content.add(new GuiLabel(85842), content.xy(0,7));
		content.add(listLastValue, content.xy(1,7));
		
		content.add(new JXTitledSeparator(resPool.getString(85864)), content.xyw(0, 8, 2));
		// The table fills its growing row vertically.
		content.add(valueTable, content.xywh(0,9,2,1,"default","fill"));

		add(content);
		// The constructor calls setSize(800, 600) after this, which replaces the packed size.
		pack();
		// @formatter:on
	}
	
}

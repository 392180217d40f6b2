/*
 * Modal dialog that searches parts by number, description and group, and lists the results in a
 * single-selection table. A load action or a select action on either text field builds a
 * PartFilter, queries ClientApiService and replaces the table rows. OK and Cancel dispose the
 * dialog and pass the action to the parent. getSelectedPart then loads the full article for the
 * selected row through AdminService. Service failures go to MesExceptionHandler, which yields an
 * empty table or a null article.
 */
package com.peldato.mes.gui.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.domain.ClientApiService;
import com.peldato.mes.clientapi.domain.admin.part.filter.PartFilter;
import com.peldato.mes.clientapi.domain.dto.Part;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class MesPartSearchDialog extends GuiDialog {
	private static final long serialVersionUID = -5888341215298117045L;

	private GuiLabel partNumberLabel;
	private GuiTextField partNumber;

	private GuiLabel partDescriptionLabel;
	private GuiTextField partDescription;

	private GuiLabel partGroupLabel;
	private MesPartGroupComboBox partGroup;

	private MesTable partTable;

	private MesLoadButton loadButton;

	public MesPartSearchDialog() {
		// Both buttons report back to this dialog's doAction.
		addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
		addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));

		setTitleText(73637);
		setTitle(resPool.getString(73636));

		setModal(true);
		setSize(new Dimension(640, 480));

		// Components must exist before initLayout places them.
		initComponents();
		initLayout();
	}

	private void initComponents() {
		partNumberLabel = new GuiLabel(57317);
		partNumber = new GuiTextField();
		partNumber.createAddAction(GuiComponent.SELECT_ACTION, this);
		partDescriptionLabel = new GuiLabel(56302);
		partDescription = new GuiTextField();
		partDescription.createAddAction(GuiComponent.SELECT_ACTION, this);
		partGroupLabel = new GuiLabel(56792);
		partGroup = new MesPartGroupComboBox();

		loadButton = new MesLoadButton();
		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		partTable = new MesTable(new PartSearchTableModel());
		// Single selection, so getSelectedPart deals with at most one row.
		partTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		partTable.doOptimaleSpaltenBreite();
	}

	private void initLayout() {
		// Registers a named column group in the shared root LayoutMap: label, 3dlu gap, then an
		// input column that grows. Each new dialog puts the same entry again.
		LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");
		// Each group is a 7dlu gap plus the three-column labeledInput, so labels fall in columns
		// 2, 6 and 10 and inputs in 4, 8 and 12. After the ugap in column 13 the button takes
		// column 14, and a final 7dlu makes column 15.
		FormLayout searchPanelLayout = new FormLayout("3*(7dlu, $labeledInput), $ugap, $button, 7dlu", //$NON-NLS-1$
				"7dlu, pref, 7dlu, fill:pref:grow"); //$NON-NLS-1$
		JPanel searchPanel = new JPanel(searchPanelLayout);
		searchPanel.add(partNumberLabel, "2, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(partNumber, "4, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(partDescriptionLabel, "6, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(partDescription, "8, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(partGroupLabel, "10, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(partGroup, "12, 2, fill, fill"); //$NON-NLS-1$
		searchPanel.add(loadButton, "14, 2, fill, fill"); //$NON-NLS-1$
		// The table spans all 15 columns in row 4, the only row that grows.
		searchPanel.add(partTable, "1, 4, 15, 1, fill, fill"); //$NON-NLS-1$

		this.add(searchPanel);
	}

	@Override
	public void doAction(final GuiAction action) {
		// Load and select both rerun the search and replace every row.
		if (action.hasActionId(MesLoadButton.LOAD_ACTION) || action.hasActionId(GuiComponent.SELECT_ACTION)) {
			partTable.getModel().setValues(getParts());
		} else if (action.hasActionId(GuiButton.OK_ACTION_ID) || action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
			// The dialog closes first, and the parent's handling then runs.
			dispose();
			super.doAction(action);
		}
	}

	private List<Part> getParts() {
		final Artgrp selectedPartGroup = partGroup.getSelectedValue();
		// With no group selected the filter gets a null group id; the text fields are passed as
		// typed, even when empty.
		final Long partGroupId = selectedPartGroup != null ? selectedPartGroup.getArtgrpIdObj() : null;
		PartFilter partFilter = new PartFilter().setNumber(partNumber.getText()).setDescription(partDescription.getText())
				.setPartGroupId(partGroupId);
		try {
			// A failed query is reported as a server error and clears the table through the empty
			// list.
			return ServiceLocator.getService(ClientApiService.class)
					.getParts(partFilter).getValue();
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return new LinkedList<Part>();
		}
	}

	public GloAdisDO getSelectedPart() {
		if (partTable.getSelectedValue() != null) {
			final Part selectedPart = (Part) partTable.getSelectedValue();

			try {
				GloAdisDO result = ServiceLocator.getService(AdminService.class)
						.getArticle(MesContext.instance().getSessionContext(), selectedPart.getId().get());

				return result;
			} catch (Exception e) {
				// A lookup failure is reported as a server error and gives null.
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
				return null;
			}
		}

		return null;
	}

	private class PartSearchTableModel extends MesIndexNeedlessTableModel<Part> {
		private static final long serialVersionUID = 618535835837842769L;

		public PartSearchTableModel() {
			super("PartSearchTableModel", 130); //$NON-NLS-1$
		}

		@Override
		public void initColumns() {
			super.initColumns();

			// These resource ids are also the switch keys in getValueForResourceId, so the two
			// must stay in step.
			addColumn(57317);
			addColumn(56302);
			addColumn(56792);
			addColumn(57889);
		}

		@Override
		protected Object getValueForResourceId(final Part value, final int resourceId) {
			// A null row shows an empty string in every column.
			if (value == null) {
				return ""; //$NON-NLS-1$
			}
			switch (resourceId) {
				case 57317 :
					return new ArtikelCellMarker(value.getNumber().get(), MesContext.instance().getWerkId(), false);
				case 56302 :
					return value.getDescription().get();
				case 56792 :
					// The group cell is resolved through the combo's own lookup by group id.
					return partGroup.getPartGroupForPartGroupId(value.getPartGroupId().get());
				case 57889 :
					// A missing product flag is shown as false.
					return value.isProduct().isPresent() ? value.isProduct().get() : Boolean.valueOf(false);
				default :
					// Any column id not listed above shows an empty string.
					return ""; //$NON-NLS-1$
			}
		}
	}
}

/*
 * Builds a modal dialog for creating, editing or viewing an AQL-based sample definition. It has a
 * head section (name, inspection mode, level, index, version, group), three transition panels and
 * an editable table of quantity items. The constructor builds the widgets lazily through their
 * getters via init, adds OK/Cancel or only Close depending on the view mode, and then copies an
 * existing definition into the widgets with setFields. Adding rows, removing rows and confirming
 * all run checkDuration, which stores a per-row error text in the items. On OK,
 * fillSampleDefinition copies the widgets back into the shared sampleDef field, which
 * SampleDefinitionController then creates or updates.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloAqlHeadDO;
import com.peldato.mes.core.domain.entity.GloAqlQtyItemDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.combobox.MesSampleDefinitionGroupComboBox;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.AQLTableModel;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.util.Duration;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.util.DurationChecker;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * The dialog is the listener for its own actions: OK, add row, remove row and new group are
 * handled in doAction, and every other action goes on to GuiDialog.doAction.
 */
public class AQLDialog extends GuiDialog  {

	private static final long serialVersionUID = 2578033602449054423L;
	/**
	 * Fixed size applied in the constructor; the dialog is not packed.
	 */
	private final Dimension DIM 				= new Dimension(950, 600);
	private GuiGridBagPanel mainPanel			= null;
	private GuiGridBagPanel headPanel			= null;
	private GuiTextField txtName 				= null;
	private GuiTextField txtLevel 				= null;
	private GuiTextField txtIndex 				= null;
	private GuiComboBox cmbInspectionMode 		= null;
	private GuiNumberIntegerField nmbVersion 	= null;
	private MesSampleDefinitionGroupComboBox mesSampleDefinitionGroupComboBox = null;
	private GuiButton btnNewSampleDefGroup	= null;
	/**
	 * doAction matches this action by comparing the action object itself, not its id.
	 */
	private final GuiAction actBtnNewSampleDefGroup = new GuiAction(new GuiActionId(73968), this);
	private GuiGridBagPanel transitionPanel		= null;
	private TransitionPanel transitionN2VPanel	= null;	// normal2Verstärkt
	private TransitionPanel transitionN2RPanel	= null;	// normal2Reduziert
	private TransitionPanel transitionSkipPanel	= null;	// skipLot
	private GuiGridBagPanel tablePanel			= null;
	private MesTable table						= null;
	private AQLTableModel tableModel			= null;
	private final ViewMode				viewMode;
	private GuiMenuItem mniAddRow				= null;
	/**
	 * doAction matches the add and remove row ids with hasActionId; the menu items that fire them
	 * exist only in NEW and EDIT mode.
	 */
	private final GuiActionId			actIdAddRow		= new GuiActionId(56520);
	private final GuiAction  			actAddRow 		= new GuiAction(actIdAddRow, this);
	private GuiMenuItem mniRemoveRow			= null;
	private final GuiActionId			actIdRemoveRow	= new GuiActionId(58865);
	private final GuiAction  			actRemoveRow 	= new GuiAction(actIdRemoveRow, this);
	/**
	 * Null for a new definition until the first OK, when fillSampleDefinition creates it;
	 * setFields, fillSampleDefinition and the save calls all work on this one object.
	 */
	private GloSampleDefinitionDO sampleDef		= null;
	/**
	 * Created only in NEW and EDIT mode and null in VIEW mode. Each use either checks for null or
	 * runs on a path that exists only in those modes.
	 */
	private GuiButton btnOk						= null;
	private GuiButton btnCancel					= null;

	/**
	 * Dialog zur Eingabe und Anzeige der AQL Definition
	 *
	 * @param       aComponent   Parent
	 * @param       aSampleDefinitionDO definition, null for new definition
	 * @param       aViewMode  Ansichts Modus
	 */

	public AQLDialog(Component aComponent, GloSampleDefinitionDO aSampleDefinitionDO, ViewMode aViewMode) {
		// viewMode must be assigned before init, because every lazy getter reads it.
		super(aComponent);

		viewMode = aViewMode;

		setSize(DIM);

		// set modal
		setModal(true);

		// fill members
		sampleDef = aSampleDefinitionDO;

		// init values
		init();

		// NEW and EDIT get OK and Cancel; any other mode gets only a Close button.
		if ( viewMode.equals(ViewMode.NEW) || viewMode.equals(ViewMode.EDIT) ) {
			GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
			GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

			btnOk = new GuiButton(actOk);
			// OK stays disabled until the table holds at least one row; it is enabled when rows
			// are loaded or added and disabled again when the last row is removed.
			btnOk.setEnabled(false);

			btnCancel = new GuiButton(actCancel);

			// add buttons
			addButton(btnOk, GuiButton.OK_ACTION_ID);
			addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
		} else {
			// add buttons
			addButton(GuiButton.CLOSE_ACTION_ID);
		}

		// Runs after the buttons exist so setFields can enable OK, and after init so the
		// transition panels it writes to are already built.
		if (aSampleDefinitionDO != null) {
			setFields(aSampleDefinitionDO);
		}

		// Column widths are fitted last, once the loaded rows are in the model.
		getTable().doOptimaleSpaltenBreite();
	}

	/**
	 * Werte in die Gadgets eintragen
	 */
	private void setFields(GloSampleDefinitionDO aSampleDef) {
		// AQL definition
			getTxtName().setText(aSampleDef.getAqlHead().getName());
			getTxtLevel().setText(aSampleDef.getAqlHead().getAqlLevel());
			getCmbInspection().setText(aSampleDef.getAqlHead().getAqlInspectionMode().toString());
			getTxtIndex().setText(aSampleDef.getAqlHead().getAqlIndex());
			getNmbVersion().setValue(aSampleDef.getVersion());

			// The group is selected only for a positive id; a null or zero id leaves the combo box
			// as built.
			if (aSampleDef.getSampleDefGroupId() != null && aSampleDef.getSampleDefGroupId().longValue() > 0) {
				// set group name
				getMesSampleDefinitionGroupComboBox().setSelectedValue(aSampleDef.getSampleDefGroupId());

			}

			// An active transition calls hideTightenedColumns(true), the same call the activation
			// listener makes when the panel is switched on; the model starts with false.
			if ( aSampleDef.isSwitchStdHighActiv() ) {
				// hide tightened columns
				getTableModel().hideTightenedColumns(true);
			}
			transitionN2VPanel.setActive(aSampleDef.isSwitchStdHighActiv());
			transitionN2VPanel.setTransitionCount(aSampleDef.getSwitchStdHighCnt());
			transitionN2VPanel.setTransitionSpan(aSampleDef.getSwitchStdHighSpan());
			transitionN2VPanel.setTransitionBackCount(aSampleDef.getSwitchHighStdCnt());
			transitionN2VPanel.setTransitionBackSpan(aSampleDef.getSwitchHighStdSpan());

			if ( aSampleDef.isSwitchStdLowActiv() ) {
				// hide reduced columns
				getTableModel().hideReducedColumns(true);
			}
			transitionN2RPanel.setActive(aSampleDef.isSwitchStdLowActiv());
			transitionN2RPanel.setTransitionCount(aSampleDef.getSwitchStdLowCnt());
			transitionN2RPanel.setTransitionSpan(aSampleDef.getSwitchStdLowSpan());
			transitionN2RPanel.setTransitionBackCount(aSampleDef.getSwitchLowStdCnt());
			transitionN2RPanel.setTransitionBackSpan(aSampleDef.getSwitchLowStdSpan());

			// sampleDef is the same object as aSampleDef here, because the constructor assigned it
			// before calling setFields.
			transitionSkipPanel.setActive(sampleDef.isSwitchSkipLowActiv());
			transitionSkipPanel.setTransitionCount(sampleDef.getSwitchLowSkipCnt());
			transitionSkipPanel.setTransitionSpan(sampleDef.getSwitchLowSkipSpan());
			transitionSkipPanel.setTransitionBackCount(sampleDef.getSwitchSkipLowCnt());
			transitionSkipPanel.setTransitionBackSpan(sampleDef.getSwitchSkipLowSpan());

			// A null or empty item list leaves the table empty and OK disabled.
			if ( aSampleDef.getAqlHead().getAqlQtyItems() != null && aSampleDef.getAqlHead().getAqlQtyItems().isEmpty() == false ) {
				if ( btnOk != null  ) {
					btnOk.setEnabled(true);
				}
				getTableModel().setValues(aSampleDef.getAqlHead().getAqlQtyItems());
			}

			// Marks duration errors in the loaded rows at once, so they show before the user edits
			// anything.
			checkDuration();
	}


	private void init(){
		// Builds head, transition and table panels in this order; the transition panels therefore
		// exist before setFields and any later listener reads them.
		setTitleTitle(83310);
		setTitleText(83310);

		// add Gadgets to the panel
		getMainPanel().add(getHeadPanel(), getMainPanel().weight(1.0, 0.0));
		getMainPanel().add(getTransitionPanel(), getMainPanel().weight(1.0, 0.0));
		// Only the table gets vertical weight 1.0, so extra height goes to it while the head and
		// transition panels keep their height.
		getMainPanel().add(getTablePanel(),  getMainPanel().weight(1.0, 1.0));
		add(getMainPanel());
	}

	/**
	 *
	 * @return table panel
	 */
	private GuiGridBagPanel getTablePanel(){
		if( tablePanel == null ) {
			tablePanel = new GuiGridBagPanel();
			tablePanel.add(getTable(), tablePanel.weight(1,1));
		}
		return tablePanel;
	}

	/**
	 *
	 * @return table
	 */
	private MesTable getTable(){
		// Creating the table also creates the model through getTableModel.
		if( table == null ) {
			table = new MesTable(getTableModel()){
				private static final long serialVersionUID = 5271356389225186893L;

				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu){
					// The remove item is enabled only while a row is selected, so the remove
					// action always has a selected index to use. mniRemoveRow is null in VIEW
					// mode.
					if(AQLDialog.this.getTable().getSelectedValue() != null ){
						if( mniRemoveRow != null ) {
							mniRemoveRow.setEnabled(true);
						}
					} else {
						if( mniRemoveRow != null ) {
							mniRemoveRow.setEnabled(false);
						}
					}
					// The base class still runs after the item state is set.
					super.updatePopupMenu(popupMenu);
				}
			};

			// The add and remove entries are added to the popup only where editing is allowed.
			if ( viewMode.equals(ViewMode.EDIT) || viewMode.equals(ViewMode.NEW) ) {
				addTablePopUp();
			}

		}
		return table;
	}

	/**
	 * add remove row pullUp
	 */
	private void addTablePopUp() {
		// Appends a separator and the two entries to the popup MesTable already provides.
		GuiPopupMenu popup = getTable().getPopupMenu();

		// add separator lines
		popup.addSeparator();

		mniAddRow = new GuiMenuItem(actAddRow);
		mniRemoveRow = new GuiMenuItem(actRemoveRow);

		popup.add(mniAddRow);
		popup.add(mniRemoveRow);
	}

	/**
	 *
	 * @return model
	 */
	private AQLTableModel getTableModel(){
		if( tableModel == null ) {
			// Both column groups start with hide set to false; setFields and the transition
			// listeners change them later.
			tableModel = new AQLTableModel(this, viewMode);
			tableModel.hideReducedColumns(false);
			tableModel.hideTightenedColumns(false);
		}
		return tableModel;
	}

	private GuiGridBagPanel getMainPanel() {
		if (mainPanel == null) {
			// Single-column grid: head, transition and table panels stack vertically.
			mainPanel = new GuiGridBagPanel(1);
		}
		return mainPanel;
	}

	private GuiGridBagPanel getHeadPanel() {
		if (headPanel == null) {
			// Two-column grid; the version field and the nested group panel share the last row.
			headPanel = new GuiGridBagPanel(2);
			headPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(82173)));

			headPanel.add(new GuiLabelComponent(62108 , getTxtName()), headPanel.weight(1.0, 1.0));
			headPanel.add(new GuiLabelComponent(83328, getCmbInspection()), headPanel.weight(1.0, 1.0));
			headPanel.add(new GuiLabelComponent(83329, getTxtLevel()), headPanel.weight(1.0, 1.0));
			headPanel.add(new GuiLabelComponent(83330, getTxtIndex()), headPanel.weight(1.0, 1.0));

			headPanel.add(new GuiLabelComponent(81840, getNmbVersion()));
			// Nested two-column panel keeping the group combo box and its small new-group button
			// together in one cell.
			GuiGridBagPanel p = new GuiGridBagPanel(2);
			p.add(new GuiLabelComponent(getMesSampleDefinitionGroupComboBox()), p.weight(1.0, 0.0));
			p.add(getBtnNewSampleDefGroup());
			headPanel.add(p);
		}
		return headPanel;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			// Name is the only field marked mandatory.
			txtName.setMandatory(true);

			if (viewMode.equals(ViewMode.VIEW)) {
				txtName.setEnabled(false);
			}
		}
		return txtName;
	}

	private GuiTextField getTxtLevel() {
		if (txtLevel == null) {
			txtLevel = new GuiTextField();

			if (viewMode.equals(ViewMode.VIEW)) {
				txtLevel.setEnabled(false);
			}
		}
		return txtLevel;
	}

	public GuiComboBox getCmbInspection() {
		if (cmbInspectionMode == null) {
			cmbInspectionMode = new GuiComboBox(getInspectionModeModel());

			if (viewMode.equals(ViewMode.VIEW)) {
				cmbInspectionMode.setEnabled(false);
			}

			// Changing the inspection mode recomputes the hidden columns from the new mode plus
			// the active state of the reduced and tightened transitions.
			cmbInspectionMode.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {

				@Override
				public void doAction(final GuiAction action) {
					final GloAqlHeadDO.AQLINSPECTIONMODE aql = (GloAqlHeadDO.AQLINSPECTIONMODE) cmbInspectionMode.getSelectedValue();
					// Ensures the transition panels exist before isActive is read, in case this
					// action fires while the head panel is still being built (for example from the
					// default selection below), before init reaches getTransitionPanel.
					getTransitionPanel();
					getTableModel().hideColumns(aql, transitionN2RPanel.isActive(), transitionN2VPanel.isActive());

				}

			});

			// New definitions default to single inspection; setFields overwrites this for loaded
			// ones.
			cmbInspectionMode.setSelectedValue(GloAqlHeadDO.AQLINSPECTIONMODE.SINGLE_INSPECTION);
		}
		return cmbInspectionMode;
	}

	/**
	 * Das Model für die ComboBox AQL InspectionMode
	 *
	 * @return Model für die ComboBox AQL InspectionMode
	 */
	private MultiValueModel<GloAqlHeadDO.AQLINSPECTIONMODE> getInspectionModeModel() {
		// A new model on each call, holding every inspection mode except UNDEF, in enum order.
		final MultiValueModel<GloAqlHeadDO.AQLINSPECTIONMODE> model = new MultiValueModel<GloAqlHeadDO.AQLINSPECTIONMODE>();

		for ( GloAqlHeadDO.AQLINSPECTIONMODE aqlinspectionmode : GloAqlHeadDO.AQLINSPECTIONMODE.values() ) {
			if ( aqlinspectionmode.equals(GloAqlHeadDO.AQLINSPECTIONMODE.UNDEF) == false ) {
				model.addValue(aqlinspectionmode);
			}
		}

		return model;
	}


	private GuiTextField getTxtIndex() {
		if (txtIndex == null) {
			txtIndex = new GuiTextField();
			if (viewMode.equals(ViewMode.VIEW)) {
				txtIndex.setEnabled(false);
			}
		}
		return txtIndex;
	}

	private GuiNumberIntegerField getNmbVersion() {
		if (nmbVersion == null) {
			nmbVersion = new GuiNumberIntegerField();
			// Version is never editable here; it shows 1 until setFields writes the stored
			// version.
			nmbVersion.setEnabled(false);
			nmbVersion.setValue(1);
		}
		return nmbVersion;
	}

	/**
	 *
	 * @return group combobox
	 */
	private MesSampleDefinitionGroupComboBox getMesSampleDefinitionGroupComboBox() {
		if (mesSampleDefinitionGroupComboBox == null) {
			mesSampleDefinitionGroupComboBox = new MesSampleDefinitionGroupComboBox();

			if (viewMode.equals(ViewMode.VIEW)) {
				mesSampleDefinitionGroupComboBox.setEnabled(false);
			}
		}
		return mesSampleDefinitionGroupComboBox;
	}

	private GuiButton getBtnNewSampleDefGroup() {
		if (btnNewSampleDefGroup == null) {
			btnNewSampleDefGroup = new GuiButton(actBtnNewSampleDefGroup);

			btnNewSampleDefGroup.setToolTipText(61789);

			// Min, max and preferred size are all 21x21 with zero margins, so the layout neither
			// stretches nor shrinks the button.
			final Dimension dim = new Dimension(21, 21);
			btnNewSampleDefGroup.setMargin(new Insets(0, 0, 0, 0));
			btnNewSampleDefGroup.setMinimumSize(dim);
			btnNewSampleDefGroup.setMaximumSize(dim);
			btnNewSampleDefGroup.setPreferredSize(dim);

			if (viewMode.equals(ViewMode.VIEW)) {
				btnNewSampleDefGroup.setEnabled(false);
			}
		}
		return btnNewSampleDefGroup;
	}

	private GuiGridBagPanel getTransitionPanel() {
		if (transitionPanel == null) {
			// Five columns: the three transition panels separated by two vertical separators.
			transitionPanel = new GuiGridBagPanel(5);

			transitionPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(82574)));

			transitionN2VPanel 	= new TransitionPanel(resPool.getString(83544), resPool.getString(82575), resPool.getString(82579), resPool.getString(82576), resPool.getString(82580), viewMode);

			// add caller
			transitionN2VPanel.addActivationListener(new GuiActionListener() {

				@Override
				public void doAction(final GuiAction action) {
					getTableModel().hideTightenedColumns( transitionN2VPanel.isActive() );
				}
			});

			transitionN2RPanel 	= new TransitionPanel(resPool.getString(83545), resPool.getString(82577), resPool.getString(82580), resPool.getString(82578), resPool.getString(82579), viewMode);

			// add caller
			transitionN2RPanel.addActivationListener(new GuiActionListener() {

				@Override
				public void doAction(final GuiAction action) {
					getTableModel().hideReducedColumns( transitionN2RPanel.isActive() );
				}
			});

			transitionSkipPanel	= new TransitionPanel(resPool.getString(83546), resPool.getString(83522), resPool.getString(82580), resPool.getString(83523), resPool.getString(83551), viewMode);

			// next() places each part in the following column of the single row.
			transitionPanel.add(transitionN2VPanel, transitionPanel.next());
			transitionPanel.add(new JSeparator(SwingConstants.VERTICAL), transitionPanel.next());
			transitionPanel.add(transitionN2RPanel, transitionPanel.next());
			transitionPanel.add(new JSeparator(SwingConstants.VERTICAL), transitionPanel.next());
			transitionPanel.add(transitionSkipPanel, transitionPanel.next());
		}
		return transitionPanel;
	}

	@Override
	public void doAction(final GuiAction action) {
		// OK validates, writes and saves; any failure or refusal returns early and leaves the
		// dialog open.
		if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
			// Ends any cell editing and refreshes the model before the checks read the item list.
			getTable().stopCellEditing();
			getTableModel().fireValuesChanged();
			getTableModel().fireTableDataChanged();

			boolean errorInDuration;

			errorInDuration = checkDuration();

			// Duration errors block saving outright with an info dialog. Configuration errors only
			// ask for confirmation, and saving goes on only if the answer is YES.
			if ( errorInDuration ) {
				GuiOptionPane.showInfoDialog(this, 84185);
			} else {
				boolean errorInConfig = checkForErrorsInConfiguration();

				if ( errorInConfig ) {
					GuiAction act = GuiOptionPane.showConfirmDialog(this, 84180);

					if ( !act.hasActionId(GuiButton.YES_ACTION_ID) ) {
						return;
					}
				}

				// Fill definition
				try {
					// Copies all widget values into sampleDef; a failure here is reported as a
					// client error.
					final GloSampleDefinitionDO res = fillSampleDefinition();

					// write changes
					if (res.getId() == null) {
						// res and sampleDef are the same object, so a definition without an id is
						// created and one with an id is updated. Server failures are reported as
						// server errors.
						try {
							SampleDefinitionController.getInstance().createSampleDefinition(sampleDef);
						} catch (	Exception ex) {
							MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

							return; // Error occured
						}
					} else {
						try {
							SampleDefinitionController.getInstance().updateSampleDefinition(sampleDef);
						} catch ( Exception ex) {
							MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);

							return; // Error occured
						}
					}
				} catch (	Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);

					// Error occurred
					return;
				}
				// Reached only after a successful save; GuiDialog then handles the OK action.
				super.doAction(action);
			}
		} else if ( action.hasActionId(actIdAddRow) ) {
			// New rows cover the full range from DURATION_MIN_VALUE to DURATION_MAX_VALUE, with
			// sample size 1, acceptance 0 and refusal 1 for every level.
			GloAqlQtyItemDO aqlQty = new GloAqlQtyItemDO();

			aqlQty.setUserId(MesContext.instance().getPersId());
			aqlQty.setQtyStart(Duration.DURATION_MIN_VALUE);
			aqlQty.setQtyEnd(Duration.DURATION_MAX_VALUE);
			aqlQty.setSampleSize(1);
			aqlQty.setSampleSizeHigh(1);
			aqlQty.setSampleSizeLow(1);

			aqlQty.setAcceptC1Std(0);
			aqlQty.setAcceptC1High(0);
			aqlQty.setAcceptC1Low(0);
			aqlQty.setAcceptC2Std(0);
			aqlQty.setAcceptC2High(0);
			aqlQty.setAcceptC2Low(0);

			aqlQty.setRefuseD1Std(1);
			aqlQty.setRefuseD1High(1);
			aqlQty.setRefuseD1Low(1);
			aqlQty.setRefuseD2Std(1);
			aqlQty.setRefuseD2High(1);
			aqlQty.setRefuseD2Low(1);

			// checkDuration runs right after, so the new row is checked against the existing ones
			// at once.
			getTableModel().addValue(aqlQty);

			checkDuration();

			// btnOk is not null here, because the add entry exists only in NEW and EDIT mode,
			// where the button is created.
			btnOk.setEnabled(true);
		} else if ( action.hasActionId(actIdRemoveRow)) {
			// Lösch Button
			int idx = getTable().getSelectedRowSorted();

			// The index comes from the sorted view of the table; the popup enables remove only
			// when a row is selected.
			getTableModel().removeValue(idx);

			checkDuration();

			// Valuemodel has changed
			getTableModel().fireValuesChanged();
			// Removing the last row disables OK again.
			if ( (getTableModel().getValueList() == null) || (getTableModel().getValueList().isEmpty()) ) {
				btnOk.setEnabled(false);
			}
		} else if(action.equals(actBtnNewSampleDefGroup) ) {
			// details anzeigen
			SampleDefinitionGroupDialog dialog = new SampleDefinitionGroupDialog(this);

			dialog.pack();
			// The current group is read after the group dialog returns but before the reload, so
			// it can be restored unless the user confirmed a new group.
			dialog.setVisible(true);

			// set last active
			GloSampleDefinitionGroupDO group = getMesSampleDefinitionGroupComboBox().getSelectedValue();

			// refresh combo
			getMesSampleDefinitionGroupComboBox().doAction(new GuiAction(GuiComponent.RELOAD_ACTION));

			// add new group
			if ( (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) ) {
				GloSampleDefinitionGroupDO res = dialog.getCurrentSampleDefintionGroup();

				// After OK in the group dialog, the group it returns is selected by id.
				getMesSampleDefinitionGroupComboBox().setSelectedValue(res.getId());
			} else {
				// Otherwise the previous selection is restored; with no previous group the combo
				// box stays as the reload left it.
				if ( group != null ) {
					getMesSampleDefinitionGroupComboBox().setSelectedValue(group.getId());
				}
			}
		} else {
			// Cancel, Close and anything else go to GuiDialog.
			super.doAction(action);
		}
	}

	/**
	 *
	 * @return definition
	 */
	private GloSampleDefinitionDO fillSampleDefinition() {
		// A new definition starts at version 1, AQL-based, with the current plant and state INIT;
		// an existing one keeps these values.
		if ( sampleDef == null ) {
			sampleDef = new GloSampleDefinitionDO();
			sampleDef.setVersion(1);
			sampleDef.setTyp(GloSampleDefinitionDO.TYP.AQL_BASED);
			sampleDef.setPlantId(MesContext.instance().getWerkId());
			sampleDef.setState(GloRcCatalogDO.STATE.INIT);
		}
		// The current person's id is written on every save, for new and existing definitions.
		sampleDef.setName(getTxtName().getValue());
		sampleDef.setUserId(MesContext.instance().getPersId());

		// get group Id
		final GloSampleDefinitionGroupDO group = getMesSampleDefinitionGroupComboBox().getSelectedValue();

		// No selected group clears the group id.
		if (group != null) {
			sampleDef.setSampleDefGroupId(group.getId());
		}
		else {
			sampleDef.setSampleDefGroupId(null);
		}

		// fill transition values
		if ( transitionN2RPanel.isActive() ) {
			// For an active transition, count and span are copied both ways from the panel.
			sampleDef.setSwitchStdLowActiv(true);
			sampleDef.setSwitchStdLowCnt(transitionN2RPanel.getTransitionCount());
			sampleDef.setSwitchStdLowSpan(transitionN2RPanel.getTransitionSpan());
			sampleDef.setSwitchLowStdCnt(transitionN2RPanel.getTransitionBackCount());
			sampleDef.setSwitchLowStdSpan(transitionN2RPanel.getTransitionBackSpan());
		} else {
			// For an inactive transition only the two counts are set to 0; the span fields keep
			// the values the definition already held.
			sampleDef.setSwitchStdLowActiv(false);
			sampleDef.setSwitchStdLowCnt(0);
			sampleDef.setSwitchLowStdCnt(0);
		}

		if ( transitionN2VPanel.isActive() ) {
			sampleDef.setSwitchStdHighActiv(true);
			sampleDef.setSwitchStdHighCnt(transitionN2VPanel.getTransitionCount());
			sampleDef.setSwitchStdHighSpan(transitionN2VPanel.getTransitionSpan());
			sampleDef.setSwitchHighStdCnt(transitionN2VPanel.getTransitionBackCount());
			sampleDef.setSwitchHighStdSpan(transitionN2VPanel.getTransitionBackSpan());
		} else {
			sampleDef.setSwitchStdHighActiv(false);
			sampleDef.setSwitchStdHighCnt(0);
			sampleDef.setSwitchHighStdCnt(0);
		}

		// Skip-lot values are always copied from the panel, whether it is active or not.
		sampleDef.setSwitchSkipLowActiv(transitionSkipPanel.isActive());
		sampleDef.setSwitchLowSkipCnt(transitionSkipPanel.getTransitionCount());
		sampleDef.setSwitchLowSkipSpan(transitionSkipPanel.getTransitionSpan());
		sampleDef.setSwitchSkipLowCnt(transitionSkipPanel.getTransitionBackCount());
		sampleDef.setSwitchSkipLowSpan(transitionSkipPanel.getTransitionBackSpan());

		// The head and the item list are written last, into the same object.
		fillAqlHead(sampleDef);

		return sampleDef;
	}

	/**
	 *
	 * @param aGloSampleDefinition
	 */
	private void fillAqlHead(GloSampleDefinitionDO aGloSampleDefinition) {
		GloAqlHeadDO aqlHead;
		// An existing head is updated in place; otherwise a new one is created and attached below.
		if ( aGloSampleDefinition.getAqlHead() != null ) {
			aqlHead = aGloSampleDefinition.getAqlHead();
		} else {
			aqlHead = new GloAqlHeadDO();
		}

		aqlHead.setName(getTxtName().getValue());
		aqlHead.setAqlLevel(getTxtLevel().getValue());
		aqlHead.setAqlIndex(getTxtIndex().getValue());
		// Definition type and AQL type are always set to user-defined and quantity, whatever the
		// loaded head held.
		aqlHead.setAqlDefinitionType(GloAqlHeadDO.AQLDEFINITIONTYPE.USER_DEFINED);
		aqlHead.setAqlType(GloAqlHeadDO.AQLTYPE.QUANTITY);
		aqlHead.setAqlInspectionMode((GloAqlHeadDO.AQLINSPECTIONMODE)getCmbInspection().getSelectedValue());

		// Attaching the head also covers the case where it was just created.
		aGloSampleDefinition.setAqlHead(aqlHead);

		// AQL Table
		fillAqlQtyItems(aqlHead);
	}

	/**
	 * @param aAqlHead
	 */
	private void fillAqlQtyItems(GloAqlHeadDO aAqlHead) {
		final List<GloAqlQtyItemDO> res = getTableModel().getValueList();

		// With a null or empty table the head keeps whatever item list it had.
		if ( res != null && res.isEmpty() == false ) {
			aAqlHead.setAqlQtyItems(res);
		}
	}

	/**
	 * checkDuration
	 *
	 * 	1. Durationen eintragen
	 *  2. validieren
	 * 	3. Fehler Text ermitteln
	 *  4., in aqlQtyItem eintragen
	 *  5. , Tabelle neu zeichnen
	 *  6. Rückgabe
	 * @return true if a duration error occurred
	 */
	public boolean checkDuration() {
		// Returns true if at least one row has a nonzero error code; an empty or null list returns
		// false without touching the table.
		boolean errorOccured = false;

		final List<GloAqlQtyItemDO> res = getTableModel().getValueList();

		if ( res != null && res.isEmpty() == false ) {
			final List<Duration> dur = new ArrayList<Duration>();

			// put to durations
			for (GloAqlQtyItemDO gloAqlQtyItemDO : res) {
				// Each item is wrapped in a Duration, and DurationChecker.check then runs over the
				// whole list at once.
				dur.add(new Duration(gloAqlQtyItemDO));
			}

			// check duration
			DurationChecker.check(dur);

			for (Duration duration : dur) {

				// A nonzero code stores the error text in the item; a zero code clears it with an
				// empty string, so fixed rows lose their old message.
				if ( duration.getErrorCode() != 0 ) {
					errorOccured = true;
					duration.getAqlQtyItem().setDurationError(duration.getErrorString());
				} else {
					duration.getAqlQtyItem().setDurationError("");
				}
			}

			// into table
			getTableModel().fireTableDataChanged();
		}
		// The table is redrawn only when there were rows to check.
		return errorOccured;
	}

	/**
	 * checkForErrorsInConfiguration
	 *
	 *	1. For each dataLine in table -> ask hasError
	 *	2. return either "true" or "false"
	 *
	 * **/

	public boolean checkForErrorsInConfiguration() {
		// Null or empty lists give false.
		final List<GloAqlQtyItemDO> res = getTableModel().getValueList();
		if ( (res != null) &&  !(res.isEmpty()) ) {
			// Returns true at the first item that reports a configuration error; the remaining
			// items are not asked.
			for (GloAqlQtyItemDO gloAqlQtyItemDO : res) {
				if( gloAqlQtyItemDO.isErrorInConfiguration() ) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Main Testmethode
	 * @param args
	 *
	 */
	public static void main(String args[]) {
		// create the dialog
		final AQLDialog dialog = new AQLDialog(null, null, ViewMode.NEW);
		// set close behaviour
		dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
		// make visible
		dialog.setVisible(true);
	}



}

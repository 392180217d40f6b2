/*
 * Shows one incoming-goods position as a read-only header above a table of its test-plan results,
 * with popup actions to enter measured values, view results and, in split mode, finalize the
 * booking. The owning main panel fills it through the three-argument setData. Each time the popup
 * opens, updatePopupMenu enables or disables the actions from the selection, the editAllowed flag
 * and the row states. The upload mode is read once from plant configuration before the popup is
 * built, because it decides whether the finalize action exists at all. Finalizing writes through
 * IncomingGoodsController; then the one-argument setData shows the new state, may revoke editing
 * and reloads the table from the server.
 */
package com.peldato.mes.material.ig.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.core.domain.entity.MlWePosDO;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.control.IncomingGoodsController;
import com.peldato.mes.material.ig.presentation.model.IncomingGoodTestplanTableModel;
import com.peldato.mes.material.igtest.presentation.view.IncomingGoodsTestDialog;
import com.peldato.mes.material.igtest.presentation.view.IncomingGoodsTestResultDialog;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IncomingGoodsTestplanPanel extends GuiGridBagPanel {

	private GuiSplitPane splitPane;

	private GuiGridBagPanel headPanel;
	private GuiTextField txtWeNr;
	private GuiTextField txtState;
	private GuiTextField txtPart;
	private GuiTextField txtProducer;
	private GuiDateField dateWeDate;
	private GuiNumberDoubleField nmbQuantity;

	private GuiGridBagPanel tablePanel;
	private MesTable table;
	private IncomingGoodTestplanTableModel tableModel;

	/**
	 * The position currently shown; set only by the three-argument setData and used by every
	 * server call and action. It is null until that call.
	 */
	private IncomingGoodPosJoin incomingGoodPosJoin;
	/**
	 * Rows last loaded into the table model, either handed in by setData or re-read by
	 * reloadIncomingGoodTestplan.
	 */
	private List<MlWePosTestResultDO> mlWePosTestResultList;

	/**
	 * Built once in initMenuItems; actFinalizeUpload stays null outside split mode, and
	 * updatePopupMenu checks for that.
	 */
	GuiAction actMeasureValue;
	GuiAction actShowMeausreValue;
	GuiAction actFinalizeUpload;

	private ManualIncomingGoodsMainPanel mainPanel;
	
	/**
	 * Replaced wholesale by the three-argument setData; the state-only setData can only turn it
	 * off, never back on. It gates the measure and finalize actions.
	 */
	private boolean editAllowed = true;

	/**
	 * Null until setUploadMode runs, and it stays null if the lookup fails or the config value is
	 * neither null nor "1". Comparisons use Objects.equals, so null simply counts as not split
	 * mode.
	 */
	private Long uplaodModeIncomingGoods;
	
	/**
	 * Only the value 1 adds the finalize action and keeps QS_FAILED positions editable.
	 */
	private final Long UPLOAD_MODE_NORMAL = 0L;
	private final Long UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT = 1L;

	/**
	 * Ctor.
	 *
	 */
	public IncomingGoodsTestplanPanel(ManualIncomingGoodsMainPanel aMainPanel) {
		// init must run first because it creates the table whose popup receives the actions.
		// setUploadMode must run before initMenuItems because the finalize action is only added in
		// split mode.
		super(1);
		mainPanel = aMainPanel;
		init();
		setUploadMode();
		initMenuItems();
	}

	private void init() {
		add(getSplitpane(), weight(1.0, 1.0));
	}

	private void initMenuItems() {
		GuiPopupMenu popup = getTable().getPopupMenu();

		popup.addSeparator();
		
		// Only split upload-and-accept mode gets a finalize action in the popup.
		if (Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT)) {
			this.actFinalizeUpload = new GuiAction(new GuiActionId(95815), new GuiActionListener() {
				@Override
				public void doAction(GuiAction aAction) {
					try {
						// Uses all table rows, not the selection. The first row supplies the
						// wdupId and wdupPosId passed to the controller, and an empty table does
						// nothing.
						Object[] posArray = getTable().getValues();
						if (posArray == null || posArray.length <= 0) {
							return;
						}
						MlWePosTestResultDO wePosTestResultDo = (MlWePosTestResultDO)posArray[0]; 
						MlWePosDO wePos = IncomingGoodsController.instance().finalizeIncomingGoodsBooking(incomingGoodPosJoin.getWePosWeId(), incomingGoodPosJoin.getWePosWePos(), wePosTestResultDo.getWdupId(), wePosTestResultDo.getWdupPosId());
						// The returned position's QS state goes back through setData, which
						// updates the state field, may clear editAllowed and reloads the test
						// plan.
						setData(wePos.getQsState());
					} catch (Exception ex) {
						// Any failure, including the controller call or the cast, is reported as a
						// server error and the panel keeps its current contents.
						MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
					}
				}
			});
			popup.add(actFinalizeUpload);
		}
		
		
		this.actMeasureValue = new GuiAction(new GuiActionId(83395), new GuiActionListener() {
			@Override
			public void doAction(GuiAction aAction) {
				List<MlWePosTestResultDO> selected = getSelectedWePosTestResult();
				if (selected == null || selected.isEmpty()) {
					return;
				}
				
				// Without a loaded position the dialog runs in ALL_TESTS mode; otherwise the
				// position's own test-execution setting is used.
				GloTpHeadVersionDO.IGTESTEXECUTION igt = GloTpHeadVersionDO.IGTESTEXECUTION.ALL_TESTS;
				if (incomingGoodPosJoin != null) {
					igt = incomingGoodPosJoin.getWePosIgTestExecution();
				}
				
				IncomingGoodsTestDialog dialog = new IncomingGoodsTestDialog(MesContext.instance().getFrame(), IncomingGoodsTestplanPanel.this, selected, igt);
				// A dialog with no stations to choose from is never shown; the user gets a warning
				// instead.
				if(dialog.getCmbStations().getModel().getValueList().isEmpty()) {
					GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), new ResourceString (83395), new ResourceString (88293));
				} else {
					dialog.setVisible(true);
				}
			}
		});

		popup.add(this.actMeasureValue);

		this.actShowMeausreValue = new GuiAction(new GuiActionId(83461), new GuiActionListener() {
			@Override
			public void doAction(GuiAction aAction) {
				List<MlWePosTestResultDO> selected = getSelectedWePosTestResult();
				if (selected == null || selected.isEmpty()) {
					return;
				}

				// The result dialog receives the current position join, which is null if setData
				// has not been called yet.
				IncomingGoodsTestResultDialog dialog = new IncomingGoodsTestResultDialog(MesContext.instance().getFrame(), incomingGoodPosJoin, selected);
				dialog.setVisible(true);
			}
		});
		popup.add(this.actShowMeausreValue);

	}
	
	public void reloadIncomingGoodTestplan() {
		// Re-reads the results for the current position and replaces the table contents, so
		// incomingGoodPosJoin must be set. On a failed load the error is reported and the table
		// keeps its old rows.
		try {
			this.mlWePosTestResultList = IncomingGoodsController.instance().getIncomingGoodsTestplan(this.incomingGoodPosJoin.getWeWeId(), this.incomingGoodPosJoin.getWePosWePos());
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			return;
		}
		getTableModel().setValues(this.mlWePosTestResultList);
		getTable().doOptimaleSpaltenBreite();
	}

	/**
	 * Used after finalizing. It disables editing for ACCEPTED always, and for QS_FAILED only
	 * outside split mode. Example: QS_FAILED with mode null sets editAllowed to false, while
	 * QS_FAILED with mode 1 leaves it unchanged.
	 */
	public void setData(MlWePosDO.QSSTATE aState) {
		
		getTxtState().setText(aState.toString());
		
		if (aState.equals(MlWePosDO.QSSTATE.ACCEPTED) || (aState.equals(MlWePosDO.QSSTATE.QS_FAILED) && !Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT))) {
			editAllowed = false;
		}
				
		// The reload always runs, so the table reflects the server-side changes made by the
		// finalize call.
		reloadIncomingGoodTestplan();
	}
	
	/**
	 * Called by the main panel before the tab is shown. It takes results that are already loaded
	 * rather than fetching them, and it overwrites editAllowed with the caller's value.
	 */
	public void setData(IncomingGoodPosJoin aIncomingGoodPosJoin, List<MlWePosTestResultDO> aMlWePosTestResultDOs, boolean editAllowed) {
		incomingGoodPosJoin = aIncomingGoodPosJoin;
		this.mlWePosTestResultList = aMlWePosTestResultDOs;

		getTxtWeNr().setText(incomingGoodPosJoin.getWeWeNr());
		getTxtState().setText(incomingGoodPosJoin.getWePosQsState().toString());
		getDateWeDate().setDate(incomingGoodPosJoin.getWeWeDatum());
		// When the position has no producer, the producer field is cleared.
		if (incomingGoodPosJoin.getProducer() != null)
			getTxtProducer().setText(incomingGoodPosJoin.getProducer().getName());
		else
			getTxtProducer().setText("");
		getTxtPart().setText(incomingGoodPosJoin.getWePosArtikel());
		getNmbQuantity().setNumber(incomingGoodPosJoin.getWePosMe());
		
		getTableModel().setValues(this.mlWePosTestResultList);
		getTable().doOptimaleSpaltenBreite();
		
		this.editAllowed = editAllowed;
	}

	/**
	 * Reads the GOODS_TEST_MODE plant config for the session's plant, only while the mode is still
	 * null. A null value gives normal mode and "1" gives split mode. A lookup failure is reported
	 * and leaves the mode null.
	 */
	private void setUploadMode() {
		try {
			if (this.uplaodModeIncomingGoods == null) {

				MesConfigService configService = ServiceLocator.getService(MesConfigService.class);

				PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(), PlantConfigCodeEnum.GOODS_TEST_MODE.getCode(), MesContext.instance().getWerkId());

				String value = configItem.getCodeValue();

				if (value == null) {
					this.uplaodModeIncomingGoods = UPLOAD_MODE_NORMAL;
				} else if (value.equalsIgnoreCase("1")) {
					this.uplaodModeIncomingGoods = UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT;
				}
			}
		} catch (LookupException lex) {
			MesExceptionHandler.processThrowable(lex, ExceptionSource.SERVER);
		}
	}

	private GuiSplitPane getSplitpane() {
		if (this.splitPane == null) {
			this.splitPane = new GuiSplitPane();

			this.splitPane.setTopBottom(getHeadPanel(), getTablePanel());
			// The divider starts at the header's minimum height, so the header fields fit and the
			// table gets the remaining space.
			this.splitPane.setDividerLocation(getHeadPanel().getMinimumSize().height);
		}
		return this.splitPane;
	}

	private GuiGridBagPanel getTablePanel() {
		if (this.tablePanel == null) {
			this.tablePanel = new GuiGridBagPanel(1);
			this.tablePanel.add(getTable(), this.tablePanel.weight(1.0, 1.0));
		}
		return this.tablePanel;
	}

	private MesTable getTable() {
		if (this.table == null) {
			// Action enablement is recomputed each time the popup is about to show, so it always
			// matches the current selection and state.
			this.table = new MesTable() {

				@Override
				public void updatePopupMenu(GuiPopupMenu aPopupMenu) {
					// Each selected row is compared with the first selected row's wdupId and
					// wdupPosId, and that comparison sets the measure action. Example: rows (5,1)
					// and (5,2) disable it; two rows with (5,1) enable it if editAllowed is true.
					if (getSelectedWePosTestResult() != null && !getSelectedWePosTestResult().isEmpty()) {
						Long wdupId = null;
						Long wdupPosId = null;
						for (MlWePosTestResultDO r : getSelectedWePosTestResult()) {
							if (wdupId == null) {
								wdupId = r.getWdupId();
								wdupPosId = r.getWdupPosId();
							}

							if (wdupId.equals(r.getWdupId()) && wdupPosId.equals(r.getWdupPosId())) {
								if (editAllowed) {
									actMeasureValue.setEnabled(true);
								} else {
									actMeasureValue.setEnabled(false);	
								}
							} else {
								actMeasureValue.setEnabled(false);
								break;
							}
						}
					} else if (IncomingGoodsTestplanPanel.this.actMeasureValue != null) {
						IncomingGoodsTestplanPanel.this.actMeasureValue.setEnabled(false);
					}
					
					// Finalizing is enabled only if the action exists, every table row is
					// ACCEPTED, the position itself is not yet ACCEPTED, and editing is allowed.
					if (actFinalizeUpload != null && allPosAccepted() && !getIncomingGoodPosJoin().getWePosQsState().equals(MlWePosDO.QSSTATE.ACCEPTED) && editAllowed) {
						actFinalizeUpload.setEnabled(true);
					} else if (actFinalizeUpload != null) {
						actFinalizeUpload.setEnabled(false);
					}
					
					// The base table is called only after the enabled flags are set.
					super.updatePopupMenu(aPopupMenu);
				}
			};
			table.setModel(getTableModel());
		}
		return this.table;
	}
	
	/**
	 * A null or empty row list counts as not all accepted, so finalizing stays disabled for an
	 * empty test plan. Each row is cast to MlWePosTestResultDO and its state is compared with
	 * ACCEPTED.
	 */
	private boolean allPosAccepted() {

		if (getTable() != null) {
			Object[] posArray = getTable().getValues();
			if (posArray == null || posArray.length <= 0) {
				return false;
			}
			for (Object pos : posArray) {
				if (!((MlWePosTestResultDO)pos).getQsState().equals(MlWePosDO.QSSTATE.ACCEPTED)) {
					return false;
				}
			}
		}
		
		return true;
	}

	private IncomingGoodTestplanTableModel getTableModel() {
		if (this.tableModel == null) {
			this.tableModel = new IncomingGoodTestplanTableModel();
		}
		return this.tableModel;
	}

	/**
	 * 
	 * @return selected test results, or null if nothing is selected
	 */
	public List<MlWePosTestResultDO> getSelectedWePosTestResult() {
		// Both the selected rows and the selected values must be non-empty; otherwise null is
		// returned. Callers treat null and empty alike.
		int[] selRow = getTable().getSelectedRowsSorted();
		if (selRow.length > 0) {
			Object[] object = getTable().getSelectedValues();
			if (object != null && object.length > 0) {
				List<MlWePosTestResultDO> res = new ArrayList<MlWePosTestResultDO>();
				for (int i = 0; i < object.length; i++) {
					MlWePosTestResultDO mlWePosTestResultDO = (MlWePosTestResultDO) object[i];
					res.add(mlWePosTestResultDO);
				}
				return res;
			}
		}
		return null;
	}

	private GuiGridBagPanel getHeadPanel() {
		if (this.headPanel == null) {
			this.headPanel = new GuiGridBagPanel(3);

			// All header fields are read-only and filled only by the three-argument setData,
			// except the state field, which setData(QSSTATE) also updates.
			this.headPanel.add(new GuiLabelComponent(62431, getTxtState()), this.headPanel.weight(1.0, 1.0));
			this.headPanel.add(new GuiLabelComponent(83393, getTxtWeNr()), this.headPanel.weight(1.0, 1.0));
			this.headPanel.add(new GuiLabelComponent(83394, getDateWeDate()), this.headPanel.weight(1.0, 1.0));
			this.headPanel.add(new GuiLabelComponent(70614, getTxtPart()), this.headPanel.weight(1.0, 1.0));
			this.headPanel.add(new GuiLabelComponent(62385, getNmbQuantity()), this.headPanel.weight(1.0, 1.0));
			this.headPanel.add(new GuiLabelComponent(62583, getTxtProducer()), this.headPanel.weight(1.0, 1.0));
		}
		return this.headPanel;
	}

	private GuiTextField getTxtState() {
		if (this.txtState == null) {
			this.txtState = new GuiTextField();
			this.txtState.setEditable(false);
		}
		return this.txtState;
	}

	private GuiTextField getTxtWeNr() {
		if (this.txtWeNr == null) {
			this.txtWeNr = new GuiTextField();
			this.txtWeNr.setEditable(false);
		}
		return this.txtWeNr;
	}

	private GuiDateField getDateWeDate() {
		if (this.dateWeDate == null) {
			this.dateWeDate = new GuiDateField();
			this.dateWeDate.setEditable(false);
		}
		return this.dateWeDate;
	}

	private GuiTextField getTxtPart() {
		if (this.txtPart == null) {
			this.txtPart = new GuiTextField();
			this.txtPart.setEditable(false);
		}
		return this.txtPart;
	}

	private GuiNumberDoubleField getNmbQuantity() {
		if (this.nmbQuantity == null) {
			this.nmbQuantity = new GuiNumberDoubleField();
			this.nmbQuantity.setEditable(false);
		}
		return this.nmbQuantity;
	}

	private GuiTextField getTxtProducer() {
		if (this.txtProducer == null) {
			this.txtProducer = new GuiTextField();
			this.txtProducer.setEditable(false);
		}
		return this.txtProducer;
	}

	/**
	 * Read by updatePopupMenu to check the position's own QS state; null before the first setData.
	 */
	public IncomingGoodPosJoin getIncomingGoodPosJoin() {
		return incomingGoodPosJoin;
	}
}

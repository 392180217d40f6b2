/*
 * Builds the SMT details search form (station tree picker, date range, two text fields, a pm type
 * combo box and a load button) and turns its contents into an SMTDetailsSearchObject. Every
 * component is created lazily by its getter, so initialize, setValues and getSearchValues all work
 * on the same instances whatever order they run in. The load button forwards its load action to
 * the main panel given to the constructor. getSearchValues shows a dialog and returns null when no
 * station is chosen or reading fails, so callers must handle a null result.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.mes.gui.MesAllKapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.tr.equipment.domain.SMTDetailsSearchObject;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Class for search-panel
 * 
 *
 */
@SuppressWarnings("nls")
public class SMTDetailsSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 8605703262705144542L;
	private MesAllKapTreePicker allKapTreePicker;
	private GuiDateRangePanel dateRangePanel;
	private GuiTextField txtPmNr;
	private GuiTextField txtFailCode;
	private MesLoadButton btnLoadData;
	/**
	 * Receives the load button's action, so it must be set before getLoadDataButton first runs.
	 */
	private SMTDetailsMainPanel mainPanel;
	private GuiComboBox cmbSelection;


	/**
	 * Shared by the to-picker and the initial end date, so both take the current date from the
	 * same source.
	 */
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);

	/**
	 * constructor, add buttons, textfields and comboboxes
	 * 
	 * @param panel
	 */
	public SMTDetailsSearchPanel(SMTDetailsMainPanel panel) {
		super(3);

		LogHandler.debug("Calling MDEAnalysisSearchPanel");

		// Assigned before initialize because initialize builds the load button, which registers
		// mainPanel as its action target; with the order swapped the button would be bound to
		// null.
		mainPanel = panel;
		initialize();
	}

	/**
	 * Initialise the text-fields and buttons
	 */
	private void initialize() {

		LogHandler.debug("MDEAnalysisSearchPanel.initialize()");

		// Any failure while building the layout is logged and shown in a dialog instead of being
		// thrown, so the panel can be left only partly filled.
		try {
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			//panel line 1
			add(new GuiLabelComponent(getMesAllKapTreePicker()), span(2, 1).weight(1, 0));
			// The tree picker above spans two cells and takes spare width; the date range panel
			// spans two rows and does not grow.
			add(getDateRangePanel(), span(1, 2).weight(0, 0));

			add(new GuiLabelComponent(79776, getTxtPmNr()));

			add(new GuiLabelComponent(82042, getCmbSelection()));
			// This spacer takes weight in both directions, so it absorbs leftover space instead of
			// the input fields.
			add(new GuiVSpace(), span(2, 1).weight(1, 1));
			//panel line 2 with various
			add(new GuiLabelComponent(73635, getTxtFailCode()));

			add(new GuiVSpace());
			add(getLoadDataButton());

		} catch (Exception e) {
			LogHandler.error("Initiaize MDEAnalysisSearchPanel failed!");
			MesOptionPane.showExceptionDialog(null, e);
		}
	}

	/**
	 * Set the values to the search panel
	 *
	 * @param treeSelection
	 * @param dateFrom
	 * @param dateTo
	 * @param pmNr
	 * @param failureCode
	 * @param aPmType
	 */
	public void setValues(DefaultMutableTreeNode[] treeSelection, Date dateFrom, Date dateTo, String pmNr, String failureCode, String aPmType) {
		// Restores a previous search; each component is reached through its lazy getter, so this
		// also works before the panel has been laid out.
		getMesAllKapTreePicker().getTree().setSelectedNodes(treeSelection);
		getDateRangePanel().setDateFrom(dateFrom);
		getDateRangePanel().setDateTo(dateTo);
		getTxtPmNr().setText(pmNr);
		getTxtFailCode().setText(failureCode);
		getCmbSelection().setSelectedValue(aPmType);

	}

	/**
	 * Get all values from the search panel, check it and return a SMTDetailsSearchObject
	 *
	 * @return SMTDetailsSearchObject
	 */
	public SMTDetailsSearchObject getSearchValues() {
		// Stays null unless every step below succeeds, so the dialogs shown in the catch blocks
		// end in a null return.
		SMTDetailsSearchObject result = null;
		try {
			// A station is required: a null or empty tree selection, or a selection that yields no
			// kap ids, shows an info dialog and stops the search.
			if (getMesAllKapTreePicker().getTree().getSelectedValues() == null ||
					getMesAllKapTreePicker().getTree().getSelectedValues().length == 0 ||
					getMesAllKapTreePicker().getSelectedKapIds().length == 0) {
				MesOptionPane.showInfoDialog(null, 75425);
				return null;
			}
			long[] stations;
			stations = getMesAllKapTreePicker().getSelectedKapIds();

			Date dateFrom = getDateRangePanel().getDateFrom();
			Date dateTo = getDateRangePanel().getDateToChecked();
			// The selected tree value's text is passed along with the ids and the date range.
			result = new SMTDetailsSearchObject(dateFrom, dateTo, stations, (getMesAllKapTreePicker().getSelectedValue().toString()));
			result.setPmNr(getTxtPmNr().getValue());
			result.setFailCode(getTxtFailCode().getValue());
			Object selObject = getCmbSelection().getSelectedValue();
			// A null combo value leaves the pm type unset on the result.
			if (selObject != null) {
				result.setPmType(selObject.toString());	
			}
			
		} catch (FieldFormatRangeException ffre) {
			// The exception's message is used as a resource string for the warning.
			MesOptionPane.showWarnDialog(null, 0, new ResourceString(ffre.getMessage()));
		} catch (Exception e) {
			MesOptionPane.showExceptionDialog(null, e);
		}
		return result;
	}

	/**
	 * Initialise the ComboBox with items
	 *
	 * @return GuiComboBox
	 */
	@SuppressWarnings("nls")
	private GuiComboBox getCmbSelection() {
		if (cmbSelection == null){
			cmbSelection = new GuiComboBox();

			MultiValueModel<Value2StringPair<String>> model = new MultiValueModel<Value2StringPair<String>>();
			// The first entry allows no type filter; the other three pair each system pm type's
			// flag with its display text.
			model.addValue(MultiSelectionModel.NO_SELECTION);
			model.addValue(new Value2StringPair<String>(GloPmTypeDO.SystemPmType.FEEDER.getFlag(), GloPmTypeDO.SystemPmType.FEEDER.toString()));
			model.addValue(new Value2StringPair<String>(GloPmTypeDO.SystemPmType.NOZZLE.getFlag(), GloPmTypeDO.SystemPmType.NOZZLE.toString()));
			model.addValue(new Value2StringPair<String>(GloPmTypeDO.SystemPmType.HEAD.getFlag(), GloPmTypeDO.SystemPmType.HEAD.toString()));
			cmbSelection.setModel(model);
		}
		return cmbSelection;
	}



	/**
	 * Initialise an return the Button
	 *
	 * @return MesLoadButton
	 */
	public MesLoadButton getLoadDataButton() {
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Runs only once because the button is cached, so the load action is bound to
			// mainPanel a single time.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, mainPanel);
		}
		return btnLoadData;
	}
	

	/**
	 * Inialise an return textfield for PmNr
	 *
	 * @return GuiTextField
	 */
	private GuiTextField getTxtPmNr() {
		if (txtPmNr == null) {
			txtPmNr = new GuiTextField();
		}
		return txtPmNr;
	}

	/**
	 * Initialise an return textfield for FailCode
	 *
	 * @return GuiTextField
	 */
	private GuiTextField getTxtFailCode() {
		if (txtFailCode == null) {
			txtFailCode = new GuiTextField();
		}
		return txtFailCode;
	}

	/**
	 * Initialise an return MesAllKapTreePicker
	 *
	 * @return MesAllKapTreePicker
	 */
	private MesAllKapTreePicker getMesAllKapTreePicker() {
		if (allKapTreePicker == null) {
			// Only the KAP_TREE key is requested from the picker.
			ArrayList<MesAllKapTreePicker.Keys> l = new ArrayList<MesAllKapTreePicker.Keys>();  
			l.add(MesAllKapTreePicker.Keys.KAP_TREE);
			allKapTreePicker = new MesAllKapTreePicker(l);
		}
		return allKapTreePicker;
	}

	/**
	 * Initialise an return GuiDateRangePanel
	 *
	 * @return GuiDateRangePanel
	 */
	private GuiDateRangePanel getDateRangePanel() {
		if (dateRangePanel == null) {
			dateRangePanel = new GuiDateRangePanel();

			//MaxDate around now:
			dateRangePanel.getToPicker().setDateSource(dateSource);

			//initial date range:
			Calendar cal = GregorianCalendar.getInstance();
			// The default range is today: start at midnight, end at 23:59:59. For example, opened
			// at 14:30 it shows today 00:00:00 to today 23:59:59.
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			dateRangePanel.setDateFrom(cal.getTime());

			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			// The end of day passes through dateSource.getCurrentDate, so the first end date comes
			// from the same source as the to-picker's limit.
			dateRangePanel.setDateTo(dateSource.getCurrentDate(cal.getTime()));
		}
		return dateRangePanel;
	}
}

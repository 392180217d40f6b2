/*
 * Builds the search form for kostenstelle records inside LohnartPflegePanel and turns its inputs
 * into a KostenstelleSearchObject. The load button sends its LOAD_ACTION back to doAction.
 * doAction collects the field values through getSearchValues, asks the main dialog for matching
 * BdeKstDO records and hands the resulting list straight to the dialog's table. Every widget is
 * created lazily by its getter, so initialize, getSearchValues and outside callers all work on the
 * same instances, whichever of them calls first.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO;
import com.peldato.mes.core.domain.entity.BdeKstBaseDO.KSTTYP;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel in the LohnartPflegePanel to search for kostenstellen.
 */
public class KostenstelleSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 7912630831177358110L;

	/**
	 * Owner dialog: it runs the record query and receives the result list for its table.
	 */
	private LohnartPflegePanel mainDialog;
	
	private GuiGridBagPanel loadButtonPanel; 
	
	private MesLoadButton btnLoadData;
	
	private GuiTextField txtKstNr;
	private GuiComboBox cmbKstTyp;
	private GuiTextField txtFremdKstNr;
	private GuiTextField txtKstOrga;
	private GuiTextField txtKstBez;
	private GuiComboBox cmbActive;
	
	/**
	 * Constructor
	 * @param mainDialog
	 */
	public KostenstelleSearchPanel(LohnartPflegePanel mainDialog) {
		super(3);
		LogHandler.debug("Calling KostenstelleSearchPanel"); 
		
		this.mainDialog = mainDialog;
		
		initialize();
	}
	
	private void initialize() {

		LogHandler.debug("KostenstelleSearchPanel.initialize()");
		// Any failure while building the layout is logged and passed to MesExceptionHandler as a
		// client error. The constructor still returns, possibly with a partly filled panel.
		try {
			
			setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
			
			add(new GuiLabelComponent(57974, getCmbActive()), weight(1, 0));
			add(new GuiLabelComponent(74317, getTxtKstNr()), weight(1, 0));
			add(new GuiLabelComponent(74318, getCmbKstTyp()), weight(1, 0));
			add(new GuiLabelComponent(74319, getTxtFremdKstNr()), weight(1, 0));
			add(new GuiLabelComponent(74320, getTxtKstOrga()), weight(1, 0));
			add(new GuiLabelComponent(74321, getTxtKstBez()), weight(1, 0));
			// The two empty labels take cells ahead of the load button panel, which is then added
			// with next() and no insets.
			add(new GuiLabel(0));
			add(new GuiLabel(0));
			add(getLoadButtonPanel(),next().noInsets());
			
		} catch (Throwable e) {
			LogHandler.error("Initialize KostenstelleSearchPanel failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		
	}
	
	/**
	 * Only the load button's LOAD_ACTION is handled; any other action id is ignored.
	 */
	public void doAction(GuiAction action) {
		// Load kst table data
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			
			KostenstelleSearchObject kso = getSearchValues();
			
			// A null search object means collecting the values failed. In that case the query and
			// the table update are skipped, and the table keeps its previous rows.
			if (kso != null) {
				List<BdeKstDO> kstList = mainDialog.getKostenstelleData(kso);
				mainDialog.setKostenstelleTableData(kstList);
			}
			
		}
	}

	/**
	 * Collects the search values of the panel.
	 * @return Search values of panel, or null on error
	 */
	private KostenstelleSearchObject getSearchValues() {
		
		LogHandler.debug("KostenstelleSearchPanel.getSearchValues()");
		
		try {
			
			KostenstelleSearchObject kso = new KostenstelleSearchObject();
			
			kso.setKstNr(getTxtKstNr().getValue());
			
			// A selected value is cast to KSTTYP, and only its flag goes into the search object; a
			// null selection sends an empty type string instead.
			if (getCmbKstTyp().getSelectedValue() != null) {
				kso.setKstTyp(((BdeKstBaseDO.KSTTYP)getCmbKstTyp().getSelectedValue()).getFlag());
			}
			else {
				kso.setKstTyp("");
			}
			kso.setFremdKst(getTxtFremdKstNr().getValue());
			kso.setKstOrga(getTxtKstOrga().getValue());
			kso.setKstBez(getTxtKstBez().getValue());
		
			// The active filter has three states. The selected entry's text is compared, ignoring
			// case, with resource strings 56986 and 74238, giving true or false. Any other entry,
			// such as the first one from key 74683, leaves active at null.
			String activeString = getCmbActive().getSelectedObject().toString();
			kso.setActive(null);
			if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(56986))) {
				kso.setActive(true);
			}
			else if (activeString.equalsIgnoreCase(ResourcePool.getInstance().getString(74238))) {
				kso.setActive(false);
			};
			
			return kso;
			
		}
		catch (Exception e) {
			LogHandler.error("Error getting search values!");
			return null;
		}
		
	}

	/**
	 * Button panel for loading data in table.
	 * @return
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		
		if(loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The empty label with weight 1,1 takes up the spare space of the button panel, so the
			// horizontally filled load button keeps only its own height.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1D, 1D));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		
		return loadButtonPanel;
	}
	
	private MesLoadButton getLoadDataButton() {
		
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// Registers this panel as the handler, so clicks arrive in doAction under LOAD_ACTION.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		
		return btnLoadData;
		
	}
	
	public GuiTextField getTxtKstNr() {
		
		if (txtKstNr == null) {
			txtKstNr = new GuiTextField();
			txtKstNr.setName("txtKstNr");
		}
		
		return txtKstNr;
		
	}
	
	public GuiComboBox getCmbKstTyp() {
		
		if (cmbKstTyp == null) {
			cmbKstTyp = new GuiComboBox();
			cmbKstTyp.setModel(getKstTypModel());
		}
		
		return cmbKstTyp;
		
	}
	
	public GuiTextField getTxtFremdKstNr() {
		
		if (txtFremdKstNr == null) {
			txtFremdKstNr = new GuiTextField();
			txtFremdKstNr.setName("txtFremdKstNr");
		}
		
		return txtFremdKstNr;
		
	}
	
	public GuiTextField getTxtKstOrga() {
		
		if (txtKstOrga == null) {
			txtKstOrga = new GuiTextField();
			txtKstOrga.setName("txtKstOrga");
		}
		
		return txtKstOrga;
		
	}
	
	public GuiTextField getTxtKstBez() {
		
		if (txtKstBez == null) {
			txtKstBez = new GuiTextField();
			txtKstBez.setName("txtKstBez");
		}
		
		return txtKstBez;
		
	}
	
	private GuiComboBox getCmbActive() {
		
		if (cmbActive == null) {
			cmbActive = new GuiComboBox();
			cmbActive.setName("cmbActive");
			MultiValueModel<String> stateModel = new MultiValueModel<String>();
			// The order of entries matters: getSearchValues matches the second and third entries
			// by their text, so the first entry stands for no active filter.
			stateModel.addValue(ResourcePool.getInstance().getString(74683));
			stateModel.addValue(ResourcePool.getInstance().getString(56986));
			stateModel.addValue(ResourcePool.getInstance().getString(74238));
			cmbActive.setModel(stateModel);
		}
		
		return cmbActive;
		
	}
	
	/**
	 * Model for GuiComboBox kostenstelle typ.
	 * @return
	 */
	private MultiValueModel<Value2StringPair<KSTTYP>> getKstTypModel(){
		
		MultiValueModel<Value2StringPair<KSTTYP>> model = new MultiValueModel<Value2StringPair<BdeKstBaseDO.KSTTYP>>();
		
		// Insert no selection object as first entry
		model.addValue(SingleSelectionModel.NO_SELECTION);
		
		// All types except the undefined one
		for (KSTTYP kstTyp : KSTTYP.values()) {
			if (!kstTyp.equals(KSTTYP.UNDEF)) {
				// Each type is stored with its toString text as label; getSearchValues later reads
				// the KSTTYP back out and sends only its flag.
				model.addValue(new Value2StringPair<KSTTYP>(kstTyp, kstTyp.toString()));
			}
		}
		
		return model;
		
	}
	
}

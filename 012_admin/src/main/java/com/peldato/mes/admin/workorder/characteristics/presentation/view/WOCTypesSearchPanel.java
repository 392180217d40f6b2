/*
 * Builds the filter form for the order-type search: a type combo box, a UKN field, a short-name
 * field and a load button. Each text field and the button send their action (SELECT_ACTION or
 * LOAD_ACTION) to the listener given in the constructor. That listener then reads the entered
 * values back through the public getters. The getters create their components lazily on first
 * call.
 */
package com.peldato.mes.admin.workorder.characteristics.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import javax.swing.BorderFactory;

/**
 * Gui-Panel zum suchen nach Auftragsarten um Übersicht und Detail anzuzeigen.
 * 
 * 
 */
public class WOCTypesSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -606716505678767762L;
	
	private GuiActionListener actionListener = null;
	private GuiTextField txtUkn = null;
	private GuiTextField txtKurzBez = null;
	private GuiComboBox cmbApTyp = null;
	private MesLoadButton btnLoadData = null;
	private GuiGridBagPanel loadButtonPanel = null;
	
	/**
	 * Konstruktor
	 */
	public WOCTypesSearchPanel(GuiActionListener aActionListener) {
		super(3);
		// The listener has to be stored before init runs, because the lazy getters called from
		// init bind their actions to it.
		actionListener = aActionListener;
		init();
	}

	private void init() {
		LogHandler.debug("SnrPoolSearchPanel.init()");

		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
		
		// Calling the getters here creates the widgets, so later calls from the owning panel
		// return these same instances.
		add(new GuiLabelComponent(73765, getCmbApTyp()));
		
		// Uknummer
		add(new GuiLabelComponent(57574, getTxtUkn()), weight(1.0, 0.0));

		// Bezeichnung
		add(new GuiLabelComponent(56411, getTxtKurzBez()), weight(1.0, 0.0));

		// These two empty labels fill grid cells ahead of the load button panel, which init adds
		// last with next().noInsets().
		add(new GuiLabel(0));
		
		add(new GuiLabel(0));
		add(getLoadButtonPanel(), next().noInsets());
	}
	
	
	/**
	 * txtUkn
	 */
	public GuiTextField getTxtUkn() {
		if (txtUkn == null) {
			txtUkn = new GuiTextField();
			txtUkn.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		}
		return txtUkn;
	}
	
	/**
	 * txtKurzBez
	 */
	public GuiTextField getTxtKurzBez() {
		if (txtKurzBez == null) {
			txtKurzBez = new GuiTextField();
			txtKurzBez.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
		}
		return txtKurzBez;
	}

	/**
	 * Combobox Auftragsartentypen
	 */
	public GuiComboBox getCmbApTyp() {
		if (cmbApTyp == null) {
			cmbApTyp = new GuiComboBox();
			cmbApTyp.setName("cmbApTyp");
			try {
				MultiValueModel<Value2StringPair<BdeWdupRefDO.APTYP>> apTypModel = new MultiValueModel<Value2StringPair<BdeWdupRefDO.APTYP>>();
				// The NO_SELECTION entry comes first. Every APTYP value except UNDEF follows,
				// labelled with its toString text.
				apTypModel.addValue(SingleSelectionModel.NO_SELECTION);
				for (BdeWdupRefDO.APTYP aptyp : BdeWdupRefDO.APTYP.values()) {
					if(!aptyp.equals(BdeWdupRefDO.APTYP.UNDEF)) { apTypModel.addValue(new Value2StringPair<BdeWdupRefDO.APTYP>(aptyp, aptyp.toString())); }
				}
				cmbApTyp.setModel(apTypModel);
			} catch(Throwable t) { MesExceptionHandler.processThrowable(t, ExceptionSource.SERVER);	}
		}
		return cmbApTyp;
	}
	
	/**
	 * Panel mit Ladebutton
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		LogHandler.debug("BewegartDataPanel.getLoadButtonPanel()");
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// This label takes all extra space (weights 1.0, 1.0), so the button is pushed to the
			// edge of its panel.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;

	}
	
	private MesLoadButton getLoadDataButton() {
		LogHandler.debug("SnrPoolSearchPanel.getLoadDataButton()");
		if (btnLoadData == null) {
			btnLoadData = new MesLoadButton();
			// The button sends LOAD_ACTION, which the listener treats the same as SELECT_ACTION
			// from the text fields.
			btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION,actionListener);
		}
		return btnLoadData;
	}


}

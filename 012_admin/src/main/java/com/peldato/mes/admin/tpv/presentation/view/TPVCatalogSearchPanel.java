/*
 * Builds the search form of the test plan catalog view and turns its current entries into an
 * RcCatalogSearchObject. Each field is created lazily by its getter, so init lays out the same
 * instances that getSearchObject later reads. Each combo box model built here starts with a
 * no-selection entry, and the enum models leave out UNDEF. The load button sends LOAD_ACTION to
 * the listener given to the constructor, and TPVCatalogPanel then calls getSearchObject to run the
 * query.
 */
package com.peldato.mes.admin.tpv.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.recipe.domain.RcCatalogSearchObject;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogGroupDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesCatalogGroupComboBox;
import com.peldato.mes.util.container.DataContainer;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import javax.swing.BorderFactory;

/**
 * 
 * Erzeugung des Such Panels {@link GloRcCatalogDO} für die Prüfungsplanverwaltung (TestPlanVerwaltung) <br>
 *         Inhalt ist ein Textfeld, ComboBoxen für die unterschiedlichen
 *         Adressierbaren Abfragen in der Datenbasis
 * 
 */
class TPVCatalogSearchPanel extends GuiGridBagPanel {
	/**
	 * Receiver of the load button's action, set once in the constructor.
	 */
	private GuiActionListener actionListener;
	
	private GuiTextField txtName;
	
	private GuiComboBox cmbTyp;
	
	private GuiComboBox cmbMessTyp;
	
	private GuiComboBox cmbState;
	
	private MesLoadButton loadButton;
	
	private GuiComboBox cmbTpType;
	
	private MesCatalogGroupComboBox cmbGroup;
	

	/**
	 * @param aActionListener
	 */
	public TPVCatalogSearchPanel(GuiActionListener aActionListener) {
		// The listener must be stored before init runs, because init creates the load button that
		// registers it.
		super(3); // 3 spalten
		this.actionListener = aActionListener;
		init();
	}

	/**
	 * Suchobject {@link GloRcCatalogDO}
	 * 
	 * @return SuchObjekt für Catalog
	 */
	public RcCatalogSearchObject getSearchObject() {
		// Builds a new search object on each call from the values the fields hold at that moment.
		final RcCatalogSearchObject o = new RcCatalogSearchObject();
		
		o.setName(getTxtName().getValue());
		// The casts match the value types that getStateModel, getTypeModel and getTpTypeModel put
		// into their models.
		o.setState((GloRcCatalogDO.STATE) getCmbState().getSelectedValue());
		o.setTyp((GloRcDataBaseDO.TYP) getCmbType().getSelectedValue());
		o.setTpType((GloTpaParamDO.TPTYPE) getCmbTpType().getSelectedValue());
		// The measurement type is held as a Character and passed on as a one-character String, so
		// a selected 'A' becomes "A". With nothing selected, the type is explicitly set to null.
		if(getCmbMessTyp().getSelectedValue() != null)
			o.setMesstyp(""+(Character) getCmbMessTyp().getSelectedValue());
		else
			o.setMesstyp(null);
		// Only the group's id goes into the search; with no group selected, the id keeps whatever
		// value the new search object starts with.
		if(getCmbGroup().getSelectedValue() != null){
			final GloRcCatalogGroupDO p = getCmbGroup().getSelectedValue();
			o.setGroupId(p.getId());
		}
		
		return o;
	}

	/**
	 * Initialisiert alle Graphischen Objekte 
	 */
	private void init() {
		setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
		// Each labelled field gets horizontal weight 1.0 and vertical weight 0.0, so spare width
		// is shared across the three columns and no spare height is taken.
		add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
		add(new GuiLabelComponent(69883, getCmbType()), weight(1.0, 0.0));
		add(new GuiLabelComponent(81838, getCmbTpType()), weight(1.0, 0.0));
		add(new GuiLabelComponent(69876, getCmbMessTyp()), weight(1.0, 0.0));
		add(new GuiLabelComponent(58469, getCmbState()), weight(1.0, 0.0));
		// Unlike the other fields, the group box is labelled without a resource key.
		add(new GuiLabelComponent(getCmbGroup()), weight(1.0, 0.0));
		add(new GuiVSpace());
		add(new GuiVSpace());
		add(getLoadButton(), next().noInsets());//Loadbutton
	}

	/**
	 * @return ComboBox für den Typ aus {@link GloRcDataBaseDO.TYP}
	 */
	private GuiComboBox getCmbType() {
		// Creating the box once means the instance placed by init is the same one getSearchObject
		// reads.
		if (cmbTyp == null) {
			cmbTyp = new GuiComboBox();
			cmbTyp.setModel(getTypeModel());
		}
		return cmbTyp;
	}

	/**
	 * @return Auswahlmodel der Werte aus {@link GloRcDataBaseDO.TYP}
	 */
	private MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> getTypeModel() {

		final MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> model = new MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>>();

		// The no-selection entry comes first, so the box can be left with no type filter.
		model.addValue(SingleSelectionModel.NO_SELECTION);

		for (GloRcDataBaseDO.TYP type : GloRcDataBaseDO.TYP.values())
			if (!type.equals(GloRcDataBaseDO.TYP.UNDEF)) {
				model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(type, type.toString()));
			}
		return model;
	}

	/**
	 * @return ComboBox für den Status des {@link GloRcCatalogDO}
	 */
	private GuiComboBox getCmbState() {
		if (cmbState == null) {
			cmbState = new GuiComboBox();
			cmbState.setModel(getStateModel());
		}
		return cmbState;
	}
	
	/**
	 * @return Auswahlmodel der Werte aus {@link GloRcCatalogDO.STATE}
	 */
	private MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> getStateModel() {

		final MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> model = new MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>>();

		model.addValue(SingleSelectionModel.NO_SELECTION);

		for (GloRcCatalogDO.STATE state : GloRcCatalogDO.STATE.values())
			if (!state.equals(GloRcCatalogDO.STATE.UNDEF)) {
				// INVALID is shown with the text of resource 81834 instead of its enum name; every
				// other state shows its toString.
				if(state.equals(GloRcCatalogDO.STATE.INVALID))
					model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, resPool.getString(81834)));
				else
					model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, state.toString()));
			}
		return model;
	}

	/**
	 * @return ComboBox für den Messtyp des {@link GloRcCatalogDO}
	 */
	private GuiComboBox getCmbMessTyp() {
		if (cmbMessTyp == null) {
			cmbMessTyp = new GuiComboBox();
			cmbMessTyp.setModel(getCmbMessTypModel());
		}
		return cmbMessTyp;
	}

	/**
	 * @return Auswahlmodel der Umrechnungstypen aus {@link ConvertToDecimal}
	 */
	private MultiValueModel<Value2StringPair<Character>> getCmbMessTypModel() {
		final MultiValueModel<Value2StringPair<Character>> model = new MultiValueModel<Value2StringPair<Character>>();

		model.addValue(SingleSelectionModel.NO_SELECTION);
		
		// Adds one entry for each conversion type of ConvertToDecimal, pairing its Character value
		// with the text of its resource key.
		for (DataContainer c : ConvertToDecimal.getAllConvertionTypes())
			model.addValue(new Value2StringPair<Character>((Character) c.getValue(), resPool.getString(c.getResourceKeyText())));

		return model;
	}

	/**
	 * @return JTextfeld für den Namen von {@link GloRcCatalogDO}
	 */
	private GuiTextField getTxtName() {
		if(txtName == null){
			txtName = new GuiTextField();
			// Name input is limited to 80 characters.
			txtName.setMaxLength(80);
		}
		return txtName;
	}
	
	/**
	 * @return den Schalter der den Such Dialog absendet
	 */
	private MesLoadButton getLoadButton() {
		if (loadButton == null) {
			loadButton = new MesLoadButton();
			// Binds LOAD_ACTION to the listener; in TPVCatalogPanel that action makes doAction
			// fetch the first page.
			loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
		}
		return loadButton;		
	}
	
	/**
	 * @return Combobox mit den Auswahl des Types des zugrundeliegenden  {@link GloRcCatalogDO} TPAParams
	 */
	private GuiComboBox getCmbTpType() {
		if (cmbTpType == null) {
			cmbTpType = new GuiComboBox();
			cmbTpType.setModel(getTpTypeModel());
		}
		return cmbTpType;
	}

	/**
	 * @return Auswahlmodel der Werte aus {@link GloTpaParamDO.TPTYPE}
	 */
	private MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> getTpTypeModel() {

		final MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>> model = new MultiValueModel<Value2StringPair<GloTpaParamDO.TPTYPE>>();

		model.addValue(SingleSelectionModel.NO_SELECTION);

		for (GloTpaParamDO.TPTYPE tpatype : GloTpaParamDO.TPTYPE.values())
			if (!tpatype.equals(GloTpaParamDO.TPTYPE.UNDEF)) {
				model.addValue(new Value2StringPair<GloTpaParamDO.TPTYPE>(tpatype, tpatype.toString()));
			}
		return model;
	}
	
	/**
	 * @return ComboBox für die Auswahl der Gruppe des {@link GloRcCatalogDO}
	 */
	private MesCatalogGroupComboBox getCmbGroup(){
		if (cmbGroup == null){
			// No model is set here, unlike the other combo boxes; the group box fills its own
			// entries.
			cmbGroup =  new MesCatalogGroupComboBox();
		}
		return cmbGroup;
	}
}

/*
 * Search criteria panel for recipe catalog entries, laid out in three columns. getSearchObject
 * builds an RcCatalogSearchObject from its inputs: the name text field, the type combo, the
 * catalog group combo and the measurement-type combo. The state is fixed to RELEASED, and the TP
 * type comes from the constructor. The load button forwards its LOAD_ACTION to the listener passed
 * in, so that listener decides when a search runs. Each input is created lazily by its getter on
 * first use by init.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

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

class RcCatalogSearchPanel extends GuiGridBagPanel {

  private GuiActionListener actionListener;
  private GuiTextField txtName;
  private GuiComboBox cmbTyp;
  private GuiComboBox cmbMessTyp;
  private MesLoadButton loadButton;
  private GloTpaParamDO.TPTYPE tpType;
  private MesCatalogGroupComboBox cmbRcCatalogGroup;
  /**
   * Set once from the constructor; it must be in place before init runs, because getTypeModel
   * reads it while building the type list.
   */
  private boolean isFilterOnlyRecipeTypes = false;

  public RcCatalogSearchPanel(GloTpaParamDO.TPTYPE aTpType, GuiActionListener aActionListener, boolean aIsFilterOnlyRecipeTypes) {
    super(3);
    isFilterOnlyRecipeTypes = aIsFilterOnlyRecipeTypes;
    tpType = aTpType;
    actionListener = aActionListener;
    init();
  }

  public RcCatalogSearchObject getSearchObject() {
    RcCatalogSearchObject o = new RcCatalogSearchObject();
    o.setName(getTxtName().getValue());
    // Only released catalog entries are searched; the panel has no control to change this.
    o.setState(GloRcCatalogDO.STATE.RELEASED);
    o.setTyp((GloRcDataBaseDO.TYP) getCmbType().getSelectedValue());
    o.setTpType(tpType);
    if (getCmbMessTyp().getSelectedValue() != null) {
      // The selected Character becomes a one-character string through concatenation with "", for
      // example 'A' gives "A".
      o.setMesstyp("" + (Character) getCmbMessTyp().getSelectedValue());
    } else {
      o.setMesstyp(null);
    }
    // With no group chosen, setGroupId is not called, so the search object keeps its own default
    // for that field.
    if (getCmbRcCatalogGroup().getSelectedValue() != null) {
      GloRcCatalogGroupDO grp = getCmbRcCatalogGroup().getSelectedValue();
      o.setGroupId(grp.getId());
    }
    return o;
  }

  private void init() {
    this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

    this.add(new GuiLabelComponent(58672, getTxtName()),
          this.weight(1 , 0));
    this.add(new GuiLabelComponent(69883, getCmbType()),
          this.weight(1 , 0));
    // This label is built from the combo alone, without a resource key, unlike the other three.
    this.add(new GuiLabelComponent( getCmbRcCatalogGroup()),
          this.weight(1 , 0));
    this.add(new GuiLabelComponent(69876, getCmbMessTyp()),
          this.weight(1, 0));
    add(new GuiVSpace());
    // next() places the button in the following cell after the vertical spacer, and noInsets()
    // removes its margins.
    this.add(getLoadButton(), next().noInsets());
  }

  private GuiComboBox getCmbType() {
    if (cmbTyp == null) {
      cmbTyp = new GuiComboBox();
      cmbTyp.setModel(getTypeModel());
    }
    return cmbTyp;
  }

  private MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> getTypeModel() {
    // The first entry is NO_SELECTION, so the combo can be left without a type.
    MultiValueModel<Value2StringPair<GloRcDataBaseDO.TYP>> model = new MultiValueModel();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    for (GloRcDataBaseDO.TYP type : GloRcDataBaseDO.TYP.values()) {
      // UNDEF is never offered. When isFilterOnlyRecipeTypes is true, FOMULA_PARAMETER and
      // FORMULA_RESULT are also skipped, and every remaining type is listed under its toString
      // text.
      if (!type.equals(GloRcDataBaseDO.TYP.UNDEF)) {
        if (isFilterOnlyRecipeTypes) {
          if (!type.equals(GloRcDataBaseDO.TYP.FOMULA_PARAMETER)
              && !type.equals(GloRcDataBaseDO.TYP.FORMULA_RESULT)) {
            model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(type, type.toString()));
          }
        } else {
          model.addValue(new Value2StringPair<GloRcDataBaseDO.TYP>(type, type.toString()));
        }
      }
    }
    return model;
  }

  private GuiComboBox getCmbMessTyp() {
    if (cmbMessTyp == null) {
      cmbMessTyp = new GuiComboBox();
      cmbMessTyp.setModel(getCmbMessTypModel());
    }
    return cmbMessTyp;
  }

  private MultiValueModel<Value2StringPair<Character>> getCmbMessTypModel() {
    MultiValueModel<Value2StringPair<Character>> model =
     new MultiValueModel();
    model.addValue(SingleSelectionModel.NO_SELECTION);
    // One entry per conversion type from ConvertToDecimal. The value is the type's Character, and
    // the shown text is looked up through its resource key.
    for (DataContainer c : ConvertToDecimal.getAllConvertionTypes()) {
      model.addValue(new Value2StringPair<Character>((Character) c.getValue(),
          resPool.getString(c.getResourceKeyText())));
    }
    return model;
  }

  private GuiTextField getTxtName() {
    if (txtName == null) {
      txtName = new GuiTextField();
      // Limits the name criterion to 80 characters.
      txtName.setMaxLength(80);
    }
    return txtName;
  }

  private MesLoadButton getLoadButton() {
    if (loadButton == null) {
      loadButton = new MesLoadButton();
      loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
    }
    return loadButton;
  }

  private MesCatalogGroupComboBox getCmbRcCatalogGroup() {
    if (cmbRcCatalogGroup == null) {
      cmbRcCatalogGroup = new MesCatalogGroupComboBox();
    }
    return cmbRcCatalogGroup;
  }
}

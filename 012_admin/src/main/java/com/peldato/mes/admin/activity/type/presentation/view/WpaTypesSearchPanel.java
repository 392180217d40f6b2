package com.peldato.mes.admin.activity.type.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.activity.domain.WpaTypeSearchObject;
import com.peldato.mes.core.domain.entity.BdeMesParamDO.STATE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import org.jdesktop.swingx.JXTitledSeparator;

/**
 * <p><b>Thema:</b> WpaTypesSearchPanel</p>
 * <p><b>Beschreibung:</b><br>
 *  Panel für die GUI Suche f&uuml;r Arbeitsplanaktivit&auml;tstypen.</p>
 *
 */
public class WpaTypesSearchPanel extends GuiGridBagPanel {
  
  private static final long serialVersionUID = -1862727276285783071L;
  private GuiTextField txtName;
  private GuiTextField txtDesc;
  
  private GuiComboBox cmbState;
  private MesLoadButton loadButton;
  private GuiActionListener actionListener;
  private GuiGridBagPanel loadButtonPanel;
  
  /**
   * Standardkonstruktor
   * @param aActionListener Listener f&uuml;r die Buttons in diesem Panel
   */
  public WpaTypesSearchPanel(GuiActionListener aActionListener) {
    super(2);
    // Must be set before init(), because the load button copies this listener when it is created.
    actionListener = aActionListener;
    init();
  }
  
  /**
   * init  Initialisierung des Dialogs
   *
   */
  private void init() {
    LogHandler.debug("WpatypesrSearchPanel.init()"); //$NON-NLS-1$
    // The separator spans three cells so it sits above the label/field pairs as a title row.
    add(new JXTitledSeparator(ResourcePool.getInstance().getString(73032)), span(3, 1));
    add(new GuiLabelComponent(77712, getTxtName()), weight(1.0, 0.0));
    add(new GuiLabelComponent(77713, getTxtDesc()), weight(1.0, 0.0));
    add(new GuiLabelComponent(87698, getCmbState()), weight(1.0, 0.0));
    // The load button panel goes into the next cell without insets so it lines up with the fields.
    add(getLoadButtonPanel(), next().noInsets());
  }
  
  /**
   * Routine liefert ein Suchobjekt mit den eingegebenen Parametern.
   * @return gefuelltes Suchobjekt
   */
  public WpaTypeSearchObject getSearchObject() {
    // The search is always scoped to the plant id of the current MES context.
    WpaTypeSearchObject tpso = new WpaTypeSearchObject(MesContext.instance().getWerkId());
    tpso.setName(getTxtName().getValue());
    tpso.setDesc(getTxtDesc().getValue());
    // The combo values come from getStateModel(), so a selected entry holds a STATE or the
    // no-selection entry.
    tpso.setState((STATE)getCmbState().getSelectedValue());

    return tpso;
  }
  
  /**
   * Getter f&uuml;r das ComboBox-Feld des Status von Activitytypes 
   * @return Status-Feld
   */
  public GuiComboBox getCmbState() {
    // Created lazily so init() and getSearchObject() share the same combo box.
    if (cmbState == null) {
      cmbState = new GuiComboBox();
      cmbState.setModel(getStateModel());
    }
    return cmbState;
  }
  
  /**
   * Liefert das Modell fuer das Statusfeld
   * @return Modell fuer das Statusfeld
   */
  private MultiValueModel<Value2StringPair<STATE>> getStateModel() {
    MultiValueModel<Value2StringPair<STATE>> model = new MultiValueModel<Value2StringPair<STATE>>();
    // The no-selection entry comes first, so the default choice sets no state filter.
    model.addValue(SingleSelectionModel.NO_SELECTION);
    for (STATE state : STATE.values()) {
      // UNDEF is left out and cannot be picked as a search criterion.
      if (!state.equals(STATE.UNDEF)) {
        model.addValue(new Value2StringPair<STATE>(state, state.toString()));
      }
    }
    return model;
  }
  
  /** 
   * Liefert das Textfeld fuer den Name der Activity-Typen
   * @return das Textfeld fuer den Namen
   */
  private GuiTextField getTxtName() {
    if (txtName == null) {
      txtName = new GuiTextField();
      // Name input is capped at 80 characters.
      txtName.setMaxLength(80);
    }
    return txtName;
  }
  
  /**
   * Getter fuer das Beschreibungsfeld (textfield) der Activity-Typen
   * @return das Textfeld fuer die Beschreibung
   */
  private GuiTextField getTxtDesc() {
    if (txtDesc == null) {
      txtDesc = new GuiTextField();
      // Description input is capped at 255 characters.
      txtDesc.setMaxLength(255);
    }
    return txtDesc;
  }

  /**
   * Getter fuer den Ladebutton
   * @return gelesener Ladebutton
   */
  private MesLoadButton getLoadButton() {
    if (loadButton == null) {
      loadButton = new MesLoadButton();
      // The action is registered once when the button is first built; a null listener at that
      // point stays null.
      loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
    }
    return loadButton;
  }

  /**
   * Liefert das Panel fuer den Ladebutton.
   * @return LoadButtonPanel
   */
  private GuiGridBagPanel getLoadButtonPanel() {
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The empty, weighted label takes up the spare space and pushes the button to the bottom of
      // its cell.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
      loadButtonPanel.add(getLoadButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }
}

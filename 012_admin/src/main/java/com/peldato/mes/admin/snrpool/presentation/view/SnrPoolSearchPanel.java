/*
 * Builds the search form for pool records: two combo boxes for state and type, two text fields for
 * name and description, and a load button, laid out in a titled grid bag panel. The constructor
 * stores the action listener and then builds every widget through lazy getters, which attach that
 * listener to the text fields and the load button. getSnrPoolSearchObject reads the current widget
 * values into a fresh search object, adding the plant id from MesContext. The static filter keeps
 * only the empty entry plus the initial and prepared states when applied to combo entries.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.snrpool.domain.SnrPoolSearchObject;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

public class SnrPoolSearchPanel extends GuiGridBagPanel {

  private static final long serialVersionUID = -8470790801961644788L;

  /**
   * Shared by every widget that fires actions, so it has to be set before any getter below creates
   * its widget.
   */
  private GuiActionListener actionListener;

  private GuiTextField txtSnrPoolName;
  private GuiTextField txtSnrPoolDesc;
  private GuiComboBox cmbSnrPoolState;
  private GuiComboBox cmbSnrPoolType;

  private MesLoadButton btnLoadData;
  private GuiGridBagPanel loadButtonPanel;

  // Accepts only the "no selection" entry and the initial and prepared pool states.
  public static Filter<?> COMBO_FILTER_FOR_CHANGE_ORDER = new Filter<Object>() {

    @Override
    public boolean accept(Object value) {
      if (value instanceof Value2StringPair) {
        if (value.equals(SingleSelectionModel.NO_SELECTION)) {
          return true;
        }

        // Unwraps the pair so the check below compares the wrapped state enum, not the pair
        // itself; entries that are not Value2StringPair fall through to false.
        value = ((Value2StringPair<?>) value).getValue();

        if ((value instanceof GloSnrPoolDO.SNRPOOLSTATE) && ((GloSnrPoolDO.SNRPOOLSTATE.INITIAL_STATE.equals(value))
            || (GloSnrPoolDO.SNRPOOLSTATE.PREPARED.equals(value)))) {
          return true;
        }
      }
      return false;
    }
  };

  // =================================================================================================================
  // CONSTRUCTOR
  // =================================================================================================================

  public SnrPoolSearchPanel(final GuiActionListener aActionListener) {
    super(4);
    // Must come before init(), since init() creates the widgets and hands this listener to them;
    // swapping the two lines would register null.
    this.actionListener = aActionListener;
    init();
  }

  // =================================================================================================================
  // METHODS
  // =================================================================================================================

  private void init() {
    LogHandler.debug("SnrPoolSearchPanel.init()");

    setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));

    add(new GuiLabelComponent(56785, getCmbSnrPoolState()));
    add(new GuiLabelComponent(56542, getCmbSnrPoolType()));
    // Weight 1.0 in the first argument lets the two text fields take the extra horizontal space
    // when the panel widens, while the combos keep their preferred width.
    add(new GuiLabelComponent(80983, getTxtSnrPoolName()), weight(1.0, 0.0));
    add(new GuiLabelComponent(80984, getTxtSnrPoolDesc()), weight(1.0, 0.0));
    add(new GuiLabel(0));
    add(new GuiLabel(0));
    add(new GuiLabel(0));
    // The empty labels above occupy grid positions ahead of the button panel, which is added
    // without insets.
    add(getLoadButtonPanel(), next().noInsets());
  }

  private GuiTextField getTxtSnrPoolName() {
    if (txtSnrPoolName == null) {
      txtSnrPoolName = new GuiTextField();
      // Registering SELECT_ACTION on the shared listener lets the field report that action to the
      // same listener as the load button.
      txtSnrPoolName.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
    }
    return txtSnrPoolName;
  }

  private GuiTextField getTxtSnrPoolDesc() {
    if (txtSnrPoolDesc == null) {
      txtSnrPoolDesc = new GuiTextField();
      txtSnrPoolDesc.createAddAction(GuiTextField.SELECT_ACTION, actionListener);
    }
    return txtSnrPoolDesc;
  }

  /**
   * Created once on first call and reused afterwards; the returned box is the same instance that
   * init() placed in the layout.
   */
  public GuiComboBox getCmbSnrPoolState() {
    if (cmbSnrPoolState == null) {
      cmbSnrPoolState = new GuiComboBox();
      cmbSnrPoolState.setName("cmbSnrPoolState");
      try {
        MultiValueModel<Value2StringPair<GloSnrPoolDO.SNRPOOLSTATE>> stateModel =
            new MultiValueModel<Value2StringPair<GloSnrPoolDO.SNRPOOLSTATE>>();
        // The no-selection entry is added first so it heads the list, ahead of the real states.
        stateModel.addValue(SingleSelectionModel.NO_SELECTION);
        for (final GloSnrPoolDO.SNRPOOLSTATE state : GloSnrPoolDO.SNRPOOLSTATE.values()) {
          // UNDEF is left out, so every other state appears in enum order, each labelled with its
          // toString().
          if (!state.equals(GloSnrPoolDO.SNRPOOLSTATE.UNDEF)) {
            stateModel.addValue(new Value2StringPair<GloSnrPoolDO.SNRPOOLSTATE>(state, state.toString()));
          }
        }
        cmbSnrPoolState.setModel(stateModel);
      } catch (final Exception e) {
        LogHandler.error("BewegartDataPanel.getCmbState() failed! Combo box is not filled correctly!", e);
      }
    }
    return cmbSnrPoolState;
  }

  private GuiComboBox getCmbSnrPoolType() {
    if (cmbSnrPoolType == null) {
      cmbSnrPoolType = new GuiComboBox();
      cmbSnrPoolType.setName("cmbSnrPoolType");
      try {
        final MultiValueModel<Value2StringPair<GloSnrPoolDO.SNRPOOLTYP>> typModel =
            new MultiValueModel<Value2StringPair<GloSnrPoolDO.SNRPOOLTYP>>();
        typModel.addValue(SingleSelectionModel.NO_SELECTION);
        for (final GloSnrPoolDO.SNRPOOLTYP typ : GloSnrPoolDO.SNRPOOLTYP.values()) {
          // Both UNDEF and UNKNOWN are left out, unlike the state combo which drops only UNDEF.
          if (!typ.equals(GloSnrPoolDO.SNRPOOLTYP.UNDEF) && !typ.equals(GloSnrPoolDO.SNRPOOLTYP.UNKNOWN)) {
            typModel.addValue(new Value2StringPair<GloSnrPoolDO.SNRPOOLTYP>(typ, typ.toString()));
          }
        }
        cmbSnrPoolType.setModel(typModel);
      } catch (final Exception e) {
        LogHandler.error("BewegartDataPanel.getCmbType() failed! Combo box is not filled correctly!", e);
      }
    }
    return cmbSnrPoolType;
  }

  private GuiGridBagPanel getLoadButtonPanel() {
    LogHandler.debug("BewegartDataPanel.getLoadButtonPanel()");
    if (loadButtonPanel == null) {
      loadButtonPanel = new GuiGridBagPanel();
      // The filler label has weight in both directions and so takes up the free space ahead of the
      // button.
      loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1.0, 1.0));
      // The button itself only fills horizontally within its cell.
      loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(GridBagConstraints.HORIZONTAL));
    }
    return loadButtonPanel;
  }

  private MesLoadButton getLoadDataButton() {
    LogHandler.debug("SnrPoolSearchPanel.getLoadDataButton()");
    if (btnLoadData == null) {
      btnLoadData = new MesLoadButton();
      btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
    }
    return btnLoadData;
  }

  /**
   * Builds a new object on every call from the widgets' current values; the widgets exist because
   * the constructor runs init() first.
   */
  public SnrPoolSearchObject getSnrPoolSearchObject() {
    SnrPoolSearchObject searchObject = new SnrPoolSearchObject();

    // A null selected value is passed on as a null criterion; otherwise the value is cast to the
    // state enum the combo model was filled with.
    if (cmbSnrPoolState.getSelectedValue() == null) {
      searchObject.setState(null);
    } else {
      searchObject.setState((GloSnrPoolDO.SNRPOOLSTATE) cmbSnrPoolState.getSelectedValue());
    }
    if (cmbSnrPoolType.getSelectedValue() == null) {
      searchObject.setType(null);
    } else {
      searchObject.setType((GloSnrPoolDO.SNRPOOLTYP) cmbSnrPoolType.getSelectedValue());
    }
    searchObject.setPoolDesc(txtSnrPoolDesc.getText());
    searchObject.setPoolName(txtSnrPoolName.getText());
    // The plant id comes from the global MesContext, not from any field on this panel.
    searchObject.setWerkId(MesContext.instance().getWerkId());

    return searchObject;
  }

  public static void main(String[] args) {
    JFrame frame = new JFrame("SnrPoolSearchPanelTestFrame");
    SnrPoolSearchPanel testee = new SnrPoolSearchPanel(null);

    frame.add(testee);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setLocationRelativeTo(null);
    frame.pack();
    frame.setVisible(true);

  }

}

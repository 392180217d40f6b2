/*
 * Builds a search form inside a titled border: a name field, a formula field, a state combo box
 * and a load button. Each component is created lazily by its getter, and init calls every getter,
 * so all fields exist once the constructor returns. Pressing enter in either text field clicks the
 * load button, and the button sends the load action to the listener passed into the constructor.
 * That listener can then read the search values through getFormulaName, getFormula and getState.
 */
package com.peldato.mes.admin.tp.formula.catalog.model;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;

import javax.swing.BorderFactory;

public class FormulaCatalogSearchPanel extends GuiGridBagPanel
{
  private static final long serialVersionUID = 8549352275704759410L;
  
  private final GuiActionListener actionListener;

  private GuiTextField txtName;
  private GuiTextField txtFormula;
  private MesLoadButton loadButton;  
  private GuiComboBox cmbState;
  
  public FormulaCatalogSearchPanel(GuiActionListener aActionListener)
  {
    super(4);
    // actionListener must be set before init runs, because getLoadButton passes it to the button.
    actionListener = aActionListener;
    init();
  }
  
  private void init()
  {
    setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
    add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
    add(new GuiLabelComponent(82467, getTxtFormula()), weight(1.0, 0.0));
    add(new GuiLabelComponent(58469, getCmbState()), weight(1.0, 0.0));
    add(getLoadButton(), next().noInsets());
  }
  
  /**
   * Pressing enter in the name field triggers the load button.
   */
  private GuiTextField getTxtName()
  {
    if(txtName == null)
    {
      txtName = new GuiTextField();
      txtName.addGuiActionListener(new GuiActionListener()
      {
        @Override
        public void doAction(GuiAction aCtion)
        {
          // doClick fires the button's own action, so enter and a mouse click reach the listener
          // by the same path.
          getLoadButton().doClick();
        }
      });
    }
    return txtName;
  }

  /**
   * Pressing enter in the formula field triggers the load button.
   */
  private GuiTextField getTxtFormula()
  {
    if(txtFormula == null)
    {
      txtFormula = new GuiTextField();
      txtFormula.addGuiActionListener(new GuiActionListener()
      {
        @Override
        public void doAction(GuiAction aCtion)
        {
          getLoadButton().doClick();
        }
      });      
    }
    return txtFormula;
  }

  private MesLoadButton getLoadButton()
  {
    if(loadButton == null)
    {
      loadButton = new MesLoadButton();
      // The load action is registered on the listener from the constructor; the panel itself does
      // not handle the action.
      loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
    }
    return loadButton;
  }

  private GuiComboBox getCmbState()
  {
    if(cmbState == null)
    {
      cmbState = new GuiComboBox();
      cmbState.setModel(getStateModel());
    }
    return cmbState;
  }
  
  /**
   * Builds the state selection model: no selection plus every state except UNDEF,
   * with INVALID shown under the "locked" label.
   */
  private MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> getStateModel()
  {
    MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>> model = new MultiValueModel<Value2StringPair<GloRcCatalogDO.STATE>>();
    // The no-selection entry comes first, so the user can search without picking a state.
    model.addValue(SingleSelectionModel.NO_SELECTION);
    
    // The states follow in enum declaration order. For example, INVALID is labeled with resource
    // 81834, the same id as the locked menu entry in the criterion table, while RELEASED is shown
    // by its enum name.
    for(GloRcCatalogDO.STATE state : GloRcCatalogDO.STATE.values())
    {
      if(!state.equals(GloRcCatalogDO.STATE.UNDEF))
      {
        if(state.equals(GloRcCatalogDO.STATE.INVALID) )
        {
          model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, resPool.getString(81834)));
        }
        else
        {
          model.addValue(new Value2StringPair<GloRcCatalogDO.STATE>(state, state.toString()));
        }
      }
    }
    
    return model;
  }  

  public String getFormulaName()
  {
    // Reads the field directly rather than through getTxtName, which works because init has
    // already created txtName in the constructor.
    return txtName.getValue();
  }

  public String getFormula()
  {
    return txtFormula.getValue();
  }

  public GloRcCatalogDO.STATE getState()
  {
    // The value comes from the combo box, whose entries getStateModel builds, including the
    // no-selection entry at the top.
    return (GloRcCatalogDO.STATE) getCmbState().getSelectedValue(); 
  }
}

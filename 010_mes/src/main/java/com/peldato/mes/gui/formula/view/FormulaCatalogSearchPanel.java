/*
 * Builds a titled search bar with a name field, a formula field and a load button on a
 * three-column grid. The load button sends LOAD_ACTION to the listener given to the constructor.
 * An action in either text field is turned into a click on that button, so both paths reach the
 * same listener. The owner then reads the entered filter values through getFormulaName and
 * getFormula.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.resource.ResourcePool;

import javax.swing.BorderFactory;

/**
 * GUI Panel, providing the search functionality for the Formula Catalog
 *
 */
public class FormulaCatalogSearchPanel extends GuiGridBagPanel
{

  private static final long serialVersionUID = 8549352275704759410L;

  /**
   * Receives the load action; it must be assigned before init() because getLoadButton registers it
   * there.
   */
  private final GuiActionListener actionListener;
  
  private GuiTextField txtName;

  private GuiTextField txtFormula;

  private MesLoadButton loadButton;

  /**
   * Constructor 
   * 
   * @param aActionListener {@link GuiActionListener} which will handle the LoadAction
   */
  public FormulaCatalogSearchPanel(GuiActionListener aActionListener)
  {
    // Three columns: the two labelled fields plus the load button.
    super(3);
    actionListener = aActionListener;
    // Creates all three components, so the getters below never see null fields after construction.
    init();
  }
  
  private void init()
  {
    setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
        
    add(new GuiLabelComponent(58672, getTxtName()), weight(1.0, 0.0));
    add(new GuiLabelComponent(82467, getTxtFormula()), weight(1.0, 0.0));
    add(getLoadButton(), next().noInsets());
  }

  private GuiTextField getTxtName()
  {
    if (txtName == null)
    {
      txtName = new GuiTextField();
      txtName.addGuiActionListener(new GuiActionListener()
      {
        public void doAction(GuiAction aCtion)
        {
          // Routes the field's action through the button so the listener receives exactly the load
          // action a click would send.
          getLoadButton().doClick();
        }});
    }
    return txtName;
  }

  private GuiTextField getTxtFormula()
  {
    if (txtFormula == null)
    {
      txtFormula = new GuiTextField();
      txtFormula.addGuiActionListener(new GuiActionListener()
      {
        public void doAction(GuiAction aCtion)
        {
          getLoadButton().doClick();
        }});
    }
    return txtFormula;
  }

  private MesLoadButton getLoadButton()
  {
    if (loadButton == null)
    {
      loadButton = new MesLoadButton();
      // The only place the outer listener is attached; the text fields reach it through doClick.
      loadButton.createAddAction(MesLoadButton.LOAD_ACTION, actionListener);
    }
    return loadButton;
  }
  
  /**
   * @return User input for the Name field
   */
  public String getFormulaName() 
  { 
    return txtName.getValue(); 
  }

  /**
   * @return User input for the Formula field
   */
  public String getFormula()
  {
    return txtFormula.getValue();
  }
}

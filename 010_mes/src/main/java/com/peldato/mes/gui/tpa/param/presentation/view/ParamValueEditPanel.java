/*
 * Edits one parameter value that belongs to the parameter currently selected in the owning
 * TPAParameterPanel's table panel. The constructor builds the grid and, in VIEW or EDIT mode,
 * copies the selected value into the fields and sets which of them are enabled; in NEW mode the
 * fields stay empty and enabled. The result combo box is filtered by the selected parameter's
 * type. The new-result button opens a dialog, releases the created result and selects it.
 * getNewTpaParamValueDO and getEditedParamValueDO read the form back through fillDO, while the
 * info text lines are kept apart and read through getInfoTextList. A parameter must already be
 * selected when the panel is built, because building the combo box reads it.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.combobox.MesTpaResultComboBox;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.gui.tpa.result.presentation.view.CreateEditResultDialog;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Icon;

class ParamValueEditPanel extends GuiGridBagPanel
{
	private static final long serialVersionUID = 1869978605792907275L;
private TPAParameterPanel main;
  
  private GuiTextField txtName;
  private GuiTextField txtDesc;
  
  private GuiLabel lblInfo;

  /**
   * Info text lines as loaded for the value's text id or as returned by the info text editor;
   * stays null when there is no text id and the editor was never opened.
   */
  private List<String> aInfoTextList;
  
  private Icon iconOff;
  private Icon iconOn;
  
  /**
   * Decides both the initial field state and the mode number passed to the info text editor.
   */
  private ViewMode viewMode;
  
  private GuiNumberIntegerField nmbValue;
  
  private MesTpaResultComboBox mesTpaResultComboBox;

  private GuiButton btnNewResult;
  
  /**
   * The action routed to doAction when the new-result button is pressed.
   */
  private GuiAction actBtnNewResult = new GuiAction(new GuiActionId(73968), this);
  
  /**
   * Owner frame for the result dialog and the info text editor.
   */
  private Frame frame;
  
  public ParamValueEditPanel(Frame aFrame,TPAParameterPanel aMain, ViewMode aMode)
  {
    super(2);
    frame = aFrame;
    this.main = aMain;
    this.viewMode = aMode;
    initialize();
    
    // VIEW shows the selected value read-only, so every field and the new-result button are
    // disabled.
    if(viewMode.equals(ViewMode.VIEW))
    {
      setFieldValues();
      enableDisableFields(false);
    }
    
    // In EDIT mode, what can be edited depends on the selected parameter's state. The STATE
    // overload never touches the new-result button, so the button keeps its default enabled state.
    if(viewMode.equals(ViewMode.EDIT))
    {
      setFieldValues();
      enableDisableFields(main.getTPAParameterTablePanel().getSelectedParam().getState());
    }
  }
  
  @Override
	public void doAction(GuiAction action)
  {
    if(action.equals(actBtnNewResult))
    {
      // The dialog is opened in NEW mode for the currently selected parameter. Its exit value is
      // read right after setVisible returns, so this relies on the dialog blocking until it is
      // closed.
      CreateEditResultDialog dialog = new CreateEditResultDialog(frame,null,ViewMode.NEW,main.getTPAParameterTablePanel().getSelectedParam());
      dialog.pack();
      dialog.setVisible(true);

      if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
      {
        GloTpaResultDO res = dialog.getTpaResultDO();
        
        // A result created here is released at once, before the combo box is pointed at it.
        TPAController.getInstance().updateTpaResultState(res, GloRcCatalogDO.STATE.RELEASED);
        
        // The factory refresh comes before the lookup by id, so the selection runs against
        // reloaded data.
        MesModelFactory.getRefreshedModel(113);
        getMesTpaResultComboBox().setSelectedValue(res.getId());
      }
    }
  }


  private void initialize()
  {
    LogHandler.debug("ParamValueEditPanel.initialize()");
    try
    {
      // Both icons must be loaded before getLblInfo is first called below, because the label takes
      // iconOff when it is created.
      iconOff =
          ResourcePool.getInstance().getImageIcon(67038);
      iconOn =
        ResourcePool.getInstance().getImageIcon(67097);
     
      // The panel has two columns. Each weighted labelled field takes the left cell and an empty
      // label fills the right one. The result combo box instead shares its row with the new-result
      // button.
      this.add(new GuiLabelComponent(58672,getTxtName()),weight(1,0));
      this.add(new GuiLabel(0));
      this.add(new GuiLabelComponent(68162,getTxtDesc()),weight(1,0));
      this.add(new GuiLabel(0));
      this.add(new GuiLabelComponent(56932,getLblInfo()),weight(1,0));
      this.add(new GuiLabel(0));
      this.add(new GuiLabelComponent(getMesTpaResultComboBox()),weight(1,0));
      this.add(getBtnNewResult());
      this.add(new GuiLabelComponent(82317,getNmbValue()),weight(1,0));
    }
    catch (Throwable th)
    {
      LogHandler.error("Initiaize ParamValueEditPanel failed!");
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
  
  /**
   * INIT enables every field. Any other state leaves only the description and the info label
   * editable, which locks name, result and value.
   */
  private void enableDisableFields(GloRcCatalogDO.STATE aState)
  {
    if(aState.equals(GloRcCatalogDO.STATE.INIT))
    {
      getTxtName().setEnabled(true);
      getTxtDesc().setEnabled(true);
      getLblInfo().setEnabled(true);
      getMesTpaResultComboBox().setEnabled(true);
      getNmbValue().setEnabled(true);
    }
    else
    {
      getTxtName().setEnabled(false);
      getTxtDesc().setEnabled(true);
      getLblInfo().setEnabled(true);
      getMesTpaResultComboBox().setEnabled(false);
      getNmbValue().setEnabled(false);
    }
  }
  
  /**
   * Sets all five fields and the new-result button to the same state.
   */
  private void enableDisableFields(boolean b)
  {
	getBtnNewResult().setEnabled(b);
    getTxtName().setEnabled(b);
    getTxtDesc().setEnabled(b);
    getLblInfo().setEnabled(b);
    getMesTpaResultComboBox().setEnabled(b);
    getNmbValue().setEnabled(b);
  }

  private void setFieldValues()
  {
    GloTpaParamValueDO gloTpaParamValueDO = main.getTPAParameterTablePanel().getSelectedParamValue();
    
    // With no selected value, the error is logged and the fields keep their defaults.
    if(gloTpaParamValueDO != null)
    {
      // The info icon is switched on, and the text lines loaded, only for a text id greater than
      // zero. A null or zero id leaves iconOff and the list unchanged.
      if(gloTpaParamValueDO.getTpaTxtId() != null && gloTpaParamValueDO.getTpaTxtId() > 0)
      {
        this.getLblInfo().setIcon(iconOn);
        aInfoTextList = TPAController.getInstance().getTpaTxtData(gloTpaParamValueDO.getTpaTxtId());
      }
      
      getTxtName().setValue(gloTpaParamValueDO.getName());
      getTxtDesc().setValue(gloTpaParamValueDO.getDescription());
      this.getMesTpaResultComboBox().setSelectedValue(gloTpaParamValueDO.getTpaResultId());
      this.getNmbValue().setValue(gloTpaParamValueDO.getValue());
    }
    else
    {
      LogHandler.error("Selected gloTpaParamValueDO = null!");
    }
  }
  
  /**
   * Builds a fresh value owned by the current plant and by the selected parameter, then fills it
   * from the form. The result is null if fillDO fails.
   */
  public GloTpaParamValueDO getNewTpaParamValueDO()
  {
    GloTpaParamValueDO gloTpaParamValueDO = new GloTpaParamValueDO();
    gloTpaParamValueDO.setPlantId(MesContext.instance().getWerkId());
    gloTpaParamValueDO.setTpaParamId(main.getTPAParameterTablePanel().getSelectedParam().getId());
    return fillDO(gloTpaParamValueDO);
  }
  
  /**
   * Writes the form into the object returned by getSelectedValue in place and returns it. The
   * result is null when nothing is selected or fillDO fails.
   */
  public GloTpaParamValueDO getEditedParamValueDO()
  {
    GloTpaParamValueDO gloTpaParamValueDO = main.getTPAParameterTablePanel().getSelectedParamValue();
    if(gloTpaParamValueDO != null)
    {
      return fillDO(gloTpaParamValueDO);
    }
    else
    {
      LogHandler.error("Selected gloTpaParamValueDO object = null!");
    }
    return null;
  }

  /**
   * Copies the form fields and the current user id into the given object. Any exception while
   * reading the fields, such as from the selected result, is passed to the handler and null is
   * returned, so callers must check for null.
   */
  private GloTpaParamValueDO fillDO(GloTpaParamValueDO aGloTpaParamValueDO)
  {
    try
    {
      aGloTpaParamValueDO.setDescription(getTxtDesc().getValue());
      aGloTpaParamValueDO.setName(getTxtName().getValue());
      aGloTpaParamValueDO.setValue(getNmbValue().getValue());
      aGloTpaParamValueDO.setTpaResultId(getMesTpaResultComboBox().getSelectedValue().getId());

      aGloTpaParamValueDO.setUserId(MesContext.instance().getPersId());
      
      return aGloTpaParamValueDO;
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
    return null;
  }

  /**
   * Created lazily with empty text, showing only the off icon. A double-click on it opens the info
   * text editor.
   */
  private GuiLabel getLblInfo()
  {
    if (lblInfo == null)
    {
      lblInfo = new GuiLabel(new ResourceString(""));
      lblInfo.setIcon(iconOff);
      lblInfo.addMouseListener(new LabelMouseListener());
    }
    return lblInfo;
  }

  class LabelMouseListener extends MouseAdapter
  {
    @Override
    public void mousePressed(MouseEvent aE)
    {
      // Only a press with click count 2 on lblInfo opens the editor. Single clicks are ignored.
      if(aE.getClickCount() == 2 && aE.getSource() == lblInfo)
      {
        processInfoText();
      }
    }
  }

  private void processInfoText()
  { 
    // The view mode maps to the editor's number as NEW 0, EDIT 1 and VIEW 2. Any other mode leaves
    // -1.
    int viewM = -1;
    
    if(viewMode.equals(ViewMode.NEW))
    {
      viewM = 0;
    }
    else if(viewMode.equals(ViewMode.EDIT))
    {
      viewM = 1;
    }
    else if(viewMode.equals(ViewMode.VIEW))
    {
      viewM = 2;
    }
    
    InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(frame,viewM);
    
    // The editor is seeded only with a non-empty list. A null or empty list opens it blank.
    if (aInfoTextList != null && aInfoTextList.size() > 0)
    {
      snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
    }
    // getTxtList is read after setVisible returns, so this relies on the editor blocking until it
    // is closed.
    snrPoolTxtPanel.setVisible(true);
    // The list returned by the editor replaces the stored list, and the icon is switched on only
    // when that list holds at least one entry.
    aInfoTextList = snrPoolTxtPanel.getTxtList();
    getLblInfo().setIcon(aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff);
  }
  
  public List<String> getInfoTextList()
  {
    return aInfoTextList;
  }

  private GuiTextField getTxtDesc()
  {
    if (txtDesc == null)
    {
      txtDesc = new GuiTextField();
      // Input is capped at the description column's maximum length, and below that the name
      // column's maximum, so the text fits the stored columns.
      txtDesc.setMaxLength(GloTpaParamValueDO.COLUMN.DESCRIPTION.getMaxLength());
    }
    return txtDesc;
  }

  private GuiTextField getTxtName()
  {
    if (txtName == null)
    {
      txtName = new GuiTextField();
      txtName.setMaxLength(GloTpaParamValueDO.COLUMN.A_NAME.getMaxLength());
      txtName.setMandatory(true);
    }
    return txtName;
  }
  
  private GuiNumberIntegerField getNmbValue()
  {
    if(nmbValue == null)
    {
      nmbValue = new GuiNumberIntegerField();
    }
    return nmbValue;
  }

  private MesTpaResultComboBox getMesTpaResultComboBox()
  {
    // Created on first use, which happens during initialize. The filter comes from the selected
    // parameter's type, so that parameter must exist before the panel is built.
    if(mesTpaResultComboBox == null)
    {
      GloTpaParamDO.TPTYPE type = main.getTPAParameterTablePanel().getSelectedParam().getTpType();
      mesTpaResultComboBox = new MesTpaResultComboBox(MesTpaResultComboBox.FILTER_TYPE(type));
      mesTpaResultComboBox.setMandatory(true);
    }
    return mesTpaResultComboBox;
  }
  
  private GuiButton getBtnNewResult()
  {
    if (btnNewResult == null)
    {
      btnNewResult = new GuiButton(actBtnNewResult);
      btnNewResult.setToolTipText(61789);
      // Minimum, maximum and preferred sizes are all 21 by 21 with zero margin, so the grid bag
      // layout neither stretches nor shrinks the button.
      Dimension dim = new Dimension(21, 21);
      btnNewResult.setMargin(new Insets(0,0,0,0));
      btnNewResult.setMinimumSize(dim);
      btnNewResult.setMaximumSize(dim);
      btnNewResult.setPreferredSize(dim);
    }
    return btnNewResult;
  }
}

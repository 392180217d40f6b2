/*
 * Modal dialog that wraps a TPAParamEditPanel for one GloTpaDataBaseDO. VIEW mode offers only a
 * close button; every other mode offers save and cancel. Saving writes the form into the passed
 * object through the panel's fillDO. Afterwards the caller reads the outcome through updateParam,
 * createParam, getDescription or getInfoTextList. A title text is set only for EDIT and VIEW.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import java.awt.Dimension;
import java.util.List;

public class TPADataEditDialog extends GuiDialog
{
  private GuiButton closeButton;
  private GuiButton cancelButton;
  private GuiButton saveButton;

  private GuiAction closeAction;
  private GuiAction cancelAction;
  private GuiAction saveAction;
  
  private ViewMode mode;
  
  private TPAParamEditPanel paramEditPanel;
  
  private GloTpaDataBaseDO baseDO;
  
  public TPADataEditDialog(ViewMode aMode,GloTpaDataBaseDO aBaseDO)
  {
    this.mode = aMode;
    this.baseDO = aBaseDO;
    
    if(mode.equals(ViewMode.EDIT))
    {
      this.setTitleText(81882);
    }
    else if(mode.equals(ViewMode.VIEW))
    {
      this.setTitleText(81883);
    }
    
    setTitleTitle(81835);
    setModal(true);

    if(!mode.equals(ViewMode.VIEW))
    {
      addButton(getSaveAction());
      addButton(getCancelAction());
    }
    else
    {
      addButton(getCloseAction());
    }

    add(getParamEditPanel());
    // The size is fixed after the panel has been added, so the dialog does not size itself to its
    // content.
    setSize(new Dimension(498, 200));
  }

  /**
   * Every button runs through here; save only closes the dialog when fillDO succeeds, so a failed
   * read keeps it open, while cancel and close always close it.
   */
  @Override
	public void doAction(GuiAction action)
  {
    // Only save writes the form into baseDO, so cancel and close leave the passed object as it
    // was.
    if (!action.hasActionId(GuiButton.OK_ACTION_ID) || getParamEditPanel().fillDO(baseDO) != null)
    {
      dispose();
      super.doAction(action);
    }
  }

  /**
   * Fills the form into baseDO again and stores the result. If fillDO fails, baseDO becomes null
   * and null is returned. With a null baseDO nothing is filled and null is returned.
   */
  public GloTpaDataBaseDO updateParam()
  {
    if (baseDO != null)
    {
      baseDO = getParamEditPanel().fillDO(baseDO);
    }
    return baseDO;
  }

  /**
   * Fills a fresh GloTpaDataEditDO from the form. It does not touch baseDO and returns null if
   * fillDO fails.
   */
  public GloTpaDataBaseDO createParam()
  {
    GloTpaDataBaseDO newBaseDO = new GloTpaDataEditDO();
    newBaseDO = getParamEditPanel().fillDO(newBaseDO);
    return newBaseDO;
  }

  public String getDescription()
  {
    return getParamEditPanel().getTxtDesc().getText();
  }

  public List<String> getInfoTextList()
  {
    return getParamEditPanel().getInfoTextList();
  }

  /**
   * Created lazily with the dialog's mode and object. The constructor calls this first, so the
   * panel already holds baseDO's values when the dialog opens.
   */
  public TPAParamEditPanel getParamEditPanel()
  {
    if(paramEditPanel == null)
    {
      paramEditPanel = new TPAParamEditPanel(mode,baseDO);
    }
    return paramEditPanel;
  }
  
  /*****************************************************************************
   **************************** Button Events **********************************
   *****************************************************************************/
  private GuiAction getCloseAction()
  {
    if(closeAction == null)
    {
      // createAddAction ties the button to its action id with this dialog as target, so each
      // button press reaches doAction.
      closeAction = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
    }
    return closeAction;
  }
  
  private GuiAction getCancelAction()
  {
    if(cancelAction == null)
    {
      cancelAction = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
    }
    return cancelAction;
  }

  private GuiAction getSaveAction()
  {
    if(saveAction == null)
    {
      // The OK id is the one doAction tests to decide whether to save before closing.
      saveAction = getSaveButton().createAddAction(GuiButton.OK_ACTION_ID, this);
    }
    return saveAction;
  }

  private GuiButton getCloseButton()
  {
    if(closeButton == null)
    {
      closeButton = new GuiButton();
    }
    return closeButton;
  }

  private GuiButton getCancelButton()
  {
    if(cancelButton == null)
    {
      cancelButton = new GuiButton();
    }
    return cancelButton;
  }

  private GuiButton getSaveButton()
  {
    if(saveButton == null)
    {
      saveButton = new GuiButton();
    }
    return saveButton;
  }
}

/*
 * Shows a modal dialog that lists the attribute codes of one attribute type and lets the user pick
 * one. The constructor stores the type and then builds the OK/Cancel buttons and a scrolled list.
 * The list model is filled once, during construction, from AttributeAdminService, which is queried
 * with the session context, the type's entity class name and the werk id from MesContext. OK stays
 * disabled until the list reports a non-null selection, and the caller then reads
 * getSelectedAttribCode.
 */
package com.peldato.mes.gui.formula.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiList;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.List;

import javax.swing.JScrollPane;

public class AttribSelectionDialog extends GuiDialog
{
  private GuiButton btnOk;
  private GuiButton btnCancel;
  private GuiGridBagPanel panel;
  /**
   * The attribute type whose codes are listed; getAttribModel reads it while the list is being
   * built.
   */
  private MesAttributeType attributeTypeEnum;
  private GuiList attribList;

  public AttribSelectionDialog(MesAttributeType  aAttributeTypeEnum)
  {
    super();
    // Assigned before init() because init() loads the list model, which reads this field. A null
    // type fails inside the try in getAttributes, is reported, and leaves the list empty.
    attributeTypeEnum = aAttributeTypeEnum;
    setModal(true);    

    init();
  }

  private void init()
  {
    GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
    GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);

    btnOk = new GuiButton(actOk);
    // Starts disabled; only the list's select listener turns it on.
    btnOk.setEnabled(false);
    btnCancel = new GuiButton(actCancel);

    addButton(btnOk, GuiButton.OK_ACTION_ID);
    addButton(btnCancel, GuiButton.CANCEL_ACTION_ID);
    
    panel = new GuiGridBagPanel(1);
    // Creates the list and loads its data on this call; weight 1.0/1.0 lets the scroll pane take
    // all spare space.
    panel.add(new JScrollPane(getAttribList()), panel.weight(1.0, 1.0));

    add(panel);
  }

  private GuiList getAttribList()
  {
    if (attribList == null)
    {
      attribList = new GuiList();
      // Keeps OK in step with the selection: a non-null selection enables it, and a cleared
      // selection disables it again.
      attribList.createAddAction(GuiList.SELECT_ACTION, new GuiActionListener()
      {
        public void doAction(GuiAction action)
        {
          if (attribList.getSelectedValue() != null)
          {
            btnOk.setEnabled(true);
          }
          else
          {
            btnOk.setEnabled(false);
          }
        }
      });
      // Runs the server query synchronously, so it happens during construction of the dialog.
      attribList.setModel(getAttribModel());
    }
    
    return attribList;
  }
  
  public AttributeCodeDataObject getSelectedAttribCode()
  {
    // Returns null when nothing is selected.
    return (AttributeCodeDataObject)attribList.getSelectedValue();
  }  

  private MultiValueModel<Value2StringPair<AttributeCodeDataObject>> getAttribModel()
  {
    MultiValueModel<Value2StringPair<AttributeCodeDataObject>> model = new MultiValueModel<Value2StringPair<AttributeCodeDataObject>>();

    // Null when the service call failed, in which case the model stays empty.
    List<? extends AttributeCodeDataObject> attributes = getAttributes(attributeTypeEnum);

    if (attributes != null)
    {
      for (AttributeCodeDataObject a : attributes)
      {
        // Keeps the data object as the value and shows code and description, e.g. code "A1" with
        // description "Red" is shown as "A1 - Red".
        model.addValue(new Value2StringPair<AttributeCodeDataObject>(a, a.getCode() + " - " + a.getDescription()));
      }
    }
    
    return model;
  }

  public void doAction(GuiAction action)
  {
    // Adds nothing; OK and Cancel are handled by GuiDialog.
    super.doAction(action);
  }

  @SuppressWarnings("unchecked")
  private List<? extends AttributeCodeDataObject> getAttributes(MesAttributeType aAttributeType)
  {
    try
    {
      AttributeAdminService srv = ServiceLocator.getService(AttributeAdminService.class);
      return srv.getAttributeCodes(MesContext.instance().getSessionContext(), aAttributeType.getEntityClassName(), MesContext.instance().getWerkId());
    }
    catch (Exception ex)
    {
      // Reported as a server-side error; returning null makes getAttribModel skip the loop and
      // build an empty list.
      MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
      return null;
    }
  }
}

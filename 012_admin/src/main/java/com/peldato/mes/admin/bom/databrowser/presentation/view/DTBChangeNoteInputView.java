/*
 * Shows a change note in an editable text area and writes it back to a DTBChangeNoteInputModel
 * when Save Changes is pressed, then asks the controller to save through a deferred SAVE_DATA
 * action event. The top button instead finds, in the controller's tree model, the node for the
 * info's root node object and makes it the model's action node. setController ties the view into
 * the controller's views and the model's listeners and points the current node info at that model,
 * while setDTBNodeInfo only refreshes the text. Locking disables the text area and both buttons.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBXMLDocument;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBChangeNoteInputModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Change Note Input DTBView implementation
 * This view shows the change notes of a DTBNodeObject
 */
public class DTBChangeNoteInputView extends JPanel implements DTBNodeInfoView, ActionListener {

  protected BorderLayout lyChangeNoteInputView = new BorderLayout();

  protected JButton btnChangeNoteInput = new JButton();
  protected JScrollPane spChangeNoteInput = new JScrollPane();
  protected JTextArea taChangeNoteInput = new JTextArea();
  protected JPanel pnUserInput = new JPanel();
  protected BorderLayout lyUserInput = new BorderLayout();
  protected JPanel pnExitButtons = new JPanel();
  protected GridLayout lyExitButtons = new GridLayout();
  protected JButton btnSave = new JButton();
  protected Border boPnUserInput;
  protected ButtonGroup bgChangeLevel = new ButtonGroup();
  protected DTBController dtbController;
  protected DTBNodeInfo dtbNodeInfo;
  protected String viewName;
  protected boolean locked;


  /**
   * Creates the view with no controller; call setController later to register it and to link the
   * node info with the model.
   */
  public DTBChangeNoteInputView() {
    try {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Attaches the controller before building components, so the view is registered and listening on
   * the model before its widgets exist.
   */
  public DTBChangeNoteInputView(DTBController dtbController) {
    setController(dtbController);
    try {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    boPnUserInput = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED,Color.white,Color.white,new Color(134, 134, 134),new Color(93, 93, 93)),BorderFactory.createEmptyBorder(3,0,3,0));
    // The text area edits through a DTBXMLDocument instead of the default plain document, so
    // loaded and typed text both go into that document.
    taChangeNoteInput.setDocument(new DTBXMLDocument());
    taChangeNoteInput.setCaretColor(Color.black);
    btnChangeNoteInput.setFont(new Font("Dialog", Font.BOLD, 11));
    btnChangeNoteInput.setBorder(BorderFactory.createRaisedBevelBorder());
    btnChangeNoteInput.setToolTipText("click to view root node!");
    btnChangeNoteInput.setMargin(new Insets(1,14,1,14));
    btnChangeNoteInput.setText("Edit Change Notes");
    btnChangeNoteInput.addActionListener(this);
    this.setLayout(lyChangeNoteInputView);
    spChangeNoteInput.setViewportBorder(BorderFactory.createLoweredBevelBorder());
    pnUserInput.setLayout(lyUserInput);
    pnExitButtons.setLayout(lyExitButtons);
    lyExitButtons.setColumns(2);
    lyExitButtons.setHgap(8);
    btnSave.setMargin(new Insets(1,5,1,5));
    btnSave.setText("Save Changes");
    btnSave.addActionListener(this);
    pnUserInput.setBorder(boPnUserInput);
    lyUserInput.setHgap(10);
    // Edit button on top, scrolling text area in the centre, and the bordered user-input strip at
    // the bottom with the button panel at its right edge.
    this.add(btnChangeNoteInput, java.awt.BorderLayout.NORTH);
    this.add(spChangeNoteInput, java.awt.BorderLayout.CENTER);
    this.add(pnUserInput, java.awt.BorderLayout.SOUTH);
    pnUserInput.add(pnExitButtons,  java.awt.BorderLayout.EAST);
    pnExitButtons.add(btnSave, null);
    spChangeNoteInput.getViewport().add(taChangeNoteInput, null);
  }


  /**
   * Stores any info, but fills the text only when it is a DTBChangeNoteInputModel; for another
   * type the area keeps its previous text. The info is not linked to the controller's model here,
   * only in setController, so set the info before the controller when that link is needed.
   */
  public void setDTBNodeInfo(DTBNodeInfo aDtbNodeInfo) {
    this.dtbNodeInfo = aDtbNodeInfo;
    if(dtbNodeInfo instanceof DTBChangeNoteInputModel) {
      DTBChangeNoteInputModel CNIM = (DTBChangeNoteInputModel)dtbNodeInfo;
      taChangeNoteInput.setText(CNIM.getChangeNote());
      // Moves the caret to the start so a long note is shown from its first line.
      taChangeNoteInput.setCaretPosition(0);
      revalidate();
      repaint();
    }
  }


  public DTBNodeInfo getDTBNodeInfo() {
    return(dtbNodeInfo);
  }

  /**
   * Returns a one-element array holding the info's root node object, or null when no info is set.
   */
  public Object[] getActionObjects() {
    if(dtbNodeInfo != null) {
      return(new Object[]{dtbNodeInfo.getRootNodeObject()});
    } else {
      return(null);
    }
  }

  /**
   * Through setController(null) the view leaves its controller and the model's listeners, and the
   * node info loses its model link.
   */
  public void dispose() {
    setController(null);
  }

  public void setViewName(String viewName) {
    this.viewName = viewName;
  }

  public String getViewName() {
    return(viewName);
  }

  public void updateDTBModel() {
  }

  /**
   * True makes the text read-only and disables it and both buttons; false restores all four.
   */
  public void setViewLocked(boolean aLocked) {
    locked = aLocked;
    taChangeNoteInput.setEditable(!locked);
    taChangeNoteInput.setEnabled(!locked);
    btnChangeNoteInput.setEnabled(!locked);
    btnSave.setEnabled(!locked);
    revalidate();
    repaint();
  }

  public boolean isLocked() {
    return(locked);
  }

  public Component getViewComponent() {
    return(this);
  }

  /**
   * Teardown mirrors setup: the view leaves the old controller's view list and model listeners,
   * and the current info loses its model, before the new controller is wired in. The model is read
   * at call time, so if the controller has no model yet the view does not listen and the info
   * stays unlinked.
   */
  public void setController(DTBController aDtbController) {
    if(dtbController != null) {
      dtbController.removeView(this);
      if(dtbController.getDTBModel() != null) {
        dtbController.getDTBModel().removeDTBModelListener(this);
        if(dtbNodeInfo != null) {
          dtbNodeInfo.setDTBModel(null);
        }
      }
    }
    dtbController = aDtbController;
    if(dtbController != null) {
      dtbController.addView(this);
      if(dtbController.getDTBModel() != null) {
        dtbController.getDTBModel().addDTBModelListener(this);
        if(dtbNodeInfo != null) {
          dtbNodeInfo.setDTBModel(dtbController.getDTBModel());
        }
      }
    }
  }


  public DTBController getController() {
    return(dtbController);
  }

  public DTBView getUserIOView() {
    return(null);
  }


  public void showMessage(DTBMessage dtbMessage) {
  }

  public void nodesChanged(java.beans.PropertyChangeEvent evt) throws java.lang.Exception {
  }

  public void nodeChangesRejected(java.beans.PropertyChangeEvent evt) {
  }

  public void propertyChange(PropertyChangeEvent evt) {
  }


  public void actionPerformed(ActionEvent ae) {
    // Save copies the text into the model even when no controller is set; the save request itself
    // is sent only when a controller exists.
    if(ae.getSource() == btnSave) {
      if(dtbNodeInfo instanceof DTBChangeNoteInputModel) {
        DTBChangeNoteInputModel CNIM = (DTBChangeNoteInputModel)dtbNodeInfo;
        CNIM.setChangeNote(taChangeNoteInput.getText());
        if(dtbController != null) {
          // Captures the info, the view and the controller in finals so the queued job uses them
          // as they are now, even if setController changes dtbController before the job runs.
          final Object EVENT_SOURCE = dtbNodeInfo;
          final DTBView VIEW = this;
          final DTBController CONTROLLER = dtbController;
          Runnable SAVE_DATA_JOB = new Runnable() {
            public void run() {
              try {
				CONTROLLER.dtbActionPerformed( new DTBActionEvent(EVENT_SOURCE,VIEW,"SAVE_DATA","save data",false) );
			} catch (Exception e) {
				e.printStackTrace();
				CONTROLLER.showMessage(new DTBMessage(2, e.toString()));
			}
            }
          };
          GuiUtilities.invokeLater(SAVE_DATA_JOB);
        }
      }
      return;
    }
    // Does nothing when the info, controller, model or tree model is missing, or when no tree node
    // matches the root node object.
    if(ae.getSource() == btnChangeNoteInput) {
      if(dtbNodeInfo != null && dtbController != null && dtbController.getDTBModel() != null && dtbController.getDTBModel().getDTBTreeModel() != null) {
        DTBNodeObject NODE_OBJECT = dtbNodeInfo.getRootNodeObject();
        DTBNode ACTION_NODE = dtbController.getDTBModel().getDTBTreeModel().getNodeForDataObject(NODE_OBJECT);
        if(ACTION_NODE != null) {
          dtbController.getDTBModel().setActionNode(ACTION_NODE);
        }
      }
      return;
    }
  }

}

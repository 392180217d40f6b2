/*
 * A Swing panel for viewing or editing a BOM. It stacks a context info view above a view container
 * and keeps three actions (save, group toggle, close) in step with the suite toolbar through a bit
 * mask. It also reacts to property-change notifications from the controller's work frame adapter.
 * Saving and closing run as a chain: doSave or bomClose refuse while the controller is busy, then
 * set the busy flag, end cell editing and disable the actions. getChangeNotes or closeView then
 * use the root BOM's update codes to choose between closing directly, asking about the edit lock,
 * asking whether to save, or collecting a change note. Each dialog comes from BEDialogFactory and
 * is shown through the controller. An inner listener answers it by hiding it, dispatching
 * SAVE_BOM_CHANGES or CLOSE_BOM_EDITOR to the controller and clearing the busy flag.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.util.CloseButton;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewListener;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNode;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBBasicPanel;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBView;
import com.peldato.mes.admin.bom.presentation.control.BEController;
import com.peldato.mes.admin.bom.presentation.control.BEEditController;
import com.peldato.mes.admin.bom.presentation.control.BEWorkFrameAdapter;
import com.peldato.mes.admin.bom.presentation.model.BEDialogInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditMode;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class BEEditView extends DTBBasicPanel
  implements ActionListener {
  /**
   * Icons and texts are looked up in the inherited resource pool by numeric key. They are instance
   * fields, so each view resolves them when it is created.
   */
  protected final ImageIcon VIEW_ICON = resPool.getImageIcon(67157);
  protected final ImageIcon CLOSE_ICON = resPool.getImageIcon(67150);

  protected final String TXT_FKEY_SAVE_BOM = resPool.getString(60390);
  protected final String TXT_FKEY_CHANGE_EDIT_MODE = resPool.getString(60156);
  protected final String TXT_FKEY_CLOSE_EDIT_VIEW = resPool.getString(60490);

  protected final String TXT_DIALOG_SAVE_BOM_TITLE = resPool.getString(60124);
  protected final String TXT_DIALOG_SAVE_BOM_MESSAGE = resPool.getString(60079);

  protected final String TXT_EDIT_BOM = resPool.getString(60238);
  protected final String TXT_VIEW_BOM = resPool.getString(60331);

  protected final String TXT_GROUPED_COMP_MODE = resPool.getString(60166);
  protected final String TXT_SINGLE_COMP_MODE = resPool.getString(60108);

  /**
   * Command string used by the close button and by the view event fired when the BE mode switches
   * to BOM selection. SAVE_BOM_CHANGES has the same text as the command ChangeNoteInputListener
   * dispatches.
   */
  public static final String SAVE_BOM_CHANGES = "SAVE_BOM_CHANGES";
  public static final String CLOSE_BE_EDIT_VIEW = "CLOSE_BE_EDIT_VIEW";

  protected final String TXT_TITLE_BEARBEITUNGSSPERRE_LOESEN = resPool.getString(60360);
  protected final String TXT_MSG_BEARBEITUNGSSPERRE_LOESEN = resPool.getString(60147);
  protected final String TXT_BTN_YES = resPool.getString(62782);
  protected final String TXT_BTN_NO = resPool.getString(62198);

  /**
   * Buttons for releaseLock's option dialog, in this order. Index 0 is yes, and releaseLock only
   * proceeds when showOptionDialog returns 0.
   */
  protected final String[] DIALOG_OPTIONEN = {TXT_BTN_YES, TXT_BTN_NO};

  BorderLayout lyBEEditView = new BorderLayout();

  JPanel pnDetailViewContainer = new JPanel();
  JPanel pnFooterContainer = new JPanel();
  JPanel pnTitle = new JPanel();

  BorderLayout lyDetailViewContainer = new BorderLayout();
  BorderLayout lyHeaderContainer = new BorderLayout();
  BorderLayout lyFooterContainer = new BorderLayout();
  BorderLayout lyTitle = new BorderLayout();

  JLabel lbEditViewTitle = new JLabel();

  CloseButton btnClose = new CloseButton();

  /**
   * Created in jbInit with this view's controller. stopCellEditing and requestFocus forward to
   * beViewContainer.
   */
  BEViewContainer beViewContainer;
  BEContextInfoView beContextInfoView;

  /**
   * Each dialog is fetched from BEDialogFactory when needed, and its listener sets the field back
   * to null once the dialog is answered.
   */
  BEMessageDialog noChangesDialog;
  BEChangeNoteInputView beChangeNoteInputView;
  BESaveBOMDialog saveBOMDialog;

  /**
   * Parallel arrays: index i of beEditActions and beEditTBActions is the same action, and
   * setBEEditActionsEnabled indexes both with one counter.
   */
  protected Action[] beEditActions;
  MesToolBarAction[] beEditTBActions;

  /**
   * One listener instance per dialog type, so removeDTBViewListener(this) inside a listener
   * removes the instance that was added.
   */
  protected DTBViewListener noChangesDialogListener = new NoChangesDialogListener();
  protected DTBViewListener changeNoteInputListener = new ChangeNoteInputListener();
  protected DTBViewListener saveBOMDialogListener = new SaveBOMDialogListener();

  protected BEWorkFrameView beWorkFrameView;
  /**
   * Mask of enabled edit actions as read by setBEEditActionsEnabled: bit value 1 is close, 2 is
   * group toggle and 4 is save. The start value is binary 1111, which is 15 and turns all three
   * on.
   */
  protected long actionMask = Long.parseLong("1111", 2);

  /**
   * Set through setEditable, which turns it into the save bit of actionMask. When it is false,
   * releaseLock clears the edit lock without asking.
   */
  protected boolean editable;

  /**
   * Builds the layout only. It neither registers with a work frame adapter nor sets
   * beWorkFrameView or the title, so the "save" notification path needs the other constructor.
   */
  public BEEditView() {
    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    beEditActions = createBEEditActions();
  }

  /**
   * Registers this view for property changes on the work frame adapter, which requires the
   * controller to be a BEController. It then builds the layout, sets the title and creates the
   * actions last. beEditActions must exist before setBEEditActionsEnabled or requestFocus runs,
   * because both index it.
   */
  public BEEditView(DTBController dtbController, BEWorkFrameView beWorkFrameViewd) {

    super(dtbController);
    beWorkFrameView = beWorkFrameViewd;
    (((BEWorkFrameAdapter)((BEController)dtbController).getBEWorkframeAdapter()))
      .addPropertyChangeListener(this);

    try {
      jbInit();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    updateEditViewTitle();
    beEditActions = createBEEditActions();
  }

  /**
   * Context info goes NORTH, the view container sits in a detail panel at CENTER, and an empty
   * footer goes SOUTH. The close button reports to actionPerformed with the CLOSE_BE_EDIT_VIEW
   * command.
   */
  private void jbInit() throws Exception {

    beViewContainer = new BEViewContainer(dtbController);
    beViewContainer.setViewName("DTB Node Info View Container");
    beContextInfoView = new BEContextInfoView(dtbController);

    setLayout(lyBEEditView);

    btnClose.setActionCommand(CLOSE_BE_EDIT_VIEW);
    btnClose.addActionListener(this);
    btnClose.setName("btnClose");

    pnFooterContainer.setLayout(lyFooterContainer);
    pnDetailViewContainer.setLayout(lyDetailViewContainer);
    pnTitle.setLayout(lyTitle);

    lbEditViewTitle.setFont(new Font("Dialog", Font.BOLD, 12));
    lbEditViewTitle.setHorizontalAlignment(SwingConstants.CENTER);
    lbEditViewTitle.setText(TXT_EDIT_BOM);

    add(pnDetailViewContainer, BorderLayout.CENTER);
    add(pnFooterContainer, BorderLayout.SOUTH);
    add(beContextInfoView, BorderLayout.NORTH);

    pnTitle.setBorder(BorderFactory.createRaisedBevelBorder());
    pnTitle.add(lbEditViewTitle, BorderLayout.CENTER);
    pnTitle.add(btnClose, BorderLayout.EAST);

    pnDetailViewContainer.add(beViewContainer, BorderLayout.CENTER);

    validate();
  }
  /**
   * "MODE_SELECT_BOM" fires a view event carrying a CLOSE_BE_EDIT_VIEW action so listeners close
   * this view. "MODE_EDIT_BOM" refreshes the title and, through requestFocus, reapplies
   * actionMask. Other modes, and controllers that are not BEEditControllers, are ignored.
   * getBEMode must not return null, since equals is called on it.
   */
  private void updateBEMode() {
    if (dtbController instanceof BEEditController) {
      String BE_MODE = ((BEEditController)dtbController).getBEMode();
      if (BE_MODE.equals("MODE_SELECT_BOM")) {
				// CLOSE Edit View
        fireViewAction(new DTBViewEvent(
          3,
          this,
          dtbController,
          new ActionEvent(this, ActionEvent.ACTION_PERFORMED, CLOSE_BE_EDIT_VIEW)
        ));
        
        return;
      }
      if (BE_MODE.equals("MODE_EDIT_BOM")) {
        updateEditViewTitle();
        requestFocus();
        return;
      }
    }
  }
  /**
   * Builds mode text, then root article and description in brackets, then component mode. For
   * example: edit text + " [" + artikel + " " + description + "] - " + grouped text. Each part is
   * left out when its source is missing, and with no controller or model the label gets the empty
   * string.
   */
  private void updateEditViewTitle() {
    
    StringBuffer TITLE_TEXT_BUFFER = new StringBuffer("");

    if ((dtbController != null) && (dtbController.getDTBModel() != null)) {
      // isEditMode is called on the DTBModel class, not on this view's model instance, so the mode
      // text is the same for every model.
      if (DTBModel.isEditMode()) {
        TITLE_TEXT_BUFFER.append(TXT_EDIT_BOM);
      } else {
        TITLE_TEXT_BUFFER.append(TXT_VIEW_BOM);
      }
      // Artikel des Wurzelknotens anfügen
      if ((dtbController.getDTBModel().getDTBTreeModel() != null)
        && (dtbController.getDTBModel().getDTBTreeModel().getRoot() instanceof DTBNode)) {
        DTBNode ROOT_NODE =
          (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();
        if (ROOT_NODE.getNodeObject() instanceof BOMNodeObject) {
          BOMNodeObject ROOT_BOM = (BOMNodeObject)ROOT_NODE.getNodeObject();
          // The header is used without a null check, so a BOMNodeObject root must return one from
          // getBOMInfo.
          StkHeader BOM_INFO = ROOT_BOM.getBOMInfo();

          TITLE_TEXT_BUFFER.append(" [");
          TITLE_TEXT_BUFFER.append(BOM_INFO.artikel);
          TITLE_TEXT_BUFFER.append(" ");
          TITLE_TEXT_BUFFER.append(BOM_INFO.getArtikelBez(true));
          TITLE_TEXT_BUFFER.append("]");
        }
      }
      if (dtbController.getDTBModel() instanceof BEEditModel) {
        BEEditMode EDIT_MODE = ((BEEditModel)dtbController.getDTBModel()).getBEEditMode();
        if (EDIT_MODE != null) {
          TITLE_TEXT_BUFFER.append(" - ");
          if (EDIT_MODE.getGroupedComponents()) {
            TITLE_TEXT_BUFFER.append(TXT_GROUPED_COMP_MODE);
          } else {
            TITLE_TEXT_BUFFER.append(TXT_SINGLE_COMP_MODE);
          }
        }
      }
    }

    // Revalidate and repaint because the new text can change the label's preferred size.
    lbEditViewTitle.setText(TITLE_TEXT_BUFFER.toString());
    lbEditViewTitle.revalidate();
    lbEditViewTitle.repaint();
  }
  /**
   * Detaches from the old controller and its model before attaching to the new ones, so the view
   * is not left listening to two models. A null controller or model on either side is skipped.
   */
  public void setController(DTBController dtbController) {
    if (this.dtbController != null) {
      this.dtbController.removeView(this);
      if (this.dtbController.getDTBModel() != null) {
        this.dtbController.getDTBModel().removeDTBModelListener(this);
      }
    }
    this.dtbController = dtbController;
    if (this.dtbController != null) {
      this.dtbController.addView(this);
      if (this.dtbController.getDTBModel() != null) {
        this.dtbController.getDTBModel().addDTBModelListener(this);
      }
    }
  }
  /**
   * The order here fixes each action's bit in actionMask: index 0 save (value 4), index 1 group
   * toggle (value 2), index 2 close (value 1). beEditTBActions is filled in the same order.
   */
  protected Action[] createBEEditActions() {
    // Actions definieren

    AbstractAction[] BE_EDIT_ACTIONS = new AbstractAction[3];

    beEditTBActions = new MesToolBarAction[3];

    beEditTBActions[0] = MesToolBarAction.Save;
    // Triggering the save action does nothing; saving runs through doSave. Its setEnabled override
    // mirrors the enabled state to the toolbar's Save button.
    BE_EDIT_ACTIONS[0] = new AbstractAction() {
      public void actionPerformed(ActionEvent ae) {}

      public void setEnabled(boolean value) {
        super.setEnabled(value);
        MesSuite.instance().getToolBar()
          .setActionsEnabled(value, new MesToolBarAction[] {MesToolBarAction.Save});
      }
    };

    beEditTBActions[1] = MesToolBarAction.BomGroup;
    BE_EDIT_ACTIONS[1] = new AbstractAction(TXT_FKEY_CHANGE_EDIT_MODE, VIEW_ICON) {
      public void actionPerformed(ActionEvent ae) {
        bomGroup();
      }
    };

    beEditTBActions[2] = MesToolBarAction.BomClose;
    BE_EDIT_ACTIONS[2] = new AbstractAction(TXT_FKEY_CLOSE_EDIT_VIEW, CLOSE_ICON) {
      public void actionPerformed(ActionEvent ae) {
        bomClose();
      }
    };

    return BE_EDIT_ACTIONS;
  }
  public Action[] getBEEditActions() {
    return beEditActions;
  }

  MesToolBar getToolBar() {
    return MesSuite.instance().getToolBar();
  }
  
  /**
   * The loop walks from the last index to the first while doubling actionFlag, so index 2 tests 1,
   * index 1 tests 2 and index 0 tests 4. For example, mask 11 (binary 1011) enables close and
   * group but not save. Mask 0 disables all three and the close button. The three toolbar buttons
   * are made visible on every call.
   */
  public void setBEEditActionsEnabled(long aActionMask) {
    
    btnClose.setEnabled(aActionMask != 0);
    
    int actionFlag = 1;

    for (int a = beEditActions.length - 1; a >= 0; a--) {
      boolean enable = ((actionFlag & aActionMask) != 0);
      
      beEditActions[a].setEnabled(
        enable
      );
      
      getToolBar().setActionsEnabled(
        enable,
        new MesToolBarAction[]{beEditTBActions[a]}
      );
      
      getToolBar().setActionsVisible(
        true,
        new MesToolBarAction[]{beEditTBActions[a]}
      );
      
      actionFlag *= 2;
    }
    
    // The load, view and edit toolbar buttons are disabled on every call, whatever the mask.
    getToolBar().setActionsEnabled(
      false,
      new MesToolBarAction[]{
        MesToolBarAction.BomLoad,
        MesToolBarAction.BomView,
        MesToolBarAction.BomEdit
      }
    );
  }
  /**
   * This view has no user I/O view; callers get null.
   */
  public DTBView getUserIOView() {
    return null;
  }
  /**
   * Besides taking focus, it reapplies actionMask to the actions and toolbar. This re-enables
   * actions that an earlier mask of 0 switched off.
   */
  public void requestFocus() {
    super.requestFocus();
    setBEEditActionsEnabled(actionMask);
    beViewContainer.requestFocus();
  }
  
  /**
   * Editable ORs in 15, turning every bit on. Not editable ANDs with 11, clearing only the save
   * bit: 15 & 11 = 11, so save goes off while group and close keep their state.
   */
  public void setEditable(boolean value) {
    editable = value;
    if (editable) {
      actionMask =
        Long.parseLong("1111", 2)
        | actionMask;
    } else {
      actionMask =
        Long.parseLong("1011", 2)
        & actionMask;
    }
    setBEEditActionsEnabled(actionMask);
  }
  
  public boolean isEditable() {
    return editable;
  }

  /**
   * Acts only for a BEEditModel with a DTBNode root. It stores the mode in the model and clears
   * the busy flag set by bomGroup. It then dispatches SET_EDIT_MODE with the root's node object
   * and the new mode, printing any exception from the dispatch.
   */
  private void setEditMode(BEEditMode editMode) {
    if (
      (dtbController != null)
      &&
      (dtbController.getDTBModel() instanceof BEEditModel)
      &&
      (dtbController.getDTBModel().getDTBTreeModel() != null)
      &&
      (
        dtbController.getDTBModel().getDTBTreeModel().getRoot()
        instanceof DTBNode
      )
    ) {
      
      BEEditModel BE_EDIT_MODEL = (BEEditModel)dtbController.getDTBModel();
      DTBNode ROOT_NODE = (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();

      BE_EDIT_MODEL.setBEEditMode(editMode);
      dtbController.setBusy(false);

      DTBActionEvent SET_EDIT_MODE_ACTION = new DTBActionEvent(
        ROOT_NODE.getNodeObject(),
        this,
        "SET_EDIT_MODE",
        "set edit mode",
        editMode,
        false
      );
      
      try {
        dtbController.dtbActionPerformed(SET_EDIT_MODE_ACTION);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Returns at once with no controller, or when setBusy(true) returns false; otherwise setEditMode
   * clears the flag again. The model's current edit mode must not be null.
   */
  @MesToolBarListener(MesToolBarAction.BomGroup)
  public void bomGroup() {
    if ((dtbController == null) || (!dtbController.setBusy(true))) {
      return;
    }
    if (dtbController.getDTBModel() instanceof BEEditModel) {
      BEEditModel BE_EDIT_MODEL = (BEEditModel)dtbController.getDTBModel();
      BEEditMode OLD_EDIT_MODE = BE_EDIT_MODEL.getBEEditMode();
      // A new BEEditMode is built with the grouped flag flipped and the process view copied,
      // rather than changing the current one.
      BEEditMode NEW_EDIT_MODE = new BEEditMode(
        !OLD_EDIT_MODE.getGroupedComponents(),
        OLD_EDIT_MODE.getProcessView()
      );
      setEditMode(NEW_EDIT_MODE);
    }
  }

  @MesToolBarListener(MesToolBarAction.BomClose)
  public void bomClose() {

    // A busy controller means another flow is running, so the request is answered with a beep and
    // dropped.
    if (dtbController.isBusy()) {
			Toolkit.getDefaultToolkit().beep();
			return;
    }

    if (!getController().setBusy(true)) return;

		// Ends any cell edit in progress before the lock and update-code checks run.
		stopCellEditing();

		setBEEditActionsEnabled(0);
    
    // closeView then decides by the update codes: an unchanged root BOM closes the editor, a
    // changed one opens the save dialog.
    releaseLock();
    closeView();
  }

  /**
   * Second step of doSave, entered with the busy flag set. The root must be a DTBNode holding a
   * BOMNodeObject; otherwise it returns with nothing shown.
   */
  private void getChangeNotes() {
    if (
        (dtbController == null)
      ||
        (dtbController.getDTBModel() == null)
      ||
        (dtbController.getDTBModel().getDTBTreeModel() == null)
      ||
        !(
          dtbController.getDTBModel().getDTBTreeModel().getRoot()
          instanceof DTBNode
        )
    ) {
      return;
    }

    DTBNode ROOT_NODE = (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();

    if (!(ROOT_NODE.getNodeObject() instanceof BOMNodeObject)) {
      return;
    }

    BOMNodeObject BOM_ROOT = (BOMNodeObject)ROOT_NODE.getNodeObject();
    StkHeader BOM_INFO = BOM_ROOT.getBOMInfo();

    // Both stkUpdateInfo and fartUpdateInfo codes being 3 or -1 selects the branch without a
    // change note. Any other code on either side leads to the change note dialog below.
    if ((
        (BOM_INFO.stkUpdateInfo.updateCode == 3)
      ||
        (BOM_INFO.stkUpdateInfo.updateCode == -1)
    ) && (
        (BOM_INFO.fartUpdateInfo.updateCode == 3)
      ||
        (BOM_INFO.fartUpdateInfo.updateCode == -1)
    )) {
      // Once the lock is released, closeView sees the same codes and dispatches CLOSE_BOM_EDITOR.
      // If the user declines the release, the message dialog is shown instead and
      // NoChangesDialogListener clears the busy flag.
      if (releaseLock()) {
        closeView();
        return;
      }
      noChangesDialog = (BEMessageDialog)BEDialogFactory.getBEDialog(
        BEMessageDialog.class,
        new Object[]{dtbController}
      );
      noChangesDialog.setMode(
        0
      );
      noChangesDialog.showButtons(
        false
      );
      noChangesDialog.setTitle(
        TXT_DIALOG_SAVE_BOM_TITLE
      );
      noChangesDialog.setMessage(
        TXT_DIALOG_SAVE_BOM_MESSAGE
      );
      noChangesDialog.addDTBViewListener(
        noChangesDialogListener
      );

      // requestFocus re-enables the actions per actionMask, undoing the mask 0 set by doSave,
      // before the dialog takes focus.
      requestFocus();
      noChangesDialog.requestFocus();

      // *************************
      // Dialog einblenden.
      dtbController.showUserDialog(
        noChangesDialog
      );
      return;
    }
    
    // With changes present, a released lock disables the actions again. The change note dialog
    // opens either way, and ChangeNoteInputListener handles its answer.
    if (releaseLock()) {
      setBEEditActionsEnabled(0);
    }

    beChangeNoteInputView = (BEChangeNoteInputView)BEDialogFactory.getBEDialog(
      BEChangeNoteInputView.class,
      new Object[]{dtbController}
    );
    beChangeNoteInputView.addDTBViewListener(
      changeNoteInputListener
    );
    beChangeNoteInputView.setChangedBOM(BOM_ROOT);
    dtbController.showUserDialog(
      beChangeNoteInputView
    );
  }
  /**
   * Dispatches CLOSE_BOM_EDITOR for an unchanged root BOM. A changed one gets BESaveBOMDialog
   * instead, answered by SaveBOMDialogListener. It returns without action when the model is not a
   * BEEditModel or the root is not a DTBNode with a BOMNodeObject.
   */
  private void closeView() {
		if (
      (dtbController == null)
    ||
      !(dtbController.getDTBModel() instanceof BEEditModel)
    ||
      (dtbController.getDTBModel().getDTBTreeModel() == null)
    ||
      !(dtbController.getDTBModel().getDTBTreeModel().getRoot()
        instanceof DTBNode)
    ) return;

    DTBNode ROOT_NODE = (DTBNode)dtbController.getDTBModel().getDTBTreeModel().getRoot();

    if (!(ROOT_NODE.getNodeObject()
        instanceof BOMNodeObject)
    ) return;

    BOMNodeObject BOM_ROOT = (BOMNodeObject)ROOT_NODE.getNodeObject();
    StkHeader BOM_INFO = BOM_ROOT.getBOMInfo();

    // Negation of getChangeNotes' test: true when either code is something other than 3 or -1.
    if (((!(BOM_INFO.stkUpdateInfo.updateCode == 3))&&(!(BOM_INFO.stkUpdateInfo.updateCode == -1)))
      ||
        ((!(BOM_INFO.fartUpdateInfo.updateCode == 3))&&(!(BOM_INFO.fartUpdateInfo.updateCode == -1)))
    ) {

      saveBOMDialog = (BESaveBOMDialog)BEDialogFactory.getBEDialog(
        BESaveBOMDialog.class, new Object[] {dtbController}
      );

      saveBOMDialog.addDTBViewListener(saveBOMDialogListener);
      dtbController.showUserDialog(saveBOMDialog);
      return;
    }

    // closeBOMEditor senden
		DTBActionEvent CLOSE_BOM_EDITOR_ACTION = new DTBActionEvent(
			((BEModel)dtbController.getDTBModel()).getBEEditInfo(),
			this,
			"CLOSE_BOM_EDITOR",
			"close BOM editor",
			dtbController.getDTBModel(),
			false
		);

		try {
			// The busy flag set by bomClose or doSave is cleared before the close action is
			// dispatched.
			dtbController.setBusy(false);
      dtbController.dtbActionPerformed(CLOSE_BOM_EDITOR_ACTION);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public void actionPerformed(ActionEvent ae) {

    // Only the close button is handled; events from other sources are ignored.
    if (ae.getSource() == btnClose) {
      bomClose();
      return;
    }
  }
  public void stopCellEditing() {
  	beViewContainer.stopCellEditing();
  }
  public void propertyChange(PropertyChangeEvent pce) {

    String PROPERTY_NAME = pce.getPropertyName();

    if (PROPERTY_NAME.equals("SET_BUTTONS_ENABLED")) {
      // Reapplies the current editable state to actionMask. This branch has no return, but no
      // later property name can match.
      setEditable(isEditable());
    }

    // Benachrichtigung über einen Dialog.
    if (PROPERTY_NAME.equals("beDialogInfo")) {
      // The new value of a "beDialogInfo" change must be a BEDialogInfo, and its dialog is shown
      // through the controller.
      BEDialogInfo DIALOG_INFO = (BEDialogInfo)pce.getNewValue();
      if (dtbController != null) {
        dtbController.showUserDialog(
          DIALOG_INFO.getDialog()
        );
      }
      return;
    }

    // Benachrichtigung über die Veränderung der Anzeige
    if (PROPERTY_NAME.equals("dtbNodeInfos")) {
      this.revalidate();
      this.repaint();
      return;
    }

    // Benachrichtigung, wenn sich der Bearbeitungs-Modus geändert hat.
    if (PROPERTY_NAME.equals("beEditMode")) {
      updateEditViewTitle();
      requestFocus();

      this.revalidate();
      this.repaint();
      return;
    }

    // Benachrichtigung, wenn sich der BEMode geändert hat.
    if (PROPERTY_NAME.equals("beMode")) {
      updateBEMode();
      return;
    }

    if (PROPERTY_NAME.equals("save")) {
      // Saves only when this view is the component the work frame currently shows, so the
      // notification is ignored while another component is visible. beWorkFrameView must be set,
      // which only the two-argument constructor does.
      if (
        (beWorkFrameView.visibleComponent == this)
      ) {
        doSave();
      }
      return;
    }
  }

  @MesToolBarListener(MesToolBarAction.Save)
  public void doSave() {
    // The same busy guard as bomClose. After it, cell editing ends, the actions are disabled and
    // the busy flag is claimed before getChangeNotes chooses the dialog.
    if (dtbController.isBusy()) {
      Toolkit.getDefaultToolkit().beep();
      return;
    }

    stopCellEditing();

		setBEEditActionsEnabled(0);

    if (!getController().setBusy(true)) return;
    
    getChangeNotes();
  }

// Events

  private class NoChangesDialogListener
    implements DTBViewListener {

  public void keyActionPerformed(DTBViewEvent dtbve) {
  }

  public void mouseActionPerformed(DTBViewEvent dtbve) {
  }

  /**
   * Any view action from the message dialog closes it. The listener unregisters itself, drops the
   * reference and clears the busy flag, or does nothing when the controller is gone.
   */
  public void viewActionPerformed(DTBViewEvent dtbve) {
  
  	if (BEEditView.this.getController() != null) {
  		noChangesDialog.setVisible(false);
      noChangesDialog.removeDTBViewListener(this);
      noChangesDialog = null;
      BEEditView.this.getController().setBusy(false);
    }
  }
  }

  // Bearbeitungssperre aufheben; bei gesperrter, editierbarer Stückliste erst nach Rückfrage.
  private boolean releaseLock() {
  // Any exception in the body, for example a null model or a root that is not a DTBNode, is
  // printed, and the method still returns true.
  try {
    DTBNode ROOT_NODE = (DTBNode)dtbController
      .getDTBModel()
      .getDTBTreeModel()
      .getRoot();

    if (ROOT_NODE.getNodeObject() instanceof BOMNodeObject) {

      BOMNodeObject BOM_ROOT = (BOMNodeObject)ROOT_NODE.getNodeObject();
      StkHeader BOM_INFO = BOM_ROOT.getBOMInfo();
      
      long user_id = MesContext.instance().getPersId();
      
      // isEditLocked is a class-level call on BEEditModel, not tied to this view's model instance.
      // An unlocked state returns true without asking.
      if (!BEEditModel.isEditLocked()) {
        return true;
      }
      // A view that is not editable clears both lock flags and returns true without asking.
      if (!editable) {
        BEEditModel.setEditWasLocked(false);
        BEEditModel.setEditIsLocked(false);
        return true;
      }
      if (!BEEditModel.isEditLocked() && BOM_INFO.edit_user_id != user_id) {
        return true;
      }
    }

    // Reached for a locked, editable BOM, or for a root that is not a BOMNodeObject.
    // showOptionDialog returns the chosen index: 0 for yes, 1 for no, -1 when closed. Anything but
    // 0 returns false and leaves the lock flags set.
    if (
      JOptionPane.showOptionDialog(
        MesContext.instance().getFrame(),
        TXT_MSG_BEARBEITUNGSSPERRE_LOESEN,
        TXT_TITLE_BEARBEITUNGSSPERRE_LOESEN,
        JOptionPane.YES_NO_OPTION,
        JOptionPane.QUESTION_MESSAGE,
        null,
        DIALOG_OPTIONEN,
        DIALOG_OPTIONEN[0]
      ) != 0
    ) {
      return false;
    }

    // Yes clears both lock flags, and the method returns true.
    BEEditModel.setEditWasLocked(false);
    BEEditModel.setEditIsLocked(false);
  } catch (Exception e) {e.printStackTrace();}
  return true;

}

  private class SaveBOMDialogListener
    implements DTBViewListener {

    public void keyActionPerformed(DTBViewEvent dtbve) {}

    public void mouseActionPerformed(DTBViewEvent dtbve) {}

    /**
     * The dialog is hidden, unregistered and dropped before the answer is examined, so every path
     * leaves saveBOMDialog null.
     */
    public void viewActionPerformed(DTBViewEvent dtbve) {

      BEEditView.this.saveBOMDialog.setVisible(false);
      BEEditView.this.saveBOMDialog.removeDTBViewListener(this);
      BEEditView.this.saveBOMDialog = null;

      if ((dtbve.getEventObject() instanceof ActionEvent)
        &&
          (BEEditView.this.getController() != null)
        &&
          (BEEditView.this.getController().getDTBModel() instanceof BEModel)
        &&
          (BEEditView.this.getController().getDTBModel().getDTBTreeModel() != null)
        &&
          (BEEditView.this.getController().getDTBModel().getDTBTreeModel().getRoot()
            instanceof DTBNode)
      ) {

        BEEditModel BEEM = (BEEditModel)BEEditView.this.getController().getDTBModel();
        DTBNode ROOT_NODE = (DTBNode)BEEM.getDTBTreeModel().getRoot();

        if (!(ROOT_NODE.getNodeObject() instanceof BOMNodeObject)) {
          BEEditView.this.getController().setBusy(false);
          return;
        }

        BOMNodeObject BOM_ROOT = (BOMNodeObject)ROOT_NODE.getNodeObject();
        String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();

        // "OK" moves on to change note input, and the busy flag stays set until
        // ChangeNoteInputListener clears it. Any other command clears the flag and dispatches
        // CLOSE_BOM_EDITOR without saving.
        if (COMMAND.equals("OK")) {

          beChangeNoteInputView = (BEChangeNoteInputView)BEDialogFactory.getBEDialog(
            BEChangeNoteInputView.class,
            new Object[]{BEEditView.this.dtbController}
          );
          beChangeNoteInputView.addDTBViewListener(
            BEEditView.this.changeNoteInputListener
          );
          beChangeNoteInputView.setChangedBOM(BOM_ROOT);
          BEEditView.this.getController().showUserDialog(
            beChangeNoteInputView
          );

        } else {
          // closeBOMEditor senden
          DTBActionEvent CLOSE_BOM_EDITOR_ACTION = new DTBActionEvent(
            ((BEModel)BEEditView.this.dtbController.getDTBModel()).getBEEditInfo(),
            BEEditView.this,
            "CLOSE_BOM_EDITOR",
            "close BOM editor",
            BEEM,
            false
          );
          
          BEEditView.this.getController().setBusy(false);
          try {
            BEEditView.this.getController().dtbActionPerformed(CLOSE_BOM_EDITOR_ACTION);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } else {
        // Events that are not ActionEvents, or a missing model or root, only clear the busy flag
        // and leave the editor open.
        BEEditView.this.getController().setBusy(false);
      }
    }
  }

  private class ChangeNoteInputListener
    implements DTBViewListener {

    public void keyActionPerformed(DTBViewEvent dtbve) {}

    public void mouseActionPerformed(DTBViewEvent dtbve) {}

    /**
     * Only an ActionEvent hides the dialog and acts on its command. The reference reset and busy
     * clearing at the end run for every event.
     */
    public void viewActionPerformed(DTBViewEvent dtbve) {

      if (dtbve.getEventObject() instanceof ActionEvent) {

        String COMMAND = ((ActionEvent)dtbve.getEventObject()).getActionCommand();
        BEEditModel BEEM = (BEEditModel)BEEditView.this.getController().getDTBModel();

        beChangeNoteInputView.setVisible(false);
        beChangeNoteInputView.removeDTBViewListener(this);
        // Mask 0 disables the actions and close button; the cancel branch restores them from
        // editable.
        BEEditView.this.setBEEditActionsEnabled(0);

        // "OK" dispatches SAVE_BOM_CHANGES carrying the model's edit info and the model, clearing
        // the busy flag just before.
        if (COMMAND.equals("OK")) {

          beChangeNoteInputView.getChangedBOM();

					// saveBOMChages senden
					DTBActionEvent SAVE_BOM_ACTION = new DTBActionEvent(
						((BEModel)BEEditView.this.dtbController.getDTBModel()).getBEEditInfo(),
						BEEditView.this,
						"SAVE_BOM_CHANGES",
						"save bom changes",
						BEEM,
						false
					);

					try {
						BEEditView.this.getController().setBusy(false);
						BEEditView.this.getController().dtbActionPerformed(SAVE_BOM_ACTION);
          } catch (Exception e) {
            e.printStackTrace();
          }
				} else {
          // Cancel restores the actions from the editable state and sets both lock flags back to
          // true. This reinstates a lock that releaseLock may have cleared before this dialog
          // opened.
          BEEditView.this.setEditable(BEEditView.this.editable);
          DTBModel.setEditWasLocked(true);
          DTBModel.setEditIsLocked(true);
        }
      }
    
      // Every answer ends with the dialog reference dropped and the busy flag cleared.
      beChangeNoteInputView = null;
      BEEditView.this.getController().setBusy(false);
    }
  }

}

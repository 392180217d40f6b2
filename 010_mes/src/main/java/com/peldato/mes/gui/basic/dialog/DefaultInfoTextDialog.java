/*
 * Modal editor for a multi-line info text stored on the server under a numeric text code. On
 * opening, a positive code loads the stored lines through BasicService, joins them into the text
 * area and keeps a copy for change detection. Saving an edited, non-empty text splits it into
 * lines and inserts them as a new text. The returned code goes into txtCode and newId, and a newId
 * property change is fired. Emptying the text sets txtCode to 0. Callers read getModalResult,
 * getTxtCode and getNewId after the dialog closes.
 */
package com.peldato.mes.gui.basic.dialog;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWTextArea;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.IInfoText;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DefaultInfoTextDialog extends JDialog implements ActionListener {

  public final static int RESULT_OK = 1;

  public final static int RESULT_CANCEL = 2;

  /**
   * Stays 0 until one of the two buttons is pressed.
   */
  private int modalResult;

  JLabel lblInfoText = new JLabel();

  JScrollPane jScrollPane1 = new JScrollPane();

  EWTextArea txtInfoText = new EWTextArea();

  JPanel pnlButtons = new JPanel();

  JButton btnOk = new JButton();

  JButton btnCancel = new JButton();

  /**
   * The text as loaded, compared on save so that an unchanged text is not stored again.
   */
  String oldText;

  String[] qsTxtList;

  long txtCode;

  int tableId;

  int userId;

  long werkId;

  long objectId;

  boolean readonly;

  long newId;

  /**
   * When set, save closes the dialog without calling the server and leaves txtCode as it was.
   */
  boolean dontUpdate;

  IInfoText infoText;

  public DefaultInfoTextDialog( long txtCode, long werkId, int tableId, Frame owner, boolean readonly ) {
    super(owner);
    this.werkId = werkId;
    this.txtCode = txtCode;
    this.tableId = tableId;
    this.readonly = readonly;
    init();
  }

  BasicService basicService() throws LookupException {
    return ServiceLocator.getService(BasicService.class);
  }
  
  private void init() {
    try {
      if (txtCode > 0) {
        StringBuffer text = new StringBuffer();
        infoText = null;
        qsTxtList = basicService().getInfoTextForTextCode(MesContext.instance().getSessionContext(), txtCode, -1L, tableId);
        // Stored lines are joined with a newline between each, so the loaded text has no trailing
        // newline.
        for (int i = 0; i < qsTxtList.length; i++) {
          if (i > 0) {
            text.append("\n"); //$NON-NLS-1$
          }
          text.append(qsTxtList[i]);
        }
        txtInfoText.setEditorObject(text.toString());
      } else {
        txtInfoText.setEditorObject("");
      }
      // Taken after loading, so that a code of 0 gives an empty snapshot.
      oldText = (String) txtInfoText.getEditorObject();
      jbInit();
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    setTitle(ResourcePool.getInstance().getString(57896));
    setModal(true);
    pack();
    // Overrides the size chosen by pack.
    setSize(400, 350);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = getSize();
    // Centers the dialog on the screen. On a 1920x1080 screen the 400x350 dialog is placed at
    // (760, 365).
    setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
  }

  private void jbInit() throws Exception {
    ResourcePool resPool = ResourcePool.getInstance();
    btnOk.setText(resPool.getString(58606));
    btnOk.setActionCommand("save");
    btnOk.addActionListener(this);
    btnOk.setEnabled(!readonly);
    btnCancel.setText(resPool.getString(58397));
    btnCancel.setActionCommand("cancel");
    btnCancel.addActionListener(this);
    getContentPane().add(lblInfoText, "North");
    getContentPane().add(jScrollPane1, "Center");
    getContentPane().add(pnlButtons, "South");
    pnlButtons.add(btnOk, null);
    pnlButtons.add(btnCancel, null);
    jScrollPane1.getViewport().add(txtInfoText, null);
  }

  /**
   * @return the newId
   */
  public long getNewId() {
    return this.newId;
  }

  /**
   * Always returns 0.
   */
  public int getTextType() {
    return 0;
  }

  public void setViewMode() {
    txtInfoText.setEditable(false);
    btnOk.setEnabled(false);
  }

  public void setDontUpdateMode() {
    dontUpdate = true;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equalsIgnoreCase("save")) {
      modalResult = RESULT_OK;
      String newText = (String) txtInfoText.getEditorObject();
      // An empty text, unless dontUpdate is set, clears txtCode to 0 and closes the dialog without
      // a server call.
      if ("".equals(newText)) {
        if (dontUpdate) {
          this.dispose();
          this.setVisible(false);
          return;
        }
        txtCode = 0L;
      } else {
        // An unchanged text skips storing and only closes, keeping the loaded txtCode.
        if (!oldText.equals(newText)) {
          // split the text into lines of at most 80 characters
          StringBuffer buffer = new StringBuffer();
          int charCounter = 0;
          int lineCounter = 0;
          char[] textArray = newText.toCharArray();
          ArrayList<String> lstStrings = new ArrayList<String>();
          for (int i = 0; i < textArray.length; i++) {
            // A line is flushed at each newline or after 80 counted characters. A 170-character
            // text gives lines of 80, 80 and 10. The newline itself counts toward the next line,
            // so a line after a newline holds at most 79 characters. Consecutive newlines produce
            // empty lines.
            if (charCounter == 80 || textArray[i] == '\n')
            {
              lineCounter++;
              charCounter = 0;
              lstStrings.add(buffer.toString());
              buffer = new StringBuffer();
            }
            if (textArray[i] != '\n') {
              buffer.append(textArray[i]);
            }
            charCounter++;
          }
          // The last partial line is always added, so at least one line is sent.
          lstStrings.add(buffer.toString());
          if (dontUpdate) {
            this.dispose();
            this.setVisible(false);
            return;
          }
          String[] strStrings = new String[lstStrings.size()];
          int i = 0;
          for (Iterator<String> iter = lstStrings.iterator(); iter.hasNext();) {
            String element = iter.next();
            strStrings[i] = element;
            i++;
          }
          try {
            // The returned code replaces txtCode and also becomes newId.
            txtCode = basicService().insertInfoText(MesContext.instance().getSessionContext(), 
                                                 0L,
                                                 strStrings, 
                                                 -1L, 
                                                 userId, 
                                                 tableId);
            newId = txtCode;
            // Listeners get the new code as newId.
            firePropertyChange("newId", Long.valueOf(-1L), Long.valueOf(newId));
          } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            // On a failed insert the dialog stays open with the text intact.
            return;
          }
        }
      }
      this.dispose();
      this.setVisible(false);
    } else if (e.getActionCommand().equalsIgnoreCase("cancel")) {
      // Cancel closes without changing txtCode or newId.
      modalResult = RESULT_CANCEL;
      this.dispose();
      this.setVisible(false);
    }
  }

  public long getTxtCode() {
    return this.txtCode;
  }

  public void setTxtCode(long txtCode) {
    this.txtCode = txtCode;
  }

  /**
   * @return the modalResult
   */
  public int getModalResult() {
    return modalResult;
  }

  /**
   * @param modalResult the modalResult to set
   */
  public void setModalResult(int modalResult) {
    this.modalResult = modalResult;
  }
  
}

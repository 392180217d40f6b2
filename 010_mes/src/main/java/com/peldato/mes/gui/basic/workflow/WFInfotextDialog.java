/*
 * Shows a modal dialog for viewing and editing a workflow info text that is identified by a text
 * code. The long constructor first loads the stored text through the workflow service in init and
 * then builds the layout in jbInit. When the old text is locked, it is moved into a grey read-only
 * area above the editable one. On save or discard the two parts are joined and kept in
 * newSaveText. The dialog only records the result: a caller reads getExitBy and getNewText after
 * the modal dialog returns, and may then call save to store the text and get the new id from
 * getNewId.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWTextArea;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfTxt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class WFInfotextDialog extends JDialog implements ActionListener, Resources.Workframe, Resources.Basic {
    
    private static final long serialVersionUID = 5778594011863574127L;
    private JLabel lblInfoText = new JLabel();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private EWTextArea txtdefaultInfoText = new EWTextArea();
    private EWTextArea txtInfoText = new EWTextArea();
    private JPanel pnlButtons = new JPanel();
    private JButton btnOk = new JButton();
    private JButton btnCancel = new JButton();
    private JButton btnVerwerfen = new JButton();
    /**
     * Holds the text as loaded in init, taken before any locked text is moved out, so it contains
     * the full stored text; it stays null for dialogs built with the Frame constructor, which
     * never calls init.
     */
    private String oldText;
    /**
     * Id of the stored text; zero or below means no text exists yet, so init loads nothing.
     */
    private long txtCode;
    /**
     * Starts equal to txtCode; cancel resets it to 0 when no stored text existed, and save
     * replaces it with the id the service returns.
     */
    private long newId;
    private long masterID;
    /**
     * Passed unchanged, together with masterID, to wfSaveWfTxt.
     */
    private int key;
    /**
     * Written as the position number of saved texts; any non-zero value sets isProcesspos, which
     * adds the discard button.
     */
    private long masterPos;
    private boolean isProcesspos;
    public static int OK_OPTION = 1;
    public static int CANCEL_OPTION = -1;
    public static int VERWERFEN_OPTION = -10;
    /**
     * Stays 0 unless one of the three buttons closed the dialog.
     */
    private int exitBy;
    private boolean editLockOld;
    /**
     * Null until save or discard detects a change; read through getNewText.
     */
    private String newSaveText;
    
    /**
     * Delegates with masterPos 0, so this dialog never gets a discard button.
     */
    public WFInfotextDialog(long txtCode, boolean editable , int key, long masterID) {
        this(txtCode, editable,key, masterID, 0);
    }
    
    public WFInfotextDialog(long txtCode, boolean editable, int key, long masterID, long masterPos) {
        this(txtCode, editable, key, masterID, masterPos, false);
    }
    
    public WFInfotextDialog(long txtCode, boolean editable, int key, long masterID, long masterPos, boolean _editLockOld) {
        super(MesContext.instance().getFrame());
        this.editLockOld = _editLockOld;
        this.key = key;
        this.masterID = masterID;
        this.newId = txtCode;
        this.txtCode = txtCode;
        this.masterPos = masterPos;
        // Must be set before jbInit runs, because jbInit decides from it whether to add the
        // discard button.
        if (masterPos != 0) {
            isProcesspos = true;
        }
        // init runs before jbInit so the loaded text and the locked area's size are in place when
        // jbInit packs and sizes the dialog.
        init();
        this.jbInit(editable);
    }
    
    /**
     * Read-only view of the given fragments joined without separators, e.g. {"ab","cd"} shows
     * "abcd"; nothing is loaded from the service.
     */
    public WFInfotextDialog(Frame owner , String[] text) {
        super(owner);
        jbInit(false);
        String texttoshow = "";
        for (int i = 0 ; i < text.length ; i++) {
            texttoshow = texttoshow + text[i];
        }
        this.txtInfoText.setEditorObject(texttoshow);   
        // isProcesspos is false here, so the button was never added to the panel anyway.
        this.btnVerwerfen.setVisible(false);
    }
    
    WorkflowService workflowService() throws LookupException {
        return ServiceLocator.getService(WorkflowService.class);
    }
    
    /**
     * editable sets both the visibility and the enabled state of OK, and picks one of two label
     * texts for the cancel button.
     */
    private void jbInit(boolean editable) {
        ResourcePool resPool = ResourcePool.getInstance();
        this.setTitle(resPool.getString(93593));
        btnOk.setEnabled(editable);
        btnOk.setText(resPool.getString(58505));
        btnOk.setActionCommand("save");
        btnOk.addActionListener(this);
        btnOk.setVisible(editable);
        if (editable) {
            btnCancel.setText(resPool.getString(61416));
        }
        else {
            btnCancel.setText(resPool.getString(58634));
        }
        btnCancel.setActionCommand("cancel");
        btnCancel.addActionListener(this);
        btnVerwerfen.setText(resPool.getString(69613));
        btnVerwerfen.setActionCommand("verwerfen");
        btnVerwerfen.addActionListener(this);
        this.getContentPane().add(jScrollPane1 , BorderLayout.CENTER);
        this.getContentPane().add(pnlButtons , BorderLayout.SOUTH);
        pnlButtons.add(btnOk , null);
        // The discard button sits between OK and cancel, and only for process positions.
        if (isProcesspos) {
            pnlButtons.add(btnVerwerfen , null);
        }
        pnlButtons.add(btnCancel , null);
        // The locked text goes on top and the editable area fills the rest, both inside one scroll
        // pane.
        JPanel pnl_split = new JPanel();
        pnl_split.setLayout(new BorderLayout());
        pnl_split.add(txtdefaultInfoText , BorderLayout.NORTH);
        pnl_split.add(txtInfoText , BorderLayout.CENTER);
        this.jScrollPane1.getViewport().add(pnl_split , null);
        this.setModal(true);
        this.pack();
        // The fixed size replaces the packed size; centering then uses it, e.g. on a 1920x1080
        // screen the dialog is placed at (760, 390).
        this.setSize(400 , 300);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = this.getSize();
        this.setLocation((screenSize.width - frameSize.width) / 2 , (screenSize.height - frameSize.height) / 2);
        this.txtInfoText.setEditable(editable);
        this.txtInfoText.requestFocus();
    }
    
    private void init() {
        try {
            // Fragments from the service are concatenated with no separator between them.
            if (txtCode > 0) {
                WfTxt textObj = this.workflowService().wfGetWfTxt(MesContext.instance().getSessionContext(),
                        txtCode);
                List<String> textList = textObj.getWfTextList();
                StringBuffer strBuff = new StringBuffer();
                Iterator<String> iter = textList.iterator();
                while (iter.hasNext()) {
                    String element = iter.next();
                    strBuff.append(element);
                }
                txtInfoText.setEditorObject(strBuff.toString());
            } else {
                txtInfoText.setEditorObject("");
            }
            // Captured before the locked-text move below, so the comparison in actionPerformed
            // sees the complete old text.
            oldText = (String) txtInfoText.getEditorObject();
            txtdefaultInfoText.setText("");
            // The editable area starts empty, so the user can only append to the locked text.
            if (editLockOld) {
                 txtdefaultInfoText.setMinimumSize(new Dimension(21 , 21));
                 txtdefaultInfoText.setPreferredSize(new Dimension(21 , 21));
                 txtdefaultInfoText.setEditorObject(txtInfoText.getText());
                 txtInfoText.setText("");
            }
            txtdefaultInfoText.setEditable(false);
            txtdefaultInfoText.setBackground(Color.LIGHT_GRAY);
            // The locked area is shown only when it holds non-blank text.
            txtdefaultInfoText.setVisible(txtdefaultInfoText.getText().trim().length() > 0);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th , ExceptionSource.SERVER);
        }
    }
    
    public long getNewId() {
        return newId;
    }
    
    /**
     * Checks only the editable area, so locked text does not count; whitespace alone does count.
     */
    public boolean hasTextEntered() {
        return txtInfoText.getText().length() > 0;
    }
    
    public void actionPerformed(ActionEvent e) {
        // With locked text "A" and typed text "B", newText becomes "A\r\nB"; if only blanks are
        // typed, it stays "A".
        if (e.getActionCommand().equalsIgnoreCase("save")) {
            String newText = (String) txtInfoText.getEditorObject();
            if (txtdefaultInfoText.getText().trim().length() > 0) {
                newText = txtdefaultInfoText.getText();
                if (("" + txtInfoText.getEditorObject()).trim().length() > 0) {
                    newText += "\r\n" + txtInfoText.getEditorObject();
                }
            }
            // If the locked "A" is unchanged, newText equals oldText "A" and newSaveText stays
            // null; an empty result is always recorded.
            if (oldText == null || !oldText.equals(newText) || newText.equals("")) {
                setNewText(newText);
            }
            this.dispose();
            this.setVisible(false);
            exitBy = OK_OPTION;
        } else if (e.getActionCommand().equalsIgnoreCase("cancel")) {
            this.dispose();
            this.setVisible(false);
            exitBy = CANCEL_OPTION;
            // A never-stored text keeps no id after cancel.
            if (txtCode <= 0) {
                newId = 0;
            }
        } else if ("verwerfen".equals(e.getActionCommand())) {
            String newText = (String) txtInfoText.getEditorObject();
            if (txtdefaultInfoText.getText().trim().length() > 0) {
                newText = txtdefaultInfoText.getText();
                if (("" + txtInfoText.getEditorObject()).trim().length() > 0) {
                    newText += "\r\n" + txtInfoText.getEditorObject();
                }
            }
            if (oldText == null || !oldText.equals(newText) || newText.equals("")) {
                setNewText(newText);
            }
            this.dispose();
            this.setVisible(false);
            exitBy = VERWERFEN_OPTION;
        }
    }
    
    public String getNewText() {
        return newSaveText;
    }
    
    public String getOldText() {
        return oldText;
    }
    
    private void setNewText(String newText) {
        newSaveText = newText;
    }
    
    /**
     * A null text returns without a service call; otherwise the trimmed text is stored as one
     * fragment under txtCode, with the user id narrowed to int. On failure newId keeps its
     * previous value.
     */
    public void save(String newText) {
        if (newText == null) {
            return;
        }
        try {
            WfTxt textObj = new WfTxt();
            textObj.addText(newText.trim());
            textObj.setId(txtCode);
            textObj.setPosNr(masterPos);
            textObj.setUserId((int) MesContext.instance().getPersId());
            textObj.setCreated(new Date());
            newId = this.workflowService().wfSaveWfTxt(MesContext.instance().getSessionContext(), textObj, key,
                    masterID).getId();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th , ExceptionSource.SERVER);
        }
    }
    
    /**
     * Returns OK_OPTION, CANCEL_OPTION, VERWERFEN_OPTION or 0.
     */
    public int getExitBy() {
        return this.exitBy;
    }
    
    public JButton getBtnVerwerfen() {
        return this.btnVerwerfen;
    }
    
    public JButton getBtnOk() {
        return this.btnOk;
    }
}

package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.material.MlLockContPanel;
import com.peldato.mes.gui.basic.lock.LockGrpSelectionDialog;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog class for locking and unlocking Snr's.
 * Depending on the parameter given to the constructor the dialog will open in lock or unlock mode.
 */
public class LockInfoDialog extends StandardDialog {

	
	/** Serial version id */
	private static final long serialVersionUID = -8291579056908731919L;
	
	/** The reference on the ResourcePool */
	protected ResourcePool resourcePool = ResourcePool.getInstance();
	
	/** The LockContPanel  */
	private MlLockContPanel lockContPanel = new MlLockContPanel();
	
	/** Determines if the dialog is in lock and not in unlock mode */
	protected boolean isTextRequired;
	
	/** The snr-ext string array */
	private String[] snrExts = new String[0];
	
	/** The lock count result from the LockGrpSelectionDialog */
	private int lockCount;
	
	/**
	 * Determines if the dialog is in unlock mode
	 */
	private boolean unlock = false;
	
	/**
	 * Instantiates a new StandardDialog using the application frame. Depending on the 
	 * given flag determines whether the dialog runs in locking or unlock mode.
	 * 
	 * @param textRequired
	 * 		true for locking mode, false for unlocking mode
	 * 
	 * @param snrExts
	 *		the array of snr-extensions used by the unlocking
	 */
	public LockInfoDialog(boolean textRequired, String[] snrExts) {
		super(MesContext.instance().getFrame());
		this.isTextRequired = textRequired;					// set the boolean accordingly
		this.snrExts = snrExts;
		// Captured as a final local so the selection button's anonymous listener can pass it as
		// owner of the nested dialog.
		final JFrame ownerFrame = owner;					// reference on the dialog owner (used for modal dialogs)
		// set the Dialog Title and set the label text accordingly
		if(textRequired){
			this.setTitle(resourcePool.getString(69479));				// Locking ahead
			this.lockContPanel.lblLockInfo.setText(ResourcePool.getInstance().getString(69476));	
		} else {
			this.setTitle(resourcePool.getString(71206));				// Unlocking ahead
			this.lockContPanel.lblLockInfo.setText(ResourcePool.getInstance().getString(78010));
			// In unlock mode the group can't be typed and only comes from the selection dialog.
			this.lockContPanel.getTfLockGrp().setEnabled(false);
			unlock = true;
		}
		
		// create and add the document listener for the Group TextField
		lockContPanel.getTfLockGrp().getDocument().addDocumentListener(new DocumentListener() {			
			@Override
			public void insertUpdate(DocumentEvent e) {								
				checkInput();
			}
			
			@Override
			public void removeUpdate(DocumentEvent e) {
				checkInput();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				checkInput();
			}
						
			private void checkInput() {
				// Both document listeners run the same check, so an edit in either field
				// re-evaluates OK against the current text of both fields.
				if(unlock){
					// In unlock mode only the group text counts; the info text may stay empty.
					if(lockContPanel.getTfLockGrp().getText().length() > 0){			// Unlocking the group must have data
						btn_ok.setEnabled(true);
					} else {
						btn_ok.setEnabled(false);
					}
				} else if(isTextRequired){
					// In lock mode OK is enabled only while both the group and the info text are
					// non-empty.
					if(lockContPanel.getTfLockGrp().getText().length() > 0 &&
					   lockContPanel.getTfLockInfo().getText().length() > 0){			// Locking both group and info must have data
						btn_ok.setEnabled(true);
					} else {
						btn_ok.setEnabled(false);
					}
				}
			}
		});
		// create and add the document listener for the Info TextField
		lockContPanel.getTfLockInfo().getDocument().addDocumentListener(new DocumentListener() {			
			@Override
			public void insertUpdate(DocumentEvent e) {								
				checkInput();
			}
			
			@Override
			public void removeUpdate(DocumentEvent e) {
				checkInput();
			}
			
			@Override
			public void changedUpdate(DocumentEvent e) {
				checkInput();
			}
			private void checkInput() {
				if(unlock){
					if(lockContPanel.getTfLockGrp().getText().length() > 0){			// Unlocking the group must have data
						btn_ok.setEnabled(true);
					} else {
						btn_ok.setEnabled(false);
					}
				} else if(isTextRequired){
					if(lockContPanel.getTfLockGrp().getText().length() > 0 &&
					   lockContPanel.getTfLockInfo().getText().length() > 0){			// Locking both group and info must have data
						btn_ok.setEnabled(true);
					} else {
						btn_ok.setEnabled(false);
					}
				}
			}
		});
		// create and add the key listener for the info TextField
		lockContPanel.getTfLockInfo().addKeyListener(new KeyAdapter() {		
			@Override
			public void keyReleased(KeyEvent e) {
				// Enter closes the dialog only when OK is enabled, so it obeys the same input
				// rules as the button.
				if(e.getKeyCode() == KeyEvent.VK_ENTER){			// On pressing the return key
					if(btn_ok.isEnabled()){
						close();
					}
				}
			}
		});
		// create and add the key listener for the group TextField
		lockContPanel.getTfLockGrp().addKeyListener(new KeyAdapter() {		
			@Override
			public void keyReleased(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_ENTER){			// On pressing the return key
					if(btn_ok.isEnabled()){
						close();
					}
				}
			}
		});
		this.lockContPanel.getTfLockInfo().setColumns(80);
		// create and add the action listener for the snr list button
		lockContPanel.getBtnSelect().addActionListener(new ActionListener() {										
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// create a new LockGrpSelectionDialog dependent on creation mode (locking or unlocking)
				LockGrpSelectionDialog selectionDlg = new LockGrpSelectionDialog(ownerFrame);
				if(isTextRequired){						
					// In lock mode the typed group text is passed on as the search pattern; no
					// snr-exts are passed.
					selectionDlg.setGroupPattern(LockInfoDialog.this.lockContPanel.getTfLockGrp().getText());
					selectionDlg.show(LockGrpSelectionDialog.ViewMode.LOCK_SELECTION, new String[0]);
				} else {
					// In unlock mode the selection is restricted to the snr-exts given to the
					// constructor.
					selectionDlg.show(LockGrpSelectionDialog.ViewMode.UNLOCK_SELECTION, snrExts);
				}
				// get the selected group name of the dialog and set it to the group TextField
				if(selectionDlg.exitBy() == OK_OPTION){
					lockContPanel.getTfLockGrp().setText(selectionDlg.getLockName());
					// lockCount is set only here, so it stays 0 unless a selection was confirmed.
					lockCount = selectionDlg.getLockCount();
				}
			}
		});

		// add the LockContPanel to the StandardDialog
		addMiddle(lockContPanel,new GridBagConstraints(0, 0, 1, 1,
				1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),0,0));
		// create OK and cancel button
		btn_ok.setText(resourcePool.getString(65631));							
		// in unlocking mode or if a text is required the button starts disabled
		if(unlock){
			btn_ok.setEnabled(false);
		} else {
			btn_ok.setEnabled(!isTextRequired);
		}
		addBottom(btn_ok, 0, 0);
		btn_cancel.setText(resourcePool.getString(65250));							
		addBottom(btn_cancel, 1, 0);
		
		this.setSize(new Dimension(350, 150));
		this.setResizable(true);
		//Center the window
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = this.getSize();
		// Centers on the screen, not on the owner; e.g. a 1920x1080 screen gives (785, 465) for
		// 350x150.
		this.setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		this.setModal(true);								// set the dialog to modal
	}
	
	/**
	 * Returns the string, which was entered as info.
	 * 
	 * @return the info text
	 */
	public String getInfoText() {
		return lockContPanel.getTfLockInfo().getText();
	}
	
	/**
	 * Returns the string, which was entered as group.
	 * 
	 * @return the group text
	 */
	public String getLockGroup() {
		return lockContPanel.getTfLockGrp().getText();
	}
	
	/**
	 * This method decides if there are more snr-exts selected than unlocked.
	 * 
	 * @return
	 * 		true		if there are more snr-exts than unlocked
	 * 		false		otherwise or if no snr-exts are given
	 */
	public boolean notAllSnrsUnlocked() {
		// A null array counts as all unlocked; e.g. lockCount 2 with 3 snr-exts gives true.
		if (snrExts != null) {
			return lockCount < snrExts.length;
		} else return false;
	}
}

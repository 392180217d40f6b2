/*
 * Modal Swing dialog that shows a message with an icon header, a scrollable read-only text area
 * and one button that hides it. The static show methods each build a new instance, fill the header
 * and text, set it modal and call setVisible(true), which blocks the caller until the button,
 * Enter or Escape hides it. All child components are created lazily by their getters, and the
 * constructors reach them through getJContentPane. setText uses the jEditorPane field directly, so
 * it depends on the constructor having built the content pane first.
 */
package com.peldato.mes.clientframe.presentation;

import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MsgDialog extends JDialog {

	public static final int TYPE_ERROR = 1 ;
	public static final int TYPE_WARNING = 2 ;
	public static final int TYPE_INFO = 3 ;
	
	private static final long serialVersionUID = -1620685937374305817L;
	private JPanel jContentPane = null;
	private JButton jButton = null;
	private JTopPanel jTopPanel = null;

	private int messageType = TYPE_ERROR;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
		
	/**
	 * Uses the application frame held by MesContext as the owner, so the dialog is tied to the
	 * main window.
	 */
	protected MsgDialog(){
		super(MesContext.instance().getFrame());
		initialize();
	}
	
	protected MsgDialog(Frame owner) {
		super(owner);
		initialize();
	}

	private void initialize(){
        this.setSize(434, 206);
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the dialog on the screen. For example, on a 1920x1080 screen the 434x206 dialog
        // goes to x = 960 - 217 = 743 and y = 540 - 103 = 437.
        this.setLocation(dim.width/2 - this.getWidth()/2, dim.height/2 - this.getHeight()/2);
        this.setContentPane(getJContentPane());
        addKeyListener(new java.awt.event.KeyAdapter() {
        	public void keyPressed(java.awt.event.KeyEvent event) {
        		if( event.getKeyCode() == KeyEvent.VK_ESCAPE ){
        			// Hiding a modal dialog ends the blocking setVisible(true) inside show, so
        			// control returns to whoever called show.
        			setVisible(false);
        		}
        	}
        });
        addComponentListener(new java.awt.event.ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				// The editor pane cannot take focus, so the button is given focus here; its own
				// key listener only handles Enter and Escape while it has focus.
				MsgDialog.this.getJButton().requestFocusInWindow();
			}
        });
	}	
	
	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			java.awt.GridBagConstraints constraintsJScrollPane = new java.awt.GridBagConstraints();
			// All three components share grid column 2, in rows 1, 2 and 4. Only the scroll pane
			// has weights, so it takes all extra space when the dialog is resized.
			constraintsJScrollPane.fill = java.awt.GridBagConstraints.BOTH;
			constraintsJScrollPane.gridy = 2;
			constraintsJScrollPane.weightx = 1.0;
			constraintsJScrollPane.weighty = 1.0;
			constraintsJScrollPane.gridx = 2;
			java.awt.GridBagConstraints constraintsTopPanel = new java.awt.GridBagConstraints();
			java.awt.GridBagConstraints constraintsButton = new java.awt.GridBagConstraints();
			jContentPane = new javax.swing.JPanel();
			jContentPane.setLayout(new java.awt.GridBagLayout());
			constraintsButton.gridx = 2;
			constraintsButton.gridy = 4;
			constraintsButton.anchor = java.awt.GridBagConstraints.CENTER;
			constraintsButton.fill = java.awt.GridBagConstraints.NONE;
			constraintsButton.insets = new java.awt.Insets(5, 5, 5, 5);
			constraintsTopPanel.gridx = 2;
			constraintsTopPanel.gridy = 1;
			constraintsTopPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The scroll pane getter creates jEditorPane, so this block must have run before
			// setText is called.
			jContentPane.add(getJButton(), constraintsButton);
			jContentPane.add(getJTopPanel(), constraintsTopPanel);
			jContentPane.add(getJScrollPane(), constraintsJScrollPane);
		}
		return jContentPane;
	}
	
	public static void show(String title, String message){
		// Messages without an explicit type are shown as errors.
		show(TYPE_ERROR, title, message);
	}

	public static void show(int messageType, String title, String message){
		MsgDialog msgDlg = new MsgDialog();
		// setMessageType sets the header icon and the window title. The next line then replaces
		// the default header title that getJTopPanel sets. setVisible comes last because on a
		// modal dialog it blocks.
		msgDlg.setMessageType(messageType);
		msgDlg.getJTopPanel().setTitle(title);
		msgDlg.setText(message);
        msgDlg.setModal(true);
        msgDlg.setVisible(true);
	}
	
	/**
	 * Skips setMessageType, so the window title comes only from dialogTitle, and the given icon
	 * replaces the default header icon.
	 */
	public static void show(final String dialogTitle, final String topText, final String subText, final String message, final ImageIcon documentIcon) {
		MsgDialog msgDlg = new MsgDialog();
		msgDlg.setTitle(dialogTitle);
		msgDlg.getJTopPanel().setTitle(topText);
		msgDlg.getJTopPanel().setSubTitle(subText);
        msgDlg.getJTopPanel().setIcon(documentIcon);
        msgDlg.setModal(true);
        msgDlg.setText(message);
        msgDlg.setVisible(true);
        
	}
	
	private void setText(String message){
		// The new text replaces the old content. The caret is then moved to 0, hidden and kept
		// from blinking, so the view opens at the top with no visible cursor.
		jEditorPane.selectAll();
		jEditorPane.setText(message);
		jEditorPane.getCaret().setBlinkRate(0);
		jEditorPane.getCaret().setDot(0);
		jEditorPane.getCaret().setMagicCaretPosition(null);
		jEditorPane.getCaret().setVisible(false);	
		jEditorPane.setCaretPosition(0);
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			if(ResourcePool.getInstance() == null){
				// Falls back to a fixed label when no ResourcePool instance exists.
				jButton.setText("OK");			
			}else{
				jButton.setText(ResourcePool.getInstance().getMessage(57935, new Object[0]));
			}
			jButton.setSelected(true);
			jButton.setDefaultCapable(true);
			jButton.setPreferredSize(new java.awt.Dimension(89,25));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					MsgDialog.this.setVisible(false);
				}
			});
			
			jButton.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent event) {
	        		// Enter and Escape both go through doClick, so every way of closing runs the
	        		// same action listener.
	        		if( event.getKeyCode() == KeyEvent.VK_ESCAPE || event.getKeyCode() == KeyEvent.VK_ENTER){
	        			getJButton().doClick();
	        		}
	        	}
			});
		}
		return jButton;
	}

	protected JTopPanel getJTopPanel() {
		if (jTopPanel == null) {
			jTopPanel = new JTopPanel();
			// A single space as the default subtitle gives the subtitle area some content before
			// any real subtitle is set.
			jTopPanel.setSubTitle(" ");
			jTopPanel.setTitle(ResourcePool.getInstance().getMessage(58614, new Object[0]));
			jTopPanel.setIcon(ResourcePool.getInstance().getImageIcon(67191));
		}
		return jTopPanel;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setMessageType(int messageType) {
		this.messageType = messageType;
		ImageIcon imageIcon = null;
		String msgText = "";
		// The switch has no default branch, so any value other than the three constants leaves the
		// header icon null and the window title empty.
		switch(messageType){
			case TYPE_ERROR:
				imageIcon = ResourcePool.getInstance().getImageIcon(67191);
				msgText = ResourcePool.getInstance().getString(58614);
				break;
			case TYPE_WARNING:
				imageIcon = ResourcePool.getInstance().getImageIcon(69752);
				msgText = ResourcePool.getInstance().getString(58391);
				break;
			case TYPE_INFO:
				imageIcon = ResourcePool.getInstance().getImageIcon(71808);
				msgText = ResourcePool.getInstance().getString(58511);
				break;
		}
		getJTopPanel().setIcon(imageIcon);		
		setTitle(msgText);		
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setAutoscrolls(true);
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jEditorPane	
	 * 	
	 * @return javax.swing.JEditorPane	
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			// The pane is transparent so the dialog background shows through, and it is not
			// focusable so keyboard focus stays on the button.
			jEditorPane.setOpaque(false);
			jEditorPane.setEditable(false);
			jEditorPane.setFocusable(false);
		}
		return jEditorPane;
	}
}

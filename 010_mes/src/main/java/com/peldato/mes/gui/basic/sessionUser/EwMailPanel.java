/*
 * Lays out a mail view: a toolbar with load and send actions sits above a vertical split, with the
 * EwMailTablePanel on top and a read-only subject field and message area below. The table panel
 * reports a selection as a TABLE_ROW_SELECTED property change, and a single EwMessage value is
 * then copied into the two text components. Load delegates to the table panel, send opens a modal
 * SendEwMailDialog, and allowSend enables or disables the send button. Every resize re-checks the
 * divider position.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.gui.util.swing.TitleEwTextArea;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

public class EwMailPanel extends JPanel implements ActionListener, PropertyChangeListener, KeyListener {

	BorderLayout lyMain = new BorderLayout();

	JPanel pnTop = new JPanel();
	BorderLayout lyTop = new BorderLayout();
	JPanel pnBottom = new JPanel();
	BorderLayout lyBottom = new BorderLayout();
	/**
	 * Created in the constructor before jbInit runs, because jbInit places it in the split pane
	 * and registers this panel as its property listener.
	 */
	EwMailTablePanel pnTable = null;
	JToolBar mailToolbar = new JToolBar();
	Action actionSendMail = null;
	JButton actionBtnSendMail = null;
	JButton actionBtnAnswerMail = null;
	Action actionLoadMail = null;
	JButton actionBtnLoadMail = null;
	TitleEwTextField ttfBetreff = new TitleEwTextField();
	TitleEwTextArea ttaMsg = new TitleEwTextArea();

	JSplitPane sppMain = new JSplitPane();

	ResourcePool resPool = ResourcePool.getInstance();

	public static final int X_DIM = 25;
	public static final int Y_DIM = 25;

	/**
	 * Shared 25 by 25 pixel size that pins the preferred, minimum and maximum size of each toolbar
	 * button.
	 */
	public static final Dimension DIM = new Dimension(X_DIM, Y_DIM);

	/**
	 * Starts false, so the send button stays disabled until allowSend(true) is called.
	 */
	boolean allowSend = false;

	public EwMailPanel() {
		super();
		this.pnTable = new EwMailTablePanel();
		jbInit();
	}

	private void jbInit() {
		this.setLayout(lyMain);
		pnTop.setLayout(lyTop);

		sppMain.setOrientation(JSplitPane.VERTICAL_SPLIT);
		sppMain.setBorder(BorderFactory.createRaisedBevelBorder());
		sppMain.setContinuousLayout(true);
		sppMain.setDividerSize(10);
		// Initial divider position of 150 px, which recalcDeviderLocation may move once the panel
		// grows taller.
		sppMain.setDividerLocation(150);

		this.add(pnTop, BorderLayout.NORTH);
		pnTop.add(this.mailToolbar, BorderLayout.CENTER);

		this.add(this.sppMain, BorderLayout.CENTER);
		pnBottom.setLayout(lyBottom);
		pnBottom.add(ttaMsg, BorderLayout.CENTER);
		pnBottom.add(ttfBetreff, BorderLayout.NORTH);
		ttfBetreff.setEditable(false);
		ttfBetreff.getEWTextField().setTextLength(80);
		ttaMsg.setPreferredSize(new Dimension(100, 100));
		ttaMsg.setEditable(false);

		// In a vertical split, LEFT is the top component and RIGHT is the bottom one.
		sppMain.add(pnTable, JSplitPane.LEFT);
		sppMain.add(pnBottom, JSplitPane.RIGHT);
		sppMain.setOneTouchExpandable(true);

		this.actionLoadMail = new AbstractAction("Load", resPool.getImageIcon(67074)) {
			public void actionPerformed(ActionEvent e) {
				EwMailPanel.this.load();
			}
		};

		this.mailToolbar.addSeparator();
		// JToolBar.add(Action) creates and returns the button, which is then sized and styled
		// here.
		this.actionBtnLoadMail = this.mailToolbar.add(this.actionLoadMail);
		this.actionBtnLoadMail.setEnabled(true);
		this.actionBtnLoadMail.setBorderPainted(false);
		this.actionBtnLoadMail.setPreferredSize(DIM);
		this.actionBtnLoadMail.setMinimumSize(DIM);
		this.actionBtnLoadMail.setMaximumSize(DIM);
		this.actionBtnLoadMail.setAlignmentY(JButton.CENTER_ALIGNMENT);
		this.actionBtnLoadMail.setRequestFocusEnabled(false);
		this.actionBtnLoadMail.setFocusPainted(false);

		this.actionSendMail = new AbstractAction("Send", resPool.getImageIcon(67075)) {
			public void actionPerformed(ActionEvent e) {
				EwMailPanel.this.sendMail();
			}
		};

		this.actionBtnSendMail = this.mailToolbar.add(this.actionSendMail);

		// Reads the flag as it is at construction time, which is false.
		this.actionBtnSendMail.setEnabled(this.allowSend);
		this.actionBtnSendMail.setBorderPainted(false);
		this.actionBtnSendMail.setPreferredSize(DIM);
		this.actionBtnSendMail.setMinimumSize(DIM);
		this.actionBtnSendMail.setMaximumSize(DIM);
		this.actionBtnSendMail.setAlignmentY(JButton.CENTER_ALIGNMENT);
		this.actionBtnSendMail.setRequestFocusEnabled(false);
		this.actionBtnSendMail.setFocusPainted(false);

		this.pnTable.addPropertyChangeListener(this);
		
		this.addComponentListener(new ComponentAdapter(){
			
			@Override
			public void componentResized(ComponentEvent e) {
				recalcDeviderLocation();
			}
			
		});
		
		// During construction the height is still 0, so this call only revalidates the panel and
		// leaves the divider at 150.
		recalcDeviderLocation();
		
		actionBtnLoadMail.setToolTipText(resPool.getString(58513));
		actionBtnSendMail.setToolTipText(resPool.getString(58753));
		
		ttfBetreff.setTitle(resPool.getString(58746));
		ttaMsg.setTitle(resPool.getString(58716));
	}
	
	
	/**
	 * The dialog is modal, so show blocks until the user closes it.
	 */
	private void sendMail() {
		SendEwMailDialog dlg = new SendEwMailDialog(MesContext.instance().getFrame());
		dlg.setModal(true);
		dlg.show();
	}

	public void load() {
		pnTable.load();
	}

	/**
	 * Stores the flag for later and updates only the buttons that already exist, which is why each
	 * one is null-checked.
	 */
	public void allowSend(boolean bAllowSend) {
		this.allowSend = bAllowSend;
		if (this.actionBtnSendMail != null)
			this.actionBtnSendMail.setEnabled(allowSend);
		if (this.actionBtnAnswerMail != null)
			this.actionBtnAnswerMail.setEnabled(allowSend);
	}

	public static void main(String[] args) {
		EwMailPanel pa = new EwMailPanel();
		javax.swing.JDialog dia = new javax.swing.JDialog();
		dia.getContentPane().add(pa);
		dia.pack();
		dia.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * Rewrites Enter to Tab in the event without consuming it, so listeners that run afterwards
	 * see a Tab.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			e.setKeyCode(KeyEvent.VK_TAB);
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Acts only on TABLE_ROW_SELECTED; a single EwMessage value fills the subject from getBetreff
	 * and the body from getMessage.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals(EwMailTablePanel.TABLE_ROW_SELECTED)) {
			if (evt.getNewValue() instanceof List) {
				List l = (List)evt.getNewValue();
				for (int i = 0; i < l.size(); i++) {
					Object o = l.get(i);
					if (o instanceof EwMessage) {
						
					}
				}
			} else if (evt.getNewValue() instanceof EwMessage) {
				EwMessage msg = (EwMessage)evt.getNewValue();
				this.ttfBetreff.setText(msg.getBetreff());
				this.ttaMsg.setText(msg.getMessage());
			}
		}
	}
	
	/**
	 * The divider moves only when the panel is taller than 300 px and the divider sits above 200
	 * px. For example, height 600 with divider 150 moves it to 400 and leaves 200 px below it.
	 * Height 600 with divider 250 leaves it unchanged.
	 */
	public void recalcDeviderLocation(){
		int dl = sppMain.getDividerLocation();
		int ch = this.getHeight();
		if(ch >  300){
			if(dl < 200)
				sppMain.setDividerLocation(ch-200);
		}
		revalidate();
	}
}

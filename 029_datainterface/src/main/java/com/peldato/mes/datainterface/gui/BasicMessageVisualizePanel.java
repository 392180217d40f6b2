/*
 * Lays out a message monitor. A header row holds three layer check boxes, a client connection
 * label, a server status label and a clear button, above a vertical split whose top half shows
 * incoming text and bottom half outgoing text. Each child component is built lazily by its getter
 * on first call and cached in a field, so initialize, the nested getters and clear all work on the
 * same instances. The constructor runs initialize first, and that call is what creates the two
 * status labels used by setServerStatus, setClientConnectStatus and enableClientConnectStatus.
 * Being abstract, the panel is only used through a subclass.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;

/**
 * generic panel which allows the visualization of incoming and outgoing messages
 * 
 */
public abstract class BasicMessageVisualizePanel extends DataInterfaceDefaultPanel 
implements IDataInterfaceView, IWorkerPane {
	private static final long serialVersionUID = 1L;
	
	private JPanel pnlMessagesIn;
	private JPanel pnlMessagesOut;
	private JTextPane jTextPane;
	private JTextPane jTextPane1;
	private JSplitPane jSplitPane;
	private JButton btnClear;
	private JScrollPane spMessagesIn;
	private JScrollPane spMessagesOut;
	private JLabel lblServerStatus;
	private JCheckBox cbTransportLayer;
	private JCheckBox cbProtocolLayer;
	private JCheckBox cbMessageLayer;
	
	/**
	 * Shared by the clear button and by the accelerator set in the constructor. It only delegates
	 * to clear, so a subclass that overrides clear also changes what the button does.
	 */
	private AbstractAction clearAction = new AbstractAction("clear") {
		private static final long serialVersionUID = 5530547863046098937L;

		public void actionPerformed(ActionEvent e) {
			clear();
		}	
	};
	private JLabel lblConnectStatus;
	private JLabel lblMessagesIn;
	private JLabel lblMessagesOut;
	
	/**
	 * Creates the panel with the given title
	 */
	public BasicMessageVisualizePanel(String title) {
		super(title);
		this.setBackground(SystemColor.window);
		this.setOpaque(true);
		// initialize must run here, before any status setter. The two status labels are created
		// only inside it, not by lazy getters, so calling setServerStatus before this point would
		// throw NullPointerException.
		this.initialize();	
		// add accelerators to actions
		clearAction.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C,
				InputEvent.CTRL_MASK | InputEvent.ALT_MASK));

		// enable only in simulation mode
		setSimulation(true);
	}
	
	/**
	 * Creates the incoming-message pane on first call and returns the same instance afterwards.
	 * Text written through this getter is therefore what the top scroll pane shows and what clear
	 * empties.
	 */
	public JTextPane getJTextPane() {
		if (jTextPane == null) {
			jTextPane = new JTextPane();
			jTextPane.setBorder(null);
		}
		return jTextPane;
	}
	
	/**
	 * Works like getJTextPane but for the outgoing pane shown in the bottom half of the split.
	 */
	public JTextPane getJTextPane1() {
		if (jTextPane1 == null) {
			jTextPane1 = new JTextPane();
			jTextPane1.setBorder(null);
		}
		return jTextPane1;
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.gui.IWorkerPane#clear()
	 */
	@Override
	public void clear() {
		// Reaches both panes through the lazy getters, so it works even if a pane has never been
		// displayed. It runs from the clear action as well as through the IWorkerPane contract.
		LogHandler.debug("clear action");
		getJTextPane().setText("");
		getJTextPane1().setText("");
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	public void initialize() {
		this.setSize(632, 543);
		this.setBorder(null);
		// Thirteen columns: components sit in columns 2, 4, 6, 8, 10 and 12, with gap columns
		// between them. Column 10 (server status) is the only one that grows horizontally. Row 4
		// starts at 473 pixels and absorbs any extra height.
		this.setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.UNRELATED_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("473px:grow"),
				FormSpecs.RELATED_GAP_ROWSPEC,}));
		this.add(getCbMessageLayer(), "2, 2, center, center");
		this.add(getCbProtocolLayer(), "4, 2, center, center");
		this.add(getCbTransportLayer(), "6, 2, center, center");
		// Both status labels are created directly here rather than lazily, so they exist only
		// after initialize has run. Their texts are placeholders until the status setters replace
		// them.
		lblConnectStatus = new JLabel();
		lblConnectStatus.setText("conn. State");
		this.add(lblConnectStatus, "8, 2, center, center");
		lblServerStatus = new JLabel();
		lblServerStatus.setText("serverStatus");
		this.add(lblServerStatus, "10, 2, center, center");
		this.add(getClearButton(), "12, 2, right, center");
		// Starting at column 2 and spanning 12 columns covers columns 2 to 13, so the split pane
		// fills the full width under the header, including the trailing gap column.
		this.add(getJSplitPane(), "2, 4, 12, 1, fill, fill");
	}
	
	/**
	 * This method initializes cbTransportLayer	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getCbTransportLayer() {
		// The check boxes are transparent so the panel background shows through. This class never
		// reads their selection itself; callers get it through these public getters.
		if (cbTransportLayer == null) {
			cbTransportLayer = new JCheckBox();
			cbTransportLayer.setOpaque(false);
			cbTransportLayer.setText("Transport Layer");
			cbTransportLayer.setSelected(false);
		}
		return cbTransportLayer;
	}

	/**
	 * This method initializes cbProtocolLayer	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getCbProtocolLayer() {
		if (cbProtocolLayer == null) {
			cbProtocolLayer = new JCheckBox();
			cbProtocolLayer.setOpaque(false);
			cbProtocolLayer.setText("Protocol Layer");
			cbProtocolLayer.setSelected(false);
		}
		return cbProtocolLayer;
	}

	/**
	 * This method initializes cbMessageLayer	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	public JCheckBox getCbMessageLayer() {
		// Of the three layer check boxes, only this one starts selected.
		if (cbMessageLayer == null) {
			cbMessageLayer = new JCheckBox();
			cbMessageLayer.setOpaque(false);
			cbMessageLayer.setText("Messages ");
			cbMessageLayer.setSelected(true);
		}
		return cbMessageLayer;
	}

	/**
	 * Incoming pane on top, outgoing below. A resize weight of 0.5 splits any extra height
	 * equally, so 100 extra pixels give each half 50.
	 */
	protected JSplitPane getJSplitPane() {
		if (jSplitPane == null) {
			jSplitPane = new JSplitPane();
			jSplitPane.setBorder(null);
			jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			jSplitPane.setResizeWeight(0.5D);
			jSplitPane.setBottomComponent(getPnlMessagesOut());
			jSplitPane.setTopComponent(getPnlMessagesIn());
		}
		return jSplitPane;
	}
	
	/**
	 * This method initializes btnClear	
	 * 	
	 * @return javax.swing.JButton	
	 */
	public JButton getClearButton() {
		if (btnClear == null) {
			btnClear = new JButton();
			// The button takes its text and enabled state from clearAction, so it shows clear and
			// is enabled or disabled together with the action.
			btnClear.setAction(clearAction);
		}
		return btnClear;
	}
	/**
	 * This method initializes spMessagesIn	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getMsgInScrollPane() {
		if (spMessagesIn == null) {
			spMessagesIn = new JScrollPane();
			spMessagesIn.setBorder(null);
			spMessagesIn.setViewportView(getJTextPane());
			// The header label sits in the column header, so it stays visible while the text
			// scrolls.
			spMessagesIn.setColumnHeaderView(getLblMessagesIn());
		}
		return spMessagesIn;
	}

	/**
	 * This method initializes spMessagesOut	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	protected JScrollPane getMsgOutScrollPane() {
		if (spMessagesOut == null) {
			spMessagesOut = new JScrollPane();
			spMessagesOut.setBorder(null);
			spMessagesOut.setViewportView(getJTextPane1());
			spMessagesOut.setColumnHeaderView(getLblMessagesOut());
		}
		return spMessagesOut;
	}
	/**
	 * Opaque is set on every call because a JLabel paints its background colour only when opaque.
	 * The colour itself comes from the caller.
	 */
	protected void setServerStatus(String text, Color color) {
		lblServerStatus.setText(text);
		lblServerStatus.setBackground(color);
		lblServerStatus.setOpaque(true);
	}

	/**
	 * True gives green with client connected; false gives red with no client connected. The label
	 * is made opaque first so the colour is actually painted.
	 */
	protected void setClientConnectStatus(boolean connected) {
		lblConnectStatus.setOpaque(true);
		if (connected) {
			lblConnectStatus.setText("client connected");
			lblConnectStatus.setBackground(Color.GREEN);
		}
		else {
			lblConnectStatus.setText("no client connected");
			lblConnectStatus.setBackground(Color.RED);
		}
	}

	/**
	 * Only shows or hides the label; its text and colour are kept, so re-enabling it shows the
	 * last state that was set.
	 */
	public void enableClientConnectStatus(boolean enable) {
		lblConnectStatus.setVisible(enable);
	}
	/* (non-Javadoc)
	 * @see com.peldato.mes.datainterface.gui.IWorkerPane#beforeClosing()
	 */
	@Override
	public void beforeClosing() {
		// do nothing		
	}
	/**
	 * This method initializes lblMessagesIn	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLblMessagesIn() {
		if (lblMessagesIn == null) {
			lblMessagesIn = new JLabel("Messages in");
			lblMessagesIn.setBounds(new Rectangle(5, 3, 3, 3));
		}
		return lblMessagesIn;
	}

	/**
	 * This method initializes lblMessagesOut	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	protected JLabel getLblMessagesOut() {
		if (lblMessagesOut == null) {
			lblMessagesOut = new JLabel("Messages out");
			lblMessagesOut.setBounds(new Rectangle(5, 3, 3, 3));
		}
		return lblMessagesOut;
	}
	/**
	 * This method initializes pnlMessagesIn	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPnlMessagesIn() {
		if (pnlMessagesIn == null) {
			pnlMessagesIn = new JPanel();
			pnlMessagesIn.setBorder(null);
			// Both halves get a preferred size of 200 by 200, so the split pane starts with room
			// for each. The panel holds only its scroll pane.
			pnlMessagesIn.setPreferredSize(new Dimension(200, 200));
			pnlMessagesIn.setLayout(new BoxLayout(pnlMessagesIn, BoxLayout.X_AXIS));
			pnlMessagesIn.add(getMsgInScrollPane());
		}
		return pnlMessagesIn;
	}
	/**
	 * This method initializes pnlMessagesOut	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	protected JPanel getPnlMessagesOut() {
		if (pnlMessagesOut == null) {
			pnlMessagesOut = new JPanel();
			pnlMessagesOut.setBorder(null);
			pnlMessagesOut.setPreferredSize(new Dimension(200, 200));
			pnlMessagesOut.setLayout(new BoxLayout(pnlMessagesOut, BoxLayout.X_AXIS));
			pnlMessagesOut.add(getMsgOutScrollPane());
		}
		return pnlMessagesOut;
	}
}

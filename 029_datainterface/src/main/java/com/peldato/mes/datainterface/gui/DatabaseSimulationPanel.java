/*
 * A Swing panel for simulating a database interface, with a connection label, five command
 * buttons, a log pane and a one-line field for entering SQL. Each button passes its own name as a
 * command string to the inherited executeAction, so what a click does is decided there. Handlers
 * then read the statement through getSqlStatement and write results back through the log methods,
 * which append to the pane. The log methods use the jTextPane field directly, so initialize must
 * have run first; both constructors make sure of this. Log messages from addMessage go to a
 * separate MessageScrollPane that is created lazily on first use.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.annotaion.SimulationClass;
import com.peldato.mes.datainterface.simulation.IDatabasePane;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * Simulator panel for the database interface
 */
@SimulationClass(name="DatabaseSimulation")
public class DatabaseSimulationPanel extends BasicMessageVisualizePanel implements
		IDataInterfaceView, IDatabasePane {

	private static final long serialVersionUID = 3988177142082469314L;

	private JTextPane jTextPane;
	private JTextField jTextField;
	private JButton btnExecute;
	private JLabel lblConnection;
	private JButton btnTestConnection;
	private JButton btnDisconnect;
	private JButton btnConnect;
	private JButton btnClear;
	
	private MessageScrollPane messageScrollPane = null;
	
	/**
	 * Constructor without a title
	 */
	public DatabaseSimulationPanel() {
		// Passes an empty title so that this constructor also ends up running initialize.
		this("");
	}
	
	/**
	 * Constructor 
	 * @param title title of the panel
	 */
	public DatabaseSimulationPanel(String title) {
		super(title);
		// Builds every component, which logSql, log, logCommand and clear depend on, because they
		// read jTextPane without the lazy getter.
		initialize();
	}
	
	/**
	 * Creates the contents of the panel
	 */
	@Override
	public void initialize() {
		this.setSize(366, 184);
		// There are 11 columns and 11 rows, and the odd indices are gaps, so components sit at
		// columns 2, 4, 6 and 8 and at rows 2, 4, 6 and 8. A constraint such as "2, 6, 5, 1"
		// starts at column 2, row 6 and spans 5 columns, covering columns 2 to 6.
		this.setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				ColumnSpec.decode("pref:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.PREF_COLSPEC,
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				FormSpecs.PREF_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.PREF_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,},
			new RowSpec[] {
				FormSpecs.LINE_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				RowSpec.decode("max(50dlu;pref):grow"),
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.PREF_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.LINE_GAP_ROWSPEC,}));
		this.add(getLblConnection(), "2, 2, 5, 1");
		this.add(getBtnTestConnection(), "2, 4, right, default");
		this.add(getBtnConnect(), "4, 4");
		this.add(getBtnDisconnect(), "6, 4");
		this.add(getBtnClear(), "8, 4");
		// Row 6 is the only row that grows and is at least 50dlu high, so the log pane takes any
		// extra height.
		this.add(getJNTextPane(), "2, 6, 5, 1, fill, fill");
		this.add(getJTextField(), "2, 8, 5, 1, fill, fill");
		this.add(getBtnExecute(), "8, 8, center, center");
	}

	/**
	 * Replaces the "Connection" placeholder text with the given string.
	 */
	public void setConnectionString(String connectionString) {
		getLblConnection().setText(connectionString);
	}
	
	private JTextPane getJNTextPane() {
		if(jTextPane == null) {
			jTextPane = new JTextPane();
			// Setting a component name lets this pane be found by name.
			jTextPane.setName("jnTextPane");
			jTextPane.setPreferredSize(new java.awt.Dimension(6, 22));
			jTextPane.setMinimumSize(new java.awt.Dimension(15, 22));
		}
		return jTextPane;
	}
	
	private JTextField getJTextField() {
		if(jTextField == null) {
			jTextField = new JTextField();
		}
		return jTextField;
	}
	
	private JButton getBtnExecute() {
		if(btnExecute == null) {
			// The action's name is the button label, and the same string is handed to
			// executeAction as the command id.
			btnExecute = new JButton(new AbstractAction("execute") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("execute");
				}
			});
			btnExecute.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnExecute;
	}

	public void logSql(String sql) {
		// Appends by reading all the text and setting it again, so each call costs time in
		// proportion to the current log length. The leading newline starts each statement on its
		// own line.
		jTextPane.setText(jTextPane.getText() + "\n" + sql);
	}

	public void logDbException(Exception e) {
		// If the exception has no message, string concatenation writes "null" after the header.
		jTextPane.setText(jTextPane.getText() + "\nException:\n" + e.getMessage());
	}
	
	public void log(String text) {
		// Adds no separator, so callers must supply their own line breaks; logCommand does the
		// same.
		jTextPane.setText(jTextPane.getText() + text);
	}
	
	public void logCommand(String readableString) {
		jTextPane.setText(jTextPane.getText() + readableString);
	}

	@Override
	public void clear() {
		// Empties only the log pane; the SQL field keeps its text.
		jTextPane.setText("");
	}
	
	public String getSqlStatement() {
		return getJTextField().getText();
	}
	
	@Override
	public void notifyActionPropertiesChanged(DataInterfaceMenuAction action) {
		
	}

	private JLabel getLblConnection() {
		if(lblConnection == null) {
			lblConnection = new JLabel("Connection");
		}
		return lblConnection;
	}
	
	private JButton getBtnTestConnection() {
		if(btnTestConnection == null) {
			btnTestConnection = new JButton(new AbstractAction("testConnection") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("testConnection");
				}
			});
			btnTestConnection.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnTestConnection;
	}
	
	private JButton getBtnDisconnect() {
		if(btnDisconnect == null) {
			btnDisconnect = new JButton(new AbstractAction("disconnect") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("disconnect");
				}
			});
			btnDisconnect.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnDisconnect;
	}
	
	private JButton getBtnConnect() {
		if(btnConnect == null) {
			btnConnect = new JButton(new AbstractAction("connect") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("connect");
				}
			});
			btnConnect.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnConnect;
	}
	
	private JButton getBtnClear() {
		if(btnClear == null) {
			btnClear = new JButton(new AbstractAction("clear") {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeAction("clear");
				}
			});
			btnClear.setPreferredSize(new java.awt.Dimension(80, 21));
		}
		return btnClear;
	}
	
	private MessageScrollPane getTfInterfaceInfo() {
		if (messageScrollPane == null) {
			messageScrollPane = new MessageScrollPane();
			// Both scroll bars are always shown, whatever the content size.
			messageScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			messageScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			messageScrollPane.setOpaque(false);
			messageScrollPane.setViewportBorder(null);
			messageScrollPane.setBorder(null);
		}
		return messageScrollPane ;
	}
	
	@Override
	public synchronized void addMessage(String instance, LogLevel level, boolean append, String text) {
		// Synchronized so that concurrent callers reach the scroll pane one at a time; the
		// three-argument overload is not synchronized.
		getTfInterfaceInfo().addMessage(instance, level, append, text); // forward to common message visualization panel
	}
	
	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		getTfInterfaceInfo().addMessage(instance, level, text); // forward to common message visualization panel
	}
}

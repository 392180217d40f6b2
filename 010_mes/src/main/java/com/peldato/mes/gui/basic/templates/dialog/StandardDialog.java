/*
 * Builds a general-purpose dialog from three stacked regions (top, a vertical split in the middle,
 * bottom) that start hidden and appear once something is added to them. The lower half of the
 * split holds an optional second table that can be shown, closed and resized. Two ready-made modal
 * flows reuse the same fields: standardConfirmSet1 returns the index of the clicked button, and
 * standardInputSet1 returns the accepted text from the shared txt_input. Both flows read exitBy
 * and retValue, which actionPerformed sets when OK or Cancel fires. Static helpers show error
 * messages and parse comma-decimal numbers, and a busy flag switches the wait cursor.
 */
package com.peldato.mes.gui.basic.templates.dialog;

import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.text.BadLocationException;

/**
 * Serves as its own ActionListener for the "OK", "Abbrechen" and "Drucken" commands, and as a
 * KeyListener on its descendants so that releasing Escape cancels.
 */
public class StandardDialog extends JDialog implements ActionListener, KeyListener {

	// Resource pool
	public final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * pnl_Oben, pnl_Mitte and pnl_Unten fill rows 1 to 3 of pnl_Main; each is made visible by the
	 * add or create methods that put components in it.
	 */
	private JPanel pnl_Oben = new JPanel();
	private JPanel pnl_Mitte = new JPanel();
	private JPanel pnl_Unten = new JPanel();
	private JPanel pnl_Main = new JPanel();
	private JTextArea txt_header = new JTextArea();
	/**
	 * Bottom half of sp_mitte, holding the optional second table; while hidden, the divider has
	 * size 0 and pnl_Mitte gets the full height.
	 */
	private JPanel pnl_MitteInfo = new JPanel();
	private JSplitPane sp_mitte = new JSplitPane();
	/**
	 * Divider position saved by closeInfo while the info panel is showing; 0 means nothing is
	 * saved yet, so showInfoTable uses its dividerLoc argument.
	 */
	private int dividerLocation = 0;

	/**
	 * A single field shared by every standardInputSet1 call, which clears it or presets it each
	 * time.
	 */
	private JTextField txt_input = new EWTextField();
	protected JButton btn_ok = new JButton();
	protected JButton btn_cancel = new JButton();
	protected JButton btn_druck = new JButton();
	private JButton btnCloseInfo = new JButton();
	/**
	 * Extra buttons from addButton; only standardInputSet1 lays them out, and they stay in the
	 * list between calls.
	 */
	private ArrayList list_btn_zusatz = new ArrayList();

	/**
	 * Text accepted by OK; standardInputSet1 resets it to null, so Cancel or Escape returns null.
	 */
	private Object retValue = null;
	private JLabel lblInfo = new JLabel();
	private EwScrollPane scroll;
	private EasyWorksSumTablePanel sumPanel;
	protected EasyWorksDefaultTable table;
	protected EasyWorksDefaultTable lowerTable;
	private EasyWorksSumTablePanel lowerSumPanel;
	private EwScrollPane lowerScroll;

	/**
	 * Values that actionPerformed stores in exitBy for OK and Cancel.
	 */
	public static int OK_OPTION = 1;
	public static int CANCEL_OPTION = -1;


	/**
	 * Handed to every table this dialog creates.
	 */
	public long pers_id = 0;
	private ImageIcon ICO_CLOSE;

	/**
	 * Reset to 0 by each standard flow; a confirm button writes its own index here.
	 */
	protected int exitBy = 0;
	public final JFrame owner;
	
	/**
	 * Set and cleared only by lockDialog and unlockDialog; it blocks no input and only selects the
	 * cursor.
	 */
	private boolean dialog_busy = false;
	private boolean isZusatzBtnLeft = true;

	/**
	 * Runs on every key release, so OK becomes enabled as soon as the field holds non-blank text
	 * and disabled again when it is emptied.
	 */
	private final KeyListener pflichtListener = new KeyAdapter() {

		@Override
		public void keyReleased(KeyEvent e) {
			btn_ok.setEnabled(txt_input.getText() != null
					&& txt_input.getText().trim().length() > 0);
		}
	};

	/**
	 * a dialog
	 *
	 * @param owner
	 *            owner frame
	 */
	public StandardDialog(JFrame owner) {
		// The person id comes from the current MesContext.
		this(owner, MesContext.instance().getPersId());
	}

	public StandardDialog(JFrame owner, long persId) {
		super(owner);
		this.owner = owner;
		// An exception from init or from listener registration is printed and not rethrown, so the
		// constructor always returns.
		try {
			pers_id = persId;
			init();
			// Escape works only in components that exist at this point; standardInputSet1
			// registers again after it adds its own components.
			addKeyListenertoAll(this, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removing before adding keeps the listener on each component at most once, so repeated calls
	 * do not double the Escape handling.
	 */
	public void addKeyListenertoAll(KeyListener listener, Container cmp) {
		ArrayList allcomps = getChildren(cmp);
		Iterator iter = allcomps.iterator();
		while (iter.hasNext()) {
			Component x = (Component) iter.next();
			x.removeKeyListener(listener);
			x.addKeyListener(listener);
		}
	}

	/**
	 * Collects every descendant depth-first, parent before its children; cmp itself is not in the
	 * list.
	 */
	public ArrayList getChildren(Container cmp) {
		ArrayList comps = new ArrayList();
		for (int idx1 = 0; idx1 < cmp.getComponents().length; idx1++) {
			Container cmp2 = null;
			if (!(cmp.getComponents()[idx1] instanceof Container)) {
				comps.add(cmp.getComponents()[idx1]);
			} else {
				cmp2 = (Container) cmp.getComponents()[idx1];
				comps.add(cmp2);
				if (cmp2.getComponentCount() > 0) {
					comps.addAll(getChildren(cmp2));
				}
			}
		}
		return comps;
	}

	private void init() {
		// Icons and texts are looked up by numeric id in the resource pool.
		ICO_CLOSE = resPool.getImageIcon(67069);

		list_btn_zusatz = new ArrayList();
		btn_ok.setText(resPool.getString(58505));
		// actionPerformed dispatches on these command strings, so a change here must be matched
		// there.
		btn_ok.setActionCommand("OK");
		setMnemonicOfText(btn_ok);
		btn_ok.setName("btn_ok");
		btn_cancel.setText(resPool.getString(58471));
		btn_cancel.setActionCommand("Abbrechen");
		setMnemonicOfText(btn_cancel);
		btn_cancel.setName("btn_cancel");
		btn_druck.setText(resPool.getString(58622));
		btn_druck.setActionCommand("Drucken");
		setMnemonicOfText(btn_druck);
		btn_druck.setName("btn_druck");
		btn_ok.addActionListener(this);
		btn_cancel.addActionListener(this);
		btn_druck.addActionListener(this);

		// A fixed 16x14 size keeps the close button icon-sized in its GridBag cell.
		btnCloseInfo.setMinimumSize(new Dimension(16, 14));
		btnCloseInfo.setPreferredSize(new Dimension(16, 14));
		btnCloseInfo.setMaximumSize(new Dimension(16, 14));
		btnCloseInfo.setIcon(ICO_CLOSE);
		btnCloseInfo.setName("btnCloseInfo");
		btnCloseInfo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				closeInfo();
			}
		});
		// Pressing Enter in the input field sends the same "OK" command as the OK button.
		txt_input.setActionCommand("OK");
		txt_input.addActionListener(this);
		txt_input.setName("txt_input");

		pnl_Oben.setLayout(new GridBagLayout());
		pnl_Oben.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Mitte.setLayout(new GridBagLayout());
		pnl_Unten.setLayout(new GridBagLayout());
		pnl_Unten.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_MitteInfo.setVisible(false);
		pnl_MitteInfo.setMinimumSize(new Dimension(200, 100));
		pnl_MitteInfo.setPreferredSize(new Dimension(200, 100));
		pnl_MitteInfo.setLayout(new GridBagLayout());
		sp_mitte.setOrientation(JSplitPane.VERTICAL_SPLIT);
		sp_mitte.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		sp_mitte.setTopComponent(pnl_Mitte);
		sp_mitte.setBottomComponent(pnl_MitteInfo);
		// A zero divider size and location 1.0 give the whole split to pnl_Mitte until a lower
		// table is shown.
		sp_mitte.setDividerSize(0);
		sp_mitte.setDividerLocation(1d);

		pnl_Main.setLayout(new GridBagLayout());
		pnl_Main.setMinimumSize(new Dimension(200, 200));
		pnl_Main.setPreferredSize(new Dimension(200, 200));

		// Only the middle row has weighty 1.0, so extra height goes to the split pane while the
		// top and bottom rows stretch only horizontally.
		pnl_Main.add(pnl_Oben, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(sp_mitte, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(pnl_Unten, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(pnl_Main, BorderLayout.CENTER);

		// Every region starts hidden, so a region that is never used takes no space.
		pnl_Oben.setVisible(false);
		pnl_Mitte.setVisible(false);
		pnl_Unten.setVisible(false);
	}

	/**
	 * The mnemonic is the first character of the localized text; the hashCode of a Character is
	 * its char value, which is the key code. A button with an empty text gets no mnemonic.
	 */
	private static void setMnemonicOfText(AbstractButton btn) {
		if (btn.getText().length() > 0) {
			btn.setMnemonic(Character.valueOf(btn.getText().charAt(0)).hashCode());
		}
	}

	/**
	 * A subclass calls this to run its resourcePoolChanged hook; the constructor does not call it.
	 */
	protected void initializeResources() {
		resourcePoolChanged(resPool);
	}

	/**
	 * Hinzufuegen von Komponenten oben
	 *
	 * @param cmp
	 *            Komponente
	 * @param x
	 *            x-Koordinate
	 * @param y
	 *            y-Koordinate
	 */
	public void addTop(Component cmp, int x, int y) {
		// x and y are grid cells; zero weights keep the cell at its preferred size, inside fixed
		// 5-pixel insets.
		pnl_Oben.setVisible(true);
		pnl_Oben.add(cmp, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
	}

	/**
	 * The caller's constraints are passed through unchanged; the panel uses a GridBagLayout.
	 */
	public void addTop(Component cmp, Object constraints) {
		pnl_Oben.setVisible(true);
		pnl_Oben.add(cmp, constraints);
	}

	public void addBottom(Component cmp, Object constraints) {
		pnl_Unten.setVisible(true);
		pnl_Unten.add(cmp, constraints);
	}

	/**
	 * Hinzufuegen von Komponenten unten
	 *
	 * @param cmp
	 *            Komponente
	 * @param x
	 *            x-Koordinate
	 * @param y
	 *            y-Koordinate
	 */
	public void addBottom(Component cmp, int x, int y) {
		pnl_Unten.setVisible(true);
		pnl_Unten.add(cmp, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
	}

	/**
	 * Hinzufuegen von Komponenten in die Mitte
	 *
	 * @param cmp
	 *            Komponente
	 * @param x
	 *            x-Koordinate
	 * @param y
	 *            y-Koordinate
	 */
	public void addMiddle(Component cmp, int x, int y, int gridwidth,
			int gridheight) {
		// weightx 1 lets this cell take extra width, while weighty 0 keeps its height at the
		// preferred size.
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, new GridBagConstraints(x, y, gridwidth, gridheight,
				1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
	}

	public void addMiddle(Component cmp, int x, int y) {
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, new GridBagConstraints(x, y, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
	}

	public void addMiddle(Component cmp, Object constraints) {
		pnl_Mitte.setVisible(true);
		pnl_Mitte.add(cmp, constraints);
	}

	/**
	 * A null model is ignored; scroll points at the sum panel's own scroll pane, so getScrollPane
	 * works for either kind of table.
	 */
	public void createSumTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			pnl_Mitte.setVisible(true);
			table = new EasyWorksDefaultTable(newTableModel, pers_id);
			sumPanel = new EasyWorksSumTablePanel(table);
			scroll = sumPanel.scrollMasterTable;
			pnl_Mitte.add(sumPanel, new GridBagConstraints(1, 1, 1, 1, 1.0,
					1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0,
					0));
		}
	}

	/**
	 * Same cell as createSumTable, but with a plain scroll pane and no sum panel.
	 */
	public void createTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			pnl_Mitte.setVisible(true);
			table = new EasyWorksDefaultTable(newTableModel, pers_id);
			scroll = new EwScrollPane(table);
			pnl_Mitte.add(scroll, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.BOTH,
					new Insets(5, 5, 5, 5), 0, 0));
		}
	}

	/**
	 * closeInfo runs first, removing any earlier label, close button and lower panel. The label
	 * (anchored west) and the button (anchored northeast) share cell (1,2), so they sit in one
	 * row. Example: a first call with dividerLoc 300 uses 300; if the user drags to 250 and
	 * closes, a later call with 400 still opens at 250.
	 */
	public void showInfoTable(EasyWorksDefaultTableModel newTableModel,
			String title, int dividerLoc) {
		if (newTableModel != null) {
			lblInfo.setText(title);
			closeInfo();

			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id);
			lowerSumPanel = new EasyWorksSumTablePanel(lowerTable, pers_id);
			pnl_MitteInfo.add(lblInfo, new GridBagConstraints(1, 2, 1, 1, 0.0,
					0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
			pnl_MitteInfo.add(btnCloseInfo, new GridBagConstraints(1, 2, 1, 1,
					0.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));
			pnl_MitteInfo.add(lowerSumPanel, new GridBagConstraints(1, 3, 1, 1,
					1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

			pnl_MitteInfo.setVisible(true);
			if (dividerLocation == 0) {
				dividerLocation = dividerLoc;
			}
			// A divider size of 3 makes the divider visible and draggable.
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(dividerLocation);

		}
	}

	/**
	 * The divider is saved only while the panel is visible, so a position read while it is
	 * collapsed never replaces the saved one.
	 */
	protected void closeInfo() {

		if (pnl_MitteInfo.isVisible()) {
			dividerLocation = sp_mitte.getDividerLocation();
		}
		pnl_MitteInfo.remove(lblInfo);
		pnl_MitteInfo.remove(btnCloseInfo);
		if (lowerSumPanel != null) {
			pnl_MitteInfo.remove(lowerSumPanel);
		}
		pnl_MitteInfo.setVisible(false);
		sp_mitte.setDividerSize(0);
	}

	/**
	 * Unlike showInfoTable, this adds no title or close button and always splits at half height,
	 * ignoring the saved divider position.
	 */
	public void createLowerSumTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id);
			lowerSumPanel = new EasyWorksSumTablePanel(lowerTable, pers_id);
			lowerScroll = lowerSumPanel.scrollMasterTable;
			pnl_MitteInfo.add(lowerSumPanel, new GridBagConstraints(1, 3, 1, 1,
					1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(.5d);
		}
	}

	/**
	 * Null until createTable or createSumTable has run with a non-null model.
	 */
	public EwScrollPane getScrollPane() {
		return scroll;
	}

	public void createLowerTable(EasyWorksDefaultTableModel newTableModel) {
		if (newTableModel != null) {
			lowerTable = new EasyWorksDefaultTable(newTableModel, pers_id);
			lowerScroll = new EwScrollPane(lowerTable);
			pnl_MitteInfo.add(lowerScroll, new GridBagConstraints(1, 3, 1, 1,
					1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
			pnl_MitteInfo.setVisible(true);
			sp_mitte.setDividerSize(3);
			sp_mitte.setDividerLocation(.5d);
		}
	}

	/**
	 * Returns the zero-based index of the clicked button; button j goes into bottom column j, and
	 * its listener stores j and hides the modal dialog, which ends show().
	 */
	public int standardConfirmSet1(String header, String text,
			String[] txt_Buttons) {
		exitBy = 0;
		setTitle(header);
		txt_header.setBackground(getBackground());
		txt_header.setName("txt_header");
		txt_header.setEditable(false);
		txt_header.setFocusable(false);
		txt_header.setText(text);
		addMiddle(txt_header, 1, 0);
		int widthButtons = 0;
		for (int j = 0; j < txt_Buttons.length; j++) {
			// A per-iteration copy of j for the anonymous listener to capture.
			int ji = j;
			JButton btn = new JButton(txt_Buttons[j]);
			btn.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					exitBy = ji;
					StandardDialog.this.hide();
				}
			});
			addBottom(btn, j, 0);
			widthButtons += btn.getPreferredSize().width;
		}

		// Width is 100 plus the buttons' preferred widths (buttons of 80 and 90 give 270x120),
		// centred on the screen.
		setSize(new Dimension(100 + widthButtons, 120));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		setModal(true);
		setResizable(false);
		show();
		return exitBy;
	}

	/**
	 * Defaults: no preset text, not mandatory, maximum length 2000.
	 */
	public String standardInputSet1(String text, String header) {
		return standardInputSet1(text, header, null);
	}

	public String standardInputSet1(String text, String header,
			String startMenge) {
		return standardInputSet1(text, header, startMenge, false, 2000);
	}

	public String standardInputSet1(String text, String header,
			String startMenge, boolean pflichtfeld, int maxLength) {
		exitBy = 0;
		retValue = null;
		setTitle(header);
		txt_header.setBackground(pnl_Mitte.getBackground());
		txt_header.setName("txt_header");
		txt_header.setEditable(false);
		txt_header.setFocusable(false);
		txt_header.setText(text);

		// Stores maxLength in the field; actionPerformed reads it back to cut longer text.
		if (txt_input instanceof EWTextField) {
			((EWTextField) txt_input).setTextLength(maxLength);
		}
		// Selecting the whole preset makes the first keystroke replace it.
		if (startMenge != null && startMenge.length() > 0) {
			txt_input.setText(startMenge);
			txt_input.select(0, startMenge.length());
		} else {
			txt_input.setText("");
		}
		// With a mandatory field, OK stays disabled until the input has non-blank text. The
		// shared txt_input holds this listener at most once, and only for a mandatory field.
		txt_input.removeKeyListener(pflichtListener);
		if (pflichtfeld) {
			btn_ok.setEnabled(false);
			txt_input.addKeyListener(pflichtListener);
		}
		// The input spans three columns on row 1, under the header text in column 1 of row 0.
		addMiddle(txt_input, 0, 1, 3, 1);
		addMiddle(txt_header, 1, 0);

		// i is the next free bottom column. For example, with two extra buttons on the left they
		// take columns 0 and 1, OK 2 and Cancel 3; on the right, OK is 0 and Cancel 1, followed by
		// the extras.
		int i = 0;
		int widthButtons = 0;
		if (isZusatzBtnLeft) {
			for (int j = 0; j < list_btn_zusatz.size(); j++) {
				addBottom((AbstractButton) list_btn_zusatz.get(j), i++, 0);
				widthButtons += ((AbstractButton) list_btn_zusatz.get(j))
						.getPreferredSize().width;
			}
		}
		addBottom(btn_ok, i++, 0);
		addBottom(btn_cancel, i++, 0);

		if (!isZusatzBtnLeft) {
			for (int j = 0; j < list_btn_zusatz.size(); j++) {
				addBottom((AbstractButton) list_btn_zusatz.get(j), i++, 0);
				widthButtons += ((AbstractButton) list_btn_zusatz.get(j))
						.getPreferredSize().width;
			}
		}

		// Example: one 100-pixel extra button and a header with a 500-pixel minimum width give
		// max(440, 520) = 520. pack() below sizes the window again from pnl_Main's preferred size
		// set here, while the centring uses this setSize.
		int width = Math.max(340 + widthButtons, 20
				+ (int) txt_header.getMinimumSize().getWidth());
		setSize(new Dimension(width, 140));
		pnl_Main.setMinimumSize(new Dimension(width, 140));
		pnl_Main.setPreferredSize(new Dimension(width, 140));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		setLocation((screenSize.width - frameSize.width) / 2,
				(screenSize.height - frameSize.height) / 2);
		setModal(true);
		setResizable(false);

		// Registers again so that the input field and the buttons just added also react to Escape.
		addKeyListenertoAll(this, this);

		// The focus request is queued instead of run afterwards, because setVisible on a modal
		// dialog does not return until the dialog closes.
		Runnable thread = new Runnable() {

			@Override
			public void run() {
				txt_input.requestFocus();
			}
		};
		GuiUtilities.invokeLater(thread);

		this.pack();
		this.setVisible(true);
		// Returns the text accepted with OK; after Cancel or Escape it is null.
		return (String) retValue;
	}


	/**
	 * Returns the field's current text without the maxLength cut; returns "" if the field is not
	 * an EWTextField.
	 */
	public String getTxtInputStandardInputSet1() {
		if (txt_input == null || !(txt_input instanceof EWTextField))
			return "";
		return ((EWTextField) txt_input).getText();
	}

	public void addButton(AbstractButton btn_new) {
		this.list_btn_zusatz.add(btn_new);
	}

	/**
	 * Removes the button from the extra-button list and from the bottom panel.
	 */
	public void removeButton(JButton btn_alt) {
		this.list_btn_zusatz.remove(btn_alt);
		pnl_Unten.remove(btn_alt);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		if (command.equals("OK")) {
			if (txt_input instanceof EWTextField
					&& ((EWTextField) txt_input).getTextLength() < txt_input
							.getText().length()) {

				try {
					retValue = txt_input.getText(0,
							((EWTextField) txt_input).getTextLength());
				} catch (BadLocationException e1) {
					retValue = txt_input.getText();
				}
			} else
				retValue = txt_input.getText();
			hide();
			exitBy = OK_OPTION;
		} else if (command.equals("Abbrechen")) {
			hide();
			exitBy = CANCEL_OPTION;
		} else if (command.equals("Drucken")) {
			if (table != null) {
				table.getTransferData(getTitle(), null).exportToBrowser();
			}
		}
	}

	/**
	 * Cancels from code, exactly as the Cancel button does.
	 */
	public void stop() {
		actionPerformed(new ActionEvent(this, 0, "Abbrechen"));
	}

	/**
	 * Accepts from code, taking the current input text as the result.
	 */
	public void close() {
		actionPerformed(new ActionEvent(this, 0, "OK"));
	}

	/**
	 * null gives null; every comma becomes a dot, so "3,5" gives 3.5, while "1,000,5" becomes
	 * "1.000.5" and throws NumberFormatException.
	 */
	public static Double parseDouble(String value) throws NumberFormatException {
		if (value == null) {
			return null;
		}
		value = value.replace(',', '.');
		return new Double(Double.parseDouble(value));
	}

	public int exitBy() {
		return exitBy;
	}

	@Override
	public void keyPressed(KeyEvent e) {
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			stop();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	// Fehlerdialogs

	public static void showErrorMessage(Frame owner, int title, int message) {
		ResourcePool resPool = ResourcePool.getInstance();
		String titleTXT = resPool.getString(58614);
		String messageTXT = resPool.getString(58569);
		try {
			if (title != 0)
				titleTXT = resPool.getString(title);
			if (message != 0)
				messageTXT = resPool.getString(message);
		} catch (Exception exe) {
			messageTXT = resPool.getString(57478);
		}
		showErrorMessage(owner, titleTXT, messageTXT);
	}

	/**
	 * A null owner is replaced by the context frame; if that lookup fails, the warning is shown
	 * with a null owner.
	 */
	public static void showErrorMessage(Frame owner, String title, String message) {
		try {
			if (owner == null)
				owner = MesContext.instance().getFrame();
		} catch (Exception e) {
		}
		MesOptionPane.showWarnDialog(owner, new ResourceString(title),
				new ResourceString(message));
	}

	/**
	 * Always uses the context frame as owner.
	 */
	public static void showErrorMessage(Exception ex) {
		MesOptionPane.showException(MesContext.instance().getFrame(), ex);
	}
	
	/**
	 * Affects only later standardInputSet1 layouts.
	 */
	public void setZusatzBtnToLeftSide(){
		isZusatzBtnLeft = true;
	}
	
	public void setZusatzBtnToRightSide(){
		isZusatzBtnLeft = false;
	}

	@Override
	public void setLocationRelativeTo(Component c) {
        Container root = null;
        if (c != null) {
            if (c instanceof Window || c instanceof Applet) {
                root = (Container)c;
            } else {
                for (Container parent = c.getParent();
                     parent != null;
                     parent = parent.getParent()) {
                    if (parent instanceof Window ||
                        parent instanceof Applet) {
                        root = parent;
                        break;
                    }
                }
            }
        }

        if (c == null || !c.isShowing() || root == null || !root.isShowing()) {
			Dimension paneSize = this.getSize();
			Dimension screenSize = getToolkit().getScreenSize();
			setLocation((screenSize.width - paneSize.width)  / 2,
			(screenSize.height - paneSize.height) / 2);
        } else {
            Dimension invokerSize = c.getSize();
            Point invokerScreenLocation;

            // Outside an applet, adding the locations of c and each parent up to root gives c's
            // screen position, because root's location is itself in screen coordinates.
            if (!(root instanceof Applet)) {
                invokerScreenLocation = new Point(0, 0);
                for (Component tc = c; tc != null; tc = tc.getParent()) {
                    Point tcl = tc.getLocation();
                    invokerScreenLocation.x += tcl.x;
                    invokerScreenLocation.y += tcl.y;
                    if (tc == root) {
                        break;
                    }
                }
            } else {
                invokerScreenLocation = c.getLocationOnScreen();
            }

            Rectangle windowBounds = this.getBounds();
            // >> 1 halves the difference: an invoker at x 100, 400 wide, with a 200-wide dialog
            // gives dx = 100 + 100 = 200.
            int dx = invokerScreenLocation.x +
                ((invokerSize.width - windowBounds.width) >> 1);
            int dy = invokerScreenLocation.y +
                ((invokerSize.height - windowBounds.height) >> 1);

            Dimension ss = getToolkit().getScreenSize();
            // If the dialog would pass the bottom of the screen, it is pinned to the bottom edge
            // and moved beside the invoker: to its right when the invoker starts in the left half
            // of the screen, otherwise to its left. It is then clamped inside the screen.
            if (dy + windowBounds.height > ss.height) {
                dy = ss.height - windowBounds.height;
                dx = (invokerScreenLocation.x < (ss.width >> 1)) ? invokerScreenLocation.x + invokerSize.width : invokerScreenLocation.x - windowBounds.width;
            }
            if (dx + windowBounds.width > ss.width) {
                dx = ss.width - windowBounds.width;
            }
            if (dx < 0) {
                dx = 0;
            }
            if (dy < 0) {
                dy = 0;
            }
            setLocation(dx, dy);
        }

	}

	/**
	 * Returns false if already busy; otherwise sets the flag and the wait cursor and returns true,
	 * and the caller must then call unlockDialog. The first call only refreshes the cursor.
	 */
	public boolean lockDialog()
	{
		isDialogLocked();
		if (dialog_busy) {
			return false;
		}
		dialog_busy = true;	
		isDialogLocked();
		return true;
	}
	public void unlockDialog()
	{
		dialog_busy = false;
		isDialogLocked();
	}
	
	/**
	 * Not a pure query: every call also sets the cursor to match the flag.
	 */
	public boolean isDialogLocked()
	{
		if(dialog_busy){
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}else{
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		return dialog_busy;
	}

	/**
	 * Extension hook called by initializeResources().
	 * <p>
	 * This extension hook should be overriden by subclasses.
	 *
	 * @param resourcePool
	 *          a resource pool
	 */
	public void resourcePoolChanged(ResourcePool resourcePool) {
	}
	
	public JSplitPane getSplitPane(){
		return this.sp_mitte;
	}
	
	/**
	 * Sets the mnemonic again from the first character of the new text.
	 */
	public void setOkButtonText( String aText )
	{
		btn_ok.setText(aText);
		setMnemonicOfText(btn_ok);
	}

}

/*
 * Shows a single text field with a drop-down arrow that opens a popup holding a GuiTree; selecting
 * a node copies its value into the text field and informs the registered ChangeListeners. Set-up
 * order matters: construct the picker, call setTree so it becomes the tree's delegate, then call
 * completeConstruction, because initialize and the popup both use the tree and later setters use
 * the buttons and menu items built there. Key handlers on both the text field and the inner JTree
 * move the selection, expand or collapse rows and open or close the popup. In load/save mode an
 * extra button is shown, and a side list of SelectionObjects can widen the popup.
 */
package com.peldato.mes.gui.tree;

import com.peldato.gui.apptoolkit.mvc.m.DefaultArrayListModel;
import com.peldato.gui.tree.control.GuiTreeDelegate;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeNode;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class TreePicker extends JPanel implements ActionListener,
		GuiTreeDelegate {
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Action command set on btnLoad; actionPerformed itself dispatches by event source, not by
	 * this command.
	 */
	public final String BTN_LOAD_PRESSED = "BTN_LOAD_PRESSED";

	protected GuiTree tree;

	/**
	 * Built lazily on the first setVisiblePopup call, with the tree in the centre and the multi
	 * list to the east.
	 */
	protected JPopupMenu popupWindow;
	protected boolean enabled;

	protected JButton dropDownButton;
	/**
	 * Mirrors whether Control was held at the last key event on the inner tree; it is updated on
	 * press, release and typed.
	 */
	protected boolean VK_STRG_IS_PRESSED = false;

	/**
	 * Fixed at construction; when true, initialize adds btnLoad beside the arrow button.
	 */
	protected boolean multiSelection = false;
	protected JScrollPane multiScroll = new JScrollPane();

	/**
	 * Side list of SelectionObjects shown in the popup; its model is cast to DefaultArrayListModel
	 * wherever it is changed.
	 */
	protected JList lst_multiDaten = new JList(new DefaultArrayListModel());

	protected JButton btnLoad;

	protected JPanel buttonPanel = new JPanel();

	protected JTextField stringRepresentationTextField;

	boolean isIEinFrame = false;

	protected boolean closeBlock = false;
	private TreePicker.MyMouseAdapter treeMouseListener = null;
	private JMenuItem mniSearch = null;
	private JMenuItem mniSearchNext = null;
	private JPopupMenu popupMenu = null;
	private ResourcePool res = ResourcePool.getInstance();
	private String oldSsearchString = "";
	private boolean searchable = false;

	/**
	 * Renders each node as its toString text only; the selection and focus flags do not change how
	 * the label looks.
	 */
	class PickerTreeRenderer extends JLabel implements TreeCellRenderer {
		public PickerTreeRenderer() {
			setVerticalTextPosition(SwingConstants.CENTER);
			setHorizontalTextPosition(SwingConstants.TRAILING);

			Dimension d = new Dimension(150, 100);
			setMinimumSize(d);
		}

		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			setText(value.toString());

			return this;
		}
	}

	// mult selection is default FALSE for sinlge selection Mode
	public TreePicker() {
		this(false);
	}

	/**
	 * The flag takes effect only once completeConstruction runs, because the layout is built
	 * there.
	 */
	public TreePicker(boolean withLoadSaveOption) {
		multiSelection = withLoadSaveOption;
		enabled = true;
		stringRepresentationTextField = new JTextField();

	}

	public GuiTree getTree() {
		return tree;
	}

	/**
	 * Registering as delegate routes the tree's selection changes to selectionChanged; this must
	 * happen before completeConstruction.
	 */
	public void setTree(GuiTree tree) {
		this.tree = tree;
		tree.setDelegate(this);
	}

	/**
	 * Any exception from initialize is printed and swallowed, and the finally block returns this
	 * in every case, so calls can be chained after construction.
	 */
	public TreePicker completeConstruction() {
		try {

			initialize();

		} catch (Exception exception) {

			exception.printStackTrace();

		}

		finally {
			return this;
		}
	}

	private void initialize() {
		setBorder(BorderFactory.createLoweredBevelBorder());

		// multiSelection modus ist erst mal noch verborgen

		multiScroll.setViewportView(lst_multiDaten);
		// Fixed 160 x 140 size; calculatePopupSize adds the same 160 to the popup width while this
		// pane is visible.
		multiScroll.setMinimumSize(new Dimension(160, 140));
		multiScroll.setPreferredSize(new Dimension(160, 140));
		multiScroll.setMaximumSize(new Dimension(160, 140));
		multiScroll.setVisible(false);

		setLayout(new BorderLayout());
		setDoubleBuffered(false);
		setOpaque(false);

		dropDownButton = new BasicArrowButton(SwingConstants.SOUTH);
		dropDownButton.addActionListener(TreePicker.this);

		btnLoad = new JButton();
		btnLoad.setMargin(new Insets(0, 0, 0, 0));
		btnLoad.setFont(btnLoad.getFont().deriveFont(Font.BOLD));
		btnLoad.addActionListener(TreePicker.this);
		btnLoad.setActionCommand(BTN_LOAD_PRESSED);
		btnLoad.setRequestFocusEnabled(false);

		buttonPanel.setLayout(new GridBagLayout());

		stringRepresentationTextField.setBorder(null);
		stringRepresentationTextField.setText("");
		stringRepresentationTextField
				.setHorizontalAlignment(SwingConstants.LEFT);

		// btnLoad sits in grid column 1, left of the arrow button in column 2; without
		// multiSelection only the arrow is added.
		if (multiSelection)
			buttonPanel.add(btnLoad, new GridBagConstraints(1, 0, 1, 1, 0.0,
					1.0, GridBagConstraints.WEST,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		buttonPanel.add(dropDownButton, new GridBagConstraints(2, 0, 1, 1, 1.0,
				1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));

		add(buttonPanel, BorderLayout.EAST);
		add(stringRepresentationTextField, BorderLayout.CENTER);

		// Keys handled while focus is in the tree inside the popup: numeric-pad multiply expands
		// every row, divide collapses them, and Enter closes the popup.
		tree.getActualTree().addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				VK_STRG_IS_PRESSED = e.isControlDown();

				if (e.getKeyCode() == KeyEvent.VK_MULTIPLY) {
					closeBlock = true;
					expandSpez(-1);
				} else if (e.getKeyCode() == KeyEvent.VK_DIVIDE) {
					closeBlock = true;
					collapseAll();
				}
				if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					closeBlock = true;
				} else if (e.getKeyCode() == KeyEvent.VK_UP) {
					closeBlock = true;
				} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					closeBlock = true;
					// Left collapses the first selected row and reselects it; consuming the event
					// keeps the JTree's own Left handling from also running.
					int[] rows = tree.getActualTree().getSelectionRows();
					if (rows != null && rows.length > 0) {
						tree.getActualTree().collapseRow(rows[0]);
						closeBlock = true;
						tree.getActualTree().setSelectionRow(rows[0]);

						closeBlock = true;

						e.consume();
					}
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					hideTreeView();
				} else if (e.getKeyCode() == KeyEvent.VK_F3
						&& mniSearchNext.isEnabled()) {
					// F3 acts only after the Search next item has been enabled, and Ctrl+F starts
					// a new search; both pass an ActionEvent whose source is this key listener
					// into actionPerformed.
					closeBlock = true;
					actionPerformed(new ActionEvent(this, 0, "SearchNext"));
				} else if (e.getKeyCode() == KeyEvent.VK_F && e.isControlDown()) {
					closeBlock = true;
					actionPerformed(new ActionEvent(this, 0, "Search"));
				}
			}

			public void keyReleased(KeyEvent e) {
				VK_STRG_IS_PRESSED = e.isControlDown();
			}

			public void keyTyped(KeyEvent e) {
				VK_STRG_IS_PRESSED = e.isControlDown();
			}
		});

		// Keys in the text field steer the tree without moving focus into it, and every key press
		// ends by opening the popup.
		stringRepresentationTextField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				closeBlock = true;
				if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					// Down with nothing selected picks row 0; otherwise it picks the row after the
					// last selected one.
					int[] rows = tree.getActualTree().getSelectionRows();
					if (rows == null || rows.length == 0)
						tree.getActualTree().setSelectionRow(0);
					else {
						// The bound is getRowCount - 1, so on the last row the selection stays
						// where it is.
						if (rows[rows.length - 1] < tree.getActualTree()
								.getRowCount() - 1)
							tree.getActualTree().setSelectionRow(
									rows[rows.length - 1] + 1);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_UP) {
					// Up with nothing selected picks the last visible row; on row 0 the selection
					// stays where it is.
					int[] rows = tree.getActualTree().getSelectionRows();
					if (rows == null || rows.length == 0)
						tree.getActualTree().setSelectionRow(
								tree.getActualTree().getRowCount() - 1);
					else {
						if (rows[0] > 0)
							tree.getActualTree().setSelectionRow(rows[0] - 1);
					}
				}

				else if (e.getKeyCode() == KeyEvent.VK_MULTIPLY) {
					expandSpez(-1);
				} else if (e.getKeyCode() == KeyEvent.VK_DIVIDE) {
					collapseAll();
				} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					int[] rows = tree.getActualTree().getSelectionRows();
					if (!(rows == null || rows.length == 0))
						tree.getActualTree().expandRow(rows[0]);
				} else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					int[] rows = tree.getActualTree().getSelectionRows();
					if (!(rows == null || rows.length == 0))
						tree.getActualTree().collapseRow(rows[0]);
				}
				showTreeView();
				setVisiblePopup(true);
			}
		});

		// context menu zur Suche
		mniSearch = new JMenuItem(res.getString(57914));
		// Menu labels are looked up by number in the ResourcePool; the Search next item gets the
		// F3 hint in its label and starts disabled.
		mniSearchNext = new JMenuItem(res.getString(57342) + " (F3)");
		mniSearchNext.setEnabled(false);
		mniSearch.addActionListener(this);
		mniSearch.setActionCommand("Search");
		mniSearchNext.addActionListener(this);
		mniSearchNext.setActionCommand("SearchNext");

		popupMenu = new JPopupMenu();

		popupMenu.add(mniSearch);
		popupMenu.add(mniSearchNext);

		treeMouseListener = new MyMouseAdapter();
		tree.getActualTree().addMouseListener(treeMouseListener);
	}

	public class MyMouseAdapter extends MouseAdapter {
		public void mouseReleased(MouseEvent e) {
			// The search menu opens only while the picker is searchable, on release of a popup
			// trigger or the right button, at the click point.
			if (isSearchable()
					&& (e.isPopupTrigger() || SwingUtilities
							.isRightMouseButton(e))) {
				closeBlock = true;

				popupMenu.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	void collapseAll() {
		// Walks from the bottom row upwards, so collapsing a row does not shift the indexes of
		// rows still to be visited.
		for (int row = tree.getActualTree().getRowCount(); row >= 1; row--) {
			tree.getActualTree().collapseRow(row);
		}
	}

	/**
	 * With -1, every row is expanded: the loop reads getRowCount afresh on each pass, so children
	 * revealed by an expansion are expanded too. With a row index, end keeps the number of rows
	 * below that row fixed, so only the row and its newly revealed descendants are expanded.
	 * Example: with 10 rows, row 3 gives end 6; expanding row 3 adds 2 children, the limit grows
	 * from 4 to 6, and rows 4 and 5 are expanded next.
	 */
	void expandSpez(int row) {
		int end = 0;

		if (row != -1) {
			end = tree.getActualTree().getRowCount() - (row + 1);
		} else {
			row = 0;

		}

		while (row < tree.getActualTree().getRowCount() - end) {
			tree.getActualTree().expandRow(row++);
		}
	}

	/**
	 * Called by the GuiTree as its delegate. A null value is shown as an empty string, and the
	 * popup is kept open after each selection so navigation can go on.
	 */
	public void selectionChanged(GuiTree tree, TreePath selectionPath) {
		GuiTreeNode<?> node = tree.getSelectedNode();
		if (node == null) {
			return;
		}
		Object nodeInfo = null;

		nodeInfo = node.getValue();

		if (nodeInfo == null)
			nodeInfo = "";

		// the separator entry is not taken over into the text field
		if (!nodeInfo.equals("--------")) {
			stringRepresentationTextField.setText(nodeInfo.toString());
			notifyChangeListeners();
		}
		setVisiblePopup(true);
	}

	/**
	 * Guarded by synchronized add and remove; notifyChangeListeners walks it with an Enumeration.
	 */
	Vector changeListeners = new Vector();

	public synchronized void addChangeListener(ChangeListener l) {
		changeListeners.add(l);
	}

	public synchronized void removeChangeListener(ChangeListener l) {
		changeListeners.remove(l);
	}

	/**
	 * Each listener receives its own ChangeEvent with this picker as source.
	 */
	protected void notifyChangeListeners() {
		Enumeration enume = changeListeners.elements();
		while (enume.hasMoreElements()) {
			ChangeListener l = (ChangeListener) enume.nextElement();
			l.stateChanged(new ChangeEvent(this));
		}

	}

	/**
	 * Empty hook called when btnLoad is pressed.
	 */
	public void loadButtonActionPeformed() {
	}

	Border border1;

	/**
	 * Dispatches by event source: the arrow button toggles the popup, and btnLoad calls the load
	 * hook.
	 */
	public void actionPerformed(ActionEvent actionevent) {
		Object obj = actionevent.getSource();

		if (obj == dropDownButton) {
			dropDownButton_actionPerformed();
		}

		if (obj == btnLoad) {
			loadButtonActionPeformed();
		}
	}

	/**
	 * Diese Methode testet, ob der übermittelte Node mit dem searchString übereinstimmt - kann von individuellen
	 * Subklassen geändert werden
	 */
	public boolean nodeMatchesSearch(DefaultMutableTreeNode node,
			String searchString) {

		// The base version matches no node.
		return false;
	}

	public void paint(Graphics g) {
		super.paint(g);
	}

	/**
	 * Does nothing while the text field is not on screen; otherwise it toggles the popup between
	 * shown and hidden.
	 */
	protected synchronized void dropDownButton_actionPerformed() {
		if (stringRepresentationTextField != null
				&& !stringRepresentationTextField.isShowing())
			return;

		if (popupWindow != null && popupWindow.isVisible()) {
			setVisiblePopup(false);

		}

		else {
			setVisiblePopup(true);
		}
	}

	/**
	 * Acts only when the requested state differs from the current one. Showing also needs this
	 * panel on screen; the popup is resized first and then placed just under the panel, at y =
	 * getHeight().
	 */
	protected void setVisiblePopup(boolean visible) {

		if (popupWindow == null) {
			popupWindow = new JPopupMenu();
			popupWindow.setLayout(new BorderLayout());

			multiScroll.setBorder(null);
			multiScroll.setViewportBorder(null);

			popupWindow.add(tree, BorderLayout.CENTER);
			popupWindow.add(multiScroll, BorderLayout.EAST);
		}

		if (visible != popupWindow.isVisible())
			if (popupWindow.isVisible())
				popupWindow.setVisible(false);
			else if (!popupWindow.isVisible() && isShowing()) {
				calculatePopupSize();
				popupWindow.show(this, 0, getHeight());
			}

	}

	/**
	 * Width is the text field width plus the button panel width plus 4, and 160 more while the
	 * side list is visible; height is fixed at 140. Example: a 200-wide field and 20-wide buttons
	 * give 224, or 384 with the list.
	 */
	private void calculatePopupSize() {
		if (popupWindow == null)
			return;

		int offset = 0;
		if (multiScroll.isVisible())
			offset = 160;

		Dimension windowSize = new Dimension(
				stringRepresentationTextField.getWidth()
						+ buttonPanel.getSize().width + 4
						+ offset // add on sub window dimensions (if visible)
				, 140);
		popupWindow.setPopupSize(windowSize);
	}

	public String getText() {
		return this.stringRepresentationTextField.getText();
	}

	public void setText(String text) {
		this.stringRepresentationTextField.setText(text);
	}

	/**
	 * Hides the popup before changing state. Only the arrow button and the text field are
	 * switched, not btnLoad.
	 */
	public void setEnabled(boolean flag) {
		setVisiblePopup(false);
		enabled = flag;
		dropDownButton.setEnabled(enabled);
		stringRepresentationTextField.setEnabled(enabled);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEditable(boolean b) {
		stringRepresentationTextField.setEditable(b);
	}

	public boolean isEditable() {
		return stringRepresentationTextField.isEditable();
	}

	/**
	 * Requires completeConstruction first, since the menu items are created there. Search next is
	 * disabled again whenever searchability changes.
	 */
	public void setSearchable(boolean value) {
		searchable = value;
		mniSearch.setEnabled(value);
		mniSearchNext.setEnabled(false);
	}

	public boolean isSearchable() {
		return searchable;
	}

	/**
	 * Listeners are attached to the text field, so they fire on its action events, such as Enter.
	 */
	public synchronized void addActionListener(ActionListener l) {
		stringRepresentationTextField.addActionListener(l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		stringRepresentationTextField.removeActionListener(l);
	}

	public synchronized void addMListener(MouseListener l) {
		stringRepresentationTextField.addMouseListener(l);
	}

	public void showTreeView() {
		setVisiblePopup(true);
	}

	public void hideTreeView() {
		setVisiblePopup(false);
	}

	// Add a data set object to the multiScroll list. The list is
	// shown once it holds more than one element.
	public void addSelectionObject(SelectionObject obj) {
		((DefaultArrayListModel) lst_multiDaten.getModel()).addElement(obj);
		// With one element the popup keeps its narrow width; from the second element on it grows
		// by 160. calculatePopupSize is called directly because setVisiblePopup(true) does nothing
		// when the popup is already open.
		multiScroll.setVisible(((DefaultArrayListModel) lst_multiDaten
				.getModel()).size() > 1);
		lst_multiDaten.setVisible(((DefaultArrayListModel) lst_multiDaten
				.getModel()).size() > 1);
		calculatePopupSize();
		setVisiblePopup(true);
	}

	public void removeAllSelectionObject() {
		((DefaultArrayListModel) lst_multiDaten.getModel()).removeAllElements();
		multiScroll.setVisible(false);
		setVisiblePopup(true);
	}

	/**
	 * Pairs a data object with the text shown for it; toString returns that text, so the JList
	 * displays anz.
	 */
	public class SelectionObject {
		public Object data = null;
		public String anz = "";

		@SuppressWarnings("unused")
		private SelectionObject() {
		}

		public SelectionObject(Object data, String anz) {
			this.data = data;
			this.anz = anz;
		}

		public String toString() {
			return anz;
		}
	}

	/**
	 * Delegates to the GuiTree, so it throws a NullPointerException if setTree has not been
	 * called.
	 */
	public JTree getActualTree() {
		return tree.getActualTree();
	}
}

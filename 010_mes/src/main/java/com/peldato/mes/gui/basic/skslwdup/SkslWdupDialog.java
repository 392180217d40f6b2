/*
 * Shows a modal Swing dialog in which the user spreads ProzSkslAdis records between a table and
 * the WdupPos positions of one WdupRef, which are shown as a tree, and then saves the result
 * through BasicService. The constructor first loads icons and texts (initText) and then builds the
 * layout (jbInit). vorDialog then resolves an Adis, a WdupRef, a SkslVer and a FartVer, asking the
 * user to choose whenever several match, and fills the table and the tree. Listeners are installed
 * and the dialog is shown only if that succeeds. actionPerformed moves whole records or part of a
 * record's Menge, keeping table_data, tableModel and treeModel in step. OK sends the current data
 * and the start data to setLINKEDProzSkslAdis.
 */
package com.peldato.mes.gui.basic.skslwdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.FartVer;
import com.peldato.mes.core.domain.mig.dataobjects.glo.SkslVer;
import com.peldato.mes.core.domain.mig.dataobjects.linked.ProzSkslAdis;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class SkslWdupDialog extends JDialog implements ActionListener {
	/**
	 * Single shared pool that initText reads every icon, label text and the date format from.
	 */
	protected final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * Button icons. initText fills them and jbInit reads them, so initText must run first or the
	 * buttons get no icon.
	 */
	protected ImageIcon ICO_ADD;
	protected ImageIcon ICO_SUB;
	protected ImageIcon ICO_ADD_TEIL;
	protected ImageIcon ICO_SUB_TEIL;
	protected ImageIcon ICO_SHOW;

	/**
	 * Label, button and message texts. initText loads them from resPool and jbInit copies them
	 * into the components, so the same order rule applies.
	 */
	protected String TXT_LBL_DIALOG_TITLE;
	protected String TXT_BTN_OK;
	protected String TXT_BTN_SEL_OK;
	protected String TXT_BTN_CANCEL;
	protected String TXT_BTN_SHOW;

	protected String TXT_LBL_WDUP_ARTBEZ;
	protected String TXT_LBL_WDUP_GUELTIG_VON;
	protected String TXT_LBL_WDUP_ALTERNATIV;

	protected String TXT_LBL_SKSL_VER;
	protected String TXT_LBL_SKSL_INFOTEXT;
	protected String TXT_LBL_SKSL_HOST;
	protected String TXT_LBL_SKSL_INFO;
	protected String TXT_LBL_SKSL_GUELTIG_VON;

	protected String TXT_LBL_FART_FART;
	protected String TXT_LBL_FART_INFOTEXT;
	protected String TXT_LBL_FART_GUELTIG_VON;

	protected String TXT_LBL_WDUP_GUELTIG_BIS;
	protected String TXT_LBL_SKSL_GUELTIG_BIS;
	protected String TXT_LBL_FART_GUELTIG_BIS;

	protected String TXT_DIALOG_SKSL;
	protected String TXT_DIALOG_WDUP;
	protected String TXT_DIALOG_ADIS;
	protected String TXT_DIALOG_FART;

	protected String TXT_DIALOG_MENGE;
	protected String TXT_ERROR_DIALOG_TITLE;
	protected String TXT_ERROR_DIALOG_NO_DATA;
	protected String TXT_ERROR_DIALOG_SAVE;
	protected String TXT_ERROR_DIALOG_NUMBER_FORMAT;

	protected String TXT_ERROR_DIALOG_ARTIKEL;
	protected String TXT_ERROR_DIALOG_WDUP;
	protected String TXT_ERROR_DIALOG_SKSLVER;
	protected String TXT_ERROR_DIALOG_FART;

	/**
	 * Starts empty because root below is built during field initialization, before initText runs.
	 * initText then loads the real text and writes it into root's user object.
	 */
	protected String TXT_TREE_ROOT = "";

	/**
	 * Formats every validity date shown in the header fields and in the choice strings that
	 * vorDialog builds.
	 */
	protected SimpleDateFormat DATE_FORMAT;

	/**
	 * Owner frame taken from MesContext. It is the parent of every option pane and gives this
	 * dialog its position and size; the constructor handles it being null.
	 */
	Frame frame;

	/**
	 * Tree root. setTreeData adds one child per WdupPos, and ProzSkslAdis records hang one level
	 * below those position nodes.
	 */
	DefaultMutableTreeNode root = new DefaultMutableTreeNode(TXT_TREE_ROOT);

	/**
	 * The action command each button gets in jbInit is the string that actionPerformed compares
	 * against.
	 */
	JButton btn_OK = new JButton();
	JButton btn_CANCEL = new JButton();
	JButton btn_ADD = new JButton();
	JButton btn_SUB = new JButton();
	JButton btn_ADD_TEIL = new JButton();
	JButton btn_SUB_TEIL = new JButton();
	JToggleButton btn_SHOW = new JToggleButton();

	/**
	 * Header fields. vorDialog fills them from WdupRef, SkslVer and FartVer and then disables them
	 * through setEnablePanel1(false).
	 */
	EWTextField txt_wdup_artBez = new EWTextField(false, String.class);
	EWTextField txt_wdup_gueltig_von = new EWTextField(false, String.class);
	EWTextField txt_wdup_gueltig_bis = new EWTextField(false, String.class);
	EWTextField txt_wdup_alternativ = new EWTextField(false, String.class);
	EWTextField txt_sksl_ver = new EWTextField(false, String.class);
	EWTextField txt_sksl_host = new EWTextField(false, String.class);
	EWTextField txt_sksl_info = new EWTextField(false, String.class);
	EWTextField txt_sksl_gueltig_von = new EWTextField(false, String.class);
	EWTextField txt_sksl_gueltig_bis = new EWTextField(false, String.class);
	EWTextField txt_fart_fart = new EWTextField(false, String.class);
	EWTextField txt_fart_infotext = new EWTextField(false, String.class);
	EWTextField txt_fart_gueltig_von = new EWTextField(false, String.class);
	EWTextField txt_fart_gueltig_bis = new EWTextField(false, String.class);

	/**
	 * Captions above the header fields; jbInit sets their text and a 10 pt plain font.
	 */
	JLabel lbl_wdup_artBez = new JLabel();
	JLabel lbl_wdup_gueltig_von = new JLabel();
	JLabel lbl_wdup_gueltig_bis = new JLabel();
	JLabel lbl_wdup_alternativ = new JLabel();
	JLabel lbl_sksl_ver = new JLabel();
	JLabel lbl_sksl_infotext = new JLabel();
	JLabel lbl_sksl_host = new JLabel();
	JLabel lbl_sksl_info = new JLabel();
	JLabel lbl_sksl_gueltig_von = new JLabel();
	JLabel lbl_sksl_gueltig_bis = new JLabel();
	JLabel lbl_fart_fart = new JLabel();
	JLabel lbl_fart_infotext = new JLabel();
	JLabel lbl_fart_gueltig_von = new JLabel();
	JLabel lbl_fart_gueltig_bis = new JLabel();


	/**
	 * panel1 holds the header fields, panel2 holds tree, move buttons and table, panel3 holds the
	 * bottom buttons; all three are stacked in pnl_main.
	 */
	JPanel pnl_panel1 = new JPanel();
	JPanel pnl_panel2 = new JPanel();
	JPanel pnl_panel3 = new JPanel();
	JPanel pnl_main = new JPanel();

	/**
	 * Created in jbInit because it needs werkId. vorDialog gives it the start data, and the OK
	 * branch reads getData and getStartData from it.
	 */
	SkslTableModel tableModel;
	EasyWorksDefaultTable skslTable;

	/**
	 * Each structural change in actionPerformed is reported through nodesWereInserted,
	 * nodesWereRemoved or nodeChanged, because changing root directly does not repaint the JTree.
	 */
	DefaultTreeModel treeModel = new DefaultTreeModel(root);
	JTree wdupTree = new JTree(treeModel);

	/**
	 * Scroll panes for the table and the tree; jbInit sets their viewports and minimum widths.
	 */
	JScrollPane sp_Table = new JScrollPane();
	JScrollPane sp_Tree = new JScrollPane();

	BorderLayout borderLayout1 = new BorderLayout();

	boolean saveable_daten;
	/**
	 * Constructor inputs. vorDialog treats 0 or an empty artikel as "not given" and then looks the
	 * value up or asks the user; it overwrites them with the resolved values.
	 */
	String artikel = "";
	long sksl_vers;
	long fart;
	long wdup_id;
	/**
	 * Display strings built in vorDialog. When several candidates exist, the chosen entry is
	 * mapped back to its object by comparing these strings with the offered choices.
	 */
	String wdup_selected = "";
	String sksl_selected = "";
	String fart_selected = "";
	String adis_selected = "";

	/**
	 * Objects resolved by vorDialog. wdupRef supplies the WdupId that the OK branch saves with.
	 */
	Adis adis;
	WdupRef wdupRef;
	SkslVer skslVer;
	FartVer fartVer;

	/**
	 * tree_data holds the positions of the WdupRef. table_data is the working array of records: it
	 * is replaced as a whole whenever a record is added or dropped, and then pushed into
	 * tableModel with setData.
	 */
	WdupPos[] tree_data;
	ProzSkslAdis[] table_data;

	/**
	 * Plant id passed to the table model and to every BasicService lookup in vorDialog.
	 */
	long werkId;

	/**
	 * Passes zeros and an empty artikel. vorDialog turns that artikel into "*", searches by
	 * pattern and asks the user to pick from the matches.
	 */
	public SkslWdupDialog() {
		this(0, 0, 0, "", 0);
	}

	/**
	 * Runs the whole dialog life cycle inside the constructor. Because the dialog is modal,
	 * setVisible(true) returns only after the dialog has been closed.
	 */
	public SkslWdupDialog(long sksl_vers, long wdup_id, long fart, String artikel, long werkId) {
		super(MesContext.instance().getFrame());

		this.frame = MesContext.instance().getFrame();
		this.sksl_vers = sksl_vers;
		this.wdup_id = wdup_id;
		this.fart = fart;
		this.artikel = artikel;
		this.werkId = werkId;

		// initText must come before jbInit, because jbInit reads the texts and icons that initText
		// loads.
		try {
			initText();
			jbInit();

			// When vorDialog returns false it has already closed the dialog and, where it had a
			// message, shown it; the dialog is then never shown and no listener is attached.
			if (vorDialog()) {
				installListener();

				// Modal so that the caller's constructor call blocks until the user finishes with
				// OK or Cancel.
				setModal(true);
				// Covers the owner frame exactly: same on-screen origin and same size.
				if (frame != null) {
					setLocation(new Point(frame.getAccessibleContext().getAccessibleComponent().getLocationOnScreen().x,
							frame.getAccessibleContext().getAccessibleComponent().getLocationOnScreen().y));
					setSize(frame.getSize());
				} else {
					// Without a frame the dialog is 800x600 and centred. On a 1920x1080 screen,
					// for example, the location is ((1920-800)/2, (1080-600)/2) = (560, 240).
					Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
					setSize(800, 600);
					java.awt.Dimension frameSize = getSize();
					setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
				}
				setVisible(true);
			}
		} catch (Throwable th) {
			// Any failure during setup is reported as a client-side error and the half-built
			// dialog is disposed.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			close();
		}

	}



	//---------------------------------------------------------------------------
	public void close() {
		// Hides and disposes. vorDialog also calls this before the dialog was ever shown, which
		// ends the constructor without a visible window.
		setVisible(false);
		dispose();
	}

	/**
	 * Builds the table and the three-panel layout. The texts and icons from initText must already
	 * be present; the data comes later from vorDialog.
	 */
	private void jbInit() throws Exception {
		// The table is created here, not as a field, because werkId is only known once the
		// constructor has stored it.
		tableModel = new SkslTableModel(werkId);
		skslTable = new EasyWorksDefaultTable(tableModel, MesContext.instance().getPersId());

		//--------------------------------
		this.getContentPane().setLayout(new BorderLayout());
		// pnl_main fills the content pane; its GridBag stacks panel1, panel2 and panel3.
		getContentPane().add(pnl_main, BorderLayout.CENTER);

		// Provisional title; vorDialog appends the article number and description once an Adis is
		// resolved.
		setTitle(TXT_LBL_DIALOG_TITLE);

		pnl_panel1.setLayout(new GridBagLayout());
		pnl_panel2.setLayout(new GridBagLayout());
		pnl_panel3.setLayout(new GridBagLayout());

		pnl_panel1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_panel2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_panel3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		pnl_main.setLayout(new GridBagLayout());

		// Each header field gets a fixed height of 21 px and a width of 100, 120 or 200 px, so the
		// GridBag cannot shrink it below that.
		txt_wdup_artBez.setPreferredSize(new java.awt.Dimension(100, 21));
		txt_wdup_artBez.setMinimumSize(new java.awt.Dimension(100, 21));
		txt_wdup_artBez.setRequired(false);
		txt_wdup_artBez.setTextLength(400);

		txt_wdup_gueltig_von.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_wdup_gueltig_von.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_wdup_gueltig_von.setRequired(false);
		txt_wdup_gueltig_von.setTextLength(400);

		txt_wdup_gueltig_bis.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_wdup_gueltig_bis.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_wdup_gueltig_bis.setRequired(false);
		txt_wdup_gueltig_bis.setTextLength(400);

		txt_wdup_alternativ.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_wdup_alternativ.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_wdup_alternativ.setRequired(false);
		txt_wdup_alternativ.setTextLength(400);

		txt_sksl_ver.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_sksl_ver.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_sksl_ver.setRequired(false);
		txt_sksl_ver.setTextLength(400);

		txt_sksl_host.setPreferredSize(new java.awt.Dimension(100, 21));
		txt_sksl_host.setMinimumSize(new java.awt.Dimension(100, 21));
		txt_sksl_host.setRequired(false);
		txt_sksl_host.setTextLength(400);

		txt_sksl_info.setPreferredSize(new java.awt.Dimension(200, 21));
		txt_sksl_info.setMinimumSize(new java.awt.Dimension(200, 21));
		txt_sksl_info.setRequired(false);
		txt_sksl_info.setTextLength(400);

		txt_sksl_gueltig_von.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_sksl_gueltig_von.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_sksl_gueltig_von.setRequired(false);
		txt_sksl_gueltig_von.setTextLength(400);

		txt_sksl_gueltig_bis.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_sksl_gueltig_bis.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_sksl_gueltig_bis.setRequired(false);
		txt_sksl_gueltig_bis.setTextLength(400);

		txt_fart_fart.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_fart_fart.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_fart_fart.setRequired(false);
		txt_fart_fart.setTextLength(400);

		txt_fart_infotext.setPreferredSize(new java.awt.Dimension(100, 21));
		txt_fart_infotext.setMinimumSize(new java.awt.Dimension(100, 21));
		txt_fart_infotext.setRequired(false);
		txt_fart_infotext.setTextLength(400);

		txt_fart_gueltig_von.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_fart_gueltig_von.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_fart_gueltig_von.setRequired(false);
		txt_fart_gueltig_von.setTextLength(400);

		txt_fart_gueltig_bis.setPreferredSize(new java.awt.Dimension(120, 21));
		txt_fart_gueltig_bis.setMinimumSize(new java.awt.Dimension(120, 21));
		txt_fart_gueltig_bis.setRequired(false);
		txt_fart_gueltig_bis.setTextLength(400);

		// Labels use a 10 pt plain proportional font, smaller than the fields they caption.
		lbl_wdup_artBez.setText(TXT_LBL_WDUP_ARTBEZ);
		lbl_wdup_artBez.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_wdup_gueltig_von.setText(TXT_LBL_WDUP_GUELTIG_VON);
		lbl_wdup_gueltig_von.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_wdup_alternativ.setText(TXT_LBL_WDUP_ALTERNATIV);
		lbl_wdup_alternativ.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

		lbl_sksl_ver.setText(TXT_LBL_SKSL_VER);
		lbl_sksl_ver.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_sksl_infotext.setText(TXT_LBL_SKSL_INFOTEXT);
		lbl_sksl_infotext.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_sksl_host.setText(TXT_LBL_SKSL_HOST);
		lbl_sksl_host.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_sksl_info.setText(TXT_LBL_SKSL_INFO);
		lbl_sksl_info.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_sksl_gueltig_von.setText(TXT_LBL_SKSL_GUELTIG_VON);
		lbl_sksl_gueltig_von.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

		lbl_fart_fart.setText(TXT_LBL_FART_FART);
		lbl_fart_fart.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_fart_infotext.setText(TXT_LBL_FART_INFOTEXT);
		lbl_fart_infotext.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_fart_gueltig_von.setText(TXT_LBL_FART_GUELTIG_VON);
		lbl_fart_gueltig_von.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));


		lbl_wdup_gueltig_bis.setText(TXT_LBL_WDUP_GUELTIG_BIS);
		lbl_wdup_gueltig_bis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_sksl_gueltig_bis.setText(TXT_LBL_SKSL_GUELTIG_BIS);
		lbl_sksl_gueltig_bis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
		lbl_fart_gueltig_bis.setText(TXT_LBL_FART_GUELTIG_BIS);
		lbl_fart_gueltig_bis.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

		// OK and Cancel share the 100x24 size and 2 px margins; the action commands set here drive
		// actionPerformed.
		btn_OK.setPreferredSize(new java.awt.Dimension(100, 24));
		btn_OK.setMinimumSize(new java.awt.Dimension(100, 24));
		btn_OK.setMargin(new java.awt.Insets(2, 2, 2, 2));
		btn_OK.setText(TXT_BTN_OK);
		btn_OK.setActionCommand("Dialog OK");
		// OK starts disabled. Only the move actions enable it, through
		// setEnableBTNOK(tableModel.isChanged()).
		btn_OK.setEnabled(false);
		btn_CANCEL.setPreferredSize(new java.awt.Dimension(100, 24));
		btn_CANCEL.setMinimumSize(new java.awt.Dimension(100, 24));
		btn_CANCEL.setMargin(new java.awt.Insets(2, 2, 2, 2));
		btn_CANCEL.setText(TXT_BTN_CANCEL);
		btn_CANCEL.setActionCommand("Dialog CANCEL");

		// The four move buttons are 24x24 icon-only squares. ADD and SUB move whole records; ADD
		// TEIL and SUB TEIL move part of a Menge.
		btn_ADD.setPreferredSize(new java.awt.Dimension(24, 24));
		btn_ADD.setMinimumSize(new java.awt.Dimension(24, 24));
		btn_ADD.setActionCommand("Dialog ADD");
		btn_ADD.setIcon(ICO_ADD);

		btn_SUB.setPreferredSize(new java.awt.Dimension(24, 24));
		btn_SUB.setMinimumSize(new java.awt.Dimension(24, 24));
		btn_SUB.setActionCommand("Dialog SUB");
		btn_SUB.setIcon(ICO_SUB);

		btn_ADD_TEIL.setPreferredSize(new java.awt.Dimension(24, 24));
		btn_ADD_TEIL.setMinimumSize(new java.awt.Dimension(24, 24));
		btn_ADD_TEIL.setActionCommand("Dialog ADD TEIL");
		btn_ADD_TEIL.setIcon(ICO_ADD_TEIL);

		btn_SUB_TEIL.setPreferredSize(new java.awt.Dimension(24, 24));
		btn_SUB_TEIL.setMinimumSize(new java.awt.Dimension(24, 24));
		btn_SUB_TEIL.setActionCommand("Dialog SUB TEIL");
		btn_SUB_TEIL.setIcon(ICO_SUB_TEIL);

		// SHOW is a toggle, and actionPerformed passes its selected state to
		// tableModel.setShowAll.
		btn_SHOW.setPreferredSize(new java.awt.Dimension(120, 24));
		btn_SHOW.setMinimumSize(new java.awt.Dimension(120, 24));
		btn_SHOW.setMargin(new java.awt.Insets(2, 2, 2, 2));
		btn_SHOW.setActionCommand("Dialog SHOW");
		btn_SHOW.setText(TXT_BTN_SHOW);
		btn_SHOW.setIcon(ICO_SHOW);

		wdupTree.setBackground(Color.white);

		// A preferred height of 0 leaves the height to the GridBag weights, while the width of 300
		// (350 for the tree) sets the minimum column size.
		sp_Table.setMinimumSize(new java.awt.Dimension(300, 0));
		sp_Table.setPreferredSize(new java.awt.Dimension(300, 0));
		sp_Table.setViewportView(skslTable);
		sp_Table.setAutoscrolls(true);

		sp_Tree.setMinimumSize(new java.awt.Dimension(350, 0));
		sp_Tree.setPreferredSize(new java.awt.Dimension(350, 0));
		sp_Tree.setViewportView(wdupTree);
		sp_Tree.setAutoscrolls(true);


		// panel1 grid: labels sit on even rows and fields on odd rows. Rows 0/1 hold wdup data,
		// 2/3 sksl data and 4/5 fart data; column 1 holds the key, 3 and 4 the validity dates, and
		// 5 onward the texts.
		pnl_panel1.add(txt_wdup_alternativ, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_wdup_gueltig_von, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_wdup_gueltig_bis, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_wdup_artBez, new GridBagConstraints(5, 1, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_sksl_ver, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_sksl_gueltig_von, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_sksl_gueltig_bis, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_sksl_host, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_sksl_info, new GridBagConstraints(7, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_fart_fart, new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_fart_gueltig_von, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_fart_gueltig_bis, new GridBagConstraints(4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		pnl_panel1.add(txt_fart_infotext, new GridBagConstraints(5, 5, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));
		// Labels have no bottom inset, so each one sits directly above its field on the next grid
		// row.
		pnl_panel1.add(lbl_wdup_alternativ, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_wdup_gueltig_von, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_wdup_gueltig_bis, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_wdup_artBez, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_sksl_ver, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_sksl_gueltig_von, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_sksl_gueltig_bis, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_sksl_host, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_sksl_info, new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_fart_fart, new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_fart_gueltig_von, new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_fart_gueltig_bis, new GridBagConstraints(4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		pnl_panel1.add(lbl_fart_infotext, new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));

		// Empty filler at (9,9) with weight 1 takes all free space, keeping the real fields packed
		// at the top left.
		pnl_panel1.add(new JLabel(), new GridBagConstraints(9, 9, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));

		// Tree occupies column 1 across rows 1-6. Its weightx of 0 keeps it at its 350 px width
		// while the table takes any horizontal growth.
		pnl_panel2.add(sp_Tree, new GridBagConstraints(1, 1, 1, 6, 0.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL, new Insets(5, 5, 5, 5), 0, 0));
		pnl_panel2.add(new JLabel(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.4, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
		pnl_panel2.add(btn_ADD, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnl_panel2.add(btn_SUB, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		// The larger top inset visually separates the partial-move buttons from the whole-record
		// buttons above them.
		pnl_panel2.add(btn_ADD_TEIL, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(15, 0, 0, 0), 0, 0));
		pnl_panel2.add(btn_SUB_TEIL, new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		pnl_panel2.add(new JLabel(), new GridBagConstraints(2, 6, 1, 1, 0.0, 0.4, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
		// The table gets weightx 1 and fill BOTH, so it absorbs all extra width and height in
		// panel2.
		pnl_panel2.add(sp_Table, new GridBagConstraints(3, 1, 1, 6, 1.0, 0.1, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Filler with weightx 1 pushes SHOW, OK and Cancel to the right edge.
		pnl_panel3.add(new JLabel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnl_panel3.add(btn_SHOW, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnl_panel3.add(btn_OK, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
		pnl_panel3.add(btn_CANCEL, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

		pnl_main.add(pnl_panel1,
				new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));
		// Only panel2 has weights in pnl_main, so resizing the dialog grows just the tree/table
		// area.
		pnl_main.add(pnl_panel2,
				new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
		pnl_main.add(pnl_panel3,
				new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 0, 0, 0), 0, 0));

	}/*
		* Start-Aufruf des Services
		*/
	BasicService basicService() throws LookupException {
		// Fetches the service again on every call; a LookupException reaches the caller's catch
		// block.
		return ServiceLocator.getService(BasicService.class);
	}

	//---------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the action command strings assigned in jbInit. Each move branch updates
		// table_data or the model, then the tree model, then the OK state.
		String command = e.getActionCommand();
		// Saves current data against start data for the WdupId of wdupRef. A failure is reported
		// as a server error, and the dialog closes in either case.
		if (command.equals("Dialog OK")) {
			try {
				basicService().setLINKEDProzSkslAdis(MesContext.instance().getSessionContext(),
						new ArrayList<ProzSkslAdis>(Arrays.asList(tableModel.getData())),
						new ArrayList<ProzSkslAdis>(Arrays.asList(tableModel.getStartData())), wdupRef.getWdupId(),
						MesContext.instance().getPersId(), MesContext.instance().getWerkId());
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			close();

		} else if (command.equals("Dialog CANCEL"))
			close();
		else if (command.equals("Dialog SHOW")) {
			// Passes the toggle state on; what the table then shows is decided by SkslTableModel.
			tableModel.setShowAll(btn_SHOW.isSelected());

		} else if (command.equals("Dialog ADD TEIL")) {
			// Acts only when the last selected tree node holds a WdupPos; the root, a record node
			// or no selection ends the action.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)wdupTree.getLastSelectedPathComponent();
			if (node == null || !(node.getUserObject() instanceof WdupPos)) return;
			WdupPos nodeObj = (WdupPos)node.getUserObject();
			// Alle selektierten nodes durchsuchen
			int[] row = skslTable.getSelectedRows();
			// The selection gives view rows, so each one is mapped through the sorter to a model
			// index before getRecord.
			ProzSkslAdis[] data = new ProzSkslAdis[row.length];
			for (int i = 0; i < row.length; i++) {
				if (row[i] >= 0) {
					data[i] = (ProzSkslAdis)tableModel.getRecord(
							((EasyWorksDefaultTableSorter)skslTable.getModel()).getSortedRowIndex(row[i]));

					if (data[i].getAsNr() == 0) {
						// Menge erfragen
						double menge_ein = askMenge(data[i].getMenge());
						// askMenge returns 0 on cancel or bad input, so only 0 < input < Menge
						// splits. Example: Menge 10 and input 4 moves 4 to the position and leaves
						// 6 in the table; input 10 is rejected.
						if (menge_ein != 0 && !(menge_ein >= data[i].getMenge())) {
							// bei Änderung -> daten in die tabelle übernehmen => neues Tabellen obj. erzeugen mit
							// asnr=nodeObj.getAsNr() ....

							// erst mal schauen ob das gleiche objekt der als_nr schon vorhanden ist
							Enumeration<?> en = node.children();
							// Looks for a child of the position whose record equals the selected
							// one by ProzSkslAdis.equals; if several match, the last one wins.
							TreeNode addNode = null;
							ProzSkslAdis addParent = null;
							ProzSkslAdis t;
							while (en.hasMoreElements()) {
								DefaultMutableTreeNode node_cache = (DefaultMutableTreeNode)en.nextElement();
								t = (ProzSkslAdis)node_cache.getUserObject();
								if (t.equals(data[i])) {
									addParent = t;
									addNode = node_cache;
								}
							}
							// An equal record already under the position absorbs the entered
							// quantity, so no second node is created for it.
							if (addParent != null) {
								addParent.setMenge(menge_ein + addParent.getMenge());
								data[i].setMenge(data[i].getMenge() - menge_ein);
								treeModel.nodeChanged(addNode);
							} else {
								// Otherwise the record is cloned, given the entered Menge and the
								// position's AsNr, marked toInsert, and the source keeps the rest.
								ProzSkslAdis addRow = new ProzSkslAdis();
								try {
									addRow.clone(data[i]);
								} catch (CloneNotSupportedException ex) {
									ex.printStackTrace();
								}

								addRow.setMenge(menge_ein);
								addRow.setAsNr(nodeObj.getAsNr());
								addRow.setToInsert(true);
								data[i].setMenge(data[i].getMenge() - menge_ein);
								// Daten neu setzen
								ProzSkslAdis[] table_cache = new ProzSkslAdis[table_data.length + 1];
								// Arrays cannot grow, so table_data is copied into an array one
								// longer with the new record appended last, then handed to the
								// table model.
								for (int x = 0; x < table_data.length; x++) {
									table_cache[x] = table_data[x];
								}
								table_cache[table_data.length] = addRow;
								table_data = table_cache;

								// Daten in der Tabelle neu setzen
								tableModel.setData(table_data);

								// Daten im Baum setzen
								DefaultMutableTreeNode addnode = new DefaultMutableTreeNode(addRow);
								// The new record node is added under the selected position, and
								// its index is reported so the tree shows it.
								node.add(addnode);
								treeModel.nodesWereInserted(node, new int[] { node.getIndex(addnode) });
							}
							// The argument is the view row from the selection, not the model index
							// used for getRecord above.
							tableModel.fireTableRowsUpdated(row[i], row[i]);
						}
					}
				}
			}
			// Re-expands every node so new children are visible, then refreshes the table and ties
			// OK to whether the model reports changes.
			tryExpandTree();
			tableModel.fireTableDataChanged();

			setEnableBTNOK(tableModel.isChanged());
		
		} else if (command.equals("Dialog ADD")) {
			// ADD moves whole selected records under the selected WdupPos node; like ADD TEIL, it
			// needs a position node to be selected.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)wdupTree.getLastSelectedPathComponent();
			if (node == null || !(node.getUserObject() instanceof WdupPos)) return;
			WdupPos nodeObj = (WdupPos)node.getUserObject();
			// Alle selektierten nodes durchsuchen
			int[] row = skslTable.getSelectedRows();
			// Only records with AsNr 0 are moved; records already tied to a position are skipped.
			ProzSkslAdis[] data = new ProzSkslAdis[row.length];
			for (int i = 0; i < row.length; i++) {
				if (row[i] >= 0) {
					data[i] = (ProzSkslAdis)tableModel.getRecord(
							((EasyWorksDefaultTableSorter)skslTable.getModel()).getSortedRowIndex(row[i]));
					if (data[i].getAsNr() == 0) {
						// erst mal schauen ob das gleiche objekt der als_nr schon vorhanden ist
						Enumeration<?> en = node.children();
						// Searches the position's children for an equal record, as ADD TEIL does,
						// so quantities merge instead of duplicating.
						ProzSkslAdis addParent = null;
						ProzSkslAdis t;
						TreeNode addNode = null;
						while (en.hasMoreElements()) {
							DefaultMutableTreeNode node_cache = (DefaultMutableTreeNode)en.nextElement();
							t = (ProzSkslAdis)node_cache.getUserObject();
							if (t.equals(data[i])) {
								addParent = t;
								addNode = node_cache;
							}
						}

						// bei Änderung -> daten in die tabelle übernehmen => neues Tabellen obj. erzeugen mit
						// asnr=nodeObj.getAsNr() ....
						if (addParent != null) {
							// Daten weiterreichen
							addParent.setMenge(data[i].getMenge() + addParent.getMenge());
							// als nicht speichern flag setzen
							addParent.setToInsert(false);
							// Daten neu setzen
							ProzSkslAdis[] table_cache = new ProzSkslAdis[table_data.length - 1];
							// Merge case: the target has absorbed the Menge and had its toInsert
							// flag cleared. The source is dropped from table_data by identity into
							// an array one shorter, then handed to the table model.
							int r = 0;
							for (int x = 0; x < table_data.length; x++) {
								if (data[i] != table_data[x]) table_cache[r++] = table_data[x];
							}
							table_data = table_cache;
							// Daten in der Tabelle neu setzen
							tableModel.setData(table_data);
							// Daten im Baum setzen
							treeModel.nodeChanged(addNode);
							// Set to null because setData already dropped this record, so the
							// removeRow pass below must skip it.
							data[i] = null;
						} else {
							// No equal record under the position, so the record object itself
							// becomes the tree node and takes the position's AsNr.
							DefaultMutableTreeNode addnode = new DefaultMutableTreeNode(data[i]);
							node.add(addnode);
							data[i].setAsNr(nodeObj.getAsNr());
							treeModel.nodesWereInserted(node, new int[] { node.getIndex(addnode) });
						}
					}

				}
			}
			// Rows leave the table model only after the loop, so that removing rows does not shift
			// the model indices still being read from the selection.
			for (int i = 0; i < row.length; i++) {
				if (data[i] != null) {
					tableModel.removeRow(data[i]);
				}
			}
			tryExpandTree();
			tableModel.fireTableDataChanged();
			setEnableBTNOK(tableModel.isChanged());

		} else if (command.equals("Dialog SUB TEIL")) {
			// mehrere daten löschen
			TreePath[] nodes = wdupTree.getSelectionPaths();
			// Works on every selected tree path; with no selection, nothing happens.
			if (nodes == null || nodes.length <= 0) return;
			for (int i = 0; i < nodes.length; i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[i].getLastPathComponent();
				if (node != null && node.getUserObject() instanceof ProzSkslAdis) {
					ProzSkslAdis data = (ProzSkslAdis)node.getUserObject();
					double menge = askMenge(data.getMenge());
					// Same quantity rule as ADD TEIL. Example: node Menge 8 and input 3 sends 3
					// back and leaves 5 on the node.
					if (menge != 0 && !(menge >= data.getMenge())) {
						// einen lösch-toinsert-eintrag für die aktuelle Menge setzen
						ProzSkslAdis[] daten_cache = tableModel.getData();
						// Looks for an unassigned (AsNr 0) record in the table that equals this
						// one; the last match wins.
						ProzSkslAdis rowData = null;
						for (int idx1 = 0; idx1 < daten_cache.length; idx1++) {
							if (daten_cache[idx1].equals(data) && daten_cache[idx1].getAsNr() == 0)
								rowData = daten_cache[idx1];
						}

						// An existing unassigned record absorbs the quantity, and the tree record
						// is reduced by the same amount.
						if (rowData != null) {
							rowData.setMenge(rowData.getMenge() + menge);
							data.setMenge(data.getMenge() - menge);
						} else {
							// Otherwise a clone with AsNr 0, the entered Menge and toInsert set is
							// appended to table_data and passed to the model.
							ProzSkslAdis addRow = new ProzSkslAdis();
							try {
								addRow.clone(data);
							} catch (CloneNotSupportedException ex) {
								ex.printStackTrace();
							}

							addRow.setMenge(menge);
							addRow.setAsNr(0);
							addRow.setToInsert(true);
							data.setMenge(data.getMenge() - menge);

							// Daten neu setzen
							ProzSkslAdis[] table_cache = new ProzSkslAdis[table_data.length + 1];
							for (int x = 0; x < table_data.length; x++) {
								table_cache[x] = table_data[x];
							}
							table_cache[table_data.length] = addRow;
							table_data = table_cache;

							// Daten in der Tabelle neu setzen
							tableModel.setData(table_data);
						}
						// The node keeps its place but its Menge changed, so only a repaint of
						// that node is needed.
						treeModel.nodeChanged(node);

					}
				}
			}
			tryExpandTree();

			tableModel.fireTableDataChanged();

			setEnableBTNOK(tableModel.isChanged());

		} else if (command.equals("Dialog SUB")) {
			// mehrere daten löschen
			TreePath[] nodes = wdupTree.getSelectionPaths();
			if (nodes == null || nodes.length <= 0) return;
			for (int i = 0; i < nodes.length; i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[i].getLastPathComponent();
				if (node != null && node.getUserObject() instanceof ProzSkslAdis) {
					ProzSkslAdis data = (ProzSkslAdis)node.getUserObject();
					// index receives the node's position under its parent just before removal.
					int index = 0;

					// erst mal schauen ob das gleiche objekt aus der tabelle nicht schon vorhanden ist
					ProzSkslAdis[] daten_cache = tableModel.getData();
					// Checks whether an unassigned equal record is already in the table, so that
					// the quantities merge instead of creating a second row.
					ProzSkslAdis rowData = null;
					for (int idx1 = 0; idx1 < daten_cache.length; idx1++) {
						if (daten_cache[idx1].equals(data) && daten_cache[idx1].getAsNr() == 0)
							rowData = daten_cache[idx1];
					}
					// bei Änderung -> daten in die tabelle übernehmen
					if (rowData == null) {
						// No match: the record object itself goes back to the table with AsNr 0.
						data.setAsNr(0);
						tableModel.addRow(data);
					} else {
						// Match: the table record absorbs the whole Menge, and the tree record is
						// dropped from table_data by identity.
						rowData.setMenge(rowData.getMenge() + data.getMenge());
						// wenn das objekt schon in der tabelle vorhanden ist soll für beide datensätze
						// die speicherung
						// angestossen werden
						if (data.getToInsert() == false) {
							// If the removed record was not pending insert, the table record is
							// also marked not to insert, so both records are handled by the save.
							rowData.setToInsert(false);
						}
						// Daten neu setzen
						int r = 0;
						// Array one shorter, filled with every entry except the removed record by
						// identity.
						ProzSkslAdis[] table_cache = new ProzSkslAdis[table_data.length - 1];
						for (int x = 0; x < table_data.length; x++) {
							if (data != table_data[x]) table_cache[r++] = table_data[x];
						}
						table_data = table_cache;

						// Daten in der Tabelle neu setzen
						tableModel.setData(table_data);

					}

					// The index is read before removeFromParent because nodesWereRemoved needs the
					// child's old position.
					TreeNode parent = node.getParent();
					index = parent.getIndex(node);
					node.removeFromParent();
					treeModel.nodesWereRemoved(parent, new int[] { index }, new Object[] { node });
				}
			}
			tableModel.fireTableDataChanged();
			setEnableBTNOK(tableModel.isChanged());
		}
	}

	/**
	 * Adds one root child per position. A record is attached under it when its AsNr is non-zero
	 * and both AsNr and WdupId equal the position's, so records with AsNr 0 never appear in the
	 * tree.
	 */
	private void setTreeData(WdupPos[] tree_data, ProzSkslAdis[] daten) {
		for (int i = 0; i < tree_data.length; i++) {
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(tree_data[i]);

			// Every record is checked against every position: positions × records comparisons.
			for (int x = 0; x < daten.length; x++) {
				if (daten[x].getAsNr() != 0 && daten[x].getAsNr() == tree_data[i].getAsNr() &&
						tree_data[i].getWdupId() == daten[x].getWdupId())
					node.add(new DefaultMutableTreeNode(daten[x]));
			}
			root.add(node);
		}
		tryExpandTree();
	}

	/**
	 * Expands the root, then every node in depth-first order, so every record under every position
	 * stays visible after changes.
	 */
	private void tryExpandTree() {
		wdupTree.expandPath(new TreePath(root.getPath()));
		// Expanding a leaf path has no effect, so visiting all nodes needs no check for children.
		Enumeration<?> e = root.depthFirstEnumeration();
		while (e.hasMoreElements()) {
			TreePath t = new TreePath(((DefaultMutableTreeNode)e.nextElement()).getPath());
			wdupTree.expandPath(t);
		}
	}

	/**
	 * Asks for a new quantity. It returns 0 when the user cancels, and also after showing an error
	 * for invalid input; otherwise it returns the parsed value, which is always below oldmenge.
	 */
	private double askMenge(double oldmenge) {
		double mewmenge;

		try {
			String menge_Str = JOptionPane.showInputDialog(frame, TXT_DIALOG_MENGE, TXT_DIALOG_MENGE,
					JOptionPane.INFORMATION_MESSAGE);
			// Cancel returns 0 without a message; callers read 0 as "do nothing".
			if (menge_Str == null) { return 0; }

			// A decimal comma is accepted: "2,5" becomes "2.5" and parses to 2.5.
			menge_Str = menge_Str.replace(',', '.');

			// Any minus sign is rejected, so negative quantities never reach the callers.
			if (menge_Str.toUpperCase().indexOf("-") >= 0) { throw new NumberFormatException(); }

			// An input of 0 parses and passes the check below; it returns 0, which callers also
			// treat as no change.
			mewmenge = Double.parseDouble(menge_Str);
			// A value equal to or above the old quantity throws, so the error path below also
			// covers too-large amounts. Example: old 5 with input 5 or 7 gives 0.
			if (oldmenge == mewmenge || oldmenge < mewmenge) { throw new Exception(); }
		} catch (Exception nfe) {
			// Parsing and range errors share this path: an error message box, then 0.
			nfe.printStackTrace();
			JOptionPane.showMessageDialog(frame, TXT_ERROR_DIALOG_NUMBER_FORMAT, TXT_ERROR_DIALOG_TITLE,
					JOptionPane.ERROR_MESSAGE);
			return 0;
		}

		return mewmenge;
	}

	// Bildschirmmitteilung generieren
	// ---------------------------------------------
	private void showError(String err) {
		// Shows err in an error box owned by frame, under the shared error title.
		JOptionPane.showMessageDialog(frame, err, TXT_ERROR_DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
	}

	// Listener zuordnungen
	// ---------------------------------------------
	private void installListener() {
		// Called only after vorDialog succeeds, so no button can act before the table and the tree
		// hold data.
		btn_OK.addActionListener(this);
		btn_CANCEL.addActionListener(this);

		btn_SUB.addActionListener(this);
		btn_ADD.addActionListener(this);
		btn_ADD_TEIL.addActionListener(this);
		btn_SUB_TEIL.addActionListener(this);
		btn_SHOW.addActionListener(this);

	}
	//---------------------------------------------------------------------------
	private void setEnablePanel1(boolean value) {
		// Toggles all header fields together; vorDialog disables them once filled.
		txt_wdup_artBez.setEnabled(value);
		txt_wdup_gueltig_von.setEnabled(value);
		txt_wdup_gueltig_bis.setEnabled(value);
		txt_wdup_alternativ.setEnabled(value);

		txt_sksl_ver.setEnabled(value);
		txt_sksl_host.setEnabled(value);
		txt_sksl_info.setEnabled(value);
		txt_sksl_gueltig_von.setEnabled(value);
		txt_sksl_gueltig_bis.setEnabled(value);

		txt_fart_fart.setEnabled(value);
		txt_fart_infotext.setEnabled(value);
		txt_fart_gueltig_von.setEnabled(value);
		txt_fart_gueltig_bis.setEnabled(value);
	}
	//---------------------------------------------------------------------------
	private void setEnableBTNOK(boolean value) {
		// Enables or disables only the OK button.
		btn_OK.setEnabled(value);
	}
	//---------------------------------------------------------------------------

	private void initText() throws Exception {
		// Loads icons, texts and the date format from resPool by numeric id.
		ICO_ADD = resPool.getImageIcon(67062);
		ICO_SUB = resPool.getImageIcon(67063);
		ICO_ADD_TEIL = resPool.getImageIcon(67064);
		ICO_SUB_TEIL = resPool.getImageIcon(67065);
		ICO_SHOW = resPool.getImageIcon(67066);



		TXT_LBL_DIALOG_TITLE = resPool.getString(58523);
		TXT_BTN_OK = resPool.getString(58499);
		TXT_BTN_SEL_OK = resPool.getString(70541);
		TXT_BTN_CANCEL = resPool.getString(58520);
		TXT_BTN_SHOW = resPool.getString(58715);

		TXT_LBL_WDUP_ARTBEZ = resPool.getString(58781);
		TXT_LBL_WDUP_GUELTIG_VON = resPool.getString(58667);
		TXT_LBL_WDUP_ALTERNATIV = resPool.getString(58588);

		TXT_LBL_SKSL_VER = resPool.getString(58718);

		TXT_LBL_SKSL_HOST = resPool.getString(58652);
		TXT_LBL_SKSL_INFO = resPool.getString(58631);
		TXT_LBL_SKSL_GUELTIG_VON = resPool.getString(58778);

		TXT_LBL_FART_FART = resPool.getString(58434);
		TXT_LBL_FART_INFOTEXT = resPool.getString(58711);
		TXT_LBL_FART_GUELTIG_VON = resPool.getString(58642);

		TXT_LBL_WDUP_GUELTIG_BIS = resPool.getString(58392);
		TXT_LBL_SKSL_GUELTIG_BIS = resPool.getString(58482);
		TXT_LBL_FART_GUELTIG_BIS = resPool.getString(58774);

		TXT_DIALOG_SKSL = resPool.getString(58719);
		TXT_DIALOG_WDUP = resPool.getString(58440);
		TXT_DIALOG_ADIS = resPool.getString(58433);
		TXT_DIALOG_FART = resPool.getString(58508);

		TXT_DIALOG_MENGE = resPool.getString(58637);
		TXT_ERROR_DIALOG_NUMBER_FORMAT = resPool.getString(58649);
		TXT_ERROR_DIALOG_TITLE = resPool.getString(58611);

		TXT_ERROR_DIALOG_NO_DATA = resPool.getString(58586);
		TXT_ERROR_DIALOG_SAVE = resPool.getString(58654);
		TXT_ERROR_DIALOG_ARTIKEL = resPool.getString(58573);
		TXT_ERROR_DIALOG_WDUP = resPool.getString(58616);
		TXT_ERROR_DIALOG_SKSLVER = resPool.getString(58408);
		TXT_ERROR_DIALOG_FART = resPool.getString(58695);

		DATE_FORMAT = resPool.getDateFormat(54794);
		TXT_TREE_ROOT = resPool.getString(58555);

		// root was built with the initial empty text, so its user object must be replaced for the
		// loaded text to show.
		root.setUserObject(TXT_TREE_ROOT);
	}
	//---------------------------------------------------------------------------
	private boolean vorDialog() {
		// Resolves, in order, the Adis, the WdupRef, the SkslVer and the FartVer. Each step uses a
		// given non-zero id directly, otherwise queries, fails on no result, takes a single
		// result, or asks when several match. Positions and records are then loaded, and the
		// method returns true only when both are non-empty.
		int i = 0;
		String selected = "";
		try {
			// Pattern search is used when artikel is null, blank, or contains "*" after its first
			// character. A "*" only at index 0 gives indexOf 0 and goes to the else branch.
			if (artikel == null || artikel.trim().equals("") || artikel.indexOf("*") > 0) {			
				// A null or blank artikel becomes "*" before the pattern search.
				if (artikel==null || artikel.trim().equals(""))
					artikel = "*";
				List<Adis> adis_data = basicService().fetchAdisByArtikelBezPatternAndErzeugnisFlagWithRowLimit(
						MesContext.instance().getSessionContext(), artikel, "", 1, werkId, -1);

				// No match: the dialog closes, then the article error is shown, and construction
				// ends without showing the dialog.
				if (adis_data.size() < 1) {
					close();
					showError(TXT_ERROR_DIALOG_ARTIKEL);
					return false;
				}
				// A single match is taken without asking, and its display string is built the same
				// way as the choice entries below.
				if (adis_data.size() == 1) {
					adis = adis_data.get(0);					
					adis_selected = "artikel:" + adis.getArtikel() + " ;bez:" + adis.getArtBez(true);
				} else {
					// Several matches: one display string per Adis is built in list order, and the
					// first entry is preselected.
					i = 0;
					Iterator<Adis> iterator = adis_data.iterator();
					Adis adis_date;
					Adis[] data_keys = new Adis[adis_data.size()];
					String[] dialog_cbo_txt = new String[adis_data.size()];

					while (iterator.hasNext()) {
						adis_date = iterator.next();
						dialog_cbo_txt[i] = "artikel:" + adis_date.getArtikel() + " ;bez:" + adis_date.getArtBez(true);
						if (i == 0) selected = dialog_cbo_txt[i];
						data_keys[i] = adis_date;
						i++;
					}
					// Offers the strings as a selection list in an input dialog; the chosen string
					// comes back as the result.
					adis_selected = (String)JOptionPane.showInputDialog(frame, TXT_DIALOG_ADIS, TXT_DIALOG_ADIS,
							JOptionPane.INFORMATION_MESSAGE, null, dialog_cbo_txt, selected);
					// Cancel closes the dialog without an error message.
					if (adis_selected == null) {
						close();
						return false;
					}

					// welches wird jetzt ausgewählt
					for (int ii = 0; ii < data_keys.length; ii++) {
						// Maps the chosen string back to its Adis; if two entries have the same
						// text, the later one is taken.
						if (adis_selected.equals(dialog_cbo_txt[ii])) adis = data_keys[ii];
					}
				}
			}else {
				// Plain article number: the first Adis returned for it and the plant is used, with
				// no choice offered.
				List<Adis> adis_data = basicService().getAdisForPartNoPatternAndWerkId(
						MesContext.instance().getSessionContext(), artikel, werkId);
				if (adis_data.size() < 1) {
					close();
					showError(TXT_ERROR_DIALOG_ARTIKEL);
					return false;
				}
				adis = adis_data.get(0);
				adis_selected = "artikel:" + adis.getArtikel() + " ;bez:" + adis.getArtBez(true);
			}

			// Artikel wurde gefunden für WDUPID 1 Artikel
			if (wdup_id == 0) {
				// Without a given wdup_id, the WdupRefs of the resolved article are fetched, and
				// the same none/one/many handling as for Adis applies.
				List<WdupRef> wdup_data = basicService().getWDUPforArtikel(MesContext.instance().getSessionContext(),
						adis.getArtikel(), werkId);

				if (wdup_data.size() < 1) {
					close();
					showError(TXT_ERROR_DIALOG_WDUP);
					return false;
				}
				// A single WdupRef also sets wdup_id, which the rest of the method and the save
				// use.
				if (wdup_data.size() == 1) {
					wdupRef = wdup_data.get(0);
					wdup_id = wdupRef.getWdupId();

					wdup_selected = "from:" + DATE_FORMAT.format(wdupRef.getGueltigAb()) + "  ;bez:" +
							wdupRef.getArtBez();

				} else {
					i = 0;
					Iterator<WdupRef> iterator = wdup_data.iterator();
					WdupRef wdup_date;
					WdupRef[] data_keys = new WdupRef[wdup_data.size()];
					String[] dialog_cbo_txt = new String[wdup_data.size()];

					while (iterator.hasNext()) {
						wdup_date = iterator.next();
						dialog_cbo_txt[i] = "from:" + DATE_FORMAT.format(wdup_date.getGueltigAb()) + "  ;bez:" +
								wdup_date.getArtBez();
						if (i == 0) selected = dialog_cbo_txt[i];
						data_keys[i] = wdup_date;
						i++;
					}
					// Several WdupRefs: the user picks by validity start date and description.
					wdup_selected = (String)JOptionPane.showInputDialog(frame, TXT_DIALOG_WDUP, TXT_DIALOG_WDUP,
							JOptionPane.INFORMATION_MESSAGE, null, dialog_cbo_txt, selected);
					if (wdup_selected == null) {
						close();
						return false;
					}

					// welches wird jetzt ausgewählt
					for (int ii = 0; ii < data_keys.length; ii++) {
						// String match sets both wdup_id and wdupRef; the last equal entry wins.
						if (wdup_selected.equals(dialog_cbo_txt[ii])) {
							wdup_id = data_keys[ii].getWdupId();
							wdupRef = data_keys[ii];
						}
					}
				}
			} else {
				// A given id is used directly; the first result is taken and wdup_id is reset from
				// it.
				wdupRef = basicService().getWDUPforId(MesContext.instance().getSessionContext(), wdup_id,
						werkId).get(0);
				wdup_id = wdupRef.getWdupId();

				wdup_selected = "from:" + DATE_FORMAT.format(wdupRef.getGueltigAb()) + "  ;bez:" + wdupRef.getArtBez();

			}

			// sksl Vers
			if (sksl_vers == 0) {
				// Without a given sksl_vers, all SkslVer entries of the article are fetched; no
				// result ends the dialog with the SkslVer error.
				List<SkslVer> sksl_data = basicService().getSKSLforArtikel(MesContext.instance().getSessionContext(),
						adis.getArtikel(), werkId);
				if (sksl_data.size() < 1) {
					close();
					showError(TXT_ERROR_DIALOG_SKSLVER);
					return false;
				} else if (sksl_data.size() == 1) {
					// A single version is taken as is and sets sksl_vers for the fart and record
					// queries below.
					skslVer = sksl_data.get(0);
					sksl_vers = skslVer.getStkVers();

					sksl_selected = "vers:" + skslVer.getStkVers() + "  info:" + skslVer.getStkInfo() + "  host:" +
							skslVer.getStkHost();
				} else {
					// von hinten die erste Stückliste suchen, deren Typ zum Arbeitsplan passt
					BdeWdupRefDO.APTYP apType = BdeWdupRefDO.APTYP.getForFlag(String.valueOf(wdupRef.getApTyp()));
					// Several versions: the list is walked from last to first and the walk stops
					// at the first version whose BomType fits the ApTyp of wdupRef. If none fits,
					// the loop ends on index 0, so the first version is used.
					for (int n = sksl_data.size() - 1; n >= 0; n--) {
						skslVer = sksl_data.get(n);
						sksl_vers = skslVer.getStkVers();

						sksl_selected = "vers:" + skslVer.getStkVers() + "  info:" + skslVer.getStkInfo() + "  host:" +
								skslVer.getStkHost();
						// Read as (PRODUCTION and (type equal or null)) or (type equal): for a
						// PRODUCTION ApTyp, a version with no BomType also fits.
						if (apType == BdeWdupRefDO.APTYP.PRODUCTION &&
								(skslVer.getBomType() == apType || skslVer.getBomType() == null)
								|| skslVer.getBomType() == apType)

							break;
					}
				}
			} else {
				// A given sksl_vers is looked up directly; the first result is used.
				skslVer = basicService().getSKSLforArtikelStkVers(MesContext.instance().getSessionContext(),
						adis.getArtikel(), sksl_vers, werkId).get(0);
				sksl_vers = skslVer.getStkVers();

				sksl_selected = "vers:" + skslVer.getStkVers() + "  info:" + skslVer.getStkInfo() + "  host:" +
						skslVer.getStkHost();
			}
			// fart
			if (fart == 0) {
				// Without a given fart, the FartVer list for the article's object id and sksl_vers
				// is fetched, and the last entry is used.
				List<FartVer> fartList = basicService().getFARTforObjectStk(MesContext.instance().getSessionContext(),
						adis.getObjectId(), sksl_vers, werkId);
				if (fartList.size() < 1) {
					close();
					showError(TXT_ERROR_DIALOG_FART);
					return false;
				}
				// Last element of the list; no choice dialog is offered here.
				fartVer = fartList.get(fartList.size() - 1);
				fart_selected = "Art:" + fartVer.getFart() + "  from:" + DATE_FORMAT.format(fartVer.getValidFrom()) +
						"  to:" + DATE_FORMAT.format(fartVer.getValidTo());
				fart = fartVer.getFart();
			} else {
				// A given fart is looked up directly, and fart is reset from the first result.
				fartVer = basicService().getFARTforObjectStkFart(MesContext.instance().getSessionContext(),
						adis.getObjectId(), sksl_vers, fart, werkId).get(0);
				fart_selected = "Art:" + fartVer.getFart() + "  from:" + DATE_FORMAT.format(fartVer.getValidFrom()) +
						"  to:" + DATE_FORMAT.format(fartVer.getValidTo());
				fart = fartVer.getFart();
			}

			// Baum liste anlegen

			List<WdupPos> wdupPos_data = basicService().getWDUPPOSbyWdupId(MesContext.instance().getSessionContext(),
					wdupRef.getWdupId());
			// Copies the positions of the chosen WdupRef into tree_data in list order.
			i = 0;

			Iterator<WdupPos> iterator = wdupPos_data.iterator();
			tree_data = new WdupPos[wdupPos_data.size()];
			while (iterator.hasNext()) {
				tree_data[i++] = iterator.next();
			}

			// Daten der Tabelle einlesen/ErsatzObjekte

			List<ProzSkslAdis> prozSkslAdis_data = basicService().getLINKEDProzSkslAdis(
					MesContext.instance().getSessionContext(), adis.getObjectId(), sksl_vers, adis.getWerkId(), fart);
			// Records are loaded for the article's object id, the chosen sksl_vers, the Adis's own
			// WerkId and the chosen fart, then copied into table_data.
			table_data = new ProzSkslAdis[prozSkslAdis_data.size()];
			i = 0;
			Iterator<ProzSkslAdis> iter = prozSkslAdis_data.iterator();
			while (iter.hasNext()) {
				table_data[i++] = iter.next();
			}

			// The dialog opens only when there is at least one record and at least one position.
			// Otherwise it closes silently and the constructor never shows it.
			if (table_data != null && table_data.length > 0 && tree_data != null && tree_data.length > 0) {

				// Tabelle setzen
				tableModel.setStartData(table_data);
				// Baum setzen
				setTreeData(tree_data, table_data);

				// daten im Dialog setzen
				setTitle(TXT_LBL_DIALOG_TITLE + adis.getArtikel() + " ," + adis.getArtBez(true));

				// Fills the header fields, formatting dates with DATE_FORMAT; the fields are
				// disabled afterwards.
				txt_wdup_artBez.setEditorObject(wdupRef.getArtBez());
				txt_wdup_gueltig_von.setEditorObject(DATE_FORMAT.format(wdupRef.getGueltigAb()));
				txt_wdup_gueltig_bis.setEditorObject(DATE_FORMAT.format(wdupRef.getGueltigBis()));
				txt_wdup_alternativ.setEditorObject(wdupRef.getApAlternative());

				txt_sksl_ver.setEditorObject(skslVer.getStkVersObj());
				txt_sksl_host.setEditorObject(skslVer.getStkHostObj());
				txt_sksl_info.setEditorObject(skslVer.getStkInfo());
				txt_sksl_gueltig_von.setEditorObject(DATE_FORMAT.format(skslVer.getValidFrom()));
				txt_sksl_gueltig_bis.setEditorObject(DATE_FORMAT.format(skslVer.getValidTo()));

				txt_fart_fart.setEditorObject(fartVer.getFartObj());
				txt_fart_infotext.setEditorObject(fartVer.getText());
				txt_fart_gueltig_von.setEditorObject(DATE_FORMAT.format(fartVer.getValidFrom()));
				txt_fart_gueltig_bis.setEditorObject(DATE_FORMAT.format(fartVer.getValidTo()));

				// The header is display-only; only the tree and the table are meant to be edited.
				setEnablePanel1(false);
				
				return true;
			} else {
				close();
				return false;
			}
		} catch (Throwable th) {
			// A failure in any lookup is reported as a server error, and the dialog is closed
			// before returning false.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			close();
			return false;
		}
	}

}

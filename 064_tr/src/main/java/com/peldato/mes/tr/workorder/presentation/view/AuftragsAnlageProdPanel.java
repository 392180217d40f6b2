/*
 * Builds the Swing screen for creating a production work order. The user picks a part group,
 * enters a part and starts a load: toolbarLoad passes the panel to ArtikelStkThread, and
 * setTableData and setLinien are the entry points that fill the parts table and the line combo
 * box. Clicking a cell in the parts table stores the chosen object in selectedObject and starts an
 * ArtikelWdupThread. That thread fetches routing rows from TrService, and setTableWdupData keeps
 * only the production rows. Selecting a routing row enables the create button, which passes the
 * panel to WorkorderProductStructureThread; the panel's getters expose the part, line, routing
 * row, batch and quantity. The array lines must stay in the same order as the combo items, because
 * combo indices are used directly as array indices.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageDaten;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageInnerDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrWdupData;
import com.peldato.mes.tr.workorder.presentation.control.ArtikelStkThread;
import com.peldato.mes.tr.workorder.presentation.control.WorkorderProductStructureThread;
import com.peldato.mes.tr.workorder.presentation.model.AuftragsAnlageStkTableModel;
import com.peldato.mes.tr.workorder.presentation.model.AuftragsAnlageWdupTableModel;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Implements CoreElementProducer so that the parts table, with a header line, can be handed to the
 * export framework through produceElement. The mouse listeners, the combo listener and
 * ArtikelWdupThread all share the field selectedObject.
 */
public class AuftragsAnlageProdPanel extends JPanel implements CoreElementProducer
{
	/** Resourcepool */
	protected static ResourcePool resPool = ResourcePool.getInstance();

	/** ID f√ºr die Serialisierung */
	private static final long serialVersionUID = 6445154746387041032L;
	/** TextField Artikelselection. */
	private EWTextField txt_Artikelauswahl = new EWTextField(true,
			String.class, true);
	/** TextField Chargebez. */
	private EWTextField txt_charge = new EWTextField(true, String.class, true);
	/** TextField Menge. */
	private EWTextField txt_menge = new EWTextField(true, Integer.class, true);
	/** Label DropDown Box Artgrp. */
	private JLabel lbl_ArtGrp = new JLabel();
	/** Label ATextField Artikelselection. */
	private JLabel lbl_Artikelauswahl = new JLabel();
	/** Label DropDown Box Line. */
	private JLabel lbl_linie = new JLabel();
	/** Label ATextField Charge. */
	private JLabel lbl_charge = new JLabel();
	/** Label TextField Menge. */
	private JLabel lbl_menge = new JLabel();
	/** Label Leerfeld. */
	private JLabel lbl_label = new JLabel();
	/** Label TableHeader Stueckliste. */
	private JLabel lbl_stueckliste = new JLabel();
	/** Label TableHeader Arbeitspl‰ne. */
	private JLabel lbl_arbeitsplaene = new JLabel();
	/** Button Daten Holen. */
	private JButton btn_Daten_Holen = new JButton();
	/** Button Auftrag Anlegen. */
	private JButton btn_anlegen = new JButton();
	/** DropDown Box Linien. */
	private EWComboBox cbo_Linie = new EWComboBox(false);
	/** Die Linien in der Reihenfolge der DropDown Box. */
	private TrLinieKapDef[] lines;
	/** DropDown Box Artgrp. */
	private MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(
			MesPartGroupComboBox.FILTER_AVAILABLE);
	/** Panel Oben. */
	private JPanel pnl_Oben = new JPanel();
	/** Panel Unten. */
	private JPanel pnl_Unten = new JPanel();
	/** Panel Unter. */
	private JPanel pnl_Unter = new JPanel();
	/** Panel Main. */
	private JPanel pnl_Main = new JPanel();
	/** Panel Status. */
	private JPanel pnl_Status = new JPanel();
	/** Scrollpane untere tabelle */
	private JScrollPane sp_tbl_sksl = new JScrollPane();
	/** Table */
	private EasyWorksDefaultTable tbl_sksl;
	/** TableModel */
	private AuftragsAnlageStkTableModel skslTableModel;
	/** Scrollpane Arbeitsplan-Tabelle */
	private JScrollPane sp_tbl_wdup = new JScrollPane();
	/** Table */
	private EasyWorksDefaultTable tbl_wdup;
	/** TableModel */
	private AuftragsAnlageWdupTableModel wdupTableModel;
	/** Das ausgesuchte selektierte Objekt */
	private AuftragsAnlageInnerDaten selectedObject;

	/** Kontruktor des Panels */
	public AuftragsAnlageProdPanel()
	{
		// Any exception from jbInit is only logged, so the constructor never throws; a failed
		// build leaves a partly assembled panel.
		try
		{
			jbInit();
		} catch (Exception e)
		{
			LogHandler.error("AuftragsAnlageProdPanel failed", e);
		}
	}

	/**
	 * Initialisiert das Panel.
	 */
	public void jbInit()
	{
		// Both models are created before the tables, because each table is built around its model.
		skslTableModel = new AuftragsAnlageStkTableModel();
		wdupTableModel = new AuftragsAnlageWdupTableModel();
		tbl_sksl = new EasyWorksDefaultTable(skslTableModel, MesContext
				.instance().getPersId());
		tbl_wdup = new EasyWorksDefaultTable(wdupTableModel, MesContext
				.instance().getPersId());

		// Allowing column selection together with single row selection makes a click select one
		// cell; the cell's column and row together identify the object in the model.
		tbl_sksl.setColumnSelectionAllowed(true);
		tbl_sksl.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		// Reordering is disabled because the click handler passes the view column index straight
		// to the model; moved columns would make it pick the wrong object.
		tbl_sksl.getTableHeader().setReorderingAllowed(false);
		tbl_sksl.getTableHeader().addMouseListener(new MouseAdapter()
		{
			// Holds the column being resized between press and release; null means that no resize
			// is in progress.
			private TableColumn colunm;

			public void mousePressed(MouseEvent me)
			{
				JTableHeader header = (JTableHeader) me.getSource();
				// getResizingColumn is non-null only when the press lands on a column edge, so
				// plain header clicks leave the field null and do nothing on release.
				if (header.getResizingColumn() != null)
					colunm = header.getResizingColumn();
			}

			public void mouseReleased(MouseEvent me)
			{
				// After a resize the model adjusts its columns, and the selection and routing
				// table are cleared, so the next valid cell click always starts a fresh routing
				// load.
				if (colunm != null)
				{
					skslTableModel.resizeColumnsLike(colunm);
					colunm = null;
					selectedObject = null;
					setTableWdupData(null);
				}
			}
		});

		tbl_sksl.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				// The column is used as a view index, but the row is converted through the sorter
				// to a model row; this relies on the table's model being the
				// EasyWorksDefaultTableSorter wrapper.
				int col = tbl_sksl.getSelectedColumn();
				int selectedRow = ((EasyWorksDefaultTableSorter) tbl_sksl
						.getModel()).getSortedRowIndex(tbl_sksl
						.getSelectedRow());
				int columnCount = skslTableModel.getColumnCount();
				// A load starts only when the clicked object differs by objectId; for example, if
				// objectId 17 is selected and another cell with objectId 17 is clicked, no thread
				// is started. An invalid cell clears both the selection and the routing table.
				if (skslTableModel.isColumnValid(col, selectedRow))
				{
					AuftragsAnlageInnerDaten value = skslTableModel
							.getSelectedObject(col, selectedRow);
					if (selectedObject == null
							|| value.objectId != selectedObject.objectId)
					{
						// Set before the thread starts, because ArtikelWdupThread reads the object
						// back through getSelectedSkslObject.
						selectedObject = value;
						ArtikelWdupThread thread = new ArtikelWdupThread();
						thread.start();
					}
				} else
				{
					selectedObject = null;
					setTableWdupData(null);
				}
				// After every click the selection is widened to all columns, so the whole row is
				// highlighted while the chosen cell's object stays in selectedObject.
				tbl_sksl.setColumnSelectionInterval(0, columnCount - 1);
			}
		});

		tbl_wdup.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
		tbl_wdup.getSelectionModel().addListSelectionListener(

		new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				// Intermediate events during a drag are skipped. getSelectedRow is -1 when nothing
				// is selected, so the create button is enabled only while a routing row is
				// selected.
				if (e.getValueIsAdjusting())
					return; // selection none completed yet.

				btn_anlegen.setEnabled(tbl_wdup.getSelectedRow() >= 0);
			}
		});

		sp_tbl_sksl.setViewportView(tbl_sksl);
		sp_tbl_wdup.setViewportView(tbl_wdup);

		// Add Main Panel to the Panel
		this.setLayout(new BorderLayout());

		// Add Pannel Up to the Main Panel
		pnl_Oben.setLayout(new GridBagLayout());
		pnl_Oben.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Unten.setLayout(new GridBagLayout());
		pnl_Unten.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Unter.setLayout(new GridBagLayout());
		pnl_Unter.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Unter.setMinimumSize(new Dimension(150, 150));
		pnl_Unter.setPreferredSize(new Dimension(150, 150));
		pnl_Status.setLayout(new GridBagLayout());
		pnl_Status.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Main.setLayout(new GridBagLayout());
		// The four rows of pnl_Main are the filter bar, the parts table, the routing table and the
		// entry bar. Only the parts table row has vertical weight 1.0, so it takes all extra
		// height, while the routing panel keeps its 150 pixel preferred size.
		pnl_Main.setMinimumSize(new Dimension(660, 500));
		pnl_Main.setPreferredSize(new Dimension(200, 20));
		pnl_Main.add(pnl_Oben, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(pnl_Unten, new GridBagConstraints(1, 2, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(pnl_Unter, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		pnl_Main.add(pnl_Status, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 0, 0), 0, 0));
		this.add(pnl_Main);

		// Attribute f√ºr die Linien Combo Box
		cbo_Linie.setMinimumSize(new Dimension(190, 21));
		cbo_Linie.setPreferredSize(new Dimension(190, 21));
		cbo_Linie.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The guard prevents indexing lines when no lines are set or the combo is empty;
				// in those states getSelectedIndex would not be a usable array index.
				if ((!(e.getSource().equals(cbo_Linie))) || (lines == null)
						|| (lines.length <= 0) || cbo_Linie.getItemCount() <= 0)
					return;

				// Combo index i maps to lines[i], as filled by setLinien. The line's id goes to
				// the parts model, and the previous selection and routing rows are dropped because
				// they belonged to the former line.
				skslTableModel
						.setMaGrpId(lines[cbo_Linie.getSelectedIndex()].linieId);
				selectedObject = null;
				setTableWdupData(null);
			}
		});

		// Dropdown Box Artgrp Attribute
		cbx_artGrp.setMinimumSize(new Dimension(190, 21));
		cbx_artGrp.setPreferredSize(new Dimension(190, 21));
		cbx_artGrp.addFilter(MesPartGroupComboBox
				.FILTER_TYPE('B', false));

		// txt_Artikelauswahl Attribute
		txt_Artikelauswahl.setMinimumSize(new Dimension(150, 21));
		txt_Artikelauswahl.setPreferredSize(new Dimension(150, 21));
		txt_Artikelauswahl.setTextLength(20);
		txt_Artikelauswahl.setActionCommand("Auftrag Anlegen Daten holen");

		// txt_charge Attribute
		txt_charge.setMinimumSize(new Dimension(250, 21));
		txt_charge.setPreferredSize(new Dimension(250, 21));
		txt_charge.setTextLength(80);

		// txt_menge Attribute
		txt_menge.setMinimumSize(new Dimension(100, 21));
		txt_menge.setPreferredSize(new Dimension(100, 21));
		txt_menge.setTextLength(20);

		// lbl_linie Attribute
		lbl_linie.setText(resPool.getString(65371));
		lbl_charge.setText(resPool.getString(65415));
		lbl_menge.setText(resPool.getString(65396));
		lbl_ArtGrp.setText(resPool.getString(65755));
		lbl_Artikelauswahl.setText(resPool.getString(65615));
		lbl_stueckliste.setText(resPool.getString(65734));
		lbl_arbeitsplaene.setText(resPool.getString(65588));
		lbl_label.setMinimumSize(new Dimension(150, 21));
		lbl_label.setPreferredSize(new Dimension(150, 21));
		btn_Daten_Holen.setMinimumSize(new Dimension(105, 21));
		btn_Daten_Holen.setPreferredSize(new Dimension(105, 21));
		btn_Daten_Holen.setActionCommand("Auftrag Anlegen Daten holen");
		btn_Daten_Holen.setText(resPool.getString(65070));
		btn_Daten_Holen.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				// The load itself runs in ArtikelStkThread, off the event dispatch thread; see
				// toolbarLoad.
				toolbarLoad();
			}

		});

		// btn_anlegen Attributes
		btn_anlegen.setMinimumSize(new Dimension(140, 21));
		btn_anlegen.setPreferredSize(new Dimension(140, 21));
		btn_anlegen.setActionCommand("Auftrag Anlegen2");
		btn_anlegen.setText(resPool.getString(65101));
		// The button starts disabled; only the routing table's selection listener enables it.
		btn_anlegen.setEnabled(false);
		btn_anlegen.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				createWorkorder();
			}
		});

		/* Add the Component d√ºe to the Panel */
		pnl_Oben
				.add(lbl_ArtGrp, new GridBagConstraints(1, 1, 1, 1, 0, 0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 0, 5), 0, 0));
		pnl_Oben.add(cbx_artGrp, new GridBagConstraints(1, 2, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		pnl_Oben.add(lbl_Artikelauswahl, new GridBagConstraints(2, 1, 1, 1, 0,
				0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		pnl_Oben.add(txt_Artikelauswahl, new GridBagConstraints(2, 2, 1, 1,
				0.5, 0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
		pnl_Oben.add(btn_Daten_Holen, new GridBagConstraints(3, 2, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		pnl_Oben.add(lbl_linie, new GridBagConstraints(4, 1, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		pnl_Oben.add(cbo_Linie, new GridBagConstraints(4, 2, 1, 1, 1, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));

		// Unter dem btn Daten Holen ist die Stuecklisten-Tabelle
		/* Add the Component d√ºe to the Panel */
		pnl_Unten.add(lbl_stueckliste, new GridBagConstraints(1, 0, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						5, 5, 0, 5), 0, 0));
		pnl_Unten.add(sp_tbl_sksl, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 5, 5, 5), 0, 0));

		/* Add the Component in the Panel */
		pnl_Unter.add(lbl_arbeitsplaene, new GridBagConstraints(1, 0, 1, 1, 0,
				0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 5, 0, 5), 0, 0));
		pnl_Unter.add(sp_tbl_wdup, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
						0, 5, 5, 5), 0, 0));

		// unter der Arbeitsplan-Tabelle ist das Status-Panel.
		/* Add the Component in the Panel */
		pnl_Status.add(lbl_charge, new GridBagConstraints(1, 1, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		pnl_Status.add(txt_charge, new GridBagConstraints(1, 2, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		pnl_Status.add(lbl_menge, new GridBagConstraints(2, 1, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		pnl_Status.add(txt_menge, new GridBagConstraints(2, 2, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		pnl_Status.add(btn_anlegen, new GridBagConstraints(3, 2, 1, 1, 0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		// The two empty labels in column 4 carry weightx 1.0, so they absorb extra width and keep
		// the batch, quantity and button fields packed to the left.
		pnl_Status.add(new JLabel(), new GridBagConstraints(4, 1, 1, 1, 1.0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		pnl_Status.add(new JLabel(), new GridBagConstraints(4, 2, 1, 1, 1.0, 0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
	}

	/**
	 * Setze die Daten in die Stuecklisten-Tabelle
	 * 
	 * @param daten
	 *            Daten f√ºr die Tabelle.
	 */

	public void setTableData(AuftragsAnlageDaten[] daten)
	{
		// Null becomes an empty array so that the model always receives a non-null array.
		// selectedObject is cleared because it referred to the previous data; the routing table is
		// left as it is, which is why clearPanel also clears it.
		if (daten == null)
			daten = new AuftragsAnlageDaten[0];
		skslTableModel.setData(daten);
		tbl_sksl.setColumnSelectionAllowed(true);
		selectedObject = null;
	}

	/**
	 * Setze die WDUP Daten der Produktion in die Arbeitsplan-Tabelle
	 * 
	 * @param daten
	 *            Daten f√ºr die Tabelle.
	 */

	public void setTableWdupData(TrWdupData[] daten)
	{
		// Null becomes an empty array. Only rows whose apTyp equals the PRODUCTION flag are kept;
		// for example, 5 rows of which 2 are production rows yield a 2-element array. An empty
		// input skips the filter and is passed on as it is.
		if (daten == null)
			daten = new TrWdupData[0];
		List<TrWdupData> wdupList = new ArrayList<TrWdupData>();
		if ((daten != null) && (daten.length > 0))
		{
			for (TrWdupData trWdupData : daten)
			{
				if (trWdupData.apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION.getFlag()))
				{
					wdupList.add(trWdupData);
				}
			}
			daten = new TrWdupData[wdupList.size()];
			daten = wdupList.toArray(daten);
		}
		wdupTableModel.setData(daten);
	}

	/**
	 * Hole markierten WDUP Datensatz.
	 * 
	 * @return Markierter Datensatz
	 */

	public TrWdupData getSelectedWdupData()
	{
		// Maps the selected view row to a model row through the sorter; the result depends on a
		// routing row being selected.
		int selectedRow = ((EasyWorksDefaultTableSorter) tbl_wdup.getModel())
				.getSortedRowIndex(tbl_wdup.getSelectedRow());
		return wdupTableModel.getRow(selectedRow);
	}

	/**
	 * Setze die Linien
	 * 
	 * @param value
	 *            Array mit allen Linien.
	 */

	public void setLinien(TrLinieKapDef[] value)
	{
		// lines is stored before the combo is refilled so that the index of each combo item
		// matches its array index. A null value leaves the combo empty and lines null, a state the
		// combo listener guards against.
		lines = value;
		cbo_Linie.removeAllItems();
		if (value == null)
			return;
		for (int i = 0; i < value.length; i++) {
			// Each line is translated through the cache before its label is built from linieNr, a
			// space and the I18nText of its description.
			I18nTranslationCache.translate(value[i]);
			cbo_Linie.addItem(value[i].linieNr + " " + new I18nText(value[i]::getLinieBez));
		}
	}

	/**
	 * Setze die Menge die als default.
	 * 
	 * @param in
	 *            Menge die als default
	 */

	public void setWorkorderAmount(int in)
	{
		// A negative amount becomes 1, while zero and positive amounts are kept; for example, -5
		// gives 1, 0 gives 0 and 40 gives 40.
		if (in < 0)
		{
			txt_menge.setEditorObject(Integer.valueOf(1));
		} else
		{
			txt_menge.setEditorObject(Integer.valueOf(in));
		}
	}

	/**
	 * Hole Tabelle
	 * 
	 * @return die Tabelle mit sksl
	 */

	public JTable getTable()
	{
		return tbl_sksl;
	}

	/**
	 * Hole die ausgesuchte Artikelgruppe.
	 * 
	 * @return die Ausgesuchte Artikel gruppe Id
	 */

	public int getSelectedArtGrp()
	{
		// Narrows the group id of the selected part group to int.
		return (int) cbx_artGrp.getSelectedValue().getArtgrpId();
	}

	/**
	 * Hole den Artikel der geladen werden soll.
	 * 
	 * @return der Artikel
	 */
	public String getArtikel()
	{
		return txt_Artikelauswahl.getText();
	}

	/**
	 * Hole markiertes ITMASTER Datensatz
	 * 
	 * @return Markierter Datensatz
	 */

	public AuftragsAnlageInnerDaten getSelectedSkslObject()
	{
		// Returns the field itself; it is null after any clearing action, such as a resize, a line
		// change, an invalid click or setTableData.
		return selectedObject;
	}

	/**
	 * Hole WDUPID des ausgesuchten Datensatzes.
	 * 
	 * @return WDUPID
	 */
	public long getSelectedWdupID()
	{
		// Same row mapping as getSelectedWdupData, but returns only the routing row's wdupId.
		int selectedRow = ((EasyWorksDefaultTableSorter) tbl_wdup.getModel())
				.getSortedRowIndex(tbl_wdup.getSelectedRow());
		return wdupTableModel.getRow(selectedRow).wdupId;
	}

	/**
	 * Hole Charge des neuen Auftrages.
	 * 
	 * @return Charge aus dem Panel
	 */

	public String getChargeExt()
	{
		return txt_charge.getText();
	}

	/**
	 * Setze Charge.
	 * 
	 * @param value
	 *            Chargen Nummer
	 */

	public void setChargeExt(String value)
	{
		txt_charge.setText(value);
	}

	/**
	 * Hole Menge aus dem Panel
	 * 
	 * @return menge die abgeladen wurde
	 */

	public int getMenge()
	{
		try
		{
			// Any Throwable, such as a null or non-Integer editor value, is reported as a
			// client-side error and the method returns 0 instead.
			return ((Integer) txt_menge.getEditorObject()).intValue();
		} catch (Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			return 0;
		}
	}

	/**
	 * Drucke die Tabelle aus.
	 */
	public void doPrint()
	{
		// The single header line is the resource text formatted with four arguments: {0} the
		// current date and time, {1} the user's name and first name, {2} the selected part group
		// and {3} the part text. It is exported with the parts table to the browser.
		Vector<String> strVector = new Vector<String>();
		Object[] ers = new Object[4];
		String title = resPool.getString(65759);
		String text = resPool.getString(65271);
		ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(
				System.currentTimeMillis()));
		ers[1] = MesContext.instance().getUser().getPersStamm().getName()
				+ " "
				+ MesContext.instance().getUser().getPersStamm().getVorname();
		ers[2] = cbx_artGrp.getSelectedValue();
		ers[3] = getArtikel();
		strVector.add(MessageFormat.format(text, ers));

		tbl_sksl.getTransferData(title, strVector).exportToBrowser();
	}

	/**
	 * Produziere eine Tabelle zur Ausgabe.
	 * 
	 * @return Tabelle als CoreElement.
	 */
	public CoreElement produceElement()
	{
		// Builds the same four-argument header as doPrint but returns the titled table as a
		// CoreElement instead of exporting it; the first argument passed is null.
		Vector<String> strVector = new Vector<String>();
		Object[] ers = new Object[4];
		String title = resPool.getString(65759);
		String text = resPool.getString(65271);
		ers[0] = DateStringFormatter.globalDateTimeFormat.format(new Date(
				System.currentTimeMillis()));
		ers[1] = MesContext.instance().getUser().getPersStamm().getName()
				+ " "
				+ MesContext.instance().getUser().getPersStamm().getVorname();
		ers[2] = cbx_artGrp.getSelectedValue();
		ers[3] = getArtikel();
		strVector.add(MessageFormat.format(text, ers));

		return tbl_sksl.produceTitledTextTable(null, title, strVector);
	}

	public void clearPanel()
	{
		// Clears the routing table first and then the parts table; only setTableData resets
		// selectedObject.
		this.setTableWdupData(null);
		this.setTableData(null);
	}

	/**
	 * Startet einen Thread um die Daten zu laden.
	 * 
	 */
	public void toolbarLoad()
	{
		// Each call starts a new thread; this method does not check whether a previous load is
		// still running.
		ArtikelStkThread artikelStkThread = new ArtikelStkThread(this);
		artikelStkThread.start();
	}

	/**
	 * Erzuegt den Workorder Thread
	 * 
	 */
	private void createWorkorder()
	{
		// The thread receives the panel and reads the work order inputs through its public
		// getters.
		WorkorderProductStructureThread freigabeThread = new WorkorderProductStructureThread(
				this);
		freigabeThread.start();
	}

	/**
	 * Gibt die ausgew√§hlte Linie/Kosestelle oder Arbeitsplan zur√ºck
	 * 
	 * @return ausgew√§hlte Linie/Kosestelle oder Arbeitsplan
	 */
	public TrLinieKapDef getLinie()
	{
		// Relies on the combo order matching lines, as set by setLinien.
		return lines[cbo_Linie.getSelectedIndex()];
	}

	/**
	 * Thread zum laden der Wdupdaten
	 * 
	 */
	class ArtikelWdupThread extends Thread
	{
		/**
		 * An inner class, so run can call the panel's setters and getters directly.
		 */
		public ArtikelWdupThread()
		{
		}

		/**
		 * Setzt die Progress Bar auf busy (ist sie schon belegt, wird
		 * abgebrochen), laedt die WDUP Daten zum selektierten Objekt ueber den
		 * TrService und uebergibt sie an die Arbeitsplan-Tabelle. Im finally
		 * Block wird die Progress Bar wieder auf idle gesetzt.
		 * 
		 * @see java.lang.Thread#run()
		 */
		public void run()
		{
			// The shared progress bar acts as a busy flag. If another operation holds it, this
			// load is dropped: selectedObject is already updated, but the routing table keeps its
			// old rows.
			if (!MesSuite.instance().getProgressBar().setBusy())
				return;
			try
			{
				// The old rows are cleared before the server call so that stale routing data is
				// not shown while loading. The selected object is read at this point, so a click
				// made after the thread started is picked up.
				setTableWdupData(null);
				TrWdupData[] daten = ServiceLocator
						.getService(TrService.class).trGetWdupData(MesContext
						.instance().getSessionContext(), MesContext.instance()
						.getPersId(), getSelectedSkslObject().objectId,
						MesContext.instance().getWerkId());
				setTableWdupData(daten);
			} catch (Throwable th)
			{
				// Any failure, including a null selection, is reported as a server-side error; the
				// routing table then stays empty.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			} finally
			{
				// Reached only after setBusy succeeded, so the bar is released exactly once per
				// started load.
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}
}

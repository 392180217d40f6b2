/*
 * Builds an administration screen for identifier generators: a search panel on top and, below it,
 * a vertical split with a tree table above a four-tab detail area. The tree table gets its rows
 * from setData or from reload; reload runs when doAction receives the load action id and passes on
 * the search panel's current search object. A selection listener on the tree table rebuilds the
 * detail tab models to match the kind of node selected and switches tabs on or off. Tab positions
 * are fixed by the order they are added: 0 counters, 1 layout, 2 assignments, 3 history. The main
 * method fills the panel with sample data in a frame.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenAltNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenCounterTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadAssignmentTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadHistTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHeadNode;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenHistTableModel;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenNode;
import com.peldato.mes.core.domain.entity.GloAdisUknDO;
import com.peldato.mes.core.domain.entity.GloArtgrpUknDO;
import com.peldato.mes.core.domain.entity.GloIdentGenAltDO;
import com.peldato.mes.core.domain.entity.GloIdentGenCounterDO;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHeadHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenHistDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A view container which holds all of identifier generator gui components.
 */
public class IdentGenMainPanel extends JPanel implements GuiActionListener {

	private static final long serialVersionUID = -219406945556412438L;

	private IdentGenHeadSearchPanel identGenHeadSearchPanel;
	/**
	 * Created lazily by getIdentGenTreeTable, which also registers the selection listener; every
	 * access inside the class goes through that getter or comes after it, so the listener is
	 * attached exactly once.
	 */
	private IdentGenTreeTable identGenTreeTable;
	private IdentGenLayoutPanel identGenLayoutPanel;
	private MesTable counterTable;
	private MesTable assignmentTable;
	private MesTable histTable;
	/**
	 * The listener and the constructor refer to tabs by index, so adding, removing or reordering
	 * tabs in initComponents changes what every setEnabledAt and setSelectedIndex call means.
	 */
	private JTabbedPane tabbedPane;
	private JSplitPane topSplitPane;
	private JSplitPane identSplitPane;
	private JPanel layoutPanel;
	private JPanel counterPanel;
	private JPanel histPanel;
	private JPanel assignmentPanel;


	/**
	 * Constructor.
	 */
	public IdentGenMainPanel() {

		// The tabs only exist once initComponents has run, so it must come before the setEnabledAt
		// calls below, which would otherwise fail on a tab index that does not exist.
		initComponents();

		// All four tabs start disabled because no tree node is selected yet; the selection
		// listener enables them again case by case.
		tabbedPane.setEnabledAt(0, false);
		tabbedPane.setEnabledAt(1, false);
		tabbedPane.setEnabledAt(2, false);
		tabbedPane.setEnabledAt(3, false);
	}


	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		topSplitPane = new JSplitPane();
		identGenHeadSearchPanel = new IdentGenHeadSearchPanel(this);
		identSplitPane = new JSplitPane();
		// The field is still null here, so the getter creates the table and attaches the listener.
		// The listener reads tabbedPane, counterTable and the other fields only when a selection
		// event fires, so creating those fields on the following lines is enough as long as
		// nothing is selected during construction.
		identGenTreeTable = getIdentGenTreeTable();
		tabbedPane = new JTabbedPane();
		counterPanel = new JPanel();
		counterTable = new MesTable();
		layoutPanel = new JPanel();
		identGenLayoutPanel = new IdentGenLayoutPanel();
		assignmentPanel = new JPanel();
		assignmentTable = new MesTable();
		histPanel = new JPanel();
		histTable = new MesTable();

		topSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		topSplitPane.setName("topSplitPane"); // NOI18N
		topSplitPane.setOneTouchExpandable(true);

		identGenHeadSearchPanel.setName("identGenHeadSearchPanel"); // NOI18N
		topSplitPane.setTopComponent(identGenHeadSearchPanel);

		identSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// Gives 75 percent of any extra height to the tree table and 25 percent to the tab area.
		identSplitPane.setResizeWeight(0.75);
		identSplitPane.setMaximumSize(null);
		identSplitPane.setName("identSplitPane"); // NOI18N
		identSplitPane.setOneTouchExpandable(true);

		identGenTreeTable.setName("identGenTreeTable"); // NOI18N
		// On a vertical split the left component is the top one, so the tree table sits above the
		// tabs.
		identSplitPane.setLeftComponent(identGenTreeTable);

		tabbedPane.setMaximumSize(new Dimension(167, 150));
		tabbedPane.setMinimumSize(new Dimension(167, 50));
		tabbedPane.setName("tabbedPane"); // NOI18N
		tabbedPane.setPreferredSize(new Dimension(457, 100));

		counterPanel.setName("counterPanel"); // NOI18N
		counterPanel.setRequestFocusEnabled(false);
		counterPanel.setLayout(new BorderLayout());

		counterTable.doOptimaleSpaltenBreite();
		counterTable.setName("counterTable"); // NOI18N
		counterPanel.add(counterTable, BorderLayout.CENTER);

		// Becomes tab index 0, the counter table the listener refills for every node kind.
		tabbedPane.addTab(new ResourceString(83820).toString(), counterPanel); // NOI18N

		layoutPanel.setName("layoutPanel"); // NOI18N
		layoutPanel.setRequestFocusEnabled(false);
		layoutPanel.setLayout(new BorderLayout());

		identGenLayoutPanel.setName("identGenLayoutPanel"); // NOI18N
		layoutPanel.add(identGenLayoutPanel, BorderLayout.CENTER);

		// Becomes tab index 1, the layout panel, which is enabled only for a generator node.
		tabbedPane.addTab(new ResourceString(71344).toString(), layoutPanel); // NOI18N

		assignmentPanel.setName("assignmentPanel"); // NOI18N
		assignmentPanel.setLayout(new BorderLayout());

		assignmentTable.doOptimaleSpaltenBreite();
		assignmentTable.setName("assignmentTable"); // NOI18N
		assignmentPanel.add(assignmentTable, BorderLayout.CENTER);

		// Becomes tab index 2, the assignment table, which is enabled only for a head node.
		tabbedPane.addTab(new ResourceString(73035).toString(), assignmentPanel); // NOI18N

		histPanel.setName("histPanel"); // NOI18N
		histPanel.setLayout(new BorderLayout());

		histTable.doOptimaleSpaltenBreite();
		histTable.setName("histTable"); // NOI18N
		histPanel.add(histTable, BorderLayout.CENTER);

		// Becomes tab index 3, the history table, which is enabled for head and generator nodes.
		tabbedPane.addTab(new ResourceString(72289).toString(), histPanel); // NOI18N

		identSplitPane.setBottomComponent(tabbedPane);
		// Sets the split pane as the tab pane's parent for accessibility tools, to match where it
		// sits in the component tree.
		tabbedPane.getAccessibleContext().setAccessibleParent(identSplitPane);

		// For a vertical split the right component is the bottom one, placing the tree and tabs
		// under the search panel.
		topSplitPane.setRightComponent(identSplitPane);

		// A single parallel group on each axis makes topSplitPane fill the whole panel, with a
		// preferred size of 773 by 736 that can grow up to Short.MAX_VALUE.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(topSplitPane, GroupLayout.DEFAULT_SIZE, 773, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(topSplitPane, GroupLayout.DEFAULT_SIZE, 736, Short.MAX_VALUE));
	}


	/**
	 * Sets the input data to this component and calls the set data method of the tree table.
	 * 
	 * @param headList
	 */
	public void setData(List<GloIdentGenHeadDO> headList) {
		// Goes through the getter so the listener is in place even if the field were ever reset;
		// the tree table builds its nodes from the list.
		getIdentGenTreeTable().setData(headList);
	}


	/**
	 * Reloads all {@link GloIdentGenHeadDO} objects using the search element.
	 */
	public void reload() {
		// Asks the search panel for its current criteria at call time, so whatever the user last
		// entered drives the reload.
		getIdentGenTreeTable().reload(identGenHeadSearchPanel.getSearchObject());
	}


	/**
	 * Getter for identGenTreeTable. If identGenTreeTable is null it will be instantiated and adds a
	 * {@link javax.swing.event.ListSelectionListener} to the table selection model.
	 * 
	 * @return
	 */
	private IdentGenTreeTable getIdentGenTreeTable() {
		if (identGenTreeTable == null) {
			identGenTreeTable = new IdentGenTreeTable(this);
			identGenTreeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				// Each branch rebuilds the tab models from the selected node's domain object and
				// then moves the view off a tab that has just been disabled.
				public void valueChanged(ListSelectionEvent e) {
					Object sel = identGenTreeTable.getSelectedValue();
					// Read before any tab is disabled, so it records the tab the user was actually
					// viewing.
					int selIndex = tabbedPane.getSelectedIndex();

					// With no selection, models and tab states keep whatever the previous
					// selection set.
					if (sel != null) {
						// The checks run in this order and the first match wins, so a node type
						// that passed more than one test would take the head or alternative path.
						if (sel instanceof IdentGenHeadNode) {
							GloIdentGenHeadDO head = ((IdentGenHeadNode) sel).getUserObject();

							// For a head the counter model is filled from the head object itself
							// through setHead rather than from a list of counters.
							IdentGenCounterTableModel cm = new IdentGenCounterTableModel();
							cm.setHead(head);
							counterTable.setModel(cm);

							setHeadAssignementTableModel(head);

							IdentGenHeadHistTableModel histModel = new IdentGenHeadHistTableModel();
							histModel.setValues(head.getIdentifierGeneratorHeadHistory());
							histTable.setModel(histModel);

							// A head has no layout of its own, so tab 1 is disabled. If the user
							// was on it, the view moves to assignments at index 2, for example
							// from selIndex 1 to tab 2.
							tabbedPane.setEnabledAt(0, true);
							tabbedPane.setEnabledAt(1, false);
							tabbedPane.setEnabledAt(2, true);
							tabbedPane.setEnabledAt(3, true);

							if (selIndex == 1) {
								tabbedPane.setSelectedIndex(2);
							}

						} else if (sel instanceof IdentGenAltNode) {
							// Clears the layout panel so it no longer shows a generator from an
							// earlier selection; its tab is disabled below anyway.
							identGenLayoutPanel.setData(null, true);

							IdentGenCounterTableModel cm = new IdentGenCounterTableModel();
							List<GloIdentGenCounterDO> counter = new ArrayList<GloIdentGenCounterDO>();
							// Merges the counters of every generator under this alternative into
							// one list and skips generators whose counter list is null. For
							// example, children with two counters, none and one counter give three
							// rows.
							for (IdentGenNode g : ((IdentGenAltNode) sel).getChildren()) {
								List<GloIdentGenCounterDO> identGenCounter = g.getUserObject().getIdentGenCounter();
								if (identGenCounter != null) {
									counter.addAll(identGenCounter);
								}
							}
							cm.setValues(counter);
							counterTable.setModel(cm);

							// A fresh model with no values set, so the assignments of a previously
							// selected head are not left on screen.
							assignmentTable.setModel(new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.PART_AND_PART_GROUP));

							tabbedPane.setEnabledAt(0, true);
							tabbedPane.setEnabledAt(1, false);
							tabbedPane.setEnabledAt(2, false);
							tabbedPane.setEnabledAt(3, false);

							// Only the counters tab stays enabled, so the view moves there.
							if (selIndex != 0) {
								tabbedPane.setSelectedIndex(0);
							}
						} else if (sel instanceof IdentGenNode) {
							GloIdentGenDO gen = ((IdentGenNode) sel).getUserObject();

							IdentGenCounterTableModel cm = new IdentGenCounterTableModel();
							// Unlike the head case, the counters come straight from the
							// generator's own list.
							cm.setValues(gen.getIdentGenCounter());
							counterTable.setModel(cm);

							identGenLayoutPanel.setData(gen, true);

							IdentGenHistTableModel histModel = new IdentGenHistTableModel();
							histModel.setValues(gen.getIdentifierGeneratorHistory());
							histTable.setModel(histModel);

							// A generator has layout and history but no assignments. Only the
							// assignments tab, index 2, is disabled, so only that index forces a
							// move back to counters.
							tabbedPane.setEnabledAt(0, true);
							tabbedPane.setEnabledAt(1, true);
							tabbedPane.setEnabledAt(2, false);
							tabbedPane.setEnabledAt(3, true);

							if (selIndex == 2) {
								tabbedPane.setSelectedIndex(0);
							}
						}
					}
				}
			});
		}
		return identGenTreeTable;
	}


	/**
	 * This method sets the assignments of an identifier generator head object to the
	 * IdentGenHeadAssignmentTableModel.
	 * An assignment is: artgrp or ukn part usage.
	 * 
	 * @param head
	 */
	protected void setHeadAssignementTableModel(GloIdentGenHeadDO head) {
		// Merges both assignment kinds into one untyped DO list, artgroup entries first and then
		// part entries. A null list is skipped, so a head with neither list shows an empty table.
		// In the sample data head3 has one of each, giving two rows.
		IdentGenHeadAssignmentTableModel um = new IdentGenHeadAssignmentTableModel(IdentGenHeadAssignmentTableModel.TYP.PART_AND_PART_GROUP);
		List<DO> allUsages = new ArrayList<DO>();
		if (head.getArtgrpUknList() != null)
			allUsages.addAll(head.getArtgrpUknList());
		if (head.getAdisUknList() != null)
			allUsages.addAll(head.getAdisUknList());
		um.setValues(allUsages);
		assignmentTable.setModel(um);
	}


	/**
	 * Implement the actions a button is doing.
	 * 
	 * @see com.peldato.gui.event.GuiActionListener#doAction(com.peldato.gui.event.GuiAction)
	 */
	public void doAction(GuiAction action) {
		// Every other action id is ignored, so this panel reacts only to the load button.
		if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
			reload();
		}
	}


	/**
	 * Main method which can be used for testing.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

		// Builds a standalone frame with in-memory sample heads, alternatives, generators, layouts
		// and counters, so the screen can be tried out without loading data.
		JFrame frame = new JFrame("IdentifierGeneratorMainPanelTestFrame");

		IdentGenMainPanel testee = new IdentGenMainPanel();
		GloIdentGenHeadDO head1 = new GloIdentGenHeadDO();
		head1.setName("HEAD_1");
		head1.setDescription("a head description");
		// The sample objects use negative ids and share user id 555.
		head1.setId(-1l);
		head1.setDefaultIdentGenAlt(-1l);
		head1.setUserId(555l);

		GloIdentGenHeadDO head2 = new GloIdentGenHeadDO();
		head2.setName("HEAD_2");
		head2.setDescription("a released head");
		head2.setId(-2l);
		head2.setDefaultIdentGenAlt(-1l);
		head2.setState(GloIdentGenHeadDO.STATE.RELEASED);
		head2.setUserId(555l);

		// head hist
		List<GloIdentGenHeadHistDO> headHist = new ArrayList<GloIdentGenHeadHistDO>();
		DataObjectUtility dataObjectUtility = new DataObjectUtility();
		// The history entry is built from head1's current state by DataObjectUtility and attached
		// with setHist, so head1 shows one history row.
		GloIdentGenHeadHistDO hist1 = dataObjectUtility.toHist(head1, -1l, "TEST HIST");
		headHist.add(hist1);
		head1.setHist(headHist);

		GloIdentGenHeadDO head3 = new GloIdentGenHeadDO();
		head3.setName("HEAD_3");
		head3.setDescription("a deprecated head");
		head3.setId(-3l);
		head3.setDefaultIdentGenAlt(-1l);
		head3.setState(GloIdentGenHeadDO.STATE.DEPRECATED);
		head3.setUserId(555l);

		// artgrp / ukn
		GloArtgrpUknDO artgrpUkn1 = new GloArtgrpUknDO();
		artgrpUkn1.setArtgrpId(123l);
		artgrpUkn1.setArtgrp("Artgrp");
		artgrpUkn1.setUkn("UKN");
		head3.addArtgrpUkn(artgrpUkn1);

		GloAdisUknDO adisUkn1 = new GloAdisUknDO();
		adisUkn1.setObjectId(544l);
		adisUkn1.setArtikel("part");
		adisUkn1.setUkn("UKN");
		head3.addAdisUkn(adisUkn1);

		// Maps each alternative to the generators that belong to it; alt1 gets identGen1 and
		// identGen2, and alt2 gets identGen3.
		Map<GloIdentGenAltDO, List<GloIdentGenDO>> altMap = new HashMap<GloIdentGenAltDO, List<GloIdentGenDO>>();
		GloIdentGenAltDO alt1 = new GloIdentGenAltDO();
		alt1.setId(-1l);
		alt1.setName("ALT_1");
		alt1.setCode("A");
		alt1.setUserId(555l);

		GloIdentGenAltDO alt2 = new GloIdentGenAltDO();
		alt2.setId(-2l);
		alt2.setName("ALT_2");
		alt2.setCode("B");
		alt2.setUserId(555l);

		// Each sample layout has three parts ordered by seqNo 1 to 3: a fixed prefix, a date or
		// part number part, and a numeric part with minimum length 5.
		List<GloIdentGenLayoutDO> layout1 = new ArrayList<GloIdentGenLayoutDO>();
		GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();
		l1.setTyp(GloIdentGenLayoutDO.TYP.FIX);
		l1.setValue("FIX_START_");
		l1.setSeqNo(1);
		layout1.add(l1);

		GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
		l2.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
		l2.setValue("dd.MM.yyyy");
		l2.setSeqNo(2);
		layout1.add(l2);

		GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
		l3.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
		l3.setMinLength(5);
		l3.setSeqNo(3);
		layout1.add(l3);

		List<GloIdentGenLayoutDO> layout2 = new ArrayList<GloIdentGenLayoutDO>();
		GloIdentGenLayoutDO l21 = new GloIdentGenLayoutDO();
		l21.setTyp(GloIdentGenLayoutDO.TYP.FIX);
		l21.setValue("NEW_START_");
		l21.setSeqNo(1);
		layout2.add(l21);

		GloIdentGenLayoutDO l22 = new GloIdentGenLayoutDO();
		l22.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
		l22.setValue("hh.mm.ss");
		l22.setSeqNo(2);
		layout2.add(l22);

		GloIdentGenLayoutDO l23 = new GloIdentGenLayoutDO();
		l23.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
		l23.setMinLength(5);
		l23.setSeqNo(3);
		layout2.add(l23);

		List<GloIdentGenLayoutDO> layout3 = new ArrayList<GloIdentGenLayoutDO>();
		GloIdentGenLayoutDO l31 = new GloIdentGenLayoutDO();
		l31.setTyp(GloIdentGenLayoutDO.TYP.FIX);
		l31.setValue("OTHER_");
		l31.setSeqNo(1);
		layout3.add(l31);

		GloIdentGenLayoutDO l32 = new GloIdentGenLayoutDO();
		l32.setTyp(GloIdentGenLayoutDO.TYP.PART_NO);
		l32.setSeqNo(2);
		layout3.add(l32);

		GloIdentGenLayoutDO l33 = new GloIdentGenLayoutDO();
		l33.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
		l33.setMinLength(5);
		l33.setSeqNo(3);
		layout3.add(l33);

		// counter11 carries an artgroup id with object id 0, and counter12 carries an object id
		// with artgroup id 0, so both counter forms appear in the table.
		List<GloIdentGenCounterDO> counterList1 = new ArrayList<GloIdentGenCounterDO>();
		GloIdentGenCounterDO counter11 = new GloIdentGenCounterDO();
		counter11.setLastUsedDate(new Date());
		counter11.setLastNumIdent("45555");
		counter11.setObjectId(0l);
		counter11.setArtgrpId(99l);
		counter11.setArtgrp("ARTGRP_A");
		counterList1.add(counter11);

		GloIdentGenCounterDO counter12 = new GloIdentGenCounterDO();
		counter12.setLastUsedDate(new Date());
		counter12.setLastNumIdent("21313");
		counter12.setArtgrpId(0l);
		counter12.setObjectId(4554l);
		counter12.setPart("PART_x");
		counter12.setArtgrp("PARTGRP_x");
		counterList1.add(counter12);

		GloIdentGenDO identGen1 = new GloIdentGenDO();
		identGen1.setId(-1l);
		identGen1.setIdentGenAltId(-1l);
		identGen1.setName("IDENT_GEN_1");
		identGen1.setDescription("a identGen description");
		// GregorianCalendar months are zero-based, so month 0 is January and month 11 is December;
		// this range covers 1 January to 31 December 2011.
		identGen1.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
		identGen1.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
		identGen1.setIdentGenLayout(layout1);
		identGen1.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
		identGen1.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
		identGen1.setNumIdentRangeStart("0");
		identGen1.setNumIdentRangeEnd("FFFFFF");
		identGen1.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
		identGen1.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);
		identGen1.setReleased(Boolean.TRUE);
		identGen1.setIdentGenCounter(counterList1);
		identGen1.setUserId(555l);

		List<String> infotext1 = new ArrayList<String>();
		infotext1.add("row1");
		infotext1.add("row2");
		identGen1.setIdentGenTxt(infotext1);

		// gen hist
		List<GloIdentGenHistDO> gen1Hist = new ArrayList<GloIdentGenHistDO>();
		GloIdentGenHistDO identGenHist1 = dataObjectUtility.toHist(identGen1, -1l, "TEST TEST TEST");
		gen1Hist.add(identGenHist1);
		identGen1.setHist(gen1Hist);

		List<GloIdentGenCounterDO> counterList2 = new ArrayList<GloIdentGenCounterDO>();
		GloIdentGenCounterDO counter2 = new GloIdentGenCounterDO();
		counter2.setLastUsedDate(new Date());
		counter2.setLastNumIdent("12345");
		counterList2.add(counter2);

		GloIdentGenDO identGen2 = new GloIdentGenDO();
		identGen2.setId(-1l);
		identGen2.setIdentGenAltId(-1l);
		identGen2.setName("IDENT_GEN_2");
		identGen2.setDescription("a other description");
		identGen2.setValidFrom(new GregorianCalendar(2012, 0, 1).getTime());
		identGen2.setValidTo(new GregorianCalendar(2012, 11, 31).getTime());
		identGen2.setIdentGenLayout(layout2);
		identGen2.setIdentTyp(GloIdentGenDO.IDENTTYP.ALL_IN_ONE);
		identGen2.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.DEZIMAL);
		identGen2.setNumIdentRangeStart("0");
		identGen2.setNumIdentRangeEnd("99999");
		identGen2.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.NEVER);
		identGen2.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.SWITCH_ACTION);
		identGen2.setReleased(Boolean.FALSE);
		identGen2.setIdentGenCounter(counterList2);
		// The start is 1,000,000 ms (about 16.7 minutes) before launch and the end 10,000 ms (10
		// seconds) before launch, so this generator's run has already ended when the frame opens.
		identGen2.setStartDate(new Date((System.currentTimeMillis() - 1000000)));
		identGen2.setEndDate(new Date((System.currentTimeMillis() - 10000)));
		identGen2.setUserId(555l);

		GloIdentGenDO identGen3 = new GloIdentGenDO();
		identGen3.setId(-1l);
		// Alternative id -2 matches alt2, the key it is filed under in altMap below.
		identGen3.setIdentGenAltId(-2l);
		identGen3.setName("IDENT_GEN_3");
		identGen3.setDescription("your description here");
		identGen3.setValidFrom(new GregorianCalendar(2015, 0, 1).getTime());
		identGen3.setValidTo(new GregorianCalendar(2025, 11, 31).getTime());
		identGen3.setIdentGenLayout(layout3);
		identGen3.setIdentTyp(GloIdentGenDO.IDENTTYP.PART);
		identGen3.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.ALPHANUMERIC);
		identGen3.setNumIdentRangeStart("0");
		identGen3.setNumIdentRangeEnd("ZZZZZZ");
		identGen3.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.YEARLY);
		identGen3.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.NO_ACTION);
		// Starts 10,000,000 ms (about 2.8 hours) before launch and gets no end date. identGen3
		// also gets no counter list, so selecting alt2 aggregates nothing from it because of the
		// null check.
		identGen3.setStartDate(new Date((System.currentTimeMillis() - 10000000)));
		identGen3.setReleased(Boolean.TRUE);
		identGen3.setUserId(555l);

		List<GloIdentGenDO> identGenList1 = new ArrayList<GloIdentGenDO>();
		identGenList1.add(identGen1);
		identGenList1.add(identGen2);
		List<GloIdentGenDO> identGenList2 = new ArrayList<GloIdentGenDO>();
		identGenList2.add(identGen3);

		altMap.put(alt1, identGenList1);
		altMap.put(alt2, identGenList2);

		// The map is set on head3 only, so head3 is the only sample head with alternative and
		// generator children.
		head3.setIdentGenMap(altMap);

		List<GloIdentGenHeadDO> headList = new ArrayList<GloIdentGenHeadDO>();
		headList.add(head1);
		headList.add(head2);
		headList.add(head3);

		// Filled before the panel is added to the frame, so the tree table already has its rows
		// when the frame is packed.
		testee.setData(headList);
		frame.add(testee);

		// Closing the window ends the JVM, which suits this standalone test entry point.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Passing null centers the frame on the screen. The call comes after pack, so the
		// centering is computed from the frame's packed size.
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}

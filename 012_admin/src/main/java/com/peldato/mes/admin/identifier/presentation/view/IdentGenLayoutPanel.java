/*
 * Edits the ordered layout rows of an identifier generator in a table, with buttons to add, edit,
 * remove and move rows, and a field that previews a generated identifier. setData loads a
 * generator, fills a fresh table model with its rows, and enables editing only when the generator
 * is not released and the view is not read-only. The move and remove handlers renumber the rows
 * 1..n in table order, while create appends a row with the next number. Each handler that changes
 * rows then calls preview. preview sends a copy of the generator, carrying the current rows, to
 * the admin service and shows the first identifier returned. getData hands back the rows held by
 * the table model.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.identifier.presentation.model.IdentGenLayoutTableModel;
import com.peldato.mes.core.domain.entity.GloIdentGenDO;
import com.peldato.mes.core.domain.entity.GloIdentGenLayoutDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

import org.jdesktop.swingx.JXTextArea;

/**
 * The loaded generator is held in gloIdentGenDO, which preview reads. Until setData is called it
 * is null, and preview then generates nothing.
 */
public class IdentGenLayoutPanel extends javax.swing.JPanel {

	/**
	 * Optional. It is null when the panel is built with the no-arg constructor, and preview then
	 * does not ask it to fill the generator.
	 */
	private IdentGenConfigPanel configPanel;
	/**
	 * Used by preview to make the object on which the current rows are set before identifiers are
	 * generated.
	 */
	final DataObjectUtility dataObjectUtility = new DataObjectUtility();

	/**
	 * Calls the no-arg constructor first, so all components exist before the config panel is
	 * stored.
	 */
	public IdentGenLayoutPanel(IdentGenConfigPanel aConfigPanel) {
		this();
		configPanel = aConfigPanel;
	}

	public IdentGenLayoutPanel() {
		initComponents();
	}

	/**
	 * Builds the widgets and wires each button to its handler. The table starts with an empty
	 * model, and nothing is previewed until setData runs.
	 */
	private void initComponents() {

		jScrollPane1 = new javax.swing.JScrollPane();
		jTextArea1 = new javax.swing.JTextArea();
		layoutTable = new MesTable();
		buttonPanel = new javax.swing.JPanel();
		upButton = new javax.swing.JButton();
		createButton = new javax.swing.JButton();
		removeButton = new javax.swing.JButton();
		downButton = new javax.swing.JButton();
		editButton = new javax.swing.JButton();
		titledSeparator = new org.jdesktop.swingx.JXTitledSeparator();
		previewButton = new javax.swing.JButton();
		previewTextField = new javax.swing.JTextField();

		jScrollPane1.setName("jScrollPane1"); // NOI18N

		jTextArea1.setColumns(20);
		jTextArea1.setRows(5);
		jTextArea1.setName("jTextArea1"); // NOI18N
		jScrollPane1.setViewportView(jTextArea1);

		layoutTable.setModel(new IdentGenLayoutTableModel());
		layoutTable.setName("layoutTable"); // NOI18N
		// Sorting is off. The handlers index the model's value list with the selected view row,
		// which only holds while rows keep model order.
		layoutTable.setSortable(false);

		buttonPanel.setName("buttonPanel"); // NOI18N

		upButton.setIcon(ResourcePool.getInstance().getImageIcon(76072));
		upButton.setName("upButton"); // NOI18N
		upButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				upButtonActionPerformed(evt);
			}
		});

		createButton.setText(new ResourceString(61789).toString());
		createButton.setName("createButton"); // NOI18N
		createButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				createButtonActionPerformed(evt);
			}
		});

		removeButton.setText(new ResourceString(58735).toString());
		removeButton.setName("removeButton"); // NOI18N
		removeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				removeButtonActionPerformed(evt);
			}
		});

		downButton.setIcon(
				ResourcePool.getInstance().getImageIcon(76051));
		downButton.setName("downButton"); // NOI18N
		downButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				downButtonActionPerformed(evt);
			}
		});

		editButton.setText(new ResourceString(80773).toString());
		editButton.setName("editButton"); // NOI18N
		editButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				editButtonActionPerformed(evt);
			}
		});

		// Stacks the five buttons in one column. Each has a default width of 99 and can grow, so
		// all share the column width.
		javax.swing.GroupLayout buttonPanelLayout = new javax.swing.GroupLayout(buttonPanel);
		buttonPanel.setLayout(buttonPanelLayout);
		buttonPanelLayout.setHorizontalGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(buttonPanelLayout.createSequentialGroup().addContainerGap().addGroup(buttonPanelLayout
						.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(editButton, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
						.addComponent(createButton, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
						.addComponent(upButton, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
						.addComponent(removeButton, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE)
						.addComponent(downButton, javax.swing.GroupLayout.DEFAULT_SIZE, 99, Short.MAX_VALUE))));
		// From top to bottom the order is up, create, edit, remove, down, with any spare height
		// left below the buttons.
		buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(buttonPanelLayout.createSequentialGroup().addComponent(upButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(createButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(editButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(removeButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(downButton)
						.addContainerGap(12, Short.MAX_VALUE)));

		// Gives the up, create and edit buttons one common height, and the remove and down buttons
		// another, so icon buttons and text buttons line up.
		buttonPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL,
				new java.awt.Component[] { createButton, editButton, upButton });

		buttonPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] { downButton, removeButton });

		titledSeparator.setName("titledSeparator"); // NOI18N
		titledSeparator.setTitle(new ResourceString(71285).toString());

		previewButton.setText(new ResourceString(73968).toString());
		previewButton.setName("previewButton"); // NOI18N
		previewButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				previewButtonActionPerformed(evt);
			}
		});

		// The user cannot type here. Only preview writes to this field.
		previewTextField.setEditable(false);
		previewTextField.setName("previewTextField"); // NOI18N

		// The table and the button column share the top row, and the titled separator spans the
		// width below them. The preview field and its button sit at the bottom on one baseline.
		// The table and the preview field take up any extra width, and the table takes any extra
		// height.
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
										.addComponent(layoutTable, GroupLayout.DEFAULT_SIZE, 313, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
												GroupLayout.PREFERRED_SIZE))
								.addComponent(titledSeparator, GroupLayout.DEFAULT_SIZE, 428, Short.MAX_VALUE).addGroup(
										GroupLayout.Alignment.TRAILING, layout
										.createSequentialGroup()
										.addComponent(previewTextField, GroupLayout.DEFAULT_SIZE, 389, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(previewButton,
												GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(buttonPanel, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(layoutTable, GroupLayout.DEFAULT_SIZE, 151, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(titledSeparator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(previewTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.addComponent(previewButton))
				.addContainerGap()));
	}

	private void editButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_editButtonActionPerformed
		// The selected row and its index are both read before the dialog opens. The index is where
		// the dialog's result is written back into the model.
		GloIdentGenLayoutDO selRow = (GloIdentGenLayoutDO) layoutTable.getSelectedValue();
		int selIdx = layoutTable.getSelectedRowSorted();
		if (selRow != null) {
			IdentGenLayoutDialog d = new IdentGenLayoutDialog(this);
			d.edit(selRow);
			// Cancelling the dialog leaves the row and the preview unchanged.
			if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
				layoutTable.getModel().setValue(selIdx, d.getData());
				layoutTable.tableDataChanged();
				preview();
			}
		}
	}// GEN-LAST:event_editButtonActionPerformed

	private void downButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_downButtonActionPerformed
		int selRow = layoutTable.getSelectedRow();
		List<GloIdentGenLayoutDO> layoutList = layoutTable.getModel().getValueList();
		// No selection (-1) and the last row are ignored. For example, with three rows only rows 0
		// and 1 can move down.
		if ((selRow > -1) && (selRow < layoutList.size() - 1)) {
			Collections.swap(layoutList, selRow, selRow + 1);
			// Renumbers every row from 1 in list order. After rows 1 and 2 of three are swapped,
			// the seqNos again read 1, 2, 3 and follow the new order.
			int seqNo = 1;
			for (GloIdentGenLayoutDO layout : layoutList) {
				layout.setSeqNo(seqNo++);
			}
			layoutTable.tableDataChanged();
			// Keeps the moved row selected, so repeated clicks keep moving the same row.
			layoutTable.setSelectedRow(selRow + 1);
			preview();
		}
	}// GEN-LAST:event_downButtonActionPerformed

	private void removeButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_removeButtonActionPerformed
		int selRow = layoutTable.getSelectedRow();
		if (selRow > -1) {
			List<GloIdentGenLayoutDO> layoutList = layoutTable.getModel().getValueList();
			// Removes by the selected index, so the selected view row must match its position in
			// the value list.
			layoutList.remove(selRow);
			// Renumbering closes the gap. Removing the first of rows numbered 1, 2, 3 leaves the
			// rest numbered 1, 2.
			int seqNo = 1;
			for (GloIdentGenLayoutDO layout : layoutList) {
				layout.setSeqNo(seqNo++);
			}
			// Instead of refreshing the old model, a new model is filled from the list and
			// installed.
			IdentGenLayoutTableModel model = new IdentGenLayoutTableModel();
			model.addAll(layoutList);
			layoutTable.setModel(model);
			layoutTable.tableDataChanged();
			preview();
		}
	}// GEN-LAST:event_removeButtonActionPerformed

	private void createButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_createButtonActionPerformed
		IdentGenLayoutDialog d = new IdentGenLayoutDialog(this);
		d.create();
		if (d.getExitValue().hasActionId(GuiButton.OK_ACTION_ID)) {
			GloIdentGenLayoutDO newLayout = d.getData();
			List<GloIdentGenLayoutDO> layoutList = layoutTable.getModel().getValueList();
			// A new row always goes to the end. With two rows present, the new row gets seqNo 3.
			newLayout.setSeqNo(layoutList.size() + 1);
			layoutList.add(newLayout);
			IdentGenLayoutTableModel model = new IdentGenLayoutTableModel();
			model.addAll(layoutList);
			layoutTable.setModel(model);
			layoutTable.tableDataChanged();
			preview();
		}
	}// GEN-LAST:event_createButtonActionPerformed

	private void upButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_upButtonActionPerformed
		int selRow = layoutTable.getSelectedRow();
		// The test selRow > 0 rules out both the first row and the no-selection value -1.
		if (selRow > 0) {
			List<GloIdentGenLayoutDO> layoutList = layoutTable.getModel().getValueList();
			Collections.swap(layoutList, selRow, selRow - 1);
			int seqNo = 1;
			for (GloIdentGenLayoutDO layout : layoutList) {
				layout.setSeqNo(seqNo++);
			}
			layoutTable.tableDataChanged();
			layoutTable.setSelectedRow(selRow - 1);
			preview();
		}
	}// GEN-LAST:event_upButtonActionPerformed

	/**
	 * Reruns preview and shows each returned identifier on its own line, in a read-only text area
	 * with the panel's background, inside an information dialog. If no generator is loaded or
	 * generation failed, the list is empty and the dialog shows no identifiers.
	 */
	private void previewButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_previewButtonActionPerformed
		List<String> ids = preview();
		JTextArea previewTextArea = new JXTextArea();
		previewTextArea.setEditable(false);
		previewTextArea.setBackground(this.getBackground());

		for (String id : ids) {
			previewTextArea.append(id);
			previewTextArea.append("\n");
		}

		JOptionPane.showMessageDialog(this, previewTextArea, new ResourceString(73850).toString(),
				JOptionPane.INFORMATION_MESSAGE);

	}// GEN-LAST:event_previewButtonActionPerformed

	// Generates sample identifiers for the current layout and shows the first one in the preview field.
	private List<String> preview() {
		// The field is cleared first, so a skipped or failed run does not leave an old identifier
		// on display.
		previewTextField.setText("");
		List<String> ids = new ArrayList<>();
		// With no generator loaded, an empty list is returned.
		if (gloIdentGenDO != null) {
			List<GloIdentGenLayoutDO> layoutList = layoutTable.getModel().getValueList();
			// The config panel writes into the held generator itself, before the copy is made, so
			// the copy also carries those settings.
			if (configPanel != null) {
				configPanel.fill(gloIdentGenDO);
			}
			// The current table rows are set on the copy made by createNewCopy, not on
			// gloIdentGenDO.
			GloIdentGenDO clone = dataObjectUtility.createNewCopy(gloIdentGenDO);
			clone.setIdentGenLayout(layoutList);
			try {
				// The service comes from a global lookup, and the call uses the current session
				// context. The generator's range start is passed along with the copy.
				AdminService admService = ServiceLocator.getService(AdminService.class);
				ids = admService.generateId(MesContext.instance().getSessionContext(), clone,
						gloIdentGenDO.getNumIdentRangeStart());
				previewTextField.setText(ids.get(0));
			} catch (ItacMesException | LookupException e) {
				MesExceptionHandler.processThrowable(IdentGenLayoutPanel.this, e, ExceptionSource.CLIENT);
			}
		}
		return ids;
	}

	public void setData(GloIdentGenDO aGloIdentGenDO, boolean viewOnly) {
		gloIdentGenDO = aGloIdentGenDO;
		// A fresh model is built on each call, so rows from an earlier generator do not remain.
		// With a null generator the table ends up empty, and the buttons keep whatever state they
		// had before.
		IdentGenLayoutTableModel tableModel = new IdentGenLayoutTableModel();
		if (aGloIdentGenDO != null) {
			if (aGloIdentGenDO.getIdentGenLayout() != null)
				tableModel.addAll(aGloIdentGenDO.getIdentGenLayout());
			// In view-only mode the whole button column is hidden. Otherwise the five editing
			// buttons are enabled only while the generator is not released.
			buttonPanel.setVisible(!viewOnly);
			createButton.setEnabled(!aGloIdentGenDO.isReleased() && !viewOnly);
			editButton.setEnabled(!aGloIdentGenDO.isReleased() && !viewOnly);
			removeButton.setEnabled(!aGloIdentGenDO.isReleased() && !viewOnly);
			upButton.setEnabled(!aGloIdentGenDO.isReleased() && !viewOnly);
			downButton.setEnabled(!aGloIdentGenDO.isReleased() && !viewOnly);
		}
		layoutTable.setModel(tableModel);
		// Resizes the columns for the new rows, then previews straight away so the preview field
		// matches the loaded data.
		layoutTable.doOptimaleSpaltenBreite();
		preview();
	}

	/**
	 * Returns the model's own list, which reflects every create, edit, move and remove made since
	 * setData.
	 */
	public List<GloIdentGenLayoutDO> getData() {
		return layoutTable.getModel().getValueList();
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JButton createButton;
	private javax.swing.JButton downButton;
	private javax.swing.JButton editButton;
	private javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JTextArea jTextArea1;
	private MesTable layoutTable;
	private javax.swing.JButton previewButton;
	private javax.swing.JTextField previewTextField;
	private javax.swing.JButton removeButton;
	private org.jdesktop.swingx.JXTitledSeparator titledSeparator;
	private javax.swing.JButton upButton;
	// End of variables declaration//GEN-END:variables

	private GloIdentGenDO gloIdentGenDO;

	/**
	 * Standalone demo that shows the panel, without a config panel, for a hand-built generator.
	 * The generator has three layout rows (fixed text, a date, and a number with minimum length 5)
	 * and counts in hexadecimal from range start "0". Because setData triggers preview, an
	 * identifier only appears if the service lookup succeeds.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame("IdentGenLayoutPanelTestFrame");

		IdentGenLayoutPanel testee = new IdentGenLayoutPanel();

		List<GloIdentGenLayoutDO> layout1 = new ArrayList<>();
		GloIdentGenLayoutDO l1 = new GloIdentGenLayoutDO();

		l1.setTyp(GloIdentGenLayoutDO.TYP.FIX);
		l1.setValue("%FIX_START_");
		l1.setAllowSpecialChars(false);
		l1.setSeqNo(1);
		layout1.add(l1);

		GloIdentGenLayoutDO l2 = new GloIdentGenLayoutDO();
		l2.setTyp(GloIdentGenLayoutDO.TYP.DATE_IDENT);
		l2.setValue("@dd.MM.yyyy");
		l2.setAllowSpecialChars(false);
		l2.setSeqNo(2);
		layout1.add(l2);

		GloIdentGenLayoutDO l3 = new GloIdentGenLayoutDO();
		l3.setAllowSpecialChars(false);
		l3.setTyp(GloIdentGenLayoutDO.TYP.NUM_IDENT);
		l3.setMinLength(5);
		l3.setSeqNo(3);
		layout1.add(l3);

		GloIdentGenDO identGen1 = new GloIdentGenDO();
		identGen1.setId(-1L);
		identGen1.setIdentGenAltId(-1L);
		identGen1.setName("IDENT_GEN_1");
		identGen1.setDescription("a identGen description");
		identGen1.setValidFrom(new GregorianCalendar(2011, 0, 1).getTime());
		identGen1.setValidTo(new GregorianCalendar(2011, 11, 31).getTime());
		identGen1.setIdentGenLayout(layout1);
		identGen1.setIdentTyp(GloIdentGenDO.IDENTTYP.PARTGROUP);
		identGen1.setNumIdentBase(GloIdentGenDO.NUMIDENTBASE.HEXADEZIMAL);
		identGen1.setNumIdentRangeStart("0");
		identGen1.setNumIdentRangeEnd("FFFFFF");
		identGen1.setNumIdentReset(GloIdentGenDO.NUMIDENTRESET.DAILY);
		identGen1.setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION.STOP_ACTION);
		// Left unreleased, so setData(identGen1, false) enables every editing button.
		identGen1.setReleased(Boolean.FALSE);

		testee.setData(identGen1, false);
		frame.add(testee);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}
}

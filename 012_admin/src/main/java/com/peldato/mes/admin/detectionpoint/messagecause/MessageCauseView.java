/*
 * Builds a list view of message causes: a search field above a read-only, single-selection table,
 * with new, edit and delete buttons below it. The constructor creates every component. setData
 * fills the table, getSelectedItem and isSingleSelection read its selection through MVPUtils, and
 * buildPanel arranges the components. The fields are package-private, so other classes in this
 * package can reach the buttons, search field and table directly.
 */
package com.peldato.mes.admin.detectionpoint.messagecause;

import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.resource.ResourcePool;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.components.JGSearchField;
import com.jgoodies.components.JGTable;
import com.jgoodies.framework.table.TableBuilder;
import com.jgoodies.forms.builder.ListViewBuilder;
import com.jgoodies.forms.factories.Paddings;
import com.jgoodies.sandbox.util.MVPUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

public class MessageCauseView {

	JButton newButton;
	JButton editButton;
	JButton deleteButton;
	JGSearchField searchField;
	JGTable<BdeMessageCauseDO> messageCauseTable;

	public MessageCauseView() {
		initComponents();
	}

	private void initComponents() {
		ResourcePool resourcePool = ResourcePool.getInstance();
		JGComponentFactory factory = JGComponentFactory.getCurrent();
		newButton = factory.createButton(
				resourcePool.getString(98837));
		editButton = factory.createButton(
				resourcePool.getString(98838));
		deleteButton = factory.createButton(
				resourcePool.getString(98865));
		searchField = factory.createSearchField(JGSearchField.SearchMode.REGULAR);
		searchField.setPrompt(
				resourcePool.getString(98802));
		// One formatter is created here and captured by both date columns, so created and stamp
		// share the same resource-defined pattern and the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				ResourcePool.getInstance().getString(54795), Locale.getDefault());

		// The factory's table is cast to the typed table so TableBuilder can take getters of
		// BdeMessageCauseDO.
		messageCauseTable = (JGTable<BdeMessageCauseDO>) factory.createReadOnlyTable();
		// The row sorter lets users sort by clicking a column header.
		messageCauseTable.setAutoCreateRowSorter(true);
		messageCauseTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Builds four columns: name, description, created and stamp. Each lambda turns a row
		// object into its cell text.
		new TableBuilder<>(messageCauseTable)
				.addColumn().name(resourcePool.getString(98802))
				.getString(BdeMessageCauseDO::getName)
				.done()
				.addColumn().name(resourcePool.getString(98803))
				.getString(messageCause -> messageCause.getDescription(true))
				.done()
				.addColumn().name(ResourcePool.getInstance().getString(99099))
				.getString(messageCause -> dateFormat.format(messageCause.getCreated()))
				.done()
				.addColumn().name(ResourcePool.getInstance().getString(99100))
				.getString(messageCause -> dateFormat.format(messageCause.getStamp()))
				.done()
				.build();
	}

	void setData(List<BdeMessageCauseDO> messageCauses) {
		MVPUtils.setData(messageCauseTable, messageCauses);
	}

	BdeMessageCauseDO getSelectedItem() {
		return MVPUtils.getSelectedItem(messageCauseTable);
	}

	boolean isSingleSelection() {
		return MVPUtils.isSingleSelection(messageCauseTable);
	}

	public JComponent buildPanel() {
		// The label gets a colon appended. The "grow" row spec gives the table all the extra
		// vertical space.
		return ListViewBuilder.create().padding(Paddings.DIALOG)
				.labelText(ResourcePool.getInstance().getString(98809) + ":")
				.filterView(searchField)
				.listView(messageCauseTable)
				.listViewRow("fill:pref:grow")
				.listBar(newButton, editButton, deleteButton)
				.build();
	}
}

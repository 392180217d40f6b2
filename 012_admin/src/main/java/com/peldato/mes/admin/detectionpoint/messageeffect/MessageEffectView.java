/*
 * Builds the list screen for message effects: the constructor creates every widget once, and
 * buildPanel later arranges them into a padded list view with a caption, filter field, table and
 * button bar. The table is read-only, sortable and allows one selected row, and its columns render
 * name, description and two timestamps with a date pattern read from the resource pool. Callers
 * push rows in with setData and read the choice back through getSelectedItem and
 * isSingleSelection. The package-visible fields let code in the same package reach the buttons and
 * search field directly.
 */
package com.peldato.mes.admin.detectionpoint.messageeffect;

import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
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

/**
 * Creates a {@code JComponent} to display the List of all message effects.<br/>
 * <br/>
 * Included Components:
 * <ul>
 * <li>Title label</li>
 * <li>Filter Text field</li>
 * <li>Table with message effects</li>
 * <li>3 Buttons (New, Edit, Delete)</li>
 * </ul>
 *
 */
public class MessageEffectView {
	
	/**
	 * Labels come from the resource pool; no listeners are attached in this class.
	 */
	JButton newButton;
	JButton editButton;
	JButton deleteButton;
	
	JGSearchField searchField;
	
	JGTable<BdeMessageEffectDO> messageEffectTable;
	
		public MessageEffectView() {
		initComponents();
	}

		@SuppressWarnings("unchecked")
		private void initComponents() {
			final ResourcePool pool = ResourcePool.getInstance();
			final JGComponentFactory componentFactory = JGComponentFactory.getCurrent();

			newButton = componentFactory.createButton(pool.getString(98837));
			editButton = componentFactory.createButton(pool.getString(98838));
			deleteButton = componentFactory.createButton(pool.getString(98865));

			searchField = componentFactory.createSearchField(JGSearchField.SearchMode.REGULAR);
			// The prompt reuses the same resource key as the name column header.
			searchField.setPrompt(pool.getString(98841));

			// One formatter serves both date columns; the lambdas below capture it and call it
			// each time a cell value is read.
			SimpleDateFormat sdf = new SimpleDateFormat(
					ResourcePool.getInstance().getString(54795), Locale.getDefault());
			// The factory result is cast to the typed table, which is why the unchecked warning is
			// suppressed.
			messageEffectTable = (JGTable<BdeMessageEffectDO>) componentFactory.createReadOnlyTable();
			messageEffectTable.setAutoCreateRowSorter(true);
			messageEffectTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			new TableBuilder<>(messageEffectTable)
					.addColumn()
					.name(pool.getString(98841))
					.getString(	BdeMessageEffectDO::getName)
					.done()
					.addColumn()
					.name(pool.getString(98842))
					.getString(	i -> i.getDescription(true))
					.done()
					.addColumn()
					.name(pool.getString(99099))
					.getString(	i -> sdf.format(i.getCreated()))
					.done()
					.addColumn()
					.name(pool.getString(99100))
					.getString(	i -> sdf.format(i.getStamp()))
					.done()
					.build();
			
		}
		
		void setData(List<BdeMessageEffectDO> messageEffects) {
			MVPUtils.setData(messageEffectTable, messageEffects);
		}

		BdeMessageEffectDO getSelectedItem() {
			return MVPUtils.getSelectedItem(messageEffectTable);
		}

		boolean isSingleSelection() {
			return MVPUtils.isSingleSelection(messageEffectTable);
		}
		
		/**
		 * Each call wraps the same component instances in a new container, and a Swing component
		 * has only one parent, so the panel is meant to be built once; the growing list row gives
		 * the table all spare height.
		 */
		public JComponent buildPanel(){
			return ListViewBuilder.create()
					.padding(Paddings.DIALOG)
					.labelText(ResourcePool.getInstance().getString(98867)+":")
					.filterView(	searchField	)
					.listView(	messageEffectTable	)
					.listViewRow("fill:pref:grow")
					.listBar(	new JComponent[] { newButton, editButton,
							deleteButton })
					.build();
		}
		
}

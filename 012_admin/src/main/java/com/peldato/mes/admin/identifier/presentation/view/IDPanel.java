/*
 * Builds a two-tab identifier screen: the first tab hosts the identifier head panel and the second
 * hosts the alternatives panel. reload refreshes both panels. doNew checks which tab is selected,
 * opens the matching create dialog, passes the result to the IdentGenController singleton on OK,
 * and then reloads only that tab's panel. doNew depends on the tab order set up in initComponents.
 */
package com.peldato.mes.admin.identifier.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.mes.admin.identifier.presentation.control.IdentGenController;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/*
 * Main panel in the screen of ID / Identification panel. 
 */
public class IDPanel extends JPanel {

	private static final long serialVersionUID = -4002480314890918132L;

	private JPanel IdGenPanel;
	private IdentGenMainPanel identGenMainPanel;
	private JTabbedPane tabbedPane;
	private JPanel alternativePanel;
	private IdentGenAltMainPanel identGenAltMainPanel;

	public IDPanel() {
		initComponents();
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		tabbedPane = new JTabbedPane();
		IdGenPanel = new JPanel();
		identGenMainPanel = new IdentGenMainPanel();
		alternativePanel = new JPanel();
		identGenAltMainPanel = new IdentGenAltMainPanel();
		
		//======== tabbedPane ========
		{
			tabbedPane.setName("tabbedPane");
			{
				IdGenPanel.setName("IdGenPanel");
			}
			{
				identGenMainPanel.setName("identGenMainPanel");
			}
			// The GroupLayout gives the head panel a preferred size of 858 by 758 and a maximum of
			// Short.MAX_VALUE, so it stretches to fill the tab.
			GroupLayout IdGenPanelLayout = new GroupLayout(IdGenPanel);
			IdGenPanel.setLayout(IdGenPanelLayout);
			IdGenPanelLayout.setHorizontalGroup(
							IdGenPanelLayout.createParallelGroup()
								.addComponent(identGenMainPanel, GroupLayout.DEFAULT_SIZE, 858, Short.MAX_VALUE));
			IdGenPanelLayout.setVerticalGroup(
							IdGenPanelLayout.createParallelGroup()
								.addComponent(identGenMainPanel, GroupLayout.DEFAULT_SIZE, 758, Short.MAX_VALUE));
			// This tab is added first, so it gets index 0, which is the index doNew checks for
			// creating identifier heads.
			tabbedPane.addTab(new  ResourceString(84299).toString(), IdGenPanel);
			
			{
				alternativePanel.setName("alternativePanel");
				alternativePanel.setLayout(new BorderLayout());
				{
					// Setting the sizes to null removes any fixed sizes, so the sizes are computed
					// again and BorderLayout.CENTER can stretch the panel across the whole tab.
					identGenAltMainPanel.setMaximumSize(null);
					identGenAltMainPanel.setMinimumSize(null);
					identGenAltMainPanel.setName("identGenAltMainPanel");
					identGenAltMainPanel.setPreferredSize(null);
					alternativePanel.add(identGenAltMainPanel, BorderLayout.CENTER);
				}
				// This tab is added second, so it gets index 1, which doNew maps to creating
				// alternatives.
				tabbedPane.addTab(new ResourceString(84292).toString(), alternativePanel);
			}
}
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup()
				.addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 863, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup()
				.addComponent(tabbedPane)
		);
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}

	/*
	 * Reloads the panels of both tabs.
	 */
	public void reload() {
		identGenMainPanel.reload();
		identGenAltMainPanel.reload();
	}

	/*
	 * Opens the create dialog belonging to the selected tab and stores the result.
	 */
	public void doNew() {
		// The two tests are independent, and at most one can match. With no tab selected the index
		// is -1, so nothing happens.
		if (0 == tabbedPane.getSelectedIndex()) {
			IdentGenHeadDialog d = new IdentGenHeadDialog(this);
			d.create();
			// Only an OK exit sends data to the controller. Cancel, or closing the window, creates
			// nothing and skips the reload.
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				IdentGenController.instance().createIdentifierHead(d.getData());
				identGenMainPanel.reload();
			}
		}
		if (1 == tabbedPane.getSelectedIndex()) {
			IdentGenAltDialog d = new IdentGenAltDialog(this);
			// create makes the application-modal dialog visible, so it returns only after the user
			// closes it, and the exit value can then be read.
			d.create();
			if (d.hasExitValue(GuiButton.OK_ACTION_ID)) {
				IdentGenController.instance().createIdentifierGeneratorAlternative(d.getData());
				// Only the alternatives tab is reloaded, because the head panel is unaffected by a
				// new alternative.
				identGenAltMainPanel.reload();
			}
		}
	}
}

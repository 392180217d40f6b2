/*
 * Lays out the role permission view as a form with a titled separator above a growing MesTable.
 * The table is created during initialize, and an attached RolePermissionPanelPresenter is
 * initialized at the end of it. That presenter installs the table model and the popup handler.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import com.peldato.gui.GuiTitledSeparator;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.gui.table.MesTable;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class RolePermissionPanel extends GuiFormPanel {

	private static final long serialVersionUID = 1L;
	private RolePermissionPanelPresenter rolePermissionPresenter;
	private MesTable permissionsTable;

	/**
	 * Standalone preview without a presenter, so the table gets no model or popup handler from
	 * this code.
	 */
	public static void main(final String[] args) {
		final JFrame frame = new JFrame(RolePermissionPanel.class.getName());
		final RolePermissionPanel myPanel = new RolePermissionPanel();
		myPanel.initialize();
		frame.add(myPanel);

		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.pack();
		frame.setVisible(true);
	}
	
	/**
	 * Builds the form with one growing column and two rows: a preferred-height title row and a
	 * table row that takes the remaining height. The presenter is initialized last because its
	 * initialize reads getPermissionsTable, which is null until buildPermissionsTable has run.
	 */
	public RolePermissionPanel initialize() {
		final ColumnSpec[] columnSpecs = { ColumnSpec.decode("fill:pref:grow"), };
		final RowSpec[] rowSpecs = {
				RowSpec.decode("fill:pref"),  
				RowSpec.decode("fill:pref:grow")
				};
		final GuiFormLayout layoutInit = buildGuiFormLayout(columnSpecs, rowSpecs);
		setLayout(layoutInit);
			
		// Counts the rows in the order they appear in rowSpecs: the separator goes into row 0 and
		// the table into row 1.
		int rowNbr = 0;
		
		// ------------------------ Assign Permission Title ------------------------
		add(new GuiTitledSeparator(102961), xy(0, rowNbr++));

		// ------------------------ Assign Permission ------------------------
		add(buildPermissionsTable(), xy(0, rowNbr++));
	
		// The presenter is only initialized if setRolePermissionPresenter was called before
		// initialize; a presenter set later has to be initialized by its owner.
		if (rolePermissionPresenter != null) 
			rolePermissionPresenter.initialize();
		return this;
	}
	
	/**
	 * This method builds and returns a panel containing the permissions table.
	 * The method is directly called from initialize() method. 
	 * @return The completely assembled panel.
	 */
	private Component buildPermissionsTable() {
			
		final GuiFormPanel panel = new GuiFormPanel();
		// The size part of "fill:0:grow" is 0, so the column width comes only from growing into
		// the available space and not from the table's preferred width.
		final ColumnSpec[] columnSpecs = { 
				ColumnSpec.decode("fill:0:grow")
				};

		final RowSpec[] rowSpecs = { 
				RowSpec.decode("fill:pref:grow")};

		final GuiFormLayout layoutInit = buildGuiFormLayout(columnSpecs,	rowSpecs);
		panel.setLayout(layoutInit);

		// permissionsTable is only assigned here, so getPermissionsTable returns null until
		// initialize has been called.
		permissionsTable = new MesTable();
		panel.add(permissionsTable, xy(0, 0));

		return panel;
	}
	
	private GuiFormLayout buildGuiFormLayout(final ColumnSpec[] columnSpecs, final RowSpec[] rowSpecs) {
		return new GuiFormLayout()
				.addColumns(columnSpecs)
				.addRows(rowSpecs)
				.finishLayout();

	}
	
	private String getClassName() {
		return getClass().getSimpleName();
	}

	public MesTable getPermissionsTable() {
		return permissionsTable;
	}
	
	/**
	 * Call this before initialize so that initialize can start the presenter.
	 */
	public void setRolePermissionPresenter(final RolePermissionPanelPresenter aRolePermissionPresenter) {
		rolePermissionPresenter = aRolePermissionPresenter;
	}
	
	public RolePermissionPanelPresenter getRolePermissionPresenter() {
		return rolePermissionPresenter;
	}

 
}

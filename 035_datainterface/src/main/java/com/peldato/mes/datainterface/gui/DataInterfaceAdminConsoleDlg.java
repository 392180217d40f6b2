/*
 * Main admin console window: a single-selection table of remote interfaces, a status line and a
 * menu. Rows come from RemoteInterfaceTableModel, filtered by Settings.validConfigurationsOnly.
 * Callers push whole lists with setRemoteInterfaceInfo or single rows with
 * updateRemoteInterfaceInfo. Double-clicking a row hands its RemoteInterfaceInfo to the
 * OpenViewListener, and Ctrl+C copies its appid. The Settings and Rescan items only get behavior
 * through the setter actions. setSettings must be called before setRemoteInterfaceInfo, which
 * reads the settings.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.ColorCellRenderer;
import com.peldato.mes.datainterface.RemoteInterfaceInfo;
import com.peldato.mes.datainterface.RemoteInterfaceTableModel;
import com.peldato.mes.datainterface.data.Settings;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class DataInterfaceAdminConsoleDlg extends JFrame {

    private JTable table;

    private RemoteInterfaceTableModel tableModel = new RemoteInterfaceTableModel();

    private OpenViewListener onOpenViewListener;
    private JLabel lblStatus;
    private JMenuItem mntmSettings;
    private JMenuItem mntmRescan;

    /**
     * Null until setSettings is called; setRemoteInterfaceInfo dereferences it.
     */
    private Settings settings;

    public DataInterfaceAdminConsoleDlg() {
	try {
	    // The icon is looked up by resource number from ResourcePool.
	    setIconImage(ResourcePool.getInstance().getImage(71783));
	} catch (Exception e) {
	    // the window icon is optional
	}
	setTitle("DataInterface Admin Console");
	// Column 2 holds all content and grows. Rows 2, 4 and 6 hold the heading, the table (the only
	// growing row) and the status label, with gap rows between them.
	getContentPane().setLayout(new FormLayout(
		new ColumnSpec[] { FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"),
			FormSpecs.LABEL_COMPONENT_GAP_COLSPEC, },
		new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
			RowSpec.decode("default:grow"), FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
			FormSpecs.LINE_GAP_ROWSPEC, }));

	table = new JTable();
	table.setBorder(null);

	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	table.setRowSelectionAllowed(true);
	table.setColumnSelectionAllowed(false);
	table.setModel(tableModel);

	table.getTableHeader().setResizingAllowed(true);
	table.getTableHeader().setReorderingAllowed(false);
	table.getColumnModel().getColumn(0).setPreferredWidth(119);
	table.getColumnModel().getColumn(1).setPreferredWidth(92);
	table.getColumnModel().getColumn(4).setPreferredWidth(113);

	// Cells whose column class is JLabel are drawn by ColorCellRenderer; other columns keep the
	// default renderers.
	table.setDefaultRenderer(JLabel.class, new ColorCellRenderer());

	ActionListener listener = new ActionListener() {
	    public void actionPerformed(ActionEvent event) {
		doCopy();
	    }
	};

	KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK, false);
	// WHEN_FOCUSED limits Ctrl+C to when the table has focus; it copies the selected row's appid
	// through doCopy.
	table.registerKeyboardAction(listener, "Copy", stroke, JComponent.WHEN_FOCUSED);

	table.addMouseListener(new MouseAdapter() {
	    @Override
	    public void mouseClicked(MouseEvent e) {
		// Only double clicks open a view; the row is taken from the click position, not from the
		// selection.
		if (e.getClickCount() == 2) {
		    Point p = e.getPoint();
		    int row = table.rowAtPoint(p);
		    RemoteInterfaceInfo rmio = tableModel.getData(row);
		    if (onOpenViewListener != null) {
			onOpenViewListener.openView(rmio);
		    }
		}
	    }
	});

	ComponentFactory.ResourceLabel label = ComponentFactory.createLabel("Interface Overview", 91047);
	getContentPane().add(label, "2, 2");
	JScrollPane scrollPane = new JScrollPane(table);
	scrollPane.setBorder(null);
	getContentPane().add(scrollPane, "2, 4, fill, fill");
	
	this.lblStatus = new JLabel("");
	getContentPane().add(this.lblStatus, "2, 6, fill, top");

	JMenuBar menuBar = new JMenuBar();
	setJMenuBar(menuBar);

	JMenu mnNewMenu = ComponentFactory.createMenu(ResourcePool.getInstance().getString(61762), -1, KeyEvent.VK_F);
	menuBar.add(mnNewMenu);

	mntmSettings = new JMenuItem("NLS Settings");
	mntmSettings.setMnemonic(KeyEvent.VK_S);

	mntmRescan = new JMenuItem("NLS RESCAN");
	mntmRescan.setMnemonic(KeyEvent.VK_R);

	mnNewMenu.add(mntmSettings);
	mnNewMenu.add(mntmRescan);

	JMenuItem mntmExit = ComponentFactory.createMenuItem("Exit", -1, 0);
	// setAction takes the item's text from the action's name, replacing "Exit"; disposing closes
	// only this window.
	mntmExit.setAction(new AbstractAction(ResourcePool.getInstance().getString(93609)) {
	    @Override
	    public void actionPerformed(ActionEvent e) {
		DataInterfaceAdminConsoleDlg.this.dispose();
	    }
	});
	mntmExit.setMnemonic(KeyEvent.VK_X);
	mnNewMenu.add(mntmExit);
    }

    /**
     * Copies nothing when no row is selected; the selection object also acts as the clipboard
     * owner.
     */
    private void doCopy() {
	int row = this.table.getSelectedRow();
	if (row != -1) {
	    RemoteInterfaceInfo value = this.tableModel.getData(row);
	    String data = value.appid;
	    StringSelection selection = new StringSelection(data);
	    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	    clipboard.setContents(selection, selection);
	}
    }

    public void setRemoteInterfaceInfo(List<RemoteInterfaceInfo> remoteInterfaceInfos) {
	// The selection is restored by row index, so the same position stays selected, whichever
	// interface now sits there.
	int selectedIndex = this.table.getSelectedRow();
	// The filter flag is reapplied before the data, so the new list is filtered with the current
	// settings.
	this.tableModel.setShowValidConfigurationsOnly(settings.validConfigurationsOnly);
	this.tableModel.setData(remoteInterfaceInfos);
	if (selectedIndex >= 0) {
	    this.table.getSelectionModel().setSelectionInterval(selectedIndex, selectedIndex);
	}
    }

    public void setOnOpenViewListener(OpenViewListener openViewListener) {
	this.onOpenViewListener = openViewListener;
    }

    public void setStatus(final String status) {
	// Posted to the event thread, so status may be set from worker threads.
	SwingUtilities.invokeLater(new Runnable() {

	    @Override
	    public void run() {
		lblStatus.setText(status);
	    }
	});
    }

    public void setSettingsAction(AbstractAction settingsAction) {
	this.mntmSettings.setAction(settingsAction);
    }

    public void setRescanAction(AbstractAction rescanAction) {
	this.mntmRescan.setAction(rescanAction);

    }

    public void setSettings(Settings settings) {
	this.settings = settings;
	this.tableModel.setShowValidConfigurationsOnly(settings.validConfigurationsOnly);
    }

    public void updateRemoteInterfaceInfo(RemoteInterfaceInfo remoteIntfInfo) {
	this.tableModel.updateRemoteInterfaceInfo(remoteIntfInfo);
    }

}

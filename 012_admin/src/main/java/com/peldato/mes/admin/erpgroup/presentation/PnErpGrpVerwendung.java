/*
 * Shows where an ERP group is used, as a table under a label holding the group number and name.
 * loadDatas fills it through AdminService for the current user, and setTableData hands the rows to
 * the table model. A checkbox toggles what the model shows and, with the same flag, whether the
 * popup menu allows changes. The table content can be exported to an application, printed through
 * the popup, or produced as a titled text element that carries the label text. The owning main
 * panel is kept so collaborators such as the popup menu can reach it through getErpGrpMain.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.ErpGrpUsage;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class PnErpGrpVerwendung extends JPanel implements CoreElementProducer {
	protected final static ResourcePool resPool = ResourcePool.getInstance();

	private static final long serialVersionUID = 7382545549817424092L;
	/**
	 * Checkbox caption, filled by initTexte.
	 */
	private String TXT_NEUSTEN = "";
	
	private JPanel pnl_Oben = new JPanel();
	private JPanel pnl_Unten = new JPanel();
	private JPanel pnl_Main = new JPanel();

	protected JLabel lbl_ErpGrpInfo = new JLabel();

	private EwScrollPane sp_tbl_Verwendung = new EwScrollPane();
	
	private EasyWorksDefaultTable tbl_Verwendung = null;
	private VerwendungTableModel tableModel = null;
	
	protected VerwendungTablePopupMenue popup = null;
	protected JCheckBox chk_showAll = new JCheckBox();

	/**
	 * Owning screen, set once in the constructor.
	 */
	PnErpGrpMain erpGrpMain;

	public PnErpGrpVerwendung(PnErpGrpMain erpGrpMain) {
		this.erpGrpMain = erpGrpMain;
		// Must run before jbInit because jbInit copies TXT_NEUSTEN into the checkbox text.
		initTexte();
		jbInit();
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarApplication(String application) {
		String title = resPool.getString(57285);
		// Uses the same resource key as the usage tab title in PnErpGrpMain, so the export is
		// titled like the tab.
		tbl_Verwendung.getTransferData(title, null).exportToApplication(application);
	}
	
	PnErpGrpMain getErpGrpMain() {
		return erpGrpMain;
	}

	public void initTexte() {
		TXT_NEUSTEN = resPool.getString(57693);
	}

	public void jbInit() {
		setLayout(new BorderLayout());

		tableModel = new VerwendungTableModel();
		tbl_Verwendung = new EasyWorksDefaultTable(tableModel,
                MesContext.instance().getPersId());
		
		popup = new VerwendungTablePopupMenue(this);
		
		chk_showAll.setText(TXT_NEUSTEN);
		// Starts checked, and the listener only reacts to later clicks, so the model and popup are
		// expected to start in the matching "selected" state.
		chk_showAll.setSelected(true);
		chk_showAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The model switches its displayed rows and the popup's change permission follows
				// the same flag, so the two stay in step on each toggle.
				tableModel.changeDatas(chk_showAll.isSelected());
				popup.allowChange(chk_showAll.isSelected());
			}
		});

		tbl_Verwendung.setPopupHandler(popup);

		pnl_Oben.setLayout(new GridBagLayout());
		pnl_Oben.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		pnl_Unten.setLayout(new GridBagLayout());
		pnl_Unten.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		pnl_Main.setLayout(new GridBagLayout());
		pnl_Main.setMinimumSize(new Dimension(660, 500));
		// pnl_Main is added to the BorderLayout center, so it fills the panel regardless of this
		// preferred size.
		pnl_Main.setPreferredSize(new Dimension(200, 20));
		pnl_Main.add(pnl_Oben, new GridBagConstraints(1, 1, 1, 1,
				1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
				0, 0));
		pnl_Main.add(pnl_Unten, new GridBagConstraints(1, 2, 1, 1,
				1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
				0, 0));
		this.add(pnl_Main);

		sp_tbl_Verwendung.setViewportView(tbl_Verwendung);

		pnl_Oben.add(lbl_ErpGrpInfo, new GridBagConstraints(1, 1,
				1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),
				0, 0));
		// An empty label in column 3 with weightx 1.0 takes all spare width, pushing the checkbox
		// in column 4 to the right edge while the info label keeps its natural width.
		pnl_Oben.add(new JLabel(), new GridBagConstraints(3, 1,
				1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),
				0, 0));
		pnl_Oben.add(chk_showAll, new GridBagConstraints(4, 1,
				1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5),
				0, 0));
		pnl_Unten.add(sp_tbl_Verwendung, new GridBagConstraints(1, 1,
				1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5,5,5,5),
				0, 0));
	}

	public void setTableData(ErpGrpUsage[] eg) {
		// Null is turned into an empty array so the model never receives null; reloadData in
		// PnErpGrpMain relies on this to clear the table.
		if (eg == null) eg = new ErpGrpUsage[0];
		tableModel.setData(eg);
	}
	
	public EasyWorksDefaultTable getTable() {
		return tbl_Verwendung;
	}
	/***************************************************************************
	 * loadDatas <br>
	 * Aufgabe: Lädt die Daten (ErpGrpUsage) in die Tabelle <br>
	 * 
	 * @param erpID
	 *            long: Id der Erp-Gruppe <br>
	 *            
	 * @param erpNr
	 *            String : Nummer der Erp-Gruppe <br>
	 *            
	 * @param erpBez
	 *            String : Bezeichnung der Erp-Gruppe <br>
	 **************************************************************************/
	public void loadDatas(long erpID, String erpNr, String erpBez) {
	    // The label is set before the service call, so it names the requested group even if
	    // loading fails.
	    lbl_ErpGrpInfo.setText(erpNr + " " + erpBez);

        long user = MesContext.instance().getPersId();
        ErpGrpUsage[] tableData;
		try {
			tableData = ServiceLocator.getService(AdminService.class).
			    admGetUsageErpGrp(MesContext.instance().getSessionContext(), erpID, user);
			setTableData(tableData);
		} catch (Throwable th) {
        	MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	@Override
	public CoreElement produceElement() {
		String title = resPool.getString(73927);
		Vector<String> text = new Vector<String>();
		// The group label becomes the single text line above the exported table.
		text.add(lbl_ErpGrpInfo.getText());
		return tbl_Verwendung.produceTitledTextTable(null, title, text);
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doToolBarPrintPressed() {
		popup.print();
	}	
	
}

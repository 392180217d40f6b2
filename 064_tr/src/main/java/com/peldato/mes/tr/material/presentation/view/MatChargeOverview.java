/*
 * Swing panel that looks up a charge by the external serial number typed in, loads its material
 * structure from the material service and shows it as header text plus two tabbed tables: a
 * material overview and the changed components. Enter in the field, the load button or the toolbar
 * Load action all run actionPerformed, which first clears the view, then calls getChargeInt to
 * resolve the shared charge field, then fetches the header and hands it to setTableData and
 * setTextArea. Four status checkboxes add or remove statuses in the overview model's filter. A
 * context menu on the overview table opens charge info for the selected row. The tables can also
 * be exported or printed as HTML, or emitted as a CoreElement.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.swing.EWTextArea;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.snr.SnrSelectDataPanel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.material.presentation.model.MatChangedCompsTableModel;
import com.peldato.mes.tr.material.presentation.model.MatOverviewTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class MatChargeOverview extends StandardPanel implements ActionListener, MouseListener, CoreElementProducer {
	
	private static final long serialVersionUID = -2041414331050884829L;
	
	/**
	 * Placeholder labels for the header text; the constructor replaces the first five and the two
	 * tab titles with resource strings before any text is built.
	 */
	protected String TXT_SNR = "snr";
	protected String TXT_STK_VERS = "stk_vers";
	protected String TXT_FART_VERS = "fart";
	protected String TXT_ART = "artikel";
	protected String TXT_ART_BEZ = "artbez";
	/**
	 * Keeps this default only if the resource lookup in the constructor throws; that failure is
	 * swallowed there.
	 */
	protected String TXT_SHOW_CHARGE_INFO = "Charge anzeigen";
	protected String TXT_MAT_OVERVIEW_TITLE = "Materialübersicht";
	protected String TXT_MAT_CHANGE_TITLE = "Getauschte Bauteile";
	
	private JLabel lbl_snr = new JLabel();
	private JTextField txt_snr = new JTextField();
	private MesLoadButton btn_Daten_Holen = new MesLoadButton();
	private JPanel pnl_Oben_m =new JPanel();
	
	
	private JTabbedPane tabbedPane = new JTabbedPane();
	private EasyWorksSumTablePanel matOverviewTable;
	private JPanel matOverviewTablePanel = new JPanel();
	private EasyWorksSumTablePanel matChangeTable;
	private JPanel matChangeTablePanel = new JPanel();
	private MatOverviewTableModel tableModel;
	private MatChangedCompsTableModel matChangeTableModel;
	
	private JFrame frame;
	/**
	 * Charge picked by the last successful getChargeInt call; actionPerformed reads its id and
	 * type for the header fetch.
	 */
	private ChargeSnr charge;
	private JCheckBox chk_status_1;
	private JCheckBox chk_status_2;
	private JCheckBox chk_status_3;
	private JCheckBox chk_status_4;
	
	private EwScrollPane sp_txtArea  = new EwScrollPane();
	/**
	 * Read-only text area for the header summary written by setTextArea.
	 */
	private EWTextArea txt_Area = new EWTextArea(null,null,5,10,true,false,null);
	
	private JPopupMenu popupMenu;
	private JMenuItem miSelectCharge;
	
	
	
	
	/**
	 * Draw the Panel.
	 */
	public MatChargeOverview() {

		// Frame taken once at construction and used as the parent for the selection and warning
		// dialogs.
		frame = MesContext.instance().getFrame();
		tableModel = new MatOverviewTableModel();
		matOverviewTable = new EasyWorksSumTablePanel(tableModel);
		matOverviewTable.setName("matOverviewTable");
		
		matChangeTableModel = new MatChangedCompsTableModel();
		matChangeTable = new EasyWorksSumTablePanel(matChangeTableModel);
		
		matOverviewTablePanel.setLayout(new BorderLayout());
		matOverviewTablePanel.add(matOverviewTable, BorderLayout.CENTER);
		matOverviewTablePanel.setName("matOverviewTablePanel");
		matChangeTablePanel.setLayout(new BorderLayout());
		matChangeTablePanel.add(matChangeTable, BorderLayout.CENTER);
		
		
		this.TXT_SNR = resPool.getString(68655);
		this.TXT_STK_VERS = resPool.getString(68637);
		this.TXT_FART_VERS = resPool.getString(68628);
		this.TXT_ART = resPool.getString(68658);
		this.TXT_ART_BEZ = resPool.getString(68629);
		this.TXT_MAT_OVERVIEW_TITLE = resPool.getString(71441);
		this.TXT_MAT_CHANGE_TITLE =  resPool.getString(71442);
			
		// Tab order is fixed: overview first, changed components second.
		tabbedPane.add(matOverviewTablePanel, TXT_MAT_OVERVIEW_TITLE);
		tabbedPane.add(matChangeTablePanel, TXT_MAT_CHANGE_TITLE);
		tabbedPane.setName("MatChargeOverview_tabbedPane");
				
		popupMenu = new JPopupMenu();
		try{
			TXT_SHOW_CHARGE_INFO = resPool.getString(65552);
		}
		catch(Exception e){
			// don't exit on that one
		}
		miSelectCharge= new JMenuItem(TXT_SHOW_CHARGE_INFO);
		popupMenu.add(miSelectCharge);
		miSelectCharge.setActionCommand("Chargeninfo_anzeigen");
		miSelectCharge.addActionListener(this);
		// The popup is opened by checkPopupMenu from this panel's mouse listener rather than by a
		// component popup property.
		matOverviewTable.masterTable.add(popupMenu);
		matOverviewTable.masterTable.setPopupActive(true);
		matOverviewTable.masterTable.addMouseListener(this);
		
		this.txt_Area.setEditable(false);
		sp_txtArea.setViewportView(this.txt_Area);
		
		// Checkboxes hinzufügen
		this.chk_status_1 = new JCheckBox(resPool.getString(68643));
		this.chk_status_1.setActionCommand("chk_status_1");
		// Statuses 1 and 2 start selected and 3 and 4 do not; the overview model's initial filter
		// has to agree with these checkbox states.
		this.chk_status_1.setSelected(true);
		this.chk_status_2 = new JCheckBox(resPool.getString(68642));
		this.chk_status_2.setActionCommand("chk_status_2");
		this.chk_status_2.setSelected(true);
		this.chk_status_3 = new JCheckBox(resPool.getString(68641));
		this.chk_status_3.setActionCommand("chk_status_3");
		this.chk_status_4 = new JCheckBox(resPool.getString(68640));
		this.chk_status_4.setActionCommand("chk_status_4");

		this.pnl_Oben_m.setLayout(new GridBagLayout());
		this.pnl_Oben_m.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		this.lbl_snr.setText(resPool.getString(65203));
		this.lbl_snr.setHorizontalAlignment(SwingConstants.LEADING);
		this.txt_snr.setMinimumSize(new Dimension(120, 21));
		this.txt_snr.setPreferredSize(new Dimension(120, 21));
		this.btn_Daten_Holen.setMinimumSize(new Dimension(120, 21));
		this.btn_Daten_Holen.setMaximumSize(new Dimension(120, 21));
		this.btn_Daten_Holen.setPreferredSize(new Dimension(120, 21));
		// The button's wrapped component gets the action command "Daten holen" further down, which
		// actionPerformed matches to start a load.
		this.btn_Daten_Holen.setText(resPool.getString(65731));

		// Panel zusammenstellen
		this.addTop(this.lbl_snr,0,1);
		this.addTop(this.txt_snr,1,1);
		this.addTop(this.btn_Daten_Holen,new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		// Checkbox 3 is placed in grid row 1 and checkbox 2 in row 3, so the on-screen order is 1,
		// 3, 2, 4.
		this.pnl_Oben_m.add(this.chk_status_1,new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 0), 0, 0));
		this.pnl_Oben_m.add(this.chk_status_3,new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
		this.pnl_Oben_m.add(this.chk_status_2,new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));
		this.pnl_Oben_m.add(this.chk_status_4,new GridBagConstraints(3, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 2, 0), 0, 0));
		// Status box spans three rows in column 3; the text area to its right takes all the
		// remaining horizontal weight.
		this.addTop(this.pnl_Oben_m,new GridBagConstraints(3, 0, 1, 3, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		this.addTop(this.sp_txtArea,new GridBagConstraints(4, 0, 1, 3, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		this.addMiddle(this.tabbedPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		this.btn_Daten_Holen.getWrappedComponent().addActionListener(this);
		this.btn_Daten_Holen.getWrappedComponent().setActionCommand("Daten holen");
		// Pressing Enter in the serial field fires an action event whose source is txt_snr, so it
		// takes the same load path as the button.
		this.txt_snr.addActionListener(this);
		this.chk_status_1.addActionListener(this);
		this.chk_status_2.addActionListener(this);
		this.chk_status_3.addActionListener(this);
		this.chk_status_4.addActionListener(this);
	}

	/**
	 * Builds one "label: value" line per header field, separated by CRLF; null data leaves the
	 * area empty.
	 */
	private void setTextArea(CsChargeHeader data)
	{
		StringBuffer text = new StringBuffer("");
		String enter = "\r\n";
		String s = ": ";
		
		if (data != null)
		{
			text.append(this.TXT_SNR);
			text.append(s);
			text.append(data.snr_ext);
			text.append(enter);
			text.append(this.TXT_STK_VERS);
			text.append(s);
			text.append(data.sksl_vers );
			// FART-Version mit anzeigen
			text.append(" | ");
			text.append(this.TXT_FART_VERS);
			text.append(s);
			text.append(data.fart_vers);
			// and one LineBreak
			text.append(enter);
			text.append(this.TXT_ART);
			text.append(s);
			text.append(data.art_nr);
			text.append(enter);
			text.append(this.TXT_ART_BEZ);
			text.append(s);
			// The header is passed to the translation cache before getArtBez is read, so the
			// description line uses the translated value.
			I18nTranslationCache.translate(data);
			text.append(new I18nText(data::getArtBez));
			text.append(enter);
			
			// The dry-pack block (expiry date, worst-case material and part) appears only when an
			// expiry date is set. Its date pattern comes from a resource string, and its last line
			// has no trailing break.
			if(data.getDrypackExpireDate() != null){
				SimpleDateFormat sdf = new SimpleDateFormat(resPool.getString(54795));
				text.append(resPool.getString(85278));
				text.append(s);
				text.append(sdf.format(data.getDrypackExpireDate()));
				text.append(enter);
				text.append(resPool.getString(85279));
				text.append(s);
				text.append(data.getWorstCaseMaterial());
				text.append(enter);
				text.append(resPool.getString(85280));
				text.append(s);
				text.append(data.getWorstCaseMaterialPart());
			}
		}
		txt_Area.setText(text.toString());
	}

	@Override
  public void actionPerformed(ActionEvent e) {

		// Load path. Output is cleared first so stale results disappear even if the lookup fails
		// or is cancelled.
		if((e.getActionCommand().equals("Daten holen") )||( e.getSource().equals(txt_snr))){
			try {
				txt_snr.selectAll();
				CsChargeHeader data = null;
				setTableData(data);
				setTextArea(data);
				// If getChargeInt returns false, data stays null, so the no-data warning below is
				// shown and the tables stay empty.
				if (this.getChargeInt())
				{
					// setSelected does not fire an action event, so the model is told directly;
					// otherwise checkbox 1 would show selected while the model excluded that
					// status.
					if (!chk_status_1.isSelected())
					{
						chk_status_1.setSelected(true);
						tableModel.changeStatus(MatOverviewTableModel.STATUS_GERUESTETE);
					}
					// Button auf cursor busy setzen (Sanduhr)
					MesSuite.instance().getProgressBar().setBusy();
					// Uses the charge chosen by getChargeInt together with the session and plant
					// (Werk) id from the context.
					data = ServiceLocator.getService(MaterialServicesService.class).trGetCsChargeHeaderStrukt
								(MesContext.instance().getSessionContext(), 
								charge.getSnrId(), 
								charge.getSnrType(),
									MesContext.instance().getWerkId());
				}
				
				// Covers both a failed lookup and a header with an empty position array. The null
				// check must come first, because the length check dereferences data.
				if ((data == null) || (data.pos.length <= 0))
				{
					this.showError (resPool.getString(65134));
				}
				
				setTableData(data);
				setTextArea(data);
				// Button auf cursor idle setzen (Sanduhr)
				MesSuite.instance().getProgressBar().setIdle();
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			} finally {
				// Button auf cursor idle setzen (Sanduhr)
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
		//-----------------------------------------------------------------------------------------
		else if(e.getSource().equals(chk_status_1)){

			// Each checkbox passes its status constant to changeStatus: positive when the box is
			// checked, negated when it is unchecked.
			if (chk_status_1.isSelected())
				tableModel.changeStatus(MatOverviewTableModel.STATUS_GERUESTETE);
			else
				tableModel.changeStatus(-(MatOverviewTableModel.STATUS_GERUESTETE));
		}
		//-----------------------------------------------------------------------------------------
		else if(e.getSource().equals(chk_status_2)){

			if (chk_status_2.isSelected())
				tableModel.changeStatus(MatOverviewTableModel.STATUS_UNGERUESTETE);
			else
				tableModel.changeStatus(-(MatOverviewTableModel.STATUS_UNGERUESTETE));
		}
		//-----------------------------------------------------------------------------------------
		else if(e.getSource().equals(chk_status_3)){

			if (chk_status_3.isSelected())
				tableModel.changeStatus(MatOverviewTableModel.STATUS_OHNE_SKSL_EINTRAG);
			else
				tableModel.changeStatus(-(MatOverviewTableModel.STATUS_OHNE_SKSL_EINTRAG));
		}
		//-----------------------------------------------------------------------------------------
		else if(e.getSource().equals(chk_status_4)){

			if (chk_status_4.isSelected())
				tableModel.changeStatus(MatOverviewTableModel.STATUS_REKURSIV);
			else
				tableModel.changeStatus(-(MatOverviewTableModel.STATUS_REKURSIV));
		}
		else if(e.getActionCommand().equals("Chargeninfo_anzeigen")){
			// The serial is read from model column 12 of the selected row. With no selection or a
			// null cell the call throws, the value stays empty and nothing is opened.
			String chargeSnr = "";
			try{
				chargeSnr = matOverviewTable.masterTable.getModel().getValueAt(matOverviewTable.masterTable.getSelectedRow(), 12).toString();
			}catch(Throwable t){
				
			}
			if(chargeSnr.equals("")){
				System.out.println("keine Chargeninfo_anzeigen, ChargeSnr leer");
				return;
			}
			else{
				System.out.println("Chargeninfo_anzeigen für " +chargeSnr);
				// Opens navigation target 65120 with FALSE and the charge serial as arguments.
				MesSuite.instance().getNavigation().display(65120,new Object[]{Boolean.FALSE, chargeSnr});
			}
			
		}
		
	}

	public MesLoadButton getBDatenHolen(){
		return btn_Daten_Holen;
	}
	
	/**
	 * Toolbar Load presses the load button programmatically, so the load runs from the panel's
	 * button instead of duplicating the fetch.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadData()
	{
		getBDatenHolen().doClick();
	}
	
	/**
	 * For null data both the overview model and the changed components table are cleared.
	 */
	public void setTableData(CsChargeHeader daten) {
		// For a non-null header the overview model gets the whole header and the
		// changed-components model gets only its matPos entries.
		tableModel.setData(daten);	
		if(daten != null){
			matChangeTableModel.setData(daten.matPos);
		}
		else{
			matChangeTableModel.setData(null);
		}
	}
	
	public void setSnr(String newSnr){
		txt_snr.setText(newSnr);
	}
	
	public String getSnr(){
		return txt_snr.getText();
	}
	
	public String getText() {
		return txt_Area.getText();
	}

	public JTable getMatOverTabel(){
		return tableModel.getTable();
	}

	public EasyWorksDefaultTable getMatOverviewTable(){
		return this.matOverviewTable.masterTable;
	}
	
	public EasyWorksDefaultTable getMatChangeTable(){
		return this.matChangeTable.masterTable;
	}
	
	/**
	 * Unlike setTableData with null, this leaves the changed components table untouched.
	 */
	public void clearPanel(){
		txt_Area.setText("");
		tableModel.setData(null);
	}
	
	/**
	 * Resolves the typed text to one ChargeSnr and stores it in charge. Returns true when
	 * actionPerformed may fetch the header, false when the user cancelled, nothing usable was
	 * found or an error was handled.
	 */
	public boolean getChargeInt()  {
		try{
			try {
				// Button auf cursor busy setzen (Sanduhr)
				MesSuite.instance().getProgressBar().setBusy();
				// First lookup is by external serial number; only a non-null, empty result
				// triggers the second lookup under the same text.
				List<ChargeSnr> charge_data = ServiceLocator.getService(BasicService.class).getChargeForCharge_snr_ext
								(MesContext.instance().getSessionContext(), 
								txt_snr.getText(), 
										MesContext.instance().getWerkId()
								);
				if (charge_data != null && charge_data.size() < 1) { 
					// Auch nach CEID suchen
					charge_data = ServiceLocator.getService(BasicService.class).getChargeForCharge_ext
									(MesContext.instance().getSessionContext(), 
									txt_snr.getText(), 
											MesContext.instance().getWerkId()
									);
				}
				// A null result from the lookups returns true without changing charge.
				if(charge_data == null){
					// return true, damit kein Multiresult aufgerufen wird
					return true;	
				}
				if(charge_data.size() < 1){
					charge = null;  // return false + charge==null show warning
					return false;
				}
				// A single hit of type LABEL is not used directly. Its serials are listed in a
				// selection dialog and the chosen serial is looked up again.
				if(charge_data.size() == 1){
					
					if(charge_data.get(0).getSnrType() != null && 
							charge_data.get(0).getSnrType().equals(GloChargeSnrDO.SNRTYPE.LABEL.getFlag()))					
					{
						Long aRefSnrId = charge_data.get(0).getSnrId();

						// A label marked as a separated multipanel raises an ItacMesException. The
						// catch below passes it to the exception handler and returns false.
						if (charge_data.get(0).getMultipanel() != null && charge_data.get(0).getMultipanel().equals(GloChargeSnrDO.MULTIPANEL.SEPARATED)){
							throw new ItacMesException(Module.TR, 20020547);							
						}
						List<GloChargeSnrWithBdeChargeJoinObject> snrInfos = ServiceLocator.getService(TrService.class).getSerialsForLabel(MesContext.instance().getSessionContext(), aRefSnrId);
						if(snrInfos.size() >= 1){

							SnrSelectDataPanel selectDataPanel = new SnrSelectDataPanel(MesContext.instance().getFrame(),snrInfos,txt_snr.getText(),1);
							selectDataPanel.setVisible(true);
							// Returns false if the dialog closes with anything other than OK, or
							// if the chosen serial equals the text already in the field.
							if(!selectDataPanel.hasExitValue(GuiButton.OK_ACTION_ID)){
								return false;
							}
							String s = selectDataPanel.getSelectedSnr();
							if(s.equals(txt_snr.getText())){
								return false;
							}
							// The field is overwritten with the chosen serial, so later loads and
							// getSnr see that serial.
							txt_snr.setText(s);
							List<ChargeSnr> res = ServiceLocator.getService(BasicService.class).getChargeForCharge_snr_ext(MesContext.instance().getSessionContext(), s, MesContext.instance().getWerkId());
							// Only an exact single match is accepted. Zero or several matches are
							// logged and the method returns false without changing charge.
							if(!res.isEmpty() && res.size() == 1){
								charge = res.get(0);
							}else{
								LogHandler.error("MatChargeOverview:getChargeInt - Too many results for Snr_ext = " + s, new Object[]{});
								return false;
							}
						}
						else{
							charge = null;
							return false;
						}
					}
					else{
						charge = charge_data.get(0);
					}
				}
				else{
					// Several hits: each gets a line of external serial, active flag and creation
					// time, and the user picks one in an input dialog.
					int i = 0;					
					Iterator<ChargeSnr> iterator = charge_data.iterator();
					ChargeSnr[] data_keys = new ChargeSnr[charge_data.size()];
					String[] dialog_cbo_txt = new String[charge_data.size()];
					String selected = "";
					String sksl_selected = "";
						
					while(iterator.hasNext()){
						ChargeSnr date = iterator.next();
						dialog_cbo_txt[i] = "" + date.getSnrExt()+" akt.("+date.getAktiv()+") "+ 
							DateStringFormatter.globalDateTimeFormat.format(date.getCreated());
						// Ends up holding the last entry, which becomes the dialog's preselected
						// choice.
						selected = dialog_cbo_txt[i];
						data_keys[i] = date;
						i++;	
					}
					
					sksl_selected = (String) JOptionPane.showInputDialog(frame,
							resPool.getString(68653),
							resPool.getString(68623),
							JOptionPane.INFORMATION_MESSAGE, null,
							dialog_cbo_txt,selected);
							
					if(sksl_selected != null){
						
						// The choice is matched back by comparing strings. If two entries render
						// identically, the later one wins because the loop does not stop at the
						// first match.
						for (int ii = 0; ii < data_keys.length; ii++) {
							if(sksl_selected.equals(dialog_cbo_txt[ii])){
								charge =  data_keys[ii];
							}
						}
							
							
					}else{
						
						return false;
					}
				}	
		
				// Button auf cursor idle setzen (Sanduhr)
				MesSuite.instance().getProgressBar().setIdle();
				return true;
			} catch (Throwable th) {
				// Exceptions are reported here and turned into false. The outer finally still runs
				// after this return, so the progress bar is reset on every exit path.
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return false;
			}
		}finally{
			// Button auf cursor idle setzen (Sanduhr)
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	
	private void showError(String err)
	{
		// Button auf cursor busy setzen (Sanduhr)
		MesSuite.instance().getProgressBar().setBusy();
		
		// The message text is wrapped in a ResourceString and shown with dialog resource 65329,
		// between busy and idle calls on the progress bar.
		GuiOptionPane.showWarnDialog(this.frame, 65329, new ResourceString(err) );
		
		// Button auf cursor idle setzen (Sanduhr)
		MesSuite.instance().getProgressBar().setIdle();
	}		
	
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportApp(String exApp)
	{
		String  defaultTitle 	= resPool.getString(65684);
		
		Vector<String> textMatCharge = new Vector<String>();
		Vector<String> textMatSnr = new Vector<String>();
		textMatSnr.add(resPool.getString(71442));
		
		// The changed-components table is the base transformer. Below, a heading, then the
		// overview table's HTML and then a second heading are appended to it, in that order.
		TableHtmlTransformer flavor1 = this.matChangeTable.masterTable.getTransferData("", textMatCharge);
		TableHtmlTransformer flavor2 = this.matOverviewTable.masterTable.getTransferData(resPool.getString(71442), textMatSnr);
		
		HtmlContainer container1 		= new HtmlContainer(defaultTitle);
		flavor1.addContent("<h3>" + resPool.getString(65684) + "</h3>",true);
		flavor1.addContent(flavor2.toHtml("meta", container1), true);
		flavor1.addContent("<h3>" + resPool.getString(71442) + "</h3>",true);
		
		if (exApp != null	&& !exApp.equals(""))
			flavor1.exportToApplication(exApp, container1);
		else {
			flavor1.exportToBrowser(container1);
		}
	}	
	
	@MesToolBarListener(MesToolBarAction.Print)
	public void printTable()
	{
		// Print is the browser export, reached by passing an empty application name.
		exportApp("");
	}

	@Override
  public void mouseClicked(MouseEvent e){
		// The popup check runs on click, press and release because Swing platforms differ in which
		// mouse event reports isPopupTrigger.
		checkPopupMenu(e);	
	}

	@Override
  public void mousePressed(MouseEvent e){
		checkPopupMenu(e);
	}

	@Override
  public void mouseReleased(MouseEvent e){
		checkPopupMenu(e);
	}

	@Override
  public void mouseEntered(MouseEvent e){}

	@Override
  public void mouseExited(MouseEvent e){}
	
	private void checkPopupMenu(MouseEvent e){
		// No menu is shown on an empty table, so charge info can only be requested when rows
		// exist.
		if(this.matOverviewTable.masterTable.getRowCount() == 0){
			return;
		}
		if(e.isPopupTrigger()){
			popupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}
	
	/**
	 * Writes both tables into one TextBlock, overview first and changed components second, each
	 * under its own resource title.
	 */
	public CoreElement produceElement() {
		TextBlock block = new TextBlock();
		String title = resPool.getString(65684);	
		this.getMatOverviewTable().produceTitledTable(block, title);

		title = resPool.getString(71442);	
		this.getMatChangeTable().produceTitledTable(block, title);
		
		return block;
	}

}

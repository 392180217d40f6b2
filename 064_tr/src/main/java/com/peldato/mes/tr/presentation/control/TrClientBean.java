/*
 * Holds the shared client state of the TR module: a content pane with a DialogContPanel holding
 * the module's views, loaded status images, line definitions and a transaction flag. initialize()
 * builds the views in dependency order, adds most of them to dialogContPanel under string names
 * and passes any exception to MesExceptionHandler. Most getters simply return the built instances
 * and return null until initialize has run. Status and document requests go through a
 * TrClientBeanCallback. startTransaction() and stopTransaction() bracket work with a busy flag and
 * a wait cursor, and toolbarAssocChanged() reloads choice data and clears the views that exist.
 */
package com.peldato.mes.tr.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.bom.tree.BomTreeBean;
import com.peldato.mes.gui.basic.bom.tree.control.BomTreeMainController;
import com.peldato.mes.gui.basic.bom.tree.gui.BomMainPanel;
import com.peldato.mes.tr.configman.presentation.view.ConfigModulPanel;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungDatenStruct;
import com.peldato.mes.tr.equipment.presentation.view.EquipmentMainTabbedPanel;
import com.peldato.mes.tr.evaluation.view.BgStatistikPanel;
import com.peldato.mes.tr.info.presentation.control.LinienThread;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.info.presentation.view.BgListePanel;
import com.peldato.mes.tr.info.presentation.view.BgLockPanel;
import com.peldato.mes.tr.info.presentation.view.BgTracePanel;
import com.peldato.mes.tr.info.presentation.view.InfoAuftrPanel;
import com.peldato.mes.tr.locking.presentation.view.LockingStationPanel;
import com.peldato.mes.tr.material.presentation.view.MatBgPanel;
import com.peldato.mes.tr.material.presentation.view.MatChargeOverview;
import com.peldato.mes.tr.material.presentation.view.MatChargePanel;
import com.peldato.mes.tr.material.presentation.view.MatSetupDataTracePanel;
import com.peldato.mes.tr.material.presentation.view.MatTabbedPane;
import com.peldato.mes.tr.material.presentation.view.MatTraceChargeSnrPanel;
import com.peldato.mes.tr.presentation.view.DialogContPanel;
import com.peldato.mes.tr.ship.presentation.control.ShipInfoButtonListener;
import com.peldato.mes.tr.ship.presentation.view.ShipOrderInfoTabbedPanel;
import com.peldato.mes.tr.workorder.presentation.control.ArtGrpThread;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsPanel;
import com.peldato.mes.tr.workorder.presentation.view.FisFstandPanel;
import com.peldato.mes.tr.workorder.presentation.view.OrderViewDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Calendar;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class TrClientBean {

  private TrClientBeanCallback workframeCallback;
  private Container contentPane;
  private DateStringFormatter ewDateFormatter;

  /**
   * Does not call initialize, so panels, images and the bom tree stay null and the plain getters
   * return null until initialize() is called.
   */
  @Deprecated
  public TrClientBean(Object any) {}
 
  /**
   * Runs initialize at construction, when contentPane and the callback are both still unset, so
   * initialize creates its own JPanel.
   */
  private TrClientBean() {
    this.initialize();
  }
   
	/**
	 * Shared resource pool taken once when the class loads; initialize reads its status texts and
	 * images from it.
	 */
	protected static ResourcePool resPool = ResourcePool.getInstance();

	private DialogContPanel dialogContPanel;
	private JPanel hilfePanel;
	private FisFstandPanel fisFstandPanel;
	private InfoAuftrPanel infoAuftrPanel;
	private BgListePanel bgListePanel;
	private AuftragsPanel auftragsPanel;
	private BgHistoriePanel bgHistoriePanel;
	private BgStatistikPanel bgStatistikPanel;
	private MatChargePanel matChargePanel;
	private MatBgPanel matBgPanel;
	private MatChargeOverview matOverPanel;
	private MatSetupDataTracePanel setupDataTracePanel;
	private MatTabbedPane matTabbedPane;
	private EquipmentMainTabbedPanel equipmentTabbedPane;
	private ConfigModulPanel configModulPanel;
	private ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel;
	private OrderViewDialog orderViewDialog;
	private MatTraceChargeSnrPanel matTraceChargeSnrPanel; 

	private BgLockPanel bgLockPanel;
	private BgTracePanel bgTracePanel;
	private LockingStationPanel lockingStationPanel;
	private ShipInfoButtonListener shipInfoButtonListener;
	
	/**
	 * Null until initialize creates it; toolbarAssocChanged checks for null, while
	 * getBomTreeMainController and getBomMainPanel do not.
	 */
	private BomTreeBean bomTreeBean = null;
	
	/**
	 * User permission object for permission based operations. 
	 */
	private UserPermission userPerm;
	private BdePersStammDO userPersStamm; 

	/**
	 * images
	 */
  private Image stopImage;
  private Image infoImage;
	private Image status_Geruestet;
	private Image status_UnGeruestet;
	private Image status_AuchGeruestet;
  private Image xImage;
  private Image checkImage;
  
  /**
   * Busy flag tested and set by startTransaction and cleared by stopTransaction.
   */
  private boolean transactionActiv;
  
  private TrLinieKapDef[] linien;
  
  protected AppletContext appContext;
  
  public void setTrClientBeanCallback(TrClientBeanCallback aCallback) {
    this.workframeCallback = aCallback;
  }
  
  public TrClientBeanCallback getTrClientBeanCallback() {
    return this.workframeCallback;
  }
  
  public void setContentPane(Container aContentPane) {
    this.contentPane = aContentPane;
  }
  
  public Container getContentPane() {
    return this.contentPane;
  }
  
  public void setEwDateFormatter(DateStringFormatter anEwDateFormatter) {
    this.ewDateFormatter = anEwDateFormatter;
  }
  
  public DateStringFormatter getEwDateFormatter() {
    return this.ewDateFormatter;
  }
  
  public void setUserPerm(UserPermission anUserPermission) {
    this.userPerm = anUserPermission;
  }
  
  public UserPermission getUserPerm() {
    return this.userPerm;
  }
  
  /**
	 * Erneuert alle "Listen" (Choice-Felder)
	 */
	protected void toolbarAssocChanged() {
		
		// ArtGrpThread anlegen
		ArtGrpThread artThread = new ArtGrpThread();
		// run() is called directly rather than start(), so this reload finishes on the calling
		// thread before the line reload and the panel clearing below.
		artThread.run();

		// LinienThread anlegen
		LinienThread reload = new LinienThread(true);
		// Also run synchronously, after the article group reload.
		reload.run();

		if ( getBgListePanel() != null ) {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getBgListePanel().clearPanel();
		}

		if ( getBgHistoriePanel() != null ) {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getBgHistoriePanel().clearPanel();
		}

		// The statistics tables are emptied by passing empty arrays rather than null.
		if ( getBgStatistikPanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getBgStatistikPanel().setBgStatistikTable(new TrSetzKWDaten[0]);
			getBgStatistikPanel().setBgSetzlstgTable(new TrSetzleistungDatenStruct[0]);
		}

		if ( bomTreeBean != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			bomTreeBean.getMainController().initializeTree();
		}

		if ( getMatChargePanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getMatChargePanel().clearPanel();
		}

		if ( getMatOverPanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getMatOverPanel().clearPanel();
		}

		if ( getInfoAuftrPanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getInfoAuftrPanel().clearPanel();
		}

		if ( getFisFstandPanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getFisFstandPanel().setListe(null);
			getFisFstandPanel().getCKapNrVon().removeAllItems(); // remove even the default " ". Otherwise use .removeAll
			// Refills the combo box after it was emptied above.
			getFisFstandPanel().initKapNrChoice();
		}

		if ( getAuftragsPanel() != null )  {
			// Wenn das Panel bereits erzeugt wurde (also != null ist)...
			getAuftragsPanel().clearPanel();
		}
	}

	public void setTransactionActiv(boolean anBoolean) {
		transactionActiv=anBoolean;
	}
	
	public boolean isTransactionActiv() {
		return transactionActiv;
	}
	
	
	public void setLinien(TrLinieKapDef[] aLineArray) {
		linien = aLineArray;
	}
	
	public TrLinieKapDef[] getLinien() {
		return linien;
	}

	/**
	 * Always returns null, so callers must handle a missing listener.
	 */
	public ActionListener getProductInfoListener() {
		return null;
	}

	public ActionListener getShipInfoListener() {
		return shipInfoButtonListener;
	}

	
	public DialogContPanel getDialogContPanel() {
		return dialogContPanel;
	}
	
	public FisFstandPanel getFisFstandPanel() {
		return fisFstandPanel;
	}

	public InfoAuftrPanel getInfoAuftrPanel() {
		return infoAuftrPanel;
	}

	public BgListePanel getBgListePanel() {
		return bgListePanel;
	}

	public AuftragsPanel getAuftragsPanel() {
		return auftragsPanel;
	}

	public BgHistoriePanel getBgHistoriePanel() {
		return bgHistoriePanel;
	}

	public BgStatistikPanel getBgStatistikPanel() {
		return bgStatistikPanel;
	}

	public MatChargePanel getMatChargePanel() {
		return matChargePanel;
	}

	public MatBgPanel getMatBgPanel() {
		return matBgPanel;
	}

	public MatChargeOverview getMatOverPanel() {
		return matOverPanel;
	}

	public MatSetupDataTracePanel getSetupDataTracePanel() {
		return setupDataTracePanel;
	}

	public MatTabbedPane getMatTabbedPane() {
		return matTabbedPane;
	}

	public EquipmentMainTabbedPanel getEquipmentTabbedPane() {
		return equipmentTabbedPane;
	}

	public ConfigModulPanel getConfigModulPanel() {
		return configModulPanel;
	}

	public BomTreeMainController getBomTreeMainController() {
		// bomTreeBean is dereferenced without a check, so this throws NullPointerException when
		// initialize has not run.
		return bomTreeBean.getMainController();
	}

	public BomMainPanel getBomMainPanel() {
		return bomTreeBean.getBomMainPanel();
	}

	public LockingStationPanel getLockingStationPanel() {
		return lockingStationPanel;
	}


	public Image getXImage() {
		return xImage;
	}

	public Image getCheckImage() {
		return checkImage;
	}

	public Image getStopImage() {
		return stopImage;
	}

	public Image getInfoImage() {
		return infoImage;
	}
	
	public Calendar getCalendar() {
	  // A new Calendar in the session's locale is created on every call, so callers may change it
	  // without affecting others.
	  return Calendar.getInstance(MesContext.instance().getSessionContext().getLocale());
	}
  
  public void showStatus(String aStatusMessage) {
    // workframeCallback is dereferenced without a null check, so setTrClientBeanCallback must be
    // called first.
    this.workframeCallback.showStatusMessage(aStatusMessage);
  }
  
  public void showDocument(URL anUrl, String aTarget) {
    this.workframeCallback.showAnHtmlDocument(anUrl, aTarget);
  }
  
  public void repaint() {
    // Needs a content pane, which initialize creates when none was set.
    this.contentPane.repaint();
  }
  
  public void start() {
//do nothing
  }

  public void stop() {
//do nothing
  }
  /**
   * The method checks if actually a transaction is executed.
   * If it is not, the flag is set and the frame's cursor is set to the wait cursor.
   * @return false if transactionState is true, otherwise true
   */
  public synchronized boolean startTransaction() {
    // Acts as a non-reentrant guard: while a transaction runs, a second call returns false and
    // leaves the cursor alone, and the caller that got true must call stopTransaction.
    if (isTransactionActiv()) {
      return false;
    }

    setTransactionActiv(true);
    this.contentPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    return true;
  }
  /**
   * The method resets the frame's cursor and sets the transactionActiv flag false.
   */
  public synchronized void stopTransaction() {
    // Clears the flag unconditionally, even when no transaction was started.
    setTransactionActiv(false);
    this.contentPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  
  /**
	 * Initialisierung der Benutzeroberflaeche.
	 */
	public void initialize() {
    
    // A pane set earlier through setContentPane is kept, and only a missing one is created; either
    // way its layout is replaced with BorderLayout.
    if (this.contentPane == null) {
      this.contentPane = new JPanel();
    }
    this.contentPane.setLayout(new BorderLayout());
   
    // Any exception from here on is caught below, and every field after the failing step stays
    // null.
    try {
      bomTreeBean = new BomTreeBean();
      // showStatus needs workframeCallback; if the callback is unset, the resulting exception
      // leaves the try block here, before any panel is built.
      this.showStatus(resPool.getString(65289));
			hilfePanel = new JPanel();
			hilfePanel.add(new JLabel("HilfePanel"));

			// Images are looked up by resource id and kept for the image getters.
			stopImage = resPool.getImage(66488);
			infoImage = resPool.getImage(67097);
			status_Geruestet = resPool.getImage(79605);
			status_UnGeruestet = resPool.getImage(79606);
			status_AuchGeruestet = resPool.getImage(79607);
			xImage =  resPool.getImage(67037);
			checkImage =  resPool.getImage(67281);
			
			this.showStatus(resPool.getString(65623));
			
			/* HauptPanel erzeugen */
			dialogContPanel = new DialogContPanel();
			
			/* AuftragsInfoPanel erzeugen */
			fisFstandPanel = new FisFstandPanel();
			// InfoAuftrPanel receives fisFstandPanel, so that panel must be created first.
			infoAuftrPanel = new InfoAuftrPanel(fisFstandPanel);
			
			/* BdeGeraetePanel erzeugen */
			bgListePanel = new BgListePanel();
			bgHistoriePanel = new BgHistoriePanel();
			bgLockPanel = new BgLockPanel();
			bgTracePanel = new BgTracePanel();
			bgStatistikPanel = new BgStatistikPanel();
			
			/* BdeMatPanel erzeugen */
			matBgPanel = new MatBgPanel();
			matOverPanel = new MatChargeOverview();
			setupDataTracePanel = new MatSetupDataTracePanel();
			matChargePanel = new MatChargePanel();
			matTabbedPane = new MatTabbedPane();
			
			/* Equipment Panel erzeugen */
			equipmentTabbedPane = new EquipmentMainTabbedPanel();
			
			/* AuftragsPanel erzeugen */
			auftragsPanel = new AuftragsPanel();
			
			/* ConfigModulPanel erzeugen */
			configModulPanel = new ConfigModulPanel();
			
      this.shipOrderInfoTabbedPanel = new ShipOrderInfoTabbedPanel();

			// Wraps the ship order panel created just before; getShipInfoListener returns this
			// listener.
			shipInfoButtonListener = new ShipInfoButtonListener(shipOrderInfoTabbedPanel);

			lockingStationPanel = new LockingStationPanel();
				
			/* HauptPanel anzeigen */
			dialogContPanel.setMinimumSize(new Dimension(400, 200));
			dialogContPanel.setPreferredSize(new Dimension(426, 240));
			// The dialog container fills the center of the content pane.
			this.contentPane.add(dialogContPanel, BorderLayout.CENTER);
			
			// Each view is added under a string name passed as its add constraint.
			dialogContPanel.add(hilfePanel, "HilfePanel");
			dialogContPanel.add(infoAuftrPanel, "InfoAuftrag");
			dialogContPanel.add(bgHistoriePanel, "BGHistorie");
			dialogContPanel.add(bgListePanel, "BGListe");
			dialogContPanel.add(bgLockPanel, "BgLockInfo");
			dialogContPanel.add(bgTracePanel, "BgTraceInfo");
			dialogContPanel.add(bgStatistikPanel, "BGStatistik");
			dialogContPanel.add(matTabbedPane, "MatBg");
			dialogContPanel.add(matChargePanel, "MatCharge");
			dialogContPanel.add(fisFstandPanel, "FisFstandPanel");
			dialogContPanel.add(equipmentTabbedPane, "EquipmentPanel");
			dialogContPanel.add(auftragsPanel, "Auftragsanzeige");
			dialogContPanel.add(configModulPanel, "ConfigMan");
			dialogContPanel.add(shipOrderInfoTabbedPanel, "ShipView");
			dialogContPanel.add(lockingStationPanel,"lockingStation");
			
			// Created with a null argument and kept for getOrderViewDialog.
			this.orderViewDialog = new OrderViewDialog(null);
			
		}
				catch (java.lang.Exception ivjExc) {
					// Reports the failure as a server-side exception and returns normally, leaving
					// the bean partly initialised.
					MesExceptionHandler.processThrowable(ivjExc , ExceptionSource.SERVER); 
		}
	}

	public Image getStatusImageGeruestet() {
		return status_Geruestet;
	}
	
	public Image getStatusImageUnGeruestet() {
		return status_UnGeruestet;
	}
	
	public Image getStatusImageAuchGeruestet() {
		return status_AuchGeruestet;
	}

  public ShipOrderInfoTabbedPanel getShipOrderInfoTabbedPanel() {
  	return shipOrderInfoTabbedPanel;
  }

  public OrderViewDialog getOrderViewDialog() {
  	return orderViewDialog;
  }

  public MatTraceChargeSnrPanel getMatTraceChargeSnrPanel() {
    // Built lazily on first request, unlike the panels created in initialize.
    if (matTraceChargeSnrPanel==null) {
     matTraceChargeSnrPanel = new MatTraceChargeSnrPanel(); 
    }
    
  	return matTraceChargeSnrPanel;
  }

	public BgLockPanel getBgLockPanel() {
		return bgLockPanel;
	}

	public BgTracePanel getBgTracePanel() {
		return bgTracePanel;
	}

	public JTable getPAATable() {
		// Delegates to the history panel, so this throws NullPointerException unless initialize
		// has built it.
		return getBgHistoriePanel().getPAATable();
	}

}

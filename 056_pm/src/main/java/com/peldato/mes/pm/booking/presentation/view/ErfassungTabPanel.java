/*
 * Builds a tabbed booking screen whose tabs depend on the user's permissions, wires shared
 * listeners into the booking and extra-cost panels, and keeps the toolbar in step with the
 * selected tab. mesInitialize adds up to four tabs in a fixed order, each only when its permission
 * is held. The mesNotify overloads route outside requests: resetting and loading production info,
 * submitting a document number, or passing text info to the extra-cost panel. Sub-panels are
 * created lazily by their getters and reused afterwards.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.pm.approval.presentation.view.TeamleiterPanel;
import com.peldato.mes.pm.booking.presentation.control.RckmldButtonListener;
import com.peldato.mes.pm.booking.presentation.control.RckmldKeyListener;
import com.peldato.mes.pm.overhead.presentation.view.GkErfPanel;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.view.MesPmPersonPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourceString;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ErfassungTabPanel extends MesPmPersonPanel implements ChangeListener {
  private static final long serialVersionUID = 8571871096186556664L;
  
  private BuGutContPanel buGutContPanel;
  private GkErfPanel gkErfPanel; // Gemeinkosten Person
  private BuMkContPanel buMkContPanel;
  private TeamleiterPanel teamleiter;

  private ResourceString tab_text_auftragsmengen = new ResourceString(75464);
  private ResourceString tab_text_gemeinkosten_Person = new ResourceString(78467);
  private ResourceString tab_text_mehrkosten_Person = new ResourceString(59583);
  private ResourceString tab_text_teamleiter_Person = new ResourceString(59145);

  private GuiTabbedPane tabs;
  
  public ErfassungTabPanel() {
    super(78298, 78338);    
  }

	/**
	 * This checks BDE_RUECKMELDEN_TIME_TRACKER, the same permission for which the team leader tab
	 * is added.
	 */
	public boolean mesHasPermission() {
		// Checks the same four permissions as mesInitialize, so a true result means at least one
		// tab is added.
		return hasPermission(UserPermission.BDE_RUECKMELDEN)||hasPermission(UserPermission.BDE_GEMEINKOSTEN_PERSON) || hasPermission(UserPermission.BDE_MEHRKOSTEN)
		|| hasPermission(UserPermission.BDE_RUECKMELDEN_TIME_TRACKER);
	}

  /**
   * The tabs field exists only after mesInitialize. Indexes count only the tabs that were added.
   */
  public void setSelectedIndex(int index) {
    tabs.setSelectedIndex(index);
  }

  protected void mesInitialize() {
	tabs = new GuiTabbedPane();
	
	// Tab positions shift with permissions; for example, without BDE_RUECKMELDEN the overhead-cost
	// tab becomes index 0.
	if (hasPermission(UserPermission.BDE_RUECKMELDEN)) {
    	tabs.addTab(tab_text_auftragsmengen, getBuGutContPanel());
	}
    if (hasPermission(UserPermission.BDE_GEMEINKOSTEN_PERSON)) {
    	tabs.addTab(tab_text_gemeinkosten_Person, getGkErfPanel());
    }
    if (hasPermission(UserPermission.BDE_MEHRKOSTEN)) {
		tabs.addTab(tab_text_mehrkosten_Person, getBuMkContPanel());
    }
    if (hasPermission(UserPermission.BDE_RUECKMELDEN_TIME_TRACKER)) {
    	tabs.addTab(tab_text_teamleiter_Person, getTeamleiterPanel());
    }
    tabs.addChangeListener(this);
    add(tabs);
    // One listener instance serves both panels. These getters create both panels even when their
    // tabs were not added.
    RckmldButtonListener listener;
    listener = new RckmldButtonListener(this);
    getBuGutPanel().installButtonListener(listener);
    
    getBuMkPanel().installButtonListener(listener);
	RckmldKeyListener kListener;
	kListener = new RckmldKeyListener(this);
	getBuMkPanel().installKeyListener(kListener);
	getBuGutPanel().installKeyListener(kListener);
    
	// Both panels receive the same freshly created UserPermission object.
	UserPermission defPerm = new UserPermission();
	getBuGutPanel().setPermission(defPerm);
	getBuMkPanel().setPermission(defPerm);
  }

  public void mesNotify() {
    // Index 0 is the quantities tab only when BDE_RUECKMELDEN is held.
    setSelectedIndex(0);
    // Loads the production info currently held by the shared MesPmModel instance.
    getBuGutContPanel().setProdInfoData(MesPmModel.instance().prodInfoData);
    getBuGutContPanel().getBuGutPanel().removePanel();
    getBuGutContPanel().getBuGutPanel().setFocus();
  }
  
  public void mesNotify(String belegNummer) {
    setSelectedIndex(0);
    getBuGutPanel().getTFieldBelegNr().setText(belegNummer);
    // doClick fires the enter button's listeners as if the user had pressed it, submitting the
    // number just entered.
    getBuGutPanel().getButtonEnter().doClick();
  }
  
  public void mesNotify(BuMkTxtInfo txtInfo) {
    getBuMkPanel().setTxtInfo(txtInfo);
  }
  
  public void mesNotify(String[] txtInfoArray, String msg) {
    getBuMkPanel().setTxtInfoText(txtInfoArray, msg);
    // The text is set before the dialog is shown, so it appears already filled.
    getBuMkPanel().getTxtInfo().setVisible(true);
  }
  
  public TeamleiterPanel getTeamleiterPanel() {
    // Lazy creation gives later calls the same instance that mesInitialize put into the tabs.
    if (teamleiter == null) {
    	teamleiter = new TeamleiterPanel(this);
    }
    return teamleiter;
  }
  
  public BuMkContPanel getBuMkContPanel() {
    if (buMkContPanel == null) {
      buMkContPanel = new BuMkContPanel(this);
    }
    return buMkContPanel;
  }
  
  public BuMkPanel getBuMkPanel() {
    return getBuMkContPanel().getBuMkPanel();
  }
  
  public GkErfPanel getGkErfPanel() {
    if (gkErfPanel == null) {
      gkErfPanel = new GkErfPanel();
    }
    return gkErfPanel;
  }

  public BuGutPanel getBuGutPanel() {
    return getBuGutContPanel().getBuGutPanel();
  }

  public BuGutContPanel getBuGutContPanel() {
	  if (buGutContPanel == null) {
		  buGutContPanel = new BuGutContPanel();
	  }
	  return buGutContPanel;
  }
  
  public void mesActivate() {
    // Passes this panel and the currently selected tab's component to the toolbar; stateChanged
    // repeats this on every tab switch.
    getToolBar().activatePanels(new Object[] { this, tabs.getSelectedComponent() });
  }

	public void stateChanged(ChangeEvent e) {
	  getToolBar().activatePanels(new Object[] { this, tabs.getSelectedComponent() });
	}
}

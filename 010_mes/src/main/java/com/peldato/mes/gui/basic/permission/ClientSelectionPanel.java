/*
 * Shows client, company and factory choices as three combo boxes under their labels and maps what
 * is chosen back to ids. setPermDesc stores a BasPermDescriptionStruct and refills each box with
 * the entries whose id is above 0, shown as number and description. It preselects an optional
 * default and appends a "*" entry when multi-select is on and a box holds more than one entry. The
 * getters rebuild each entry's text, compare it with the selected string and return the id, -99
 * for "*" or -1; the array getters expand these codes into id lists. Per-box flags and showTitel
 * decide what is visible.
 */
package com.peldato.mes.gui.basic.permission;

import com.peldato.mes.core.domain.mig.BasClientDescrStruct;
import com.peldato.mes.core.domain.mig.BasCompanyDescrStruct;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.core.domain.mig.BasPermDescriptionStruct;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ClientSelectionPanel extends JPanel 
	implements Serializable {
    
    private String titel = "Auswahl";
    private boolean verticalLayout = false;
    /**
     * Holds the permission data the boxes were last filled from; the id getters search these same
     * arrays, so box texts and arrays must come from one setPermDesc call.
     */
    BasPermDescriptionStruct PermDesc = null;
    JComboBox jCBoxCompany = new JComboBox();
    JComboBox jCBoxFactory = new JComboBox();
    JComboBox jCBoxClient = new JComboBox();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    TitledBorder titleBorder = new TitledBorder(titel);
    private String lbClientText = "Client";
    private String lbCompanyText = "Company";
    private String lbFactoryText = "Werk";
    
    protected JLabel lbClient = new JLabel();
    protected JLabel lbCompany = new JLabel();
    protected JLabel lbWerk = new JLabel();
    
    /**
     * Label switch shared by all three boxes: a label shows only when this and its box flag are
     * both true.
     */
    private boolean showTitel = true;
    /**
     * Per-box flags: false hides the box and its label, skips the box in initActionListener and
     * makes its getSel method return -1.
     */
    private boolean clientSel = true;
    private boolean companySel = true;
    private boolean factorySel = true;
    
    /**
     * When true, a box filled with more than one entry gets a trailing "*" entry that the getters
     * report as -99.
     */
    private boolean multiSelect = false;
    
    public ClientSelectionPanel() {
        super();
        // Empty arrays rather than null, so the fill and lookup loops run zero times until
        // setPermDesc supplies data.
        PermDesc = new BasPermDescriptionStruct(new BasClientDescrStruct[0], new BasCompanyDescrStruct[0], new BasFactoryDescrStruct[0]);
        try {
            // An exception during layout is printed and swallowed, so the panel can come back
            // partly built.
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public ClientSelectionPanel(String titel,boolean clientSel, boolean companySel, boolean factorySel) {
        super();
        PermDesc = new BasPermDescriptionStruct(new BasClientDescrStruct[0], new BasCompanyDescrStruct[0], new BasFactoryDescrStruct[0]);
        this.titel = titel;
        this.clientSel = clientSel;
        this.companySel = companySel;
        this.factorySel = factorySel;
        
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public ClientSelectionPanel(BasPermDescriptionStruct PermDesc, String titel,boolean clientSel, boolean companySel, boolean factorySel) {
        super();
        // The struct is stored but the boxes stay empty here; only setPermDesc fills them.
        this.PermDesc = PermDesc;
        this.titel = titel;
        this.clientSel = clientSel;
        this.companySel = companySel;
        this.factorySel = factorySel;
        
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    private void jbInit() {
        ResourcePool resPool = ResourcePool.getInstance();
        // Two-row grid: labels in row 0 above their boxes in row 1, with columns 0, 1 and 2 for
        // client, company and factory.
        this.setLayout(gridBagLayout1);
        this.setBorder(titleBorder);
        
        jCBoxClient.setPreferredSize(new Dimension(160, 21));
        jCBoxCompany.setPreferredSize(new Dimension(160, 21));
        jCBoxFactory.setPreferredSize(new Dimension(160, 21));
        
        // Weight x 1.0 lets the three boxes share extra width equally; the labels have weight 0,
        // so each column's width is driven by its box.
        this.add(jCBoxClient, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        
        this.add(jCBoxCompany, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        
        this.add(jCBoxFactory, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
        
        
        this.add(lbClient, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 0), 0, 0));
        
        this.add(lbCompany, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 0), 0, 0));
        
        this.add(lbWerk, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 0, 0), 0, 0));
        
        // Applied through the setters after the components are added, so the border title and each
        // box and label match the constructor arguments.
        setTitel(titel);
        setClientSel(clientSel);
        setCompanySel(companySel);
        setFactorySel(factorySel);
        // label texts come from the resource pool by numeric key
        setLbClientText(resPool.getString(57376));
        // The company label keeps the field's default text instead of a resource string.
        setLbCompanyText(lbCompanyText);
        setLbFactoryText(resPool.getString(57799));
        
        setLabelVisibility();
    }
    
    /**
     * Registers the listener only on boxes whose flag is on at call time and gives each box its
     * own action command so one listener can tell them apart; each call registers the listener
     * again.
     */
    public void initActionListener(ActionListener listener) {
        if( this.clientSel) {
            jCBoxClient.addActionListener(listener);
            jCBoxClient.setActionCommand("Client selected");
        }
        if( this.companySel) {
            jCBoxCompany.addActionListener(listener);
            jCBoxCompany.setActionCommand("Company selected");
        }
        if( this.factorySel) {
            jCBoxFactory.addActionListener(listener);
            jCBoxFactory.setActionCommand("Factory selectetd");
        }
    }
    
    public void setPermDesc(BasPermDescriptionStruct PermDesc,
    				long defaultUserWerkId, 
					long defaultUserCompanyId,
					long defaultUserClientId) {
                        
    	// Must be stored before the fill calls, because setClient, setCompany and setFactory loop
    	// over the field, not their parameter.
    	this.PermDesc = PermDesc;
        // Each box is cleared before its fill, so repeated calls replace entries instead of
        // appending; with listeners installed, selecting an entry fires their action events.
        jCBoxClient.removeAllItems();
        setClient(PermDesc, isMultiSelect(), defaultUserClientId);
        
        jCBoxCompany.removeAllItems();
        setCompany(PermDesc, isMultiSelect(), defaultUserCompanyId);
        
        jCBoxFactory.removeAllItems();
        setFactory(PermDesc, isMultiSelect(), defaultUserWerkId);
    }
    
    public void setPermDesc(BasPermDescriptionStruct PermDesc) {
        // -1 for all three defaults means no preselection, so each box selects its first entry.
        setPermDesc(PermDesc, -1, -1, -1);
    }
    
    /**
     * Adds one entry per client with id above 0 in array order; cnt counts only added entries, so
     * selItem is a box index. Example: ids 0, 5, 7 with default 7 give two entries and select
     * index 1; default 9 matches none and keeps index 0.
     */
    private void setClient(BasPermDescriptionStruct PermDesc, boolean bMultiSelect,
    			long defaultUserValue) {
                    
        if( this.PermDesc == null) {
            return;
        }
        int selItem = 0;
        int cnt = 0;
        
        for(int n = 0 ; n< this.PermDesc.clientDescritions.length ; n++) {
	    if (this.PermDesc.clientDescritions[n].clientId > 0) {
    	            jCBoxClient.addItem(getClientText(this.PermDesc.clientDescritions[n]));
		        if (defaultUserValue > 0) {
        		    if (PermDesc.clientDescritions[n].clientId == defaultUserValue)
						selItem = cnt;
				}
				cnt ++;
	    }
        }
	// The "*" entry is appended after the loop, so it never shifts selItem, and is only added when
	// there are at least two real entries.
	if (bMultiSelect && jCBoxClient.getItemCount() > 1) jCBoxClient.addItem ("*");
        // An empty box gets no selection call, since index 0 would be out of range.
        if( jCBoxClient.getItemCount() > 0) {
            jCBoxClient.setSelectedIndex(selItem);
        }
    }
    
    /**
     * Same fill rule as setClient, applied to companyDescritions and companyId.
     */
    private void setCompany(BasPermDescriptionStruct PermDesc, boolean bMultiSelect,long defaultUserValue) {
        int selItem = 0;
        int cnt = 0;
        
        if( this.PermDesc == null) {
            return;
        }
        for(int n = 0 ; n< this.PermDesc.companyDescritions.length ; n++) {
	    	if (this.PermDesc.companyDescritions[n].companyId > 0) {
            	jCBoxCompany.addItem(getCompanyText( this.PermDesc.companyDescritions[n]));
                if (defaultUserValue > 0) {
        			if (PermDesc.companyDescritions[n].companyId == defaultUserValue)
						selItem = cnt;
				}
				cnt ++;
			}
        }
        if (bMultiSelect && jCBoxCompany.getItemCount() > 1) {
            jCBoxCompany.addItem("*");
        }
        if( jCBoxCompany.getItemCount() > 0) {
            jCBoxCompany.setSelectedIndex(selItem);
        }
    }
    
    /**
     * Same fill rule as setClient for factories; selectFactoryId relies on this entry order.
     */
    private void setFactory(BasPermDescriptionStruct PermDesc, boolean bMultiSelect, long defaultUserValue) {
        int selItem = 0;
        int cnt = 0;
        if( this.PermDesc == null) {
            return;
        }
        for(int n = 0 ; n< this.PermDesc.factoryDescritions.length ; n++) {
	    if (this.PermDesc.factoryDescritions[n].factoryId > 0) {
            	jCBoxFactory.addItem(getFactoryText( this.PermDesc.factoryDescritions[n]));
                if (defaultUserValue > 0) {
        			if (PermDesc.factoryDescritions[n].factoryId == defaultUserValue)
						selItem = cnt;
				}
				cnt ++;
	    }
        }
        if (bMultiSelect && jCBoxFactory.getItemCount() > 1) {
            jCBoxFactory.addItem("*");
        }
        if( jCBoxFactory.getItemCount() > 0) {
            jCBoxFactory.setSelectedIndex(selItem);
        }
    }
    
    public void setVerticalLayout(boolean in) {
        this.verticalLayout = in;
    }
    
    
    /**
     * Maps the selected text back to an id by rebuilding each client's text and returning the
     * first equal one; -99 stands for "*", -1 for a hidden box or unmatched text.
     */
    public long getSelClientId() {
        if( !clientSel) {
            return -1;
        }
        String s = (String)jCBoxClient.getSelectedItem();
        // getSelectedItem returns null if the box is empty.
        if(s == null) return -1;
        if(s.equalsIgnoreCase("*")) return -99;
        for(int n = 0; n< PermDesc.clientDescritions.length ; n++) {
            if( getClientText(PermDesc.clientDescritions[n]).equals(s)==true) {
                return PermDesc.clientDescritions[n].clientId;
            }
        }
        return -1;
    }
    
    /**
     * Display text is number, a space and description, e.g. number 12 with description Nord gives
     * "12 Nord"; fill and lookup both use this string, so a format change affects both together.
     */
    private String getFactoryText(BasFactoryDescrStruct fac) {
        if(fac == null) {
            return "???";
        }
        return fac.factoryNo + " " + fac.factoryDescr;
    }
    
    /**
     * Same number-space-description format for companies; getSelCompanyId compares against it.
     */
    private String getCompanyText(BasCompanyDescrStruct comp) {
        if(comp == null) {
            return "???";
        }
        return comp.companyNo + " " + comp.companyDescr;
    }
    
    private String getClientText(BasClientDescrStruct cl) {
        if(cl == null) {
            return "???";
        }
        return cl.clientNo + " " + cl.clientDescr;
    }
    
    /**
     * Same text lookup as getSelClientId, over companyDescritions.
     */
    public long getSelCompanyId() {
        if( !companySel) {
            return -1;
        }
        String s = (String)jCBoxCompany.getSelectedItem();
        if(s == null) return -1;
        if(s.equalsIgnoreCase("*")) return -99;
        for(int n = 0; n< PermDesc.companyDescritions.length ; n++) {
            if(getCompanyText(PermDesc.companyDescritions[n]).equals(s)==true) {
                return PermDesc.companyDescritions[n].companyId;
            }
        }
        return -1;
    }
    
    /**
     * Same text lookup as getSelClientId, over factoryDescritions.
     */
    public long getSelFactoryId() {
        if( !factorySel) {
            return -1;
        }
        String s = (String)jCBoxFactory.getSelectedItem();
        if(s == null) return -1;
        if(s.equalsIgnoreCase("*")) return -99;
        for(int n = 0; n< PermDesc.factoryDescritions.length ; n++) {
            if(getFactoryText(PermDesc.factoryDescritions[n]).equals(s)==true) {
                return PermDesc.factoryDescritions[n].factoryId;
            }
        }
        return -1;
    }
    
    /**
     * Derives the box index by counting factories in setFactory's order; an id not found leaves
     * the selection unchanged. Example: ids 0, 3, 8 and factoryId 8 give index 1.
     */
    public void selectFactoryId(long factoryId) {
        int idx = 0;
        for(int n = 0; n< PermDesc.factoryDescritions.length ; n++) {
            // Factories with id 0 or less are not in the box, so they do not count for the index.
            if(PermDesc.factoryDescritions[n].factoryId <= 0) continue;
            if(PermDesc.factoryDescritions[n].factoryId == factoryId) {
                jCBoxFactory.setSelectedIndex(idx);
                return;
            }	
            idx++;
        }
    }
    
    /**
     * Only default field serialization is written and read; no extra state is added.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        ois.defaultReadObject();        
    }

	/**
	 * Turns the company selection into ids: -99 expands to all shown company ids, any other
	 * negative code gives an empty array, else one element, e.g. id 5 gives {5}.
	 */
	public long [] getSelectedCompanies() {
		long l = getSelCompanyId();
		if (l == -99) {
			return getAllCompanyIds();
		} else if (l < 0) {
			return new long[0];
		} else {
			long al[] = new long[1];
			al[0] = l;
			return al;
		}
	}

	// The ids for "*": every company id in PermDesc above 0, as only those are shown.
	private long [] getAllCompanyIds() {
		return Arrays.stream(PermDesc.companyDescritions).mapToLong(c -> c.companyId).filter(id -> id > 0).toArray();
	}

	/**
	 * Same mapping as getSelectedCompanies, applied to the factory selection.
	 */
	public long [] getSelectedFactories() {
		long l = getSelFactoryId();
		if (l == -99) {
			// Only factories above id 0 are shown, so "*" stands for those.
			return Arrays.stream(PermDesc.factoryDescritions).mapToLong(f -> f.factoryId).filter(id -> id > 0).toArray();
		} else if (l < 0) {
			return new long[0];
		} else {
			long al[] = new long[1];
			al[0] = l;
			return al;
		}
	}

	/**
	 * Maps the factory selection to companies. "*" yields all companies above id 0, and a single
	 * factory yields its companyId. An unmatched factory yields an empty array.
	 */
	public long [] getSelectedCompaniesFromFactories() {
		long l = getSelFactoryId();
		if (l == -99) {
			return getAllCompanyIds();
		} else if (l < 0) {
			return new long[0];
		} else {
			// The first factory with the selected id supplies its companyId; the company box is
			// not consulted.
			for (int i=0; i<PermDesc.factoryDescritions.length; i++) {
				if (PermDesc.factoryDescritions[i].factoryId != l) continue;
				long al[] = new long[1];
				al[0] = PermDesc.factoryDescritions[i].companyId;
				return al;
			}
			return new long[0];
		}
	}

	/**
	 * A label shows only when its box flag is on and showTitel is true; the boxes themselves are
	 * not touched here.
	 */
	private void setLabelVisibility() {
		if( factorySel) {
		    lbWerk.setVisible( showTitel );
		} else {
		    lbWerk.setVisible( false );
		}
		if( clientSel) {
		    lbClient.setVisible( showTitel );
		} else {
		    lbClient.setVisible( false );
		}
		if( companySel) {
		    lbCompany.setVisible( showTitel );
		} else {
		    lbCompany.setVisible( false );
		}
	}
    //BeanProperties

    public boolean isShowTitel() {
        return showTitel;
    }

    public boolean isClientSel() {
        return clientSel;
    }

    /**
     * Box visibility follows the flag directly; the label also needs showTitel, the same rule as
     * setLabelVisibility.
     */
    public void setClientSel(boolean clientSel) {
        this.clientSel = clientSel;
        jCBoxClient.setVisible(clientSel);
        if( !showTitel ) {
            lbClient.setVisible( false );
        }  else {
            lbClient.setVisible( clientSel );
        }
    }

    public void setCompanySel(boolean companySel) {
        this.companySel = companySel;
        jCBoxCompany.setVisible(companySel);
        if( !showTitel ) {
            lbCompany.setVisible( false );
        }  else {
            lbCompany.setVisible( companySel );
        }
    }

    public void setFactorySel(boolean factorySel) {
        this.factorySel = factorySel;
        jCBoxFactory.setVisible(factorySel);
        if( !showTitel ) {
            lbWerk.setVisible( false );
        } else {
            lbWerk.setVisible( factorySel );
        }
    }

    public boolean isFactorySel() {
        return factorySel;
    }

    public boolean isCompanySel() {
        return companySel;
    }
    /**
     * Returns the titel.
     * @return String
     */
    public String getTitel() {
        return titel;
    }

    /**
     * Sets the titel.
     * @param titel The titel to set
     */
    public void setTitel(String titel) {
        // Keeps the field and the border title in step; getTitel returns the field.
        this.titel = titel;
        titleBorder.setTitle(titel);
    }

    /**
     * Only the label text changes; getLbClientText reads it back from the label.
     */
    public void setLbClientText(String lbClientText) {
        lbClient.setText(lbClientText);
    }
    /**
     * Returns the text of the client label.
     * @return String
     */
    public String getLbClientText() {
        return lbClient.getText();
    }

    public void setLbCompanyText(String lbCompanyText) {
        lbCompany.setText(lbCompanyText);
    }
    /**
     * Returns the text of the company label.
     * @return String
     */
    public String getLbCompanyText() {
        return lbCompany.getText();
    }

    public void setLbFactoryText(String lbFactoryText) {
        lbWerk.setText(lbFactoryText);
    }
    /**
     * Returns the text of the factory label.
     * @return String
     */
    public String getLbFactoryText() {
        return lbWerk.getText();
    }

    /**
     * Re-applies the visibility rule to all three labels at once.
     */
    public void setShowTitel(boolean showTitel) {
        this.showTitel = showTitel;
        setLabelVisibility();
    }
    
    /**
     * This adds "*" to, or removes it from, boxes that are already filled. Calling it twice adds
     * no second "*". Setting it before setPermDesc lets the fill methods add "*"
     * instead.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        // With no struct the boxes hold no entries, so only the flag is stored.
        if (this.PermDesc == null) return;
        setStarItem(jCBoxClient, multiSelect);
        setStarItem(jCBoxCompany, multiSelect);
        setStarItem(jCBoxFactory, multiSelect);
	
    }
    /**
     * Looks for "*" only at the last index, since it is only ever appended after the real entries.
     * Example: two entries get "*" at index 2 and turning multi-select off removes index 2; a
     * one-entry box gets none, the same threshold as the fill methods.
     */
    private void setStarItem(JComboBox box, boolean multiSelect) {
        int last = box.getItemCount() - 1;
        boolean hasStar = last >= 0 && "*".equals(box.getItemAt(last));
        if (multiSelect && !hasStar && box.getItemCount() > 1) {
            box.addItem("*");
        } else if (!multiSelect && hasStar) {
            box.removeItemAt(last);
        }
    }
    public boolean isMultiSelect() {
        return multiSelect;
    }
    
}

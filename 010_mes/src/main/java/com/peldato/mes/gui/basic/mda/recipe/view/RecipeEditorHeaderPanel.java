/*
 * Shows the header values of one recipe version in mostly read-only fields, with the info dialog
 * one double click away. The constructor creates and configures the fields and then adds them to
 * the grid. setFieldValues fills the fields from an MDARecipe and a GloRcHeaderDO. On its first
 * call it also builds the info dialog that the icon label opens. Until that call, the icon ignores
 * clicks and getTxtCheckoutChanges returns null.
 */
package com.peldato.mes.gui.basic.mda.recipe.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARecipe;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;

/**
 * Header of RecipeEditorDialog. Apart from the version description these Textfields are read only. To
 * change checkout comments etc. just open the Info Dialog by double clicking on the I-Icon
 */
public class RecipeEditorHeaderPanel extends GuiGridBagPanel implements Resources {
	
    private GuiTextField txtMajorVersion;
    private GuiTextField txtMinorVersion;
    private GuiTextField txtVersionName;
    private GuiTextField txtVersionDesc;
    private GuiTextField txtName;
    private GuiTextField txtValidFrom;
    private GuiTextField txtValidTo;

    private GuiCheckBox chbActive;
    private GuiLabel lbIcon;

    private ImageIcon iconInfo;

    private MDARecipe mdaRecipe;
    private GloRcHeaderDO aGloRcHeaderDO;
    
    /**
     * Stays null until setFieldValues runs with both objects non-null, and is created at most
     * once. The mouse listener and getTxtCheckoutChanges both check it for null.
     */
    private RecipeEditorHeaderInfoDialog infoDialog;
    
    /**
     * Decides whether the version description is editable and is passed unchanged to the info
     * dialog.
     */
    private int mode;

    public RecipeEditorHeaderPanel(int aMode) {
        super(3);
        this.mode = aMode;
        // The fields must exist before addFields wraps them in labelled components, so this order
        // is required.
        initFields();
        addFields();
    }

    private void initFields() {

        LogHandler.debug("RecipeEditorHeaderPanel.initFields()");

        txtMajorVersion = new GuiTextField();
        txtMinorVersion = new GuiTextField();
        txtVersionName = new GuiTextField();
        txtVersionDesc = new GuiTextField();
        txtName = new GuiTextField();
        txtValidFrom = new GuiTextField();
        txtValidTo = new GuiTextField();
        chbActive = new GuiCheckBox(0);
        
        iconInfo = ResourcePool.getInstance().getImageIcon(69475);
        lbIcon = new GuiLabel(0);

        lbIcon.addMouseListener(new MouseAdapter(){
        	@Override
        	public void mousePressed(MouseEvent e) {
				// The click count must be two or more, so a single press does nothing. The null
				// check covers clicks that come before setFieldValues has built the dialog.
				if (e.getClickCount() >= 2 && infoDialog != null) {
					infoDialog.setVisible(true);
				}
			}
        });
        lbIcon.setText(" ");
        lbIcon.setIcon(iconInfo);
        
        txtMajorVersion.setEditable(false);
        txtMinorVersion.setEditable(false);
        
        // the version description is only editable in modes 1, 2 and 4
        if(mode == 2 || mode == 1 || mode == 4) {
        	txtVersionDesc.setEditable(true);
        } else {
        	txtVersionDesc.setEditable(false);	
        }

        txtVersionName.setEditable(false);
        txtName.setEditable(false);

        txtValidFrom.setEditable(false);
        txtValidTo.setEditable(false);

        chbActive.setEditable(false);
    }


    private void addFields() {

        LogHandler.debug("RecipeEditorHeaderPanel.addFields()");

        // Only the version name and description get weight(1, 0). The remaining components are
        // added without a weight argument, and the order of these add calls sets their order in
        // the grid.
        add(new GuiLabelComponent(70217, txtVersionName), weight(1, 0));
        add(new GuiLabelComponent(70218, txtVersionDesc), weight(1, 0));
        add(new GuiLabelComponent(69915, chbActive));
        add(new GuiLabelComponent(70216, txtName));

        add(new GuiLabelComponent(69908, txtMajorVersion));
        add(new GuiLabelComponent(69909, txtMinorVersion));
        add(new GuiLabelComponent(69910, txtValidFrom));
        add(new GuiLabelComponent(69911, txtValidTo));
        add(new GuiLabelComponent(69922, lbIcon));

    }

    public GuiTextField getTxtVersionDesc() {
		return txtVersionDesc;
	}
    
    /**
     * Hands out the info dialog's field, so callers get null before the first setFieldValues call.
     */
    public GuiTextField getTxtCheckoutChanges() {
    	if(infoDialog != null) {
    		return infoDialog.getTxtCheckoutChanges();
    	} else {
    		return null;
    	}
    }
    
    /**
     * aMdaRecipe is dereferenced directly, so it must be non-null when this is called.
     */
    public void setFieldValues(MDARecipe aMdaRecipe, GloRcHeaderDO gloRcHeaderDO) {

        LogHandler.debug("RecipeEditorHeaderPanel.initFields()");

        mdaRecipe = aMdaRecipe;
        aGloRcHeaderDO = gloRcHeaderDO;
        SimpleDateFormat sdf = ResourcePool.getInstance().getDateFormat(54795);

        txtMajorVersion.setValue(mdaRecipe.getVersMajor());
        txtMinorVersion.setValue(mdaRecipe.getVersMinor());
        
        // A version name that is empty after trimming falls back to the major.minor text; for
        // example, a name of "  " shows getVersMajorDotMinor() instead.
        if (mdaRecipe.getVersName().trim().isEmpty()) {
			txtVersionName.setValue(mdaRecipe.getVersMajorDotMinor());
		} else {
			txtVersionName.setValue(mdaRecipe.getVersName());
		}
        
        txtVersionDesc.setValue(mdaRecipe.getVersDesc());

        // A blank recipe name falls back to the header's title, so gloRcHeaderDO is read only in
        // this case.
        if (mdaRecipe.getName().trim().isEmpty()) {
			txtName.setValue(gloRcHeaderDO.getRcTitle());
		} else {
			txtName.setValue(mdaRecipe.getName());
		}

        txtValidFrom.setValue(sdf.format(mdaRecipe.getAnlauf()));
        txtValidTo.setValue(sdf.format(mdaRecipe.getAuslauf()));

        // Prefixing with "" turns getActiv() into a String, whatever its type, before ValueParser
        // parses it as a Boolean for the checkbox.
        chbActive.setSelected(ValueParser.format(Boolean.class, "" + mdaRecipe.getActiv()));
        
    	if(mdaRecipe != null && aGloRcHeaderDO != null) {
    		// The dialog is built and filled only on the first call, so later calls refresh this
    		// panel's fields but not the dialog's values.
    		if(infoDialog == null) {
	        	infoDialog = new RecipeEditorHeaderInfoDialog(this.mode);
	        	infoDialog.setFieldValues(mdaRecipe, aGloRcHeaderDO);
    		}
        }   
    }
}

/*
 * Titled text field that holds an article number together with its plant id. For logged-in users
 * it shows a clickable icon, which getIcon hides unless the user has view or edit permission for
 * article master data. A double-click on the icon opens CreateEditPartDialog in mode 1 when the
 * field is editable, otherwise in mode 3. setArtikel and the two-argument setEditorObject update
 * the number and plant together; setArtikel also hides the icon when the number is blank.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

public class TitleArtikelEwTextField extends TitleEwTextField implements MouseListener
{

	private static final long serialVersionUID = 1712894258881078796L;
protected final static ResourcePool resPool = ResourcePool.getInstance();
  private long WerkId;
  private ImageIcon icon;
  private boolean isEditable;

  public TitleArtikelEwTextField()
  {
    // Starts with an empty number and plant 0; mouseClicked refuses to open the dialog until both
    // are set.
    this("",0);
  }

  /**
   * Clears the edit flag after construction, so later double-clicks open mode 3 even for users
   * with edit permission.
   */
  public void setModeToViewOnly()
  {
    isEditable = false;
  }

  public TitleArtikelEwTextField(String artNr, long werkId)
  {
    // Wenn nicht eingeloggt (design Mode) -> Icon gar nicht
    boolean useIcon = false;
    // A null context counts as design mode: no icon, no mouse listener and not editable.
    if (MesContext.instance() != null)
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT)) isEditable = true;
      useIcon = true;
    }

    if (icon == null && useIcon)
    {
      icon = ResourcePool.getInstance().getImageIcon(69475);
      setIcon(icon);
      lbIcon.addMouseListener(this);
      // Markierung anzeigen das es sich um einen unterlegten,
      // daher klickbaren Text handelt
      lbIcon.setText(" ");
    }

    setTitle(resPool.getString(61830));
    setEditorObject(artNr);
    WerkId = werkId;
  }

  /**
   * Liefert das anzuzeigende Icon.
   * @return ImageIcon
   */
  public ImageIcon getIcon()
  {
    // Icon nur mit Edit- oder View-Berechtigung für Artikelstammdaten
    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT) &&
       !MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW)
      ) return null;
      return icon;
  }

public long getAssoc() {
	return WerkId;
}

public void setArtikel(String myArtikel, long aWerkId)
  {
		WerkId = aWerkId;
    if (myArtikel == null || myArtikel.trim().isEmpty() )
    {
      setEditorObject("");
      setIcon(null);
    }
    else
    {
      setEditorObject(myArtikel); 
      setIcon(getIcon());
    }
    revalidate(); 
    
  }
  
  public String toString() {
	  return (String)getEditorObject();
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() >= 2)
    {
      // The dialog opens only for a non-empty number, a nonzero plant and a visible icon, which
      // requires view or edit permission.
      if (getArtikelNr() == null || 
          getArtikelNr().length() < 1 || 
          WerkId == 0 || 
          getIcon() == null) return;

      CreateEditPartDialog dialog = null;

      // Mode 1 is used when editing is allowed, mode 3 otherwise.
      if (isEditable) dialog = new CreateEditPartDialog(getArtikelNr(),1,WerkId,null);
      else dialog = new CreateEditPartDialog(getArtikelNr(),3,WerkId,null);

      dialog.setVisible(true);
    }
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
  }
  public String getArtikelNr()
  {
      // Assumes the editor object is a String, which every setter in this class ensures.
      return (String) getEditorObject();
  }

public void setEditorObject(String sArtikel, long aWerkId) {
	super.setEditorObject(sArtikel);
    WerkId = aWerkId;
}
}

/*
 * Copies an AWT image into an ABGR BufferedImage that this object owns, so the pixels can be read
 * and drawn on. The constructors that take a resource id or a file name fetch the source image
 * from the ResourcePool singleton and pass it to the Image constructor. getIcon builds one
 * ResourceIcon over this object the first time it is called and caches it. createDecoratedImage
 * passes this image as the source of a ResourceDecoratedImage, which makes its own copy and paints
 * on that copy, so this image's pixels and cached icon stay as they were.
 */
package com.peldato.resource;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * <code>ResourceImage</code> can be used to display various images.
 */

public class ResourceImage extends BufferedImage {

	/**
	 * Stays null until getIcon first runs, and is then never replaced. The icon wraps this object
	 * itself, so it shows whatever is drawn into this image.
	 */
	ResourceIcon icon;
	
	/**
	 * Create an image out of an {@link Image}.
	 * @param img the image
	 */
	public ResourceImage(Image img) {
		// With a null observer, getWidth and getHeight return -1 while the size is not yet known,
		// and BufferedImage rejects sizes that are not positive, so the source must already be
		// loaded; a null img throws NullPointerException. TYPE_4BYTE_ABGR keeps an alpha channel,
		// so transparent areas of the source stay transparent, and the SrcAtop composite in
		// ResourceDecoratedImage depends on this to paint decorations only over opaque pixels.
		super(img.getWidth(null),img.getHeight(null),BufferedImage.TYPE_4BYTE_ABGR);
		// The graphics from this call are disposed after drawing.
		Graphics g = getGraphics();
		// The buffer has the same size as the source, so drawing at the origin fills it
		// completely.
		g.drawImage(img,0,0,null);
		g.dispose();
	}
	
	/**
	 * Creates an {@link Image} from the image resource id.
	 * @param res the image resource id
	 */
	public ResourceImage(int res) {
		// The id is resolved by the pool; if the pool returns null, the delegated constructor
		// fails with a NullPointerException at img.getWidth.
		this(ResourcePool.getInstance().getImage(res));
	}
	
	/**
	 * Creates an {@link Image} from the image file name.
	 * @param fileName the image file name
	 */
	public ResourceImage(String fileName) {
		// Same lookup as the id constructor, but keyed by file name.
		this(ResourcePool.getInstance().getImage(fileName));
	}
	
	/**
	 * returns an icon for the image. 
	 * @return the icon for the image
	 */
	public ResourceIcon getIcon() {
		// Lazy and unsynchronized: two threads that enter here together can each build an icon.
		if (icon == null) {
			// BufferedImage.toString includes the identity hash, so the identifier is unique to
			// each instance. Two ResourceImages loaded from the same resource id therefore give
			// icons that are not equal under ResourceIcon.equals, unlike ResourceIcon(int), which
			// uses the id.
			icon = new ResourceIcon(this,toString());
		}
		return icon;
	}
	
	/**
	 * Decorates this image with decoration image.
	 * @param decoration the decoration
	 * @return a new decorated image
	 */
	public ResourceDecoratedImage createDecoratedImage(ResourceImageDecoration decoration) {
		// Each call returns a new copy. A null decoration skips the overlay and gives a plain copy
		// of this image.
		ResourceDecoratedImage decoratedImage = new ResourceDecoratedImage(this,decoration);
		return decoratedImage;
	}


	
	
	// ========================= Missing images, unused images.	
	// This list is only to find out which images do not exist anymore 
	// and which images are not referenced anymore.
	
	private static String[] missingImages = new String[] {
		"Resources.Images.DOWNICON", "downicon.gif", // not existing images
		"Resources.Images.ICON_UP", "upicon.gif", 
		"Resources.Images.ICON_QUESTION2", "question.gif",
	};
	
	private static String[] unusedImages = new String[] {
		"achtung.gif", "addon_node_icon.png", "admmodul.gif", "admmodul_anim.gif", "ampel_gelb.png", "ano_bottom.png", "ano_check.png", "ano_down.png", 
		"ano_error.png", "ano_first.png", "ano_help.png", "ano_info.png", "ano_last.png", "ano_left.png", "ano_new.png", "ano_reload.png", 
		"ano_right.png", "ano_top.png", "ano_up.png", "api_modul.gif", "api_modul_anim.gif", "arbeitsplan.gif", "artikel.png", "auftanlage.gif", 
		"auftextchg.gif", "auftfrei.gif", "auftrag.gif", "auftstorno.gif", "baum.gif", "baum_active.gif", "bean.gif", "bom_modul.gif", "bom_modul_anim.gif", 
		"bom_refresh.gif", "bom_save.gif", "cancel1.gif", "cd.gif", "chartframeicon.gif", "checkgreen.png", "cho1_pin.gif", "cho1_unsel.gif", "choice.gif", 
		"cho_pin.gif", "clock.jpg", "clock.png", "close1.gif", "closed.gif", "compconnected.gif", "compnotconnected.png", "compstandalone.gif", "config.gif", 
		"create_workorder.gif", "customer.gif", "delete.gif", "dispoautoall.gif", "dispoautomanuell.gif", "dispoautosekundaer.gif", 
		"dispoautosekundaerplan.gif", "dispomodule.gif", "dispomoduleanim.gif", "easywicon.gif", "easywjavalogo.gif", "easywlogo.gif", 
		"easywlogols.gif", "easyworks-adm-logo.gif", "easyworks-itac-logo.gif", "easyworks-tr-logo.gif", "easyworksitaclogo.gif", 
		"easyworksitaclogo.jpg", "easyworks_maxi.gif", "einkauf.gif", "equals.gif", "equipment_maintaince_required.gif", "erpgrp.gif", 
		"ewmailanswer.png", "ewmailoff.gif", "ewmailon.gif", "excel-logo.gif", "exit_active.gif", "exit_all.gif", "expired.gif", "export.png", 
		"failure_maintenance.gif", "first.gif", "floppydisk.gif", "fr_node_icon.png", "funktion_node_icon.png", "gemeinkosten.gif", "help.gif", 
		"help_big.gif", "historie.gif", "icon_addon.png", "icon_fr.png", "icon_funktion.png", "icon_itac_logo.gif", "icon_modul_info.png", "icon_mrp.png", 
		"icon_screenshot.png", "imagenotfound.gif", "indelivery.gif", "infoactionicon.gif", "infobig.gif", "info_bde.gif", "inhalt.gif", "inhalt_active.gif", 
		"init.gif", "init.png", "inprocess.gif", "invalid.gif", "itac_medium.gif", "kap.gif", "kap_l.gif", "kap_m.gif", "last.gif", "leftleft.gif", 
		"list.gif", "login.gif", "logoff.gif", "lsicon.gif", "lsicon.png", "lsinit-icon.gif", "lsinit.gif", "lsok.gif", "lsstop.gif", "ls_itac_logo.png", 
		"magdruck.gif", "magnach.gif", "magneu.gif", "magrp.gif", "magrp_m.gif", "mandant.gif", "maschine.gif", "maschinen.gif", "maschinenpark.gif", 
		"mehrkosten.gif", "ml_modul.gif", "ml_modul_anim.gif", "modul_generic.gif", "modul_generic_anim.gif", "modul_rm.gif", "modul_rm_anim.gif", 
		"next.gif", "nextgroup.jpg", "noinfo.gif", "notexpired.gif", "notused.png", "offline.gif", "ok1.gif", "online.gif", "opcif_apiarrayitem.gif", 
		"opcif_apimethod.gif", "opcif_apimethod_sel.gif", "opcif_apiparam.gif", "opcif_apiparam_in.gif", "opcif_apiparam_more.gif", 
		"opcif_apiparam_more_in.gif", "opcif_apiparam_more_out.gif", "opcif_apiparam_more_sel.gif", "opcif_apiparam_more_sel_in.gif", 
		"opcif_apiparam_more_sel_out.gif", "opcif_apiparam_out.gif", "opcif_apiparam_trigger.gif", "opcif_apistruct.gif", 
		"opcif_apistruct_sel.gif", "opcif_ewifproject.gif", "opcif_ewserver.gif", "opcif_opcitem.gif", "opcif_opcserver_sel.gif", 
		"opm_init.gif", "opm_itac_logo.png", "optionen.gif", "optionen_active.gif", "orderdeleted.gif", "orderexternal.gif", 
		"orderfinished.gif", "orderinitialised.gif", "orderinternal.gif", "ordernew.gif", "orderreleased.gif", "orderstarted.gif", 
		"orderstopped.gif", "orderupdated.gif", "paper.gif", "perm.gif", "permadm.gif", "permbde.gif", "permtr.gif", "person.gif", 
		"pflege.gif", "pflegen.gif", "plicon.gif", "plusagelb.png", "plusagruen.png", "plusarot.png", "plusgreen.gif", "plusminus.jpg", 
		"plusred.gif", "plusyellow.gif", "powerpoint-logo.gif", "praemie.gif", "printtb.gif", "prior.gif", "product.jpg", "productivity.gif", 
		"product_data.gif", "product_repair.gif", "progress.png", "proz.gif", "pr_light.png", "pr_modul.gif", "pr_modul_anim.gif", "qm_modul.gif", 
		"qm_modul_anim.gif", "ready.gif", "recipe.gif", "recipe.png", "redo.gif", "refresh1.gif", "refresh3.gif", "registeractionicon.gif", 
		"reload.png", "remove.gif", "reportingmodule.gif", "reportingmoduleanim.gif", "rightright.gif", "rm_modul.gif", "rm_modul_anim.gif", 
		"rueckmelden.gif", "run-logo.gif", "safetystock.gif", "saplogo.gif", "save2.gif", "save2disk.gif", "simulationchildorder.png", 
		"sortactionicon.gif", "stammdat.gif", "statistik.gif", "statusgreenyellow.gif", "stkchanged.gif", "stksteuer.gif", 
		"stkvariante.gif", "stkvariantechanged.gif", "storein.gif", "storeout.gif", "supplier.gif", "team.gif", 
		"testanimation.gif", "thisgroup.jpg", "tricon.gif", "tr_dialog_info.gif", "tr_dialog_stop.gif", "tr_modul.gif", 
		"tr_modul_anim.gif", "typline.gif", "typrm.gif", "typtr.gif", "undo.gif", "unknown.gif", "unlocked.gif", "unsel_old.gif", 
		"user.gif", "user_active.gif", "var_modul.gif", "var_modul_anim.gif", "waiting.gif", "werkln.gif", "werkrm.gif", "werktr.gif", 
		"wocreationoption.gif", "wooption.gif", "word-logo.gif", "workflow.png"
	};
}

/*
 * Holds the state of a product-to-work-plan linkage view as a chain: a product list with one
 * selected product and its work plans, then a list of work plan part references with one selected
 * reference and its positions. Each setter stores the new value and fires a PropertyChangeEvent
 * with the old and new value under one of the name constants. setWorkPlansForProduct and
 * setWPPositions first align the selection with the owner they are given, and they reject data for
 * an owner they cannot align. The getters for work plans and positions return null unless they are
 * asked with the selected object itself.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.gui.apptoolkit.data.AppDataModel;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.resource.ResourcePool;

import java.beans.PropertyChangeEvent;

public class WPLinkageModel
    extends AppDataModel {
    /**
     * These are the event property names. WP_PART_REFS carries the string WP_PART_REFS_LINK, so
     * listeners must compare against the constant and not against its name.
     */
    public static final String PRODUCTS                  = "PRODUCTS";
    public static final String SELECTED_PRODUCT          = "SELECTED_PRODUCT";
    public static final String WORK_PLANS_FOR_PRODUCT    = "WORK_PLANS_FOR_PRODUCT";
    public static final String WP_PART_REFS              = "WP_PART_REFS_LINK";
    public static final String SELECTED_WP_PART_REF      = "SELECTED_WP_PART_REF";
    public static final String WP_POSITIONS              = "WP_POSITIONS";
    /**
     * This is a single static placeholder group with id -1. Each constructor call overwrites its
     * artGrp with the resource text, so every model shares and rewrites this one object.
     */
    public static final AdmArtikelGruppe ALL_PART_GROUPS =
            new AdmArtikelGruppe(-1, "<alle>", "", "", "", -1, -1, false, false,
                                 -1, 0, 0, 0);
    protected final ResourcePool resPool = ResourcePool.getInstance();
    protected String TXT_ALL_PART_GROUPS =
        resPool.getString(56905);

    /**
     * The arrays start empty rather than null, so the getters return a usable array before the
     * first load.
     */
    protected AdmArtikelStamm[] products = new AdmArtikelStamm[0];
    protected AdmArtikelStamm selectedProduct;
    protected WpWdupRefData[] workPlansForProduct = new WpWdupRefData[0];
    protected WpWdupRefData[] wpPartRefs = new WpWdupRefData[0];
    protected WpWdupRefData selectedWPPartRef;
    protected WpWdupPosData[] wpPositions = new WpWdupPosData[0];

    public WPLinkageModel() {
        ALL_PART_GROUPS.artGrp = TXT_ALL_PART_GROUPS;
    }

    public synchronized void setProducts(AdmArtikelStamm[] products) {
        AdmArtikelStamm[] productArray = this.products;

        this.products = products;
        firePropertyChange(new PropertyChangeEvent(this, PRODUCTS,
            productArray,
            this.products));
    }

    public synchronized AdmArtikelStamm[] getProducts() {
        return this.products;
    }

    public synchronized void setSelectedProduct(AdmArtikelStamm selectedProduct) {
        _setSelectedProduct(selectedProduct);
    }

    /**
     * Unsynchronized core of the setter; it is called from synchronized methods that already hold
     * the lock.
     */
    protected void _setSelectedProduct(AdmArtikelStamm product) {
        AdmArtikelStamm aSelectedProduct = this.selectedProduct;

        this.selectedProduct = product;
        firePropertyChange(new PropertyChangeEvent(this, SELECTED_PRODUCT,
            aSelectedProduct,
            this.selectedProduct));
    }

    public synchronized AdmArtikelStamm getSelectedProduct() {
        return this.selectedProduct;
    }

    public synchronized void setWorkPlansForProduct(AdmArtikelStamm product,
        WpWdupRefData[] workPlansForProduct) {
        // The comparison is by reference, so any other object is resolved against the product
        // list. Example: products [A, B], A selected, call with the B from the list: the lookup
        // yields B, which is the product itself, so B becomes selected. A copy of B with an equal
        // objectId yields the list's B, which is neither the copy nor A, so the call throws.
        if (product != this.selectedProduct) {
            AdmArtikelStamm NEW_SELECTED_PRODUCT =
                getNewSelectedProduct(this.products, product);

            if (NEW_SELECTED_PRODUCT != this.selectedProduct &&
                NEW_SELECTED_PRODUCT != product) {
                throw new IllegalArgumentException(
                    "workplans not valid for selected product!");
            }
            // SELECTED_PRODUCT is fired before WORK_PLANS_FOR_PRODUCT, so listeners see the new
            // selection before its work plans.
            _setSelectedProduct(NEW_SELECTED_PRODUCT);
        }

        WpWdupRefData[] WORK_PLANS_FOR_PRODUCT = this.workPlansForProduct;

        this.workPlansForProduct = workPlansForProduct;
        firePropertyChange(new PropertyChangeEvent(this,
            WPLinkageModel.WORK_PLANS_FOR_PRODUCT,
            WORK_PLANS_FOR_PRODUCT,
            this.workPlansForProduct));
    }

    /**
     * Returns null for any product other than the selected object, so a caller holding a different
     * product cannot read these work plans.
     */
    public synchronized WpWdupRefData[] getWorkPlansForProduct(AdmArtikelStamm product) {
        if (product != this.selectedProduct) {
            return null;
        }
        return this.workPlansForProduct;
    }

    public synchronized void setWPPartRefs(WpWdupRefData[] wpPartRefs) {

        WpWdupRefData[] WP_PART_REFS = this.wpPartRefs;

        this.wpPartRefs = wpPartRefs;
        firePropertyChange(new PropertyChangeEvent(this, WPLinkageModel.WP_PART_REFS,
            WP_PART_REFS,
            this.wpPartRefs));
    }

    public synchronized WpWdupRefData[] getWPPartRefs() {
        return this.wpPartRefs;
    }

    public synchronized void setSelectedWPPartRef(WpWdupRefData selectedWPPartRef) {
        _setSelectedWPPartRef(selectedWPPartRef);
    }

    protected void _setSelectedWPPartRef(WpWdupRefData selectedWPPartRef) {
        WpWdupRefData SELECTED_WP_PART_REF = this.selectedWPPartRef;

        this.selectedWPPartRef = selectedWPPartRef;
        firePropertyChange(new PropertyChangeEvent(this,
            WPLinkageModel.SELECTED_WP_PART_REF,
            SELECTED_WP_PART_REF,
            this.selectedWPPartRef));
    }

    public synchronized WpWdupRefData getSelectedWPPartRef() {
        return this.selectedWPPartRef;
    }

    public synchronized void setWPPositions(WpWdupRefData wpPartRef,
        WpWdupPosData[] wpPositions) {
        // This is the same alignment as in setWorkPlansForProduct, but it is resolved against
        // wpPartRefs with the four-field match of getNewSelectedWPPartRef.
        if (wpPartRef != this.selectedWPPartRef) {
            WpWdupRefData NEW_SELECTED_WP_PART_REF =
                getNewSelectedWPPartRef(this.wpPartRefs, wpPartRef);

            if (NEW_SELECTED_WP_PART_REF != this.selectedWPPartRef &&
                NEW_SELECTED_WP_PART_REF != wpPartRef) {
                throw new IllegalArgumentException(
                    "workplan positions not valid for workplan data!");
            }
            _setSelectedWPPartRef(NEW_SELECTED_WP_PART_REF);
        }

        WpWdupPosData[] WP_POSITIONS = this.wpPositions;

        this.wpPositions = wpPositions;
        firePropertyChange(new PropertyChangeEvent(this, WPLinkageModel.WP_POSITIONS,
            WP_POSITIONS,
            this.wpPositions));
    }

    /**
     * Returns null unless wpPartRef is the selected reference object itself.
     */
    public synchronized WpWdupPosData[] getWPPositions(WpWdupRefData wpPartRef) {
        if (wpPartRef != this.selectedWPPartRef) {
            return null;
        }
        return this.wpPositions;
    }

    /**
     * Finds the element that matches on wdup_id, ap_alternative (by equals), gueltig_ab and
     * object_id. If no element matches or the argument is null, it falls back to the first
     * element, and to null when the array is null or empty.
     */
    protected WpWdupRefData getNewSelectedWPPartRef(WpWdupRefData[] wpPartRefs,
        WpWdupRefData selectedWPPartRef) {
        int WPPR_COUNT = (wpPartRefs != null) ? wpPartRefs.length : 0;

        if (selectedWPPartRef != null) {
            for (int wppr = 0; wppr < WPPR_COUNT; wppr++) {
                if (wpPartRefs[wppr].wdup_id == selectedWPPartRef.wdup_id &&
                    wpPartRefs[wppr].ap_alternative.equals(selectedWPPartRef.ap_alternative) &&
                    wpPartRefs[wppr].gueltig_ab == selectedWPPartRef.gueltig_ab &&
                    wpPartRefs[wppr].object_id == selectedWPPartRef.object_id) {
                    return wpPartRefs[wppr];
                }
            }
        }
        if (WPPR_COUNT > 0) {
            return wpPartRefs[0];
        }
        return null;
    }

    /**
     * This is the same lookup for products, matching on objectId only, with the same fallback to
     * the first product or null.
     */
    protected AdmArtikelStamm getNewSelectedProduct(AdmArtikelStamm[] products,
        AdmArtikelStamm selectedProduct) {
        int PROD_COUNT = (products != null) ? products.length : 0;

        if (selectedProduct != null) {
            for (int pr = 0; pr < PROD_COUNT; pr++) {
                if (products[pr].objectId == selectedProduct.objectId) {
                    return products[pr];
                }
            }
        }
        if (PROD_COUNT > 0) {
            return products[0];
        }
        return null;
    }
}

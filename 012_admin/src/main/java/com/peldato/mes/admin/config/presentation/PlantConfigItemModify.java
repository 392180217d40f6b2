/*
 * Wraps a PlantConfigItem and keeps copies of its code bez, description and code value as they
 * were at construction. Each has…Changed method compares one current value against its copy. The
 * hasChanged flag is separate: only its setter changes it, and the comparisons never update it.
 */
package com.peldato.mes.admin.config.presentation;

import com.peldato.mes.core.config.domain.PlantConfigItem;

public class PlantConfigItemModify {

    private static final long serialVersionUID = 3706894128365408042L;

    PlantConfigItem pci = null;

    /**
     * Only callers set this flag through setHasChanged; it does not reflect the three comparisons.
     */
    private boolean hasChanged = false;

    protected String codeBezOrg = null;

    protected String descriptionOrg = null;

    protected String codeValueOrg = null;

    /**
     * aPci must not be null, because it is dereferenced at once. The copied values are the item's
     * strings at this moment.
     */
    public PlantConfigItemModify(PlantConfigItem aPci) {
        pci = aPci;
        hasChanged = false;

        // keep original item data
        codeBezOrg = pci.getCodeBez();
        descriptionOrg = pci.getDescription();
        codeValueOrg = pci.getCodeValue();
    }

    public boolean isHasChanged() {
        return hasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.hasChanged = hasChanged;
    }

    public String getCodeBezOrg() {
        return codeBezOrg;
    }

    public String getDescriptionOrg() {
        return descriptionOrg;
    }

    public String getCodeValueOrg() {
        return codeValueOrg;
    }

    public PlantConfigItem getPci() {
        return pci;
    }

    /**
     * Null-aware comparison: a null original and a null current value mean unchanged, and a null
     * original with "A" means changed; an original "A" with a current null also counts as changed,
     * because equals(null) is false.
     */
    public boolean hasCodeValueChanged() {
        if (codeValueOrg == null) {
            if (pci.getCodeValue() == null) {
                return false;
            } else {
                return true;
            }
        }
        return !codeValueOrg.equals(pci.getCodeValue());
    }

    public boolean hasDescriptionChanged() {
        if (descriptionOrg == null) {
            if (pci.getDescription() == null) {
                return false;
            } else {
                return true;
            }
        }
        return !descriptionOrg.equals(pci.getDescription());
    }

    public boolean hasCodeBezChanged() {
        if (codeBezOrg == null) {
            if (pci.getCodeBez() == null) {
                return false;
            } else {
                return true;
            }
        }
        return !codeBezOrg.equals(pci.getCodeBez());
    }
}

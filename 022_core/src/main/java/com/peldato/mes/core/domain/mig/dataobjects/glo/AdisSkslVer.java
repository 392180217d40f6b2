/*
 * Pairs one Adis with one SkslVer as a single DataObject, reached only through plain getter and
 * setter pairs.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class AdisSkslVer implements DataObject, Cloneable {

    final static String MODUL_NAME = "AdisSkslVer";
    final static Date defDate = new Date(-1);
    static final long serialVersionUID = 7772734621340002393L;

    private SkslVer skslVer;
    private Adis adis;

    public Adis getAdis() {
        return adis;
    }

    public SkslVer getSkslVer() {
        return skslVer;
    }


    public void setAdis(Adis adis) {
        this.adis = adis;
    }

    public void setSkslVer(SkslVer skslVer) {
        this.skslVer = skslVer;
    }

    public void clone(AdisSkslVer clone) throws CloneNotSupportedException {

        if (clone == null) {
            return;
        }
        super.clone();
        // Copying is delegated to the held Adis and SkslVer, so both must already be set on this
        // object; if either is null, a NullPointerException is thrown here.
        this.adis.clone(clone.getAdis());
        this.skslVer.clone(clone.getSkslVer());
    }

}

/*
 * Describes one row of a read-only query that starts from a QS_MESSDAT_FEHLER row and adds,
 * through the @Join conditions, the QS_CODE short text, the KAST KAP_BEZ and KAP_NR, the
 * RC_CATALOG name and the CHARGE_SNR external SNR. The nested COLUMN enum names these result
 * columns. It forwards type, length, nullability and label lookups to the column descriptions of
 * the single-table entities that own them. The class declares only getters, so its fields are
 * filled from outside rather than through its own methods.
 */
package com.peldato.mes.core.serialunit.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatFehlerDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

@Join(
        baseTable = @JoinBaseTable(schema = "GLO", name = "QS_MESSDAT_FEHLER"),
        joinTables = {
                @JoinTableInfo(schema = "GLO", name = "QS_CODE", condition = "QS_MESSDAT_FEHLER.FEHLART = QS_CODE.CODE"),
                @JoinTableInfo(schema = "BDE", name = "KAST", condition = "QS_MESSDAT_FEHLER.FEHLER_KAP_ID = KAST.KAP_ID"),
                @JoinTableInfo(schema = "GLO", name = "RC_CATALOG", condition = "QS_MESSDAT_FEHLER.RC_CATALOG_ID = RC_CATALOG.ID"),
                @JoinTableInfo(schema = "GLO", name = "CHARGE_SNR", condition = "QS_MESSDAT_FEHLER.SNR_ID = CHARGE_SNR.SNR_ID")
        }
)
public class MessdatFehlerJoinObject implements Serializable, DO {
    // Fixed serialization id; changing it makes instances serialized with the old value fail to
    // deserialize.
    private static final long serialVersionUID = 16889166L;

    // Each constant wraps the ColumnInfo of the entity that owns the column, so its metadata is
    // defined only in that entity; for example, KAP_BEZ wraps BdeKastDO.COLUMN.KAP_BEZ.
    public static enum COLUMN implements ColumnInfo {
        KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
        KAP_NR(BdeKastDO.COLUMN.KAP_NR),
        SNR_EXT(GloChargeSnrDO.COLUMN.SNR_EXT),
        KURZBEZ(GloQsCodeDO.COLUMN.KURZBEZ),
        FEHLART(GloQsMessdatFehlerDO.COLUMN.FEHLART),
        FEHLER_CREATED(GloQsMessdatFehlerDO.COLUMN.FEHLER_CREATED),
        FEHLER_KAP_ID(GloQsMessdatFehlerDO.COLUMN.FEHLER_KAP_ID),
        MESSDAT_CODE(GloQsMessdatFehlerDO.COLUMN.MESSDAT_CODE),
        RC_CATALOG_ID(GloQsMessdatFehlerDO.COLUMN.RC_CATALOG_ID),
        SNR_ID(GloQsMessdatFehlerDO.COLUMN.SNR_ID),
        NAME(GloRcCatalogDO.COLUMN.NAME);

        /**
         * Column description of the owning entity; the constructor sets it once and every
         * delegating method reads it.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo parent) {
            this.ci = parent;
        }

        public Class getType() {
            return ci.getType();
        }

        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // A positive resource id yields the label text from ResourcePool; an id of zero or
            // below falls back to the enum constant name, for example KURZBEZ.
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return super.toString();
            }
        }

        public boolean isNullable() {
            return ci.isNullable();
        }

        public int getResourceId() {
            return ci.getResourceId();
        }
    };

    // The KAST values come from the KAST row whose KAP_ID equals FEHLER_KAP_ID.
    @Column(name = "KAP_BEZ", table = "KAST")
    private String kapBez;
    @Column(name = "KAP_NR", table = "KAST")
    private String kapNr;
    @Column(name = "SNR_EXT", table = "CHARGE_SNR")
    private String snrExt;
    @Column(name = "KURZBEZ", table = "QS_CODE")
    private String kurzbez;
    @Column(name = "FEHLART", table = "QS_MESSDAT_FEHLER")
    private Long fehlart;
    @Column(name = "FEHLER_CREATED", table = "QS_MESSDAT_FEHLER")
    private Date fehlerCreated;
    @Column(name = "FEHLER_KAP_ID", table = "QS_MESSDAT_FEHLER")
    private Long fehlerKapId;
    @Column(name = "MESSDAT_CODE", table = "QS_MESSDAT_FEHLER")
    private Long messdatCode;
    @Column(name = "RC_CATALOG_ID", table = "QS_MESSDAT_FEHLER")
    private Long rcCatalogId;
    @Column(name = "SNR_ID", table = "QS_MESSDAT_FEHLER")
    private Long snrId;
    @Column(name = "NAME", table = "RC_CATALOG")
    private String name;

    public String getKapBez() {
        return this.kapBez;
    }

    public String getKapNr() {
        return this.kapNr;
    }

    public String getSnrExt() {
        return this.snrExt;
    }

    public String getKurzbez() {
        return this.kurzbez;
    }

    public Long getFehlart() {
        return this.fehlart;
    }

    public Date getFehlerCreated() {
        return this.fehlerCreated;
    }

    public Long getFehlerKapId() {
        return this.fehlerKapId;
    }

    public Long getMessdatCode() {
        return this.messdatCode;
    }

    public Long getRcCatalogId() {
        return this.rcCatalogId;
    }

    public Long getSnrId() {
        return this.snrId;
    }

    public String getName() {
        return this.name;
    }
}

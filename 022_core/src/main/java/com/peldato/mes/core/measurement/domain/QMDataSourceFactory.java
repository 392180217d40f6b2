/*
 * Converts quality data between three shapes: GloQs entities, the Qm source objects and the Dwh
 * raw rows. State, failure and measurement data each have builders from Glo to Qm, from Qm to Dwh
 * and from Dwh back to Qm. Each builder copies fields through the target's fluent setters and
 * returns either the built object or the source it was added to. Ids link the chain: a
 * QmStateSource built from a DwhStateRawDO carries that row's id as stateId, which
 * createQmFailureSource then stores as stateRawId, and measurement entries take their stateRawId
 * from their QmMeasurementSource's stateSourceId. The factory holds no state, and every builder
 * that sets a userId sets it to -2.
 */
package com.peldato.mes.core.measurement.domain;

import com.peldato.mes.core.domain.entity.DwhFailureRawDO;
import com.peldato.mes.core.domain.entity.DwhMeasurementRawDO;
import com.peldato.mes.core.domain.entity.DwhStateRawDO;
import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatRefDO;
import com.peldato.mes.core.qm.domain.QmFailureSource;
import com.peldato.mes.core.qm.domain.QmMeasurementData;
import com.peldato.mes.core.qm.domain.QmMeasurementSource;
import com.peldato.mes.core.qm.domain.QmStateSource;

import java.util.ArrayList;
import java.util.List;

public class QMDataSourceFactory {

    /**
     * Maps each entity in list order with null material and workstep ids, so those two stay null
     * in every result; a null list throws NullPointerException at forEach.
     */
    public List<QmStateSource> createQmStateSourceList(List<GloQsHauptDO> qsHaupts) {
        List<QmStateSource> result = new ArrayList<>();
        qsHaupts.forEach((qsHaupt) -> {
            result.add(createQmStateSource(qsHaupt, null, null));
        });
        return result;
    }

    /**
     * seqNr and asNr are unboxed with intValue, so a null in either throws NullPointerException.
     * Material and workstep ids come from the parameters rather than the entity, and stateId,
     * qmOrderId and qmStationId are left unset.
     */
    public QmStateSource createQmStateSource(GloQsHauptDO qsHauptDO, Long artikelId, Long workStepId) {
        QmStateSource stateSource = new QmStateSource()
                .setCreated(qsHauptDO.getCreated())
                .setStamp(qsHauptDO.getStamp())
                .setSerialNumberId(qsHauptDO.getSnrId())
                .setSequenceNumber(qsHauptDO.getSeqNr().intValue())
                .setState(qsHauptDO.getGutNa())
                .setInvalid(qsHauptDO.isInvalid())
                .setWorkorderId(qsHauptDO.getChargeNr())
                .setStationId(qsHauptDO.getKapId())
                .setWorkstepId(workStepId)
                .setWorkstepNumber(qsHauptDO.getAsNr().intValue())
                .setDiagnosticstationId(qsHauptDO.getKapIdDiag())
                .setFirstCreated(qsHauptDO.getFirstCreated())
                .setPosition(qsHauptDO.getPos())
                .setQsHauptId(qsHauptDO.getQsHauptId())
                .setMaterialId(artikelId);
        return stateSource;
    }

    /**
     * Copies the state into a raw row. qsHauptId, stateId, qmOrderId and qmStationId are not
     * carried over, while timeEventId is. A round trip through createQmStateSource(DwhStateRawDO,
     * Long) therefore needs qsHauptId passed back in, and it does not read timeEventId back.
     */
    public DwhStateRawDO createStateRaw(QmStateSource qmStateSource) {
        DwhStateRawDO stateRaw = new DwhStateRawDO()
                .setCreated(qmStateSource.getCreated())
                .setStamp(qmStateSource.getStamp())
                .setSerialNumberId(qmStateSource.getSerialNumberId())
                .setSequenceNumber(qmStateSource.getSequenceNumber())
                .setState(qmStateSource.getState())
                .setInvalid(qmStateSource.isInvalid())
                .setWorkorderId(qmStateSource.getWorkorderId())
                .setStationId(qmStateSource.getStationId())
                .setWorkstepId(qmStateSource.getWorkstepId())
                .setWorkstepNumber(qmStateSource.getWorkstepNumber())
                .setDiagnosticStationId(qmStateSource.getDiagnosticStationId())
                .setFirstCreated(qmStateSource.getFirstCreated())
                .setPosition(qmStateSource.getPosition())
                .setMaterialId(qmStateSource.getMaterialId())
                .setTimeEventId(qmStateSource.getTimeEventId());
        return stateRaw;
    }

    /**
     * Takes stateId from the raw row's id, which later becomes the stateRawId of failures built
     * from this source, and takes qsHauptId from the argument.
     */
    public QmStateSource createQmStateSource(DwhStateRawDO stateRaw, Long qsHauptId) {        
        // ensure that we don't get NPE if QmOrder/Station are null
        Long qmOrderId = null;
        // Order and station ids are read only when the linked objects exist; otherwise they stay
        // null in the result.
        if(stateRaw.getQmOrderDO() != null) {
            qmOrderId = stateRaw.getQmOrderDO().getId();
        }
        Long qmStationId = null;
        if(stateRaw.getQmStationDO() != null) {
            qmStationId = stateRaw.getQmStationDO().getId();
        }
        
        QmStateSource stateSource = new QmStateSource()
                .setCreated(stateRaw.getCreated())
                .setStamp(stateRaw.getStamp())
                .setSerialNumberId(stateRaw.getSerialNumberId())
                .setSequenceNumber(stateRaw.getSequenceNumber())
                .setState(stateRaw.getState())
                .setStateId(stateRaw.getId())
                .setInvalid(stateRaw.isInvalid())
                .setWorkorderId(stateRaw.getWorkorderId())
                .setStationId(stateRaw.getStationId())
                .setWorkstepId(stateRaw.getWorkstepId())
                .setWorkstepNumber(stateRaw.getWorkstepNumber())
                .setDiagnosticstationId(stateRaw.getDiagnosticStationId())
                .setFirstCreated(stateRaw.getFirstCreated())
                .setPosition(stateRaw.getPosition())
                .setQsHauptId(qsHauptId)
                .setQmOrderId(qmOrderId)
                .setMaterialId(stateRaw.getMaterialId())
                .setQmStationId(qmStationId);
        return stateSource;
    }

    public QmFailureSource createQmFailureSource(GloQsFehlerDO fehler, QmStateSource stateSource) {
        // Pass, fail and scrap are 1 only when the state equals GUT, NACHARBEIT or AUSSCHUSS
        // respectively, so at most one flag is 1 and any other state leaves all three at 0; for
        // example, NACHARBEIT gives pass 0, fail 1, scrap 0. Repair is 1 only for the exact string
        // "J", and a null bearbeitet or fehlerLfd throws NullPointerException. stateRawId is the
        // source's stateId, which is null unless the source came from the Dwh overload.
        QmFailureSource failureSource = new QmFailureSource()
                .setComponentId(fehler.getKomponenteId())
                .setComponentPosistion(fehler.getKompName())
                .setCreated(fehler.getCreated())
                .setFail(stateSource.getState() == GloQsHauptDO.GUTNA.NACHARBEIT ? 1 : 0)
                .setFailureTypeId(fehler.getFehlart())
                .setPass(stateSource.getState() == GloQsHauptDO.GUTNA.GUT ? 1 : 0)
                .setRepair(fehler.getBearbeitet().equals("J") ? 1 : 0)
                .setScrap(stateSource.getState() == GloQsHauptDO.GUTNA.AUSSCHUSS ? 1 : 0)
                .setSolderingPointFail(fehler.getQtySolderingPointFailure())
                .setStamp(fehler.getStamp())
                .setStateRawId(stateSource.getStateId())
                .setUserId(-2L)
                .setSequenceNumber(fehler.getFehlerLfd().intValue());
        return failureSource;
    }

    public DwhFailureRawDO createFailureRaw(QmFailureSource qmStateSource) {
        // Field-for-field copy into a raw row, except that userId is set to -2 rather than copied
        // from the source.
        DwhFailureRawDO failureSource = new DwhFailureRawDO()
                .setComponentId(qmStateSource.getComponentId())
                .setComponentPosition(qmStateSource.getComponentPosistion())
                .setCreated(qmStateSource.getCreated())
                .setFail(qmStateSource.getFail())
                .setFailureTypeId(qmStateSource.getFailureTypeId())
                .setPass(qmStateSource.getPass())
                .setRepair(qmStateSource.getRepair())
                .setScrap(qmStateSource.getScrap())
                .setSolderingPointFail(qmStateSource.getSolderingPointFail())
                .setStamp(qmStateSource.getStamp())
                .setStateRawId(qmStateSource.getStateRawId())
                .setUserId(-2L)
                .setSequenceNumber(qmStateSource.getSequenceNumber());
        return failureSource;
    }

    /**
     * Inverse of createFailureRaw with the same fields, and userId is again set to -2 instead of
     * being read from the row.
     */
    public QmFailureSource createQmFailureSource(DwhFailureRawDO qmfailureRaw) {
        QmFailureSource failureSource = new QmFailureSource()
                .setComponentId(qmfailureRaw.getComponentId())
                .setComponentPosistion(qmfailureRaw.getComponentPosition())
                .setCreated(qmfailureRaw.getCreated())
                .setFail(qmfailureRaw.getFail())
                .setFailureTypeId(qmfailureRaw.getFailureTypeId())
                .setPass(qmfailureRaw.getPass())
                .setRepair(qmfailureRaw.getRepair())
                .setScrap(qmfailureRaw.getScrap())
                .setSolderingPointFail(qmfailureRaw.getSolderingPointFail())
                .setStamp(qmfailureRaw.getStamp())
                .setStateRawId(qmfailureRaw.getStateRawId())
                .setUserId(-2L)
                .setSequenceNumber(qmfailureRaw.getSequenceNumber());
        return failureSource;
    }

    /**
     * Creates one QmMeasurementSource and appends one QmMeasurementData for each messdat of the
     * reference, in its iteration order, each with a null testplan data id. The stateSourceId is
     * set before the loop because addMeasurementData copies it into each entry's stateRawId.
     */
    public QmMeasurementSource createQmMeasurementSource(GloQsMessdatRefDO messdatRef, Long stateSourceId) {
        QmMeasurementSource measurdata = new QmMeasurementSource()
                .setRcRevId(messdatRef.getRcRevId())
                .setStateSourceId(stateSourceId);
        messdatRef.getMeasurementDatas().forEach((messdat) -> {
            addMeasurementData(measurdata, messdatRef, messdat, null);
        });
        return measurdata;
    }

    public QmMeasurementSource addMeasurementData(QmMeasurementSource messdatSource, GloQsMessdatRefDO messdatRef, GloQsMessdatDO messdat, Long testplanDataId) {
        // Created and stamp come from the reference, not from the individual messdat, so all
        // entries added from one reference share them. componentPosition is always the empty
        // string, and the failcode is unboxed, so a null failcode throws NullPointerException.
        QmMeasurementData measurdata = new QmMeasurementData()
                .setCreated(messdatRef.getCreated())
                .setStamp(messdatRef.getStamp())
                .setComponentId(messdat.getComponentId())
                .setComponentPosition("")
                .setMeasurementId(messdat.getCode())
                .setTestplanDataId(testplanDataId)
                .setDataString(messdat.getData())
                .setRcCatalogId(messdat.getRcCatalogId())
                .setUserId(-2L)
                .setDataString(messdat.getData())
                .setStateRawId(messdatSource.getStateSourceId())
                .setFailureCode(messdat.getFailcode().intValue());
        // The entry is added to the given source, and that same source object is returned so calls
        // can be chained.
        messdatSource.addMeasurmentData(measurdata);
        return messdatSource;
    }

    /**
     * rcCatalogId and the data string are not copied into the raw row; the value comes from
     * getData, and the invalid flag is carried over.
     */
    public DwhMeasurementRawDO createMeasurementRaw(QmMeasurementData qmMeasureData) {
        DwhMeasurementRawDO measurdata = new DwhMeasurementRawDO()
                .setCreated(qmMeasureData.getCreated())
                .setStamp(qmMeasureData.getStamp())
                .setComponentId(qmMeasureData.getComponentId())
                .setComponentPosition(qmMeasureData.getComponentPosition())
                .setMeasurementId(qmMeasureData.getMeasurementId())
                .setStateRawId(qmMeasureData.getStateRawId())
                .setTestplanDataId(qmMeasureData.getTestplanDataId())
                .setUserId(-2L)
                .setValue(qmMeasureData.getData())
                .setFailureCode(qmMeasureData.getFailureCode())
                .setInvalid(qmMeasureData.isInvalid());
        return measurdata;
    }

    public QmMeasurementSource createQmMeasurementSource(QmMeasurementSource measurmentSource, DwhMeasurementRawDO measurementRawData) {
        // Passing null starts a new source keyed by this row's stateRawId; passing the returned
        // source back lets a caller gather several rows under one source, in call order. Each
        // entry keeps its own row's stateRawId even if the source was keyed by another.
        if (measurmentSource == null) {
            measurmentSource = new QmMeasurementSource()
                    .setStateSourceId(measurementRawData.getStateRawId());
        }
        // The row's value becomes both the data and, through toString, the data string, so a null
        // value throws NullPointerException.
        QmMeasurementData measurementData = new QmMeasurementData()
                .setCreated(measurementRawData.getCreated())
                .setStamp(measurementRawData.getStamp())
                .setComponentId(measurementRawData.getComponentId())
                .setComponentPosition(measurementRawData.getComponentPosition())
                .setMeasurementId(measurementRawData.getMeasurementId())
                .setStateRawId(measurementRawData.getStateRawId())
                .setTestplanDataId(measurementRawData.getTestplanDataId())
                .setData(measurementRawData.getValue())
                .setDataString(measurementRawData.getValue().toString())
                .setFailureCode(measurementRawData.getFailureCode());
        measurmentSource.addMeasurmentData(measurementData);
        return measurmentSource;
    }
}

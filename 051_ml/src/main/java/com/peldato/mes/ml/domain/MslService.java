/*
 * Declares Msl reads and writes in the /ml context. It fetches a single MlSnrMatMslDO or
 * GloChargeSnrMslDO by id together with its log list, lists container joins for a set of serial
 * ids, sets a value for many serials at once, and moves an expiration date.
 */
package com.peldato.mes.ml.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrMslLogDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslDO;
import com.peldato.mes.core.domain.entity.MlSnrMatMslLogDO;
import com.peldato.mes.ml.domain.entity.ChargeSnrMatMslJoin;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;
import java.util.Set;

@ServiceDescription(urlContext = "/ml", serviceName = "/msl/service")
public interface MslService {
    MlSnrMatMslDO getSnrMatMsl(ItacMesSessionContext sessionContext, long snrMatMslId) throws ItacMesException;
    List<MlSnrMatMslLogDO> getSnrMatMslLog(ItacMesSessionContext sessionContext, long snrMatMslId) throws ItacMesException;
    GloChargeSnrMslDO getChargeSnrMsl(ItacMesSessionContext sessionContext, long chargeSnrMslId) throws ItacMesException;
    List<GloChargeSnrMslLogDO> getChargeSnrMslLog(ItacMesSessionContext sessionContext, long chargeSnrMslId) throws ItacMesException;
    /**
     * Being a Set, snrs carries no duplicate ids; versKompId is a single long applied to all of
     * them.
     */
    List<ChargeSnrMatMslJoin> getContainer(ItacMesSessionContext sessionContext, Set<Long> snrs, long versKompId) throws ItacMesException;
    /**
     * Takes one version for the whole set and returns a List<String>; packageLevel and mslValue
     * apply to every id in snrs.
     */
    List<String> setMsl(ItacMesSessionContext sessionContext, Set<Long> snrs, long packageLevel, double mslValue, long version) throws ItacMesException;
    /**
     * Has a storeLogEntry flag; updateExpirationDateFinal takes the same arguments without it.
     */
    void updateExpirationDate(ItacMesSessionContext sessionContext, long chargeSnrMslId, Date newExpirationDate, boolean storeLogEntry, long version) throws ItacMesException;
    void updateExpirationDateFinal(ItacMesSessionContext sessionContext, long chargeSnrMslId, Date newExpirationDate, long version) throws ItacMesException;
}

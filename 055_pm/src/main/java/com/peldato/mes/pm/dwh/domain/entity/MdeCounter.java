/*
 * Declares the counter, duration and time-window accessors of an hourly station bucket. Each
 * setter returns T, so calls can be chained on the implementing type.
 */
package com.peldato.mes.pm.dwh.domain.entity;

import java.util.Date;

public interface MdeCounter<T> {
    public Integer getCntTotal();

    public T setCntTotal(Integer cntTotal);
    
    public Long getDurationMs();

    public T setDurationMs(Long durationMs);

    public Integer getCntStarted();

    public T setCntStarted(Integer cntStarted);

    public Integer getCntEnded();

    public T setCntEnded(Integer cntEnded);

    public Integer getCntCompleted();

    public T setCntCompleted(Integer cntCompleted);

    public Date getFromDate();

    public T setFromDate(Date fromDate);

    public Date getToDate();

    public T setToDate(Date toDate);
}

/*
 * A JFreeChart Gantt Task that also carries an OrderItem, which is null until setOrderItem is
 * called; both constructors pass straight to Task.
 */
package com.peldato.mes.admin.workorder.presentation;

import java.util.Date;

import org.jfree.data.gantt.Task;
import org.jfree.data.time.SimpleTimePeriod;

public class OrderTask extends Task {

    private static final long serialVersionUID = -3224565886788866825L;

    private OrderItem oi;

    public OrderTask(String name, Date start, Date end) {
        super(name, start, end);
    }

    public OrderTask(String name, SimpleTimePeriod timePeriod) {
        super(name, timePeriod);
    }

    public void setOrderItem(OrderItem oi) {
        this.oi = oi;
    }

    public OrderItem getOrderItem() {
        return oi;
    }
}

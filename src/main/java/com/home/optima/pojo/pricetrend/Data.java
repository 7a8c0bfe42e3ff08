package com.home.optima.pojo.pricetrend;

import k8.a_2;
import k8.c_2;

/**
 * Holds the three chart series, and any one may be null. Not the sylaza region Data class.
 */
public class Data {

@a_2
@c_2("MonthAvgDOM")
private MonthAvgDOM monthAvgDOM;
@a_2
@c_2("MonthSP")
private MonthSP monthSP;
@a_2
@c_2("MonthlyAvgPrice")
private MonthlyAvgPrice monthlyAvgPrice;

public MonthAvgDOM getMonthAvgDOM() {
return monthAvgDOM;
}

public MonthSP getMonthSP() {
return monthSP;
}

public MonthlyAvgPrice getMonthlyAvgPrice() {
return monthlyAvgPrice;
}

public void setMonthAvgDOM(MonthAvgDOM monthAvgDOM) {
this.monthAvgDOM = monthAvgDOM;
}

public void setMonthSP(MonthSP monthSP) {
this.monthSP = monthSP;
}

public void setMonthlyAvgPrice(MonthlyAvgPrice monthlyAvgPrice) {
this.monthlyAvgPrice = monthlyAvgPrice;
}
}

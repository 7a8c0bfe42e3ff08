package com.home.optima.pojo.pricetrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds the three chart series, and any one may be null. Not the sylaza region Data class.
 */
public class Data {

@Expose
@SerializedName("MonthAvgDOM")
private MonthAvgDOM monthAvgDOM;
@Expose
@SerializedName("MonthSP")
private MonthSP monthSP;
@Expose
@SerializedName("MonthlyAvgPrice")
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

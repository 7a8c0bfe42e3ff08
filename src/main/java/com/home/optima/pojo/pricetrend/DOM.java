package com.home.optima.pojo.pricetrend;

import k8.a_2;
import k8.c_2;

public class DOM {

@a_2
@c_2("Month")
private String month;
/**
 * The DOM value is a String, so parse it before numeric use.
 */
@a_2
@c_2("DOM")
private String dOM;

public String getDOM() {
return dOM;
}

public String getMonth() {
return month;
}

public void setDOM(String dOM) {
this.dOM = dOM;
}

public void setMonth(String month) {
this.month = month;
}

}

package com.home.optima.pojo.pricetrend;

import k8.a_2;
import k8.c_2;

public class SPLP {

@a_2
@c_2("Month")
private String month;
/**
 * The SPLP value is a String, so parse it before numeric use.
 */
@a_2
@c_2("SPLP")
private String sPLP;

public String getMonth() {
return month;
}

public String getSPLP() {
return sPLP;
}

public void setMonth(String month) {
this.month = month;
}

public void setSPLP(String sPLP) {
this.sPLP = sPLP;
}

}

/*
 * One monthly point of the MonthSP series, holding the month label and the SPLP value, both kept
 * as the text Gson reads.
 */
package com.home.optima.pojo.pricetrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPLP {

@Expose
@SerializedName("Month")
private String month;
@Expose
@SerializedName("SPLP")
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

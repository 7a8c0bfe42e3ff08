/*
 * One monthly point of the MonthAvgDOM series, pairing a month label with its DOM value, both kept
 * as the text Gson reads.
 */
package com.home.optima.pojo.pricetrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DOM {

@Expose
@SerializedName("Month")
private String month;
@Expose
@SerializedName("DOM")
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

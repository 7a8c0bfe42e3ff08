/*
 * One monthly point of the average price series, filled by Gson from JSON, with a text Price and a
 * numeric PriceInDecimal value.
 */
package com.home.optima.pojo.pricetrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvgPrice {

@Expose
@SerializedName("Month")
private String month;
@Expose
@SerializedName("Price")
private String price;
/**
 * A missing key leaves 0.0, and a float keeps about seven significant digits, so 1234567.89 reads
 * back as 1234567.875.
 */
@Expose
@SerializedName("PriceInDecimal")
private float priceInDecimal;

public String getMonth() {
return month;
}

public String getPrice() {
return price;
}

public float getPriceInDecimal() {
return priceInDecimal;
}

public void setMonth(String month) {
this.month = month;
}

public void setPrice(String price) {
this.price = price;
}

public void setPriceInDecimal(float priceInDecimal) {
this.priceInDecimal = priceInDecimal;
}
}

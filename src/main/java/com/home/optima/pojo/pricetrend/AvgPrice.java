package com.home.optima.pojo.pricetrend;

import k8.a_2;
import k8.c_2;

public class AvgPrice {

@a_2
@c_2("Month")
private String month;
/**
 * price keeps a String form beside the float priceInDecimal. The setters do not keep the two in
 * step.
 */
@a_2
@c_2("Price")
private String price;
@a_2
@c_2("PriceInDecimal")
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

/*
 * Top-level JSON object for the price trend reply: a numeric result flag, a message, and the chart
 * series held in the Data type of this package.
 */
package com.home.optima.pojo.pricetrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceTrendResult {

@Expose
@SerializedName("ResultFlag")
private int resultFlag;
@Expose
@SerializedName("Message")
private String message;
/**
 * The key is lowercase "data", unlike its capitalised siblings, and Gson matches names by exact
 * case.
 */
@Expose
@SerializedName("data")
private Data data;

public Data getData() {
return data;
}

public String getMessage() {
return message;
}

public int getResultFlag() {
return resultFlag;
}

public void setData(Data data) {
this.data = data;
}

public void setMessage(String message) {
this.message = message;
}

public void setResultFlag(int resultFlag) {
this.resultFlag = resultFlag;
}
}

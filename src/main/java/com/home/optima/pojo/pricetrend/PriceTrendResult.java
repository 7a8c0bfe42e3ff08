package com.home.optima.pojo.pricetrend;

import k8.a_2;
import k8.c_2;

/**
 * Outer wrapper. resultFlag is a primitive int and reads 0 when unset. data is null until set.
 */
public class PriceTrendResult {

@a_2
@c_2("ResultFlag")
private int resultFlag;
@a_2
@c_2("Message")
private String message;
@a_2
@c_2("data")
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

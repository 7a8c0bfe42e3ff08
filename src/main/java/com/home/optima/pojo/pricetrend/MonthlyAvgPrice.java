package com.home.optima.pojo.pricetrend;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Same header fields as MonthAvgDOM and MonthSP. Only the element type of the Data list differs.
 */
public class MonthlyAvgPrice {

@a_2
@c_2("Title")
private String title;
@a_2
@c_2("ChartHeading")
private String chartHeading;
@a_2
@c_2("Description")
private String description;
@a_2
@c_2("ChartType")
private String chartType;
@a_2
@c_2("RotatedText")
private String rotatedText;
@a_2
@c_2("Data")
private List<AvgPrice> avgPriceList = null;

/**
 * Returns the stored list itself, so caller changes show up here. It stays null until set.
 */
public List<AvgPrice> getAvgPriceList() {
return avgPriceList;
}

public String getChartHeading() {
return chartHeading;
}

public String getChartType() {
return chartType;
}

public String getDescription() {
return description;
}

public String getRotatedText() {
return rotatedText;
}

public String getTitle() {
return title;
}

public void setAvgPriceList(List<AvgPrice> avgPriceList) {
this.avgPriceList = avgPriceList;
}

public void setChartHeading(String chartHeading) {
this.chartHeading = chartHeading;
}

public void setChartType(String chartType) {
this.chartType = chartType;
}

public void setDescription(String description) {
this.description = description;
}

public void setRotatedText(String rotatedText) {
this.rotatedText = rotatedText;
}

public void setTitle(String title) {
this.title = title;
}
}

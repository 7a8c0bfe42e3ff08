/*
 * Describes one chart of the monthly average price series: five display strings and the AvgPrice
 * points under "Data". Gson binds each field by its exact SerializedName, so a key spelled in
 * different case is skipped and the field stays null.
 */
package com.home.optima.pojo.pricetrend;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MonthlyAvgPrice {

@Expose
@SerializedName("Title")
private String title;
@Expose
@SerializedName("ChartHeading")
private String chartHeading;
@Expose
@SerializedName("Description")
private String description;
@Expose
@SerializedName("ChartType")
private String chartType;
@Expose
@SerializedName("RotatedText")
private String rotatedText;
/**
 * Left null when the JSON has no "Data" array or sets it to null, so getAvgPriceList can return
 * null and callers must check.
 */
@Expose
@SerializedName("Data")
private List<AvgPrice> avgPriceList = null;

/**
 * Returns the same list instance held here, so changes made through it alter this object.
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

/*
 * Holds the payload of an estimate-graph response: Gson maps the "PriceData" object to a PriceData
 * and the "GraphData" array to a list of GraphDatum rows.
 */
package com.home.optima.pojo.estimategraph;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @Expose
    @SerializedName("PriceData")
    private PriceData priceData;
    @Expose
    @SerializedName("GraphData")
    private List<GraphDatum> graphData = null;

    public List<GraphDatum> getGraphData() {
        return graphData;
    }

    public PriceData getPriceData() {
        return priceData;
    }

    public void setGraphData(List<GraphDatum> graphData) {
        this.graphData = graphData;
    }

    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
    }
}

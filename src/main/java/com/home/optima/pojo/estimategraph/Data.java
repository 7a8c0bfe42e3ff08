package com.home.optima.pojo.estimategraph;

import java.util.List;

import k8.a_2;
import k8.c_2;

/**
 * Holds the price summary and graph series. graphData starts out null, so check it before
 * iterating.
 */
public class Data {

    @a_2
    @c_2("PriceData")
    private PriceData priceData;
    @a_2
    @c_2("GraphData")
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

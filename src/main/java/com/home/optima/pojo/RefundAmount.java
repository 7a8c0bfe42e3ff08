/*
 * Extends the Message and ResultFlag fields with a data object holding a refund amount as text.
 */
package com.home.optima.pojo;

public class RefundAmount  extends CommonResponse{
    private Data data;


    public Data getData() {
        return data;
    }

    public class Data {

        private String RefundAmount;

        public String getRefundAmount() {
            return RefundAmount;
        }
    }
}

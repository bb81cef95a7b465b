/*
 * Data part of the orders answer, a list of orders read by Gson.
 */
package com.melranor.cabinet_api.models.response;

import java.util.List;

public class UserOrdersResponse {
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }
    public static class Order {
        private String id;
        /**
         * Cost, delivery and status are kept as the strings sent, so no numeric parsing or
         * rounding happens here.
         */
        private String totalCost;
        private String delivery;
        private String status;

        public String getId() {
            return id;
        }

        public String getTotalCost() {
            return totalCost;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getStatus() {
            return status;
        }
    }
}

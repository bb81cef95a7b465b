package com.melranor.cabinet_api.models.response;

import java.util.List;

/** Data of the user orders answer. */
public class UserOrdersResponse {
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

    /** One order of the user. */
    public static class Order {
        private String id;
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

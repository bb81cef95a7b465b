package com.melranor.new_api.models.order;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/** The payment chosen for an order; written as {"method": ...}. */
public class OrderPayment {
    private final String method;

    public OrderPayment(String method) {
        this.method = method;
    }

    /** Writes an {@link OrderPayment} for the shop API. */
    public static class Serializer implements JsonSerializer<OrderPayment> {
        @Override
        public JsonElement serialize(OrderPayment src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject o = new JsonObject();
            o.addProperty("method", src.method);
            return o;
        }
    }
}

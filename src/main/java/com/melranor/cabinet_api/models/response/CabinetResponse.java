/*
 * Generic envelope of every cabinet answer, filled by Gson reflection with a status, an error text
 * and the typed data.
 */
package com.melranor.cabinet_api.models.response;

import com.google.gson.annotations.SerializedName;
import com.melranor.cabinet_api.models.error.CabinetError;

public class CabinetResponse<T> {
    public enum ResponseStatus {
        /**
         * Maps the lowercase wire values; any other status string leaves status null.
         */
        @SerializedName("ok") OK,
        @SerializedName("error") ERROR
    }

    private ResponseStatus status;
    private String error;
    private T data;

    /**
     * Builds a local error response whose data stays null.
     */
    public CabinetResponse(CabinetError cabinetError) {
        this.status = cabinetError.getStatus();
        this.error = cabinetError.getMessage();
    }

    /**
     * True for ERROR and also for a null status, so only an explicit "ok" counts as success.
     */
    public boolean hasError() {
        return status != ResponseStatus.OK;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}

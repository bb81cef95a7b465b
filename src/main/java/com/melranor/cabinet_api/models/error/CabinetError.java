/*
 * Pairs a response status with a message, which CabinetResponse's constructor copies to build a
 * response without any server answer.
 */
package com.melranor.cabinet_api.models.error;

import com.melranor.cabinet_api.models.response.CabinetResponse;

public class CabinetError {
    private final CabinetResponse.ResponseStatus status;
    private final String message;

    public CabinetError(CabinetResponse.ResponseStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public CabinetResponse.ResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

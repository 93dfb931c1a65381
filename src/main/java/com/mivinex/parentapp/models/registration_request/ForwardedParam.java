/*
 * Wraps one "observables" string. Referrer keeps a list of these, and Gson reads and writes the
 * single field directly.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForwardedParam {
    @SerializedName("observables")
    @Expose
    private String observables;

    public String getObservables() {
        return observables;
    }

    public void setObservables(String observables) {
        this.observables = observables;
    }
}

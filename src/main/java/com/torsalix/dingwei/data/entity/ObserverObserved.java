package com.torsalix.dingwei.data.entity;

/** A person whose location the logged-in user may see, as a row of the friend list. */
public class ObserverObserved {

    private String observedId;
    private String observedUsername;
    // A public field so Kotlin writes it as observed.checked; the bindings read isChecked().
    public boolean checked;
    private LatestLocation location = new LatestLocation();

    public String getObservedId() {
        return observedId;
    }

    public void setObservedId(String observedId) {
        this.observedId = observedId;
    }

    public String getObservedUsername() {
        return observedUsername;
    }

    public void setObservedUsername(String observedUsername) {
        this.observedUsername = observedUsername;
    }

    public boolean isChecked() {
        return checked;
    }

    public LatestLocation getLocation() {
        return location;
    }

    public void setLocation(LatestLocation location) {
        this.location = location;
    }
}

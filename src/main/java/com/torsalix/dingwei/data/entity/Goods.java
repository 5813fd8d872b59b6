package com.torsalix.dingwei.data.entity;

/** An item of the shop's catalogue; checked marks the one chosen on the pay screen. */
public class Goods {

    private String id;
    private String name;
    private double price;
    // A public field, as in ObserverObserved, so Kotlin writes it as goods.checked.
    public boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}

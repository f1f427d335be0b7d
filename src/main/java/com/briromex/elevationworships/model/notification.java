/*
 * Mutable holder for one notification setting, filled field by field through its setters.
 */
package com.briromex.elevationworships.model;

/**
 * A notification state, one row of the notification table.
 */
public class notification {

    /**
     * Unlike the other models, the id is an int; in DatabaseHandlerTest, state holds strings such
     * as "1" and "0".
     */
    int id;
    String type, state, image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

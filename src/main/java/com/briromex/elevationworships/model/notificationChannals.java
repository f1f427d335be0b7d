/*
 * Holds one channel's notification setting: an id, a name, an image and a state string, plus
 * optional id, type and category strings. The two argument constructors fill different subsets,
 * and the remaining fields stay null until their setters run.
 */
package com.briromex.elevationworships.model;

public class notificationChannals {
    int id;
    String chName,chId,chType,chState,chImage;

    /**
     * No constructor sets chCat, so it is filled only through setChCat.
     */
    String chCat;


    public notificationChannals()
    {

    }

    /**
     * Fills every field except chCat.
     */
    public notificationChannals(int id, String chName, String chId, String chType, String chState, String chImage)
    {
        this.id=id;
        this.chName=chName;
        this.chId=chId;
        this.chType=chType;
        this.chState=chState;
        this.chImage=chImage;

    }

    /**
     * The argument order differs from the six-argument constructor: the state comes second, before
     * the name. chId, chType and chCat stay null.
     */
    public notificationChannals(int id, String chState, String chName, String chImage)
{
    this.id=id;
    this.chState=chState;
    this.chName=chName;
    this.chImage=chImage;
}

    public String getChCat() {
        return chCat;
    }

    public void setChCat(String chCat) {
        this.chCat = chCat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChName() {
        return chName;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }

    public String getChType() {
        return chType;
    }

    public void setChType(String chType) {
        this.chType = chType;
    }

    public String getChState() {
        return chState;
    }

    public void setChState(String chState) {
        this.chState = chState;
    }

    public String getChImage() {
        return chImage;
    }

    public void setChImage(String chImage) {
        this.chImage = chImage;
    }
}

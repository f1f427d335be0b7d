/*
 * Represents one radio entry: a stream URL, a name, an image URL, an int type and an id. It also
 * holds two values set after construction: a play state and a location number.
 */
package com.briromex.elevationworships.model;

public class rad {

    /**
     * Starts at 0 and changes only through setPlayState, since no constructor sets it.
     */
    private int playState;
    int id,radloc;
    String radurl,radname;
    String imageurl;
int type;


    public rad() {
    }

    /**
     * Leaves radloc and playState at 0.
     */
    public rad(int id, String radurl, String radname,String imageurl,int type) {
        this.id = id;
        this.radurl = radurl;
        this.radname = radname;
        this.imageurl=imageurl;
        this.type=type;

    }

    public void setRadloc(int radloc) {
        this.radloc = radloc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRadurl() {
        return radurl;
    }

    public void setRadurl(String radurl) {
        this.radurl = radurl;
    }

    public String getRadname() {
        return radname;
    }

    public void setRadname(String radname) {
        this.radname = radname;
    }

    public int getRadloc() {
        return radloc;
    }

    /**
     * Writes radloc exactly as setRadloc does, so either setter gives the same result.
     */
    public void setTvloc(int Radloc) {
        this.radloc = Radloc;
    }
}

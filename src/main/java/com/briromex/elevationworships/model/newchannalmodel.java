/*
 * Carries one channel record: an int id, eight string fields and an int type. Values arrive either
 * all at once through the ten-argument constructor, in the order the fields are declared, or one
 * by one through setters after the empty constructor. Nothing is checked, so any string may be
 * null.
 */
package com.briromex.elevationworships.model;

public class newchannalmodel {

    int id;
    String ch_id,ch_name,ch_image,ch_type,ch_cat,ch_url,ch_loc,ch_new;
    int type;


    /**
     * Leaves every string null and both ints 0 until the setters run.
     */
    public newchannalmodel()
    {

    }

    /**
     * Copies each argument into the field of the same name. All eight middle arguments are
     * strings, so a caller that swaps two of them still compiles and silently stores the values
     * under the wrong fields.
     */
    public newchannalmodel(int id, String ch_id, String ch_name, String ch_image, String ch_type, String ch_cat, String ch_url, String ch_loc, String ch_new,int type)
    {
        this.id=id;
        this.ch_id=ch_id;
        this.ch_name=ch_name;
        this.ch_image=ch_image;
        this.ch_type=ch_type;
        this.ch_cat=ch_cat;
        this.ch_url=ch_url;
        this.ch_loc=ch_loc;
        this.ch_new=ch_new;
        this.type=type;

    }

    /**
     * type is an int kept apart from the string ch_type. The two are stored and returned
     * independently, and setting one never changes the other.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCh_new() {
        return ch_new;
    }

    public void setCh_new(String ch_new) {
        this.ch_new = ch_new;
    }

    public String getCh_loc() {
        return ch_loc;
    }

    public void setCh_loc(String ch_loc) {
        this.ch_loc = ch_loc;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCh_id() {
        return ch_id;
    }

    public void setCh_id(String ch_id) {
        this.ch_id = ch_id;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public String getCh_image() {
        return ch_image;
    }

    public void setCh_image(String ch_image) {
        this.ch_image = ch_image;
    }

    public String getCh_type() {
        return ch_type;
    }

    public void setCh_type(String ch_type) {
        this.ch_type = ch_type;
    }

    public String getCh_cat() {
        return ch_cat;
    }

    public void setCh_cat(String ch_cat) {
        this.ch_cat = ch_cat;
    }

    public String getCh_url() {
        return ch_url;
    }

    public void setCh_url(String ch_url) {
        this.ch_url = ch_url;
    }
}

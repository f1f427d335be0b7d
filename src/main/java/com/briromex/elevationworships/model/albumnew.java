/*
 * Describes one album or video item as strings and two ints. It is filled either by one of the two
 * argument constructors or field by field through setters after the no-argument constructor.
 * Neither argument constructor sets type, so it stays 0 until setType is called.
 */
package com.briromex.elevationworships.model;

public class albumnew {
    private String name,url,thumbnail;
    private String channalurl;
    private String chanaltype;
    private String srcimage;
    private String channalName;

    private int id,type;




    /**
     * Leaves every string null and both ints 0, for callers that fill the item through setters.
     */
    public albumnew(){
    }
    /**
     * Sets every field except type and channalName, which stay 0 and null until their setters run.
     */
    public albumnew(String name,String url,String chanaltype,int id,String channalurl,String thumbnail,String srcimage){
        this.name=name;
        this.url=url;
        this.chanaltype=chanaltype;
        this.id=id;
        this.channalurl=channalurl;
        this.thumbnail=thumbnail;
        this.srcimage=srcimage;


    }


    /**
     * Stores src in url and imgurl in srcimage, so getUrl and getSrcimage return them. channalurl
     * and chanaltype stay null and type stays 0.
     */
    public albumnew(String name, String src, String thumbnail, String imgurl, String channalName)
    {
        this.name=name;
        this.url=src;
        this.id=id;
        this.srcimage=imgurl;
        this.thumbnail=thumbnail;
        this.channalName=channalName;



    }





    public String getChannalName() {
        return channalName;
    }

    public void setChannalName(String channalName) {
        this.channalName = channalName;
    }

    public String getSrcimage() {
        return srcimage;
    }

    public void setSrcimage(String srcimage) {
        this.srcimage = srcimage;
    }

    public String getChannalurl() {
        return channalurl;
    }

    public void setChannalurl(String channalurl) {
        this.channalurl = channalurl;
    }

    public String getChanaltype() {
        return chanaltype;
    }

    public void setChanaltype(String chanaltype) {
        this.chanaltype = chanaltype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}

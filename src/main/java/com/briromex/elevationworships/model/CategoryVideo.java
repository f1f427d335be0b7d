/*
 * Holds one video entry as four strings plus an int id, all set by the constructor and changed
 * through the setters. Nothing is checked, so any string may be null.
 */
package com.briromex.elevationworships.model;

public class CategoryVideo {






  String videoname,videoimage;
    String channalid,channaltype;



    int id;
   /**
    * The parameters run id, name, image, channel id, then channel type, which is a different order
    * from the field declarations above.
    */
   public CategoryVideo(int id, String videoname, String videoimage, String channalid, String channaltype)
    {
        this.videoname=videoname;
        this.videoimage=videoimage;
        this.channalid=channalid;
        this.channaltype=channaltype;
        this.id=id;

    }

    public String getChannalid() {
        return channalid;
    }

    public void setChannalid(String channalid) {
        this.channalid = channalid;
    }

    public String getChannaltype() {
        return channaltype;
    }

    public void setChannaltype(String channaltype) {
        this.channaltype = channaltype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads the same id field as getId, so the video id and the record id are always equal.
     * setVideoid likewise overwrites whatever setId stored.
     */
    public int getVideoid() {
        return id;
    }

    public void setVideoid(int id) {
        this.id = id;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideoimage() {
        return videoimage;
    }

    public void setVideoimage(String videoimage) {
        this.videoimage = videoimage;
    }
}

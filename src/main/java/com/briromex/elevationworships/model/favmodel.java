/*
 * Mutable holder for one favourite, with a getter and setter per field; favVidAdapter shows the
 * title and opens the url.
 */
package com.briromex.elevationworships.model;

/**
 * A favourite video, one row of the fav table.
 */
public class favmodel {

    /**
     * DatabaseHandlerTest shows that id is the key AddFav matches duplicates on and the key
     * RemoveFav deletes by.
     */
    String id, title, url, image, datatype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }
}

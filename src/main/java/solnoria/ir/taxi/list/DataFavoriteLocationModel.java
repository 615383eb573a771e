/*
 * Holds one saved place as Gson fills it from JSON, each field from the key named in its
 * SerializedName, and is Serializable so it can travel in an Intent or Bundle.
 */
package solnoria.ir.taxi.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved place; the coordinates are kept as strings.
 */
public class DataFavoriteLocationModel implements Serializable {

    /**
     * The JSON key is "_id" while the field is id; the field can be renamed freely, but changing
     * the annotation's key stops the id from being read.
     */
    @SerializedName("_id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("address")
    public String address;
    /**
     * Latitude and longitude stay strings and must be parsed before use as numbers; a reply
     * without the key leaves the field null.
     */
    @SerializedName("mapLat")
    public String mapLat;
    @SerializedName("mapLng")
    public String mapLng;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMapLat() {
        return mapLat;
    }

    public void setMapLat(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getMapLng() {
        return mapLng;
    }

    public void setMapLng(String mapLng) {
        this.mapLng = mapLng;
    }
}
